// A stand-in for the WeChat SDK, which no registry serves: a shared web page link.
package com.tencent.mm.sdk.modelmsg;

public class WXWebpageObject implements WXMediaMessage.IMediaObject {
	public String webpageUrl;
}
