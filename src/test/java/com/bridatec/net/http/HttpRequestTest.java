/*
 * Starts one local JDK HTTP server for the whole class and runs HttpRequest against it. The
 * handler sets a session cookie on /login and echoes the method, Cookie header and body on /echo.
 * It serves five fixed bytes on /file.bin and answers 404 for any other path. This lets the tests
 * check cookie carry-over, form and JSON posts, multipart upload, downloads into missing
 * directories, and the codes that failures report.
 */
package com.bridatec.net.http;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** HttpRequest's get, post, upload and download against a server on localhost. */
public class HttpRequestTest {
	/**
	 * Shared by both tests: created once before the class and stopped after it.
	 */
	private static HttpServer server;
	private static String base;

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@BeforeClass
	public static void startServer() throws Exception {
		// Port 0 picks a free port, which base then records.
		server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		server.createContext("/", ex -> {
			String path = ex.getRequestURI().getPath();
			byte[] in = ex.getRequestBody().readAllBytes();
			byte[] out;
			int code = 200;
			if (path.equals("/login")) {
				ex.getResponseHeaders().add("Set-Cookie", "JSESSIONID=s42; Path=/");
				out = "{\"code\":1}".getBytes(StandardCharsets.UTF_8);
			} else if (path.equals("/echo")) {
				out = (ex.getRequestMethod() + " " + ex.getRequestHeaders().getFirst("Cookie") + " "
						+ new String(in, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
			} else if (path.equals("/file.bin")) {
				out = new byte[] { 1, 2, 3, 4, 5 };
			} else {
				code = 404;
				out = new byte[0];
			}
			ex.getResponseHeaders().add("Content-Type", "text/plain; charset=UTF-8");
			// A length of -1 tells the JDK server the reply has no body, as the empty 404 reply
			// needs.
			ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
			ex.getResponseBody().write(out);
			ex.close();
		});
		server.start();
		base = "http://localhost:" + server.getAddress().getPort();
	}

	@AfterClass
	public static void stopServer() {
		server.stop(0);
	}

	@Test
	public void getPostUploadDownload() throws Exception {
		// One HttpRequest is reused for every call because it keeps the session cookie between
		// them.
		HttpRequest request = new HttpRequest();
		assertEquals("{\"code\":1}", request.post(base + "/login", new String[][] { { "loginname", "张三" } }, "UTF-8", null).getContent());
		// the session that the login set goes with the later requests
		assertEquals("GET JSESSIONID=s42 ", request.get(base + "/echo").getContent());
		// The form value arrives URL-encoded in the UTF-8 charset passed as the argument.
		assertEquals("POST JSESSIONID=s42 name=%E5%BC%A0%E4%B8%89",
				request.post(base + "/echo", new String[][] { { "name", "张三" } }, "UTF-8", null).getContent());
		assertEquals("POST JSESSIONID=s42 {\"name\":\"茶杯\"}", request.post(base + "/echo", "{\"name\":\"茶杯\"}").getContent());

		File file = tmp.newFile("head.txt");
		Files.write(file.toPath(), "hello".getBytes(StandardCharsets.UTF_8));
		// The upload passes its own session id, s7, which replaces the s42 kept from login.
		String upload = request.upload(base + "/echo", file.getPath(), "s7").getContent();
		assertTrue(upload, upload.startsWith("POST JSESSIONID=s7 "));
		// The multipart part is named file and carries the file's base name and contents.
		assertTrue(upload, upload.contains("name=\"file\"; filename=\"head.txt\"") && upload.contains("hello"));

		// The down/apk directories don't exist yet, so download must create them. A second
		// download over the existing file must also succeed and leave the same five bytes.
		File target = new File(tmp.getRoot(), "down/apk/file.bin");
		assertTrue(request.download(base + "/file.bin", target.getPath()).isSuccess());
		assertTrue(request.download(base + "/file.bin", target.getPath()).isSuccess());
		assertArrayEquals(new byte[] { 1, 2, 3, 4, 5 }, Files.readAllBytes(target.toPath()));
	}

	@Test
	public void failuresCarryTheStatus() {
		HttpRequest request = new HttpRequest();
		HttpRequestResult missing = request.get(base + "/none");
		assertFalse(missing.isSuccess());
		assertEquals(404, missing.getResultCode());
		// A failed download reports the 404 too. A request to port 1, where nothing listens, gets
		// no HTTP status and gives -1.
		assertEquals(404, request.download(base + "/none", tmp.getRoot() + "/x.bin").getResultCode());
		assertEquals(-1, request.get("http://localhost:1/").getResultCode());
	}
}
