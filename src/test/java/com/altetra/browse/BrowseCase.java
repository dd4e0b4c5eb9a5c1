package com.altetra.browse;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.altetra.R;
import com.altetra.ShopTestCase;
import com.altetra.activity.TestActivity;
import com.altetra.model.ItemVO;
import com.google.gson.JsonObject;

/** What the browse tests share: opening screens as the app does, waiting for their loads, the server's rows. */
abstract class BrowseCase extends ShopTestCase {

	static <T extends Activity> T open(Class<T> cls, Intent intent) {
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	/** An intent for a screen, with extras as key/value pairs. */
	static Intent intent(Class<?> cls, Object... extras) {
		Intent i = new Intent(RuntimeEnvironment.getApplication(), cls);
		for (int k = 0; k < extras.length; k += 2) {
			if (extras[k + 1] instanceof Integer) {
				i.putExtra((String) extras[k], (Integer) extras[k + 1]);
			} else {
				i.putExtra((String) extras[k], (String) extras[k + 1]);
			}
		}
		return i;
	}

	/** The launcher on its category tab, its categories loaded. */
	static TestActivity categoryTab() {
		TestActivity home = Robolectric.buildActivity(TestActivity.class).setup().get();
		((FragmentTabHost) home.findViewById(android.R.id.tabhost)).setCurrentTab(1);
		waitFor(() -> home.findViewById(R.id.sub_category_ll) != null
				&& ((ViewGroup) home.findViewById(R.id.sub_category_ll)).getChildCount() > 0);
		return home;
	}

	/** The screen the activity started last, which must be of this class. */
	static Intent started(Activity from, Class<?> cls) {
		Intent i = shadowOf(from).getNextStartedActivity();
		assertEquals(cls.getName(), i.getComponent().getClassName());
		return i;
	}

	/** Waits until the loading dialog that the screens show during a request is gone. */
	static void loaded() {
		waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
	}

	/** Taps the view and returns the toast the tap leads to. */
	static String toastAfter(View v) {
		int before = ShadowToast.shownToastCount();
		v.performClick();
		waitFor(() -> ShadowToast.shownToastCount() > before);
		return ShadowToast.getTextOfLatestToast();
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** The ids of the items a list or grid shows. */
	static String ids(AdapterView<?> list) {
		StringBuilder b = new StringBuilder();
		for (int k = 0; k < list.getAdapter().getCount(); k++) {
			b.append(k == 0 ? "" : " ").append(((ItemVO) list.getAdapter().getItem(k)).id);
		}
		return b.toString();
	}

	/** The server's row of this section whose keys have these values, or null. */
	static JsonObject row(String section, String... keyValues) {
		for (int k = 0; k < rows(section).size(); k++) {
			JsonObject o = rows(section).get(k).getAsJsonObject();
			boolean all = true;
			for (int p = 0; p < keyValues.length; p += 2) {
				all &= o.has(keyValues[p]) && o.get(keyValues[p]).getAsString().equals(keyValues[p + 1]);
			}
			if (all) {
				return o;
			}
		}
		return null;
	}
}
