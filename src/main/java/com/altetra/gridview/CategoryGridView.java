/*
 * Shows categories in a three-column grid with 10-pixel padding and spacing, fed by a
 * CategoryGridViewAdapter it creates, to which setData and getVOByPos delegate.
 */
package com.altetra.gridview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.GridView;

import com.altetra.model.CategoryVO;

import java.util.ArrayList;

public class CategoryGridView extends GridView {

	private CategoryGridViewAdapter _adapter;

	public CategoryGridView(Context context) {
		super(context);
		initView();
	}

	public CategoryGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public void setData(ArrayList<CategoryVO> voList) {
		_adapter.setData(voList);
	}

	public CategoryVO getVOByPos(int position) {
		return (CategoryVO) _adapter.getItem(position);
	}

	private void initView() {
		this.setNumColumns(3);
		this.setSelector(new ColorDrawable(0));
		this.setHorizontalSpacing(10);
		this.setVerticalSpacing(10);
		this.setPadding(10, 10, 10, 10);

		_adapter = new CategoryGridViewAdapter(getContext(), this);
		this.setAdapter(_adapter);
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
	    int expandSpec = heightMeasureSpec;
	    // With wrap_content height, an AT_MOST spec of Integer.MAX_VALUE >> 2 lets every row be
	    // measured, so the grid shows at full height inside a scrolling parent.
	    if(getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT){
	         expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
	    }
	    super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
