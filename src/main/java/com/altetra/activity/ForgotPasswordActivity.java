/*
 * Runs a two-step password reset for either the login password or the pay password, chosen by the
 * "type" intent extra. In step one the server is asked to send a code to a valid mobile number.
 * The code returned in the response is kept in verificationCode, and the next button reveals step
 * two only when the typed code matches it. Meanwhile CounterThread counts down from 60 on a
 * background thread, posting each second's value to a main-thread Handler that updates the resend
 * button. Step two sends the stored code, the phone and the new password to the endpoint for the
 * chosen type, and closes the screen on success.
 */
package com.altetra.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bridatec.android.util.PhoneUtil;
import com.bridatec.json.KJSON;
import com.bridatec.net.http.HttpRequestResult;
import com.bridatec.util.S;
import com.altetra.R;
import com.altetra.base.BaseActivity;
import com.altetra.base.BaseApplication;
import com.altetra.base.AppConfig;

public class ForgotPasswordActivity extends BaseActivity implements View.OnClickListener{
	
	private TextView titleTV;
	private Button backB;
	
	private RelativeLayout step1RL;
	private RelativeLayout step2RL;
	
	private EditText telET;
	private EditText verificationET;
	private Button verificationCodeB;
	private EditText passwordET;
	private Button nextB;
	private Button passwordConfirmB;
	
	/**
	 * Starts as "login", but onCreate overwrites it with the "type" extra; onClick acts only on
	 * "login" or "pay", so a different string makes the confirm button do nothing.
	 */
	private String type = "login";
	/**
	 * phone and verificationCode hold the step-one values that step two sends, so step two uses
	 * the number the code was requested for, not whatever telET holds later.
	 */
	private String phone;
	private String verificationCode;
	/**
	 * One Runnable is reused: each resend starts a new Thread on it through restartCounterThread,
	 * and counterRunner keeps the latest thread so onDestroy can interrupt it.
	 */
	private CounterThread counterThread;
	private Thread counterRunner;
	private GetVerificationTask getVerificationTask;
	private ModifyLoginPasswordTask modifyLoginPasswordTask;
	private ModifyPayPasswordTask modifyPayPasswordTask;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setMainView(R.layout.activity_forgot_password);
		
		titleTV = (TextView) this.findViewById(R.id.title_2tv);
		titleTV.setText("忘记密码");
		backB = (Button) this.findViewById(R.id.back_2b);
		backB.setOnClickListener(this);
		
		step1RL = (RelativeLayout) this.findViewById(R.id.regist_v1_rl);
		step2RL = (RelativeLayout) this.findViewById(R.id.regist_v2_rl);
		telET = (EditText) this.findViewById(R.id.tel_et);
		verificationET = (EditText) this.findViewById(R.id.verification_et);
		verificationCodeB = (Button) this.findViewById(R.id.verification_code_b);
		verificationCodeB.setOnClickListener(this);
		passwordET = (EditText) this.findViewById(R.id.password_et);
		nextB = (Button) this.findViewById(R.id.next_b);
		nextB.setOnClickListener(this);
		passwordConfirmB = (Button) this.findViewById(R.id.confirm_password_b);
		passwordConfirmB.setOnClickListener(this);
		
		// The Handler is created on the main thread in onCreate, so handleMessage runs there and
		// may touch the button. message.what carries the seconds left, with 0 meaning the
		// countdown has ended; for example, what 45 shows 45 followed by the wait text.
		counterThread = new CounterThread(new Handler(){
			@Override
			public void handleMessage(Message message){
				if(message.what == 0) {
					verificationCodeB.setText("重新获取");
					verificationCodeB.setClickable(true);
					verificationCodeB.setBackgroundResource(R.drawable.subject_radius_b);
				} else {
					verificationCodeB.setText(message.what + "秒后重新获取");
				}
			}
		});
		
