/*
 * Shows the user's after-sales (return and exchange) orders in a pull-to-refresh list, fetched 30
 * at a time, and handles the buttons on each row. onCreate wires up the list and adapter and
 * starts the first load. loadData, onRefresh and onLoadMore all go through a single
 * GetOrderListTask at a time, guarded by isLoading and pageNo, which onPostExecute updates. Row
 * buttons reach adapterBtnClick through a Handler, which opens the detail screen, shows the
 * shipping address, or runs cancel and delete tasks. Each of those tasks reloads the list from
 * page 0 when it succeeds.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bridatec.json.KJSON;
import com.bridatec.json.KJSONArray;
import com.bridatec.net.http.HttpRequestResult;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.altetra.R;
import com.altetra.base.BaseActivity;
import com.altetra.base.BaseApplication;
import com.altetra.listview.SaleAfterOrderListAdapter;
import com.altetra.model.SaleAfterOrderVO;
import com.altetra.widget.dialog.PromptDialog;
import com.altetra.widget.myListView.XListView;
import com.altetra.base.AppConfig;

import java.util.ArrayList;
import java.util.Date;

/**
 * 售后订单列表界面
 */
public class SaleAfterOrderListActivity extends BaseActivity implements XListView.IXListViewListener {

	private TextView titleTV;
	private Button backB;
	private XListView orderLV;
	private SaleAfterOrderListAdapter adapter;
	/**
	 * Zero-based page index sent as the pageNo query parameter. Page 0 replaces the list and any
	 * later page is appended. It advances only after a successful load, so a failed page is
	 * requested again.
	 */
	private int pageNo = 0;
	/**
	 * Holds the only list request kept; loadData cancels it if it is still running before
	 * replacing it, so at most one page load is in flight.
	 */
	private GetOrderListTask getDataTask = null;
	/**
	 * Set when a load starts and cleared in GetOrderListTask.onPostExecute on both success and
	 * failure; while it is set, loadData ignores load-more calls so the same page is not requested
	 * twice.
	 */
	private boolean isLoading;

	private RelativeLayout emptyRL;

	@SuppressLint("HandlerLeak")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setMainView(R.layout.activity_saleafter_order_list);

		this.titleTV = (TextView) this.findViewById(R.id.title_2tv);
		this.titleTV.setText("售后订单");

