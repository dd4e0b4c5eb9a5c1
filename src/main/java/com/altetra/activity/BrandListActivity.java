/*
 * Shows a paged grid of brands split across two tabs, hot and recommended, fetched from the brand
 * list URL. loadData picks the current tab's page counter and starts a GetDataTask, which parses
 * the JSON reply off the main thread and returns a Message. onPostExecute appends the rows to that
 * tab's list, advances its page counter and refreshes the grid. The isLoading flag, set in
 * loadData and cleared in onPostExecute, allows one request at a time. Tab switches and reaching
 * the end of the grid both go through loadData, and tapping a brand opens its item list.
 */
package com.altetra.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bridatec.json.KJSON;
import com.bridatec.json.KJSONArray;
import com.bridatec.net.http.HttpRequestResult;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.altetra.R;
import com.altetra.base.BaseActivity;
import com.altetra.base.BaseApplication;
import com.altetra.gridview.BrandGridView;
import com.altetra.model.BrandVO;
import com.altetra.base.AppConfig;

import java.util.ArrayList;

public class BrandListActivity extends BaseActivity implements
		RadioGroup.OnCheckedChangeListener, BrandGridView.MyListViewListener {
	private Button backB;
	private TextView titleTV;
	private RadioGroup group;
	private BrandGridView brandGV;

	/**
	 * Rows gathered so far for each tab; null until that tab's first page arrives, which
	 * onCheckedChanged uses to decide whether a fetch is needed.
	 */
	private ArrayList<BrandVO> hotList;
	private ArrayList<BrandVO> recommendList;

	/**
	 * True from loadData until onPostExecute; while it is set, further loadData calls do nothing,
	 * so a tab switch or load-more during a request is dropped.
	 */
	private boolean isLoading;

	/**
	 * Next page to request for each tab, counted from zero; advanced only after a successful
	 * reply, so a failed page is requested again on the next load.
	 */
	private int hotPageNo = 0;
	private int recommendPageNo = 0;

	/**
	 * Either 1 or 2, and sent to the server as the type parameter.
	 */
	private int currentTab = 1;
	private GetDataTask getDataTask = null;

	@SuppressLint("HandlerLeak")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setMainView(R.layout.activity_brandlist);

		titleTV = (TextView) this.findViewById(R.id.title_tv);
		titleTV.setText("品牌列表");

		backB = (Button) this.findViewById(R.id.back_b);
		backB.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				BrandListActivity.this.finish();
			}
		});

		group = (RadioGroup) findViewById(R.id.tab_bar);
		group.setOnCheckedChangeListener(this);

		brandGV = (BrandGridView) findViewById(R.id.brand_gv);
		brandGV.setXListViewListener(this);
		brandGV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				gotoItemDetail(position);
			}
		});
		loadData();
	}

	private void loadData() {
		if(!this.isLoading){
			this.isLoading = true;
			this.showLoadingDialog();	
			int currentPageNo = 0;
			// tab 1 is the hot list, tab 2 the recommended list
			if(this.currentTab == 1){
				currentPageNo = this.hotPageNo;
			}else{
				currentPageNo = this.recommendPageNo;
			}
			if(null != this.getDataTask && this.getDataTask.getStatus() != GetDataTask.Status.FINISHED){
				try{
					this.getDataTask.cancel(true);
				}catch(Exception e){
				}
			}			
			this.getDataTask = new GetDataTask();
			// Arguments are tab type, page size and page number; for example, tab 2 on its fourth
			// page becomes type=2&pageSize=10&pageNo=3.
			this.getDataTask.execute(currentTab+"","10",currentPageNo+"");	
		}	
	}
	
	class GetDataTask extends AsyncTask<String, Void, Message> {

		/**
		 * Tab the request was made for, kept so onPostExecute files the rows under it even if the
		 * user has switched tabs since.
		 */
		private int tab;

		@Override
		protected Message doInBackground(String... params) {
			tab = Integer.parseInt(params[0]);
			String url = AppConfig.GET_BRAND_LIST_URL + "?type="+params[0]+"&pageSize="+params[1]+"&pageNo="+params[2];
			HttpRequestResult netResult =  BaseApplication.getInstance().getDataFromNet(url);
			// what is 1 with a BrandVO list in obj, -1 with the server's error text when its code
			// field is not 1, or -2 when the HTTP status is not 200.
			Message message = new Message();
			if(netResult.getResultCode() == 200){
				KJSON jo = new KJSON(netResult.getContent());
				int resultType = jo.getInt("code");
				if(resultType == 1){
					KJSONArray JA = jo.getJA("data"); 
					ArrayList<BrandVO> voList = new ArrayList<BrandVO>();
					// A missing data array gives an empty list, which still counts as a successful
					// page.
					if(null != JA){
						int size = JA.length();
						for(int i=0;i<size;i++){
							BrandVO vo = new BrandVO(JA.getKJO(i));	
							voList.add(vo);
						}
					}
					message.what = 1;
					message.obj = voList;
				}else{
					message.what = -1;
					message.obj = jo.getString("error");
				}
			}else{
				message.what = -2;
				message.obj = "网络错误！";
			}
			return message;
		}		

		@Override
		protected void onPostExecute(Message result) {
			if(result.what == 1){
				@SuppressWarnings("unchecked")
				ArrayList<BrandVO> voList = (ArrayList<BrandVO>)result.obj;
				// The rows go to the tab that was current when the request started; the grid
				// shows them only if that tab is still current.
				if(tab == 1){
					// Page 0 stores the same list instance the grid was given, so later pages are
					// added to that list and the grid is given it again.
					if(BrandListActivity.this.hotPageNo == 0){
						BrandListActivity.this.hotList = voList;
						if(tab == BrandListActivity.this.currentTab) BrandListActivity.this.brandGV.setData(voList);
					}else{
						BrandListActivity.this.hotList.addAll(voList);
						if(tab == BrandListActivity.this.currentTab) BrandListActivity.this.brandGV.setData(BrandListActivity.this.hotList);
					}
					BrandListActivity.this.hotPageNo++;
				}else if(tab == 2){
					if(BrandListActivity.this.recommendPageNo == 0){
						BrandListActivity.this.recommendList = voList;
						if(tab == BrandListActivity.this.currentTab) BrandListActivity.this.brandGV.setData(voList);
					}else{
						BrandListActivity.this.recommendList.addAll(voList);
						if(tab == BrandListActivity.this.currentTab) BrandListActivity.this.brandGV.setData(BrandListActivity.this.recommendList);
					}
					BrandListActivity.this.recommendPageNo++;
				}
				BrandListActivity.this.brandGV.stopLoadMore();
			}else{
				String errorMsg = result.obj.toString();
				BrandListActivity.this.showShortToast(errorMsg);
			}
			BrandListActivity.this.isLoading = false;
			BrandListActivity.this.dismissLoadingDialog();
			// A switch to the recommended tab during this request found isLoading set and fetched
			// nothing, so its first page is requested here once the flag is cleared.
			if(tab != BrandListActivity.this.currentTab && BrandListActivity.this.currentTab == 2 && null == BrandListActivity.this.recommendList){
				BrandListActivity.this.loadData();
			}
		}
	};

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// The hot tab only shows its stored list again; no fetch is started here.
		if (checkedId == R.id.tab_hot_brand) {
			currentTab = 1;
			this.brandGV.setData(this.hotList);
		} else if (checkedId == R.id.tab_recommend_brand) {
			currentTab = 2;
			// The recommended tab fetches its first page the first time it is opened and reuses
			// the stored list after that.
			if(null == this.recommendList){
				this.loadData();
			}else{
				this.brandGV.setData(this.recommendList);
			}
		}
	}

	private void gotoItemDetail(int position) {
		// The position is resolved through the grid's own data, which holds whichever tab is
		// showing.
		BrandVO brand = brandGV.getItemByPos(position);
		Intent toDetail = new Intent(this.getApplicationContext(),
				FlagItemListActivity.class);
		toDetail.putExtra("brandId", brand.id);
		toDetail.putExtra("type", 3);
		toDetail.putExtra("title", brand.name);
		startActivity(toDetail);
	}
	
	@Override
	public void onLoadMore() {
		// Reaching the end of the grid fetches the next page of the current tab, subject to the
		// isLoading guard.
		this.loadData();
	}

	@Override
	public void onStop() {
		super.onStop();
		// Frees cached brand images from memory once the screen is no longer visible.
		ImageLoader.getInstance().clearMemoryCache();
	}	

}
