/*
 * Builds an auto-scrolling image banner: a ChildViewPager whose height is half the screen width,
 * with a row of dot indicators over its bottom-right corner. setData stores the AdVO list, and
 * resetView rebuilds one dot per item, installs a fresh ViewPagerAdapter holding one ImageView per
 * item, and restarts the timer. Every 5000 ms a RefreshTask on the Timer thread posts message 0 to
 * timerHandler, which advances the pager on the main thread and wraps to the first page.
 * onPageSelected keeps the focused dot in step with the page. A single tap sends the current AdVO
 * to the Handler given through setHandler, and attaching to or detaching from the window restarts
 * or stops the timer.
 */
package com.altetra.widget;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.altetra.base.BaseApplication;
import com.altetra.model.AdVO;
import com.altetra.base.AppConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

@SuppressLint("HandlerLeak")
public class MainADView extends RelativeLayout implements ViewPager.OnPageChangeListener {
	/**
	 * Shared by the adapter, the tap handler and timerHandler. Only setData replaces it, and only
	 * with a non-empty list.
	 */
	private ArrayList<AdVO> imageVOList;
	private ViewPagerAdapter imageAdapter;
	private ChildViewPager imageVP;
	private LinearLayout dotListLL;

	/**
	 * Receives tap messages. ImageViewOnClick uses it without a null check, so setHandler must be
	 * called before the user taps a loaded banner.
	 */
	private Handler mHandler;
	
	public MainADView(Context context) {
		super(context);
		initView();
	}
	
