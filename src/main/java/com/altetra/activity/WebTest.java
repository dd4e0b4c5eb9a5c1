/*
 * Test screen that, on each refresh press, logs in with a fixed login name and password, fetches
 * one order-list row, prints it to standard output and then loads a session page from the app host
 * in a WebView. refresh makes its network calls synchronously on the UI thread, and the same
 * HttpRequest object serves both the login post and the following get.
 */
package com.altetra.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import com.bridatec.net.http.HttpRequest;
import com.bridatec.net.http.HttpRequestResult;
import com.altetra.R;
import com.altetra.base.AppConfig;

public class WebTest extends Activity {
private WebView wv;
private Button refreshB;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Disk and network access on this thread are only written to the log, not stopped.
		StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
			.detectDiskReads().detectDiskWrites().detectNetwork() // 探测磁盘读写和网络访问
			.penaltyLog() //在log中打印日志
			.build()
		); //线程策略
		// A leaked SQLite object kills the process instead of just being logged.
		StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
			.detectLeakedSqlLiteObjects() //探测sqlite
			.penaltyLog()
			.penaltyDeath() //强制执行
			.build()
		);
		
		this.setContentView(R.layout.web_view);
		
		//初始化
		wv = (WebView) findViewById(R.id.wv);
		refreshB = (Button) findViewById(R.id.refresh_b);
		refreshB.setOnClickListener(new View.OnClickListener(){
			public void onClick(View view){
				refresh();
			}
		});
		
	}
	
	/**
	 * 刷新
	 */
	private void refresh(){
		HttpRequest request = new HttpRequest();
        
        //-------------------------- 登录
        HttpRequestResult result = request.post(
        	AppConfig.POST_LOGIN_URL, 
        	new String[][]{
		        {"loginname", "10000000000"},
		        {"password", "PASSWORD_PLACEHOLDER"}
	        }, null, null
        );
        
        //-------------------------- 登陆后测试数据
        if(result.isSuccess()){
	        String url = AppConfig.GET_ORDERLIST_URL + "?pageSize=1&pageNo=0";
	        result = request.get(url);
	        
	        System.out.println(result.getContent());
        }
        
        // The current time as a query parameter makes each request URL differ.
        wv.loadUrl(AppConfig.HOSTURL + "/tools/get_session.jsp?t="+System.currentTimeMillis());
	}
}
