/*
 * Tests message categories, a category's list and an item's Q&A thread, building each screen from
 * the intent the previous one started. List counts include a header and a footer, so n messages
 * read as n + 2. Rows are fetched by adapter position through `SaleAfterTest.row`, which skips the
 * header. `touch` replays a finger on the window's root view to trigger a pull reload or a long
 * press. `click` sends item clicks for lists that react through the item-click path rather than
 * through clicks on row views. Unread badges are checked again after restarting the category
 * screen.
 */
package com.altetra.aftersale;

import static com.altetra.aftersale.SaleAfterTest.row;
import static com.altetra.aftersale.SaleAfterTest.tap;
import static com.altetra.aftersale.SaleAfterTest.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.altetra.R;
import com.altetra.ShopTestCase;
import com.altetra.activity.MessageCategoryActivity;
import com.altetra.activity.MessageListActivity;
import com.altetra.activity.ProductMessageDetailActivity;
import com.altetra.activity.TestActivity;
import com.altetra.model.MessageVO;
import com.google.gson.JsonParser;

/** Messages: categories with unread counts, a category's list, an item's Q&A thread. */
public class MessageTest extends ShopTestCase {

	/** From the home tab's message button: read the Q&A reply, ask again, and its kind has no unread left. */
	@Test
	public void readAnItemsAnswerAndAskAgain() {
		login();
		TestActivity main = Robolectric.buildActivity(TestActivity.class).setup().get();
		// The message button may not exist yet after setup, so the test waits for it before
		// clicking.
		waitFor(() -> main.findViewById(R.id.message_b) != null);
		main.findViewById(R.id.message_b).performClick();
		ActivityController<MessageCategoryActivity> cc = Robolectric.buildActivity(MessageCategoryActivity.class,
				shadowOf(main).getNextStartedActivity()).setup();
		MessageCategoryActivity categories = cc.get();
		ListView clv = categories.findViewById(R.id.msg_category_lv);
		// Category row 3 has three unread and row 2 has one; row 2 opens list type 3, where the
		// Q&A answer is.
		waitFor(() -> "3".equals(text(row(categories, clv, 3), R.id.unReadCount_tv)));
		assertEquals("系统通知", text(row(categories, clv, 3), R.id.msg_category_title));
		assertEquals("1", text(row(categories, clv, 2), R.id.unReadCount_tv));

		click(categories, clv, 2);
		Intent toList = shadowOf(categories).getNextStartedActivity();
		assertEquals(3, toList.getIntExtra("type", 0));
		MessageListActivity list = Robolectric.buildActivity(MessageListActivity.class, toList).setup().get();
		ListView mlv = list.findViewById(R.id.msg_lv);
		waitFor(() -> mlv.getAdapter().getCount() == 3); // header, the answer, footer
		// Tapping the answer row both returns its text and starts the thread screen used next.
		assertEquals("保质期12个月", text(tap(list, mlv, 0, 0), R.id.msg_content));
		ProductMessageDetailActivity thread = Robolectric.buildActivity(ProductMessageDetailActivity.class,
				shadowOf(list).getNextStartedActivity()).setup().get();
		ListView tlv = thread.findViewById(R.id.consult_lv);
		waitFor(() -> tlv.getAdapter().getCount() == 1);
		thread.findViewById(R.id.submit_b).performClick();
		// With the field empty, submitting only warns and posts nothing.
		assertEquals("咨询内容不能为空！", ShadowToast.getTextOfLatestToast());
		((EditText) thread.findViewById(R.id.consult_et)).setText("开封后能放多久？");
		thread.findViewById(R.id.submit_b).performClick();
		// The thread grows from one entry to two once the question is posted.
		waitFor(() -> tlv.getAdapter().getCount() == 2);
		assertEquals("咨询成功，商家稍后会回复您！", ShadowToast.getTextOfLatestToast());

		// Restarting the category screen reloads the counts; the Q&A category must then hide its
		// unread badge.
		cc.pause().stop().restart();
		waitFor(() -> row(categories, clv, 2).findViewById(R.id.unReadCount_tv).getVisibility() == View.GONE);
	}

