// Stand-in for the shop's backend: its state, held in memory as the JSON tree of
// stubs/server/data/shop-data.json (one array or object per section), and small JSON helpers.
package shopserver;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

final class Db {
	static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
	/** The app reads dates as yyyy-MM-dd HH:mm:ss in GMT+8. */
	static final ZoneId ZONE = ZoneId.of("GMT+08:00");
	static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
	/** A seed time written as "-3d", "+2h" or "-5m" counts from the (re)start. */
	private static final Pattern RELATIVE = Pattern.compile("([+-]\\d+)([dhm])");

	private final JsonObject seed;
	JsonObject root;
	/** session id → customer id */
	final Map<String, String> sessions = new HashMap<>();
	/** phone → the last SMS code sent to it */
	final Map<String, String> sms = new HashMap<>();
	/** uploaded image id → PNG/JPEG bytes */
	final Map<String, byte[]> uploads = new HashMap<>();
	private long started;

	Db(JsonObject seed) {
		this.seed = seed;
		reset();
	}

	void reset() {
		started = System.currentTimeMillis();
		root = seed.deepCopy();
		resolveTimes(root);
		sessions.clear();
		sms.clear();
		uploads.clear();
	}

	private JsonElement resolveTimes(JsonElement e) {
		if (e.isJsonObject()) {
			for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
				en.setValue(resolveTimes(en.getValue()));
			}
		} else if (e.isJsonArray()) {
			JsonArray a = e.getAsJsonArray();
			for (int i = 0; i < a.size(); i++) {
				a.set(i, resolveTimes(a.get(i)));
			}
		} else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
			Matcher m = RELATIVE.matcher(e.getAsString());
			if (m.matches()) {
				long unit = m.group(2).equals("d") ? 86400000L : m.group(2).equals("h") ? 3600000L : 60000L;
				return new JsonPrimitive(format(started + Long.parseLong(m.group(1)) * unit));
			}
		}
		return e;
	}

	// ---- sections and rows

	JsonArray list(String section) {
		JsonArray a = root.getAsJsonArray(section);
		if (a == null) {
			a = new JsonArray();
			root.add(section, a);
		}
		return a;
	}

	List<JsonObject> rows(String section) {
		List<JsonObject> out = new ArrayList<>();
		for (JsonElement e : list(section)) {
			out.add(e.getAsJsonObject());
		}
		return out;
	}

	List<JsonObject> rows(String section, Predicate<JsonObject> test) {
		List<JsonObject> out = rows(section);
		out.removeIf(test.negate());
		return out;
	}

	/** Rows whose key equals the value. */
	List<JsonObject> rows(String section, String key, String value) {
		return rows(section, o -> s(o, key).equals(value));
	}

	JsonObject find(String section, String key, String value) {
		List<JsonObject> l = rows(section, key, value);
		return l.isEmpty() ? null : l.get(0);
	}

	JsonObject byId(String section, String id) {
		return find(section, "id", id);
	}

	String nextId(String section) {
		long max = 0;
		for (JsonObject o : rows(section)) {
			try {
				max = Math.max(max, Long.parseLong(s(o, "id")));
			} catch (NumberFormatException e) {
				// ids that are not numbers don't count
			}
		}
		return String.valueOf(max + 1);
	}

	JsonObject add(String section, JsonObject row) {
		list(section).add(row);
		return row;
	}

	void remove(String section, JsonObject row) {
		list(section).remove(row);
	}

	/** Keeps an uploaded image; returns its id. */
	String upload(byte[] bytes) {
		String id = "u" + (uploads.size() + 1);
		uploads.put(id, bytes);
		return id;
	}

	// ---- values

	static String s(JsonObject o, String k) {
		JsonElement e = o == null ? null : o.get(k);
		if (e == null || e.isJsonNull()) {
			return "";
		}
		return e.isJsonPrimitive() ? e.getAsString() : e.toString();
	}

	static int i(JsonObject o, String k) {
		return (int) d(o, k);
	}

	static double d(JsonObject o, String k) {
		String v = s(o, k).trim();
		try {
			return v.isEmpty() ? 0 : Double.parseDouble(v);
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	static JsonObject o(JsonObject o, String k) {
		JsonElement e = o == null ? null : o.get(k);
		return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
	}

	static JsonArray a(JsonObject o, String k) {
		JsonElement e = o == null ? null : o.get(k);
		return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
	}

	/** The objects of an array of objects. */
	static List<JsonObject> objs(JsonObject o, String k) {
		List<JsonObject> out = new ArrayList<>();
		for (JsonElement e : a(o, k)) {
			out.add(e.getAsJsonObject());
		}
		return out;
	}

	/** The strings of an array of strings. */
	static List<String> strings(JsonObject o, String k) {
		List<String> out = new ArrayList<>();
		for (JsonElement e : a(o, k)) {
			out.add(e.getAsString());
		}
		return out;
	}

	/** obj("code", 1, "data", x): a JSON object from key/value pairs; null is written as "". */
	static JsonObject obj(Object... kv) {
		JsonObject o = new JsonObject();
		for (int i = 0; i < kv.length; i += 2) {
			o.add((String) kv[i], el(kv[i + 1]));
		}
		return o;
	}

	static JsonElement el(Object v) {
		if (v == null) {
			return new JsonPrimitive("");
		} else if (v instanceof JsonElement) {
			return (JsonElement) v;
		} else if (v instanceof Number) {
			return new JsonPrimitive((Number) v);
		} else if (v instanceof Boolean) {
			return new JsonPrimitive((Boolean) v);
		} else if (v instanceof Collection) {
			return arr((Collection<?>) v);
		}
		return new JsonPrimitive(v.toString());
	}

	static JsonArray arr(Collection<?> c) {
		JsonArray a = new JsonArray();
		for (Object v : c) {
			a.add(el(v));
		}
		return a;
	}

	static double money(double v) {
		return Math.round(v * 100) / 100.0;
	}

	// ---- time

	static String format(long millis) {
		return FORMAT.format(Instant.ofEpochMilli(millis).atZone(ZONE));
	}

	static String now() {
		return format(System.currentTimeMillis());
	}

	/** Millis of a yyyy-MM-dd HH:mm:ss time; 0 when blank. */
	static long millis(String time) {
		if (time == null || time.isBlank()) {
			return 0;
		}
		return LocalDateTime.parse(time, FORMAT).atZone(ZONE).toInstant().toEpochMilli();
	}
}
