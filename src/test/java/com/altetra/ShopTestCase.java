package com.altetra;

import static org.robolectric.Shadows.shadowOf;

import java.util.concurrent.atomic.AtomicBoolean;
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
	 * What the test left on the main looper and in AsyncTask's serial queue (shared by every test) runs
	 * before the next test: the app's tasks reach the app through BaseApplication.getInstance(), so a task
	 * of this test (an auto-login with its account) would otherwise act on the next test's app.
	 */
	@After
	public void finishBackgroundWork() {
		BaseApplication.getInstance().stopTimer();
		shadowOf(Looper.getMainLooper()).idle();
		AtomicBoolean done = new AtomicBoolean();
		AsyncTask.SERIAL_EXECUTOR.execute(() -> done.set(true));
		try {
			waitFor(done::get);
		} catch (AssertionError e) {
			// a task still waits for the network: the test itself has passed or failed already
		}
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
