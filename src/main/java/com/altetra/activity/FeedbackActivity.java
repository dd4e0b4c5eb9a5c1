/*
 * Sends user feedback. The submit button trims the content and contact fields and stops with a
 * toast at the first one that S.blank rejects. Otherwise it posts both with AddFeedbackTask while
 * the loading dialog shows. On a success code the activity thanks the user and closes; on a server
 * or network error it shows the message and stays open so the input can be sent again.
 */
package com.altetra.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bridatec.json.KJSON;
import com.bridatec.net.http.HttpRequestResult;
import com.bridatec.util.S;
import com.altetra.R;
import com.altetra.base.BaseActivity;
import com.altetra.base.BaseApplication;
import com.altetra.base.AppConfig;

public class FeedbackActivity extends BaseActivity {

	private TextView titleTV;

	private Button backB;

	private EditText contentET;

	private EditText contactET;

	private Button submitB;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setMainView(R.layout.activity_feedback);
		titleTV = (TextView) findViewById(R.id.title_2tv);
		titleTV.setText("意见反馈");
		backB = (Button) findViewById(R.id.back_2b);
		backB.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
			
		});
		contentET = (EditText) findViewById(R.id.feedback_content_et);
		contactET = (EditText) findViewById(R.id.feedback_contect_et);
		submitB = (Button) findViewById(R.id.submit_b);
		submitB.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				String content = contentET.getText().toString().trim();
				if (S.blank(content)) {
					showShortToast("反馈内容不能为空！");
					return;
				}
				String contact = contactET.getText().toString().trim();
				if (S.blank(contact)) {
					showShortToast("联系方式不能为空！");
					return;
				}
				showLoadingDialog();
				// Order matters here: doInBackground reads content as params[0] and contact as
				// params[1].
				new AddFeedbackTask().execute(content, contact);
			}
		});
	}

	class AddFeedbackTask extends AsyncTask<String, Void, Message> {

		@Override
		protected Message doInBackground(String... params) {
			BaseApplication app = BaseApplication.getInstance();
			// Each inner pair is a form field name followed by its value.
			HttpRequestResult netResult = app
					.submitDataToNet(
							AppConfig.POST_ADD_FEEDBACK_URL,
							new String[][] {
									{"content", params[0]},
									{"contactInfo", params[1]}
							});
			Message message = new Message();
			// Code 1 means accepted and carries no payload. -1 carries the server's "error" text,
			// and -2, for any status other than 200, a fixed network-error text.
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
				message.obj = "网络错误！";
			}
			return message;
		}

		@Override
		protected void onPostExecute(Message result) {
			if (result.what == 1) {
				showShortToast("谢谢您的珍贵意见或者建议！我们会继续努力！");
				// On success finish runs before the dialog is dismissed, and the dismiss call
				// below still runs on both paths.
				finish();
			}
			else {
				String errorMsg = result.obj.toString();
				showShortToast(errorMsg);
			}
			dismissLoadingDialog();
		}
	}
	
}
