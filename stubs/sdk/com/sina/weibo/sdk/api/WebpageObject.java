// A stand-in for the Sina Weibo SDK, which no registry serves: a web page shared in a Weibo post.
package com.sina.weibo.sdk.api;

public class WebpageObject extends BaseMediaObject {
}
