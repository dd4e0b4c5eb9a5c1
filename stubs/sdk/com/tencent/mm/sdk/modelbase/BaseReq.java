// A stand-in for the WeChat SDK, which no registry serves: a request that the app hands to WeChat.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
	public String transaction;

	/** One of the ConstantsAPI command types. */
	public abstract int getType();
}
