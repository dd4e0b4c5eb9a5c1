/*
 * A ListView that owns its ItemListViewAdapter and asks a MyListViewListener for more data when a
 * touch gesture ends with the last row visible. onScroll records the total item count,
 * onTouchEvent checks it at the end of each gesture, and mPullLoading blocks further requests
 * until the caller calls stopLoadMore. Scroll callbacks are taken in by this view and passed on to
 * any listener given to setOnScrollListener.
 */
package com.altetra.listview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.ListView;

import com.altetra.R;
import com.altetra.model.ItemVO;

import java.util.ArrayList;

/**
 * 
 * 带底部加载更多item列表
 */
public class ItemListView extends ListView 
    implements AbsListView.OnScrollListener {

    /**
     * Raw Y of the last touch event; -1 means no gesture is in progress.
     */
    private float mLastY = -1;
    private AbsListView.OnScrollListener mScrollListener;

    // the interface to trigger load more.
    private MyListViewListener mListViewListener;

    // is the view loading more data?
    private boolean mPullLoading;

    /**
     * Count last reported to onScroll, compared with getLastVisiblePosition to detect that the
     * final row is on screen.
     */
    private int mTotalItemCount;
    
    private ItemListViewAdapter adapter;
    
    public ItemListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ItemListView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * 初始化视图
     * 
     * @param context
     */
    private void initView(Context context) {
        // Colour 0 is fully transparent, so pressed rows show no selector highlight; the padding
        // values are in pixels.
        setSelector(new ColorDrawable(0));
        setBackgroundResource(R.color.app_background);
        setPadding(10, 0, 10, 10);
        // Registered through super because the overridden setOnScrollListener only stores the
        // caller's listener.
        super.setOnScrollListener(this);
        adapter = new ItemListViewAdapter(context);
        setAdapter(adapter);
    }
    
    /**
     * 更新数据
     * @param voList
     */
    public void setData(ArrayList<ItemVO> voList) {
        // Passes to the adapter; appendData needs setData to have run first, since the adapter
        // adds into the list it was given.
        adapter.setData(voList);
    }
    
    public ArrayList<ItemVO> getData() {
        return adapter.getData();
    }
    
    public ItemVO getItemByPosition(int pos) {
        return (ItemVO) adapter.getItem(pos);
    }
    /**
     * 添加数据
     * @param voList
     */
    public void appendData(ArrayList<ItemVO> voList) {
        adapter.appendData(voList);
    }
    
    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    /**
     * stop load more.
     */
    public void stopLoadMore() {
        // Only clears the flag. The caller must call this once its load finishes, or no further
        // load-more is started.
        if (mPullLoading == true) {
            mPullLoading = false;
        }
    }

    /**
     * The flag is set before the listener runs, so a gesture ending during the load does not
     * request again.
     */
    private void startLoadMore() {
        mPullLoading = true;
        if (mListViewListener != null) {
            mListViewListener.onLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Starts tracking on the first event after a reset, in case no ACTION_DOWN was seen.
        if (mLastY == -1) {
            mLastY = ev.getRawY();
        }

        switch (ev.getAction()) {
        case MotionEvent.ACTION_DOWN:
            mLastY = ev.getRawY();
            break;
        case MotionEvent.ACTION_MOVE:
            final float deltaY = ev.getRawY() - mLastY;
            mLastY = ev.getRawY();
            break;
        // Any other action, such as ACTION_UP or ACTION_CANCEL, ends the gesture. Example: with 20
        // items, the first visible row at 12 and the last at 19 = 20 - 1, and no load pending, a
        // load starts; while row 0 is still visible it never does.
        default:
            mLastY = -1; // reset
            if (getFirstVisiblePosition() != 0 && getLastVisiblePosition() == mTotalItemCount - 1
                    && !mPullLoading) {
                startLoadMore();
            }
            break;
        }
        // The event always reaches ListView, so normal scrolling and clicks keep working.
        return super.onTouchEvent(ev);
    }

    /**
     * scroll listener.
     */
    @Override
    public void setOnScrollListener(AbsListView.OnScrollListener l) {
        // Stored instead of handed to super, so this view keeps receiving scroll events itself.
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
        // send to user's listener
        mTotalItemCount = totalItemCount;
        if (mScrollListener != null) {
            mScrollListener.onScroll(view, firstVisibleItem, visibleItemCount,
                    totalItemCount);
        }
    }
    
    /**
     * Passing null removes the listener; startLoadMore then only sets the flag.
     */
    public void setXListViewListener(MyListViewListener l) {
        this.mListViewListener = l;
    }

    /**
     * implements this interface to get load more event.
     */
    public interface MyListViewListener {
        public void onLoadMore();
    }
    
}
