package com.altetra.gridview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import com.altetra.R;

/**
 * Text-only adapter that shows each search keyword in one cell.
 */
public class HistorySearchGridViewAdapter extends BaseAdapter {

	class ViewHolder {
		public TextView contentTV;
	}

	private ArrayList<String> voList;

	private LayoutInflater layoutInflater;

	public HistorySearchGridViewAdapter(Context context,
			HistorySearchGridView historySearchGridView) {
		this.layoutInflater = LayoutInflater.from(context);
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
			convertView = layoutInflater.inflate(R.layout.v_keyword_item, null);
			viewHolder = new ViewHolder();
			viewHolder.contentTV = (TextView) convertView.findViewById(R.id.content);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		viewHolder.contentTV.setText(voList.get(position));
		return convertView;
	}

	public void setData(ArrayList<String> voList) {
		this.voList = voList;
		this.notifyDataSetChanged();
	}
}
