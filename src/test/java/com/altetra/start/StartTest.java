/*
 * Exercises the start screen and its four tabs under Robolectric, with AppLauncher's TabHost and
 * TabSpec shadows registered. Each test builds a fresh TestActivity, switches tabs by clicking the
 * tab views, waits for server data, then reads the drawn texts or the intent the last click
 * queued. Some tests edit the server's JSON state in place through reflection, before a start or
 * before a pull to refresh, so the next request reads the changed values. The layout helper
 * measures and places the window at a fixed size, since the paging and text checks depend on views
 * having real sizes.
 */
package com.altetra.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import com.altetra.AppLauncher;
import com.altetra.R;
import com.altetra.ShopTestCase;
import com.altetra.activity.BrandListActivity;
import com.altetra.activity.FavorActivity;
import com.altetra.activity.ItemDetailActivity;
import com.altetra.activity.ItemListDetailActivity;
import com.altetra.activity.LoginActivity;
import com.altetra.activity.OrderListActivity;
import com.altetra.activity.ProfileActivity;
import com.altetra.activity.RegistActivity;
import com.altetra.activity.SaleAfterOrderListActivity;
import com.altetra.activity.SettingActivity;
import com.altetra.activity.SubjectActivity;
import com.altetra.activity.TestActivity;
import com.altetra.base.BaseApplication;
import com.altetra.db.CategoryDAO;
import com.altetra.db.VersionDAO;
import com.altetra.gridview.CategoryGridView;
import com.altetra.gridview.ItemGridView;
import com.altetra.model.AdVO;
import com.altetra.model.CategoryVO;
import com.altetra.model.ItemVO;
import com.altetra.widget.CountDownView;
import com.altetra.widget.PagerScrollView;
import com.altetra.zxing.activity.CaptureActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import shopserver.ShopServer;

/** The start and its four tabs: home, category, cart, my. */
@Config(shadows = { AppLauncher.RealTabHost.class, AppLauncher.RealTabSpec.class })
public class StartTest extends ShopTestCase {

	// ---- the start

