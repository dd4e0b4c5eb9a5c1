/*
 * A list-picking dialog. The title and type are fixed at construction, show passes the items and
 * current position to SimpleSelectorListView, and tapping a row sends its position to the handler
 * as the message's what value, then dismisses.
 */
package com.altetra.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.altetra.R;

import java.util.ArrayList;

public class SimpleSelectorDialog extends Dialog {

	private Handler handler;
	private String title;
	private int type;

	private TextView titleTV;
	private SimpleSelectorListView lv;

	public SimpleSelectorDialog(Context context, Handler handler,
			String title, int type) {
		// This constructor takes no theme argument, so the platform default dialog theme applies,
		// unlike the other constructor.
		super(context);
		this.handler = handler;
		this.title = title;
		this.type = type;
	}

	public SimpleSelectorDialog(Context context, Handler handler, int theme,
			String title, int type) {
		super(context, theme);
		this.handler = handler;
		this.title = title;
		this.type = type;
	}

	public void show(ArrayList<String> itemList, int currentPosition) {
		// super.show runs onCreate on the first display, so lv exists before setData is called.
		super.show();

		lv.setData(itemList, currentPosition);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setBackgroundDrawable(null);
		setContentView(R.layout.d_simple_selector);

		titleTV = (TextView) findViewById(R.id.title_tv);
		titleTV.setText(title);
		lv = (SimpleSelectorListView) findViewById(R.id.lv);
		// The type is set once here, before any data arrives from show.
		lv.setType(type);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position,
					long id) {
				// Positions are zero-based, so tapping the third row sends what = 2.
				handler.sendEmptyMessage(position);
				dismiss();
			}
		});
	}

}
