/*
 * An update-check dialog whose content switches between three states through the two setType
 * overloads. A new version shows its details with update and later buttons, an up-to-date result
 * shows a single sure button, and updating shows no buttons. Update sends message 1 to the handler
 * from the constructor without closing the dialog; later and sure only dismiss.
 */
package com.altetra.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bridatec.android.util.NumberUtil;
import com.altetra.R;

public class VersionDialog extends Dialog {

	private Handler handler;

	private TextView content1TV;
	private TextView content2TV;
	private TextView content3TV;
	private Button updateB;
	private Button laterB;
	private Button sureB;

	/**
	 * This constructor takes no theme argument, so the default dialog theme is used.
	 */
	public VersionDialog(Context context, Handler handler) {
		super(context);
		this.handler = handler;
	}

	public VersionDialog(Context context, Handler handler, int theme) {
		super(context, theme);
		this.handler = handler;
	}

	/**
	 * The views are bound in onCreate, so call this only after show. It shows all three lines
	 * along with the update and later buttons.
	 */
	public void setType(String versionName, float size, String updateDate) {
		content1TV.setVisibility(View.VISIBLE);
		content2TV.setVisibility(View.VISIBLE);
		content3TV.setVisibility(View.VISIBLE);
		content1TV.setText("检测到新版本" + versionName);
		content2TV.setText("大小：" + NumberUtil.toWrapPriceDF(size) + "M");
		content3TV.setText("更新时间：" + updateDate);
		updateB.setVisibility(View.VISIBLE);
		laterB.setVisibility(View.VISIBLE);
		sureB.setVisibility(View.GONE);
	}

	public void setType(int type) {
		// INVISIBLE rather than GONE keeps the space of the outer lines, so the middle line stays
		// where it was.
		content1TV.setVisibility(View.INVISIBLE);
		content2TV.setVisibility(View.VISIBLE);
		content3TV.setVisibility(View.INVISIBLE);
		// 1 means up to date and shows only sure. Any other value shows the updating text with no
		// button to close the dialog.
		if (type == 1) {
			content2TV.setText("当前已是最新版本，无需更新！");
			updateB.setVisibility(View.GONE);
			laterB.setVisibility(View.GONE);
			sureB.setVisibility(View.VISIBLE);
		} else {
			content2TV.setText("正在更新...");
			updateB.setVisibility(View.GONE);
			laterB.setVisibility(View.GONE);
			sureB.setVisibility(View.GONE);
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.v_version);

		content1TV = (TextView) findViewById(R.id.content1);
		content2TV = (TextView) findViewById(R.id.content2);
		content3TV = (TextView) findViewById(R.id.content3);
		updateB = (Button) findViewById(R.id.update_b);
		updateB.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The dialog stays open, so the handler's owner can switch it to the updating
				// state with setType.
				handler.sendEmptyMessage(1);
			}
		});
		laterB = (Button) findViewById(R.id.later_b);
		laterB.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		sureB = (Button) findViewById(R.id.sure_b);
		sureB.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}

}
