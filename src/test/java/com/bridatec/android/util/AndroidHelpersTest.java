/*
 * Exercises the Android utility classes under Robolectric in three tests. The first covers screen
 * metrics, preferences, resources, bitmap loading and a bitmap cache. The second covers toasts,
 * activity starts, progress dialogs, last known location and audio recording state. The third
 * sends a Volley string request whose session id must reach a local HTTP server as a cookie.
 * Shadow objects supply the device state, such as location providers and external storage, that
 * the helpers read.
 */
package com.bridatec.android.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.os.Looper;

import com.android.volley.toolbox.Volley;
import com.bridatec.android.content.res.AssetManager;
import com.bridatec.android.content.res.ResourceManager;
import com.bridatec.android.graphics.BitmapUtil;
import com.bridatec.android.graphics.DisplayUtil;
import com.bridatec.android.graphics.Size;
import com.bridatec.android.location.LocationUtil;
import com.bridatec.android.media.audio.MediaRecordFunc;
import com.bridatec.android.os.ScreenUtil;
import com.bridatec.android.util.net.VollyStringRequest;
import com.bridatec.android.util.ui.ProgressDialogUtil;
import com.bridatec.android.util.ui.ToastUtil;
import com.bridatec.android.util.ui.UIUtil;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetSocketAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The Android helpers of com.bridatec. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AndroidHelpersTest {

	@Test
	public void screenPreferencesResourcesAndBitmaps() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Size size = DisplayUtil.getScreenSize(context);
		int[] screen = new ScreenUtil(context).getScreenSize();
		// Both screen-size helpers must agree on width and height, and the width must be positive
		// so that two zero sizes cannot pass as agreement.
		assertTrue(size.getWidth() == screen[0] && size.getHeight() == screen[1] && screen[0] > 0);
		assertEquals(new ScreenUtil(context).px2SP(30), DisplayUtil.px2sp(context, 30));

		SharedPreferencesUtils.getInstance(context).setString("account", "13800138000");
		SharedPreferencesUtils.getInstance(context).setBoolean("isInitData", true);
		// Each getInstance call reads back what earlier calls wrote, so stored values outlive the
		// instance that wrote them; a key never set returns the default given, null here.
		assertEquals("13800138000", SharedPreferencesUtils.getInstance(context).getString("account", null));
		assertTrue(SharedPreferencesUtils.getInstance(context).getBoolean("isInitData", false));
		assertNull(SharedPreferencesUtils.getInstance(context).getString("password", null));

		ResourceManager rm = new ResourceManager(context);
		assertEquals(rm.getStringByID(com.altetra.R.string.app_name), rm.getStringByName("app_name"));

		// A real 4×4 PNG is written to the cache directory so getBitmap decodes from a file path,
		// while readBitMap reads a framework drawable.
		File png = new File(context.getCacheDir(), "head.png");
		FileOutputStream out = new FileOutputStream(png);
		Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		assertNotNull(BitmapUtil.getBitmap(png.getPath()));
		assertNotNull(BitmapUtil.readBitMap(context, android.R.drawable.ic_menu_share));
		// Missing assets give null from getBitmap and -1 from copyFile.
		assertNull(new AssetManager(context).getBitmap("no_such.png"));
		assertEquals(-1, new AssetManager(context).copyFile("no_such.db", png.getPath(), true));

		// The cache must hand back the very Bitmap instance that was put, not a copy.
		VollyBitmapCache cache = new VollyBitmapCache();
		Bitmap bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
		cache.putBitmap("u", bitmap);
		assertSame(bitmap, cache.getBitmap("u"));
	}

	@Test
	public void toastJumpDialogLocationAndRecording() {
		// setup drives the activity through creation and resume so it can host toasts and dialogs.
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		ToastUtil.showShort(activity, "已保存");
		assertEquals("已保存", ShadowToast.getTextOfLatestToast());
		UIUtil.jump2OtherActivity(activity, Activity.class);
		// The shadow records the started intent instead of launching it; its component names the
		// target class.
		assertEquals(Activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		ProgressDialog dialog = ProgressDialog.show(activity, null, "加载中");
		ProgressDialogUtil.closeProgressDialog(dialog);
		assertFalse(dialog.isShowing());

		LocationManager lm = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
		Location location = new Location(LocationManager.NETWORK_PROVIDER);
		location.setLongitude(113.3);
		location.setLatitude(23.1);
		// GPS is off and only the network provider has a last known fix, so getLocation must take
		// the network value; the array holds longitude first, then latitude.
		shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
		shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
		shadowOf(lm).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, location);
		Double[] lngLat = new LocationUtil(activity).getLocation();
		assertEquals(113.3, lngLat[0], 0);
		assertEquals(23.1, lngLat[1], 0);

		// The same instance from getInstance serves all three starts. With storage removed the
		// call returns 1001, the first start with storage mounted returns 1000, and a second start
		// before stopping returns 1002. After stopping, the last file carries the .amr extension
		// of the AMR format.
		MediaRecordFunc recorder = MediaRecordFunc.getInstance();
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		assertEquals(1001, recorder.startRecordAndFile(MediaRecordFunc.AMR));
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		assertEquals(1000, recorder.startRecordAndFile(MediaRecordFunc.AMR));
		assertEquals(1002, recorder.startRecordAndFile(MediaRecordFunc.AMR));
		recorder.stopRecordAndFile();
		assertTrue(recorder.getLastFile().endsWith(".amr"));
	}

	@Test
	public void volleyRequestSendsTheSession() throws Exception {
		// Port 0 lets the system choose a free port. The handler echoes the Cookie header it
		// received, or the text null when none arrived, since String.valueOf turns a null into
		// that word.
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		server.createContext("/", ex -> {
			byte[] body = String.valueOf(ex.getRequestHeaders().getFirst("Cookie")).getBytes();
			ex.sendResponseHeaders(200, body.length);
			ex.getResponseBody().write(body);
			ex.close();
		});
		server.start();
		final String[] reply = new String[1];
		try {
			// The last constructor argument is the session id, which the server must see as the
			// JSESSIONID cookie.
			Volley.newRequestQueue(RuntimeEnvironment.getApplication()).add(new VollyStringRequest(
					"http://localhost:" + server.getAddress().getPort() + "/", r -> reply[0] = r, e -> reply[0] = "error", "s42"));
			// Volley delivers its response on the main looper, which Robolectric runs only when
			// idled. The loop therefore alternates a 50 ms sleep with idling, for up to 200 rounds
			// or about ten seconds.
			for (int i = 0; i < 200 && reply[0] == null; i++) {
				Thread.sleep(50);
				shadowOf(Looper.getMainLooper()).idle();
			}
		} finally {
			// Stopping in finally keeps a failed request from leaving the server running.
			server.stop(0);
		}
		assertEquals("JSESSIONID=s42", reply[0]);
	}
}
