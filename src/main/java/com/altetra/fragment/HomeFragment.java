/*
 * Home screen with a header row (scan, messages, search) over a pull-to-refresh page that stacks
 * an ad banner, a franchisee grid, a limited-sale item grid and a paged hot-item grid. Three
 * AsyncTasks feed it. GetMainDataTask fills the first three panels. GetHotIdsTask splits the hot
 * item ids into comma-joined pages of nine, and GetHotItemTask fetches one page at a time,
 * replacing or appending to the hot grid. Further pages are requested through a handler message
 * from the scroll view into loadHotItem. The shared paging state (allHotId, hotPageNo, isLoading)
 * is changed only in that method, in onStart and in the tasks' onPostExecute. Pull-to-refresh,
 * onStop and onStart respectively restart, cancel and resume the tasks.
 */
package com.altetra.fragment;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.bridatec.json.KJSON;
import com.bridatec.json.KJSONArray;
import com.bridatec.net.http.HttpRequestResult;
import com.bridatec.util.DateTimeUtil;
import com.bridatec.util.S;
import com.altetra.R;
import com.altetra.activity.FlagItemListActivity;
import com.altetra.activity.FranchiseesDetailActivity;
import com.altetra.activity.FranchiseesListActivity;
import com.altetra.activity.ItemDetailActivity;
import com.altetra.activity.LoginActivity;
import com.altetra.activity.MessageCategoryActivity;
import com.altetra.activity.SearchActivity;
import com.altetra.activity.WebActivity;
import com.altetra.base.BaseApplication;
import com.altetra.model.AdVO;
import com.altetra.model.FranchiseeVO;
import com.altetra.model.ItemVO;
import com.altetra.widget.MainADView;
import com.altetra.widget.MainFranchiseeGridViewPanel;
import com.altetra.widget.MainItemGridViewPanel;
import com.altetra.widget.PagerScrollView;
import com.altetra.widget.pulltorefreshscrollview.PullDownElasticImp;
import com.altetra.widget.pulltorefreshscrollview.PullDownScrollView;
import com.altetra.zxing.activity.CaptureActivity;
import com.altetra.base.AppConfig;

import java.util.ArrayList;
import java.util.Date;

public class HomeFragment extends Fragment implements PullDownScrollView.RefreshListener {

	private ImageView	     saomaIV;
	private LinearLayout	 searchLL;
	private Button	         messageB;

	private PullDownScrollView	 pullView;
	private LinearLayout	     viewLL;
	private MainADView	         adView;
	private MainFranchiseeGridViewPanel	     franchiseeView;
	private MainItemGridViewPanel	 limitView;
	private MainItemGridViewPanel	 hotView;
	private PagerScrollView	         sv;

	/**
	 * Kept so that onRefresh and loadHotItem can cancel a running task before replacing it, onStop
	 * can cancel all three, and onStart can tell which ones were cancelled.
	 */
	private GetMainDataTask	           getDataTask         = null;
	private GetHotIdsTask	           getHotIdsTask       = null;
	private GetHotItemTask	           getHotItemTask      = null;

	/**
	 * Filled by GetMainDataTask in the background and pushed to the panels in its onPostExecute; a
	 * list is replaced only when its JSON array is present.
	 */
	private ArrayList<AdVO>	           adList;
	private ArrayList<FranchiseeVO>	   franchiseeList;
	private ArrayList<ItemVO>	       limitItemList;

	/**
	 * Index into allHotId of the next page to fetch. It is reset to 0 when a new id list arrives
	 * and advances only after a page loads successfully.
	 */
	private int	                       hotPageNo          = 0;

