/*
 * A dialog that shows a barcode image loaded by URL, with a close icon that dismisses it.
 */
package com.altetra.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.altetra.R;
import com.altetra.base.BaseApplication;
import com.altetra.base.AppConfig;

public class TakeCodeDialog extends Dialog {

	private ImageView closeIV;
	private ImageView barcodeIV;

	private String barcode;

	public TakeCodeDialog(Context context, String barcode) {
		super(context, R.style.Dialog);
		this.barcode = barcode;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.v_barcode_dialog);

		closeIV = (ImageView) findViewById(R.id.close_iv);
		closeIV.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		barcodeIV = (ImageView) findViewById(R.id.barcodeiv);
	}

	@Override
	public void show() {
		// Must run first so that onCreate has assigned barcodeIV. The image is requested again on
		// every show.
		super.show();

		// The URL is the configured prefix with the barcode appended, so barcode "123" gives
		// URL_IMAGE_BARCODE followed by "123".
		BaseApplication.getInstance().loadBitmap(
				AppConfig.URL_IMAGE_BARCODE + barcode, barcodeIV);
	}

}
