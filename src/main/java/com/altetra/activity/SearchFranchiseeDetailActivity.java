/*
 * Shows a paged list of franchisees that match a keyword passed in the launching intent, with the
 * search bar shown read-only. onStart triggers the first load, and later pages load when the list
 * view's handler receives a message with what 0. loadData builds the query and starts GetDataTask,
 * whose background step fetches and parses JSON into a Message and whose onPostExecute updates the
 * adapter, page counter and empty view. isLoading and pageNo are shared across these calls, so
 * loads never overlap and pages are requested in order. Tapping a row opens that franchisee's
 * detail screen, while the back button or the search bar closes the page.
 */
package com.altetra.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bridatec.json.KJSON;
import com.bridatec.json.KJSONArray;
import com.bridatec.net.URLCode;
import com.bridatec.net.http.HttpRequestResult;
import com.altetra.R;
import com.altetra.base.BaseActivity;
import com.altetra.base.BaseApplication;
import com.altetra.listview.ShopListViewAdapter;
import com.altetra.model.FranchiseeVO;
import com.altetra.view.AutoLoadListView;
import com.altetra.base.AppConfig;

import java.util.ArrayList;

public class SearchFranchiseeDetailActivity extends BaseActivity implements View.OnClickListener {

	// 前一页左上角返回按钮
	private Button backB;

	// 类型
	private TextView searchTypeTV;

	// 输入的关键字
	private EditText searchET;

	// 搜索区域
	private LinearLayout searchLL = null;

	// 提交（搜索）按钮
	private Button submitB;

    /**
     * Shown only when a finished load leaves voList empty.
     */
    private RelativeLayout emptyRL;

	// 商品信息
	private AutoLoadListView franchiseeLV;

    // 加载员列表分页上标
    private int pageNo = 0;

    // 商品列表显示适配器
    private ShopListViewAdapter adapter;

    /**
     * Row positions from item clicks are resolved against this list to find the franchisee id.
     */
    private ArrayList<FranchiseeVO> voList;

    /**
     * Set by loadData and cleared in onPostExecute, so repeated scroll triggers are ignored while
     * a request is pending.
     */
    private boolean isLoading;

	// 异步获取数据
	private GetDataTask getDataTask = null;

	/**
	 * Read once from the "keyword" extra and reused for every page request.
	 */
	private String keyWord;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setMainView(R.layout.activity_search_franchisee);
		
