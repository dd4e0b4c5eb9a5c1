/*
 * Exercises the order confirmation screen as four paths open it: the cart's check-out, buy-now
 * from the spec picker, the item page's buy button, and a direct intent. It then submits and reads
 * the resulting orders back from the server through the helpers inherited from CartCase. Each test
 * opens the screen, waits for it to load, finds views by shop with inShop, and checks both the
 * screen's texts and the server's orders and cart. The invoice test hands the edit screen's result
 * back with receiveResult, using the intent it peeked before next() consumed it.
 */
package com.altetra.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altetra.R;
import com.altetra.activity.AddToCartActivity;
import com.altetra.activity.AddressSelectActivity;
import com.altetra.activity.InvoiceEditActivity;
import com.altetra.activity.ItemDetailActivity;
import com.altetra.activity.OrderConfirmActivity;
import com.altetra.base.AppConfig;
import com.altetra.base.BaseApplication;
import com.altetra.model.ItemVO;

/** Checkout from the cart and from buy-now, couriers, remarks, invoice, submit. */
public class OrderConfirmActivityTest extends CartCase {

	/** The view with this id in the shop's part of the item list. */
	static View inShop(Activity a, String shopName, int id) {
		// The item list is one flat LinearLayout: a child holding lab_content_tv is a shop's title
		// row, and the children after it belong to that shop until the next title.
		LinearLayout list = a.findViewById(R.id.item_list_ll);
		// Tracks whether the walk is inside the named shop's part; it starts false, so children
		// before the first title never match.
		boolean in = false;
		for (int i = 0; i < list.getChildCount(); i++) {
			TextView title = list.getChildAt(i).findViewById(R.id.lab_content_tv);
			in = title != null ? title.getText().toString().equals(shopName) : in;
			// The first child in the shop's part that holds the id wins, so a shop with several
			// items yields its first item's view.
			if (in && list.getChildAt(i).findViewById(id) != null) {
				return list.getChildAt(i).findViewById(id);
			}
		}
		// Reached when the shop's title is absent or none of its rows has the view.
		throw new AssertionError(shopName + " has no view " + id);
	}

	@Test
	public void cartCheckoutSplitsTheOrderByShopWithCourierAndRemark() throws Exception {
		login();
		// checkout() ticks both lines in the cart, presses settlement, and waits until the item
		// list and the customer name are filled.
		OrderConfirmActivity confirm = checkout("1001", "3001").get();
		assertEquals("浙江省杭州市西湖区文新街道文三路100号", text(confirm, R.id.customer_address_tv));
		// The count shows the cart's amount for 1001, which the seeded cart holds twice.
		assertEquals("x2", ((TextView) inShop(confirm, "东京优品", R.id.count_tv)).getText().toString());
		// the first courier that all of a shop's items can go with; the bonded 1001 gets no invoice
		assertEquals("顺丰速运", ((TextView) inShop(confirm, "东京优品", R.id.more_lab)).getText().toString());
		assertEquals("商家不开发票", text(confirm, R.id.invoice_tv));
		((View) inShop(confirm, "本地好物", R.id.more_lab).getParent()).performClick();
		// Picks the second entry of the courier selector that tapping the row around the shop's
		// courier label opened.
		pick(1);
		assertEquals("中通快递", ((TextView) inShop(confirm, "本地好物", R.id.more_lab)).getText().toString());
		((EditText) inShop(confirm, "本地好物", R.id.remark_et)).setText("请尽快发货");

		// submit() presses submit, waits for the screen to finish, checks it opens the order list
		// for status 1, and returns the server's unpaid orders, newest first.
		JSONArray toPay = submit(confirm);
		// The loop reads only the first two entries, the newest, so the third is an order that was
		// already unpaid before the test.
		assertEquals(3, toPay.length());
		JSONObject tokyo = null, local = null;
		// Each order is fetched by id and matched by shop name, so the test does not depend on
		// which of the two is newer.
		for (int i = 0; i < 2; i++) { // the two new orders, one a shop
			JSONObject o = order(toPay.getJSONObject(i).getString("id"));
			tokyo = o.getString("shopName").equals("东京优品") ? o : tokyo;
			local = o.getString("shopName").equals("本地好物") ? o : local;
		}
		assertEquals("顺丰速运", tokyo.getString("expressName"));
		assertEquals("1001", tokyo.getJSONArray("itemList").getJSONObject(0).getString("id"));
		assertEquals(2, tokyo.getJSONArray("itemList").getJSONObject(0).getInt("amount"));
		assertEquals("张三", tokyo.getJSONObject("receiver").getString("name"));
		assertEquals("中通快递", local.getString("expressName"));
		assertEquals("请尽快发货", local.getString("remark"));
		assertEquals("2001x1", serverCart());
	}

