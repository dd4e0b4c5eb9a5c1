/*
 * Runs a three-step sign-up, revealing one panel at a time: phone number and SMS code, then
 * password, then real name and ID number. GetVerificationTask requests a code and keeps the code
 * the server returns, and the first step compares the typed code against it locally. The phone,
 * password and verificationCode fields carry values from step to step until RegistTask submits
 * them all. CounterThread drives the resend countdown through a handler, and onDestroy stops it.
 */
package com.altetra.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bridatec.android.util.CharUtil;
import com.bridatec.android.util.PhoneUtil;
import com.bridatec.json.KJSON;
import com.bridatec.net.http.HttpRequestResult;
import com.bridatec.util.S;
import com.altetra.R;
import com.altetra.base.BaseActivity;
import com.altetra.base.BaseApplication;
import com.altetra.base.AppConfig;

/**
 * 注册
 * 
 */
public class RegistActivity extends BaseActivity implements View.OnClickListener {
	private TextView titleTV;
	private Button backB;

	private RelativeLayout step1RL;
	private RelativeLayout step2RL;
	private RelativeLayout step3RL;

	private EditText telET;
	private EditText verificationET;
	private Button verificationCodeB;

	private EditText passwordET;
	private Button passwordConfirmB;

	private EditText nameET;
	private EditText idCardET;

	private Button idCardB;
	private Button nextB;

	/**
	 * One Runnable is reused; each restart wraps it in a new Thread kept in counterRunner.
	 */
	private CounterThread counterThread;
	private Thread counterRunner;
	/**
	 * Written by GetVerificationTask on its worker thread. It stays null until a request succeeds,
	 * so the next-step check fails before then.
	 */
	private String verificationCode;
	private String phone;
	private String password;
	private GetVerificationTask getVerificationTask;
	private RegistTask registTask;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setMainView(R.layout.activity_regist);
		// 标题
		titleTV = (TextView) findViewById(R.id.title_2tv);
		titleTV.setText("注册");
		backB = (Button) findViewById(R.id.back_2b);
		backB.setOnClickListener(this);

		step1RL = (RelativeLayout) findViewById(R.id.regist_v1_rl);
		step2RL = (RelativeLayout) findViewById(R.id.regist_v2_rl);
		step3RL = (RelativeLayout) findViewById(R.id.regist_v3_rl);

		telET = (EditText) findViewById(R.id.tel_et);
		verificationET = (EditText) findViewById(R.id.verification_et);
		verificationCodeB = (Button) findViewById(R.id.verification_code_b);
		verificationCodeB.setOnClickListener(this);

		passwordET = (EditText) findViewById(R.id.password_et);
		nameET = (EditText) findViewById(R.id.name_et);
		idCardET = (EditText) findViewById(R.id.idcard_et);

		nextB = (Button) findViewById(R.id.next_b);
		nextB.setOnClickListener(this);
		passwordConfirmB = (Button) findViewById(R.id.confirm_password_b);
		passwordConfirmB.setOnClickListener(this);
		idCardB = (Button) findViewById(R.id.confirm_idcart_b);
		idCardB.setOnClickListener(this);

