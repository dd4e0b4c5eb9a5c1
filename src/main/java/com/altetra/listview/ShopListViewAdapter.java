/*
 * Lists shops, each row showing a logo thumbnail, the shop name and a popularity line built from
 * its favorite count. setData replaces the list and appandData adds to it, and both trigger a
 * rebind. getView fills recycled rows through a cached ViewHolder.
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

import com.bridatec.util.S;
import com.altetra.R;
import com.altetra.base.AppConfig;
import com.altetra.base.BaseApplication;
import com.altetra.model.FranchiseeVO;

import java.util.ArrayList;

public class ShopListViewAdapter extends BaseAdapter {
	private LayoutInflater layoutInflater;
	private ArrayList<FranchiseeVO> voList;
	/**
	 * Thumbnail suffix fetched once in the constructor and appended after the logo id in each
	 * image URL.
	 */
	private String imageParams = "";
	
	public ShopListViewAdapter(Context context){
		this.layoutInflater = LayoutInflater.from(context);
		this.imageParams = AppConfig.getThumbnail(2);
	}
	
	public void setData(ArrayList<FranchiseeVO> list){
		this.voList = list;
		this.notifyDataSetChanged();
	}
	
	/**
	 * Adds to the list from setData in place, so setData must have supplied a list first.
	 */
	public void appandData(ArrayList<FranchiseeVO> list){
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
		// A new row is inflated and its three views looked up once; later reuses read them back
		// from the tag.
		if (convertView == null) {
			convertView = layoutInflater.inflate(R.layout.v_shop_lv_item, null);
			holder = new ViewHolder();
			holder.shopIV = (ImageView)convertView.findViewById(R.id.shop_icon_iv);
			holder.titleTV = (TextView)convertView.findViewById(R.id.shop_name_tv);
			holder.hotTV = (TextView)convertView.findViewById(R.id.shop_hot_tv);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder)convertView.getTag();
		}
		FranchiseeVO shop = voList.get(position);
		String imageId = shop.logo;
		holder.titleTV.setText(shop.shopName);
		// The popularity line is the fixed label prefix followed by favoriteCount, so a count of
		// 12 shows as the prefix and then 12.
		holder.hotTV.setText("人气:" + shop.favoriteCount);
		// With no logo id the image is cleared so a reused row does not keep another shop's logo.
		if(S.notBlank(imageId)){
			BaseApplication.getInstance().loadBitmap(AppConfig.URL_IMAGE_SCALE + imageId + imageParams, holder.shopIV);
		} else {
			holder.shopIV.setImageDrawable(null);
		}
		return convertView;
	}
	
	class ViewHolder{
		public ImageView shopIV;
		public TextView titleTV;
		public TextView hotTV;
	}

}