		type = this.getIntent().getStringExtra("type");
	}
	
	private void restartCounterThread() {
		counterRunner = new Thread(counterThread);
		counterRunner.start();
	}

	@Override
	protected void onDestroy() {
		// Interrupting ends the sleep loop in CounterThread, and removing queued messages keeps
		// countdown values that were already sent from reaching the button after the screen is
		// gone.
		if (counterRunner != null) {
			counterRunner.interrupt();
		}
		counterThread.mhandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		int viewId = v.getId();
		if(viewId == R.id.back_2b) {
			this.finish();
		} else if(viewId == R.id.verification_code_b) {
			phone = telET.getText().toString().trim();
			if (!PhoneUtil.isMobileNO(phone)) {
				this.showShortToast("手机号格式有误！");
			} else {
				// The button is disabled and restyled before the request so that repeated taps
				// cannot start overlapping requests; the task's failure path enables it again.
				verificationCodeB.setClickable(false);
				verificationCodeB.setBackgroundResource(R.drawable.subject_reverse_radius_b);
				if (getVerificationTask != null
						&& getVerificationTask.getStatus() != AsyncTask.Status.FINISHED) {
					try {
						getVerificationTask.cancel(true);
					} catch (Exception e) {
					}
				}
				getVerificationTask = new GetVerificationTask();
				getVerificationTask.execute(phone);
			}
		} else if(viewId == R.id.next_b) {
			String code = verificationET.getText().toString().trim();
			if(S.blank(code)) {
				this.showShortToast("验证码不能为空！");
			} else if(!code.equals(verificationCode)) {
				this.showShortToast("验证码错误！");
			} else {
				step1RL.setVisibility(View.GONE);
				step2RL.setVisibility(View.VISIBLE);
			}
		} else if(viewId == R.id.confirm_password_b) {
			String password = passwordET.getText().toString().trim();
			if(S.blank(password)) {
				this.showShortToast("密码不能为空！");
			} else {
				// type decides the endpoint; both tasks receive the same three values in the order
				// code, phone, password.
				if(type.equals("login")) {
					if (modifyLoginPasswordTask != null
							&& modifyLoginPasswordTask.getStatus() != AsyncTask.Status.FINISHED) {
						try {
							modifyLoginPasswordTask.cancel(true);
						} catch (Exception e) {
						}
					}
					modifyLoginPasswordTask = new ModifyLoginPasswordTask();
					modifyLoginPasswordTask.execute(verificationCode, phone, password);
				} else if(type.equals("pay")) {
					if (modifyPayPasswordTask != null
							&& modifyPayPasswordTask.getStatus() != AsyncTask.Status.FINISHED) {
						try {
							modifyPayPasswordTask.cancel(true);
						} catch (Exception e) {
						}
					}
					modifyPayPasswordTask = new ModifyPayPasswordTask();
					modifyPayPasswordTask.execute(verificationCode, phone, password);
				}
			}
		}
	}
	
	/**
	 * Posts the phone with type "0" to the verification URL. On success, the code from
	 * data.verificationCode is written to verificationCode from the background thread, before
	 * onPostExecute runs.
	 */
	class GetVerificationTask extends AsyncTask<String, Void, Message> {
		@Override
		protected Message doInBackground(String... params) {
			HttpRequestResult netResult = BaseApplication.getInstance().submitDataToNet(
					AppConfig.POST_VERIFICATIONCODE_URL, 
					new String[][]{{"tel", params[0]}, {"type", "0"}});
			Message message = new Message();
			if (netResult.getResultCode() == 200) {
				KJSON jo = new KJSON(netResult.getContent());
				int resultType = jo.getInt("code");
				if (resultType == 1) {
					KJSON dataJO = jo.getJO("data");
					String code = dataJO.getString("verificationCode");
					message.what = 1;
					verificationCode = code;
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
				ForgotPasswordActivity.this.showShortToast("验证码已发出，请及时查看您的短信");
				// Success starts the 60-second countdown, and the button stays disabled until the
				// Handler receives 0.
				ForgotPasswordActivity.this.restartCounterThread();
				verificationCodeB.setClickable(false);
			} else {
				// On failure obj holds the error text, and the button is enabled again at once
				// with no countdown.
				String errorMsg = result.obj.toString();
				ForgotPasswordActivity.this.showShortToast(errorMsg);
				verificationCodeB.setClickable(true);
				verificationCodeB.setBackgroundResource(R.drawable.subject_radius_b);
			}
		}
	}
	
	class CounterThread implements Runnable {
		Handler mhandler;
		public CounterThread(Handler mhandler) {
			this.mhandler = mhandler;
		}
		@Override
		public void run() {
			// Sends 61 messages, from 60 down to 0, one second apart, so the final 0 enables the
			// button about 60 seconds after the start. An interrupt ends the loop early, and then
			// no 0 is sent.
			for (int t = 60; t >= 0; t--) {
				this.mhandler.sendEmptyMessage(t);
				try {
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					return;
				} catch (Exception e) {
				}
			}
		}
	}
	
	/**
	 * Posts the code, the phone as loginname and the new password. On success it shows a toast and
	 * closes the screen; otherwise it shows the error and stays on step two.
	 */
	class ModifyLoginPasswordTask extends AsyncTask<String, Void, Message> {
		@Override
		protected Message doInBackground(String... params) {
			HttpRequestResult netResult = BaseApplication.getInstance().submitDataToNet(
					AppConfig.POST_MODIFYPASSWORD_URL, 
					new String[][]{{"code", params[0]}, {"loginname", params[1]}, {"password", params[2]}});
			Message message = new Message();
			if (netResult.getResultCode() == 200) {
				KJSON jo = new KJSON(netResult.getContent());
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
				ForgotPasswordActivity.this.showShortToast("密码修改成功！");
				ForgotPasswordActivity.this.finish();
			} else {
				String errorMsg = result.obj.toString();
				ForgotPasswordActivity.this.showShortToast(errorMsg);
			}
		}
	}
	
	/**
	 * Same flow as ModifyLoginPasswordTask, but against the payment-password URL with the new
	 * value sent as payPassword.
	 */
	class ModifyPayPasswordTask extends AsyncTask<String, Void, Message> {
		@Override
		protected Message doInBackground(String... params) {
			// params: verification code, phone, new pay password
			HttpRequestResult netResult = BaseApplication.getInstance().submitDataToNet(
					AppConfig.POST_SET_PAYMENT_PASSWORD_URL, 
					new String[][]{{"code", params[0]}, {"loginname", params[1]}, {"payPassword", params[2]}});
			Message message = new Message();
			if (netResult.getResultCode() == 200) {
				KJSON jo = new KJSON(netResult.getContent());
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
				ForgotPasswordActivity.this.showShortToast("支付密码修改成功！");
				ForgotPasswordActivity.this.finish();
			} else {
				String errorMsg = result.obj.toString();
				ForgotPasswordActivity.this.showShortToast(errorMsg);
			}
		}
	}
	

}
