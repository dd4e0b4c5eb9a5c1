/*
 * Binds a list of orders to rows that show the shop name, amount, up to three product thumbnails,
 * a status text and the action buttons that fit that status. Every tap on a row or button becomes
 * a message sent to the handler passed to setHandler, with the click constant as what and the row
 * position as arg1. Rows for status 1 also show a live countdown. getView records those rows in
 * CountDownMap, and after startTimer a Timer posts a tick every second to timerHandler.
 * timerHandler rewrites each recorded row from the shared second counter. stopTimer cancels the
 * timer, resets the counter and empties the map.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bridatec.android.util.NumberUtil;
import com.altetra.R;
import com.altetra.base.AppConfig;
import com.altetra.base.BaseApplication;
import com.altetra.model.OrderVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Callers must call setHandler before any click can happen and setData before appandData, because
 * neither mHandler nor voList is null-checked where it is used.
 */
public class OrderListViewAdapter extends BaseAdapter {

    /**
     * Each value is sent as Message.what by sendMessage; CLICK_ITEM is used for a tap on the row
     * itself and the others for the row's buttons, wired in getView.
     */
    public static final int CLICK_ITEM = -1;
    public static final int CLICK_PAY = 0;
    public static final int CLICK_DEL = 1;
    public static final int CLICK_TAKE_ADDRESS = 2;
    public static final int CLICK_TAKE_CODE = 3;
    public static final int CLICK_LOGISTICS = 4;
    public static final int CLICK_COMMENT = 5;
    public static final int CLICK_AFTER_SALE = 6;
    public static final int CLICK_SCAN_COMMENT = 7;
    public static final int CLICK_DELIVERED = 8;
    
    private LayoutInflater layoutInflater;
    private ArrayList<OrderVO> voList;
    private Handler mHandler;
    /**
     * Suffix appended to every thumbnail URL after the image id; set once in the constructor from
     * AppConfig.getThumbnail(2).
     */
    private String imageParams = "";
    /**
     * Holds the holder of each visible row whose order has status 1, mapped to that order; getView
     * adds and removes entries, timerHandler reads them every tick and stopTimer clears them.
     * ViewHolder defines no equals or hashCode, so keys match by identity and one recycled row
     * view has at most one entry.
     */
    public HashMap<ViewHolder, OrderVO> CountDownMap;
    /**
     * Number of ticks since the last stopTimer (or since creation), shared by every order, so each
     * countdown is payTimeout minus this one value.
     */
    private int second = 0;
    private Timer timer;
    private RefreshTask mrefreshTask;
    
