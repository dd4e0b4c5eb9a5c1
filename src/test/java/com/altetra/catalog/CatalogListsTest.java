/*
 * Opens catalog lists from the launcher's home tab and from a shop page through the intents the
 * app starts, and checks what each list shows against the seeded server. home() waits for the home
 * tab to load, open() taps a view and builds the screen its intent names, and find() searches a
 * view tree by predicate. names() reads item names from a grid, and layout() gives a window a
 * fixed size so its views have children and positions. The tests cover paging new items on scroll,
 * the flagged lists of a brand, a shop column and the flash sale, a subject's rows, and a banner's
 * web page.
 */
package com.altetra.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Test;
import org.robolectric.Robolectric;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.altetra.R;
import com.altetra.ShopTestCase;
import com.altetra.activity.FlagItemListActivity;
import com.altetra.activity.FranchiseesDetailActivity;
import com.altetra.activity.ItemDetailActivity;
import com.altetra.activity.NewItemListActivity;
import com.altetra.activity.SubjectActivity;
import com.altetra.activity.TestActivity;
import com.altetra.activity.WebActivity;
import com.altetra.model.ItemColumnVO;
import com.altetra.model.ItemVO;
import com.altetra.model.SubjectItemVO;
import com.altetra.widget.ChildViewPager;

/** New items, flagged item lists, subject, web page: the lists the home tab and shops open. */
public class CatalogListsTest extends ShopTestCase {

	/** The launcher with its home tab loaded (banner, subjects, columns, then the hot items). */
	private static Activity home() {
		// TestActivity serves as the launcher whose home tab the tests start from.
		Activity home = Robolectric.buildActivity(TestActivity.class).setup().get();
		// The home tab counts as loaded once a view tagged with a SubjectItemVO exists and the pp
		// view has gone.
		waitFor(() -> find(home.getWindow().getDecorView(), v -> v.getTag() instanceof SubjectItemVO) != null
				&& home.findViewById(R.id.pp).getVisibility() == View.GONE);
		return home;
	}

