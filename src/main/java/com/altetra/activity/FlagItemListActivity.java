/*
 * Shows a scrollable grid of items fetched page by page from one of three server lists, chosen by
 * the "type" intent extra: a limited-time list, a column list keyed by columnId, or a brand list
 * keyed by brandId. onCreate wires the grid and reads the extras, then calls loadData, which the
 * scroll listener calls again whenever scrolling stops at the bottom. loadData starts the
 * AsyncTask for the current type, and that task fetches and parses a page of ten items off the
 * main thread. Its onPostExecute, on the main thread, fills or extends the adapter and advances
 * pageNo. The shared isLoading flag and pageNo keep requests one at a time and in page order.
 */
package com.altetra.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.bridatec.json.KJSON;
import com.bridatec.json.KJSONArray;
import com.bridatec.net.http.HttpRequestResult;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.altetra.R;
import com.altetra.base.BaseActivity;
import com.altetra.base.BaseApplication;
import com.altetra.gridview.ItemGridViewAdapter;
import com.altetra.model.ItemVO;
import com.altetra.base.AppConfig;

import java.util.ArrayList;

public class FlagItemListActivity extends BaseActivity {
	
	/**
	 * The TYPE_ constants are the values expected in the "type" intent extra; when the extra is
	 * missing, onCreate falls back to TYPE_LIMIT.
	 */
	public static final int TYPE_LIMIT = 1;
	public static final int TYPE_COLUMN = 2;
	public static final int TYPE_BRAND = 3;
	
	private TextView titleTV;
	private Button backB;
	
	private GridView gv;
	private ItemGridViewAdapter adapter;
	
	private int dataType;//1-限时购；2-栏目；3-品牌
	private boolean isLoading;//是否正在加载中
	/**
	 * columnId and brandId are read only for their matching type and stay null otherwise; they go
	 * straight into the query string.
	 */
	private String columnId;
	private String brandId;
	
	/**
	 * Zero-based index of the next page to request. It advances only after a non-empty page
	 * arrives, so an empty or failed page is requested again at the next bottom scroll. For
	 * example, after pages 0 and 1 have loaded, pageNo is 2.
	 */
	private int pageNo = 0;
	/**
	 * There is one task slot per data type, and loadData only touches the slot that matches
	 * dataType.
	 */
	private GetLimitDataTask getDataTask1 = null;
	private GetColumnDataTask getDataTask2 = null;
	private GetBrandDataTask getDataTask3 = null; 
	
	@SuppressLint("HandlerLeak")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setMainView(R.layout.activity_flag_item_list);
		
