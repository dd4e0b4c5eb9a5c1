/*
 * A ListView with the same end-of-list loading as the grid, plus item clicks, both reported
 * through a Handler set by setHandler. setOnItemClick sends ITEM_CLICK with the clicked position
 * in arg1, and setAutoLoad sends LOAD_MORE when scrolling stops with the last row visible. The
 * Handler must be set before either listener fires.
 */
package com.altetra.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.altetra.R;

public class AutoLoadListView extends ListView {
	
	private Handler mHandler;
	public static final int LOAD_MORE = 0;
	public static final int ITEM_CLICK = -1;
	
	public AutoLoadListView(Context context) {
		super(context);
		initView();
	}
	public AutoLoadListView(Context context, AttributeSet attrs){
		super(context, attrs);
		initView();
	}
	private void initView(){
		setSelector(new ColorDrawable(0));
		// Divider height is in pixels, and the transparent selector removes the press highlight.
		setDividerHeight(2);
		setBackgroundResource(R.color.app_background);
	}
	public void setOnItemClick(){
		setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// arg1 carries the raw position from the listener, and the receiver maps it to its
				// data.
				Message msg = mHandler.obtainMessage(ITEM_CLICK);
				msg.arg1 = position;
				mHandler.sendMessage(msg);
			}
		});
	}
	public void setAutoLoad(){
		setOnScrollListener(new OnScrollListener() {
			boolean isLastRow = false;
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// Sends LOAD_MORE once per arrival at the end; the flag resets, so a later pause
				// without further scrolling sends nothing.
				if (scrollState == OnScrollListener.SCROLL_STATE_IDLE && isLastRow) {
					mHandler.sendEmptyMessage(LOAD_MORE);
					isLastRow = false;
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				// Example: first 15, visible 5 and total 20 counts as reaching the last row.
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
}
