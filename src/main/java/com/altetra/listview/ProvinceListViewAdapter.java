package com.altetra.listview;

import android.content.Context;

import com.altetra.model.AreaVO;

/**
 * List of provinces, one name a row; the row at setSelectPos is highlighted.
 */
public class ProvinceListViewAdapter extends SelectListViewAdapter<AreaVO> {

	public ProvinceListViewAdapter(Context context) {
		super(context);
	}

	@Override
	String nameOf(AreaVO vo) {
		return vo.name;
	}
}
