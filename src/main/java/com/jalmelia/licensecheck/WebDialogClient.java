/*
 * WebView client that shows the dialog's progress spinner at each page start, hides it at page
 * finish after copying a non-empty page title into the title bar, and dismisses the whole dialog
 * on a load error.
 */
package com.jalmelia.licensecheck;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class WebDialogClient extends WebViewClient {
	private WebDialog dialog;

	WebDialogClient(WebDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		String title = dialog.webView.getTitle();
		if ((title != null) && (title.length() > 0))
			dialog.titleView.setText(title);
		dialog.progressDialog.dismiss();
	}

	@Override
	public final void onPageStarted(WebView view, String url,
			Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		dialog.progressDialog.show();
	}

	@Override
	public final void onReceivedError(WebView view, int errorCode,
			String description, String failingUrl) {
		super.onReceivedError(view, errorCode, description, failingUrl);
		dialog.dismiss();
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view,
			String url) {
		// Returning false lets the WebView load each link itself instead of handing it to another
		// app.
		return false;
	}
}
