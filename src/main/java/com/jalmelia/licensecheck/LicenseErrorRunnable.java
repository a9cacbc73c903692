/*
 * Builds and shows a non-cancelable license error dialog on m_Activity, with an Ok button and,
 * when licenseChecker exists and marketState is above 1, a Retry button; it must run on the UI
 * thread.
 */
package com.jalmelia.licensecheck;

import android.app.AlertDialog;

final class LicenseErrorRunnable implements Runnable {
	@Override
	public final void run() {
		if (iXActivity.marketState > 2)
			iXActivity.clearRetryState();
		AlertDialog.Builder builder = new AlertDialog.Builder(iXActivity.m_Activity);
		builder.setCancelable(false);
		builder.setTitle("Error Checking License");
		builder.setMessage("Sorry, we cannot verify your license. Please ensure you have a valid internet connection and retry. Launching the Market to check your license.");
		// pendingText, when set, replaces the default message.
		if (iXActivity.pendingText != null)
			builder.setMessage(iXActivity.pendingText);
		builder.setPositiveButton("Ok", new RetryClickListener(this));
		if ((iXActivity.licenseChecker != null) && (iXActivity.marketState > 1))
			builder.setNegativeButton("Retry", new CancelRetryClickListener(this));
		builder.create().show();
	}
}
