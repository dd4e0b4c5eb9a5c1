package com.altetra.catalog;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.altetra.R;
import com.altetra.ShopTestCase;
import com.altetra.activity.CommentListActivity;
import com.altetra.activity.ConsultListActivity;
import com.altetra.model.ConsultVO;
import com.altetra.model.ItemCommentVO;

/** J13 an item's comments and J14 its questions, as the item page opens them. */
public class ItemTalkTest extends ShopTestCase {

	/** The screen that item 1001's page opens. */
	private static <T extends Activity> T fromItem(Class<T> cls) {
		// the extras that ItemDetailActivity's comment and question buttons put
		Intent intent = new Intent().putExtra("itemId", "1001");
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	private static List<String> comments(ListView lv) {
		List<String> out = new ArrayList<>();
		for (int i = 0; i < lv.getCount(); i++) {
			out.add(((ItemCommentVO) lv.getItemAtPosition(i)).content);
		}
		return out;
	}

	@Test
	public void commentsInTheirFourTabs() {
		CommentListActivity a = fromItem(CommentListActivity.class);
		ListView lv = a.findViewById(R.id.comment_lv);
		waitFor(() -> lv.getCount() == 4);
		assertEquals(List.of("物流太慢", "有点甜", "送人很合适", "很好吃，包装精美"), comments(lv));
		a.findViewById(R.id.good_tv).performClick();
		waitFor(() -> lv.getCount() == 2);
		assertEquals(List.of("送人很合适", "很好吃，包装精美"), comments(lv));
		a.findViewById(R.id.normal_tv).performClick();
		waitFor(() -> comments(lv).equals(List.of("有点甜")));
		a.findViewById(R.id.bad_tv).performClick();
		waitFor(() -> comments(lv).equals(List.of("物流太慢")));
		// back to all: the list loaded first
		a.findViewById(R.id.all_tv).performClick();
		assertEquals(4, lv.getCount());
	}

	@Test
	public void askAQuestionAndSeeIt() {
		login();
		ConsultListActivity a = fromItem(ConsultListActivity.class);
		ListView lv = a.findViewById(R.id.consult_lv);
		waitFor(() -> lv.getCount() == 2);
		// the newest first; only the answered one shows the shop's answer
		View unanswered = lv.getAdapter().getView(0, null, lv);
		View answered = lv.getAdapter().getView(1, null, lv);
		assertEquals(View.GONE, unanswered.findViewById(R.id.shop_rl).getVisibility());
		assertEquals("保质期12个月", ((TextView) answered.findViewById(R.id.shop_comment_tv)).getText().toString());

		EditText content = a.findViewById(R.id.consult_et);
		a.findViewById(R.id.submit_b).performClick();
		assertEquals("咨询内容不能为空！", ShadowToast.getTextOfLatestToast());

		content.setText("一盒有几块？");
		a.findViewById(R.id.submit_b).performClick();
		waitFor(() -> lv.getCount() == 3);
		assertEquals("咨询成功，商家稍后会回复您！", ShadowToast.getTextOfLatestToast());
		assertEquals("", content.getText().toString());
		// the server keeps it: a new visit lists it first
		ConsultListActivity again = Robolectric.buildActivity(ConsultListActivity.class, a.getIntent()).setup().get();
		ListView lv2 = again.findViewById(R.id.consult_lv);
		waitFor(() -> lv2.getCount() == 3);
		assertEquals("一盒有几块？", ((ConsultVO) lv2.getItemAtPosition(0)).consultContent);
	}
}
