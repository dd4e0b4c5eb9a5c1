/*
 * Keeps bitmaps in memory for Volley's image loader, keyed by the loader's URL string. Least
 * recently used entries are evicted once their summed kilobytes exceed an eighth of the heap
 * limit.
 */
package com.bridatec.android.util;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;
import android.util.Log;

import com.android.volley.toolbox.ImageLoader;

public class VollyBitmapCache implements ImageLoader.ImageCache {

	private LruCache<String, Bitmap> mCache;

	public VollyBitmapCache() {
		// maxMemory is in bytes, so this is the heap limit in kilobytes. A 64 MB limit gives
		// 65536, and the cache then holds 8192 KB.
		int maxSize = (int) (Runtime.getRuntime().maxMemory() / 1024);

		int cacheSize = maxSize / 8;
		// 分配八分之一大小作为缓存
		mCache = new LruCache<String, Bitmap>(cacheSize) {
			@Override
			protected int sizeOf(String key, Bitmap value) {
				// Pixel size of the bitmap in kilobytes: row bytes times height.
				return value.getRowBytes() * value.getHeight() / 1024;
			}

		};
	}

	public Bitmap getBitmap(String url) {
		Log.e("tag", "memory hit-" + url);
		return mCache.get(url);
	}

	public void putBitmap(String url, Bitmap bitmap) {
		Log.e("tag", "memory save-" + url);
		mCache.put(url, bitmap);
	}

}