	@Test
	public void invoiceTitleThenNoInvoice() throws Exception {
		login();
		ActivityController<OrderConfirmActivity> c = checkout("3001");
		OrderConfirmActivity confirm = c.get();
		// A line of this shop starts with the plain no-invoice text, unlike the bonded item's
		// shop.
		assertEquals("不开发票", text(confirm, R.id.invoice_tv));
		confirm.findViewById(R.id.invoice_rl).performClick();
		// Peeking leaves the intent queued for next() to consume, and keeps it as the request that
		// receiveResult must match.
		Intent toInvoice = shadowOf(confirm).peekNextStartedActivity();
		InvoiceEditActivity invoice = next(confirm, InvoiceEditActivity.class).get();
		// Choosing the titled invoice and submitting it empty is refused with a toast, and the
		// edit screen stays open.
		invoice.findViewById(R.id.invoice_rl).performClick();
		invoice.findViewById(R.id.submit_btn).performClick();
		assertEquals("发票抬头不能为空！", ShadowToast.getTextOfLatestToast());
		assertFalse(invoice.isFinishing());
		((EditText) invoice.findViewById(R.id.invoice_title_content_tv)).setText("杭州某某公司");
		invoice.findViewById(R.id.submit_btn).performClick();
		// The edit screen's result code and intent are delivered to the confirm screen, as a
		// return from that screen would deliver them.
		shadowOf(confirm).receiveResult(toInvoice, shadowOf(invoice).getResultCode(), shadowOf(invoice).getResultIntent());
		assertEquals("杭州某某公司", text(confirm, R.id.invoice_tv));

		// opened again with the title; no invoice after all
		confirm.findViewById(R.id.invoice_rl).performClick();
		toInvoice = shadowOf(confirm).peekNextStartedActivity();
		invoice = next(confirm, InvoiceEditActivity.class).get();
		// Reopening carries the current title into the edit screen.
		assertEquals("杭州某某公司", text(invoice, R.id.invoice_title_content_tv));
		invoice.findViewById(R.id.no_invoice_rl).performClick();
		invoice.findViewById(R.id.submit_btn).performClick();
		shadowOf(confirm).receiveResult(toInvoice, shadowOf(invoice).getResultCode(), shadowOf(invoice).getResultIntent());
		assertEquals("不开发票", text(confirm, R.id.invoice_tv));
		// After switching to no invoice, the order's invoice has type 0 and an empty title, so the
		// earlier title is not sent.
		JSONObject invoiceOfOrder = order(submit(confirm).getJSONObject(0).getString("id")).getJSONObject("invoice");
		assertEquals(0, invoiceOfOrder.getInt("type"));
		assertEquals("", invoiceOfOrder.getString("title"));
	}

