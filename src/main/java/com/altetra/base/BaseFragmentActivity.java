package com.altetra.base;

import android.support.v4.app.FragmentActivity;
import android.app.ProgressDialog;

import com.bridatec.android.util.ui.ProgressDialogUtil;
import com.bridatec.android.util.ui.ToastUtil;

/**
 * Base of the app's fragment screens: the screen's layout, short toasts and one loading dialog.
 */
public class BaseFragmentActivity extends FragmentActivity {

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
