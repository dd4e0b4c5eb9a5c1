/*
 * Logs in, opens order 5003 on its detail screen, goes to the comment screen, scores and writes a
 * comment for the first item, and submits. The test then checks the order's status on the server,
 * the comment list screen for item 2001, and the server's comment lists filtered by score.
 */
package com.altetra.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.altetra.R;
import com.altetra.activity.CommentActivity;
import com.altetra.activity.CommentListActivity;
import com.altetra.activity.OrderDetailActivity;
import com.altetra.base.AppConfig;

/** CommentActivity scores and comments each item of 5003 (items 2001 and 2005), opened from its detail screen. */
public class CommentTest extends PayTestCase {

	@Test
	public void commentsOfAFinishedOrderShowOnTheItem() {
		login();
		OrderDetailActivity detail = start(OrderDetailActivity.class, new Intent().putExtra("orderId", "5003"));
		waitForText(detail, R.id.title_tv, "待评价");
		detail.findViewById(R.id.comment_btn).performClick();
		CommentActivity comment = next(detail, CommentActivity.class);

		ViewGroup items = comment.findViewById(R.id.sv);
		// The comment screen holds one child view per entry, and the test expects three of them.
		assertEquals(3, items.getChildCount());
		View first = items.getChildAt(0);
		((ViewGroup) first.findViewById(R.id.comment_v)).getChildAt(3).performClick();
		((EditText) first.findViewById(R.id.comment_tv)).setText("味道一般，包装很好");
		comment.findViewById(R.id.submit_tv).performClick();
		waitForToast("商品评价成功！谢谢您的评价");
		assertTrue(comment.isFinishing());
		// After the submission the server reports status 9 for 5003.
		assertEquals(9, get(AppConfig.GET_ORDERDETAIL_URL + "?id=5003").getJO("data").getInt("status"));

		CommentListActivity list = start(CommentListActivity.class, new Intent().putExtra("itemId", "2001"));
		ListView lv = list.findViewById(R.id.comment_lv);
		// rows() strips any header or footer adapter, so the count is of comments only.
		waitFor(() -> rows(lv).getCount() > 0);
		assertEquals("味道一般，包装很好", ((TextView) rows(lv).getView(0, null, lv).findViewById(R.id.comment_tv)).getText().toString());
		// three stars file it under "normal"; the item left blank gets five and the server's default text
		assertTrue(get(AppConfig.GET_COMMENTLIST_BY_ITEMID_URL + "itemId=2001&score=3").toString().contains("味道一般"));
		assertTrue(get(AppConfig.GET_COMMENTLIST_BY_ITEMID_URL + "itemId=2005&score=5").toString().contains("好评！"));
	}
}
