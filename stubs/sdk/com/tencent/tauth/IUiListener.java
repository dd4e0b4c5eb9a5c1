// A stand-in for the QQ (Tencent Open) SDK, which no registry serves: the app's receiver of a share's outcome.
package com.tencent.tauth;

public interface IUiListener {
	void onComplete(Object response);

	void onError(UiError e);

	void onCancel();
}
