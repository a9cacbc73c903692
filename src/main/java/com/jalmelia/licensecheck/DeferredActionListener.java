/*
 * Callback that holds four strings and, when its Bundle overload fires, passes them in order to
 * publishFeed on the activity. Every other overload clears feedInFlight, and the two error
 * overloads also drop the static facebook reference.
 */
package com.jalmelia.licensecheck;

import android.os.Bundle;

final class DeferredActionListener implements com.b.a.c {
	private iXActivity activity;
	private String keyOne;
	private String keyTwo;
	private String keyThree;
	private String keyFour;

	DeferredActionListener(iXActivity activity, String keyOne,
			String keyTwo, String keyThree, String keyFour) {
		this.activity = activity;
		this.keyOne = keyOne;
		this.keyTwo = keyTwo;
		this.keyThree = keyThree;
		this.keyFour = keyFour;
	}

	@Override
	public final void a() {
		iXActivity.feedInFlight = false;
	}

	@Override
	public final void a(Bundle bundle) {
		// feedInFlight is left set on this path.
		activity.publishFeed(keyOne, keyTwo, keyThree, keyFour);
	}

	@Override
	public final void a(com.b.a.d error) {
		iXActivity.facebook = null;
		iXActivity.feedInFlight = false;
	}

	@Override
	public final void a(com.b.a.e error) {
		iXActivity.facebook = null;
		iXActivity.feedInFlight = false;
	}
}
