package com.altetra.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * ScrollView that tells its handler, if one is set, with what == 0 each time it is scrolled to
 * the bottom. Screens load their next page on it and guard repeated sends themselves.
 */
public class PagerScrollView extends ScrollView {

	private Handler mHandler;

	public PagerScrollView(Context context) {
		super(context);
	}

	public PagerScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setHandler(Handler handler) {
		this.mHandler = handler;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		View child = getChildAt(0);
		// At the bottom the visible area, inside the padding, ends where the child ends.
		if (mHandler != null && child != null
				&& t + getHeight() - getPaddingTop() - getPaddingBottom() >= child.getHeight()) {
			mHandler.sendEmptyMessage(0);
		}
	}
}