    public OrderListViewAdapter(Context context) {
        layoutInflater = LayoutInflater.from(context);
        imageParams = AppConfig.getThumbnail(2);
        CountDownMap = new HashMap<ViewHolder,OrderVO>();
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes the caller makes to it
     * show after the next notifyDataSetChanged.
     */
    public void setData(ArrayList<OrderVO> list){
        this.voList = list;
        notifyDataSetChanged();
    }
    
    /**
     * Appends to the list given to setData, which the caller therefore also sees grow; calling
     * this before setData fails on the null voList.
     */
    public void appandData(ArrayList<OrderVO> list){
        this.voList.addAll(list);
        notifyDataSetChanged();
    }
    
    public void setHandler(Handler handler){
        this.mHandler = handler;
    }
    
    /**
     * Uses a message obtained from mHandler so the handler's own target is set; arg1 carries the
     * row position for the receiver to look up the order.
     */
    private void sendMessage(int what,int position){
        Message msg = mHandler.obtainMessage(what);
        msg.arg1 = position;
        mHandler.sendMessage(msg);
    }
    
    public int getCount() {
        return voList == null ? 0 : voList.size();
    }

    /**
     * Returns null when no data is set; a position outside the list throws from ArrayList.get.
     */
    public Object getItem(int position) {
        return voList == null ? null : voList.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * Caches one row's child views in the row's tag so a recycled row skips findViewById; it also
     * serves as the CountDownMap key for that row.
     */
    class ViewHolder {
        public TextView shopNameTV;
        public TextView statusTV;
        public ImageView proIV1;
        public ImageView proIV2;
        public ImageView proIV3;
        public RelativeLayout proIVlab;
        public TextView totalTV;
        public TextView countDownTV;
        public Button payB;
        public Button delB;
        public Button takeADB;
        public Button takeCodeB;
        public Button logisticsB;
        public Button deliveredB;
        public Button commentB;
        public Button afterSaleB;
        public Button scanCommentB;
    }

 
    /**
     * Inflates and caches a holder only for a new row, then rebinds everything, because a recycled
     * row still carries the last order's listeners, images, texts and visibilities.
     */
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.v_order_list_item,
                    null);
            holder = new ViewHolder();
            holder.shopNameTV = (TextView) convertView
                    .findViewById(R.id.order_created_time_tv);
            holder.statusTV = (TextView) convertView
                    .findViewById(R.id.order_status);
            holder.proIV1 = (ImageView) convertView.findViewById(R.id.item_img1);
            holder.proIV2 = (ImageView) convertView.findViewById(R.id.item_img2);
            holder.proIV3 = (ImageView) convertView.findViewById(R.id.item_img3);
            holder.proIVlab = (RelativeLayout) convertView.findViewById(R.id.lab_ellipsis);
            holder.totalTV = (TextView) convertView
                    .findViewById(R.id.order_total);
            holder.countDownTV = (TextView) convertView.findViewById(R.id.count_down_tv);
            holder.payB = (Button) convertView.findViewById(R.id.pay_btn);
            holder.delB = (Button) convertView.findViewById(R.id.delete_btn);
            holder.takeADB = (Button) convertView.findViewById(R.id.take_address_btn);
            holder.takeCodeB = (Button) convertView.findViewById(R.id.take_code_btn);
            holder.logisticsB = (Button) convertView.findViewById(R.id.logistics_btn);
            holder.deliveredB = (Button) convertView.findViewById(R.id.delivered_btn);
            holder.commentB = (Button) convertView.findViewById(R.id.comment_btn);
            holder.afterSaleB = (Button) convertView.findViewById(R.id.after_sale_btn);
            holder.scanCommentB = (Button) convertView.findViewById(R.id.scan_comment_btn);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        
        // The listeners below capture this final position, so they are set again on every bind;
        // otherwise a recycled row would report the position it had before.
        final OrderVO order = voList.get(position);
        holder.payB.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                sendMessage(CLICK_PAY,position);
            }});
        holder.delB.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                sendMessage(CLICK_DEL,position);
            }});
        holder.takeADB.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                sendMessage(CLICK_TAKE_ADDRESS,position);
            }});
        holder.takeCodeB.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                sendMessage(CLICK_TAKE_CODE,position);
            }});
        holder.logisticsB.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                sendMessage(CLICK_LOGISTICS,position);
            }});
        holder.deliveredB.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                sendMessage(CLICK_DELIVERED,position);
            }});
        holder.commentB.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                sendMessage(CLICK_COMMENT,position);
            }});
        holder.afterSaleB.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                sendMessage(CLICK_AFTER_SALE,position);
            }});
        holder.scanCommentB.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                sendMessage(CLICK_SCAN_COMMENT,position);
            }});
        convertView.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                sendMessage(CLICK_ITEM,position);
            }});
        
        holder.shopNameTV.setText(order.franchiseeName);
        holder.totalTV.setText("金额: ￥"+NumberUtil.toWrapPriceDF(order.payment));
        // Shows at most three thumbnails. With five image ids, the first three load and the
        // ellipsis layout is shown; with exactly three, it stays invisible. Unused slots are made
        // INVISIBLE rather than GONE, so they keep their space.
        int proSize = order.imageIds.size();
        if(proSize>2){
            holder.proIV1.setVisibility(View.VISIBLE);
            holder.proIV2.setVisibility(View.VISIBLE);
            holder.proIV3.setVisibility(View.VISIBLE);
            String iamgeUrl1 = AppConfig.URL_IMAGE_SCALE+order.imageIds.get(0)+imageParams;
            BaseApplication.getInstance().loadBitmap(iamgeUrl1,
                    holder.proIV1);
            BaseApplication.getInstance().loadBitmap(
                    AppConfig.URL_IMAGE_SCALE+order.imageIds.get(1)+imageParams,
                    holder.proIV2);
            BaseApplication.getInstance().loadBitmap(
                    AppConfig.URL_IMAGE_SCALE+order.imageIds.get(2)+imageParams,
                    holder.proIV3);
            holder.proIVlab.setVisibility(proSize>3 ? View.VISIBLE : View.INVISIBLE);
        }else{
            // With no image ids, all three slots are hidden and nothing is loaded.
            if(proSize==0){
                holder.proIV1.setVisibility(View.INVISIBLE);
                holder.proIV2.setVisibility(View.INVISIBLE);
                holder.proIV3.setVisibility(View.INVISIBLE);
            }else{
                if(proSize==1){
                    holder.proIV1.setVisibility(View.VISIBLE);
                    holder.proIV2.setVisibility(View.INVISIBLE);
                    holder.proIV3.setVisibility(View.INVISIBLE);
                    BaseApplication.getInstance().loadBitmap(
                            AppConfig.URL_IMAGE_SCALE+order.imageIds.get(0)+imageParams,
                            holder.proIV1);
                }else if(proSize==2){
                    holder.proIV1.setVisibility(View.VISIBLE);
                    holder.proIV2.setVisibility(View.VISIBLE);
                    holder.proIV3.setVisibility(View.INVISIBLE);
                    BaseApplication.getInstance().loadBitmap(
                            AppConfig.URL_IMAGE_SCALE+order.imageIds.get(0)+imageParams,
                            holder.proIV1);
                    BaseApplication.getInstance().loadBitmap(
                            AppConfig.URL_IMAGE_SCALE+order.imageIds.get(1)+imageParams,
                            holder.proIV2);
                }
            }
            holder.proIVlab.setVisibility(View.INVISIBLE);
        }
        
        // a recycled holder may still be counting down for an earlier order
        CountDownMap.remove(holder);
        //0=已取消，1=待支付，2=待发货/待提货，3=待收货，4=待评价，9=完成，61=退货中，62=退货完成
        switch(order.status){
            case 0:
                holder.statusTV.setText("已取消");
                holder.countDownTV.setVisibility(View.GONE);
                
                holder.payB.setVisibility(View.GONE);
                holder.delB.setVisibility(View.VISIBLE);
                holder.takeADB.setVisibility(View.GONE);
                holder.takeCodeB.setVisibility(View.GONE);
                holder.logisticsB.setVisibility(View.GONE);
                holder.commentB.setVisibility(View.GONE);
                holder.afterSaleB.setVisibility(View.GONE);
                holder.scanCommentB.setVisibility(View.GONE);
                holder.deliveredB.setVisibility(View.GONE);
                
                break;
            case 1:
                holder.statusTV.setText("等待支付");
                // The countdown text itself is written only by timerHandler on its next tick.
                holder.countDownTV.setVisibility(View.VISIBLE);
                
                holder.payB.setVisibility(View.VISIBLE);
                holder.delB.setVisibility(View.GONE);
                holder.takeADB.setVisibility(View.GONE);
                holder.takeCodeB.setVisibility(View.GONE);
                holder.logisticsB.setVisibility(View.GONE);
                holder.commentB.setVisibility(View.GONE);
                holder.afterSaleB.setVisibility(View.GONE);
                holder.scanCommentB.setVisibility(View.GONE);
                holder.deliveredB.setVisibility(View.GONE);
                // Registers the row so each timer tick can redraw its countdown; every other case
                // leaves it unregistered after the remove above.
                CountDownMap.put(holder, order);
                break;
            case 2:
                holder.countDownTV.setVisibility(View.GONE);
                
                holder.payB.setVisibility(View.GONE);
                holder.delB.setVisibility(View.GONE);
                // For logisticsType 1 the take-address and take-code buttons are shown; any other
                // value shows no action button for this status.
                if(order.logisticsType == 1){
                    holder.statusTV.setText("待提货");
                    
                    holder.takeADB.setVisibility(View.VISIBLE);
                    holder.takeCodeB.setVisibility(View.VISIBLE);
                    holder.logisticsB.setVisibility(View.GONE);
                    holder.commentB.setVisibility(View.GONE);
                }else{
                    holder.statusTV.setText("待发货");
                    
                    holder.takeADB.setVisibility(View.GONE);
                    holder.takeCodeB.setVisibility(View.GONE);
                    holder.logisticsB.setVisibility(View.GONE);
                    holder.commentB.setVisibility(View.GONE);
                }
                holder.commentB.setVisibility(View.GONE);
                holder.afterSaleB.setVisibility(View.GONE);
                holder.scanCommentB.setVisibility(View.GONE);
                holder.deliveredB.setVisibility(View.GONE);
                
                break;
            case 3:
                holder.statusTV.setText("待收货");
                holder.countDownTV.setVisibility(View.GONE);
                
                holder.payB.setVisibility(View.GONE);
                holder.delB.setVisibility(View.GONE);
                holder.takeADB.setVisibility(View.GONE);
                holder.takeCodeB.setVisibility(View.GONE);
                // Status 3 offers the logistics and delivered buttons only.
                holder.logisticsB.setVisibility(View.VISIBLE);
                holder.commentB.setVisibility(View.GONE);
                holder.afterSaleB.setVisibility(View.GONE);
                holder.scanCommentB.setVisibility(View.GONE);
                holder.deliveredB.setVisibility(View.VISIBLE);
                
                break;
            case 4:
                holder.statusTV.setText("待评价");
                holder.countDownTV.setVisibility(View.GONE);
                
                holder.payB.setVisibility(View.GONE);
                holder.delB.setVisibility(View.GONE);
                holder.takeADB.setVisibility(View.GONE);
                holder.takeCodeB.setVisibility(View.GONE);
                holder.logisticsB.setVisibility(View.GONE);
                // Status 4 offers the comment and after-sale buttons only.
                holder.commentB.setVisibility(View.VISIBLE);
                holder.afterSaleB.setVisibility(View.VISIBLE);
                holder.scanCommentB.setVisibility(View.GONE);
                holder.deliveredB.setVisibility(View.GONE);
                
                break;
            case 9:
                holder.statusTV.setText("完成");
                holder.countDownTV.setVisibility(View.GONE);
                
                holder.payB.setVisibility(View.GONE);
                holder.delB.setVisibility(View.GONE);
                holder.takeADB.setVisibility(View.GONE);
                holder.takeCodeB.setVisibility(View.GONE);
                holder.logisticsB.setVisibility(View.GONE);
                holder.commentB.setVisibility(View.GONE);
                holder.afterSaleB.setVisibility(View.GONE);
                holder.scanCommentB.setVisibility(View.GONE);
                holder.deliveredB.setVisibility(View.GONE);
                
                break;
            case 61:
                holder.statusTV.setText("退货中");
                holder.countDownTV.setVisibility(View.GONE);
                
                holder.payB.setVisibility(View.GONE);
                holder.delB.setVisibility(View.GONE);
                holder.takeADB.setVisibility(View.GONE);
                holder.takeCodeB.setVisibility(View.GONE);
                holder.logisticsB.setVisibility(View.GONE);
                holder.commentB.setVisibility(View.GONE);
                holder.afterSaleB.setVisibility(View.GONE);
                holder.scanCommentB.setVisibility(View.GONE);
                holder.deliveredB.setVisibility(View.GONE);
                
                break;
            case 62:
                holder.statusTV.setText("退货完成");
                holder.countDownTV.setVisibility(View.GONE);
                
                holder.payB.setVisibility(View.GONE);
                holder.delB.setVisibility(View.GONE);
                holder.takeADB.setVisibility(View.GONE);
                holder.takeCodeB.setVisibility(View.GONE);
                holder.logisticsB.setVisibility(View.GONE);
                holder.commentB.setVisibility(View.GONE);
                holder.afterSaleB.setVisibility(View.GONE);
                holder.scanCommentB.setVisibility(View.GONE);
                holder.deliveredB.setVisibility(View.GONE);
                
                break;
        }
        return convertView;
    }
    
    /**
     * Formats a second count as two-digit hours, minutes and seconds; for example, 3725 gives h =
     * 1, m = 125 / 60 = 2, s = 125 % 60 = 5, hence "01:02:05". Hours above 99 print with more
     * digits. timerHandler never passes a negative value.
     */
    public String getThisTimeStr(int sec){
        int h = (int)(sec / 3600 );
        int m = (int)(sec % 3600 / 60);
        int s = (int)(sec % 3600 % 60);
        String disPlayH = h > 9 ? h+"" : ("0" + h);
        String disPlayM = m > 9 ? m+"" : ("0" + m);
        String disPlayS = s > 9 ? s+"" : ("0" + s);
        String countDown = disPlayH + ":" + disPlayM + ":" + disPlayS;
        return countDown;
    }
    
    /**
     * Reuses an existing timer and task, or builds new ones after stopTimer has cleared them, then
     * fires the task at once and every 1000 ms after.
     */
    public void startTimer(){
        if(this.timer == null){
            timer = new Timer();
        }
        
        if(this.mrefreshTask ==null){
            mrefreshTask = new RefreshTask();
        }
        
        if(timer!=null&&mrefreshTask!=null){
            timer.schedule(mrefreshTask, 0, 1000);
        }
    }
    
    /**
     * Nulls both fields because a cancelled Timer or TimerTask cannot be scheduled again, letting
     * startTimer build fresh ones. It also resets second and clears CountDownMap, so the
     * countdowns start over from payTimeout.
     */
    public void stopTimer(){
        if(this.timer != null){
            timer.cancel();
            timer = null;
        }
        
        if(this.mrefreshTask !=null){
            mrefreshTask.cancel();
            mrefreshTask = null;
        }
        this.second = 0;
        this.CountDownMap.clear();
    }
    
    /**
     * Runs on the Timer's own thread, so it touches no views and only posts an empty message to
     * timerHandler.
     */
    class RefreshTask extends TimerTask {
    
        @Override
        public void run() {
            timerHandler.sendEmptyMessage(0);
        }
    
    }
    
    /**
     * Built with the no-argument Handler constructor in a field initializer, so it is bound to the
     * Looper of the thread that constructs the adapter; every tick and view change runs there.
     */
    private final Handler timerHandler = new Handler(){
    
        @Override
        public void handleMessage(Message msg) {
            second++;
            Iterator<ViewHolder> its = CountDownMap.keySet().iterator();
            while(its.hasNext()){
                ViewHolder holder = its.next();
                OrderVO order = CountDownMap.get(holder);
                // Example: with payTimeout 90, the first tick (second = 1) shows "00:01:29", and
                // after 90 ticks it shows "00:00:00".
                int thisTime = order.payTimeout - second;
                // Past the timeout, only this row's views change to the cancelled look with the
                // delete button. order.status is left as it is, and the entry stays in the map, so
                // the same branch runs on every later tick.
                if(thisTime<0){
                    holder.countDownTV.setVisibility(View.GONE);
                    holder.statusTV.setText("已取消");
                    
                    holder.payB.setVisibility(View.GONE);
                    holder.delB.setVisibility(View.VISIBLE);
                }else{
                    String str = getThisTimeStr(thisTime);
                    holder.countDownTV.setText(str);
                }
            }
        }
    
    };
    
}
