/*
 * A full-size overlay that holds an inflated loading image whose background is a frame animation.
 * show makes it visible and starts the animation, and hide makes it GONE and stops it. destroy
 * recycles the bitmap of the image's own drawable.
 */
package com.altetra.widget.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.altetra.R;

public class ProcessPanel extends RelativeLayout {

	private ImageView loadingBG;
	/**
	 * Taken from loadingBG's background in initView, so the cast there requires loading_bg in
	 * v_loading to have an AnimationDrawable background.
	 */
	private AnimationDrawable loadingAnimation;

	public ProcessPanel(Context context) {
		super(context);

		initView();
	}

	public ProcessPanel(Context context, AttributeSet attrs) {
		super(context, attrs);

		initView();
	}

	public void show() {
		setVisibility(View.VISIBLE);
		loadingAnimation.start();
	}

	public void hide() {
		setVisibility(View.GONE);
		loadingAnimation.stop();
	}

	public boolean isShowing() {
		// Reflects visibility only, not whether the animation is running.
		return getVisibility() == View.VISIBLE;
	}

	private void initView() {
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT);
		// Fills the parent and centres the single loading view inside it.
		setLayoutParams(lp);
		setGravity(Gravity.CENTER);

		View loadingView = LayoutInflater.from(getContext()).inflate(
				R.layout.v_loading, null);
		loadingBG = (ImageView) loadingView.findViewById(R.id.loading_bg);
		loadingAnimation = (AnimationDrawable) loadingBG.getBackground();
		addView(loadingView);

		// clickable
		setClickable(true);
	}

	/**
	 * 回收ProcessPanel的bitmap内存
	 */
	public void destroy() {
		// Uses the image's foreground drawable, not the animated background; a null drawable is
		// skipped.
		BitmapDrawable bgDrawable = (BitmapDrawable) loadingBG.getDrawable();
		if (bgDrawable != null) {
			Bitmap bgBM = bgDrawable.getBitmap();
			// The isRecycled check stops a second destroy from recycling the same bitmap again.
			if (bgBM != null && !bgBM.isRecycled()) {
				bgBM.recycle();
			}
			// Clearing the callback detaches the drawable from the view that held it.
			bgDrawable.setCallback(null);
		}
	}

}
