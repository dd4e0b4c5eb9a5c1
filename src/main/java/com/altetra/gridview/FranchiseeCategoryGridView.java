/*
 * Shows category names in a three-column grid on a white background with 10-pixel padding and
 * spacing; setData passes the list to the FranchiseeCategoryGridViewAdapter created at
 * construction.
 */
package com.altetra.gridview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.GridView;

import com.altetra.model.CategoryVO;

import java.util.ArrayList;

public class FranchiseeCategoryGridView extends GridView {

	private FranchiseeCategoryGridViewAdapter _adapter;

	public FranchiseeCategoryGridView(Context context) {
		super(context);
		initView();
	}

	public FranchiseeCategoryGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	private void initView() {
		this.setNumColumns(3);
		this.setSelector(new ColorDrawable(0));
		this.setBackgroundColor(Color.WHITE);
		this.setHorizontalSpacing(10);
		this.setVerticalSpacing(10);
		this.setPadding(10, 10, 10, 10);

		_adapter = new FranchiseeCategoryGridViewAdapter(getContext());
		this.setAdapter(_adapter);
	}

	public void setData(ArrayList<CategoryVO> voList) {
		_adapter.setData(voList);
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
	    int expandSpec = heightMeasureSpec;
	    // With wrap_content height, measuring against AT_MOST Integer.MAX_VALUE >> 2 lays out all
	    // rows, letting the grid show at full height inside a scrolling parent.
	    if(getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT){
	         expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
	    }
	    super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
