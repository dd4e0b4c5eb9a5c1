/*
 * A button that toggles between two background drawables on each click and reports the new state
 * to the attached Handler as message 1 for on or 0 for off. setOn changes the state and the
 * drawable without sending anything.
 */
package com.altetra.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.altetra.R;

public class SwitcherButton extends Button implements View.OnClickListener {

	/**
	 * Starts false, which matches the off drawable that init applies.
	 */
	private boolean isOn;
	private Handler handler;

	public SwitcherButton(Context context) {
		super(context);

		init();
	}

	public SwitcherButton(Context context, AttributeSet attrs) {
		super(context, attrs);

		init();
	}

	@Override
	public void onClick(View v) {
		if (isOn) {
			setBackgroundResource(R.drawable.btn_off);
		} else {
			setBackgroundResource(R.drawable.btn_on);
		}
		isOn = !isOn;

		// The message is sent after the flip, so what gives the new state: a click while off sets
		// isOn to true and sends 1. setHandler must be called before the first click.
		handler.sendEmptyMessage(!isOn ? 0 : 1);
	}

	private void init() {
		setOnClickListener(this);

		setBackgroundResource(R.drawable.btn_off);
	}

	public boolean isOn() {
		return isOn;
	}

	public void setOn(boolean isOn) {
		this.isOn = isOn;

		setBackgroundResource(this.isOn ? R.drawable.btn_on
				: R.drawable.btn_off);
	}

	/**
	 * Returns the field set by setHandler, not the view's own UI-thread handler.
	 */
	@Override
	public Handler getHandler() {
		return handler;
	}

	public void setHandler(Handler handler) {
		this.handler = handler;
	}

}
