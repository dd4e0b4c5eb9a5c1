// A stand-in for the Sina Weibo SDK, which no registry serves: the outcome of a share (0 sent, 1 cancelled, 2 failed).
package com.sina.weibo.sdk.api.share;

public class BaseResponse {
	public int errCode;
	public String errMsg;
}
