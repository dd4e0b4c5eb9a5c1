/*
 * A ListView that creates its own SimpleSelectorAdapter at construction and forwards type and data
 * straight to it, so callers never set an adapter.
 */
package com.altetra.widget.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import java.util.ArrayList;

public class SimpleSelectorListView extends ListView {

	private SimpleSelectorAdapter _adapter;

	public SimpleSelectorListView(Context context) {
		super(context);

		initView();
	}

	public SimpleSelectorListView(Context context, AttributeSet attrs) {
		super(context, attrs);

		initView();
	}
	
	public void setType(int type){
		_adapter.setType(type);
	}

	public void setData(ArrayList<String> itemList, int currentPosition) {
		_adapter.setData(itemList, currentPosition);
	}

	private void initView() {
		_adapter = new SimpleSelectorAdapter(getContext());
		// Attached in both constructors, so setType and setData always have an adapter to forward
		// to.
		setAdapter(_adapter);
	}

}
