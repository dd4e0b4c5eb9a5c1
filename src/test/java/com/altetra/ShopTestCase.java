package com.altetra;

import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.os.AsyncTask;
import android.os.Looper;

import com.altetra.base.AppConfig;
import com.altetra.base.BaseApplication;
import com.bridatec.json.KJSON;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.bridatec.net.http.HttpRequestResult;

import shopserver.ShopServer;

/**
 * Base of the app's tests: the stand-in shop server (stubs/server) runs in-process on a free port,
 * the app points at it through the altetra.host property, and its state is back to the seed
 * before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTestCase {
	/** The seeded customer of stubs/server/data/shop-data.json. */
	protected static final String PHONE = "13800138000";
	protected static final String PASSWORD = "abc123";
	protected static final String PAY_PASSWORD = "112233";

	protected static ShopServer server;

	/** Runs in the sandbox before the Application is created, so AppConfig reads this URL. */
	@BeforeClass
	public static void startServer() throws Exception {
		if (server == null) {
			server = new ShopServer().start();
		}
		System.setProperty("altetra.host", server.baseUrl());
	}

	@Before
	public void resetServer() {
		server.reset();
	}

	/**
	 * The app's session timer stops and its background work ends here: the app's tasks reach the app through
	 * BaseApplication.getInstance(), so a task of this test (an auto-login) would otherwise act on the next test's app.
	 */
	@After
	public void finishBackgroundWork() {
		BaseApplication.getInstance().stopTimer();
		waitForBackgroundWork();
	}

	/** Waits until no AsyncTask runs or waits and the main looper is idle. */
	protected static void waitForBackgroundWork() {
		ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
		waitFor(() -> pool.getActiveCount() == 0 && pool.getQueue().isEmpty()
				&& shadowOf(Looper.getMainLooper()).isIdle());
	}

	/** Runs the main looper and waits (AsyncTasks run on real threads) until the condition holds, ~10 s at most. */
	protected static void waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("condition not met within 10 s");
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** A section of the stand-in server's state, read and written in-process. */
	protected static JsonArray rows(String section) {
		try {
			Field db = server.getClass().getDeclaredField("db");
			db.setAccessible(true);
			Object state = db.get(server);
			Field root = state.getClass().getDeclaredField("root");
			root.setAccessible(true);
			return ((JsonObject) root.get(state)).getAsJsonArray(section);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** The last SMS code the server sent to this phone, as its owner would read it. */
	protected static String smsCode(String phone) {
		return server.lastSmsCode(phone);
	}

	/** Logs the seeded customer in the way LoginActivity does. */
	protected static void login() {
		login(PHONE, PASSWORD);
	}

	protected static void login(String phone, String password) {
		BaseApplication app = BaseApplication.getInstance();
		HttpRequestResult result = app.submitDataToNet(AppConfig.POST_LOGIN_URL,
				new String[][] { { "loginname", phone }, { "password", password } });
		KJSON jo = new KJSON(result.getContent());
		if (jo.getInt("code") != 1) {
			throw new AssertionError("login failed: " + result.getContent());
		}
		app.setLoginInfo(jo.getString("sessionId"), phone, password);
	}
}
