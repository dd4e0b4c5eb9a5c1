/*
 * Tests after-sale requests: picking units of a finished order, the return and exchange forms, the
 * request list's cancel and delete actions, and a request's detail. `productList` opens an order's
 * detail, waits for it to load and follows its after-sale button. The static helpers here are also
 * imported by the other after-sale tests. `row` lays the window out at a fixed 480 by 2400 and
 * maps an adapter position to the child view. `tap` clicks a row or a view inside it and drains
 * the main looper, and `text` reads a `TextView`.
 */
package com.altetra.aftersale;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.altetra.R;
import com.altetra.ShopTestCase;
import com.altetra.activity.OrderDetailActivity;
import com.altetra.activity.SaleAfterOrderConfirmActivity;
import com.altetra.activity.SaleAfterOrderDetailActivity;
import com.altetra.activity.SaleAfterOrderListActivity;
import com.altetra.activity.SaleAfterProductListActivity;

/** After-sale request, after-sale list and detail. */
public class SaleAfterTest extends ShopTestCase {

	/** From order 5003's after-sale button, one of its two biscuits is returned. */
	@Test
	public void returnUnitsOfAFinishedOrder() {
		login();
		SaleAfterProductListActivity list = productList("5003");
		ListView lv = list.findViewById(R.id.product_lv);
		assertEquals(3, lv.getAdapter().getCount()); // a row per unit: 1 formula, 2 biscuits
		// Selecting and deselecting the first biscuit leaves only the second biscuit, row 2,
		// picked, so one unit is returned.
		tap(list, lv, 1, R.id.select_iv);
		tap(list, lv, 1, R.id.select_iv); // deselected again
		tap(list, lv, 2, R.id.select_iv);
		list.findViewById(R.id.next_tv).performClick();
		SaleAfterOrderConfirmActivity confirm = Robolectric.buildActivity(SaleAfterOrderConfirmActivity.class,
				shadowOf(list).getNextStartedActivity()).setup().get();
		((EditText) confirm.findViewById(R.id.desc_content_et)).setText("尺寸不合适");
		((EditText) confirm.findViewById(R.id.account_content_et)).setText("6222000011112222");
		((EditText) confirm.findViewById(R.id.total_content_et)).setText("30");
		confirm.findViewById(R.id.submit_tv).performClick();
		waitFor(confirm::isFinishing);
		assertEquals("成功申请退货！", ShadowToast.getTextOfLatestToast());

		SaleAfterOrderListActivity requests = Robolectric.buildActivity(SaleAfterOrderListActivity.class,
				shadowOf(confirm).getNextStartedActivity()).setup().get();
		ListView rlv = requests.findViewById(R.id.order_lv);
		waitFor(() -> rlv.getAdapter().getCount() == 5); // header, 3 requests, footer
		// The new request is first in the list, and tapping it starts its detail screen.
		assertEquals("已经申请退货", text(tap(requests, rlv, 0, 0), R.id.order_status));
		SaleAfterOrderDetailActivity detail = Robolectric.buildActivity(SaleAfterOrderDetailActivity.class,
				shadowOf(requests).getNextStartedActivity()).setup().get();
		LinearLayout items = detail.findViewById(R.id.other_item_LL);
		// The detail shows only the one returned biscuit, with a count of x1.
		waitFor(() -> items.getChildCount() == 1);
		assertEquals("袋鼠饼干", text(items, R.id.name_tv));
		assertEquals("x1", text(items, R.id.count_tv));
		assertEquals("退货申请已经提交成功！", text(detail.findViewById(R.id.progress_line), R.id.point_content_tv));
		assertEquals("订单号:5003", text(detail.getWindow().getDecorView(), R.id.org_order_no_tv));
		// the order itself is now being returned
		OrderDetailActivity order = Robolectric.buildActivity(OrderDetailActivity.class,
				new Intent().putExtra("orderId", "5003")).setup().get();
		// The original order's title must change to the returning status once the request exists.
		waitFor(() -> "退货中".equals(text(order.getWindow().getDecorView(), R.id.title_tv)));
	}

	/** Nothing picked, then no refund account, then an exchange instead. */
	@Test
	public void exchangeAfterTheChecksOfAReturn() {
		login();
		SaleAfterProductListActivity list = productList("5003");
		ListView lv = list.findViewById(R.id.product_lv);
		// With nothing picked, the next button only warns and starts nothing.
		list.findViewById(R.id.next_tv).performClick();
		assertEquals("请选择您需要退换的商品！", ShadowToast.getTextOfLatestToast());
		tap(list, lv, 0, R.id.select_iv);
		list.findViewById(R.id.next_tv).performClick();
		SaleAfterOrderConfirmActivity confirm = Robolectric.buildActivity(SaleAfterOrderConfirmActivity.class,
				shadowOf(list).getNextStartedActivity()).setup().get();
		confirm.findViewById(R.id.submit_tv).performClick();
		assertEquals("请先输入收款账户！", ShadowToast.getTextOfLatestToast());
		// The return form warned that a refund account is missing; after switching to exchange,
		// the same empty form submits.
		confirm.findViewById(R.id.replace_b).performClick();
		confirm.findViewById(R.id.submit_tv).performClick();
		waitFor(confirm::isFinishing);
		assertEquals("成功申请换货！", ShadowToast.getTextOfLatestToast());
	}

