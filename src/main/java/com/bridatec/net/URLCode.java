/*
 * URL-encodes and URL-decodes strings, as UTF-8 unless encode is given another charset.
 */
package com.bridatec.net;

import com.bridatec.util.S;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

public class URLCode {

	public static final String ENCODING = "UTF-8";

	public static String decode(String contentStr) {
		// Input for which S.blank is true comes back undecoded.
		if (!S.blank(contentStr)) {
			try {
				contentStr = URLDecoder.decode(contentStr, ENCODING);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		return contentStr;
	}

	public static String encode(String contentStr) {
		return encode(contentStr, ENCODING);
	}

	public static String encode(String contentStr, String charSet) {
		try {
			contentStr = URLEncoder.encode(contentStr, charSet);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return contentStr;
	}

}
