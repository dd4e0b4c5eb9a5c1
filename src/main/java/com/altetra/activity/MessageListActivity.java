/*
 * Shows one category of the user's messages, picked by the integer "type" extra, as a paged
 * pull-to-refresh list where entries can be opened or deleted. onCreate builds only the adapter
 * for that type and wires its Handler to route taps to detail, web or coupon screens. loadData
 * starts GetMessageListTask, whose onPostExecute fills or extends that adapter, keeps voList in
 * step, advances pageNo and clears isLoading. onRefresh resets everything to page 0 and runs on
 * every onStart, after a successful delete and on a system-notice tap. DelMessageTask and
 * GetExpressURLTask are one-off requests whose results trigger a refresh or open a web page.
 */
package com.altetra.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bridatec.json.KJSON;
import com.bridatec.json.KJSONArray;
import com.bridatec.net.http.HttpRequestResult;
import com.altetra.R;
import com.altetra.base.BaseActivity;
import com.altetra.base.BaseApplication;
import com.altetra.listview.OrderMessageAdapter;
import com.altetra.listview.OtherMessageAdapter;
import com.altetra.listview.ProductMessageAdapter;
import com.altetra.listview.RecommendMessageAdapter;
import com.altetra.listview.SystemMessageAdapter;
import com.altetra.model.ItemVO;
import com.altetra.model.MessageVO;
import com.altetra.widget.dialog.ConfirmNoTitleDialog;
import com.altetra.widget.myListView.XListView;
import com.altetra.base.AppConfig;

import java.util.ArrayList;
import java.util.Date;

/**
 * Registered as the list's own listener, so pull-down calls onRefresh and pull-up calls onLoadMore
 * below.
 */
