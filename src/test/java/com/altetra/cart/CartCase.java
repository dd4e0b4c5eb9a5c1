package com.altetra.cart;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.HeaderViewListAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.altetra.R;
import com.altetra.ShopTestCase;
import com.altetra.activity.CartActivity;
import com.altetra.activity.ItemDetailActivity;
import com.altetra.activity.OrderConfirmActivity;
import com.altetra.activity.OrderListActivity;
import com.altetra.base.AppConfig;
import com.altetra.base.BaseApplication;
import com.altetra.listview.CartAdapter;
import com.altetra.model.CartVO;
import com.altetra.model.ItemVO;

/** What the cart, checkout and address tests share: opening screens as the app does, and the server's state. */
abstract class CartCase extends ShopTestCase {

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private String session;

	/**
	 * The reply of the server to another client of the seeded customer (its own session and
	 * connection, beside the app's): a GET, or a POST of a form.
	 */
	String call(String url, String form) throws Exception {
		if (session == null) {
			session = "";
			session = new JSONObject(call(AppConfig.POST_LOGIN_URL, "loginname=" + PHONE + "&password=" + PASSWORD))
					.getString("sessionId");
		}
		HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
		c.setRequestProperty("Cookie", "JSESSIONID=" + session);
		if (form != null) {
			c.setDoOutput(true);
			c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
		}
		try (InputStream in = c.getInputStream()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	/** The data of the server's reply to a GET, e.g. the customer's cart or orders. */
	Object get(String url) throws Exception {
		return new JSONObject(call(url, null)).get("data");
	}

	/** item id → amount of the customer's cart on the server. */
	String serverCart() throws Exception {
		JSONArray lines = ((JSONObject) get(AppConfig.GET_CARTLIST_URL)).getJSONArray("itemList");
		StringBuilder out = new StringBuilder();
		for (int i = 0; i < lines.length(); i++) {
			out.append(out.length() > 0 ? "," : "").append(lines.getJSONObject(i).getString("id")).append("x")
					.append(lines.getJSONObject(i).getInt("amount"));
		}
		return out.toString();
	}

	JSONObject order(String id) throws Exception {
		return (JSONObject) get(AppConfig.GET_ORDERDETAIL_URL + "?id=" + id);
	}

	/** Starts the activity of the intent that the parent screen started last. */
	static <T extends Activity> ActivityController<T> next(Activity parent, Class<T> cls) {
		Intent intent = shadowOf(parent).getNextStartedActivity();
		if (intent == null || !intent.getComponent().getClassName().equals(cls.getName())) {
			throw new AssertionError("expected " + cls.getSimpleName() + ", started " + intent);
		}
		return Robolectric.buildActivity(cls, intent).setup();
	}

	/** Back from a screen on top: the lifecycle of the screen below. */
	static void back(ActivityController<?> below) {
		below.pause().stop().restart().start().resume();
	}

	/** The cart as the item page's cart button opens it, its lines loaded. */
	static ActivityController<CartActivity> openCart() {
		Intent toItem = new Intent(BaseApplication.getInstance(), ItemDetailActivity.class);
		toItem.putExtra("itemVO", new ItemVO("1001"));
		ItemDetailActivity item = Robolectric.buildActivity(ItemDetailActivity.class, toItem).create().get();
		item.findViewById(R.id.cart_ll).performClick();
		ActivityController<CartActivity> cart = next(item, CartActivity.class);
		waitFor(() -> rows(cart.get()).getCount() > 0 || ShadowDialog.getLatestDialog() != null
				&& !ShadowDialog.getLatestDialog().isShowing());
		return cart;
	}

	static CartAdapter rows(CartActivity cart) {
		ListAdapter a = ((ListView) cart.findViewById(R.id.pullview)).getAdapter();
		return (CartAdapter) (a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a);
	}

	/** The row of an item id, or of the shop's header with a null id; -1 when there is none. */
	static int row(CartActivity cart, String itemId, String shopId) {
		CartAdapter rows = rows(cart);
		for (int i = 0; i < rows.getCount(); i++) {
			CartVO vo = (CartVO) rows.getItem(i);
			if (itemId == null ? vo.id == null && vo.franchiseeId.equals(shopId) : itemId.equals(vo.id)) {
				return i;
			}
		}
		return -1;
	}

	/** Taps a view of a cart row (0: the row itself). */
	static void tapRow(CartActivity cart, String itemId, String shopId, int viewId) {
		ListView list = cart.findViewById(R.id.pullview);
		android.view.View v = rows(cart).getView(row(cart, itemId, shopId), null, list);
		(viewId == 0 ? v : v.findViewById(viewId)).performClick();
		waitFor(() -> true);
	}

	/** Picks a row of the latest selector dialog. */
	static void pick(int position) {
		Dialog d = ShadowDialog.getLatestDialog();
		ListView list = d.findViewById(R.id.lv);
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		waitFor(() -> true);
	}

	/** The sure button of the latest confirmation dialog. */
	static void confirm() {
		ShadowDialog.getLatestDialog().findViewById(R.id.sure_b).performClick();
		waitFor(() -> true);
	}

	/** The checkout of the cart lines of these items, as the cart's check-out opens it, loaded. */
	static ActivityController<OrderConfirmActivity> checkout(String... itemIds) {
		return loaded(openCheckout(itemIds));
	}

	/** The checkout of the cart lines of these items, just opened. */
	static ActivityController<OrderConfirmActivity> openCheckout(String... itemIds) {
		CartActivity cart = openCart().get();
		for (String id : itemIds) {
			tapRow(cart, id, null, 0);
		}
		cart.findViewById(R.id.settlement).performClick();
		return next(cart, OrderConfirmActivity.class);
	}

	static ActivityController<OrderConfirmActivity> loaded(ActivityController<OrderConfirmActivity> c) {
		waitFor(() -> ((LinearLayout) c.get().findViewById(R.id.item_list_ll)).getChildCount() > 0
				&& text(c.get(), R.id.customer_name_tv).length() > 0);
		return c;
	}

	/** Submits and returns the ids of the customer's orders to pay, newest first. */
	JSONArray submit(OrderConfirmActivity confirm) throws Exception {
		confirm.findViewById(R.id.submit_b).performClick();
		waitFor(confirm::isFinishing);
		Intent toOrders = shadowOf(confirm).getNextStartedActivity();
		assertEquals(OrderListActivity.class.getName(), toOrders.getComponent().getClassName());
		assertEquals(1, toOrders.getIntExtra("status", 0));
		return ((JSONObject) get(AppConfig.GET_ORDERLIST_URL + "?statusList=1")).getJSONArray("list");
	}
}
