/*
 * Binds each category's name into the text view of an inflated cell, reusing recycled cells
 * through a ViewHolder stored as the view's tag. setData swaps in a new list and refreshes the
 * grid.
 */
package com.altetra.gridview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.altetra.R;
import com.altetra.model.CategoryVO;

import java.util.ArrayList;

public class FranchiseeCategoryGridViewAdapter extends BaseAdapter {

	class ViewHolder {
		public TextView contentTV;
	}

	private ArrayList<CategoryVO> voList;

	private LayoutInflater layoutInflater;

	public FranchiseeCategoryGridViewAdapter(Context context) {
		this.layoutInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the grid asks for no views before setData runs.
		return voList == null ? 0 : voList.size();
	}

	@Override
	public Object getItem(int position) {
		return voList == null ? 0 : voList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CategoryVO vo = voList.get(position);
		ViewHolder viewHolder;

		if (convertView == null) {
			convertView = layoutInflater.inflate(
					R.layout.v_franchisee_category_gv_item, null);

			viewHolder = new ViewHolder();
			viewHolder.contentTV = (TextView) convertView
					.findViewById(R.id.content);

			// Stores the holder on the cell so reuse skips findViewById; the else branch relies on
			// every recycled view carrying this tag.
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		viewHolder.contentTV.setText(vo.name);
		return convertView;
	}

	public void setData(ArrayList<CategoryVO> voList) {
		this.voList = voList;
		this.notifyDataSetChanged();
	}
}
