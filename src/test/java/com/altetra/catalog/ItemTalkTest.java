/*
 * Opens item 1001's comments, questions and description from its item page, and checks those lists
 * against the seeded server. fromItem builds the item page, waits for it to load, taps a view and
 * builds the screen its recorded intent names. The tests cover the rating tabs, paging at the
 * list's end, posting a question, and a question's detail. scrollToEnd calls the list's scroll
 * listener directly instead of scrolling. The paging test adds rows to the server's data through
 * rows() before any screen opens.
 */
package com.altetra.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.altetra.R;
import com.altetra.ShopTestCase;
import com.altetra.activity.CommentListActivity;
import com.altetra.activity.ConsultDetailActivity;
import com.altetra.activity.ConsultListActivity;
import com.altetra.activity.ItemDetailActivity;
import com.altetra.activity.WebActivity;
import com.altetra.model.ConsultVO;
import com.altetra.model.ItemCommentVO;
import com.altetra.model.ItemVO;
import com.google.gson.JsonParser;

/** An item's comments, its questions and its description, as the item page opens them. */
public class ItemTalkTest extends ShopTestCase {

	/** Item 1001's page, loaded; then the screen that a tap on the view opens. */
	private static <T extends Activity> T fromItem(int viewId, Class<T> cls) {
		// The item page needs only the itemVO extra, as an item tapped elsewhere in the app
		// supplies it.
		Activity item = Robolectric.buildActivity(ItemDetailActivity.class,
				new Intent().putExtra("itemVO", new ItemVO("1001"))).setup().get();
		// A filled name shows the item has loaded, so the tapped view opens a screen for it.
		waitFor(() -> ((TextView) item.findViewById(R.id.name_tv)).getText().length() > 0);
		item.findViewById(viewId).performClick();
		Intent intent = shadowOf(item).getNextStartedActivity();
		assertEquals(cls.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	private static List<String> comments(ListView lv) {
		List<String> out = new ArrayList<>();
		for (int i = 0; i < lv.getCount(); i++) {
			// Each position must hold an ItemCommentVO, or the cast throws.
			out.add(((ItemCommentVO) lv.getItemAtPosition(i)).content);
		}
		return out;
	}

	@Test
	public void commentsInTheirFourTabs() {
		CommentListActivity a = fromItem(R.id.scan_comment_all_b, CommentListActivity.class);
		ListView lv = a.findViewById(R.id.comment_lv);
		// The all tab lists the four seeded comments in this order.
		waitFor(() -> lv.getCount() == 4);
		assertEquals(List.of("物流太慢", "有点甜", "送人很合适", "很好吃，包装精美"), comments(lv));
		// Each rating tab reloads the list with only its comments: two good, then one each for the
		// normal and bad tabs.
		a.findViewById(R.id.good_tv).performClick();
		waitFor(() -> lv.getCount() == 2);
		assertEquals(List.of("送人很合适", "很好吃，包装精美"), comments(lv));
		a.findViewById(R.id.normal_tv).performClick();
		waitFor(() -> comments(lv).equals(List.of("有点甜")));
		a.findViewById(R.id.bad_tv).performClick();
		waitFor(() -> comments(lv).equals(List.of("物流太慢")));
		// back to all: the list loaded first
		a.findViewById(R.id.all_tv).performClick();
		// No wait is needed: the all tab shows its four rows straight after the click.
		assertEquals(4, lv.getCount());
	}

	/** Scrolled to its end by a finger: the list's scroll listener sees the last row, then the scroll stop. */
	private static void scrollToEnd(ListView lv) {
		// The listener is taken from the list and called directly, since no real scrolling happens
		// here.
		AbsListView.OnScrollListener l = shadowOf(lv).getOnScrollListener();
		// First visible row 0 and as many visible rows as the list holds means the last row is in
		// view.
		l.onScroll(lv, 0, lv.getCount(), lv.getCount());
		// The stop of the scroll, with the last row in view, is what makes the list load its next
		// page.
		l.onScrollStateChanged(lv, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
	}

	/** Twelve more comments and questions: ten of each come first, the rest once each at the list's end. */
	@Test
	public void commentsAndQuestionsPageAtTheListsEnd() {
		// k runs from 10 to 21, twelve rows of each kind, each with its own order id or question
		// id.
		for (int k = 10; k < 22; k++) {
			rows("comments").add(JsonParser.parseString("{\"itemId\":\"1001\",\"orderId\":\"49" + k
					+ "\",\"customerId\":\"2\",\"score\":5,\"content\":\"好" + k + "\",\"created\":\"-30d\"}"));
			rows("consults").add(JsonParser.parseString("{\"id\":\"9" + k + "\",\"itemId\":\"1001\",\"customerId\":\"2\","
					+ "\"content\":\"问" + k + "\",\"created\":\"-30d\",\"answer\":\"\",\"answerTime\":\"\"}"));
		}
		CommentListActivity comments = fromItem(R.id.scan_comment_all_b, CommentListActivity.class);
		ListView clv = comments.findViewById(R.id.comment_lv);
		// Four seeded plus twelve added comments make sixteen: ten on the first page and six on
		// the next.
		waitFor(() -> clv.getCount() == 10);
		scrollToEnd(clv);
		waitFor(() -> clv.getCount() >= 16);
		waitForBackgroundWork();
		// After background work ends, the count is still sixteen, so the second page was loaded
		// only once.
		assertEquals(16, clv.getCount());

		login();
		ConsultListActivity questions = fromItem(R.id.scan_consult_b, ConsultListActivity.class);
		ListView qlv = questions.findViewById(R.id.consult_lv);
		// Two seeded plus twelve added questions make fourteen: ten on the first page and four
		// after.
		waitFor(() -> qlv.getCount() == 10);
		scrollToEnd(qlv);
		waitFor(() -> qlv.getCount() == 14);
	}

	@Test
	public void askAQuestionAndSeeIt() {
		login();
		ConsultListActivity a = fromItem(R.id.scan_consult_b, ConsultListActivity.class);
		ListView lv = a.findViewById(R.id.consult_lv);
		waitFor(() -> lv.getCount() == 2);
		// the newest first; only the answered one shows the shop's answer
		View unanswered = lv.getAdapter().getView(0, null, lv);
		View answered = lv.getAdapter().getView(1, null, lv);
		// The unanswered question hides the shop's answer section.
		assertEquals(View.GONE, unanswered.findViewById(R.id.shop_rl).getVisibility());
		assertEquals("保质期12个月", ((TextView) answered.findViewById(R.id.shop_comment_tv)).getText().toString());

		EditText content = a.findViewById(R.id.consult_et);
		// Submitting with an empty field is refused with a toast.
		a.findViewById(R.id.submit_b).performClick();
		assertEquals("咨询内容不能为空！", ShadowToast.getTextOfLatestToast());

		content.setText("一盒有几块？");
		a.findViewById(R.id.submit_b).performClick();
		// After a successful post, the list shows the new question, a success toast appears, and
		// the field is cleared.
		waitFor(() -> lv.getCount() == 3);
		assertEquals("咨询成功，商家稍后会回复您！", ShadowToast.getTextOfLatestToast());
		assertEquals("", content.getText().toString());
		// the server keeps it: a new visit lists it first
		ConsultListActivity again = Robolectric.buildActivity(ConsultListActivity.class, a.getIntent()).setup().get();
		ListView lv2 = again.findViewById(R.id.consult_lv);
		waitFor(() -> lv2.getCount() == 3);
		assertEquals("一盒有几块？", ((ConsultVO) lv2.getItemAtPosition(0)).consultContent);
	}

	@Test
	public void aQuestionsDetailShowsTheItemTheQuestionAndTheAnswer() {
		// The detail is opened directly by consultId 1, without logging in.
		ConsultDetailActivity a = Robolectric.buildActivity(ConsultDetailActivity.class,
				new Intent().putExtra("consultId", "1")).setup().get();
		TextView question = a.findViewById(R.id.customer_comment_tv);
		waitFor(() -> "保质期多久？".equals(question.getText().toString()));
		assertEquals("白色恋人巧克力夹心饼干", ((TextView) a.findViewById(R.id.pro_name_tv)).getText().toString());
		assertEquals("保质期12个月", ((TextView) a.findViewById(R.id.shop_comment_tv)).getText().toString());
		// The answered question shows the shop's answer section.
		assertEquals(View.VISIBLE, a.findViewById(R.id.shop_rl).getVisibility());
	}

	@Test
	public void itemDescriptionUnderItsProperties() {
		// Tapping the item's detail row opens a WebActivity.
		WebActivity a = fromItem(R.id.detail_ll, WebActivity.class);
		WebView wv = a.findViewById(R.id.content);
		waitFor(() -> shadowOf(wv).getLastLoadDataWithBaseURL() != null);
		assertEquals("详情", ((TextView) a.findViewById(R.id.title_2tv)).getText().toString());
		LinearLayout properties = a.findViewById(R.id.property_ll);
		// The item's two properties are listed above the description, the first being its origin.
		assertEquals(2, properties.getChildCount());
		assertEquals("日本", ((TextView) properties.getChildAt(0).findViewById(R.id.value_tv)).getText().toString());
		// The description's HTML is loaded into the web view as data.
		assertTrue(shadowOf(wv).getLastLoadDataWithBaseURL().data.contains("北海道札幌特产，白巧克力夹心。"));
	}
}
