package com.altetra.widget.pulltorefreshscrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * Vertical layout around a scroll view that adds a pull-to-refresh header above it. The header
 * sits hidden above the top; a pull down while the scroll view is at its top shows it, and a
 * release once it is fully shown calls the RefreshListener. finishRefresh hides it again.
 */
public class PullDownScrollView extends LinearLayout {

	public interface RefreshListener {
		public void onRefresh(PullDownScrollView view);
	}

	private RefreshListener refreshListener;
	private IPullDownElastic elastic;
	private View header;
	private int headerHeight;
	private int state = IPullDownElastic.DONE;
	private float downY;
	private int touchSlop;

	public PullDownScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public void setRefreshListener(RefreshListener listener) {
		this.refreshListener = listener;
	}

	public void setPullDownElastic(IPullDownElastic elastic) {
		this.elastic = elastic;
		headerHeight = elastic.getElasticHeight();
		header = elastic.getElasticLayout();
		LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, headerHeight);
		lp.topMargin = -headerHeight;
		addView(header, 0, lp);
	}

	/**
	 * Safe to call when no pull is running.
	 */
	public void finishRefresh(String lastUpdate) {
		state = IPullDownElastic.DONE;
		if (elastic != null) {
			setHeaderMargin(-headerHeight);
			elastic.setLastUpdateText(lastUpdate);
			elastic.showLastUpdate(View.VISIBLE);
			elastic.changeElasticState(IPullDownElastic.DONE, true);
		}
	}

	private void setHeaderMargin(int margin) {
		LayoutParams lp = (LayoutParams) header.getLayoutParams();
		lp.topMargin = margin;
		header.setLayoutParams(lp);
	}

	private void changeState(int newState) {
		if (newState != state) {
			state = newState;
			elastic.changeElasticState(newState, false);
		}
	}

	/**
	 * The content is the last child, the scroll view below the header.
	 */
	private boolean contentAtTop() {
		View content = getChildAt(getChildCount() - 1);
		return content != header && content.getScrollY() <= 0;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			downY = ev.getRawY();
		} else if (ev.getAction() == MotionEvent.ACTION_MOVE && elastic != null
				&& state != IPullDownElastic.REFRESHING && ev.getRawY() - downY > touchSlop
				&& contentAtTop()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (elastic == null || state == IPullDownElastic.REFRESHING) {
			return super.onTouchEvent(ev);
		}
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			break;
		case MotionEvent.ACTION_MOVE:
			// The header follows half the finger's travel.
			int margin = Math.max(-headerHeight, (int) (ev.getRawY() - downY) / 2 - headerHeight);
			setHeaderMargin(margin);
			changeState(margin >= 0 ? IPullDownElastic.RELEASE_To_REFRESH
					: IPullDownElastic.PULL_To_REFRESH);
			break;
		default:
			if (state == IPullDownElastic.RELEASE_To_REFRESH) {
				changeState(IPullDownElastic.REFRESHING);
				setHeaderMargin(0);
				if (refreshListener != null) {
					refreshListener.onRefresh(this);
				}
			} else {
				changeState(IPullDownElastic.DONE);
				setHeaderMargin(-headerHeight);
			}
			break;
		}
		return true;
	}
}
