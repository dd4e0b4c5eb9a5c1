// Stand-in for the shop's backend (the real server can't be had): a small HTTP server on the JDK's
// com.sun.net.httpserver that answers the app's /api/... calls from an in-memory state seeded from
// stubs/server/data/shop-data.json. Run it alone with `ShopServer <port>`, or in-process from tests.
package shopserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class ShopServer {

	/** One endpoint: returns a JsonElement (sent as JSON) or a Raw body. */
	interface Handler {
		Object handle(Req r) throws Exception;
	}

	/** A body that is not JSON: an image, a web page, a download. */
	record Raw(String contentType, byte[] bytes) {
	}

	/** Answered as {"code":code,"error":message}. */
	static class Fail extends RuntimeException {
		final int code;

		Fail(int code, String message) {
			super(message);
			this.code = code;
		}
	}

	final Db db;
	final CartApi cart;
	final OrderApi orders;
	final PayApi pay;
	private final Map<String, Handler> routes = new HashMap<>();
	private HttpServer http;

	public ShopServer() {
		System.setProperty("java.awt.headless", "true");
		db = new Db(readSeed());
		new HomeApi(this);
		new ItemApi(this);
		new ShopApi(this);
		new CustomerApi(this);
		new AddressApi(this);
		cart = new CartApi(this);
		orders = new OrderApi(this);
		pay = new PayApi(this);
		new AfterSaleApi(this);
		new MessageApi(this);
		new ImageApi(this);
		orders.fillSeeded();
	}

	void on(String path, Handler h) {
		routes.put(path, h);
	}

	/** Starts on the given port (0 = a free one) of the loopback address, or of all addresses. */
	public ShopServer start(int port, boolean loopbackOnly) throws IOException {
		InetSocketAddress addr = loopbackOnly ? new InetSocketAddress(InetAddress.getLoopbackAddress(), port)
				: new InetSocketAddress(port);
		http = HttpServer.create(addr, 50);
		http.createContext("/", this::serve);
		http.setExecutor(Executors.newCachedThreadPool(r -> {
			Thread t = new Thread(r, "shop-server");
			t.setDaemon(true);
			return t;
		}));
		http.start();
		return this;
	}

	/** Starts on a free localhost port. */
	public ShopServer start() throws IOException {
		return start(0, true);
	}

	public void stop() {
		http.stop(0);
	}

	/** e.g. http://127.0.0.1:40123 */
	public String baseUrl() {
		return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + http.getAddress().getPort();
	}

	/** Back to the seed: every write since the start or the last reset is dropped. */
	public void reset() {
		synchronized (db) {
			db.reset();
			orders.fillSeeded();
		}
	}

	/** The last SMS code the server "sent" to this phone, or null. */
	public String lastSmsCode(String phone) {
		synchronized (db) {
			return db.sms.get(phone);
		}
	}

	private void serve(HttpExchange ex) throws IOException {
		Object out;
		try {
			Req r = new Req(ex, db);
			Handler h = routes.get(ex.getRequestURI().getPath());
			if (h == null) {
				throw new Fail(-404, "接口不存在：" + ex.getRequestURI().getPath());
			}
			synchronized (db) {
				out = h.handle(r);
			}
			if (r.newSession != null) {
				ex.getResponseHeaders().add("Set-Cookie", "JSESSIONID=" + r.newSession + "; Path=/");
			}
		} catch (Fail f) {
			out = Db.obj("code", f.code, "error", f.getMessage());
		} catch (Exception e) {
			e.printStackTrace();
			out = Db.obj("code", -1, "error", "服务器错误：" + e);
		}
		Raw raw = out instanceof Raw ? (Raw) out
				: new Raw("application/json; charset=UTF-8",
						Db.GSON.toJson((JsonElement) out).getBytes(StandardCharsets.UTF_8));
		ex.getResponseHeaders().set("Content-Type", raw.contentType());
		ex.sendResponseHeaders(200, raw.bytes().length);
		try (OutputStream os = ex.getResponseBody()) {
			os.write(raw.bytes());
		}
	}

	static byte[] resource(String name) {
		try (InputStream in = ShopServer.class.getResourceAsStream("/" + name)) {
			if (in == null) {
				return null;
			}
			ByteArrayOutputStream bo = new ByteArrayOutputStream();
			in.transferTo(bo);
			return bo.toByteArray();
		} catch (IOException e) {
			return null;
		}
	}

	private static JsonObject readSeed() {
		InputStream in = ShopServer.class.getResourceAsStream("/shop-data.json");
		if (in == null) {
			throw new IllegalStateException("shop-data.json is not on the class path");
		}
		return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
		new ShopServer().start(port, false);
		System.out.println("Stand-in shop server on port " + port
				+ "; point the app at it with -Daltetra.host=http://<this machine>:" + port);
	}
}
