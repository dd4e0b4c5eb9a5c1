package com.altetra.zxing.activity;

import android.content.Intent;
import android.hardware.Camera;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.altetra.R;
import com.altetra.base.BaseActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;

/**
 * Scans a barcode with the camera. The preview shows in capture_preview; each preview frame (NV21)
 * is decoded with ZXing off the main thread, as it comes and turned a quarter, so a bar code is read
 * across the portrait screen or along it. The first code read opens ResultActivity with its text
 * as the "result" extra and ends this screen; a frame without one asks for the next frame.
 */
public class CaptureActivity extends BaseActivity implements SurfaceHolder.Callback,
		Camera.PreviewCallback {

	private Camera camera;
	private SurfaceHolder surfaceHolder;
	private boolean hasSurface;
	private DecodeTask decodeTask;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setMainView(R.layout.activity_zxing_capture);

		SurfaceView previewView = (SurfaceView) findViewById(R.id.capture_preview);
		surfaceHolder = previewView.getHolder();
		surfaceHolder.addCallback(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (hasSurface) {
			initCamera();
		}
	}

	@Override
	protected void onPause() {
		if (decodeTask != null) {
			decodeTask.cancel(true);
		}
		closeCamera();
		super.onPause();
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		if (!hasSurface) {
			hasSurface = true;
			initCamera();
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		hasSurface = false;
	}

	private void initCamera() {
		if (camera != null) {
			return;
		}
		try {
			// null when the device has no back camera, which lands in the catch below
			camera = Camera.open();
			camera.setDisplayOrientation(90);
			camera.setPreviewDisplay(surfaceHolder);
			camera.startPreview();
			camera.setOneShotPreviewCallback(this);
		} catch (Exception e) {
			closeCamera();
			showShortToast("无法打开摄像头");
			finish();
		}
	}

	private void closeCamera() {
		if (camera != null) {
			camera.stopPreview();
			camera.release();
			camera = null;
		}
	}

	@Override
	public void onPreviewFrame(byte[] data, Camera camera) {
		Camera.Size size = camera.getParameters().getPreviewSize();
		decodeTask = new DecodeTask(size.width, size.height);
		decodeTask.execute(data);
	}

	/**
	 * The text of the code in the frame's luminance (Y) plane, or null.
	 */
	private static String decode(byte[] data, int width, int height) {
		try {
			return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
					new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false))))
					.getText();
		} catch (ReaderException e) {
			return null;
		}
	}

	class DecodeTask extends AsyncTask<byte[], Void, String> {
		private final int width, height;

		DecodeTask(int width, int height) {
			this.width = width;
			this.height = height;
		}

		@Override
		protected String doInBackground(byte[]... params) {
			byte[] data = params[0];
			String text = decode(data, width, height);
			if (text == null) {
				// The sensor's rows run along the long side; turn the Y plane a quarter clockwise.
				byte[] rotated = new byte[width * height];
				for (int y = 0; y < height; y++) {
					for (int x = 0; x < width; x++) {
						rotated[x * height + height - 1 - y] = data[y * width + x];
					}
				}
				text = decode(rotated, height, width);
			}
			return text;
		}

		@Override
		protected void onPostExecute(String text) {
			if (text != null) {
				Intent intent = new Intent(CaptureActivity.this, ResultActivity.class);
				intent.putExtra("result", text);
				startActivity(intent);
				finish();
			} else if (camera != null) {
				camera.setOneShotPreviewCallback(CaptureActivity.this);
			}
		}
	}
}
