/*
 * Fetches a page from a local JDK HTTP server with HttpRequest and pulls its href values out with
 * a regular expression. It then checks how URL and URLUtil derive domain, directory and extension
 * and relate links as parent and child. Two links stay on the local server and one points at
 * another host, so both same-site and other-site cases arise. The last lines check URLCode's form
 * encoding.
 */
package com.bridatec.net.html;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bridatec.net.URLCode;
import com.bridatec.net.http.HttpRequest;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/** The links of a page fetched from a server on localhost, placed with URL and URLUtil; URLCode. */
public class URLUtilTest {

	@Test
	public void linksOfAFetchedPage() throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		// The root is built before the page because the links must carry the server's own port.
		String root = "http://localhost:" + server.getAddress().getPort() + "/";
		byte[] page = ("<html><a href=\"" + root + "news/\">新闻</a><a href=\"" + root + "news/1.html\">一</a>"
				+ "<a href=\"http://www.other.example/news/\">外</a></html>").getBytes(StandardCharsets.UTF_8);
		server.createContext("/", ex -> {
			ex.sendResponseHeaders(200, page.length);
			ex.getResponseBody().write(page);
			ex.close();
		});
		server.start();
		String html;
		try {
			// The server stops in finally; every later check uses only the fetched text.
			html = new HttpRequest().get(root).getContent();
		} finally {
			server.stop(0);
		}
		ArrayList<URL> links = new ArrayList<URL>();
		Matcher m = Pattern.compile("href=\"([^\"]+)\"").matcher(html);
		while (m.find()) {
			links.add(new URL(m.group(1)));
		}
		URL home = new URL(root);
		// The links come in page order: the news directory, a page inside it, then the other host.
		URL news = links.get(0), item = links.get(1), other = links.get(2);
		URLUtil util = new URLUtil();
		assertEquals("localhost:" + server.getAddress().getPort(), news.getDomainName());
		// A trailing slash marks a directory; a path ending in a file name does not.
		assertTrue(news.isURL() && news.isDir() && !item.isDir());
		assertTrue(util.isChild(home, news));
		assertTrue(util.isSub(news, item));
		URL list = new URL(root + "news/list.html?page=2");
		assertEquals(news.getDomainName(), list.getDomainName());
		// isSub accepts a page two levels down with a query string, but rejects a link on another
		// host.
		assertTrue(util.isSub(home, list));
		assertFalse(util.isSub(home, other));
		// The www prefix is dropped from the domain name, while a port stays part of it.
		assertEquals("other.example", other.getDomainName());
		// The extension comes back in upper case.
		assertEquals("HTML", util.getExtension(item.getBaseURL()));

		// The space becomes + and the Chinese characters become percent-encoded UTF-8 bytes.
		assertEquals("%E6%96%B0%E9%97%BB+1", URLCode.encode("新闻 1"));
		assertEquals("新闻 1", URLCode.decode("%E6%96%B0%E9%97%BB+1"));
	}
}
