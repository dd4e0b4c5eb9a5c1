/*
 * Builds a product list with a header of four tabs above two item views, a list and a two-column
 * grid, only one of which is visible at a time. A tab click goes through TabOnClick, which moves
 * the highlight, updates the sort code in currentTabValue and sends a message to the handler from
 * setHandler; the host reads that code back through getSortValue. Tab 0 opens a two-option popup,
 * tab 2 toggles the price direction and tab 3 swaps the visible view. setData, appendData and
 * getItemByPosition act on the visible view's adapter.
 */
package com.altetra.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bridatec.android.content.res.ResourceManager;
import com.altetra.R;
import com.altetra.gridview.ItemGridViewAdapter;
import com.altetra.listview.ItemListViewAdapter;
import com.altetra.model.ItemVO;

import java.util.ArrayList;

/*
 * TabView 
 * 通用列表项
 * */
public class TabView extends LinearLayout {
	public final static int DISPLAY_LV = 0;//列表显示类型
	public final static int DISPLAY_GV = 1;//大图显示类型
	/**
	 * These match the message codes TabOnClick and the popup send, which are written there as
	 * literals: 1 after a popup choice, 2 for sales and 3 for price.
	 */
	public final static int TAB_CLICK_TYPE = 1;
	public final static int TAB_CLICK_SALEVOLUME = 2;
	public final static int TAB_CLICK_PRICE = 3;
	public final static int TAB_CLICK_DISPLAY = 4;

	// 正常时颜色
	private int NormalColor;
	// 被选中时颜色
	private int FocusColor;
	private Handler mHandler;
	private LayoutInflater layoutInflater;
	private AutoLoadListView lv;
	/**
	 * Parallel arrays indexed by tab: 0 type filter, 1 sales, 2 price, 3 display mode; init fills
	 * all four slots before any click can reach TabOnClick.
	 */
	private TextView[] TVS = new TextView[4];
	private TextView[] LABS = new TextView[4];
	private RelativeLayout[] LLS = new RelativeLayout[4];
	private Drawable upbd;
	private Drawable downbd;
	private PopupWindow popupWindow;
	/**
	 * Index of the highlighted tab, starting at 0, so the first click clears tab 0. TabOnClick
	 * reads it before overwriting it, which lets the price branch detect a repeat click.
	 */
	private int currentTab = 0;
	// 排序规则
	private String currentTabValue = "";
	// 显示类型
	private int currentDispaly = DISPLAY_LV;
	// 列表显示的数据适配器
	private ItemListViewAdapter lvAdapter;
	// 大图显示的数据适配器
	private ItemGridViewAdapter gvAdapter;
	// 大图显示控件
	private AutoLoadGridView gv;

	public TabView(Context context) {
		super(context);
		init(context);
	}

