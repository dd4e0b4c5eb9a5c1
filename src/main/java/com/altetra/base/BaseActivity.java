package com.altetra.base;

import android.app.Activity;
import android.app.ProgressDialog;

import com.bridatec.android.util.ui.ProgressDialogUtil;
import com.bridatec.android.util.ui.ToastUtil;

/**
 * Base of the app's screens: the screen's layout, short toasts and one loading dialog.
 */
public class BaseActivity extends Activity {

	private ProgressDialog loadingDialog;

	protected void setMainView(int layoutResID) {
		setContentView(layoutResID);
	}

	protected void showShortToast(String msg) {
		ToastUtil.showShort(this, msg);
	}

	protected void showLoadingDialog() {
		if (loadingDialog == null) {
			loadingDialog = new ProgressDialog(this);
			loadingDialog.setMessage("加载中...");
		}
		if (!isFinishing()) {
			loadingDialog.show();
		}
	}

	protected void dismissLoadingDialog() {
		ProgressDialogUtil.closeProgressDialog(loadingDialog);
	}
}
