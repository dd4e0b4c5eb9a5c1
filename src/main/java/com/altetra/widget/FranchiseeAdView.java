/*
 * Shows a carousel of ad images with a row of dots in the bottom-right corner and moves to the
 * next image every five seconds. setData stores the ads, and resetView rebuilds the dots, the
 * pager adapter and the timer. A Timer task messages timerHandler, which moves the pager, and
 * onPageSelected moves the dot highlight. A single tap sends the current ad's value to the handler
 * from setHandler. The timer is started only when ads are loaded and is stopped on detach.
 */
package com.altetra.widget;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bridatec.android.content.res.ResourceManager;
import com.bridatec.android.graphics.DisplayUtil;
import com.bridatec.android.graphics.Size;
import com.altetra.R;
import com.altetra.base.AppConfig;
import com.altetra.base.BaseApplication;
import com.altetra.model.AdVO;
import com.altetra.model.CategoryVO;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class FranchiseeAdView extends RelativeLayout implements ViewPager.OnPageChangeListener{
	private ViewPagerAdapter imageAdapter ;
	private ChildViewPager imageVP;
	private LinearLayout dotListLL ;
	private ArrayList<AdVO> imageVOList  ;
	//定时器
	private Handler mHandler ;
	private RefreshTask mrefreshTask ;
	private Timer timer ;
	
	public FranchiseeAdView(Context context) {
		super(context) ;
		this.initView() ;
	}

	public FranchiseeAdView(Context context, AttributeSet attributeSet) {
		super(context, attributeSet) ;
		this.initView() ;
	}
	public void setHandler(Handler tmpHandler) {
		this.mHandler = tmpHandler ;
	}
	
	public void setData(ArrayList<AdVO> voList){
		// Null or empty lists are ignored, so any earlier ads stay on screen.
		if(voList!=null&& !voList.isEmpty()){
			this.imageVOList=voList ;
			this.resetView() ;
		}
	}
	
	/**
	 * Dots are matched to pages by child index, so dotListLL must hold one dot per ad in ad order,
	 * as resetView builds it.
	 */
	private void setFocusDot(int position){
		int count = dotListLL.getChildCount() ;
		for(int i=0;i<count;i++){
			TextView tv = (TextView)dotListLL.getChildAt(i) ;
			if(i==position){
				tv.setBackgroundResource(R.drawable.view_pager_dot_focus_shape);
			}else{
				tv.setBackgroundResource(R.drawable.view_pager_dot_shape);
			}
		}
	}
	
	private void resetView(){
		// Each dot is a DOT_SIZE square with a right margin of the same size, so three ads give
		// three dots spaced one dot apart.
		int dotWH = new ResourceManager(this.getContext()).getDimen(R.dimen.DOT_SIZE) ;
		LinearLayout.LayoutParams dotLP = new LinearLayout.LayoutParams(dotWH, dotWH) ;
		dotLP.rightMargin=dotWH ;
		if(imageVOList==null || imageVOList.isEmpty()){
			return ;
		}
		dotListLL.removeAllViews() ;
		int count =imageVOList.size() ;
		for(int i=0;i<count;i++){
			TextView tv = new TextView(this.getContext()) ;
			tv.setLayoutParams(dotLP);
			tv.setBackgroundResource(R.drawable.view_pager_dot_shape);
			dotListLL.addView(tv) ;
		}
		// A new adapter on each reset makes the pager drop the old list's pages; restarting the
		// timer delays the first auto-advance by a full five seconds.
		imageAdapter = new ViewPagerAdapter() ;
		imageAdapter.reset() ;
		imageVP.setAdapter(imageAdapter);
		this.stopTimer();
		this.startTimer() ;
	}
	
	@Override
	public void onPageScrollStateChanged(int position) {
		
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
		
	}

	@Override
	public void onPageSelected(int position) {
		setFocusDot(position);
	}
	
	/*定义*/
	private void initView(){
		Size size = DisplayUtil.getScreenSize(this.getContext()) ;
		ResourceManager rm =new ResourceManager(this.getContext()) ;
		// Pager height is 26% of the screen width, truncated: a 1080-pixel-wide screen gives 280
		// pixels.
		int h=(int)(size.getWidth()*0.26) ;
		int marginB= rm.getDimen(R.dimen.DOT_MAGIN) ;
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT) ;
		this.setLayoutParams(lp);
		imageVP = new ChildViewPager(this.getContext()) ;
		LayoutParams isLP=new LayoutParams(LayoutParams.MATCH_PARENT,h) ;
		imageVP.setLayoutParams(isLP);
		imageVP.setOnPageChangeListener(this);
		imageVP.setOnSingleTouchListener(new ChildViewPager.OnSingleTouchListener(){
			@Override
			public void onSingleTouch() {
				// The tapped page is the pager's current item, which indexes imageVOList directly.
				int position = imageVP.getCurrentItem() ;
				ImageViewOnClick(position) ;
			}
		}) ;
		this.addView(imageVP) ;
		
		dotListLL = new LinearLayout(this.getContext()) ;
		LayoutParams dotListLP = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT) ;
		dotListLP.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
	    dotListLP.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
	    dotListLL.setLayoutParams(dotListLP);
	    dotListLL.setPadding(0, 0, marginB, marginB);
	    this.addView(dotListLL) ;
	}
	//点击图片
	private void ImageViewOnClick(int index){
		if(imageVOList==null||imageVOList.isEmpty()){
			return ;
		}
		// The ad's value is sent as message what 0 with the string as obj, for the handler to act
		// on.
		AdVO vo = imageVOList.get(index) ;
		String value = vo.value;
		toWebActivity(value) ;
	}
	
	//商品详情
	private void toItemDetail(String value) {
		String[] itemInfo = value.split(":", 2) ;
		Bundle data = new Bundle() ;
		data.putInt("Tag", 4) ;
		data.putString("categoryID", "") ;
		data.putInt("pagerNo", 0) ;
		data.putInt("position", 0) ;
		ArrayList<String[]> itemInfoList = new ArrayList<String[]>() ;
		itemInfoList.add(new String[]{itemInfo[0], itemInfo[1]}) ;
		data.putSerializable("itemList", itemInfoList) ;
		Message message = mHandler.obtainMessage() ;
		message.obj = data ;
		message.what = 2 ;
		mHandler.sendMessage(message) ;
	}

	//分类详情
	private void toCategoryDetail(String value) {
		Message message = mHandler.obtainMessage() ;
    	CategoryVO categoryVO = new CategoryVO() ;
    	categoryVO.id = value ;
    	categoryVO.name = "推荐分类" ;
    	message.obj = categoryVO ;
    	message.what = 1 ;
    	mHandler.sendMessage(message) ;
	}

	//H5
	private void toWebActivity(String url) {
		Message message = mHandler.obtainMessage() ;
    	message.obj = url ;
    	message.what = 0 ;
    	mHandler.sendMessage(message) ;
	}
	
	//定时器handler
	private final Handler timerHandler=new Handler(){
		// timerHandler is bound to the looper of the thread that constructs this view, so ticks
		// from the timer thread become pager moves on that thread.
		@Override
		public void handleMessage(Message msg) {
			int position=imageVP.getCurrentItem() ;
			++position ;
			if(imageVOList==null || imageVOList.isEmpty()){
				return ;
			}
			// Wraps past the last ad: with three ads, page 2 becomes 3, which is not below 3, so
			// it returns to 0.
			if(position>=imageVOList.size()){
				position=0 ;
			}
			imageVP.setCurrentItem(position);//切换当前显示的图片
		}
	} ;
	
	private void startTimer() {
		if(timer==null){
			timer= new Timer() ;
		}
		if(mrefreshTask==null){
			mrefreshTask= new RefreshTask() ;
		}
		if(timer!=null&&mrefreshTask!=null){
			// The first tick comes after 5000 ms and then every 5000 ms; a cancelled Timer cannot
			// be reused, so stopTimer nulls both fields for the next start.
			timer.schedule(mrefreshTask, 5000, 5000) ;
		}
	}
	
	private void stopTimer() {
		if(timer!=null){
			timer.cancel() ;
			timer=null ;
		}
		if(mrefreshTask!=null){
			mrefreshTask.cancel() ;
			mrefreshTask=null ;
		}
	}
	
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Autoplay restarts on reattach only when ads are loaded; onDetachedFromWindow stops it,
		// so no ticks arrive while the view is detached.
		if(imageVOList!=null && !imageVOList.isEmpty()){
			this.stopTimer();
			this.startTimer();
		}
	}
	
	@Override
	protected void onDetachedFromWindow() {
		this.stopTimer();
		super.onDetachedFromWindow();
	}
	
	/**
	 * 第一部分：图片定时器 Class
	 * */
	class RefreshTask extends TimerTask {
		@Override
		public void run() {
			timerHandler.sendEmptyMessage(0) ;
		}
	}
	
	/**
	 * 第二部分：ViewPager Adapter Class
	 * */
	class ViewPagerAdapter extends PagerAdapter{
		private List<ImageView> itemList ;
		/**
		 * One ImageView is made per ad in advance; pages are added and removed as the pager needs
		 * them, but the views stay in itemList for reuse.
		 */
		public void reset(){
			itemList = new ArrayList<ImageView>() ;
			if(imageVOList!=null){
				int count =imageVOList.size() ;
				for(int i=0;i<count;i++){
					ImageView iv = new ImageView(getContext().getApplicationContext());
					itemList.add(iv) ;
				}
			}
			notifyDataSetChanged() ;
		}
		@Override
		public void destroyItem(View container, int position,Object object) {
			((ViewPager)container).removeView(itemList.get(position));
		}

		@Override
		public void finishUpdate(View container) {
			
		}

		@Override
		public int getCount() {
			return itemList==null?0:itemList.size();
		}

		/**
		 * The page view is inserted at child index 0, its image is loaded from a URL built from
		 * AppConfig parts and the ad's imageId, and the view itself is returned as the page key.
		 */
		@Override
		public Object instantiateItem(View container, int position) {
			((ViewPager)container).addView(itemList.get(position), 0);
			ImageView iv =itemList.get(position) ;
			AdVO vo =imageVOList.get(position) ;
			String imageId = vo.imageId ;
			BaseApplication.getInstance().loadBitmap(AppConfig.URL_IMAGE_SCALE+imageId+AppConfig.getThumbnail(1), iv) ;
			return iv;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// The identity test works because instantiateItem returns the page view itself.
			return view==object;
		}

		@Override
		public void restoreState(Parcelable state, ClassLoader loader) {
			
		}

		@Override
		public Parcelable saveState() {
			return null;
		}

		@Override
		public void startUpdate(View container) {
			
		}
	}
}
