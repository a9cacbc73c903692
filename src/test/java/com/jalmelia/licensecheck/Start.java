/*
 * Launches each build as a user would and prints what the screen then holds: the content view's
 * class, each shown dialog's title, message and visible buttons, the next started activity,
 * whether the activity is finishing, and log lines at info or above. The other tests reuse launch
 * to get a settled activity.
 */
package com.jalmelia.licensecheck;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts a build the way a user does and prints what its screen then shows, e.g.
 * {@code mvn -q test -Dtest=Start#tilestormeirehdvzw}.
 */
@RunWith(BuildRunner.class)
public class Start {
	@Test
	@Config(manifest = "tilestormeirehd")
	public void tilestormeirehd() throws InterruptedException {
		print(launch(com.jalmelia.tilestormeirehd.tilestormeirehd.class));
	}

	@Test
	@Config(manifest = "tilestormeirehdamazon")
	public void tilestormeirehdamazon() throws InterruptedException {
		print(launch(com.jalmelia.tilestormeirehdamazon.tilestormeirehdamazon.class));
	}

	@Test
	@Config(manifest = "tilestormeirehdvzw")
	public void tilestormeirehdvzw() throws InterruptedException {
		print(launch(com.jalmelia.tilestormeirehdvzw.tilestormeirehdvzw.class));
	}

	/** Runs the build's activity through its lifecycle and what it posted, the check thread included. */
	static iXActivity launch(Class<? extends iXActivity> build) throws InterruptedException {
		// A new process starts with these cleared; earlier runs in this one may have set them.
		iXActivity.pendingText = null;
		iXActivity.facebook = null;
		iXActivity.feedInFlight = false;
		// setup takes the activity through create, start and resume, so onCreate's licence check
		// has run.
		iXActivity activity = Robolectric.buildActivity(build).setup().get();
		// Waits up to five seconds for each live check thread, so a build that checks off the main
		// thread has answered before the looper is idled.
		for (Thread thread : Thread.getAllStackTraces().keySet())
			if (thread instanceof LicenseCheckThread)
				thread.join(5000);
		// Runs what was posted to the main thread, such as an error dialog asked for from another
		// thread.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	private static void print(iXActivity activity) {
		System.out.println("Content: " + ((ViewGroup) activity.findViewById(android.R.id.content))
				.getChildAt(0).getClass().getSimpleName());
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			ShadowAlertDialog shown = shadowOf((AlertDialog) dialog);
			String buttons = "";
			for (int which : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE}) {
				Button button = ((AlertDialog) dialog).getButton(which);
				// Hidden buttons are left out, so a GONE Retry does not appear; a visible one adds
				// e.g. " [Retry]".
				if (button.getVisibility() == View.VISIBLE)
					buttons += " [" + button.getText() + "]";
			}
			System.out.println("Dialog: " + shown.getTitle() + "\n  " + shown.getMessage() + "\n " + buttons);
		}
		Intent next = shadowOf(activity).getNextStartedActivity();
		System.out.println("Started next: " + (next == null ? null : next.getAction() + " " + next.getData()));
		System.out.println("Finishing: " + activity.isFinishing());
		// Info and above, which includes the Analytics lines written with Log.i.
		for (ShadowLog.LogItem item : ShadowLog.getLogs())
			if (item.type >= Log.INFO)
				System.out.println("Log " + item.tag + ": " + item.msg);
	}
}
