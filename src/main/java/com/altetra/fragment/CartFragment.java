/*
 * Shows the shopping cart held in the application-wide cart object. The user can change
 * quantities, toggle selection, delete items and go on to order confirmation. Each change is sent
 * to the server first through the cart's network methods with a Handler callback. Only when that
 * callback gets what == 1 is the matching local change applied and refreshView called to redraw
 * from the shared cart. The adapter's display type switches between settlement mode (total bar)
 * and edit mode (delete bar), and the cart is fetched again on every onStart and pull-to-refresh.
 */
package com.altetra.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bridatec.android.util.NumberUtil;
import com.bridatec.util.S;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.altetra.R;
import com.altetra.activity.OrderConfirmActivity;
import com.altetra.base.BaseApplication;
import com.altetra.listview.CartAdapter;
import com.altetra.model.CartVO;
import com.altetra.widget.dialog.ConfirmNoTitleDialog;
import com.altetra.widget.myListView.XListView;

import java.util.ArrayList;
import java.util.Date;

public class CartFragment extends Fragment implements View.OnClickListener, XListView.IXListViewListener {
    private XListView mListView;
    /**
     * The inflated root is cached, so the widgets, adapter and display mode survive when the
     * fragment's view is created again.
     */
    private View mView;
    private TextView titleTV;
    private Button backB, editB, settlementB, delB;
    private RelativeLayout cartEmptyRL;
    private CartAdapter adapter;

    private RelativeLayout totalBarRL, delBarRL;
    private ImageView selectAll_totalIV, selectAll_delIV;

