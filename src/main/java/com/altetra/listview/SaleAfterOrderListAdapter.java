/*
 * Binds after-sale order records to list rows and reports every tap back to a Handler supplied by
 * the owner. setData replaces the list and appandData adds to it, and both call
 * notifyDataSetChanged so the ListView rebinds. getView then fills a recycled or newly inflated
 * row: it shows up to three product thumbnails, and the order's status and type set the status
 * label and which action buttons are visible. Each tap becomes a Message whose what is one of the
 * CLICK_ constants and whose arg1 is the row position, so setHandler must be called before the
 * first tap.
 */
package com.altetra.listview;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.altetra.R;
import com.altetra.base.AppConfig;
import com.altetra.base.BaseApplication;
import com.altetra.model.SaleAfterOrderVO;

import java.util.ArrayList;

public class SaleAfterOrderListAdapter extends BaseAdapter {
	private LayoutInflater layoutInflater;
	/**
	 * Backing list, null until setData is called; while it is null, getCount reports zero rows.
	 * appandData adds to this same list object.
	 */
	private ArrayList<SaleAfterOrderVO> voList;
	/**
	 * Set by setHandler; every click message from the rows goes through it.
	 */
	private Handler mHandler;
	/**
	 * Thumbnail suffix appended after the image id in each image URL, fetched once in the
	 * constructor.
	 */
	private String imageParams = "";
	
	/**
	 * Message.what codes for taps, read by whatever handles mHandler's messages; the row position
	 * travels separately in arg1.
	 */
	public static final int CLICK_ITEM = -1;
	public static final int CLICK_CANCEL_APPLY = 0;
	public static final int CLICK_RETURN_ADDRESS = 2;
	public static final int CLICK_RETURN_MONEY = 3;
	public static final int CLICK_APPLY_AGAIN = 4;
	public static final int CLICK_DEL_ORDER = 5;
	
	public SaleAfterOrderListAdapter(Context context){
		this.layoutInflater = LayoutInflater.from(context);
		this.imageParams = AppConfig.getThumbnail(2);
	}
	
	public void setData(ArrayList<SaleAfterOrderVO> list){
		this.voList = list;
		this.notifyDataSetChanged();
	}
	
	/**
	 * Adds the next page of orders to the current list in place, so setData must have supplied a
	 * list first.
	 */
	public void appandData(ArrayList<SaleAfterOrderVO> list){
		this.voList.addAll(list);
		this.notifyDataSetChanged();
	}
	
	public void setHandler(Handler handler){
		this.mHandler = handler;
	}
	
	/**
	 * Wraps a tap as a Message: obtainMessage sets what to msgId, and arg1 carries the row
	 * position so the receiver can look the order up with getItem.
	 */
	private void sendMessage(int msgId , int position){
		Message msg = mHandler.obtainMessage(msgId);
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
		// The row position doubles as the id, so ids shift when rows are inserted before them.
		return position;
	}

