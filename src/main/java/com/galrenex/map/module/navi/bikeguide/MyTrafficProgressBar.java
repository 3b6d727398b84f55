/*
 * Traffic progress bar from the AMap navigation SDK whose onLayout does nothing, so no layout pass
 * runs for it.
 */
package com.galrenex.map.module.navi.bikeguide;

import android.content.Context;

import com.amap.api.navi.view.TrafficProgressBar;

public class MyTrafficProgressBar extends TrafficProgressBar {
	public MyTrafficProgressBar(Context context) {
		super(context);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		// 忽略布局
	}
}
