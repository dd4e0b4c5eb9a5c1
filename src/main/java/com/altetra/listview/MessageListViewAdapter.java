/*
 * Turns a list of message records into rows for an Android list view. Each row is inflated once,
 * and its child views are cached in a holder stored as the row's tag, so recycled rows skip the
 * lookups. setData replaces the list and appandData adds to it, and both trigger a redraw. Sender
 * icons are loaded by a URL built from a base, the icon name and thumbnail parameters read once in
 * the constructor.
 */
package com.altetra.listview;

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
import com.altetra.model.MessageVO;

import java.util.ArrayList;

public class MessageListViewAdapter extends BaseAdapter {

	private LayoutInflater layoutInflater;

	private ArrayList<MessageVO> voList;

	/**
	 * Suffix added to every icon URL, taken from AppConfig.getThumbnail(2) in the constructor.
	 */
	private String imageParams = "";

	public MessageListViewAdapter(Context context) {
		layoutInflater = LayoutInflater.from(context);
		imageParams = AppConfig.getThumbnail(2);
	}

	public void setData(ArrayList<MessageVO> data) {
		voList = data;
		notifyDataSetChanged();
	}

	/**
	 * setData must first store a non-null list, because the new items are added to that same list
	 * object.
	 */
	public void appandData(ArrayList<MessageVO> data) {
		voList.addAll(data);
		notifyDataSetChanged();
	}

	public int getCount() {
		// A null list counts as empty, so no rows show before setData.
		return voList == null ? 0 : voList.size();
	}

	public Object getItem(int position) {
		return voList == null ? null : voList.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	class ViewHolder {

		public TextView titleTV;

		public TextView timeTV;

		public ImageView labIV;

		public TextView contentTV;

	}

	/**
	 * 自行编写convertView，不需外部setContentView
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = layoutInflater.inflate(R.layout.v_msg_list_item, null);
			holder = new ViewHolder();
			holder.titleTV = (TextView) convertView.findViewById(R.id.msg_title);
			holder.timeTV = (TextView) convertView.findViewById(R.id.msg_time);
			holder.labIV = (ImageView) convertView.findViewById(R.id.msg_icon);
			holder.contentTV = (TextView) convertView.findViewById(R.id.msg_content);
			convertView.setTag(holder);
		} else {
			// A recycled row already carries the holder made when it was first inflated.
			holder = (ViewHolder) convertView.getTag();
		}

		MessageVO msg = voList.get(position);
		// title
		holder.titleTV.setText(msg.senderName);
		// 时间（日期时间格式调整）
		holder.timeTV.setText(DateTimeUtil.toDateTimeString(msg.created));
		// 标签
		if (S.notBlank(msg.senderIcon)) {
			BaseApplication.getInstance()
					.getImageWorker()
					.loadBitmap(AppConfig.URL_IMAGE_SCALE + msg.senderIcon + imageParams,
							holder.labIV);
			// Visibility is set in both branches because a recycled row may still hold the
			// previous message's icon state.
			holder.labIV.setVisibility(View.VISIBLE);
		} else {
			holder.labIV.setVisibility(View.GONE);
		}
		// content
		holder.contentTV.setText(msg.content);
		return convertView;
	}

}
