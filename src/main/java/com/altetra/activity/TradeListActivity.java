/*
 * Shows a paged list of trade records fetched from the server, 20 per page. onCreate wires the
 * list, its adapter and a handler that the list view messages when it wants more rows. loadData
 * starts a GetTradeListTask: its background step fetches and parses one page, and its
 * onPostExecute on the UI thread fills the adapter and advances pageNo. isLoading and pageNo are
 * the shared state that keep one request in flight and the pages in order.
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
import android.widget.TextView;

import com.bridatec.json.KJSON;
import com.bridatec.json.KJSONArray;
import com.bridatec.net.http.HttpRequestResult;
import com.altetra.R;
import com.altetra.base.BaseActivity;
import com.altetra.base.BaseApplication;
import com.altetra.listview.TradeListAdapter;
import com.altetra.model.TradeVO;
import com.altetra.view.AutoLoadListView;
import com.altetra.base.AppConfig;

import java.util.ArrayList;

/**
 * 交易记录
 */
public class TradeListActivity extends BaseActivity {
	private TextView titleTV;
	private Button backB;
	
	private AutoLoadListView lv;
	private TradeListAdapter adapter;
	
	private int pageNo = 0;
	private boolean isLoading = false;
	
	@SuppressLint("HandlerLeak")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		this.setMainView(R.layout.activity_trade_list);
		
		titleTV = (TextView) findViewById(R.id.title_2tv);
		titleTV.setText("交易记录");
		
		backB = (Button) findViewById(R.id.back_2b);
		backB.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		lv = (AutoLoadListView) findViewById(R.id.lv);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// The tapped TradeVO is handed to TradeDetailActivity under the extra key "VO".
				TradeVO vo = (TradeVO) adapter.getItem(position);
				Intent intent = new Intent(getApplication(), TradeDetailActivity.class);
				intent.putExtra("VO", vo);
				startActivity(intent);
			}
		});
		lv.setHandler(new Handler(){
			@Override
			public void handleMessage(Message msg) {
				// The list view sends what 0 when it wants more rows; loadData ignores the message
				// while a page is still loading.
				if(msg.what==0){ //0加载下一页
					loadData();
				}
			}
		});
		
		adapter = new TradeListAdapter(this);
		lv.setAdapter(adapter);
		
		// Loads page 0 right away, which replaces the adapter contents.
		loadData();
	}
	
	/**
	 * 加载数据
	 */
	protected void loadData(){
		// isLoading stays true from here until onPostExecute, so repeated scroll messages don't
		// start a second request for the same page.
		if(! isLoading){
			isLoading = true;
			
			// For example, pageNo 2 gives "?pageSize=20&pageNo=2", which the task appends to the
			// trade list URL.
			String param = "?pageSize=20&pageNo="+pageNo;
			//cancel获取订单数据的异步任务
			if(getDataTask!=null && getDataTask.getStatus()!=AsyncTask.Status.FINISHED){
				try {
					getDataTask.cancel(true); //此处可能引发异常，需要处理
				} catch (Exception e) {}
			}

			getDataTask = new GetTradeListTask();
			getDataTask.execute(param);
		}
	}
	
	private GetTradeListTask getDataTask;
	class GetTradeListTask extends AsyncTask<String, Void, Message>{
		/*
		 * 参数：由pageNo组成的请求参数
		 * 结果what: -1服务器错误 -2网络错误 1正常
		 * 结果obj：what=-1:错误信息  what=-2:错误信息  what=1:ArrayList<TradeVO>
		 */
		@Override
		protected Message doInBackground(String... params) {
			HttpRequestResult netResult = BaseApplication.getInstance().getDataFromNet(AppConfig.GET_SPARE_CARD_TRADELIST_URL+params[0]);
			
			Message message = new Message();
			//没有错误
			if(netResult.getResultCode()==200){
				KJSON jo = new KJSON(netResult.getContent());
				int resultType = jo.getInt("code");
				
				if(resultType==1){
					KJSONArray LogJA = jo.getJO("data").getJA("list");
					
					ArrayList<TradeVO> voList = new ArrayList<TradeVO>();
					// A missing list yields an empty list, so an empty page still counts as
					// success.
					if(LogJA!=null){
						int size = LogJA.length();
						for(int i=0;i<size;i++){
							voList.add(new TradeVO(LogJA.getKJO(i)));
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
		
		@Override
		protected void onPostExecute(Message result) {
			if(result.what==1){ //成功
				@SuppressWarnings("unchecked")
				ArrayList<TradeVO> voList = (ArrayList<TradeVO>)result.obj;
				// Page 0 replaces the rows; later pages append to them.
				if(pageNo==0){
					adapter.setData(voList);
				}else{
					adapter.appandData(voList);
				}

				//索引向后移动
				pageNo++;
			}else{ //服务器错误或网络错误
				String errorMsg = result.obj.toString();
				showShortToast(errorMsg);
			}
			
			isLoading = false; //停止加载
		}
	}
}
