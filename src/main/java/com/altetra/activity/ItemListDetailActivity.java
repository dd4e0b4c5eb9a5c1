/*
 * Shows a paged product list filtered by a category, franchisee or custom category taken from the
 * launching Intent, with a tab bar for a tax-status filter, a sales sort, a price sort and a
 * switch between a list and a two-column grid. Every filter or sort change resets pageNo to 0 and
 * clears isLoading, then loadData builds a query string and starts GetDataTask. Its onPostExecute
 * replaces the adapter data on page 0, appends it on later pages, and then advances pageNo.
 * setData and appendData write only to the adapter chosen by currentDispaly, and changeDisplayType
 * copies the rows across when the view is switched. More pages are requested by the grid's scroll
 * listener at the last row or by the list's onLoadMore callback.
 */
package com.altetra.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bridatec.android.content.res.ResourceManager;
import com.bridatec.json.KJSON;
import com.bridatec.json.KJSONArray;
import com.bridatec.net.http.HttpRequestResult;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.altetra.R;
import com.altetra.base.BaseActivity;
import com.altetra.base.BaseApplication;
import com.altetra.gridview.ItemGridViewAdapter;
import com.altetra.listview.ItemListView;
import com.altetra.listview.ItemListViewAdapter;
import com.altetra.model.ItemVO;
import com.altetra.base.AppConfig;

import java.util.ArrayList;

public class ItemListDetailActivity extends BaseActivity implements ItemListView.MyListViewListener {

    /**
     * Values of the "displayType" Intent extra; they decide which one of categoryId, franchiseeId
     * or customCategoryId is filled, while the other two stay empty strings in the query.
     */
    private static final int TYPE_CATEGORY = 1;
    private static final int TYPE_FRANCHISEE = 2;
    private static final int TYPE_FRANCHISEE_CATEGORY = 3;

    public static final int DISPLAY_LV = 0;//列表显示
    public static final int DISPLAY_GV = 1;//大图显示

    /**
     * Next page to request; 0 means the next successful response replaces the adapter contents,
     * and onPostExecute increments it only after a successful response.
     */
    private int pageNo = 0;//页码
    private GetDataTask getDataTask = null;//获取数据线程

    private PopupWindow popupWindow;//类型选择弹出框

    private boolean isLoading;//是否在读取新数据
    /**
     * Empty until a sort tab is tapped; the sales tab sets "21" or "22" and the price tab sets
     * "11" or "12", and the value is sent as the sortType parameter as it stands.
     */
    private String sortType = "";//排序类型
    /**
     * Sent as the type parameter; loadTypeData sets it to -1, 1 or 2 from the popup choice.
     */
    private String proType = "-1";//产品类型

    private String categoryId = "";
    private String franchiseeId = "";
    private String customCategoryId = "";

    private Button backB;
    private TextView titleTV;

    private GridView gv;
    private ItemListView lv;
    private ItemGridViewAdapter gvAdapter;//适配器
    private ItemListViewAdapter lvAdapter;//适配器

    private int FocusColor;
    private int NormalColor;

    private Drawable updouble;
    private Drawable downdouble;
    private Drawable falsedouble;
    private Drawable truesingle;
    private Drawable falsesingle;

    /**
     * Parallel arrays indexed by tab position 0 to 3 (tax filter, sales, price, display mode);
     * TabOnClick uses currentTab to restore the previous tab's colors.
     */
    private TextView[] TVS = new TextView[4];
    private TextView[] LABS = new TextView[4];
    private RelativeLayout[] LLS = new RelativeLayout[4];

    private int currentTab = 0;
    /**
     * Starts at DISPLAY_LV, so setData and appendData target lvAdapter until changeDisplayType
     * flips it.
     */
    private int currentDispaly = 0;

    /**
     * Index 0 is the label shown on the first tab, and the popup offers indices 1 and 2; picking
     * one swaps it with index 0, so the current choice stays at 0 and the other two stay
     * selectable.
     */
    private String[] KeyArray = new String[] {"全部", "已完税", "未完税"};

    @SuppressLint("HandlerLeak")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setMainView(R.layout.activity_category_detail);

        titleTV = (TextView) findViewById(R.id.title_2tv);

