/*
 * Collects a top-up amount and a payment choice, asks the server to create a recharge order, and
 * passes the returned order data to the WeChat or Alipay SDK. Submit checks the input and starts
 * RechargeTask off the UI thread. Its onPostExecute branches on the paymentType field as it is at
 * that moment, not on the value that was sent. For Alipay, check() and then gotoAliPayActivity run
 * SDK calls on plain threads and post their results to aliHandler, which opens
 * RechargeSuccessActivity on success. For WeChat, sendPayReq sends the request and records the
 * order on the application object.
 */
package com.altetra.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.bridatec.json.KJSON;
import com.bridatec.net.http.HttpRequestResult;
import com.bridatec.util.S;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.altetra.R;
import com.altetra.alipay.Result;
import com.altetra.base.BaseActivity;
import com.altetra.base.BaseApplication;
import com.altetra.base.AppConfig;

/**
 * 充值
 * 
 */
public class RechargeActivity extends BaseActivity {
	private TextView titleTV;
	private Button backB;
	private EditText moneyTV;
	private Button submitB;

	private ImageView alipayIV;
	private ImageView weipayIV;

	/**
	 * Holds -1 when nothing is selected. The two image listeners act as a toggle pair: selecting
	 * one method always resets the other image to unchecked, so at most one shows as checked.
	 */
	private int paymentType = -1;// 11 微信 21 支付宝
	/**
	 * Parsed amount from the last submit; gotoPaymentSuccess and sendPayReq read it later.
	 */
	private float rechargeValue;
	private IWXAPI api;
	String serverMode = "01";
	/**
	 * Set from the server's "orderInfo" in the Alipay branch before check() runs. The pay thread
	 * in gotoAliPayActivity reads it afterwards.
	 */
	private String alipayInfo;

	
	@SuppressLint("HandlerLeak")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setMainView(R.layout.activity_recharge);

