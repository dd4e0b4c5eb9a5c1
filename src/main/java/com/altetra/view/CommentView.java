/*
 * A horizontal rating row: a text label followed by five clickable images. Tapping image i sets
 * the score to i+1 and redraws all five images as good or bad. The score starts at 5, and
 * getCommentScore returns the current value, from 1 to 5.
 */
package com.altetra.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridatec.android.content.res.ResourceManager;
import com.bridatec.android.os.ScreenUtil;
import com.altetra.R;

public class CommentView extends LinearLayout{
	
	/**
	 * Keeps the five images in display order so refreshView can update them by index.
	 */
	private ImageView[] ivs = new ImageView[5];
	private TextView labTV;
	private int score = 5;
	
	public CommentView(Context context) {
		super(context);
		init(context);
	}
	
	public CommentView(Context context,AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}
	
	private void init(Context context) {
		ResourceManager rm = new ResourceManager(getContext());
		int textColor = rm.getColorByID(R.color.app_text_main_color);
		// The dimension is converted with px2DIP before setTextSize, which by default takes scaled
		// units rather than pixels.
		int textSize = new ScreenUtil(getContext()).px2DIP(rm.getDimen(R.dimen.TEXT_SIZE2));
		
		setOrientation(HORIZONTAL);
		setBackgroundColor(Color.WHITE);
		setPadding(10, 10, 10, 10);
		
		LayoutParams labTVLP = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.FILL_PARENT);
		labTV = new TextView(getContext());
		labTV.setLayoutParams(labTVLP);
		labTV.setTextSize(textSize);
		labTV.setTextColor(textColor);
		labTV.setGravity(Gravity.CENTER_VERTICAL);
		labTV.setVisibility(View.VISIBLE);
		addView(labTV);
		
		// A single LayoutParams instance is shared by all five images, so changing it affects each
		// of them.
		LayoutParams IVLP = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		IVLP.setMargins(10, 10, 10, 10);
		for(int i=0; i<5; i++) {
			ImageView imageV = new ImageView(getContext());
			imageV.setLayoutParams(IVLP);
			// The tag stores the image's index for the click handler to read back.
			imageV.setTag(i);
			imageV.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// Example: tapping the third image, tag 2, sets the score to 3.
					score = (Integer)v.getTag()+1;
					refreshView();
				}
			});
			// Every image starts with the good drawable, matching the default score of 5 without a
			// call to refreshView.
			imageV.setImageResource(R.drawable.icon_comment_good);
			ivs[i] = imageV;
			addView(imageV);
		}
	}
	
	public void setLabText(String content) {
		labTV.setText(content);
	}
	
	public int getCommentScore() {
		return score;
	}
	
	private void refreshView() {
		for(int i=0; i<5; i++) {
			ImageView imageV = ivs[i];
			// Indices below the score show good and the rest show bad; with a score of 3, images 0
			// to 2 are good and 3 to 4 are bad.
			if(i < score) {
				imageV.setImageResource(R.drawable.icon_comment_good);
			} else {
				imageV.setImageResource(R.drawable.icon_comment_bad);
			}
		}
	}
}
