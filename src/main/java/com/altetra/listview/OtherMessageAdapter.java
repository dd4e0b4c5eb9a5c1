/*
 * Supplies rows of plain messages to a list. The rows come from the list given to setData, which
 * appandData grows in place. getView reuses each row's text views through a ViewHolder kept in the
 * view's tag and colours the status label green or grey. A row click first notifies the Handler
 * set by setHandler, then starts SetReadTask, which posts the message id to the status URL in the
 * background.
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
import android.widget.TextView;

import com.bridatec.json.KJSON;
import com.bridatec.net.http.HttpRequestResult;
import com.bridatec.util.DateTimeUtil;
import com.altetra.R;
import com.altetra.base.BaseApplication;
import com.altetra.model.MessageVO;
import com.altetra.base.AppConfig;

import java.net.HttpURLConnection;
import java.util.ArrayList;

public class OtherMessageAdapter extends BaseAdapter {

	/**
	 * Held by reference: setData stores the caller's list and appandData adds into that same
	 * object, so setData must come first. Null until then, which getCount and getItem treat as an
	 * empty list.
	 */
	private ArrayList<MessageVO> voList;
	private LayoutInflater layoutInflater;// 得到一个LayoutInfloater对象
	/**
	 * Must be set through setHandler before any row is clicked, because the click listener uses it
	 * without a check.
	 */
	private Handler mHandler; // 事件处理类 
	 
    public void setHandler(Handler mHandler) {
		this.mHandler = mHandler;
	}


	public OtherMessageAdapter(Context context) {
		layoutInflater = LayoutInflater.from(context);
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
		// Only a freshly inflated row looks up its four text views; a recycled row takes them back
		// from its tag, which is why every field below is reassigned on each call.
		if (convertView == null) {
			convertView = layoutInflater.inflate(R.layout.v_msglist_other_item, null);
			holder = new ViewHolder();
			holder.titleTV = (TextView) convertView.findViewById(R.id.msg_title);
			holder.timeTV = (TextView) convertView.findViewById(R.id.msg_time);
			holder.contentTV = (TextView) convertView.findViewById(R.id.msg_content);
			holder.labTV = (TextView) convertView.findViewById(R.id.msg_lab);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		final MessageVO msg = voList.get(position);
		final String msgId = msg.id;
		holder.titleTV.setText(msg.title);
		holder.timeTV.setText(DateTimeUtil.toDateTimeString(msg.sendTime));
		holder.contentTV.setText(msg.content);
		// Both branches set a background so a recycled row never keeps the colour of its previous
		// message; any status other than 2 gets grey.
		if(msg.status == 2){
			holder.labTV.setBackgroundResource(R.drawable.round_00615a);//未读，绿色
		}
		else{
			holder.labTV.setBackgroundResource(R.drawable.round_999999);//已读灰色
		}
		  
		//条目点击事件
	    convertView.setOnClickListener(new  View.OnClickListener() {
		    // The listener is replaced on every bind, so it acts on the message now shown. arg1 is
		    // 0 and no object is attached, so the handler only learns that a row was clicked.
		    public void onClick(View v) { 
		    	  Message m = mHandler.obtainMessage();
		    	  m.arg1 = 0;
		    	  mHandler.sendMessage(m);
		    	  //设置为已读
		    	  new SetReadTask().execute(new String[] {msgId});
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
		public TextView labTV;//绿色圆圈左标签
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
