// A stand-in for the Sina Weibo SDK, which no registry serves: the app's receiver of a share's outcome.
package com.sina.weibo.sdk.api.share;

public interface IWeiboHandler {
	interface Response {
		void onResponse(BaseResponse response);
	}
}
