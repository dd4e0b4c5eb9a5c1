/*
 * Shows the comments on one item in four tabs (all, good, normal, bad), each with its own cached
 * list and page counter, filled page by page as the list scrolls. A tab tap switches the adapter
 * to that tab's cache and loads its first page if it has none, while the list view's handler asks
 * for further pages. loadData builds the query for the current tab and starts a
 * GetCommentListTask, which records the tab it was created for so its result lands in that tab's
 * list. A single isLoading flag allows only one request at a time across all tabs.
 */
package com.altetra.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridatec.android.content.res.ResourceManager;
import com.bridatec.json.KJSON;
import com.bridatec.json.KJSONArray;
import com.bridatec.net.http.HttpRequestResult;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.altetra.R;
import com.altetra.base.BaseActivity;
import com.altetra.base.BaseApplication;
import com.altetra.listview.CommentListViewAdapter;
import com.altetra.model.ItemCommentVO;
import com.altetra.view.AutoLoadListView;
import com.altetra.base.AppConfig;

import java.util.ArrayList;

public class CommentListActivity extends BaseActivity {
	
	private Button backB;
	private TextView titleTV;
	
	/**
	 * Index i in both arrays is tab i (0 all, 1 good, 2 normal, 3 bad), the same numbering that
	 * TabOnClick, loadData and the task use.
	 */
	private LinearLayout [] LLS = new LinearLayout[4];
	private TextView [] TVS = new TextView[4];
	
	private int FocusColor, NormalColor;

	private int currentTab = 0;
	
	private AutoLoadListView lv;
	
	/**
	 * Number of pages loaded so far for each tab, which is also the next pageNo to request; each
	 * counter is incremented only on a successful result.
	 */
	private int allPageNo = 0, goodPageNo = 0, normalPageNo = 0, badPageNo = 0;
	
	/**
	 * Set in loadData and cleared in onPostExecute; while it is set, further loadData calls do
	 * nothing.
	 */
	private boolean isLoading = false;
	
	private GetCommentListTask getDataTask = null;
	
	private CommentListViewAdapter adapter;
	
	/**
	 * Per-tab caches that stay null until their first page arrives; later pages are appended to
	 * them.
	 */
	private ArrayList<ItemCommentVO> allList, goodList, normalList, badList;
	
	private String itemId;
	
	@SuppressLint("HandlerLeak")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setMainView(R.layout.activity_comment_list);
		
		ResourceManager rm = new ResourceManager(getApplicationContext());
		NormalColor = rm.getColorByID(R.color.app_text_main_color);
		FocusColor = rm.getColorByID(R.color.app_subject);
		
