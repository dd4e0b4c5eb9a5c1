/*
 * Shows the user's saved delivery addresses fetched from the server and lets them add one, or pick
 * one to set as default, modify or delete. Every onStart clears the shared tempData and reloads
 * the list, so coming back from the detail screen shows fresh data. Tapping a row stores it in
 * selectLogistics and opens an action dialog whose handler calls setDefault, modify or delete. The
 * delete and default tasks read selectLogistics on their worker thread and clear it after success.
 * Each task that changes the list also updates the application's default address to match.
 */
package com.altetra.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.bridatec.json.KJSON;
import com.bridatec.json.KJSONArray;
import com.bridatec.net.http.HttpRequestResult;
import com.altetra.R;
import com.altetra.base.BaseActivity;
import com.altetra.base.BaseApplication;
import com.altetra.listview.LogisticsListViewAdapter;
import com.altetra.model.LogisticsVO;
import com.altetra.widget.dialog.SimpleSelectorDialog;
import com.altetra.base.AppConfig;

import java.util.ArrayList;

/**
 * <pre>
 * 收货地址管理
 * </pre>
 * 
 */
public class AddressListActivity extends BaseActivity implements
		View.OnClickListener {

	private TextView titleTV;
	private Button backB;

	private ListView addressLV;
	private LogisticsListViewAdapter adapter;
	private ArrayList<LogisticsVO> logisticsList;

	private TextView addTV;

	private ArrayList<String> handleConfirmList;
	private SimpleSelectorDialog handleConfirmDialog;

	private GetLogisticsTask getLogisTask;
	private DelLogisticsTask delTask;
	private LogisticsVO selectLogistics;
	private SetDefaultLogisticsTask setDefaultTask;

	@SuppressLint("HandlerLeak")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setMainView(R.layout.activity_address_list);

		titleTV = (TextView) this.findViewById(R.id.title_2tv);
		this.titleTV.setText("配送信息");
		backB = (Button) this.findViewById(R.id.back_2b);
		backB.setOnClickListener(this);

		addressLV = (ListView) this.findViewById(R.id.address_lv);
		addressLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {

				// arg2 is the tapped row; the adapter was given this same list, so the position
				// indexes it directly.
				selectLogistics = logisticsList.get(arg2);
				handleConfirmDialog.show(handleConfirmList, -1);
			}
		});

		adapter = new LogisticsListViewAdapter(this.getApplicationContext());
		addressLV.setAdapter(adapter);

		addTV = (TextView) this.findViewById(R.id.add_tv);
		addTV.setOnClickListener(this);

		// The order of these labels fixes the index the dialog handler receives: 0 set default, 1
		// modify, 2 delete.
		handleConfirmList = new ArrayList<String>();
		handleConfirmList.add("设为默认");
		handleConfirmList.add("修改");
		handleConfirmList.add("删除");
		handleConfirmDialog = new SimpleSelectorDialog(this, new Handler() {

			@Override
			public void handleMessage(Message message) {
				switch (message.what) {
				case 0:
					setDefault();
					break;
				case 1:
					modify();
					break;
				case 2:
					delete();
					break;
				}
			}
		}, R.style.Dialog, "选择操作", 2);

	}

	/**
	 * 
	 * <pre>
	 * 加载数据
	 * 
	 * </pre>
	 */
	@Override
	public void onStart() {
		super.onStart();

		// tempData is cleared so the add button opens the detail screen empty, which then sends
		// the user to pick an area first.
		BaseApplication.getInstance().tempData = null;

		this.showLoadingDialog();

		// A pending load is cancelled before a new one starts, since each AsyncTask runs only once
		// and a stale result would otherwise overwrite the list.
		if (getLogisTask != null) {
			if (getLogisTask.getStatus() != AsyncTask.Status.FINISHED) {
				try {
					getLogisTask.cancel(true);
				} catch (Exception ex) {
				}
			}
		}
		getLogisTask = new GetLogisticsTask();
		getLogisTask.execute("");

	}

	/**
	 * 
	 * 点击事件
	 * 
	 * @param arg0
	 */
	@Override
	public void onClick(View arg0) {
		int viewId = arg0.getId();
		if (viewId == R.id.back_2b) {
			finish();
		} else if (viewId == R.id.add_tv) {
			Intent toAreaListIntent = new Intent(this.getApplication(),
					AddressDetailActivity.class);
			this.startActivity(toAreaListIntent);
		}
	}

	/**
	 * Hands the selected address to the detail screen through tempData; it is the same object, so
	 * fields written there on save land on this list entry until onStart reloads.
	 */
	protected void modify() {

		BaseApplication.getInstance().tempData = this.selectLogistics;

		Intent toAdsIntent = new Intent(this.getApplication(),
				AddressDetailActivity.class);
		this.startActivity(toAdsIntent);
	}

	private void setDefault() {
		// 设置默认收货地址
		this.showLoadingDialog();

		if (setDefaultTask != null) {
			if (setDefaultTask.getStatus() != AsyncTask.Status.FINISHED) {
				try {
					setDefaultTask.cancel(true);
				} catch (Exception ex) {
				}
			}
		}
		setDefaultTask = new SetDefaultLogisticsTask();
		setDefaultTask.execute("");
	}

	private void delete() {
		// 删除配送信息
		this.showLoadingDialog();
		if (delTask != null) {
			if (delTask.getStatus() != AsyncTask.Status.FINISHED) {
				try {
					delTask.cancel(true);
				} catch (Exception ex) {
				}
			}
		}
		delTask = new DelLogisticsTask();
		delTask.execute("");
	}

	/**
	 * 
	 * 加载收货地址列表信息（用户的地址信息）
	 * 
	 */
	class GetLogisticsTask extends AsyncTask<String, Void, Message> {

		/**
		 * Built on the worker thread and published to logisticsList only in onPostExecute on the
		 * main thread.
		 */
		private ArrayList<LogisticsVO> loadedList;

		@Override
		protected Message doInBackground(String... params) {
			HttpRequestResult netResult = BaseApplication.getInstance()
					.getDataFromNet(
							AppConfig.GET_ADDRESSLIST_URL);

			Message message = new Message();

			if (netResult.getResultCode() == 200) {
				KJSON jo = new KJSON(netResult.getContent());
				int resultType = jo.getInt("code");
				if (resultType == 1) {
					KJSONArray dataJA = jo.getJA("data");
					loadedList = new ArrayList<LogisticsVO>();

					if (dataJA != null) {
						int count = dataJA.length();

						for (int i = 0; i < count; i++) {
							LogisticsVO logis = new LogisticsVO(
									dataJA.getKJO(i));
							// Each entry flagged isDefault == 1 is stored as the app default; if
							// the server flags several, the last one in the array is the one kept.
							if (logis.isDefault == 1) {
								BaseApplication.getInstance().setDefaultLogis(
										logis);
							}
							loadedList.add(logis);
						}
					}
					message.what = 1;
				} else {
					message.what = -1;
					message.obj = jo.getString("error");
				}
			} else {
				message.what = -2;
				message.obj = "网络异常！";
			}

			return message;
		}

		@Override
		protected void onPostExecute(Message result) {

			if (result.what == 1) {
				logisticsList = loadedList;
				// The adapter is given the list, empty or not; an empty result also shows a hint.
				adapter.setData(logisticsList);
				if (logisticsList != null && !logisticsList.isEmpty()) {
					showShortToast("获取收货信息成功！");
				} else {
					showShortToast("请添加收货信息！");
				}
			} else {
				String errorMsg = result.obj.toString();
				showShortToast(errorMsg);
			}
			dismissLoadingDialog();
		}
	}

	/**
	 * 
	 * 删除指定的地址
	 * 
	 */
	class DelLogisticsTask extends AsyncTask<String, Void, Message> {

		@Override
		protected Message doInBackground(String... params) {
			// selectLogistics is read here on the worker thread; it was set by the row click
			// before the dialog opened.
			HttpRequestResult netResult = BaseApplication.getInstance()
					.submitDataToNet(
							AppConfig.POST_DELADDRESS_URL,
							new String[][] { { "id", selectLogistics.id } });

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
				message.obj = "网络异常!";
			}

			return message;
		}

		@Override
		protected void onPostExecute(Message result) {
			if (result.what == 1) {
				showShortToast("删除成功！");

				// The list is searched by id, not by reference; with no match deletVO stays null
				// and remove(null) leaves the list unchanged.
				String selectedId = selectLogistics.id;
				LogisticsVO deletVO = null;
				for (LogisticsVO logis : logisticsList) {
					if (logis.id.equals(selectedId)) {
						deletVO = logis;
					}
				}
				logisticsList.remove(deletVO);
				selectLogistics = null;

				adapter.setData(logisticsList);

				// The app-wide default is cleared only when it was the deleted address.
				LogisticsVO defaultVO = BaseApplication.getInstance().getDefaultLogis();
				if (defaultVO != null && defaultVO.id.equals(selectedId)) {
					BaseApplication.getInstance().setDefaultLogis(null);
				}
			} else {
				String errorMsg = result.obj.toString();
				showShortToast(errorMsg);
			}

			dismissLoadingDialog();
		}
	}

	/**
	 * 
	 * 设置为默认地址
	 * 
	 */
	class SetDefaultLogisticsTask extends AsyncTask<String, Void, Message> {

		@Override
		protected Message doInBackground(String... params) {
			HttpRequestResult netResult = BaseApplication.getInstance()
					.submitDataToNet(
							AppConfig.POST_SET_DEFAULT_ADDRESS_URL,
							new String[][] { { "id", selectLogistics.id } });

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
				message.obj = "网络异常！";
			}

			return message;
		}

		@Override
		protected void onPostExecute(Message result) {
			if (result.what == 1) {
				showShortToast("设置默认成功！");

				// Entries whose id matches get isDefault 1 and become the app default, every other
				// entry gets 0, so the list shows the new default without a reload.
				String selectedId = selectLogistics.id;
				ArrayList<LogisticsVO> voList = new ArrayList<LogisticsVO>();
				for (LogisticsVO logis : logisticsList) {
					if (logis.id.equals(selectedId)) {
						logis.isDefault = 1;
						BaseApplication.getInstance().setDefaultLogis(logis);
					} else {
						logis.isDefault = 0;
					}
					voList.add(logis);
				}
				logisticsList = voList;
				selectLogistics = null;

				adapter.setData(logisticsList);
			} else {
				String errorMsg = result.obj.toString();
				showShortToast(errorMsg);
			}

			dismissLoadingDialog();
		}
	}
}
