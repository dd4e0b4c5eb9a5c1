// A stand-in for the Sina Weibo SDK, which no registry serves: a voice clip shared in a Weibo post.
package com.sina.weibo.sdk.api;

public class VoiceObject extends BaseMediaObject {
	public String dataUrl;
	public String dataHdUrl;
	public int duration;
}
