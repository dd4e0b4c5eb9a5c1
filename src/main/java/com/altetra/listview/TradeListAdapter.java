/*
 * Shows trade records in a list. setData replaces the list and appandData extends it, and getView
 * binds each record's explanation, month-and-day time and signed amount to a recycled row.
 */
package com.altetra.listview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridatec.util.DateTimeUtil;
import com.altetra.R;
import com.altetra.model.TradeVO;

import java.util.ArrayList;

// 交易列表适配器
public class TradeListAdapter extends BaseAdapter {
	private ArrayList<TradeVO> voList;
	private LayoutInflater layoutInflater;

	// 构造函数
	public TradeListAdapter(Context context) {
		this.layoutInflater = LayoutInflater.from(context);
	}

	public void setData(ArrayList<TradeVO> list) {
		this.voList = list;
		notifyDataSetChanged();
	}

	/**
	 * Extends the current list, so setData must first have supplied a non-null list.
	 */
	public void appandData(ArrayList<TradeVO> list) {
		this.voList.addAll(list);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// A null list counts as zero rows.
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

	/**
	 * The lint warning is suppressed because the row is inflated with a null root, so its root
	 * layout params are not resolved against a parent when it is inflated.
	 */
	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		// Views are looked up only when a row is first inflated; recycled rows take their holder
		// from the tag.
		if (convertView == null) {
			convertView = layoutInflater.inflate(R.layout.v_trade_list_item,
					null);
			viewHolder = new ViewHolder();
			viewHolder.labIV = (ImageView) convertView
					.findViewById(R.id.trade_lab_iv);
			viewHolder.explainTV = (TextView) convertView
					.findViewById(R.id.trade_lab_tv);
			viewHolder.timeTV = (TextView) convertView
					.findViewById(R.id.trade_time_tv);
			viewHolder.valueTV = (TextView) convertView
					.findViewById(R.id.trade_money_tv);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		final TradeVO vo = voList.get(position);
		viewHolder.explainTV.setText(vo.explain);
		viewHolder.timeTV.setText(DateTimeUtil.toDateTimeMD(vo.time));
		// Type 1 gets a minus sign and every other type gets a plus sign. For example, amount 12.5
		// with type 1 shows "- 12.5", and with type 2 it shows "+ 12.5".
		if (vo.type == 1) {
			viewHolder.valueTV.setText("- " + vo.amount);
		} else {
			viewHolder.valueTV.setText("+ " + vo.amount);
		}
		return convertView;
	}

	// ViewHolder类
	class ViewHolder {
		public ImageView labIV;
		public TextView explainTV;
		public TextView timeTV;
		public TextView valueTV;
	}
}