		//左侧返回按钮
		backB = (Button)findViewById(R.id.back_b);
		backB.setOnClickListener(this);	
		//搜索文本
		searchTypeTV = (TextView)findViewById(R.id.search_type_tv);
		searchTypeTV.setVisibility(View.GONE);
		searchET = (EditText)findViewById(R.id.keyword_et);
		// The keyword field is display-only here; the whole search area acts as a button instead.
		searchET.setEnabled(false);
		searchLL = (LinearLayout)findViewById(R.id.search_content);
		searchLL.setClickable(true);
		searchLL.setOnClickListener(this);
		submitB = (Button)findViewById(R.id.submit_b);
		submitB.setVisibility(View.GONE);
		//商品列表
        emptyRL = (RelativeLayout)findViewById(R.id.empty_rl);
		franchiseeLV = (AutoLoadListView)findViewById(R.id.franchisee_lv);
        franchiseeLV.setOnItemClickListener(new AdapterView.OnItemClickListener(){

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1,
                                    int position, long arg3) {
                gotoItemDetail(position);
            }

        });
        //滑动新加载
        franchiseeLV.setAutoLoad();
        // Messages with what 0 posted to this handler request the next page, and any other value
        // is ignored.
        franchiseeLV.setHandler(new Handler(){
            @Override
            public void handleMessage(Message msg) {
                switch(msg.what){
                    case 0:
                        loadData();
                        break;
                    default:
                        break;
                }
            }
        });
        //设置列表内容适配器
        adapter = new ShopListViewAdapter(getApplicationContext());
        franchiseeLV.setAdapter(adapter);

		//初始查询内容
		Intent intent = getIntent();
		keyWord = intent.getStringExtra("keyword");
        // Starts empty so that an item click or the empty check before the first page arrives does
        // not hit null.
        voList = new ArrayList<FranchiseeVO>();
		//设置搜索关键词
		searchET.setText(keyWord);
	}

	// 点击返回按钮或搜索区域时关闭页面
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.back_b:
			this.finish();
			break;
		case R.id.search_content:
			this.finish();
			break;
		default:
			break;
		}
	}
	
	@Override
	public void onStart(){
		super.onStart();
		//加载自定义商品数据
		if (pageNo == 0) {
			loadData();
		}
	}

	@Override
	protected void onDestroy() {
		// 取消异步查询数据
		if (getDataTask != null
				&& getDataTask.getStatus() != AsyncTask.Status.FINISHED) {
			getDataTask.cancel(true);
		}
		super.onDestroy();
	}


	private void gotoItemDetail(int position){
		Intent toDetail = new Intent(getApplicationContext(), FranchiseesDetailActivity.class);
		toDetail.putExtra("franchiseeId", voList.get(position).id);
		startActivity(toDetail);
	}

    private void loadData(){
        // The loading dialog and the flag are set before the task starts and both are undone in
        // onPostExecute.
        if (!isLoading) {
            isLoading = true;
            showLoadingDialog();
			// With keyword "tea" and pageNo 2, this gives "name=tea&pageSize=10&pageNo=2" once the
			// keyword passes through URLCode.encode.
			String params = "name=" + URLCode.encode(keyWord) + "&pageSize=10&pageNo=" + pageNo;
			// 取消异步查询数据
			if (getDataTask != null
					&& getDataTask.getStatus() != AsyncTask.Status.FINISHED) {
				try {
					getDataTask.cancel(true);
				} catch (Exception e) {
				}
			}
			// 开启异步查询数据
			getDataTask = new GetDataTask();
			getDataTask.execute(params);
        }
    }

	class GetDataTask extends AsyncTask<String, Void, Message> {

		@Override
		protected Message doInBackground(String... params) {
			// 创建访问路径
            String url = AppConfig.GET_SEARCH_FRANCHISEE_LIST_URL + "?" + params[0];
			// 发送请求获得结果
			HttpRequestResult netResult = BaseApplication.getInstance()
					.getDataFromNet(url);

			Message message = new Message();
			// 根据结果判断测试部分
			if (netResult.getResultCode() == 200) {
				// 获取数据成功
				KJSON jo = new KJSON(netResult.getContent());
				if (jo.getInt("code") == 1) {
					KJSONArray dataJA = jo.getJA("data");
					ArrayList<FranchiseeVO> franchiseeList = new ArrayList<FranchiseeVO>();
					// A missing "data" array still counts as success and yields an empty list,
					// which the UI reports as no more items.
					if (dataJA != null) {
						int size = dataJA.length();
						for (int i = 0; i < size; i++) {
							KJSON franchiseeJo = dataJA.getKJO(i);
							FranchiseeVO franchiseeVO = new FranchiseeVO(franchiseeJo.getString("id"),
									franchiseeJo.getString("name"), franchiseeJo.getString("imageId"),
									franchiseeJo.getInt("favoriteCount"));
							franchiseeList.add(franchiseeVO);
						}
					}
					message.obj = franchiseeList;
					message.what = 1;// 1表示成功
				} else {
					message.what = -1;// -1表示服务端返回错误
					message.obj = jo.getString("error");// 错误原因
				}
			} else {
				// 里面设置错误原因
				message.what = -2;// -2表示网络访问出错
				message.obj = "网络错误！";// 错误原因
			}
			// 返回成功获取的数据或错误信息
			return message;
		}

		@SuppressWarnings("unchecked")
		@Override
		protected void onPostExecute(Message result) {
			// 更新UI
			if (result.what == 1) {
				// 获取数据成功
				ArrayList<FranchiseeVO> tempList = (ArrayList<FranchiseeVO>) result.obj;
                if(tempList!=null&&!tempList.isEmpty()){
					// Page 0 replaces the list; later pages are appended to it (the adapter holds
					// the same list object as voList).
					if(pageNo == 0){
						voList= tempList;
						adapter.setData(voList);
					}else{
						adapter.appandData(tempList);
					}
					// Advanced only for a non-empty page, so an empty or failed response leaves
					// the same page number for the next attempt.
					pageNo++;
                }else{
                    showShortToast("没有更多商品了哦！");
                }
                if (voList == null || voList.isEmpty()) {
                    emptyRL.setVisibility(View.VISIBLE);
                } else {
                    emptyRL.setVisibility(View.GONE);
                }
			} else {
				// 获取数据失败
				String errorMsg = result.obj.toString();
				showShortToast(errorMsg);
			}
			// Runs on both success and failure paths, so a failed load can be retried by scrolling
			// again.
			isLoading = false;
			dismissLoadingDialog();
		}
	}
}
