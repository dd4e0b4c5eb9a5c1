/*
 * Covers the settings screen: the version check dialog and its download, clearing the cache, the
 * about page, and logging out. The version test needs mounted external storage, since the
 * downloaded package file is checked for there. The logout test restarts the app's refresh timer
 * and waits a second of wall-clock time. It then shows that nothing restores the login or the
 * session, and that an address tap leads to the login screen.
 */
package com.altetra.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import android.app.Dialog;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.altetra.R;
import com.altetra.activity.LoginActivity;
import com.altetra.activity.SettingActivity;
import com.altetra.activity.TextViewActivity;
import com.altetra.base.AppConfig;
import com.altetra.base.BaseApplication;
import com.bridatec.json.KJSON;

public class SettingTest extends AccountTestCase {

	@Test
	public void checksTheVersionDownloadsClearsTheCacheAndShowsAbout() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		SettingActivity setting = fromMyTab(R.id.my_setting_rl, SettingActivity.class);
		setting.findViewById(R.id.setting_version_rl).performClick();
		// The dialog may not exist yet right after the click, so both its presence and its showing
		// state are awaited.
		waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
		Dialog version = ShadowDialog.getLatestDialog();
		assertEquals("检测到新版本1.1.0", text(version, R.id.content1));
		assertEquals("大小：10M", text(version, R.id.content2));

		// The placeholder package is downloaded, but it is not this app signed as this app, so the
		// app's check removes it and installs nothing.
		tapUntilToast(version, R.id.update_b, "网络错误");
		assertFalse(version.isShowing());
		// `null` means no install screen was started after the download.
		assertNull(shadowOf(setting).getNextStartedActivity());
		assertFalse(new File(Environment.getExternalStorageDirectory(), "kj2.apk").exists());

		tapUntilToast(setting, R.id.setting_clear_rl, "缓存清理完成！");
		TextViewActivity about = open(setting, R.id.setting_about_us_rl, TextViewActivity.class);
		assertEquals("关于我们", text(about, R.id.title_2tv));
		// The about text is read as the second child of the view two levels above the title, so a
		// change to that layout breaks this lookup.
		ViewGroup page = (ViewGroup) about.findViewById(R.id.title_2tv).getParent().getParent();
		assertEquals(about.getString(R.string.app_name) + " 1.0", ((TextView) page.getChildAt(1)).getText().toString());
	}

	@Test
	public void aLoggedOutUserStaysOut() {
		login();
		BaseApplication app = BaseApplication.getInstance();
		SettingActivity setting = fromMyTab(R.id.my_setting_rl, SettingActivity.class);
		waitForBackgroundWork(); // the timer's first auto-login, started before the log-out, has ended
		tapUntilToast(setting, R.id.logout_b, "退出账号成功！");
		assertEquals(View.GONE, setting.findViewById(R.id.logout_b).getVisibility());

		// The refresh timer runs again: nothing logs the user back in, and no request carries the old session.
		app.stopTimer();
		// Stopping before starting restarts the timer from its beginning, so its first run comes
		// after the log-out.
		app.startTimer();
		// Waits a full second of wall-clock time, giving the restarted timer room to run before
		// the checks.
		long end = System.currentTimeMillis() + 1000;
		waitFor(() -> System.currentTimeMillis() > end);
		assertFalse(app.isLogin());
		// A fresh customer-info request made through the app must come back with code -9 instead
		// of customer data.
		assertEquals(-9, new KJSON(app.getDataFromNet(AppConfig.GET_CUSTOMERINFO_URL).getContent()).getInt("code"));
		assertNull(app.sessionId);
		// With no login, opening addresses must start the login screen instead.
		open(setting, R.id.setting_address_rl, LoginActivity.class);
	}
}
