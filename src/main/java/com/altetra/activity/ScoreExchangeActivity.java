/*
 * Lets the user trade account points for coupons. onCreate wires the views and starts
 * GetExchargeRoleTask, which fetches the exchange rule in the background. On success, initData
 * compares the cached account score with the rule and shows either the exchange panel or the
 * not-enough-points panel. The minus and plus buttons keep exchargeNum between 1 and maxNum.
 * Submit runs ExchargeTask, which posts the coupon id and count; on success it deducts the spent
 * points from the cached account and closes. Both tasks return a Message whose what is 1 for
 * success, -1 for a server error (error text in obj) or -2 for a non-200 HTTP result.
 */
package com.altetra.activity;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bridatec.json.KJSON;
import com.bridatec.json.KJSONArray;
import com.bridatec.net.http.HttpRequestResult;
import com.bridatec.util.DateTimeUtil;
import com.altetra.R;
import com.altetra.base.BaseActivity;
import com.altetra.base.BaseApplication;
import com.altetra.model.CustomerVO;
import com.altetra.model.ScoreExchargeRoleVO;
import com.altetra.base.AppConfig;

public class ScoreExchangeActivity extends BaseActivity{
	private TextView titleTV;
	private Button backB;
	
	private TextView scoreTV,countTV;
	private RelativeLayout exchangeRL,cannotRL;
	private TextView exchangelabTV,couponValueTV,couponValidityTV,couponScopeTV,couponLimitTV;
	private Button comfirmB;
	private ImageView subIV,addIV;
	
	private Button finishB;
	
	private TextView labTV;
	
	private Button cancelB;
	
	private ImageView labIV;
	
	/**
	 * Rule from the first element of the server's data array; null until GetExchargeRoleTask fills
	 * it, and both initData and the submit handler check for that.
	 */
	private ScoreExchargeRoleVO seRoleVO;
	/**
	 * exchargeNum is the count shown and submitted; maxNum is the most coupons the current score
	 * affords; initData sets both to the same value.
	 */
	private int exchargeNum,maxNum;

	@SuppressLint("HandlerLeak")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setMainView(R.layout.activity_score_exchange);
		
