/*
 * Builds the shopping cart list, where a CartVO with a blank id is a shop header row and every
 * other entry is a product row. Rows are inflated fresh on each getView. Header rows show whether
 * all of the shop's items are selected. Product rows show selection, stock and price, and switch
 * to quantity controls and a delete button once setDisplayType is given CART_STATUS_EDIT.
 * Selection state is read from the application cart. Each click is reported to the handler from
 * setHandler as a message whose what is a CLICK_ code and whose arg1 is the row position, and that
 * handler makes the cart changes.
 */
package com.altetra.listview;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridatec.android.util.NumberUtil;
import com.bridatec.util.S;
import com.altetra.R;
import com.altetra.base.AppConfig;
import com.altetra.base.BaseApplication;
import com.altetra.model.CartVO;

import java.util.ArrayList;

public class CartAdapter extends BaseAdapter {

	private LayoutInflater layoutInflater;

	private ArrayList<CartVO> voList;

	/**
	 * The thumbnail suffix for product images; it is set at construction and is public, so callers
	 * can replace it.
	 */
	public String imageParams;

	/**
	 * 当前ListView View的类型
	 */
	public static final int VIEW_TYPE_NORMAL = 2;// 商品View
	public static final int VIEW_TYPE_SHOP = 1;// 商铺titleView

	/**
	 * 切换ListView的状态，显示和编辑状态
	 */
	private int currentType; // 当前ListView状态,CART_STATUS_EDIT or
								// CART_STATUS_DISPLAY
	public static final int CART_STATUS_DISPLAY = 1; // 显示状态
	public static final int CART_STATUS_EDIT = 2; // 编辑状态

	public CartAdapter(Context context) {
		layoutInflater = LayoutInflater.from(context);
		imageParams = AppConfig.getThumbnail(2);
	}

	public void setData(ArrayList<CartVO> voList) {
		this.voList = voList;
		refreshListView();
	}

	/**
	 * Switching between display and edit mode redraws every row.
	 */
	public void setDisplayType(int type) {
		currentType = type;
		refreshListView();
	}

	public int getDisplayType() {
		return currentType;
	}

	public void refreshListView() {
		notifyDataSetChanged();
	}

	private Handler mHandler;

	public void setHandler(Handler mhandler) {
		this.mHandler = mhandler;
	}

	/**
	 * 购物车操作 **
	 */
	public static final int CLICK_ADD = 5;
	public static final int CLICK_SUB = 6;
	public static final int CLICK_DEL = 7;
	public static final int CLICK_SELECT = 8;

