/*
 * Shows franchisees in a grid that loads page by page from the search-franchisee endpoint.
 * onCreate wires the title buttons and item clicks, then loads the first page, and the grid's
 * load-more callback calls the same loadData. loadData starts a GetDataTask only while isLoading
 * is false. The task's onPostExecute replaces or appends grid data, advances pageNo and clears
 * isLoading.
 */
package com.altetra.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import com.bridatec.json.KJSON;
import com.bridatec.json.KJSONArray;
import com.bridatec.net.http.HttpRequestResult;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.altetra.R;
import com.altetra.base.BaseActivity;
import com.altetra.base.BaseApplication;
import com.altetra.gridview.FranchiseesGridView;
import com.altetra.model.FranchiseeVO;
import com.altetra.base.AppConfig;

import java.util.ArrayList;

/**
 * @describe：加盟商列表页面
 */
public class FranchiseesListActivity extends BaseActivity implements FranchiseesGridView.MyListViewListener {
	private TextView titleTV;
	private Button backB;
	private Button searchB;

	/**
	 * Holds the loaded franchisees; an item click looks its record up by position to get the id.
	 */
	private FranchiseesGridView gv;
	// 每页数据的大小
	private int pageSize = 30;
	// 页码所在的位置
	private int pageNo = 0;
	// 数据加载的线程
	private GetDataTask getDataTask = null;
	// 是否正在加载更多数据
	private boolean isLoading;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setMainView(R.layout.activity_franchisees_list);

		titleTV = (TextView) findViewById(R.id.title_tv);
		titleTV.setText("全部商家");
		backB = (Button) findViewById(R.id.back_b);
		backB.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				FranchiseesListActivity.this.finish();
			}
		});
		searchB = (Button) findViewById(R.id.title_right_button);
		searchB.setBackgroundResource(R.drawable.btn_search);
		searchB.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent toSearchIntent = new Intent(getApplication(),
						SearchActivity.class);
				toSearchIntent.putExtra("displayType", 3);
				toSearchIntent.putExtra("searchType", 2);
				startActivity(toSearchIntent);
			}
		});

		gv = (FranchiseesGridView) findViewById(R.id.franchisees_gv);
		// 设置监听器，处理屏幕滚动时的逻辑
		gv.setXListViewListener(this);
		gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				gotoItemDetail(arg2);
			}
		});
		loadData();
	}

	/**
	 * @describe：进入下一级页面
	 */
	private void gotoItemDetail(int position) {
		Intent toDetail = new Intent(getApplicationContext(),
				FranchiseesDetailActivity.class);
		toDetail.putExtra("franchiseeId", gv.getItemByPos(position).id);
		startActivity(toDetail);
	}

	/**
	 * @describe：初始化数据
	 */
	private void loadData() {
		// isLoading blocks overlapping requests, so load-more callbacks that arrive while a page
		// is in flight are ignored until onPostExecute resets the flag.
		if (!isLoading) {
			isLoading = true;
			showLoadingDialog();
			// Query for the current page with an empty name filter, e.g. pageSize 30 and pageNo 0
			// give name=&pageSize=30&pageNo=0.
			String params = "name=&pageSize=" + pageSize + "&pageNo="
					+ this.pageNo;

			// An earlier task that has not finished is cancelled before the reference is replaced,
			// so only one request is tracked; cancel failures are ignored.
			if (getDataTask != null
					&& getDataTask.getStatus() != AsyncTask.Status.FINISHED) {
				try {
					getDataTask.cancel(true);
				} catch (Exception ex) {
				}
			}

			getDataTask = new GetDataTask();
			getDataTask.execute(params);
		}
	}

	/**
	 * 滚动到底部时加载下一页的数据
	 */
	@Override
	public void onLoadMore() {
		loadData();
	}

	/**
	 * 请求接口获取数据
	 */
	class GetDataTask extends AsyncTask<String, Void, Message> {
		@Override
		protected Message doInBackground(String... params) {
			String url = AppConfig.GET_SEARCH_FRANCHISEE_LIST_URL + "?"
					+ params[0];

			HttpRequestResult netResult = BaseApplication.getInstance()
					.getDataFromNet(url);
			Message message = new Message();
			// Only HTTP 200 is parsed; any other status yields what -2 with a fixed network-error
			// text.
			if (netResult.getResultCode() == 200) {
				KJSON jo = new KJSON(netResult.getContent());
				// A JSON code of 1 means success (what 1 with the list); any other code yields
				// what -1 carrying the server's error string.
				if (jo.getInt("code") == 1) {
					KJSONArray dataJA = jo.getJA("data");
					ArrayList<FranchiseeVO> franchiseeList = new ArrayList<FranchiseeVO>();
					// A missing data array gives an empty list, not an error.
					if (dataJA != null) {
						int size = dataJA.length();
						for (int i = 0; i < size; i++) {
							KJSON franchiseeJo = dataJA.getKJO(i);
							FranchiseeVO franchiseeVO = new FranchiseeVO(
									franchiseeJo.getString("id"),
									franchiseeJo.getString("name"),
									franchiseeJo.getString("imageId"),
									franchiseeJo.getInt("favoriteCount"));
							franchiseeList.add(franchiseeVO);
						}
					}
					message.obj = franchiseeList;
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

		@SuppressWarnings("unchecked")
		@Override
		protected void onPostExecute(Message result) {
			if (result.what == 1) {
				ArrayList<FranchiseeVO> tempList = (ArrayList<FranchiseeVO>) result.obj;

				// The first page replaces whatever the grid shows; later pages are appended.
				if (pageNo == 0) {
					gv.setData(tempList);
				} else {
					int listSize = tempList.size();
					// An empty later page adds nothing; a short page, e.g. 12 items against
					// pageSize 30, is appended and the user is told there is no more data.
					if (listSize > 0 && listSize <= pageSize) {
						gv.appendData(tempList);
						if (listSize < pageSize) {
							showShortToast("没有更多数据了哦！");
						}
					}
				}
				// pageNo advances after every successful response, even an empty one; on failure
				// it stays, so the next load asks for the same page again.
				pageNo++;
				gv.stopLoadMore();
			} else {
				String errorMsg = result.obj.toString();
				showShortToast(errorMsg);
			}
			// Reset on success and on failure alike so the next load-more can start.
			isLoading = false;
			dismissLoadingDialog();
		}
	}

	/**
	 * UILimageload在Stop的时候释放资源
	 */
	@Override
	public void onStop() {
		super.onStop();
		// Each time the screen stops, the image loader's memory cache is emptied, so grid images
		// must be loaded again when it returns.
		ImageLoader.getInstance().clearMemoryCache();
	}
}
