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
import com.altetra.model.AreaVO;

import java.util.ArrayList;

/**
 * List of provinces, one name a row; the row at setSelectPos is highlighted.
 */
public class ProvinceListViewAdapter extends BaseAdapter {

	class ViewHolder {
		public TextView contentTV;
	}

	private ArrayList<AreaVO> voList;
	private int selectPos = 0;

	private LayoutInflater layoutInflater;
	private Resources resources;

	public ProvinceListViewAdapter(Context context) {
		this.layoutInflater = LayoutInflater.from(context);
		this.resources = context.getResources();
	}

	public void setData(ArrayList<AreaVO> voList) {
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

		viewHolder.contentTV.setText(voList.get(position).name);
		boolean selected = position == selectPos;
		convertView.setBackgroundColor(resources.getColor(selected
				? R.color.select_list_item_bg_selected : R.color.select_list_item_bg));
		viewHolder.contentTV.setTextColor(resources.getColor(selected
				? R.color.select_list_item_text_selected : R.color.select_list_item_text));
		return convertView;
	}
}