		titleTV = (TextView) findViewById(R.id.title_2tv);
		titleTV.setText("商品评价");
		backB = (Button) findViewById(R.id.back_2b);
		backB.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		LinearLayout typeLL = (LinearLayout) findViewById(R.id.all_ll);
		LLS[0] = typeLL;
		TextView TypeTV = (TextView) findViewById(R.id.all_tv);
		TVS[0] = TypeTV;
		TypeTV.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				TabOnClick(0);
			}
		});
		
		LinearLayout saleVolumeLL = (LinearLayout) findViewById(R.id.good_ll);
		LLS[1] = saleVolumeLL;
		TextView saleVolumeTV = (TextView) findViewById(R.id.good_tv);
		TVS[1] = saleVolumeTV;
		saleVolumeTV.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				TabOnClick(1);
			}
		});
		
		LinearLayout priceLL = (LinearLayout) findViewById(R.id.normal_ll);
		LLS[2] = priceLL;
		TextView priceTV = (TextView) findViewById(R.id.normal_tv);
		TVS[2] = priceTV;
		priceTV.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				TabOnClick(2);
			}
		});
		
		LinearLayout displayLL = (LinearLayout) findViewById(R.id.bad_ll);
		LLS[3] = displayLL;
		TextView displayTV = (TextView) findViewById(R.id.bad_tv);
		TVS[3] = displayTV;
		displayTV.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				TabOnClick(3);
			}
		});
		
		lv = (AutoLoadListView) findViewById(R.id.comment_lv);
		lv.setHandler(new Handler() {
			@Override
			public void handleMessage(Message msg) {
				// the list asks for the next page
				if (msg.what == 0) {
					loadData();
				}
			}
		});
		lv.setAutoLoad();
		adapter = new CommentListViewAdapter(getApplicationContext());
		lv.setAdapter(adapter);
		
		itemId = getIntent().getStringExtra("itemId");
		
		// The first request runs for tab 0, the tab selected at start.
		loadData();
	}
	
	/**
	 * Restyles the old and new tab, then shows the new tab's cached list. Tabs 1 to 3 request
	 * their first page when their list is still null or empty; tab 0 is not reloaded here because
	 * its first page is requested from onCreate.
	 */
	private void TabOnClick(int position) {
		if (position != currentTab) {
			LLS[currentTab].setBackgroundColor(Color.WHITE);
			TVS[currentTab].setTextColor(NormalColor);
			LLS[position].setBackgroundColor(FocusColor);
			TVS[position].setTextColor(FocusColor);
			
			currentTab = position;
			if (currentTab == 0) {
				adapter.setData(allList);
			} else if (currentTab == 1) {
				adapter.setData(goodList);
				if (goodList == null || goodList.isEmpty()) loadData();
			} else if (currentTab == 2) {
				adapter.setData(normalList);
				if (normalList == null || normalList.isEmpty()) loadData();
			} else if (currentTab == 3) {
				adapter.setData(badList);
				if (badList == null || badList.isEmpty()) loadData();
			}
		}
	}
	
	private void loadData() {
		// For example, while page 0 of the good tab is loading, a tap on the bad tab calls
		// loadData, which returns at once; the bad tab's first page is then requested from
		// GetCommentListTask.onPostExecute.
		if (!isLoading) {
			isLoading = true;
			
			showLoadingDialog();
			
			String params = "";
			// The tabs differ only in the score filter and in which page counter they send, and
			// pageSize is fixed at 10. After two successful pages on the good tab, for instance,
			// the query ends in score=5&pageSize=10&pageNo=2.
			if (currentTab == 0) {
				params = "itemId=" + itemId + "&score=-1" + "&pageSize=10&pageNo=" + allPageNo;
			} else if (currentTab == 1) {
				params = "itemId=" + itemId + "&score=5" + "&pageSize=10&pageNo=" + goodPageNo;
			} else if (currentTab == 2) {
				params = "itemId=" + itemId + "&score=3" + "&pageSize=10&pageNo=" + normalPageNo;
			} else if (currentTab == 3) {
				params = "itemId=" + itemId + "&score=1" + "&pageSize=10&pageNo=" + badPageNo;
			}
			
			// A task that is still running is cancelled before a new one replaces it in
			// getDataTask, and any exception from cancel is ignored.
			if (getDataTask != null && getDataTask.getStatus() != AsyncTask.Status.FINISHED) {
				try {
					getDataTask.cancel(true);
				} catch (Exception e) {}
			}
			
			getDataTask = new GetCommentListTask();
			getDataTask.execute(params);
		}
	}
	
	@Override
	public void onStop() {
		super.onStop();
		// Clears the shared image loader's memory cache whenever the screen stops.
		ImageLoader imageLoader = ImageLoader.getInstance();
		imageLoader.clearMemoryCache();
	}
	
	class GetCommentListTask extends AsyncTask<String, Void, Message> {
		/**
		 * Captured when the task is constructed inside loadData on the UI thread, so a tab switch
		 * during the request does not redirect the result.
		 */
		private final int tab = currentTab;
		
		@Override
		protected Message doInBackground(String... params) {
			// params[0] is the query string built in loadData, appended directly to the base URL.
			String url = AppConfig.GET_COMMENTLIST_BY_ITEMID_URL + params[0];
			
			HttpRequestResult netResult = BaseApplication.getInstance().getDataFromNet(url);

			Message message = new Message();
			if (netResult.getResultCode() == 200) {
				KJSON jo = new KJSON(netResult.getContent());
				int resultType = jo.getInt("code");
				if (resultType == 1) {
					KJSONArray dataJA = jo.getJA("data");
					ArrayList<ItemCommentVO> voList = new ArrayList<ItemCommentVO>();
					// A missing data array yields an empty list, which still counts as a
					// successful page.
					if (dataJA != null) {
						int size = dataJA.length();
						for (int i = 0; i < size; i++) {
							voList.add(new ItemCommentVO(dataJA.getKJO(i)));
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
		
		@SuppressWarnings("unchecked")
		@Override
		protected void onPostExecute(Message result) {
			if (result.what == 1) {
				ArrayList<ItemCommentVO> voList = (ArrayList<ItemCommentVO>) result.obj;
				// The result is filed under the tab that was current when the request was made.
				if (tab == 0) {
					// Page 0 replaces the cache outright and later pages are appended to it; the
					// adapter is refreshed only if the user is still on that tab.
					if (allPageNo == 0) {
						allList = voList;
						if (tab == currentTab) adapter.setData(voList);
					} else {
						allList.addAll(voList);
						if (tab == currentTab) adapter.setData(allList);
					}
					// The counter advances even when the page came back empty, so the next request
					// asks for the following page number.
					allPageNo++;
				} else if (tab == 1) {
					if (goodPageNo == 0) {
						goodList = voList;
						if (tab == currentTab) adapter.setData(voList);
					} else {
						goodList.addAll(voList);
						if (tab == currentTab) adapter.setData(goodList);
					}
					goodPageNo++;
				} else if (tab == 2) {
					if (normalPageNo == 0) {
						normalList = voList;
						if (tab == currentTab) adapter.setData(voList);
					} else {
						normalList.addAll(voList);
						if (tab == currentTab) adapter.setData(normalList);
					}
					normalPageNo++;
				} else if (tab == 3) {
					if (badPageNo == 0) {
						badList = voList;
						if (tab == currentTab) adapter.setData(voList);
					} else {
						badList.addAll(voList);
						if (tab == currentTab) adapter.setData(badList);
					}
					badPageNo++;
				}
			} else {
				// On failure no counter changes, so the next load for that tab asks for the same
				// page again.
				String errorMsg = result.obj.toString();
				showShortToast(errorMsg);
			}
			
			// Cleared before the follow-up check below, because loadData would otherwise ignore
			// that call.
			isLoading = false;
			dismissLoadingDialog();
			
			// If the user switched to tab 1, 2 or 3 while this request ran for another tab, and
			// that tab still has nothing, its first page is loaded now, since TabOnClick's own
			// loadData call was ignored while isLoading was set. The expression picks badList for
			// any tab other than 1 or 2, which matters only for tab 3 because tab 0 is excluded.
			ArrayList<ItemCommentVO> shown = currentTab == 1 ? goodList : currentTab == 2 ? normalList : badList;
			if (tab != currentTab && currentTab != 0 && (shown == null || shown.isEmpty())) loadData();
		}
	}
}
