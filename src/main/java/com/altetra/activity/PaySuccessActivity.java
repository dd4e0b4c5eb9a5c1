/*
 * Confirms a completed payment and offers two ways on to the order list. One button opens
 * OrderListActivity filtered to STATUS_NO_DELIVER, the other filtered to STATUS_NO_PAY.
 */
package com.altetra.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.altetra.R;
import com.altetra.base.BaseActivity;

public class PaySuccessActivity extends BaseActivity {

	private TextView titleTV;
	private Button backB;

	private TextView labTV;
	private Button goOrderListB;
	private Button goPayB;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setMainView(R.layout.activity_pay_success);
		titleTV = (TextView) findViewById(R.id.title_2tv);
		titleTV.setText("支付信息");
		backB = (Button) findViewById(R.id.back_2b);
		backB.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		labTV = (TextView) findViewById(R.id.lab_tv);
		goOrderListB = (Button) findViewById(R.id.go_orderlist_b);
		goOrderListB.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent toOrder2Intent = new Intent(getApplication(),
						OrderListActivity.class);
				toOrder2Intent.putExtra("status", OrderListActivity.STATUS_NO_DELIVER);
				startActivity(toOrder2Intent);
				// Finishing removes this screen, so Back from the order list skips the
				// confirmation.
				finish();
			}
		});
		goPayB = (Button) findViewById(R.id.go_pay_b);
		goPayB.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent toOrder1Intent = new Intent(getApplication(),
						OrderListActivity.class);
				toOrder1Intent.putExtra("status", OrderListActivity.STATUS_NO_PAY);
				startActivity(toOrder1Intent);
				
				// Same as above: finishing here means Back from the order list does not return to
				// this screen.
				finish();
			}
		});
		labTV.setText("已成功支付订单，正准备发货！");
	}
}
