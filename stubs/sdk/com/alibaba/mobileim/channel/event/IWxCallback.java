// A stand-in for the Alibaba IM (OpenIM) SDK, which no registry serves: the receiver of a call's outcome.
package com.alibaba.mobileim.channel.event;

public interface IWxCallback {
	void onSuccess(Object... result);

	void onProgress(int progress);

	void onError(int errCode, String description);
}
