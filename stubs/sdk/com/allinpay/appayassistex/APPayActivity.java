// A stand-in for the Allinpay (通联) payment SDK's pay screen, which no registry serves: it finishes at
// once with the result that the payment was not made.
package com.allinpay.appayassistex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class APPayActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setResult(RESULT_CANCELED, new Intent().putExtra("result", "{\"allinpay_pay_res\":\"allinpay_pay_fail\"}"));
		finish();
	}
}
