/*
 * A text-entry dialog. show(Handler) sets the optional title and puts the message in as a hint.
 * Sure sends the trimmed input to the handler as message 1 with the text in obj, and cancel sends
 * -1. Neither button dismisses, so the handler's owner closes the dialog, or reports a rejected
 * value with setCheckText, which also clears the input.
 */
package com.altetra.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bridatec.util.S;
import com.altetra.R;

public class EditTextDialog extends Dialog {

	private TextView titleTV;
	private EditText messageTV;
	private TextView checkTV;
	private Button sureB;
	private Button cancelB;

	private Handler mHandler;
	private String title;
	private String message;

	public EditTextDialog(Context context, String title, String message) {
		super(context, R.style.Dialog);
		this.title = title;
		this.message = message;
	}

	public EditTextDialog(Context context, int theme, String title,
			String message) {
		super(context, theme);
		this.title = title;
		this.message = message;
	}

	public void show(Handler mHandler) {
		super.show();
		this.mHandler = mHandler;

		// When S.blank(title) holds, the title is set to GONE, so it takes no space.
		if (S.blank(title)) {
			titleTV.setVisibility(View.GONE);
		} else {
			titleTV.setVisibility(View.VISIBLE);
			titleTV.setText(title);
		}
		messageTV.setHint(message);
	}

	/**
	 * Only usable after the first show, because checkTV and messageTV are found in onCreate.
	 */
	public void setCheckText(String content) {
		checkTV.setText(content);
		messageTV.setText("");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.d_edittext);

		titleTV = (TextView) findViewById(R.id.title_tv);
		messageTV = (EditText) findViewById(R.id.message_tv);
		checkTV = (TextView) findViewById(R.id.check_tv);
		cancelB = (Button) findViewById(R.id.cancel_b);
		cancelB.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Sends -1 and leaves the dialog open.
				mHandler.sendEmptyMessage(-1);
			}
		});
		sureB = (Button) findViewById(R.id.sure_b);
		sureB.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String content = messageTV.getText().toString().trim();
				// The input is trimmed first, so spaces alone become empty. When S.blank(content)
				// holds, a warning goes to checkTV and no message is sent.
				if (S.blank(content)) {
					checkTV.setText("您还没有输入任何内容！");
				} else {
					// obj carries the trimmed String, so typing " abc " delivers "abc".
					Message msg = mHandler.obtainMessage(1);
					msg.obj = content;
					mHandler.sendMessage(msg);
				}
			}
		});
	}

}
