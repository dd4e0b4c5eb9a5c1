/*
 * Application subclass holding process-wide state: session id, login flag, account info, cart,
 * default logistics, temporary order and recharge values, and the shared HTTP client. onCreate
 * sets up image loading, preferences, the cart and the HTTP client, then starts a timer. Every
 * five minutes the timer clears sessionId and posts to a main-thread handler, which logs in again
 * with the stored credentials through LoginTask. A successful login then fetches account info once
 * and may bind a push channel. startCheckTask fetches the category version, and when the stored
 * version is outdated it deletes the local categories and downloads them again.
 */
package com.altetra.base;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import com.alibaba.mobileim.YWAPI;
import com.alibaba.mobileim.YWIMKit;
import com.alibaba.wxlib.util.SysUtil;
import com.crashlytics.android.Crashlytics;
import com.bridatec.android.graphics.Size;
import com.bridatec.android.graphics.DisplayUtil;
import com.bridatec.android.util.SharedPreferencesUtils;
import com.bridatec.json.KJSON;
import com.bridatec.json.KJSONArray;
import com.bridatec.net.URLCode;
import com.bridatec.net.http.HttpRequest;
import com.bridatec.net.http.HttpRequestResult;
import com.bridatec.util.S;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.altetra.R;
import com.altetra.db.CategoryDAO;
import com.altetra.db.VersionDAO;
import com.altetra.model.CategoryVO;
import com.altetra.model.CustomerVO;
import com.altetra.model.LogisticsVO;

import io.fabric.sdk.android.Fabric;

import java.io.UnsupportedEncodingException;
import java.util.Timer;
import java.util.TimerTask;

public class BaseApplication extends Application {

	DisplayImageOptions options;
	private int screenW;
	private int screenH;
	private SimpleClient httpClient;
	/**
	 * Assigned in onCreate; the AsyncTask classes below reach the application through getInstance
	 * and so depend on this assignment.
	 */
	private static BaseApplication instance;
	/**
	 * Set by setLoginInfo, cleared on every timer tick by RefreshTask and by logout, and passed
	 * explicitly by uploadToNet.
	 */
	public String sessionId = null;//登录成功后会相应返回
	private boolean isLogin = false;// 是否已登录
	public LogisticsVO tempData = null;

	private int TemporaryOrderType = -2;
	private int RechargeType;
	private float RechargeTotal;
	private CustomerVO accountInfo;//账户信息
	private Timer timer;
	private RefreshTask mrefreshTask;
	private SharedPreferencesUtils spfu;
	private VersionDAO vDao;
	private CategoryDAO dao;
	/**
	 * Written on a background thread by CheckCategoryVersionTask, then read by checkVersion in
	 * onPostExecute and by UpdateCategoryTask when it stores the new version.
	 */
	private int currentCatrgoryV;

	public Cart cart;
	/**
	 * Stops repeated timer logins from fetching the account again; set by GetAccountTask and reset
	 * by stopTimer.
	 */
	private boolean hasAccountInfo = false;
	public LogisticsVO defaultLogis;

	YWIMKit mIMKit;
    // IM 服务的应用 key
    final String APP_KEY = "YOUR_APP_KEY";
	private String BDchannelId;


	public static BaseApplication getInstance() {
		if (null == instance)
			instance = new BaseApplication();
		return instance;

	}

	public void onCreate() {
		super.onCreate();
		Fabric.with(this, new Crashlytics());
		// Must be assigned before any task calls getInstance, otherwise getInstance would build a
		// second object without prefs or HTTP client.
		instance = this;
		// 初始化ImageLoader
		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.default_180_180)
				.showImageForEmptyUri(R.drawable.default_180_180)
				.showImageOnFail(R.drawable.default_180_180).cacheInMemory(true)
				.cacheOnDisc(true).imageScaleType(ImageScaleType.NONE)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
		// Five loader threads at below-normal priority; LIFO order loads the most recently
		// requested image first; memory cache capped at 2 MB, disk cache at 50 MB or 100 files.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				this)
				.threadPoolSize(5)
				.threadPriority(Thread.NORM_PRIORITY - 2)
				.memoryCache(new WeakMemoryCache())
				.memoryCacheSize(2 * 1024 * 1024) //内存缓存的最大值
				.diskCacheSize(50 * 1024 * 1024).diskCacheFileNameGenerator(new Md5FileNameGenerator())
				.diskCacheFileNameGenerator(new HashCodeFileNameGenerator())
				.tasksProcessingOrder(QueueProcessingType.LIFO)
				.diskCacheFileCount(100).writeDebugLogs().build();
		ImageLoader.getInstance().init(config);
		spfu = SharedPreferencesUtils.getInstance(this);
		cart = new Cart(this);
		
