package com.altetra.pay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.altetra.R;
import com.altetra.ShopTestCase;
import com.altetra.base.BaseApplication;
import com.bridatec.json.KJSON;

/** What the pay, order and spare cash tests share: screens opened as the app opens them, and server reads. */
abstract class PayTestCase extends ShopTestCase {

	static <T extends Activity> T start(Class<T> cls, Intent intent) {
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	/** The activity the parent started last, checked to be cls, started with the parent's intent. */
	static <T extends Activity> T next(Activity parent, Class<T> cls) {
		waitFor(() -> shadowOf(parent).peekNextStartedActivity() != null);
		Intent intent = shadowOf(parent).getNextStartedActivity();
		assertEquals(cls.getName(), intent.getComponent().getClassName());
		return start(cls, intent);
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	static void waitForText(Activity a, int id, String expected) {
		waitFor(() -> text(a, id).equals(expected));
	}

	static void waitForToast(String expected) {
		waitFor(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
	}

	/** Types into the open EditTextDialog and taps its sure button. */
	static Dialog typeInDialog(String text) {
		Dialog d = ShadowDialog.getLatestDialog();
		((EditText) d.findViewById(R.id.message_tv)).setText(text);
		d.findViewById(R.id.sure_b).performClick();
		return d;
	}

	/** The adapter behind a list, without its header and footer. */
	static ListAdapter rows(ListView lv) {
		ListAdapter a = lv.getAdapter();
		return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
	}

	/** A server reply to a GET in the app's session (beside the app's own client, which serves one request at a time). */
	static KJSON get(String url) {
		try {
			HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
			c.setRequestProperty("Cookie", "JSESSIONID=" + BaseApplication.getInstance().sessionId);
			try (InputStream in = c.getInputStream()) {
				return new KJSON(new String(in.readAllBytes(), StandardCharsets.UTF_8));
			}
		} catch (IOException e) {
			throw new AssertionError(e);
		}
	}
}
