/*
 * Binds order-related messages to list rows that show the title, send time, content, an optional
 * thumbnail and the order id. An extra line shows an exchange, return or tracking number. A tap on
 * the row, or on the click area when a number is shown, sends a message to the handler from
 * setHandler: arg1 tells which was tapped (0 row, 1 exchange, 2 return, 3 tracking) and obj
 * carries an id. The same tap also starts a SetReadTask that posts the message id to the status
 * URL.
 */
package com.altetra.listview;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bridatec.json.KJSON;
import com.bridatec.net.http.HttpRequestResult;
import com.bridatec.util.DateTimeUtil;
import com.bridatec.util.S;
import com.altetra.R;
import com.altetra.base.AppConfig;
import com.altetra.base.BaseApplication;
import com.altetra.model.MessageVO;

import java.util.ArrayList;

public class OrderMessageAdapter extends BaseAdapter {

    private LayoutInflater layoutInflater;
    private ArrayList<MessageVO> voList;
    /**
     * Suffix appended to each thumbnail URL; set from AppConfig.getThumbnail(2) in the
     * constructor.
     */
    private String imageParams = "";
    /**
     * Must be set before any row is tapped, since every click listener calls obtainMessage on it
     * without a null check.
     */
    private Handler mHandler;
    

    public OrderMessageAdapter(Context context) {
        layoutInflater = LayoutInflater.from(context);
        imageParams = AppConfig.getThumbnail(2);
    }
    
    public void setHandler(Handler handler){
        this.mHandler = handler;
    }

    /**
     * Keeps the caller's list by reference, not as a copy.
     */
    public void setData(ArrayList<MessageVO> list){
        this.voList = list;
        notifyDataSetChanged();
    }
    
    /**
     * Needs setData to have run first, or voList is null; it grows the caller's list in place.
     */
    public void appandData(ArrayList<MessageVO> list){
        this.voList.addAll(list);
        notifyDataSetChanged();
    }

    public int getCount() {
        return voList == null ? 0 : voList.size();
    }

    public Object getItem(int position) {
        return voList == null ? null : voList.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    class ViewHolder {
        public TextView titleTV;
        public TextView timeTV;
        public TextView contentTV;
        public ImageView proIV;
        public TextView orderIdTV;
        public TextView orderNoTV;
        public RelativeLayout clickRL;
    }


    /**
     * Creates and caches a holder only for a new row; after that, every field is rebound, because
     * a recycled row still shows the previous message.
     */
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.v_msglist_order_item, null);
            holder = new ViewHolder();
            holder.titleTV = (TextView) convertView.findViewById(R.id.msg_title);
            holder.timeTV = (TextView) convertView.findViewById(R.id.msg_time);
            holder.contentTV = (TextView) convertView.findViewById(R.id.msg_content);
            holder.proIV = (ImageView) convertView.findViewById(R.id.item_iv);
            holder.orderIdTV = (TextView) convertView.findViewById(R.id.msg_order_id);
            holder.orderNoTV = (TextView) convertView.findViewById(R.id.msg_express_no);
            holder.clickRL = (RelativeLayout) convertView.findViewById(R.id.click_rl);
            
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        
        final MessageVO msg = voList.get(position);
        holder.titleTV.setText(msg.title);
        // sendTime is turned into text by DateTimeUtil.toDateTimeString.
        holder.timeTV.setText(DateTimeUtil.toDateTimeString(msg.sendTime));
        
        holder.contentTV.setText(msg.content);
        // With a blank imageId no image is loaded and the picture is cleared.
        if(S.notBlank(msg.imageId)){
        	String imageUrl = AppConfig.URL_IMAGE_SCALE+msg.imageId+imageParams;
            BaseApplication.getInstance().loadBitmap(imageUrl,holder.proIV);
        } else {
            holder.proIV.setImageDrawable(null);
        }
        holder.orderIdTV.setText("订单编号:"+msg.orderId);
        
        // The three checks run in order, and a later match overwrites the text, tag and listener
        // of an earlier one. So trackingNo beats returnId, which beats exchangeId. If none match,
        // the number, tag and listener stay cleared.
        holder.orderNoTV.setText("");
        holder.clickRL.setTag(null);
        holder.clickRL.setOnClickListener(null);
        // setOnClickListener makes the view clickable again, so the click area takes taps only
        // when one of the ids below is present.
        holder.clickRL.setClickable(false);
        if(S.notBlank(msg.exchangeId)){
            holder.orderNoTV.setText("换货单号:"+msg.exchangeId);
            holder.clickRL.setTag(msg.exchangeId);
            holder.clickRL.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // obtainMessage() leaves what at 0, so receivers tell the taps apart by arg1
                    // alone.
                    Message message = mHandler.obtainMessage();
                    message.arg1 = 1;
                    message.obj = (String) v.getTag();
                    mHandler.sendMessage(message);
                    new SetReadTask().execute(msg.id);
                }
            });
        }
        
        if(S.notBlank(msg.returnId)){
            holder.orderNoTV.setText("退货单号:"+msg.returnId);
            holder.clickRL.setTag(msg.returnId);
            holder.clickRL.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Message message = mHandler.obtainMessage();
                    message.arg1 = 2;
                    message.obj = (String) v.getTag();
                    mHandler.sendMessage(message);
                    new SetReadTask().execute(msg.id);
                }
            });
        }
        
        if(S.notBlank(msg.trackingNo)){
            holder.orderNoTV.setText("物流单号:"+msg.trackingNo);
          // For a tracking number, the tag and message carry the order id, not the tracking number
          // shown.
          holder.clickRL.setTag(msg.orderId);
          holder.clickRL.setOnClickListener(new View.OnClickListener() {
              public void onClick(View v) {
                  Message message = mHandler.obtainMessage();
                  message.arg1 = 3;
                  message.obj = (String) v.getTag();
                  mHandler.sendMessage(message);
                  new SetReadTask().execute(msg.id);
              }
          });
      }
        
        // A row tap always reports arg1 0 and the order id, whether or not the click area is
        // active.
        convertView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Message message = mHandler.obtainMessage();
                message.arg1 = 0;
                message.obj = msg.orderId;
                mHandler.sendMessage(message);
                new SetReadTask().execute(msg.id);
            }
        });
        
        // A row that takes clicks passes a long press on to the list only when it is long-clickable too.
        convertView.setLongClickable(true);
        return convertView;
    }
    
    /**
     * Marks one message as read on the server. doInBackground runs off the UI thread, and
     * onPostExecute does nothing with the resulting Message.
     */
    class SetReadTask extends AsyncTask<String,Void,Message>{

        @Override
        protected Message doInBackground(String... msgId) {
            // The request sends a single "id" parameter holding the message id given to execute.
            String[][] params = {{"id",msgId[0]}};
            HttpRequestResult requestResult = BaseApplication.getInstance().submitDataToNet(AppConfig.POST_MODMESSAGESTATUS_URL, params);
            Message msg = new Message();
            // HTTP 200 with JSON code 1 yields what 1. Another code yields what -1 with the
            // server's "error" string in obj. Any other HTTP result yields what -2 with a fixed
            // network-error text.
            if(requestResult.getResultCode() == 200){
                KJSON jo =new KJSON(requestResult.getContent());
                int result = jo.getInt("code");
                if(result == 1){
                    msg.what = 1;
                }else{
                    msg.what = -1;
                    msg.obj = jo.getString("error");
                }
            } else{
                msg.what = -2;
                msg.obj = "网络异常！";
            }
            return msg;
        }

        @Override
        protected void onPostExecute(Message result) {
        }
        
    }

}
