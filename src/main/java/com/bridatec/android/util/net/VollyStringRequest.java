/*
 * Volley string request that can carry a session cookie. When built with a session ID that S.blank
 * does not reject, its headers become a Charset entry plus a JSESSIONID cookie. Otherwise
 * StringRequest's own headers are sent unchanged. The four constructors differ only in whether
 * they take an HTTP method and a session ID. Those without a session ID leave it null.
 */
package com.bridatec.android.util.net;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.bridatec.util.S;

import java.util.HashMap;
import java.util.Map;

public class VollyStringRequest extends StringRequest {
	/**
	 * These match Volley's Request.Method codes for GET and POST.
	 */
	public static final int GET = 0;
	public static final int POST = 1;
	private String sessionID;

	public VollyStringRequest(int method, String url, Response.Listener<String> listener,
			Response.ErrorListener errorListener, String sessionID) {
		super(method, url, listener, errorListener);
		this.sessionID = sessionID;

	}

	/**
	 * Constructors without a method argument get StringRequest's default method, GET.
	 */
	public VollyStringRequest(String url, Response.Listener<String> listener,
			Response.ErrorListener errorListener, String sessionID) {
		super(url, listener, errorListener);
		this.sessionID = sessionID;

	}
	
	public VollyStringRequest(int method, String url, Response.Listener<String> listener,
			Response.ErrorListener errorListener) {
		super(method, url, listener, errorListener);
	}
	
	public VollyStringRequest(String url, Response.Listener<String> listener,
			Response.ErrorListener errorListener) {
		super(url, listener, errorListener);
	}

	/**
	 * With a session ID the map replaces the default headers rather than adding to them, so only
	 * these two entries are sent.
	 */
	@Override
	public Map<String, String> getHeaders() throws AuthFailureError {
		Map<String, String> hearders;
		if (S.blank(sessionID)) {
			hearders = super.getHeaders();
		} else {
			hearders = new HashMap<String, String>();
			hearders.put("Charset", "UTF-8");
			hearders.put("Cookie", "JSESSIONID=" + sessionID);
		}
		return hearders;
	}

}
