/*
 * Shows one after-sales request with its status, progress timeline, shop and items; the orderType
 * extra (default 1) picks the return or the exchange variant. onCreate binds the views and reads
 * the extras. onStart shows the loading dialog and starts GetReturnDetailTask or GetExchangeTask,
 * so the detail is fetched again each time the screen becomes visible. The task parses the
 * response into the shared order field on the background thread. onPostExecute then calls
 * initView, which fills the header and calls addProgressView and addItemView; the loading dialog
 * is dismissed whether or not the load succeeded.
 */
package com.altetra.activity;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridatec.android.util.NumberUtil;
import com.bridatec.json.KJSON;
import com.bridatec.net.http.HttpRequestResult;
import com.bridatec.util.DateTimeUtil;
import com.bridatec.util.S;
import com.altetra.R;
import com.altetra.base.AppConfig;
import com.altetra.base.BaseActivity;
import com.altetra.base.BaseApplication;
import com.altetra.model.ItemVO;
import com.altetra.model.SaleAfterOrderVO;

import java.util.ArrayList;

public class SaleAfterOrderDetailActivity extends BaseActivity {
	private TextView titleTV;
	private Button backB;
	private TextView statusTV;
	private TextView saleAfterNoTV;
	private TextView timeTV;
	private TextView reasonTV;
	private LinearLayout progressLL;
	private ImageView shopIV;
	private TextView shopNameTV;
	private TextView shopContactTV;
	private TextView orgNoTV;
	private LinearLayout itemLL;
	
	private LayoutInflater layoutInflater;
	private String orderId;
	/**
	 * 1 selects the return endpoint, the return wording and the return timeline. Any other value
	 * takes the exchange path.
	 */
	private int orderType;
	/**
	 * Written by the detail tasks in doInBackground and read by initView and its helpers on the
	 * main thread from onPostExecute. It stays null until the first successful load.
	 */
	private SaleAfterOrderVO order;
	@SuppressLint("HandlerLeak")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setMainView(R.layout.activity_sale_after_order_detail);

		layoutInflater = LayoutInflater.from(this);
		// 上部标题条
		titleTV = (TextView) findViewById(R.id.title_tv);
		titleTV.setText("售后详情");
		backB = (Button) findViewById(R.id.back_b);
		backB.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		statusTV = (TextView)findViewById(R.id.order_status_tv);
		saleAfterNoTV = (TextView) findViewById(R.id.order_no_tv);
		timeTV = (TextView) findViewById(R.id.order_time_tv);
		reasonTV = (TextView) findViewById(R.id.order_reason_tv);
		progressLL = (LinearLayout) findViewById(R.id.progress_line);
		
		shopIV = (ImageView) findViewById(R.id.shop_icon_iv);
		shopNameTV = (TextView) findViewById(R.id.shop_name_tv);
		shopContactTV = (TextView) findViewById(R.id.btn_contact);
		orgNoTV = (TextView) findViewById(R.id.org_order_no_tv);
		itemLL = (LinearLayout) findViewById(R.id.other_item_LL);

