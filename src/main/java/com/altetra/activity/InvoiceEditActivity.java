/*
 * Lets the user choose between no invoice and an invoice with a title, then returns that choice to
 * the calling screen. onCreate sets the starting mode from the invoiceContent extra, and clicks on
 * the two option rows change invoiceType, the check images and the title row's visibility
 * together. Submitting checks the title in invoice mode and finishes with result code 1 carrying
 * invoiceType and invoiceContent.
 */
package com.altetra.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bridatec.util.S;
import com.altetra.R;
import com.altetra.base.BaseActivity;

/**
 * @describe：发票信息编辑页面
 */
public class InvoiceEditActivity extends BaseActivity implements View.OnClickListener{	
	private TextView titleTV;
	private Button backB;
	private Button invoiceB;
	private RelativeLayout noInvoiceRL;
	private RelativeLayout invoiceRL;
	private RelativeLayout invoiceTitleRL;
	private ImageView noInvoiceIV;
	private ImageView invoiceIV;
	private EditText invoiceTitleET;
	private Button submitB;
	/**
	 * 0 means no invoice (as in OrderConfirmActivity and the order's invoice type) and 1 means an
	 * invoice with a title. The screen starts in the no-invoice state.
	 */
	private int invoiceType = 0;
	private String invoiceTitle;
	
	@SuppressLint("HandlerLeak")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setMainView(R.layout.activity_invoice);
		
		titleTV = (TextView) findViewById(R.id.title_2tv);
		titleTV.setText("发票信息");
		backB = (Button) findViewById(R.id.back_2b);
		backB.setOnClickListener(this);
		invoiceB = (Button) findViewById(R.id.title_2right_button);
		invoiceB.setText("发票须知");
		invoiceB.setOnClickListener(this);	
		
		noInvoiceRL = (RelativeLayout) findViewById(R.id.no_invoice_rl);
		noInvoiceRL.setOnClickListener(this);
		invoiceRL = (RelativeLayout) findViewById(R.id.invoice_rl);
		invoiceRL.setOnClickListener(this);
		invoiceTitleRL = (RelativeLayout) findViewById(R.id.invoice_title_rl);
		invoiceTitleRL.setOnClickListener(this);
		invoiceTitleRL.setVisibility(View.GONE);
		noInvoiceIV = (ImageView) findViewById(R.id.no_invoice_iv);
		noInvoiceIV.setImageResource(R.drawable.bt_check_on);
		invoiceIV = (ImageView) findViewById(R.id.invoice_iv);
		invoiceIV.setImageResource(R.drawable.bt_check_off);	
		invoiceTitleET = (EditText) findViewById(R.id.invoice_title_content_tv);
		submitB = (Button) findViewById(R.id.submit_btn);
		submitB.setOnClickListener(this);
		
		//设置初始值
		invoiceTitle = getIntent().getStringExtra("invoiceContent");
		// The incoming title picks the starting mode, overriding the defaults set above: the first
		// branch keeps no-invoice, the second selects invoice mode and prefills the editor with
		// that title.
		if(S.blank(invoiceTitle)){
			invoiceType = 0;
			invoiceTitleRL.setVisibility(View.GONE);
			invoiceIV.setImageResource(R.drawable.bt_check_off);
			noInvoiceIV.setImageResource(R.drawable.bt_check_on);
		}else{
			invoiceType = 1;
			invoiceIV.setImageResource(R.drawable.bt_check_on);
			noInvoiceIV.setImageResource(R.drawable.bt_check_off);
			invoiceTitleRL.setVisibility(View.VISIBLE);
			invoiceTitleET.setText(invoiceTitle);
		}
	}

	@Override
	public void onClick(View arg0) {
		int btnId = arg0.getId();
		if(btnId == R.id.back_2b){
			// Back closes without calling setResult, so the caller gets no invoice data.
			this.finish();
		}else if(btnId == R.id.title_2right_button){
			
		} else if(btnId == R.id.no_invoice_rl){	//不开发票
			// Selecting the mode already shown does nothing. The editor text is kept while hidden,
			// so switching back to invoice mode shows it again.
			if(invoiceType != 0){
				invoiceType = 0;
				invoiceTitleRL.setVisibility(View.GONE);
				invoiceIV.setImageResource(R.drawable.bt_check_off);
				noInvoiceIV.setImageResource(R.drawable.bt_check_on);
			}
		} else if(btnId == R.id.invoice_rl){	//开发票
			if(invoiceType != 1){
				invoiceType = 1;
				invoiceIV.setImageResource(R.drawable.bt_check_on);
				noInvoiceIV.setImageResource(R.drawable.bt_check_off);	
				invoiceTitleRL.setVisibility(View.VISIBLE);
			}
		} else if(btnId == R.id.submit_btn){
			// In invoice mode the title comes from the editor, trimmed, e.g. "  Foo Ltd  " becomes
			// "Foo Ltd"; a blank title shows a toast and keeps the screen open.
			if(invoiceType == 1){
				invoiceTitle = invoiceTitleET.getText().toString().trim();
				if(S.blank(invoiceTitle)){
					showShortToast("发票抬头不能为空！");
					return;
				}
			}else{
				// no invoice carries no title
				invoiceTitle = "";
			}
			Intent intent = new Intent();
            intent.putExtra("invoiceType", invoiceType);
            intent.putExtra("invoiceContent", invoiceTitle);
            // The result code is 1, not RESULT_OK, so the caller must check for 1 to read
            // invoiceType and invoiceContent.
            setResult(1, intent);
            this.finish();
		}
	}
	
}