		titleTV = (TextView)this.findViewById(R.id.title_2tv);
		titleTV.setText("优惠券兑换");
		backB = (Button)this.findViewById(R.id.back_2b);
		backB.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				ScoreExchangeActivity.this.finish();
			}
		});
		
		scoreTV = (TextView)this.findViewById(R.id.score_detail_title_tv);
		exchangeRL=(RelativeLayout)this.findViewById(R.id.exchange_rl);
		cannotRL=(RelativeLayout)this.findViewById(R.id.cannot_v);
				
		finishB=(Button)this.findViewById(R.id.comfirm_btn);
		finishB.setText("确定");
		finishB.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				ScoreExchangeActivity.this.finish();
			}
		});
		
		exchangelabTV=(TextView)this.findViewById(R.id.exchange_lab);
		couponValueTV=(TextView)this.findViewById(R.id.value_tv);
		couponValidityTV=(TextView)this.findViewById(R.id.validity_tv);
		couponScopeTV=(TextView)this.findViewById(R.id.scope_tv);
		couponLimitTV=(TextView)this.findViewById(R.id.limits_tv);
		comfirmB=(Button)this.findViewById(R.id.submit_btn);
		comfirmB.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				// The count is sent as a decimal string alongside the coupon id. Nothing is sent
				// until the rule has loaded, nor again while a request runs.
				if(seRoleVO == null) return;
				comfirmB.setEnabled(false);
				new ExchargeTask().execute(seRoleVO.coupon.id, exchargeNum + "");
			}
		});
		countTV=(TextView)this.findViewById(R.id.amount_tv);
		subIV=(ImageView)this.findViewById(R.id.subtract_iv);
		subIV.setImageResource(R.drawable.btn_sub_normal);
		subIV.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Decrement, then clamp: at count 1 a press gives 0, which is reset to 1 and shows
				// the disabled minus icon.
				exchargeNum--;
				if(exchargeNum<1)
				{
					exchargeNum=1;
					subIV.setImageResource(R.drawable.btn_sub_disable);
				}
				else
					subIV.setImageResource(R.drawable.btn_sub_normal);
					
				countTV.setText(exchargeNum+"");
			}
		});
		addIV=(ImageView)this.findViewById(R.id.add_iv);
		addIV.setImageResource(R.drawable.btn_add_normal);
		addIV.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Increment, then clamp: with maxNum 3 and count 3, a press gives 4, which is
				// reset to 3 and shows the disabled plus icon.
				exchargeNum++;
				if(exchargeNum>maxNum)
				{
					exchargeNum=maxNum;
					addIV.setImageResource(R.drawable.btn_add_disable);
				}
				else
					addIV.setImageResource(R.drawable.btn_add_normal);
				countTV.setText(exchargeNum+"");
			}
		});
		
		labTV=(TextView)this.findViewById(R.id.lab_tv);
		labTV.setText("您的积分余额尚不足兑换");
		cancelB=(Button)this.findViewById(R.id.comfirm_btn);
		cancelB.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ScoreExchangeActivity.this.finish();				
			}
		});
		
		// doInBackground ignores its parameters, so the empty string only satisfies execute.
		new GetExchargeRoleTask().execute("");
	}
	
	/**
	 * Called from GetExchargeRoleTask.onPostExecute on the UI thread; it does nothing if the rule
	 * or the cached account is missing.
	 */
	public void initData()
	{
		if(seRoleVO!=null)
		{
			CustomerVO cusVO=BaseApplication.getInstance().getAccountInfo();
            if(cusVO!=null)
            {
            	scoreTV.setText("当前积分："+cusVO.score);
            	
            	// The exchange panel needs at least one coupon's worth of points; otherwise only
            	// the shortfall panel is shown.
            	if(cusVO.score>=seRoleVO.score)
            	{     		
            		exchangeRL.setVisibility(View.VISIBLE);
                    cannotRL.setVisibility(View.GONE);
                    
                    exchangelabTV.setText("每"+seRoleVO.score+"积分可以兑换以下优惠券");
                    couponValueTV.setText(seRoleVO.coupon.amount+"元");
                    couponValidityTV.setText("有效期:"+DateTimeUtil.toDateTimeYMD(seRoleVO.coupon.startDate)+"至"+DateTimeUtil.toDateTimeYMD(seRoleVO.coupon.endDate));
                    couponScopeTV.setText("使用范围:"+seRoleVO.coupon.scope);
                    couponLimitTV.setText("使用条件:"+seRoleVO.coupon.limit);
                    
                    // Integer division: a score of 250 with a rule of 100 gives 2. That value is
                    // both the starting count and the upper bound, and the 50 left over cannot be
                    // spent.
                    exchargeNum=cusVO.score/seRoleVO.score;
                    maxNum=exchargeNum;
                    
                    countTV.setText(exchargeNum+"");
            	}
            	else
            	{
            		exchangeRL.setVisibility(View.GONE);
                    cannotRL.setVisibility(View.VISIBLE);
            	}
            }
		}
	}
	
	class ExchargeTask extends AsyncTask<String, Void, Message> {
		public ExchargeTask() {
		}

		@Override
		protected Message doInBackground(String... params) {
			String url=AppConfig.POST_SCORE_EXCHARGE_URL;
			// Sent as form fields couponId and count, in the order the click handler passes them.
			String[][] params2 = new String[][]{{"couponId", params[0]},{"count",params[1]}};
			HttpRequestResult firstCatResult = BaseApplication.getInstance()
					.submitDataToNet(url, params2);
			Message msg = new Message();
			// The body is parsed only for HTTP 200; inside it, JSON code 1 means success and
			// anything else carries an error field.
			if (firstCatResult.getResultCode() == 200) {
				
				KJSON jo = new KJSON(firstCatResult.getContent());
				
				int resultType = jo.getInt("code");
				if (resultType == 1) {
					
					msg.what = 1;

				} else {
					msg.what = -1;
					msg.obj=jo.getString("error");
				}

			} else {
				msg.what = -2;
				msg.obj = "网络错误！";
			}
			return msg;
		}

		@Override
		protected void onPostExecute(Message result) {
			if(result.what==1)
			{
				// The score is adjusted locally instead of refetched: 250 points, a rule of 100
				// and count 2 leave 50, which is stored back so other screens see the new balance.
				CustomerVO cusVO=BaseApplication.getInstance().getAccountInfo();
				int temp = cusVO.score;
				cusVO.score =  (int)(temp-seRoleVO.score*exchargeNum);
				BaseApplication.getInstance().setAccountInfo(cusVO);
				
				ScoreExchangeActivity.this.showShortToast("优惠券兑换成功");
				ScoreExchangeActivity.this.finish();		
			}
			else
			{
				// Re-enables the submit button that the click handler disabled, so the user can
				// retry after the toast.
				comfirmB.setEnabled(true);
				String errorMsg=result.obj.toString();
				ScoreExchangeActivity.this.showShortToast(errorMsg);
			}			
			
		}

	}
	
	class GetExchargeRoleTask extends AsyncTask<String, Void, Message> {
		public GetExchargeRoleTask() {
		}

		@Override
		protected Message doInBackground(String... params) {
			String url=AppConfig.GET_SCORE_EXCHARGE_ROLE_URL;
			HttpRequestResult firstCatResult = BaseApplication.getInstance()
					.getDataFromNet(url);
            
			Message msg = new Message();
			if (firstCatResult.getResultCode() == 200) {
				
				KJSON jo = new KJSON(firstCatResult.getContent());
				
				int resultType = jo.getInt("code");
				if (resultType == 1) {
					
					// Only element 0 is used. If data is absent, seRoleVO stays null but what is
					// still 1, so initData runs and shows nothing.
					KJSONArray jsonArray = jo.getJA("data");
					if (jsonArray != null) {							
						KJSON joTemp = jsonArray.getKJO(0);
						// Assigned on the background thread and read later in onPostExecute and
						// the click handlers on the UI thread.
						seRoleVO=new ScoreExchargeRoleVO(joTemp);
					}
					msg.what = 1;

				} else {
					msg.what = -1;
					msg.obj=jo.getString("error");
				}

			} else {
				msg.what = -2;
				msg.obj = "网络错误！";
			}
			return msg;
		}

		@Override
		protected void onPostExecute(Message result) {
			if(result.what==1)
			{				
				initData();
			}
			else
			{
				String errorMsg=result.obj.toString();
				ScoreExchangeActivity.this.showShortToast(errorMsg);
			}			
			
		}

	}
}
