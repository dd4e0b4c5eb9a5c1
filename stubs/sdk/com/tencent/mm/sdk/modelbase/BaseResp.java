// A stand-in for the WeChat SDK, which no registry serves: the answer that WeChat hands back to the app.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {
	public interface ErrCode {
		int ERR_OK = 0;
		int ERR_COMM = -1;
		int ERR_USER_CANCEL = -2;
		int ERR_AUTH_DENIED = -4;
	}

	public int errCode;

	/** The ConstantsAPI command type of the request answered. */
	public abstract int getType();
}