	@Test
	public void startSyncsCategoriesShowsFourTabsAndBackTwiceEnds() {
		TestActivity a = start();
		BaseApplication app = BaseApplication.getInstance();
		// startCheckTask: the server's category version 1 is not in b_version yet, so the categories are fetched
		waitFor(() -> !new VersionDAO(app).isNeedUpdate("category", 1));
		// Four root categories, parent id 0, are stored locally once the sync ends.
		assertEquals(4, new CategoryDAO(app).getListByParentId("0").size());

		TabWidget tabs = ((TabHost) a.findViewById(android.R.id.tabhost)).getTabWidget();
		// texts skips empty and hidden views, so only the four tab labels remain.
		assertEquals(List.of("首页", "分类", "购物车", "我的"), texts(tabs));
		// The selected tab's label takes the subject colour, and once another tab is chosen the
		// first label's colour differs from it.
		int subject = a.getResources().getColor(R.color.app_subject);
		assertEquals(subject, tabText(a, 0).getCurrentTextColor());
		tab(a, 1);
		assertEquals(subject, tabText(a, 1).getCurrentTextColor());
		assertFalse(subject == tabText(a, 0).getCurrentTextColor());

		back(a); // on another tab back goes home
		assertEquals(subject, tabText(a, 0).getCurrentTextColor());
		// On the home tab the first back only warns; the second finishes the activity and kills
		// the process, which ShadowProcess records.
		back(a);
		assertEquals("再次点击，将退出商城！", ShadowToast.getTextOfLatestToast());
		assertFalse(a.isFinishing());
		back(a);
		assertTrue(a.isFinishing());
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	// ---- the home tab

	@Test
	public void homeShowsServerDataPagesHotItemsRefreshesAndOpensScreens() throws Exception {
		TestActivity a = start();
		// The hot grid is the content's last child and is checked only once its data is set.
		waitFor(() -> hot(a) != null && hot(a).getData() != null);
		// texts walks the whole window, laid out at the fixed size first.
		List<String> shown = texts(layout(a));
		assertTrue(shown.contains("明治牛奶巧克力")); // flash sale
		assertTrue(shown.contains("日本馆")); // column
		assertTrue(shown.contains("白色恋人巧克力夹心饼干")); // column item
		assertEquals(10, hot(a).getData().size());

		// 23 items on sale: pages of 10, 10 and 3; at the end the loading overlay must not stay
		PagerScrollView sv = a.findViewById(R.id.scrollview);
		// Each pass lays the window out again, as the grid has grown, and scrolls 1 << 20 px down
		// to reach the bottom: 10 becomes 20, 20 becomes 23, then 23 stays, and each time the
		// loading overlay pp must be gone.
		for (int n : new int[] { 20, 23, 23 }) {
			layout(a);
			sv.scrollTo(0, 1 << 20);
			waitFor(() -> hot(a).getData().size() == n && a.findViewById(R.id.pp).getVisibility() == View.GONE);
		}

		// pull to refresh reads the server again
		column(0).addProperty("name", "日本馆精选");
		sv.scrollTo(0, 0);
		pull(a.findViewById(R.id.pullview));
		waitFor(() -> texts(layout(a)).contains("日本馆精选") && hot(a).getData() != null);
		// After the refresh the hot list starts over with one page of 10.
		assertEquals(10, hot(a).getData().size());

		a.findViewById(R.id.main_tab_brand).performClick();
		assertEquals(BrandListActivity.class.getName(), next(a).getComponent().getClassName());
		a.findViewById(R.id.saoma_b).performClick();
		assertEquals(CaptureActivity.class.getName(), next(a).getComponent().getClassName());
		// A null view with position 0 picks the first hot item, the best seller, id 3003.
		hot(a).performItemClick(null, 0, 0);
		Intent item = next(a);
		assertEquals(ItemDetailActivity.class.getName(), item.getComponent().getClassName());
		assertEquals("3003", ((ItemVO) item.getSerializableExtra("itemVO")).id); // the best seller
		ViewGroup other = a.findViewById(R.id.other_content_ll);
		for (int i = 0; i < other.getChildCount(); i++) {
			if (other.getChildAt(i).getTag() instanceof AdVO) { // the first column's ad: subject 1
				other.getChildAt(i).performClick();
				break;
			}
		}
		Intent subject = next(a);
		assertEquals(SubjectActivity.class.getName(), subject.getComponent().getClassName());
		assertEquals("1", subject.getStringExtra("subjectId"));
	}

	@Test
	public void flashSaleThatStartsCountsDownToItsEnd() throws Exception {
		TestActivity a = start();
		waitFor(() -> "还剩".equals(text(a, R.id.countdown_lab)));
		// The first flash sale is moved to start 3 s from now and to last one hour, written in the
		// server's time format.
		JsonObject sale = data().getAsJsonArray("flashSales").get(0).getAsJsonObject();
		long start = System.currentTimeMillis() + 3000;
		sale.addProperty("startTime", time(start));
		sale.addProperty("endTime", time(start + 3600000));
		((View) a.findViewById(R.id.scrollview)).scrollTo(0, 0);
		pull(a.findViewById(R.id.pullview));
		waitFor(() -> "距开抢还有".equals(text(a, R.id.countdown_lab)));
		// at the start the timer goes on (not scheduled twice) and counts the sale's hour from the start
		waitFor(() -> "还剩".equals(text(a, R.id.countdown_lab)) && text(a, R.id.ad_hour_tv).length() > 0);
		// Just after the start 59 whole minutes and some seconds remain, shown as hour 00 and
		// minute 59.
		assertEquals("00:59", text(a, R.id.ad_hour_tv) + ":" + text(a, R.id.ad_min_tv));
	}

	@Test
	public void homeWithoutHotItemsSaysSoAndLeavesNoOverlay() throws Exception {
		// Status 0 on every item leaves the hot list empty.
		for (JsonElement item : data().getAsJsonArray("items")) {
			item.getAsJsonObject().addProperty("status", 0); // nothing on sale
		}
		TestActivity a = start();
		// Another test's home may show the same toast: this screen's overlay must be gone with it.
		waitFor(() -> "获取热卖单品失败".equals(ShadowToast.getTextOfLatestToast())
				&& a.findViewById(R.id.pp).getVisibility() == View.GONE);
	}

	@Test
	public void aCountdownAtZeroHidesItselfAndTellsItsHandler() {
		TestActivity a = start();
		List<Integer> told = new ArrayList<>();
		List<Thread> hiddenOn = new ArrayList<>();
		// The subclass records the thread of each visibility change and the handler records each
		// message's what, so the test sees both the hiding and the message.
		CountDownView countDown = new CountDownView(a) {
			@Override
			public void setVisibility(int visibility) {
				hiddenOn.add(Thread.currentThread());
				super.setVisibility(visibility);
			}
		};
		countDown.setHandler(new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message message) {
				told.add(message.what);
			}
		});
		a.addContentView(countDown, new ViewGroup.LayoutParams(200, 50));
		// A countdown reset to 0 has nothing left: it must send -1 to its handler and hide itself.
		countDown.resetTime(0);
		waitFor(() -> told.contains(-1) && countDown.getVisibility() == View.GONE);
		// a view is changed on the UI thread alone
		assertEquals(List.of(Looper.getMainLooper().getThread()), hiddenOn);
	}

	// ---- the category tab

	@Test
	public void categoryTabShowsChildrenOfTheChosenAndOpensItsItems() {
		TestActivity a = start();
		// The local category tables must be filled before the tab reads them.
		waitFor(() -> !new VersionDAO(BaseApplication.getInstance()).isNeedUpdate("category", 1));
		tab(a, 1);
		ListView parents = a.findViewById(R.id.p_category_lv);
		ViewGroup children = a.findViewById(R.id.sub_category_ll);
		// Four parents in the list and at least one child view on the right.
		waitFor(() -> parents.getCount() == 4 && children.getChildCount() > 0);
		assertEquals(List.of("零食", "饼干糕点", "糖果巧克力", "饮品冲调", "咖啡", "茶饮", "蜂蜜"), texts(layout(a).findViewById(R.id.sub_category_ll)));

		// Child 1 of the right side is a grid; its first cell is category 111, opened with a
		// displayType of 1.
		CategoryGridView grid = (CategoryGridView) children.getChildAt(1);
		grid.performItemClick(null, 0, 0);
		Intent list = next(a);
		assertEquals(ItemListDetailActivity.class.getName(), list.getComponent().getClassName());
		assertEquals(1, list.getIntExtra("displayType", 0));
		assertEquals("111", list.getStringExtra("categoryId"));
		assertEquals("饼干糕点", list.getStringExtra("categoryName"));

		// Choosing parent 1 redraws the right side with that parent's children.
		parents.performItemClick(null, 1, 1);
		waitFor(() -> texts(layout(a).findViewById(R.id.sub_category_ll)).contains("口红"));
		assertEquals("美妆", ((CategoryVO) parents.getAdapter().getItem(1)).name);
		// "其他" has no children: the old ones must go
		parents.performItemClick(null, 3, 3);
		waitFor(() -> children.getChildCount() == 0);
	}

	// ---- the cart tab

	@Test
	public void cartTabShowsTheCustomersCart() {
		// The login comes before the start, so the cart reads the customer's rows.
		login();
		TestActivity a = start();
		tab(a, 2);
		ListView list = a.findViewById(R.id.pullview);
		// rows asks the adapter for each row view, so rows off the screen count too.
		waitFor(() -> rows(list).containsAll(List.of("东京优品", "白色恋人巧克力夹心饼干", "西湖龙井明前茶", "a2白金版婴儿奶粉 1段")));
		// each bar's controls stand in their bar (a row's 删除 has the same id), and show with it alone
		View tab = (View) list.getParent(), totalBar = tab.findViewById(R.id.v_total_bar), delBar = tab.findViewById(R.id.v_delete_bar);
		// isShown needs the view and each ancestor visible, so a control inside a hidden bar reads
		// as not shown.
		assertTrue(totalBar.findViewById(R.id.settlement).isShown());
		assertFalse(delBar.isShown());
		tab.findViewById(R.id.title_2right_button).performClick(); // 编辑
		assertTrue(delBar.findViewById(R.id.del_btn).isShown());
		assertFalse(totalBar.findViewById(R.id.settlement).isShown());
	}

	// ---- the my tab

	@Test
	public void myTabShowsTheCustomersCountsAndLinks() {
		login();
		TestActivity a = start();
		tab(a, 3);
		// Waits for the customer's name to show before reading the order counts.
		waitFor(() -> "张*".equals(text(a, R.id.info_tv)));
		assertEquals("待付款(1)", text(a, R.id.order_status1_tv));
		assertEquals("待发货(0)", text(a, R.id.order_status2_tv));
		assertEquals("待收货(1)", text(a, R.id.order_status4_tv));
		assertEquals("待评价(1)", text(a, R.id.order_status5_tv));
		assertEquals(View.GONE, a.findViewById(R.id.btn_login).getVisibility());

		// Each row holds a view id, the screen its click must open and the expected status extra,
		// or null when no status is checked; the whole order list uses -1.
		Object[][] links = { { R.id.header_iv, ProfileActivity.class, null }, { R.id.my_order_rl, OrderListActivity.class, -1 },
				{ R.id.order_status1_tv, OrderListActivity.class, 1 }, { R.id.order_status2_tv, OrderListActivity.class, 2 },
				{ R.id.order_status4_tv, OrderListActivity.class, 4 }, { R.id.order_status5_tv, OrderListActivity.class, 5 },
				{ R.id.after_sale_rl, SaleAfterOrderListActivity.class, null }, { R.id.my_favor_rl, FavorActivity.class, null },
				{ R.id.my_setting_rl, SettingActivity.class, null } };
		for (Object[] link : links) {
			a.findViewById((Integer) link[0]).performClick();
			Intent i = next(a);
			assertEquals(((Class<?>) link[1]).getName(), i.getComponent().getClassName());
			if (link[2] != null) {
				// getIntExtra falls back to 0, which no expected status equals, so a missing extra
				// fails.
				assertEquals(link[2], i.getIntExtra("status", 0));
			}
		}
		// the IM stand-in's login fails: the app's failure branch tells so
		a.findViewById(R.id.my_conversation_rl).performClick();
		assertEquals("即时通讯服务不可用错误码-1", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void myTabWithoutANameStillShowsTheCounts() {
		// Both name fields are blanked for every customer; info_tv must then be empty while the
		// counts still show.
		for (JsonElement c : rows("customers")) {
			c.getAsJsonObject().addProperty("name", "");
			c.getAsJsonObject().addProperty("nickname", "");
		}
		login();
		TestActivity a = start();
		tab(a, 3);
		waitFor(() -> "待付款(1)".equals(text(a, R.id.order_status1_tv)));
		assertEquals("", text(a, R.id.info_tv));
	}

	@Test
	public void myTabLoggedOutOffersLoginAndRegister() {
		TestActivity a = start();
		tab(a, 3);
		assertEquals(View.VISIBLE, a.findViewById(R.id.btn_login).getVisibility());
		// the order labels are those that a login puts there, without counts
		assertEquals("待提货 待收货 待评价", text(a, R.id.order_status3_tv) + " " + text(a, R.id.order_status4_tv)
				+ " " + text(a, R.id.order_status5_tv));
		a.findViewById(R.id.btn_regist).performClick();
		assertEquals(RegistActivity.class.getName(), next(a).getComponent().getClassName());
		// A click that needs a login both toasts and opens the login screen.
		a.findViewById(R.id.my_order_rl).performClick();
		assertEquals("请先登录！", ShadowToast.getTextOfLatestToast());
		assertEquals(LoginActivity.class.getName(), next(a).getComponent().getClassName());
	}

	// ---- helpers

	private static TestActivity start() {
		return Robolectric.buildActivity(TestActivity.class).setup().get();
	}

	/** Taps a tab of the tab bar. */
	private static void tab(Activity a, int index) {
		((TabHost) a.findViewById(android.R.id.tabhost)).getTabWidget().getChildTabViewAt(index).performClick();
		// The condition holds from the start, so this returns after waitFor's first check.
		waitFor(() -> true);
	}

	private static TextView tabText(Activity a, int index) {
		TabWidget tabs = ((TabHost) a.findViewById(android.R.id.tabhost)).getTabWidget();
		return tabs.getChildTabViewAt(index).findViewById(R.id.tab_text);
	}

	private static void back(Activity a) {
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		waitFor(() -> true);
	}

	private static Intent next(Activity a) {
		return shadowOf(a).getNextStartedActivity();
	}

	private static String text(Activity a, int id) {
		TextView v = a.findViewById(id);
		// null when the id is not in the current view tree.
		return v == null ? null : v.getText().toString();
	}

	/** The texts of every row, as the list draws them. */
	private static List<String> rows(ListView list) {
		List<String> out = new ArrayList<>();
		for (int i = 0; i < list.getCount(); i++) {
			// getView with no view to reuse builds a fresh row for each position.
			out.addAll(texts(list.getAdapter().getView(i, null, list)));
		}
		return out;
	}

	/** The home tab's hot item grid, the last grid of its content. */
	private static ItemGridView hot(Activity a) {
		ViewGroup other = a.findViewById(R.id.other_content_ll);
		// null when the content is missing or empty, or its last child is not yet an item grid.
		View last = other == null || other.getChildCount() == 0 ? null : other.getChildAt(other.getChildCount() - 1);
		return last instanceof ItemGridView ? (ItemGridView) last : null;
	}

	/** Lays the screen out at 480x800, as the start command draws it. */
	private static View layout(Activity a) {
		View root = a.getWindow().getDecorView();
		// EXACTLY specs and the same bounds in layout give every view a size and a place without a
		// real screen.
		root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 480, 800);
		return root;
	}

	/** The texts of the visible TextViews, in drawing order. */
	private static List<String> texts(View v) {
		List<String> out = new ArrayList<>();
		// A hidden view hides its whole subtree, and empty texts are skipped.
		if (v.getVisibility() == View.VISIBLE) {
			if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
				out.add(((TextView) v).getText().toString());
			}
			if (v instanceof ViewGroup) {
				for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
					out.addAll(texts(((ViewGroup) v).getChildAt(i)));
				}
			}
		}
		return out;
	}

	/** A finger pulls the view down by 400 px and lets go. */
	private static void pull(View v) {
		long t = SystemClock.uptimeMillis();
		// Down at y 100, then moves every 20 px from 120 to 500 with event times following y, and
		// the up at 500, 400 px below the down.
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 100, 0));
		for (int y = 120; y <= 500; y += 20) {
			v.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 200, y, 0));
		}
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 520, MotionEvent.ACTION_UP, 200, 500, 0));
	}

	/** The stand-in server's state (its Db's JSON tree). */
	private static JsonObject data() throws Exception {
		// Reads ShopServer's private db field and then that object's private root field; the
		// JsonObject returned is the same object, so edits to it change what the server answers
		// next.
		Field db = ShopServer.class.getDeclaredField("db");
		db.setAccessible(true);
		Object state = db.get(server);
		Field root = state.getClass().getDeclaredField("root");
		root.setAccessible(true);
		return (JsonObject) root.get(state);
	}

	private static JsonObject column(int index) throws Exception {
		// The home columns as the server holds them, by their order in its JSON array.
		return data().getAsJsonObject("home").getAsJsonArray("columns").get(index).getAsJsonObject();
	}

	/** A server time, as the seed writes them (GMT+8). */
	private static String time(long millis) {
		// Formats the instant in GMT+8, eight hours ahead of UTC, with the pattern's fixed fields.
		return DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").format(Instant.ofEpochMilli(millis).atZone(ZoneId.of("GMT+08:00")));
	}
}
