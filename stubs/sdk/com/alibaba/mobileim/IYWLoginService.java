// A stand-in for the Alibaba IM (OpenIM) SDK, which no registry serves: the chat login.
package com.alibaba.mobileim;

import com.alibaba.mobileim.channel.event.IWxCallback;

public interface IYWLoginService {
	void login(YWLoginParam param, IWxCallback callback);
}
