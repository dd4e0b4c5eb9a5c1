/*
 * Shows one order, fetched from the server by the id in the Intent extra "orderId", and picks
 * which action buttons appear from order.status. onCreate binds the views and click listeners,
 * then calls loadData. GetOrderDetailTask sets the shared order field in the background, and its
 * onPostExecute calls initView, which runs addItemView and then refreshView. For status 1,
 * refreshView starts a Timer whose RefreshTask posts to timerHandler once a second to show the
 * payment countdown. The listeners read order, which is set only after a successful detail load;
 * most actions start AsyncTasks that post the order id and finish the screen on success.
 */
package com.altetra.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.AsyncTask.Status;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridatec.android.util.NumberUtil;
import com.bridatec.json.KJSON;
import com.bridatec.json.KJSONArray;
import com.bridatec.net.http.HttpRequestResult;
import com.bridatec.util.DateTimeUtil;
import com.bridatec.util.S;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.altetra.R;
import com.altetra.base.AppConfig;
import com.altetra.base.BaseActivity;
import com.altetra.base.BaseApplication;
import com.altetra.model.ItemVO;
import com.altetra.model.OrderVO;
import com.altetra.widget.dialog.ConfirmNoTitleDialog;
import com.altetra.widget.dialog.PromptDialog;
import com.altetra.widget.dialog.TakeCodeDialog;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 订单页面
 * 
 */
@SuppressLint("HandlerLeak")
public class OrderDetailActivity extends BaseActivity {
	private TextView titleTV;
	private TextView orderNoTV;
	private TextView orderTimeTV;
	private TextView expressTypeTV;
	private TextView customerNameTV;
	private TextView customerTelTV;
	private  TextView customerIdnoTV;
	private TextView customerAddressTV;
	private TextView shopNameTV;
	private TextView invoiceTV;
	private TextView expressNameTV;
	private TextView remarkTV;
	private LinearLayout itemLL;
	private TextView totalTV;
	private TextView freightTV;
	private TextView taxTV;
	private TextView paymentTV;
	private TextView countDownTV;
	
	private Button payB;//支付
	private Button delB;//删除
	private Button takeADB;//提货地址
	private Button takeCodeB;//提货码
	private Button logisticsB;//查看物流
	private Button deliveredB;//确认收货
	private Button commentB;//评价
	private Button afterSaleB;//售后
	private Button scanCommentB;//看评价
	private Button cancelB;//取消订单 退货
	private Button backB;//返回
	
	private LayoutInflater layoutInflater=null;
	/**
	 * Kept so that a repeated loadData call or onDestroy can cancel an unfinished detail request.
	 */
	private GetOrderDetailTask getDataTask=null;//拉取数据
	private CancelTask cancelTask=null;//取消订单
	private DelTask delTask=null;//删除订单
	private GetMallInfoTask getMallInfo;
	/**
	 * Assigned on the background thread in GetOrderDetailTask.doInBackground and read on the UI
	 * thread after onPostExecute calls initView.
	 */
	private OrderVO order;
	
	/**
	 * Filled by GetMallInfoTask from the first pick-up counter; it stays null until that task
	 * succeeds.
	 */
	private String pickUpAddress;//自提地址
	
	private Timer timer;
	private RefreshTask mrefreshTask;
	/**
	 * Number of timer ticks since startTimer; stopTimer resets it to 0, so the countdown restarts
	 * from payTimeout.
	 */
	private int second=0;
	
