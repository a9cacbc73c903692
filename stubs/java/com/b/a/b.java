package com.b.a;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

/**
 * Sign-in stand-in for the Facebook session: there is no Facebook here, so a login completes and
 * the feed dialog keeps what it was given and completes.
 */
public class b {
	public final List<String[]> feeds = new ArrayList<>();

	/** Logs in. */
	public void a(Activity activity, c listener) {
		listener.a(new Bundle());
	}

	/** Opens the feed dialog with the four strings. */
	public void a(Context context, String keyOne, String keyTwo,
			String keyThree, String keyFour, c listener) {
		feeds.add(new String[] {keyOne, keyTwo, keyThree, keyFour});
		listener.a(new Bundle());
	}
}
