/*
 * Covers the search screen and both result screens: keyword history kept in the local db, blank
 * keywords, search inside one shop, sorting and the tax filter on products, and paging on shops.
 * search builds the intent that the home and category tabs send. submit types a keyword, taps
 * submit and returns the intent that tap started, or null when nothing was started. Result screens
 * are opened from that intent, so they get the keyword exactly as the search screen passed it.
 */
package com.altetra.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.altetra.R;
import com.altetra.activity.FranchiseesDetailActivity;
import com.altetra.activity.ItemDetailActivity;
import com.altetra.activity.SearchActivity;
import com.altetra.activity.SearchFranchiseeDetailActivity;
import com.altetra.activity.SearchItemDetailActivity;
import com.altetra.activity.TestActivity;
import com.altetra.db.KeywordDAO;
import com.altetra.model.ItemVO;
import com.altetra.view.AutoLoadListView;

/** SearchActivity, SearchItemDetailActivity, SearchFranchiseeDetailActivity. */
public class SearchTest extends BrowseCase {

	/** The search screen as the home and category tabs open it. */
	static SearchActivity search() {
		return open(SearchActivity.class, intent(SearchActivity.class, "displayType", 3, "searchType", 1));
	}

	static Intent submit(SearchActivity search, String keyword) {
		((EditText) search.findViewById(R.id.keyword_et)).setText(keyword);
		search.findViewById(R.id.submit_b).performClick();
		// Taking the next started intent also removes it from the shadow's queue.
		return shadowOf(search).getNextStartedActivity();
	}

	@Test
	public void productSearchIsKeptInHistoryUntilCleared() {
		// Clearing first makes the history count below start from zero.
		new KeywordDAO(RuntimeEnvironment.getApplication()).deleteAll(); // the local db outlives a test
		TestActivity home = categoryTab();
		home.findViewById(R.id.search_content).performClick();
		ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class,
				started(home, SearchActivity.class)).setup();
		SearchActivity search = controller.get();
		assertEquals("商品", text(search, R.id.search_type_tv));
		// The history block stays hidden while no keyword is saved.
		assertEquals(View.GONE, search.findViewById(R.id.search_rl).getVisibility());
		Intent results = submit(search, "巧克力");
		assertEquals(SearchItemDetailActivity.class.getName(), results.getComponent().getClassName());
		assertEquals("巧克力", results.getStringExtra("keyword"));

		// The saved keyword is expected in the history grid only after this round trip.
		controller.pause().stop().restart().start().resume(); // back from the results
		GridView history = search.findViewById(R.id.histroy_gv);
		assertEquals(View.VISIBLE, search.findViewById(R.id.search_rl).getVisibility());
		assertEquals(1, history.getAdapter().getCount());
		// Tapping a history entry runs that search again without typing.
		history.performItemClick(null, 0, 0);
		assertEquals("巧克力", started(search, SearchItemDetailActivity.class).getStringExtra("keyword"));

		search.findViewById(R.id.clear_btn).performClick();
		assertEquals(View.GONE, search.findViewById(R.id.search_rl).getVisibility());
		// A newly opened search screen also shows no history, so the clear reached the local db
		// and not just this grid.
		assertEquals(View.GONE, search().findViewById(R.id.search_rl).getVisibility());
	}

	@Test
	public void blankKeywordIsRefused() {
		SearchActivity search = search();
		// Nothing is started for an empty keyword; the refusal is only a toast.
		assertNull(submit(search, ""));
		assertEquals("请先输入您要搜索的关键词！", ShadowToast.getTextOfLatestToast());
	}

	/** In a shop, the search lists only that shop's items; a result opens the item. */
	@Test
	public void inShopSearchListsOnlyThatShopsItems() {
		FranchiseesDetailActivity shop = open(FranchiseesDetailActivity.class,
				intent(FranchiseesDetailActivity.class, "franchiseeId", "2"));
		loaded();
		shop.findViewById(R.id.search_content).performClick();
		SearchActivity search = open(SearchActivity.class, started(shop, SearchActivity.class));
		// Inside a shop, the choice between products and shops is hidden.
		assertEquals(View.GONE, search.findViewById(R.id.search_type_tv).getVisibility());
		SearchItemDetailActivity results = open(SearchItemDetailActivity.class, submit(search, "饼干"));
		loaded();
		ListView lv = results.findViewById(R.id.container_lv);
		assertEquals("2005", ids(lv)); // 1001 is a 饼干 of shop 1
		lv.performItemClick(null, 0, 0);
		assertEquals("2005", ((ItemVO) started(results, ItemDetailActivity.class).getSerializableExtra("itemVO")).id);
	}

	@Test
	public void productResultsSortAndFilterByTax() {
		SearchItemDetailActivity results = open(SearchItemDetailActivity.class, submit(search(), "茶"));
		loaded();
		ListView lv = results.findViewById(R.id.container_lv);
		// The default order lists 2006 before 3001, and sorting by sales volume reverses it.
		assertEquals("2006 3001", ids(lv));
		results.findViewById(R.id.sale_volume_rank_rl).performClick();
		loaded();
		assertEquals("3001 2006", ids(lv));
		// These three picks end on the untaxed label, which leaves only 2006.
		for (int row : new int[] { R.id.select_second, R.id.select_first, R.id.select_first }) {
			results.findViewById(R.id.type_rank_rl).performClick();
			shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(row).performClick();
			loaded();
		}
		assertEquals("未完税", text(results, R.id.type_rank_tv));
		assertEquals("2006", ids(lv));
	}

	/** Shop results page by 10; a second page adds its rows once, and a row opens its shop. */
	@Test
	public void shopSearchPagesAndOpensTheShop() {
		SearchActivity search = search();
		// The second row of the type pop-up switches the search to shops.
		search.findViewById(R.id.search_type_tv).performClick();
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
				.findViewById(R.id.select_second).performClick();
		assertEquals("商店", text(search, R.id.search_type_tv));
		SearchFranchiseeDetailActivity results = open(SearchFranchiseeDetailActivity.class, submit(search, "店"));
		loaded();
		AutoLoadListView lv = results.findViewById(R.id.franchisee_lv);
		assertEquals(10, lv.getAdapter().getCount());
		// Posting LOAD_MORE to the list's own handler does what scrolling to its end would do.
		lv.getHandler().sendEmptyMessage(AutoLoadListView.LOAD_MORE); // scrolled to its end
		loaded();
		// Twelve, not twenty-two, shows that the second page's two rows were added only once.
		assertEquals(12, lv.getAdapter().getCount());
		lv.performItemClick(null, 11, 11);
		// Position 11 is the last of the twelve rows, shop 32.
		assertEquals("32", started(results, FranchiseesDetailActivity.class).getStringExtra("franchiseeId"));
	}

	/** A keyword with a space reaches the server (it went out unencoded: 网络错误); no shop matches. */
	@Test
	public void unmatchedShopKeywordShowsTheEmptyView() {
		SearchFranchiseeDetailActivity results = open(SearchFranchiseeDetailActivity.class,
				intent(SearchFranchiseeDetailActivity.class, "keyword", "旗舰 小铺"));
		loaded();
		assertEquals("没有更多商品了哦！", ShadowToast.getTextOfLatestToast());
		// An empty reply brings both the toast and the empty view.
		assertEquals(View.VISIBLE, results.findViewById(R.id.empty_rl).getVisibility());
	}
}
