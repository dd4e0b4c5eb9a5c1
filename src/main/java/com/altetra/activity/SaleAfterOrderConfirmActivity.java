/*
 * Collects an after-sales request for the items of one order and submits it as either a return or
 * an exchange. onCreate wires the two type buttons, which set saleAfterType and show or hide the
 * account and amount fields. It also reads the order id, a JSON item list string and the item list
 * from the launching Intent, and hands the list to the product grid. The submit button checks the
 * fields the chosen type needs, disables itself and starts ApplyReturnTask or ApplyExchangeTask.
 * On success the task opens SaleAfterOrderListActivity and finishes; otherwise it re-enables
 * submit and shows the error text.
 */
package com.altetra.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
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
import com.altetra.gridview.SaleAfterProductGridView;
import com.altetra.model.ItemVO;
import com.altetra.base.AppConfig;

import java.util.ArrayList;

public class SaleAfterOrderConfirmActivity extends BaseActivity {
	private TextView titleTV;
	private Button backB;
	private SaleAfterProductGridView productGV;
	private Button returnB;
	private Button replaceB;
	private EditText descET;
	private EditText accountET;
	private EditText totalET;
	private TextView submitB;
	
	private String orderId;
	private String voListJA;
	private ArrayList<ItemVO> voList;
	private TextView accountLab;
	private TextView totalLab;
	/**
	 * 1 means return, where the account and amount fields are shown and required, and 2 means
	 * exchange. It starts at 1 to match the return button's focused drawable set in onCreate.
	 */
	private int saleAfterType = 1;
	@SuppressLint("HandlerLeak")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setMainView(R.layout.activity_sale_after_confirm);

		// 上部标题条
		titleTV = (TextView) findViewById(R.id.title_2tv);
		titleTV.setText("售后申请");
		backB = (Button) findViewById(R.id.back_2b);
		backB.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		productGV = (SaleAfterProductGridView) findViewById(R.id.pro_gv);
		returnB = (Button) findViewById(R.id.return_b);
		// This listener uses replaceB, accountLab and other views that are assigned further down
		// in onCreate. That works because clicks can only arrive after onCreate has returned.
		returnB.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				saleAfterType = 1;
				replaceB.setBackgroundResource(R.drawable.replace_normal);
				returnB.setBackgroundResource(R.drawable.return_focus);
				
