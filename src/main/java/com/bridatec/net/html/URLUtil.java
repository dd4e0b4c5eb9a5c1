/*
 * Extracts upper-case extensions and relates URL objects by their stripped url text, domain and
 * level.
 */
package com.bridatec.net.html;

public class URLUtil {

	public String getExtension(String url) {
		String urlExtension;

		if (url == null) {
			urlExtension = "";
		} else {
			int i = url.lastIndexOf(".");
			if (i != -1) {
				// Takes the text after the last dot, so "x.tar.gz" gives "GZ".
				urlExtension = url.substring(i + 1).toUpperCase();
			} else {
				urlExtension = "";
			}
		}

		return urlExtension;
	}

	public boolean isChild(URL parentURL, URL url) {
		return this.isSub(parentURL, url)
				&& parentURL.getLevel() == url.getLevel() - 1;
	}

	public boolean isSame(URL url1, URL url2) {
		return url1.getURL().equals(url2.getURL());
	}

	public boolean isSub(URL rootURL, URL url) {
		if (rootURL.getURL().equals(url.getURL())) {
			return false;
		} else {
			// On the same domain, url must extend root's text. On another domain, url's text must
			// end with root's, or its base URL must contain a dot plus root's text; root "a.com/"
			// and url "b.a.com/" match by suffix.
			if (rootURL.getDomainName().equals(url.getDomainName())) {
				return url.getURL().startsWith(rootURL.getURL());
			} else {
				return url.getURL().endsWith(rootURL.getURL())
						|| url.getBaseURL().indexOf("." + rootURL.getURL()) != -1;
			}
		}
	}
}
