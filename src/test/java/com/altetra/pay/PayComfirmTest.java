/*
 * Tests the payment of order 5001 with a coupon, spare cash or a gift card, a newly placed order
 * with member and shop discounts, and the online channels. pay5001() logs in and opens the payment
 * screen from 5001's detail screen, waiting until the total shows 53.94. Each test then changes
 * the payment means and checks the total on screen, then the order status and balances read from
 * the server. The online channels are driven by feeding their started intents or results back into
 * the app.
 */
package com.altetra.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.allinpay.appayassistex.APPayActivity;
import com.altetra.R;
import com.altetra.activity.OrderDetailActivity;
import com.altetra.activity.OrderListActivity;
import com.altetra.activity.PayComfirmActivity;
import com.altetra.activity.PaySuccessActivity;
import com.altetra.base.AppConfig;
import com.altetra.base.BaseApplication;
import com.altetra.wxapi.WXPayEntryActivity;
import com.bridatec.json.KJSON;
import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseResp;

/** Paying an order (PayComfirmActivity, PaySuccessActivity, WXPayEntryActivity). */
public class PayComfirmTest extends PayTestCase {

	/** 5001 as its detail screen opens it: 50 + tax 5.94 + freight 8, less the largest usable coupon (10). */
	private static PayComfirmActivity pay5001() {
		login();
		OrderDetailActivity detail = start(OrderDetailActivity.class, new Intent().putExtra("orderId", "5001"));
		waitForText(detail, R.id.title_tv, "等待支付");
		detail.findViewById(R.id.pay_btn).performClick();
		PayComfirmActivity pay = next(detail, PayComfirmActivity.class);
		// The total 53.94 is 50 + 5.94 + 8 - 10.
		waitForText(pay, R.id.order_payment_tv, "合   计:53.94");
		return pay;
	}

	private static KJSON order5001() {
		return get(AppConfig.GET_ORDERDETAIL_URL + "?id=5001").getJO("data");
	}

	@Test
	public void couponAndSpareCashPayTheOrderInFull() {
		PayComfirmActivity pay = pay5001();
		// Tapping spare cash opens the password dialog, and typing the password covers the rest of
		// the total.
		pay.findViewById(R.id.spare_cash_lab_iv).performClick();
		typeInDialog(PAY_PASSWORD);
		waitForText(pay, R.id.order_payment_tv, "合   计:0.00");
		pay.findViewById(R.id.submit_btn).performClick();

		OrderListActivity list = next(pay, OrderListActivity.class);
		assertEquals("我的订单", text(list, R.id.title_2tv));
		// Status 2 means paid, and the spare cash drops from 300 by the 53.94 it covered, leaving
		// 246.06.
		assertEquals(2, order5001().getInt("status"));
		assertEquals(300 - 53.94, get(AppConfig.GET_SPARE_CASH_URL).getJO("data").getFloat("amount"), 0.001);
	}

