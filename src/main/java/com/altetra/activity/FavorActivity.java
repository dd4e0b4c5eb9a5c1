/*
 * Lists the user's favorite products and favorite shops in two tabs that share one ListView,
 * fetching each whole list with an AsyncTask. onStart fetches the current tab's list every time
 * the activity becomes visible. Picking the shop tab fetches shops only while that list is null or
 * empty, and picking the product tab reuses what is already held. On success a task replaces its
 * tab's list, wraps it in a new adapter and attaches the adapter only if its tab is still current.
 * Item taps read the checked radio button to open either the product detail, passing the ItemVO,
 * or the shop detail, passing the shop's id.
 */
package com.altetra.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.TextView;

import com.bridatec.json.KJSON;
import com.bridatec.json.KJSONArray;
import com.bridatec.net.http.HttpRequestResult;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.altetra.R;
import com.altetra.base.BaseActivity;
import com.altetra.base.BaseApplication;
import com.altetra.listview.ItemListViewAdapter;
import com.altetra.listview.ShopListViewAdapter;
import com.altetra.model.FranchiseeVO;
import com.altetra.model.ItemVO;
import com.altetra.base.AppConfig;

import java.util.ArrayList;

public class FavorActivity extends BaseActivity implements
		OnCheckedChangeListener {
	
	private TextView titleTV;
	
	private Button backB;
	
	private RadioGroup group;
	
	private ListView favorLV;
	
	/**
	 * This list is replaced whole by each successful product fetch that has data, and stays null
	 * until the first such fetch returns.
	 */
	private ArrayList<ItemVO> productList;
	
	private ItemListViewAdapter productAdapter;
	
	/**
	 * This list is replaced whole by each successful shop fetch that has data, and stays null
	 * until the first such fetch returns.
	 */
	private ArrayList<FranchiseeVO> shopList;
	
	private ShopListViewAdapter shopAdapter;
	
	/**
	 * 0 is the product tab and 1 the shop tab; both tasks read it to decide whether to attach
	 * their adapter.
	 */
	public int currentTab = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setMainView(R.layout.activity_favor);
		titleTV = (TextView) findViewById(R.id.title_2tv);
		titleTV.setText("我的收藏");
		backB = (Button) findViewById(R.id.back_2b);
		backB.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
			
		});
		group = (RadioGroup) findViewById(R.id.tab_bar);
		group.setOnCheckedChangeListener(this);
		favorLV = (ListView) findViewById(R.id.favor_lv);
		favorLV.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The checked button picks the target, not currentTab. position indexes
				// productList or shopList directly, so the list on screen must be that same list.
				int currentId = group.getCheckedRadioButtonId();
				if(currentId == R.id.tab_item_product) {
					Intent toItemDetail = new Intent(getApplication(), ItemDetailActivity.class);
					ItemVO product = productList.get(position);
					toItemDetail.putExtra("itemVO", product);
					startActivity(toItemDetail);
				}
				else if(currentId == R.id.tab_item_shop) {
					Intent toFDetail = new Intent(getApplication(),FranchiseesDetailActivity.class);
					// Only the shop's id is passed here, while the product branch passes the whole
					// ItemVO.
					toFDetail.putExtra("franchiseeId", shopList.get(position).id);
					startActivity(toFDetail);
				}
			}
			
		});
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// The task's onPostExecute dismisses the dialog whether or not the fetch succeeds. Neither
		// task reads the empty-string argument.
		showLoadingDialog();
		if(currentTab == 0) {
			new GetFavorProductTask().execute("");
		}
		else {
			new GetFavorShopTask().execute("");
		}
	}
	
	@Override
	public void onStop() {
		super.onStop();
		// Drops the images that ImageLoader holds in memory once the screen is hidden.
		ImageLoader.getInstance().clearMemoryCache();
	}

	@Override
	public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
		if (checkedId == R.id.tab_item_product) {
			currentTab = 0;
			// Nothing is fetched here, so productList may still be null if no product load has
			// returned data, and the new adapter gets it as it is.
			productAdapter = new ItemListViewAdapter(getApplicationContext());
			productAdapter.setData(productList);
			favorLV.setAdapter(productAdapter);
		}
		else if(checkedId == R.id.tab_item_shop) {
			// The adapter below is set at once with the current, possibly null, shopList and is
			// replaced when the task returns. currentTab is set after execute, and that still
			// works because onPostExecute runs later on this same thread.
			if (shopList == null || shopList.isEmpty()) {
				new GetFavorShopTask().execute("");
			}
			currentTab = 1;
			shopAdapter = new ShopListViewAdapter(getApplicationContext());
			shopAdapter.setData(shopList);
			favorLV.setAdapter(shopAdapter);
		}
	}

	class GetFavorProductTask extends AsyncTask<String, Void, Message> {

		@Override
		protected Message doInBackground(String... params) {
			BaseApplication app = BaseApplication.getInstance();
			HttpRequestResult netResult = app.getDataFromNet(AppConfig.GET_FAVORLIST_URL);
			Message message = new Message();
			if (netResult.getResultCode() == 200) {
				KJSON jo = new KJSON(netResult.getContent());
				int resultType = jo.getInt("code");
				if (resultType == 1) {
					KJSONArray ja = jo.getJA("data");
					if (ja != null) {
						int count = ja.length();
						// Each response rebuilds the list instead of appending to it, and the
						// list is handed to onPostExecute on the main thread. If "data" is absent, the
						// previous list stays and the result still counts as success.
						ArrayList<ItemVO> list = new ArrayList<ItemVO>();
						for (int i = 0; i < count; i++) {
							KJSON productJo = ja.getKJO(i);
							list.add(new ItemVO(productJo.getString("itemId"),
									productJo.getString("itemName"), 
									productJo.getString("itemImageId"), 
									productJo.getFloat("price"), 
									productJo.getFloat("marketPrice"), 
									productJo.getInt("deliveryPlaceType"), 
									productJo.getString("originalName"), 
									productJo.getString("originalIcon")));
						}
						message.obj = list;
					}
					// On success obj holds the new list, or null when "data" is absent.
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
				if (result.obj != null) {
					// A null obj, from a success reply without "data", keeps the previous list,
					// yet the adapter is rebuilt anyway.
					productList = (ArrayList<ItemVO>) result.obj;
				}
				productAdapter = new ItemListViewAdapter(getApplicationContext());
				productAdapter.setData(productList);
				// If the user has moved to the shop tab, the new adapter is kept but not attached;
				// onCheckedChanged builds its own on the way back.
				if (currentTab == 0) {
					favorLV.setAdapter(productAdapter);
				}
			}
			else {
				String errorMsg = result.obj.toString();
				showShortToast(errorMsg);
			}
			dismissLoadingDialog();
		}
	}
	
	/**
	 * Fetches favorite shops with the same what codes as the product task, and a missing "data"
	 * again leaves obj null.
	 */
	class GetFavorShopTask extends AsyncTask<String, Void, Message> {

		@Override
		protected Message doInBackground(String... params) {
			BaseApplication app = BaseApplication.getInstance();
			HttpRequestResult netResult = app.getDataFromNet(AppConfig.GET_FAVOR_FRANCHISEE_LIST_URL);
			Message message = new Message();
			if (netResult.getResultCode() == 200) {
				KJSON jo = new KJSON(netResult.getContent());
				int resultType = jo.getInt("code");
				if (resultType == 1) {
					KJSONArray franchiseeJA = jo.getJA("data");
					if (franchiseeJA != null) {
						int size = franchiseeJA.length();
						ArrayList<FranchiseeVO> list = new ArrayList<FranchiseeVO>();
						for (int i = 0; i < size; i++) {
							KJSON franchiseeJO = franchiseeJA.getKJO(i);
							FranchiseeVO franchisee = new FranchiseeVO(
									franchiseeJO.getString("id"),
									franchiseeJO.getString("shopName"),
									franchiseeJO.getString("logo"),
									franchiseeJO.getInt("favoriteCount"));
							list.add(franchisee);
						}
						message.obj = list;
					}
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
				if (result.obj != null) {
					shopList = (ArrayList<FranchiseeVO>) result.obj;
				}
				shopAdapter = new ShopListViewAdapter(getApplicationContext());
				shopAdapter.setData(shopList);
				if (currentTab == 1) {
					favorLV.setAdapter(shopAdapter);
				}
			}
			else {
				String errorMsg = result.obj.toString();
				showShortToast(errorMsg);
			}
			dismissLoadingDialog();
		}
	}

}
