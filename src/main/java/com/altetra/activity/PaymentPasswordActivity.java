/*
 * Lets the user set a payment password after re-entering the login password. The submit handler
 * checks the fields in order and stops at the first problem with a toast. Only when all checks
 * pass does it start SetPaymentPWTask, which posts both passwords and closes the screen on
 * success.
 */
package com.altetra.activity;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bridatec.json.KJSON;
import com.bridatec.net.http.HttpRequestResult;
import com.bridatec.util.S;
import com.altetra.R;
import com.altetra.base.BaseActivity;
import com.altetra.base.BaseApplication;
import com.altetra.base.AppConfig;

public class PaymentPasswordActivity extends BaseActivity {
	private TextView titleTV;
	private Button backB;
	
	private EditText loginPWTV;
	private EditText passwordTV;
	private EditText comfirmPWTV;
	
	private Button submitB;
	
	@SuppressLint("HandlerLeak")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setMainView(R.layout.activity_payment_password);
		
		
		titleTV = (TextView) findViewById(R.id.title_2tv);
		titleTV.setText("支付密码");
		backB = (Button) findViewById(R.id.back_2b);
		backB.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		loginPWTV = (EditText) findViewById(R.id.login_pw_tv);
		passwordTV = (EditText) findViewById(R.id.password_tv);
		comfirmPWTV = (EditText) findViewById(R.id.comfirm_pw_tv);
		submitB = (Button) findViewById(R.id.submit_btn);
		submitB.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Every input is trimmed before checking, so surrounding spaces are neither
				// counted nor sent.
				String loginpw = loginPWTV.getText().toString().trim();
				if (S.blank(loginpw)) {
					showShortToast("请先填写登陆密码");
					return;
				}
				String pw = passwordTV.getText().toString().trim();
				if (S.blank(pw)) {
					showShortToast("请先设置支付密码");
					return;
				}
				int pwLength = pw.length();
				// Counted after trimming: 6 and 18 characters pass, 5 or 19 fail.
				if (pwLength < 6 || pwLength > 18) {
					showShortToast("您输入的支付密码不符合要求");
					return;
				}
				String comfirmpw = comfirmPWTV.getText().toString().trim();
				if (S.blank(comfirmpw)) {
					showShortToast("请先确认支付密码");
					return;
				} else if (comfirmpw.equals(pw)) {
					new SetPaymentPWTask().execute(loginpw, pw);
				} else {
					showShortToast("两次输入支付密码不一致");
				}
			}
		});
	}
	
	class SetPaymentPWTask extends AsyncTask<String, Void, Message> {
		@Override
		protected Message doInBackground(String... params) {
			HttpRequestResult hrr = BaseApplication.getInstance()
					.submitDataToNet(AppConfig.POST_SET_PAYMENT_PASSWORD_WITH_LOGINPASSWORD_URL,
							new String[][] { { "password", params[0] },
									       { "payPassword", params[1] } });
			Message message = new Message();
			if (hrr.getResultCode() == 200) {
				KJSON jo = new KJSON(hrr.getContent());
				int resultType = jo.getInt("code");
				if (resultType == 1) {
					message.what = 1;
				} else {
					message.what = -1;
					message.obj = jo.getString("error");
				}
			} else {
				message.what = -2;
				message.obj = "网络错误！";
			}
			return message;
		}

		@Override
		protected void onPostExecute(Message result) {
			if (result.what == 1) {
				showShortToast("支付密码设置成功！");
				finish();
			} else {
				// On failure the screen stays open with the inputs kept, so the user can correct
				// them and resubmit.
				String errorMsg = result.obj.toString();
				showShortToast(errorMsg);
			}
		}
	}
}
