/*
 * Tests login from the my tab. The right password closes the screen and gives a session that the
 * server maps to customer 1, and restarting the app's timer logs in again with the saved account.
 * A wrong password leaves the screen open and the app logged out.
 */
package com.altetra.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.altetra.R;
import com.altetra.activity.LoginActivity;
import com.altetra.base.BaseApplication;

public class LoginTest extends AccountTestCase {

	@Test
	public void logsInKeepsTheSessionAndTheTimerLogsInAgain() {
		LoginActivity login = fromMyTab(R.id.btn_login, LoginActivity.class);
		type(login, R.id.tel_et, PHONE);
		type(login, R.id.password_et, PASSWORD);
		tapUntilToast(login, R.id.sign_in_b, "登录成功！");
		assertTrue(login.isFinishing());
		BaseApplication app = BaseApplication.getInstance();
		assertTrue(app.isLogin());
		// Kept so the check below can prove the timer produced a different session.
		String first = app.sessionId;
		assertEquals("1", sessionCustomer(first));

		// The refresh timer drops the session and logs in again with the saved account.
		app.stopTimer();
		app.startTimer();
		// Waits for a new session id and for account info loaded with it, so the name check below
		// has data to read.
		waitFor(() -> app.sessionId != null && !app.sessionId.equals(first) && app.getAccountInfo() != null);
		assertEquals("1", sessionCustomer(app.sessionId));
		// 张三 is the seeded customer's name in the server's data.
		assertEquals("张三", app.getCustomerName());
	}

	@Test
	public void aWrongPasswordKeepsTheScreenOpen() {
		LoginActivity login = fromMyTab(R.id.btn_login, LoginActivity.class);
		type(login, R.id.tel_et, PHONE);
		type(login, R.id.password_et, "wrong1");
		tapUntilToast(login, R.id.sign_in_b, "用户名或密码错误");
		assertFalse(login.isFinishing());
		// The failed attempt must not leave a session behind.
		assertFalse(BaseApplication.getInstance().isLogin());
	}
}
