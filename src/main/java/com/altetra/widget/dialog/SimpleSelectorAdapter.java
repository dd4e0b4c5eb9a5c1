package com.altetra.widget.dialog;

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
 * Rows of SimpleSelectorListView, one string each, the current one highlighted. Type 0 (the coupon
 * choice) puts a "不使用优惠券" row first, so row 0 means none and row n is item n-1, as
 * PayComfirmActivity reads the rows.
 */
public class SimpleSelectorAdapter extends BaseAdapter {

	private static final int TYPE_COUPON = 0;

	class ViewHolder {
		public TextView contentTV;
	}

	private ArrayList<String> itemList;
	private int currentPosition = -1;
	private int type;

	private LayoutInflater layoutInflater;
	private Resources resources;

	public SimpleSelectorAdapter(Context context) {
		this.layoutInflater = LayoutInflater.from(context);
		this.resources = context.getResources();
	}

	public void setType(int type) {
		this.type = type;
	}

	/**
	 * currentPosition is a row position; -1 highlights none.
	 */
	public void setData(ArrayList<String> itemList, int currentPosition) {
		this.itemList = itemList;
		this.currentPosition = currentPosition;
		this.notifyDataSetChanged();
	}

	private int offset() {
		return type == TYPE_COUPON ? 1 : 0;
	}

	@Override
	public int getCount() {
		return itemList == null ? 0 : itemList.size() + offset();
	}

	@Override
	public Object getItem(int position) {
		return position < offset() ? "不使用优惠券" : itemList.get(position - offset());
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
			convertView = layoutInflater.inflate(R.layout.v_simple_selector_item, null);
			viewHolder = new ViewHolder();
			viewHolder.contentTV = (TextView) convertView.findViewById(R.id.content);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		viewHolder.contentTV.setText((String) getItem(position));
		viewHolder.contentTV.setTextColor(resources.getColor(position == currentPosition
				? R.color.select_list_item_text_selected : R.color.select_list_item_text));
		return convertView;
	}
}
