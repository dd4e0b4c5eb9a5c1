// Stand-in for the shop's backend: the home tab (ads, flash sale, columns, hot items), categories,
// brands, subjects, flagged item lists, versions, the mall and its web pages.
package shopserver;

import static shopserver.Db.*;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import com.google.gson.JsonObject;

class HomeApi extends Api {

	HomeApi(ShopServer srv) {
		super(srv);
		on("/api/operation/GetMainActivityA", this::mainActivity);
		on("/api/item/flag/GetHotItemIds", r -> {
			List<JsonObject> ids = new ArrayList<>();
			for (JsonObject item : hotItems()) {
				ids.add(obj("id", s(item, "id")));
			}
			return ok(ids);
		});
		on("/api/item/GetItemsByIds", r -> {
			List<JsonObject> out = new ArrayList<>();
			for (String id : r.p("ids").split(",")) {
				JsonObject item = db.byId("items", id.trim());
				if (item != null) {
					out.add(summary(item));
				}
			}
			return ok(out);
		});
		on("/api/item/category/GetAllCategories", r -> {
			List<JsonObject> out = new ArrayList<>();
			for (JsonObject c : db.rows("categories")) {
				out.add(obj("id", s(c, "id"), "icon2", s(c, "icon2"), "parentId", s(c, "parentId"), "name", s(c, "name"),
						"subCount", String.valueOf(db.rows("categories", "parentId", s(c, "id")).size())));
			}
			return ok(out);
		});
		on("/api/version/GetVersions", r -> ok(obj("item", o(db.root, "versions"))));
		on("/api/version/GetAppVersion", r -> {
			JsonObject v = o(db.root, "appVersion");
			return ok(obj("version", i(v, "version"), "versionName", s(v, "versionName"), "size", d(v, "size"),
					"updated", s(v, "updated"), "url", r.abs(s(v, "url"))));
		});
		on("/api/operation/subject/getSubjectById", this::subject);
		on("/api/item/flag/GetLimitItems", r -> {
			List<JsonObject> out = new ArrayList<>();
			for (JsonObject sale : db.rows("flashSales", f -> millis(s(f, "endTime")) > System.currentTimeMillis())) {
				for (JsonObject line : objs(sale, "items")) {
					JsonObject vo = summary(item(s(line, "itemId")));
					vo.addProperty("price", d(line, "price"));
					vo.addProperty("marketPrice", d(vo, "marketPrice") > 0 ? d(vo, "marketPrice") : d(vo, "price"));
					out.add(vo);
				}
			}
			return ok(obj("list", page(out, r)));
		});
		on("/api/item/flag/NewItemsA", r -> {
			List<JsonObject> items = saleItems();
			items.sort(Comparator.comparing((JsonObject o) -> s(o, "created")).reversed());
			return ok(obj("itemList", summaries(page(items, r))));
		});
		on("/api/operation/GetFlagBrands", r -> {
			String flag = r.p("type").equals("2") ? "recommend" : "hot";
			List<JsonObject> out = new ArrayList<>();
			for (JsonObject b : db.rows("brands", b -> i(b, flag) == 1)) {
				out.add(obj("id", s(b, "id"), "name", s(b, "name"), "imageId", s(b, "imageId")));
			}
			return ok(page(out, r));
		});
		on("/api/item/SearchItemsByBrand", r -> ok(obj("itemList",
				summaries(page(db.rows("items", o -> onSale(o) && s(o, "brandId").equals(r.p("brandId"))), r)))));
		on("/api/base/mall/GetMall", r -> ok(o(db.root, "mall")));
		on("/web/page", r -> {
			JsonObject page = db.byId("pages", r.p("id"));
			if (page == null) {
				throw fail("页面不存在");
			}
			return html(s(page, "title"), s(page, "body"));
		});
		// The body is only a short UTF-8 text naming the version, not an installable Android
		// package, even though it is sent with the APK content type that a real download would
		// carry.
		on("/download/app.apk", r -> new ShopServer.Raw("application/vnd.android.package-archive",
				("app package " + s(o(db.root, "appVersion"), "versionName")).getBytes(StandardCharsets.UTF_8)));
	}

	static ShopServer.Raw html(String title, String body) {
		return new ShopServer.Raw("text/html; charset=UTF-8",
				("<html><head><meta charset=\"UTF-8\"><title>" + title + "</title></head><body><h3>" + title + "</h3>"
						+ body + "</body></html>").getBytes(StandardCharsets.UTF_8));
	}

