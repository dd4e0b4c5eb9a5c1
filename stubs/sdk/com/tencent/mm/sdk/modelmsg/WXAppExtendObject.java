// A stand-in for the WeChat SDK, which no registry serves: shared app data.
package com.tencent.mm.sdk.modelmsg;

public class WXAppExtendObject implements WXMediaMessage.IMediaObject {
	public byte[] fileData;
	public String extInfo;
}
