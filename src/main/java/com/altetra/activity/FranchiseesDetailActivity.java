/*
 * Shows a franchisee's shop page: ads, logo, name, popularity, favorite toggle, recommended and
 * new items, image links to web pages, and titled item columns. onCreate wires views and
 * listeners, prepares both favorite icons and starts GetDataTask. That task parses the response
 * into the franchisee field, and onPostExecute then calls initView to build everything below the
 * header. Until a load succeeds franchisee is null, so the category and favorite taps do nothing.
 * Favorite taps choose AddFavorTask or CancelFavorTask from isFavorite, and on success each task
 * flips isFavorite and the label so the next tap does the opposite.
 */
package com.altetra.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.bridatec.android.content.res.ResourceManager;
import com.bridatec.android.graphics.DisplayUtil;
import com.bridatec.json.KJSON;
import com.bridatec.net.http.HttpRequestResult;
import com.bridatec.util.S;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.altetra.R;
import com.altetra.base.AppConfig;
import com.altetra.base.BaseActivity;
import com.altetra.base.BaseApplication;
import com.altetra.gridview.ItemGridView;
import com.altetra.model.FranchiseeVO;
import com.altetra.model.ItemColumnVO;
import com.altetra.model.ItemVO;
import com.altetra.model.WebColumnVO;
import com.altetra.widget.CircleImageView;
import com.altetra.widget.FranchiseeAdView;
import com.altetra.widget.MainItemGridViewPanel;

public class FranchiseesDetailActivity extends BaseActivity implements OnClickListener{

	private LinearLayout searchLL;//搜索
	private EditText searchET;
	private Button backB;//返回按钮
	private Button categoryB;//分类按钮
	
	private FranchiseeAdView adView;//广告
	private CircleImageView shopIV;
	private TextView shopNameTV;
	private TextView hotTV;
	private TextView allProBTN;
	private TextView favorTV;
	
	
	private LinearLayout itemLL;
	private MainItemGridViewPanel recommondItemView;//推荐商品展示
	private MainItemGridViewPanel newItemView;//新上商品展示
	
	private FranchiseeVO franchisee;
	
	private String franchiseeId;
	private LinearLayout.LayoutParams LLP2;
	private LinearLayout.LayoutParams LLP3;
	private Drawable favorD;
	private Drawable cancelFavorD;
	private LayoutInflater layoutInflater;
	
	@SuppressLint("HandlerLeak")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setMainView(R.layout.activity_franchisees_detail);
		
		searchLL=(LinearLayout) findViewById(R.id.search_content);
		searchLL.setOnClickListener(this);
		backB=(Button) findViewById(R.id.back_b);
		backB.setOnClickListener(this);
		searchET=(EditText) findViewById(R.id.keyword_et);
		// The field only displays. Tapping the search area opens SearchActivity with displayType
		// 4, and the search itself runs there.
		searchET.setFocusable(false);
		categoryB=(Button) findViewById(R.id.submit_b);
		categoryB.setText("分类");
		categoryB.setOnClickListener(this);
		
