/*
 * Dismisses a progress dialog, doing nothing when it is null.
 */
package com.bridatec.android.util.ui;

import android.app.ProgressDialog;

public class ProgressDialogUtil {
	public static void closeProgressDialog(ProgressDialog progressDialog) {
		if (progressDialog != null)
			progressDialog.dismiss();
	}
}
