/*
 * Builds the account settings screen: it binds click handlers for the rows and switches, shows the
 * installed version name, and shows the logout button only while logged in. Tapping the version
 * row starts GetVersionInfoTask, which fetches the server's latest build into serverApp. Its
 * result is compared with oldVersion, which onCreate reads. When the server build is newer,
 * versionDialog appears, and its handler starts GetNewAppTask with serverApp's URL and version.
 * That task saves the APK to external storage and keeps it only when its package name and
 * signatures match this app. It then hands the file to the system installer and closes the screen.
 */
package com.altetra.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bridatec.android.os.DirectoryUtil;
import com.bridatec.json.KJSON;
import com.bridatec.net.http.HttpRequestResult;
import com.bridatec.util.DateTimeUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.altetra.R;
import com.altetra.base.BaseActivity;
import com.altetra.base.BaseApplication;
import com.altetra.model.APKVO;
import com.altetra.widget.SwitcherButton;
import com.altetra.widget.dialog.VersionDialog;
import com.altetra.base.AppConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

/***
 * 账户Activity:
 * 1、收货地址
 * 2、图片模式
 * 3、推送设置
 * 4、清理缓存
 * 5、关于我们
 * 6、意见反馈
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener{

	private TextView titleTV;								//标题
	private Button backB;									//后退
	private RelativeLayout myAddressRL;					//我的收获地址
	private SwitcherButton picSB;							//图片模式
	private SwitcherButton pushSB;							//推送设置
	private SwitcherButton warningToneSB;					//警告声音
	private RelativeLayout clearRL;						//清理缓存
	private RelativeLayout versionRL;						//版本检测
	private TextView versionTV;
	private RelativeLayout serverRL;					//关于我们
	private RelativeLayout evaluateRL;					//意见反馈
	private TextView logoutB;								//退出登录
	private APKVO serverApp;											//服务器端
	/**
	 * Installed versionCode, read in onCreate; it stays 0 if the package lookup fails, so any
	 * server version above 0 then counts as newer.
	 */
	private int oldVersion = 0;
	/**
	 * Created in onCreate; only GetVersionInfoTask shows it, after serverApp has been set, which
	 * the download handler relies on.
	 */
	private VersionDialog versionDialog;				//下载的dialog
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setMainView(R.layout.activity_setting);
		
		titleTV = (TextView)findViewById(R.id.title_2tv);
		titleTV.setText("账户设置");
		
		backB = (Button) findViewById(R.id.back_2b);
		backB.setOnClickListener(this);
		
		myAddressRL = (RelativeLayout) findViewById(R.id.setting_address_rl);
		myAddressRL.setOnClickListener(this);
		picSB = (SwitcherButton) findViewById(R.id.pic_sb);
		picSB.setOnClickListener(this);
		pushSB = (SwitcherButton) findViewById(R.id.push_sb);
		pushSB.setOnClickListener(this);
		
		warningToneSB = (SwitcherButton) findViewById(R.id.warning_tone_sb);
		warningToneSB.setOnClickListener(this);
		
		clearRL = (RelativeLayout) findViewById(R.id.setting_clear_rl);
		clearRL.setOnClickListener(this);
		versionRL = (RelativeLayout) findViewById(R.id.setting_version_rl);
		versionRL.setOnClickListener(this);
		versionTV = (TextView) findViewById(R.id.version_tv);
		// On NameNotFoundException versionName stays empty, so the label reads just "V".
		String pkName = this.getApplicationContext().getPackageName();
		String versionName = "";
		try {
			PackageInfo pi = this.getApplicationContext().getPackageManager()
					.getPackageInfo(pkName, 0);
			oldVersion = pi.versionCode;
			versionName = pi.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		versionTV.setText("V" + versionName);
		serverRL = (RelativeLayout) findViewById(R.id.setting_about_us_rl);
		serverRL.setOnClickListener(this);
		evaluateRL = (RelativeLayout) findViewById(R.id.setting_evaluate_rl);
		evaluateRL.setOnClickListener(this);
		
		logoutB = (TextView) findViewById(R.id.logout_b);
		logoutB.setOnClickListener(this);
		// Visibility reflects the login state at creation; the logout click hides the button
		// again.
		if(BaseApplication.getInstance().isLogin()){
			logoutB.setVisibility(View.VISIBLE);
		}
		else{
			logoutB.setVisibility(View.GONE);
		}
		
		// Any message delivered to this handler switches the dialog to download mode and passes
		// the download URL and the version to GetNewAppTask.
		versionDialog = new VersionDialog(this, new Handler() {
			@Override
			public void handleMessage(Message msg) {
				// 切换到下载状态并开始下载
				versionDialog.setType(2);
				new GetNewAppTask().execute(serverApp.downloadURL, serverApp.version + "");
			}
		}, R.style.Dialog);
		
	}


	@Override
	public void onClick(View v) {
		// Dispatches on the clicked view's id; ids not listed here are ignored.
		int vId = v.getId();
		if(vId == R.id.back_2b){
			finish();
		}
		else if(vId == R.id.setting_address_rl){
			// The address list needs a logged-in user; otherwise a toast is shown and the login
			// screen opens.
			if(BaseApplication.getInstance().isLogin()){
				Intent toAdsIntent = new Intent(getApplication(), AddressListActivity.class);
				startActivity(toAdsIntent);
			}
			else{
				showShortToast("请先登录！");
				gotoLoginActivity();
			}
		}
		else if(vId == R.id.pic_sb){
			// The switches only flip their own on state here; no setting is stored by this code.
			boolean picIsOn = picSB.isOn();
			picSB.setOn(picIsOn?false:true);
		}
		else if(vId == R.id.push_sb){
			boolean pushIsOn = pushSB.isOn();
			pushSB.setOn(pushIsOn?false:true);
		}
		else if(vId == R.id.warning_tone_sb){
			boolean wtIsOn = warningToneSB.isOn();
			warningToneSB.setOn(wtIsOn?false:true);
		}
		else if(vId == R.id.setting_clear_rl){
			new clearCacheTask().execute("");
		}
		else if(vId == R.id.setting_version_rl){
			new GetVersionInfoTask().execute("");
		}
		else if(vId == R.id.setting_about_us_rl){
			Intent toTextIntent = new Intent(getApplication(), TextViewActivity.class);
			startActivity(toTextIntent);
		}
		else if(vId == R.id.setting_evaluate_rl){
			Intent toFbIntent = new Intent(getApplication(), FeedbackActivity.class);
			startActivity(toFbIntent);
		}
		else if(vId == R.id.logout_b){
			BaseApplication.getInstance().logout();
			logoutB.setVisibility(View.GONE);
			showShortToast("退出账号成功！");
		}
	}
	
	// 安装包须与当前应用包名和签名一致
	private boolean isSignedLikeThisApp(String filePath) {
		// Returns true only when the archive parses, carries at least one signature, has this
		// app's package name, and has a signature array equal element by element, in order, to the
		// installed one; every other case, including a lookup failure, returns false.
		PackageManager pm = getPackageManager();
		PackageInfo archive = pm.getPackageArchiveInfo(filePath, PackageManager.GET_SIGNATURES);
		if (archive == null || archive.signatures == null || archive.signatures.length == 0) {
			return false;
		}
		if (!getPackageName().equals(archive.packageName)) {
			return false;
		}
		try {
			PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
			return installed.signatures != null && Arrays.equals(archive.signatures, installed.signatures);
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	// 下载完成处理
	private void downloadAPKFinish(String filePath) {
		// Opens the system installer on the file URI with the package-archive MIME type, then
		// finishes this screen.
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setDataAndType(Uri.fromFile(new File(filePath)),
				"application/vnd.android.package-archive");
		startActivity(intent);
		finish();
	}

	// 获取版本更新信息
	class GetVersionInfoTask extends AsyncTask<String, Void, Message> {
		@Override
		protected Message doInBackground(String... params) {
			String url = AppConfig.GET_APP_VERSIONINFO_URL + "?type=1";
			HttpRequestResult netResult = BaseApplication.getInstance()
					.getDataFromNet(url);
			Message message = new Message();
			// HTTP 200 with JSON code 1 gives what 1, and any other JSON code gives -1 with the
			// server's error text. A non-200 response gives -2 with a network error text.
			// serverApp is replaced only when a data object is present.
			if (netResult.getResultCode() == 200) {
				KJSON jo = new KJSON(netResult.getContent());
				int jcode = jo.getInt("code");
				if (jcode == 1) {
					KJSON dataJo = jo.getJO("data");
					if (dataJo != null) {
						dataJo.getInt("version");
						// The size is divided by 1024 as a float, so 5120 becomes 5.0.
						serverApp = new APKVO(dataJo.getInt("version"),dataJo.getString("versionName"),
								dataJo.getFloat("size")/1024, DateTimeUtil.toUtilDate(dataJo.getString("updated")), dataJo.getString("url"));
						
					}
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
				// The dialog appears only when the server versionCode is strictly greater:
				// installed 3 and server 4 shows it, while server 3 shows the up-to-date toast.
				if (serverApp != null && oldVersion < serverApp.version) {
					versionDialog.show();
					versionDialog.setType(serverApp.versionName, serverApp.fileSize, DateTimeUtil.toDateTimeYMD(serverApp.updateDate));
				} else {
					showShortToast("您的APP已经是最新版本，无需更新");
				}
			} else {
				// For what -1 and -2, obj holds the error text set in doInBackground.
				String errorMsg = result.obj.toString();
				showShortToast(errorMsg);
			}
		}

	}

	// 下载最新的APK安装包
	class GetNewAppTask extends AsyncTask<String, Void, Message> {

		@Override
		protected Message doInBackground(String... params) {
			InputStream is = null;
			FileOutputStream fos = null;
			Message message = new Message();
			try {
				// params[0] is the download URL; params[1] is the version, so version 12 is saved
				// as a file ending in "kj12.apk".
				URL url = new URL(params[0]);
				HttpURLConnection conn = (HttpURLConnection) url
						.openConnection();
				conn.connect();
				is = conn.getInputStream();
				DirectoryUtil dh = new DirectoryUtil(
						SettingActivity.this);
				String filePath = dh.getExternalStoragePath() + "kj"
						+ params[1] + ".apk";
				File file = new File(filePath);
				fos = new FileOutputStream(file);
				int len = 0;
				byte[] buf = new byte[1024];
				// Copies the stream in 1 KB chunks until read returns -1 at end of stream.
				while ((len = is.read(buf)) > 0) {
					fos.write(buf, 0, len);
				}
				fos.flush();
				fos.close();
				// The file is kept only if it passes the signature check; otherwise it is deleted
				// and reported with the same text as an exception.
				if (isSignedLikeThisApp(filePath)) {
					message.what = 1;
					message.obj = filePath;
				} else {
					file.delete();
					message.what = -2;
					message.obj = "网络错误！";
				}
			} catch (Exception e) {
				e.printStackTrace();
				message.what = -2;
				message.obj = "网络错误！";
			} finally {
				// Closes the streams on every path; fos may already be closed, and errors on
				// closing are ignored.
				if (is != null) {
					try {
						is.close();
					} catch (Exception e) {
					}
				}
				if (fos != null) {
					try {
						fos.close();
					} catch (Exception e) {
					}
				}
			}
			return message;
		}

		@Override
		protected void onPostExecute(Message result) {
			// The dialog is dismissed whatever the outcome.
			versionDialog.dismiss();
			if (result.what == 1) {
				downloadAPKFinish(result.obj.toString());
			} else {
				result.obj.toString();
				showShortToast("网络错误");
			}
		}

	}
	
	// 清空缓存
	class clearCacheTask extends AsyncTask<String, Void, Message> {
		@Override
		protected Message doInBackground(String... params) {
			// Empties the image loader's memory and disk caches off the UI thread; the null result
			// is not read by onPostExecute.
			ImageLoader.getInstance().clearMemoryCache();
			ImageLoader.getInstance().clearDiskCache();
			return null;
		}

		@Override
		protected void onPostExecute(Message result) {
				showShortToast("缓存清理完成！");
		}
	}
	
	/***
	 * 普通跳转到登录页面
	 */
	private void gotoLoginActivity(){
		// Starts the login screen from the application context, with no extras and no result
		// expected.
		Intent toLoginIntent = new Intent(getApplicationContext(), LoginActivity.class);
		startActivity(toLoginIntent);
	}

}