		adView=(FranchiseeAdView) findViewById(R.id.franchisee_ad);
		// The ad view reports taps through this Handler. Only what 0 is handled, and its obj is
		// taken as a URL string.
		adView.setHandler(new Handler(){

			@Override
			public void handleMessage(Message msg) {
				final int type=msg.what;
				if(type==0){//URL
					final String url=(String) msg.obj;
					gotoWebActivity(url);
				}
			}
			
		});
		shopIV=(CircleImageView) findViewById(R.id.header_iv);
		shopNameTV=(TextView) findViewById(R.id.shop_name);
		hotTV=(TextView) findViewById(R.id.hot_tv);
		allProBTN=(TextView) findViewById(R.id.all_pro_btn);
		allProBTN.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View arg0) {
				Intent toDetail=new Intent(getApplicationContext(),ItemListDetailActivity.class);
				toDetail.putExtra("displayType", 2);//商家全部商品
				toDetail.putExtra("franchiseeId", franchiseeId);
				toDetail.putExtra("franchiseeName", "全部商品");
				startActivity(toDetail);
			}
			
		});
		favorTV=(TextView) findViewById(R.id.hot_favor);
		favorTV.setOnClickListener(this);
		itemLL=(LinearLayout) findViewById(R.id.content);
		
		ResourceManager rm=new ResourceManager(getApplicationContext());
		favorD=rm.getDrawableByID(R.drawable.icon_favor_selected);
		cancelFavorD=rm.getDrawableByID(R.drawable.icon_favor_normal);
		// setCompoundDrawables draws nothing unless bounds are set, so both icons get their
		// minimum size here once.
		favorD.setBounds(0, 0, favorD.getMinimumWidth(), favorD.getMinimumHeight());
		cancelFavorD.setBounds(0, 0, cancelFavorD.getMinimumWidth(), cancelFavorD.getMinimumHeight());
		
		DisplayUtil.getScreenSize(getApplicationContext());
		LLP2=new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		LLP3=new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		// LLP3's top margin separates column header rows. LLP2 has no margin and is used for web
		// images and item grids.
		LLP3.topMargin=20;
		
		franchiseeId=getIntent().getStringExtra("franchiseeId");
		showLoadingDialog();
		new GetDataTask().execute(new String[]{franchiseeId});
		// Assigned after the task starts, but initView still sees it. onPostExecute is posted to
		// the main thread and cannot run before onCreate returns.
		layoutInflater=LayoutInflater.from(this);

	}
		
	@Override
	public void onClick(View arg0) {
		final int viewId=arg0.getId();
		if(viewId==R.id.back_b){//返回
			finish();
		}else if(viewId==R.id.submit_b&&franchisee!=null){//分类
			final Intent goCategory=new Intent(getApplication(),FranchiseeCategoryActivity.class);
			goCategory.putExtra("franchiseeId", franchiseeId);
			goCategory.putExtra("franchiseeName", franchisee.shopName);
			startActivity(goCategory);
		}else if(viewId==R.id.search_content){//搜索
			final Intent toSearch=new Intent(getApplication(),SearchActivity.class);
			toSearch.putExtra("franchiseeId", franchiseeId);
			toSearch.putExtra("displayType", 4);//商家商品搜索
			startActivity(toSearch);
		}else if(viewId==R.id.hot_favor&&franchisee!=null){
			// A not-logged-in user only gets a toast. isFavorite 1 leads to cancel, and any other
			// value leads to add.
			if(BaseApplication.getInstance().isLogin()){
				if(franchisee.isFavorite==1){//已收藏
					new CancelFavorTask().execute(new String[]{franchiseeId});
				}else{
					new AddFavorTask().execute(new String[]{franchiseeId});
				}
			}else{
				showShortToast("请先登录！");
			}
			
		}
		
	}

	protected void gotoWebActivity(String url){
		final Intent intent=new Intent(getApplicationContext(),WebActivity.class);
		intent.putExtra("url", url);
		startActivity(intent);
	}
	
	@SuppressLint("ResourceAsColor")
	public void initView(){
		// Ads are set only when the list is non-empty, so an empty list leaves the ad view as
		// inflated.
		if(franchisee.adList!=null&&!franchisee.adList.isEmpty()){//广告消息
			adView.setData(franchisee.adList);
		}
		if(S.notBlank(franchisee.logo)){//加载logo
			// The image URL is the scale base, then the logo path, then the thumbnail suffix.
			String itemParams=AppConfig.getThumbnail(2);
			BaseApplication.getInstance().loadBitmap(AppConfig.URL_IMAGE_SCALE+franchisee.logo+itemParams, shopIV);
		}
		shopNameTV.setText(franchisee.shopName);
		hotTV.setText("人气:"+franchisee.favoriteCount);
		if(franchisee.isFavorite==1){
			favorTV.setText("已收藏");
			favorTV.setCompoundDrawables(favorD, null, null, null);//画图片
		}else{
			favorTV.setText("收藏");
			favorTV.setCompoundDrawables(cancelFavorD, null, null, null);//画图片
		}
		
		//推荐商品
		recommondItemView=new MainItemGridViewPanel(getApplicationContext());
		recommondItemView.setTitle("推荐商品");
		recommondItemView.setHandler(new Handler(){

			@Override
			public void handleMessage(Message msg) {
				final int type=msg.what;
				// what -1 is ignored. Any other value means obj is the tapped ItemVO.
				if(type!=-1){//商品
					final ItemVO vo=(ItemVO) msg.obj;
					gotoItemDetailActivity(vo);
				}
			}
			
		});
		recommondItemView.setData(franchisee.recommendList);
		itemLL.addView(recommondItemView);
		
		//新上商品
		newItemView=new MainItemGridViewPanel(getApplicationContext());
		newItemView.setTitle("新上商品");
		newItemView.setHandler(new Handler(){

			@Override
			public void handleMessage(Message msg) {
				final int type=msg.what;
				if(type!=-1){//商品
					final ItemVO vo=(ItemVO) msg.obj;
					gotoItemDetailActivity(vo);
				}
			}
			
		});
		newItemView.setData(franchisee.newList);
		itemLL.addView(newItemView);
		
		//网页内容
		final int webSize=franchisee.webList.size();
		for(int i=0;i<webSize;i++){
			WebColumnVO webC=franchisee.webList.get(i);
			ImageView webView=new ImageView(getApplicationContext());
			// The page id stored in the tag is sent as the "url" extra, with an empty title.
			webView.setTag(webC.pageId);
			webView.setOnClickListener(new OnClickListener(){

				@Override
				public void onClick(View arg0) {
					final String pageId=(String) arg0.getTag();
					Intent toweb=new Intent(getApplicationContext(),WebActivity.class);
					toweb.putExtra("title", "");
					toweb.putExtra("url", pageId);
					startActivity(toweb);
				}
				
			});
			webView.setBackgroundColor(Color.WHITE);
			webView.setLayoutParams(LLP2);
			if(S.notBlank(webC.icon)){//加载图标
				String webParams=AppConfig.getThumbnail(1);
				BaseApplication.getInstance().loadBitmap(AppConfig.URL_IMAGE_SCALE+webC.icon+webParams, webView);
			}
			itemLL.addView(webView);
		}
		
		final int itemSize=franchisee.itemList.size();
		for(int i=0;i<itemSize;i++){
			final ItemColumnVO itemC=franchisee.itemList.get(i);
			// A column with a null or empty item list gets neither a header nor a grid.
			if(itemC.itemList!=null&&!itemC.itemList.isEmpty()){
				View itemTitleV=layoutInflater.inflate(R.layout.v_more_tab, null);
				TextView titleTV=(TextView) itemTitleV.findViewById(R.id.more_title);
				titleTV.setText(itemC.title);
				TextView moreTV=(TextView) itemTitleV.findViewById(R.id.more_lab);
				moreTV.setText("查看全部");
				// The listener reads the column from the tag and opens FlagItemListActivity with
				// type 2, the column id and the column title.
				moreTV.setTag(itemC);
				moreTV.setOnClickListener(new OnClickListener(){

					@Override
					public void onClick(View arg0) {
						final ItemColumnVO itemC=(ItemColumnVO) arg0.getTag();
						gotoItemListActivity(2, itemC.columnId, itemC.title);
					}
					
				});
				itemTitleV.setLayoutParams(LLP3);
				itemLL.addView(itemTitleV);
				
				ItemGridView itemGV=new ItemGridView(getApplicationContext());
				itemGV.setNumCol(2);
				itemGV.setData(itemC.itemList);
				itemGV.setOnItemClickListener(new OnItemClickListener(){

					@Override
					public void onItemClick(AdapterView<?> arg0, View arg1,
							int arg2, long arg3) {
						// itemC is a final per-iteration variable, so each grid's listener indexes
						// its own column's list by click position.
						final ItemVO vo=itemC.itemList.get(arg2);
						gotoItemDetailActivity(vo);
					}
					
				});
				itemGV.setLayoutParams(LLP2);
				itemLL.addView(itemGV);
			}
		}
		
	}
	
	protected void gotoItemListActivity(int type,String id,String title){
		final Intent intent=new Intent(getApplicationContext(),FlagItemListActivity.class);
		intent.putExtra("type", type);
		intent.putExtra("columnId", id);
		intent.putExtra("title", title);
		startActivity(intent);
	}
	
	protected void gotoItemDetailActivity(ItemVO vo){
		Intent intent=new Intent(this,ItemDetailActivity.class);
		// Passing ItemVO as an extra compiles only if it is Serializable or Parcelable.
		intent.putExtra("itemVO", vo);
		startActivity(intent);
	}
	
	@Override
	public void onStop() {
		super.onStop();
		// The ImageLoader memory cache is emptied each time this screen stops, so images are
		// loaded again when they are next shown.
		ImageLoader.getInstance().clearMemoryCache();
	}

	class GetDataTask extends AsyncTask<String, Void, Message>{

		@Override
		protected Message doInBackground(String... params) {
			final String url=AppConfig.GET_FRANCHISEES_DETAIL_URL + "?id="+params[0];
			HttpRequestResult netResult=BaseApplication.getInstance().getDataFromNet(url);
			Message message=new Message();
			if(netResult.getResultCode()==200){
				KJSON jo=new KJSON(netResult.getContent());
				final int resultType=jo.getInt("code");
				if(resultType==1){
					KJSON detailJo=jo.getJO("data");
					// Written on the background thread. AsyncTask orders onPostExecute after
					// doInBackground, so initView sees the finished object.
					franchisee=new FranchiseeVO(detailJo);
					message.what=1;
				}else{
					message.what=-1;
					message.obj=jo.getString("error");
				}
			}else{
				message.what=-2;
				message.obj="网络错误！";
			}
			return message;
		}
		
		@Override
		protected void onPostExecute(Message result) {
			if(result.what==1){
				initView();
			}else{
				final String errorMsg=result.obj.toString();
				showShortToast(errorMsg);
			}
			dismissLoadingDialog();
		}
		
	}
	
	class AddFavorTask extends AsyncTask<String, Void, Message>{

		@Override
		protected Message doInBackground(String... params) {
			// The add request sends the id under "franchiseeId", while CancelFavorTask sends it
			// under "id".
			HttpRequestResult netResult=BaseApplication.getInstance().submitDataToNet(AppConfig.POST_ADD_FAVOR_FRANCHISEE_URL, new String[][]{{"franchiseeId",params[0]}});
			Message message=new Message();
			if(netResult.getResultCode()==200){
				KJSON jo=new KJSON(netResult.getContent());
				int resultType=jo.getInt("code");
				if(resultType==1){
					message.what=1;
				}else{
					message.what=-1;
					message.obj=jo.getString("error");
				}
			}else{
				message.what=-2;
				message.obj="网络错误！";
			}
			return message;
		}
		
		/**
		 * No loading dialog is shown for favorite changes, so neither favorite task dismisses one.
		 */
		@Override
		protected void onPostExecute(Message result) {
			if(result.what==1){
				showShortToast("收藏商家成功！");
				// Updating isFavorite locally makes the next tap in onClick start CancelFavorTask.
				franchisee.isFavorite=1;
				favorTV.setText("已收藏");
				favorTV.setCompoundDrawables(favorD, null, null, null);//画图片
			}else{
				String errorMsg=result.obj.toString();
				showShortToast(errorMsg);
			}
		}
		
	}
	
	class CancelFavorTask extends AsyncTask<String, Void, Message>{

		@Override
		protected Message doInBackground(String... params) {
			HttpRequestResult netResult=BaseApplication.getInstance().submitDataToNet(AppConfig.POST_CANCEL_FAVOR_FRANCHISEE_URL, new String[][]{{"id",params[0]}});
			Message message=new Message();
			if(netResult.getResultCode()==200){
				KJSON jo=new KJSON(netResult.getContent());
				int resultType=jo.getInt("code");
				if(resultType==1){
					message.what=1;
				}else{
					message.what=-1;
					message.obj=jo.getString("error");
				}
			}else{
				message.what=-2;
				message.obj="网络错误！";
			}
			return message;
		}
		
		@Override
		protected void onPostExecute(Message result) {
			if(result.what==1){
				showShortToast("已取消收藏！");
				// Resetting to 0 makes the next tap start AddFavorTask again.
				franchisee.isFavorite=0;
				favorTV.setText("收藏");
				favorTV.setCompoundDrawables(cancelFavorD, null, null, null);//画图片
			}else{
				String errorMsg=result.obj.toString();
				showShortToast(errorMsg);
			}
		}
		
	}
	
}
