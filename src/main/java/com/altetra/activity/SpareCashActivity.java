/*
 * Shows the stored-value card balance and lets the user pick a top-up amount of 300, 500 or 1000
 * before opening the recharge screen. Each onStart runs GetSpareCashTask, which fetches the
 * balance off the main thread and stores the parsed card in the shared field cash. onPostExecute
 * then runs on the main thread and either calls initData to display the balance or shows an error
 * toast. The amount views only set exchargeValue and restyle themselves, and submit passes that
 * value to RechargeActivity as the "value" extra.
 */
package com.altetra.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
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
 * <--- 余额界面 ---> 
 */
public class SpareCashActivity extends BaseActivity {
	private Button backB, recordB, submitB;
	private TextView titleTV, spareCashTV, remarkTV, c300TV, c500TV, c1000TV;
	private CashCardVO cash;
	/**
	 * Stays 0 until an amount is tapped, so submitting without a choice passes 0.
	 */
	private int exchargeValue=0;//充值金额
	
	@SuppressLint("HandlerLeak") @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setMainView(R.layout.activity_spare_cash);

		
		titleTV = (TextView) findViewById(R.id.title_2tv);
		titleTV.setText("余额");
		backB = (Button) findViewById(R.id.back_2b);
		backB.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		recordB = (Button) findViewById(R.id.title_2right_button);
		recordB.setText("交易记录");
		recordB.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent=new Intent(getApplication(), TradeListActivity.class);
				startActivity(intent);
			}
		});
		
		//为储值卡显示余额
		spareCashTV=(TextView)findViewById(R.id.spare_cash_tv);
		remarkTV=(TextView)findViewById(R.id.spare_cash_promot_tv);
		//300金额
		c300TV=(TextView)findViewById(R.id.c300_tv);
		c300TV.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only the tapped amount gets the highlighted stroke; the other two are reset to
				// gray, so exactly one looks selected.
				c300TV.setBackgroundResource(R.drawable.white_bg_subject_stroke_rectangle_b);
				c500TV.setBackgroundResource(R.drawable.white_bg_gray_stroke_rectangle_b);
				c1000TV.setBackgroundResource(R.drawable.white_bg_gray_stroke_rectangle_b);
				exchargeValue=300;
			}
		});
		//500金额
		c500TV=(TextView)findViewById(R.id.c500_tv);
		c500TV.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				c300TV.setBackgroundResource(R.drawable.white_bg_gray_stroke_rectangle_b);
				c500TV.setBackgroundResource(R.drawable.white_bg_subject_stroke_rectangle_b);
				c1000TV.setBackgroundResource(R.drawable.white_bg_gray_stroke_rectangle_b);
				exchargeValue=500;
			}
		});
		//1000金额
		c1000TV=(TextView)findViewById(R.id.c1000_tv);
		c1000TV.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				c300TV.setBackgroundResource(R.drawable.white_bg_gray_stroke_rectangle_b);
				c500TV.setBackgroundResource(R.drawable.white_bg_gray_stroke_rectangle_b);
				c1000TV.setBackgroundResource(R.drawable.white_bg_subject_stroke_rectangle_b);
				exchargeValue=1000;
			}
		});
		
		//提交
		submitB=(Button)findViewById(R.id.submit_btn);
		submitB.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(getApplication(),RechargeActivity.class);
				intent.putExtra("value",exchargeValue);
				startActivity(intent);
			}
		});

	}

	@Override
	public void onStart() {
		super.onStart();
		// onStart runs each time the screen becomes visible, for example after returning from
		// RechargeActivity, so the balance is fetched again.
		new GetSpareCashTask().execute("");
	}
	
	public void initData(){
		// The balance shows only when a card was loaded and its status is 1; otherwise it shows 0
		// with a top-up prompt.
		if(cash!=null&&cash.status==1){
			spareCashTV.setText(cash.amount+"");
			remarkTV.setText("");
		}else{
			spareCashTV.setText("0");
			remarkTV.setText("请为您的储值卡充值，享受便捷服务");
		}
		
	}
	
	class GetSpareCashTask extends AsyncTask<String, Void, Message>{

		@Override
		protected Message doInBackground(String... arg) {
			// HTTP 200 with code 1 gives what 1; another code gives -1 with the server's error
			// text; a non-200 response gives -2 with a network message. cash is written here
			// before onPostExecute reads it.
			HttpRequestResult netResult=BaseApplication.getInstance().getDataFromNet(AppConfig.GET_SPARE_CASH_URL);
			Message message=new Message();
			if(netResult.getResultCode()==200){
				KJSON jo=new KJSON(netResult.getContent());
				int resultType=jo.getInt("code");
				if(resultType==1){
					KJSON dataJO=jo.getJO("data");
					cash=new CashCardVO(dataJO);
					message.what=1;
				}else{
					message.what=-1;
					message.obj=jo.getString("error");
				}
			}else{
				message.what=-2;
				message.obj="网络错误！";
			}
			return message;
		}
		
		@Override
		protected void  onPostExecute(Message result){
			if(result.what==1){
				initData();
			}else{
				// Both failure branches set obj, so toString has a value to show here.
				String errorMsg=result.obj.toString();
				showShortToast(errorMsg);
			}
		}
		
	}

}
