/*
 * Shows the amount and payment method passed by the launching intent, then fetches the current
 * balance in the background. GetSpareCashTask fills the cash field on its worker thread.
 * onPostExecute then calls initData on the UI thread, which shows the balance only when the
 * fetched record qualifies.
 */
package com.altetra.activity;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bridatec.json.KJSON;
import com.bridatec.net.http.HttpRequestResult;
import com.altetra.R;
import com.altetra.base.BaseActivity;
import com.altetra.base.BaseApplication;
import com.altetra.model.CashCardVO;
import com.altetra.base.AppConfig;

/**
 * 充值成功
 * 
 */
public class RechargeSuccessActivity extends BaseActivity {
	private TextView titleTV;
	private Button backB;
	private TextView rechargeMoneyTV;
	private TextView rechargeTypeTV;
	private TextView spareCashTV;
	private Button finishB;

	private float rechargeValue;
	private String rechargeType;

	private CashCardVO cash;

	@SuppressLint("HandlerLeak")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setMainView(R.layout.activity_recharge_success);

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

		rechargeMoneyTV = (TextView) findViewById(R.id.recharge_money_tv);
		rechargeTypeTV = (TextView) findViewById(R.id.rechange_type_tv);
		spareCashTV = (TextView) findViewById(R.id.spare_cash_total_tv);
		finishB = (Button) findViewById(R.id.submit_btn);
		finishB.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish();

			}
		});

		// Falls back to 0 when the extra is missing.
		rechargeValue = getIntent().getFloatExtra("value", 0);
		// "type" is the int paymentType: 11 微信, 21 支付宝
		rechargeType = getIntent().getIntExtra("type", 0) == 11 ? "微信" : "支付宝";
		rechargeMoneyTV.setText(rechargeValue + "");
		rechargeTypeTV.setText(rechargeType);
		new GetSpareCashTask().execute();
	}

	/**
	 * The balance view is only updated when the fetched record exists and its status is 1.
	 * Otherwise it keeps whatever text the layout gives it.
	 */
	public void initData() {
		if (cash != null && cash.status == 1) {
			spareCashTV.setText(cash.amount+"");
		}
	}

	/**
	 * Uses the same result codes as the other tasks: what=1 on success, -1 with the server's error
	 * text, and -2 on a non-200 HTTP status.
	 */
	class GetSpareCashTask extends AsyncTask<String, Void, Message> {
		@Override
		protected Message doInBackground(String... params) {
			HttpRequestResult netResult = BaseApplication.getInstance().getDataFromNet(AppConfig.GET_SPARE_CASH_URL);
			Message message = new Message();
			if (netResult.getResultCode() == 200) {
				KJSON jo = new KJSON(netResult.getContent());
				int resultType = jo.getInt("code");
				if (resultType == 1) {
					KJSON dataJO = jo.getJO("data");
					// Assigned on the worker thread. onPostExecute runs after doInBackground
					// finishes, so initData sees the new value.
					cash = new CashCardVO(dataJO);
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
				initData();
			} else {
				String errorMsg = result.obj.toString();
				showShortToast(errorMsg);
			}
		}
	}

}
