// A stand-in for the Alibaba IM (OpenIM) SDK, which no registry serves. There is no chat service:
// every login reports an error, so no chat screen is ever opened.
package com.alibaba.mobileim;

import android.content.Intent;

import com.alibaba.mobileim.channel.event.IWxCallback;

public class YWIMKit {
	private static final int ERR_NO_SERVICE = -1;

	YWIMKit() {
	}

	public IYWLoginService getLoginService() {
		return new IYWLoginService() {
			@Override
			public void login(YWLoginParam param, IWxCallback callback) {
				callback.onError(ERR_NO_SERVICE, "即时通讯服务不可用");
			}
		};
	}

	/** There is no chat screen; no login succeeds, so nothing asks for one. */
	public Intent getChattingActivityIntent(String conversationId) {
		return null;
	}
}
