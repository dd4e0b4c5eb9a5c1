package com.altetra.listview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.altetra.R;

import java.util.ArrayList;

/**
 * A list of names, one a row (v_select_list_item); the row at setSelectPos is highlighted.
 */
abstract class SelectListViewAdapter<T> extends BaseAdapter {

	class ViewHolder {
		public TextView contentTV;
	}

	private ArrayList<T> voList;
	private int selectPos = 0;

	private LayoutInflater layoutInflater;
	private Resources resources;

	SelectListViewAdapter(Context context) {
		this.layoutInflater = LayoutInflater.from(context);
		this.resources = context.getResources();
	}

	public void setData(ArrayList<T> voList) {
		this.voList = voList;
		this.notifyDataSetChanged();
	}

	public void setSelectPos(int position) {
		this.selectPos = position;
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return voList == null ? 0 : voList.size();
	}

	@Override
	public Object getItem(int position) {
		return voList == null ? null : voList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView == null) {
			convertView = layoutInflater.inflate(R.layout.v_select_list_item, null);
			viewHolder = new ViewHolder();
			viewHolder.contentTV = (TextView) convertView.findViewById(R.id.content);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		viewHolder.contentTV.setText(nameOf(voList.get(position)));
		boolean selected = position == selectPos;
		convertView.setBackgroundColor(resources.getColor(selected
				? R.color.select_list_item_bg_selected : R.color.select_list_item_bg));
		viewHolder.contentTV.setTextColor(resources.getColor(selected
				? R.color.select_list_item_text_selected : R.color.select_list_item_text));
		return convertView;
	}

	abstract String nameOf(T vo);
}
