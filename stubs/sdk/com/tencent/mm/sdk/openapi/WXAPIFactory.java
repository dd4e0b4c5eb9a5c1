// A stand-in for the WeChat SDK, which no registry serves. There is no WeChat client: the API it makes
// answers each request itself, the way the client would, by starting the app's wxapi entry activity with
// the response. A share comes back as sent (ERR_OK); a payment is never made (ERR_COMM).
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public class WXAPIFactory {
	private static final String EXTRA_TYPE = "wxapi_stand_in_type";
	private static final String EXTRA_ERR_CODE = "wxapi_stand_in_err_code";

	public static IWXAPI createWXAPI(Context context, String appId) {
		return createWXAPI(context, appId, false);
	}

	public static IWXAPI createWXAPI(final Context context, String appId, boolean checkSignature) {
		return new IWXAPI() {
			@Override
			public boolean registerApp(String appId) {
				return true;
			}

			@Override
			public boolean isWXAppInstalled() {
				return true;
			}

			@Override
			public boolean sendReq(BaseReq req) {
				boolean pay = req.getType() == ConstantsAPI.COMMAND_PAY_BY_WX;
				Intent intent = new Intent();
				intent.setClassName(context.getPackageName(), context.getPackageName()
						+ (pay ? ".wxapi.WXPayEntryActivity" : ".wxapi.WXEntryActivity"));
				intent.putExtra(EXTRA_TYPE, req.getType());
				intent.putExtra(EXTRA_ERR_CODE, pay ? BaseResp.ErrCode.ERR_COMM : BaseResp.ErrCode.ERR_OK);
				context.startActivity(intent);
				return true;
			}

			@Override
			public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
				if (intent == null || !intent.hasExtra(EXTRA_TYPE)) {
					return false;
				}
				final int type = intent.getIntExtra(EXTRA_TYPE, 0);
				BaseResp resp = new BaseResp() {
					@Override
					public int getType() {
						return type;
					}
				};
				resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_COMM);
				handler.onResp(resp);
				return true;
			}
		};
	}
}
