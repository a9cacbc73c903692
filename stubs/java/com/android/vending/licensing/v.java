package com.android.vending.licensing;

/**
 * Stand-in for the licensing library's application error codes, only those the callers name.
 */
public enum v {
	CHECK_IN_PROGRESS, NOT_MARKET_MANAGED, MISSING_PERMISSION
}
