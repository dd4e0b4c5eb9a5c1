/*
 * Tests the spare cash balance, a 500 top-up through channels that never confirm payment, the
 * top-up success page, and the trade list and trade detail. The test first pays order 5001 from
 * spare cash through the app's own network call, so the balance and the trade list both have a
 * known payment to show. The channel screens are then driven by feeding their started intents, or
 * a hand-made WeChat reply, back into the app.
 */
package com.altetra.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.altetra.R;
import com.altetra.activity.RechargeActivity;
import com.altetra.activity.RechargeSuccessActivity;
import com.altetra.activity.SpareCashActivity;
import com.altetra.activity.TradeDetailActivity;
import com.altetra.activity.TradeListActivity;
import com.altetra.base.AppConfig;
import com.altetra.base.BaseApplication;
import com.altetra.wxapi.WXPayEntryActivity;
import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseResp;

/** Spare cash (300 seeded, one top-up trade), recharge by the unpaid channels, its success page, trades. */
public class SpareCashTest extends PayTestCase {

	@Test
	public void balanceTopUpAndTrades() {
		login();
		// 53.94 of spare cash pays 5001 with coupon 1: a trade of type 1.
		BaseApplication.getInstance().submitDataToNet(AppConfig.POST_ORDER_PAYMENT_URL, new String[][] { { "id", "5001" },
				{ "source", "41" }, { "couponId", "1" }, { "cash", "53.94" }, { "giftInfo", "[]" }, { "paymentType", "0" } });
		SpareCashActivity cash = start(SpareCashActivity.class, new Intent());
		waitForText(cash, R.id.spare_cash_tv, "246.06");

		// The 500 preset is selected, and the recharge screen receives it as its amount.
		cash.findViewById(R.id.c500_tv).performClick();
		cash.findViewById(R.id.submit_btn).performClick();
		RechargeActivity recharge = next(cash, RechargeActivity.class);
		assertEquals("500", text(recharge, R.id.money_tv));
		// Submitting before a channel is chosen only shows a prompt.
		recharge.findViewById(R.id.submit_btn).performClick();
		waitForToast("请先选择支付方式");
		recharge.findViewById(R.id.alipay_lab_tv).performClick();
		recharge.findViewById(R.id.submit_btn).performClick();
		waitForToast("支付失败");
		recharge.findViewById(R.id.weipay_lab_tv).performClick();
		recharge.findViewById(R.id.submit_btn).performClick();
		waitFor(() -> shadowOf(recharge).peekNextStartedActivity() != null);
		// This WeChat intent is used twice: once unanswered, which fails, and once with a success
		// reply.
		Intent wx = shadowOf(recharge).getNextStartedActivity();
		start(WXPayEntryActivity.class, wx);
		waitForToast("支付失败，请重试！");

		// Had WeChat paid (a reply only a test makes), the success page shows the amount, the channel and the balance.
		WXPayEntryActivity paid = start(WXPayEntryActivity.class, wx);
		paid.onResp(new BaseResp() {
			{
				errCode = 0;
			}

			@Override
			public int getType() {
				return ConstantsAPI.COMMAND_PAY_BY_WX;
			}
		});
		RechargeSuccessActivity success = next(paid, RechargeSuccessActivity.class);
		// The amount is shown as a float, hence "500.0".
		assertEquals("500.0", text(success, R.id.recharge_money_tv));
		assertEquals("微信", text(success, R.id.rechange_type_tv));
		// The balance is still 246.06, since no top-up payment ever reached the server.
		waitForText(success, R.id.spare_cash_total_tv, "246.06");

		// The unpaid top-ups are no trades: the payment, then the seeded top-up.
		cash.findViewById(R.id.title_2right_button).performClick();
		TradeListActivity trades = next(cash, TradeListActivity.class);
		ListView lv = trades.findViewById(R.id.lv);
		waitFor(() -> rows(lv).getCount() > 0);
		// Two trades: row 0 is the 5001 payment and row 1 the seeded 300 top-up.
		assertEquals(2, rows(lv).getCount());
		View row = rows(lv).getView(1, null, lv);
		assertEquals("充值", ((TextView) row.findViewById(R.id.trade_lab_tv)).getText().toString());
		assertEquals("+ 300.0", ((TextView) row.findViewById(R.id.trade_money_tv)).getText().toString());
		// The tap on row 0 opens the payment's detail, showing its amount, shop and order.
		lv.performItemClick(rows(lv).getView(0, null, lv), 0, 0);
		TradeDetailActivity detail = next(trades, TradeDetailActivity.class);
		assertEquals("-53.94", text(detail, R.id.trade_tv));
		assertEquals("东京优品", text(detail, R.id.owner_name_tv));
		assertEquals("5001", text(detail, R.id.orderid_tv));
	}
}