	// 每秒刷新支付倒计时
	private final Handler timerHandler=new Handler(){
		// Built without a Looper argument, so it binds to the thread that creates the activity and
		// runs on the main thread, where touching views is allowed.
		public void handleMessage(Message msg) {
			second++;
			
			// Remaining seconds are payTimeout minus ticks. For example, payTimeout 3600 after 5
			// ticks gives 3595, shown as 00:59:55. The first tick arrives at once and makes second
			// 1, so the first value shown is payTimeout minus 1.
			final int time=order.payTimeout-second;
			// On timeout only the views switch to the cancelled layout; no request is sent to the
			// server here.
			if(time<0){//倒计时 支付超时
				countDownTV.setVisibility(View.GONE);
				titleTV.setText("已取消");
				payB.setVisibility(View.GONE);
				delB.setVisibility(View.VISIBLE);
				cancelB.setVisibility(View.GONE);
			}else{
				String disTime=getThisTimeStr(time);
				countDownTV.setText(disTime);
			}
		};
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setMainView(R.layout.activity_order_detail);
		layoutInflater=LayoutInflater.from(this);
		titleTV=(TextView)findViewById(R.id.title_tv);
		titleTV.setText("订单详情");
		backB=(Button)findViewById(R.id.back_b);
		backB.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				OrderDetailActivity.this.finish();
			}
		});
		
		/*初始化基本控件*/
		orderNoTV=(TextView)findViewById(R.id.order_no_tv);
		orderTimeTV=(TextView)findViewById(R.id.order_time_tv);
		expressTypeTV=(TextView)findViewById(R.id.express_type_tv);
		customerNameTV=(TextView)findViewById(R.id.customer_name_tv);
		customerTelTV=(TextView)findViewById(R.id.customer_tel_tv);
		customerIdnoTV=(TextView)findViewById(R.id.customer_idno_tv);
		customerAddressTV=(TextView)findViewById(R.id.customer_address_tv);
		shopNameTV=(TextView)findViewById(R.id.shop_name_tv);
		invoiceTV=(TextView)findViewById(R.id.invoice_tv);
		expressNameTV=(TextView)findViewById(R.id.company_tv);
		remarkTV=(TextView)findViewById(R.id.remark_tv);
		itemLL=(LinearLayout)findViewById(R.id.other_item_LL);
		totalTV=(TextView)findViewById(R.id.total_tv);
		freightTV=(TextView)findViewById(R.id.freight_tv);
		taxTV=(TextView)findViewById(R.id.tax_tv);
		paymentTV=(TextView)findViewById(R.id.payment_tv);
		countDownTV=(TextView)findViewById(R.id.count_down_tv);
		
		payB=(Button)findViewById(R.id.pay_btn);
		payB.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only the order id is passed; the payment screen works from that id.
				Intent goPay=new Intent(getApplicationContext(),PayComfirmActivity.class);
				goPay.putExtra("orderId", order.id);
				startActivity(goPay);
			}
		});
		delB=(Button)findViewById(R.id.del_btn);
		delB.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				/*****删除*****/
				if (delTask!=null && delTask.getStatus()!=Status.FINISHED) {							
					try {
						delTask.cancel(true);
					} catch (Exception e) {
					}
				}
				delTask=new DelTask();
				delTask.execute(new String[]{order.id});
			}
		});
		takeADB=(Button)findViewById(R.id.take_address_btn);
		takeADB.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Shows whatever pickUpAddress holds at click time, which is null until
				// GetMallInfoTask has succeeded.
				PromptDialog pd=new PromptDialog(OrderDetailActivity.this, "提货地址", pickUpAddress);
				pd.show();
			}
		});
		takeCodeB=(Button)findViewById(R.id.take_code_btn);
		takeCodeB.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				/*****提货码*****/
				String barcode=order.id;

				TakeCodeDialog dialog=new TakeCodeDialog(OrderDetailActivity.this, barcode);
				dialog.show();
			}
		});
		logisticsB=(Button)findViewById(R.id.logistics_btn);
		logisticsB.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each click starts a new task; on success it opens WebActivity with the URL the
				// server returns.
				new GetExpressURLTask().execute(new String[]{order.id});
			}
		});
		deliveredB=(Button)findViewById(R.id.delivered_btn);
		deliveredB.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				/*****确认收货*****/
				new DeliveredTask().execute(new String[]{order.id});
			}
		});
		commentB=(Button)findViewById(R.id.comment_btn);
		commentB.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				/*****评价*****/
				Intent toComment=new Intent(getApplication(),CommentActivity.class);
				// Passes the whole OrderVO as the "Order" extra, not just its id.
				toComment.putExtra("Order", order);
				startActivity(toComment);
			}
		});
		afterSaleB=(Button)findViewById(R.id.after_sale_btn);
		afterSaleB.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				/*****申请售后*****/
				Intent toSaleAfter=new Intent(getApplicationContext(),SaleAfterProductListActivity.class);
				toSaleAfter.putExtra("Order",order);
				startActivity(toSaleAfter);
			}
		});
		scanCommentB=(Button)findViewById(R.id.scan_comment_btn);
		scanCommentB.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
		cancelB=(Button)findViewById(R.id.cancel_btn);
		cancelB.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// At status 2 this button is visible only for non-pick-up orders, where
				// refreshView relabels it as a refund request. That case shows the cross-border
				// notice instead of cancelling, and any other visible state (status 1) sends a
				// CancelTask.
				if (order.status==2) {
					final ConfirmNoTitleDialog cntDialog=new ConfirmNoTitleDialog(OrderDetailActivity.this, "由于跨境商品的特殊性，不支持无理由退换货，如您购买的跨境商品有质量问题，请与商家协商退货！");
					// The dialog reports the choice through this Handler. A message with what 1
					// opens the after-sale product list, and every message dismisses the dialog.
					cntDialog.show(new Handler(){
						public void handleMessage(android.os.Message msg) {
							if (msg.what==1) {
								/*****申请售后*****/
								Intent toSaleAfter=new Intent(getApplicationContext(),SaleAfterProductListActivity.class);
								toSaleAfter.putExtra("Order",order);
								startActivity(toSaleAfter);
							}
							cntDialog.dismiss();
						};
					});
				}else {
					/*****取消*****/
					if (cancelTask!=null && cancelTask.getStatus()!=Status.FINISHED) {							
						try {
							cancelTask.cancel(true);
						} catch (Exception e) {
						}
					}
					cancelTask=new CancelTask();
					cancelTask.execute(new String[]{order.id});
				}
			}
		});
		// The order id arrives as an Intent extra and starts the only detail request made in
		// onCreate.
		String orderId=this.getIntent().getStringExtra("orderId");
		loadData(orderId);
	}
	
	@Override
	public void onDestroy(){
		super.onDestroy();
		// Cancels the tracked requests that are still running, so their onPostExecute does not
		// touch a destroyed screen.
		if(getDataTask!=null && getDataTask.getStatus()!=Status.FINISHED){							
			try {
				getDataTask.cancel(true);
			} catch (Exception e) {
			}
		}
		if(cancelTask!=null && cancelTask.getStatus()!=Status.FINISHED){							
			try {
				cancelTask.cancel(true);
			} catch (Exception e) {
			}
		}
		if(delTask!=null && delTask.getStatus()!=Status.FINISHED){							
			try {
				delTask.cancel(true);
			} catch (Exception e) {
			}
		}
		// Stopping the timer here stops RefreshTask from posting ticks to timerHandler after the
		// activity is gone.
		stopTimer();
	}
	
	@Override
    public void onStop() {   
		super.onStop();
        // Drops the image loader's memory cache whenever the screen leaves the foreground.
        ImageLoader.getInstance().clearMemoryCache();
	}
	
	/**
	 * 加载数据
	 */
	private void loadData(final String id){
		// The loading dialog is dismissed in GetOrderDetailTask.onPostExecute on both success and
		// failure. A cancelled task skips onPostExecute, so the replacement task is the one that
		// dismisses it.
		showLoadingDialog();
		if(getDataTask!=null && getDataTask.getStatus()!=Status.FINISHED){							
			try {
				getDataTask.cancel(true);
			} catch (Exception e) {
			}
		}
		getDataTask=new GetOrderDetailTask();
		getDataTask.execute(new String[]{id});
	}
	
	
	/**
	 * 初始化界面
	 */
	private void initView(){
		orderNoTV.setText("订单号:"+order.id);
		orderTimeTV.setText("下单时间:"+DateTimeUtil.toDateTimeString(order.orderTime));
		// logisticsType 1 is pick-up: the name view becomes a label, phone and ID are hidden, and
		// the address view is filled later by GetMallInfoTask.
		if(order.logisticsType==1){
			expressTypeTV.setText("配送方式:自提");
			expressNameTV.setText("无");
			customerNameTV.setText("自提地址：");
			customerTelTV.setVisibility(View.GONE);
			customerIdnoTV.setVisibility(View.GONE);
			if(getMallInfo!=null && getMallInfo.getStatus()!=Status.FINISHED){							
				try {
					getMallInfo.cancel(true);
				} catch (Exception e) {
				}
			}
			getMallInfo=new GetMallInfoTask();
			// The empty string argument is never read; GetMallInfoTask sends no order-specific
			// parameter.
			getMallInfo.execute(new String[]{""});
		}else {
			expressTypeTV.setText("配送方式:快递寄送");
			expressNameTV.setText(order.expressName);
			customerNameTV.setText(order.receiverName);
			customerTelTV.setText(order.receiverTel);
			String idno=order.receiverIdno;
			// Masks the ID number, keeping the first 3 and last 4 characters and starring the
			// rest. An 18-character ID becomes 3 characters, 11 stars and 4 characters.
			if (S.notBlank(idno)) {
				int idnoLength = idno.length();
				String disSTART = idno.substring(0, 3);
				String disMID = "";
				int xingLength = idnoLength - 7;
				for (int i = 0; i < xingLength; i++) {
					disMID += "*";
				}
				String disEND = idno.substring(idnoLength - 4, idnoLength);
				customerIdnoTV.setVisibility(View.VISIBLE);
				customerIdnoTV.setText(disSTART + disMID + disEND);
			}else {
				customerIdnoTV.setVisibility(View.GONE);
			}
			// Region parts and street address are joined with no separators.
			customerAddressTV.setText(order.receiverProvinceName+order.receiverCityName+order.receiverDistrictName+order.receiverAreaName+order.receiverAddress);			
		}
		if (S.blank(order.remark)) {
			remarkTV.setText("无");
		}else {
			remarkTV.setText(order.remark);
		}
		shopNameTV.setText(order.franchiseeName);
		if (S.blank(order.invoiceTitle)) {
			invoiceTV.setText("未开发票");
		}else {
			invoiceTV.setText(order.invoiceTitle);
		}
		
		// Amounts are shown as stored; freight and tax get a leading plus sign, and the paid
		// amount gets a label.
		totalTV.setText(order.itemTotal+"");
		freightTV.setText("+"+order.freight);
		taxTV.setText("+"+order.paidTax);
		paymentTV.setText("实付:"+order.payment);
		// Item rows are built before refreshView sets up titles and buttons from the status.
		addItemView();
		refreshView();
	}
	
	/**
	 * 进入商品详细页面
	 */
	protected void gotoItemDetailActivity(ItemVO vo) {
		Intent intent = new Intent(this, ItemDetailActivity.class);
		intent.putExtra("itemVO", vo);
		this.startActivity(intent);
	}
	
	/**
	 * 添加订单商品信息
	 */
	private void addItemView(){
		// Clears earlier rows so that a repeated initView does not duplicate the item list.
		itemLL.removeAllViews();
		// Thumbnail size parameters are appended after the image id in each image URL.
		String imageParams=AppConfig.getThumbnail(2);
		ArrayList<ItemVO> voList=order.itemList;
		int count=voList.size();
		for (int i = 0; i < count; i++) {
			ItemVO item=voList.get(i);
			View itemView=layoutInflater.inflate(R.layout.v_order_detail_product_list_item, null);
			ImageView imageIV=(ImageView)itemView.findViewById(R.id.icon_iv);
			TextView proNameTV=(TextView)itemView.findViewById(R.id.name_tv);
			TextView seriesNameTV=(TextView)itemView.findViewById(R.id.property_lab);
			TextView priceTV=(TextView)itemView.findViewById(R.id.price_tv);
			TextView countTV=(TextView)itemView.findViewById(R.id.count_tv);
			// Rows with a blank image id keep the layout's default image and send no request.
			if (S.notBlank(item.imageId)) {
				BaseApplication.getInstance().loadBitmap(AppConfig.URL_IMAGE_SCALE+item.imageId+imageParams,imageIV);
			}
			proNameTV.setText(item.name);
			seriesNameTV.setText(item.series);
			// The price gets a full-width currency sign, then NumberUtil's price formatting.
			priceTV.setText("\uffe5"+NumberUtil.toWrapPriceDF(item.price));
			// Quantity comes from item.stock, cast to int, so any fractional part is dropped.
			countTV.setText("x"+(int)item.stock);
			// The tag carries the row's item, so the click handler reads it back from the clicked
			// view instead of the loop variable.
			itemView.setTag(item);
			itemView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					/*****商品详情*****/
					ItemVO detailItem=(ItemVO)v.getTag();
					gotoItemDetailActivity(detailItem);
				}
			});
			itemLL.addView(itemView);
		}
	}
	
	private void refreshView(){
		int status=order.status;
		// Set before the switch because no case touches this button; it shows only at status 3.
		deliveredB.setVisibility(status == 3 ? View.VISIBLE : View.GONE);//确认收货只在待收货
			// A status with no case here leaves titles and buttons as the layout or an earlier
			// call left them.
			switch (status) {
			case 0:{//交易关闭
				titleTV.setText("已取消");
				countDownTV.setVisibility(View.GONE);
				payB.setVisibility(View.GONE);
				delB.setVisibility(View.VISIBLE);
				takeADB.setVisibility(View.GONE);
				takeCodeB.setVisibility(View.GONE);
				logisticsB.setVisibility(View.GONE);
				commentB.setVisibility(View.GONE);
				afterSaleB.setVisibility(View.GONE);
				scanCommentB.setVisibility(View.GONE);
				cancelB.setVisibility(View.GONE);
				break;
			}	
			case 1:{//待付款
				titleTV.setText("等待支付");
				countDownTV.setVisibility(View.VISIBLE);
				payB.setVisibility(View.VISIBLE);
				delB.setVisibility(View.GONE);
				takeADB.setVisibility(View.GONE);
				takeCodeB.setVisibility(View.GONE);
				logisticsB.setVisibility(View.GONE);
				commentB.setVisibility(View.GONE);
				afterSaleB.setVisibility(View.GONE);
				scanCommentB.setVisibility(View.GONE);
				cancelB.setVisibility(View.VISIBLE);
				// Status 1 is the only case that starts the payment countdown.
				startTimer();
				break;
			}
			case 2:{//待发货
				countDownTV.setVisibility(View.GONE);
				payB.setVisibility(View.GONE);
				delB.setVisibility(View.GONE);
				// Pick-up orders waiting at status 2 show the pick-up address and code buttons and
				// hide cancel. Delivery orders instead show the cancel button relabelled as a
				// refund request.
				if(order.logisticsType==1){
					titleTV.setText("待提货");
					takeADB.setVisibility(View.VISIBLE);
					takeCodeB.setVisibility(View.VISIBLE);
					logisticsB.setVisibility(View.GONE);
					cancelB.setVisibility(View.GONE);
				}else {
					titleTV.setText("待发货");
					takeADB.setVisibility(View.GONE);
					takeCodeB.setVisibility(View.GONE);
					logisticsB.setVisibility(View.GONE);
					// The relabelled button still uses cancelB's listener, which for status 2
					// shows the cross-border notice.
					cancelB.setText("申请退款");
					cancelB.setVisibility(View.VISIBLE);
				}
				commentB.setVisibility(View.GONE);
				afterSaleB.setVisibility(View.GONE);
				scanCommentB.setVisibility(View.GONE);
				break;
			}
			case 3:{//待收货
				titleTV.setText("待收货");
				countDownTV.setVisibility(View.GONE);
				payB.setVisibility(View.GONE);
				delB.setVisibility(View.GONE);
				takeADB.setVisibility(View.GONE);
				takeCodeB.setVisibility(View.GONE);
				logisticsB.setVisibility(View.VISIBLE);
				commentB.setVisibility(View.GONE);
				afterSaleB.setVisibility(View.GONE);
				scanCommentB.setVisibility(View.GONE);
				cancelB.setVisibility(View.GONE);
				break;
			}
			case 4:{//未评价
				titleTV.setText("待评价");
				countDownTV.setVisibility(View.GONE);
				payB.setVisibility(View.GONE);
				delB.setVisibility(View.GONE);
				takeADB.setVisibility(View.GONE);
				takeCodeB.setVisibility(View.GONE);
				logisticsB.setVisibility(View.GONE);
				commentB.setVisibility(View.VISIBLE);
				afterSaleB.setVisibility(View.VISIBLE);
				scanCommentB.setVisibility(View.GONE);
				cancelB.setVisibility(View.GONE);
				break;
			}
			case 9:{//交易成功
				titleTV.setText("完成");
				countDownTV.setVisibility(View.GONE);
				payB.setVisibility(View.GONE);
				delB.setVisibility(View.GONE);
				takeADB.setVisibility(View.GONE);
				takeCodeB.setVisibility(View.GONE);
				logisticsB.setVisibility(View.GONE);
				commentB.setVisibility(View.GONE);
				afterSaleB.setVisibility(View.GONE);
				scanCommentB.setVisibility(View.GONE);
				cancelB.setVisibility(View.GONE);
				break;
			}
			case 61:{//退货中
				titleTV.setText("退货中");
				countDownTV.setVisibility(View.GONE);
				payB.setVisibility(View.GONE);
				delB.setVisibility(View.GONE);
				takeADB.setVisibility(View.GONE);
				takeCodeB.setVisibility(View.GONE);
				logisticsB.setVisibility(View.GONE);
				commentB.setVisibility(View.GONE);
				afterSaleB.setVisibility(View.GONE);
				scanCommentB.setVisibility(View.GONE);
				cancelB.setVisibility(View.GONE);
				break;
			}
			case 62:{//退货完成
				titleTV.setText("退货完成");
				countDownTV.setVisibility(View.GONE);
				payB.setVisibility(View.GONE);
				delB.setVisibility(View.GONE);
				takeADB.setVisibility(View.GONE);
				takeCodeB.setVisibility(View.GONE);
				logisticsB.setVisibility(View.GONE);
				commentB.setVisibility(View.GONE);
				afterSaleB.setVisibility(View.GONE);
				scanCommentB.setVisibility(View.GONE);
				cancelB.setVisibility(View.GONE);
				break;
			}
		}
	}
	
	/**
	 * 将秒数转换为时分秒
	 */
	public String getThisTimeStr(int leftSecond){
		// Splits seconds into hours, minutes and seconds, each padded to two digits. For example,
		// 3725 gives 1, 2 and 5, returned as 01:02:05. Hours above 99 print all their digits.
		int hour=leftSecond/3600;
		int min=leftSecond%3600/60;
		int sec=leftSecond%3600%60;
		String disPlayH;
		String disPlayM;
		String disPlayS;
		if(hour>9){
			disPlayH=hour+"";
		}else{
			disPlayH="0"+hour;
		}
		if(min>9){
			disPlayM=min+"";
		}else{
			disPlayM="0"+min;
		}
		if(sec>9){
			disPlayS=sec+"";
		}else{
			disPlayS="0"+sec;
		}
		String str=disPlayH+":"+disPlayM+":"+disPlayS;
		return str;
	}
	
	/** 开始刷新时间 */
	public void startTimer() {
		// Creates the Timer and task only when absent, so after stopTimer a fresh pair is built.
		if (timer == null) {
			timer = new Timer();
		}
		if (mrefreshTask == null) {
			mrefreshTask = new RefreshTask();
		}
		if(timer != null && mrefreshTask!=null){
			// First run is immediate, then every 1000 ms, on the Timer's own background thread.
			timer.schedule(mrefreshTask, 0, 1000);
		}
	}
	/** 停止刷新时间 */
	public void stopTimer() { 
		// Cancels and clears both objects so that the next startTimer builds new ones.
		if(timer != null){
			timer.cancel();
			timer=null;
		}
		if (mrefreshTask!=null) {
			mrefreshTask.cancel();
			mrefreshTask=null;
		}
		second=0;
	}
	
	/**
	 * 拉取数据
	 */
	class GetOrderDetailTask extends AsyncTask<String, Void, Message> {
		@Override
		protected Message doInBackground(String... params) {
			// Plain GET with the order id as the id query parameter.
			String url=AppConfig.GET_ORDERDETAIL_URL + "?id="+params[0];
			HttpRequestResult netResult=BaseApplication.getInstance().getDataFromNet(url);
			Message message=new Message();
			// Message codes: 1 is success; -1 is a server-side failure carrying the server's error
			// text; -2 is a non-200 HTTP result carrying a fixed network-error text.
			if(netResult.getResultCode()==200){
				KJSON jo=new KJSON(netResult.getContent());
				int resultType=jo.getInt("code");
				if(resultType==1){
					KJSON orderJo=jo.getJO("data");
					// Replaces the shared order field from the background thread before
					// onPostExecute runs initView.
					order=new OrderVO(orderJo);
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
		protected void onPostExecute(Message result) {
			if(result.what==1){
				initView();
			}else{
				// For both failure codes obj holds a string, so it is shown as a toast and the
				// screen stays empty.
				String errorMsg=result.obj.toString();
				showShortToast(errorMsg);
			}
			dismissLoadingDialog();
		}
	}
	/**
	 * 拉取物流地址
	 */
	class GetExpressURLTask extends AsyncTask<String, Void, Message> {
		@Override
		protected Message doInBackground(String... params) {
			// Posts the order id as a single id form field.
			HttpRequestResult netResult=BaseApplication.getInstance().submitDataToNet(AppConfig.GET_EXPRESS_STATUSINFO_URL, 
					new String [][]{{"id",params[0]}});
			Message message=new Message();
			if(netResult.getResultCode()==200){
				KJSON jo=new KJSON(netResult.getContent());
				int resultType=jo.getInt("code");
				if(resultType==1){
					// The tracking page address is read from data.url in the reply.
					String expressUrl=jo.getJO("data").getString("url");
					message.obj=expressUrl;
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
		protected void onPostExecute(Message result) {
			if(result.what==1){
				String url=(String)result.obj;
				Intent intent=new Intent(getApplication(),WebActivity.class);
				intent.putExtra("url",url);
				startActivity(intent);
			}else{
				String errorMsg=result.obj.toString();
				showShortToast(errorMsg);
			}
		}
	}
	/**
	 * 取消订单
	 */
	class CancelTask extends AsyncTask<String, Void, Message> {
		@Override
		protected Message doInBackground(String... params) {
			// Posts the order id to the cancel endpoint as the id form field.
			HttpRequestResult netResult=BaseApplication.getInstance().submitDataToNet(AppConfig.POST_ORDER_CANCEL_URL, 
					new String [][]{{"id",params[0]}});
			Message message=new Message();
			if(netResult.getResultCode()==200){
				KJSON jo=new KJSON(netResult.getContent());
				int resultType=jo.getInt("code");
				if(resultType==1){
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
		protected void onPostExecute(Message result) {
			// On success the screen closes instead of reloading, so the user returns to the
			// previous screen.
			if(result.what==1){
				showShortToast("取消订单成功！");
				OrderDetailActivity.this.finish();
			}else{
				String errorMsg=result.obj.toString();
				showShortToast(errorMsg);
			}
		}
	}
	
	/**
	 * 删除订单
	 */
	class DelTask extends AsyncTask<String, Void, Message> {
		@Override
		protected Message doInBackground(String... params) {
			// Same request shape as CancelTask, sent to the delete endpoint.
			HttpRequestResult netResult=BaseApplication.getInstance().submitDataToNet(AppConfig.POST_ORDER_DEL_URL, 
					new String [][]{{"id",params[0]}});
			Message message=new Message();
			if(netResult.getResultCode()==200){
				KJSON jo=new KJSON(netResult.getContent());
				int resultType=jo.getInt("code");
				if(resultType==1){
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
		protected void onPostExecute(Message result) {
			// On success the screen closes, since the deleted order has nothing left to show.
			if(result.what==1){
				showShortToast("删除订单成功！");
				OrderDetailActivity.this.finish();
			}else{
				String errorMsg=result.obj.toString();
				showShortToast(errorMsg);
			}
		}
	}
	
	/**
	 * 确认收货
	 */
	class DeliveredTask extends AsyncTask<String, Void, Message> {
		@Override
		protected Message doInBackground(String... params) {
			// Same request shape as CancelTask, sent to the confirm-receipt endpoint.
			HttpRequestResult netResult=BaseApplication.getInstance().submitDataToNet(AppConfig.POST_ORDER_DELIVERED_URL, 
					new String [][]{{"id",params[0]}});
			Message message=new Message();
			if(netResult.getResultCode()==200){
				KJSON jo=new KJSON(netResult.getContent());
				int resultType=jo.getInt("code");
				if(resultType==1){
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
		protected void onPostExecute(Message result) {
			// On success the screen closes rather than refreshing to the next status.
			if(result.what==1){
				showShortToast("确认收货成功！");
				OrderDetailActivity.this.finish();
			}else{
				String errorMsg=result.obj.toString();
				showShortToast(errorMsg);
			}
		}
	}
	
	/**
	 * 拉取店铺位置信息
	 */
	class GetMallInfoTask extends AsyncTask<String, Void, Message> {
		@Override
		protected Message doInBackground(String... params) {
			// Requests the mall info with no parameters, so the address does not depend on the
			// order.
			HttpRequestResult netResult=BaseApplication.getInstance().getDataFromNet(AppConfig.GET_MALL_INFO_URL);
			Message message=new Message();
			if(netResult.getResultCode()==200){
				KJSON jo=new KJSON(netResult.getContent());
				int resultType=jo.getInt("code");
				if(resultType==1){
					KJSON dataJO=jo.getJO("data");
					KJSONArray addressJA=dataJO.getJA("pickUpCounterList");
					// Only the first counter's address is used. An empty or missing list still
					// counts as success and leaves pickUpAddress unchanged.
					if(addressJA!=null && addressJA.length()>0){
						KJSON adJo=addressJA.getKJO(0);
						pickUpAddress=adJo.getString("address");
					}
					message.what=1;
				}else{
					message.what=-1;
					message.obj=jo.getString("error");
				}
			}else{
				message.what=-2;
				// This task's network-error text differs from the text the other tasks use.
				message.obj="网络异常！";
			}
			return message;
		}
		@Override
		protected void onPostExecute(Message result) {
			if(result.what==1){
				// Fills the address view, which initView left for this task in the pick-up case.
				customerAddressTV.setText(pickUpAddress);
			}else{
				String errorMsg=result.obj.toString();
				showShortToast(errorMsg);
			}
		}
	}
	
	/**
	 * 刷新倒计时
	 */
	class RefreshTask extends TimerTask {
		@Override
		public void run() {
			// Runs on the Timer's thread, so it only posts an empty message, and timerHandler
			// updates the views on the main thread.
			timerHandler.sendEmptyMessage(0);
		}
	};
}
