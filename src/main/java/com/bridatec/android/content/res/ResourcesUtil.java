/*
 * Reads a dimension resource as whole pixels, converts it to scaled-pixel units through
 * DisplayUtil, and truncates the result to an int.
 */
package com.bridatec.android.content.res;

import android.content.Context;
import android.content.res.Resources;

import com.bridatec.android.graphics.DisplayUtil;

/**
 * @Description ResourcesUtil
 */
public class ResourcesUtil {

	
	/**
	 * 获取SP单位的尺寸
	 * @param context
	 * @param iID
	 * @return int
	 */
	public static int getDimenSP(Context context, int iID) {
		Resources res = context.getResources();
		int r = res.getDimensionPixelSize(iID);
		return (int) DisplayUtil.px2sp(context, r);
	}

}