	public TabView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	@SuppressLint("InflateParams")
	private void init(final Context context) {
		layoutInflater = LayoutInflater.from(context);
		ResourceManager rm = new ResourceManager(context);
		NormalColor = rm.getColorByID(R.color.app_text_main_color);
		FocusColor = rm.getColorByID(R.color.app_subject);

		upbd = rm.getDrawableByID(R.drawable.icon_double_up);
		downbd = rm.getDrawableByID(R.drawable.icon_double_down);

		// setCompoundDrawables draws a drawable within its own bounds, so the bounds are fixed
		// here to the intrinsic minimum size; with empty bounds the price arrows would not show.
		upbd.setBounds(0, 0, upbd.getMinimumWidth(), upbd.getMinimumHeight());
		downbd.setBounds(0, 0, downbd.getMinimumWidth(),
				downbd.getMinimumHeight());

		this.setOrientation(LinearLayout.VERTICAL);
		this.setBackgroundColor(Color.WHITE);
		this.setPadding(10, 10, 10, 10);

		/* 初始化排序项目条 */
		View titleView = layoutInflater.inflate(R.layout.v_item_tab_title, null);

		// 分类
		RelativeLayout typeLL = (RelativeLayout) titleView
				.findViewById(R.id.type_rank_rl);
		LLS[0] = typeLL;

		TextView TypeTV = (TextView) titleView.findViewById(R.id.type_rank_tv);
		TVS[0] = TypeTV;

		TextView TypeLabTV = (TextView) titleView
				.findViewById(R.id.type_rank_lab_tv);
		LABS[0] = TypeLabTV;

		typeLL.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				TabOnClick(0);
			}
		});

		// 销量
		RelativeLayout saleVolumeLL = (RelativeLayout) titleView
				.findViewById(R.id.sale_volume_rank_rl);
		LLS[1] = saleVolumeLL;

		TextView saleVolumeTV = (TextView) titleView
				.findViewById(R.id.sale_volume_rank_tv);
		TVS[1] = saleVolumeTV;

		TextView saleVolumeLabTV = (TextView) titleView
				.findViewById(R.id.sale_volume_rank_lab_tv);
		LABS[1] = saleVolumeLabTV;

		saleVolumeLL.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				TabOnClick(1);
			}
		});

		// 价格
		RelativeLayout priceLL = (RelativeLayout) titleView
				.findViewById(R.id.price_rank_rl);
		LLS[2] = priceLL;

		TextView priceTV = (TextView) titleView.findViewById(R.id.price_rank_tv);
		TVS[2] = priceTV;

		TextView priceLabTV = (TextView) titleView
				.findViewById(R.id.price_rank_lab_tv);
		LABS[2] = priceLabTV;

		priceLL.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				TabOnClick(2);
			}
		});

		// 显示类型
		RelativeLayout displayLL = (RelativeLayout) titleView
				.findViewById(R.id.display_rank_rl);
		LLS[3] = displayLL;

		TextView displayTV = (TextView) titleView
				.findViewById(R.id.display_rank_tv);
		TVS[3] = displayTV;

		TextView displayLabTV = (TextView) titleView
				.findViewById(R.id.display_rank_lab_tv);
		LABS[3] = displayLabTV;

		displayLL.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				TabOnClick(3);
			}
		});

		this.addView(titleView);
		gvAdapter = new ItemGridViewAdapter(context);
		gvAdapter.setImageParams(2);
		lvAdapter = new ItemListViewAdapter(context);

		// Grid and list share one LayoutParams instance; both are children of this vertical layout
		// and are switched between VISIBLE and GONE, so the hidden one takes no space.
		LayoutParams labTVLP = new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);

		gv = new AutoLoadGridView(context);
		gv.setLayoutParams(labTVLP);
		gv.setNumColumns(2);
		gv.setVisibility(View.GONE);
		gv.setAdapter(gvAdapter);
		this.addView(gv);

		lv = new AutoLoadListView(context);
		lv.setLayoutParams(labTVLP);
		lv.setVisibility(View.VISIBLE);
		lv.setAdapter(lvAdapter);
		this.addView(lv);
	}

	// 分类点击
	private void TabOnClick(int index) {
		// The previous tab is cleared before the new one is highlighted; when index equals
		// currentTab, the same views are reset and then set again, so the tab stays highlighted.
		LABS[currentTab].setBackgroundColor(Color.WHITE);
		TVS[currentTab].setTextColor(this.NormalColor);
		LABS[index].setBackgroundColor(this.FocusColor);
		TVS[index].setTextColor(this.FocusColor);
		// 完税筛选
		if (index == 0) {
			showPopupWindow(LLS[0]);
		}

		// 销量
		if (index == 1) {
			currentTabValue = "22";
			mHandler.sendEmptyMessage(2);
		}

		// 价格，再次点击时切换排序方向
		if (index == 2) {
			// Coming from another tab sets "12" with the down arrow; a second price click sees
			// currentTab 2 and "12", so it sets "11" with the up arrow; a third click returns to
			// "12".
			if (currentTab == index && currentTabValue.equals("12")) {
				TVS[2].setCompoundDrawables(null, null, upbd, null);
				currentTabValue = "11";
			} else {
				TVS[2].setCompoundDrawables(null, null, downbd, null);
				currentTabValue = "12";
			}
			mHandler.sendEmptyMessage(3);
		}

		// 变更显示类型
		if (index == 3) {
			changeDisplayType();
		}
		currentTab = index;
	}

	/**
	 * Must be called before tab 1 or 2 is clicked or a popup option is chosen, because those paths
	 * send on mHandler; the same handler is passed to both views.
	 */
	public void setHandler(Handler mhandler) {
		this.mHandler = mhandler;
		this.gv.setHandler(mhandler);
		this.lv.setHandler(mhandler);
	}

	/**
	 * Returns "" until a tab sets a code, then "1" or "2" from the popup, "22" from sales, or "12"
	 * or "11" from price; changing the display mode leaves it unchanged.
	 */
	public String getSortValue() {
		return this.currentTabValue;
	}

	/**
	 * Only the visible view's adapter receives the data; changeDisplayType brings the hidden
	 * adapter up to date when the mode switches.
	 */
	public void setData(ArrayList<ItemVO> voList) {
		if (currentDispaly == DISPLAY_LV) {
			lvAdapter.setData(voList);
		} else {
			gvAdapter.setData(voList);
		}
	}

	public void appendData(ArrayList<ItemVO> voList) {
		if (currentDispaly == DISPLAY_LV) {
			lvAdapter.appendData(voList);
		} else {
			gvAdapter.appendData(voList);
		}
	}

	public ItemVO getItemByPosition(int position) {
		ItemVO item ;
		if(currentDispaly == DISPLAY_LV){
			item= (ItemVO) lvAdapter.getItem(position);
		}else{
			item= (ItemVO) gvAdapter.getItem(position) ;
		}
		return item;
	}

	@SuppressWarnings("unchecked")
	public void changeDisplayType() {
		// The visible adapter's list is copied to the other adapter before the views swap, so the
		// same items show after switching; the label then names the mode the next click switches
		// to.
		if (currentDispaly == DISPLAY_LV) {
			// 显示列表切换大图显示
			TVS[3].setText("列表");

			ArrayList<ItemVO> voList = lvAdapter.getData();

			gvAdapter.setData(voList);
			gv.setVisibility(View.VISIBLE);
			lv.setVisibility(View.GONE);

			currentDispaly = DISPLAY_GV;
		} else {
			// 显示大图切换到列表显示
			TVS[3].setText("大图");

			ArrayList<ItemVO> voList = gvAdapter.getData();

			lvAdapter.setData(voList);
			gv.setVisibility(View.GONE);
			lv.setVisibility(View.VISIBLE);

			currentDispaly = DISPLAY_LV;
		}
	}

	private void showPopupWindow(View view) {
		// Works as a toggle: a null field means no popup is open, so one is built and shown below
		// the type tab; otherwise the open popup is closed.
		if (popupWindow == null) {
			View contentView = LayoutInflater.from(getContext()).inflate(
					R.layout.v_select_two_list, null);

			// 完税
			TextView productTV = (TextView) contentView
					.findViewById(R.id.select_first);
			productTV.setText("完税");
			productTV.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// 得到"完税"
					TVS[0].setText("已完税");
					// Only a choice here sets the type code and sends message 1; opening the popup
					// sends nothing.
					currentTabValue = "1";
					mHandler.sendEmptyMessage(1);
					popupWindow.dismiss();
				}
			});

			// 未完税
			TextView shopTV = (TextView) contentView
					.findViewById(R.id.select_second);
			shopTV.setText("未完税");
			shopTV.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// 得到"未完税"，设置排序
					TVS[0].setText("未完税");
					currentTabValue = "2";
					mHandler.sendEmptyMessage(1);
					popupWindow.dismiss();
				}
			});

			// 创建弹出窗口
			popupWindow = new PopupWindow(contentView,
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			// 设置窗口背景
			popupWindow.setBackgroundDrawable(new ColorDrawable(
					getResources().getColor(R.color.app_background)));

			popupWindow.setTouchable(true);// 是否可以触摸
			popupWindow.setOutsideTouchable(true);// 是否可以出窗体之外
			popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {
					// Clearing the field on every dismissal, whether from a choice, an outside
					// touch or the else branch below, lets the next type-tab click build a new
					// popup.
					popupWindow = null;
				}
			});
			// 显示在控件的下方
			popupWindow.showAsDropDown(view);
		} else {
			// 如果window已经显示时，点击按钮后window消失
			popupWindow.dismiss();
			popupWindow = null;
		}
	}

}
