/*
 * Shows the products matching a scanned barcode, grouped by shop. onCreate reads the barcode from
 * the launching intent and prepares the layout params. Every onStart cancels any unfinished
 * GetDataTask and starts a new one. The task queries the search-by-barcode URL in the background
 * and fills resultMap with one item list per shop name. onPostExecute then either builds the list
 * through initView or shows the error message as a toast, and tapping a product opens its detail
 * screen with that ItemVO.
 */
package com.altetra.zxing.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bridatec.android.util.NumberUtil;
import com.bridatec.json.KJSON;
import com.bridatec.json.KJSONArray;
import com.bridatec.net.http.HttpRequestResult;
import com.bridatec.util.S;
import com.altetra.R;
import com.altetra.activity.ItemDetailActivity;
import com.altetra.base.AppConfig;
import com.altetra.base.BaseActivity;
import com.altetra.base.BaseApplication;
import com.altetra.model.ItemVO;
import com.altetra.widget.PagerScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class ResultActivity extends BaseActivity {
	private LayoutInflater layoutInflater;
	private RelativeLayout emptyRL;
	private PagerScrollView psView;

	private GetDataTask getDataTask = null;
	/**
	 * Maps a shop name to that shop's items. The background task writes it and initView reads it
	 * on the UI thread. It is never cleared between fetches, so an earlier shop stays listed
	 * unless a later response replaces it under the same name.
	 */
	private HashMap<String, ArrayList<ItemVO>> resultMap;

	private String result = "";
	private Button backB;
	private TextView titleTV;
	private LinearLayout listLL;
	private LinearLayout.LayoutParams titleLP, itemLP;

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setMainView(R.layout.activity_zxing_result);

		layoutInflater = LayoutInflater.from(this);
		emptyRL = (RelativeLayout) findViewById(R.id.empty_rl);
		psView = (PagerScrollView) findViewById(R.id.scrollview);

		titleTV = (TextView) findViewById(R.id.title_2tv);
		titleTV.setText("扫描结果");
		backB = (Button) findViewById(R.id.back_2b);
		backB.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		listLL = (LinearLayout) findViewById(R.id.data_list);

		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			// The barcode stays "" when no extras were passed, and is sent URL-encoded.
			result = extras.getString("result");
		}

		resultMap = new HashMap<String, ArrayList<ItemVO>>();

		// -1 and -2 are MATCH_PARENT and WRAP_CONTENT. Items get a 5 px top margin and shop titles
		// 20 px, which sets the groups apart.
		itemLP = new LinearLayout.LayoutParams(-1, -2);
		itemLP.topMargin = 5;

		titleLP = new LinearLayout.LayoutParams(-1, -2);
		titleLP.topMargin = 20;
	}
	
	@Override
	public void onStart(){
		super.onStart();

		// Each onStart, including a return from the detail screen, fetches afresh. A task still
		// running is cancelled first, and AsyncTask then skips its onPostExecute.
		if(getDataTask!=null){
			if(getDataTask.getStatus() != AsyncTask.Status.FINISHED)
				try {
					getDataTask.cancel(true);
				} catch (Exception e) {}
		}
		
		getDataTask = new GetDataTask();
		getDataTask.execute(result);
	}
	
	@SuppressWarnings("deprecation")
	private void initView(){
		// An empty map shows the empty-state layout and hides the scroll view. Otherwise the list
		// is rebuilt from scratch, and removeAllViews stops repeated calls from duplicating rows.
		if(resultMap.isEmpty()){
			emptyRL.setVisibility(View.VISIBLE);
			psView.setVisibility(View.GONE);
		}else{
			emptyRL.setVisibility(View.GONE);
			psView.setVisibility(View.VISIBLE);
			
			listLL.removeAllViews();
			
			// Groups appear in HashMap iteration order, not server order. Each group is a title
			// row with its select icon hidden, followed by one row per item.
			Set<String> keySet = resultMap.keySet();
			Iterator<String> iterator = keySet.iterator();
			while(iterator.hasNext()){
				String shopName = iterator.next();
				
				View titleView = layoutInflater.inflate(R.layout.v_cart_item_title, null);
				ImageView selectIV = (ImageView) titleView.findViewById(R.id.select_iv);
				selectIV.setVisibility(View.GONE);
				TextView labContentTV = (TextView) titleView.findViewById(R.id.lab_content_tv);
				
				labContentTV.setText(shopName);
				
				titleView.setLayoutParams(titleLP);
				listLL.addView(titleView);
				
				ArrayList<ItemVO> voList = resultMap.get(shopName);
				int count = voList.size();
				for(int i=0;i<count;i++){
					final ItemVO item = voList.get(i);
					
					View itemView = layoutInflater.inflate(R.layout.v_product_item_lv, null);
					itemView.setTag(item);
					
					ImageView imageIV = (ImageView) itemView.findViewById(R.id.icon_iv);
					TextView proNameTV = (TextView) itemView.findViewById(R.id.pro_name_tv);
					TextView priceTV = (TextView) itemView.findViewById(R.id.sale_price_tv);
					TextView orgPriceTV = (TextView) itemView.findViewById(R.id.market_price_tv);
					// Adds the strike-through flag while keeping the paint's other flags, so the
					// market price shows crossed out.
					orgPriceTV.getPaint().setFlags(orgPriceTV.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
					
					// The image is loaded only for a non-blank imageId; its URL is the scale URL,
					// then the id, then the getThumbnail(2) suffix.
					if(S.notBlank(item.imageId)){
						String imageUrl = AppConfig.URL_IMAGE_SCALE + item.imageId + AppConfig.getThumbnail(2);
						BaseApplication.getInstance().loadBitmap(imageUrl, imageIV);
					}
					proNameTV.setText(item.name);
					priceTV.setText("￥" + NumberUtil.toWrapPriceDF(item.price));
					orgPriceTV.setText(NumberUtil.toWrapPriceDF(item.marketPrice));
					// The listener reads the ItemVO back from the view tag set above rather than
					// capturing item.
					itemView.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent toDetail = new Intent(getApplicationContext(), ItemDetailActivity.class);
							toDetail.putExtra("itemVO", (ItemVO) v.getTag());
							startActivity(toDetail);
						}
					});
					itemView.setLayoutParams(itemLP);
					listLL.addView(itemView);
				}
			}
		}
	}
	
	class GetDataTask extends AsyncTask<String, Void, Message> {
		@Override
		protected Message doInBackground(String... params) {
			// Runs off the UI thread with the barcode URL-encoded into the query. The outcome goes
			// in Message.what: 1 for success, -1 for a server-reported error with its text in obj,
			// and -2 for any HTTP status other than 200.
			String url = AppConfig.GET_SEARCHLIST_BY_BARCODE_URL + Uri.encode(params[0]);
			HttpRequestResult httpRequestResult = BaseApplication.getInstance().getDataFromNet(url);
			Message message = new Message();
			int statusCode = httpRequestResult.getResultCode();
			if (statusCode == 200) {
				KJSON jo = new KJSON(httpRequestResult.getContent());
				int resultType = jo.getInt("code");
				if (resultType == 1) {
					KJSONArray dataJA = jo.getJA("data");
					// A null data array still reports success with what 1 and leaves resultMap
					// unchanged, so initView shows the empty state if the map is empty.
					if (!dataJA.isNull()) {
						int dataSize = dataJA.length();
						for (int i = 0; i < dataSize; i++) {
							KJSON dataJo = dataJA.getKJO(i);
							String shopName = dataJo.getString("franchiseeName");
							
							KJSONArray itemJA = dataJo.getJA("itemList");
							ArrayList<ItemVO> voList = new ArrayList<ItemVO>();
							// A shop without an itemList still gets a title row over an empty
							// list. Each item fills the remaining constructor arguments with -1
							// and two empty strings.
							if(itemJA!=null&&!itemJA.isNull()){
								int size = itemJA.length();
								for(int j=0;j<size;j++){
									KJSON itemJo = itemJA.getKJO(j);
									voList.add(new ItemVO(itemJo.getString("id"), itemJo.getString("name"), 
											itemJo.getString("imageId"), itemJo.getFloat("price"), itemJo.getFloat("marketPrice"), -1, "", ""));
								}
							}
							// A shop name repeated in the response replaces the list stored for
							// the earlier entry.
							resultMap.put(shopName, voList);
						}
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
			// A failure only shows obj as a short toast and leaves the current views as they are.
			if (result.what == 1) {
				initView();
			} else {
				String errorMsg = result.obj.toString();
				showShortToast(errorMsg);
			}
		}
	}
}
