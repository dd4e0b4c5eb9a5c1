/*
 * Turns clickability off or on for any number of views in one call. Passing no views does nothing.
 */
package com.bridatec.android.util;

import android.view.View;

public class ViewOperateUtil {
	public static void setUnClickable(View... params) {
		for (View view : params) {
			view.setClickable(false);
		}

	}

	public static void setClickable(View... params) {
		for (View view : params) {
			view.setClickable(true);
		}

	}
}
