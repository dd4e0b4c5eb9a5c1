/*
 * Gives the screen size and pixel-to-sp conversions, building a new ScreenUtil from the given
 * context on every call.
 */
package com.bridatec.android.graphics;

import android.content.Context;

import com.bridatec.android.os.ScreenUtil;

/**
 * 屏幕尺寸和单位换算，由ScreenUtil完成
 */
public class DisplayUtil {

	public static Size getScreenSize(Context context) {
		// The Size constructor below takes index 0 as the width and index 1 as the height.
		int[] size = new ScreenUtil(context).getScreenSize();
		return new Size(size[0], size[1]);
	}

	public static int px2sp(Context context, float pxValue) {
		return new ScreenUtil(context).px2SP(pxValue);
	}
}
