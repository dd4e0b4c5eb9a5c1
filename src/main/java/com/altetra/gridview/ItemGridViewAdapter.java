/*
 * Feeds a grid of product cells from a list of ItemVO, reusing each inflated cell through a
 * ViewHolder kept in the view's tag. Callers set the list with setData and may grow it with
 * appendData. They may also call setImageParams first to pick a thumbnail suffix, which getView
 * appends to every product image URL. getView resets the visibility of the optional labels before
 * filling them, because a recycled cell keeps whatever state the previous item left.
 */
package com.altetra.gridview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridatec.android.util.NumberUtil;
import com.bridatec.util.S;
import com.altetra.R;
import com.altetra.base.AppConfig;
import com.altetra.base.BaseApplication;
import com.altetra.model.ItemVO;

import java.util.ArrayList;

public class ItemGridViewAdapter extends BaseAdapter {

	/**
	 * Starts empty, so image URLs work without a suffix until setImageParams is called; a new
	 * suffix only affects cells bound after the call.
	 */
	private String imageParams = "";
	private LayoutInflater layoutInflater;
	private ArrayList<ItemVO> voList;

	public void setImageParams(int col) {
		imageParams = AppConfig.getThumbnail(col);
	}

	public ItemGridViewAdapter(Context context) {
		layoutInflater = LayoutInflater.from(context);
	}

	public void setData(ArrayList<ItemVO> voList) {
		this.voList = voList;
		notifyDataSetChanged();
	}

	public void appendData(ArrayList<ItemVO> voList) {
		// Needs setData to have run with a non-null list first; the items are added into that same
		// list object, so the list passed to setData grows too.
		this.voList.addAll(voList);
		notifyDataSetChanged();
	}

	public ArrayList<ItemVO> getData() {
		return voList;
	}

	public ItemVO getItemByPosition(int pos) {
		return voList.get(pos);
	}

	@Override
	public int getCount() {
		// A null list shows as an empty grid instead of failing.
		return voList == null ? 0 : voList.size();
	}

	@Override
	public Object getItem(int position) {
		return voList == null ? null : voList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position is the id, so ids shift whenever items are inserted before a row.
		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		ViewHolder holder;
		// Only a fresh inflation looks up the child views; a recycled cell takes them from its
		// tag.
		if (convertView == null) {
			convertView = layoutInflater.inflate(R.layout.v_product_item_gv,
					null);
			holder = new ViewHolder();
			holder.proIV = (ImageView) convertView.findViewById(R.id.icon_iv);
			holder.stockoutTV = (TextView) convertView
					.findViewById(R.id.sale_out_tv);

			holder.nameTV = (TextView) convertView
					.findViewById(R.id.pro_name_tv);
			holder.flagIV = (ImageView) convertView.findViewById(R.id.flag_iv);
			holder.saleNumTV = (TextView) convertView
					.findViewById(R.id.sale_num_tv);
			holder.priceTV = (TextView) convertView
					.findViewById(R.id.sale_price_tv);
			holder.orgPriceTV = (TextView) convertView
					.findViewById(R.id.market_price_tv);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Hidden on every bind, and nothing later in this method shows it again.
		holder.stockoutTV.setVisibility(View.GONE);// 先隐藏

		ItemVO product = voList.get(position);
		String imageId = product.getFirstImageId();

		holder.nameTV.setText(product.name);
		// Made visible again on every bind because the price branch below may have hidden it for
		// an earlier item in this cell.
		holder.orgPriceTV.setVisibility(View.VISIBLE);

		// The sold count appears only when it is positive; for example, salesCount 0 hides the
		// label.
		if (product.salesCount > 0) {
			holder.saleNumTV.setText("已售:" + product.salesCount);
			holder.saleNumTV.setVisibility(View.VISIBLE);
		} else {
			holder.saleNumTV.setVisibility(View.GONE);
		}

		if (S.notBlank(product.originalIcon)) {
			BaseApplication
					.getInstance()
					.loadBitmap(
							AppConfig.URL_IMAGE_DOWNLOAD
									+ product.originalIcon, holder.flagIV);
		} else {
			// Clearing the drawable stops a recycled cell from showing the previous item's flag.
			holder.flagIV.setImageDrawable(null);
		}
		
		holder.orgPriceTV.setVisibility(View.VISIBLE);

		if (S.notBlank(imageId)) {
			// The URL is the scale base, then the image id, then the suffix from setImageParams.
			String imageUrl = AppConfig.URL_IMAGE_SCALE
					+ imageId + imageParams;
			BaseApplication.getInstance().loadBitmap(imageUrl, holder.proIV);
		} else {
			holder.proIV.setImageDrawable(null);
		}

		holder.priceTV.setText("￥" + NumberUtil.toWrapPriceDF(product.price));

		// The market price is shown only when it is above the selling price. For example, price 80
		// and marketPrice 100 shows both; equal prices hide the second label.
		if (product.price < product.marketPrice) {// 如果有原价
			holder.orgPriceTV.setText("￥"
					+ NumberUtil.toWrapPriceDF(product.marketPrice));
			// OR-ing the strike flag into the existing paint flags keeps the other flags already
			// set on the text.
			holder.orgPriceTV.getPaint().setFlags(holder.orgPriceTV.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
		} else {
			holder.orgPriceTV.setVisibility(View.GONE);
		}

		return convertView;
	}

	class ViewHolder {
		public ImageView proIV;
		public ImageView flagIV;
		public TextView stockoutTV;
		public TextView priceTV;
		public TextView nameTV;
		public TextView orgPriceTV;
		public TextView saleNumTV;
	}

}
