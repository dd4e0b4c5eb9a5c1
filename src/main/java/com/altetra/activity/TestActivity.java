/*
 * Hosts the main screen: a FragmentTabHost with four tabs for home, category, cart and my pages,
 * each showing its fragment in realtabcontent. getIndicatorView builds each tab's label-and-icon
 * view and keeps its TextView in a field. The tab-change listener then calls the four set*Text
 * methods so the selected tab alone shows its focus icon and highlight colour. Focus and normal
 * drawables are loaded lazily on first use and their callbacks are cleared in onDestroy. The back
 * key returns to the home tab, and on the home tab it needs two presses within two seconds to exit
 * the process.
 */
package com.altetra.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentTabHost;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.altetra.R;
import com.altetra.base.BaseApplication;
import com.altetra.base.BaseFragmentActivity;
import com.altetra.fragment.CartFragment;
import com.altetra.fragment.CategoryFragment;
import com.altetra.fragment.HomeCQFragment;
import com.altetra.fragment.MyFragment;

import java.util.Date;

public class TestActivity extends BaseFragmentActivity {

    /**
     * These ids are both the TabHost tags and the keys that the listener and getIndicatorView
     * compare against, so a new tab needs a branch in each.
     */
    public static final String TAB_HOME = "home";
    public static final String TAB_CATEGORY = "category";
    public static final String TAB_CART = "cart";
    public static final String TAB_MY = "my";

    private FragmentTabHost mTabHost;

    /**
     * Time in milliseconds of the last back press on the home tab; 0 means there has been none
     * yet.
     */
    private long keyBackClick = 0;

    /**
     * Drawables cached by the set*Text methods, loaded on first need and reused on later tab
     * changes; the icons created in getIndicatorView are separate instances.
     */
    private Drawable mHomeNormal;

    private Drawable mHomePressed;

    private Drawable mCategoryNormal;

    private Drawable mCategoryPressed;

    private Drawable mCartNormal;

    private Drawable mCartPressed;

    private Drawable mMyNormal;

    private Drawable mMyPressed;

    /**
     * Label views of the four indicators, assigned in getIndicatorView; the set*Text methods
     * dereference them, so the tabs must be added before the listener first runs.
     */
    private TextView mHomeTab;

    private TextView mCategoryTab;

    private TextView mCartTab;

    private TextView mMyTab;

    //切换标签时为已经点击的做处理
    TabHost.OnTabChangeListener listener = new TabHost.OnTabChangeListener() {

        @Override
        public void onTabChanged(String tabId) {
            // Each branch selects one tab and resets the other three; an id matching none of the
            // constants changes nothing.
            if (TAB_HOME.equals(tabId)) {
                setHomeText(true);
                setCategoryText(false);
                setCartText(false);
                setMyText(false);
            } else if (TAB_CATEGORY.equals(tabId)) {
                setHomeText(false);
                setCategoryText(true);
                setCartText(false);
                setMyText(false);
            } else if (TAB_CART.equals(tabId)) {
                setHomeText(false);
                setCategoryText(false);
                setCartText(true);
                setMyText(false);
            } else if (TAB_MY.equals(tabId)) {
                setHomeText(false);
                setCategoryText(false);
                setCartText(false);
                setMyText(true);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setMainView(R.layout.activity_test);
        // the app's start: sync the categories if the server's version changed
        BaseApplication.getInstance().startCheckTask();

        mTabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
        // setup must come before any addTab call; it binds the host to the support fragment
        // manager and to the container that shows each tab's fragment.
        mTabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);

        // Tabs are added in the order home, category, cart, my, so home has index 0, which
        // onKeyDown relies on.
        View indicator = getIndicatorView(TAB_HOME);
        mTabHost.addTab(mTabHost.newTabSpec(TAB_HOME).setIndicator(indicator), HomeCQFragment.class, null);

        indicator = getIndicatorView(TAB_CATEGORY);
        mTabHost.addTab(mTabHost.newTabSpec(TAB_CATEGORY).setIndicator(indicator), CategoryFragment.class, null);

        indicator = getIndicatorView(TAB_CART);
        mTabHost.addTab(mTabHost.newTabSpec(TAB_CART).setIndicator(indicator), CartFragment.class, null);

        indicator = getIndicatorView(TAB_MY);
        mTabHost.addTab(mTabHost.newTabSpec(TAB_MY).setIndicator(indicator), MyFragment.class, null);

        mTabHost.setOnTabChangedListener(listener);
        //执行一次，默认选中Tab
        listener.onTabChanged(TAB_HOME);

    }

    /**
     * Back is handled here in every case. Off the home tab it switches to tab 0. On the home tab,
     * a first press, or one 2000 ms or more after the last, records the time and shows a toast
     * asking for a second press. A press within 2000 ms finishes the activity and kills the
     * process. For example, presses at 10000 and 11500 ms exit, but presses at 10000 and 12500 ms
     * only re-arm the timer.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            int currentTab = mTabHost.getCurrentTab();
            if (currentTab == 0) {
                long tmp = new Date().getTime();
                if (keyBackClick <= 0 || tmp - keyBackClick >= 2000) {
                    keyBackClick = tmp;
                    this.showShortToast("再次点击，将退出商城！");
                    // This path returns false without calling super, while the other back paths
                    // return true.
                    return false;
                } else {
                    this.finish();
                    android.os.Process.killProcess(android.os.Process.myPid());
                }
            } else {
                mTabHost.setCurrentTab(0);
            }
            return true;
        }

        // Keys other than back get the default handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Creates one tab's indicator with its label and the normal icon above it, and stores the
     * label view for the set*Text methods; an unknown tab gets an indicator with no text or icon,
     * and no field is set.
     */
    private View getIndicatorView(String tab) {
        View tabView = View.inflate(this, R.layout.view_tab_item, null);
        TextView indicator = (TextView) tabView.findViewById(R.id.tab_text);
        if (tab.equals(TAB_HOME)) {
            indicator.setText("首页");
            Drawable drawable = getResources().getDrawable(R.drawable.icon_home_normal);
            // setCompoundDrawables draws a drawable using its own bounds, so the bounds are set to
            // the intrinsic size first; without them the icon would have no size.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            indicator.setCompoundDrawables(null, drawable, null, null);
            mHomeTab = indicator;
        } else if (tab.equals(TAB_CATEGORY)) {
            indicator.setText("分类");
            Drawable drawable = getResources().getDrawable(R.drawable.icon_category_normal);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            indicator.setCompoundDrawables(null, drawable, null, null);
            mCategoryTab = indicator;
        } else if (tab.equals(TAB_CART)) {
            indicator.setText("购物车");
            Drawable drawable = getResources().getDrawable(R.drawable.icon_cart_normal);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            indicator.setCompoundDrawables(null, drawable, null, null);
            mCartTab = indicator;
        } else if (tab.equals(TAB_MY)) {
            indicator.setText("我的");
            Drawable drawable = getResources().getDrawable(R.drawable.icon_my_normal);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            indicator.setCompoundDrawables(null, drawable, null, null);
            mMyTab = indicator;
        }
        return tabView;
    }
    
    /**
     * Switches the home label between the highlight colour with the focus icon and the main text
     * colour with the normal icon, loading each drawable once and reusing it on later calls.
     */
    private void setHomeText(boolean isSelected) {
        Drawable drawable = null;
        if (isSelected) {
            mHomeTab.setTextColor(getResources().getColor(R.color.app_subject));
            if (mHomePressed == null) {
                mHomePressed = getResources().getDrawable(R.drawable.icon_home_focus);
            }
            drawable = mHomePressed;
        } else {
            mHomeTab.setTextColor(getResources().getColor(R.color.app_text_main_color));
            if (mHomeNormal == null) {
                mHomeNormal = getResources().getDrawable(R.drawable.icon_home_normal);
            }
            drawable = mHomeNormal;
        }

        if (drawable != null) {
            // Bounds are set on every call because the drawable is passed to setCompoundDrawables,
            // which uses the bounds as given.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            mHomeTab.setCompoundDrawables(null, drawable, null, null);
        }
    }
    
    /**
     * Same pattern as setHomeText, applied to the category tab's label and icons.
     */
    private void setCategoryText(boolean isSelected) {
        Drawable drawable = null;
        if (isSelected) {
            mCategoryTab.setTextColor(getResources().getColor(R.color.app_subject));
            if (mCategoryPressed == null) {
                mCategoryPressed = getResources().getDrawable(R.drawable.icon_category_focus);
            }
            drawable = mCategoryPressed;
        } else {
            mCategoryTab.setTextColor(getResources().getColor(R.color.app_text_main_color));
            if (mCategoryNormal == null) {
                mCategoryNormal = getResources().getDrawable(R.drawable.icon_category_normal);
            }
            drawable = mCategoryNormal;
        }

        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            mCategoryTab.setCompoundDrawables(null, drawable, null, null);
        }
    }
    
