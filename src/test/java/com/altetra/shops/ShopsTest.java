/*
 * Drives the shop screens under Robolectric, each screen reached from the one the app opens it
 * from. Each test builds a starting activity, taps a view or grid cell, and takes the intent that
 * tap queued on the activity's shadow. It then checks the intent's target class and extras, and
 * can build the next activity from that same intent. Server answers arrive asynchronously, so
 * every read of a grid, a text or a toast first waits on a condition with waitFor. The helpers
 * chain: fromHome builds home and calls open, which clicks and calls start, which takes the queued
 * intent; next and tapItem stop at the intent.
 */
package com.altetra.shops;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.altetra.R;
import com.altetra.ShopTestCase;
import com.altetra.activity.BrandListActivity;
import com.altetra.activity.FlagItemListActivity;
import com.altetra.activity.FranchiseeCategoryActivity;
import com.altetra.activity.FranchiseesDetailActivity;
import com.altetra.activity.FranchiseesListActivity;
import com.altetra.activity.ItemListDetailActivity;
import com.altetra.activity.SearchActivity;
import com.altetra.activity.TestActivity;
import com.altetra.activity.WebActivity;
import com.altetra.gridview.BrandGridView;
import com.altetra.gridview.FranchiseesGridView;
import com.google.gson.JsonParser;

/** Brands, shop list, shop home, shop categories, each from the screen the app opens it from. */
public class ShopsTest extends ShopTestCase {

	/** Taps the view and starts the activity the app asked for, with the app's intent. */
	private static <T extends Activity> T open(Activity parent, View tapped, Class<T> expected) {
		// performClick runs the listener at once, so the intent it started is already queued on
		// the parent's shadow when start reads it.
		tapped.performClick();
		return start(parent, expected);
	}

	private static <T extends Activity> T start(Activity parent, Class<T> expected) {
		// getNextStartedActivity removes the intent from the queue, so a second call returns the
		// following one, or null when none is left; with null, getComponent below throws a
		// NullPointerException.
		Intent intent = shadowOf(parent).getNextStartedActivity();
		// The class name is checked first, so a wrong target fails as an assertion and not as an
		// error while building.
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		// Building from the captured intent gives the new screen the extras the app put there;
		// setup runs it through create, start, resume and visible.
		return Robolectric.buildActivity(expected, intent).setup().get();
	}

	private static <T extends Activity> T fromHome(int tab, Class<T> expected) {
		// The tab views may appear only after setup returns, so the wait holds until the tab id
		// resolves before it is tapped.
		Activity home = Robolectric.buildActivity(TestActivity.class).setup().get();
		waitFor(() -> home.findViewById(tab) != null);
		return open(home, home.findViewById(tab), expected);
	}

	/**
	 * Like open, but stops at the intent for targets whose screens the test does not need to
	 * build.
	 */
	private static Intent next(Activity a, View tapped) {
		tapped.performClick();
		return shadowOf(a).getNextStartedActivity();
	}

	/**
	 * The position is also passed as the id; getChildAt counts visible children only, so the view
	 * passed may be null once the grid has scrolled, while the listener still gets the position.
	 */
	private static void tapItem(AdapterView<?> grid, int position) {
		grid.performItemClick(grid.getChildAt(position), position, position);
	}

