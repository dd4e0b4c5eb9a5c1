// A stand-in for the Sina Weibo SDK, which no registry serves: a Weibo post of text, image and media.
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {
	public TextObject textObject;
	public ImageObject imageObject;
	public BaseMediaObject mediaObject;
}
