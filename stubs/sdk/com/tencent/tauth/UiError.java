// A stand-in for the QQ (Tencent Open) SDK, which no registry serves: a failed call's message.
package com.tencent.tauth;

public class UiError {
	public String errorMessage;
}
