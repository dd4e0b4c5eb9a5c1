package com.altetra.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.altetra.R;
import com.altetra.activity.CartActivity;
import com.altetra.activity.OrderConfirmActivity;
import com.altetra.base.AppConfig;
import com.altetra.base.BaseApplication;
import com.altetra.model.CartVO;

/** The cart screen through the app's Cart, against the server's cart. */
public class CartActivityTest extends CartCase {

	@Test
	public void cartByShopQuantitySelectDeleteTotalsAndCheckout() throws Exception {
		login();
		CartActivity cart = openCart().get();
		// the server's three lines, each under its shop's header
		assertEquals(6, rows(cart).getCount());
		for (String[] line : new String[][] { { "1001", "1", "东京优品" }, { "2001", "2", "澳洲生活馆" }, { "3001", "3", "本地好物" } }) {
			assertEquals(row(cart, null, line[1]) + 1, row(cart, line[0], null));
			assertEquals(line[2], ((CartVO) rows(cart).getItem(row(cart, null, line[1]))).shopName);
		}
		cart.findViewById(R.id.settlement).performClick();
		assertEquals("请先选择您需要结算的商品！", ShadowToast.getTextOfLatestToast());

		// a shop's header selects its lines; a line selects itself. Tax: only the bonded 1001 (68 x 11.9%)
		ListView list = cart.findViewById(R.id.pullview);
		View shop = list.getChildAt(row(cart, null, "1") + list.getHeaderViewsCount() - list.getFirstVisiblePosition());
		fingerOn(cart, shop.findViewById(R.id.select_iv)); // the shop's own box: the touch reaches the row
		tapRow(cart, "3001", null, 0);
		assertEquals("￥304", text(cart, R.id.total_tv));
		assertEquals("￥16.18", text(cart, R.id.tax_tv));

		// quantity up and down in the editing mode
		cart.findViewById(R.id.title_2right_button).performClick();
		tapRow(cart, "1001", null, R.id.add_iv);
		waitFor(() -> text(cart, R.id.total_tv).equals("￥372"));
		assertEquals("1001x3,3001x1,2001x1", serverCart());
		tapRow(cart, "1001", null, R.id.subtract_iv);
		waitFor(() -> text(cart, R.id.total_tv).equals("￥304"));
		assertEquals("1001x2,3001x1,2001x1", serverCart());

		// delete one line, after the confirmation
		tapRow(cart, "2001", null, R.id.del_btn);
		confirm();
		waitFor(() -> row(cart, null, "2") < 0);
		assertEquals(4, rows(cart).getCount());
		assertEquals("1001x2,3001x1", serverCart());

		// check out the selection
		cart.findViewById(R.id.title_2right_button).performClick();
		cart.findViewById(R.id.settlement).performClick();
		Intent toConfirm = shadowOf(cart).getNextStartedActivity();
		assertEquals(OrderConfirmActivity.class.getName(), toConfirm.getComponent().getClassName());
		assertEquals(OrderConfirmActivity.TYPE_FROMCART, toConfirm.getIntExtra("type", 0));

		// delete the selected lines: the cart is empty
		cart.findViewById(R.id.title_2right_button).performClick();
		cart.findViewById(R.id.v_delete_bar).findViewById(R.id.del_btn).performClick();
		confirm();
		waitFor(() -> cart.findViewById(R.id.empty_rl).getVisibility() == View.VISIBLE);
		assertEquals("", serverCart());
	}

	/** A finger's tap on the middle of the view, through the window as the system delivers it. */
	private static void fingerOn(Activity a, View v) {
		int[] at = new int[2];
		v.getLocationInWindow(at);
		float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
		long t = SystemClock.uptimeMillis();
		a.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		a.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
		waitFor(() -> true);
	}

	@Test
	public void failedLoadIsShownAndEndsTheSpinner() {
		// logged in, but the server has since dropped the session (restarted): it refuses the cart
		login();
		server.reset();
		CartActivity cart = openCart().get();
		waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("请先登录！", ShadowToast.getTextOfLatestToast());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(0, rows(cart).getCount());
	}

	/** A shop's header after one of its lines was ticked: it ticks the rest, and a second tap clears them all. */
	@Test
	public void shopHeaderTogglesAllItsLines() throws Exception {
		login();
		call(AppConfig.POST_MODCART_URL, "id=1002&amount=1&isAdditional=1");
		CartActivity cart = openCart().get();
		tapRow(cart, "1001", null, 0);
		tapRow(cart, null, "1", 0);
		assertTrue(BaseApplication.getInstance().cart.isSelectedById("1002"));
		tapRow(cart, null, "1", 0);
		assertFalse(BaseApplication.getInstance().cart.isSelectedById("1001"));
		assertEquals("￥0", text(cart, R.id.total_tv));
	}

	@Test
	public void reloadKeepsTheSelectionOnTheNewLines() throws Exception {
		login();
		var controller = openCart();
		CartActivity cart = controller.get();
		tapRow(cart, "1001", null, 0);
		assertEquals("￥136", text(cart, R.id.total_tv));
		// two more 1001 added elsewhere (another device); back on the cart it reloads
		call(AppConfig.POST_MODCART_URL, "id=1001&amount=2&isAdditional=1");
		back(controller);
		waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
		assertEquals(4, ((CartVO) rows(cart).getItem(row(cart, "1001", null))).amount, 0);
		assertTrue(BaseApplication.getInstance().cart.isSelectedById("1001"));
		assertEquals("￥272", text(cart, R.id.total_tv));
	}
}
