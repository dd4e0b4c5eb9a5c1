/*
 * Shows the account's points total and a paged points history, with a title-bar button that opens
 * ScoreExchangeActivity. Each onStart takes the total from the cached account info and restarts
 * the history at page 0. Later pages load when the AutoLoadListView sends message 0 to its
 * handler. loadData runs one GetDetailListTask at a time, guarded by isLoading, and onPostExecute
 * replaces or appends rows according to pageNo, then advances pageNo on success.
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
import android.widget.TextView;

import com.bridatec.json.KJSON;
import com.bridatec.json.KJSONArray;
import com.bridatec.net.http.HttpRequestResult;
import com.altetra.R;
import com.altetra.base.BaseActivity;
import com.altetra.base.BaseApplication;
import com.altetra.listview.ScoreDetailListAdapter;
import com.altetra.model.CustomerVO;
import com.altetra.model.ScoreDetailVO;
import com.altetra.view.AutoLoadListView;
import com.altetra.base.AppConfig;

import java.util.ArrayList;

/**
 * 我的积分界面
 */
public class ScoreActivity extends BaseActivity {

	private TextView titleTV;
	private Button backB;
	private Button exchangeB;

	private TextView scoreTV;
	private TextView remarkTV;

	private TextView scoreDetailTitleTV;
	private AutoLoadListView lv;
	private ScoreDetailListAdapter adapter;

	@SuppressLint("HandlerLeak")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setMainView(R.layout.activity_score);

		this.titleTV = (TextView) this.findViewById(R.id.title_2tv);
		this.titleTV.setText("积分");

		this.backB = (Button) this.findViewById(R.id.back_2b);
		this.backB.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				ScoreActivity.this.finish();
			}
		});

		this.exchangeB = (Button) this.findViewById(R.id.title_2right_button);
		this.exchangeB.setText("兑换");
		this.exchangeB.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(ScoreActivity.this.getApplication(), ScoreExchangeActivity.class);
				ScoreActivity.this.startActivity(intent);
			}
		});

		this.scoreTV = (TextView) this.findViewById(R.id.score_tv);
		this.remarkTV = (TextView) this.findViewById(R.id.score_prompt_tv);
		this.scoreDetailTitleTV = (TextView) this.findViewById(R.id.score_detail_title_tv);

		this.lv = (AutoLoadListView) this.findViewById(R.id.lv);
		// AutoLoadListView reports through this handler; only what 0, used here as the request for
		// the next page, starts a load, and any other code is ignored.
		this.lv.setHandler(new Handler() {
			@Override
			public void handleMessage(Message message) {
				if (message.what == 0) {
					ScoreActivity.this.loadData();
				}
			}
		});

		this.adapter = new ScoreDetailListAdapter(this);
		this.lv.setAdapter(this.adapter);
	}

	@Override
	public void onStart() {
		super.onStart();
		CustomerVO account = BaseApplication.getInstance().getAccountInfo();
		// When no account is cached, the points text is left unchanged.
		if (account != null) {
			this.scoreTV.setText(account.score + "");
		}
		// Runs every time the screen comes to the front, from page 0, so returning to the screen
		// shows the history as it is now.
		this.pageNo = 0;
		// Clearing isLoading lets this restart take over from a page still loading, which loadData
		// then cancels.
		this.isLoading = false;
		this.loadData();
	}

	/**
	 * Zero-based page index sent as pageNo with 15 rows per page; page 0 replaces the rows and
	 * later pages append.
	 */
	private int pageNo = 0;
	/**
	 * True from the start of a request until onPostExecute; load requests made in between are
	 * dropped.
	 */
	private boolean isLoading = false;

	protected void loadData() {
		if (!this.isLoading) {
			this.isLoading = true;
			// For page 2 the suffix is "?pageSize=15&pageNo=2", appended unchanged to the score
			// log URL.
			String param = "?pageSize=15&pageNo=" + this.pageNo;
			// cancel(true) keeps the older task's onPostExecute from running, so a stale page
			// cannot be added.
			if (this.getDataTask != null && this.getDataTask.getStatus() != AsyncTask.Status.FINISHED) {
				try {
					this.getDataTask.cancel(true);
				} catch (Exception e) {
				}
			}
			this.getDataTask = new GetDetailListTask();
			this.getDataTask.execute(param);
		}
	}

	private GetDetailListTask getDataTask;

	// 获取积分明细列表 异步任务
	class GetDetailListTask extends AsyncTask<String, Void, Message> {
		@Override
		protected Message doInBackground(String... params) {
			String url = AppConfig.GET_SCORELOG_LIST_URL;
			url += params[0];
			HttpRequestResult netResult = BaseApplication.getInstance().getDataFromNet(url);
			Message message = new Message();
			if (netResult.getResultCode() == 200) {
				KJSON jo = new KJSON(netResult.getContent());
				int resultType = jo.getInt("code");
				switch (resultType) {
				case 1:
					KJSONArray dataJA = jo.getJA("data");
					// On code 1 the list is always non-null, and empty if data is missing, so
					// onPostExecute can hand it straight to the adapter.
					ArrayList<ScoreDetailVO> voList = new ArrayList<ScoreDetailVO>();
					if (dataJA != null) {
						for (int i = 0, size = dataJA.length(); i < size; i++) {
							voList.add(new ScoreDetailVO(dataJA.getKJO(i)));
						}
					}
					message.what = 1;
					message.obj = voList;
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
				ArrayList<ScoreDetailVO> voList = (ArrayList<ScoreDetailVO>) result.obj;
				if (ScoreActivity.this.pageNo == 0) {
					ScoreActivity.this.adapter.setData(voList);
				} else {
					ScoreActivity.this.adapter.appendData(voList);
				}
				// Advances only after success, so after an error the next trigger requests the
				// same page again.
				ScoreActivity.this.pageNo++;
			} else {
				String errorMsg = result.obj.toString();
				ScoreActivity.this.showShortToast(errorMsg);
			}
			// Cleared on both paths so that the list can request again.
			ScoreActivity.this.isLoading = false;
		}
	}

}
