/*
 * Supplies franchisee logo cells to FranchiseesGridView: each cell is an inflated LinearLayout
 * holding a square ImageView created in code, sized from the screen width and filled from the
 * franchisee's logo path. setData replaces the list and appendData extends it, and each of these
 * refreshes the grid.
 */
package com.altetra.gridview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bridatec.android.graphics.DisplayUtil;
import com.bridatec.android.graphics.Size;
import com.bridatec.util.S;
import com.altetra.R;
import com.altetra.base.BaseApplication;
import com.altetra.model.FranchiseeVO;
import com.altetra.base.AppConfig;

import java.util.ArrayList;

public class FranchiseesGridViewAdapter extends BaseAdapter {

	class ViewHolder {
		public ImageView franchiseeIV;
	}

	private ArrayList<FranchiseeVO> voList;

	private LayoutInflater layoutInflater;
	private Context context;
	private LinearLayout.LayoutParams itemGVLP;
	private int itemWidth;

	public FranchiseesGridViewAdapter(Context context) {
		this.layoutInflater = LayoutInflater.from(context);
		this.context = context;

		Size size = DisplayUtil.getScreenSize(context);
		int width = (int) size.getWidth();
		// Screen width minus 25, which equals the grid's 5-pixel padding on both sides plus three
		// 5-pixel gaps, split over four columns; a 720-pixel screen gives (720 - 25) / 4 = 173
		// after integer division. Equal width and height keep cells square.
		itemWidth = (width - 25) / 4;
		itemGVLP = new LinearLayout.LayoutParams(itemWidth, itemWidth);
	}

	public void setData(ArrayList<FranchiseeVO> voList) {
		this.voList = voList;
		this.notifyDataSetChanged();
	}

	public void appendData(ArrayList<FranchiseeVO> voList) {
		// Needs an earlier setData with a non-null list, since addAll runs on the stored
		// reference, the very list object the caller handed in.
		this.voList.addAll(voList);
		this.notifyDataSetChanged();
	}

	public ArrayList<FranchiseeVO> getData() {
		return this.voList;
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
			convertView = layoutInflater.inflate(R.layout.v_franchisee_gv_item,
					null);

			viewHolder = new ViewHolder();
			viewHolder.franchiseeIV = new ImageView(context);
			viewHolder.franchiseeIV.setLayoutParams(itemGVLP);
			viewHolder.franchiseeIV.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

			// The cast requires the root of v_franchisee_gv_item to be a LinearLayout; the image
			// view is added only when the cell is first built.
			LinearLayout ll = (LinearLayout) convertView;
			ll.addView(viewHolder.franchiseeIV);

			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		FranchiseeVO vo = voList.get(position);
		if (S.notBlank(vo.logo)) {
			String path = AppConfig.URL_IMAGE_DOWNLOAD
					+ vo.logo;
			BaseApplication.getInstance().loadBitmap(path, viewHolder.franchiseeIV);
		} else {
			// Clears the image so a recycled cell does not keep the logo of the franchisee it
			// showed before.
			viewHolder.franchiseeIV.setImageDrawable(null);
		}
		return convertView;
	}
}
