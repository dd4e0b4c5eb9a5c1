package com.altetra.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.bridatec.json.KJSON;
import com.bridatec.json.KJSONArray;
import com.bridatec.net.http.HttpRequestResult;
import com.altetra.R;
import com.altetra.base.AppConfig;
import com.altetra.base.BaseActivity;
import com.altetra.base.BaseApplication;
import com.altetra.listview.MessageCategoryListViewAdapter;
import com.altetra.model.MessageCategoryVO;

import java.util.ArrayList;

/**
 * The five message kinds of AppConfig.MESSAGE_TITLE_ARRAY, each with its unread count from
 * GET_UNREAD_NUM_URL. A tap opens MessageListActivity with the kind's "type" (1 to 5).
 */
public class MessageCategoryActivity extends BaseActivity {

	private ListView categoryLV;
	private MessageCategoryListViewAdapter adapter;
	private ArrayList<MessageCategoryVO> voList;
	private GetUnreadCountTask getDataTask = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setMainView(R.layout.activity_msg_category);

		TextView titleTV = (TextView) findViewById(R.id.title_2tv);
		titleTV.setText("消息中心");
		Button backB = (Button) findViewById(R.id.back_2b);
		backB.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		categoryLV = (ListView) findViewById(R.id.msg_category_lv);
		adapter = new MessageCategoryListViewAdapter(this);
		categoryLV.setAdapter(adapter);
		categoryLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(getApplication(), MessageListActivity.class);
				intent.putExtra("type", voList.get(position).type);
				startActivity(intent);
			}
		});
		// The kinds show at once, with no counts until the server answers.
		voList = buildList(null);
		adapter.setData(voList);
	}

	@Override
	public void onStart() {
		super.onStart();
		// The counts are read again on each return, since reading a list changes them.
		if (getDataTask != null && getDataTask.getStatus() != AsyncTask.Status.FINISHED) {
			try {
				getDataTask.cancel(true);
			} catch (Exception e) {
			}
		}
		getDataTask = new GetUnreadCountTask();
		getDataTask.execute();
	}

	/**
	 * One entry a kind, type i + 1 for index i. The element of countJA whose "type" is that kind,
	 * when there is one, gives its unReadCount.
	 */
	private static ArrayList<MessageCategoryVO> buildList(KJSONArray countJA) {
		ArrayList<MessageCategoryVO> list = new ArrayList<MessageCategoryVO>();
		for (int i = 0; i < AppConfig.MESSAGE_TITLE_ARRAY.length; i++) {
			MessageCategoryVO vo = new MessageCategoryVO(i + 1);
			for (int j = 0; countJA != null && j < countJA.length(); j++) {
				if (countJA.getKJO(j).getInt("type") == i + 1) {
					vo = new MessageCategoryVO(i + 1, countJA.getKJO(j));
				}
			}
			vo.typeName = AppConfig.MESSAGE_TITLE_ARRAY[i];
			vo.resource = AppConfig.MESSAGE_ICON_ARRAY[i];
			list.add(vo);
		}
		return list;
	}

	class GetUnreadCountTask extends AsyncTask<String, Void, Message> {
		@Override
		protected Message doInBackground(String... params) {
			HttpRequestResult netResult = BaseApplication.getInstance()
					.getDataFromNet(AppConfig.GET_UNREAD_NUM_URL);
			Message message = new Message();
			if (netResult.getResultCode() == 200) {
				KJSON json = new KJSON(netResult.getContent());
				if (json.getInt("code") == 1) {
					message.what = 1;
					message.obj = buildList(json.getJA("data"));
				} else {
					message.what = -1;
					message.obj = json.getString("error");
				}
			} else {
				message.what = -2;
				message.obj = "网络错误！";
			}
			return message;
		}

		@SuppressWarnings("unchecked")
		@Override
		protected void onPostExecute(Message result) {
			if (result.what == 1) {
				voList = (ArrayList<MessageCategoryVO>) result.obj;
				adapter.setData(voList);
			} else {
				showShortToast(String.valueOf(result.obj));
			}
		}
	}
}
