/*
 * Shows items in a grid with 2-pixel padding and spacing over the app background color, delegating
 * data, lookup and refresh calls to an ItemGridViewAdapter. The column count is set through
 * setNumCol, which also tells the adapter.
 */
package com.altetra.gridview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.GridView;

import com.altetra.R;
import com.altetra.model.ItemVO;

import java.util.ArrayList;

public class ItemGridView extends GridView{

	private ItemGridViewAdapter adapter;
	
	public ItemGridView(Context context) {
		super(context);
		initView(context);
	}
	
	public ItemGridView(Context context, AttributeSet attrs) {
		super(context, attrs);		
		initView(context);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
	    int expandSpec = heightMeasureSpec;
	    // Wrap_content height is measured against AT_MOST Integer.MAX_VALUE >> 2, so all rows are
	    // laid out and the grid shows at full height.
	    if(getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT){
	         expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
	    }
	    super.onMeasure(widthMeasureSpec, expandSpec);
	}
	
	private void initView(Context context) {
		this.setSelector(new ColorDrawable(0));
		this.setBackgroundResource(R.color.app_background);
		this.setHorizontalSpacing(2);
		this.setVerticalSpacing(2);
		this.setPadding(2, 2, 2, 2);
		
		adapter = new ItemGridViewAdapter(context);
		this.setAdapter(adapter);
	}
	
	/**
	 * Use this rather than setNumColumns so the adapter's setImageParams receives the same column
	 * count as the grid.
	 */
	public void setNumCol(int col) {
		this.setNumColumns(col);
		adapter.setImageParams(col);
	}

	public void setData(ArrayList<ItemVO> voList) {
		adapter.setData(voList);
	}
	
	public ArrayList<ItemVO> getData() {
		return adapter.getData();
	}

	public ItemVO getItemByPosition(int pos) {
		return (ItemVO) adapter.getItem(pos);
	}
	
	public void appendData(ArrayList<ItemVO> voList) {
		adapter.appendData(voList);
	}

	public void notifyDataSetChanged() {
		adapter.notifyDataSetChanged();
	}
}
