/*
 * Supplies rows of recommendation messages whose icon shows the read status and whose optional
 * image spans the full width, at a height of half the screen width. Data comes from setData and
 * grows in place via appandData, with row views reused through a ViewHolder tag. A click forwards
 * the message's action type and value to the Handler set by setHandler. It then starts
 * SetReadTask, which posts the id to the status URL off the UI thread.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridatec.json.KJSON;
import com.bridatec.net.http.HttpRequestResult;
import com.bridatec.util.DateTimeUtil;
import com.bridatec.util.S;
import com.altetra.R;
import com.altetra.base.BaseApplication;
import com.altetra.model.MessageVO;
import com.altetra.base.AppConfig;

import java.net.HttpURLConnection;
import java.util.ArrayList;

public class RecommendMessageAdapter extends BaseAdapter {

	private ArrayList<MessageVO> voList;
	private LayoutInflater layoutInflater;// 得到一个LayoutInfloater对象
	private Handler mHandler; // 事件处理类 
	/**
	 * One LayoutParams object, built in the constructor and assigned to every row's content image:
	 * full width, with a height of half the screen width.
	 */
	private LinearLayout.LayoutParams lp ; // 内容布局参数
     
    public void setHandler(Handler mHandler) {
		this.mHandler = mHandler;
	}
	public RecommendMessageAdapter(Context context) {
		layoutInflater = LayoutInflater.from(context);
		// Example: a screen width of 1080 gives 540, and since the cast truncates, 1081 also gives
		// 540.
		int h = (int) (BaseApplication.getInstance().getScreenW() * 0.5);//宽屏50%
		lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, h);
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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = layoutInflater.inflate(R.layout.v_msglist_recommend_item, null);
			holder = new ViewHolder();
			holder.titleTV = (TextView) convertView.findViewById(R.id.msg_title_tv);
			holder.timeTV = (TextView) convertView.findViewById(R.id.msg_time);
			holder.contentTV = (TextView) convertView.findViewById(R.id.msg_content);
			holder.contentIV = (ImageView) convertView.findViewById(R.id.msg_content_iv);
			holder.labIV = (ImageView) convertView.findViewById(R.id.icon_iv);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		final MessageVO msg = voList.get(position);
		holder.titleTV.setText(msg.title);
		holder.timeTV.setText(DateTimeUtil.toDateTimeString(msg.sendTime));
		holder.contentTV.setText(msg.content);
		
		// Status 2 shows the regular logo and any other value shows the read one; both branches
		// set the icon so recycled rows are always repainted.
		if(msg.status == 2){
			holder.labIV.setImageResource(R.drawable.icon_msg_recommend_logo);
		}
		else{
			holder.labIV.setImageResource(R.drawable.icon_msg_recommend_logo_readed);
		}
		// A blank image id hides the image completely, since GONE takes no space. The else branch
		// must set VISIBLE again because a recycled row may have been hidden for an earlier
		// message.
		if(S.blank(msg.imageId)){
			holder.contentIV.setVisibility(View.GONE);//无图片
		}
		else{
			holder.contentIV.setVisibility(View.VISIBLE);
			holder.contentIV.setLayoutParams(lp);//布局大小
			String imageUrl = AppConfig.URL_IMAGE_DOWNLOAD + msg.imageId; //原图
			//异步加载图片
			BaseApplication.getInstance().loadBitmap(imageUrl, holder.contentIV);	
		}
		//条目点击事件
	    convertView.setOnClickListener(new  View.OnClickListener() {
		    public void onClick(View v) { 
		    	  // Passes the message's actionType as arg1 and actionValue as obj, so what the
		    	  // handler gets depends on the message data. mHandler must have been set via
		    	  // setHandler before any click.
		    	  Message m = mHandler.obtainMessage();
		    	  m.arg1 = msg.actionType;
		    	  m.obj = msg.actionValue;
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
		public ImageView labIV;//内容前小图标
		public TextView timeTV;//时间
		public TextView contentTV;//正文
		public ImageView contentIV;//正文图片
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
