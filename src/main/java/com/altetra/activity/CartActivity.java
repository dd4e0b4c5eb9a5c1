/*
 * Shows the shopping cart held by the application's shared cart object and lets the user change
 * quantities, select items, delete them and go on to order confirmation. Each onStart reloads the
 * cart from the network. Every successful change ends in refreshView, which redraws the list, the
 * select-all icons and the totals from that shared cart. Row actions arrive from CartAdapter as
 * Handler messages that carry the row position. Quantity changes and deletions are sent to the
 * server first and applied locally only when the reply reports success. The edit button switches
 * between a totals bar for checkout and a delete bar.
 */
package com.altetra.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bridatec.android.util.NumberUtil;
import com.bridatec.util.S;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.altetra.R;
import com.altetra.base.BaseActivity;
import com.altetra.base.BaseApplication;
import com.altetra.listview.CartAdapter;
import com.altetra.model.CartVO;
import com.altetra.widget.dialog.ConfirmNoTitleDialog;
import com.altetra.widget.myListView.XListView;

import java.util.ArrayList;
import java.util.Date;

public class CartActivity extends BaseActivity implements View.OnClickListener,XListView.IXListViewListener{
	private XListView mListView;
	private Button backB,editB;
	private TextView titleTV;
	private CartAdapter adapter;
	private RelativeLayout cartEmptyRL;
	private RelativeLayout totalBarRL,delBarRL;
	private Button settlementB,delB;
	private ImageView selectAll_totalIV,selectAll_delIV;
	private TextView totalTV,taxTV;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setMainView(R.layout.activity_cart);
		titleTV = (TextView) this.findViewById(R.id.title_2tv);
		titleTV.setText("购物篮");
		backB = (Button) this.findViewById(R.id.back_2b);
		backB.setOnClickListener(this);
		editB = (Button) this.findViewById(R.id.title_2right_button);
		editB.setText("编辑");
		editB.setOnClickListener(this);
		mListView = (XListView) findViewById(R.id.pullview);
		// Only pull-to-refresh is used, because the whole cart arrives in one load; that is why
		// onLoadMore is empty.
		mListView.setPullLoadEnable(false);
		mListView.setPullRefreshEnable(true);
		mListView.setXListViewListener(this);
		adapter = new CartAdapter(getApplicationContext());
		
		@SuppressLint("HandlerLeak")
		Handler h2 = new Handler(){
			@Override
			public void handleMessage(Message msg) {
				int type = msg.what;
				final int position = msg.arg1;
				// 5: add, 6: reduce, 8: checkbox, 7: delete
				if(type == 5) {
					OnItemClick(position,1);
				} else if (type == 6) {
					OnItemClick(position,-1);
				} else if (type == 8) {
					OnItemClick(position,2);
						
				} else if (type == 7) {
					// Deletion waits for confirmation; the handler given to the dialog carries out
					// the delete through OnItemClick with num -2.
					ConfirmNoTitleDialog dialog = new ConfirmNoTitleDialog(CartActivity.this,"确认删除该商品？");
					dialog.show(new Handler(){
						@Override
						public void handleMessage(Message msg) {
							OnItemClick(position,-2);
						}
					});	
				}
			}
		};
		adapter.setHandler(h2);
		// Display type 1 is the normal view with the totals bar, and type 2 is the edit view with
		// the delete bar.
		adapter.setDisplayType(1);
		mListView.setAdapter(adapter);
		
		cartEmptyRL = (RelativeLayout) this.findViewById(R.id.empty_rl);
		
		totalBarRL = (RelativeLayout) this.findViewById(R.id.v_total_bar);
		delBarRL = (RelativeLayout) this.findViewById(R.id.v_delete_bar);
		
		settlementB = (Button) this.findViewById(R.id.settlement);
		settlementB.setOnClickListener(this);
		selectAll_totalIV = (ImageView) this.findViewById(R.id.select_total_iv);
		selectAll_totalIV.setOnClickListener(this);
		selectAll_delIV = (ImageView) this.findViewById(R.id.select_del_iv);
		selectAll_delIV.setOnClickListener(this);
		
		totalTV = (TextView) this.findViewById(R.id.total_tv);
		taxTV= (TextView) this.findViewById(R.id.tax_tv);
		
