/*
 * Dialog button handler that reports no input by passing null to jniGotString, then cancels the
 * dialog.
 */
package com.jalmelia.licensecheck;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener {
	private iXActivity activity;

	CancelClickListener(iXActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		iXActivity.jniGotString(null);
		dialog.cancel();
	}
}
