/*
 * Dialog that shows a title bar above a WebView loading the given url, sized in pixels from fixed
 * dp values picked by screen orientation. WebDialogClient reaches the package-private
 * progressDialog, webView and titleView to drive the spinner and the title, and the listener is
 * told when Back closes the dialog.
 */
package com.jalmelia.licensecheck;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Display;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class WebDialog extends Dialog {
	// dialog sizes in dp, width then height
	private static float[] landscapeSize = {460, 260};
	private static float[] portraitSize = {280, 420};
	/**
	 * Shared by every instance.
	 */
	private static FrameLayout.LayoutParams fillParams = new FrameLayout.LayoutParams(
			ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
	private com.b.a.c listener;
	private LinearLayout layout;
	ProgressDialog progressDialog;
	WebView webView;
	TextView titleView;
	private String url;

	public WebDialog(Context context, String url, com.b.a.c listener) {
		super(context);
		this.url = url;
		this.listener = listener;
	}

	@Override
	public final void onBackPressed() {
		// The listener hears a null Bundle before super closes the dialog.
		listener.a((Bundle) null);
		super.onBackPressed();
	}

	@Override
	protected final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		progressDialog = new ProgressDialog(getContext());
		progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		progressDialog.setMessage("Loading...");
		layout = new LinearLayout(getContext());
		layout.setOrientation(LinearLayout.VERTICAL);
		// Must come before addContentView below, since window features cannot be requested after
		// content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		titleView = new TextView(getContext());
		titleView.setText("Time for a commercial break...");
		titleView.setTextColor(Color.WHITE);
		titleView.setTypeface(Typeface.DEFAULT_BOLD);
		titleView.setBackgroundColor(0xFF6D84B4);
		titleView.setPadding(6, 4, 4, 4);
		titleView.setCompoundDrawablePadding(6);
		layout.addView(titleView);
		webView = new WebView(getContext());
		webView.setVerticalScrollBarEnabled(false);
		webView.setHorizontalScrollBarEnabled(false);
		// The client is set before loadUrl so the first page's start and finish events reach it.
		webView.setWebViewClient(new WebDialogClient(this));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.loadUrl(url);
		webView.setLayoutParams(fillParams);
		layout.addView(webView);
		Display display = getWindow().getWindowManager()
				.getDefaultDisplay();
		float density = getContext().getResources().getDisplayMetrics().density;
		float[] size;
		// A square display counts as landscape.
		if (display.getWidth() < display.getHeight())
			size = portraitSize;
		else
			size = landscapeSize;
		// Adding 0.5 rounds to nearest: at density 1.5, portrait gives 280*1.5+0.5=420.5,
		// truncated to 420, by 420*1.5+0.5=630.5, truncated to 630.
		addContentView(layout, new FrameLayout.LayoutParams(
				(int) (density * size[0] + 0.5F), (int) (density
						* size[1] + 0.5F)));
	}
}
