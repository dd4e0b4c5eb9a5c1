// A stand-in for the Alipay SDK, which no registry serves. There is no Alipay client or billing
// service: the account check passes, and every payment comes back unpaid (resultStatus 4000), so the
// app's own not-paid branch runs.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
	public PayTask(Activity activity) {
	}

	public boolean checkAccountIfExist() {
		return true;
	}

	public String pay(String orderInfo) {
		return "resultStatus={4000};memo={支付服务不可用};result={}";
	}
}
