// A stand-in for the Sina Weibo SDK, which no registry serves: the media part of a Weibo post.
package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

public abstract class BaseMediaObject {
	public String identify;
	public String title;
	public String description;
	public String actionUrl;
	public String defaultText;
	public Bitmap thumbImage;

	public void setThumbImage(Bitmap thumbImage) {
		this.thumbImage = thumbImage;
	}
}
