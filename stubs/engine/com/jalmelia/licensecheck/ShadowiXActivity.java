package com.jalmelia.licensecheck;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/**
 * Stand-in for the game's native engine on the host: keeps the last string the engine was sent,
 * null included.
 */
@Implements(iXActivity.class)
public class ShadowiXActivity extends ShadowActivity {
	public static String received;

	@Implementation
	protected static void jniGotString(String text) {
		received = text;
	}
}
