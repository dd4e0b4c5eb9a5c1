/*
 * A confirmation dialog with no title. show(Handler) displays the message, the sure button sends
 * message 1 to that handler and dismisses, and cancel dismisses without sending anything.
 */
package com.altetra.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.altetra.R;

public class ConfirmNoTitleDialog extends Dialog {

	private TextView messageTV;
	private Button sureB;
	private Button cancelB;

	private Handler mHandler;
	private String message;

	public ConfirmNoTitleDialog(Context context, String message) {
		super(context, R.style.Dialog);
		this.message = message;
	}

	public ConfirmNoTitleDialog(Context context, int theme, String message) {
		super(context, theme);
		this.message = message;
	}

	/**
	 * super.show() runs first because the first display triggers onCreate, which is where
	 * messageTV is looked up; before that the field is null. The handler has to be passed here,
	 * since the sure button uses it.
	 */
	public void show(Handler mHandler) {
		super.show();
		this.mHandler = mHandler;

		messageTV.setText(message);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.d_no_title);

		messageTV = (TextView) findViewById(R.id.message_tv);
		sureB = (Button) findViewById(R.id.sure_b);
		sureB.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// what 1 is the only signal the caller gets, because cancelling sends no message.
				mHandler.sendEmptyMessage(1);
				dismiss();
			}

		});
		cancelB = (Button) findViewById(R.id.cancel_b);
		cancelB.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}

		});
	}

}
