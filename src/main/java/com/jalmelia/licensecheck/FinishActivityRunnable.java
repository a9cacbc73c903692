/*
 * Runnable that finishes the activity held in the static m_Activity field.
 */
package com.jalmelia.licensecheck;

final class FinishActivityRunnable implements Runnable {
	@Override
	public final void run() {
		iXActivity.m_Activity.finish();
	}
}
