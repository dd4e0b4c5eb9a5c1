/*
 * Checks the item page against the server's items: what it shows, the screens its taps start, and
 * what favourite, cart and buy taps do with and without a login. item opens the page with an
 * ItemVO holding only an id, then waits until the loading dialog closes. The other tests reach the
 * page from a list, or through an ActivityController when they need to step through its lifecycle.
 */
package com.altetra.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.GridView;
import android.widget.TextView;

import com.altetra.R;
import com.altetra.activity.AddToCartActivity;
import com.altetra.activity.CommentListActivity;
import com.altetra.activity.FranchiseesDetailActivity;
import com.altetra.activity.ItemDetailActivity;
import com.altetra.activity.ItemListDetailActivity;
import com.altetra.activity.LoginActivity;
import com.altetra.activity.OrderConfirmActivity;
import com.altetra.activity.ShareActivity;
import com.altetra.activity.TaxIntroActivity;
import com.altetra.activity.WebActivity;
import com.altetra.base.AppConfig;
import com.altetra.model.ItemVO;
import com.altetra.widget.ChildViewPager;
import com.nostra13.universalimageloader.core.ImageLoader;

/** ItemDetailActivity, and the TaxIntroActivity it opens. */
public class ItemDetailTest extends BrowseCase {

	static ItemDetailActivity item(String id) {
		// Only the id is set on the ItemVO, so the name, price and other values asserted later
		// must come from the page's own request.
		ItemDetailActivity d = open(ItemDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
				ItemDetailActivity.class).putExtra("itemVO", new ItemVO(id)));
		loaded();
		return d;
	}

	@Test
	public void itemPageShowsTheServersItemAndOpensItsParts() {
		ItemListDetailActivity list = open(ItemListDetailActivity.class,
				intent(ItemListDetailActivity.class, "displayType", 1, "categoryId", "11", "categoryName", "零食"));
		loaded();
		list.findViewById(R.id.display_rank_rl).performClick();
		// The share tap below passes this cached file's path, so the test waits until the grid's
		// image is on disk before opening the item.
		String thumbnail = AppConfig.URL_IMAGE_SCALE + "3" + AppConfig.getThumbnail(2); // the grid's image of 1001
		waitFor(() -> ImageLoader.getInstance().getDiskCache().get(thumbnail) != null);
		((GridView) list.findViewById(R.id.container_gv)).performItemClick(null, 0, 0);
		ItemDetailActivity d = open(ItemDetailActivity.class, started(list, ItemDetailActivity.class));
		loaded();
		assertEquals("白色恋人巧克力夹心饼干", text(d, R.id.name_tv));
		assertEquals(2, ((ChildViewPager) d.findViewById(R.id.item_image_vp)).getAdapter().getCount());
		assertEquals("￥68", text(d, R.id.price_tv));
		assertEquals("已售:320", text(d, R.id.sale_volume_tv));
		// 68 × 0.119 = 8.092, shown to two decimals as 8.09.
		assertEquals("进口税:8.09 元/每件", text(d, R.id.tax)); // 68 × 11.9 %
		LinearLayout comments = d.findViewById(R.id.comment_list);
		assertEquals(3, comments.getChildCount()); // the two newest, a line between
		// Child 0 is the newest comment, and the commenter's name arrives already masked.
		assertEquals("小*", ((TextView) comments.getChildAt(0).findViewById(R.id.customer_name)).getText().toString());
		assertEquals("物流太慢", ((TextView) comments.getChildAt(0).findViewById(R.id.comment_tv)).getText().toString());
		assertEquals("东京优品", text(d, R.id.shop_name_tv));
		assertEquals("人气:128", text(d, R.id.shop_hot_tv));

		d.findViewById(R.id.detail_ll).performClick();
		Intent web = started(d, WebActivity.class);
		// The description page gets the item id as a query parameter and the item's two properties
		// as a serializable list.
		assertEquals(AppConfig.GET_ITEM_DESCRIPTION_URL + "?id=1001", web.getStringExtra("url"));
		assertEquals("详情", web.getStringExtra("title"));
		assertEquals(2, ((ArrayList<?>) web.getSerializableExtra("propertyList")).size());
		d.findViewById(R.id.share_ll).performClick();
		Intent share = started(d, ShareActivity.class);
		assertEquals("1001", share.getStringExtra("productId"));
		assertEquals("北海道经典伴手礼 12枚装", share.getStringExtra("Description"));
		// The share extras point at the image file cached before the grid tap, not at a URL.
		assertEquals(ImageLoader.getInstance().getDiskCache().get(thumbnail).getPath(), share.getStringExtra("ImagePath"));
		d.findViewById(R.id.scan_comment_all_b).performClick();
		assertEquals("1001", started(d, CommentListActivity.class).getStringExtra("itemId"));
		d.findViewById(R.id.shop_rl).performClick();
		assertEquals("1", started(d, FranchiseesDetailActivity.class).getStringExtra("franchiseeId"));

		d.findViewById(R.id.tax_intro_tv).performClick();
		TaxIntroActivity tax = open(TaxIntroActivity.class, started(d, TaxIntroActivity.class));
		assertEquals("进口税说明", text(tax, R.id.title_2tv));
		assertEquals(tax.getString(R.string.tax_intro_text), text(tax, R.id.tax_lab));
		tax.findViewById(R.id.back_2b).performClick();
		assertTrue(tax.isFinishing());
	}

	/** Favourite, cart, buy now and chat, logged in; the server keeps the favourite and the cart line. */
	@Test
	public void favouriteCartBuyAndChat() {
		login();
		ItemDetailActivity d = item("1001");
		// The first tap writes a favourites row. The second tap, for the same item, is refused
		// with its own toast, so no duplicate is added.
		assertEquals("收藏商品成功！", toastAfter(d.findViewById(R.id.favorite_ll)));
		assertNotNull(row("favorites", "customerId", "1", "itemId", "1001"));
		assertEquals("您已收藏过该商品", toastAfter(d.findViewById(R.id.favorite_ll)));

		// Item 1001 has no specs, so this tap adds one to the cart at once instead of opening the
		// picker.
		assertEquals("添加到购物篮成功", toastAfter(d.findViewById(R.id.addtocart)));
		assertEquals(3, row("carts", "customerId", "1", "itemId", "1001").get("amount").getAsInt()); // was 2

		d.findViewById(R.id.buy).performClick();
		// Buy now skips the cart and hands checkout the item with amount 1.
		Intent buy = started(d, OrderConfirmActivity.class);
		assertEquals(OrderConfirmActivity.TYPE_FLASHBUY, buy.getIntExtra("type", 0));
		assertEquals("1001", buy.getStringExtra("itemId"));
		assertEquals(1, buy.getIntExtra("itemAmount", 0));

		// the IM stand-in refuses every login: the app's failure branch
		assertEquals("即时通讯服务不可用错误码-1", toastAfter(d.findViewById(R.id.conversation_ll)));
	}

	@Test
	public void buyingAsksForALoginFirst() {
		ItemDetailActivity d = item("1001");
		// Without a login the tap only shows a toast and starts the login screen, and the cart row
		// keeps its amount of 2.
		assertEquals("请先登录！", toastAfter(d.findViewById(R.id.addtocart)));
		started(d, LoginActivity.class);
		assertEquals(2, row("carts", "customerId", "1", "itemId", "1001").get("amount").getAsInt());
	}

	/** An item on flash sale shows the sale's price, block and countdown; the countdown stops with the screen. */
	@Test
	public void flashSaleItemShowsTheSaleAndItsCountdown() throws InterruptedException {
		// The controller is kept so the test can pause and stop this page later.
		ActivityController<ItemDetailActivity> c = Robolectric.buildActivity(ItemDetailActivity.class,
				intent(ItemDetailActivity.class).putExtra("itemVO", new ItemVO("1002"))).setup();
		ItemDetailActivity d = c.get();
		loaded();
		assertEquals("￥19.9", text(d, R.id.price_tv)); // the home tab's flash price, not 25
		assertEquals(View.VISIBLE, d.findViewById(R.id.qg_v).getVisibility());
		assertEquals("还剩", text(d, R.id.countdown_lab));
		assertEquals("仅剩60件", text(d, R.id.qg_stock_tv));
		// With just under three days left, the day field reads 02.
		waitFor(() -> "02".equals(text(d, R.id.ad_day_tv))); // the sale ends in 3 days
		c.pause().stop();
		// Idling first lets any tick queued before the stop run, so the seconds value read next is
		// already settled.
		shadowOf(Looper.getMainLooper()).idle();
		String sec = text(d, R.id.ad_sec_tv);
		Thread.sleep(1500); // the timer runs on real time
		shadowOf(Looper.getMainLooper()).idle();
		// If the timer kept ticking after stop, the 1.5 s wait would change the seconds field.
		assertEquals(sec, text(d, R.id.ad_sec_tv));
	}

	/** An item with specs goes through the spec picker; one off sale hides the buying bar. */
	@Test
	public void specsAndSaleStatusDecideTheBuyingTaps() {
		login();
		ItemDetailActivity d = item("1004");
		d.findViewById(R.id.buy).performClick();
		Intent picker = started(d, AddToCartActivity.class);
		// An item with specs sends buy now to the picker, with its series id and the buy type,
		// instead of to checkout.
		assertEquals("11_21", picker.getStringExtra("seriesId"));
		assertEquals(AddToCartActivity.TYPE_TOBUY, picker.getIntExtra("type", 0));

		ItemDetailActivity off = item("3010");
		// Item 3010 is off sale: loading the page shows this toast with no tap.
		assertEquals("此商品不可用，暂时不支持购买", ShadowToast.getTextOfLatestToast());
		// INVISIBLE hides the buying bar but keeps its space in the layout.
		assertEquals(View.INVISIBLE, off.findViewById(R.id.buy).getVisibility());
		assertEquals("进口税:已完税", text(off, R.id.tax));
	}
}
