/*
 * Shows one product's detail page. onStart fetches the product by the id from the launching
 * intent's "itemVO" extra on a background task. When the server answers with code 1, the parsed
 * product replaces the field, and initView fills the image pager, prices, flash-sale countdown,
 * tax, origin, up to two comments, the shop block and the purchase buttons. One onClick switch
 * routes every click: most actions open other screens, and those needing an account first check
 * login, otherwise showing a toast and opening the login screen. A java.util.Timer posts a message
 * each second to a main-thread Handler, which advances a shared tick counter and redraws the
 * countdown; onStop cancels the fetch, stops the timer and clears the image loader's memory cache.
 */
package com.altetra.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.mobileim.IYWLoginService;
import com.alibaba.mobileim.YWAPI;
import com.alibaba.mobileim.YWIMKit;
import com.alibaba.mobileim.YWLoginParam;
import com.alibaba.mobileim.channel.event.IWxCallback;
import com.bridatec.android.util.NumberUtil;
import com.bridatec.json.KJSON;
import com.bridatec.net.http.HttpRequestResult;
import com.bridatec.security.MD5;
import com.bridatec.util.S;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.altetra.R;
import com.altetra.base.AppConfig;
import com.altetra.base.BaseActivity;
import com.altetra.base.BaseApplication;
import com.altetra.model.ItemCommentVO;
import com.altetra.model.ItemVO;
import com.altetra.widget.ChildViewPager;
import com.altetra.widget.CircleImageView;
import com.altetra.widget.PagerScrollView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ItemDetailActivity extends BaseActivity implements
		View.OnClickListener {
	private ItemVO item;
	private Button backB;
	private LayoutInflater layoutInflater;
	private TextView titleTV;
	private LinearLayout mainLL;
	private PagerScrollView psView;
	private Button optionB;
	/**
	 * Image ids of the current product, taken from item.imageList in initView. The pager adapter
	 * appends each id to the image download URL, so one entry means one page and one dot.
	 */
	private ArrayList<String> imageVOList;
	// 商品标题
	private TextView nameTV;
	// 价格
	private TextView priceTV;
	// 原来的价格
	private TextView orgPriceTV;

	// 商品图标、类型
	private ImageView flagIV;
	private TextView flagTypeTV;
	// 售出数量
	private TextView salesVolumeTV;
	// 关税
	private TextView taxTV;
	private TextView taxIntroTV;
	// 到商品详情页面
	private RelativeLayout detailRL;
	private ChildViewPager itemImageVP;
	private LinearLayout favorLL;
	private LinearLayout shareLL;
	/**
	 * Share/favorite panel toggled by the title's right button. Any touch on the scroll view, or a
	 * share, hides it again.
	 */
	private LinearLayout optionLL;
	private LinearLayout conversationLL;
	private RelativeLayout shopRL;
	private TextView shopNameTV;
	private TextView shopHotTV;
	private TextView shopGoodNumTV;
	private CircleImageView shopIV;
	private LinearLayout dotListLL;
	private LinearLayout consultLL;
	private LinearLayout cartLL;
	private TextView addToCartTV;
	private TextView buyTV;
	private LinearLayout commentListLL;
	private TextView commentMoreTV;
	private TextView commentConsultTV;

	private RelativeLayout qgRL;
	private TextView labTV;
	private TextView dayTV;
	private TextView hourTV;
	private TextView minTV;
	private TextView secTV;
	private TextView qglimitTV;
	private TextView qgstatusTV;
	private TextView qgstockTV;
	/**
	 * Held so onStart can cancel a fetch that is still running and onStop can cancel it when the
	 * page leaves the screen.
	 */
	private GetItemDetailTask getDataTask;
	private RefreshTask mrefreshTask;
	/**
	 * Flash-sale offsets copied from the product in initView. Before the sale starts, the
	 * countdown shows startTime minus elapsed ticks; after the switch it shows endTime minus ticks
	 * counted again from zero.
	 */
	private int startTime=0;//秒
	private int endTime=0;
	/**
	 * Ticks since the timer was last started, or since the switch from "not started" to "running".
	 * stopTimer resets it to zero.
	 */
	private int second=0;
	/**
	 * The countdown tests only for 4, which counts toward startTime; every other value counts
	 * toward endTime.
	 */
	private int status=5;//4未开始 5进行中
	/**
	 * Created lazily by startTimer and cancelled and nulled by stopTimer, so each start makes a
	 * new Timer.
	 */
	private Timer timer;

	/**
	 * Splits a count of seconds into days, hours, minutes and seconds, padding each to two digits
	 * with a leading zero; larger values print in full, so 100 days gives "100". Example: 90061
	 * gives 1 day with 3661 left, then 1 hour with 61 left, then 1 minute and 1 second, returned
	 * as {"01","01","01","01"}. The handler only calls it with values of zero or more.
	 */
	public String[] getThisTimeStr(int leftSecond){
		int day = leftSecond/(24*3600);
		int daylfet = leftSecond%(24*3600);
		int hour = daylfet/3600;
		int hourleft = daylfet%3600;
		int min = hourleft/60;
		int minleft = hourleft%60;
		int sec = minleft;
		String disPlayD = "";
		if(day>9)
		{
			disPlayD = day+"";
		}
		else
		{
			disPlayD = "0"+day;
		}
		String disPlayH = "";
		if(hour>9)
		{
			disPlayH = hour+"";
		}
		else
		{
			disPlayH = "0"+hour;
		}
		String disPlayM = "";
		if(min>9)
		{
			disPlayM = min+"";
		}
		else
		{
			disPlayM = "0"+min;
		}
		String disPlayS = "";
		if(sec>9)
		{
			disPlayS = sec+"";
		}
		else
		{
			disPlayS = "0"+sec;
		}
		return new String[]{disPlayD,disPlayH,disPlayM,disPlayS};
	}
	/**
	 * Created on the main thread as an activity field, so with no Looper given it handles messages
	 * on the main looper and may touch views. Every message counts one second, whatever its what
	 * value; RefreshTask posts one per second from the Timer's thread.
	 */
	private final Handler timerHandler = new Handler() {
		@Override
		public void handleMessage(Message message) {
			// 处理消息
			second++;
			int left;
			if(status == 4){
				left = startTime-second;
			}
			else{
				left = endTime-second;
			}
			// On the first negative value of a sale not yet started, the counter restarts at zero
			// and the state becomes running. That tick leaves the digits unchanged, and the next
			// tick shows endTime minus 1. Example: startTime 3 shows 02, 01, 00, then switches on
			// the fourth tick. Once a running sale passes endTime, all four fields stay at 00
			// while ticks continue.
			if(left<0)
			{
				if(status==4)
				{
					second = 0;
					status = 5;
					labTV.setText("还剩");
				}
				else{
					dayTV.setText("00");
					hourTV.setText("00");
					minTV.setText("00");
					secTV.setText("00");
				}
				
			}
			else{
				String[] display = getThisTimeStr(left);
				dayTV.setText(display[0]);
				hourTV.setText(display[1]);
				minTV.setText(display[2]);
				secTV.setText(display[3]);
			}
		}
	};

	/**
	 * Schedules RefreshTask with no delay and a one-second period; because second is incremented
	 * before use, the first display is startTime minus 1. Call stopTimer first when a task may
	 * already be scheduled: a TimerTask that has been scheduled cannot be scheduled again, and
	 * this method reuses an existing one.
	 */
	public void startTimer() {
		if (timer == null) {
			timer = new Timer();
		}
		if (mrefreshTask == null) {
			mrefreshTask = new RefreshTask();
		}
		if (timer != null && mrefreshTask != null) {
			timer.schedule(mrefreshTask, 0, 1000);
		}
	}

	/**
	 * Cancels the timer and its task and drops both, so the next startTimer builds fresh ones. It
	 * also zeroes the tick count, so a restart counts from the full offset again.
	 */
	public void stopTimer() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		if (mrefreshTask != null) {
			mrefreshTask.cancel();
			mrefreshTask = null;
		}
		second = 0;
	}

	/**
	 * Runs on the Timer's own thread, so it only posts an empty message and leaves all view work
	 * to timerHandler.
	 */
	class RefreshTask extends TimerTask {
		@Override
		public void run() {
			timerHandler.sendEmptyMessage(0);
		}
	}
	@SuppressLint("HandlerLeak")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setMainView(R.layout.activity_item_detail);

		titleTV = (TextView) findViewById(R.id.title_tv);
		titleTV.setText("商品详情");
		backB = (Button) findViewById(R.id.back_b);
		backB.setOnClickListener(this);

		// -------------------------title----

		psView = (PagerScrollView) findViewById(R.id.scrollview);
		// Returns false so the scroll view still handles the touch; closing the option panel is
		// only a side effect.
		psView.setOnTouchListener(new View.OnTouchListener() {

			@SuppressLint("ClickableViewAccessibility")
			@Override
			public boolean onTouch(View view, MotionEvent me) {
				if (optionLL.getVisibility() == View.VISIBLE) {
					optionLL.setVisibility(View.GONE);
				}
				return false;
			}
		});
		// --
		optionB = (Button) findViewById(R.id.title_right_button);
		optionB.setOnClickListener(this);
		optionB.setBackgroundResource(R.drawable.option_b_selector);
		// -------------------------title----

		itemImageVP = (ChildViewPager) findViewById(R.id.item_image_vp);
		itemImageVP.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				setFocusDot(position);
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}

			@Override
			public void onPageScrollStateChanged(int arg0) {
			}
		});
		// Width and height are both set to the screen width, so images show in a square area.
		int vpWidth = BaseApplication.getInstance().getScreenW();
		RelativeLayout.LayoutParams RL = new RelativeLayout.LayoutParams(vpWidth, vpWidth);
		itemImageVP.setLayoutParams(RL);
		// 下部图，白点，点
		dotListLL = (LinearLayout) findViewById(R.id.dot_ll);
		// ------------------------------------------------------// 商品描述
		// 商品标题
		nameTV = (TextView) findViewById(R.id.name_tv);
		// 价格
		priceTV = (TextView) findViewById(R.id.price_tv);
		orgPriceTV = (TextView) findViewById(R.id.price_org);
		// OR-ing in the strike-through flag keeps the paint's existing flags and crosses out the
		// market price.
		orgPriceTV.getPaint().setFlags(orgPriceTV.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

		// 商品图标、类型
		flagIV = (ImageView) findViewById(R.id.flag_iv);
		flagTypeTV = (TextView) findViewById(R.id.type_tv);
		// 售出数量
		salesVolumeTV = (TextView) findViewById(R.id.sale_volume_tv);
		// 关税
		taxTV = (TextView) findViewById(R.id.tax);
		taxIntroTV = (TextView)findViewById(R.id.tax_intro_tv);
		taxIntroTV.setOnClickListener(this);
		// 详情
		detailRL = (RelativeLayout) findViewById(R.id.detail_ll);
		detailRL.setOnClickListener(this);

		commentListLL = (LinearLayout) findViewById(R.id.comment_list);
		commentMoreTV = (TextView) findViewById(R.id.scan_comment_all_b);

		commentConsultTV = (TextView) findViewById(R.id.scan_consult_b);
		commentConsultTV.setOnClickListener(this);
		
		//联系客服
		conversationLL = (LinearLayout) findViewById(R.id.conversation_ll);
		conversationLL.setOnClickListener(this);
		// 关于商家
		shopRL = (RelativeLayout) findViewById(R.id.shop_rl);
		shopRL.setOnClickListener(this);
		shopIV = (CircleImageView) findViewById(R.id.header_iv);
		shopNameTV = (TextView) findViewById(R.id.shop_name_tv);
		shopHotTV = (TextView) findViewById(R.id.shop_hot_tv);
		shopGoodNumTV = (TextView) findViewById(R.id.shop_goodscomment_num_tv);

		// ------------------------------------------------------// 下部分
		// 分享收藏
		optionLL = (LinearLayout) findViewById(R.id.option_panel_ll);

		shareLL = (LinearLayout) findViewById(R.id.share_ll);
		shareLL.setOnClickListener(this);

		favorLL = (LinearLayout) findViewById(R.id.favorite_ll);
		favorLL.setOnClickListener(this);

		// 首页
		mainLL = (LinearLayout) findViewById(R.id.main_ll);
		mainLL.setOnClickListener(this);
		// 立即咨询
		consultLL = (LinearLayout) findViewById(R.id.consult_ll);
		consultLL.setOnClickListener(this);
		// 购物车
		cartLL = (LinearLayout) findViewById(R.id.cart_ll);
		cartLL.setOnClickListener(this);
		// 加入购物车
		addToCartTV = (TextView) findViewById(R.id.addtocart);
		addToCartTV.setOnClickListener(this);
		// 购买
		buyTV = (TextView) findViewById(R.id.buy);
		buyTV.setOnClickListener(this);
		// 限购-----------------------------------------------
		qgRL = (RelativeLayout) findViewById(R.id.qg_v);
		labTV = (TextView) findViewById(R.id.countdown_lab);
		dayTV = (TextView) findViewById(R.id.ad_day_tv);
		hourTV = (TextView) findViewById(R.id.ad_hour_tv);
		minTV = (TextView) findViewById(R.id.ad_min_tv);
		secTV = (TextView) findViewById(R.id.ad_sec_tv);
		qglimitTV = (TextView) findViewById(R.id.qg_limit_tv);
		qgstatusTV = (TextView) findViewById(R.id.qg_status_tv);
		qgstockTV = (TextView) findViewById(R.id.qg_stock_tv);
		layoutInflater = LayoutInflater.from(this);
		// The intent must carry this extra, because onStart reads item.id right away. The whole
		// object is replaced by the server copy once the fetch succeeds.
		item = (ItemVO) getIntent().getSerializableExtra("itemVO");
	}

	@Override
	public void onStart() {
		super.onStart();
		// The dialog is dismissed only in GetItemDetailTask.onPostExecute, on both success and
		// failure.
		showLoadingDialog();
		// A task cancelled here skips onPostExecute, so only the new task below dismisses the
		// dialog and calls initView.
		if (getDataTask != null && getDataTask.getStatus() != AsyncTask.Status.FINISHED) {
			try {
				getDataTask.cancel(true);
			} catch (Exception e) {
			}
		}
		getDataTask = new GetItemDetailTask();
		// Runs on every onStart, so returning to the page refetches the product and redraws it.
		getDataTask.execute(item.id);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.back_b:
			finish();
			break;
		case R.id.title_right_button:// 更多
			if (optionLL.getVisibility() == View.GONE) {
				optionLL.setVisibility(View.VISIBLE);
			} else {
				optionLL.setVisibility(View.GONE);
			}
			break;
		case R.id.detail_ll:
			Intent toWeb = new Intent(getApplicationContext(),
					WebActivity.class);
			toWeb.putExtra("title", "详情");
			toWeb.putExtra("url", AppConfig.GET_ITEM_DESCRIPTION_URL + "?id=" + item.id);
			toWeb.putExtra("propertyList", item.propertyList);
			startActivity(toWeb);
			break;
		// The listener for this view is attached only in initView, and only when the product has
		// comments.
		case R.id.scan_comment_all_b:
			Intent toComment = new Intent(getApplicationContext(),
					CommentListActivity.class);
			toComment.putExtra("itemId", item.id);
			startActivity(toComment);
			break;
		case R.id.scan_consult_b:
			if (BaseApplication.getInstance().isLogin()) {
				Intent toConsult = new Intent(getApplicationContext(),
						ConsultListActivity.class);
				toConsult.putExtra("itemId", item.id);
				startActivity(toConsult);
			} else {
				showShortToast("请先登录！");
				gotoLoginActivity();
			}
			break;
		// This case and consult_ll open the same chat with the shop.
		case R.id.conversation_ll://联系客服
			if (BaseApplication.getInstance().isLogin()) {
				toConversationActivity();
			} else {
				showShortToast("请先登录！");
				gotoLoginActivity();
			}
			break;
		case R.id.shop_rl:
			Intent toShop = new Intent(getApplicationContext(),
					FranchiseesDetailActivity.class);
			toShop.putExtra("franchiseeId", item.franchiseeId);
			startActivity(toShop);
			break;
		case R.id.share_ll:
			share();
			break;
		case R.id.favorite_ll:// 收藏夹
			if (BaseApplication.getInstance().isLogin()) {
				new AddFavorTask().execute(item.id);
			} else {
				showShortToast("请先登录！");
				gotoLoginActivity();
			}
			break;
		case R.id.main_ll:
			Intent toMain = new Intent(getApplicationContext(),
					TestActivity.class);
			startActivity(toMain);
			this.finish();
			break;
		case R.id.consult_ll:
			if (BaseApplication.getInstance().isLogin()) {
				toConversationActivity();
			} else {
				showShortToast("请先登录！");
				gotoLoginActivity();
			}
			break;
		case R.id.cart_ll:// 购物车
			if (BaseApplication.getInstance().isLogin()) {
				Intent toCart = new Intent(getApplicationContext(),
						CartActivity.class);
				startActivity(toCart);
			} else {
				showShortToast("请先登录！");
				gotoLoginActivity();
			}
			break;
		// Products with all three series fields set go to AddToCartActivity to choose a variant.
		// Otherwise one unit is added directly through the shared cart, and on what 1 it is
		// mirrored in the local cart before the toast; any other what shows msg.obj as text.
		case R.id.addtocart:// 加入购物车
			if (BaseApplication.getInstance().isLogin()) {
				if (item.status == 1) {
					if (S.notBlank(item.seriesItemIds)
							&& S.notBlank(item.seriesTempletId) && S.notBlank(item.seriesGroupId)) {
						Intent toCart = new Intent(getApplicationContext(),
								AddToCartActivity.class);
						toCart.putExtra("seriesId", item.seriesItemIds);
						toCart.putExtra("templetId", item.seriesTempletId);
						toCart.putExtra("seriesGroupId", item.seriesGroupId);
						toCart.putExtra("type", AddToCartActivity.TYPE_PUTCART);
						startActivity(toCart);
					} else {
						// This Handler is created on the main thread, so the reply arrives there
						// and can show a toast.
						BaseApplication.getInstance().cart.modify(item.id, "1", new Handler() {
							@Override
							public void handleMessage(Message msg) {
								if (msg.what == 1) {
									BaseApplication.getInstance().cart.modifyLocal(item.id, 1);
									showShortToast("添加到购物篮成功");
								} else {
									showShortToast((String) msg.obj);
								}
							}
						});
					}
				} else {
					showShortToast("此商品已经下架！");
				}
			} else {
				showShortToast("请先登录！");
				gotoLoginActivity();
			}
			break;
		// Same routing as adding to the cart, except that variants open AddToCartActivity in buy
		// mode and single products go straight to order confirmation as a flash-buy order with
		// quantity 1.
		case R.id.buy:// 立即购买
			if (BaseApplication.getInstance().isLogin()) {
				if (item.status == 1) {
					if (S.notBlank(item.seriesItemIds)
							&& S.notBlank(item.seriesTempletId)
							&& S.notBlank(item.seriesGroupId)) {
						Intent toCart = new Intent(getApplicationContext(),
								AddToCartActivity.class);
						toCart.putExtra("seriesId", item.seriesItemIds);
						toCart.putExtra("templetId", item.seriesTempletId);
						toCart.putExtra("seriesGroupId", item.seriesGroupId);
						toCart.putExtra("type", AddToCartActivity.TYPE_TOBUY);
						startActivity(toCart);
					} else {
						Intent toConfirm = new Intent(getApplication(),
								OrderConfirmActivity.class);
						toConfirm.putExtra("type",
								OrderConfirmActivity.TYPE_FLASHBUY);
						toConfirm.putExtra("itemId", item.id);
						toConfirm.putExtra("itemAmount", 1);
						startActivity(toConfirm);
					}
				} else {
					showShortToast("此商品已经下架！");
				}
			} else {
				showShortToast("请先登录！");
				gotoLoginActivity();
			}
			break;
		case R.id.tax_intro_tv:
			toTaxIntroActivity();
			break;
		default:
			break;
		}
	}
	
	//进口税介绍
	private void toTaxIntroActivity(){
		Intent totaxIntroIntent = new Intent(getApplicationContext(), TaxIntroActivity.class);
		startActivity(totaxIntroIntent);
	}
	
	private void toConversationActivity() {
		// loginInfo[0] is the chat account, and loginInfo[1] is hashed with MD5 before login. When
		// no login info is returned, nothing happens and no message is shown.
		String loginInfo[] = BaseApplication.getInstance().getLoginInfo();
		if (loginInfo != null) {
			final String conversationId = item.conversationId;
			// Without the shop's conversation id no chat can be opened, so the user gets an error
			// toast instead.
			if (S.blank(conversationId)) {
				showShortToast("商家账号异常！");
			} else {
				final YWIMKit mIMKit = YWAPI.getIMKitInstance(loginInfo[0], 
						"YOUR_APP_KEY");
				IYWLoginService loginService = mIMKit.getLoginService();
				YWLoginParam loginParam = YWLoginParam.createLoginParam(
						loginInfo[0],
						new MD5().toMD5(loginInfo[1]));
				// Login is asynchronous: the chat screen opens from onSuccess, and onError shows
				// the SDK's description and error code in a long toast.
				loginService.login(loginParam, new IWxCallback() {
					@Override
					public void onSuccess(Object... arg0) {
						Intent intent = mIMKit.getChattingActivityIntent(conversationId);
						startActivity(intent);
					}
					
					@Override
					public void onProgress(int arg0) {
					}
					
					@Override
					public void onError(int arg0, String description) {
						Toast.makeText(ItemDetailActivity.this, 
								description+"错误码"+arg0, Toast.LENGTH_LONG).show();
					}
				});
			}
		}
	}

	private void gotoLoginActivity() {
		Intent toLoginIntent = new Intent(getApplicationContext(),
				LoginActivity.class);
		startActivity(toLoginIntent);
	}

	/**
	 * Fetches the product by id. doInBackground returns a Message whose what is 1 on code 1, -1
	 * with the server's error text, or -2 with a network error text when the HTTP status is not
	 * 200.
	 */
	class GetItemDetailTask extends AsyncTask<String, Void, Message> {

		@Override
		protected Message doInBackground(String... params) {
			String url = AppConfig.GET_ITEMDETAIL_URL + "?id=" + params[0];
			HttpRequestResult netResult = BaseApplication.getInstance().getDataFromNet(url);
			Message message = new Message();
			if (netResult.getResultCode() == 200) {
				KJSON jo = new KJSON(netResult.getContent());
				int resultType = jo.getInt("code");
				if (resultType == 1) {
					KJSON itemJo = jo.getJO("data");
					// Replaces the activity's item from the background thread; initView reads it
					// afterwards on the main thread, in onPostExecute.
					item = new ItemVO(itemJo);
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
				initView();
			} else {
				// Both failure codes put a string in obj, so toString yields the text to show.
				String errorMsg = result.obj.toString();
				showShortToast(errorMsg);
			}
			dismissLoadingDialog();
		}
	}

	/**
	 * Posts the product id as form field "id" to the favorites URL. It reports with the same what
	 * codes as the detail fetch (1 success, -1 server error text, -2 network error text), and the
	 * result only shows a toast.
	 */
	class AddFavorTask extends AsyncTask<String, Void, Message> {

		@Override
		protected Message doInBackground(String... params) {
			HttpRequestResult netResult = BaseApplication.getInstance().submitDataToNet(
					AppConfig.POST_ADDFAVOR_URL,
					new String[][] { { "id", params[0] } });
			Message message = new Message();
			if (netResult.getResultCode() == 200) {
				KJSON jo = new KJSON(netResult.getContent());
				int resultType = jo.getInt("code");
				if (resultType == 1) {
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
				showShortToast("收藏商品成功！");
			} else {
				String errorMsg = result.obj.toString();
				showShortToast(errorMsg);
			}
		}
	}
    
	/**
	 * 图片上方的指示点
	 * @param position
	 */
	private void setFocusDot(int position) {
		// Highlights the dot whose index equals the page and resets all others, treating every
		// child as a TextView, as resetView adds them. It runs only on page change, so after
		// resetView no dot is highlighted until the user swipes.
		int count = dotListLL.getChildCount();
		for (int i = 0; i < count; i++) {
			TextView tv = (TextView) dotListLL.getChildAt(i);
			if (i == position) {
				tv.setBackgroundResource(R.drawable.view_pager_dot_focus_shape);
			} else {
				tv.setBackgroundResource(R.drawable.view_pager_dot_shape);
			}
		}
	}
    
	/**
	 * 填充图片和底部的点
	 */
	private void resetView() {
		// Dots are 30 by 30 pixels with a 30-pixel gap, because LayoutParams take raw pixels.
		LinearLayout.LayoutParams dotLP = new LinearLayout.LayoutParams(30, 30);
		dotLP.rightMargin = 30;

		int count = imageVOList.size();
		// A single image gets no dot row. Two or more get one unfocused dot per image, rebuilt
		// from scratch each time.
		if (count > 1) {
			dotListLL.setVisibility(View.VISIBLE);
			dotListLL.removeAllViews();
			for (int i = 0; i < count; i++) {
				TextView tv = new TextView(getApplicationContext());
				tv.setLayoutParams(dotLP);
				tv.setBackgroundResource(R.drawable.view_pager_dot_shape);
				dotListLL.addView(tv);
			}
		} else {
			dotListLL.setVisibility(View.GONE);
		}
		// A fresh adapter is built each time, so the pager's page count follows the new image
		// list.
		ViewPagerAdapter imageAdapter = new ViewPagerAdapter();// 图片
		imageAdapter.reset();//往itemList填充ImageView
		itemImageVP.setAdapter(imageAdapter);
	}
	
	/**
	 * Holds one ImageView per image id, created in reset and kept for the adapter's life. Each
	 * page returns the view itself as its key, which is why isViewFromObject compares by identity.
	 */
	class ViewPagerAdapter extends PagerAdapter {
		private List<ImageView> itemList;

        public void reset() {
            itemList = new ArrayList<>();
            if (imageVOList != null) {
                int count = imageVOList.size();
                for (int i = 0; i < count; i++) {
                    ImageView iv = new ImageView(
                            getApplicationContext());
                    itemList.add(iv);
                }
            }
            // Tells the pager the count changed. resetView calls reset before setAdapter, so this
            // matters only if reset is called again later.
            notifyDataSetChanged();
        }

		@Override
		public void destroyItem(View view, int position, Object object) {
			if (itemList != null && itemList.size() > 0) {
				ImageView iv = itemList.get(position);
				((ViewPager) view).removeView(iv);
			}
		}

		@Override
		public void finishUpdate(View container) {
		}

		@Override
		public int getCount() {
			return itemList == null ? 0 : itemList.size();
		}

		@Override
		public Object instantiateItem(View view, int position) {
			// The image is loaded again each time the page is instantiated, because destroyItem
			// only detaches the view.
			ImageView iv = itemList.get(position);
			((ViewPager) view).addView(iv, 0);

			String imageUrl = AppConfig.URL_IMAGE_DOWNLOAD + imageVOList.get(position);
			BaseApplication.getInstance().loadBitmap(imageUrl, iv);

			return iv;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public void restoreState(Parcelable state, ClassLoader loader) {

		}

		@Override
		public Parcelable saveState() {
			// Returning null means the pager saves no adapter state, so restoreState has nothing
			// to apply.
			return null;
		}

		@Override
		public void startUpdate(View container) {
		}
	}
    
	/**
	 * 真正填充数据到页面
	 */
	private void initView() {
		// Runs on the main thread after each successful fetch, including those from later onStart
		// calls. Each section therefore either clears its container first or overwrites its text.
		imageVOList = item.imageList;
		if (imageVOList != null && imageVOList.size() > 0) {
			//ViewPager
			resetView();
		}
		// 商品标题
		nameTV.setText(item.name);
		// 价格
		priceTV.setText("￥" + NumberUtil.toWrapPriceDF(item.price));
		orgPriceTV.setText("￥" + NumberUtil.toWrapPriceDF(item.marketPrice));

		// 限时抢购：抢购价、限购、状态、库存和倒计时
		if (item.qgStatus == 4 || item.qgStatus == 5) {
			// Status 4 means the sale has not started and 5 that it is running; in both cases the
			// flash price overwrites the normal price. The timer is stopped before starting, so a
			// refetch does not reschedule an already scheduled task.
			status = item.qgStatus;
			startTime = item.qgStartTime;
			endTime = item.qgEndTime;
			priceTV.setText("￥" + NumberUtil.toWrapPriceDF(item.qgPrice));
			qgRL.setVisibility(View.VISIBLE);
			labTV.setText(status == 4 ? "距开抢还有" : "还剩");
			qglimitTV.setText("每人限购" + item.qgLimitPerAmount + "件");
			qgstatusTV.setText(status == 4 ? "未开抢" : "已抢" + item.qgSalesCount + "件");
			qgstockTV.setText("仅剩" + item.qgAmount + "件");
			stopTimer();
			startTimer();
		}

		// 售出数量
		if (item.salesCount > 0) {
			salesVolumeTV.setText("已售:" + item.salesCount);
		} else {
			salesVolumeTV.setText("已售: 0 ");
		}

		// 关税
		if (item.type == 1) {
			// Type 1 shows the tax as paid and type 2 the tax per piece; other types leave the
			// text as the layout set it.
			taxTV.setText("进口税:已完税");
		} else if (item.type == 2) {
			taxTV.setText("进口税:" + NumberUtil.toWrapPriceDF(item.tax) + " 元/每件");
		}

		// 商品类型
		int deliveryPlaceType = item.deliveryPlaceType;
		String displayType= item.getDeliveryPlaceTypeValue(deliveryPlaceType);
		flagTypeTV.setText(item.originalName + "直供" + displayType);
		if (S.notBlank(item.originalIcon)) {
			String flagUrl = AppConfig.URL_IMAGE_DOWNLOAD + item.originalIcon;
			BaseApplication.getInstance().loadBitmap(flagUrl, flagIV);
		}

		// 评论，最多显示两条
		if (item.commentList != null && !item.commentList.isEmpty()) {
			commentListLL.removeAllViews();
			commentListLL.setVisibility(View.VISIBLE);
			commentMoreTV.setOnClickListener(this);

			String imageParams = AppConfig.getThumbnail(8);

			int commentSize = item.commentList.size();
			// The i<=1 bound caps the list at two comments, even when more are returned.
			for (int i = 0; i < commentSize && i<=1; i++) {
				ItemCommentVO comment = item.commentList.get(i);

				View itemView = layoutInflater.inflate(R.layout.v_comment_item,
						null);
				ImageView headerIV = (ImageView) itemView.findViewById(R.id.header_iv);
				TextView nameTV = (TextView) itemView.findViewById(R.id.customer_name);
				TextView contentTV = (TextView) itemView.findViewById(R.id.comment_tv);

				if (S.notBlank(comment.customerHeadId)) {
					BaseApplication.getInstance().loadBitmap(AppConfig.URL_IMAGE_SCALE + comment.customerHeadId + imageParams, headerIV);
				} else {
					headerIV.setImageResource(R.drawable.icon_user_default);
				}

				// 只显示首字，其余以*代替
				if(S.notBlank(comment.customerName)){
					// Keeps the first character and adds one star per remaining character. A
					// five-character name becomes its first character plus four stars; a
					// one-character name stays as it is.
					int charLength = comment.customerName.length();
					int hideLength = charLength-1;
					String name = comment.customerName.substring(0, 1);
					for(int j=0;j<hideLength;j++){
						name = name + "*";
					}
					nameTV.setText(name);
				}else{
					nameTV.setText("匿名");
				}

				if (S.blank(comment.content)) {
					contentTV.setText("默认好评");
				} else {
					contentTV.setText(comment.content);
				}
				
				// A two-pixel divider is added only before the second comment, so it sits between
				// the two.
				if (i == 1) {
					LinearLayout.LayoutParams LP = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 2);
					TextView lineTV = new TextView(this);
                    lineTV.setBackgroundResource(R.color.app_background);
					lineTV.setLayoutParams(LP);
					commentListLL.addView(lineTV);
				}
				commentListLL.addView(itemView);
			}
		} else {
			commentListLL.setVisibility(View.GONE);
			commentMoreTV.setText("暂无评价哦~");
		}

		// 加盟商LOGO
		if (S.notBlank(item.franchiseeLogo)) {
			String imageParams = AppConfig.getThumbnail(4);
			BaseApplication.getInstance().loadBitmap(
					AppConfig.URL_IMAGE_SCALE + item.franchiseeLogo + imageParams, shopIV);
		}

		shopNameTV.setText(item.franchiseeName);
		shopHotTV.setText("人气:" + item.franchiseeHotCount);
		shopGoodNumTV.setText("好评:" + item.franchiseeGoodScoreCount);
		// 商品状态
		if (item.status == 1) {// 发布状态，是可以购买的
			// Status 1 keeps the four purchase controls clickable. Any other status makes them
			// unclickable and invisible; statuses -99, 0 and 2 also get a toast explaining why,
			// and other values get none.
			consultLL.setClickable(true);
			cartLL.setClickable(true);
			addToCartTV.setClickable(true);
			buyTV.setClickable(true);
		} else {
			consultLL.setClickable(false);
			cartLL.setClickable(false);
			addToCartTV.setClickable(false);
			buyTV.setClickable(false);

			consultLL.setVisibility(View.INVISIBLE);
			cartLL.setVisibility(View.INVISIBLE);
			addToCartTV.setVisibility(View.INVISIBLE);
			buyTV.setVisibility(View.INVISIBLE);

			if (item.status == -99) {
				showShortToast("此商品已被删除，暂时不支持购买");
			} else if (item.status == 0) {
				showShortToast("此商品不可用，暂时不支持购买");
			} else if (item.status == 2) {
				showShortToast("此商品已下架，暂时不支持购买");
			}
		}
		// Runs after the status block and overrides its clickability for the add-to-cart label,
		// while visibility stays as set above. Single-purchase products get an empty, unclickable
		// label.
		if(item.isSellSingle == 1) {//1 只能单件购买
			addToCartTV.setClickable(false);
			addToCartTV.setText("");
		}else{
			addToCartTV.setClickable(true);
			addToCartTV.setText("加入购物车");
		}
	}

	/**
	 * 分享
	 */
	private void share() {
		// Builds the share intent from the product's first image at thumbnail size 2. When that
		// exact URL is not in the disc cache, a null image path is passed on.
		String itemName = item.name;
		String itemTitle = item.title;
		String itemId = item.id;
		String imageID = item.getFirstImageId();
		String path = AppConfig.URL_IMAGE_SCALE + imageID + AppConfig.getThumbnail(2);
		// the file the image loader keeps for this image, if it has been shown (null otherwise)
		File thumbnail = ImageLoader.getInstance().getDiscCache().get(path);
		String thumbnailPath = thumbnail == null ? null : thumbnail.getAbsolutePath();
		Intent intent = new Intent(getApplicationContext(), ShareActivity.class);
		intent.putExtra("Title", "我觉得好物汇这个商品超棒，" + itemName);
		intent.putExtra("Description", itemTitle);
		// 图片的路径
		intent.putExtra("ImagePath", thumbnailPath);
		intent.putExtra("productId", itemId);
		intent.putExtra("Type", 2);// 2为商品分享
		startActivity(intent);
		// Closes the option panel after launching the share screen, since the panel's share button
		// is how this is reached.
		if (optionLL.getVisibility() == View.VISIBLE) {
			optionLL.setVisibility(View.GONE);
		}
	}

	/**
	 * Cancels the fetch so a stopped page gets no initView call, stops the countdown, and frees
	 * bitmaps cached in memory. onStart fetches the product again, and initView restarts the timer
	 * for flash sales.
	 */
	@Override
	public void onStop() {
        super.onStop();
        if (getDataTask != null) {
            getDataTask.cancel(true);
        }
        stopTimer();
        ImageLoader.getInstance().clearMemoryCache();
    }
}