	/**
	 * Rebinds every visible part of the row on each call, because a recycled convertView still
	 * carries the last order's text, images and button states.
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// A new row is inflated and its child views looked up once; the holder stored as the tag
		// lets later reuses skip findViewById.
		if (convertView == null) {
			convertView = layoutInflater.inflate(R.layout.v_saleafter_orderlist_item, null);
			holder = new ViewHolder();
			holder.shopNameTV = (TextView)convertView.findViewById(R.id.shop_name_tv);
			holder.statusTV = (TextView)convertView.findViewById(R.id.order_status);
			holder.proIV1 = (ImageView)convertView.findViewById(R.id.item_img1);
			holder.proIV2 = (ImageView)convertView.findViewById(R.id.item_img2);
			holder.proIV3 = (ImageView)convertView.findViewById(R.id.item_img3);
			holder.proIVlab = (RelativeLayout)convertView.findViewById(R.id.lab_ellipsis);
			holder.totalTV = (TextView)convertView.findViewById(R.id.order_total);
			holder.cancelApplyB = (Button)convertView.findViewById(R.id.cancel_apply_btn);
			holder.returnADB = (Button)convertView.findViewById(R.id.return_address_btn);
			holder.returnMoneyB = (Button)convertView.findViewById(R.id.return_money_btn);
			holder.applyAgainB = (Button)convertView.findViewById(R.id.apply_again_btn);
			holder.delOrderB = (Button) convertView.findViewById(R.id.del_order_btn);
			// Hidden once at inflation; no status branch below makes it visible, so it stays
			// hidden on recycled rows too.
			holder.applyAgainB.setVisibility(View.GONE);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder)convertView.getTag();
		}
		SaleAfterOrderVO order = voList.get(position);
		holder.shopNameTV.setText(order.franchiseeName);
		// Listeners are replaced on every bind so each one captures this call's position; without
		// that, a recycled view would report the position it was first built for.
		holder.cancelApplyB.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				sendMessage(CLICK_CANCEL_APPLY,position);
			}
		});
		holder.returnADB.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				sendMessage(CLICK_RETURN_ADDRESS,position);
			}
		});
		holder.returnMoneyB.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				sendMessage(CLICK_RETURN_MONEY,position);
			}
		});
		holder.applyAgainB.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				sendMessage(CLICK_APPLY_AGAIN,position);
			}
		});
		holder.delOrderB.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				sendMessage(CLICK_DEL_ORDER,position);
			}
		});
		// 最多显示三张图片
		int proSize = order.imageIds.size();
		// With more than two images, all three slots are filled; the ellipsis label is shown only above three.
		// For example, five images load ids 0 to 2, and the label stands for the other two.
		if(proSize > 2){
			holder.proIV1.setVisibility(View.VISIBLE);
			holder.proIV2.setVisibility(View.VISIBLE);
			holder.proIV3.setVisibility(View.VISIBLE);
			BaseApplication.getInstance().loadBitmap(AppConfig.URL_IMAGE_SCALE + order.imageIds.get(0) + imageParams, holder.proIV1);
			BaseApplication.getInstance().loadBitmap(AppConfig.URL_IMAGE_SCALE + order.imageIds.get(1) + imageParams, holder.proIV2);
			BaseApplication.getInstance().loadBitmap(AppConfig.URL_IMAGE_SCALE + order.imageIds.get(2) + imageParams, holder.proIV3);
			holder.proIVlab.setVisibility(proSize > 3 ? View.VISIBLE : View.GONE);
		}else{
			// Fewer than three images: each slot without an image is hidden rather than left
			// showing an old bitmap, and the ellipsis label is hidden. With two images, for
			// example, the first two slots load ids 0 and 1 and the third is hidden.
			if(proSize==0){
				holder.proIV1.setVisibility(View.GONE);
				holder.proIV2.setVisibility(View.GONE);
				holder.proIV3.setVisibility(View.GONE);
			}else if(proSize ==1){
				holder.proIV1.setVisibility(View.VISIBLE);
				holder.proIV2.setVisibility(View.GONE);
				holder.proIV3.setVisibility(View.GONE);
				BaseApplication.getInstance().loadBitmap(AppConfig.URL_IMAGE_SCALE + order.imageIds.get(0) + imageParams, holder.proIV1);
			}else if(proSize ==2){
				holder.proIV1.setVisibility(View.VISIBLE);
				holder.proIV2.setVisibility(View.VISIBLE);
				holder.proIV3.setVisibility(View.GONE);
				BaseApplication.getInstance().loadBitmap(AppConfig.URL_IMAGE_SCALE + order.imageIds.get(0) + imageParams, holder.proIV1);
				BaseApplication.getInstance().loadBitmap(AppConfig.URL_IMAGE_SCALE + order.imageIds.get(1) + imageParams, holder.proIV2);
			}
			holder.proIVlab.setVisibility(View.GONE);
		}
		// The status code picks the label and the action buttons. Status 1 shows only cancel, 21
		// shows cancel plus the return address button, 3 and 31 show only the return address
		// button, and -1 and 22 show only delete. 4, 9, 32, 41 and 42 show no action buttons. For
		// 1, 21 and 22, orderType 1 selects one label wording and any other type selects the
		// other.
		switch (order.status) {
		case -1:
			holder.statusTV.setText("已取消");
			holder.cancelApplyB.setVisibility(View.GONE);
			holder.returnADB.setVisibility(View.GONE);
			holder.returnMoneyB.setVisibility(View.GONE);
			holder.delOrderB.setVisibility(View.VISIBLE);
			break;
		case 1:
			if(order.orderType == 1){
				holder.statusTV.setText("已经申请退货");
			}else{
				holder.statusTV.setText("已经申请换货");
			}
			// The cancel button's text is set here and again in status 21 because the same button
			// carries a different label in each of those states; every other state hides it.
			holder.cancelApplyB.setText("取消申请");
			holder.cancelApplyB.setVisibility(View.VISIBLE);
			holder.returnADB.setVisibility(View.GONE);
			holder.returnMoneyB.setVisibility(View.GONE);
			holder.delOrderB.setVisibility(View.GONE);
			break;
		case 4:
			holder.statusTV.setText("商家收到退货正在退款");
			holder.cancelApplyB.setVisibility(View.GONE);
			holder.returnADB.setVisibility(View.GONE);
			holder.returnMoneyB.setVisibility(View.GONE);
			holder.applyAgainB.setVisibility(View.GONE);
			holder.delOrderB.setVisibility(View.GONE);
			break;
		case 9:
			holder.statusTV.setText("已完成");
			holder.cancelApplyB.setVisibility(View.GONE);
			holder.returnADB.setVisibility(View.GONE);
			holder.returnMoneyB.setVisibility(View.GONE);
			holder.applyAgainB.setVisibility(View.GONE);
			holder.delOrderB.setVisibility(View.GONE);
			break;
		case 21:
			if(order.orderType == 1){
				holder.statusTV.setText("商家已同意退货");
				holder.cancelApplyB.setText("取消退货");
			}else{
				holder.statusTV.setText("商家已同意换货");
				holder.cancelApplyB.setText("取消换货");
			}
			holder.cancelApplyB.setVisibility(View.VISIBLE);
			holder.returnADB.setVisibility(View.VISIBLE);
			holder.returnMoneyB.setVisibility(View.GONE);
			holder.applyAgainB.setVisibility(View.GONE);
			holder.delOrderB.setVisibility(View.GONE);
			break;
		case 22:
			if(order.orderType == 1){
				holder.statusTV.setText("商家不同意退货");
			}else{
				holder.statusTV.setText("商家不同意换货");
			}
			holder.cancelApplyB.setVisibility(View.GONE);
			holder.returnADB.setVisibility(View.GONE);
			holder.returnMoneyB.setVisibility(View.GONE);
			holder.applyAgainB.setVisibility(View.GONE);
			holder.delOrderB.setVisibility(View.VISIBLE);
			break;
		case 3:
		case 31:
			holder.statusTV.setText("商家等待收货");
			holder.cancelApplyB.setVisibility(View.GONE);
			holder.returnADB.setVisibility(View.VISIBLE);
			holder.returnMoneyB.setVisibility(View.GONE);
			holder.applyAgainB.setVisibility(View.GONE);
			holder.delOrderB.setVisibility(View.GONE);
			break;
		case 32:
			holder.statusTV.setText("商家已签收");
			holder.cancelApplyB.setVisibility(View.GONE);
			holder.returnADB.setVisibility(View.GONE);
			holder.returnMoneyB.setVisibility(View.GONE);
			holder.applyAgainB.setVisibility(View.GONE);
			holder.delOrderB.setVisibility(View.GONE);
			break;
		case 41:
			holder.statusTV.setText("商家已发货");
			holder.cancelApplyB.setVisibility(View.GONE);
			holder.returnADB.setVisibility(View.GONE);
			holder.returnMoneyB.setVisibility(View.GONE);
			holder.applyAgainB.setVisibility(View.GONE);
			holder.delOrderB.setVisibility(View.GONE);
			break;
		case 42:
			holder.statusTV.setText("已完成");
			holder.cancelApplyB.setVisibility(View.GONE);
			holder.returnADB.setVisibility(View.GONE);
			holder.returnMoneyB.setVisibility(View.GONE);
			holder.applyAgainB.setVisibility(View.GONE);
			holder.delOrderB.setVisibility(View.GONE);
			break;
		default:
			break;
		}// switch
		// A tap anywhere else on the row reports CLICK_ITEM with the same position.
		convertView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				sendMessage(CLICK_ITEM,position);
			}
		});
		return convertView;
	}
	
	/**
	 * Holds the child views found once per inflated row, kept in the row's tag.
	 */
	class ViewHolder{
		public TextView shopNameTV;
		public TextView statusTV;
		public ImageView proIV1,proIV2,proIV3;
		public RelativeLayout proIVlab;
		public TextView totalTV;
		public Button cancelApplyB;
		public Button returnADB;
		public Button returnMoneyB;
		public Button applyAgainB;
		public Button delOrderB;
	}

}
