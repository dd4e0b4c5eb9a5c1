// A stand-in for the Allinpay (通联) payment SDK, which no registry serves. There is no billing
// service: startPay opens APPayActivity for result, which answers on request code 1356 that nothing
// was paid, so the app's own not-paid branch runs.
package com.allinpay.appayassistex;

import android.app.Activity;
import android.content.Intent;

public class APPayAssistEx {
	private static final int REQUEST_CODE = 1356;

	public static void startPay(Activity activity, String payData, String serverMode) {
		activity.startActivityForResult(new Intent(activity, APPayActivity.class), REQUEST_CODE);
	}
}
