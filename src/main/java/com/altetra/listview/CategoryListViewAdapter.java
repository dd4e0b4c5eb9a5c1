package com.altetra.listview;

import android.content.Context;

import com.altetra.model.CategoryVO;

/**
 * List of top-level categories, one name a row; the row at setSelectPos is highlighted.
 */
public class CategoryListViewAdapter extends SelectListViewAdapter<CategoryVO> {

	public CategoryListViewAdapter(Context context) {
		super(context);
	}

	@Override
	String nameOf(CategoryVO vo) {
		return vo.name;
	}
}