	/** The texts shown under v, in order. */
	private static List<String> texts(View v) {
		List<String> out = new ArrayList<>();
		// A TextView counts only when it is itself VISIBLE, and empty texts are kept.
		if (v instanceof TextView && v.getVisibility() == View.VISIBLE) {
			out.add(((TextView) v).getText().toString());
		}
		// Children of a hidden group are still walked, so a visible TextView under a GONE parent
		// is still listed.
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				out.addAll(texts(((ViewGroup) v).getChildAt(i)));
			}
		}
		return out;
	}

	private static List<String> brandNames(BrandGridView gv) {
		List<String> out = new ArrayList<>();
		// Reads the adapter's items, not the drawn cells, so brands scrolled out of view are
		// listed too.
		for (int i = 0; i < gv.getCount(); i++) {
			out.add(gv.getItemByPos(i).name);
		}
		return out;
	}

	@Test
	public void brandTabsOpenTheBrandsItems() {
		BrandListActivity brands = fromHome(R.id.main_tab_brand, BrandListActivity.class);
		BrandGridView gv = brands.findViewById(R.id.brand_gv);
		// The grid starts empty and fills when the server answers; the four names are the list
		// shown before any tab is tapped.
		waitFor(() -> gv.getCount() > 0);
		assertEquals(List.of("白色恋人", "明治", "资生堂", "康维他"), brandNames(gv));

		brands.findViewById(R.id.tab_recommend_brand).performClick();
		// Switching tabs refills the same grid asynchronously; both lists begin with the same
		// name, so a brand of the old list vanishing shows the new one has arrived.
		waitFor(() -> !brandNames(gv).contains("明治"));
		assertEquals(List.of("白色恋人", "资生堂", "a2", "西湖"), brandNames(gv));
		brands.findViewById(R.id.tab_hot_brand).performClick();
		// No wait comes before this check, so the hot list must be back in the grid as soon as the
		// click returns.
		assertEquals("康维他", gv.getItemByPos(3).name);
		brands.findViewById(R.id.tab_recommend_brand).performClick();

		// On the recommended tab position 2 is a2; its id 4, its name as title and a type of 3
		// must reach the item list.
		tapItem(gv, 2);
		Intent items = shadowOf(brands).getNextStartedActivity();
		assertEquals(FlagItemListActivity.class.getName(), items.getComponent().getClassName());
		assertEquals("4", items.getStringExtra("brandId"));
		assertEquals(3, items.getIntExtra("type", 0));
		assertEquals("a2", items.getStringExtra("title"));
	}

	/** Scrolled to the last item, the finger lifts. */
	private static void liftAtTheEnd(GridView gv) {
		// Scrolls so the last loaded cell shows; the wait makes sure the grid has moved past
		// position 0 before the finger lifts.
		gv.setSelection(gv.getCount() - 1);
		waitFor(() -> gv.getFirstVisiblePosition() > 0);
		long t = SystemClock.uptimeMillis();
		// A lone ACTION_UP at the current uptime; these tests rely on it to start the grid's next
		// page when its end is in view.
		gv.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 10, 0));
	}

	/** Twenty more hot brands, on a phone turned sideways: ten a page, each next page once at the grid's end. */
	@Test
	@Config(qualifiers = "land")
	public void brandPagesComeOnceEachAtTheGridsEnd() {
		// Adds ids 10 to 29 as hot, non-recommended brands: with the four seeded ones the hot list
		// holds 24, so pages of ten give 10, then 20, then 24.
		for (int k = 10; k < 30; k++) {
			rows("brands").add(JsonParser.parseString("{\"id\":\"" + k + "\",\"name\":\"品牌" + k
					+ "\",\"imageId\":\"1\",\"hot\":1,\"recommend\":0}"));
		}
		BrandListActivity brands = fromHome(R.id.main_tab_brand, BrandListActivity.class);
		BrandGridView gv = brands.findViewById(R.id.brand_gv);
		waitFor(() -> gv.getCount() == 10);
		liftAtTheEnd(gv);
		waitFor(() -> gv.getCount() >= 20);
		// After the second page the count must stay at 20: letting the background work finish
		// catches a page loaded twice by one lift.
		waitForBackgroundWork();
		assertEquals(20, gv.getCount());
		liftAtTheEnd(gv);
		// The last page holds the remaining 4 of 24.
		waitFor(() -> gv.getCount() == 24);
	}

	@Test
	public void shopListLoadsMoreAndOpensSearchAndShop() {
		FranchiseesListActivity list = fromHome(R.id.main_tab_store, FranchiseesListActivity.class);
		FranchiseesGridView gv = list.findViewById(R.id.franchisees_gv);
		// The first page holds 30 shops; the next lift adds the last 3, and the toast then reports
		// that no more data is left.
		waitFor(() -> gv.getCount() == 30);
		assertEquals("东京优品", gv.getItemByPos(0).shopName);

		liftAtTheEnd(gv); // the next page comes
		waitFor(() -> gv.getCount() == 33);
		assertEquals("没有更多数据了哦！", ShadowToast.getTextOfLatestToast());

		// The title's right button opens search with a displayType of 3 and a searchType of 2.
		Intent search = next(list, list.findViewById(R.id.title_right_button));
		assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
		assertEquals(3, search.getIntExtra("displayType", 0));
		assertEquals(2, search.getIntExtra("searchType", 0));

		// Position 32 is the last shop, from the second page; its id must reach the detail screen
		// as franchiseeId.
		tapItem(gv, 32);
		assertEquals(gv.getItemByPos(32).id, shadowOf(list).getNextStartedActivity().getStringExtra("franchiseeId"));
	}

	private FranchiseesDetailActivity shopHome() {
		// Builds the shop list directly, taps its first shop and waits until the shop home has
		// added its sections to the content layout.
		FranchiseesListActivity list = Robolectric.buildActivity(FranchiseesListActivity.class).setup().get();
		FranchiseesGridView gv = list.findViewById(R.id.franchisees_gv);
		waitFor(() -> gv.getCount() > 0);
		tapItem(gv, 0);
		FranchiseesDetailActivity shop = start(list, FranchiseesDetailActivity.class);
		waitFor(() -> ((ViewGroup) shop.findViewById(R.id.content)).getChildCount() > 0);
		return shop;
	}

	@Test
	public void shopHomeShowsTheShopAndKeepsItsFavourite() {
		// With a login the favourite button acts; logged out it only asks for one, as the next
		// test checks.
		login();
		FranchiseesDetailActivity shop = shopHome();
		TextView favor = shop.findViewById(R.id.hot_favor);
		assertEquals("东京优品", ((TextView) shop.findViewById(R.id.shop_name)).getText().toString());
		assertEquals("人气:128", ((TextView) shop.findViewById(R.id.hot_tv)).getText().toString());
		assertEquals("收藏", favor.getText().toString());
		List<String> shown = texts(shop.findViewById(R.id.content));
		// The shown list is the failure message, so every text found is printed when a section is
		// missing.
		assertTrue(shown.toString(), shown.containsAll(List.of("推荐商品", "新上商品", "店长推荐", "美妆专区", "白色恋人巧克力夹心饼干")));

		// The favourite lives on the server: a new shop home reads it back with popularity one
		// higher, 128 to 129, and removing it brings 128 back.
		favor.performClick();
		waitFor(() -> "已收藏".equals(favor.getText().toString()));
		FranchiseesDetailActivity again = shopHome();
		assertEquals("人气:129", ((TextView) again.findViewById(R.id.hot_tv)).getText().toString());
		TextView favorAgain = again.findViewById(R.id.hot_favor);
		assertEquals("已收藏", favorAgain.getText().toString());
		favorAgain.performClick();
		waitFor(() -> "收藏".equals(favorAgain.getText().toString()));
		assertEquals("人气:128", ((TextView) shopHome().findViewById(R.id.hot_tv)).getText().toString());
	}

	@Test
	public void shopHomeLeadsToItsPagesAndLists() {
		FranchiseesDetailActivity shop = shopHome();
		ViewGroup content = shop.findViewById(R.id.content);
		View webColumn = null;
		View moreOfColumn = null;
		// Walks the content's direct children: a child whose class is exactly ImageView, not a
		// subclass, is the web column and the last such wins; the first child holding a more label
		// gives that column's more link.
		for (int i = 0; i < content.getChildCount(); i++) {
			View v = content.getChildAt(i);
			if (v.getClass() == ImageView.class) {
				webColumn = v;
			} else if (moreOfColumn == null && v.findViewById(R.id.more_lab) != null) {
				moreOfColumn = v.findViewById(R.id.more_lab);
			}
		}
		WebActivity page = open(shop, webColumn, WebActivity.class);
		WebView wv = page.findViewById(R.id.content);
		// The page text arrives after a request, so the test waits until the WebView shadow has
		// recorded a loadDataWithBaseURL call.
		waitFor(() -> shadowOf(wv).getLastLoadDataWithBaseURL() != null);
		assertTrue(shadowOf(wv).getLastLoadDataWithBaseURL().data.contains("东京优品的品牌故事"));

		// a tap on the ad banner opens the ad's page
		View ads = ((ViewGroup) shop.findViewById(R.id.franchisee_ad)).getChildAt(0);
		// Raw touch events instead of performClick, so the banner's own touch handling sees a tap:
		// down and up at one point, 50 ms apart.
		long t = SystemClock.uptimeMillis();
		ads.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 40, 0));
		ads.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 100, 40, 0));
		// peek leaves the intent queued, so the get below still returns it.
		waitFor(() -> shadowOf(shop).peekNextStartedActivity() != null);
		String ad = shadowOf(shop).getNextStartedActivity().getStringExtra("url");
		// The ad url must begin with the server's base address and the ad's description path.
		assertTrue(ad, ad.startsWith(server.baseUrl() + "/api/item/GetDescription?id=100"));

		// The column's more link opens the flagged item list with type 2 and the column's id and
		// title.
		Intent column = next(shop, moreOfColumn);
		assertEquals(FlagItemListActivity.class.getName(), column.getComponent().getClassName());
		assertEquals(2, column.getIntExtra("type", 0));
		assertEquals("601", column.getStringExtra("columnId"));
		assertEquals("店长推荐", column.getStringExtra("title"));

		// The search box and the all-products button both carry the shop's id, 1.
		Intent search = next(shop, shop.findViewById(R.id.search_content));
		assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
		assertEquals("1", search.getStringExtra("franchiseeId"));
		assertEquals(4, search.getIntExtra("displayType", 0));

		Intent all = next(shop, shop.findViewById(R.id.all_pro_btn));
		assertEquals(ItemListDetailActivity.class.getName(), all.getComponent().getClassName());
		assertEquals(2, all.getIntExtra("displayType", 0));
		assertEquals("1", all.getStringExtra("franchiseeId"));

		// not logged in: the favourite asks for a login
		shop.findViewById(R.id.hot_favor).performClick();
		assertEquals("请先登录！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shopCategoriesListTheirItems() {
		FranchiseesDetailActivity shop = shopHome();
		// The shop name taken from the shop home rides in the intent to the categories screen.
		FranchiseeCategoryActivity categories = open(shop, shop.findViewById(R.id.submit_b), FranchiseeCategoryActivity.class);
		assertEquals("东京优品", categories.getIntent().getStringExtra("franchiseeName"));
		ViewGroup rows = categories.findViewById(R.id.sv);
		// More than one child means the rows from the server have been added.
		waitFor(() -> rows.getChildCount() > 1);
		List<String> shown = texts(rows);
		// Each row has its own more label, so those are dropped before the category names are
		// compared in order.
		shown.removeIf("更多"::equals);
		assertEquals(List.of("全部商品", "零食", "饼干", "巧克力咖啡", "美妆", "护肤", "彩妆"), shown);

		// Child 2 of the layout is a grid; its cell 1 is category 503, whose id and name must
		// reach the item list.
		tapItem((GridView) rows.getChildAt(2), 1);
		Intent child = shadowOf(categories).getNextStartedActivity();
		assertEquals(ItemListDetailActivity.class.getName(), child.getComponent().getClassName());
		assertEquals(3, child.getIntExtra("displayType", 0));
		assertEquals("503", child.getStringExtra("categoryId"));
		assertEquals("巧克力咖啡", child.getStringExtra("categoryName"));
		// A tap on child 3 itself opens category 504.
		assertEquals("504", next(categories, rows.getChildAt(3)).getStringExtra("categoryId"));
	}

	@Test
	public void unknownShopShowsTheServersError() {
		// An id the server does not know: the shop screen must show the server's error message as
		// a toast.
		Intent intent = new Intent().putExtra("franchiseeId", "999");
		Robolectric.buildActivity(FranchiseesDetailActivity.class, intent).setup();
		waitFor(() -> "店铺不存在".equals(ShadowToast.getTextOfLatestToast()));
	}
}