    private TextView totalTV, taxTV;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On re-creation, the cached view is detached from its old parent first; adding a view
        // that still has a parent throws IllegalStateException.
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
        } else {
            mView = inflater.inflate(R.layout.fragment_cart, container, false);
            titleTV = (TextView) mView.findViewById(R.id.title_2tv);
            titleTV.setText("购物篮");
            backB = (Button) mView.findViewById(R.id.back_2b);
            backB.setVisibility(View.GONE);
            editB = (Button) mView.findViewById(R.id.title_2right_button);
            editB.setText("编辑");
            editB.setOnClickListener(this);

            // Only pull-to-refresh is enabled; load-more is turned off, so onLoadMore stays empty.
            mListView = (XListView) mView.findViewById(R.id.pullview);
            mListView.setPullLoadEnable(false);
            mListView.setPullRefreshEnable(true);
            mListView.setXListViewListener(this);
            adapter = new CartAdapter(getActivity());
            // The adapter reports row actions through msg.what, with the row position in arg1.
            // These map to OnItemClick types 1, -1, 2 and -2.
            adapter.setHandler(new Handler(){
                @Override
                public void handleMessage(Message msg) {
                    final int what = msg.what;
                    final int position = msg.arg1;
                    if(what == 5){
                        //加数量
                        OnItemClick(position, 1);
                    }else if(what == 6){
                        //减数量
                        OnItemClick(position, -1);
                    }else if(what == 8){
                        //修改单条选中状态
                        OnItemClick(position, 2);
                    }else if(what == 7){
                        //删除
                        ConfirmNoTitleDialog dialog = new ConfirmNoTitleDialog(getActivity(), "确认删除该商品？");
                        // The delete call runs inside the handler given to the dialog, so nothing
                        // is removed until the dialog calls back.
                        dialog.show(new Handler() {

                            @Override
                            public void handleMessage(Message msg) {
                                OnItemClick(position, -2);
                                return;
                            }
                        });
                    }
                }

            });
            // 1 为结算模式，2 为编辑模式
            adapter.setDisplayType(1);
            mListView.setAdapter(adapter);

            cartEmptyRL = (RelativeLayout) mView.findViewById(R.id.empty_rl);

            totalBarRL = (RelativeLayout) mView.findViewById(R.id.v_total_bar);
            delBarRL = (RelativeLayout) mView.findViewById(R.id.v_delete_bar);

            settlementB = (Button) mView.findViewById(R.id.settlement);
            settlementB.setOnClickListener(this);
            selectAll_totalIV = (ImageView) mView.findViewById(R.id.select_total_iv);
            selectAll_totalIV.setOnClickListener(this);
            selectAll_delIV = (ImageView) mView.findViewById(R.id.select_del_iv);
            selectAll_delIV.setOnClickListener(this);

            totalTV = (TextView) mView.findViewById(R.id.total_tv);
            taxTV = (TextView) mView.findViewById(R.id.tax_tv);

            delB = (Button) mView.findViewById(R.id.del_btn);
            delB.setOnClickListener(this);

        }
        return mView;
    }

    /**
     * type picks the action. 2 toggles selection only on the local cart, with no server call. -2
     * deletes the row's item. 1 or -1 is sent to the server as a quantity delta string, such as
     * "1" or "-1", and then applied locally with the same number.
     */
    private void OnItemClick(int position, final int type) {
        // position indexes the adapter's current data, which refreshView last set from the cart's
        // display list.
        final CartVO cart = (CartVO) adapter.getItem(position);
        if(type == 2){
            //如果单品id为空说明修改的是整个商家的产品
            if(S.blank(cart.id)){
                BaseApplication.getInstance().cart.changeALLByFranchiseeId(cart.franchiseeId);
            }else{
                BaseApplication.getInstance().cart.changeOne(cart);
            }
            refreshView();
        }else if(type == -2){
            //删除单品类型
            BaseApplication.getInstance().cart.del(cart.id, new Handler(){
                @Override
                public void handleMessage(android.os.Message msg) {
                    if(msg.what == 1){
                        BaseApplication.getInstance().cart.delLocal(cart.id);
                        refreshView();
                    }else{
                        Toast.makeText(getActivity(), msg.obj.toString(), Toast.LENGTH_SHORT).show();
                    }
                }

            });
        }else {
            //加减数量，type为1或-1
            BaseApplication.getInstance().cart.modify(cart.id, type + "", new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    if (msg.what == 1) {
                        // The same number sent to the server is applied locally; for example, a
                        // quantity of 3 with type -1 becomes 2.
                        BaseApplication.getInstance().cart.modifyLocal(cart.id, type);
                        refreshView();
                    } else {
                        Toast.makeText(getActivity(), msg.obj.toString(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    /**
     * Called from both onStart and onRefresh, so the cart is fetched again each time the fragment
     * starts or is pulled down.
     */
    @SuppressLint("HandlerLeak")
    private void loadData() {
        // Only what == 1 redraws the list and sets the refresh time; either outcome stops the
        // pull-to-refresh indicator.
        BaseApplication.getInstance().cart.loadCartFromNet(new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    refreshView();
                    onRefreshComplete();
                } else {
                    mListView.stopRefresh();
                    Toast.makeText(getActivity(), msg.obj.toString(), Toast.LENGTH_SHORT).show();
                }
            }

        });
    }


    @Override
    public void onStart() {
        super.onStart();
        // Reloads on every start, so changes made on other screens show up when the user comes
        // back.
        loadData();
    }

    @Override
    public void onClick(View arg0) {
        int id = arg0.getId();
        // Toggles between display type 1 and 2, swapping the button label and which bottom bar is
        // visible.
        if (id == R.id.title_2right_button) {
            int type = adapter.getDisplayType();
            if (type == 1) {
                editB.setText("完成");
                adapter.setDisplayType(2);
                totalBarRL.setVisibility(View.GONE);
                delBarRL.setVisibility(View.VISIBLE);
            } else {
                editB.setText("编辑");
                adapter.setDisplayType(1);
                totalBarRL.setVisibility(View.VISIBLE);
                delBarRL.setVisibility(View.GONE);
            }

        } else if (id == R.id.select_total_iv) {
            // Works as a toggle. Everything is selected only when nothing is selected; any partial
            // selection is cleared instead, so tapping with 2 of 5 items selected clears all 5.
            if (BaseApplication.getInstance().cart.isSelectNothing()) {
                BaseApplication.getInstance().cart.selectedALL();
            } else {
                BaseApplication.getInstance().cart.cancleSelectAll();
            }
            refreshView();
        } else if (id == R.id.select_del_iv) {
            if (BaseApplication.getInstance().cart.isSelectNothing()) {
                BaseApplication.getInstance().cart.selectedALL();
            } else {
                BaseApplication.getInstance().cart.cancleSelectAll();
            }
            refreshView();
        } else if (id == R.id.settlement) {
            // The checks run in order: empty selection, then out of stock, then delisted. Only
            // when all three pass does OrderConfirmActivity open.
            if (BaseApplication.getInstance().cart.isSelectNothing()) {
                Toast.makeText(getActivity(), "请先选择您需要結算的商品！", Toast.LENGTH_SHORT).show();
            } else if (BaseApplication.getInstance().cart.isExistStockout()) {
                Toast.makeText(getActivity(), "您选择的商品存在缺货！", Toast.LENGTH_SHORT).show();
            } else if (BaseApplication.getInstance().cart.isExistSoldout()) {
                Toast.makeText(getActivity(), "您选择的商品包含已下架！", Toast.LENGTH_SHORT).show();
            } else {
                // 去下单
                Intent toConfirm = new Intent(getActivity(), OrderConfirmActivity.class);
                getActivity().startActivity(toConfirm);
            }
        } else if (id == R.id.del_btn) {
            if (BaseApplication.getInstance().cart.isSelectNothing()) {
                Toast.makeText(getActivity(), "请先选择您需要刪除的商品！", Toast.LENGTH_SHORT).show();
            } else {
                ConfirmNoTitleDialog dialog = new ConfirmNoTitleDialog(getActivity(), "确认删除该商品？");
                dialog.show(new Handler() {

                    @Override
                    public void handleMessage(Message msg) {
                        // The bulk delete passes an empty id to both del and delLocal, unlike the
                        // per-row path, which passes cart.id. It too deletes locally only after
                        // the server succeeds.
                        BaseApplication.getInstance().cart.del("", new Handler(){
                            @Override
                            public void handleMessage(android.os.Message msg) {
                                if(msg.what == 1){
                                    BaseApplication.getInstance().cart.delLocal("");
                                    refreshView();
                                }else{
                                    Toast.makeText(getActivity(), msg.obj.toString(), Toast.LENGTH_SHORT).show();
                                }
                            }

                        });
                        return;
                    }
                });
            }
        }
    }

    /**
     * Redraws everything from the shared cart. It sets the two select-all icons, shows either the
     * empty state or the list, shows the bar that fits the display mode, and fills in the totals
     * of the selected items.
     */
    private void refreshView() {
        if (BaseApplication.getInstance().cart.isAllSlected()) {
            selectAll_totalIV.setImageResource(R.drawable.bt_check_on);
            selectAll_delIV.setImageResource(R.drawable.bt_check_on);
        } else {
            selectAll_totalIV.setImageResource(R.drawable.bt_check_off);
            selectAll_delIV.setImageResource(R.drawable.bt_check_off);
        }

        ArrayList<CartVO> voList = BaseApplication.getInstance().cart.getDisplayList();
        // An empty cart hides the list and the edit button. The two bars are changed only in the
        // non-empty branch, so they keep their last visibility.
        if (voList == null || voList.isEmpty()) {
            cartEmptyRL.setVisibility(View.VISIBLE);
            editB.setVisibility(View.GONE);
            mListView.setVisibility(View.GONE);
        } else {
            cartEmptyRL.setVisibility(View.GONE);
            editB.setVisibility(View.VISIBLE);
            // The adapter gets the cart's display list again on each redraw, so positions in later
            // messages refer to this list.
            adapter.setData(voList);
            mListView.setVisibility(View.VISIBLE);
            if (adapter.getDisplayType() == 1) {
                totalBarRL.setVisibility(View.VISIBLE);
                delBarRL.setVisibility(View.GONE);
            } else {
                totalBarRL.setVisibility(View.GONE);
                delBarRL.setVisibility(View.VISIBLE);
            }
        }

        // Both amounts come from the selected items only, formatted by NumberUtil with a ￥ prefix.
        totalTV.setText("￥" + NumberUtil.toWrapPriceDF(BaseApplication.getInstance().cart.getSelectedTotal()));
        taxTV.setText("￥" + NumberUtil.toWrapPriceDF(BaseApplication.getInstance().cart.getSelectedTotalTax()));
    }

    /**
     * Stops both the refresh and load-more indicators and stamps the current local time as the
     * last refresh time.
     */
    private void onRefreshComplete() {
        mListView.stopRefresh();
        mListView.stopLoadMore();
        mListView.setRefreshTime(new Date().toLocaleString());
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh drops ImageLoader's memory cache, then fetches the cart again through
        // the same path used by onStart.
        ImageLoader.getInstance().clearMemoryCache();
        loadData();
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onStop() {
        super.onStop();
        // Frees the image memory cache whenever the fragment stops, so cached bitmaps are not kept
        // while the cart is off screen.
        ImageLoader.getInstance().clearMemoryCache();
    }

}