	public MainADView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}
	
	public void setHandler(Handler handler){
		this.mHandler = handler;
	}
	
	/**
	 * A null or empty list is ignored, so the banner keeps whatever it showed before.
	 */
	public void setData(ArrayList<AdVO> voList) {
		if(voList == null || voList.isEmpty()) 
			return;
		this.imageVOList = voList;
		this.resetView();
	}
	
	/**
	 * Dots are added in list order, so dot i matches page i. Exactly one dot gets the focus shape
	 * and all the others get the plain shape.
	 */
	private void setFocusDot(int index) {
		int count = this.dotListLL.getChildCount();
		for(int i = 0; i < count; i++) {
			TextView tv = (TextView) this.dotListLL.getChildAt(i);
			if(i == index) {
				tv.setBackgroundResource(R.drawable.view_pager_dot_focus_shape);
			} else {
				tv.setBackgroundResource(R.drawable.view_pager_dot_shape);
			}
		}
	}
	
	private void resetView() {
		// DOT_SIZE is used for the dot's width, its height and its right margin, so the gap
		// between dots equals one dot width.
		int dotWH = new ResourceManager(getContext()).getDimen(R.dimen.DOT_SIZE);
		LinearLayout.LayoutParams dotLP = new LinearLayout.LayoutParams(dotWH, dotWH);
		dotLP.rightMargin = dotWH;
		
		if(this.imageVOList == null || this.imageVOList.isEmpty())
			return;

		// Old dots are removed first, so calling setData again does not leave extra dots behind.
		this.dotListLL.removeAllViews();
		int count = this.imageVOList.size();
		for(int i = 0; i < count; i++) {
			TextView tv = new TextView(getContext());
			tv.setLayoutParams(dotLP);
			tv.setBackgroundResource(R.drawable.view_pager_dot_shape);
			this.dotListLL.addView(tv);
		}

		// A new adapter is built and filled by reset before it is attached, so getCount already
		// matches the list when the pager first asks for it.
		this.imageAdapter = new ViewPagerAdapter();
		this.imageAdapter.reset();
		this.imageVP.setAdapter(this.imageAdapter);

		// Stop comes before start because stopTimer drops both references. startTimer then creates
		// a new Timer and a new RefreshTask, since a Java TimerTask can only be scheduled once.
		this.stopTimer();
		this.startTimer();
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
		
	}

	@Override
	public void onPageSelected(int index) {
		setFocusDot(index);
	}

	/**
	 * itemList holds one ImageView per AdVO, at the same index. instantiateItem adds the view for
	 * a page and starts loading its image, destroyItem removes it, and the same ImageView is
	 * reused and reloaded if the page is created again.
	 */
	class ViewPagerAdapter extends PagerAdapter{
		private List<ImageView> itemList;
		
		public void reset() {
			this.itemList = new ArrayList<ImageView>();
			if(imageVOList != null) {
				int count = imageVOList.size();
				for(int i = 0; i < count; i++)
				{
					ImageView iv = new ImageView(getContext().getApplicationContext());
					this.itemList.add(iv);
				}
			}
			this.notifyDataSetChanged();
		}

		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView(itemList.get(position));
		}

		@Override
		public void finishUpdate(View container) {
			
		}

		@Override
		public int getCount() {
			// Returns 0 until reset has built the list.
			return itemList == null ? 0 : itemList.size();
		}

		@Override
		public Object instantiateItem(View container, int position) {
			((ViewPager) container).addView(itemList.get(position), 0);
			
			ImageView iv = itemList.get(position);
			// itemList and imageVOList share indices because reset sizes itemList from
			// imageVOList. Each position therefore maps to its own AdVO.
			AdVO vo = imageVOList.get(position);
			String imageId = vo.imageId;
			String imageUrl = AppConfig.URL_IMAGE_DOWNLOAD + imageId;
			BaseApplication.getInstance().loadBitmap(imageUrl, iv);

			return iv;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// instantiateItem returns the ImageView itself as the page key, so identity comparison
			// is enough.
			return view == object;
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
	
	private Timer timer;
	private RefreshTask mrefreshTask;
	
	/**
	 * The pager height is half the screen width; for example, a 720 px wide screen gives a 360 px
	 * tall banner. The dot row is pinned to the bottom-right, padded by DOT_MAGIN on its right and
	 * bottom.
	 */
	private void initView() {
		Size size = DisplayUtil.getScreenSize(getContext());
		ResourceManager rm = new ResourceManager(getContext());
		int h = (int) (size.getWidth() * 0.5);
		int marginB =  rm.getDimen(R.dimen.DOT_MAGIN);
		
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		this.setLayoutParams(lp);
		
		this.imageVP = new ChildViewPager(getContext());
		RelativeLayout.LayoutParams isLP = new RelativeLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				h);
		this.imageVP.setLayoutParams(isLP);
		this.imageVP.setOnPageChangeListener(this);
		// A single tap reports whichever page is showing at that moment.
		this.imageVP.setOnSingleTouchListener(new ChildViewPager.OnSingleTouchListener(){
			@Override
			public void onSingleTouch() {
				int index = imageVP.getCurrentItem();
				ImageViewOnClick(index);
			}
		});
		this.addView(imageVP);
		
		this.dotListLL = new LinearLayout(getContext());
		RelativeLayout.LayoutParams dotListLP = new RelativeLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		dotListLP.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		dotListLP.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		this.dotListLL.setLayoutParams(dotListLP);
		this.dotListLL.setPadding(0, 0, marginB, marginB);
		this.addView(this.dotListLL);
	}
	
	/**
	 * Sends message what=1 with the AdVO at the tapped index as obj.
	 */
	private void ImageViewOnClick(int index){
		if (this.imageVOList == null || this.imageVOList.isEmpty())
			return;
		AdVO vo = this.imageVOList.get(index);
		Message m = this.mHandler.obtainMessage();
		m.obj = vo;
		m.what = 1;
		this.mHandler.sendMessage(m);
	}
	
	private void startTimer(){
		if(timer == null){
			timer = new Timer();
		}
		if(mrefreshTask == null){
			mrefreshTask = new RefreshTask();
		}
		
		if(timer != null && mrefreshTask != null){
			// The first tick comes after 5000 ms, as do the ones after it.
			timer.schedule(mrefreshTask, 5000, 5000);
		}
	}
	
	/**
	 * Both Timer and task are cancelled and nulled, so the next startTimer begins with fresh
	 * objects and no earlier schedule keeps running.
	 */
	private void stopTimer(){
		if(timer != null){
			timer.cancel();
			timer = null;
		}
		if(mrefreshTask != null){
			mrefreshTask.cancel();
			mrefreshTask = null;
		}
	}
	
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// With no data there are no pages to advance, so the timer is only restarted when items
		// exist.
		if(this.imageVOList != null && !this.imageVOList.isEmpty()){
			this.stopTimer();
			this.startTimer();
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		this.stopTimer();
		// Clears advance messages already queued before the timer was cancelled, so the pager does
		// not move after detach.
		timerHandler.removeMessages(0);
		super.onDetachedFromWindow();
	}

	/**
	 * run executes on the Timer's own thread, so it only posts a message and leaves the page
	 * change to timerHandler.
	 */
	class RefreshTask extends TimerTask{
        @Override
        public void run() {
        	timerHandler.sendEmptyMessage(0);
        }
    }
	
	/**
	 * Created with the no-argument Handler constructor, it handles messages on the thread that
	 * built this view. Example with 3 items: current item 2 becomes 3, which is at least 3, so the
	 * pager goes back to 0.
	 */
	private final Handler timerHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
        	int current = imageVP.getCurrentItem();
        	current++;
        	if(imageVOList != null && !imageVOList.isEmpty()){
        		if(current >= imageVOList.size()){
        			current = 0;
        		}
        		imageVP.setCurrentItem(current);
        	}
        }
    };
}
