package com.jalmelia.licensecheck;

/**
 * Keeps both strings so the text input dialog can be built later on the handling thread.
 */
final class ShowMessageRunnable implements Runnable {
	private String first;
	private String second;

	ShowMessageRunnable(String first, String second) {
		this.first = first;
		this.second = second;
	}

	@Override
	public final void run() {
		iXActivity.m_Activity.showTextInputDialog(first, second);
	}
}