	/** Items on sale, best sellers first. */
	List<JsonObject> hotItems() {
		List<JsonObject> items = saleItems();
		items.sort(Comparator.comparing((JsonObject o) -> i(o, "salesCount")).reversed());
		return items;
	}

	JsonObject ad(JsonObject ad, Req r) {
		int type = i(ad, "type");
		return obj("imageId", s(ad, "imageId"), "value", type == 1 ? r.abs(s(ad, "value")) : s(ad, "value"), "type", type);
	}

	private Object mainActivity(Req r) {
		JsonObject home = o(db.root, "home");
		List<JsonObject> banner = new ArrayList<>();
		for (JsonObject ad : objs(home, "banner")) {
			banner.add(ad(ad, r));
		}
		List<JsonObject> subjects = new ArrayList<>();
		for (JsonObject sub : db.rows("subjects")) {
			subjects.add(obj("name", s(sub, "name"), "imageId", s(sub, "imageId"), "value", s(sub, "id")));
		}
		// Flash sales not yet over: status 4 = not started (startTime = seconds to the start, endTime =
		// seconds from the start to the end, as the app counts it once the sale starts), 5 = on
		// (endTime = seconds to the end).
		List<JsonObject> flash = new ArrayList<>();
		long now = System.currentTimeMillis();
		for (JsonObject sale : db.rows("flashSales", f -> millis(s(f, "endTime")) > now)) {
			long start = millis(s(sale, "startTime"));
			List<JsonObject> items = new ArrayList<>();
			for (JsonObject line : objs(sale, "items")) {
				JsonObject vo = summary(item(s(line, "itemId")));
				items.add(obj("itemId", s(vo, "id"), "name", s(vo, "name"), "limitCount", i(line, "limitCount"),
						"limitPerAmount", i(line, "limitPerAmount"), "imageId", s(vo, "imageId"), "price", d(line, "price"),
						"originalPrice", d(vo, "price"), "deliveryPlaceType", i(vo, "deliveryPlaceType"),
						"originalName", s(vo, "originalName"), "originalIcon", s(vo, "originalIcon"),
						"icon", s(vo, "originalIcon"), "salesCount", i(line, "salesCount")));
			}
			flash.add(obj("status", start > now ? 4 : 5, "startTime", (int) Math.max(0, (start - now) / 1000),
					"endTime", (int) ((millis(s(sale, "endTime")) - Math.max(start, now)) / 1000), "itemList", items));
		}
		List<JsonObject> columns = new ArrayList<>();
		for (JsonObject col : objs(home, "columns")) {
			List<JsonObject> brands = new ArrayList<>();
			for (String id : strings(col, "brandIds")) {
				JsonObject b = db.byId("brands", id);
				brands.add(obj("brandId", id, "name", s(b, "name"), "logo", s(b, "imageId")));
			}
			List<JsonObject> items = new ArrayList<>();
			for (String id : strings(col, "itemIds")) {
				items.add(summary(item(id)));
			}
			columns.add(obj("id", s(col, "id"), "name", s(col, "name"), "bannerList", ad(o(col, "banner"), r),
					"brandList", brands, "itemList", items));
		}
		return ok(obj("banner", banner, "subjectList", subjects, "timeOutList", flash, "columnList", columns));
	}

	private Object subject(Req r) {
		JsonObject sub = db.byId("subjects", r.p("id"));
		if (sub == null) {
			throw fail("专题不存在");
		}
		List<JsonObject> parts = new ArrayList<>();
		for (JsonObject part : objs(sub, "programaList")) {
			List<JsonObject> items = new ArrayList<>();
			for (String id : strings(part, "itemIds")) {
				JsonObject vo = summary(item(id));
				items.add(obj("id", id, "itemName", s(vo, "name"), "imgId", s(vo, "imageId"), "price", d(vo, "price"),
						"marketPrice", d(vo, "marketPrice"), "delivery_place_type", i(vo, "deliveryPlaceType"),
						"cn_name", s(vo, "originalName"), "icon", s(vo, "originalIcon")));
			}
			parts.add(obj("icon", s(part, "icon"), "type", i(part, "type"), "content", s(part, "content"), "itemList", items));
		}
		return ok(obj("cover_image_id", s(sub, "cover_image_id"), "programaList", parts));
	}
}
