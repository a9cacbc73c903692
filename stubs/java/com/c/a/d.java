package com.c.a;

import android.util.Log;

/** Stand-in for the analytics library: writes each event to the Android log. */
public class d {
	public static void a(String event, String key, String value) {
		Log.i("Analytics", event + " " + key + "=" + value);
	}
}
