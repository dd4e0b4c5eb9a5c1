/*
 * Builds and refreshes a shopping home screen: banners, a flash-sale section with a live
 * countdown, subject banners, content columns and a paged grid of hot items. Loading is a chain of
 * three AsyncTasks. GetMainDataTask fills the list and countdown fields off the UI thread,
 * addMainView rebuilds the layout from them, and GetHotIdsTask then splits the hot ids into pages
 * that GetHotItemTask loads one at a time. Later pages load when the scroll view sends a message
 * with what 0. A Timer posts a tick each second to timerHandler, which counts `second` up against
 * startTime or endTime depending on `status`. onRefresh cancels any pending main fetch and stops
 * the timer before refetching.
 */
package com.altetra.fragment;

import android.content.Intent;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bridatec.android.graphics.DisplayUtil;
import com.bridatec.android.graphics.Size;
import com.bridatec.android.util.NumberUtil;
import com.bridatec.json.KJSON;
import com.bridatec.json.KJSONArray;
import com.bridatec.net.http.HttpRequestResult;
import com.bridatec.util.DateTimeUtil;
import com.bridatec.util.S;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.altetra.R;
import com.altetra.activity.BrandListActivity;
import com.altetra.activity.FlagItemListActivity;
import com.altetra.activity.FranchiseesDetailActivity;
import com.altetra.activity.FranchiseesListActivity;
import com.altetra.activity.ItemDetailActivity;
import com.altetra.activity.ItemListDetailActivity;
import com.altetra.activity.LoginActivity;
import com.altetra.activity.MessageCategoryActivity;
import com.altetra.activity.NewItemListActivity;
import com.altetra.activity.RegistActivity;
import com.altetra.activity.SearchActivity;
import com.altetra.activity.SubjectActivity;
import com.altetra.activity.WebActivity;
import com.altetra.base.AppConfig;
import com.altetra.base.BaseApplication;
import com.altetra.gridview.ItemGridView;
import com.altetra.model.AdVO;
import com.altetra.model.BrandVO;
import com.altetra.model.HomeColumnVO;
import com.altetra.model.ItemVO;
import com.altetra.model.QGItemVO;
import com.altetra.model.SubjectItemVO;
import com.altetra.widget.MainADView;
import com.altetra.widget.PagerScrollView;
import com.altetra.widget.dialog.ProcessPanel;
import com.altetra.widget.pulltorefreshscrollview.PullDownElasticImp;
import com.altetra.widget.pulltorefreshscrollview.PullDownScrollView;
import com.altetra.zxing.activity.CaptureActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements the pull-down listener, so pulling the scroll view re-runs the same onRefresh used
 * for the first load.
 */
public class HomeCQFragment extends Fragment implements PullDownScrollView.RefreshListener {

	/**
	 * Kept across onCreateView calls so the hierarchy and its data are built once and reused when
	 * the fragment is shown again.
	 */
	private View mView;
	
	// 首页数据(包括广告、限时抢购、频道、品牌信息等)
	private ArrayList<AdVO> adList;
	/**
	 * Replaced only when the response carries the matching array; otherwise the previous value
	 * stays.
	 */
	private ArrayList<SubjectItemVO> subAdList;
	private ArrayList<HomeColumnVO> hcList;
	/**
	 * Set to null when the response has no flash sale; addqgView then renders nothing.
	 */
	private ArrayList<QGItemVO> qgList;
	/**
	 * Each entry is one page: up to 10 item ids joined by commas, indexed by hotPageNo.
	 */
	private ArrayList<String> allHotId;
	private ArrayList<ItemVO> hotItemList;
	
	/** 控件 **/
	private MainADView adView;
	private PagerScrollView sv;
	private LinearLayout otherContentLL;
	/**
	 * Created in code rather than from the layout, and re-added as the first child of
	 * otherContentLL on each rebuild.
	 */
	private LinearLayout qgContentLL;
	private RelativeLayout newRL;
	private RelativeLayout storeRL;
	private RelativeLayout brandRL;
	private ItemGridView hotView;
	
	private LinearLayout searchLL;
	private ImageView saomaIV;
	// 限时抢购控件
	private TextView dayTV;
	private TextView hourTV;
	private TextView minTV;
	private TextView secTV;
	private TextView labTV;
	
	private Button messageB;
	private ProcessPanel pp;
	
	/**
	 * A cancelled Timer or TimerTask cannot be scheduled again, which is why stopTimer drops both
	 * to null.
	 */
	private Timer timer;
	private RefreshTask mrefreshTask;
	private GetMainDataTask getDataTask = null;
	private GetHotIdsTask getHotIdsTask = null;
	private GetHotItemTask getHotItemTask = null;
	/**
	 * Index of the next hot page to load; a result that arrives while this is 0 replaces the grid
	 * instead of appending.
	 */
	private int hotPageNo = 0;
	/**
	 * True from the start of a hot-page request until its onPostExecute; blocks overlapping page
	 * loads.
	 */
	private boolean isLoading;
	
	/**
	 * Both limits are counts of seconds that `second` is compared against, not clock times.
	 */
	private int startTime = 0;
	private int endTime = 0;
	/**
	 * Ticks since the timer last started; stopTimer resets it to 0, and addqgView uses 0 to mean
	 * "timer not running".
	 */
	private int second = 0;
	/**
	 * Status 4 means the sale has not begun and the countdown targets startTime; any other value
	 * targets endTime.
	 */
	private int status = 5;
	
