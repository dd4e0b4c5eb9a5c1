/*
 * Shows an HH:MM:SS countdown drawn centred in the view. resetTime starts a java.util.Timer whose
 * task calls refresh once a second on the timer thread. refresh decrements the seconds, rebuilds
 * the text and requests a redraw. At zero it stops the timer, hides the view and sends message -1
 * to the handler from setHandler.
 */
package com.altetra.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.altetra.R;

import java.util.Timer;
import java.util.TimerTask;

public class CountDownView extends View {
	private int backgroundColor;
	private int textColor ;
	private int textSize ;
	private Paint paint ;
	private String text="" ;
	private long countDownSecond ;
	private Timer timer ;
	private RefreshTask mrefreshTask ;
	private Handler mHandler ;
	public CountDownView(Context context) {
		super(context) ;
		this.init() ;
	}

	public CountDownView(Context context, AttributeSet attributeSet) {
		super(context, attributeSet) ;
		this.init() ;
	}
	
	/**
	 * Negative values are ignored. Otherwise the old timer is cancelled and replaced, since a
	 * cancelled Timer or TimerTask cannot be scheduled again; the first tick runs with no delay.
	 */
	public void resetTime(int id){
		if(id>=0){
			countDownSecond=id ;
			this.stopTimer() ;
			this.startTimer() ;
		}
	}

	public void setHandler(Handler mhandler) {
		this.mHandler = mhandler ;
	}

	private void refresh(){
		// The value is decremented before formatting, so the first text shown is one less than the
		// value given: resetTime(3661) first shows 3660 as hour 1, minute 1, second 0, giving
		// "01:01:00".
		countDownSecond = countDownSecond-1 ;
		int hour = (int) (countDownSecond/3600) ;
		int min =(int) (countDownSecond%3600/60) ;
		int sec =(int) (countDownSecond%3600%60) ;
		String disPlayH=hour>9?hour+"":"0"+hour ;
		String disPlayM=min>9?min+"":"0"+min ;
		String disPlayS=sec>9?sec+"":"0"+sec ;
		text=disPlayH+":"+disPlayM+":"+disPlayS ;
		// postInvalidate is used because this runs on the timer thread, and hiding the view is
		// likewise posted to the UI thread.
		postInvalidate() ;
		if(countDownSecond<=0){
			this.stopTimer() ;
			this.post(new Runnable() {
				@Override
				public void run() {
					setVisibility(View.GONE) ;
				}
			}) ;
			mHandler.sendEmptyMessage(-1) ;
		}
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int width = this.getWidth() ;
		int height = this.getHeight() ;
		int centreX = width/2 ;
		int centreY = height/2 ;
		paint.setAntiAlias(true) ;
		paint.setStrokeWidth(0) ;
		paint.setColor(this.textColor) ;
		paint.setTextSize(this.textSize) ;
		paint.setTypeface(Typeface.DEFAULT_BOLD); //设置字体加粗
		float textWidth = paint.measureText(text) ;
		// The vertical centre is used as the text baseline.
		canvas.drawText(text, centreX-textWidth/2f, centreY , paint) ;
	}
	
	private void init(){
		Resources r =this.getResources() ;
		backgroundColor = r.getColor(R.color.app_background) ;
		textSize = r.getDimensionPixelSize(R.dimen.TEXT_SIZE3) ;
		textColor = r.getColor(R.color.app_text_main_color) ;
		paint = new Paint() ;
	}
	
	private void startTimer() {
		if(timer==null){
			timer= new Timer() ;
		}
		if(mrefreshTask==null){
			mrefreshTask= new RefreshTask() ;
		}
		if(timer!=null&&mrefreshTask!=null){
			timer.schedule(mrefreshTask, 0, 1000) ;
		}
	}
	
	private void stopTimer() {
		if(timer!=null){
			timer.cancel() ;
			timer=null ;
		}
		if(mrefreshTask!=null){
			mrefreshTask.cancel() ;
			mrefreshTask=null ;
		}
	}
	
	class RefreshTask extends TimerTask {
		@Override
		public void run() {
			refresh() ;
		}
	}
}