		httpClient=new SimpleClient();//初始化简单网络访问接口
		
		// The first timer run has zero delay and reads spfu and uses httpClient through the login,
		// so both must already be set here.
		startTimer();

		SysUtil.setApplication(this);
		// 仅在主进程中初始化 IM
		if (!SysUtil.isTCMSServiceProcess(this) && SysUtil.isMainProcess(this)) {
			YWAPI.init(this, APP_KEY);
		}
	}
	
	/**
	 * 获取APP的初始化数据是否成功下载，若成功，则不再初始化
	 * @return
	 */
	public boolean getInitDataStatus(){
		return spfu.getBoolean("isInitData", false);
	}
	
	/**
	 * 初始化完成程序数据后，标识其为初始化完
	 * @param isInit
	 */
	public void setInitDataStatus(boolean isInit){
		spfu.setBoolean("isInitData", isInit);
	}

	/**
	 * 设置IMKit
	 * 
	 * @param kit
	 */
	public void setIMKit(YWIMKit kit) {
		mIMKit = kit;
	}

	/**
	 * 获取IMKit
	 * 
	 * @return
	 */
	public YWIMKit getIMKit() {
		return mIMKit;
	}

	/**
	 * 开启session定时检测
	 */
	public void startTimer() {
		// A TimerTask can be scheduled only once, so calling this a second time without stopTimer
		// in between makes Timer.schedule throw IllegalStateException.
		if (null == timer) {
			timer = new Timer();
		}
		if (null == mrefreshTask) {
			mrefreshTask = new RefreshTask();
		}
		if (null != timer && null != mrefreshTask) {
			// Runs at once, then every 300000 ms (5 × 60 × 1000), i.e. five minutes.
			timer.schedule(mrefreshTask, 0, 5 * 60 * 1000);
		}
	}

	/**
	 * 取消session定时检测
	 * 同时清除用户登录信息
	 */
	public void stopTimer() {
		// Both are nulled so the next startTimer builds a fresh timer and task; hasAccountInfo is
		// reset so the next login fetches the account again.
		if (null != timer) {
			timer.cancel();
			timer = null;
		}

		if (null != mrefreshTask) {
			mrefreshTask.cancel();
			mrefreshTask = null;
		}
		hasAccountInfo = false;
	}

	/**
	 * 执行自动登陆
	 */
	private void Autologin() {

		// info is null when either stored value is blank, and then no login is attempted.
		String[] info = getLoginInfo();
		if (null != info) {
			new LoginTask().execute(info);
		}
	}

	/**
	 * 定时检测session是否过期的handler
	 */
	private final Handler timerHandler = new Handler() {
		@Override
		public void handleMessage(android.os.Message msg) {
			Autologin();
		}
	};

	/**
	 * 获取已保存的登录信息；
	 * account为用户名；password为用户登陆密码
	 * 
	 * @return
	 */
	public String[] getLoginInfo() {
		String loginName = spfu.getString("account", null);
		String password = spfu.getString("password", null);

		if (S.blank(loginName) || S.blank(password)) {
			return null;
		} else {
			return new String[] { loginName, password };
		}
	}

	/**
	 * 保存登录信息,包括sessionId,登陆账号,登陆密码
	 * 
	 * @param account
	 * @param password
	 */
	public void setLoginInfo(String SessionId, String account, String password) {
		// The session and login flag live only in memory; account and password are persisted so
		// that Autologin can reuse them.
		setSessionId(SessionId);
		setLoginStatus(true);
		spfu.setString("account", account);
		spfu.setString("password", password);
	}

	/**
	 * 设置登陆唯一标识
	 * 
	 * @param sessionID
	 */
	public void setSessionId(String sessionID) {
		this.sessionId = sessionID;
	}

	/**
	 * 获取用户名称
	 * 
	 * @return
	 */
	public String getCustomerName() {
		// Returns an empty string until GetAccountTask has stored the account.
		return accountInfo == null ? "" : accountInfo.name;
	}

	/**
	 * 保存账户信息
	 * 
	 * @param accountInfo
	 */
	public void setAccountInfo(CustomerVO accountInfo) {
		this.accountInfo = accountInfo;
	}

	/**
	 * 获得账户信息
	 * 
	 * @return
	 */
	public CustomerVO getAccountInfo() {
		return this.accountInfo;
	}

	/**
	 * 判断是否已经登录
	 * 
	 * @return
	 */
	public boolean isLogin() {
		return isLogin;
	}

	/**
	 * 设置登录状态
	 * 
	 * @param Login
	 */
	public void setLoginStatus(boolean Login) {
		isLogin = Login;
	}

	/**
	 * 登出操作并清除必要的信息
	 */
	public void logout() {
		accountInfo = null;
		sessionId = null;
		defaultLogis = null;
		setLoginStatus(false);
		// 清除保存的密码，定时自动登录不再登录；清除旧会话的Cookie，请求不再带回旧会话
		spfu.setString("password", null);
		httpClient.clearCookies();
	}
	
	public void setBDchannelId(String id){
		this.BDchannelId=id;
	}

	/**
	 * 获取临时订单标识
	 * 
	 * @return
	 */
	public int getTemporaryOrderType() {
		return TemporaryOrderType;
	}

	public int getRechargeType() {
		return RechargeType;
	}

	public float getRechargeTotal() {
		return RechargeTotal;
	}

	/**
	 * 保存临时订单标识
	 * 
	 * @param type
	 * @param rechargeType
	 * @param rechargeTotal
	 */
	public void setTemporaryOrderType(int type, int rechargeType,
			float rechargeTotal) {
		this.TemporaryOrderType = type;
		this.RechargeType = rechargeType;
		this.RechargeTotal = rechargeTotal;
	}

	public BaseApplication() {
	}

	/**
	 * 获取屏幕宽度
	 * 
	 * @return
	 */
	public int getScreenW() {
		// Zero means not yet measured; the size is read once, truncated to int and cached.
		if (screenW == 0) {
			Size size = DisplayUtil.getScreenSize(this);
			screenW = (int) size.getWidth();
		}
		return screenW;
	}

	/**
	 * 获取屏幕高度
	 * 
	 * @return
	 */
	public int getScreenH() {
		if (screenH == 0) {
			Size size = DisplayUtil.getScreenSize(this);
			screenH = (int) size.getHeight();
		}
		return screenH;
	}

	/**
	 * 加载图片
	 * 
	 * @param imageUrl
	 * @param ImageIV
	 */
	public void loadBitmap(String imageUrl, ImageView ImageIV) {
		ImageLoader.getInstance().displayImage(imageUrl, ImageIV, options);
	}

	/**
	 * 取默认物流信息
	 * 
	 * @return
	 */
	public LogisticsVO getDefaultLogis() {
		return defaultLogis == null ? null : defaultLogis;
	}

	/**
	 * 保存默认物流信息
	 * @param defaultLogis
	 */
	public void setDefaultLogis(LogisticsVO defaultLogis) {
		this.defaultLogis = defaultLogis;
	}

	/**
	 * 判断本机摄像头状态
	 * 
	 * @return
	 */
	public static boolean isCameraCanUse() {
		boolean canUse = true;
		Camera mCamera = null;
		try {
			// Camera.open throws if the camera is held by another app or access is denied; that
			// case is reported as unusable.
			mCamera = Camera.open();
		} catch (Exception e) {
			canUse = false;
		}
		// 没有后置摄像头时 open() 返回 null
		if (canUse && null != mCamera) {
			// The camera is released at once so other code can open it; only the ability to open
			// it is checked.
			mCamera.release();
		} else {
			canUse = false;
		}
		return canUse;
	}

	/**
	 * 提供统一的获取网络数据的接口
	 * 
	 * @param url   请求的URL
	 * @return
	 */
	public HttpRequestResult getDataFromNet(String url) {

		// GET through the shared client, the same one whose cookies logout clears.
		return httpClient.doGet(url);
	}
	
	/**
	 * 提供统一的提交网络数据的接口
	 * 
	 * @param url   提交的URL
	 * @param parameterList  提交的数据，包括参数名和参数值
	 * @return
	 */
	public HttpRequestResult submitDataToNet(String url,String[][] parameterList) {
		return httpClient.doPost(url,parameterList);
	}

	public HttpRequestResult uploadToNet(String url, String path) {
		HttpRequest httpR=new HttpRequest();
		// Uses its own HttpRequest rather than the shared client, so the session is passed
		// explicitly as sessionId.
		return httpR.upload(url, path, sessionId);
	}

	/**
	 * 重新启动应用
	 */
	public void reStartApplication() {

		Intent intent = getBaseContext().getPackageManager()
				.getLaunchIntentForPackage(getBaseContext().getPackageName());

		// CLEAR_TOP removes activities above the launch activity if it is already in the task.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

		startActivity(intent);

	}


	/**
	 * 定时清除session并触发自动登录
	 */
	class RefreshTask extends TimerTask {

		@Override
		public void run() {
			// Clears the session before the handler triggers a new login, so requests between the
			// two see no sessionId.
			sessionId = null;
			timerHandler.sendEmptyMessage(0);
		}
	}

	/**
	 * APP启动时检查数据是否需要同步
	 */
	public void startCheckTask(){
		new CheckCategoryVersionTask().execute("");
	}

	/**
	 * 检查分类版本信息是否存在，并且更新信息
	 */
	private void checkVersion() {
		vDao = new VersionDAO(this);
		// Compares the stored "category" version with the version just fetched; the download
		// starts only if the delete reported at least one removed row.
		if (vDao.isNeedUpdate("category", currentCatrgoryV)) {
			dao = new CategoryDAO(this);
			if(dao.deletAllCategory()>0){
				new UpdateCategoryTask().execute("");
			}
		}
	}

	/**
	 * 查询商城分类版本信息
	 */
	class CheckCategoryVersionTask extends AsyncTask<String, Void, Message>{

		@Override
		protected Message doInBackground(String... params) {
			// Result codes in msg.what: 1 success, -1 server error with its message in obj, -2
			// non-200 HTTP status.
			HttpRequestResult hrr = getInstance().getDataFromNet(AppConfig.GET_DATA_VERSIONINFO_URL);

			Message msg = new Message();
			if (hrr.getResultCode() == 200) {
				KJSON jo = new KJSON(hrr.getContent());
				int code = jo.getInt("code");

				if (1 == code) {
					KJSON data = jo.getJO("data");
					KJSON item = data.getJO("item");

					// For {"code":1,"data":{"item":{"category":3}}} this sets currentCatrgoryV to
					// 3, which checkVersion then compares.
					currentCatrgoryV = item.getInt("category");

					msg.what = 1;
				} else {
					msg.what = -1;
					msg.obj = jo.getString("error");
				}
			} else {
				msg.what = -2;
				msg.obj = "网络错误！";
			}

			return msg;
		}

		@Override
		protected void onPostExecute(Message result) {
			//若获取最新版本信息成功，则尝试去更新
			if(1 == result.what) {
				checkVersion();
			}
		}

	}
	
	class GetAccountTask extends AsyncTask<String, Void, Message>{

		@Override
		protected Message doInBackground(String... params) {

			HttpRequestResult hrr = getInstance().getDataFromNet(AppConfig.GET_CUSTOMERINFO_URL);

			Message msg = new Message();
			if (hrr.getResultCode() == 200) {
				KJSON jo = new KJSON(hrr.getContent());
				int code = jo.getInt("code");

				// 0+1 is 1, the success code used by every request here.
				if (0+1 == code) {
					KJSON data = jo.getJO("data");
					CustomerVO account = new CustomerVO(data);
					setAccountInfo(account);
					msg.what = 1;
				} else {
					msg.what = -1;
					msg.obj = jo.getString("error");
				}
			} else {
				msg.what = -2;
				msg.obj = "网络异常！";
			}
			return msg;
		}

		@Override
		protected void onPostExecute(Message result) {
			// Runs on the main thread; a failed fetch leaves hasAccountInfo false, so the next
			// timer login tries again.
			hasAccountInfo = (1 == result.what);
		}

	}

	class LoginTask extends AsyncTask<String, Void, Message> {
		String loginName=null;
		@Override
		protected Message doInBackground(String... params) {
			// Kept so onPostExecute can pass the login name to BindPushTask as the userId.
			loginName=params[0];
			HttpRequestResult hrr = getInstance().submitDataToNet(AppConfig.POST_LOGIN_URL, new String[][] {
					{ "loginname", params[0] }, { "password", params[1] } });

			Message msg = new Message();
			if (hrr.getResultCode() == 200) {
				KJSON jo = new KJSON(hrr.getContent());
				int code = jo.getInt("code");

				if (code==0+1) {
					String sessionID = jo.getString("sessionId");
					// Called on the background thread; it stores the new sessionId and persists
					// the credentials used.
					getInstance().setLoginInfo(sessionID, params[0],
							params[1]);
					msg.what = 1;
				} else {
					msg.what = -1;
					msg.obj = jo.getString("error");
				}
			} else {
				msg.what = -2;
				msg.obj = "网络错误！";
			}

			return msg;
		}

		@Override
		protected void onPostExecute(Message result) {
			if (1 == result.what) {
				// Account fetch and push binding run only until account info has been loaded;
				// later timer logins skip both until stopTimer resets the flag.
				if(!hasAccountInfo){
					new GetAccountTask().execute("");
					if(S.notBlank(BDchannelId)){
						new BindPushTask().execute(loginName,BDchannelId);
					}

				}
			}
		}
	}
	
	class BindPushTask extends AsyncTask<String, Void, Message> {

		@Override
		protected Message doInBackground(String... params) {
			// Builds
			// {"data":{"deviceType":1,"userId":…,"channelId":…},"time":"","sign":"","smsType":1},
			// Base64-encodes it as one line (NO_WRAP), URL-encodes it and posts it as the single
			// form field "data".
			KJSON jo=new KJSON();
			KJSON data=new KJSON();
			data.put("deviceType", 1);
			data.put("userId", params[0]);
			data.put("channelId", params[1]);
			jo.put("data", data);
			jo.put("time", "");
			jo.put("sign", "");
			jo.put("smsType", 1);
			
			String json=jo.toString();
			
			try {
				json = android.util.Base64.encodeToString(json.getBytes("utf-8"), android.util.Base64.NO_WRAP);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			
			json = URLCode.encode(json);
			
			HttpRequestResult hrr = getInstance().submitDataToNet(AppConfig.POST_BINDPUSH_URL, new String[][] {
					{ "data", json } });

			Message msg = new Message();
			hrr.getResultCode();
			
			return msg;
		}

		@Override
		protected void onPostExecute(Message result) {
			
		}
	}

	class UpdateCategoryTask extends AsyncTask<String, Void, Message> {

		@Override
		protected Message doInBackground(String... params) {

			Message msg = new Message();
			HttpRequestResult hrr = getInstance().getDataFromNet(AppConfig.GET_CATEGORYLIST_URL);
			if (hrr.getResultCode() == 200) {
				KJSON jo = new KJSON(hrr.getContent());

				int code = jo.getInt("code");

				if (code == 1) {
					// Each element becomes a CategoryVO stored through dao, the DAO created in
					// checkVersion, which is the only place this task is started.
					KJSONArray JA = jo.getJA("data");

					if (!JA.isNull()) {
						int size = JA.length();
						for (int i = 0; i < size; i++) {
							CategoryVO cate = new CategoryVO(JA.getKJO(i));
							dao.add(cate);
						}
						// The new version is recorded only after the whole list has been added,
						// and only for a non-null array under code 1.
						vDao.add("category", currentCatrgoryV);
					}
				}
			}
			return msg;
		}

		@Override
		protected void onPostExecute(Message result) {
		}

	}

}