    /**
     * Same pattern as setHomeText, applied to the cart tab's label and icons.
     */
    private void setCartText(boolean isSelected) {
        Drawable drawable = null;
        if (isSelected) {
            mCartTab.setTextColor(getResources().getColor(R.color.app_subject));
            if (mCartPressed == null) {
                mCartPressed = getResources().getDrawable(R.drawable.icon_cart_focus);
            }
            drawable = mCartPressed;
        } else {
            mCartTab.setTextColor(getResources().getColor(R.color.app_text_main_color));
            if (mCartNormal == null) {
                mCartNormal = getResources().getDrawable(R.drawable.icon_cart_normal);
            }
            drawable = mCartNormal;
        }

        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            mCartTab.setCompoundDrawables(null, drawable, null, null);
        }
    }
    
    /**
     * Same pattern as setHomeText, applied to the my tab's label and icons.
     */
    private void setMyText(boolean isSelected) {
        Drawable drawable = null;
        if (isSelected) {
            mMyTab.setTextColor(getResources().getColor(R.color.app_subject));
            if (mMyPressed == null) {
                mMyPressed = getResources().getDrawable(R.drawable.icon_my_focus);
            }
            drawable = mMyPressed;
        } else {
            mMyTab.setTextColor(getResources().getColor(R.color.app_text_main_color));
            if (mMyNormal == null) {
                mMyNormal = getResources().getDrawable(R.drawable.icon_my_normal);
            }
            drawable = mMyNormal;
        }

        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            mMyTab.setCompoundDrawables(null, drawable, null, null);
        }
    }

    /**
     * Only the cached drawables in these fields are cleared; the initial indicator icons from
     * getIndicatorView are not stored here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // detach the cached tab drawables from their views
        if (mHomeNormal != null) {
            mHomeNormal.setCallback(null);
        }
        if (mHomePressed != null) {
            mHomePressed.setCallback(null);
        }
        if (mCategoryNormal != null) {
            mCategoryNormal.setCallback(null);
        }
        if (mCategoryPressed != null) {
            mCategoryPressed.setCallback(null);
        }
        if (mCartNormal != null) {
            mCartNormal.setCallback(null);
        }
        if (mCartPressed != null) {
            mCartPressed.setCallback(null);
        }
        if (mMyNormal != null) {
            mMyNormal.setCallback(null);
        }
        if (mMyPressed != null) {
            mMyPressed.setCallback(null);
        }
    }

}
