/*
 * Lists the consultations for one item page by page and lets the user post a new one.
 * AutoLoadListView asks for more through a Handler message with what 0, and onStart resets to page
 * 0. Both paths go through loadData, which uses isLoading to keep one list request in flight and
 * replaces any unfinished GetConsultListTask. That task's onPostExecute replaces or appends
 * adapter data depending on pageNo, then increments it. AddConsultTask posts the text for itemId
 * and, on success, clears the field and reloads from page 0.
 */
package com.altetra.activity;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bridatec.json.KJSON;
import com.bridatec.json.KJSONArray;
import com.bridatec.net.http.HttpRequestResult;
import com.bridatec.util.S;
import com.altetra.R;
import com.altetra.base.BaseActivity;
import com.altetra.base.BaseApplication;
import com.altetra.listview.ConsultListViewAdapter;
import com.altetra.model.ConsultVO;
import com.altetra.view.AutoLoadListView;
import com.altetra.base.AppConfig;

import java.net.HttpURLConnection;
import java.util.ArrayList;

/**
 * 咨询列表 
 */
public class ConsultListActivity extends BaseActivity{
	
	//标题部分控件
	private TextView  titleTV;
	private Button backB;
	
	private AutoLoadListView lv;				//显示数据列表
	private ConsultListViewAdapter adapter;
	private Button submitB;
	private EditText contentET;
    
    /**
     * Zero-based index of the next page to request; 0 means the response replaces the list instead
     * of extending it.
     */
    private int pageNo=0;
    private String itemId="";
    /**
     * Guards loadData against overlapping list requests. It is set before a task starts and
     * cleared in onPostExecute, and also by the resets in onStart and after a successful post.
     */
    private boolean isLoading=false;
    
    //异步任务
    private GetConsultListTask getDataTask=null;
    private AddConsultTask addConsultTask=null;
	
    @SuppressLint("HandlerLeak")
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setMainView(R.layout.activity_consult);

