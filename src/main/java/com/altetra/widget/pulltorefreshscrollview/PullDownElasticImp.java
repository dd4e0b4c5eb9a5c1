package com.altetra.widget.pulltorefreshscrollview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.altetra.R;

/**
 * The pull-to-refresh header of PullDownScrollView: an arrow or a progress bar, a tip and the last
 * update time, from v_refresh_top_item.
 */
public class PullDownElasticImp implements IPullDownElastic {

	private View refreshTopView;
	private ImageView arrowImageView;
	private ProgressBar progressBar;
	private TextView tipsTextview;
	private TextView lastUpdateTextView;
	private int lastStatus = -1;

	public PullDownElasticImp(Context context) {
		refreshTopView = LayoutInflater.from(context).inflate(R.layout.v_refresh_top_item, null);
		arrowImageView = (ImageView) refreshTopView.findViewById(R.id.head_arrowImageView);
		progressBar = (ProgressBar) refreshTopView.findViewById(R.id.head_progressBar);
		tipsTextview = (TextView) refreshTopView.findViewById(R.id.refresh_hint);
		lastUpdateTextView = (TextView) refreshTopView.findViewById(R.id.refresh_time);
		changeElasticState(DONE, true);
		// Measured once, so the scroll view knows how far up to hide it.
		refreshTopView.measure(0, 0);
	}

	@Override
	public void showArrow(int visibility) {
		arrowImageView.setVisibility(visibility);
	}

	@Override
	public void showProgressBar(int visibility) {
		progressBar.setVisibility(visibility);
	}

	@Override
	public void startAnimation(Animation animation) {
		arrowImageView.startAnimation(animation);
	}

	@Override
	public void setTips(String tips) {
		tipsTextview.setText(tips);
	}

	@Override
	public void setLastUpdateText(String lastUpdate) {
		lastUpdateTextView.setText("最后更新：" + lastUpdate);
	}

	@Override
	public void showLastUpdate(int visibility) {
		lastUpdateTextView.setVisibility(visibility);
	}

	@Override
	public void clearAnimation() {
		arrowImageView.clearAnimation();
	}

	@Override
	public void changeElasticState(int status, boolean isForceUpdate) {
		if (status == lastStatus && !isForceUpdate) {
			return;
		}
		lastStatus = status;
		clearAnimation();
		showArrow(status == REFRESHING ? View.GONE : View.VISIBLE);
		showProgressBar(status == REFRESHING ? View.VISIBLE : View.GONE);
		// The arrow points up while a release would refresh.
		arrowImageView.setRotation(status == RELEASE_To_REFRESH ? 180 : 0);
		switch (status) {
		case RELEASE_To_REFRESH:
			setTips("松开刷新");
			break;
		case REFRESHING:
			setTips("正在刷新...");
			break;
		default:
			setTips("下拉刷新");
			break;
		}
	}

	@Override
	public int getElasticHeight() {
		return refreshTopView.getMeasuredHeight();
	}

	@Override
	public View getElasticLayout() {
		return refreshTopView;
	}
}