	@Test
	public void buyNowFromTheSpecPicker() throws Exception {
		login();
		// Loads the cart into the app's shared Cart, so the end of the test can show that buying
		// now leaves it as it was.
		openCart(); // the cart is loaded, nothing selected
		Intent toSpecs = new Intent(BaseApplication.getInstance(), AddToCartActivity.class);
		// These extras choose the spec picker's series, template and group, and the type opens it
		// in buy mode rather than add-to-cart.
		toSpecs.putExtra("seriesId", "11_21");
		toSpecs.putExtra("templetId", "1");
		toSpecs.putExtra("seriesGroupId", "g1");
		toSpecs.putExtra("type", AddToCartActivity.TYPE_TOBUY);
		AddToCartActivity specs = Robolectric.buildActivity(AddToCartActivity.class, toSpecs).setup().get();
		// The price appearing means the specs loaded and a spec is chosen, so confirm has
		// something to buy.
		waitFor(() -> text(specs, R.id.price_tv).equals("￥45"));
		specs.findViewById(R.id.confirm_b).performClick();
		OrderConfirmActivity confirm = loaded(next(specs, OrderConfirmActivity.class)).get();
		assertEquals("资生堂护手霜 樱花粉 30ml", ((TextView) inShop(confirm, "东京优品", R.id.name_tv)).getText().toString());

		JSONObject bought = order(submit(confirm).getJSONObject(0).getString("id"));
		// The order holds 1004, the picked spec's item, which is not a line of the cart.
		assertEquals("1004", bought.getJSONArray("itemList").getJSONObject(0).getString("id"));
		// The server's cart is unchanged and, below, the local cart still shows its six rows with
		// nothing selected.
		assertEquals("1001x2,3001x1,2001x1", serverCart());
		assertTrue(BaseApplication.getInstance().cart.isSelectNothing());
		assertEquals(6, BaseApplication.getInstance().cart.getDisplayList().size());
	}

	@Test
	public void flashSaleItemIsChargedItsSalePrice() throws Exception {
		login();
		Intent toItem = new Intent(BaseApplication.getInstance(), ItemDetailActivity.class);
		toItem.putExtra("itemVO", new ItemVO("1002"));
		// Item 1002's page is only created and started, enough for its buy button to work once the
		// item loads.
		ItemDetailActivity item = Robolectric.buildActivity(ItemDetailActivity.class, toItem).create().start().get();
		waitFor(() -> text(item, R.id.title_tv).length() > 0);
		item.findViewById(R.id.buy).performClick();
		OrderConfirmActivity confirm = loaded(next(item, OrderConfirmActivity.class)).get();
		assertEquals("￥19.9", ((TextView) inShop(confirm, "东京优品", R.id.price_tv)).getText().toString()); // shown as charged
		// 19.9 on sale (not 25), its tax 11.9% and the shop's freight 8
		JSONObject bought = order(submit(confirm).getJSONObject(0).getString("id"));
		// Worked: tax 19.9 × 11.9% ≈ 2.37, so 19.9 + 2.37 + 8 freight gives the payment of 30.27.
		assertEquals(19.9, bought.getDouble("total"), 0.001);
		assertEquals(30.27, bought.getDouble("payment"), 0.001);
	}

	@Test
	public void noAddressSendsToTheAddresses() throws Exception {
		// Both seeded addresses are deleted through the test's own session before the app logs in,
		// so the app finds no address.
		call(AppConfig.POST_DELADDRESS_URL, "id=1");
		call(AppConfig.POST_DELADDRESS_URL, "id=2");
		login();
		Intent toConfirm = new Intent(BaseApplication.getInstance(), OrderConfirmActivity.class);
		// Opened directly as a flash buy of one unit of 3001, without the cart.
		toConfirm.putExtra("type", OrderConfirmActivity.TYPE_FLASHBUY);
		toConfirm.putExtra("itemId", "3001");
		toConfirm.putExtra("itemAmount", 1);
		OrderConfirmActivity confirm = Robolectric.buildActivity(OrderConfirmActivity.class, toConfirm).setup().get();
		// Loading without an address ends with a toast asking the customer to add one.
		waitFor(() -> "请先添加收货地址".equals(ShadowToast.getTextOfLatestToast()));
		// Submitting is refused with its own toast and starts the address selection screen
		// instead.
		confirm.findViewById(R.id.submit_b).performClick();
		assertEquals("请先添加物流地址！", ShadowToast.getTextOfLatestToast());
		assertEquals(AddressSelectActivity.class.getName(), shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());
	}
}
