/*
 * Carries the outcome of one HttpRequest call: a result code, an optional message or body text,
 * parsed created and last-modified dates, and response headers. Success means the code equals
 * CODE_SUCCESS (200). An HTTP status is stored as the code unchanged, and CODE_FAILED (-1) is used
 * for errors. The builders and constructors differ only in which fields they fill; the others stay
 * null, or 0 for the code, which isSuccess treats as failure.
 */
package com.bridatec.net.http;

import com.bridatec.util.S;

import java.util.Date;
import java.util.HashMap;

public class HttpRequestResult {
	public static final int CODE_FAILED = -1; 
	public static final int CODE_SUCCESS = 200;

	public static HttpRequestResult buildFailedInstance(int httpResultCode) {
		HttpRequestResult httpRequestResult = new HttpRequestResult();
		// Stores the code as given, so passing 200 builds a result that isSuccess reports as
		// successful.
		httpRequestResult.setResultCode(httpResultCode);
		return httpRequestResult;
	}

	public static HttpRequestResult buildFailedInstance(
			String errorMessage) {
		HttpRequestResult httpRequestResult = new HttpRequestResult();
		httpRequestResult.setResultCode(CODE_FAILED);
		httpRequestResult.setResultMessage(errorMessage);
		return httpRequestResult;
	}

	public static HttpRequestResult buildSuccessInstance(
			String content) {
		HttpRequestResult httpRequestResult = new HttpRequestResult();
		httpRequestResult.setResultCode(CODE_SUCCESS);
		httpRequestResult.setContent(content);
		return httpRequestResult;
	}

	private String content;

	private Date created;

	private HashMap<String, String> headerMap;

	private Date lastModified;

	private int resultCode;

	private String resultMessage;

	public HttpRequestResult() {
	}

	public HttpRequestResult(int httpStatus) {
		this.resultCode = httpStatus;
	}

	public HttpRequestResult(int resultCode, String resultMessage) {
		this.resultCode = resultCode;
		this.resultMessage = resultMessage;
	}

	public HttpRequestResult(String content) {
		this.resultCode = CODE_SUCCESS;
		this.content = content;
	}

	/**
	 * True only for exactly 200; any other 2xx status counts as failure.
	 */
	public boolean isSuccess() {
		return this.resultCode == CODE_SUCCESS;
	}

	public String getContent() {
		return content;
	}

	public Date getCreated() {
		return this.created;
	}

	public HashMap<String, String> getHeaderMap() {
		return headerMap;
	}

	/**
	 * Reads headerMap, which only setHeaderMap fills, as download does. On a result without
	 * headers the map is null and this call throws NullPointerException. The value is converted
	 * with S.toInt.
	 */
	public int getIntHeaderValue(String headerName) {
		return S.toInt(headerMap.get(headerName));
	}

	public Date getLastModified() {
		return this.lastModified;
	}

	public int getResultCode() {
		return resultCode;
	}

	public String getResultMessage() {
		return resultMessage;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setCreated(Date date) {
		this.created = date;
	}

	public void setHeaderMap(HashMap<String, String> headerMap) {
		this.headerMap = headerMap;
	}

	public void setLastModified(Date date) {
		this.lastModified = date;
	}

	public void setResultCode(int resultCode) {
		this.resultCode = resultCode;
	}

	public void setResultMessage(String resultMessage) {
		this.resultMessage = resultMessage;
	}
}
