package com.android.vending.licensing;

import android.content.Context;

/**
 * Stand-in for the licensing library's checker. There is no licence server here, so every check
 * is refused: nothing makes it allow.
 */
public class m {
	public m(Context context) {
	}

	/** Checks the licence, answering the callback. */
	public void a(p callback) {
		callback.a(false);
	}

	/** Ends the checker; this one holds no connection to close. */
	public void a() {
	}
}