		this.backB = (Button) this.findViewById(R.id.back_2b);
		this.backB.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				SaleAfterOrderListActivity.this.finish();
			}
		});

		this.orderLV = (XListView) this.findViewById(R.id.order_lv);
		// Both pull gestures call back into onRefresh and onLoadMore on this activity.
		this.orderLV.setPullLoadEnable(true);
		this.orderLV.setPullRefreshEnable(true);
		this.orderLV.setXListViewListener(this);

		this.adapter = new SaleAfterOrderListAdapter(this.getApplicationContext());
		// The adapter posts button taps to this handler on the main thread; msg.what selects the
		// action and msg.arg1 gives the row position, both decoded in adapterBtnClick.
		this.adapter.setHandler(new Handler() {
			@Override
			public void handleMessage(Message msg) {
				SaleAfterOrderListActivity.this.adapterBtnClick(msg);
			}
		});
		this.orderLV.setAdapter(this.adapter);

		this.emptyRL = (RelativeLayout) this.findViewById(R.id.empty_rl);

		this.loadData();
	}

	// 加载数据
	private void loadData() {
		if (!this.isLoading) {
			this.isLoading = true;
			this.showLoadingDialog();
			// cancel(true) interrupts the older task, and a cancelled AsyncTask does not run
			// onPostExecute, so its page can neither replace nor be appended after the new one.
			if (this.getDataTask != null && this.getDataTask.getStatus() != AsyncTask.Status.FINISHED) {
				try {
					this.getDataTask.cancel(true);
				} catch (Exception e) {
				}
			}
			this.getDataTask = new GetOrderListTask();
			// pageNo travels as a string and is read back as params[0] in doInBackground.
			this.getDataTask.execute(this.pageNo + "");
		}
	}

	/**
	 * Acts on the order at row msg.arg1 according to msg.what: -1 opens details, 0 cancels the
	 * application, 2 shows the shipping address and 5 deletes; any other code does nothing. The
	 * order's no field serves as the id for every server call and for the detail screen.
	 */
	private void adapterBtnClick(Message msg) {
		int type = msg.what;
		int position = msg.arg1;
		SaleAfterOrderVO order = (SaleAfterOrderVO) this.adapter.getItem(position);
		String orderId = order.no;
		Intent toDetail;
		switch (type) {
		case -1: // 退换货详细
			toDetail = new Intent(this.getApplication(), SaleAfterOrderDetailActivity.class);
			toDetail.putExtra("orderId", orderId);
			toDetail.putExtra("orderType", order.orderType);
			this.startActivity(toDetail);
			break;
		case 0: // 取消售后申请
			// orderType 1 is a return and any other value is treated as an exchange, and each has
			// its own cancel endpoint.
			if (order.orderType == 1) { // 退货
				new CancelReturnTask().execute(orderId);
			} else { // 换货
				new CancelExchangeTask().execute(orderId);
			}
			break;
		case 2: // 显示寄送地址
			String pickUpAddress = order.franchiseeAddress;
			PromptDialog pd = new PromptDialog(this, "寄送地址", "收件人:" + order.franchiseeHost + "\n收件人电话:"
					+ order.franchiseeTel + "\n收货人地址:" + pickUpAddress);
			pd.show();
			break;
		case 5: // 删除售后申请
			// As in loadData, at most one delete runs at a time, and an earlier one still running
			// is cancelled.
			if (this.delTask != null && this.delTask.getStatus() != AsyncTask.Status.FINISHED) {
				try {
					this.delTask.cancel(true);
				} catch (Exception e) {
				}
			}
			this.delTask = new DelTask();
			// The type is passed as text; DelTask uses the exchange endpoint only for "2" and the
			// return endpoint otherwise.
			this.delTask.execute(orderId, order.orderType + "");
			break;
		default:
			break;
		}
	}

	/**
	 * Stops both the pull-down and the load-more indicators, because the same completion path
	 * serves both gestures.
	 */
	private void onRefreshComplete() {
		this.orderLV.stopRefresh();
		this.orderLV.stopLoadMore();
		this.orderLV.setRefreshTime(new Date().toLocaleString());
	}

	// 下拉刷新的时候
	public void onRefresh() {
		// Restarting at page 0 makes the next result replace the list. Clearing isLoading lets a
		// refresh take over from a load already running, which loadData then cancels.
		this.pageNo = 0;
		this.isLoading = false;
		this.loadData();
	}

	// 底部自动加载的时候
	public void onLoadMore() {
		// Uses the current pageNo, which already points past the last page that loaded; the call
		// is ignored while a load is running.
		this.loadData();
	}

	// 加载售后订单列表 异步任务
	class GetOrderListTask extends AsyncTask<String, Void, Message> {
		@Override
		protected Message doInBackground(String... params) {
			String url = AppConfig.GET_SALEAFTER_ORDERLIST_URL;
			// type=-1 and a page size of 30 are fixed, so pageNo 2 asks for the third block of 30
			// rows.
			url += "?type=-1&pageSize=30&pageNo=" + params[0];
			HttpRequestResult netResult = BaseApplication.getInstance().getDataFromNet(url);
			Message message = new Message();
			// Only an HTTP 200 response is parsed; anything else becomes what -2 with a generic
			// network message. In the body, code 1 means success, and any other code returns the
			// server's error text as what -1.
			if (netResult.getResultCode() == 200) {
				KJSON jo = new KJSON(netResult.getContent());
				int resultType = jo.getInt("code");
				switch (resultType) {
				case 1:
					KJSONArray JA = jo.getJA("data");
					if (JA != null) {
						ArrayList<SaleAfterOrderVO> voList = new ArrayList<SaleAfterOrderVO>();
						int size = JA.length();
						// Each element of data becomes one SaleAfterOrderVO, kept in server order.
						for (int i = 0; i < size; i++) {
							voList.add(new SaleAfterOrderVO(JA.getKJO(i)));
						}
						message.obj = voList;
					}
					message.what = 1;
					break;
				default:
					message.what = -1;
					message.obj = jo.getString("error");
					break;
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
				ArrayList<SaleAfterOrderVO> voList = (ArrayList<SaleAfterOrderVO>) result.obj;
				// Page 0 replaces the rows and later pages append, so after a refresh the first 30
				// rows replace everything and the next load-more adds rows 31 to 60.
				if (SaleAfterOrderListActivity.this.pageNo == 0) {
					SaleAfterOrderListActivity.this.adapter.setData(voList);
				} else {
					SaleAfterOrderListActivity.this.adapter.appandData(voList);
				}

				// The empty view depends on the adapter's total rather than on this page, so an
				// empty later page keeps the existing rows visible.
				int count = SaleAfterOrderListActivity.this.adapter.getCount();
				if (count <= 0) {
					SaleAfterOrderListActivity.this.emptyRL.setVisibility(View.VISIBLE);
				} else {
					SaleAfterOrderListActivity.this.emptyRL.setVisibility(View.GONE);
				}
				SaleAfterOrderListActivity.this.pageNo++;
			} else {
				String errorMsg = result.obj.toString();
				SaleAfterOrderListActivity.this.showShortToast(errorMsg);
			}
			// Runs after both success and failure so the list can load again; it also stops the
			// pull indicators and closes the dialog opened by loadData.
			SaleAfterOrderListActivity.this.isLoading = false;
			SaleAfterOrderListActivity.this.onRefreshComplete();

			SaleAfterOrderListActivity.this.dismissLoadingDialog();
		}
	}

	// 删除售后申请 异步任务
	class DelTask extends AsyncTask<String, Void, Message> {
		@Override
		protected Message doInBackground(String... params) {
			String url = AppConfig.POST_DEL_RETURNORDER_URL;
			if (params[1].equals("2")) {
				url = AppConfig.POST_DEL_EXCHANGEORDER_URL;
			}
			HttpRequestResult netResult = BaseApplication.getInstance().submitDataToNet(url,
					new String[][] { { "id", params[0] } });
			Message message = new Message();
			if (netResult.getResultCode() == 200) {
				KJSON jo = new KJSON(netResult.getContent());
				int resultType = jo.getInt("code");
				switch (resultType) {
				case 1:
					message.what = 1;
					break;
				default:
					message.what = -1;
					message.obj = jo.getString("error");
					break;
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
				SaleAfterOrderListActivity.this.showShortToast("删除订单成功！");
				// A successful delete reloads from page 0, so the removed row disappears and
				// paging starts over.
				SaleAfterOrderListActivity.this.onRefresh();
			} else {
				String errorMsg = result.obj.toString();
				SaleAfterOrderListActivity.this.showShortToast(errorMsg);
			}
		}
	}

	// 取消换货 异步任务
	class CancelExchangeTask extends AsyncTask<String, Void, Message> {
		@Override
		protected Message doInBackground(String... params) {
			String url = AppConfig.POST_SALEAFTER_EXCHANGE_CANCEL_URL;
			HttpRequestResult netResult = BaseApplication.getInstance().submitDataToNet(url,
					new String[][] { { "id", params[0] } });
			Message message = new Message();
			if (netResult.getResultCode() == 200) {
				KJSON jo = new KJSON(netResult.getContent());
				int resultType = jo.getInt("code");
				switch (resultType) {
				case 1:
					message.what = 1;
					break;
				default:
					message.what = -1;
					message.obj = jo.getString("error");
					break;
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
				SaleAfterOrderListActivity.this.showShortToast("取消换货订单成功！");
				SaleAfterOrderListActivity.this.onRefresh();
			} else {
				String errorMsg = result.obj.toString();
				SaleAfterOrderListActivity.this.showShortToast(errorMsg);
			}
		}
	}

	// 取消退货 异步任务
	class CancelReturnTask extends AsyncTask<String, Void, Message> {
		@Override
		protected Message doInBackground(String... params) {
			String url = AppConfig.POST_SALEAFTER_RETURN_CANCEL_URL;
			HttpRequestResult netResult = BaseApplication.getInstance().submitDataToNet(url,
					new String[][] { { "id", params[0] } });
			Message message = new Message();
			if (netResult.getResultCode() == 200) {
				KJSON jo = new KJSON(netResult.getContent());
				int resultType = jo.getInt("code");
				switch (resultType) {
				case 1:
					message.what = 1;
					break;
				default:
					message.what = -1;
					message.obj = jo.getString("error");
					break;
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
				SaleAfterOrderListActivity.this.showShortToast("取消退货订单成功！");
				SaleAfterOrderListActivity.this.onRefresh();
			} else {
				String errorMsg = result.obj.toString();
				SaleAfterOrderListActivity.this.showShortToast(errorMsg);
			}
		}
	}

	/**
	 * Kept so that a second delete tap can cancel a delete still running; the cancel tasks are
	 * started without being stored.
	 */
	private DelTask delTask = null;

	@Override
	public void onStop() {
		super.onStop();

		// Frees the image loader's in-memory cache each time the screen stops being visible.
		ImageLoader.getInstance().clearMemoryCache();
	}
}
