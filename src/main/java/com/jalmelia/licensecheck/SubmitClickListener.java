/*
 * Dialog button handler that reads the EditText at click time and passes its text, an empty string
 * included, to jniGotString before dismissing the dialog.
 */
package com.jalmelia.licensecheck;

import android.content.DialogInterface;
import android.widget.EditText;

final class SubmitClickListener implements DialogInterface.OnClickListener {
	private iXActivity activity;
	private EditText input;

	SubmitClickListener(iXActivity activity, EditText input) {
		this.activity = activity;
		this.input = input;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		iXActivity.jniGotString(input.getText().toString());
		dialog.dismiss();
	}
}
