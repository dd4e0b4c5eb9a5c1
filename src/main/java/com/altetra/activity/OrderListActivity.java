/*
 * Shows the user's orders in a pull-to-refresh list. Orders load 40 at a time from the order-list
 * endpoint, filtered by the status extra the activity was started with. loadData picks the page
 * number for the current filter and tab, then starts a GetOrderListTask. That task's onPostExecute
 * replaces or appends adapter rows, advances the matching page counter and toggles the empty view.
 * onRefresh resets every counter to page 0; it runs on each onStart and after a delete or receipt
 * confirmation succeeds. Row buttons reach adapterBtnClick through the adapter's Handler.
 */
package com.altetra.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bridatec.json.KJSON;
import com.bridatec.json.KJSONArray;
import com.bridatec.net.http.HttpRequestResult;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.altetra.R;
import com.altetra.base.BaseActivity;
import com.altetra.base.BaseApplication;
import com.altetra.listview.OrderListViewAdapter;
import com.altetra.model.OrderVO;
import com.altetra.widget.dialog.PromptDialog;
import com.altetra.widget.dialog.TakeCodeDialog;
import com.altetra.widget.myListView.XListView;
import com.altetra.base.AppConfig;

import java.util.ArrayList;
import java.util.Date;

public class OrderListActivity extends BaseActivity implements
		RadioGroup.OnCheckedChangeListener, XListView.IXListViewListener {
	// tab切换
	private RadioGroup group;

	private TextView titleTV;
	private Button backB;

	private XListView mListView;
	private OrderListViewAdapter adapter;
	/**
	 * Guards loadData so a pull-up while a page is in flight starts no second request; only
	 * onPostExecute and onRefresh clear it.
	 */
	private boolean isLoading;
	// 当前页码
	private int pageNo = 0;

	// 按状态筛选的订单列表
	private ArrayList<OrderVO> statusList;
	// 快递列表
	private ArrayList<OrderVO> expressList;
	private int expressPageNo = 0;

	// 自提订单列表
	private ArrayList<OrderVO> takeList;
	private int takePageNo = 0;

	private String pickUpAddress;

	private RelativeLayout emptyRL;

	/**
	 * Sent as logisticsType and passed to each OrderVO; 2 and 1 match LOGISTICS_TYPE_EXPRESS and
	 * LOGISTICS_TYPE_TAKE, while the pay and comment filters set -1.
	 */
	private int currentTab = 2;

	public static final int STATUS_NO_PAY = 1;

	public static final int STATUS_NO_DELIVER = 2;

	public static final int STATUS_NO_TAKE = 3;

	public static final int STATUS_NO_RECEIVER = 4;

	public static final int STATUS_NO_COMMENT = 5;

	public static final int STATUS_ALL = -1;

	@SuppressLint("HandlerLeak")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setMainView(R.layout.activity_order_list);
		titleTV = (TextView) findViewById(R.id.title_2tv);
		backB = (Button) findViewById(R.id.back_2b);
		backB.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		group = (RadioGroup) findViewById(R.id.tab_bar);

		group.setOnCheckedChangeListener(this);

		// Hidden from the start, although the listener stays registered.
		group.setVisibility(View.GONE);
		mListView = (XListView) findViewById(R.id.pullview);

		// 开启上拉 下拉事件
		mListView.setPullLoadEnable(true);
		mListView.setPullRefreshEnable(true);
		mListView.setXListViewListener(this);

		adapter = new OrderListViewAdapter(getApplicationContext());

		// The adapter posts row button clicks as Messages. This Handler is created on the main
		// thread, so adapterBtnClick can start activities and show dialogs directly.
		adapter.setHandler(new Handler() {
			@Override
			public void handleMessage(Message msg) {
				adapterBtnClick(msg);
			}
		});

		mListView.setAdapter(adapter);
		emptyRL = (RelativeLayout) findViewById(R.id.empty_rl);

		// A missing extra falls back to STATUS_ALL; an unknown value keeps the field defaults (tab
		// 2, full filter). STATUS_NO_DELIVER and STATUS_NO_TAKE both send "2" and differ only in
		// tab.
		int t = this.getIntent().getIntExtra("status", STATUS_ALL);
		switch (t) {
		case STATUS_ALL:
			titleTV.setText("我的订单");
			currentTab = 2;
			status = "0,1,2,3,4,9,61,62";
			break;
		case STATUS_NO_PAY:
			titleTV.setText("待付款");
			currentTab = -1;
			status = "1";
			break;
		case STATUS_NO_DELIVER:
			titleTV.setText("待发货");
			currentTab = 2;
			status = "2";
			break;
		case STATUS_NO_TAKE:
			titleTV.setText("待提货");
			currentTab = 1;
			status = "2";
			break;
		case STATUS_NO_RECEIVER:
			titleTV.setText("待收货");
			currentTab = 2;
			status = "3";
			break;
		case STATUS_NO_COMMENT:
			titleTV.setText("待评价");
			currentTab = -1;
			status = "4";
			break;
		}
		// onStart follows onCreate and calls onRefresh, which cancels this task through loadData
		// and issues the same page-0 request.
		loadData();
		adapter.startTimer();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Pairs with startTimer in onCreate and onRefresh so the adapter's timer stops with the
		// activity.
		adapter.stopTimer();
	}

	@Override
	public void onStart() {
		super.onStart();
		// Reloads from page 0 each time the activity becomes visible, so order changes made on
		// screens opened from here are shown.
		onRefresh();
	}

	@Override
	public void onStop() {
		super.onStop();
		ImageLoader.getInstance().clearMemoryCache();
	}

	// 1自提 2快递 默认2
	private static final int LOGISTICS_TYPE_TAKE = 1;
	private static final int LOGISTICS_TYPE_EXPRESS = 2;

	// 订单状态筛选条件
	private String status = "0,1,2,3,4,9,61,62";

	private GetOrderListTask getDataTask = null;

	private void loadData() {
		if (!isLoading) {
			isLoading = true;
			showLoadingDialog();
			// Example: with the full filter on tab 2 after two successful pages, expressPageNo is
			// 2, so pageNo=2 is requested; any other filter uses pageNo.
			int currentpageNo = pageNo;
			if (status.equals("0,1,2,3,4,9,61,62")) {
				if (currentTab == 2) {
					currentpageNo = expressPageNo;
				} else if (currentTab == 1) {
					currentpageNo = takePageNo;
				}
			}
			// Cancelling the stale task means its onPostExecute never runs, so it cannot overwrite
			// the list; exceptions here are ignored.
			if (getDataTask != null
					&& getDataTask.getStatus() != AsyncTask.Status.FINISHED) {
				try {
					getDataTask.cancel(true);
				} catch (Exception e) {
				}
			}
			getDataTask = new GetOrderListTask();
			// Positional arguments: logistics type, type fixed at -1, status filter, page size 40,
			// page number.
			getDataTask.execute(currentTab + "", "-1", status, "40",
					currentpageNo + "");
		}
	}

	class GetOrderListTask extends AsyncTask<String, Void, Message> {
		@Override
		protected Message doInBackground(String... params) {
			String url = AppConfig.GET_ORDERLIST_URL + "?logisticsType="
					+ params[0] + "&type=" + params[1] + "&statusList="
					+ params[2] + "&pageSize=" + params[3] + "&pageNo="
					+ params[4];
			HttpRequestResult hrr = BaseApplication.getInstance()
					.getDataFromNet(url);
			// Carries only the outcome to onPostExecute: what is 1 with the parsed list, -1 with
			// the server's error text when code is not 1, or -2 for any HTTP status but 200.
			Message message = new Message();
			if (hrr.getResultCode() == 200) {
				KJSON jo = new KJSON(hrr.getContent());
				int resultType = jo.getInt("code");
				if (resultType == 1) {
					KJSON dataJo = jo.getJO("data");
					// Read by action code 2 in adapterBtnClick; each successful page overwrites
					// it.
					pickUpAddress = dataJo.getString("pickUpAddress");
					KJSONArray JA = dataJo.getJA("list");
					ArrayList<OrderVO> voList = new ArrayList<OrderVO>();
					// A missing list gives an empty page that still counts as success and advances
					// the counter.
					if (JA != null) {
						int size = JA.length();
						for (int i = 0; i < size; i++) {
							voList.add(new OrderVO(JA.getKJO(i), currentTab));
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
				@SuppressWarnings("unchecked")
				ArrayList<OrderVO> voList = (ArrayList<OrderVO>) result.obj;
				if (status.equals("0,1,2,3,4,9,61,62")) {
					if (currentTab == 2) {
						// Page 0 replaces the cached list and rows; later pages append. Counters
						// rise only on success, so a failed load-more asks for the same page next
						// time.
						if (expressPageNo == 0) {
							expressList = voList;
							adapter.setData(voList);
						} else {
							expressList.addAll(voList);
							adapter.appandData(voList);
						}
						expressPageNo++;
					} else if (currentTab == 1) {
						if (takePageNo == 0) {
							takeList = voList;
							adapter.setData(voList);
						} else {
							takeList.addAll(voList);
							adapter.appandData(voList);
						}
						takePageNo++;
					}
				} else {
					if (pageNo == 0) {
						statusList = voList;
						adapter.setData(voList);
					} else {
						statusList.addAll(voList);
						adapter.appandData(voList);
					}
					pageNo++;
				}
			} else {
				String errorMsg = result.obj.toString();
				showShortToast(errorMsg);
			}
			// Cleared on both outcomes; the empty view replaces the list whenever the adapter has
			// no rows.
			isLoading = false;
			int count = adapter.getCount();
			if (count <= 0) {
				emptyRL.setVisibility(View.VISIBLE);
				mListView.setVisibility(View.GONE);
			} else {
				emptyRL.setVisibility(View.GONE);
				mListView.setVisibility(View.VISIBLE);
			}
			onRefreshComplete();
			dismissLoadingDialog();
		}
	}

	@Override
	public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
		// Express shows its cached list without reloading; take loads only when nothing is cached
		// yet.
		if (checkedId == R.id.tab_item_express) {
			currentTab = LOGISTICS_TYPE_EXPRESS;
			adapter.setData(expressList);
		} else if (checkedId == R.id.tab_item_take) {
			currentTab = LOGISTICS_TYPE_TAKE;
			if (takeList == null) {
				loadData();
			} else {
				adapter.setData(takeList);
			}
		}
	}

	/**
	 * 处理列表项按钮点击，不同按钮跳转不同界面
	 * 
	 * @param msg
	 */
	private void adapterBtnClick(Message msg) {
		// Codes: -1 details, 0 payment, 1 delete, 2 pick-up address, 3 order id as take code, 4
		// tracking page, 5 comment, 6 after-sale, 8 confirm receipt; any other code does nothing.
		int type = msg.what;
		int position = msg.arg1;
		OrderVO order = (OrderVO) adapter.getItem(position);
		switch (type) {
		case -1:
			Intent toDetail = new Intent(getApplication(),
					OrderDetailActivity.class);
			toDetail.putExtra("orderId", order.id);
			startActivity(toDetail);
			break;
		case 0:
			Intent goPay = new Intent(getApplicationContext(),
					PayComfirmActivity.class);
			goPay.putExtra("orderId", order.id);
			startActivity(goPay);
			break;
		case 1:
			// A second tap cancels an unfinished delete before starting another.
			if (delTask != null && delTask.getStatus() != AsyncTask.Status.FINISHED) {
				try {
					delTask.cancel(true);
				} catch (Exception e) {

				}
			}
			delTask = new DelTask();
			delTask.execute(order.id);
			break;
		case 2:
			PromptDialog pd = new PromptDialog(this, "提货地址", pickUpAddress);
			pd.show();
			break;
		case 3:
			String barcode = order.id;
			TakeCodeDialog dialog = new TakeCodeDialog(this, barcode);
			dialog.show();
			break;
		case 4:
			new GetExpressURLTask().execute(order.id);
			break;
		case 5:
			Intent toComment = new Intent(getApplicationContext(),
					CommentActivity.class);
			toComment.putExtra("Order", order);
			startActivity(toComment);
			break;
		case 6:
			Intent toSaleAfter = new Intent(getApplicationContext(),
					SaleAfterProductListActivity.class);
			toSaleAfter.putExtra("Order", order);
			startActivity(toSaleAfter);
			break;
		case 8:
			// Kept apart from delTask so a delete and a receipt confirmation never cancel each
			// other.
			if (deliveredTask != null
					&& deliveredTask.getStatus() != AsyncTask.Status.FINISHED) {
				try {
					deliveredTask.cancel(true);
				} catch (Exception e) {

				}
			}
			deliveredTask = new DeliveredTask();
			deliveredTask.execute(order.id);

			break;
		}
	}

	private DelTask delTask = null;

	class DelTask extends AsyncTask<String, Void, Message> {
		@Override
		protected Message doInBackground(String... params) {
			HttpRequestResult hrr = BaseApplication.getInstance()
					.submitDataToNet(AppConfig.POST_ORDER_DEL_URL,
							new String[][] { { "id", params[0] } });
			Message message = new Message();
			if (hrr.getResultCode() == 200) {
				KJSON jo = new KJSON(hrr.getContent());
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
				showShortToast("删除订单成功！");
				// Reloads from page 0 so the deleted order leaves the list.
				onRefresh();
			} else {
				String errorMsg = result.obj.toString();
				showShortToast(errorMsg);
			}
		}
	}

	protected void gotoWebActivity(String url, String title) {
		Intent intent = new Intent(getApplicationContext(), WebActivity.class);
		intent.putExtra("url", url);
		intent.putExtra("title", title);
		startActivity(intent);
	}

	/**
	 * 停止刷新或加载更多
	 */
	private void onRefreshComplete() {
		// Stops both animations because either a pull-down or a pull-up may have triggered the
		// load.
		mListView.stopRefresh();
		mListView.stopLoadMore();
		mListView.setRefreshTime(new Date().toLocaleString());
	}

	/**
	 * 刷新数据
	 */
	@Override
	public void onRefresh() {
		// Clearing isLoading lets a refresh run during another load; loadData then cancels that
		// task.
		pageNo = 0;
		expressPageNo = 0;
		takePageNo = 0;
		isLoading = false;
		loadData();

		adapter.stopTimer();
		adapter.startTimer();
	}

	/**
	 * 加载更多数据
	 */
	@Override
	public void onLoadMore() {
		// Ignored while a load is running, as loadData checks isLoading.
		loadData();
	}

	private DeliveredTask deliveredTask = null;

	class DeliveredTask extends AsyncTask<String, Void, Message> {
		@Override
		protected Message doInBackground(String... params) {
			HttpRequestResult hrr = BaseApplication.getInstance()
					.submitDataToNet(AppConfig.POST_ORDER_DELIVERED_URL,
							new String[][] { { "id", params[0] } });
			Message message = new Message();
			if (hrr.getResultCode() == 200) {
				KJSON jo = new KJSON(hrr.getContent());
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
				showShortToast("确认收货成功！");
				onRefresh();
			} else {
				String errorMsg = result.obj.toString();
				showShortToast(errorMsg);
			}
		}
	}

	class GetExpressURLTask extends AsyncTask<String, Void, Message> {
		@Override
		protected Message doInBackground(String... params) {
			HttpRequestResult hrr = BaseApplication.getInstance()
					.getDataFromNet(
							AppConfig.GET_EXPRESS_STATUSINFO_URL + "?id="
									+ params[0]);
			Message message = new Message();
			if (hrr.getResultCode() == 200) {
				KJSON jo = new KJSON(hrr.getContent());
				int resultType = jo.getInt("code");
				if (resultType == 1) {
					// Only data.url is read and passed to WebActivity without a title.
					String expressUrl = jo.getJO("data").getString("url");
					message.obj = expressUrl;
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
				String url = (String) result.obj;
				Intent intent = new Intent(getApplication(), WebActivity.class);
				intent.putExtra("url", url);
				startActivity(intent);
			} else {
				String errorMsg = result.obj.toString();
				showShortToast(errorMsg);
			}
		}
	}
}