public class MessageListActivity extends BaseActivity 
		implements XListView.IXListViewListener {
    private XListView mListView;
    
    /**
     * Only the adapter matching type is created; the other four stay null, and every later use
     * sits behind the same type checks.
     */
    private RecommendMessageAdapter rmAdapter;
    private OrderMessageAdapter omAdapter;
    private ProductMessageAdapter pmAdapter;
    private SystemMessageAdapter smAdapter;
    private OtherMessageAdapter othmAdapter;
    
    private RelativeLayout emptyRL;
    
    private Button backB;
    private TextView titleTV;
    
    /**
     * Zero-based page index sent with each request; it is still 0 while the first page is pending,
     * which onPostExecute uses to choose between replacing and appending.
     */
    private int pageNo = 0;
    /**
     * Guard against overlapping list requests: set in loadData, cleared in onPostExecute, and
     * forced false by onRefresh so a refresh is never blocked.
     */
    private boolean isLoading;
    private GetMessageListTask getDataTask = null; 
    
    private int type;//1=推荐消息2=交易消息3=商品问答4=系统通知5=其他消息
    /**
     * Every message loaded since the last refresh, in list order; the long-click handler looks up
     * the pressed entry here by position, so it must grow in step with the adapter.
     */
    private ArrayList<MessageVO> voList = new ArrayList<MessageVO>();
    
    @SuppressLint("HandlerLeak")
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setMainView(R.layout.activity_msg_list);
        
        titleTV = (TextView)findViewById(R.id.title_2tv);
        backB = (Button)findViewById(R.id.back_2b);
        backB.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                finish();
            }
        });
        
        //以下是列表功能
        mListView = (XListView)findViewById(R.id.msg_lv);
        mListView.setPullLoadEnable(true);
        mListView.setPullRefreshEnable(true);
        mListView.setXListViewListener(this);
        
        mListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener()
		{
			public boolean onItemLongClick(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) 
			{
				// Positions at or past the number of loaded messages have no entry to delete and
				// are ignored.
				if(arg2 >= voList.size())
					return false;
				MessageVO msg = voList.get(arg2);
				// The id is captured now, so the confirmation handler deletes the entry that was
				// pressed even if the list changes before the user answers.
				final String msgId = msg.id;
				ConfirmNoTitleDialog dialog = new ConfirmNoTitleDialog(MessageListActivity.this, "确认删除该消息？");
				dialog.show(new Handler(){

					public void handleMessage(Message msg) 
					{
						// A successful delete refreshes the list from page 0; a failure shows the
						// error text.
						new DelMessageTask().execute(new String[]{msgId});
					}
				});
				return false;
			}
		});

        // A missing extra gives 0, which matches no branch: no adapter is set and every loaded
        // page ends with count 0, so only the empty view is shown.
        type = getIntent().getIntExtra("type", 0);
        
        if(type == 1)
        {//推荐列表
        	rmAdapter = new RecommendMessageAdapter(getApplicationContext());
        	rmAdapter.setHandler(new Handler(){

				public void handleMessage(Message msg) 
				{
					// The adapter passes the target kind in arg1 and an id or URL in obj: 1 opens
					// obj as a web page, 2 opens item detail, and other values do nothing.
					int gotoType = msg.arg1;
					String gotoId = (String) msg.obj;
					if(gotoType == 1)
					{
						gotoWebActivity(gotoId);
					}
					else if(gotoType == 2)
					{
						gotoItemDetailActivity(new ItemVO(gotoId));
					}
				}
			});
        	titleTV.setText("推荐消息");
        	mListView.setAdapter(rmAdapter);
        }
        else if(type == 2)
        {
        	omAdapter = new OrderMessageAdapter(getApplicationContext());
        	omAdapter.setHandler(new Handler(){
				public void handleMessage(Message msg) 
				{
					// arg1 selects the follow-up for an order message: 0 order detail, 1 exchange,
					// 2 return, and 3 first asks the server for a tracking URL.
					int gotoType = msg.arg1;
					String gotoId = (String) msg.obj;
					if(gotoType == 0)
					{
						gotoOrderDetailActivity(gotoId);
					}
					else if(gotoType == 1)
					{
						gotoExchangeIdOrderActivity(gotoId);
					}
					else if(gotoType == 2)
					{
						gotoReturnOrderActivity(gotoId);
					}
					else if(gotoType == 3)
					{
						new GetExpressURLTask().execute(new String[]{gotoId});
					}
				}
        	});
        	titleTV.setText("交易提醒");
        	mListView.setAdapter(omAdapter);
        }
        else if(type == 3)
        {
        	pmAdapter = new ProductMessageAdapter(getApplicationContext());
        	pmAdapter.setHandler(new Handler(){

				public void handleMessage(Message msg) 
				{
					// Here obj carries the whole MessageVO, which is handed to the detail screen
					// as is.
					MessageVO msgVO = (MessageVO) msg.obj;
					gotoPMDetailActivity(msgVO);
				}
        	});
        	titleTV.setText("商品问答");
        	mListView.setAdapter(pmAdapter);
        }
        else if(type == 4)
        {
        	smAdapter = new SystemMessageAdapter(getApplicationContext());
        	smAdapter.setHandler(new Handler(){
				public void handleMessage(Message msg) 
				{
					// Any message from this adapter reloads the list from page 0.
					onRefresh();
				}
        	});
        	titleTV.setText("系统通知");
        	mListView.setAdapter(smAdapter);
        }
        else if(type == 5)
        {
        	othmAdapter = new OtherMessageAdapter(getApplicationContext());
        	othmAdapter.setHandler(new Handler(){
        		
				public void handleMessage(Message msg) 
				{
					// Any message from this adapter opens the coupon screen; its contents are not
					// read.
					Intent toCouponIntent = new Intent(getApplication(), CouponActivity.class);
					startActivity(toCouponIntent);
				}
        	});
        	titleTV.setText("其他消息");
        	mListView.setAdapter(othmAdapter);
        }
        
        emptyRL = (RelativeLayout) findViewById(R.id.empty_rl);
        
        // onStart follows and calls onRefresh; if this request is still running then, loadData
        // cancels it and starts a fresh page-0 request.
        loadData();
    }
    
    @Override
    public void onStart()
    {
    	super.onStart();
    	// Reloads from page 0 every time the screen becomes visible, so returning from a screen
    	// opened here shows the current server list.
    	onRefresh();
    }
    
    private void gotoPMDetailActivity(MessageVO msgVO)
    {
    	Intent toDetail = new Intent(getApplication(), ProductMessageDetailActivity.class);
    	toDetail.putExtra("Message", msgVO);
    	startActivity(toDetail);
    }
    
    private void gotoOrderDetailActivity(String orderId)
    {
    	Intent toDetail = new Intent(getApplication(), OrderDetailActivity.class);
    	toDetail.putExtra("orderId", orderId);
    	startActivity(toDetail);
    }
    
    private void gotoReturnOrderActivity(String returnId)
    {
    	Intent toDetail = new Intent(getApplication(), SaleAfterOrderDetailActivity.class);
    	toDetail.putExtra("orderId", returnId);
    	// orderType tells the after-sale screen what kind of id it gets: 1 here for a return, 2 in
    	// gotoExchangeIdOrderActivity for an exchange.
    	toDetail.putExtra("orderType", 1);
    	startActivity(toDetail);
    }
    
    private void gotoExchangeIdOrderActivity(String exchangeId)
    {
    	Intent toDetail = new Intent(getApplication(), SaleAfterOrderDetailActivity.class);
    	toDetail.putExtra("orderId", exchangeId);
    	toDetail.putExtra("orderType", 2);
    	startActivity(toDetail);
    }

    protected void gotoItemDetailActivity(ItemVO vo)
	{
		Intent intent = new Intent(MessageListActivity.this.getApplication(), ItemDetailActivity.class);
		intent.putExtra("itemVO", vo);
		startActivity(intent);
	}
    
    protected void gotoWebActivity(String url)
    {
    	Intent intent = new Intent(MessageListActivity.this.getApplication(), WebActivity.class);
    	intent.putExtra("url", url);
    	startActivity(intent);
    }

	private void loadData()
	{
		// Skipped while a request is pending, so repeated load-more pulls don't ask for the same
		// page twice.
		if(!isLoading)
		{
			isLoading = true;
			//创建数据加载请求
			String params = "?type="+this.type+"&pageSize=10&pageNo="+pageNo;
			// This happens when onRefresh has cleared isLoading while a request is still running;
			// cancel(true) keeps the stale page from being delivered, since a cancelled AsyncTask
			// does not run onPostExecute.
			if(getDataTask != null && getDataTask.getStatus() != AsyncTask.Status.FINISHED)
			{  
				try
				{
					getDataTask.cancel(true);
				} 
				catch (Exception e){ }  
			}
			getDataTask = new GetMessageListTask();
			getDataTask.execute(new String[]{params});
		}
	}

    private void onRefreshComplete() {
        mListView.stopRefresh();
        mListView.stopLoadMore();
        // Called only for page-0 results, so the shown time marks the last full reload.
        mListView.setRefreshTime(new Date().toLocaleString());
    }

    @Override
    public void onRefresh() {
    	// Order matters: isLoading is cleared so the guard lets the reload through, and voList is
    	// emptied so positions match the adapter that setData will replace.
    	pageNo = 0;
    	isLoading = false;
    	voList.clear();
    	loadData();
    }

    @Override
    public void onLoadMore() {
    	// Requests pageNo as it stands; does nothing while a request is pending.
    	loadData();
    }
    
    class GetMessageListTask extends AsyncTask<String, Void, Message>
    {  
		@Override
		protected Message doInBackground(String... params)
		{
			// params[0] is the query string built in loadData, appended to the list endpoint.
			String url = AppConfig.GET_MESSAGELIST_URL + params[0];
			HttpRequestResult netResult = BaseApplication.getInstance().getDataFromNet(url);
			Message message = new Message();
			// Result codes: 1 with the parsed list, -1 with the server's error text when the
			// body's code isn't 1, -2 with a fixed message for any HTTP status other than 200.
			if(netResult.getResultCode() == 200)
			{
				KJSON json = new KJSON(netResult.getContent());
				int resultType = json.getInt("code");
				if(resultType == 1)
				{
					KJSONArray JA = json.getJA("data");
					ArrayList<MessageVO> list = new ArrayList<MessageVO>();
					// A missing data array yields an empty list that is still reported as success.
					if(JA != null)
					{
						int size = JA.length();
						for(int i=0; i<size; i++)
						{
							MessageVO vo = new MessageVO(JA.getKJO(i));
							list.add(vo);
						}
					}
					message.what = 1;
					message.obj = list;
				}
				else
				{
					message.what = -1;
					message.obj = json.getString("error");
				}
			}
			else
			{
				message.what = -2;
				message.obj = "网络错误！";
			}
			return message;
		}
		
        @Override   
        protected void onPostExecute(Message result) 
        {
            if (result.what == 1)
            {
            	@SuppressWarnings("unchecked")
				ArrayList<MessageVO> dataList = (ArrayList<MessageVO>) result.obj;
            	// Appended for every page, page 0 included, because onRefresh has already emptied
            	// it.
            	voList.addAll(dataList);
            	// count stays 0 when type matches no branch, which leads to the empty view below.
            	int count = 0;
            	if(type == 1)
            	{
                    // Page 0 replaces the adapter contents and ends the pull-to-refresh; later
                    // pages are appended. The other four branches repeat this with their own
                    // adapter.
                    if (pageNo == 0)
                    {
                    	rmAdapter.setData(dataList);
                    	onRefreshComplete();
                    }
                    else
                    	rmAdapter.appandData(dataList);
                    count = rmAdapter.getCount();
            	}
            	else if(type == 2)
            	{
                    if (pageNo == 0)
                    {
                    	omAdapter.setData(dataList);
                    	onRefreshComplete();
                    }
                    else
                    	omAdapter.appandData(dataList);
                    count = omAdapter.getCount();
            	}
            	else if(type == 3)
            	{
                    if (pageNo == 0)
                    {
                    	pmAdapter.setData(dataList);
                    	onRefreshComplete();
                    }
                    else
                    	pmAdapter.appandData(dataList);
                    count = pmAdapter.getCount();
            	}
            	else if(type == 4)
            	{
                    if (pageNo == 0)
                    {
                    	smAdapter.setData(dataList);
                    	onRefreshComplete();
                    }
                    else
                    	smAdapter.appandData(dataList);
                    count = smAdapter.getCount();
            	}
            	else if(type == 5)
            	{
                    if (pageNo == 0)
                    {
                    	othmAdapter.setData(dataList);
                    	onRefreshComplete();
                    }
                    else
                    	othmAdapter.appandData(dataList);
                    count = othmAdapter.getCount();
            	}
            	// every page ends the list's load-more, so the next page can be asked for
            	mListView.stopLoadMore();
            	//列表为空时显示空提示视图
            	if(count <= 0)
            	{
            		// count is the adapter's total, so an empty later page still keeps the list
            		// visible when earlier pages had rows.
            		emptyRL.setVisibility(View.VISIBLE);
            		mListView.setVisibility(View.GONE);
            	}
            	else
            	{
            		emptyRL.setVisibility(View.GONE);
            		mListView.setVisibility(View.VISIBLE);
            	}
            }
            else
            {
            	// Without error text no toast is shown; both indicators are still stopped so the
            	// user can pull again.
            	if(result.obj != null)
            	{
	                String errorMsg = result.obj.toString();
	                showShortToast(errorMsg);
            	}
            	mListView.stopRefresh();
            	mListView.stopLoadMore();
            }
            // Runs for both outcomes and releases the guard. Only a loaded page moves the next
            // load on to the following page.
            if (result.what == 1)
            	pageNo++;
            isLoading = false;
        }
    }
    
    class DelMessageTask extends AsyncTask<String, Void, Message>
    { 
		@Override
		protected Message doInBackground(String... params)
		{
			// Sends the message id as form field id; only code 1 in the response counts as
			// success.
			HttpRequestResult netResult = BaseApplication.getInstance().submitDataToNet(
					AppConfig.POST_DEL_MESSAGE_URL, new String[][]{{"id",params[0]}});
			Message message = new Message();
			if(netResult.getResultCode() == 200)
			{
				KJSON jo = new KJSON(netResult.getContent());
				int resultType = jo.getInt("code");
				if(resultType == 1)
					message.what = 1;
				else
				{
					message.what = -1;
					message.obj = jo.getString("error");
				}
			}
			else
			{
				message.what = -2;
				message.obj = "网络异常！";
			}
			return message;
		}
		
        @Override   
        protected void onPostExecute(Message result) 
        {
            if (result.what == 1)
            {
            	// Reloads from page 0 so the deleted entry disappears and voList matches the
            	// adapter again.
            	onRefresh();
            }
            else if(result.obj != null)
            {
            	String errorMsg = result.obj.toString();
            	showShortToast(errorMsg);
            }
        }
    }
    
    class GetExpressURLTask extends AsyncTask<String, Void, Message>
    { 
		@Override
		protected Message doInBackground(String... params)
		{
			// Posts the id from the adapter as form field id; on success the page to open is read
			// from data.url.
			HttpRequestResult netResult = BaseApplication.getInstance().submitDataToNet(
					AppConfig.GET_EXPRESS_STATUSINFO_URL, new String[][]{{"id",params[0]}});
			Message message = new Message();
			if(netResult.getResultCode() == 200)
			{
				KJSON json = new KJSON(netResult.getContent());
				int resultType = json.getInt("code");
				if(resultType == 1)
				{
					String expressUrl = json.getJO("data").getString("url");
					message.obj = expressUrl;
					message.what = 1;
				}
				else
				{
					message.what = -1;
					message.obj = json.getString("error");
				}
			}
			else
			{
				message.what = -2;
				message.obj = "网络错误！";
			}
			return message;
		}
		
        @Override   
        protected void onPostExecute(Message result) 
        {
            if (result.what == 1)
            {
            	// Opens the returned URL the same way gotoWebActivity does.
            	String url = (String) result.obj;
            	Intent intent = new Intent(MessageListActivity.this.getApplication(), WebActivity.class);
		        intent.putExtra("url", url);
		        startActivity(intent);
            }
            else if(result.obj != null)
            {
            	String errorMsg = result.obj.toString();
            	showShortToast(errorMsg);
            }
        }
    }
}
