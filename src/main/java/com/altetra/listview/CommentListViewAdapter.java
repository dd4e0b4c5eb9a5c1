/*
 * Shows product comments with a masked customer name, the content, the time and an avatar, reusing
 * each row's child views through a ViewHolder kept in the view tag. setData replaces the list and
 * turns null into an empty list. Avatar URLs use a fixed thumbnail suffix.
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
import com.bridatec.util.S;
import com.altetra.R;
import com.altetra.base.AppConfig;
import com.altetra.base.BaseApplication;
import com.altetra.model.ItemCommentVO;

import java.util.ArrayList;

public class CommentListViewAdapter extends BaseAdapter {

	private LayoutInflater layoutInflater;

	private ArrayList<ItemCommentVO> voList;

	private String imageParams = "";

	public CommentListViewAdapter(Context context) {
		layoutInflater = LayoutInflater.from(context);
		imageParams = AppConfig.getThumbnail(2);
	}

	public void setData(ArrayList<ItemCommentVO> voList) {

		if (voList == null) {
			// Null becomes an empty list, so appandData after setData(null) has a list to add to;
			// appandData before any setData has none.
			this.voList = new ArrayList<ItemCommentVO>();
		} else {
			this.voList = voList;
		}

		notifyDataSetChanged();
	}

	public void appandData(ArrayList<ItemCommentVO> voList) {
		this.voList.addAll(voList);
		notifyDataSetChanged();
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
	public View getView(final int position, View convertView, ViewGroup parent) {

		ViewHolder holder;

		if (convertView == null) {
			convertView = layoutInflater.inflate(R.layout.v_comment_item, null);

			holder = new ViewHolder();

			holder.customerIV = (ImageView) convertView
					.findViewById(R.id.header_iv);
			holder.customerNameTV = (TextView) convertView
					.findViewById(R.id.customer_name);
			holder.contentTV = (TextView) convertView
					.findViewById(R.id.comment_tv);

			holder.seriesTV = (TextView) convertView
					.findViewById(R.id.series_tv);

			holder.dateTV = (TextView) convertView
					.findViewById(R.id.comment_date_tv);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		ItemCommentVO comment = voList.get(position);
		String imageId = comment.customerHeadId;
		// Keeps the first character and replaces each remaining one with an asterisk; for example,
		// a three-character name becomes its first character followed by "**", and a one-character
		// name shows unchanged. A blank name shows the anonymous label.
		if (S.notBlank(comment.customerName)) {
			// 只显示首字，其余用*代替
			int charLength = comment.customerName.length();
			int hideLength = charLength - 1;
			String name = comment.customerName.substring(0, 1);
			for (int j = 0; j < hideLength; j++) {
				name += "*";
			}

			holder.customerNameTV.setText(name);
		} else
			holder.customerNameTV.setText("匿名");

		holder.contentTV.setText(comment.content);
		// The created value is formatted by DateTimeUtil for display.
		holder.dateTV.setText(DateTimeUtil.toDateTimeString(comment.created));

		// A blank head id gets the default avatar, so a recycled row never keeps the previous
		// customer's picture.
		if (S.notBlank(imageId)) {
			BaseApplication
					.getInstance()
					.loadBitmap(
							AppConfig.URL_IMAGE_SCALE
									+ imageId + imageParams, holder.customerIV);
		} else {
			holder.customerIV.setImageResource(R.drawable.icon_user_default);
		}
		return convertView;
	}

	class ViewHolder {
		public ImageView customerIV;
		public TextView customerNameTV;
		public TextView contentTV;
		public TextView seriesTV;
		public TextView dateTV;
	}

}
