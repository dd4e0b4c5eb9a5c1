/*
 * Drives the payment-password screen as the second customer, who starts without one.
 * `openAsSecondCustomer` walks from the profile through account security to the screen. `submit`
 * fills the login password and the new value twice, then taps until the given toast appears. Each
 * test then checks whether the screen is finishing and what the server's customers row holds. The
 * success case expects "246810" to be stored and the screen to close. With a wrong login password
 * the stored value stays empty and the screen stays open.
 */
package com.altetra.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;

import com.altetra.R;
import com.altetra.activity.AccountSecurityActivity;
import com.altetra.activity.PaymentPasswordActivity;
import com.altetra.activity.ProfileActivity;

public class PaymentPasswordTest extends AccountTestCase {

	/** The second customer has no payment password: account security opens the screen that sets one. */
	private static PaymentPasswordActivity openAsSecondCustomer() {
		login("13900139000", PASSWORD);
		ProfileActivity profile = fromMyTab(R.id.header_iv, ProfileActivity.class);
		AccountSecurityActivity security = open(profile, R.id.password_ll, AccountSecurityActivity.class);
		security.findViewById(R.id.password_pay_ll).performClick();
		// The wait ends once a started activity is recorded; peeking leaves it in place so
		// `started` can take it.
		waitFor(() -> shadowOf(security).peekNextStartedActivity() != null);
		return started(security, PaymentPasswordActivity.class);
	}

	private static void submit(PaymentPasswordActivity pay, String loginPassword, String toast) {
		type(pay, R.id.login_pw_tv, loginPassword);
		type(pay, R.id.password_tv, "246810");
		type(pay, R.id.comfirm_pw_tv, "246810");
		// The same new value goes into both fields, so only the login password decides between the
		// two outcomes.
		tapUntilToast(pay, R.id.submit_btn, toast);
	}

	@Test
	public void setsThePaymentPasswordAfterTheLoginPassword() {
		PaymentPasswordActivity pay = openAsSecondCustomer();
		submit(pay, PASSWORD, "支付密码设置成功！");
		assertTrue(pay.isFinishing());
		assertEquals("246810", row("customers", "id", "2").get("payPassword").getAsString());
	}

	@Test
	public void aWrongLoginPasswordSetsNothing() {
		PaymentPasswordActivity pay = openAsSecondCustomer();
		submit(pay, "wrong1", "登录密码错误");
		assertFalse(pay.isFinishing());
		assertEquals("", row("customers", "id", "2").get("payPassword").getAsString());
	}
}
