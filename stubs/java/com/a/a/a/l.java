package com.a.a.a;

import android.content.Context;

/**
 * Stand-in for the V Cast licence API. There is no V Cast client here, so every check is refused
 * as not purchased (code 50).
 */
public class l {
	public l(Context context) {
	}

	/** Checks the licence of the keyword and answers its code. */
	public int a(String keyword) {
		return 50;
	}
}
