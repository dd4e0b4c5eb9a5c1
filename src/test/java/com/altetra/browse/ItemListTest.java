/*
 * Exercises the item list for a category, a shop and a shop category: sorting, paging, the tax
 * filter and the switch between list and grid. Each list opens from the intent the previous screen
 * started, or from a built intent. Every request is awaited with loaded before its rows are read
 * through ids. taxFilter opens the filter pop-up from its bar and taps a row of the newest pop-up
 * window.
 */
package com.altetra.browse;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;

import com.altetra.R;
import com.altetra.activity.FranchiseeCategoryActivity;
import com.altetra.activity.FranchiseesDetailActivity;
import com.altetra.activity.ItemListDetailActivity;
import com.altetra.activity.TestActivity;
import com.google.gson.JsonObject;

/** ItemListDetailActivity for a category, a shop and a shop category. */
public class ItemListTest extends BrowseCase {

	/** Picks a label of the tax filter's pop-up. */
	static void taxFilter(ItemListDetailActivity list, int row) {
		list.findViewById(R.id.type_rank_rl).performClick();
		// The pop-up is not among the activity's views, so its row is looked up through the
		// application's latest popup window.
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(row).performClick();
		loaded();
	}

	@Test
	public void categoryListSortsPagesFiltersAndTurnsToAGrid() {
		// Seven snacks plus five copies of 3008, with ids 9001 to 9005, make twelve: a full page
		// of ten and two left over.
		for (int k = 1; k <= 5; k++) { // 12 snacks on sale: more than a page
			JsonObject copy = row("items", "id", "3008").deepCopy();
			copy.addProperty("id", "900" + k);
			rows("items").add(copy);
		}
		TestActivity home = categoryTab();
		((ViewGroup) home.findViewById(R.id.sub_category_ll)).getChildAt(0).performClick();
		ItemListDetailActivity list = open(ItemListDetailActivity.class, started(home, ItemListDetailActivity.class));
		loaded();
		assertEquals("零食", text(list, R.id.title_2tv));
		ListView lv = list.findViewById(R.id.container_lv);
		assertEquals(10, lv.getAdapter().getCount());

		list.findViewById(R.id.price_rank_rl).performClick();
		loaded();
		// The copies share 3008's price, so they follow it in price order, and only 9001 to 9003
		// fit on the first page.
		assertEquals("1001 3009 2005 3002 1002 3003 3008 9001 9002 9003", ids(lv));
		list.onLoadMore(); // what the list calls when dragged past its end
		loaded();
		// The second page adds just the last two, and the list then reports that there is no more
		// data.
		assertEquals(12, lv.getAdapter().getCount());
		assertEquals("没有更多数据了哦！", ShadowToast.getTextOfLatestToast());

		taxFilter(list, R.id.select_second);
		assertEquals("未完税", text(list, R.id.type_rank_tv));
		// Of the seven original snacks, three are untaxed. The copies of 3008 are filtered out
		// along with it.
		assertEquals("1001 2005 1002", ids(lv));
		list.findViewById(R.id.display_rank_rl).performClick();
		GridView gv = list.findViewById(R.id.container_gv);
		assertEquals(View.VISIBLE, gv.getVisibility());
		assertEquals(View.GONE, lv.getVisibility());
		assertEquals("1001 2005 1002", ids(gv));
		// The grid shows the same filtered rows, and the label now offers the list view.
		assertEquals("列表", text(list, R.id.display_rank_tv));
	}

	/** The filter lists what its label says, however often it changes (the third choice used to send the other code). */
	@Test
	public void taxFilterFollowsItsLabel() {
		ItemListDetailActivity list = open(ItemListDetailActivity.class,
				intent(ItemListDetailActivity.class, "displayType", 1, "categoryId", "11", "categoryName", "零食"));
		loaded();
		taxFilter(list, R.id.select_second);
		taxFilter(list, R.id.select_first);
		// Tapping the pop-up's first row twice gives two different labels, so rows do not map to
		// fixed codes. Each time the ids must match the label: 4 tax-paid and 3 untaxed, the seven
		// snacks in all.
		assertEquals("已完税", text(list, R.id.type_rank_tv));
		assertEquals("3002 3003 3008 3009", ids((ListView) list.findViewById(R.id.container_lv)));
		taxFilter(list, R.id.select_first);
		assertEquals("未完税", text(list, R.id.type_rank_tv));
		assertEquals("1001 1002 2005", ids((ListView) list.findViewById(R.id.container_lv)));
	}

	@Test
	public void shopAndShopCategoryLists() {
		FranchiseesDetailActivity shop = open(FranchiseesDetailActivity.class,
				intent(FranchiseesDetailActivity.class, "franchiseeId", "1"));
		loaded();
		shop.findViewById(R.id.all_pro_btn).performClick();
		ItemListDetailActivity all = open(ItemListDetailActivity.class, started(shop, ItemListDetailActivity.class));
		loaded();
		assertEquals("全部商品", text(all, R.id.title_2tv));
		// All eight items of shop 1, in id order.
		assertEquals("1001 1002 1003 1004 1005 1006 1007 1008", ids((ListView) all.findViewById(R.id.container_lv)));

		shop.findViewById(R.id.submit_b).performClick();
		FranchiseeCategoryActivity categories = open(FranchiseeCategoryActivity.class,
				started(shop, FranchiseeCategoryActivity.class));
		loaded();
		((ViewGroup) categories.findViewById(R.id.sv)).getChildAt(1).performClick(); // 零食, below 全部商品
		ItemListDetailActivity category = open(ItemListDetailActivity.class,
				started(categories, ItemListDetailActivity.class));
		loaded();
		assertEquals("零食", text(category, R.id.title_2tv));
		// Only the three snacks of shop 1 remain under its category.
		assertEquals("1001 1002 1003", ids((ListView) category.findViewById(R.id.container_lv)));
	}
}
