/*
 * Receives license-check results and decides whether to check again, stop quietly, or call
 * onLicenseFailed, openMarket and releaseResources. It works on static state of iXActivity:
 * launchState counts further checks still wanted, marketState picks when to stop quietly, and
 * licenseChecker is released once a final outcome is reached.
 */
package com.jalmelia.licensecheck;

import com.android.vending.licensing.p;
import com.android.vending.licensing.v;

final class LicenseCallback implements p {
	private iXActivity activity;

	LicenseCallback(iXActivity activity) {
		this(activity, (byte) 0);
	}

	private LicenseCallback(iXActivity activity, byte unused) {
		this.activity = activity;
	}

	@Override
	public final void a() {
		try {
			if (iXActivity.licenseChecker != null) {
				iXActivity.licenseChecker.a();
				iXActivity.releaseLicenseChecker();
			}
		} catch (Exception e) {
			// Any exception while releasing the checker is swallowed.
			return;
		}
	}

	@Override
	public final void a(v reason) {
		// CHECK_IN_PROGRESS is ignored entirely; every other reason ends the check.
		if (reason != v.CHECK_IN_PROGRESS) {
			iXActivity.clearPendingState();
			if (iXActivity.licenseChecker != null) {
				iXActivity.licenseChecker.a();
				iXActivity.releaseLicenseChecker();
			}
			// Amazon builds are not market managed, so these errors are ignored there
			if (((reason == v.NOT_MARKET_MANAGED)
					|| (reason == v.MISSING_PERMISSION)) && activity
							.getPackageName().endsWith("amazon"))
				return;
			iXActivity.resetAttempts();
			iXActivity.onLicenseFailed();
			com.c.a.d.a("Leeds", reason.toString(),
					activity.getPackageName());
			iXActivity.openMarket(activity);
			activity.releaseResources();
		}

	}

	@Override
	public final void a(boolean allowed) {
		if (allowed) {
			// Example: with launchState 2, an allowed result makes it 1, so the check runs again;
			// the next allowed result reaches 0 and falls through below.
			iXActivity.launchState--;

		} else {
			iXActivity.clearPendingState();
			iXActivity.clearRetryState();
		}
		if (iXActivity.launchState > 0) {
			iXActivity.licenseChecker.a(iXActivity.licenseCallback);
			return;
		}
		iXActivity.clearPendingState();
		iXActivity.resetAttempts();
		// Stops here, before releasing the checker or reporting failure, when marketState lies
		// strictly between 0 and 2.
		if ((iXActivity.marketState > 0)
				&& (iXActivity.marketState < 2))
			return;
		if (iXActivity.licenseChecker != null) {
			iXActivity.licenseChecker.a();
			iXActivity.releaseLicenseChecker();
		}
		iXActivity.onLicenseFailed();
		com.c.a.d.a("Manchester", "Package", activity
				.getPackageName());
		iXActivity.openMarket(activity);
		activity.releaseResources();
	}
}
