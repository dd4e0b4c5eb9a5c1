package com.bridatec.net.html;

import java.util.ArrayList;

public class URL {
	private String baseURL;

	private String pageTitle;

	private String title;

	private String sourceLinkText;

	private boolean isURL;

	private boolean isDir;

	private String url;

	private String domainName;

	private int level;

	private ArrayList<URL> subList;

	private String titles;

	/**
	 * For example, for the address http://www.a.com, <br>
	 * base url is "http://www.a.com/", <br>
	 * url is "a.com/".
	 * 
	 * @param baseURL
	 */
	public URL(String baseURL) {
		this(baseURL, null);
	}

	/**
	 * For example, for the address http://www.a.com, <br>
	 * base url is "http://www.a.com/", <br>
	 * url is "a.com/".
	 * 
	 * @param baseURL
	 * @param title
	 */
	public URL(String baseURL, String title) {
		URLCommon urlCommon = URLCommon.getInstance();
		if (baseURL == null) {
			this.baseURL = "";
			this.isURL = false;
			this.isDir = false;
		} else {
			this.baseURL = baseURL.trim();
			this.isURL = urlCommon.isURL(baseURL);
			this.isDir = !urlCommon.isFile(baseURL);
		}
		// Directories get a trailing slash, so "a.com" and "a.com/" give the same url and level.
		if (this.isDir && !this.baseURL.endsWith("/")) {
			this.baseURL += "/";
		}
		this.url = urlCommon.deleteProtocolPrefix(this.baseURL);

		int indexQ = this.url.indexOf("?");
		int indexH = this.url.indexOf("#");
		int indexS = this.url.indexOf("/");
		// index keeps the first of the three positions found. If none is found it stays -1, and the
		// whole url becomes the domain. Example: "a.com/b" gives index 5 and domain "a.com".
		int index = indexQ;
		if (indexH != -1 && (index == -1 || indexH < index)) {
			index = indexH;
		}
		if (indexS != -1 && (index == -1 || indexS < index)) {
			index = indexS;
		}
		if (index == -1) {
			this.domainName = this.url;
		} else {
			this.domainName = this.url.substring(0, index);
		}
		// Counts the dot pieces plus their slash segments, minus one. split drops trailing empty
		// segments. Example: "a.com/" gives 1, and "a.com/b/c" gives 3.
		String[] levelStrArray = this.url.split("\\.");
		this.level = -1;
		for (String tmpStr : levelStrArray) {
			this.level += tmpStr.split("/").length;
		}
		this.title = title;
	}

	public String getBaseURL() {
		return this.baseURL;
	}

	public String getDomainName() {
		return this.domainName;
	}

	public int getLevel() {
		return this.level;
	}

	public String getPageTitle() {
		return this.pageTitle;
	}

	public String getSourceLinkText() {
		return this.sourceLinkText;
	}

	public ArrayList<URL> getSubList() {
		return this.subList;
	}

	public String getTitle() {
		return this.title;
	}

	public String getTitles() {
		return this.titles;
	}

	public String getURL() {
		return this.url;
	}

	public boolean isDir() {
		return this.isDir;
	}

	public boolean isURL() {
		return this.isURL;
	}

	public void setBaseURL(String baseURL) {
		this.baseURL = baseURL;
	}

	public void setDomainName(String domainName) {
		this.domainName = domainName;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setPageTitle(String pageTitle) {
		this.pageTitle = pageTitle;
	}

	public void setSourceLinkText(String sourceLinkText) {
		this.sourceLinkText = sourceLinkText;
	}

	public void setSubList(ArrayList<URL> subList) {
		this.subList = subList;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTitles(String titles) {
		this.titles = titles;
	}

	public void setURL(boolean isURL) {
		this.isURL = isURL;
	}

	public void setURL(String url) {
		this.url = url;
	}
}
