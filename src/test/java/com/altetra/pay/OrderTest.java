/*
 * Tests the orders screens against seeded orders on the test server. shown() waits for a list to
 * load and renders it as "id status" pairs. tapRow() taps a button on the first row, and status()
 * reads an order's status back from the server. The first test opens each status filter from the
 * "my" tab, then uses the lists it built to pay, comment, track and confirm receipt. The second
 * test cancels, deletes, tracks and confirms orders from the detail screen.
 */
package com.altetra.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.altetra.R;
import com.altetra.activity.CommentActivity;
import com.altetra.activity.OrderDetailActivity;
import com.altetra.activity.OrderListActivity;
import com.altetra.activity.PayComfirmActivity;
import com.altetra.activity.TestActivity;
import com.altetra.activity.WebActivity;
import com.altetra.base.AppConfig;
import com.altetra.model.OrderVO;

/** OrderListActivity and OrderDetailActivity against the seeded orders 5001 to pay, 5002 shipped, 5003 to comment, 5004 done. */
public class OrderTest extends PayTestCase {

	/** "id status" of each row once the list has loaded. */
	private static String shown(OrderListActivity list) {
		ListView lv = list.findViewById(R.id.pullview);
		// Also returns when the list view is hidden, which is how an empty filter yields "" rather
		// than waiting forever.
		waitFor(() -> rows(lv).getCount() > 0 || lv.getVisibility() == View.GONE);
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < rows(lv).getCount(); i++) {
			View row = rows(lv).getView(i, null, lv);
			sb.append(i > 0 ? "," : "").append(((OrderVO) rows(lv).getItem(i)).id).append(' ')
					.append(((TextView) row.findViewById(R.id.order_status)).getText());
		}
		return sb.toString();
	}

	/**
	 * Always uses row 0, so it acts on the first order of that list.
	 */
	private static void tapRow(OrderListActivity list, int button) {
		ListView lv = list.findViewById(R.id.pullview);
		rows(lv).getView(0, null, lv).findViewById(button).performClick();
	}

	private static int status(String id) {
		return get(AppConfig.GET_ORDERDETAIL_URL + "?id=" + id).getJO("data").getInt("status");
	}

	@Test
	public void myTabOpensTheOrdersByStatusWithTheirActions() {
		login();
		TestActivity main = start(TestActivity.class, new Intent());
		((FragmentTabHost) main.findViewById(android.R.id.tabhost)).setCurrentTabByTag("my");
		waitFor(() -> main.findViewById(R.id.order_status1_tv) != null);
		// links[k] pairs with expected[k]: the screen title, then the rows that filter should
		// show.
		int[] links = { R.id.my_order_rl, R.id.order_status1_tv, R.id.order_status2_tv, R.id.order_status3_tv,
				R.id.order_status4_tv, R.id.order_status5_tv };
		String[][] expected = { { "我的订单", "5001 等待支付,5002 待收货,5003 待评价,5004 完成" }, { "待付款", "5001 等待支付" },
				{ "待发货", "" }, { "待提货", "" }, { "待收货", "5002 待收货" }, { "待评价", "5003 待评价" } };
		OrderListActivity[] lists = new OrderListActivity[links.length];
		for (int k = 0; k < links.length; k++) {
			main.findViewById(links[k]).performClick();
			lists[k] = next(main, OrderListActivity.class);
			assertEquals(expected[k][0], text(lists[k], R.id.title_2tv));
			// The title is passed as the assertion message, so a failure names the filter that
			// went wrong.
			assertEquals(expected[k][0], expected[k][1], shown(lists[k]));
		}

		// lists[1] is the to-pay filter, lists[5] the to-comment filter and lists[4] the
		// to-receive filter, matching the positions in links.
		tapRow(lists[1], R.id.pay_btn);
		assertEquals("5001", next(lists[1], PayComfirmActivity.class).getIntent().getStringExtra("orderId"));
		tapRow(lists[5], R.id.comment_btn);
		assertEquals("5003", ((OrderVO) next(lists[5], CommentActivity.class).getIntent().getSerializableExtra("Order")).id);
		tapRow(lists[4], R.id.logistics_btn);
		String url = next(lists[4], WebActivity.class).getIntent().getStringExtra("url");
		assertTrue(url, url.endsWith("/web/express?id=5002"));
		tapRow(lists[4], R.id.delivered_btn);
		waitForToast("确认收货成功！");
		// Once receipt is confirmed, 5002 leaves the to-receive list, and the server then reports
		// status 4.
		waitFor(() -> shown(lists[4]).isEmpty());
		assertEquals(4, status("5002"));
	}

	@Test
	public void detailCancelsDeletesConfirmsAndTracks() {
		login();
		Intent toDetail = new Intent().putExtra("orderId", "5001");
		OrderDetailActivity detail = start(OrderDetailActivity.class, toDetail);
		waitForText(detail, R.id.title_tv, "等待支付");
		assertEquals(View.GONE, detail.findViewById(R.id.delivered_btn).getVisibility());
		detail.findViewById(R.id.cancel_btn).performClick();
		waitForToast("取消订单成功！");
		assertTrue(detail.isFinishing());
		// A cancelled order has status 0 on the server.
		assertEquals(0, status("5001"));

		// The same intent is reused, and the screen now shows the cancelled state with a delete
		// button.
		OrderDetailActivity cancelled = start(OrderDetailActivity.class, toDetail);
		waitForText(cancelled, R.id.title_tv, "已取消");
		cancelled.findViewById(R.id.del_btn).performClick();
		waitForToast("删除订单成功！");
		assertEquals("订单不存在", get(AppConfig.GET_ORDERDETAIL_URL + "?id=5001").getString("error"));

		OrderDetailActivity shipped = start(OrderDetailActivity.class, new Intent().putExtra("orderId", "5002"));
		waitForText(shipped, R.id.title_tv, "待收货");
		shipped.findViewById(R.id.logistics_btn).performClick();
		WebActivity web = next(shipped, WebActivity.class);
		WebView page = web.findViewById(R.id.content);
		// The tracking page arrives through loadDataWithBaseURL, so the test reads both its base
		// URL and its HTML, which must contain the waybill number.
		waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
		assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().baseUrl.endsWith("/web/express?id=5002"));
		assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("SF1234567890"));
		assertEquals(View.VISIBLE, shipped.findViewById(R.id.delivered_btn).getVisibility());
		shipped.findViewById(R.id.delivered_btn).performClick();
		waitForToast("确认收货成功！");
		assertEquals(4, status("5002"));
	}
}
