/*
 * Callback that clears timeoutShown and zeroes firstSwapTime in its Bundle overload; its other
 * three overloads do nothing.
 */
package com.jalmelia.licensecheck;

import android.os.Bundle;

final class CounterResetListener implements com.b.a.c {
	private iXActivity activity;

	CounterResetListener(iXActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void a() {
	}

	@Override
	public final void a(Bundle bundle) {
		iXActivity.timeoutShown = false;
		iXActivity.firstSwapTime = 0L;
	}

	@Override
	public final void a(com.b.a.d error) {
	}

	@Override
	public final void a(com.b.a.e error) {
	}
}
