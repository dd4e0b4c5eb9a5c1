/*
 * Stacks a white title bar above a FranchiseesGridView on a gray background. The bar holds a
 * left-aligned title and a right-aligned label that stays invisible until showTitleLab is called.
 * setData shows or hides the bar depending on whether the list has items, and passes non-empty
 * lists to the grid. Clicks go to the Handler set through setHandler: the label sends empty
 * message -1, and a grid item sends what=position with the franchisee id as obj. The remaining
 * public methods pass straight through to the grid.
 */
package com.altetra.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridatec.android.content.res.ResourceManager;
import com.bridatec.android.graphics.BitmapUtil;
import com.bridatec.android.graphics.DisplayUtil;
import com.bridatec.android.graphics.Size;
import com.bridatec.android.os.ScreenUtil;
import com.altetra.R;
import com.altetra.gridview.FranchiseesGridView;
import com.altetra.model.FranchiseeVO;

import java.util.ArrayList;

public class MainFranchiseeGridViewPanel extends LinearLayout {
	private TextView titleTV ;
	private TextView titleLab ;
	private FranchiseesGridView itemGV;
	
	private LinearLayout titleLayout;
	
	private Handler mHandler;

	public MainFranchiseeGridViewPanel(Context context) {
		super(context);
		initView();
	}
	
	public MainFranchiseeGridViewPanel(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}
	
	public void setTitle(String title){
		this.titleTV.setText(title);
	}
	
	public void hideTitle(){
		this.titleLayout.setVisibility(View.GONE);
	}
	
	public void showTitle(){
		this.titleLayout.setVisibility(View.VISIBLE);
	}
	
	/**
	 * setCompoundDrawables draws only within the bounds set here: 30x30 on screens 480 px wide or
	 * less, 50x50 otherwise. The icon sits to the right of the text.
	 */
	public void showTitleLab(){
		titleLab.setText("全部");
		Bitmap Labbm = BitmapUtil.readBitMap(this.getContext(), R.drawable.icon_tag_more);
		BitmapDrawable drawableLab = new BitmapDrawable(Labbm);
		Size screenSize = DisplayUtil.getScreenSize(this.getContext());
		if(screenSize.getWidth() <= 480){
			drawableLab.setBounds(0, 0, 30, 30);
		}else{
			drawableLab.setBounds(0, 0, 50, 50);
		}
		titleLab.setCompoundDrawables(null, null, drawableLab, null);
		titleLab.setVisibility(View.VISIBLE);
	}
	
	/**
	 * The label is not clickable until this is called. -1 cannot clash with item positions, which
	 * start at 0. A null handler makes the click do nothing.
	 */
	public void setClickListenerOnTitleLab(){
		titleLab.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(mHandler != null){
					mHandler.sendEmptyMessage(-1);
				}
			}
		});
	}
	
	public void setHandler(Handler handler){
		this.mHandler = handler;
	}
	
	/**
	 * An empty or null list only hides the title; the grid is not cleared, so any earlier items
	 * stay in it.
	 */
	public void setData(ArrayList<FranchiseeVO> voList) {
		if(voList == null || voList.size() == 0){
			this.hideTitle();
		} else {
			this.showTitle();
			this.itemGV.setData(voList);
		}
	}
	
	public ArrayList<FranchiseeVO> getVOList() {
		return itemGV.getVOList();
	}
	
	/**
	 * Replaces the listener installed in initView, so after this call item clicks no longer reach
	 * mHandler.
	 */
	public void setOnItemClickListener(AdapterView.OnItemClickListener l) {
		this.itemGV.setOnItemClickListener(l);
	}
	
	public void appendData(ArrayList<FranchiseeVO> voList) {
		this.itemGV.appendData(voList);
	}
	
	public void notifyDataSetChanged() {
		this.itemGV.notifyDataSetChanged();
	}
	
	private void initView() {
		ResourceManager rm = new ResourceManager(getContext());
		int bgColor = rm.getColorByID(R.color.app_color_gray);
		int titlePadding = rm.getDimen(R.dimen.PADDING_MAGIN);
		// The TEXT_SIZE2 pixel dimension is converted by px2DIP, and the result is passed to
		// setTextSize, which treats it as scaled pixels.
		int titleTextSize = new ScreenUtil(getContext()).px2DIP(rm.getDimen(R.dimen.TEXT_SIZE2));
		int titleTextColor = rm.getColorByID(R.color.app_text_main_color);
		
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		this.setLayoutParams(lp);
		this.setOrientation(LinearLayout.VERTICAL);
		this.setBackgroundColor(bgColor);

		/* Title */
		LinearLayout.LayoutParams titleLP = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		this.titleLayout = new LinearLayout(this.getContext().getApplicationContext());
		this.titleLayout.setLayoutParams(titleLP);
		this.titleLayout.setPadding(titlePadding, titlePadding, titlePadding, titlePadding);
		this.titleLayout.setOrientation(LinearLayout.HORIZONTAL);
		this.titleLayout.setGravity(Gravity.CENTER_VERTICAL);
		int titleBg = rm.getColorByID(R.color.app_color_white);
		this.titleLayout.setBackgroundColor(titleBg);

		LinearLayout.LayoutParams titleTVLP = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		// titleTV and titleLab share this weighted layout, so each takes half the bar's width, and
		// their LEFT and RIGHT gravity push the texts to the two ends.
		titleTVLP.weight = 1;
		this.titleTV = new TextView(getContext());
		this.titleTV.setLayoutParams(titleTVLP);
		this.titleTV.setTextSize(titleTextSize);
		this.titleTV.setTextColor(titleTextColor);
		this.titleTV.setGravity(Gravity.LEFT);
		this.titleLayout.addView(this.titleTV);
		
		this.titleLab = new TextView(getContext());
		this.titleLab.setLayoutParams(titleTVLP);
		this.titleLab.setTextSize(titleTextSize);
		this.titleLab.setTextColor(titleTextColor);
		this.titleLab.setGravity(Gravity.RIGHT);
		// INVISIBLE, unlike GONE, keeps the label's half of the width, so the title does not
		// stretch when the label is hidden.
		this.titleLab.setVisibility(View.INVISIBLE);
		this.titleLayout.addView(this.titleLab);
		
		this.addView(titleLayout);

		/* ItemGridView */
		this.itemGV = new FranchiseesGridView(getContext());
		LinearLayout.LayoutParams itemGVLP = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		this.itemGV.setLayoutParams(itemGVLP);
		this.itemGV.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				FranchiseeVO vo = itemGV.getItemByPos(position);
				String franchiseeId = vo.id;
				
				// mHandler is used without a null check here, so setHandler must come before the
				// first item click. what carries the position and obj carries the franchisee id.
				Message msg = mHandler.obtainMessage(position);
				msg.obj = franchiseeId;
				mHandler.sendMessage(msg);
			}
		});
		
		this.addView(this.itemGV);
	}
}
