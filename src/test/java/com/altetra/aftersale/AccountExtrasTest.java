/*
 * Tests coupons, points and favourites against the test server's data. Each activity is built
 * directly with Robolectric and fed the intent the previous screen started. Rows are read through
 * `SaleAfterTest.row` only after waiting for the adapter count, since data arrives after setup.
 * The points tests first call `loginWithAccount` so the app holds account info before the points
 * screens open. The exchange test spends 300 of 500 points, restarts the points screen to reload
 * it, and expects the balance, the history and the coupon count to follow from that.
 */
package com.altetra.aftersale;

import static com.altetra.aftersale.MessageTest.click;
import static com.altetra.aftersale.SaleAfterTest.row;
import static com.altetra.aftersale.SaleAfterTest.tap;
import static com.altetra.aftersale.SaleAfterTest.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.altetra.R;
import com.altetra.ShopTestCase;
import com.altetra.activity.CouponActivity;
import com.altetra.activity.FavorActivity;
import com.altetra.activity.MessageListActivity;
import com.altetra.model.FranchiseeVO;
import com.altetra.model.ItemVO;
import com.altetra.activity.ScoreActivity;
import com.altetra.activity.ScoreExchangeActivity;
import com.altetra.base.BaseApplication;

/** Coupons, points, favourites. */
public class AccountExtrasTest extends ShopTestCase {

	/** From an "other" message; the usable, used and expired tabs; a used coupon opens its order. */
	@Test
	public void couponTabs() {
		login();
		// Type 5 is the "other" messages list; its first message opens the coupon screen.
		MessageListActivity other = Robolectric.buildActivity(MessageListActivity.class, new Intent().putExtra("type", 5))
				.setup().get();
		ListView mlv = other.findViewById(R.id.msg_lv);
		// The three entries are presumably a header, one message and a footer, matching the list
		// counts `MessageTest` spells out for the same screen.
		waitFor(() -> mlv.getAdapter().getCount() == 3);
		tap(other, mlv, 0, 0);
		CouponActivity coupons = Robolectric.buildActivity(CouponActivity.class, shadowOf(other).getNextStartedActivity())
				.setup().get();
		ListView lv = coupons.findViewById(R.id.order_lv);
		waitFor(() -> lv.getAdapter().getCount() == 2);
		// The first usable coupon is worth 10, and its limit text comes from a minimum spend of
		// 50.0.
		assertEquals("10", text(row(coupons, lv, 0), R.id.value_tv));
		assertEquals("满50.0可用", text(row(coupons, lv, 0), R.id.limits_tv));
		assertEquals("东京优品", text(row(coupons, lv, 1), R.id.scope_tv));

		coupons.findViewById(R.id.tab_item_used).performClick();
		waitFor(() -> lv.getAdapter().getCount() == 1);
		assertEquals("5", text(row(coupons, lv, 0), R.id.value_tv));
		click(coupons, lv, 0);
		// A used coupon starts the order screen with the id of the order it was spent on.
		assertEquals("5004", shadowOf(coupons).getNextStartedActivity().getStringExtra("orderId"));
		coupons.findViewById(R.id.tab_item_outofdate).performClick();
		// Waits on the row's value rather than the count; the value changes from "5" only once the
		// expired list has replaced the used one.
		waitFor(() -> "15".equals(text(row(coupons, lv, 0), R.id.value_tv)));
	}

