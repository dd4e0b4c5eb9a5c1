/*
 * Shows a panel inflated from v_flash_sv_panel, with a fixed title, a countdown text and a
 * horizontal list of product cards. setData inflates one v_product_item_gv card per ItemVO and
 * appends it to flash_item_ll. startCountDown starts a DownCountTimer thread that queues one
 * delayed message per second to a Handler, and that Handler writes the remaining time into
 * countDownTV.
 */
package com.altetra.widget;

import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bridatec.android.util.NumberUtil;
import com.bridatec.util.S;
import com.altetra.R;
import com.altetra.base.AppConfig;
import com.altetra.base.BaseApplication;
import com.altetra.model.ItemVO;

import java.util.ArrayList;

public class MainFlashScrolViewPanel extends RelativeLayout {
	private TextView titleTV;
	private TextView countDownTV;
	private LinearLayout itemLL;
	
	private LayoutInflater inflater;
	
	public MainFlashScrolViewPanel(Context context) {
		super(context);
		initView();
	}
	
	public MainFlashScrolViewPanel(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}
	
	private void initView(){
		inflater = LayoutInflater.from(getContext());
		View view = inflater.inflate(R.layout.v_flash_sv_panel, null);
		titleTV = (TextView) view.findViewById(R.id.title_tv);
		titleTV.setText("环球闪购");
		
		countDownTV = (TextView) view.findViewById(R.id.count_down_tv);
		
		itemLL = (LinearLayout)view.findViewById(R.id.flash_item_ll);
		
		this.addView(view);
	}
	
	/**
	 * The anonymous Handler binds to the calling thread's Looper, so this must be called from a
	 * thread that has one, such as the main thread.
	 */
	public void startCountDown(int second){
		DownCountTimer timer = new DownCountTimer(second, new Handler(){
			@Override
			public void handleMessage(Message msg) {
				int downSecond = msg.what ;
				// Example: 3725 seconds gives hour 1, min 2 and sec 5, shown as "1:2:5". The two
				// modulo steps on sec equal downSecond % 60.
				int hour = downSecond / 3600;
				int min = (downSecond % 3600) / 60;
				int sec = downSecond % 3600 % 60;
				countDownTV.setText(hour + ":" + min + ":" + sec);
				// At zero the formatted time is replaced with a fixed end-of-round text.
				if(downSecond == 0){
					countDownTV.setText("此轮抢购已经结束");
				}
			}
		});
		timer.start();
	}
	
	/**
	 * Cards are appended without removing earlier ones, so a second call adds to the existing row.
	 * A null or empty list changes nothing.
	 */
	public void setData(ArrayList<ItemVO> vList){
		if(vList == null || vList.isEmpty())
			return;
		
		int size = vList.size();
		for(int i = 0 ; i < size; i++){
			ItemVO vo = vList.get(i);
			View v = this.inflater.inflate(R.layout.v_product_item_gv, null);
			ImageView proIV = (ImageView) v.findViewById(R.id.icon_iv);
			TextView stockoutTV = (TextView) v.findViewById(R.id.sale_out_tv);
			TextView nameTV = (TextView) v.findViewById(R.id.pro_name_tv);
			ImageView flagIV = (ImageView)v.findViewById(R.id.flag_iv);
			TextView typeTV = (TextView) v.findViewById(R.id.type_tv);
			TextView priceTV = (TextView) v.findViewById(R.id.sale_price_tv);
			TextView orgPriceTV = (TextView) v.findViewById(R.id.market_price_tv);
			
			// The sold-out label is hidden on every card.
			stockoutTV.setVisibility(View.GONE);
			
			String imageId = vo.imageId;
			nameTV.setText(vo.name);
			//货源类型
			int  deliveryPlaceType = vo.deliveryPlaceType;
			String displayType = vo.getDeliveryPlaceTypeValue(deliveryPlaceType);

			// Shows the origin name followed by the label that getDeliveryPlaceTypeValue gives for
			// the delivery type.
			typeTV.setText(vo.originalName + displayType);
			
			// When imageId fails the S.notBlank check, no image is loaded and proIV keeps its
			// layout default.
			if(S.notBlank(imageId)){
				String imgeUrl = AppConfig.URL_IMAGE_SCALE + imageId + AppConfig.getThumbnail(2);
				BaseApplication.getInstance().loadBitmap(imgeUrl, proIV);
			}
			
			if(S.notBlank(vo.originalIcon)){
				String flagUrl = AppConfig.URL_IMAGE_SCALE + vo.originalIcon
						+"&scaleType=4&width=40&height=30";
				BaseApplication.getInstance().loadBitmap(flagUrl, flagIV);
			}
			
			priceTV.setText("￥" + NumberUtil.toWrapPriceDF(vo.price));
			orgPriceTV.setText("￥" + NumberUtil.toWrapPriceDF(vo.marketPrice));
			// ORs in the strike-through flag, which keeps the paint's existing flags and crosses
			// out the market price.
			orgPriceTV.getPaint().setFlags(orgPriceTV.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
			
			itemLL.addView(v);
		}
	}
	
	/**
	 * run does not sleep; it queues every message at once with growing delays. For second=3, it
	 * sends 3 at 1000 ms, 2 at 2000 ms, 1 at 3000 ms and 0 at 4000 ms. For 0 or less, it sends
	 * only 0 at 1000 ms.
	 */
	class DownCountTimer extends Thread {
		private int second;
		private Handler handler;
		
		public DownCountTimer(int second, Handler handler){
			this.handler = handler;
			this.second = second;
		}

		@Override
		public void run() {
			// one message per second, ending with 0
			long delay = 1000;
			while (second > 0) {
				handler.sendEmptyMessageDelayed((second--), delay);
				delay += 1000;
			}
			handler.sendEmptyMessageDelayed(0, delay);
		}
	}
}
