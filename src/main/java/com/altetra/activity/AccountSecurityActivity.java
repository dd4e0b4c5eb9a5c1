/*
 * Shows the account security screen, with one row for changing the login password and one for the
 * payment password. The login row opens ForgotPasswordActivity with type "login" straight away.
 * The payment row first asks the server, on a background task, whether a payment password already
 * exists. It then opens ForgotPasswordActivity with type "pay" to change it, or
 * PaymentPasswordActivity to set one.
 */
package com.altetra.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bridatec.json.KJSON;
import com.bridatec.net.http.HttpRequestResult;
import com.altetra.R;
import com.altetra.base.BaseActivity;
import com.altetra.base.BaseApplication;
import com.altetra.base.AppConfig;

public class AccountSecurityActivity extends BaseActivity implements OnClickListener {
	
	private TextView titleTV;
	
	private Button backB;
	
	private RelativeLayout loginPasswordRL,payPasswordRL;
	
	/**
	 * True while a CheckHasPaymentPasswordTask is running, so extra taps on the payment row don't
	 * start a second request.
	 */
	private boolean isChecking;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setMainView(R.layout.activity_account_security);
		
		titleTV=(TextView)findViewById(R.id.title_2tv);
		titleTV.setText("账户安全");
		
		backB=(Button)findViewById(R.id.back_2b);
		backB.setOnClickListener(this);	
		loginPasswordRL=(RelativeLayout)findViewById(R.id.password_login_ll);
		loginPasswordRL.setOnClickListener(this);
		payPasswordRL=(RelativeLayout)findViewById(R.id.password_pay_ll);
		payPasswordRL.setOnClickListener(this);
	}
	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
		case R.id.back_2b:
			finish();
			break;
		case R.id.password_login_ll://修改登陆密码
			Intent intent = new Intent(getApplication(), ForgotPasswordActivity.class);
			intent.putExtra("type", "login");
			startActivity(intent);
			break;
		case R.id.password_pay_ll:
			// The flag is set here on the UI thread and cleared in onPostExecute, which also runs
			// on the UI thread, so no locking is needed.
			if(!isChecking){
				isChecking=true;
				new CheckHasPaymentPasswordTask().execute("");
			}
			break;

		}
		
	}
	class CheckHasPaymentPasswordTask extends AsyncTask<String, Void, Message> {

		@Override
		protected Message doInBackground(String... params) {
			String url = AppConfig.POST_CHECK_PAYMENT_PASSWORD_URL;
			// Posts to the check endpoint with an empty parameter array.
			HttpRequestResult netResult = BaseApplication.getInstance().submitDataToNet(url, new String[0][]);

			// what encodes the outcome. 1 means success, with arg1 holding isExist. -1 means a
			// server-reported error, with its text in obj. -2 means an HTTP failure, with a fixed
			// message in obj. Every code other than 1 sets obj, which onPostExecute relies on.
			Message message = new Message();
			if (netResult.getResultCode() == 200) {
				KJSON jo = new KJSON(netResult.getContent());
				int resultType = jo.getInt("code");
				if (resultType == 1) {
					message.what = 1;
					//返回1，代表已经设置支付密码,那么修改支付密码
					//返回0,代表没有设置支付密码，那么设置密码
					message.arg1=jo.getJO("data").getInt("isExist");
				}else {
					message.what=-1;
					message.obj=jo.getString("error");
				}
			} else {
				message.what = -2;
				message.obj="网络错误！";
			}
			return message;
		}

		@Override
		protected void onPostExecute(Message result) {
			// Cleared before branching, so the row can be tapped again after success or failure.
			isChecking=false;
			if (result.what == 1) {
				int isHas = result.arg1;
				// Only isExist == 1 leads to the change flow; 0 or any other value leads to the
				// setup screen.
				if(isHas==1){
					// 修改支付密码
					Intent intentMod = new Intent(getApplication(), ForgotPasswordActivity.class);
					intentMod.putExtra("type", "pay");
					startActivity(intentMod);
				}else {
					// 设置支付密码
					Intent intentSet = new Intent(getApplication(), PaymentPasswordActivity.class);
					startActivity(intentSet);
				}
			} else {
				String errorMsg=result.obj.toString();
				showShortToast(errorMsg);
			}
		}

	}
}
