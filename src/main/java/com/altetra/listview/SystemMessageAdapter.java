/*
 * Shows system messages in a list and marks a message read when its row is tapped. setData or
 * appandData supplies the list, and getView binds each message's title, formatted send time,
 * content and read or unread icon to a recycled row. A tap starts a SetReadTask, which sends the
 * message id to the server off the UI thread. When the task finishes it posts a message with arg1
 * set to 0 to the handler given through setHandler, so setHandler must be called before any row is
 * tapped.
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
import com.altetra.R;
import com.altetra.base.BaseApplication;
import com.altetra.model.MessageVO;
import com.altetra.base.AppConfig;

import java.util.ArrayList;

public class SystemMessageAdapter extends BaseAdapter {
	private ArrayList<MessageVO> voList;
	private LayoutInflater layoutInflater;
	/**
	 * Set through setHandler and used only in onPostExecute, which runs on the UI thread once a
	 * read task ends.
	 */
	private Handler mHandler;

	public void setHandler(Handler handler) {
		this.mHandler = handler;
	}

	public SystemMessageAdapter(Context context) {
		this.layoutInflater = LayoutInflater.from(context);
	}

	public void setData(ArrayList<MessageVO> list) {
		this.voList = list;
		notifyDataSetChanged();
	}

	/**
	 * Adds to the current list, so setData must first have supplied a non-null list.
	 */
	public void appandData(ArrayList<MessageVO> list) {
		this.voList.addAll(list);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// A null list counts as zero rows, so the adapter can be attached before any data arrives.
		return voList == null ? 0 : voList.size();
	}

	@Override
	public Object getItem(int position) {
		return voList == null ? null : voList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the row position, so it changes whenever the list is replaced or reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		// Only a new row is inflated and has its views looked up; a recycled row reuses the holder
		// kept in its tag.
		if (convertView == null) {
			convertView = layoutInflater.inflate(
					R.layout.v_msglist_system_item, null);
			viewHolder = new ViewHolder();
			viewHolder.titleTV = (TextView) convertView
					.findViewById(R.id.msg_title);
			viewHolder.timeTV = (TextView) convertView
					.findViewById(R.id.msg_time);
			viewHolder.contentTV = (TextView) convertView
					.findViewById(R.id.msg_content);
			viewHolder.labIV = (ImageView) convertView
					.findViewById(R.id.icon_iv);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		MessageVO msg = voList.get(position);
		// The id is copied into a final local so the click listener captures this row's message.
		// The listener is set again on every bind, so a recycled row never keeps an earlier row's
		// id.
		final String msgId = msg.id;
		viewHolder.titleTV.setText(msg.title);
		viewHolder.timeTV.setText(DateTimeUtil.toDateTimeString(msg.sendTime));
		viewHolder.contentTV.setText(msg.content);
		// 状态2表示未读
		if (msg.status == 2) {
			viewHolder.labIV.setImageResource(R.drawable.icon_msg_system_noread);
		} else {
			viewHolder.labIV.setImageResource(R.drawable.icon_msg_system_readed);
		}
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				// 修改消息为已读状态
				new SetReadTask().execute(new String[] { msgId });
			}
		});
		// A row that takes clicks passes a long press on to the list only when it is long-clickable too.
		convertView.setLongClickable(true);
		return convertView;
	}

	/******************** 异步任务 ********************/

	// 设置消息为已读
	class SetReadTask extends AsyncTask<String, Void, Message> {
		@Override
		protected Message doInBackground(String... params) {
			// 向服务器提交更新数据
			String url = AppConfig.POST_MODMESSAGESTATUS_URL;
			// The only request parameter is the id passed in by the row's click listener.
			String[][] urlParams = { { "id", params[0] } };
			HttpRequestResult netResult = BaseApplication.getInstance()
					.submitDataToNet(url, urlParams);
			Message message = new Message();
			// A result code of 200 leads to reading the JSON body: code 1 gives what 1, and any
			// other code gives what -1 with the server's error text. Any other result code gives
			// what -2 with a fixed network-error text.
			if (netResult.getResultCode() == 200) {
				KJSON jo = new KJSON(netResult.getContent());
				int resultType = jo.getInt("code");
				if (resultType == 1) {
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
		protected void onPostExecute(Message message) {

			// 更新完毕，通知重新加载数据
			Message msg = mHandler.obtainMessage();
			// The handler receives a fresh message with only arg1 set to 0, whatever outcome
			// doInBackground recorded.
			msg.arg1 = 0;
			mHandler.sendMessage(msg);
		}
	}

	// ViewHolder类
	class ViewHolder {
		public TextView titleTV;
		public TextView timeTV;
		public TextView contentTV;
		public ImageView labIV;
	}
}