	private PullDownScrollView pullView;
	
	/**
	 * Saved from onCreateView because addqgView and addMainView inflate rows later, from task
	 * callbacks.
	 */
	private LayoutInflater inflater = null;
	

	/**
	 * Splits a second count into days, hours, minutes and seconds by successive division and
	 * remainder, each padded to at least two digits. For example, 90061 gives 1 day (86400) with
	 * 3661 left, then 1 hour with 61 left, then 1 minute and 1 second, returning
	 * "01","01","01","01". A value of 100 days or more gives three digits.
	 */
	public String[] getThisTimeStr(int leftSecond) {
		String dayOfLeft="0";
		String hourOfLeft="0";
		String minuteOfLeft="0";
		String secondOfLeft="0";
		
		// 24*60*60 = 86400 seconds per day; the remainder carries into the hour split.
		int day = leftSecond / (24 * 60 * 60);
		int daylfet = leftSecond % (24 * 60 * 60);
		
		int hour = daylfet / (60 * 60);
		int hourleft = daylfet % (60 * 60);
		
		int min = hourleft / (60);
		int minleft = hourleft % (60);
		
		int sec = minleft;
		
		String disPlayD = new StringBuilder(String.valueOf(day)).toString();
		// Single digits get a leading zero so each field keeps two characters.
		if(day <= 9){
			disPlayD = "0" + day;
		}
		
		String disPlayH = new StringBuilder(String.valueOf(hour)).toString();
		if(hour <= 9){
			disPlayH = "0" + hour;
		}
		
		String disPlayM = new StringBuilder(String.valueOf(min)).toString();
		if(min <= 9){
			disPlayM = "0" + min;
		}
		
		String disPlayS = new StringBuilder(String.valueOf(sec)).toString();
		if(sec <= 9){
			disPlayS = "0" + sec;
		}
		
		dayOfLeft = disPlayD;
		hourOfLeft = disPlayH;
		minuteOfLeft = disPlayM;
		secondOfLeft = disPlayS;
		
		return new String[]{dayOfLeft, hourOfLeft, minuteOfLeft, secondOfLeft};
	}
	
