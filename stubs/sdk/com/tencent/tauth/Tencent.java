// A stand-in for the QQ (Tencent Open) SDK, which no registry serves. There is no QQ client: a share
// is handed back as sent, with the shared parameters as the response.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Tencent {
	private Tencent() {
	}

	public static Tencent createInstance(String appId, Context context) {
		return new Tencent();
	}

	public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
		listener.onComplete(params);
	}
}
