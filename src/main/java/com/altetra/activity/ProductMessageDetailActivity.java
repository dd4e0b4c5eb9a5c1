/*
 * Shows one product's question-and-answer screen: the product passed in the launching intent fills
 * the header, and consult entries for its item are fetched page by page into an auto-loading list,
 * with a form to post a new question. onCreate reads the intent extra and sets itemId, onStart
 * requests the first page, and the list's handler asks for later pages. GetConsultListTask and
 * AddConsultTask run the network calls off the UI thread and report through a Message whose what
 * is 1 for success, -1 for a server error and -2 for a non-200 HTTP reply. pageNo and isLoading
 * are shared between loadData and the task callbacks to track the next page and stop overlapping
 * loads.
 */
package com.altetra.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.AsyncTask.Status;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridatec.android.util.NumberUtil;
import com.bridatec.json.KJSON;
import com.bridatec.json.KJSONArray;
import com.bridatec.net.http.HttpRequestResult;
import com.bridatec.util.S;
import com.altetra.R;
import com.altetra.base.AppConfig;
import com.altetra.base.BaseActivity;
import com.altetra.base.BaseApplication;
import com.altetra.listview.ConsultListViewAdapter;
import com.altetra.model.ConsultVO;
import com.altetra.model.MessageVO;
import com.altetra.view.AutoLoadListView;

import java.util.ArrayList;

public class ProductMessageDetailActivity extends BaseActivity {

	private TextView titleTV;
	private Button backB;
	private Button franchiessB;
	public ImageView proIV;
	public TextView nameTV;
	public TextView priceTV;
	public TextView orgPriceTV;
	private AutoLoadListView lv;
	private ConsultListViewAdapter adapter;
	private Button submitB;
	private EditText contentET;
	
	/**
	 * Next page index to request; 0 means no page has loaded yet, so the next result replaces the
	 * adapter's rows instead of appending.
	 */
	private int pageNo=0;	
	private String itemId="";
	private MessageVO currentM;
	/**
	 * Set by loadData and cleared in GetConsultListTask.onPostExecute, so loadData starts no
	 * second list request while one is pending.
	 */
	private boolean isLoading=false;
	
