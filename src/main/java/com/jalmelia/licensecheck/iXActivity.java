package com.jalmelia.licensecheck;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;

/**
 * Hosts the native game engine on one surface, runs the licence check of the build and shows the
 * dialogs the engine asks for.
 */
public class iXActivity extends Activity {
	static {
		// Loaded when the class is initialised, so the native methods are bound before any
		// instance or engine call.
		System.loadLibrary("iX");
	}

	static iXActivity m_Activity;
	static LicenseCallback licenseCallback;
	static com.android.vending.licensing.m licenseChecker;
	static com.b.a.b facebook;
	static String pendingText;
	static String linkUrl;
	static boolean exitPending;
	static boolean timeoutShown;
	static boolean feedInFlight;
	// The engine's; Java only resets it.
	static long firstSwapTime;
	static int launchState;
	static int marketState;

	static native void jniGotString(String text);

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// Set first: the static entry points and the posted runnables reach the activity only
		// through m_Activity.
		m_Activity = this;
		setContentView(new TransparentSurfaceView(this, this));
		licenseCallback = new LicenseCallback(this);
		marketState = 3;
		resetAttempts();
		// Packages ending in vzw check on a LicenseCheckThread with l; licenseChecker is not
		// created then.
		if (getPackageName().endsWith("vzw")) {
			new LicenseCheckThread(this, new com.a.a.a.l(this)).start();
		} else {
			licenseChecker = new com.android.vending.licensing.m(this);
			licenseChecker.a(licenseCallback);
		}
	}

	static void resetAttempts() {
		launchState = 3;
	}

	static void clearRetryState() {
		launchState = 0;
	}

	static void releaseLicenseChecker() {
		licenseChecker = null;
	}

	static void clearPendingState() {
		exitPending = false;
	}

	// Called from other threads too, so the dialog is posted to the UI thread.
	static void onLicenseFailed() {
		// Set before posting, so it is already true when the error dialog's runnable runs.
		exitPending = true;
		m_Activity.runOnUiThread(new LicenseErrorRunnable());
	}

	static void onLicenseValid() {
		pendingText = null;
	}

	static void openMarket(Activity activity) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=" + activity.getPackageName())));
	}

	final void releaseResources() {
		// Posted, so callers off the UI thread can end the activity.
		runOnUiThread(new FinishActivityRunnable());
	}

	/** Called by the engine to ask the player for a text. */
	public static void showTextInput(String title, String message) {
		m_Activity.runOnUiThread(new ShowTextInputRunnable(title, message));
	}

	final void showTextInputDialog(String title, String message) {
		EditText input = new EditText(this);
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(title);
		builder.setMessage(message);
		builder.setView(input);
		builder.setPositiveButton("OK", new SubmitClickListener(this, input));
		builder.setNegativeButton("Cancel", new CancelClickListener(this));
		builder.create().show();
	}

	/** Called by the engine to show a link page. */
	public static void showLink(String url) {
		// Kept static rather than in the runnable, so the dialog shows the url set last.
		linkUrl = url;
		m_Activity.runOnUiThread(new ShowLinkRunnable());
	}

	final void showLinkDialog() {
		new WebDialog(this, linkUrl, new CounterResetListener(this)).show();
		// Going back on the dialog clears this again, together with firstSwapTime.
		timeoutShown = true;
	}

	/** Called by the engine to post to the player's feed, logging in first when needed. */
	public static void postFeed(final String keyOne, final String keyTwo,
			final String keyThree, final String keyFour) {
		// A post while one is pending is dropped, not queued; the flag is set here on the caller's
		// thread.
		if (feedInFlight)
			return;
		feedInFlight = true;
		m_Activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Without a session a login starts, and DeferredActionListener gets the four
				// strings instead of publishing here.
				if (facebook == null) {
					facebook = new com.b.a.b();
					facebook.a(m_Activity, new DeferredActionListener(m_Activity,
							keyOne, keyTwo, keyThree, keyFour));
				} else
					m_Activity.publishFeed(keyOne, keyTwo, keyThree, keyFour);
			}
		});
	}

	final void publishFeed(String keyOne, String keyTwo, String keyThree,
			String keyFour) {
		// Each post gets its own listener, which clears feedInFlight on every outcome.
		facebook.a(this, keyOne, keyTwo, keyThree, keyFour,
				new FeedDialogListener(this));
	}
}