	/** The system notices: ten a page, the rest on load-more, a pull reloads; a long press deletes the one pressed, a tap reads one. */
	@Test
	public void systemNoticesPageDeleteAndRead() {
		login();
		// Adds ten older notices with ids "910" to "919" and status 2. With the eleven already
		// there this makes 21 notices, read as 10 + 10 + 1, so the counts run 12, 22, then 23.
		for (int k = 10; k < 20; k++) { // older notices for a third page
			rows("messages").add(JsonParser.parseString("{\"id\":\"9" + k + "\",\"customerId\":\"1\",\"type\":4,"
					+ "\"title\":\"系统公告" + k + "\",\"content\":\"\",\"status\":2,\"sendTime\":\"-30d\"}"));
		}
		MessageListActivity list = Robolectric.buildActivity(MessageListActivity.class, new Intent().putExtra("type", 4))
				.setup().get();
		ListView lv = list.findViewById(R.id.msg_lv);
		waitFor(() -> lv.getAdapter().getCount() == 12); // header, 10 notices, footer
		// Called only for its layout pass, so the footer view exists before it is clicked.
		row(list, lv, 0);
		list.findViewById(R.id.xlistview_footer_content).performClick();
		waitFor(() -> lv.getAdapter().getCount() == 22);
		list.findViewById(R.id.xlistview_footer_content).performClick();
		waitFor(() -> lv.getAdapter().getCount() == 23);
		// Dragging the first row down by 400 pixels triggers the pull reload, which goes back to
		// page 0 with 12 entries.
		touch(list, row(list, lv, 0), 400); // pulled down: page 0 again
		waitFor(() -> lv.getAdapter().getCount() == 12);

		View pressed = row(list, lv, 1);
		assertEquals("系统维护通知", text(pressed, R.id.msg_title));
		// A `dy` of 0 means the finger is held for a second, long enough for the long press that
		// opens the delete dialog.
		touch(list, pressed, 0); // held
		ShadowDialog.getLatestDialog().findViewById(R.id.sure_b).performClick();
		// The count stays at 12 because a later notice moves up to fill the first page; row 1 then
		// shows the next notice's title.
		waitFor(() -> lv.getAdapter().getCount() == 12 && "系统公告1".equals(text(row(list, lv, 1), R.id.msg_title)));

		// Status 2 before the tap and 1 after it tell an unread notice from a read one.
		assertEquals(2, ((MessageVO) lv.getAdapter().getItem(1)).status); // the header is item 0
		tap(list, lv, 0, 0);
		waitFor(() -> ((MessageVO) lv.getAdapter().getItem(1)).status == 1);
	}

	/** A recommendation opens its web page; an order notice opens the order, its parcel opens the tracking page. */
	@Test
	public void tapsOpenWhatTheyAreAbout() {
		login();
		MessageListActivity list = Robolectric.buildActivity(MessageListActivity.class, new Intent().putExtra("type", 1))
				.setup().get();
		ListView lv = list.findViewById(R.id.msg_lv);
		waitFor(() -> lv.getAdapter().getCount() == 4);
		tap(list, lv, 0, 0);
		assertEquals(server.baseUrl() + "/web/page?id=1", shadowOf(list).getNextStartedActivity().getStringExtra("url"));

		MessageListActivity orders = Robolectric.buildActivity(MessageListActivity.class, new Intent().putExtra("type", 2))
				.setup().get();
		ListView olv = orders.findViewById(R.id.msg_lv);
		waitFor(() -> olv.getAdapter().getCount() == 3);
		tap(orders, olv, 0, 0);
		assertEquals("5002", shadowOf(orders).getNextStartedActivity().getStringExtra("orderId"));
		tap(orders, olv, 0, R.id.click_rl);
		waitFor(() -> shadowOf(orders).peekNextStartedActivity() != null);
		assertEquals(server.baseUrl() + "/web/express?id=5002", shadowOf(orders).getNextStartedActivity().getStringExtra("url"));
	}

	/** A finger on a view: dragged down by dy, or held for a second when dy is 0. */
	static void touch(Activity a, View v, int dy) {
		// Every event lands 20 pixels right of and below the view's top-left corner, in window
		// coordinates.
		int[] at = new int[2];
		v.getLocationInWindow(at);
		View root = a.getWindow().getDecorView();
		long t = SystemClock.uptimeMillis();
		root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + 20, at[1] + 20, 0));
		// Sends twenty moves 16 ms apart, spreading `dy` evenly. With `dy` 400, k * dy / 20 adds
		// 20 pixels per step, and the last step reaches exactly 400.
		for (int k = 1; k <= 20 && dy != 0; k++) {
			root.dispatchTouchEvent(MotionEvent.obtain(t, t + k * 16, MotionEvent.ACTION_MOVE, at[0] + 20, at[1] + 20 + k * dy / 20, 0));
		}
		// With `dy` 0 no up event is sent, so the press stays down while the looper advances.
		if (dy != 0) {
			root.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, at[0] + 20, at[1] + 20 + dy, 0));
		}
		// Moves the main looper's clock on by one second, running posted work such as a long-press
		// check.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	/** A tap on a row of a list that takes item clicks. */
	static void click(Activity a, ListView lv, int position) {
		View row = row(a, lv, position);
		// The row's position passed to `performItemClick` must include the header views, while the
		// id argument gets the plain position.
		lv.performItemClick(row, position + lv.getHeaderViewsCount(), position);
	}
}