		// 标题
		titleTV = (TextView) findViewById(R.id.title_2tv);
		titleTV.setText("充值");
		backB = (Button) findViewById(R.id.back_2b);
		backB.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish();
			}
		});

		moneyTV = (EditText) findViewById(R.id.money_tv);

		alipayIV = (ImageView) findViewById(R.id.alipay_lab_tv);
		alipayIV.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Tapping the already selected option clears the choice back to -1; otherwise the
				// tap selects Alipay (21).
				if (paymentType == 21) {
					alipayIV.setImageResource(R.drawable.bt_check_off);
					paymentType = -1;
				} else {
					alipayIV.setImageResource(R.drawable.bt_check_on);
					paymentType = 21;
				}
				weipayIV.setImageResource(R.drawable.bt_check_off);
			}
		});
		weipayIV = (ImageView) findViewById(R.id.weipay_lab_tv);
		weipayIV.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (paymentType == 11) {
					weipayIV.setImageResource(R.drawable.bt_check_off);
					paymentType = -1;
				} else {
					weipayIV.setImageResource(R.drawable.bt_check_on);
					paymentType = 11;
				}
				alipayIV.setImageResource(R.drawable.bt_check_off);
			}
		});

		submitB = (Button) findViewById(R.id.submit_btn);
		submitB.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				String money = moneyTV.getText().toString().trim();
				// Blank input only shows a toast. Otherwise the amount must lie in 0.01..99999.99
				// inclusive: for example "0.005" is rejected and "100" passes. A payment method
				// must also be chosen.
				if (S.blank(money)) {
					showShortToast("请先输入充值金额");
				} else {
					rechargeValue = S.toFloat(money);
					if (rechargeValue < 0.01F || rechargeValue > 99999.99F) {
						showShortToast("请按要求输入0.01--99999.99");
					} else if (paymentType == -1) {
						showShortToast("请先选择支付方式");
					} else {
						// The trimmed text is sent as the amount, not the parsed float.
						// paymentType is sent as a decimal string, for example "21".
						new RechargeTask().execute(money, paymentType + "");
					}
				}

			}
		});

		// Prefills the amount from an int extra only when it is positive. The default of 0 leaves
		// the field empty.
		int value = getIntent().getIntExtra("value", 0);
		if (value > 0) {
			moneyTV.setText(value + "");
		}

		// Created without an app id; sendPayReq registers the id that comes back from the server.
		api = WXAPIFactory.createWXAPI(this, null);
	}

	/**
	 * Posts amount, paymentType and a fixed source "41". The outcome is packed into a Message:
	 * what=1 carries the "data" object, -1 carries the server's error text, and -2 means a non-200
	 * HTTP status.
	 */
	class RechargeTask extends AsyncTask<String, Void, Message> {
		@Override
		protected Message doInBackground(String... params) {
			HttpRequestResult netResult = BaseApplication.getInstance().submitDataToNet(AppConfig.POST_RECHARGE_SPARE_CASH_URL,
					new String[][] { { "amount", params[0] }, { "paymentType", params[1] }, { "source", "41" } });
			Message message = new Message();
			if (netResult.getResultCode() == 200) {
				KJSON jo = new KJSON(netResult.getContent());
				int resultType = jo.getInt("code");
				if (resultType == 1) {
					KJSON dataJo = jo.getJO("data");
					message.what = 1;
					message.obj = dataJo;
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
				KJSON dataJo = (KJSON) result.obj;

				// WeChat needs six fields from the order data. Alipay needs only the order string,
				// and first checks for an account before paying.
				if (paymentType == 11) {
					String partnerId = dataJo.getString("partnerId");
					String prepayId = dataJo.getString("prepayId");
					String nonceStr = dataJo.getString("nonceStr");
					String timestamp = dataJo.getString("timestamp");
					String signature = dataJo.getString("signature");
					String appId = dataJo.getString("appId");
					sendPayReq(prepayId, partnerId, nonceStr, signature, timestamp, appId);
				} else if (paymentType == 21) {
					alipayInfo = dataJo.getString("orderInfo");
					check();
				}
			} else {
				String errorMsg = result.obj.toString();
				showShortToast(errorMsg);
			}
		}
	}

	/**
	 * These values tell aliHandler which kind of message a background thread posted.
	 */
	private static final int SDK_PAY_FLAG = 1;
	private static final int SDK_CHECK_FLAG = 2;

	/**
	 * Built during activity construction on the main thread, so handleMessage runs on the UI
	 * thread even though the SDK calls run on worker threads.
	 */
	private Handler aliHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {

			switch (msg.what) {
			case SDK_PAY_FLAG: {
				Result resultObj = new Result((String) msg.obj);
				String resultStatus = resultObj.resultStatus;
				if (TextUtils.equals(resultStatus, "9000")) {// resultStatus为“9000”代表支付成功
					showShortToast("支付成功");
					gotoPaymentSuccess();
				} else {// 判断resultStatus 为非“9000”则代表可能支付失败
						// “8000”代表支付结果还在等待确认
					if (TextUtils.equals(resultStatus, "8000")) {
						showShortToast("支付结果确认中，请稍后查询您的账户");
						finish();
					} else {
						showShortToast("支付失败");
					}
				}
				break;
			}
			case SDK_CHECK_FLAG: {
				boolean isExist = (Boolean) msg.obj;
				if (isExist) {
					gotoAliPayActivity();
				} else {
					showShortToast("您尚未安装支付宝软件，请先安装！");
				}
				break;
			}
			default:
				break;
			}
		};
	};

	/**
	 * Sends the amount as a float and the type as an int. RechargeSuccessActivity reads them with
	 * getFloatExtra and getIntExtra, so the extra types must stay matched.
	 */
	private void gotoPaymentSuccess() {
		Intent intent = new Intent(getApplication(), RechargeSuccessActivity.class);
		intent.putExtra("value", rechargeValue);
		intent.putExtra("type", paymentType);
		startActivity(intent);
		finish();
	}

	/**
	 * 查询支付宝账户是否存在，结果交给aliHandler处理
	 * 
	 */
	public void check() {
		// The account check runs on a new thread. Its boolean result is boxed into msg.obj and
		// unboxed again in aliHandler's SDK_CHECK_FLAG case.
		Runnable checkRunnable = new Runnable() {

			@Override
			public void run() {
				// 构造PayTask 对象
				PayTask payTask = new PayTask(RechargeActivity.this);
				// 调用查询接口，获取查询结果
				boolean isExist = payTask.checkAccountIfExist();
				Message msg = new Message();
				msg.what = SDK_CHECK_FLAG;
				msg.obj = isExist;
				aliHandler.sendMessage(msg);
			}
		};

		Thread checkThread = new Thread(checkRunnable);
		checkThread.start();

	}

	private void gotoAliPayActivity() {
		// pay() returns only when the Alipay flow ends, so it runs on its own thread. The raw
		// result string goes to aliHandler as SDK_PAY_FLAG.
		Runnable payRunnable = new Runnable() {
			@Override
			public void run() {
				PayTask alipay = new PayTask(RechargeActivity.this);
				// 调用支付接口，获取支付结果
				String result = alipay.pay(alipayInfo);

				Message msg = new Message();
				msg.what = SDK_PAY_FLAG;
				msg.obj = result;
				aliHandler.sendMessage(msg);
			}
		};

		Thread payThread = new Thread(payRunnable);
		payThread.start();
	}

	private void sendPayReq(String prepayId, String partnerId, String nonceStr, String signature2, String timestamp,
			String appId) {

		PayReq request = new PayReq();
		request.appId = appId;
		request.partnerId = partnerId;
		request.prepayId = prepayId;
		request.nonceStr = nonceStr;
		request.timeStamp = timestamp;
		// A fixed package value. The sign and other fields come straight from the server's order
		// data.
		request.packageValue = "Sign=WXPay";
		request.sign = signature2;
		// The app id from the server must be registered before sendReq.
		api.registerApp(appId);

		api.sendReq(request);

		// Stores -1, the payment type and the amount on the application object once the request
		// has been sent.
		BaseApplication.getInstance().setTemporaryOrderType(-1, paymentType, rechargeValue);
	}
}