	/** The coupon picker: its first row takes the coupon off, and the coupon's own row puts it back. */
	@Test
	public void theCouponPickerAppliesTheCouponOfTheRow() {
		PayComfirmActivity pay = pay5001();
		pay.findViewById(R.id.coupon_lab_iv).performClick();
		((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv)).performItemClick(null, 0, 0);
		waitForText(pay, R.id.order_payment_tv, "合   计:63.94");
		pay.findViewById(R.id.coupon_lab_iv).performClick();
		ListView coupons = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv);
		// The last row is the coupon's own row, and picking it restores 53.94.
		int last = coupons.getCount() - 1;
		coupons.performItemClick(null, last, last);
		waitForText(pay, R.id.order_payment_tv, "合   计:53.94");
	}

	@Test
	public void aGiftCardPaysTheRest() {
		PayComfirmActivity pay = pay5001();
		pay.findViewById(R.id.gift_card_lab_tv).performClick();
		Dialog dialog = typeInDialog("GC1002");
		// GC1002 is refused in the dialog's check text, and the dialog stays open for the next
		// card.
		waitFor(() -> ((TextView) dialog.findViewById(R.id.check_tv)).getText().toString().equals("此礼品卡不可用"));
		typeInDialog("GC1001");
		waitForText(pay, R.id.order_payment_tv, "合   计:0.00");
		String row = ((TextView) ((LinearLayout) pay.findViewById(R.id.gift_card_ll)).getChildAt(0)).getText().toString();
		// 53.94 is taken from the card, and the remaining 46.06 means the card held 100.
		assertTrue(row, row.contains("本次抵扣53.94        余额:46.06"));
		pay.findViewById(R.id.submit_btn).performClick();

		next(pay, OrderListActivity.class);
		assertEquals(2, order5001().getInt("status"));
		assertEquals(46.06f, get(AppConfig.GET_GIFTCARD_URL + "?no=GC1001").getJO("data").getFloat("amount"), 0.001);
	}

	@Test
	public void wrongPaymentPasswordKeepsTheSpareCash() {
		PayComfirmActivity pay = pay5001();
		pay.findViewById(R.id.spare_cash_lab_iv).performClick();
		Dialog dialog = typeInDialog("000000");
		waitFor(() -> ((TextView) dialog.findViewById(R.id.check_tv)).getText().toString().equals("密码错误，请重试！"));
		// A wrong password leaves the total untouched.
		assertEquals("合   计:53.94", text(pay, R.id.order_payment_tv));
		// The session ends on the server: the check's error text shows, not its JSON.
		server.reset();
		typeInDialog(PAY_PASSWORD);
		waitForToast("请先登录！");
	}

	/** The second customer (gold, 5% off) buys 5 x 19.9 (on flash sale) in a shop that takes 10 off above 99. */
	@Test
	public void memberDiscountAddsToTheFullReduction() {
		login("13900139000", PASSWORD);
		// The order is placed directly through the app's own network call for shop 1, with five of
		// item 1002, and the new id is read from the reply's orderIds.
		KJSON split = new KJSON(BaseApplication.getInstance().submitDataToNet(AppConfig.POST_ORDER_ADD_URL, new String[][] { { "orderInfo",
				"{\"logisticsInfo\":{\"type\":1},\"list\":[{\"franchiseeId\":\"1\",\"itemList\":[{\"id\":\"1002\",\"amount\":5}]}]}" } }).getContent());
		String id = split.getJO("data").getJA("orderIds").getString(0);
		float payment = get(AppConfig.GET_ORDERDETAIL_URL + "?id=" + id).getJO("data").getFloat("payment");

		PayComfirmActivity pay = start(PayComfirmActivity.class, new Intent().putExtra("orderId", id));
		waitForText(pay, R.id.order_promotion_lab_tv, "已优惠14.98");
		// 5 x 19.9 = 99.5; 5% off that is 4.975, rounded to 4.98, and with the 10 reduction the
		// discount is 14.98, so 99.5 + 11.85 - 14.98 = 96.37.
		assertEquals(99.5f + 11.85f - 14.98f, payment, 0.001);
		assertEquals("合   计:96.37", text(pay, R.id.order_payment_tv));
	}

	/** WeChat, Alipay and Allinpay never confirm a payment: each shows the app's not-paid branch. */
	@Test
	public void onlineChannelsLeaveTheOrderUnpaid() {
		PayComfirmActivity pay = pay5001();
		// The coupon is removed first, so the total being sent is 63.94.
		pay.findViewById(R.id.coupon_lab_iv).performClick();
		ListView coupons = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv);
		coupons.performItemClick(null, 0, 0);
		waitForText(pay, R.id.order_payment_tv, "合   计:63.94");

		pay.findViewById(R.id.weipay_lab_tv).performClick();
		pay.findViewById(R.id.submit_btn).performClick();
		// The intent meant for WeChat is started asynchronously, so the test waits until it has
		// been started.
		waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
		Intent wx = shadowOf(pay).getNextStartedActivity();
		// Built with that intent and given no real WeChat answer, the entry screen shows the
		// failure toast and finishes.
		WXPayEntryActivity entry = start(WXPayEntryActivity.class, wx);
		waitForToast("支付失败，请重试！");
		assertTrue(entry.isFinishing());

		pay.findViewById(R.id.alipay_lab_tv).performClick();
		pay.findViewById(R.id.submit_btn).performClick();
		waitForToast("支付失败");

		pay.findViewById(R.id.tonglian_lab_tv).performClick();
		pay.findViewById(R.id.submit_btn).performClick();
		APPayActivity allinpay = next(pay, APPayActivity.class);
		// The Allinpay screen's result code and intent are handed back to the payment screen as
		// the result of the request it started.
		shadowOf(pay).receiveResult(shadowOf(pay).getNextStartedActivityForResult().intent,
				shadowOf(allinpay).getResultCode(), shadowOf(allinpay).getResultIntent());
		waitForToast("支付失败！");
		// After all three channels, the order is still at status 1, unpaid.
		assertEquals(1, order5001().getInt("status"));

		// Had WeChat paid (a reply only a test makes), its entry opens the success page of this order.
		WXPayEntryActivity paid = start(WXPayEntryActivity.class, wx);
		// A hand-made response with errCode 0 and the pay command type takes the entry screen down
		// its success path.
		paid.onResp(new BaseResp() {
			{
				errCode = 0;
			}

			@Override
			public int getType() {
				return ConstantsAPI.COMMAND_PAY_BY_WX;
			}
		});
		PaySuccessActivity success = next(paid, PaySuccessActivity.class);
		assertEquals("已成功支付订单，正准备发货！", text(success, R.id.lab_tv));
		success.findViewById(R.id.go_orderlist_b).performClick();
		// The success page's button opens the order list filtered to awaiting shipment.
		assertEquals("待发货", text(next(success, OrderListActivity.class), R.id.title_2tv));
	}
}
