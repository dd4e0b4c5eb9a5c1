/*
 * A message dialog with an optional title and a single button that only dismisses it, so no result
 * reaches the caller.
 */
package com.altetra.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bridatec.util.S;
import com.altetra.R;

public class PromptDialog extends Dialog {

	private TextView titleTV;
	private TextView messageTV;
	private Button sureB;

	private String title;
	private String message;

	public PromptDialog(Context context, String title, String message) {
		super(context, R.style.Dialog);
		this.title = title;
		this.message = message;
	}

	public PromptDialog(Context context, int theme, String title, String message) {
		super(context, theme);
		this.title = title;
		this.message = message;
	}

	@Override
	public void show() {
		// Called first because the first show runs onCreate, which finds titleTV and messageTV.
		// The texts are then applied again on every show.
		super.show();

		// When S.blank(title) holds, the title is GONE and the message sits at the top; otherwise
		// the title is made visible and filled in.
		if (S.blank(title)) {
			titleTV.setVisibility(View.GONE);
		} else {
			titleTV.setVisibility(View.VISIBLE);
			titleTV.setText(title);
		}
		messageTV.setText(message);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.d_prompt);

		titleTV = (TextView) findViewById(R.id.title_tv);
		messageTV = (TextView) findViewById(R.id.message_tv);
		sureB = (Button) findViewById(R.id.sure_b);
		sureB.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}

		});
	}

}
