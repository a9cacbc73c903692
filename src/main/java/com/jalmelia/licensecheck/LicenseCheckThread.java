/*
 * Background thread that asks licensingApi for an int result code and routes it: 0 does nothing
 * here, 1 calls onLicenseValid, and any other code sets pendingText and leads to onLicenseFailed,
 * licenseCallback.a(false) and releaseResources.
 */
package com.jalmelia.licensecheck;

final class LicenseCheckThread extends Thread {
	private iXActivity activity;
	private com.a.a.a.l licensingApi;

	LicenseCheckThread(iXActivity activity, com.a.a.a.l licensingApi) {
		this.activity = activity;
		this.licensingApi = licensingApi;
	}

	@Override
	public final void run() {
		try {
			int gdperr = licensingApi.a("VCastKeyword");
			if (gdperr != 0)
				if (gdperr == 1) {
					iXActivity.onLicenseValid();
				} else {
					// The default message keeps the code in brackets, so code 7 ends with "[7]";
					// the switch below replaces it for 50, 51, 52 and 107 with texts that drop the
					// code.
					iXActivity.pendingText = ("Sorry, we cannot verify your license. Please ensure you have a valid internet connection and retry. Launching V-Cast Apps to check your license. ["
							+ gdperr + "]");
					switch (gdperr) {
					case 51:
						iXActivity.pendingText = "Sorry, we cannot verify your license - it appears this item is not available for your device or is no longer available in the V Cast Apps catalog. Launching V-Cast Apps to check.";
						break;
					case 50:
					case 52:
						iXActivity.pendingText = "Sorry, we cannot verify your license - it appears you have not purchased this application or the purchase period has expired. Launching V-Cast Apps to purchase.";
						break;
					case 107:
						iXActivity.pendingText = "Sorry, we cannot verify your license. Please ensure you have a valid internet connection and retry. Launching V-Cast Apps to check your license.";
						break;
					}
					com.c.a.d.a("ManchesterV",
							"Package", activity
									.getPackageName());
					iXActivity.onLicenseFailed();
					iXActivity.licenseCallback.a(false);
					activity.releaseResources();
				}
			if ((gdperr != 0) && (gdperr != 1)) {
				iXActivity.licenseCallback.a(false);
				activity.releaseResources();
			}
		} catch (Throwable e) {
			com.c.a.d.a("ManchesterVE", "Package",
					activity.getPackageName());
			iXActivity.onLicenseFailed();
			iXActivity.licenseCallback.a(false);
			activity.releaseResources();
		}
	}
}
