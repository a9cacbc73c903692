package com.android.vending.licensing;

/**
 * Stand-in for the licensing library's callback: allowed, application error, and refused (the
 * flag asks for another check).
 */
public interface p {
	void a();

	void a(v error);

	void a(boolean retry);
}
