/*
 * Tests the feedback screen reached from settings. A logged-in customer's text is stored by the
 * test server with the surrounding spaces trimmed, while blank text is rejected with a toast and
 * nothing is stored.
 */
package com.altetra.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.altetra.R;
import com.altetra.activity.FeedbackActivity;
import com.altetra.activity.SettingActivity;
import com.google.gson.JsonObject;

public class FeedbackTest extends AccountTestCase {

	private static FeedbackActivity openFeedback() {
		// Logs in first, so the stored feedback row carries the seeded customer's id.
		login();
		SettingActivity setting = fromMyTab(R.id.my_setting_rl, SettingActivity.class);
		return open(setting, R.id.setting_evaluate_rl, FeedbackActivity.class);
	}

	@Test
	public void theServerKeepsTheFeedback() {
		FeedbackActivity feedback = openFeedback();
		type(feedback, R.id.feedback_content_et, " 希望多一些母婴用品 ");
		type(feedback, R.id.feedback_contect_et, PHONE);
		tapUntilToast(feedback, R.id.submit_b, "谢谢您的珍贵意见或者建议！我们会继续努力！");
		assertTrue(feedback.isFinishing());
		// The row is looked up by the trimmed text, so this also checks that the spaces typed
		// around it were removed before storing.
		JsonObject kept = row("feedback", "content", "希望多一些母婴用品");
		assertEquals(PHONE, kept.get("contactInfo").getAsString());
		// The seeded customer's id is 1, the same id LoginTest finds behind the session.
		assertEquals("1", kept.get("customerId").getAsString());
	}

	@Test
	public void emptyContentIsNotSent() {
		FeedbackActivity feedback = openFeedback();
		type(feedback, R.id.feedback_content_et, "  ");
		type(feedback, R.id.feedback_contect_et, PHONE);
		tapUntilToast(feedback, R.id.submit_b, "反馈内容不能为空！");
		assertFalse(feedback.isFinishing());
		// The seed is restored before each test, so any row with this contact could only have come
		// from the rejected submission.
		assertNull(row("feedback", "contactInfo", PHONE));
	}
}
