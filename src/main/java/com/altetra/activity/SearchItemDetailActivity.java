/*
 * Shows a paged search result for the keyword passed in the intent, as either a list or a
 * two-column grid, and reloads it when the user changes the tax-type filter or the sort order.
 * onCreate wires the views and the tab row, and onStart triggers the first load. loadData builds
 * the query string and starts a GetDataTask, whose onPostExecute replaces or appends adapter data
 * depending on pageNo and then advances it. The tab handlers, the scroll listeners and the task
 * all share pageNo, sortType, proType and isLoading, so each filter or sort change resets pageNo
 * to 0 and clears isLoading before loading. Only the adapter of the current display mode receives
 * new data, and switching mode copies the list across.
 */
package com.altetra.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bridatec.android.content.res.ResourceManager;
import com.bridatec.json.KJSON;
import com.bridatec.json.KJSONArray;
import com.bridatec.net.URLCode;
import com.bridatec.net.http.HttpRequestResult;
import com.altetra.R;
import com.altetra.base.BaseActivity;
import com.altetra.base.BaseApplication;
import com.altetra.gridview.ItemGridViewAdapter;
import com.altetra.listview.ItemListViewAdapter;
import com.altetra.model.ItemVO;
import com.altetra.base.AppConfig;

import java.util.ArrayList;

