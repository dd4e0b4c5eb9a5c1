/*
 * A four-column grid of product images that grows to show every row when its height is
 * wrap_content, so it can sit inside a scrolling parent without scrolling itself. It creates and
 * owns its adapter and passes setData on to it.
 */
package com.altetra.gridview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.altetra.model.ItemVO;

import java.util.ArrayList;

public class SaleAfterProductGridView extends GridView {

	private SaleAfterProductGridViewAdapter _adapter;

	public SaleAfterProductGridView(Context context) {
		super(context);
		initView();
	}

	public SaleAfterProductGridView(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		initView();
	}

	public void setData(ArrayList<ItemVO> voList) {
		_adapter.setData(voList);
	}

	private void initView() {
		setNumColumns(4);
		// A transparent selector removes the pressed highlight from the cells.
		setSelector(new ColorDrawable(0));

		_adapter = new SaleAfterProductGridViewAdapter(getContext());
		setAdapter(_adapter);
	}

	@Override
	protected void onMeasure(int paramInt1, int paramInt2) {

		// 高度为wrap_content时展开全部内容
		if (getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
			// An AT_MOST spec with a very large limit lets the grid measure all of its rows
			// instead of a single one.
			paramInt2 = View.MeasureSpec.makeMeasureSpec(536870911,
					View.MeasureSpec.AT_MOST);
		}

		super.onMeasure(paramInt1, paramInt2);
	}
}
