/*
 * Holds the URL rules that URL builds on: protocol prefixes to strip or detect, href parts and
 * site URL parts kept as lists for callers, and the file extensions that mark an address as a file
 * rather than a directory. getInstance creates the single instance on its first call and returns
 * that same instance afterwards. The getters return the lists and the map themselves, and two
 * lists are public fields, so a change made through any of them is seen by every user.
 */
package com.bridatec.net.html;

import java.util.ArrayList;
import java.util.HashMap;

public class URLCommon {
	private static URLCommon instance;
	public static URLCommon getInstance() {
		if (instance == null) {
			instance = new URLCommon();
		}
		return instance;
	}

	private HashMap<String, String> fileExtentionMap;

	public ArrayList<String> protocolPrefixList;

	public ArrayList<String> unURLAHrefPartList;

	private ArrayList<String> unableSiteURLPartList;

	private URLCommon() {
		this.protocolPrefixList = new ArrayList<String>();
		this.protocolPrefixList.add("http://www\\.");
		this.protocolPrefixList.add("http://");
		this.protocolPrefixList.add("https://www\\.");
		this.protocolPrefixList.add("https://");
		this.unURLAHrefPartList = new ArrayList<String>();
		this.unURLAHrefPartList.add("JAVASCRIPT:");
		this.unURLAHrefPartList.add("@");

		this.unableSiteURLPartList = new ArrayList<String>();
		this.unableSiteURLPartList.add(".blog.");
		this.unableSiteURLPartList.add("/blog.");
		this.unableSiteURLPartList.add("/blog/");

		this.fileExtentionMap = new HashMap<String, String>();
		// Only the keys matter, because isFile tests containsKey with an upper-case extension.
		this.fileExtentionMap.put("HTML", null);
		this.fileExtentionMap.put("HTM", null);
		this.fileExtentionMap.put("SHTML", null);
		this.fileExtentionMap.put("CSS", null);
		this.fileExtentionMap.put("JS", null);
		this.fileExtentionMap.put("JPG", null);
		this.fileExtentionMap.put("PNG", null);
		this.fileExtentionMap.put("GIF", null);
		this.fileExtentionMap.put("SWF", null);
	}

	public String deleteProtocolPrefix(String url) {
		String tmpURL;
		if (url == null) {
			tmpURL = null;
		} else {
			tmpURL = url;
			int count = this.protocolPrefixList.size();
			for (int i = 0; i < count; i++) {
				// replaceAll removes every match anywhere in the string, not only at the start.
				tmpURL = tmpURL.replaceAll(this.protocolPrefixList.get(i), "");
			}
		}
		return tmpURL;
	}

	public HashMap<String, String> getFileExtentionMap() {
		return this.fileExtentionMap;
	}

	public ArrayList<String> getProtocolPrefixList() {
		return this.protocolPrefixList;
	}

	public ArrayList<String> getUnableSiteURLPartList() {
		return this.unableSiteURLPartList;
	}

	public ArrayList<String> getUnURLAHrefPartList() {
		return this.unURLAHrefPartList;
	}

	public boolean isFile(String url) {
		boolean isFile = false;
		// Any ?, &, # or @ makes the address count as a file at once. Otherwise a trailing slash
		// is dropped and the upper-case text after the last dot is looked up: "a.com/x.html/"
		// gives "HTML" and true, while "a.com/b" gives "COM/B" and false.
		if (url.indexOf("?") == -1 && url.indexOf("&") == -1
				&& url.indexOf("#") == -1 && url.indexOf("@") == -1) {
			String tmpURL = url;
			if (tmpURL.endsWith("/")) {
				tmpURL = tmpURL.substring(0, tmpURL.length() - 1);
			}
			String extension = new URLUtil().getExtension(tmpURL);
			if (this.fileExtentionMap.containsKey(extension)) {
				isFile = true;
			}
		} else {
			isFile = true;
		}
		return isFile;
	}

	public boolean isURL(String url) {
		if (url != null) {
			int count = this.protocolPrefixList.size();
			for (int i = 0; i < count; i++) {
				// Entries are compared as plain text with startsWith, not as patterns.
				if (url.startsWith(this.protocolPrefixList.get(i))) {
					return true;
				}
			}
			return false;
		} else {
			return false;
		}
	}
}
