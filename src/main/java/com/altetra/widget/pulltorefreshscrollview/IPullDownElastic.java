/*
 * Contract for the header view of a pull-down refresh. The four int constants name the pull
 * states, and changeElasticState takes one of them to update the arrow, progress bar, tips and
 * last-update text. getElasticHeight and getElasticLayout expose the header's size and view to
 * whatever drives the pull.
 */
package com.altetra.widget.pulltorefreshscrollview;

import android.view.View;
import android.view.animation.Animation;

public interface IPullDownElastic {

    public static final int RELEASE_To_REFRESH = 0;
    public static final int PULL_To_REFRESH = 1;
    public static final int REFRESHING = 2;
    public static final int DONE = 3;

    /**
     * 显示 向下拉  图标
     * @param visibility
     */
    public void showArrow(int visibility);

    /**
     * 显示 刷新按钮
     * @param visibility
     */
    public void showProgressBar(int visibility);

    /**
     * 开始动画
     * @param animation
     */
    public void startAnimation(Animation animation);

    public void setTips(String tips);

    public void setLastUpdateText(String lastUpdate);

    public void showLastUpdate(int visibility);

    public void clearAnimation();

    /**
     * 根据当前下拉状态改变界面显示
     * @param status
     * @param isForceUpdate
     */
    public void changeElasticState(int status, boolean isForceUpdate);

    public int getElasticHeight();

    public View getElasticLayout();
}
