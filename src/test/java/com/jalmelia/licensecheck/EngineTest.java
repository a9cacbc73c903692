/*
 * Drives the engine's calls into a launched build and checks what comes back: typed text reaching
 * the shadowed engine, the link page's title, error and back handling, and feed posting through
 * the session stub. Each test begins with Start.launch, which clears the feed statics left by
 * earlier tests.
 */
package com.jalmelia.licensecheck;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.EditText;
import com.jalmelia.tilestormeirehd.tilestormeirehd;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(BuildRunner.class)
@Config(manifest = "tilestormeirehd")
public class EngineTest {
	@Test
	public void textInputSendsTheTextAnEmptyOneOrNullOnCancel() throws Exception {
		Start.launch(tilestormeirehd.class);
		// Typed text reaches the engine as is, an empty field as an empty string, and Cancel sends
		// null even with text typed.
		assertEquals("Eire", answer("Eire", AlertDialog.BUTTON_POSITIVE));
		assertEquals("", answer("", AlertDialog.BUTTON_POSITIVE));
		assertNull(answer("Eire", AlertDialog.BUTTON_NEGATIVE));
	}

	/**
	 * The test runs on the main thread, so runOnUiThread shows the dialog at once and
	 * getLatestAlertDialog finds it.
	 */
	private static String answer(String typed, int button) {
		iXActivity.showTextInput("Name", "Who plays?");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(dialog).getView()).setText(typed);
		// A value no answer uses, so a click that sends nothing fails the comparisons instead of
		// passing as a null.
		ShadowiXActivity.received = "unsent";
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowiXActivity.received;
	}

	@Test
	public void linkPageIsRetitledClosedOnErrorAndResetsOnBack() throws Exception {
		Start.launch(tilestormeirehd.class);
		String url = "http://localhost/offer";
		iXActivity.showLink(url);
		WebDialog dialog = (WebDialog) ShadowDialog.getLatestDialog();
		ShadowWebView page = shadowOf(dialog.webView);
		assertEquals(url, page.getLastLoadedUrl());
		assertEquals("Time for a commercial break...", dialog.titleView.getText().toString());
		assertTrue(iXActivity.timeoutShown);
		page.getWebViewClient().onPageFinished(dialog.webView, url);
		assertEquals(dialog.webView.getTitle(), dialog.titleView.getText().toString());
		// A load error is expected to close the dialog.
		page.getWebViewClient().onReceivedError(dialog.webView, -2, "offline", url);
		assertFalse(dialog.isShowing());

		iXActivity.showLink(url);
		dialog = (WebDialog) ShadowDialog.getLatestDialog();
		// Nonzero, so the back press can be seen to reset it to zero.
		iXActivity.firstSwapTime = 42L;
		dialog.onBackPressed();
		assertFalse(dialog.isShowing());
		assertFalse(iXActivity.timeoutShown);
		assertEquals(0L, iXActivity.firstSwapTime);
	}

	@Test
	public void feedPostsOnceInFlightAndLogsInAgainAfterALoginError() throws Exception {
		iXActivity activity = Start.launch(tilestormeirehd.class);
		// The engine posts from its own thread.
		Thread engine = new Thread(() -> {
			// The first call sets feedInFlight and posts its work; the second finds the flag still
			// set, because nothing posted has run yet, and returns.
			iXActivity.postFeed("name", "caption", "description", "link");
			iXActivity.postFeed("second", "caption", "description", "link");
		});
		engine.start();
		engine.join();
		// Runs the posted work: the session is made, its login completes at once, and the single
		// feed is published, which clears feedInFlight.
		shadowOf(Looper.getMainLooper()).idle();
		com.b.a.b session = iXActivity.facebook;
		assertEquals(1, session.feeds.size());
		assertArrayEquals(new String[] {"name", "caption", "description", "link"},
				session.feeds.get(0));
		assertFalse(iXActivity.feedInFlight);

		// A dialog error delivered to the login listener is expected to drop the session, so the
		// next post logs in with a new one.
		new DeferredActionListener(activity, "name", "caption", "description", "link")
				.a(new com.b.a.d());
		assertNull(iXActivity.facebook);
		iXActivity.postFeed("again", "caption", "description", "link");
		shadowOf(Looper.getMainLooper()).idle();
		assertNotSame(session, iXActivity.facebook);
		assertEquals("again", iXActivity.facebook.feeds.get(0)[0]);
	}
}