	/** Taps the view and starts the screen it opens, with the intent the app put. */
	private static <T extends Activity> T open(Activity parent, View tap, Class<T> cls) {
		tap.performClick();
		// Runs the main looper's pending work, so any start the click posted is recorded before it
		// is read.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		Intent intent = shadowOf(parent).getNextStartedActivity();
		// Fails if the tap started another screen, and throws if it started none.
		assertEquals(cls.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	/**
	 * Depth-first and pre-order: the view itself is tested before its children, and the first
	 * match ends the search.
	 */
	private static View find(View v, Predicate<View> test) {
		if (test.test(v)) {
			return v;
		}
		// Children of adapter views are not searched; rows of lists and grids are read through
		// their adapters instead, as names() does.
		if (v instanceof ViewGroup && !(v instanceof AdapterView)) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				View found = find(((ViewGroup) v).getChildAt(i), test);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/**
	 * Reads every adapter position, whether or not its row is laid out; each item must be an
	 * ItemVO or the cast throws.
	 */
	private static List<String> names(GridView gv) {
		List<String> out = new ArrayList<>();
		for (int i = 0; i < gv.getCount(); i++) {
			out.add(((ItemVO) gv.getItemAtPosition(i)).name);
		}
		return out;
	}

	/**
	 * A GridView creates its child views only during layout, so gv.getChildAt(0) below needs this
	 * fixed 480×800 pass.
	 */
	private static void layout(Activity a) {
		View root = a.getWindow().getDecorView();
		root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 480, 800);
	}

	@Test
	public void newItemsPageOnScrollToTheBottom() {
		Activity home = home();
		NewItemListActivity a = open(home, home.findViewById(R.id.main_tab_new), NewItemListActivity.class);
		GridView gv = a.findViewById(R.id.container_gv);
		// The first page holds ten items.
		waitFor(() -> gv.getCount() == 10);
		layout(a);
		// newest first, with the price it had before
		View first = gv.getChildAt(0);
		assertEquals("限量鲜肉月饼", ((TextView) first.findViewById(R.id.pro_name_tv)).getText().toString());
		assertEquals("￥48", ((TextView) first.findViewById(R.id.market_price_tv)).getText().toString());

		((ScrollView) a.findViewById(R.id.new_item_content)).scrollTo(0, 100000);
		waitFor(() -> gv.getCount() == 20);
		// Twenty distinct names show the second page added new items rather than repeating the
		// first.
		assertEquals(20, names(gv).stream().distinct().count());

		// Tapping the first row opens its item page with an ItemVO extra.
		gv.performItemClick(first, 0, 0);
		Intent detail = shadowOf(a).getNextStartedActivity();
		assertEquals("3009", ((ItemVO) detail.getSerializableExtra("itemVO")).id);
	}

	@Test
	public void flagListsOfABrandAShopColumnAndTheFlashSale() {
		Activity home = home();
		// a brand logo of the home tab's first column: 白色恋人 (brand 1)
		View logo = find(home.getWindow().getDecorView(), v -> "1".equals(v.getTag()));
		FlagItemListActivity brand = open(home, logo, FlagItemListActivity.class);
		GridView gv = brand.findViewById(R.id.container_gv);
		waitFor(() -> gv.getCount() > 0);
		assertEquals("活动品牌", ((TextView) brand.findViewById(R.id.title_2tv)).getText().toString());
		// The brand's list holds its single item.
		assertEquals(List.of("白色恋人巧克力夹心饼干"), names(gv));

		// The shop page is built directly with franchiseeId 1, and the test waits until its column
		// views, tagged with ItemColumnVO, exist.
		Activity shop = Robolectric.buildActivity(FranchiseesDetailActivity.class,
				new Intent().putExtra("franchiseeId", "1")).setup().get();
		waitFor(() -> find(shop.getWindow().getDecorView(), v -> v.getTag() instanceof ItemColumnVO) != null);
		// The column is chosen by its title among the tagged views.
		FlagItemListActivity column = open(shop, find(shop.getWindow().getDecorView(),
				v -> v.getTag() instanceof ItemColumnVO && ((ItemColumnVO) v.getTag()).title.equals("美妆专区")),
				FlagItemListActivity.class);
		GridView cgv = column.findViewById(R.id.container_gv);
		waitFor(() -> cgv.getCount() > 0);
		assertEquals("美妆专区", ((TextView) column.findViewById(R.id.title_2tv)).getText().toString());
		assertEquals(List.of("资生堂护手霜 樱花粉 30ml", "资生堂丝绒口红", "保湿补水面膜"), names(cgv));

		// the flash sale's list, as the home tab's gotoItemListActivity(1) opens it: at the sale price
		FlagItemListActivity limit = Robolectric.buildActivity(FlagItemListActivity.class,
				new Intent().putExtra("type", FlagItemListActivity.TYPE_LIMIT)).setup().get();
		GridView lgv = limit.findViewById(R.id.container_gv);
		waitFor(() -> lgv.getCount() > 0);
		assertEquals(List.of("明治牛奶巧克力", "康维他麦卢卡蜂蜜 UMF10+", "杭州桂花糕"), names(lgv));
		// The first item's price is the sale price of 19.9.
		assertEquals(19.9f, ((ItemVO) lgv.getItemAtPosition(0)).price, 0.001);
	}

	@Test
	public void subjectFromTheHomeTabListsItsItems() {
		Activity home = home();
		// Opens the subject whose tag value is "2".
		SubjectActivity a = open(home, find(home.getWindow().getDecorView(),
				v -> v.getTag() instanceof SubjectItemVO && ((SubjectItemVO) v.getTag()).value.equals("2")), SubjectActivity.class);
		LinearLayout content = a.findViewById(R.id.content);
		waitFor(() -> content.getChildCount() > 0);
		// the cover, then a line and a row for each item of the subject's blocks
		List<View> rows = new ArrayList<>();
		// Only children tagged with an ItemVO are item rows; the cover and the lines between them
		// are skipped.
		for (int i = 0; i < content.getChildCount(); i++) {
			if (content.getChildAt(i).getTag() instanceof ItemVO) {
				rows.add(content.getChildAt(i));
			}
		}
		assertEquals(2, rows.size());
		assertEquals("贝拉米有机婴儿奶粉 1段", ((TextView) rows.get(1).findViewById(R.id.pro_name_tv)).getText().toString());
		assertEquals("￥238", ((TextView) rows.get(1).findViewById(R.id.sale_price_tv)).getText().toString());

		// Tapping the first row opens its item page, 2001.
		rows.get(0).performClick();
		assertEquals("2001", ((ItemVO) shadowOf(a).getNextStartedActivity().getSerializableExtra("itemVO")).id);
	}

	@Test
	public void webPageOfAHomeBanner() {
		Activity home = home();
		// the fourth banner links to the server's page 1
		ChildViewPager pager = (ChildViewPager) find(home.getWindow().getDecorView(), v -> v instanceof ChildViewPager);
		pager.setCurrentItem(3);
		long t = SystemClock.uptimeMillis();
		// A down and up at the same point is a tap, delivered through the pager's own touch
		// handling as a finger's would be.
		pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
		pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
		shadowOf(android.os.Looper.getMainLooper()).idle();
		Intent intent = shadowOf(home).getNextStartedActivity();
		WebActivity a = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
		WebView wv = a.findViewById(R.id.content);
		// The page counts as loaded once the web view has been given data with a base URL.
		waitFor(() -> shadowOf(wv).getLastLoadDataWithBaseURL() != null);
		assertEquals("链接", ((TextView) a.findViewById(R.id.title_2tv)).getText().toString());
		// The banner's intent carries the page's address, which ends with the server's page id 1.
		assertTrue(intent.getStringExtra("url").endsWith("/web/page?id=1"));
		assertTrue(shadowOf(wv).getLastLoadDataWithBaseURL().data.contains("全场满99减10"));
	}
}
