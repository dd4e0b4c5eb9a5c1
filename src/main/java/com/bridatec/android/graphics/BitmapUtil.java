/*
 * Decodes bitmaps from app resources or from file paths with BitmapFactory; each method returns
 * null when the decode fails, because BitmapFactory does.
 */
package com.bridatec.android.graphics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapUtil {

	/**
	 * 读取资源中的图片
	 * @return Bitmap - 失败返回NULL
	 */
	public static Bitmap readBitMap(Context context, int resId) {
		return BitmapFactory.decodeResource(context.getResources(), resId);
	}

	/**
	 * 读取文件中的图片
	 * @return Bitmap - 失败返回NULL
	 */
	public static Bitmap getBitmap(String filePath) {
		return BitmapFactory.decodeFile(filePath);
	}
}