		delB = (Button) this.findViewById(R.id.del_btn);
		delB.setOnClickListener(this);
	}

	/**
	 * num selects the action: 1 or -1 changes the quantity by that amount, 2 toggles selection and
	 * -2 deletes the row.
	 */
	private void OnItemClick(int position,final int num){
		final CartVO cart = (CartVO)adapter.getItem(position);
		// Selection is local only, so the view is redrawn at once; a row with a blank id stands
		// for a franchisee group and toggles every item with that franchiseeId.
		if(num == 2){
			if(S.blank(cart.id)){
				BaseApplication.getInstance().cart.changeALLByFranchiseeId(cart.franchiseeId);
			}else{
				BaseApplication.getInstance().cart.changeOne(cart);
			}
			this.refreshView();
		}else if(num == -2){
			// The row is removed locally only after the server delete succeeds, so a failed call
			// leaves the list as it was and shows the server's message if there is one.
			BaseApplication.getInstance().cart.del(cart.id,new Handler(){
				@Override
				public void handleMessage(Message message) {	
					if(message.what == 1){			
						BaseApplication.getInstance().cart.delLocal(cart.id);
						CartActivity.this.refreshView();
					}else{
						if(null != message.obj){
							CartActivity.this.showShortToast(message.obj.toString());
						}
					}
				}
			});	
		}else{
			// The delta is sent as text, for example "-1" for reduce; the local quantity changes
			// by the same delta only after the server confirms.
			BaseApplication.getInstance().cart.modify(cart.id, num+"",new Handler(){
				@Override
				public void handleMessage(Message message) {	
					if(message.what == 1){			
						BaseApplication.getInstance().cart.modifyLocal(cart.id, num);
						CartActivity.this.refreshView();
					}else{
						if(null != message.obj){
							CartActivity.this.showShortToast(message.obj.toString());
						}
					}
				}
			});

		}		
	}
	
	@SuppressLint("HandlerLeak")
	private void loadData(){			
		// The dialog is dismissed and the list header is stopped on both outcomes, but the
		// refresh time is updated only on success.
		showLoadingDialog();
		BaseApplication.getInstance().cart.loadCartFromNet(new Handler(){
			@Override
			public void handleMessage(Message msg) {
				if(msg.what == 1){
					refreshView();
					onRefreshComplete();
				}else{
					mListView.stopRefresh();
					if(null != msg.obj){
						CartActivity.this.showShortToast(msg.obj.toString());
					}
				}
				CartActivity.this.dismissLoadingDialog();
			}
		});	
	}

	private void onRefreshComplete() {
		mListView.stopRefresh();
		mListView.stopLoadMore();
		// The refresh time is the device's current time in locale format.
		mListView.setRefreshTime(new Date().toLocaleString());
	}

	@Override
	public void onStart() {
		super.onStart();
		// Reloading on every start means the cart is fetched again each time the screen comes back
		// into view.
		loadData();
	}

	@Override
	public void onClick(final View view) {
		int viewId = view.getId();
		if(viewId == R.id.back_2b){
			CartActivity.this.finish();
		}else if(viewId == R.id.title_2right_button){
			// Toggles between display types 1 and 2 and swaps which bottom bar is shown.
			int currentDisplayType = adapter.getDisplayType();
			if(currentDisplayType == 1){
				editB.setText("完成");
				adapter.setDisplayType(2);
				totalBarRL.setVisibility(View.GONE);
				delBarRL.setVisibility(View.VISIBLE);
			}else{
				editB.setText("编辑");
				adapter.setDisplayType(1);
				totalBarRL.setVisibility(View.VISIBLE);
				delBarRL.setVisibility(View.GONE);
			}
		}else if(viewId == R.id.select_total_iv){
			// With nothing selected this selects everything; with any selection, even a partial
			// one, it clears all.
			if(BaseApplication.getInstance().cart.isSelectNothing()){
				BaseApplication.getInstance().cart.selectedALL();
			}else{
				BaseApplication.getInstance().cart.cancleSelectAll();
			}
			refreshView();
		}else if(viewId == R.id.select_del_iv){
			// Follows the same rule as the select-all icon on the totals bar.
			if(BaseApplication.getInstance().cart.isSelectNothing()){
				BaseApplication.getInstance().cart.selectedALL();
			}else{
				BaseApplication.getInstance().cart.cancleSelectAll();
			}
			refreshView();
		}else if(viewId == R.id.settlement){
			// Checks run in order: something must be selected, then no selected item may be out of
			// stock, then none may be off the shelf; only then does checkout open.
			if(BaseApplication.getInstance().cart.isSelectNothing()){
				showShortToast("请先选择您需要结算的商品！");
			}else{
				if(BaseApplication.getInstance().cart.isExistStockout()){
					showShortToast("您选择的商品存在缺货！");
				}else if(BaseApplication.getInstance().cart.isExistSoldout()){
					showShortToast("您选择的商品包含已下架！");
				}else{
					Intent toConfirm = new Intent(getApplication(),OrderConfirmActivity.class);			
					toConfirm.putExtra("type", OrderConfirmActivity.TYPE_FROMCART);
					startActivity(toConfirm);				
				}
			}
		}else if(viewId == R.id.del_btn){
			if(BaseApplication.getInstance().cart.isSelectNothing()){
				showShortToast("请先选择您需要刪除的商品！");
			}else{
				ConfirmNoTitleDialog dialog = new ConfirmNoTitleDialog(this,"确认删除该商品？");
				dialog.show(new Handler(){
					@Override
					public void handleMessage(Message msg) {
						// an empty id deletes all selected items
						BaseApplication.getInstance().cart.del("",new Handler(){
							@Override
							public void handleMessage(Message message) {	
								if(message.what == 1){			
									// The empty id matches the server call, so the same selected
									// items are removed locally.
									BaseApplication.getInstance().cart.delLocal("");
									CartActivity.this.refreshView();
								}else{
									if(null != message.obj){
										CartActivity.this.showShortToast(message.obj.toString());
									}
								}
							}
						});	
					}
				});	
			}
		}
	}
	
	private void refreshView(){
		// Both select-all icons show the same state because only one bar is visible at a time.
		if(BaseApplication.getInstance().cart.isAllSlected()){
			selectAll_totalIV.setImageResource(R.drawable.bt_check_on);
			selectAll_delIV.setImageResource(R.drawable.bt_check_on);
		}else{
			selectAll_totalIV.setImageResource(R.drawable.bt_check_off);
			selectAll_delIV.setImageResource(R.drawable.bt_check_off);
		}
		
		ArrayList<CartVO> voList = BaseApplication.getInstance().cart.getDisplayList();
		// An empty or missing list hides the list and the edit button and shows the empty-cart
		// panel; the adapter is not given the empty list.
		if(null == voList || voList.isEmpty()){
			cartEmptyRL.setVisibility(View.VISIBLE);
			editB.setVisibility(View.GONE);
			mListView.setVisibility(View.GONE);
		}else{
			cartEmptyRL.setVisibility(View.GONE);
			editB.setVisibility(View.VISIBLE);
			adapter.setData(voList);
			mListView.setVisibility(View.VISIBLE);
			if(adapter.getDisplayType() == 1){
				totalBarRL.setVisibility(View.VISIBLE);
				delBarRL.setVisibility(View.GONE);
			}else{
				totalBarRL.setVisibility(View.GONE);
				delBarRL.setVisibility(View.VISIBLE);
			}
		}
		// Totals are written on every refresh, even for an empty cart, and count selected items
		// only.
		totalTV.setText("￥"+NumberUtil.toWrapPriceDF(BaseApplication.getInstance().cart.getSelectedTotal()));
		taxTV.setText("￥"+NumberUtil.toWrapPriceDF(BaseApplication.getInstance().cart.getSelectedTotalTax()));
	}
	

	@Override
	public void onRefresh() {
		// The image memory cache is cleared before a pull-to-refresh reload.
		ImageLoader.getInstance().clearMemoryCache();
		this.loadData();
	}

	@Override
	public void onLoadMore() {
	}
	
	@Override
	public void onStop() {
		super.onStop();		
		// Frees cached images while the cart is not visible; onStart reloads the data when the
		// screen returns.
		ImageLoader.getInstance().clearMemoryCache();
	}

}
