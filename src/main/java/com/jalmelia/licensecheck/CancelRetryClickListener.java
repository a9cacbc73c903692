/*
 * Retry button handler: it clears exitPending, lowers marketState by one and restarts the license
 * check with the shared callback before closing the dialog.
 */
package com.jalmelia.licensecheck;

import android.content.DialogInterface;

final class CancelRetryClickListener implements DialogInterface.OnClickListener {
	private LicenseErrorRunnable parent;

	CancelRetryClickListener(LicenseErrorRunnable parent) {
		this.parent = parent;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		iXActivity.exitPending = false;
		iXActivity.marketState--;
		iXActivity.licenseChecker.a(iXActivity.licenseCallback);
		dialog.cancel();
	}
}
