/*
 * Tests the two-step password reset screen, opened from login for the login password or from
 * account security for the payment password. Each path asks for an SMS code, reads it back from
 * the server, enters it to reveal step 2, submits a new password, and then checks the customer
 * row. A wrong code keeps step 2 hidden.
 */
package com.altetra.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import android.view.View;

import com.altetra.R;
import com.altetra.activity.AccountSecurityActivity;
import com.altetra.activity.ForgotPasswordActivity;
import com.altetra.activity.LoginActivity;
import com.altetra.activity.ProfileActivity;

public class ForgotPasswordTest extends AccountTestCase {

	/** Step 1 (the phone and the SMS code the server sent it) and step 2 (the new password). */
	private static void reset(ForgotPasswordActivity forgot, String password, String toast) {
		type(forgot, R.id.tel_et, PHONE);
		// Waiting for the sent toast makes sure the server has produced a code before smsCode
		// reads it.
		tapUntilToast(forgot, R.id.verification_code_b, "验证码已发出，请及时查看您的短信");
		type(forgot, R.id.verification_et, smsCode(PHONE));
		// A right code is confirmed by step 2's layout becoming visible, not by a toast, so a
		// plain click is enough here.
		forgot.findViewById(R.id.next_b).performClick();
		assertEquals(View.VISIBLE, forgot.findViewById(R.id.regist_v2_rl).getVisibility());
		type(forgot, R.id.password_et, password);
		tapUntilToast(forgot, R.id.confirm_password_b, toast);
		// A successful change closes the screen.
		assertTrue(forgot.isFinishing());
	}

	@Test
	public void resetsTheLoginPassword() {
		// No login here, because the login password is reset while signed out.
		LoginActivity login = fromMyTab(R.id.btn_login, LoginActivity.class);
		reset(open(login, R.id.forgot_password_b, ForgotPasswordActivity.class), "new456", "密码修改成功！");
		assertEquals("new456", row("customers", "loginname", PHONE).get("password").getAsString());
	}

	@Test
	public void changesThePaymentPassword() {
		// This path starts from the signed-in profile, so it logs in first.
		login();
		ProfileActivity profile = fromMyTab(R.id.header_iv, ProfileActivity.class);
		AccountSecurityActivity security = open(profile, R.id.password_ll, AccountSecurityActivity.class);
		security.findViewById(R.id.password_pay_ll).performClick();
		// Waits until an intent is queued, since the click may start the next screen only later;
		// started() then takes that intent.
		waitFor(() -> org.robolectric.Shadows.shadowOf(security).peekNextStartedActivity() != null);
		reset(started(security, ForgotPasswordActivity.class), "654321", "支付密码修改成功！");
		assertEquals("654321", row("customers", "loginname", PHONE).get("payPassword").getAsString());
	}

	@Test
	public void aWrongSmsCodeStopsAtStepOne() {
		LoginActivity login = fromMyTab(R.id.btn_login, LoginActivity.class);
		ForgotPasswordActivity forgot = open(login, R.id.forgot_password_b, ForgotPasswordActivity.class);
		type(forgot, R.id.tel_et, PHONE);
		tapUntilToast(forgot, R.id.verification_code_b, "验证码已发出，请及时查看您的短信");
		// Chooses a code that cannot match the one sent: 000000, or 111111 if 000000 happens to be
		// the real code.
		type(forgot, R.id.verification_et, smsCode(PHONE).equals("000000") ? "111111" : "000000");
		tapUntilToast(forgot, R.id.next_b, "验证码错误！");
		// GONE shows that step 2 never opened after the wrong code.
		assertEquals(View.GONE, forgot.findViewById(R.id.regist_v2_rl).getVisibility());
	}
}