		titleTV = (TextView) this.findViewById(R.id.title_2tv);
		backB = (Button) this.findViewById(R.id.back_2b);
		backB.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FlagItemListActivity.this.finish();
			}
		});
		
		gv = (GridView) this.findViewById(R.id.container_gv);
		gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				ItemVO item = (ItemVO) adapter.getItem(position);
				gotoItemDetail(item);
			}
		});
		gv.setOnScrollListener(new AbsListView.OnScrollListener() {
			// onScroll sets this flag and onScrollStateChanged reads it; both run on the main
			// thread.
			boolean isLastRow = false;

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// Loading waits until scrolling settles at the bottom, so one fling fires a single
				// request rather than one per onScroll callback. The flag is cleared so the next
				// load needs a fresh arrival at the end.
				if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
						&& isLastRow) {
					loadData();
					isLastRow = false;
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				// The last row is visible when the first visible index plus the visible count
				// reaches the total: items 12 to 19 visible out of 20 gives 12 + 8 = 20. The
				// totalItemCount > 0 check keeps an empty grid from counting as being at the
				// bottom.
				if (firstVisibleItem + visibleItemCount == totalItemCount
						&& totalItemCount > 0) {
					isLastRow = true;
				} else {
					isLastRow = false;
				}
			}
		});
		// The adapter must exist before the first loadData, because onPostExecute and the item
		// click listener both use it.
		adapter = new ItemGridViewAdapter(this);
		adapter.setImageParams(2);
		gv.setAdapter(adapter);
		
		// The extras are read before loadData because loadData builds its query from dataType and
		// the ids.
		dataType = this.getIntent().getIntExtra("type", TYPE_LIMIT);
		String title = this.getIntent().getStringExtra("title");
		if(dataType == TYPE_COLUMN) {
			columnId = this.getIntent().getStringExtra("columnId");
		}
		if(dataType == TYPE_BRAND) {
			brandId = this.getIntent().getStringExtra("brandId");
		}
		
		titleTV.setText(title);
		
		this.loadData();
	}
	
	/**
	 * The clicked ItemVO itself is passed as the "itemVO" extra, so ItemVO has to be a type that
	 * Intent.putExtra accepts.
	 */
	private void gotoItemDetail(ItemVO item) {
		Intent toDetail = new Intent(this.getApplication(), ItemDetailActivity.class);
		toDetail.putExtra("itemVO", item);
		this.startActivity(toDetail);
	}

	private void loadData() {
		// isLoading is set here and cleared only in onPostExecute, so scroll events while a page
		// is in flight are dropped instead of requesting the same pageNo twice. The loading dialog
		// shown here is dismissed in that same onPostExecute.
		if(!isLoading) {
			isLoading = true;
			this.showLoadingDialog();
			
			if(dataType==TYPE_LIMIT) {
				// Every request asks for ten items and pageNo picks which ten, so pageNo=2 asks
				// for the third page.
				String params = "pageSize=10&pageNo="+pageNo;
				// A still-running task of the same type is cancelled before a new one takes its
				// slot, and any exception from cancel is swallowed.
				if (getDataTask1 != null
						&& getDataTask1.getStatus() != AsyncTask.Status.FINISHED) {
					try {
						getDataTask1.cancel(true);
					} catch (Exception e) {
					}
				}
				getDataTask1 = new GetLimitDataTask();
				getDataTask1.execute(params);
			} else if(dataType==TYPE_COLUMN) {
				String params = "id="+columnId+"&pageSize=10&pageNo="+pageNo;
				if (getDataTask2 != null
						&& getDataTask2.getStatus() != AsyncTask.Status.FINISHED) {
					try {
						getDataTask2.cancel(true);
					} catch (Exception e) {
					}
				}
				getDataTask2 = new GetColumnDataTask();
				getDataTask2.execute(params);
			} else if(dataType==TYPE_BRAND) {
				String params = "brandId="+brandId+"&pageSize=10&pageNo="+pageNo;
				if (getDataTask3 != null
						&& getDataTask3.getStatus() != AsyncTask.Status.FINISHED) {
					try {
						getDataTask3.cancel(true);
					} catch (Exception e) {
					}
				}
				getDataTask3 = new GetBrandDataTask();
				getDataTask3.execute(params);
			}
		}
	}
	
	@Override
	public void onStop() {
		super.onStop();
		// Releases the shared ImageLoader's in-memory image cache whenever this screen stops being
		// visible.
		ImageLoader.getInstance().clearMemoryCache();
	}
	
	/**
	 * Fetches one page of the limited-time list. doInBackground returns a Message as a plain
	 * result holder: what 1 with an ArrayList of ItemVO, what -1 with the server's error text, or
	 * what -2 with a network error text.
	 */
	class GetLimitDataTask extends AsyncTask<String, Void, Message> {
		@Override
		protected Message doInBackground(String... params) {
			String url = AppConfig.GET_LIMIT_ITEM_URL + "?"+params[0];
			HttpRequestResult netResult = BaseApplication.getInstance()
					.getDataFromNet(url);
			Message message = new Message();
			// Only HTTP 200 is parsed; any other status becomes the -2 result without reading the
			// body.
			if (netResult.getResultCode() == 200) {
				KJSON jo = new KJSON(netResult.getContent());
				ArrayList<ItemVO> voList =new ArrayList<ItemVO>();
				int resultType = jo.getInt("code");
				// A code of 1 in the JSON body means success. A missing list yields an empty
				// ArrayList, which is still reported as success.
				if (resultType == 1) {
					// This endpoint keeps its items under data.list and the icon under
					// originalIcon, while the other two endpoints use data.itemList and
					// originalIconId.
					KJSONArray itemJA = jo.getJO("data").getJA("list");
					if (itemJA != null) {
						int size = itemJA.length();
						for (int i = 0; i < size; i++) {
							KJSON itemJo = itemJA.getKJO(i);
							String id = itemJo.getString("id");
							String name = itemJo.getString("name");
							String imageId = itemJo.getString("imageId");
							String originalIcon = itemJo.getString("originalIcon");
							String originalName = itemJo.getString("originalName");
							int deliveryPlaceType = itemJo.getInt("deliveryPlaceType");
							float price = itemJo.getFloat("price");
							float marketPrice = itemJo.getFloat("marketPrice");
							ItemVO vo = new ItemVO(id, name, imageId, price, 
									marketPrice, deliveryPlaceType, originalName, originalIcon);
							voList.add(vo);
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
			// The first non-empty page replaces the adapter data, later pages are appended, and
			// pageNo moves forward only after a non-empty page. An empty page leaves both the grid
			// and pageNo unchanged.
			if (result.what == 1) {
				@SuppressWarnings("unchecked")
				ArrayList<ItemVO> voList = (ArrayList<ItemVO>) result.obj;
				if((voList!=null) && !voList.isEmpty()) {
					if (pageNo == 0) {
						adapter.setData(voList);
					} else {
						adapter.appendData(voList);
					}
					pageNo++;
				}
			} else {
				// Errors carry a String in obj, which is shown as a toast while the grid keeps its
				// current data.
				String errorMsg = result.obj.toString();
				FlagItemListActivity.this.showShortToast(errorMsg);
			}
			// Both branches clear isLoading and close the dialog, so the next bottom scroll can
			// load again.
			isLoading = false;
			FlagItemListActivity.this.dismissLoadingDialog();
		}
	}
	
	/**
	 * Same flow as GetLimitDataTask, but against the column item-list URL with the id parameter.
	 */
	class GetColumnDataTask extends AsyncTask<String, Void, Message> {
		@Override
		protected Message doInBackground(String... params) {
			String url = AppConfig.GET_COLUMN_ITEMLIST_URL + "?"+params[0];
			HttpRequestResult netResult = BaseApplication.getInstance()
					.getDataFromNet(url);
			Message message = new Message();
			if (netResult.getResultCode() == 200) {
				KJSON jo = new KJSON(netResult.getContent());
				ArrayList<ItemVO> voList =new ArrayList<ItemVO>();
				int resultType = jo.getInt("code");
				if (resultType == 1) {
					// Column items sit under data.itemList, with the icon in originalIconId.
					KJSONArray itemJA = jo.getJO("data").getJA("itemList");
					if (itemJA != null) {
						int size = itemJA.length();
						for (int i = 0; i < size; i++) {
							KJSON itemJo = itemJA.getKJO(i);
							String id = itemJo.getString("id");
							String name = itemJo.getString("name");
							String imageId = itemJo.getString("imageId");
							String originalIcon = itemJo.getString("originalIconId");
							String originalName = itemJo.getString("originalName");
							int deliveryPlaceType = itemJo.getInt("deliveryPlaceType");
							float price = itemJo.getFloat("price");
							float marketPrice = itemJo.getFloat("marketPrice");
							ItemVO vo = new ItemVO(id, name, imageId, price, 
									marketPrice, deliveryPlaceType, originalName, originalIcon);
							voList.add(vo);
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
			if (result.what == 1) {
				@SuppressWarnings("unchecked")
				ArrayList<ItemVO> voList = (ArrayList<ItemVO>) result.obj;
				if((voList!=null) && !voList.isEmpty()) {
					if (pageNo == 0) {
						adapter.setData(voList);
					} else {
						adapter.appendData(voList);
					}
					pageNo++;
				}
			} else {
				String errorMsg = result.obj.toString();
				FlagItemListActivity.this.showShortToast(errorMsg);
			}
			isLoading = false;
			FlagItemListActivity.this.dismissLoadingDialog();
		}
	}
	
	/**
	 * Same flow against the brand item-list URL; its parsing matches GetColumnDataTask field for
	 * field.
	 */
	class GetBrandDataTask extends AsyncTask<String, Void, Message> {
		@Override
		protected Message doInBackground(String... params) {
			String url = AppConfig.GET_ITEM_LIST_BY_BRANDID_URL + "?"+params[0];
			HttpRequestResult netResult = BaseApplication.getInstance()
					.getDataFromNet(url);
			Message message = new Message();
			if (netResult.getResultCode() == 200) {
				KJSON jo = new KJSON(netResult.getContent());
				ArrayList<ItemVO> voList =new ArrayList<ItemVO>();
				int resultType = jo.getInt("code");
				if (resultType == 1) {
					KJSONArray itemJA = jo.getJO("data").getJA("itemList");
					if (itemJA != null) {
						int size = itemJA.length();
						for (int i = 0; i < size; i++) {
							KJSON itemJo = itemJA.getKJO(i);
							String id = itemJo.getString("id");
							String name = itemJo.getString("name");
							String imageId = itemJo.getString("imageId");
							String originalIcon = itemJo.getString("originalIconId");
							String originalName = itemJo.getString("originalName");
							int deliveryPlaceType = itemJo.getInt("deliveryPlaceType");
							float price = itemJo.getFloat("price");
							float marketPrice = itemJo.getFloat("marketPrice");
							ItemVO vo = new ItemVO(id, name, imageId, price, 
									marketPrice, deliveryPlaceType, originalName, originalIcon);
							voList.add(vo);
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
			if (result.what == 1) {
				@SuppressWarnings("unchecked")
				ArrayList<ItemVO> voList = (ArrayList<ItemVO>) result.obj;
				if((voList!=null) && !voList.isEmpty()) {
					if (pageNo == 0) {
						adapter.setData(voList);
					} else {
						adapter.appendData(voList);
					}
					pageNo++;
				}
			} else {
				String errorMsg = result.obj.toString();
				FlagItemListActivity.this.showShortToast(errorMsg);
			}
			isLoading = false;
			FlagItemListActivity.this.dismissLoadingDialog();
		}
	}
	
	
}
