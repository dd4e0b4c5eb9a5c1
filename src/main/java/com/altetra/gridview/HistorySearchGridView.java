/*
 * Shows a list of strings in a three-column grid with no selector highlight, passing setData
 * through to a HistorySearchGridViewAdapter that receives both the context and this grid.
 */
package com.altetra.gridview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.GridView;

import java.util.ArrayList;

public class HistorySearchGridView extends GridView {

	private HistorySearchGridViewAdapter _adapter;

	public HistorySearchGridView(Context context) {
		super(context);
		initView();
	}

	public HistorySearchGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public void setData(ArrayList<String> voList) {
		_adapter.setData(voList);
	}

	private void initView() {
		this.setNumColumns(3);
		this.setSelector(new ColorDrawable(0));
		_adapter = new HistorySearchGridViewAdapter(
				getContext(), this);
		this.setAdapter(_adapter);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int expandSpec = heightMeasureSpec;
		// With wrap_content height, the AT_MOST spec of Integer.MAX_VALUE >> 2 measures every row,
		// so all entries show inside a scrolling parent.
		if (getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
			expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
					MeasureSpec.AT_MOST);
		}
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
