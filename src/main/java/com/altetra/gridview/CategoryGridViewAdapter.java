/*
 * Binds each category to an inflated cell, setting its name and loading its icon from a URL built
 * from AppConfig.URL_IMAGE_SCALE, the icon path and a thumbnail suffix fetched once in the
 * constructor. setData replaces the list and refreshes the grid.
 */
package com.altetra.gridview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridatec.util.S;
import com.altetra.R;
import com.altetra.base.AppConfig;
import com.altetra.base.BaseApplication;
import com.altetra.model.CategoryVO;

import java.util.ArrayList;

public class CategoryGridViewAdapter extends BaseAdapter {

	class ViewHolder {
		public ImageView cateIV;
		public TextView cateTV;
	}

	private ArrayList<CategoryVO> voList;
	private String imageParams = "";

	private LayoutInflater layoutInflater;

	public CategoryGridViewAdapter(Context context,
			CategoryGridView categoryGridView) {
		this.layoutInflater = LayoutInflater.from(context);

		// Fetched once per adapter and appended to every icon URL in getView.
		imageParams = AppConfig.getThumbnail(2);
	}

	@Override
	public int getCount() {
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
		// Read before binding; the grid only asks for positions below getCount, which is 0 while
		// voList is null, so getView is not reached without a list.
		CategoryVO vo = voList.get(position);
		ViewHolder viewHolder;

		if (convertView == null) {
			convertView = layoutInflater.inflate(R.layout.v_category_gv_item,
					null);

			viewHolder = new ViewHolder();
			viewHolder.cateIV = (ImageView) convertView
					.findViewById(R.id.category_iv);
			viewHolder.cateTV = (TextView) convertView
					.findViewById(R.id.category_tv);

			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		viewHolder.cateTV.setText(vo.name);
		// Without an icon the image is cleared, so a recycled cell does not show the previous
		// category's icon.
		if (S.notBlank(vo.icon)) {
			String path = AppConfig.URL_IMAGE_SCALE + vo.icon + imageParams;
			BaseApplication.getInstance().loadBitmap(path, viewHolder.cateIV);
		} else {
			viewHolder.cateIV.setImageDrawable(null);
		}

		return convertView;
	}

	public void setData(ArrayList<CategoryVO> voList) {
		this.voList = voList;
		this.notifyDataSetChanged();
	}
}
