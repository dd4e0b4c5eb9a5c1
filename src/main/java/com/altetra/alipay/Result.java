package com.altetra.alipay;

/**
 * 支付宝支付结果：读取 PayTask.pay 返回的 "resultStatus={9000};memo={...};result={...}"
 * 字符串中的 resultStatus，"9000" 为支付成功，"8000" 为等待确认；字符串为空或没有该项时为 null
 */
public class Result {
	private static final String STATUS_KEY = "resultStatus={";

	public String resultStatus;

	public Result(String rawResult) {
		if (rawResult == null)
			return;
		int start = rawResult.indexOf(STATUS_KEY);
		if (start < 0)
			return;
		start += STATUS_KEY.length();
		int end = rawResult.indexOf('}', start);
		if (end >= 0)
			resultStatus = rawResult.substring(start, end);
	}
}
