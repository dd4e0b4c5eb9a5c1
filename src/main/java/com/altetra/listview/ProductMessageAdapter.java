/*
 * Supplies rows of product messages, each with title, time, content and an optional thumbnail
 * loaded through BaseApplication.loadBitmap. Data comes from setData and grows in place via
 * appandData, and row views are reused through a ViewHolder in the row tag. A row click hands the
 * clicked MessageVO to the Handler set by setHandler. SetReadTask then posts the message id to the
 * status URL in the background.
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
import android.widget.TextView;

import com.bridatec.json.KJSON;
import com.bridatec.net.http.HttpRequestResult;
import com.bridatec.util.DateTimeUtil;
import com.bridatec.util.S;
import com.altetra.R;
import com.altetra.base.AppConfig;
import com.altetra.base.BaseApplication;
import com.altetra.model.MessageVO;

import java.net.HttpURLConnection;
import java.util.ArrayList;

public class ProductMessageAdapter extends BaseAdapter {

	private ArrayList<MessageVO> voList;
	private LayoutInflater layoutInflater;// 得到一个LayoutInfloater对象
	private Handler mHandler; // 事件处理类 
	 
    public void setHandler(Handler mHandler) {
		this.mHandler = mHandler;
	}
    /**
     * Size suffix fetched once in the constructor from AppConfig.getThumbnail(2) and appended
     * after the image id in every thumbnail URL.
     */
    private String imageParams = ""; // 预览图片SIZE
	public ProductMessageAdapter(Context context) {
		layoutInflater = LayoutInflater.from(context);
		imageParams = AppConfig.getThumbnail(2);
	}

	// 设置数据
	public void setData(ArrayList<MessageVO> voList) {
		this.voList = voList;
		notifyDataSetChanged();
	}
	// 追加数据
	public void appandData(ArrayList<MessageVO> voList) {
		this.voList.addAll(voList);
		notifyDataSetChanged();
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
		// Ids equal positions, so an item's id is only meaningful for the list currently set.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = layoutInflater.inflate(R.layout.v_msglist_product_item, null);
			holder = new ViewHolder();
			holder.titleTV = (TextView) convertView.findViewById(R.id.msg_title);
			holder.timeTV = (TextView) convertView.findViewById(R.id.msg_time);
			holder.contentTV = (TextView) convertView.findViewById(R.id.msg_content);
			holder.proIV = (ImageView) convertView.findViewById(R.id.icon_iv);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		final MessageVO msg = voList.get(position);
		holder.titleTV.setText(msg.title);
		holder.timeTV.setText(DateTimeUtil.toDateTimeString(msg.sendTime));
		holder.contentTV.setText(msg.content);
		
		// Clearing first means a recycled row does not show the previous message's picture while
		// the new one loads, or at all when this message has no image id.
		holder.proIV.setImageDrawable(null);
		if(S.notBlank(msg.imageId)){
			// The URL is URL_IMAGE_SCALE, then the image id, then imageParams, joined with no
			// separator added here.
			String imageUrl = AppConfig.URL_IMAGE_SCALE + msg.imageId + imageParams;
			//异步加载图片
			BaseApplication.getInstance().loadBitmap(imageUrl, holder.proIV);	
		}
		  
		//条目点击事件
	    convertView.setOnClickListener(new  View.OnClickListener() {
		    public void onClick(View v) { 
		    	  // The whole MessageVO goes to the handler in obj, with arg1 fixed at 0; mHandler
		    	  // must already be set through setHandler or this call fails.
		    	  Message m = mHandler.obtainMessage();
		    	  m.arg1 = 0;
		    	  m.obj = msg;
		    	  mHandler.sendMessage(m);
		    	  //设置为已读
		    	  new SetReadTask().execute(new String[] {msg.id});
		    }
		}); 
		// A row that takes clicks passes a long press on to the list only when it is long-clickable too.
		convertView.setLongClickable(true);
		return convertView;
	}

	class ViewHolder {
		public TextView titleTV;//标题
		public TextView timeTV;//时间
		public TextView contentTV;//内容
		public ImageView proIV;//图片
	}
	
	// 设置为已读异步线程
	class SetReadTask extends AsyncTask<String, Void, Message> {

		@Override
		protected Message doInBackground(String... params) {
			// 1. 上传给服务器
			HttpRequestResult netResult = BaseApplication.getInstance()
					.submitDataToNet(AppConfig.POST_MODMESSAGESTATUS_URL,
							new String[][] {{"id", params[0]}});
			Message message = new Message();
			// Outcomes: what is 1 when the server answers HTTP 200 with JSON code 1. It is -1 with
			// the server's error text for any other code, and -2 with a network error text for any
			// non-200 status.
			if (netResult.getResultCode() == HttpURLConnection.HTTP_OK) {
				KJSON jo = new KJSON(netResult.getContent());
				int resultType = jo.getInt("code");
				if (resultType == 1) {// 业务处理成功
					message.what = 1; 
				} else {
					message.what = -1; 
					message.obj = jo.getString("error");
				}
			} else {
				message.what = -2; 
				message.obj = "网络异常！"; 
			}
			return message;
		}

		@Override
		protected void onPostExecute(Message result) { 
		}
	}
}