	/**
	 * Receives one message per timer tick. The remaining time is computed as target minus ticks:
	 * with endTime 125, after 5 ticks left is 120, shown as "00","00","02","00".
	 */
	private final Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
	    	second ++;
	    	int countDown = status == 4 ? startTime : endTime;
	    	int left = countDown - second;
	    	// A negative remainder means the target has passed; what happens next depends on
	    	// whether the sale was waiting to start or already running.
	    	if(left < 0){
	    		if(status == 4){
	    			// the running timer is stopped, addqgView starts it again for the sale's end
	    			stopTimer();
	    			// After this switch, addqgView sees second == 0 and restarts the timer, so
	    			// endTime is counted from the moment the sale began.
	    			status = 5;
	    			qgContentLL.removeAllViews();
	    			addqgView();
	    		}
	    		else{
		    		// Once a running sale ends, the display is pinned at zero while ticks
		    		// continue.
		    		dayTV.setText("00");
		    		hourTV.setText("00");
		    		minTV.setText("00");
		    		secTV.setText("00");
	    		}
	    		
	    	}else{
	    		String[] display = getThisTimeStr(left);
	    		dayTV.setText(display[0]);
	    		hourTV.setText(display[1]);
	    		minTV.setText(display[2]);
	    		secTV.setText(display[3]);
	    	}
	    }
	};
	
	//启动定时器
	public void startTimer(){
		if(timer == null)
			timer = new Timer();
		if(mrefreshTask == null)
			mrefreshTask = new RefreshTask();
		if(timer != null && mrefreshTask != null )
			timer.schedule(mrefreshTask, 0, 1000);
	}
	
    //停止定时器
	public void stopTimer(){
		if(timer != null){
			timer.cancel();
			timer = null;
		}
		if(mrefreshTask != null){
			mrefreshTask.cancel();
			mrefreshTask = null;
		}
		second = 0;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public void onStop() {
		super.onStop();
		// Frees ImageLoader's in-memory bitmaps whenever the fragment leaves the screen.
		ImageLoader.getInstance().clearMemoryCache();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		this.inflater = inflater;
		// A reused view may still belong to the previous container, and a view can have only one
		// parent, so it is detached before being returned. In this branch no data is refetched.
		if (mView != null) {
			ViewGroup parent = (ViewGroup) mView.getParent();
			if (parent != null) {
				parent.removeView(mView);
			}
		} else {
			mView = inflater.inflate(R.layout.fragment_home_cq, container,false);
			saomaIV = (ImageView)mView.findViewById(R.id.saoma_b);
			saomaIV.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					// Only opens the scanner when the camera is usable; otherwise a toast asks the
					// user to check the permission.
					if(BaseApplication.isCameraCanUse()){
						gotoScanActivity();
					}else{
						Toast.makeText(getActivity(), "请检查摄像机权限是否开启后重试！", Toast.LENGTH_SHORT).show();
					}
				}
			});
			
			messageB = (Button)mView.findViewById(R.id.message_b);
			messageB.setText("消息");
			messageB.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					// A logged-out user is sent to login instead of the message screen.
					if(BaseApplication.getInstance().isLogin()){
						gotoMessageCategoryActivity();
					}else{
						Toast.makeText(getActivity(), "请先登录！", Toast.LENGTH_SHORT).show();
						gotoLoginActivity();
					}
				}
			});
			// The message button is wired up but hidden.
			messageB.setVisibility(View.GONE);
			
			searchLL = (LinearLayout) mView.findViewById(R.id.search_content);
			searchLL.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					gotoSearchActivity();
				}
			});
			pullView = (PullDownScrollView) mView.findViewById(R.id.pullview);
			pullView.setRefreshListener(this);
			pullView.setPullDownElastic(new PullDownElasticImp(getActivity()));
			
			sv = (PagerScrollView) mView.findViewById(R.id.scrollview);
			// A message with what 0 from the scroll view requests the next hot page.
			sv.setHandler(new Handler() {
				@Override
				public void handleMessage(Message msg) {
					int index = msg.what;
					if (index == 0) {
						loadHotItem();
					}
				}
			});
			
			adView = (MainADView) mView.findViewById(R.id.main_ad_v);
			// The banner view reports a tap as what 1, with the tapped AdVO in obj.
			adView.setHandler(new Handler(){
				public void handleMessage(android.os.Message msg) {
					if(msg.what == 1){
						AdVO adVO = (AdVO)msg.obj;
						gotoOtherActivity(adVO);
					}					
				};
			});
			
			otherContentLL = (LinearLayout) mView.findViewById(R.id.other_content_ll);
			
			newRL = (RelativeLayout) mView.findViewById(R.id.main_tab_new);
			newRL.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					gotoNewItemListActivity();
				}
			});
			
			storeRL = (RelativeLayout) mView.findViewById(R.id.main_tab_store);
			storeRL.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					gotoFranchiseeListActivity();
				}
			});
			
			brandRL = (RelativeLayout) mView.findViewById(R.id.main_tab_brand);
			brandRL.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					gotoBrandListActivity();
				}
			});
			
			pp = (ProcessPanel) mView.findViewById(R.id.pp);
			
			// Full width, wrap-content height, vertical, so flash-sale rows stack under their
			// title and countdown.
			qgContentLL = new LinearLayout(getActivity());
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			qgContentLL.setOrientation(LinearLayout.VERTICAL);
			qgContentLL.setLayoutParams(lp);
			
			// The first load reuses the pull-to-refresh path; the null view argument is not read
			// by onRefresh.
			onRefresh(null);
		}
		return mView;
	}
	
	/**
	 * Routes by ad type: 1 web page, 30 item detail, 31 category list, 32 brand items, 21 subject,
	 * 20 registration, 41 franchisee detail. Any other type does nothing.
	 */
	protected void gotoOtherActivity(AdVO adVO) {
		int type = adVO.type;
		String value = adVO.value;
		
		switch (type) {
		case 1:
			gotoWebActivity(value);
			break;
		case 30:
			gotoItemDetailActivity( new ItemVO(value));
			break;
		case 31:
			gotoCategoryActivity(value);
			break;
		case 32:
			gotoBrandItemDetail(value);
			break;
		case 21:
			gotoSujectActivity(value);
			break;
		case 20:
			gotoRegistActivity();
			break;
		case 41:
			gotoFranchiseeDetailActivity(value);
			break;
		default:
			break;
		}
	}
	
	private void gotoMessageCategoryActivity() {
		Intent toMsgIntent = new Intent(getActivity(), MessageCategoryActivity.class);
		getActivity().startActivity(toMsgIntent);
	}
	
	private void gotoFranchiseeDetailActivity(String value) {
		Intent toDetail = new Intent(getActivity(), FranchiseesDetailActivity.class);
		toDetail.putExtra("franchiseeId", value);
		startActivity(toDetail);
	}

	private void gotoCategoryActivity(String categoryId) {
		Intent toCateDetail = new Intent(getActivity(), ItemListDetailActivity.class);
		// Opens the category list with display type 1 and a fixed title.
		toCateDetail.putExtra("displayType", 1);
		toCateDetail.putExtra("categoryId", categoryId);
		toCateDetail.putExtra("categoryName", "推荐分类");
		getActivity().startActivity(toCateDetail);
	}

	private void gotoScanActivity() {
		Intent toCaptureIntent = new Intent(getActivity(), CaptureActivity.class);
		getActivity().startActivity(toCaptureIntent);
	}
	
	private void gotoSearchActivity(){
		Intent toSearch = new Intent(getActivity(), SearchActivity.class);
		// Opens search with display type 3 and search type 1.
		toSearch.putExtra("displayType", 3);
		toSearch.putExtra("searchType", 1);
		startActivity(toSearch);
	}
	
	/**
	 * Loads the page at hotPageNo only when no load is running, ids exist, the index is in range
	 * and the entry is not blank. With 25 ids there are 3 pages; after pages 0, 1 and 2, hotPageNo
	 * is 3, id stays null and the call does nothing.
	 */
	protected void loadHotItem() {
		if (!isLoading) {
			if (allHotId != null) {
				String id = null;
				int size = allHotId.size();
				if (hotPageNo < size) {
					id = allHotId.get(hotPageNo);
				}
				if (!S.blank(id)) {
					// Set before the task starts so repeated scroll messages cannot start a second
					// request; GetHotItemTask.onPostExecute clears it.
					isLoading = true;
					pp.show();
					// Cancels any unfinished earlier request so only the newest result reaches the
					// grid.
					if (getHotItemTask != null && getHotItemTask.getStatus() != AsyncTask.Status.FINISHED) {
						try {
							getHotItemTask.cancel(true);
						} catch (Exception e) {
						}
					}
					getHotItemTask = new GetHotItemTask();
					getHotItemTask.execute(new String[] { id });
				}
			}
		}
	}
	
	protected void gotoWebActivity(String url) {
		Intent intent = new Intent(getActivity(), WebActivity.class);;
		intent.putExtra("url", url);
		getActivity().startActivity(intent);
	}
	
	protected void gotoSujectActivity(String id) {
		
		Intent intent = new Intent(getActivity(), SubjectActivity.class);;
		intent.putExtra("subjectId", id);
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
	
	private void gotoRegistActivity() {
		Intent toRegistIntent = new Intent(getActivity(), RegistActivity.class);
		startActivity(toRegistIntent);
	}
	
	protected void gotoFranchiseeListActivity() {
		Intent intent = new Intent(getActivity(), FranchiseesListActivity.class);
		startActivity(intent);
	}
	
	protected void gotoNewItemListActivity() {
		Intent intent = new Intent(getActivity(), NewItemListActivity.class);
		startActivity(intent);
	}
	
	protected void gotoBrandListActivity() {
		Intent intent = new Intent(getActivity(), BrandListActivity.class);
		startActivity(intent);
	}
	
	private void gotoBrandItemDetail(String id) {
		// Opens the flag item list in type 3 for one brand.
		Intent toDetail = new Intent(getActivity(), FlagItemListActivity.class);
		toDetail.putExtra("brandId", id);
		toDetail.putExtra("type", 3);
		toDetail.putExtra("title", "活动品牌");
		startActivity(toDetail);
	}

	/**
	 * Appends a title, a countdown and one row per flash-sale item to qgContentLL; callers clear
	 * it first. Does nothing when qgList is null or empty, in which case the timer is not started.
	 */
	private void addqgView() {
		if (qgList != null && qgList.size() > 0) {
			View view = inflater.inflate(R.layout.v_home_module_title, null);
			TextView title1 = (TextView)view.findViewById(R.id.module_title_tv);
			title1.setText("限时抢购");
			qgContentLL.addView(view);
			
			View countDownV = inflater.inflate(R.layout.v_countdown, null);
			labTV = (TextView) countDownV.findViewById(R.id.countdown_lab);
			dayTV = (TextView) countDownV.findViewById(R.id.ad_day_tv);
			hourTV = (TextView) countDownV.findViewById(R.id.ad_hour_tv);
			minTV = (TextView) countDownV.findViewById(R.id.ad_min_tv);
			secTV = (TextView) countDownV.findViewById(R.id.ad_sec_tv);
			qgContentLL.addView(countDownV);
			
			// Since onRefresh and the status switch both stop the timer, a zero `second` marks it
			// as idle; this keeps it from being scheduled twice.
			if (second == 0) {
				startTimer();
			}

			if (status == 4) {
				labTV.setText("距开抢还有");
			} else {
				labTV.setText("还剩");
			}

			String imageParams = AppConfig.getThumbnail(4);

			for (QGItemVO item : qgList) {
				View qgItemV = inflater.inflate(R.layout.v_home_qianggou_item, null);

				ImageView itemImageIV = (ImageView) qgItemV.findViewById(R.id.icon_iv);
				TextView itemNameTV = (TextView) qgItemV.findViewById(R.id.pro_name_tv);
				TextView flagTypeTV = (TextView) qgItemV.findViewById(R.id.type_tv);
				ImageView flagIV = (ImageView) qgItemV.findViewById(R.id.flag_iv);
				TextView priceTV = (TextView) qgItemV.findViewById(R.id.sale_price_tv);
				TextView orgPriceTV = (TextView) qgItemV.findViewById(R.id.market_price_tv);
				Button stockB = (Button) qgItemV.findViewById(R.id.stock_btn);
				Button buyB = (Button) qgItemV.findViewById(R.id.buy_btn);

				buyB.setTag(item);
				buyB.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						QGItemVO vo = (QGItemVO) arg0.getTag();
						gotoItemDetailActivity(new ItemVO(vo.itemid));
					}
				});
				qgItemV.setTag(item);
				qgItemV.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						QGItemVO vo = (QGItemVO) arg0.getTag();
						gotoItemDetailActivity(new ItemVO(vo.itemid));
					}
				});

				ProgressBar pb = (ProgressBar) qgItemV.findViewById(R.id.pb_progressbar);
				pb.setMax(100);

				int progress = 100;
				// Progress is sold×100/limit with integer division: 37 sold of 120 gives 3700/120
				// = 30. A limit of 0 or less leaves progress at 100.
				if (item.limitCount > 0) {
					progress = (item.salesCount * 100) / item.limitCount;
					pb.setProgress(progress);
				} else {
					pb.setProgress(progress);
				}

				TextView pbLabTV = (TextView) qgItemV.findViewById(R.id.pb_lab_tv);

				// The label shows "not started" before the sale, "sold out" at 100 (including the
				// no-limit case), and otherwise the percentage.
				if (status == 4) {
					pbLabTV.setText("未开抢");
				} else if (progress == 100) {
					pbLabTV.setText("已抢完");
				} else {
					pbLabTV.setText("已抢" + progress + "%");
				}

				String imageId = item.imageId;
				itemNameTV.setText(item.itemName);

				int deliveryPlaceType = item.deliveryPlaceType;
				String displayType = item.getDeliveryPlaceTypeValue(deliveryPlaceType);
				// Combines origin name, "直供", and the delivery place text looked up from its type.
				flagTypeTV.setText(item.originalName + "直供" + displayType);

				if (S.notBlank(imageId)) {
					// Scaled image URL using thumbnail setting 4; items without an image id keep
					// the layout's default image.
					String imageUrl = AppConfig.URL_IMAGE_SCALE + imageId + imageParams;
					BaseApplication.getInstance().loadBitmap(imageUrl, itemImageIV);
				}

				if (S.notBlank(item.originalIcon)) {
					String flagUrl = AppConfig.URL_IMAGE_DOWNLOAD + item.originalIcon;
					BaseApplication.getInstance().loadBitmap(flagUrl, flagIV);
				}

				priceTV.setText("￥" + NumberUtil.toWrapPriceDF(item.price));
				orgPriceTV.setText("￥" + NumberUtil.toWrapPriceDF(item.originalPrice));
				// OR-ing in STRIKE_THRU_TEXT_FLAG strikes out the original price while keeping the
				// paint's other flags.
				orgPriceTV.getPaint().setFlags(orgPriceTV.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
				// Remaining stock is limit minus sold, for example 120 − 37 = 83.
				int stockNum = item.limitCount - item.salesCount;
				stockB.setText("仅剩"+ stockNum + "件");
				
				qgContentLL.addView(qgItemV);
			}
		}
	}

	/**
	 * Rebuilds all content below the banner, top to bottom: flash sale, subject banners, columns,
	 * then the hot grid. It finishes by starting the hot-id fetch, which hides the progress panel.
	 * It runs only after a successful main fetch.
	 */
	private void addMainView() {
		
		adView.setData(adList);
		
		otherContentLL.removeAllViews();
		qgContentLL.removeAllViews();
		// qgContentLL is added before it is filled, so the flash-sale block always sits first and
		// can later be rebuilt in place by the timer.
		otherContentLL.addView(qgContentLL);
		
		addqgView();
		
		if (subAdList != null && subAdList.size() > 0) {
			View view = inflater.inflate(R.layout.v_home_module_title, null);
			TextView title1 = (TextView)view.findViewById(R.id.module_title_tv);
			title1.setText("专题导购");
			otherContentLL.addView(view);
			Size size = DisplayUtil.getScreenSize(getActivity());
			for (SubjectItemVO sub : subAdList) {
				// Subjects that are null or have no image are skipped.
				if (sub == null || !S.notBlank(sub.imageId)) {
					continue;
				}
				// Banner height is half the screen width, for example 1080 → 540 px.
				int h = (int) (size.getWidth() * 0.5);
				ImageView adV = new ImageView(getActivity());
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, h);
				adV.setLayoutParams(lp);
				adV.setBackgroundResource(R.color.app_color_white);
				adV.setPadding(10, 10, 10, 10);
				adV.setTag(sub);
				adV.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						SubjectItemVO subject = (SubjectItemVO) arg0.getTag();
						gotoSujectActivity(subject.value);
					}
				});
				otherContentLL.addView(adV);
				String imageUrl = AppConfig.URL_IMAGE_DOWNLOAD + sub.imageId;
				BaseApplication.getInstance().loadBitmap(imageUrl, adV);
			}
		}
		
		// Each column adds its title, an optional banner at 0.4 of the screen width (1080 → 432
		// px), a brand strip, and item rows.
		if (hcList != null && hcList.size() > 0) {
			Size size = DisplayUtil.getScreenSize(getActivity());
			for (HomeColumnVO hcVO : hcList) {
				// 栏目标题
				View titleV = inflater.inflate(R.layout.v_home_module_title, null);
				TextView title1 = (TextView)titleV.findViewById(R.id.module_title_tv);
				title1.setText(hcVO.columnName);
				otherContentLL.addView(titleV);
				
				// 栏目广告
				if (hcVO.ad != null && S.notBlank(hcVO.ad.imageId)) {
					int h = (int) (size.getWidth() * 0.4);
					ImageView adV = new ImageView(getActivity());
					LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, h);
					adV.setLayoutParams(lp);
					adV.setBackgroundResource(R.color.app_color_white);
					adV.setPadding(10, 10, 10, 10);
					adV.setTag(hcVO.ad);
					adV.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View arg0) {
							AdVO ad = (AdVO) arg0.getTag();
							gotoOtherActivity(ad);
						}
					});
					otherContentLL.addView(adV);
					String imageUrl = AppConfig.URL_IMAGE_DOWNLOAD + hcVO.ad.imageId;
					BaseApplication.getInstance().loadBitmap(imageUrl, adV);
				}
				
				// 栏目品牌
				if (hcVO.brandList != null && hcVO.brandList.size() > 0) {
					View hsV = inflater.inflate(R.layout.v_horizontalscrollview, null);
					LinearLayout ll = (LinearLayout) hsV.findViewById(R.id.id_gallery);
					// Square brand tiles a quarter of the screen wide (1080 → 270 px) with 10 px
					// margins; one LayoutParams object is shared by all tiles.
					int w = (int) (size.getWidth() * 0.25);
					LinearLayout.LayoutParams brandIVLP = new LinearLayout.LayoutParams(w, w);
					brandIVLP.setMargins(10, 10, 10, 10);
					
					for (BrandVO brand : hcVO.brandList) {
						ImageView brandV = new ImageView(getActivity());
						brandV.setLayoutParams(brandIVLP);
						brandV.setPadding(2, 2, 2, 2);
						brandV.setBackgroundResource(R.drawable.white_bg_gray_stroke_rectangle_b);
						// The tag holds only the brand id string, which the click handler reads
						// back.
						brandV.setTag(brand.id);
						brandV.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View arg0) {
								String id = (String) arg0.getTag();
								gotoBrandItemDetail(id);
							}
						});
						ll.addView(brandV);
						String imageUrl = AppConfig.URL_IMAGE_DOWNLOAD + brand.logo;
						BaseApplication.getInstance().loadBitmap(imageUrl, brandV);
					}
					otherContentLL.addView(hsV);
					
					// 栏目产品
					if (hcVO.itemList != null && hcVO.itemList.size() > 0) {
						
						// A 2 px high, full-width empty TextView is inserted before each item row
						// as a separator.
						LinearLayout.LayoutParams lineLP = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT, 2);
						
						for (ItemVO columnItem : hcVO.itemList) {
							
							View columnItemV = inflater.inflate(R.layout.v_home_recommend_item, null);
							
							ImageView flagIV= (ImageView) columnItemV.findViewById(R.id.flag_iv);
							TextView flagTypeTV= (TextView) columnItemV.findViewById(R.id.type_tv);
							ImageView proIV= (ImageView) columnItemV.findViewById(R.id.recommend_item_iv);
							TextView nameTV= (TextView) columnItemV.findViewById(R.id.name_tv);
							TextView titleTV= (TextView) columnItemV.findViewById(R.id.title_tv);
							TextView priceTV= (TextView) columnItemV.findViewById(R.id.price_tv);
							TextView orgPriceTV= (TextView) columnItemV.findViewById(R.id.price_org);
							Button buyB= (Button) columnItemV.findViewById(R.id.buy_btn);
							
							
							buyB.setTag(columnItem);
							buyB.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View arg0) {
									ItemVO vo = (ItemVO) arg0.getTag();
									gotoItemDetailActivity(vo);
								}
							});
							
							
							columnItemV.setTag(columnItem);
							columnItemV.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View arg0) {
									ItemVO vo = (ItemVO) arg0.getTag();
									gotoItemDetailActivity(vo);
								}
							});
							
							String imageId = columnItem.getFirstImageId();
							nameTV.setText(columnItem.name);
							int deliveryPlaceType = columnItem.deliveryPlaceType;
							String displayType = columnItem.getDeliveryPlaceTypeValue(deliveryPlaceType);
							flagTypeTV.setText(columnItem.originalName + "直供" + displayType );

							if(S.notBlank(imageId)){
								// Column items use thumbnail setting 2, where flash-sale rows use
								// 4.
								String imageUrl = AppConfig.URL_IMAGE_SCALE+imageId + AppConfig.getThumbnail(2);
								BaseApplication.getInstance().loadBitmap(imageUrl, proIV);
							}
							
							if(S.notBlank(columnItem.originalIcon)){
								String flagUrl = AppConfig.URL_IMAGE_DOWNLOAD+columnItem.originalIcon;
								BaseApplication.getInstance().loadBitmap(flagUrl, flagIV);
							}
							priceTV.setText("￥"+NumberUtil.toWrapPriceDF(columnItem.price));
							orgPriceTV.setText("￥"+NumberUtil.toWrapPriceDF(columnItem.marketPrice));
							orgPriceTV.getPaint().setFlags(orgPriceTV.getPaint().getFlags() |
									Paint.STRIKE_THRU_TEXT_FLAG);

							titleTV.setText(columnItem.title);
							
							TextView lineTV = new TextView(getActivity());
							lineTV.setLayoutParams(lineLP);
							otherContentLL.addView(lineTV);
							otherContentLL.addView(columnItemV);
						}
					}
				}
				
			}
		}
		
		// 热卖商品
		View titleV = inflater.inflate(R.layout.v_home_module_title, null);
		TextView title1 = (TextView)titleV.findViewById(R.id.module_title_tv);
		title1.setText("热卖商品");
		otherContentLL.addView(titleV);
		
		// A new two-column grid is made on every rebuild, so earlier hot pages are dropped until
		// the id fetch resets paging.
		hotView = new ItemGridView(getActivity());
		hotView.setNumCol(2);
		hotView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				ItemVO vo = hotView.getItemByPosition(arg2);
				gotoItemDetailActivity(vo);
			}
		});
		otherContentLL.addView(hotView);
		
		// Replaces any pending id fetch; its result resets hotPageNo to 0 and loads page 0.
		if (getHotIdsTask != null && getHotIdsTask.getStatus() != AsyncTask.Status.FINISHED) {
			try {
				getHotIdsTask.cancel(true);
			} catch (Exception e) {
			}
		}
		getHotIdsTask = new GetHotIdsTask();
		getHotIdsTask.execute(new String[] { "" });
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// cancel(true) interrupts the background work; a cancelled AsyncTask does not get
		// onPostExecute, so no callback touches views after destruction.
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
		
		// Also stops the countdown, whose Timer thread would otherwise keep posting ticks.
		stopTimer();
	}

	@Override
	public void onRefresh(PullDownScrollView view) {
		// The panel stays visible through the whole chain on success; it is hidden by a failure
		// here or by the end of the hot-item load.
		pp.show();
		
		ImageLoader.getInstance().clearMemoryCache();
		
		if (getDataTask != null && getDataTask.getStatus() != AsyncTask.Status.FINISHED) {
			try {
				getDataTask.cancel(true);
			} catch (Exception e) {
			}
		}
		getDataTask = new GetMainDataTask();
		getDataTask.execute(new String[] { "" });
		// Stopping here resets `second`, so the next addqgView restarts the countdown for the new
		// data.
		stopTimer();
	}

	/**
	 * Fetches the hot item list and groups its ids into pages of 10. Result codes: what 1 is
	 * success, what −1 is a server error with its message, and what −2 is a non-200 HTTP status.
	 */
	class GetHotIdsTask extends AsyncTask<String, Void, Message> {

		@Override
		protected Message doInBackground(String... params) {

			HttpRequestResult netResult = BaseApplication.getInstance().getDataFromNet(
					AppConfig.GET_MAIN_HOT_99_URL);
			Message message = new Message();
			if (netResult.getResultCode() == 200) {
				KJSON jo = new KJSON(netResult.getContent());
				int resultType = jo.getInt("code");
				if (resultType == 1) {
					message.what = 1;
					KJSONArray dataJA= jo.getJA("data");
					// If data is missing, obj stays null; onPostExecute then keeps any earlier
					// allHotId.
					if (dataJA != null) {
						int size = dataJA.length();
						ArrayList<String> hotIds = new ArrayList<String>();
						// 每10个id拼成一页, 逗号分隔
						StringBuffer idBuffer = new StringBuffer();
						int pageNo = 1;
						for (int i = 0; i < size; i++) {
							KJSON itemJo = dataJA.getKJO(i);
							String id = itemJo.getString("id");
							// For 25 ids: ids 0–9 are appended; at i = 10 the buffer becomes page
							// 1 and id 10 starts a new buffer (pageNo 2); at i = 20 the same
							// happens. Ids 20–24 are flushed after the loop, giving 3 pages.
							if (i < pageNo * 10) {
								idBuffer.append(id + ",");
							} else {
								String itemIds =idBuffer.toString();
								int length = itemIds.length();
								// substring drops the trailing comma that each append leaves.
								hotIds.add(itemIds.substring(0, length -1));
								idBuffer = new StringBuffer();
								idBuffer.append(id + ",");
								pageNo ++;
							}
						}
						// Flushes the final partial page; an empty data array produces no pages.
						if (idBuffer.length() > 0) {
							String itemIds = idBuffer.toString();
							hotIds.add(itemIds.substring(0, itemIds.length() - 1));
						}
						message.obj = hotIds;
					}
				} else {
					message.what = -1;
					message.obj = jo.getString("error");
				}
			} else {
				message.what = -2;
				message.obj = "网络异常！";
			}
			return message;

		}

		@Override
		protected void onPostExecute(Message result) {
			// On success, page 0 is loaded directly rather than through loadHotItem, with paging
			// reset first so the result replaces the grid.
			if (result.what == 1) {
				@SuppressWarnings("unchecked")
				ArrayList<String> hotIds = (ArrayList<String>) result.obj;
				if (hotIds != null) {
					allHotId = hotIds;
				}
				if (allHotId == null || allHotId.isEmpty()) {
					pp.hide();
					Toast.makeText(getActivity(), "获取热卖单品失败", Toast.LENGTH_SHORT).show();
				} else {
					hotPageNo = 0;
					isLoading = false;
					String ids = allHotId.get(0);
					if (getHotItemTask != null && getHotItemTask.getStatus() != Status.FINISHED) {
						try {
							getHotItemTask.cancel(true);
						} catch (Exception e) {
						}
					}
					getHotItemTask = new GetHotItemTask();
					getHotItemTask.execute(new String[] { ids });
				}
			} else {
				pp.hide();
				String errorMsg = result.obj.toString();
				Toast.makeText(getActivity(), errorMsg, Toast.LENGTH_SHORT).show();
			}

		}

	}

	/**
	 * Loads the items for one page of comma-joined ids and maps each JSON object to an ItemVO with
	 * its sales count. Result codes are the same as in GetHotIdsTask.
	 */
	class GetHotItemTask extends AsyncTask<String, Void, Message> {

		@Override
		protected Message doInBackground(String... params) {
			HttpRequestResult netResult = BaseApplication.getInstance().getDataFromNet(
					AppConfig.GET_ITEM_BY_IDS_URL + "?ids=" + params[0]);
			Message message = new Message();
			if (netResult.getResultCode() == 200) {
				KJSON jo = new KJSON(netResult.getContent());
				int resultType = jo.getInt("code");
				if (resultType == 1) {
					message.what = 1;
					KJSONArray dataJA= jo.getJA("data");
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
							float marketPrice = itemJo.getFloat("marketPrice");
							int saleCount = itemJo.getInt("salesCount");
							ItemVO item = new ItemVO(id, name, imageId, price, marketPrice, deliveryPlaceType, originalName, originalIcon);
							item.salesCount = saleCount;
							voList.add(item);
						}
						message.obj = voList;
					}
				} else {
					message.what = -1;
					message.obj = jo.getString("error");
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
				@SuppressWarnings("unchecked")
				ArrayList<ItemVO> voList = (ArrayList<ItemVO>) result.obj;
				// Page 0 replaces the grid and scrolls back to the top; later pages are appended
				// below.
				if (hotPageNo == 0) {
					hotItemList = voList;
					hotView.setData(voList);
					sv.fullScroll(View.FOCUS_UP);
				} else {
					// hotItemList is the grid adapter's own list: appendData adds to it
					hotView.appendData(voList);
				}
				// Advanced only on success, so a failed page is retried on the next scroll
				// trigger.
				hotPageNo ++;
			} else {
				String errorMsg = result.obj.toString();
				Toast.makeText(getActivity(), errorMsg, Toast.LENGTH_SHORT).show();
			}
			// Cleared on both success and failure so paging can continue.
			isLoading = false;
			pp.hide();
		}

	}

	/**
	 * Parses the home response in the background and writes the fragment's list and countdown
	 * fields directly from that thread; onPostExecute then renders them on the UI thread.
	 */
	class GetMainDataTask extends AsyncTask<String, Void, Message> {

		@Override
		protected Message doInBackground(String... params) {
			
			HttpRequestResult netResult = BaseApplication.getInstance().getDataFromNet(
					AppConfig.GET_MAININFO_URL);
			Message message = new Message();
			if (netResult.getResultCode() == 200) {
				KJSON jo = new KJSON(netResult.getContent());
				int resultType = jo.getInt("code");
				if (resultType == 1) {
					message.what = 1;
					KJSON dataJo = jo.getJO("data");
					// Operation(运营)的数据
					// 广告
					KJSONArray adJA = dataJo.getJA("banner");
					
					if (adJA != null) {
						int adSize = adJA.length();
						adList = new ArrayList<AdVO>();
						for (int i = 0; i < adSize; i++) {
							adList.add(new AdVO(adJA.getKJO(i)));
						}
					}
					
					// 导购广告
					KJSONArray subJA = dataJo.getJA("subjectList");
					if (subJA != null) {
						int subAdSize = subJA.length();
						subAdList = new ArrayList<SubjectItemVO>();
						for (int i = 0; i < subAdSize; i++) {
							subAdList.add(new SubjectItemVO(subJA.getKJO(i)));
						}
					}
					
					// 限时抢购
					KJSONArray timeOutJA = dataJo.getJA("timeOutList");
					// Only the first flash-sale entry is used; its status and second limits
					// overwrite the countdown fields.
					if (timeOutJA != null && timeOutJA.length() > 0 ) {
						KJSON timeOutJo = timeOutJA.getKJO(0);
						status = timeOutJo.getInt("status");
						endTime = timeOutJo.getInt("endTime");
						startTime = timeOutJo.getInt("startTime");
						
						KJSONArray itemJA = timeOutJo.getJA("itemList");
						qgList = new ArrayList<QGItemVO>();
						// qgList is created even without an itemList, and an empty list makes
						// addqgView render nothing.
						if (itemJA != null) {
							int brandSize = itemJA.length();
							for (int i = 0; i < brandSize; i++) {
								KJSON itemJo = itemJA.getKJO(i);
								QGItemVO item = new QGItemVO(itemJo);
								qgList.add(item);
							}
						}
					} else {
						qgList = null;
					}
					// 栏目列表

					KJSONArray columnJA = dataJo.getJA("columnList");
					// Unlike the banner lists, hcList is always replaced, and stays empty when
					// columnList is absent.
					hcList = new ArrayList<HomeColumnVO>();
					if (columnJA != null) {
						int columnSize = columnJA.length();
						for (int i = 0; i < columnSize; i++) {
							KJSON columnJo = columnJA.getKJO(i);
							hcList.add(new HomeColumnVO(columnJo));
						}
					}
					
				} else {
					message.what = -1;
					message.obj = jo.getString("error");
				}
			} else {
				message.what = -2;
				message.obj = "网络异常！";
			}
			return message;
		}

		@Override
		protected void onPostExecute(Message result) {

			// On success, the progress panel is left showing for the hot-item chain to hide.
			if (result.what == 1) {
				addMainView();
			} else {
				if (pp.isShowing()) {
					pp.hide();
				}
				String errorMsg = result.obj.toString();
				Toast.makeText(getActivity(), errorMsg, Toast.LENGTH_SHORT).show();
			}
			// The pull view is closed with the current time on both success and failure.
			String nowTime = DateTimeUtil.toDateTimeString(new Date());
			pullView.finishRefresh(nowTime);
		}

	}
	
	/**
	 * Runs on the Timer's own thread and only posts an empty message, so each tick's view changes
	 * happen in timerHandler.
	 */
	class RefreshTask extends TimerTask {
		@Override
		public void run() {
			timerHandler.sendEmptyMessage(0);
		}
	}

}
