/*
 * A two-choice dialog. show(int) colours the current choice, and tapping either option sends 1 or
 * 2 to the handler given to the constructor, then dismisses.
 */
package com.altetra.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.bridatec.android.content.res.ResourceManager;
import com.altetra.R;

public class SexSelectDialog extends Dialog implements View.OnClickListener {

	private Handler handler;
	private TextView maleTV;
	private TextView femaleTV;

	public SexSelectDialog(Context context, Handler handler) {
		super(context, R.style.Dialog);
		this.handler = handler;
	}

	public SexSelectDialog(Context context, Handler handler, int theme) {
		super(context, theme);
		this.handler = handler;
	}

	/**
	 * currentPosition 1 highlights the male option, and any other value, such as 0 or 2,
	 * highlights the female one. Both colours are read from resources on each call, with
	 * app_subject marking the focused option.
	 */
	public void show(int currentPosition) {
		super.show();

		ResourceManager rm = new ResourceManager(getContext());
		int normalColor = rm.getColorByID(R.color.app_text_main_color);
		int focusColor = rm.getColorByID(R.color.app_subject);
		if (currentPosition == 1) {
			maleTV.setTextColor(focusColor);
			femaleTV.setTextColor(normalColor);
		} else {
			maleTV.setTextColor(normalColor);
			femaleTV.setTextColor(focusColor);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Removing the window background leaves only the layout's own drawing visible.
		getWindow().setBackgroundDrawable(null);
		setContentView(R.layout.d_sex_dialog);

		femaleTV = (TextView) findViewById(R.id.sex_female_tv);
		femaleTV.setOnClickListener(this);
		maleTV = (TextView) findViewById(R.id.sex_male_tv);
		maleTV.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Male sends 1 and female sends 2, so a reply can be passed back to show(int): 1
		// highlights male and 2 highlights female.
		switch (v.getId()) {
		case R.id.sex_male_tv:
			handler.sendEmptyMessage(1);
			break;
		case R.id.sex_female_tv:
			handler.sendEmptyMessage(2);
			break;
		}

		// Dismisses after every click that reaches this listener, even one whose id matches
		// neither case.
		dismiss();
	}

}