        //标题部分
        titleTV = (TextView)findViewById(R.id.title_2tv);
        titleTV.setText("商品咨询");
        //返回按钮
        backB = (Button)findViewById(R.id.back_2b);
        backB.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
        });
        
        //咨询列表
        lv = (AutoLoadListView)findViewById(R.id.consult_lv);
        // The list sends what 0 when it wants another page; other values are ignored.
        lv.setHandler(new Handler(){
			@Override
			public void handleMessage(Message msg) {
				if(msg.what==0){
					loadData();
				}
			}	
        });
        lv.setAutoLoad();
        adapter = new ConsultListViewAdapter(this.getApplicationContext());
        lv.setAdapter(adapter);
        
        submitB = (Button)findViewById(R.id.submit_b);
        submitB.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				submitConsult();
			}
        });
        contentET = (EditText)findViewById(R.id.consult_et);

        // onStart runs after onCreate, so itemId is already set when the first loadData call
        // happens.
        itemId = getIntent().getStringExtra("itemId");

    }
    
    @Override
    protected void onStart() {
    	super.onStart();
        // Runs every time the activity returns to the foreground and reloads the first page.
        // loadData cancels any pending load, so its page never arrives after the reset.
        pageNo=0;
        isLoading=false;
        loadData();
    }
    
    protected void submitConsult(){
        String consultValue = contentET.getText().toString();
        // Blank input is rejected before the dialog or any request starts.
        if(S.blank(consultValue)){
        	showShortToast("咨询内容不能为空！");
        }else{
        	showLoadingDialog();
        	//停止已存在异步线程任务
            if( addConsultTask!=null && addConsultTask.getStatus() != AsyncTask.Status.FINISHED)
            {
                try
                {
                	addConsultTask.cancel(true);
                }
                catch (Exception e)
                {
                	
                }
            }
            addConsultTask = new AddConsultTask();
            // itemId and the text are passed by position; AddConsultTask reads them as params[0]
            // and params[1].
            addConsultTask.execute(new String[]{itemId,consultValue});
        }
    }
    
    //加载数据，初始化或者加载下一页
    private void loadData(){
    	// While a page is loading, further scroll triggers return here, so the same page is not
    	// requested twice at once.
    	if(isLoading){
    		return;
    	}
    	// Without an itemId no request starts and isLoading stays false.
    	if(S.blank(itemId)){
    		showShortToast("系统参数错误！");
    	}else{
            isLoading=true;
        	showLoadingDialog();
            // For example, itemId 5 at pageNo 2 gives itemId=5&pageSize=10&pageNo=2.
            String params = "itemId="+itemId+"&pageSize=10&pageNo="+pageNo;
            //停止已存在异步线程任务
            if( getDataTask!=null && getDataTask.getStatus() != AsyncTask.Status.FINISHED)
            {
                try
                {
                	getDataTask.cancel(true);
                }
                catch (Exception e)
                {
                	
                }
            }
            getDataTask = new GetConsultListTask();
            getDataTask.execute(new String[]{params});
    	}
    }
    
    //联网获取咨询列表
	class GetConsultListTask extends AsyncTask<String, Void, Message>{
		
		@Override
		protected Message doInBackground(String... params) {
			String url = AppConfig.GET_CONSULTLIST_BY_ITEMID_URL+params[0];
			HttpRequestResult netResult = BaseApplication.getInstance().getDataFromNet(url);
			Message message = new Message();
			if(netResult.getResultCode() == HttpURLConnection.HTTP_OK){
				KJSON jo = new KJSON(netResult.getContent());
				int resultType = jo.getInt("code");
				if(resultType == 1){
					KJSON dataJo = jo.getJO("data");
					KJSONArray consultJA = dataJo.getJA("consultList");
					ArrayList<ConsultVO> voList = new ArrayList<ConsultVO>();
					// A missing consultList gives an empty list, which still counts as success and
					// advances pageNo.
					if(consultJA!=null){
						int size=consultJA.length();
						for (int i = 0; i < size; i++) {
							voList.add(new ConsultVO(consultJA.getKJO(i)));
						}
					}
					message.what = 1;
					message.obj = voList;
				}else{
					message.what = -1;
					message.obj = jo.getString("error");
				}
			}else{
				message.what = -2;
				message.obj = "网络错误！";
			}
			return message;
		}

		@SuppressWarnings("unchecked")
		@Override
		protected void onPostExecute(Message result) {
			if(result.what == 1){
                ArrayList<ConsultVO> voList = (ArrayList<ConsultVO>)result.obj;
                // Page 0 replaces the adapter's contents and later pages are appended.
                if(pageNo==0){
                	adapter.setData(voList);
                } else {
                	adapter.appandData(voList);
                }
                pageNo++;
			}else if(result.obj != null){
				String errorMsg = result.obj.toString();
				showShortToast(errorMsg);
			}
        	// pageNo advances only after a successful request, and clearing isLoading lets the next
        	// load start.
			isLoading=false;	
			dismissLoadingDialog();
		}
	}
    
    //联网添加咨询
	class AddConsultTask extends AsyncTask<String, Void, Message>{
		
		@Override
		protected Message doInBackground(String... params) {
			// Sends the item id and the text as the form fields itemId and content.
			HttpRequestResult netResult =BaseApplication.getInstance().submitDataToNet(AppConfig.POST_ADD_CONSULT_URL, 
		               new String[][] { { "itemId", params[0] }, { "content", params[1], } });
			Message message = new Message();
			if(netResult.getResultCode() == HttpURLConnection.HTTP_OK){
				KJSON jo = new KJSON(netResult.getContent());
				int resultType = jo.getInt("code");
				if(resultType == 1){
					message.what = 1;
				}else{
					message.what = -1;
					message.obj = jo.getString("error");
				}
			}else{
				message.what = -2;
				message.obj = "网络错误！";
			}
			return message;
		}

		@Override
		protected void onPostExecute(Message result) {
			if(result.what == 1){
				showShortToast("咨询成功，商家稍后会回复您！");
				contentET.setText("");
				// Resetting pageNo and isLoading lets loadData cancel any running page request and
				// reload from the first page, where the new consultation can appear.
				pageNo=0;
				isLoading=false;
				loadData();
			}else{
				String errorMsg = result.obj.toString();
				showShortToast(errorMsg);
			}
			dismissLoadingDialog();
		}
	}

}
