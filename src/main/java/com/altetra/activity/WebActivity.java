/*
 * Displays a web page inside the app under a title bar, with an optional panel of key/value rows
 * above it. onCreate reads the title, url and propertyList extras from the launching Intent,
 * configures the WebView and builds the property rows. onStart then downloads the url in a
 * background task, and onPostExecute hands the HTML to the WebView or shows a toast when the
 * request fails. The WebView is shared by these steps and released in onDestroy.
 */
package com.altetra.activity;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridatec.net.http.HttpRequestResult;
import com.bridatec.util.S;
import com.altetra.R;
import com.altetra.base.BaseActivity;
import com.altetra.base.BaseApplication;
import com.altetra.model.PropertyVO;

import java.util.ArrayList;

/**
 * 用来展示链接，先load显示出来，再异步加载链接内容
 * 接收参数：
 * 1. title 标题
 * 2. url 链接地址
 * 3. propertyList 属性列表
 */
public class WebActivity  extends BaseActivity {
	private LayoutInflater layoutInflater;
	
	private String activityTitle;
	private String Url;
	
	private TextView titleTV;
	private Button backB;
	private LinearLayout propertyLL;
	private WebView contentwv;
		
	@SuppressLint({ "JavascriptInterface", "SetJavaScriptEnabled" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		this.setMainView(R.layout.activity_web);
		
		//---------------------------------------------------------------- 初始化
		activityTitle = this.getIntent().getStringExtra("title");
		Url = this.getIntent().getStringExtra("url");
		
		//title
		titleTV = (TextView) findViewById(R.id.title_2tv);
		//返回
		backB = (Button) findViewById(R.id.back_2b);
		backB.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				finish();
			}
		});
			
		//属性栏
		propertyLL = (LinearLayout) findViewById(R.id.property_ll);
		
		//内容
		contentwv = (WebView) findViewById(R.id.content);
		WebSettings webSettings = contentwv.getSettings();
		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		// Wide viewport plus overview mode lays the page out at its own viewport width and then
		// zooms it out to fit the screen.
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setJavaScriptEnabled(true); //开启JS支持
		
		//与JS交互
		JSInterface jsInterface = new JSInterface(new Handler());
		// Page scripts see this object under the name "Q".
		contentwv.addJavascriptInterface(jsInterface,"Q");
		//------------------------------------------------------------------ 程序
		//有标题显示标题，无标题显示链接
		if(S.notBlank(activityTitle)){
			titleTV.setText(activityTitle);
		}else{
			titleTV.setText("链接");
		}
		
		//LayoutInflater通过类LayoutInflater的静态方法from获得，这个实例在所有Android的Context中都可以通过getSystemService()方法来获得。
		layoutInflater = LayoutInflater.from(this);
		
		//获取属性列表
		@SuppressWarnings("unchecked")
		ArrayList<PropertyVO> voList = (ArrayList<PropertyVO>) this.getIntent().getSerializableExtra("propertyList");
		// propertyList may be absent; setPropertyView then returns without touching the panel.
		setPropertyView(voList);
	}
	
	/**
	 * 设置属性
	 */
	private void setPropertyView(ArrayList<PropertyVO> voList){
		if(voList==null || voList.isEmpty()){
			return;
		}
		
		for(PropertyVO vo : voList){
			// Each row is inflated without a parent and attached below with addView, one row per
			// property in list order.
			View itemView = layoutInflater.inflate(R.layout.v_key_value_item,null);
			
			TextView keyTV = (TextView) itemView.findViewById(R.id.key_tv);
			TextView valueTV = (TextView) itemView.findViewById(R.id.value_tv);
			
			keyTV.setText(vo.title);
			valueTV.setText(vo.value);
			
			propertyLL.addView(itemView);
		}
		
		// The panel is made visible only when at least one row was added.
		propertyLL.setVisibility(View.VISIBLE);
	}
	
	/**
	 * 与JS交互
	 */
	class JSInterface{
		private Handler handler;
		public JSInterface(Handler _handler) {
			this.handler = _handler;  //初始化
		}
	}
	
	/**
	 * 程序结束
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		
		// Frees the WebView's resources; it must not be used after this point.
		contentwv.destroy();
	}
	
	/**
	 * 程序开始
	 */
	@Override
	public void onStart() {
		super.onStart();
		
		//获取内容
		if(S.notBlank(Url)){
			new GetContentByUrlTask().execute(Url);
		}
	}
	
	/**
	 * 获取链接地址的内容并显示出来
	 */
	class GetContentByUrlTask extends AsyncTask<String, Void, Message>{
		/*
		 * 参数：url
		 * 结果what: 1正常 -2网络错误 
		 * 结果obj： what=1页面内容 what=-2错误信息
		 */
		@Override
		protected Message doInBackground(String... params) {
			String url = params[0];
			HttpRequestResult netResult = BaseApplication.getInstance().getDataFromNet(url);
			
			Message message = new Message();
			//没有错误
			if(netResult.getResultCode()==200){
				message.what = 1;
				message.obj = netResult.getContent();
			}else{
				message.what = -2;
				message.obj = "网络错误！";
			}
			
			return message;
		}
		@Override
		protected void onPostExecute(Message result) {
			if(result.what==1){
				String urlContent = result.obj.toString();
				// Passing Url as the base URL lets relative links and resources in the downloaded
				// HTML resolve against the original address.
				contentwv.loadDataWithBaseURL(Url, urlContent, "text/html" , "UTF-8", null);
			}else{
				String errorMsg = result.obj.toString();
				showShortToast(errorMsg);
			}
		}
	}

}