	/** The agreed exchange shows the return address, is cancelled, then deleted; the done one opens. */
	@Test
	public void listCancelDeleteAndDetail() {
		login();
		SaleAfterOrderListActivity requests = Robolectric.buildActivity(SaleAfterOrderListActivity.class).setup().get();
		ListView lv = requests.findViewById(R.id.order_lv);
		// A header, two requests and a footer; `returnUnitsOfAFinishedOrder` adds a third, giving
		// 5.
		waitFor(() -> lv.getAdapter().getCount() == 4);
		// The first request is the agreed exchange, whose return-address button shows the address
		// in a dialog.
		View agreed = tap(requests, lv, 0, R.id.return_address_btn);
		assertEquals("商家已同意换货", text(agreed, R.id.order_status));
		TextView address = ShadowDialog.getLatestDialog().findViewById(R.id.message_tv);
		assertEquals("收件人:李老板\n收件人电话:0571-88000003\n收货人地址:杭州市上城区湖滨路3号", address.getText().toString());
		// The dialog is closed before the list is tapped again.
		ShadowDialog.getLatestDialog().dismiss();

		tap(requests, lv, 0, R.id.cancel_apply_btn);
		waitFor(() -> "已取消".equals(text(row(requests, lv, 0), R.id.order_status)));
		assertEquals("取消换货订单成功！", ShadowToast.getTextOfLatestToast());
		tap(requests, lv, 0, R.id.del_order_btn);
		// Deleting removes the cancelled row, so the count drops from 4 to 3.
		waitFor(() -> lv.getAdapter().getCount() == 3);
		assertEquals("删除订单成功！", ShadowToast.getTextOfLatestToast());

		tap(requests, lv, 0, 0);
		Intent toDetail = shadowOf(requests).getNextStartedActivity();
		// For this request the detail intent carries `orderType` 2.
		assertEquals(2, toDetail.getIntExtra("orderType", 0));
		SaleAfterOrderDetailActivity detail = Robolectric.buildActivity(SaleAfterOrderDetailActivity.class, toDetail)
				.setup().get();
		View root = detail.getWindow().getDecorView();
		waitFor(() -> "已完成".equals(text(root, R.id.order_status_tv)));
		assertEquals("包装破损", text(root, R.id.order_reason_tv));
		assertEquals("本地好物", text(root, R.id.shop_name_tv));
		assertEquals("x1", text(detail.findViewById(R.id.other_item_LL), R.id.count_tv));
	}

	/** Without a session the list shows the server's refusal. */
	@Test
	public void listAsksForALogin() {
		// With no login first, the list's request carries no session and the toast shows the
		// server's refusal.
		Robolectric.buildActivity(SaleAfterOrderListActivity.class).setup();
		waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("请先登录！", ShadowToast.getTextOfLatestToast());
	}

	private static SaleAfterProductListActivity productList(String orderId) {
		OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
				new Intent().putExtra("orderId", orderId)).setup().get();
		// Waiting for the status title makes sure the order has loaded before its after-sale
		// button is used.
		waitFor(() -> "待评价".equals(text(detail.getWindow().getDecorView(), R.id.title_tv)));
		detail.findViewById(R.id.after_sale_btn).performClick();
		return Robolectric.buildActivity(SaleAfterProductListActivity.class, shadowOf(detail).getNextStartedActivity())
				.setup().get();
	}

	/** The row of a list (by adapter position) as laid out on the screen. */
	static View row(Activity a, ListView lv, int position) {
		View root = a.getWindow().getDecorView();
		// Lays out the whole window at a fixed size so the `ListView` creates its row views; in a
		// screen that is never drawn, the list would have no children.
		root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 480, 2400);
		// Children exist only for visible rows. The child index is the adapter position plus the
		// header count minus the first visible position, and an off-screen row gives `null`.
		return lv.getChildAt(position + lv.getHeaderViewsCount() - lv.getFirstVisiblePosition());
	}

	/** Taps a view of a row (the row itself for id 0); returns the row. */
	static View tap(Activity a, ListView lv, int position, int id) {
		View row = row(a, lv, position);
		(id == 0 ? row : row.findViewById(id)).performClick();
		shadowOf(Looper.getMainLooper()).idle(); // the rows hand taps on through a Handler
		return row;
	}

	/**
	 * Casts whatever view has the id under the parent to `TextView`, so the id must name a text
	 * view there.
	 */
	static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}
}
