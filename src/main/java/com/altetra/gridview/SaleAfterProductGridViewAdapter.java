/*
 * Supplies plain image cells for the product grid: one ImageView per item, loaded from the item's
 * imageId with a fixed thumbnail suffix. Unlike the other adapters, getView makes a new view on
 * every call and ignores convertView, so no state carries over between items.
 */
package com.altetra.gridview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bridatec.util.S;
import com.altetra.base.AppConfig;
import com.altetra.base.BaseApplication;
import com.altetra.model.ItemVO;

import java.util.ArrayList;

public class SaleAfterProductGridViewAdapter extends BaseAdapter {

	private String imageParams = "";
	private Context context;
	private ArrayList<ItemVO> voList;
	private AbsListView.LayoutParams layoutParams;

	public SaleAfterProductGridViewAdapter(Context context) {
		this.context = context;
		// The suffix is fixed at construction with argument 2, and every URL built in getView uses
		// it.
		imageParams = AppConfig.getThumbnail(2);
		// This single LayoutParams instance is shared by every cell.
		layoutParams = new AbsListView.LayoutParams(
				AbsListView.LayoutParams.WRAP_CONTENT,
				AbsListView.LayoutParams.WRAP_CONTENT);
	}

	public void setData(ArrayList<ItemVO> voList) {
		this.voList = voList;
		notifyDataSetChanged();
	}

	public void appandData(ArrayList<ItemVO> voList) {
		// Needs setData to have run with a non-null list first.
		this.voList.addAll(voList);
		notifyDataSetChanged();
	}

	public ArrayList<ItemVO> getData() {
		return voList;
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

		ItemVO product = voList.get(position);

		ImageView imageView = new ImageView(context);
		imageView.setLayoutParams(layoutParams);
		// With a blank imageId the new ImageView stays empty; because the view is fresh, there is
		// no old image to clear.
		if (S.notBlank(product.imageId)) {
			BaseApplication
					.getInstance()
					.loadBitmap(
							AppConfig.URL_IMAGE_SCALE
									+ product.imageId + imageParams, imageView);
		}

		return imageView;
	}
}
