/*
 * Drives the spec picker that an item page opens, using item 1004 with a customer logged in and
 * tapping specs and quantity on the real screens. picker logs in, taps the chosen button on the
 * item page, opens the screen that tap started and waits for the spec rows. spec then taps a value
 * by row and column. Each test checks the picker's text, whether it finishes, and either the
 * server's cart row or the intent it starts.
 */
package com.altetra.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.altetra.R;
import com.altetra.activity.AddToCartActivity;
import com.altetra.activity.ItemDetailActivity;
import com.altetra.activity.OrderConfirmActivity;

/** AddToCartActivity, from the page of 资生堂护手霜 樱花粉 30ml (specs 颜色 × 容量). */
public class AddToCartTest extends BrowseCase {

	/** The picker as the item page's button opens it, its specs loaded. */
	static AddToCartActivity picker(int button) {
		login();
		ItemDetailActivity item = ItemDetailTest.item("1004");
		item.findViewById(button).performClick();
		AddToCartActivity picker = open(AddToCartActivity.class, started(item, AddToCartActivity.class));
		// Spec rows are added only after their load ends, so a tap before this wait would find no
		// child to click.
		waitFor(() -> ((LinearLayout) picker.findViewById(R.id.series_ll)).getChildCount() > 0);
		return picker;
	}

	/** Taps a spec: row 0 颜色 (樱花粉, 海洋蓝), row 1 容量 (30ml, 50ml). */
	static void spec(AddToCartActivity picker, int row, int value) {
		// Value groups sit at the odd child positions: row 0 reads child 1 and row 1 reads child
		// 3, and the children between them are skipped.
		ViewGroup series = picker.findViewById(R.id.series_ll);
		((ViewGroup) series.getChildAt(1 + 2 * row)).getChildAt(value).performClick();
	}

	@Test
	public void specsAndQuantityGoToTheServersCart() {
		AddToCartActivity picker = picker(R.id.addtocart);
		assertEquals("您选择了 樱花粉、30ml", text(picker, R.id.select_desc_tv));
		assertEquals("￥45", text(picker, R.id.price_tv));
		spec(picker, 0, 1);
		spec(picker, 1, 1); // 海洋蓝 50ml: no such item
		assertEquals("您选择的型号暂时下架或者缺货！ ", text(picker, R.id.select_desc_tv));
		// With no item for this pair, confirm is left unclickable.
		assertFalse(picker.findViewById(R.id.confirm_b).isClickable());
		spec(picker, 0, 0); // 樱花粉 50ml: item 1005
		assertEquals("￥65", text(picker, R.id.price_tv));
		picker.findViewById(R.id.add_iv).performClick();
		assertEquals("2", text(picker, R.id.amount_tv));
		assertEquals("添加到购物篮成功", toastAfter(picker.findViewById(R.id.confirm_b)));
		assertTrue(picker.isFinishing());
		// The row is keyed by 1005, the item the chosen pair maps to, not by the 1004 the page
		// opened with. Its amount is the 2 set by the add tap.
		assertEquals(2, row("carts", "customerId", "1", "itemId", "1005").get("amount").getAsInt());
	}

	@Test
	public void buyNowHandsTheChosenItemToCheckout() {
		AddToCartActivity picker = picker(R.id.buy);
		spec(picker, 0, 1); // 海洋蓝 30ml: item 1006
		picker.findViewById(R.id.confirm_b).performClick();
		Intent confirm = started(picker, OrderConfirmActivity.class);
		assertEquals(OrderConfirmActivity.TYPE_FLASHBUY, confirm.getIntExtra("type", 0));
		assertEquals("1006", confirm.getStringExtra("itemId"));
		assertEquals(1, confirm.getIntExtra("itemAmount", 0));
		assertTrue(picker.isFinishing());
	}

	@Test
	public void moreThanTheStockIsRefused() {
		AddToCartActivity picker = picker(R.id.addtocart);
		// Fifty taps on top of the starting amount ask for more than the 40 in stock.
		for (int k = 1; k <= 50; k++) { // 1004 has 40 in stock
			picker.findViewById(R.id.add_iv).performClick();
		}
		assertEquals("库存不足", toastAfter(picker.findViewById(R.id.confirm_b)));
		assertFalse(picker.isFinishing());
		// The refused request leaves no cart row for 1004 on the server.
		assertNull(row("carts", "customerId", "1", "itemId", "1004"));
	}
}
