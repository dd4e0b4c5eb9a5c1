/*
 * Lists score history entries, one row per entry showing its time, description and score value.
 * setData replaces the list and appendData adds to it, each triggering a rebind. getView fills a
 * recycled or newly inflated row through a cached ViewHolder.
 */
package com.altetra.listview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bridatec.util.DateTimeUtil;
import com.altetra.R;
import com.altetra.model.ScoreDetailVO;

import java.util.ArrayList;

public class ScoreDetailListAdapter extends BaseAdapter {
	private LayoutInflater layoutInflater;
	private ArrayList<ScoreDetailVO> voList;
	
	public ScoreDetailListAdapter(Context context){
		this.layoutInflater = LayoutInflater.from(context);
	}
	
	public void setData(ArrayList<ScoreDetailVO> list){
		this.voList = list;
		this.notifyDataSetChanged();
	}
	
	public void appendData(ArrayList<ScoreDetailVO> list){
		// Adds to the list from setData in place, so setData must run first.
		this.voList.addAll(list);
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// No list yet means zero rows.
		return voList == null ? 0 : voList.size();
	}

	@Override
	public Object getItem(int position) {
		return voList == null ? null : voList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row position doubles as the id.
		return position;
	}
	

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// The three text views are looked up once per inflated row and kept in the tag.
		if (convertView == null) {
			convertView = layoutInflater.inflate(R.layout.v_score_detail_item, null);
			holder = new ViewHolder();
			holder.timeTV = (TextView)convertView.findViewById(R.id.score_time_tv);
			holder.detailTV = (TextView)convertView.findViewById(R.id.score_detail_tv);
			holder.scoreTV = (TextView)convertView.findViewById(R.id.score_value_tv);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder)convertView.getTag();
		}
		ScoreDetailVO vo = voList.get(position);
		// The raw time value goes through DateTimeUtil.toDateTimeString before it is shown.
		holder.timeTV.setText(DateTimeUtil.toDateTimeString(vo.time));
		holder.detailTV.setText(vo.detail);
		holder.scoreTV.setText(vo.score);
		return convertView;
	}
	
	class ViewHolder{
		public TextView timeTV;
		public TextView detailTV;
		public TextView scoreTV;
	}

}
