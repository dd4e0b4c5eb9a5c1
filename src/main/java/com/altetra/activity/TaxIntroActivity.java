package com.altetra.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.altetra.R;
import com.altetra.base.BaseActivity;

/**
 * Static page that explains the import tax shown on an item. The back button finishes it.
 */
public class TaxIntroActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setMainView(R.layout.activity_tax_intro);

		TextView titleTV = (TextView) findViewById(R.id.title_2tv);
		titleTV.setText("进口税说明");
		Button backB = (Button) findViewById(R.id.back_2b);
		backB.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}