	private boolean	                   isLoading;
	/**
	 * Each entry is one page: up to nine item ids joined by commas, ready to be sent as the ids
	 * query value.
	 */
	private ArrayList<String>	       allHotId;
	/**
	 * All hot items shown so far, in page order; page 0 replaces it and later pages are appended.
	 */
	private ArrayList<ItemVO>	       hotItemList;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.fragment_home, container, false);

		saomaIV = (ImageView) view.findViewById(R.id.saoma_b);

		saomaIV.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Opens the capture screen only when the camera check passes; otherwise it shows a
				// toast asking the user to check the camera permission.
				if (BaseApplication.isCameraCanUse()) {
					Intent toCaptureIntent = new Intent(getActivity(),
							CaptureActivity.class);
					getActivity().startActivity(toCaptureIntent);
				} else {
					Toast.makeText(getActivity(),
							"请检查摄像机权限是否开启后重试！", Toast.LENGTH_SHORT).show();
				}

			}
		});

		messageB = (Button) view.findViewById(R.id.message_b);
		messageB.setText("消息");

		messageB.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Messages need a logged-in user; otherwise a toast is shown and the login screen
				// is opened instead.
				if (BaseApplication.getInstance().isLogin()) {
					Intent toMsgIntent = new Intent(getActivity(),
							MessageCategoryActivity.class);
					getActivity().startActivity(toMsgIntent);
				} else {
					Toast.makeText(getActivity(), "请先登录！", Toast.LENGTH_SHORT)
							.show();
					gotoLoginActivity();
				}
			}
		});

		searchLL = (LinearLayout) view.findViewById(R.id.search_content);

		searchLL.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent toSearch = new Intent(getActivity(), SearchActivity.class);
				toSearch.putExtra("displayType", 3);
				toSearch.putExtra("searchType", 1);
				startActivity(toSearch);
			}
		});

		pullView = (PullDownScrollView) view.findViewById(R.id.pullview);
		pullView.setRefreshListener(this);
		pullView.setPullDownElastic(new PullDownElasticImp(getActivity()));

		sv = (PagerScrollView) view.findViewById(R.id.scrollview);

		// Message 0 from the scroll view asks for the next hot page; every other value is ignored.
		sv.setHandler(new Handler() {
			@Override
			public void handleMessage(Message msg) {
				int index = msg.what;
				switch (index) {
				case 0:
					loadHotItem();
					break;
				default:
					break;
				}
			}
		});

		viewLL = (LinearLayout) view.findViewById(R.id.svll);

		adView = new MainADView(getActivity());
		// Message 0 carries a URL in obj and opens it in WebActivity.
		adView.setHandler(new Handler() {
			@Override
			public void handleMessage(Message msg) {
				int index = msg.what;
				switch (index) {
				case 0: {
					String url = (String) msg.obj;
					gotoWebActivity(url);
					break;
				}
				default:
					break;
				}
			}
		});

		viewLL.addView(adView);

		franchiseeView = new MainFranchiseeGridViewPanel(getActivity());
		franchiseeView.setTitle("入驻商家");
		franchiseeView.showTitleLab();
		franchiseeView.setClickListenerOnTitleLab();

		// what -1 opens the full franchisee list; any other value is taken as an entry tap, with
		// the franchisee id as a String in obj.
		franchiseeView.setHandler(new Handler() {
			@Override
			public void handleMessage(Message msg) {
				if (msg.what == -1) {
					gotoFranchiseeListActivity();
				} else {
					String id = (String) msg.obj;
					gotoFranchiseeDetailActivity(id);
				}
			}
		});

		viewLL.addView(franchiseeView);

		limitView = new MainItemGridViewPanel(getActivity());
		limitView.setTitle("限量抢购");
		limitView.showTitleLab();
		limitView.setClickListenerOnTitleLab();

		// Same protocol as the franchisee panel, except that obj holds the ItemVO and -1 opens the
		// item list with type 1.
		limitView.setHandler(new Handler() {
			@Override
			public void handleMessage(Message msg) {
				if (msg.what == -1) {
					gotoItemListActivity(1);
				} else {
					ItemVO vo = (ItemVO) msg.obj;
					gotoItemDetailActivity(vo);
				}
			}
		});

		viewLL.addView(limitView);
		// Unlike the two panels above, no title label is shown or wired here, and the handler acts
		// only on what of 0 or more.
		hotView = new MainItemGridViewPanel(getActivity());
		hotView.setTitle("热卖单品");

		hotView.setHandler(new Handler() {
			@Override
			public void handleMessage(Message msg) {
				if (msg.what > -1) {
					ItemVO vo = (ItemVO) msg.obj;
					gotoItemDetailActivity(vo);
				}
			}
		});

		viewLL.addView(hotView);

		// Starts the first load of the main data and the hot id list as soon as the view exists;
		// the pull view argument is unused by onRefresh, so null is enough.
		onRefresh(null);

		return view;
	}

	/**
	 * Each call loads at most one page of hot items, and the isLoading guard stops overlapping
	 * requests. isLoading is set here and is cleared in the two onPostExecute methods, or in
	 * onStart after a load was cancelled by onStop. If no
	 * request starts, it stays true until a new id list arrives.
	 */
	protected void loadHotItem() {
		if (!isLoading) {
			isLoading = true;

			if (allHotId != null) {
				String id = null;
				int size = allHotId.size();
				// Once every page has been fetched, hotPageNo equals size and id stays null. For
				// example, 20 ids give 3 pages, so after pages 0, 1 and 2 load, hotPageNo is 3 and
				// no request starts.
				if (hotPageNo < size) {
					id = allHotId.get(hotPageNo);
				}

				if (!S.blank(id)) {
					// Any earlier page request still running is cancelled first, so only one
					// GetHotItemTask is tracked at a time.
					if (getHotItemTask != null
							&& getHotItemTask.getStatus() != AsyncTask.Status.FINISHED) {
						try {
							getHotItemTask.cancel(true);
						} catch (Exception e) {
						}
					}
					getHotItemTask = new GetHotItemTask();
					getHotItemTask.execute(id);
				}
			}
		}
	}

	protected void gotoWebActivity(String url) {
		Intent intent = new Intent(getActivity(), WebActivity.class);
		intent.putExtra("url", url);
		getActivity().startActivity(intent);
	}

	protected void gotoItemListActivity(int type) {
		Intent intent = new Intent(getActivity(), FlagItemListActivity.class);
		intent.putExtra("type", type);
		startActivity(intent);
	}

	protected void gotoItemDetailActivity(ItemVO vo) {
		Intent intent = new Intent(getActivity(), ItemDetailActivity.class);
		intent.putExtra("itemVO", vo);
		startActivity(intent);
	}

	private void gotoLoginActivity() {
		Intent toLoginIntent = new Intent(getActivity(), LoginActivity.class);
		startActivity(toLoginIntent);
	}

	protected void gotoFranchiseeDetailActivity(String id) {
		Intent toShop = new Intent(getActivity(), FranchiseesDetailActivity.class);
		toShop.putExtra("franchiseeId", id);
		startActivity(toShop);
	}

	protected void gotoFranchiseeListActivity() {
		Intent intent = new Intent(getActivity(), FranchiseesListActivity.class);
		startActivity(intent);
	}

	@Override
	public void onStart() {
		super.onStart();
		// Restarts only tasks that onStop cancelled; a cancelled task never reaches onPostExecute.
		// On the first start the tasks launched from onCreateView are still running or finished,
		// not cancelled, so nothing restarts.
		if (getDataTask != null && getDataTask.isCancelled()) {
			getDataTask = new GetMainDataTask();
			getDataTask.execute("");
		}
		// A fresh id list reloads page 0 on its own, so the page task is retried only when the id
		// task was not cancelled. Its isLoading is cleared first because the cancelled page never
		// reached the line that clears it.
		if (getHotIdsTask != null && getHotIdsTask.isCancelled()) {
			getHotIdsTask = new GetHotIdsTask();
			getHotIdsTask.execute("");
		} else if (getHotItemTask != null && getHotItemTask.isCancelled()) {
			isLoading = false;
			loadHotItem();
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		// cancel(true) may interrupt the worker thread. Tasks that already finished are skipped.
		if (getDataTask != null && getDataTask.getStatus() != AsyncTask.Status.FINISHED) {
			try {
				getDataTask.cancel(true);
			} catch (Exception e) {
			}
		}

		if (getHotIdsTask != null && getHotIdsTask.getStatus() != AsyncTask.Status.FINISHED) {
			try {
				getHotIdsTask.cancel(true);
			} catch (Exception e) {
			}
		}

		if (getHotItemTask != null && getHotItemTask.getStatus() != AsyncTask.Status.FINISHED) {
			try {
				getHotItemTask.cancel(true);
			} catch (Exception e) {
			}
		}
	}

	/**
	 * 刷新数据
	 */
	@Override
	public void onRefresh(PullDownScrollView view) {
		// Both tasks are restarted from scratch. No page request is cancelled here;
		// GetHotIdsTask.onPostExecute cancels any running one when the new ids arrive, and resets
		// paging to page 0.
		if (getDataTask != null && getDataTask.getStatus() != AsyncTask.Status.FINISHED) {
			try {
				getDataTask.cancel(true);
			} catch (Exception e) {
			}
		}
		getDataTask = new GetMainDataTask();
		getDataTask.execute("");

		if (getHotIdsTask != null && getHotIdsTask.getStatus() != AsyncTask.Status.FINISHED) {
			try {
				getHotIdsTask.cancel(true);
			} catch (Exception e) {
			}
		}
		getHotIdsTask = new GetHotIdsTask();
		getHotIdsTask.execute("");

	}

	/**
	 * 获取热卖单品Ids
	 * 
	 */
	class GetHotIdsTask extends AsyncTask<String, Void, Message> {

		@Override
		protected Message doInBackground(String... arg0) {
			String url = AppConfig.GET_MAIN_HOT_99_URL;
			HttpRequestResult netResult = BaseApplication.getInstance()
					.getDataFromNet(url);
			// Result codes shared by all three tasks: what 1 is success; -1 carries the server's
			// error text; -2 means a non-200 HTTP status and carries a fixed network-error
			// message.
			Message message = new Message();
			if (netResult.getResultCode() == 200) {
				KJSON jo = new KJSON(netResult.getContent());
				int resultType = jo.getInt("code");
				if (resultType == 1) {
					message.what = 1;

					KJSONArray dataJA = jo.getJA("data");
					if (dataJA != null) {
						int size = dataJA.length();
						ArrayList<String> hotIds = new ArrayList<String>();

						// pageNo marks where the current page ends (pageNo * 9). When index i
						// reaches that limit, the buffer is flushed as one page and restarted with
						// the current id.
						int pageNo = 1;
						StringBuffer isd = new StringBuffer();
						for (int i = 0; i < size; i++) {
							KJSON itemJo = dataJA.getKJO(i);
							String id = itemJo.getString("id");

							// Worked example with 20 ids: i 0 to 8 are appended. At i 9, 9 < 9
							// fails, so ids 0 to 8 become page one and the buffer restarts with id
							// 9 (pageNo 2). At i 18, ids 9 to 17 become page two, and the loop
							// ends with ids 18 and 19 still buffered.
							if (i < pageNo * 9) {
								isd.append(id + ",");
							} else {
								String itemIds = isd.toString();
								int length = itemIds.length();
								// Drops the trailing comma left by the last append.
								hotIds.add(itemIds.substring(0, length - 1));
								// 重置；
								isd = new StringBuffer();
								isd.append(id + ",");
								pageNo++;
							}
						}
						// the last, possibly partial, page
						if (isd.length() > 0) {
							String itemIds = isd.toString();
							hotIds.add(itemIds.substring(0, itemIds.length() - 1));
						}
						message.obj = hotIds;

					}
				} else {
					String error = jo.getString("error");
					message.what = -1;
					message.obj = error;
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
				// A success without a data array leaves obj null, so any previous id list is kept
				// and reloaded from page 0.
				if (result.obj != null) {
					allHotId = (ArrayList<String>) result.obj;
				}
				if (allHotId != null && !allHotId.isEmpty()) {
					hotPageNo = 0;
					// Page 0 is fetched here directly rather than through loadHotItem, so
					// isLoading stays false while that first request runs.
					isLoading = false;
					String ids = allHotId.get(0);
					if (getHotItemTask != null
							&& getHotItemTask.getStatus() != Status.FINISHED) {
						try {
							getHotItemTask.cancel(true);
						} catch (Exception e) {
						}
					}
					getHotItemTask = new GetHotItemTask();
					getHotItemTask.execute(ids);
				} else {
					Toast.makeText(getActivity(), "获取热卖单品失败",
							Toast.LENGTH_SHORT).show();
				}
			} else {
				String errorMsg = result.obj.toString();
				Toast.makeText(getActivity(), errorMsg, Toast.LENGTH_SHORT)
						.show();
			}
		}
	}

	/**
	 * 获取热卖单品
	 * 
	 */
	class GetHotItemTask extends AsyncTask<String, Void, Message> {

		@Override
		protected Message doInBackground(String... params) {
			String baseUrl = AppConfig.GET_ITEM_BY_IDS_URL;
			// The page string is already comma-joined, so it is appended as the ids value as it
			// stands.
			String url = baseUrl + "?ids=" + params[0];
			HttpRequestResult netResult = BaseApplication.getInstance()
					.getDataFromNet(url);
			Message message = new Message();
			if (netResult.getResultCode() == 200) {
				KJSON jo = new KJSON(netResult.getContent());
				int resultType = jo.getInt("code");
				if (resultType == 1) {
					message.what = 1;

					KJSONArray dataJA = jo.getJA("data");
					if (dataJA != null) {
						int size = dataJA.length();
						ArrayList<ItemVO> voList = new ArrayList<ItemVO>();
						for (int i = 0; i < size; i++) {
							KJSON itemJo = dataJA.getKJO(i);
							String id = itemJo.getString("id");
							String name = itemJo.getString("name");
							String imageId = itemJo.getString("imageId");
							String originalIcon = itemJo.getString("originalIcon");
							String originalName = itemJo.getString("originalName");
							int deliveryPlaceType = itemJo.getInt("deliveryPlaceType");
							float price = itemJo.getFloat("price");

							// Hot items get a fixed market price of 100.0F, while limited-sale
							// items read marketPrice from the response.
							voList.add(new ItemVO(id, name, imageId, price,
									100.0F, deliveryPlaceType,
									originalName, originalIcon));
						}
						message.obj = voList;
					}
				} else {
					String error = jo.getString("error");
					message.what = -1;
					message.obj = error;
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
				ArrayList<ItemVO> voList = (ArrayList<ItemVO>) result.obj;
				// Page 0 replaces both the list and the grid; any later page is appended to both.
				if (hotPageNo == 0) {
					hotItemList = voList;
					hotView.setData(voList);
				} else {
					hotItemList.addAll(voList);
					hotView.appendData(voList);
				}

				// Advanced only on success, so a failed page is requested again at the same index
				// on the next scroll trigger.
				hotPageNo++;
			} else {
				String errorMsg = result.obj.toString();
				Toast.makeText(getActivity(), errorMsg, Toast.LENGTH_SHORT)
						.show();
			}

			// Cleared on success and on failure alike, so the next scroll message can start
			// another request.
			isLoading = false;
		}
	}

	/**
	 * 获取刷新数据
	 * 
	 */
	class GetMainDataTask extends AsyncTask<String, Void, Message> {

		@Override
		protected Message doInBackground(String... params) {
			String url = AppConfig.GET_MAININFO_URL;
			HttpRequestResult netResult = BaseApplication.getInstance()
					.getDataFromNet(url);
			Message message = new Message();
			if (netResult.getResultCode() == 200) {
				KJSON jo = new KJSON(netResult.getContent());
				int resultType = jo.getInt("code");
				if (resultType == 1) {
					message.what = 1;

					// The parsed lists are written to the fragment's fields from the worker thread
					// and read back in onPostExecute; a missing array leaves that field's previous
					// list to be shown again.
					KJSON dataJo = jo.getJO("data");
					KJSONArray adJA = dataJo.getJA("banner");
					if (adJA != null) {
						int adSize = adJA.length();
						adList = new ArrayList<AdVO>();
						for (int i = 0; i < adSize; i++) {
							adList.add(new AdVO(adJA.getKJO(i)));
						}
					}

					KJSONArray franchiseeListJA = dataJo
							.getJA("franchiseeList");
					if (franchiseeListJA != null) {
						int franchiseeSize = franchiseeListJA.length();
						franchiseeList = new ArrayList<FranchiseeVO>();
						for (int i = 0; i < franchiseeSize; i++) {
							KJSON franchiseeJo = franchiseeListJA.getKJO(i);
							String id = franchiseeJo.getString("id");
							String name = franchiseeJo.getString("name");
							String logo = franchiseeJo.getString("logo");
							// The list response has no value for the fourth constructor argument,
							// so it is passed as 0.
							FranchiseeVO vo = new FranchiseeVO(id, name, logo,
									0);
							franchiseeList.add(vo);
						}
					}

					KJSONArray limitItemListJA = dataJo
							.getJA("limitItemList");
					if (limitItemListJA != null) {
						int itemSize = limitItemListJA.length();
						limitItemList = new ArrayList<ItemVO>();
						for (int i = 0; i < itemSize; i++) {
							KJSON itemJo = limitItemListJA.getKJO(i);
							String id = itemJo.getString("id");
							String name = itemJo.getString("name");
							String imageId = itemJo.getString("imageId");
							String originalIcon = itemJo.getString("originalIcon");
							String originalName = itemJo.getString("originalName");
							int deliveryPlaceType = itemJo.getInt("deliveryPlaceType");
							float price = itemJo.getFloat("price");
							float marketPrice = itemJo.getFloat("marketPrice");

							limitItemList.add(new ItemVO(id, name, imageId,
									price, marketPrice, deliveryPlaceType,
									originalName, originalIcon));
						}
					}
				} else {
					String error = jo.getString("error");
					message.what = -1;
					message.obj = error;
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
				adView.setData(adList);
				franchiseeView.setData(franchiseeList);
				limitView.setData(limitItemList);
			} else {
				String errorMsg = result.obj.toString();
				Toast.makeText(getActivity(), errorMsg, Toast.LENGTH_SHORT)
						.show();
			}

			// Runs for every outcome, so the pull-to-refresh view is finished with the current
			// time even when the load failed.
			String nowTime = DateTimeUtil.toDateTimeString(new Date());
			pullView.finishRefresh(nowTime);
		}

	}
}
