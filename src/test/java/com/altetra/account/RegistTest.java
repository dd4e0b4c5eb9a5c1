/*
 * Walks registration from the "my" tab through three panels: phone and SMS code, password, then
 * name and ID card. Each panel is checked as visible before it is filled. The code typed in is
 * read back through `smsCode` for the same phone, so it depends on the earlier tap that sent it.
 * Success must start the main activity and store the new customer. It must also leave the app
 * logged in. An already registered number gets a refusal toast and no code, and its button stays
 * clickable.
 */
package com.altetra.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import android.view.View;

import com.altetra.R;
import com.altetra.activity.RegistActivity;
import com.altetra.activity.TestActivity;
import com.altetra.base.BaseApplication;
import com.google.gson.JsonObject;

public class RegistTest extends AccountTestCase {

	@Test
	public void registersInThreeStepsWithTheSmsCodeAndLogsIn() {
		String phone = "13512345678";
		RegistActivity regist = fromMyTab(R.id.btn_regist, RegistActivity.class);
		type(regist, R.id.tel_et, phone);
		tapUntilToast(regist, R.id.verification_code_b, "验证码已发出，请及时查看您的短信");
		// `smsCode` returns the code issued for this phone by the tap just before; the next tap
		// needs it to advance.
		type(regist, R.id.verification_et, smsCode(phone));
		regist.findViewById(R.id.next_b).performClick();
		assertEquals(View.VISIBLE, regist.findViewById(R.id.regist_v2_rl).getVisibility());
		type(regist, R.id.password_et, "pass123");
		regist.findViewById(R.id.confirm_password_b).performClick();
		assertEquals(View.VISIBLE, regist.findViewById(R.id.regist_v3_rl).getVisibility());
		type(regist, R.id.name_et, "王五");
		type(regist, R.id.idcard_et, "33010619950505123X");
		tapUntilToast(regist, R.id.confirm_idcart_b, "注册成功！");

		started(regist, TestActivity.class);
		JsonObject customer = row("customers", "loginname", phone);
		assertEquals("pass123", customer.get("password").getAsString());
		assertEquals("王五", customer.get("name").getAsString());
		BaseApplication app = BaseApplication.getInstance();
		assertTrue(app.isLogin());
		// The app's session id must map on the server to the new row's id, showing registration
		// itself logged the customer in.
		assertEquals(customer.get("id").getAsString(), sessionCustomer(app.sessionId));
	}

	@Test
	public void aRegisteredNumberGetsNoCode() {
		RegistActivity regist = fromMyTab(R.id.btn_regist, RegistActivity.class);
		type(regist, R.id.tel_et, PHONE);
		tapUntilToast(regist, R.id.verification_code_b, "您的号码已经注册！");
		// `null` here means no code was ever issued for the registered number.
		assertNull(smsCode(PHONE));
		assertTrue(regist.findViewById(R.id.verification_code_b).isClickable());
	}
}
