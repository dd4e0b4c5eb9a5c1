/*
 * Lists top-level areas and expands the sub-areas of one selected area inline under its row.
 * setSelectPos picks the expanded row and toggles it when the same row is chosen twice. getView
 * records the last drawn selection in lastPos so the next setSelectPos can detect that repeat.
 * Tapping a sub-area sends a message to the handler from setHandler, with the area position in
 * arg1 and the sub-area index in arg2. setData does not notify the list, so callers must refresh
 * it themselves.
 */
package com.altetra.listview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altetra.R;
import com.altetra.model.AreaVO;

import java.util.ArrayList;
import java.util.HashMap;

public class AreaListViewAdapter extends BaseAdapter {
	private ArrayList<AreaVO> areas;
	/**
	 * Keyed by area id; getView reads the expanded row's sub-areas from here.
	 */
	HashMap<String, ArrayList<AreaVO>> subAreaMap;
	private LayoutInflater layoutInflater;
	private Handler mhandler;

	public AreaListViewAdapter(Context context) {
		layoutInflater = LayoutInflater.from(context);
	}

	public void setData(ArrayList<AreaVO> areas,
			HashMap<String, ArrayList<AreaVO>> subAreaMap) {
		this.areas = areas;
		this.subAreaMap = subAreaMap;
	}

	/**
	 * The expanded row, starting at row 0; lastPos holds the selection seen at the last bind, and
	 * display says whether the sub-areas are shown.
	 */
	private int currentPos = 0;
	private int lastPos = -1; // 点击的上一个
	/**
	 * true为显示，false为隐藏
	 */
	private boolean display = true;

	public void setSelectPos(int position) {
		currentPos = position;
		// Choosing the same row again flips display; for example, selecting row 2 twice expands it
		// and then collapses it. Choosing a different row keeps the current display value.
		if (currentPos == lastPos) {
			display = !display;
		}
		// Invalidating binds every visible row again, so the expanded block moves to the newly
		// chosen row.
		notifyDataSetInvalidated();
	}

	@Override
	public int getCount() {
		return areas == null ? 0 : areas.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(final int pos, View convertView, ViewGroup parent) {
		ViewHolder holder;

		if (convertView == null) {
			convertView = layoutInflater
					.inflate(R.layout.v_area_list_item, null);
			holder = new ViewHolder();

			holder.contentTV = (TextView) convertView.findViewById(R.id.content);
			holder.subLL = (LinearLayout) convertView.findViewById(R.id.area_ll);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		AreaVO area = areas.get(pos);

		String id = area.id;
		String name = area.name;
		// Sub-area rows are rebuilt on every bind, so a recycled row never keeps another area's
		// children.
		holder.subLL.removeAllViews();

		if (pos == currentPos) {
			if (display) {

				// subAreaMap needs an entry for the expanded area's id.
				ArrayList<AreaVO> areaList = subAreaMap.get(id);
				int length = areaList.size();
				for (int i = 0; i < length; i++) {
					final AreaVO subArea = areaList.get(i);
					LinearLayout itemLL = (LinearLayout) layoutInflater
							.inflate(
									R.layout.v_subarea_lv_item,
									null);
					// The tag holds the sub-area index, which the click handler reads back as
					// arg2.
					itemLL.setTag(Integer.valueOf(i));
					TextView nameTV = (TextView) itemLL
							.findViewById(R.id.content);
					nameTV.setText(subArea.name);
					itemLL.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View arg0) {
							int position = (Integer) arg0.getTag();
							// setHandler must have been called before any sub-area is tapped.
							Message msg = mhandler.obtainMessage();
							msg.arg1 = pos;
							msg.arg2 = position;
							mhandler.sendMessage(msg);
						}
					});
					holder.subLL.addView(itemLL);
				}
				holder.subLL.setVisibility(View.VISIBLE);
			} else {
				holder.subLL.setVisibility(View.GONE);
			}
		} else {
			holder.subLL.setVisibility(View.GONE);
		}
		// Set on every bind, so the next setSelectPos compares against the row that was last drawn
		// as selected.
		lastPos = currentPos;

		holder.contentTV.setText(name);

		return convertView;
	}

	class ViewHolder {
		public TextView contentTV;
		public LinearLayout subLL;
	}

	public void setHandler(Handler handler) {
		this.mhandler = handler;
	}
}