		orderId = getIntent().getStringExtra("orderId");
		orderType = getIntent().getIntExtra("orderType",1);
	}
	@Override
	public void onStart() {
		super.onStart();
		showLoadingDialog();
		if(orderType == 1)
			new GetReturnDetailTask().execute(orderId);
		else
			new GetExchangeTask().execute(orderId);
	}
	/**
	 * Rebuilds the timeline from scratch, and removeAllViews first keeps repeated loads from
	 * stacking duplicate rows. For a return, one row is added for each non-null time, in the fixed
	 * order apply, approve, deliver, receive, finish, cancel, whatever the times themselves are.
	 * When orderType is not 1, the timeline is left empty.
	 */
	private void addProgressView(){
		progressLL.removeAllViews();
		if(orderType == 1){
			if (order.applyTime != null) {
				View itemView = layoutInflater.inflate(R.layout.v_express_timeline_item,
						null);
				TextView timeTV = (TextView) itemView.findViewById(R.id.point_time_tv);
				TextView contentTV = (TextView) itemView.findViewById(R.id.point_content_tv);

				timeTV.setText(DateTimeUtil.toDateTimeString(order.applyTime));
				contentTV.setText("退货申请已经提交成功！");
				progressLL.addView(itemView);
			}
			if (order.approveTime != null) {
				View itemView = layoutInflater.inflate(R.layout.v_express_timeline_item,
						null);
				TextView timeTV = (TextView) itemView.findViewById(R.id.point_time_tv);
				TextView contentTV = (TextView) itemView.findViewById(R.id.point_content_tv);
	
				timeTV.setText(DateTimeUtil.toDateTimeString(order.approveTime));
				// The approve row doubles as the rejection row: a non-blank rejectReason switches
				// its text to the refusal message with the reason appended.
				if(S.blank(order.rejectReason)){
					contentTV.setText("商家已经同意退货申请！");
				}else{
					contentTV.setText("商家已经拒绝您的退货申请，原因:"+order.rejectReason);
				}
				progressLL.addView(itemView);
			}
			if (order.deliverTime != null) {
				View itemView = layoutInflater.inflate(R.layout.v_express_timeline_item,
						null);
				TextView timeTV = (TextView) itemView.findViewById(R.id.point_time_tv);
				TextView contentTV = (TextView) itemView.findViewById(R.id.point_content_tv);
		
				timeTV.setText(DateTimeUtil.toDateTimeString(order.deliverTime));
				contentTV.setText("您已将货物寄出！");
				progressLL.addView(itemView);
			}
			if (order.receivedTime != null) {
				View itemView = layoutInflater.inflate(R.layout.v_express_timeline_item,
						null);
				TextView timeTV = (TextView) itemView.findViewById(R.id.point_time_tv);
				TextView contentTV = (TextView) itemView.findViewById(R.id.point_content_tv);
		
				timeTV.setText(DateTimeUtil.toDateTimeString(order.receivedTime));
				contentTV.setText("商家已经签收退货！");
				progressLL.addView(itemView);
			}
			if (order.finishTime != null) {
				View itemView = layoutInflater.inflate(R.layout.v_express_timeline_item,
						null);
				TextView timeTV = (TextView) itemView.findViewById(R.id.point_time_tv);
				TextView contentTV = (TextView) itemView.findViewById(R.id.point_content_tv);
		
				timeTV.setText(DateTimeUtil.toDateTimeString(order.finishTime));
				contentTV.setText("商家已经退款，请注意查收！");
				progressLL.addView(itemView);
			}
			if (order.cancelTime != null) {
				View itemView = layoutInflater.inflate(R.layout.v_express_timeline_item,
						null);
				TextView timeTV = (TextView) itemView.findViewById(R.id.point_time_tv);
				TextView contentTV = (TextView) itemView.findViewById(R.id.point_content_tv);
		
				timeTV.setText(DateTimeUtil.toDateTimeString(order.cancelTime));
				contentTV.setText("您已经取消退货！");
				progressLL.addView(itemView);
			}
			
		}
	}
	/**
	 * Adds one product row per item of order.itemList, and removeAllViews keeps reloads from
	 * duplicating rows. A thumbnail is requested only when imageId is not blank; otherwise the
	 * layout's own image stays.
	 */
	private void addItemView(){
		itemLL.removeAllViews();
		String imageParams = AppConfig.getThumbnail(2);
		ArrayList<ItemVO> voList = order.itemList;
		int count = voList.size();
		for(int i=0;i< count;i++){
			ItemVO item = voList.get(i);
			View itemView = layoutInflater.inflate(R.layout.v_order_detail_product_list_item,
					null);
			ImageView imageIV = (ImageView) itemView.findViewById(R.id.icon_iv);
			TextView proNameTV = (TextView) itemView.findViewById(R.id.name_tv);
			TextView priceTV = (TextView) itemView.findViewById(R.id.price_tv);
			TextView countTV = (TextView) itemView.findViewById(R.id.count_tv);
			if(S.notBlank(item.imageId)){
				BaseApplication.getInstance().loadBitmap(AppConfig.URL_IMAGE_SCALE + item.imageId + imageParams, imageIV);
			}
			proNameTV.setText(item.name);
			priceTV.setText("￥"+NumberUtil.toWrapPriceDF(item.price));
			// stock is cast to int for the quantity label, so any fractional part is dropped and
			// 2.0 shows as x2.
			countTV.setText("x"+(int)item.stock);
			itemLL.addView(itemView);
		}
	}
	private void initView(){
		// Maps the status code to a label, and codes 1, 21 and 22 pick return or exchange wording
		// by orderType. A code missing from the cases leaves statusTV with whatever text it
		// already had.
		switch(order.status){
		case -1:statusTV.setText("已取消");break;
		case 1:if(orderType ==1)statusTV.setText("已经申请退货");else statusTV.setText("已经申请换货");break;
		case 3:statusTV.setText("商家等待收货");break;
		case 4:statusTV.setText("商家收到退货正在退款");break;
		case 9:statusTV.setText("已完成");break;
		case 21:if(orderType ==1)statusTV.setText("商家已同意退货");else statusTV.setText("商家已同意换货");break;
		case 22:if(orderType ==1)statusTV.setText("商家不同意退货");else statusTV.setText("商家不同意换货");break;
		case 31:statusTV.setText("商家等待收货");break;
		case 32:statusTV.setText("商家已签收");break;
		case 41:statusTV.setText("商家已发货");break;
		case 42:statusTV.setText("已完成");break;
		}
		saleAfterNoTV.setText("售后单号:"+order.no);
		timeTV.setText("提交时间:"+DateTimeUtil.toDateTimeString(order.applyTime));

		// A blank reason shows as 无, so the reason field is never left empty.
		if(S.blank(order.reason)){
			reasonTV.setText("无");
		}else{
			reasonTV.setText(order.reason);
		}
		// Runs after the header fields are set and needs order to be non-null, which the task's
		// success path guarantees.
		addProgressView();
		if(S.notBlank(order.franchiseeLogo)){
			String imageParams = AppConfig.getThumbnail(2);
			BaseApplication.getInstance().loadBitmap(AppConfig.URL_IMAGE_SCALE + order.franchiseeLogo + imageParams, shopIV);
		}
		shopNameTV.setText(order.franchiseeName);
		orgNoTV.setText("订单号:"+order.orderId);
		
		addItemView();
	}
	/**
	 * Fetches the exchange detail by GET, with the id as a query parameter. When the server code
	 * is 1, it builds order from data before returning, so initView can read it in onPostExecute.
	 * The outcome codes follow the same 1, -1, -2 scheme as GetReturnDetailTask.
	 */
	class GetExchangeTask extends AsyncTask<String, Void, Message>{

		@Override
		protected Message doInBackground(String... params) {
			String url = AppConfig.GET_SALEAFTER_EXCHANGE_ORDERDETAIL_URL + "?id=" + params[0];
			HttpRequestResult netResult =  BaseApplication.getInstance().getDataFromNet(url);
			Message message = new Message();
			if(netResult.getResultCode() == 200){
				KJSON jo = new KJSON(netResult.getContent());
				int resultType = jo.getInt("code");
				if (resultType == 1){
					KJSON orderJo = jo.getJO("data");
					order = new SaleAfterOrderVO(orderJo,"");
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
				initView();
			}else{
				String errorMsg = result.obj.toString();
				showShortToast(errorMsg);
			}
			// Placed after both branches, so the dialog opened in onStart closes on failure as
			// well as on success.
			dismissLoadingDialog();
		}
	}
	/**
	 * Works like GetExchangeTask but uses the return-detail URL. onStart picks this task when
	 * orderType is 1.
	 */
	class GetReturnDetailTask extends AsyncTask<String, Void, Message>{

		@Override
		protected Message doInBackground(String... params) {
			String url = AppConfig.GET_SALEAFTER_RETURN_ORDERDETAIL_URL + "?id=" + params[0];
			HttpRequestResult netResult =  BaseApplication.getInstance().getDataFromNet(url);
			Message message = new Message();
			if(netResult.getResultCode() == 200){
				KJSON jo = new KJSON(netResult.getContent());
				int resultType = jo.getInt("code");
				if (resultType == 1){
					KJSON orderJo = jo.getJO("data");
					order = new SaleAfterOrderVO(orderJo,"");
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
				initView();
			}else{
				String errorMsg = result.obj.toString();
				showShortToast(errorMsg);
			}
			dismissLoadingDialog();
		}
	}
}
