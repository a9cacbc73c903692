/*
 * Callback that clears the static feedInFlight flag in each of its four overloads, so the flag is
 * reset whichever one is called, including with a null Bundle.
 */
package com.jalmelia.licensecheck;

import android.os.Bundle;

final class FeedDialogListener implements com.b.a.c {
	private iXActivity activity;

	FeedDialogListener(iXActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void a() {
		iXActivity.feedInFlight = false;
	}

	@Override
	public final void a(Bundle bundle) {
		iXActivity.feedInFlight = false;
	}

	@Override
	public final void a(com.b.a.d error) {
		iXActivity.feedInFlight = false;
	}

	@Override
	public final void a(com.b.a.e error) {
		iXActivity.feedInFlight = false;
	}
}
