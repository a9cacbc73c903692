/*
 * Runnable that calls showLinkDialog on the static m_Activity instance.
 */
package com.jalmelia.licensecheck;

final class ShowLinkRunnable implements Runnable {
	@Override
	public final void run() {
		iXActivity.m_Activity.showLinkDialog();
	}
}
