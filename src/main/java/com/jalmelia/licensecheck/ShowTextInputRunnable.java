/*
 * Carries a dialog title and message to the UI thread, where run opens the activity's text input
 * dialog.
 */
package com.jalmelia.licensecheck;

final class ShowTextInputRunnable implements Runnable {
	private String title;
	private String message;

	ShowTextInputRunnable(String title, String message) {
		this.title = title;
		this.message = message;
	}

	@Override
	public final void run() {
		iXActivity.m_Activity.showTextInputDialog(title, message);
	}
}