	@SuppressLint("HandlerLeak")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setMainView(R.layout.activity_pm);
		titleTV=(TextView)findViewById(R.id.title_2tv);
		titleTV.setText("商品问答");
		backB=(Button)findViewById(R.id.back_2b);
		backB.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				finish();
			}			
		});
		franchiessB=(Button)findViewById(R.id.title_2right_button);
		franchiessB.setText("商家");
		franchiessB.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				gotoFranchiseeDetailActivity();
			}
		});
		proIV=(ImageView)findViewById(R.id.icon_iv);
		nameTV=(TextView)findViewById(R.id.pro_name_tv);
		priceTV=(TextView)findViewById(R.id.sale_price_tv);
		orgPriceTV=(TextView)findViewById(R.id.market_price_tv);
		lv=(AutoLoadListView)findViewById(R.id.consult_lv);
		// The list sends what 0 on this handler when it wants more rows; other codes are ignored.
		lv.setHandler(new Handler(){
			public void handleMessage(Message msg) {
				if(msg.what==0){
					loadData();
				}
			}
		});
		adapter=new ConsultListViewAdapter(getApplicationContext());
		lv.setAdapter(adapter);
		submitB=(Button)findViewById(R.id.submit_b);
		submitB.setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View arg0) {
				submitConsult();
			}
		});
		contentET=(EditText)findViewById(R.id.consult_et);
		// Requires a MessageVO under the "Message" extra; without it the next line throws a
		// NullPointerException.
		currentM=(MessageVO)getIntent().getSerializableExtra("Message");
		nameTV.setText(currentM.title);
		if(S.notBlank(currentM.imageId)){
			String imageUrl=AppConfig.URL_IMAGE_SCALE+currentM.imageId+AppConfig.getThumbnail(2);
			BaseApplication.getInstance().loadBitmap(imageUrl, proIV);
		}
		priceTV.setText("￥"+NumberUtil.toWrapPriceDF(currentM.price));
		// The market price is shown struck through only when it is above the sale price; otherwise
		// orgPriceTV keeps its layout text.
		if(currentM.price<currentM.marketPrice){
			orgPriceTV.setText("￥"+NumberUtil.toWrapPriceDF(currentM.marketPrice));
			orgPriceTV.getPaint().setFlags(orgPriceTV.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
		}
		itemId=currentM.itemId;
	}
	
	private void gotoFranchiseeDetailActivity() {
		Intent toDetail = new Intent(getApplication(), FranchiseesDetailActivity.class);
		toDetail.putExtra("franchiseeId", currentM.franchiseeId);
		startActivity(toDetail);			
	}

	@Override
	protected void onStart() {
		super.onStart();
		// onStart also runs when the user returns to this screen, so the pageNo check reloads only
		// while no page has succeeded yet.
		if(pageNo==0)loadData();
	}
	
	protected void submitConsult() {
		String consultValue=contentET.getText().toString();
		if(S.blank(consultValue))showShortToast("咨询内容不能为空！");
		else{
			//提交服务器
			showLoadingDialog();
			// An earlier submit still running is cancelled first; a cancelled AsyncTask gets
			// onCancelled instead of onPostExecute, so its result is never shown.
			if(addConsultTask!=null&&addConsultTask.getStatus()!=Status.FINISHED){
				try{
					addConsultTask.cancel(true);
				}catch(Exception e){
					
				}
			}
			addConsultTask=new AddConsultTask();
			addConsultTask.execute(itemId,consultValue);
		}
	}
	
	private void loadData(){
		if(!isLoading){
			// A blank itemId means the intent's message carried none; no request is sent.
			if(S.blank(itemId)){
				showShortToast("系统参数错误！");
			}else{
				isLoading=true;
				showLoadingDialog();
				// Appended to the list URL; for itemId "42" on the first load this gives
				// "itemId=42&limitByCustomer=1&pageSize=10&pageNo=0".
				String params="itemId="+itemId+"&limitByCustomer=1&pageSize=10&pageNo="+pageNo;
				// An unfinished task can only be found here after isLoading was reset elsewhere,
				// as AddConsultTask does; cancelling it keeps its stale page from landing after
				// the new one.
				if(getDataTask!=null&&getDataTask.getStatus()!=Status.FINISHED){
					try{
						getDataTask.cancel(true);
					}catch(Exception e){
						
					}
				}
				getDataTask=new GetConsultListTask();
				getDataTask.execute(params);
			}
		}
	}

	private GetConsultListTask getDataTask=null;
	@SuppressWarnings("unchecked")
	class GetConsultListTask extends AsyncTask<String, Void, Message>{
		@Override
		protected Message doInBackground(String... params) {
			String url=AppConfig.GET_CONSULTLIST_BY_ITEMID_URL+params[0];
			HttpRequestResult hrr=BaseApplication.getInstance().getDataFromNet(url);
			Message message=new Message();
			if(hrr.getResultCode()==200){
				
				KJSON jo=new KJSON(hrr.getContent());
				int resultType=jo.getInt("code");
				if(resultType==1){
					KJSONArray messageJA=jo.getJO("data").getJA("consultList");
					ArrayList<ConsultVO> voList=new ArrayList<ConsultVO>();
					// A missing consultList array yields an empty list, which still counts as
					// success and advances pageNo.
					if(messageJA!=null){
						int size=messageJA.length();
						for(int i=0;i<size;i++){
							voList.add(new ConsultVO(messageJA.getKJO(i)));
						}
					}
					message.what=1;
					message.obj=voList;
				}else{
					message.what=-1;
					message.obj=jo.getString("error");
				}
			}else{
				message.what=-2;
				message.obj="网络错误！";
			}
			return message;
		}
		@Override
		protected void onPostExecute(Message result) {
			if(result.what==1){
				ArrayList<ConsultVO> voList=(ArrayList<ConsultVO>)result.obj;
				if(pageNo==0){
					adapter.setData(voList);					
				}else{
					adapter.appandData(voList);
				}
				// pageNo grows only on success, so a failed page is asked for again on the next
				// loadData call.
				pageNo++;
			}else if(result.obj!=null){
				String errorMsg=(String)result.obj.toString();
				showShortToast(errorMsg);
			}	
			isLoading=false;
			dismissLoadingDialog();
		}
	}
	
	private AddConsultTask addConsultTask=null;
	class AddConsultTask extends AsyncTask<String, Void, Message>{
		@Override
		protected Message doInBackground(String... params) {
			HttpRequestResult hrr=BaseApplication.getInstance().submitDataToNet(AppConfig.POST_ADD_CONSULT_URL, new String[][]{
				{"itemId",params[0]},
				{"content",params[1]},
			});
			Message message=new Message();
			if(hrr.getResultCode()==200){
				KJSON jo=new KJSON(hrr.getContent());
				int resultType=jo.getInt("code");
				if(resultType==1){
					message.what=1;
				}else{
					message.what=-1;
					String errorMsg=jo.getString("error");
					message.obj=errorMsg;
				}
			}else{
				message.what=-2;
				message.obj="网络错误！";
			}
			return message;
		}
		@Override
		protected void onPostExecute(Message result) {
			dismissLoadingDialog();
			if(result.what==1){
				showShortToast("咨询成功，商家稍后会回复您！");
				contentET.setText("");
				// After a successful post the list restarts at page 0; isLoading is forced false
				// so loadData runs even if a page load is pending, and loadData cancels that
				// pending task.
				pageNo=0;
				isLoading=false;
				loadData();
			}else{
				// Every failure path in doInBackground sets obj, so this toString has a value to
				// show.
				String errorMsg=(String)result.obj.toString();
				showShortToast(errorMsg);
			}	
		}		
	}
}
