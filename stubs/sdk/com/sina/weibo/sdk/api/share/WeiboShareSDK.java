// A stand-in for the Sina Weibo SDK, which no registry serves. There is no Weibo client: the API it
// makes answers a post itself, the way the client would, by bringing the sending activity back to the
// top with a new intent that carries the response, which handleWeiboResponse then hands to the app.
// Every post comes back as sent (code 0).
package com.sina.weibo.sdk.api.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class WeiboShareSDK {
	private static final String EXTRA_ERR_CODE = "weibo_stand_in_err_code";

	public static IWeiboShareAPI createWeiboAPI(Context context, String appKey) {
		return new IWeiboShareAPI() {
			@Override
			public boolean registerApp() {
				return true;
			}

			@Override
			public boolean sendRequest(Activity activity, SendMultiMessageToWeiboRequest request) {
				Intent intent = new Intent(activity, activity.getClass());
				intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				intent.putExtra(EXTRA_ERR_CODE, 0);
				activity.startActivity(intent);
				return true;
			}

			@Override
			public boolean handleWeiboResponse(Intent intent, IWeiboHandler.Response handler) {
				if (intent == null || !intent.hasExtra(EXTRA_ERR_CODE)) {
					return false;
				}
				BaseResponse response = new BaseResponse();
				response.errCode = intent.getIntExtra(EXTRA_ERR_CODE, 2);
				handler.onResponse(response);
				return true;
			}
		};
	}
}
