package com.altetra.account;

import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.altetra.ShopTestCase;
import com.altetra.activity.TestActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** What the account screens' tests share: opening a screen from the my tab, and reading and typing into views. */
abstract class AccountTestCase extends ShopTestCase {

	/** Taps a view of the my tab and returns the screen that the tap starts, started with the app's intent. */
	static <T extends Activity> T fromMyTab(int viewId, Class<T> cls) {
		TestActivity home = Robolectric.buildActivity(TestActivity.class).setup().get();
		((TabHost) home.findViewById(android.R.id.tabhost)).setCurrentTab(3);
		waitFor(() -> home.findViewById(viewId) != null);
		return open(home, viewId, cls);
	}

	/** Taps a view of a screen and starts the screen that the tap starts, with the app's intent. */
	static <T extends Activity> T open(Activity parent, int viewId, Class<T> cls) {
		parent.findViewById(viewId).performClick();
		return started(parent, cls);
	}

	/** Starts the screen that the parent started last (as the system would), with its intent. */
	static <T extends Activity> T started(Activity parent, Class<T> cls) {
		Intent intent = shadowOf(parent).getNextStartedActivity();
		if (intent == null || !intent.getComponent().getClassName().equals(cls.getName())) {
			throw new AssertionError("expected " + cls.getSimpleName() + " to start, got " + intent);
		}
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	static void type(Activity a, int id, String text) {
		((TextView) a.findViewById(id)).setText(text);
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	static String text(Dialog d, int id) {
		return ((TextView) d.findViewById(id)).getText().toString();
	}

	/** Taps a view of a screen and waits until the app shows this toast. */
	static void tapUntilToast(Activity a, int id, String toast) {
		tapUntilToast(a.findViewById(id), toast);
	}

	static void tapUntilToast(Dialog d, int id, String toast) {
		tapUntilToast(d.findViewById(id), toast);
	}

	private static void tapUntilToast(View v, String toast) {
		ShadowToast.reset();
		v.performClick();
		waitForToast(toast);
	}

	static void waitForToast(String toast) {
		waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
	}

	/** The id of the customer that the server holds this session for, or null. */
	@SuppressWarnings("unchecked")
	static String sessionCustomer(String sessionId) {
		Object db = field(server, "db");
		synchronized (db) {
			return ((java.util.Map<String, String>) field(db, "sessions")).get(sessionId);
		}
	}

	/** A field of the server's state (Db), such as uploads. */
	static Object serverField(String name) {
		return field(field(server, "db"), name);
	}

	private static Object field(Object o, String name) {
		try {
			Field f = o.getClass().getDeclaredField(name);
			f.setAccessible(true);
			return f.get(o);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** A row of a section of the server's state (e.g. customers) whose key holds this value, or null. */
	static JsonObject row(String section, String key, String value) {
		Object db = field(server, "db");
		synchronized (db) {
			for (JsonElement e : ((JsonObject) field(db, "root")).getAsJsonArray(section)) {
				if (e.getAsJsonObject().has(key) && e.getAsJsonObject().get(key).getAsString().equals(value)) {
					return e.getAsJsonObject();
				}
			}
		}
		return null;
	}
}