		// The remaining seconds arrive in message.what. Values 60 down to 1 update the label, and
		// 0 re-enables and restyles the button.
		counterThread = new CounterThread(new Handler() {

			@Override
			public void handleMessage(Message message) {
				if (message.what == 0) {
					verificationCodeB.setText("重新获取");
					verificationCodeB.setClickable(true);
					verificationCodeB.setBackgroundResource(R.drawable.subject_radius_b);
				} else {
					verificationCodeB.setText(message.what + "秒后重新获取");
				}
			}
		});

	}

	@Override
	protected void onDestroy() {
		// Interrupting makes the sleep in CounterThread throw, which ends the loop. Clearing
		// queued messages stops the handler from touching views after destroy.
		if (counterRunner != null) {
			counterRunner.interrupt();
		}
		counterThread.mhandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	@Override
	public void onClick(View arg0) {
		int id = arg0.getId();
		if (id == R.id.back_2b) {
			finish();

		} else if (id == R.id.verification_code_b) {
			phone = telET.getText().toString().trim();
			if (!PhoneUtil.isMobileNO(phone)) {
				showShortToast("手机号格式有误！");
			} else {
				// The button stays disabled until the request fails or the countdown reaches 0.
				verificationCodeB.setClickable(false);
				verificationCodeB.setBackgroundResource(R.drawable.subject_reverse_radius_b);

				// A previous request that has not finished is cancelled before a new one starts.
				// Exceptions from cancel are ignored.
				if (getVerificationTask == null || getVerificationTask.getStatus() == AsyncTask.Status.FINISHED) {

				} else {
					try {
						getVerificationTask.cancel(true);
					} catch (Exception e) {
					}
				}
				getVerificationTask = new GetVerificationTask();

				getVerificationTask.execute(phone);
			}
		} else if (id == R.id.next_b) {
			// The empty check comes first. The typed code is then compared with the one the server
			// returned for the phone number entered.
			String code = verificationET.getText().toString().trim();
			if (S.blank(code)) {
				showShortToast("验证码不能为空！");
			} else if (!code.equals(verificationCode)) {
				showShortToast("验证码错误！");
			} else {
				step1RL.setVisibility(View.GONE);
				step2RL.setVisibility(View.VISIBLE);
				step3RL.setVisibility(View.GONE);
			}
		} else if (id == R.id.confirm_password_b) {
			// Only a blank password is rejected here.
			password = passwordET.getText().toString().trim();
			if (S.blank(password)) {
				showShortToast("密码不能为空！");
			} else {
				step1RL.setVisibility(View.GONE);
				step2RL.setVisibility(View.GONE);
				step3RL.setVisibility(View.VISIBLE);
			}
		} else if (id == R.id.confirm_idcart_b) {
			String name = nameET.getText().toString().trim();
			if (S.blank(name)) {
				showShortToast("姓名不能为空！");
			} else if (!CharUtil.isChineseName(name)) {
				showShortToast("姓名应为中文形式！");
			} else {
				String idCard = idCardET.getText().toString().trim();
				if (S.blank(idCard)) {
					showShortToast("身份证号码不能为空！");
				} else if (!CharUtil.isIdNO(idCard)) {
					showShortToast("身份证格式有误!");
				} else {
					// An unfinished earlier registration request is cancelled before the new one
					// starts.
					if (registTask == null || registTask.getStatus() == AsyncTask.Status.FINISHED) {

					} else {
						try {
							registTask.cancel(true);
						} catch (Exception e) {
						}
					}
					registTask = new RegistTask();

					// The argument order must match RegistTask's indexes: code, loginname,
					// password, idNo, name.
					registTask.execute(verificationCode, phone, password, idCard, name);
				}
			}
		}
	}

	/**
	 * Each call starts a fresh thread over the shared counterThread Runnable.
	 */
	private void restartCounterThread() {
		counterRunner = new Thread(counterThread);
		counterRunner.start();
	}

	class CounterThread implements Runnable {

		Handler mhandler;

		public CounterThread(Handler mhandler) {
			this.mhandler = mhandler;
		}

		@Override
		public void run() {
			// Posts 61 messages, from 60 down to 0, about one second apart. Interruption ends the
			// loop at once; any other exception is ignored and the loop goes on.
			for (int t = 60; t >= 0; t--) {
				mhandler.sendEmptyMessage(t);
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
	 * Sends the phone number with type "1". A code is stored only when the server reports
	 * isTelExist 0. Otherwise the message carries a notice that the number is already registered.
	 */
	class GetVerificationTask extends AsyncTask<String, Void, Message> {
		@Override
		protected Message doInBackground(String... params) {
			HttpRequestResult netResult = BaseApplication.getInstance()
					.submitDataToNet(AppConfig.POST_VERIFICATIONCODE_URL, new String[][] { { "tel", params[0] }, { "type", "1" } });
			Message message = new Message();
			if (netResult.getResultCode() == 200) {
				KJSON jo = new KJSON(netResult.getContent());
				int resultType = jo.getInt("code");
				if (resultType == 1) {
					KJSON dataJo = jo.getJO("data");
					int isTelExist = dataJo.getInt("isTelExist");
					if (isTelExist == 0) {
						String code = dataJo.getString("verificationCode");
						message.what = 1;
						verificationCode = code;
					} else {
						message.what = -1;
						message.obj = "您的号码已经注册！";
					}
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
				showShortToast("验证码已发出，请及时查看您的短信");
				// Starts the countdown only on success. The failure branch re-enables the button
				// right away.
				restartCounterThread();
				verificationCodeB.setClickable(false);
			} else {
				String errorMsg = result.obj.toString();
				showShortToast(errorMsg);
				verificationCodeB.setClickable(true);
				verificationCodeB.setBackgroundResource(R.drawable.subject_radius_b);
			}
		}
	}

	/**
	 * On success the sessionId, phone and password are saved through setLoginInfo on the worker
	 * thread, before onPostExecute runs.
	 */
	class RegistTask extends AsyncTask<String, Void, Message> {
		@Override
		protected Message doInBackground(String... params) {
			HttpRequestResult netResult = BaseApplication.getInstance()
					.submitDataToNet(AppConfig.POST_REGISTER_URL, new String[][] { { "code", params[0] }, { "loginname", params[1] },
							{ "password", params[2] }, { "idNo", params[3] }, { "name", params[4] } });
			Message message = new Message();
			if (netResult.getResultCode() == 200) {
				KJSON jo = new KJSON(netResult.getContent());
				int resultType = jo.getInt("code");
				if (resultType == 1) {
					String sessionId = jo.getString("sessionId");
					BaseApplication.getInstance().setLoginInfo(sessionId, params[1], params[2]);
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
				showShortToast("注册成功！");
				// Opens TestActivity after registering; this activity is not finished here.
				Intent toHomeIntent = new Intent(getApplication(), TestActivity.class);
				startActivity(toHomeIntent);
			} else {
				String errorMsg = result.obj.toString();
				showShortToast(errorMsg);
			}
		}
	}

}
