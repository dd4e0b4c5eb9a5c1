// A stand-in for the Sina Weibo SDK, which no registry serves: a video shared in a Weibo post.
package com.sina.weibo.sdk.api;

public class VideoObject extends BaseMediaObject {
	public String dataUrl;
	public String dataHdUrl;
	public int duration;
}
