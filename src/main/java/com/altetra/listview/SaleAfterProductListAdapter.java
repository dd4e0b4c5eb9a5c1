/*
 * Shows a selectable list of items for an after-sale request and tracks which rows the user
 * ticked. Each row reuses the cart item layout with its count controls and stock-out label hidden,
 * and shows the icon, name, series and price. Tapping a row's check icon toggles that row in
 * selectPosMap, adjusts the per-id count in selectMap, and redraws the list so the icon matches.
 * Callers read the result through getSelectJsonString for per-id amounts or through getSelectList
 * for the selected items themselves.
 */
package com.altetra.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridatec.android.util.NumberUtil;
import com.bridatec.json.KJSON;
import com.bridatec.json.KJSONArray;
import com.bridatec.util.S;
import com.altetra.R;
import com.altetra.base.AppConfig;
import com.altetra.base.BaseApplication;
import com.altetra.model.ItemVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

// 售后产品列表
public class SaleAfterProductListAdapter extends BaseAdapter {
	private LayoutInflater layoutInflater;
	private ArrayList<ItemVO> voList;
	/**
	 * Thumbnail suffix appended after the image id in each icon URL, fetched once in the
	 * constructor.
	 */
	private String imageParams = "";
	/**
	 * Two selection maps are kept. selectMap counts the selected rows per item id and feeds
	 * getSelectJsonString. selectPosMap holds the selected rows keyed by position as a string, so
	 * row 3 is stored under "3"; it feeds getSelectList and the check icon.
	 */
	private HashMap<String, Integer> selectMap;
	private HashMap<String, ItemVO> selectPosMap;
	
	public SaleAfterProductListAdapter(Context context){
		this.layoutInflater = LayoutInflater.from(context);
		this.imageParams = AppConfig.getThumbnail(2);
		this.selectMap = new HashMap<String, Integer>();
		this.selectPosMap = new HashMap<String, ItemVO>();
	}
	
	/**
	 * Replaces the rows and leaves both selection maps as they are; those maps are keyed by
	 * position and by item id, not by list object.
	 */
	public void setData(ArrayList<ItemVO> list){
		this.voList = list;
		refreshListView();
	}
	
	/**
	 * Redraws every visible row, which is how the check icons pick up a toggle.
	 */
	public void refreshListView(){
		this.notifyDataSetChanged();
	}
	
	/**
	 * Builds a JSON array with one object per selected item id, each holding id and amount. Nothing
	 * selected gives an array with no entries. Entry order follows HashMap iteration, not list
	 * order.
	 */
	public String getSelectJsonString(){
		KJSONArray ja = new KJSONArray();
		if(!selectMap.isEmpty()){
			Iterator<String> iter = selectMap.keySet().iterator();
			while (iter.hasNext()) {
				KJSON jo = new KJSON();
				String key = iter.next();
				int num = selectMap.get(key);
				jo.put("id", key);// 产品ID
				jo.put("amount", num);// 产品数量
				ja.put(jo);
			}
			return ja.toString();
		}else{
			return ja.toString();
		}
	}
	
