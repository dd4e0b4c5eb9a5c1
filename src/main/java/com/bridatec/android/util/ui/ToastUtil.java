/*
 * Shows a toast with the given text and context, using Android's short or long duration.
 */
package com.bridatec.android.util.ui;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
	public static void showShort(Context ctx, String msg) {
		Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show();
	}

	public static void showLong(Context ctx, String msg) {
		Toast.makeText(ctx, msg, Toast.LENGTH_LONG).show();
	}
}
