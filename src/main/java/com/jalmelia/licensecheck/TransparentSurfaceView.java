/*
 * SurfaceView whose gatherTransparentRegion returns true without calling super or changing the
 * region, so SurfaceView's own region handling is skipped.
 */
package com.jalmelia.licensecheck;

import android.content.Context;
import android.graphics.Region;
import android.view.SurfaceView;

final class TransparentSurfaceView extends SurfaceView {
	private iXActivity activity;

	TransparentSurfaceView(iXActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}

	@Override
	public final boolean gatherTransparentRegion(Region region) {
		return true;
	}
}
