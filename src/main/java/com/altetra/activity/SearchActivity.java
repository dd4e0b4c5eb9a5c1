/*
 * Search entry screen for products or shops. The displayType extra picks the mode:
 * DISPLAY_FRANCHISEE hides the type switch and history and always searches products for the passed
 * franchiseeId, while DISPLAY_NORMAL offers a product/shop toggle and a grid of saved keywords per
 * type from KeywordDAO. Both the submit button and history taps go through
 * gotoSearchDetailActivity, which records the keyword where history is kept and opens the product
 * or shop result screen. The type popup is built on first tap and then reused.
 */
package com.altetra.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bridatec.util.S;
import com.altetra.R;
import com.altetra.base.BaseActivity;
import com.altetra.db.KeywordDAO;
import com.altetra.gridview.HistorySearchGridView;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class SearchActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * TYPE_* values are both the search type and the history category passed to KeywordDAO;
	 * DISPLAY_* values are those read from the displayType extra.
	 */
	public static final int TYPE_PEODUCT = 1;
	public static final int TYPE_SHOP = 2;
	public static final int DISPLAY_NORMAL = 3;
	public static final int DISPLAY_FRANCHISEE = 4;

	/**
	 * Set only in franchisee mode and forwarded to product results; it stays null otherwise.
	 */
	private String franchiseeId;
	private int displayType;
	private int currentSearchType;

	private Button backB;
	private TextView searchTypeTV;
	private EditText searchET;
	private Button submitB;
	private HistorySearchGridView keywordGV;
	private ArrayList<String> keywordList;
	private KeywordDAO dao;
	private PopupWindow popupWindow;
	private RelativeLayout historyRL;
	private Button clearB;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setMainView(R.layout.activity_search);

		backB = (Button) this.findViewById(R.id.back_b);
		backB.setOnClickListener(this);

		searchTypeTV = (TextView) findViewById(R.id.search_type_tv);
		searchTypeTV.setOnClickListener(this);
		searchET = (EditText) this.findViewById(R.id.keyword_et);
		submitB = (Button) this.findViewById(R.id.submit_b);
		submitB.setText("搜索");
		submitB.setOnClickListener(this);

		historyRL = (RelativeLayout) this.findViewById(R.id.search_rl);
		clearB = (Button) this.findViewById(R.id.clear_btn);
		clearB.setOnClickListener(this);

		// dao and keywordGV are created only in the DISPLAY_NORMAL branch, and onStart calls
		// refreshGV only in that mode.
		displayType = getIntent().getIntExtra("displayType", -1);
		if (displayType == DISPLAY_FRANCHISEE) {
			searchTypeTV.setVisibility(View.GONE);
			historyRL.setVisibility(View.GONE);
			franchiseeId = getIntent().getStringExtra("franchiseeId");
			currentSearchType = TYPE_PEODUCT;
		} else if (displayType == DISPLAY_NORMAL) {
			// Without a searchType extra, normal mode starts on products.
			currentSearchType = getIntent().getIntExtra("searchType", TYPE_PEODUCT);
			searchTypeTV.setVisibility(View.VISIBLE);
			historyRL.setVisibility(View.VISIBLE);

			dao = new KeywordDAO(getApplicationContext());
			keywordGV = (HistorySearchGridView) this.findViewById(R.id.histroy_gv);
			keywordGV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> arg0, View arg1, int position, long id) {
					String keyword=keywordList.get(position);
					gotoSearchDetailActivity(keyword);
				}
			});
		}

		// The Timer thread runs the task once after 998 ms; cancelling the timer first ends that
		// thread after this single run.
		final Timer timer = new Timer();
		// show the soft keyboard after a short delay
		timer.schedule(new TimerTask() {
			public void run() {
				timer.cancel();
				InputMethodManager inputManager = (InputMethodManager) searchET.getContext().getSystemService(
						Context.INPUT_METHOD_SERVICE);
				inputManager.showSoftInput(searchET, 0);
			}
		}, 998);

	}

	@Override
	public void onStart() {
		super.onStart();
		// Runs on every return to the screen, so keywords saved by a search show up when coming
		// back from the results.
		if (displayType == DISPLAY_NORMAL) {
			if (currentSearchType == TYPE_PEODUCT) {
				searchTypeTV.setText("商品");
				refreshGV(TYPE_PEODUCT);
			} else if (currentSearchType == TYPE_SHOP) {
				searchTypeTV.setText("商店");
				refreshGV(TYPE_SHOP);
			}
		}

	}

	private void refreshGV(int type) {
		// keywordList is replaced on every refresh, and the grid's click handler maps a position
		// through it, so it must match the data given to the grid; a null or empty list hides the
		// history panel.
		keywordList = dao.getKeyword(type);
		if (keywordList != null && !keywordList.isEmpty()) {
			historyRL.setVisibility(View.VISIBLE);
			keywordGV.setData(keywordList);
		} else {
			historyRL.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
		case R.id.back_b:
			SearchActivity.this.finish();
			break;
		case R.id.search_type_tv:
			// The first tap builds and shows the popup; later taps toggle the same instance.
			if (popupWindow == null) {
				showPopupWindow(searchTypeTV);
			} else {
				if (popupWindow.isShowing()) {
					popupWindow.dismiss();
				} else {
					popupWindow.showAsDropDown(searchTypeTV);
				}
			}
			break;
		case R.id.submit_b:
			String keyword = searchET.getText().toString();
			gotoSearchDetailActivity(keyword);
			break;
		case R.id.clear_btn:
			// deleteAll takes no type argument. keywordList keeps its old contents until the next
			// refreshGV.
			dao.deleteAll();
			historyRL.setVisibility(View.GONE);
			break;
		// Popup items share this listener. Switching type clears the input, changes the hint and
		// reloads the history for the new type.
		case R.id.select_first:
			searchTypeTV.setText("商品");
			searchET.setText("");
			searchET.setHint("搜索:商品名称");
			currentSearchType = TYPE_PEODUCT;
			popupWindow.dismiss();

			refreshGV(TYPE_PEODUCT);

			break;
		case R.id.select_second:
			searchTypeTV.setText("商店");
			searchET.setText("");
			searchET.setHint("搜索:商店名称");
			currentSearchType = TYPE_SHOP;
			popupWindow.dismiss();

			refreshGV(TYPE_SHOP);

			break;

		}
	}

	private void gotoSearchDetailActivity(String keyword) {
		// A keyword that S.blank rejects gets a toast; nothing is saved or opened.
		if (S.blank(keyword)) {
			showShortToast("请先输入您要搜索的关键词！");
		} else {
			// 历史搜索记录
			if (currentSearchType == TYPE_PEODUCT) {
				// Product keywords are saved only in normal mode, because dao is never created in
				// franchisee mode.
				if (displayType == DISPLAY_NORMAL) {
					dao.addKeyword(keyword, TYPE_PEODUCT);
				}
			} else if (currentSearchType == TYPE_SHOP) {
				dao.addKeyword(keyword, TYPE_SHOP);

			}

			if (currentSearchType == TYPE_PEODUCT) {
				// 跳转到商品搜素结果页
				Intent toSearchDetailIntent = new Intent(getApplication(), SearchItemDetailActivity.class);
				toSearchDetailIntent.putExtra("keyword", keyword);
				toSearchDetailIntent.putExtra("displayType", displayType);
				toSearchDetailIntent.putExtra("franchiseeId", franchiseeId);
				startActivity(toSearchDetailIntent);
			} else {
				// 跳转到商店搜索结果页
				Intent toSearchDetailIntent = new Intent(getApplication(), SearchFranchiseeDetailActivity.class);
				toSearchDetailIntent.putExtra("keyword", keyword);
				startActivity(toSearchDetailIntent);
			}

		}
	}

	private void showPopupWindow(View view) {
		View contentView = LayoutInflater.from(this).inflate(R.layout.v_select_two_list, null);
		TextView productTV = (TextView) contentView.findViewById(R.id.select_first);
		productTV.setText("商品");
		productTV.setOnClickListener(this);
		TextView shopTV = (TextView) contentView.findViewById(R.id.select_second);
		shopTV.setText("商店");
		shopTV.setOnClickListener(this);
		// The popup wraps its content, and with a background set and outside touches enabled, a
		// tap outside dismisses it.
		popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		popupWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.app_background)));
		popupWindow.setTouchable(true);
		popupWindow.setOutsideTouchable(true);
		popupWindow.showAsDropDown(view);
	}

}