        backB = (Button) findViewById(R.id.back_2b);
        backB.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                finish();
            }
        });

        // 分类
        RelativeLayout typeLL = (RelativeLayout) findViewById(R.id.type_rank_rl);
        LLS[0] = typeLL;

        TextView TypeTV = (TextView) findViewById(R.id.type_rank_tv);
        TypeTV.setText(KeyArray[0]);
        TVS[0] = TypeTV;

        TextView TypeLabTV = (TextView) findViewById(R.id.type_rank_lab_tv);
        LABS[0] = TypeLabTV;

        typeLL.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                TabOnClick(0);
            }
        });

        // 销量排序
        RelativeLayout saleVolumeLL = (RelativeLayout) findViewById(R.id.sale_volume_rank_rl);
        LLS[1] = saleVolumeLL;

        TextView saleVolumeTV = (TextView) findViewById(R.id.sale_volume_rank_tv);
        TVS[1] = saleVolumeTV;

        TextView saleVolumeLabTV = (TextView) findViewById(R.id.sale_volume_rank_lab_tv);
        LABS[1] = saleVolumeLabTV;

        saleVolumeLL.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                TabOnClick(1);
            }
        });

        // 价格排序
        RelativeLayout priceLL = (RelativeLayout) findViewById(R.id.price_rank_rl);
        LLS[2] = priceLL;

        TextView priceTV = (TextView) findViewById(R.id.price_rank_tv);
        TVS[2] = priceTV;

        TextView priceLabTV = (TextView) findViewById(R.id.price_rank_lab_tv);
        LABS[2] = priceLabTV;

        priceLL.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                TabOnClick(2);
            }
        });

        // 显示方式
        RelativeLayout displayLL = (RelativeLayout) findViewById(R.id.display_rank_rl);
        LLS[3] = displayLL;

        TextView displayTV = (TextView) findViewById(R.id.display_rank_tv);
        TVS[3] = displayTV;

        TextView displayLabTV = (TextView) findViewById(R.id.display_rank_lab_tv);
        LABS[3] = displayLabTV;

        displayLL.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                TabOnClick(3);
            }
        });

        gvAdapter = new ItemGridViewAdapter(this);
        gvAdapter.setImageParams(2);

        lvAdapter = new ItemListViewAdapter(this);

        gv = (GridView) findViewById(R.id.container_gv);
        gv.setNumColumns(2);
        gv.setAdapter(gvAdapter);
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View view, int position, long arg3) {
                ItemVO item = (ItemVO) gvAdapter.getItem(position);
                gotoItemDetail(item);

            }
        });
        // Grid paging: onScroll records whether the last item is visible, and when scrolling stops
        // there the next page is requested; loadData itself ignores the call while a request is
        // running.
        gv.setOnScrollListener(new AbsListView.OnScrollListener() {
            boolean isLastRow = false;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                    // 滚动停止在最后一行时加载下一页
                    if (isLastRow) {
                        loadData();
                        isLastRow = false;
                    }
                    break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Example: with 20 items, first visible 16 and 4 visible, 16 + 4 == 20, so the
                // last row is reached; the totalItemCount > 0 check keeps an empty grid from
                // triggering loads.
                if (firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount > 0) {
                    isLastRow = true;
                } else {
                    isLastRow = false;
                }
            }
        });

        lv = (ItemListView) findViewById(R.id.container_lv);
        lv.setAdapter(lvAdapter);
        // Registers this activity as the list's load-more listener, so onLoadMore drives paging
        // for the list view.
        lv.setXListViewListener(this);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                ItemVO item = (ItemVO) lvAdapter.getItem(arg2);
                gotoItemDetail(item);

            }

        });

        ResourceManager rm = new ResourceManager(this.getApplicationContext());
        this.NormalColor = rm.getColorByID(R.color.app_text_main_color);
        this.FocusColor = rm.getColorByID(R.color.app_subject);

        this.updouble = rm.getDrawableByID(R.drawable.icon_double_up);
        this.downdouble = rm.getDrawableByID(R.drawable.icon_double_down);
        this.falsedouble = rm.getDrawableByID(R.drawable.icon_double_null);
        this.truesingle = rm.getDrawableByID(R.drawable.icon_single_down_true);
        this.falsesingle = rm.getDrawableByID(R.drawable.icon_single_down_false);

        // Bounds are set because setCompoundDrawables, used in TabOnClick, draws a drawable with
        // its existing bounds; without them the arrows would not show at their natural size.
        this.updouble.setBounds(0, 0, updouble.getMinimumWidth(), updouble.getMinimumHeight());
        this.downdouble.setBounds(0, 0, downdouble.getMinimumWidth(), downdouble.getMinimumHeight());
        this.falsedouble.setBounds(0, 0, falsedouble.getMinimumWidth(), falsedouble.getMinimumHeight());
        this.truesingle.setBounds(0, 0, truesingle.getMinimumWidth(), truesingle.getMinimumHeight());
        this.falsesingle.setBounds(0, 0, falsesingle.getMinimumWidth(), falsesingle.getMinimumHeight());

        // A missing or unknown type (-1) leaves all three ids and the title empty.
        int type = this.getIntent().getIntExtra("displayType", -1);
        String title = "";
        if (type == TYPE_CATEGORY) {
            this.categoryId = this.getIntent().getStringExtra("categoryId");
            title = this.getIntent().getStringExtra("categoryName");
        } else if (type == TYPE_FRANCHISEE) {
            this.franchiseeId = this.getIntent().getStringExtra("franchiseeId");
            title = this.getIntent().getStringExtra("franchiseeName");
        } else if (type == TYPE_FRANCHISEE_CATEGORY) {
            this.customCategoryId = this.getIntent().getStringExtra("categoryId");
            title = this.getIntent().getStringExtra("categoryName");
        }
        this.titleTV.setText(title);
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs on every return to the foreground. Only the first page is requested here;
        // later pages come from scrolling or onLoadMore.
        if (pageNo == 0) {
            loadData();
        }
    }

    /**
     * Unhighlights the previous tab before highlighting the tapped one, then acts on the position;
     * currentTab is updated last so the next tap can restore this tab's colors.
     */
    private void TabOnClick(int position) {
        LABS[currentTab].setBackgroundColor(0xffffffff);
        TVS[currentTab].setTextColor(NormalColor);

        LABS[position].setBackgroundColor(this.FocusColor);
        TVS[position].setTextColor(FocusColor);

        if (position == 0) {
            this.showPopupWindow(LLS[0]);
        }

        if (position == 1) {
            // The sales tab toggles: the first tap, or a tap after any other sort, gives "22" with
            // a down arrow, and tapping again while "22" is active gives "21" with an up arrow;
            // the price arrow goes neutral because only one sort is active.
            if (sortType.equals("22")) {
                TVS[1].setCompoundDrawables(null, null, updouble, null);
                sortType = "21";
            } else {
                TVS[1].setCompoundDrawables(null, null, downdouble, null);
                sortType = "22";
            }
            TVS[2].setCompoundDrawables(null, null, falsedouble, null);
            // Clearing isLoading before loadData forces a fresh first-page request even while one
            // is running; loadData then cancels the older task.
            pageNo = 0;
            isLoading = false;
            loadData();
        }

        if (position == 2) {
            // Same toggle for price: "12" with a down arrow first, then "11" with an up arrow on a
            // repeat tap.
            if (sortType.equals("12")) {
                TVS[2].setCompoundDrawables(null, null, updouble, null);
                sortType = "11";
            } else {
                TVS[2].setCompoundDrawables(null, null, downdouble, null);
                sortType = "12";
            }
            TVS[1].setCompoundDrawables(null, null, falsedouble, null);
            pageNo = 0;
            isLoading = false;
            loadData();
        }

        if (position == 3) {
            changeDisplayType();
        }

        currentTab = position;
    }

    /**
     * 向当前显示方式的适配器加载数据
     */
    public void setData(ArrayList<ItemVO> voList) {
        if (currentDispaly == DISPLAY_LV)
            this.lvAdapter.setData(voList);
        else
            this.gvAdapter.setData(voList);
    }

    /**
     * 向当前显示方式的适配器追加数据
     */
    public void appendData(ArrayList<ItemVO> voList) {
        // Only lists of 1 to 10 items are appended, and an empty list neither appends nor shows a
        // toast. A size below 10, the page size loadData requests, marks the last page, so a
        // no-more-data toast is shown; e.g. 7 items are appended and then the toast appears.
        int listSize = voList.size();
        if (listSize > 0 && listSize <= 10) {
            if (currentDispaly == DISPLAY_LV)
                this.lvAdapter.appendData(voList);
            else
                this.gvAdapter.appendData(voList);
            if (listSize < 10) {
                this.showShortToast("没有更多数据了哦！");
            }
        }
    }

    /**
     * 显示方式发生变化步骤： 1.获取原有列表适配器数据 2.将数据加入指定适配器 3.显示指定GridView或ListView
     */
    public void changeDisplayType() {
        // The rows of the visible adapter are copied into the other one before visibility is
        // swapped, so loaded pages survive the switch; the tab label names the mode the next tap
        // will switch to.
        ArrayList<ItemVO> voList;
        if (currentDispaly == DISPLAY_LV) {
            this.TVS[3].setText("列表");

            voList = this.lvAdapter.getData();
            this.gvAdapter.setData(voList);

            this.gv.setVisibility(View.VISIBLE);

            this.lv.setVisibility(View.GONE);

            currentDispaly = DISPLAY_GV;
        } else {
            this.TVS[3].setText("大图");
            voList = this.gvAdapter.getData();
            this.lvAdapter.setData(voList);

            this.gv.setVisibility(View.GONE);

            this.lv.setVisibility(View.VISIBLE);

            currentDispaly = DISPLAY_LV;
        }
    }

    /**
     * 显示弹出列表
     */
    private void showPopupWindow(View view) {
        // Works as a toggle: with no popup it builds one from the current KeyArray and shows it
        // below the view, and otherwise it dismisses it. Because the field is nulled on dismiss,
        // each opening rebuilds the option labels.
        if (popupWindow == null) {
            View contentView = LayoutInflater.from(this.getApplicationContext()).inflate(R.layout.v_select_two_list, null);

            // 第一个选项
            TextView productTV = (TextView) contentView.findViewById(R.id.select_first);
            productTV.setText(this.KeyArray[1]);
            productTV.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    // Example: KeyArray starts as [全部, 已完税, 未完税]; tapping the first option gives
                    // [已完税, 全部, 未完税] and loads type 1, and reopening offers 全部 first, which swaps
                    // back and loads -1.
                    String tempKey = KeyArray[0];
                    KeyArray[0] = KeyArray[1];
                    KeyArray[1] = tempKey;
                    TVS[0].setText(KeyArray[0]);
                    if(KeyArray[0].equals("全部")){
                        loadTypeData(-1);
                    }else{
                        // Label to type mapping: 全部 gives -1, 已完税 gives 1, and the remaining label
                        // gives 2.
                        loadTypeData(KeyArray[0].equals("已完税") ? 1 : 2);
                    }
                }
            });

            TextView shopTV = (TextView) contentView.findViewById(R.id.select_second);
            shopTV.setText(this.KeyArray[2]);
            shopTV.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    String tempKey = KeyArray[0];
                    KeyArray[0] = KeyArray[2];
                    KeyArray[2] = tempKey;
                    TVS[0].setText(KeyArray[0]);
                    if(KeyArray[0].equals("全部")){
                        loadTypeData(-1);
                    }else{
                        loadTypeData(KeyArray[0].equals("已完税") ? 1 : 2);
                    }
                }
            });

            popupWindow = new PopupWindow(contentView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

            // 设置弹出窗体的背景
            popupWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.app_background)));
            // 设置弹出窗体可点击
            popupWindow.setTouchable(true);
            // 点击弹出窗体外部可关闭
            popupWindow.setOutsideTouchable(true);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                    // Nulling the field makes the next tab-0 tap build a new popup instead of
                    // dismissing a stale one.
                    popupWindow = null;
                }
            });

            // 在指定视图下方显示
            popupWindow.showAsDropDown(view);
        } else {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    /**
     * 选择发生变化，修改列表项数据
     */
    private void loadTypeData(int type) {
        // Resets paging and the loading guard so the new type starts again from the first page,
        // then closes the popup.
        this.proType = type + "";
        this.pageNo = 0;
        this.isLoading = false;
        loadData();
        popupWindow.dismiss();
        popupWindow = null;
    }
    
    /**
     * 跳转到商品详情
     */
    private void gotoItemDetail(ItemVO item){
        Intent toDetail = new Intent(getApplication(), ItemDetailActivity.class);
        // The whole item object is passed in the Intent under the key "itemVO" for the detail
        // screen.
        toDetail.putExtra("itemVO", item);
        startActivity(toDetail);
    }
    
    /**
     * 获取商品列表信息
     */
    private void loadData(){
        // While a request is in flight, further calls are ignored. isLoading is cleared in
        // onPostExecute, or first by a reset, whose load then cancels the running task.
        if (!isLoading) {
            this.isLoading = true;
            this.showLoadingDialog();
            // The filter ids, proType and sortType are concatenated as they are; empty ids are
            // sent as empty values, isNew and isRecommend are fixed at -1, showOutOfStock at 1,
            // and the page size at 10, which appendData relies on.
            String params = "?franchiseeId=" + this.franchiseeId + "&keyword=&type=" + this.proType + "&categoryId=" + this.categoryId + "&customCategoryId=" + this.customCategoryId + "&brandId=&originalId=&isNew=-1&isRecommend=-1&showOutOfStock=1&sortType=" + this.sortType
                    + "&pageSize=" + 10 + "&pageNo=" + pageNo;
            // A cancelled AsyncTask calls onCancelled instead of onPostExecute, so a response for
            // an older filter or sort cannot overwrite the new first page.
            if (getDataTask != null) {
                if (getDataTask.getStatus() != AsyncTask.Status.FINISHED) {
                    try {
                        getDataTask.cancel(true);
                    } catch (Exception e) {}
                }
            }
            getDataTask = new GetDataTask();
            getDataTask.execute(params);
        }
    }
    
    /**
     * Runs the HTTP request off the main thread and packs the outcome into a Message: what 1 with
     * an ItemVO list, -1 with the server's error text, or -2 for a non-200 HTTP status.
     * onPostExecute then applies it on the UI thread.
     */
    class GetDataTask extends AsyncTask<String, Void, Message> {

        @Override
        protected Message doInBackground(String... arg0) {
            String url = AppConfig.GET_SEARCHLIST_URL + arg0[0];
            HttpRequestResult netResult = BaseApplication.getInstance().getDataFromNet(url);
            Message message = new Message();
            // Success needs both HTTP 200 and a JSON code of 1; a missing itemList gives an empty
            // list, which on a later page appends nothing.
            if (netResult.getResultCode() == 200) {
                KJSON jo = new KJSON(netResult.getContent());
                int resultType = jo.getInt("code");
                if (resultType == 1) {
                    KJSON data = jo.getJO("data");
                    KJSONArray itemJA = data.getJA("itemList");
                    ArrayList<ItemVO> voList = new ArrayList<ItemVO>();
                    if (itemJA != null) {
                        int size = itemJA.length();
                        for (int i = 0; i < size; i++) {
                            voList.add(new ItemVO(itemJA.getKJO(i), ""));
                        }
                    }
                    message.obj = voList;
                    message.what = 1;
                } else {
                    message.what = -1;
                    message.obj = jo.getString("error");
                }
            } else {
                message.what = -2;
                message.obj = "网络错误！";
            }
            return message;
        }
        
        @Override
        protected void onPostExecute(Message result) {
            if (result.what == 1) {
                @SuppressWarnings("unchecked")
                ArrayList<ItemVO> voList = (ArrayList<ItemVO>) result.obj;
                // Page 0 replaces the rows and later pages append them; pageNo then advances so
                // the next loadData asks for the following page.
                if (pageNo == 0) {
                    setData(voList);
                } else {
                    appendData(voList);
                }
                pageNo++;
            } else {
                String errorMsg = result.obj.toString();
                showShortToast(errorMsg);
            }
            // Runs on success and failure alike; after a failure pageNo is unchanged, so the next
            // load retries the same page.
            isLoading = false;
            lv.stopLoadMore();
            dismissLoadingDialog();
        }
    }

    /**
     * Callback from ItemListView; it goes through loadData's in-flight guard like the grid's
     * scroll trigger.
     */
    @Override
    public void onLoadMore() {
        loadData();
    }
    
    /**
     * Clears the image loader's memory cache each time the activity leaves the screen, so images
     * are loaded again on return.
     */
    @Override
    public void onStop(){
        super.onStop();
        ImageLoader.getInstance().clearMemoryCache();
    }
}
