/*
 * Ok button handler: it clears the retry state and exitPending, then dismisses the dialog without
 * starting another license check.
 */
package com.jalmelia.licensecheck;

import android.content.DialogInterface;

final class RetryClickListener implements DialogInterface.OnClickListener {
	private LicenseErrorRunnable parent;

	RetryClickListener(LicenseErrorRunnable parent) {
		this.parent = parent;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		iXActivity.clearRetryState();
		iXActivity.exitPending = false;
		dialog.dismiss();
	}
}
