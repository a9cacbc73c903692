package com.b.a;

import android.os.Bundle;

/**
 * Stand-in for Facebook's dialog listener: cancelled, completed, dialog error, Facebook error.
 */
public interface c {
	void a();

	void a(Bundle values);

	void a(d error);

	void a(e error);
}
