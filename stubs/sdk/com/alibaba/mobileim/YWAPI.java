// A stand-in for the Alibaba IM (OpenIM) SDK, which no registry serves: it starts no chat service and
// hands out kits whose login reports that there is none.
package com.alibaba.mobileim;

import android.app.Application;

public class YWAPI {
	public static void init(Application application, String appKey) {
	}

	public static YWIMKit getIMKitInstance(String userId, String appKey) {
		return new YWIMKit();
	}
}
