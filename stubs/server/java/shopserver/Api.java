// Stand-in for the shop's backend: what every area of endpoints shares (envelopes, paging, the JSON
// of items, areas and messages as the app's VOs read them).
package shopserver;

import static shopserver.Db.*;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonObject;

abstract class Api {
	final ShopServer srv;
	final Db db;

	Api(ShopServer srv) {
		this.srv = srv;
		this.db = srv.db;
	}

	void on(String path, ShopServer.Handler h) {
		srv.on(path, h);
	}

	static JsonObject ok() {
		return obj("code", 1);
	}

	static JsonObject ok(Object data) {
		return obj("code", 1, "data", data);
	}

	static ShopServer.Fail fail(String message) {
		return new ShopServer.Fail(-1, message);
	}

	/** The page pageNo (0-based) of pageSize rows; all rows without a pageSize. */
	static <T> List<T> page(List<T> rows, Req r) {
		int size = r.pi("pageSize", 0);
		if (size <= 0) {
			return rows;
		}
		int from = Math.max(0, r.pi("pageNo", 0)) * size;
		return from >= rows.size() ? new ArrayList<>() : new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
	}

	// ---- items and shops

	JsonObject item(String id) {
		JsonObject item = db.byId("items", id);
		if (item == null) {
			throw fail("商品不存在");
		}
		return item;
	}

	JsonObject shop(String id) {
		JsonObject shop = db.byId("shops", id);
		return shop == null ? new JsonObject() : shop;
	}

	static boolean onSale(JsonObject item) {
		return i(item, "status") == 1;
	}

	static String firstImage(JsonObject item) {
		List<String> images = strings(item, "images");
		return images.isEmpty() ? "" : images.get(0);
	}

	/** Import tax of one unit at the given price: only bonded goods (type 2) pay it. */
	static double tax(JsonObject item, double price) {
		return i(item, "type") == 2 ? money(price * d(item, "taxRate")) : 0;
	}

	/** What one unit costs now: the flash-sale price while a sale of the item is on, else its price. */
	double priceNow(JsonObject item) {
		long now = System.currentTimeMillis();
		for (JsonObject sale : db.rows("flashSales", f -> millis(s(f, "startTime")) <= now && millis(s(f, "endTime")) > now)) {
			for (JsonObject line : objs(sale, "items")) {
				if (s(line, "itemId").equals(s(item, "id"))) {
					return d(line, "price");
				}
			}
		}
		return d(item, "price");
	}

	/** An item in a list, under every key the app's list readers use. */
	JsonObject summary(JsonObject item) {
		JsonObject country = db.byId("countries", s(item, "originalId"));
		return obj("id", s(item, "id"), "itemId", s(item, "id"), "name", s(item, "name"), "itemName", s(item, "name"),
				"title", s(item, "title"), "imageId", firstImage(item), "itemImageId", firstImage(item),
				"price", d(item, "price"), "marketPrice", d(item, "marketPrice"), "type", i(item, "type"),
				"deliveryPlaceType", i(item, "deliveryPlaceType"), "originalName", s(country, "cnName"),
				"originalIcon", s(country, "iconId"), "originalIconId", s(country, "iconId"), "score", s(item, "score"),
				"salesCount", i(item, "salesCount"), "stock", i(item, "stock"), "status", i(item, "status"));
	}

	List<JsonObject> summaries(List<JsonObject> items) {
		List<JsonObject> out = new ArrayList<>();
		for (JsonObject item : items) {
			out.add(summary(item));
		}
		return out;
	}

	/** Items on sale, in data order. */
	List<JsonObject> saleItems() {
		return db.rows("items", Api::onSale);
	}

	// ---- areas (the same ids as the app's local b_area table)

	/** province/city/district names and ids of an area id; areaId/areaName name a street, if it is one. */
	JsonObject areaInfo(String areaId) {
		List<JsonObject> chain = new ArrayList<>();
		for (JsonObject a = db.byId("areas", areaId); a != null && chain.size() < 4; a = db.byId("areas", s(a, "parentId"))) {
			chain.add(0, a);
		}
		JsonObject info = obj("provinceId", "", "provinceName", "", "cityId", "", "cityName", "", "districtId", "",
				"districtName", "", "areaId", "", "areaName", "");
		String[] levels = { "province", "city", "district", "area" };
		for (int k = 0; k < chain.size(); k++) {
			info.addProperty(levels[k] + "Id", s(chain.get(k), "id"));
			info.addProperty(levels[k] + "Name", s(chain.get(k), "name"));
		}
		return info;
	}

	// ---- messages

	/** Sends a message of one of the five kinds (1 recommend, 2 order, 3 item Q&A, 4 system, 5 other). */
	JsonObject message(String customerId, int type, String title, String content, Object... more) {
		JsonObject m = obj("id", db.nextId("messages"), "customerId", customerId, "type", type, "title", title,
				"content", content, "sendTime", now(), "status", 2);
		for (int k = 0; k < more.length; k += 2) {
			m.add((String) more[k], el(more[k + 1]));
		}
		return db.add("messages", m);
	}
}
