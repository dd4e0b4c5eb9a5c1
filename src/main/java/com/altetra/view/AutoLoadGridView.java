/*
 * A GridView with fixed styling that can grow to its full content height and can ask a Handler for
 * more data when scrolled to the end. The caller sets a Handler with setHandler before calling
 * setAutoLoad. The scroll listener then sends LOAD_MORE once the last row is visible and scrolling
 * stops.
 */
package com.altetra.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.GridView;

import com.altetra.R;

public class AutoLoadGridView extends GridView{
	
	private Handler mHandler;
	public static final int LOAD_MORE = 0;
	public static final int ITEM_CLICK = -1;
	
	public AutoLoadGridView(Context context) {
		super(context);
		initView();
	}
	public AutoLoadGridView(Context context, AttributeSet attrs){
		super(context, attrs);
		initView();
	}
	@Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// With a wrap_content height, the grid is measured AT_MOST a very large size so it reports
		// the height of all its rows instead of scrolling internally; shifting right by 2 keeps
		// the size within the bits MeasureSpec leaves after its mode bits.
		int expandSpec;
		int paramsHeight  = getLayoutParams().height;
		if(paramsHeight == LayoutParams.WRAP_CONTENT){
			expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		}else{
			expandSpec = heightMeasureSpec;
		}
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
	
	private void initView(){
		// The transparent selector hides the press highlight; spacing and padding are raw pixels,
		// not dp.
		setSelector(new ColorDrawable(0));
		setBackgroundResource(R.color.app_background);
		setHorizontalSpacing(10);
		setVerticalSpacing(10);
		setPadding(10, 10, 10, 10);
	}
	
	public void setAutoLoad(){
		setOnScrollListener(new OnScrollListener() {
			// The flag belongs to this listener instance, so each call to setAutoLoad starts with
			// a fresh false flag.
			boolean isLastRow = false;
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// LOAD_MORE fires only when scrolling settles at the end, and clearing the flag
				// prevents repeats until onScroll reaches the end again; mHandler must already be
				// set.
				if (scrollState == OnScrollListener.SCROLL_STATE_IDLE && isLastRow) {
					mHandler.sendEmptyMessage(LOAD_MORE);
					isLastRow = false;
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				// Example: first 8, visible 4 and total 12 marks the end, while an empty grid with
				// total 0 never does.
				if ((firstVisibleItem + visibleItemCount) == totalItemCount && totalItemCount > 0) {
					isLastRow = true;
	            } else {
					isLastRow = false;
	            }
			}
		});
	}

	
	@Override
	public Handler getHandler() {
		return mHandler;
	}
	public void setHandler(Handler handler) {
		this.mHandler = handler;
	}
	@Override
	public void setNumColumns(int numColumns) {
		super.setNumColumns(numColumns);
	}
}
