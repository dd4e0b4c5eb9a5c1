/*
 * Robolectric tests that walk the app from the home tab's scan button to the list of shops selling
 * a scanned code, show the empty view for a code with no items, and share an item through four
 * channels. scanner() opens the capture screen the way the home tab does and raises its preview
 * surface. frame() builds a synthetic preview frame that each scan test hands to the camera's
 * preview callback. Each test moves from screen to screen by building the next activity from the
 * intent the current one started.
 */
package com.altetra.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Environment;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altetra.R;
import com.altetra.ShopTestCase;
import com.altetra.activity.ItemDetailActivity;
import com.altetra.activity.ShareActivity;
import com.altetra.activity.TestActivity;
import com.altetra.model.ItemVO;
import com.altetra.wxapi.WXEntryActivity;
import com.altetra.zxing.activity.CaptureActivity;
import com.altetra.zxing.activity.ResultActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

/** Scan (CaptureActivity, ResultActivity) and share (ShareActivity, WXEntryActivity). */
public class ScanShareTest extends ShopTestCase {

	/** The scanner as the home tab's scan button opens it, with its preview surface up. */
	private static CaptureActivity scanner() {
		// setup() takes the activity through create, start and resume, so its views exist and its
		// first load has started.
		Activity home = Robolectric.buildActivity(TestActivity.class).setup().get();
		waitFor(() -> home.findViewById(R.id.pp).getVisibility() == View.GONE); // the home tab loaded
		home.findViewById(R.id.saoma_b).performClick();
		CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class,
				shadowOf(home).getNextStartedActivity()).setup().get();
		SurfaceView preview = capture.findViewById(R.id.capture_preview);
		// Each registered surface callback is called by hand with surfaceCreated, so the capture
		// screen's surface-created handling runs before any frame arrives.
		for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
			callback.surfaceCreated(preview.getHolder());
		}
		return capture;
	}

	/**
	 * An NV21 preview frame of the camera's size: the EAN-13 code drawn in its luminance plane,
	 * across the frame or (turned) along it, the way a phone held upright sees a code across its screen.
	 */
	private static byte[] frame(Camera camera, String code, boolean turned) throws Exception {
		Camera.Size size = camera.getParameters().getPreviewSize();
		int w = size.width, h = size.height;
		// NV21 is w*h luminance bytes followed by w*h/2 interleaved chroma bytes; a 640x480
		// preview gives 307200 + 153600 = 460800 bytes.
		byte[] frame = new byte[w * h * 3 / 2];
		// 128 is the neutral chroma value, so the trailing half plane stays colourless; the loop
		// below overwrites only the first w*h luminance bytes.
		Arrays.fill(frame, (byte) 128);
		// With no code, a 1x1 matrix stands in and is never read, because black also requires code
		// != null. The bars are asked for at three quarters of the side they run along and one
		// third of the height.
		BitMatrix bits = code == null ? new BitMatrix(1)
				: new MultiFormatWriter().encode(code, BarcodeFormat.EAN_13, turned ? h * 3 / 4 : w * 3 / 4, h / 3);
		// When turned, the drawn area swaps its width and height, since the matrix is laid down
		// rotated.
		int bw = turned ? bits.getHeight() : bits.getWidth(), bh = turned ? bits.getWidth() : bits.getHeight();
		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				// These offsets centre the code; for w = 640 and bw = 480, frame column 80 maps to
				// matrix column 0.
				int bx = x - (w - bw) / 2, by = y - (h - bh) / 2;
				boolean black = code != null && bx >= 0 && by >= 0 && bx < bw && by < bh
						&& (turned ? bits.get(bh - 1 - by, bx) : bits.get(bx, by));
				frame[y * w + x] = (byte) (black ? 0 : 255);
			}
		}
		return frame;
	}

	/**
	 * Returns, in child order, the text of the view with this id in each child, skipping children
	 * that lack it, so one list yields shop titles for one id and item names for another.
	 */
	private static List<String> texts(LinearLayout list, int id) {
		List<String> out = new ArrayList<>();
		for (int i = 0; i < list.getChildCount(); i++) {
			TextView tv = list.getChildAt(i).findViewById(id);
			if (tv != null) {
				out.add(tv.getText().toString());
			}
		}
		return out;
	}

	@Test
	public void scanABarcodeListsTheItemsByShop() throws Exception {
		CaptureActivity capture = scanner();
		// The camera is read from the activity's private field "camera", since the test must drive
		// that object's preview callback.
		Camera camera = ReflectionHelpers.getField(capture, "camera");
		// a frame without a code: the scanner waits for the next one
		shadowOf(camera).invokePreviewCallback(frame(camera, null, false));
		// The pause and the main-looper idle let any work started by the frame finish and post
		// back before the check, so a still-open scanner means the blank frame was rejected.
		Thread.sleep(300);
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(capture.isFinishing());

		shadowOf(camera).invokePreviewCallback(frame(camera, "6920000000012", true));
		waitFor(capture::isFinishing);
		Intent intent = shadowOf(capture).getNextStartedActivity();
		// The decoded text travels to the next screen as the "result" extra.
		assertEquals("6920000000012", intent.getStringExtra("result"));

		ResultActivity result = Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
		LinearLayout list = result.findViewById(R.id.data_list);
		waitFor(() -> list.getChildCount() > 0);
		// two shops sell that code: a title row, then its items
		assertEquals(4, list.getChildCount());
		List<String> shops = texts(list, R.id.lab_content_tv);
		// Both lists are sorted before comparing, so the assertions do not depend on the order the
		// shops arrive in.
		shops.sort(null);
		assertEquals(List.of("东京优品", "本地好物"), shops);
		List<String> items = texts(list, R.id.pro_name_tv);
		items.sort(null);
		assertEquals(List.of("大白兔奶糖", "明治牛奶巧克力"), items);

		// Because titles and items alternate, the item row of the n-th title is child n*2+1; if
		// this shop is the second title, the row is child 3.
		View row = list.getChildAt(texts(list, R.id.lab_content_tv).indexOf("东京优品") * 2 + 1);
		row.performClick();
		assertEquals("1002", ((ItemVO) shadowOf(result).getNextStartedActivity().getSerializableExtra("itemVO")).id);
	}

	@Test
	public void aCodeNoItemHasShowsTheEmptyView() {
		ResultActivity result = Robolectric.buildActivity(ResultActivity.class,
				new Intent().putExtra("result", "4006381333931")).setup().get();
		// The scroll view hides once the empty answer has been handled, and only then is the empty
		// view checked.
		waitFor(() -> result.findViewById(R.id.scrollview).getVisibility() == View.GONE);
		assertEquals(View.VISIBLE, result.findViewById(R.id.empty_rl).getVisibility());
	}

	@Test
	public void shareAnItemToWeChatMomentsQqAndWeibo() {
		// a phone with its storage mounted, where the share copies its default picture
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// The ItemVO carries only the id; the wait below lets the screen load the name.
		Activity item = Robolectric.buildActivity(ItemDetailActivity.class,
				new Intent().putExtra("itemVO", new ItemVO("1001"))).setup().get();
		waitFor(() -> ((TextView) item.findViewById(R.id.name_tv)).getText().length() > 0);
		item.findViewById(R.id.share_ll).performClick();
		Intent share = shadowOf(item).getNextStartedActivity();
		assertEquals("1001", share.getStringExtra("productId"));

		// WeChat friends and Moments: WeChat answers through the app's WXEntryActivity
		for (int row : new int[] { R.id.weixinfriendsRL, R.id.weixincircleRL }) {
			// A fresh share screen is built for each channel because a tap finishes it.
			ShareActivity a = Robolectric.buildActivity(ShareActivity.class, share).setup().get();
			a.findViewById(row).performClick();
			assertTrue(a.isFinishing());
			// Toasts are reset first, so the one read afterwards can only come from
			// WXEntryActivity handling the intent the share screen started.
			ShadowToast.reset();
			WXEntryActivity wx = Robolectric.buildActivity(WXEntryActivity.class,
					shadowOf(a).getNextStartedActivity()).setup().get();
			assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
			assertTrue(wx.isFinishing());
		}
		// QQ shows its success toast on the share screen itself, with no second activity.
		ShareActivity qq = Robolectric.buildActivity(ShareActivity.class, share).setup().get();
		ShadowToast.reset();
		qq.findViewById(R.id.qqRL).performClick();
		assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
		assertTrue(qq.isFinishing());

		// Weibo brings the sharing screen back with its answer
		ActivityController<ShareActivity> weibo = Robolectric.buildActivity(ShareActivity.class, share).setup();
		ShadowToast.reset();
		weibo.get().findViewById(R.id.weiboRL).performClick();
		weibo.newIntent(shadowOf(weibo.get()).getNextStartedActivity());
		assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
		assertTrue(weibo.get().isFinishing());
	}
}
