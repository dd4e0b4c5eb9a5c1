/*
 * Shows the user's coupons in three tabs (usable, used and expired). Each tab has its own page
 * counter, its own growing list and its own AsyncTask class that fetches ten coupons per request.
 * Every load goes through loadData, which picks the task from currentTab and uses the single
 * isLoading flag, so only one page request from this activity runs at a time. onStart loads the
 * current tab's first page, the list's handler asks for later pages, and tab switches load the
 * first page of the used or expired tab. Each task parses the JSON reply into CouponVO objects in
 * the background, then on the main thread appends them, advances its counter, refreshes the
 * adapter only if its tab is still shown, and clears the flag.
 */
package com.altetra.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.TextView;

import com.bridatec.json.KJSON;
import com.bridatec.json.KJSONArray;
import com.bridatec.net.http.HttpRequestResult;
import com.altetra.R;
import com.altetra.base.BaseActivity;
import com.altetra.base.BaseApplication;
import com.altetra.listview.CouponListAdapter;
import com.altetra.model.CouponVO;
import com.altetra.model.OrderVO;
import com.altetra.view.AutoLoadListView;
import com.altetra.base.AppConfig;

import java.util.ArrayList;

public class CouponActivity extends BaseActivity implements
		OnCheckedChangeListener {

	public static final int STATUS_ENABLE = 1;

	public static final int STATUS_OUTOFDATE = 0;

	public static final int STATUS_USED = -1;

	private TextView titleTV;

	private AutoLoadListView couponLV;

	private Button backB;

	private Button exchangeB;

	private RadioGroup group;

	private CouponListAdapter adapter;

	/**
	 * One flag is shared by all three tabs. loadData sets it when it starts a task, and only a
	 * task's onPostExecute clears it, so a load asked for while any tab is loading is dropped
	 * rather than queued.
	 */
	private boolean isLoading;

	/**
	 * These count the pages loaded so far for the usable, used and expired tabs, and each value is
	 * also the pageNo sent next, so the first request sends 0. A counter rises only on success, so
	 * a failed page is asked for again on the next load.
	 */
	private int pageNo_status1 = 0;

	private int pageNo_status2 = 0;

	private int pageNo_status3 = 0;

	/**
	 * The last task started for each tab is kept so that loadData can cancel one that is still
	 * running before it starts another.
	 */
	private GetUnCouponListTask getUnDataTask = null;

	private GetUsedCouponListTask getUsedDataTask = null;

	private GetExpiredCouponListTask getExpiredDataTask = null;

	/**
	 * Each list holds a tab's coupons in page order, and pages are only ever appended, never
	 * removed.
	 */
	private ArrayList<CouponVO> status1List = new ArrayList<CouponVO>();

	private ArrayList<CouponVO> status2List = new ArrayList<CouponVO>();

	private ArrayList<CouponVO> status3List = new ArrayList<CouponVO>();

	/**
	 * 0 is the usable tab, 1 the used tab and 2 the expired tab, as set in onCheckedChanged; the
	 * value picks the task in loadData and decides whether a finished page is shown.
	 */
	private int currentTab = 0;

	@Override
	@SuppressLint("HandlerLeak")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setMainView(R.layout.activity_coupon);
		titleTV = (TextView) findViewById(R.id.title_2tv);
		titleTV.setText("优惠券");
		backB = (Button) findViewById(R.id.back_2b);
		backB.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}

		});
		exchangeB = (Button) findViewById(R.id.title_2right_button);
		exchangeB.setText("兑换");
		exchangeB.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getApplication(),
						ScoreExchangeActivity.class);
				startActivity(intent);
			}

		});
		group = (RadioGroup) findViewById(R.id.tab_bar);
		group.setOnCheckedChangeListener(this);
		couponLV = (AutoLoadListView) findViewById(R.id.order_lv);
		couponLV.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// 券所用于的订单
				CouponVO coupon = (CouponVO) adapter.getItem(position);
				// position indexes the adapter's current data, so the coupon comes from whichever
				// tab is on screen.
				Intent toDetail = new Intent(getApplication(),
						OrderDetailActivity.class);
				toDetail.putExtra("orderId", coupon.orderId);
				startActivity(toDetail);
			}

		});
		// Each request for more rows goes through loadData, so it is ignored while any page is
		// still loading.
		couponLV.setHandler(new Handler() {

			@Override
			public void handleMessage(Message msg) {
				// the list asks for the next page with what == 0
				if (msg.what == 0)
					loadData();
			}

		});
		// One adapter serves all tabs; setData swaps which tab's list it shows.
		adapter = new CouponListAdapter(getApplicationContext());
		couponLV.setAdapter(adapter);
	}

	@Override
	public void onStart() {
		super.onStart();
		// Loading only while the current tab has no page yet means returning to the activity
		// neither fetches again nor duplicates rows.
		if (currentPageNo() == 0)
			loadData();
	}

	/** The next page of the current tab: 0 until its first page has loaded. */
	private int currentPageNo() {
		return currentTab == 0 ? pageNo_status1 : currentTab == 1 ? pageNo_status2 : pageNo_status3;
	}

	private void loadData() {
		if (!isLoading) {
			isLoading = true;
			showLoadingDialog();
			if (currentTab == 0) {
				// A still-running task for the same tab is cancelled first; AsyncTask then calls
				// onCancelled instead of onPostExecute, so only the new task appends its page. The
				// catch swallows anything cancel throws.
				if (getUnDataTask != null && getUnDataTask.getStatus()!=AsyncTask.Status.FINISHED)
					try {
						getUnDataTask.cancel(true);
					} catch (Exception e) {
					}
				getUnDataTask = new GetUnCouponListTask();
				// For example, after two good pages pageNo_status1 is 2, so this asks for page 2
				// while status1List already holds up to 20 coupons.
				getUnDataTask.execute(pageNo_status1 + "");
			} else if (currentTab == 1) {
				if (getUsedDataTask != null && getUsedDataTask.getStatus()!=AsyncTask.Status.FINISHED)
					try {
						getUsedDataTask.cancel(true);
					} catch (Exception e) {
					}
				getUsedDataTask = new GetUsedCouponListTask();
				getUsedDataTask.execute(pageNo_status2 + "");
			} else if (currentTab == 2) {
				if (getExpiredDataTask != null && getExpiredDataTask.getStatus()!=AsyncTask.Status.FINISHED)
					try {
						getExpiredDataTask.cancel(true);
					} catch (Exception e) {
					}
				getExpiredDataTask = new GetExpiredCouponListTask();
				getExpiredDataTask.execute(pageNo_status3 + "");
			}
		}
	}

	/**
	 * Starts the first page of the used or expired tab if it was chosen while another tab's page
	 * was still loading.
	 */
	private void loadFirstPageIfMissing(int finishedTab) {
		if (currentTab != finishedTab && currentTab != 0 && currentPageNo() == 0)
			loadData();
	}

	/**
	 * Switching tabs shows what that tab already holds without a new request; the used and expired
	 * tabs load their first page when they are first chosen. Choosing the usable tab never starts
	 * a request here.
	 */
	@Override
	public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
		if (checkedId == R.id.tab_item_enable) {
			currentTab = 0;
			adapter.setData(status1List);
		} else if (checkedId == R.id.tab_item_used) {
			currentTab = 1;
			if (pageNo_status2 == 0) {
				loadData();
			} else {
				adapter.setData(status2List);
			}
		} else if (checkedId == R.id.tab_item_outofdate) {
			currentTab = 2;
			if (pageNo_status3 == 0) {
				loadData();
			} else {
				adapter.setData(status3List);
			}
		}
	}

	/**
	 * Fetches one page of expired coupons. The two task classes below follow the same steps with
	 * their own URL, list, counter and tab index.
	 */
	class GetExpiredCouponListTask extends AsyncTask<String, Void, Message> {

		@Override
		protected Message doInBackground(String... params) {
			BaseApplication app = BaseApplication.getInstance();
			HttpRequestResult netResult = app
					.getDataFromNet(AppConfig.GET_EXPIRED_COUPONLIST_URL
							+ "?pageSize=10&pageNo=" + params[0]);
			// what carries the result code and obj the payload: 1 with the parsed list, -1 with
			// the server's "error" text, and -2 with a fixed network-error text for any HTTP
			// status other than 200.
			Message message = new Message();
			if (netResult.getResultCode() == 200) {
				KJSON jo = new KJSON(netResult.getContent());
				int resultType = jo.getInt("code");
				if (resultType == 1) {
					KJSON result = jo.getJO("data");
					KJSONArray JA = result
							.getJA("list");
					ArrayList<CouponVO> voList = new ArrayList<CouponVO>();
					// A missing "list" still counts as success and yields an empty page, so the
					// counter advances anyway.
					if (JA != null) {
						int size = JA.length();
						for (int i = 0; i < size; i++) {
							voList.add(new CouponVO(JA.getKJO(i)));
						}
					}
					message.what = 1;
					message.obj = voList;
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
				ArrayList<CouponVO> voList = (ArrayList<CouponVO>) result.obj;
				status3List.addAll(voList);
				pageNo_status3++;
				// If the user has left this tab, the page is stored but not shown;
				// onCheckedChanged shows it when the tab is picked again.
				if (currentTab == 2)
					adapter.setData(status3List);
			} else {
				String errorMsg = result.obj.toString();
				showShortToast(errorMsg);
			}
			// The flag is cleared before loadFirstPageIfMissing, so the load that call may start
			// is not blocked by this finished one.
			isLoading = false;
			dismissLoadingDialog();
			// For example, if the used tab was picked while this expired page was loading, that
			// pick's loadData was dropped, and the used tab's page 0 starts here instead.
			loadFirstPageIfMissing(2);
		}
	}

	class GetUnCouponListTask extends AsyncTask<String, Void, Message> {

		@Override
		protected Message doInBackground(String... params) {
			BaseApplication app = BaseApplication.getInstance();
			HttpRequestResult netResult = app
					.getDataFromNet(AppConfig.GET_UN_COUPONLIST_URL
							+ "?&pageSize=10&pageNo=" + params[0]);
			Message message = new Message();
			if (netResult.getResultCode() == 200) {
				KJSON jo = new KJSON(netResult.getContent());
				int resultType = jo.getInt("code");
				if (resultType == 1) {
					KJSON result = jo.getJO("data");
					KJSONArray JA = result
							.getJA("list");
					ArrayList<CouponVO> voList = new ArrayList<CouponVO>();
					if (JA != null) {
						int size = JA.length();
						for (int i = 0; i < size; i++) {
							voList.add(new CouponVO(JA.getKJO(i)));
						}
					}
					message.what = 1;
					message.obj = voList;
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
				ArrayList<CouponVO> voList = (ArrayList<CouponVO>) result.obj;
				status1List.addAll(voList);
				pageNo_status1++;
				if (currentTab == 0)
					adapter.setData(status1List);
			} else {
				String errorMsg = result.obj.toString();
				showShortToast(errorMsg);
			}
			isLoading = false;
			dismissLoadingDialog();
			loadFirstPageIfMissing(0);
		}
	}

	class GetUsedCouponListTask extends AsyncTask<String, Void, Message> {

		@Override
		protected Message doInBackground(String... params) {
			BaseApplication app = BaseApplication.getInstance();
			HttpRequestResult netResult = app
					.getDataFromNet(AppConfig.GET_USED_COUPONLIST_URL
							+ "?pageSize=10&pageNo=" + params[0]);
			Message message = new Message();
			if (netResult.getResultCode() == 200) {
				KJSON jo = new KJSON(netResult.getContent());
				int resultType = jo.getInt("code");
				if (resultType == 1) {
					KJSON result = jo.getJO("data");
					KJSONArray JA = result
							.getJA("list");
					ArrayList<CouponVO> voList = new ArrayList<CouponVO>();
					if (JA != null) {
						int size = JA.length();
						for (int i = 0; i < size; i++) {
							voList.add(new CouponVO(JA.getKJO(i)));
						}
					}
					message.what = 1;
					message.obj = voList;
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
				ArrayList<CouponVO> voList = (ArrayList<CouponVO>) result.obj;
				status2List.addAll(voList);
				pageNo_status2++;
				if (currentTab == 1)
					adapter.setData(status2List);
			} else {
				String errorMsg = result.obj.toString();
				showShortToast(errorMsg);
			}
			isLoading = false;
			dismissLoadingDialog();
			loadFirstPageIfMissing(1);
		}
	}
}