	private void sendMessage(int what, int position) {
		// Needs setHandler to have been called first.
		Message msg = mHandler.obtainMessage(what);
		msg.arg1 = position;
		mHandler.sendMessage(msg);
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

	private int getDisplayType(CartVO cart) {

		// A blank id marks a shop header entry, which carries franchiseeId and shopName instead of
		// product data.
		if (S.blank(cart.id)) {
			return VIEW_TYPE_SHOP;
		} else {
			return VIEW_TYPE_NORMAL;
		}
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		ViewHolderTitle holderTitle = null;
		ViewHolderItem holderItem = null;

		final CartVO cart = (CartVO) getItem(position);

		final int currentDisplayType = getDisplayType(cart);

		// convertView is always replaced here, so rows are never recycled and a header holder can
		// never be reused for a product row, or the other way round.
		if (currentDisplayType == VIEW_TYPE_SHOP) {
			convertView = layoutInflater
					.inflate(R.layout.v_cart_item_title, null);

			holderTitle = new ViewHolderTitle();
			holderTitle.allSelectIV = (ImageView) convertView
					.findViewById(R.id.select_iv);
			holderTitle.shopNameTV = (TextView) convertView
					.findViewById(R.id.lab_content_tv);
			
			convertView.setTag(holderTitle);
		} else if (currentDisplayType == VIEW_TYPE_NORMAL) {
			convertView = layoutInflater.inflate(R.layout.v_cart_item, null);

			holderItem = new ViewHolderItem();
			holderItem.SelectIV = (ImageView) convertView
					.findViewById(R.id.select_iv);
			holderItem.iconIV = (ImageView) convertView
					.findViewById(R.id.icon_iv);
			holderItem.stockoutTV = (TextView) convertView
					.findViewById(R.id.lab_stockout_tv);
			holderItem.proNameTV = (TextView) convertView
					.findViewById(R.id.name_tv);
			holderItem.seriesTV = (TextView) convertView
					.findViewById(R.id.property_lab);
			holderItem.priceTV = (TextView) convertView
					.findViewById(R.id.price_tv);
			holderItem.countTV = (TextView) convertView
					.findViewById(R.id.count_tv);
			holderItem.changeLL = (LinearLayout) convertView
					.findViewById(R.id.change_count_ll);
			holderItem.addIV = (ImageView) convertView
					.findViewById(R.id.add_iv);
			holderItem.countET = (TextView) convertView
					.findViewById(R.id.amount_tv);
			holderItem.subIV = (ImageView) convertView
					.findViewById(R.id.subtract_iv);
			holderItem.delB = (Button) convertView.findViewById(R.id.del_btn);

			convertView.setTag(holderItem);
		}

		if (currentDisplayType == VIEW_TYPE_SHOP) {

			// A result of 1 means every item in the shop is selected; any other value shows the
			// unchecked box. The icon is made non-clickable so a tap reaches the row listener,
			// which sends CLICK_SELECT.
			int result = BaseApplication.getInstance().cart
					.getSelectResultInShop(cart.franchiseeId);
			holderTitle.allSelectIV.setClickable(false);
			if (result == 1) {// 全选
				holderTitle.allSelectIV.setImageResource(R.drawable.bt_check_on);
			} else {// 取消全选
				holderTitle.allSelectIV
						.setImageResource(R.drawable.bt_check_off);
			}

			holderTitle.shopNameTV.setText(cart.shopName);
		} else if (currentDisplayType == VIEW_TYPE_NORMAL) {

			// 选择框状态
			if (BaseApplication.getInstance().cart.isSelectedById(cart.id)) {
				holderItem.SelectIV.setImageResource(R.drawable.bt_check_on);
			} else {
				holderItem.SelectIV.setImageResource(R.drawable.bt_check_off);
			}

			// 库存状态
			if (cart.status == 1) {
				if (cart.amount > cart.stock) {
					holderItem.stockoutTV.setVisibility(View.VISIBLE);
					holderItem.stockoutTV.setText("缺货");
				} else {
					holderItem.stockoutTV.setVisibility(View.GONE);
				}
			} else {
				holderItem.stockoutTV.setVisibility(View.VISIBLE);
				holderItem.stockoutTV.setText("已下架");
			}

			// 商品内容
			if (S.notBlank(cart.imageId)) {
				BaseApplication
						.getInstance()
						.loadBitmap(
								AppConfig.URL_IMAGE_SCALE
										+ cart.imageId + imageParams,
								holderItem.iconIV);
			}

			holderItem.proNameTV.setText(cart.name);
			holderItem.seriesTV.setText(cart.seriesItemNames);
			holderItem.priceTV.setText("￥"
					+ NumberUtil.toWrapPriceDF(cart.price));
			// 商品数量

			holderItem.countTV.setText("X" + cart.amount);

			// Display mode shows name, spec, price and count. Edit mode hides those and shows the
			// quantity stepper and the delete button instead.
			if (currentType == CART_STATUS_DISPLAY) {
				holderItem.changeLL.setVisibility(View.GONE);
				holderItem.proNameTV.setVisibility(View.VISIBLE);
				holderItem.seriesTV.setVisibility(View.VISIBLE);
				holderItem.priceTV.setVisibility(View.VISIBLE);
				holderItem.countTV.setVisibility(View.VISIBLE);
				holderItem.delB.setVisibility(View.GONE);
			} else if (currentType == CART_STATUS_EDIT) {
				holderItem.changeLL.setVisibility(View.VISIBLE);
				holderItem.proNameTV.setVisibility(View.GONE);
				holderItem.seriesTV.setVisibility(View.GONE);
				holderItem.priceTV.setVisibility(View.GONE);
				holderItem.countTV.setVisibility(View.GONE);
				holderItem.delB.setVisibility(View.VISIBLE);

				// 添加
				holderItem.addIV.setImageResource(R.drawable.btn_add_normal);
				holderItem.addIV.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						sendMessage(CLICK_ADD, position);
					}
				});
				//  数量
				holderItem.countET.setText(cart.amount + "");

				// 减少
				holderItem.subIV.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						sendMessage(CLICK_SUB, position);
					}
				});
				// This has to come after setOnClickListener, which makes the view clickable again.
				// For example, amount 1 greys the button and blocks CLICK_SUB.
				if (cart.amount <= 1) {
					holderItem.subIV.setImageResource(R.drawable.btn_sub_disable);
					holderItem.subIV.setClickable(false);
				} else {
					holderItem.subIV.setImageResource(R.drawable.btn_sub_normal);
					holderItem.subIV.setClickable(true);
				}

				// 删除
				holderItem.delB.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						sendMessage(CLICK_DEL, position);
					}
				});
			}
		}
		
		// 点击选中
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				sendMessage(CLICK_SELECT, position);
			}
		});
		
		return convertView;
	}

	/**
	 * Holder for shop header rows; product rows use ViewHolderItem.
	 */
	class ViewHolderTitle {
		public ImageView allSelectIV;
		public TextView shopNameTV;
	}

	class ViewHolderItem {
		public ImageView SelectIV;
		public ImageView iconIV;
		public TextView proNameTV;
		public TextView seriesTV;
		public TextView priceTV;
		public TextView countTV;
		public TextView stockoutTV;
		public Button delB;
		public LinearLayout changeLL;
		public ImageView addIV;
		public TextView countET;
		public ImageView subIV;
	}
	
}
