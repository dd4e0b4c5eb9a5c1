/*
 * Tests the profile screen: an avatar upload through a gallery pick, changing the sex in a dialog,
 * and refusing an empty image. The nested `Gallery` provider answers every query with a single row
 * whose image data column holds a static path. `pick` sets that path, registers the provider under
 * the media store authority, and hands the screen a successful pick result that points at an image
 * URI. The screen then resolves that URI to the test's file. Each test checks the toast, the
 * server's customers row and, for the upload, the stored bytes and the shown bitmap.
 */
package com.altetra.account;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.altetra.R;
import com.altetra.activity.ProfileActivity;

public class ProfileTest extends AccountTestCase {

	/** The gallery: every picked image is the file at its path. */
	public static class Gallery extends ContentProvider {
		/**
		 * Static, so the instance Robolectric builds from the class reads the path the test set
		 * just before.
		 */
		static String path;

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
			// The URI, projection and selection are all ignored, so any lookup of the picked image
			// gets one `DATA` column holding the test file's path.
			MatrixCursor c = new MatrixCursor(new String[] { MediaStore.Images.Media.DATA });
			c.addRow(new Object[] { path });
			return c;
		}

		@Override
		public String getType(Uri uri) {
			return "image/png";
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	private static ProfileActivity openProfile() {
		ProfileActivity profile = fromMyTab(R.id.header_iv, ProfileActivity.class);
		// An empty phone field means the profile data has not loaded yet; later reads of sex and
		// avatar would see the bare layout.
		waitFor(() -> !text(profile, R.id.phone_tv).isEmpty());
		return profile;
	}

	/** Picks the file in the gallery that the screen opens, as a user would. */
	private static void pick(Activity screen, File image) {
		// This takes the started intent off the queue; it must be the pick request so that the
		// result below answers it.
		Intent pick = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		Gallery.path = image.getPath();
		// Registering under `MediaStore.AUTHORITY` routes resolution of the result URI to
		// `Gallery`.
		Robolectric.buildContentProvider(Gallery.class).create(MediaStore.AUTHORITY);
		// The trailing "7" has no effect, since `Gallery.query` ignores the URI.
		shadowOf(screen).receiveResult(pick, Activity.RESULT_OK,
				new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "7")));
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE) // as the app runs: the avatar is decoded from its file
	public void uploadsAndShowsTheAvatarAndChangesTheSex() throws Exception {
		login();
		ProfileActivity profile = openProfile();
		assertEquals("男", text(profile, R.id.sex_tv));

		File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.png");
		// Writes a 30 by 20 PNG; its width of 30 is what the displayed bitmap is checked against
		// below.
		ImageIO.write(new BufferedImage(30, 20, BufferedImage.TYPE_INT_RGB), "png", image);
		profile.findViewById(R.id.header_rl).performClick();
		pick(profile, image);
		waitForToast("头像上传成功！");
		String headId = row("customers", "id", "1").get("headId").getAsString();
		// "9" is the first customer's head id before any upload, as `anEmptyImageIsRefused` also
		// asserts, so a different id shows a new upload was stored.
		assertNotEquals("9", headId);
		// The server's uploads map is keyed by head id and must hold exactly the file's bytes.
		assertArrayEquals(Files.readAllBytes(image.toPath()), (byte[]) ((Map<?, ?>) serverField("uploads")).get(headId));
		Bitmap shown = ((BitmapDrawable) ((ImageView) profile.findViewById(R.id.header_iv)).getDrawable()).getBitmap();
		assertEquals(30, shown.getWidth());

		profile.findViewById(R.id.sex_rl).performClick();
		tapUntilToast(ShadowDialog.getLatestDialog(), R.id.sex_female_tv, "修改性別成功！");
		assertEquals("女", text(profile, R.id.sex_tv));
		// The stored sex is numeric; after choosing female the row must hold 2 and the screen must
		// show the matching text.
		assertEquals(2, row("customers", "id", "1").get("sex").getAsInt());
	}

	@Test
	public void aCustomerWithoutASexWhoPicksFemaleIsShownFemale() {
		// Sets the second customer's sex to 0 before logging in, so the screen starts with no sex
		// chosen.
		row("customers", "id", "2").addProperty("sex", 0);
		login("13900139000", PASSWORD);
		ProfileActivity profile = openProfile();
		profile.findViewById(R.id.sex_rl).performClick();
		tapUntilToast(ShadowDialog.getLatestDialog(), R.id.sex_female_tv, "修改性別成功！");
		assertEquals("女", text(profile, R.id.sex_tv));
		assertEquals(2, row("customers", "id", "2").get("sex").getAsInt());
	}

	@Test
	public void anEmptyImageIsRefused() throws Exception {
		login();
		ProfileActivity profile = openProfile();
		File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "empty.png");
		// A zero-byte file with a png name; the screen must answer with a prompt toast and leave
		// the head id at "9".
		image.createNewFile();
		profile.findViewById(R.id.header_rl).performClick();
		pick(profile, image);
		waitForToast("请选择头像图片");
		assertEquals("9", row("customers", "id", "1").get("headId").getAsString());
	}
}
