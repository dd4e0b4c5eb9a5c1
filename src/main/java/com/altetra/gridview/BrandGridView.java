/*
 * Shows brand entries in a four-column grid fed by its own BrandGridViewAdapter, and asks a
 * MyListViewListener for more data when a touch lifts at the end of the list. It listens to its
 * own scrolling to track the item count, and forwards scroll events to any listener a caller sets.
 * stopLoadMore must be called after each load, or no further load is requested.
 */
package com.altetra.gridview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.GridView;

import com.altetra.model.BrandVO;

import java.util.ArrayList;

public class BrandGridView extends GridView implements OnScrollListener {

	private BrandGridViewAdapter _adapter;

	public BrandGridView(Context context) {
		super(context);
		initView();
	}

	public BrandGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}
	/**
	 * Set by startLoadMore and cleared only by stopLoadMore; while true, touches at the bottom
	 * request nothing.
	 */
	private boolean mPullLoading;
	/**
	 * Last totalItemCount reported by onScroll, used in onTouchEvent to tell whether the last item
	 * is on screen.
	 */
	private int mTotalItemCount;
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
	    int expandSpec = heightMeasureSpec;
	    // For wrap_content height, an AT_MOST spec of Integer.MAX_VALUE >> 2, the largest size a
	    // measure spec holds, makes the grid measure all rows, so it shows at full height inside a
	    // scrolling parent.
	    if(getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT){
	         expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
	    }
	    super.onMeasure(widthMeasureSpec, expandSpec);
	}
	private void initView() {
		this.setNumColumns(4);
		this.setSelector(new ColorDrawable(0));
		this.setPadding(5, 5, 5, 5);
		this.setHorizontalSpacing(5);
		this.setVerticalSpacing(5);
		 
		_adapter = new BrandGridViewAdapter(getContext());
		this.setAdapter(_adapter);
		// Registers via super because the overridden setOnScrollListener only stores the caller's
		// listener; without this, onScroll never runs and mTotalItemCount stays 0.
		super.setOnScrollListener(this);
	}

	public void setData(ArrayList<BrandVO> voList) {
		_adapter.setData(voList);
	}

	public ArrayList<BrandVO> getVOList() {
		return _adapter.getData();
	}

	public void appendData(ArrayList<BrandVO> voList) {
		_adapter.appendData(voList);
	}

	public void notifyDataSetChanged() {
		_adapter.notifyDataSetChanged();
	}

	public BrandVO getItemByPos(int position) {
		return (BrandVO) _adapter.getItem(position);
	}
	
	/**
	 * 停止加载更多
	 */
	public void stopLoadMore() {
		if (mPullLoading) {
			mPullLoading = false;
		}
	}

	private void startLoadMore() {
		mPullLoading = true;
		if (mListViewListener != null) {
			mListViewListener.onLoadMore();
		}
	}
	
	@SuppressLint("ClickableViewAccessibility") @Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_UP:
			// Example: with 20 items, last visible position 19 and first visible position 4, a
			// load starts; if the first item is still on screen, as when all items fit, no load
			// starts.
			if (getFirstVisiblePosition() != 0	&& getLastVisiblePosition() == (mTotalItemCount - 1)) {
				if (mPullLoading) {					
				} else {
					startLoadMore();
				}
			}
			break;
		default:
			break;
		}
		return super.onTouchEvent(ev);
	}
	
	private OnScrollListener mScrollListener;

	@Override
	public void setOnScrollListener(OnScrollListener l) {
		mScrollListener = l;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (mScrollListener != null) {
			mScrollListener.onScrollStateChanged(view, scrollState);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		mTotalItemCount = totalItemCount;
		if (mScrollListener != null) {
			mScrollListener.onScroll(view, firstVisibleItem, visibleItemCount,
					totalItemCount);
		}

	}
	
	private MyListViewListener mListViewListener;
	public void setXListViewListener(final MyListViewListener l) {
		mListViewListener = l;
	}
	/**
	 * 加载更多接口
	 * 
	 */
	public interface MyListViewListener {
		public void onLoadMore();
	}
	
}