				accountLab.setVisibility(View.VISIBLE);
				accountET.setVisibility(View.VISIBLE);
				totalLab.setVisibility(View.VISIBLE);
				totalET.setVisibility(View.VISIBLE);
			}
		});
		returnB.setBackgroundResource(R.drawable.return_focus);
		replaceB = (Button) findViewById(R.id.replace_b);
		replaceB.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				saleAfterType = 2;
				returnB.setBackgroundResource(R.drawable.return_normal);
				replaceB.setBackgroundResource(R.drawable.replace_focus);
				
				accountLab.setVisibility(View.GONE);
				accountET.setVisibility(View.GONE);
				totalLab.setVisibility(View.GONE);
				totalET.setVisibility(View.GONE);
			}
		});
		replaceB.setBackgroundResource(R.drawable.replace_normal);
		descET = (EditText) findViewById(R.id.desc_content_et);
		accountET =	(EditText)findViewById(R.id.account_content_et);
		totalET =	(EditText)findViewById(R.id.total_content_et);
		accountLab =	(TextView)findViewById(R.id.account_lab_tv);
		totalLab =	(TextView)findViewById(R.id.total_lab_tv);
		submitB = (TextView) findViewById(R.id.submit_tv);
		submitB.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String desc = descET.getText().toString().trim();//申请说明
				// The account and amount checks apply only to returns. An empty description passes
				// and is sent as an empty string.
				if(saleAfterType == 1){
					String account = accountET.getText().toString().trim();
					if(S.blank(account)){
						showShortToast("请先输入收款账户！");
						return;
					}
					String total = totalET.getText().toString().trim();
					if(S.blank(total)){
						showShortToast("请先输入退款金额！");
						return;
					}
					// Disabling the button before starting the task keeps a second tap from
					// sending a duplicate request. onPostExecute re-enables it only on failure,
					// because success leaves the screen.
					submitB.setEnabled(false);
					// The argument order must match the params indices read in ApplyReturnTask:
					// id, item list JSON, reason, account, total.
					new ApplyReturnTask().execute(orderId,voListJA,desc,account,total);
				}
				
				if(saleAfterType == 2){
					submitB.setEnabled(false);
					new ApplyExchangeTask().execute(orderId,voListJA,desc);
				}
			}
		});
		// The extras are read within onCreate, so orderId and voListJA are set before any submit
		// click can happen.
		orderId = getIntent().getStringExtra("orderId");
		voListJA = getIntent().getStringExtra("json");
		voList = (ArrayList<ItemVO>)getIntent().getSerializableExtra("voList");
		productGV.setData(voList);
	}
	/**
	 * Runs after a successful submit: it opens the after-sales list and finishes this screen, so
	 * going back does not return to the filled form.
	 */
	private void gotoSaleAfterOrderList(){
		Intent toList = new Intent(getApplicationContext(), SaleAfterOrderListActivity.class);
		startActivity(toList);
		finish();
	}
	/**
	 * Posts the return request off the main thread and packs the outcome into a Message. what is 1
	 * when the server code is 1, -1 with the server's error text for any other code, and -2 with a
	 * network error text for any HTTP status other than 200.
	 */
	class ApplyReturnTask extends AsyncTask<String, Void, Message>{

		@Override
		protected Message doInBackground(String... params) {
			HttpRequestResult netResult =  BaseApplication.getInstance().submitDataToNet(AppConfig.POST_SALEAFTER_ADDRETURN_URL, 
					new String[][]{{"id",params[0]},{"itemList",params[1]},{"reason",params[2]},{"accountNo",params[3]},{"total",params[4]}});
			Message message = new Message();
			if(netResult.getResultCode() == 200){
				KJSON jo = new KJSON(netResult.getContent());
				int resultType = jo.getInt("code");
				if (resultType == 1){
					message.what = 1;
				}else{
					message.what = -1;
					message.obj = jo.getString("error");
				}
			}else{
				message.what = -2;
				message.obj = "网络错误！";
			}
			return message;
		}
		@Override
		protected void onPostExecute(Message result) {
			if( result.what == 1){
				showShortToast("成功申请退货！");
				gotoSaleAfterOrderList();
			}else{
				submitB.setEnabled(true);
				// Both failure paths assign obj before returning, so this reads the message
				// prepared in doInBackground.
				String errorMsg = result.obj.toString();
				showShortToast(errorMsg);
			}
		}
	}
	/**
	 * Follows the same flow and result codes as ApplyReturnTask, but posts only id, item list and
	 * reason to the exchange URL, since an exchange carries no account or amount.
	 */
	class ApplyExchangeTask extends AsyncTask<String, Void, Message>{

		@Override
		protected Message doInBackground(String... params) {
			HttpRequestResult netResult =  BaseApplication.getInstance().submitDataToNet(AppConfig.POST_SALEAFTER_ADDEXCHANGE_URL, 
					new String[][]{{"id",params[0]},{"itemList",params[1]},{"reason",params[2]}});
			Message message = new Message();
			if(netResult.getResultCode() == 200){
				KJSON jo = new KJSON(netResult.getContent());
				int resultType = jo.getInt("code");
				if (resultType == 1){
					message.what = 1;
				}else{
					message.what = -1;
					message.obj = jo.getString("error");
				}
			}else{
				message.what = -2;
				message.obj = "网络错误！";
			}
			return message;
		}
		@Override
		protected void onPostExecute(Message result) {
			if( result.what == 1){
				
				showShortToast("成功申请换货！");
				gotoSaleAfterOrderList();
			}else{
				submitB.setEnabled(true);
				String errorMsg = result.obj.toString();
				showShortToast(errorMsg);
			}
		}
	}
}
