/*
 * Converts between pixels and dp or sp using the application's display metrics, and reports the
 * screen size in pixels.
 */
package com.bridatec.android.os;

import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenUtil {
	
	private Context context;
	private DisplayMetrics displayMetrics;
	public ScreenUtil(Context context){
		this.context=context;
		// Captured once here for the conversions; getScreenSize reads the metrics again on each
		// call.
		displayMetrics=this.context.getApplicationContext().getResources().getDisplayMetrics();
	}
	
	public int[] getScreenSize(){
		DisplayMetrics displayMetrics=context.getApplicationContext().getResources().getDisplayMetrics(); 
		return new int[]{displayMetrics.widthPixels,displayMetrics.heightPixels};
	}
	
	/**
	 * 根据手机的分辨率从 px(像素) 的单位 转成为 dp 
	 */
	public int px2DIP(float pxValue) {
	    // Adding 0.5 before the int cast rounds positive results to the nearest whole number: 151
	    // px at density 2.0 gives 75.5 + 0.5 = 76.
	    return (int) (pxValue / displayMetrics.density + 0.5f);
	}

	/**
	 * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
	 */
	public int dip2PX(float dipValue) {
	    return (int) (dipValue * displayMetrics.density + 0.5f);
	}
	
	/**
	 * 根据手机的分辨率从 px(像素) 的单位 转成为 sp
	 */
	public int px2SP(float pxValue) {
	    // scaledDensity includes the user's font size setting, so sp results change with it.
	    return (int) (pxValue / displayMetrics.scaledDensity + 0.5f);
	}

	/**
	 * 根据手机的分辨率从 sp 的单位 转成为 px(像素)
	 */
	public int sp2PX(float spValue) {
	    return (int) (spValue * displayMetrics.scaledDensity + 0.5f);
	} 
	
}