public class SearchItemDetailActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Guards loadData against overlapping requests: it is set before a task starts and cleared
	 * when the task finishes, or forced false by a tab or popup change so the new query can run.
	 */
	private boolean isLoading;
	private Button submitB;
	private Button backB;
	private TextView searchTypeTV;
	private EditText searchET;
	private LinearLayout searchLL;
	private RelativeLayout emptyRL;
	private LinearLayout tabLL;
	
	//popupwindow
	private PopupWindow popupWindow;
	
	/**
	 * Number of pages already loaded, which is also the next page index sent to the server; 0
	 * means the next result replaces the adapter data instead of appending to it.
	 */
	private int pageNo = 0;
	private GetDataTask getDataTask = null;
	/**
	 * Empty means no sort key yet. Tab 1 toggles between "22" and "21", and tab 2 between "12" and
	 * "11". The first tap on either tab, or a switch from the other sort tab, always yields the
	 * "2" variant.
	 */
	private String sortType = "";
	/**
	 * -1 goes with the "全部" label; loadTypeData sets it to 1 or 2 from the popup.
	 */
	private String proType = "-1";
	private String keyWord = "";
	private String franchiseeId = "";
	
	
	//Tab
	private TextView[] TVS = new TextView[4];
	/**
	 * TVS, LABS and LLS are indexed by tab: 0 is the tax-type filter, 1 sales volume, 2 price and
	 * 3 the display toggle.
	 */
	private TextView[] LABS = new TextView[4];
	private RelativeLayout[]  LLS = new RelativeLayout[4];
	private int FocusColor;
	private int NormalColor;
	/**
	 * Index of the highlighted tab, whose label and underline are reset when any tab is tapped.
	 */
	private int currentTab = 0;
	/**
	 * Index 0 holds the label shown on tab 0, and indexes 1 and 2 hold the popup's two rows; the
	 * popup handlers reorder this array.
	 */
	private String[] KeyArray = {"全部","已完税","未完税"};
	/**
	 * Arrow icons drawn to the right of the sort tab labels. Their bounds are set in onCreate
	 * because setCompoundDrawables draws nothing without bounds.
	 */
	private Drawable updouble;
	private Drawable downdouble;
	private Drawable falsedouble;
	private Drawable truesingle;
	private Drawable falsesingle;
	
	//GridView
	private GridView gv;
	private ItemGridViewAdapter gvAdapter;
	//ListView
	private ListView lv;
	private ItemListViewAdapter lvAdapter;
	
	public static final int DISPLAY_LV = 0;
	public static final int DISPLAY_GV = 1;
	/**
	 * Starts as DISPLAY_LV and decides which adapter getData, setData and appendData use.
	 */
	private int currentDispaly = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setMainView(R.layout.activity_search_detail);

		backB = (Button) findViewById(R.id.back_b);
		backB.setOnClickListener(this);
		
		searchTypeTV = (TextView) findViewById(R.id.search_type_tv);
		// On this screen the search bar acts only as a way back: the field is disabled, the type
		// label and submit button are hidden, and tapping the bar finishes the activity.
		searchTypeTV.setVisibility(View.GONE);
		
		searchET = (EditText) findViewById(R.id.keyword_et);
		searchET.setEnabled(false);	
		
		searchLL = (LinearLayout) findViewById(R.id.search_content);
		searchLL.setClickable(true);
		searchLL.setOnClickListener(this);
		
		submitB = (Button) findViewById(R.id.submit_b);
		submitB.setVisibility(View.GONE);
		
		emptyRL = (RelativeLayout) findViewById(R.id.empty_rl);
		
		tabLL = (LinearLayout) findViewById(R.id.container_tab);
		
		RelativeLayout typeLL = (RelativeLayout) findViewById(R.id.type_rank_rl);
		LLS[0] = typeLL;
		TextView TypeTV = (TextView) findViewById(R.id.type_rank_tv);
		// Tab 0 starts with the first KeyArray label, and its text changes whenever a popup row is
		// chosen.
		TypeTV.setText(KeyArray[0]);
		TVS[0] = TypeTV;
		
		TextView TypeLabTV = (TextView) findViewById(R.id.type_rank_lab_tv);
		LABS[0] = TypeLabTV;
		typeLL.setOnClickListener(new View.OnClickListener() {   
			@Override
			public void onClick(View v) {
				TabOnClick(0);			
			}			
		});	
		
		RelativeLayout saleVolumeLL = (RelativeLayout) findViewById(R.id.sale_volume_rank_rl);
		LLS[1] = saleVolumeLL;
		TextView saleVolumeTV = (TextView) findViewById(R.id.sale_volume_rank_tv);
		TVS[1] = saleVolumeTV;
		
		TextView saleVolumeLabTV = (TextView) findViewById(R.id.sale_volume_rank_lab_tv);
		LABS[1] = saleVolumeLabTV;
		saleVolumeLL.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				TabOnClick(1);
			}
		});
		
		RelativeLayout priceLL = (RelativeLayout) findViewById(R.id.price_rank_rl);
		LLS[2] = priceLL;
		TextView priceTV = (TextView) findViewById(R.id.price_rank_tv);	
		TVS[2] = priceTV;
		
		TextView priceLabTV = (TextView) findViewById(R.id.price_rank_lab_tv);
		LABS[2] = priceLabTV;		
		priceLL.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				TabOnClick(2);				
			}
		});
		
		RelativeLayout displayLL = (RelativeLayout) findViewById(R.id.display_rank_rl);
		LLS[3] = displayLL;
		TextView displayTV = (TextView) findViewById(R.id.display_rank_tv);
		TVS[3] = displayTV;
		
		TextView displayLabTV = (TextView) findViewById(R.id.display_rank_lab_tv);
		LABS[3] = displayLabTV;
		displayLL.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				TabOnClick(3);			
			}
		});
	
		
		//初始化Adapter
		gvAdapter = new ItemGridViewAdapter(this);
		gvAdapter.setImageParams(2);
		lvAdapter = new ItemListViewAdapter(this);
		
		gv = (GridView)findViewById(R.id.container_gv);
		// Two columns, matching the value passed to setImageParams above.
		gv.setNumColumns(2);
		
		gv.setAdapter(gvAdapter);
		
		gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The item is read from the grid's own adapter, which holds the same list as the
				// list adapter after changeDisplayType.
				ItemVO item = (ItemVO) gvAdapter.getItem(position);
				gotoItemDetail(item);
				
			}
		});
		
		gv.setOnScrollListener(new AbsListView.OnScrollListener() {
			
			// The flag is true only while the last item is visible and is cleared after a load. The
			// next page is requested when scrolling stops, not during the fling.
			boolean isLastRow = false;

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				if (scrollState == SCROLL_STATE_IDLE && this.isLastRow) {
					loadData();
					this.isLastRow = false;
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {

				// For example, with items 6 to 9 visible out of 10, 6 + 4 = 10 equals the total,
				// so the last row counts as visible. The totalItemCount > 0 check stops an empty
				// grid, where 0 + 0 = 0, from triggering a load.
				if (firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount > 0) {
					this.isLastRow = true;				    
				} else {
					this.isLastRow = false;
				}
			}
		});
		//listView
		lv = (ListView)findViewById(R.id.container_lv);
		lv.setAdapter(lvAdapter);
		
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {				
				ItemVO item = (ItemVO) lvAdapter.getItem(position);
				gotoItemDetail(item);
			}
		});
		
		// Same last-row paging logic as the grid listener, with its own flag.
		lv.setOnScrollListener(new AbsListView.OnScrollListener() {
			
			boolean isLastRow = false;

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				if (scrollState == SCROLL_STATE_IDLE && this.isLastRow) {
					loadData();
					this.isLastRow = false;
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {

				if (firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount > 0) {
					this.isLastRow = true;				    
				} else {
					this.isLastRow = false;
				}
			}
		});
		ResourceManager rm = new ResourceManager(this.getApplicationContext());
		this.NormalColor = rm.getColorByID(R.color.app_text_main_color);
		this.FocusColor = rm.getColorByID(R.color.app_subject);
		
		this.updouble = rm.getDrawableByID(R.drawable.icon_double_up);
		this.downdouble = rm.getDrawableByID(R.drawable.icon_double_down);
		this.falsedouble = rm.getDrawableByID(R.drawable.icon_double_null);
		this.truesingle = rm.getDrawableByID(R.drawable.icon_single_down_true);
		this.falsesingle = rm.getDrawableByID(R.drawable.icon_single_down_false);
		this.updouble.setBounds(0, 0, updouble.getMinimumWidth(), updouble.getMinimumHeight());
		this.downdouble.setBounds(0, 0 ,downdouble.getMinimumWidth(), downdouble.getMinimumHeight());
		this.falsedouble.setBounds(0, 0, falsedouble.getMinimumWidth(), falsedouble.getMinimumHeight());
		this.truesingle.setBounds(0, 0, truesingle.getMinimumWidth(), truesingle.getMinimumHeight());
		this.falsesingle.setBounds(0, 0, falsesingle.getMinimumWidth(), falsesingle.getMinimumHeight());
		
		// The value is -1 when the extra is missing; only displayType 4 reads franchiseeId,
		// otherwise it stays empty.
		int displayType = this.getIntent().getIntExtra("displayType", -1);
		this.keyWord = this.getIntent().getStringExtra("keyword");	
		if(displayType==4) {
			this.franchiseeId = this.getIntent().getStringExtra("franchiseeId");
		}
		
		this.searchET.setText(this.keyWord);
	}

	/**
	 * This runs on every start, including the return from the item detail screen. Data is loaded
	 * only while pageNo is 0, so a return after the first load keeps the current pages.
	 */
	@Override
	public void onStart() {
		super.onStart();
		if(this.pageNo == 0) {
			this.loadData();
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		
		switch(id) {
		
		// Both the back button and the search bar close the screen.
		case R.id.back_b:
			this.finish();
			break;
		
		case R.id.search_content:
			this.finish();
			break;
		}
	}	
	private void TabOnClick(int id) {
		// The previous tab is reset first, so tapping the same tab again clears its highlight and
		// then reapplies it below.
		LABS[this.currentTab].setBackgroundColor(0xffffffff);//white
		TVS[this.currentTab].setTextColor(this.NormalColor);
		
		LABS[id].setBackgroundColor(this.FocusColor);
		TVS[id].setTextColor(this.FocusColor);
		// Tab 0 only opens or closes the popup; the reload happens when a popup row is chosen.
		if(id==0) {
			this.showPopupWindow(LLS[0]);
		}
		if(id==1) {
			// Repeated taps toggle the order: "22" shows the down arrow, the next tap gives "21"
			// with the up arrow.
			if(this.sortType.equals("22")) {
				TVS[1].setCompoundDrawables(null, null, this.updouble, null);
				this.sortType = "21";
			}else{
				TVS[1].setCompoundDrawables(null, null, this.downdouble, null);
				this.sortType = "22";
			}
			// The price tab's arrow goes back to neutral, because only one sort key applies at a
			// time.
			TVS[2].setCompoundDrawables(null, null, this.falsedouble, null);
			
			// Resetting to page 0 and clearing isLoading makes loadData run at once, and
			// onPostExecute then replaces the list instead of appending.
			this.pageNo = 0;
			this.isLoading = false;
			this.loadData();
		}
		if(id==2) {
			if(this.sortType.equals("12")) {
				TVS[2].setCompoundDrawables(null, null, this.updouble, null);
				this.sortType = "11";
			}else {
				TVS[2].setCompoundDrawables(null, null, this.downdouble, null);
				this.sortType = "12";
			}
			// The sales tab's arrow is set back to its unselected icon.
			TVS[1].setCompoundDrawables(null, null, this.falsesingle, null);
			this.pageNo = 0;
			this.isLoading = false;
			this.loadData();
		}
		// Tab 3 only swaps the views; it makes no request.
		if(id==3) {
			this.changeDisplayType();
		}
		this.currentTab = id;
	}
	
	
	
	
	public ArrayList<ItemVO> getData() {
		if(this.currentDispaly == DISPLAY_LV) {
			return lvAdapter.getData();
		}else{
			return gvAdapter.getData();
		}
	}

	public void setData(ArrayList<ItemVO> voList) {
		
		if(this.currentDispaly == DISPLAY_LV) {
			lvAdapter.setData(voList);
		}else{
			gvAdapter.setData(voList);
		}
	}
	
	/**
	 * An empty page adds nothing and shows no toast. Only pages of 1 to 10 items are appended. A
	 * page of 7 items, for example, is appended and the toast marks the end, while a full page of
	 * 10 shows no toast.
	 */
	public void appendData(ArrayList<ItemVO> voList) {
		int listSize = voList.size();
		if(listSize > 0 && listSize<=10) {  //每页10条
			if(this.currentDispaly == DISPLAY_LV) {
				lvAdapter.appendData(voList);
			}else{
				gvAdapter.appendData(voList);
			}
			if(listSize<10) {
				this.showShortToast("没有更多数据了哦！");
			}
		}
	}
	
	/**
	 * The current adapter's list is copied into the other adapter before the visibility switch, so
	 * both modes show the same items and paging continues from the same pageNo. Tab 3's label
	 * changes with each switch.
	 */
	public void changeDisplayType() {
		if(this.currentDispaly == DISPLAY_LV) {
			this.TVS[3].setText("列表");
			ArrayList<ItemVO> voList = lvAdapter.getData();
			gvAdapter.setData(voList);
			gv.setVisibility(View.VISIBLE);
			lv.setVisibility(View.GONE);
			currentDispaly = DISPLAY_GV;
		}else{
			this.TVS[3].setText("大图");
			ArrayList<ItemVO> voList = gvAdapter.getData();
			lvAdapter.setData(voList);
			gv.setVisibility(View.GONE);
			lv.setVisibility(View.VISIBLE);
			currentDispaly = DISPLAY_LV;
		}
	}
	
	//click
	private void showPopupWindow(View anchor) {
		
		// A tap while the popup is showing closes it instead of opening another. Each open builds
		// a fresh view, so the row labels follow the current KeyArray order.
		if(popupWindow==null || !popupWindow.isShowing()) {
			LayoutInflater mInflater = LayoutInflater.from(this.getApplicationContext());
			View contentView = mInflater.inflate(R.layout.v_select_two_list, null);
			
			TextView productTV = (TextView) contentView.findViewById(R.id.select_first);
			productTV.setText(KeyArray[1]);
			productTV.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// The tapped row's label swaps with the tab label in KeyArray[0], so the popup
					// always offers the two labels not currently shown. The type follows the label
					// the tab now reads: -1 for "全部", 1 for "已完税", 2 for "未完税".
					String tempKey = KeyArray[0];
					KeyArray[0] = KeyArray[1];
					KeyArray[1] = tempKey;
					TVS[0].setText(KeyArray[0]);				
					if(KeyArray[0].equals("全部")) {
						loadTypeData(-1);
					}else{
						loadTypeData(KeyArray[0].equals("已完税") ? 1 : 2);
					}				
				}
			});
			
			TextView shopTV = (TextView) contentView.findViewById(R.id.select_second);
			shopTV.setText(KeyArray[2]);
			shopTV.setOnClickListener(new View.OnClickListener() {					
				@Override
				public void onClick(View v) {
					// Same swap as the first row, using index 2.
					String tempKey = KeyArray[0];
					KeyArray[0] = KeyArray[2];
					KeyArray[2] = tempKey;
					TVS[0].setText(KeyArray[0]);				
					if(KeyArray[0].equals("全部")) {
						loadTypeData(-1);
					}else{
						loadTypeData(KeyArray[0].equals("已完税") ? 1 : 2);
					}
					
				}
			});
			
			// The background drawable together with setOutsideTouchable lets a tap outside close
			// the popup. That path leaves popupWindow non-null but not showing, so the next tab-0
			// tap takes the open branch.
			popupWindow = new PopupWindow(contentView, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
			popupWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.app_background)));
			popupWindow.setTouchable(true);
			popupWindow.setOutsideTouchable(true);
			popupWindow.showAsDropDown(anchor);
		}else{
			popupWindow.dismiss();
			popupWindow = null;
		}
		
	}
	
	/**
	 * Stores the type as a string for the query, restarts from page 0 and forces a new request
	 * before closing the popup.
	 */
	private void loadTypeData(int taxType) {
		this.proType = taxType+"";
		this.pageNo = 0;
		this.isLoading = false;
		this.loadData();
		popupWindow.dismiss();
		// rebuilt with the swapped labels on the next tab click
		popupWindow = null;
	}	
	
	private void gotoItemDetail(ItemVO item){
		// putExtra with an ItemVO compiles only because ItemVO is Serializable or Parcelable.
		Intent toDetail = new Intent(getApplication(),ItemDetailActivity.class);
		toDetail.putExtra("itemVO", item);
		startActivity(toDetail);
	}
	
	private void loadData() {
		// The flag is cleared in onPostExecute, so while a request is in flight a further call from
		// scrolling is dropped; tabs and the popup clear it first and the running task is cancelled.
		if(!this.isLoading) {
			this.isLoading = true;
			this.showLoadingDialog();
			// Only the keyword is URL-encoded, and categoryId, brandId and originalId are sent
			// empty. For example, with proType "1", sortType "12" and pageNo 2, the query contains
			// &type=1, &sortType=12, &pageSize=10 and &pageNo=2.
			String params = "?franchiseeId="+this.franchiseeId+
					"&keyword="+URLCode.encode(this.keyWord)+
					"&type="+this.proType+
					"&categoryId="+
					"&brandId="+
					"&originalId="+
					"&isNew=-1"+
					"&isRecommend=-1"+
					"&showOutOfStock=1"+
					"&sortType="+this.sortType+
					"&pageSize=10"+
					"&pageNo="+this.pageNo;
			// Cancelling an unfinished task keeps its onPostExecute from running, so a stale page
			// cannot overwrite the new query's result; exceptions from cancel are ignored.
			if (this.getDataTask != null) {
				if (this.getDataTask.getStatus() != AsyncTask.Status.FINISHED) {
					try {
						this.getDataTask.cancel(true);
					} catch (Exception e) {
					}
				}
			}
			this.getDataTask = new GetDataTask();
			this.getDataTask.execute(params);			
		}
	}

	/**
	 * Fetches one page off the main thread and returns a Message: what is 1 with an ItemVO list,
	 * -1 with the server's error text, or -2 for a non-200 HTTP status.
	 */
	class GetDataTask extends AsyncTask<String, Void, Message> {
		
		@Override
		protected Message doInBackground(String... params) {

			String url = AppConfig.GET_SEARCHLIST_URL+params[0];

			HttpRequestResult netResult = BaseApplication.getInstance().getDataFromNet(url);
			
			Message message = new Message();
			
			// Only an HTTP 200 body is parsed, and its code field must be 1 for success.
			if (netResult.getResultCode() == 200) {
				KJSON jo = new KJSON(netResult.getContent());
				ArrayList<ItemVO> voList = new ArrayList<ItemVO>();
				int resultType = jo.getInt("code");
				
				if (resultType==1) {
					KJSONArray itemJA = jo.getJO("data").getJA("itemList");
					// A missing itemList yields an empty list, which is still treated as success.
					if (itemJA!=null) {
						int size = itemJA.length();
						for (int i=0; i<size; i++) {
							voList.add(new ItemVO(itemJA.getKJO(i),""));
						}						
					}
					message.obj = voList;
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
			
			// Runs on the main thread, which is why the adapters and pageNo are changed only here.
			if(result.what==1) {
				@SuppressWarnings("unchecked")
				ArrayList<ItemVO> voList = (ArrayList<ItemVO>) result.obj;
				// pageNo 0 means a fresh query, so the list is replaced; otherwise the page is
				// appended.
				if (pageNo==0) {
					setData(voList);
				} else {
					appendData(voList);
				}
				// pageNo advances after every successful response, even an empty one, so the next
				// scroll asks for the following index.
				pageNo++;
				ArrayList<ItemVO> tempList = getData();
				// The empty view follows the adapter of the current display mode after the update.
				if (tempList==null||tempList.isEmpty()) {
					emptyRL.setVisibility(View.VISIBLE);
				} else {
					emptyRL.setVisibility(View.GONE);
				}

			} else {
				// Both failure codes carry a string in obj, which is shown as a toast. pageNo is
				// unchanged, so the next trigger requests the same page again.
				String errorMsg = result.obj.toString();
				showShortToast(errorMsg);	
			}
			// Cleared on every outcome so that scrolling can load again.
			isLoading = false;
			dismissLoadingDialog();		
		}

	}
}
