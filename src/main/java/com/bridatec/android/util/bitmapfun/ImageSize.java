/*
 * Plain mutable holder for an image's width and height.
 */
package com.bridatec.android.util.bitmapfun;

public class ImageSize {
	public int width;
	public int height;
}