	/** The balance and history, then 3 of the 5 coupons that 500 points buy; back on the points screen. */
	@Test
	public void exchangePointsForCoupons() {
		loginWithAccount();
		ActivityController<ScoreActivity> sc = Robolectric.buildActivity(ScoreActivity.class).setup();
		ScoreActivity score = sc.get();
		ListView lv = score.findViewById(R.id.lv);
		waitFor(() -> lv.getAdapter().getCount() == 1);
		// Starts from a balance of 500, with one history row of 100.
		assertEquals("500", text(score.getWindow().getDecorView(), R.id.score_tv));
		assertEquals("100", text(row(score, lv, 0), R.id.score_value_tv));

		score.findViewById(R.id.title_2right_button).performClick();
		ScoreExchangeActivity exchange = Robolectric.buildActivity(ScoreExchangeActivity.class,
				shadowOf(score).getNextStartedActivity()).setup().get();
		View root = exchange.getWindow().getDecorView();
		waitFor(() -> "5".equals(text(root, R.id.amount_tv)));
		assertEquals("每100积分可以兑换以下优惠券", text(root, R.id.exchange_lab));
		// 500 points at 100 each buy at most 5, so this tap leaves 5. Two subtractions then give
		// 3.
		exchange.findViewById(R.id.add_iv).performClick(); // 5 is the most
		exchange.findViewById(R.id.subtract_iv).performClick();
		exchange.findViewById(R.id.subtract_iv).performClick();
		assertEquals("3", text(root, R.id.amount_tv));
		exchange.findViewById(R.id.submit_btn).performClick();
		waitFor(exchange::isFinishing);
		assertEquals("优惠券兑换成功", ShadowToast.getTextOfLatestToast());

		// Pausing, stopping and restarting the same controller takes the screen through its
		// restart path. The test expects that path to reload the balance and history.
		sc.pause().stop().restart();
		waitFor(() -> lv.getAdapter().getCount() == 2);
		// 500 - 3 × 100 = 200, and the newest history row shows -300.
		assertEquals("200", text(score.getWindow().getDecorView(), R.id.score_tv));
		assertEquals("兑换优惠劵", text(row(score, lv, 0), R.id.score_detail_tv));
		assertEquals("-300", text(row(score, lv, 0), R.id.score_value_tv));
		CouponActivity coupons = Robolectric.buildActivity(CouponActivity.class).setup().get();
		ListView clv = coupons.findViewById(R.id.order_lv);
		// The two usable coupons seen in `couponTabs` plus the three bought make five.
		waitFor(() -> clv.getAdapter().getCount() == 5);
	}

	/** With too few points left the exchange offers none. */
	@Test
	public void tooFewPointsForACoupon() {
		loginWithAccount();
		ScoreExchangeActivity exchange = Robolectric.buildActivity(ScoreExchangeActivity.class).setup().get();
		waitFor(() -> "5".equals(text(exchange.getWindow().getDecorView(), R.id.amount_tv)));
		// Submitting the preset 5 spends all 500 points.
		exchange.findViewById(R.id.submit_btn).performClick();
		waitFor(exchange::isFinishing);
		ScoreExchangeActivity again = Robolectric.buildActivity(ScoreExchangeActivity.class).setup().get();
		// A new exchange screen must show a balance of 0, with the cannot view shown and the
		// exchange panel hidden.
		waitFor(() -> "当前积分：0".equals(text(again.getWindow().getDecorView(), R.id.score_detail_title_tv)));
		assertEquals(View.VISIBLE, again.findViewById(R.id.cannot_v).getVisibility());
		assertEquals(View.GONE, again.findViewById(R.id.exchange_rl).getVisibility());
	}

	/** The favourite item opens its page; the favourite shop, on its tab, opens its shop. */
	@Test
	public void favouritesOpen() {
		login();
		FavorActivity favor = Robolectric.buildActivity(FavorActivity.class).setup().get();
		ListView lv = favor.findViewById(R.id.favor_lv);
		// The adapter can still be `null` just after setup, so it is checked before counting.
		waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 1);
		View item = row(favor, lv, 0);
		assertEquals("a2白金版婴儿奶粉 1段", text(item, R.id.pro_name_tv));
		click(favor, lv, 0);
		// The item row passes a serialized `ItemVO`, and its id identifies the favourite item.
		assertEquals("2001", ((ItemVO) shadowOf(favor).getNextStartedActivity().getSerializableExtra("itemVO")).id);

		favor.findViewById(R.id.tab_item_shop).performClick();
		// The tab switch is detected by the first item's type, not by the count.
		waitFor(() -> lv.getAdapter().getItem(0) instanceof FranchiseeVO);
		View shop = row(favor, lv, 0);
		assertEquals("澳洲生活馆", text(shop, R.id.shop_name_tv));
		click(favor, lv, 0);
		assertEquals("2", shadowOf(favor).getNextStartedActivity().getStringExtra("franchiseeId"));
	}

	/** Logs in, then lets the app's session timer log in again with the saved account, which reads the account. */
	private static void loginWithAccount() {
		login();
		BaseApplication app = BaseApplication.getInstance();
		// Stop then start reruns the timer, which logs in again with the saved account. The wait
		// ends once account info is set.
		app.stopTimer();
		app.startTimer();
		waitFor(() -> app.getAccountInfo() != null);
	}
}