	/**
	 * Returns a new list of the selected items. Their order follows HashMap iteration over the
	 * position keys, not row order, and an empty selection gives an empty list.
	 */
	public ArrayList<ItemVO> getSelectList(){
		ArrayList<ItemVO> voList = new ArrayList<ItemVO>();
		if(!selectPosMap.isEmpty()){
			Iterator<String> iter = selectPosMap.keySet().iterator();
			while (iter.hasNext()) {
				String key = iter.next();
				ItemVO item = selectPosMap.get(key);
				voList.add(item);
			}
			return voList;
		}else{
			return voList;
		}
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
		// The row position doubles as the id.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ItemVO item = (ItemVO)getItem(position);
		ViewHolderItem itemHolder = null;
		if(convertView==null) {
			convertView = layoutInflater.inflate(R.layout.v_cart_item, null);
			itemHolder = new ViewHolderItem();
			itemHolder.SelectIV = (ImageView)convertView.findViewById(R.id.select_iv);
			itemHolder.iconIV = (ImageView)convertView.findViewById(R.id.icon_iv);
			itemHolder.stockoutTV = (TextView)convertView.findViewById(R.id.lab_stockout_tv);
			itemHolder.proNameTV = (TextView)convertView.findViewById(R.id.name_tv);
			itemHolder.seriesTV = (TextView)convertView.findViewById(R.id.property_lab);
			itemHolder.priceTV = (TextView)convertView.findViewById(R.id.price_tv);
			itemHolder.countTV = (TextView)convertView.findViewById(R.id.count_tv);
			itemHolder.changeLL = (LinearLayout)convertView.findViewById(R.id.change_count_ll);
			itemHolder.addIV = (ImageView)convertView.findViewById(R.id.add_iv);
			itemHolder.countET = (TextView)convertView.findViewById(R.id.amount_tv);
			itemHolder.subIV = (ImageView)convertView.findViewById(R.id.subtract_iv);
			itemHolder.delB = (Button)convertView.findViewById(R.id.del_btn);
			convertView.setTag(itemHolder);
		}else{
			itemHolder = (ViewHolderItem)convertView.getTag();
		}
		// The item rides on the icon's tag so the click listener reads the item this view is
		// showing now.
		itemHolder.SelectIV.setTag(item);
		// Check state is read from selectPosMap on every bind, so a recycled view never keeps
		// another row's tick.
		if (selectPosMap.containsKey(position+"")) {
			itemHolder.SelectIV.setImageResource(R.drawable.bt_check_on);
		}else{
			itemHolder.SelectIV.setImageResource(R.drawable.bt_check_off);
		}
		itemHolder.SelectIV.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				ItemVO tempItem = (ItemVO)v.getTag();
				String tempId = tempItem.id;
				// The item's amount is the number of its selected rows.
				int num = selectMap.containsKey(tempId) ? selectMap.get(tempId) : 0;
				// 加入或删除容器
				if (selectPosMap.containsKey(position+"")) {
					selectPosMap.remove(position+"");
					num = num - 1;
				}else{
					selectPosMap.put(position+"", tempItem);
					num = num + 1;// 数量加1
				}
				// Example: item id A appears in rows 2 and 5; ticking both stores A as 2,
				// unticking row 2 lowers it to 1, and unticking row 5 removes A so it drops out of
				// the JSON.
				if (num > 0) {
					selectMap.put(tempId, num);
				} else {
					selectMap.remove(tempId);
				}
				refreshListView();
			}
		});
		// The stock-out label and the count controls are hidden in every row; name, series, price
		// and count text are made visible.
		itemHolder.stockoutTV.setVisibility(View.GONE);
		if(S.notBlank(item.imageId)){
			String url = AppConfig.URL_IMAGE_SCALE + item.imageId + imageParams ;
			BaseApplication.getInstance().loadBitmap(url, itemHolder.iconIV);
		}else{
			itemHolder.iconIV.setImageDrawable(null);
		}
		itemHolder.proNameTV.setText(item.name);
		itemHolder.seriesTV.setText(item.series);
		itemHolder.priceTV.setText("￥" + NumberUtil.toWrapPriceDF(item.price)); 
		itemHolder.changeLL.setVisibility(View.GONE);
		itemHolder.proNameTV.setVisibility(View.VISIBLE);
		itemHolder.seriesTV.setVisibility(View.VISIBLE);
		itemHolder.priceTV.setVisibility(View.VISIBLE);
		itemHolder.countTV.setVisibility(View.VISIBLE);
		
		return convertView;
	}// getView end
	
	/**
	 * Holds the child views found once per inflated row, kept in the row's tag.
	 */
	class ViewHolderItem {
		public ImageView SelectIV;
		public ImageView iconIV;
		public TextView stockoutTV;
		public TextView proNameTV;
		public TextView seriesTV;
		public TextView priceTV;
		public TextView countTV;
		public LinearLayout changeLL;
		public ImageView addIV;
		public TextView countET;
		public ImageView subIV;
		public Button delB;
	}

	
}
