/*
 * Checks how each build answers licence results, using checker stubs that refuse every check: the
 * market build ends on an error dialog and the market page, the Amazon build ignores an unmanaged
 * install, and the Verizon build shows the not-purchased text. The later tests set launchState,
 * marketState and the checker by hand, then answer through newDialogs.
 */
package com.jalmelia.licensecheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import com.android.vending.licensing.v;
import com.jalmelia.tilestormeirehd.tilestormeirehd;
import com.jalmelia.tilestormeirehdamazon.tilestormeirehdamazon;
import com.jalmelia.tilestormeirehdvzw.tilestormeirehdvzw;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(BuildRunner.class)
public class LicenseTest {
	@Test
	@Config(manifest = "tilestormeirehd")
	public void marketBuildStartsTheSurfaceAndEndsOnRefusal() throws Exception {
		iXActivity activity = Start.launch(tilestormeirehd.class);
		assertTrue(((ViewGroup) activity.findViewById(android.R.id.content))
				.getChildAt(0) instanceof TransparentSurfaceView);
		// The stub checker refuses inside onCreate, so launch already ends with the error dialog,
		// the market page and a finishing activity.
		assertEquals("Error Checking License",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		assertOpensMarket(activity);
		assertTrue(activity.isFinishing());
		// The analytics stub logs "event key=value", so this is a Manchester event whose Package
		// value is the build's package.
		assertEquals("Manchester Package=com.jalmelia.tilestormeirehd",
				ShadowLog.getLogsForTag("Analytics").get(0).msg);
	}

	@Test
	@Config(manifest = "tilestormeirehdamazon")
	public void amazonBuildIgnoresNotMarketManaged() throws Exception {
		iXActivity activity = Start.launch(tilestormeirehdamazon.class);
		// This build treats the error as no error: no dialog and nothing started.
		assertEquals(0, newDialogs(activity, () -> iXActivity.licenseCallback.a(v.NOT_MARKET_MANAGED)));
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	@Config(manifest = "tilestormeirehd")
	public void marketBuildFailsOnNotMarketManaged() throws Exception {
		iXActivity activity = Start.launch(tilestormeirehd.class);
		assertEquals(1, newDialogs(activity, () -> iXActivity.licenseCallback.a(v.NOT_MARKET_MANAGED)));
		assertOpensMarket(activity);
	}

	@Test
	@Config(manifest = "tilestormeirehdvzw")
	public void verizonDialogShowsTheNotPurchasedText() throws Exception {
		// The package name ends in vzw, so the check ran on LicenseCheckThread with the V Cast
		// stub answering 50, and launch waited for that thread.
		iXActivity activity = Start.launch(tilestormeirehdvzw.class);
		assertTrue(iXActivity.pendingText.contains("not purchased"));
		assertEquals(iXActivity.pendingText,
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		assertTrue(activity.isFinishing());
	}

	@Test
	@Config(manifest = "tilestormeirehd")
	public void okClearsAndDismisses() throws Exception {
		Start.launch(tilestormeirehd.class);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The refusal released the checker, so there is nothing to retry with.
		assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
		// Nonzero, so the OK click can be seen to clear it.
		iXActivity.launchState = 3;
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, iXActivity.launchState);
		assertFalse(iXActivity.exitPending);
		assertFalse(dialog.isShowing());
	}

	@Test
	@Config(manifest = "tilestormeirehd")
	public void retryCountsDownAndItsRefusalStopsQuietly() throws Exception {
		iXActivity activity = Start.launch(tilestormeirehd.class);
		// A new checker, since the launch refusal released the one onCreate made.
		iXActivity.licenseChecker = new com.android.vending.licensing.m(activity);
		// Starts at 2, so the Retry click can be seen to count it down to 1.
		iXActivity.marketState = 2;
		iXActivity.launchState = 0;
		iXActivity.onLicenseFailed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		Button retry = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
		assertEquals("Retry", retry.getText().toString());
		// Retry runs a new check, which the stub refuses at once; that refusal is expected to show
		// no dialog.
		assertEquals(0, newDialogs(activity, retry::performClick));
		assertEquals(1, iXActivity.marketState);
		// The refusal of the new check reset the attempts, and opened nothing.
		assertEquals(3, iXActivity.launchState);
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertFalse(dialog.isShowing());
	}

	@Test
	@Config(manifest = "tilestormeirehd")
	public void retryAtTheLastLaunchFailsAsARefusal() throws Exception {
		iXActivity activity = Start.launch(tilestormeirehd.class);
		// At 1, a refusal asking for another check fails like a plain refusal, with one dialog and
		// the market page.
		iXActivity.launchState = 1;
		assertEquals(1, newDialogs(activity, () -> iXActivity.licenseCallback.a(true)));
		assertOpensMarket(activity);
	}

	/** Answers as the checker would, after what the start showed and opened, and counts the new dialogs. */
	private static int newDialogs(iXActivity activity, Runnable answer) {
		// Cleared so the later checks see only what the answer started.
		shadowOf(activity).clearNextStartedActivities();
		// The shown-dialogs list only grows, so the difference in its size counts the new dialogs.
		int shown = ShadowDialog.getShownDialogs().size();
		answer.run();
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowDialog.getShownDialogs().size() - shown;
	}

	private static void assertOpensMarket(iXActivity activity) {
		Intent market = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=" + activity.getPackageName(),
				market.getDataString());
	}
}
