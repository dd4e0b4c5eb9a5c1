// Stand-in for the shop's backend: items (detail, search, barcode, series), their comments and
// questions, and the couriers that can send them.
package shopserver;

import static shopserver.Db.*;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonObject;

class ItemApi extends Api {

	ItemApi(ShopServer srv) {
		super(srv);
		on("/api/item/GetItemA", r -> ok(detail(item(r.p("id")))));
		on("/api/item/GetDescription", r -> {
			JsonObject item = item(r.p("id"));
			StringBuilder body = new StringBuilder("<p>" + s(item, "description") + "</p><table>");
			for (JsonObject p : objs(item, "properties")) {
				body.append("<tr><td>").append(s(p, "title")).append("</td><td>").append(s(p, "value")).append("</td></tr>");
			}
			return HomeApi.html(s(item, "name"), body + "</table>");
		});
		on("/api/item/SearchItemA", r -> ok(obj("itemList", summaries(page(search(r), r)))));
		on("/api/item/SearchItemByBarcodeA", r -> {
			Map<String, List<JsonObject>> byShop = new LinkedHashMap<>();
			for (JsonObject item : db.rows("items", o -> onSale(o) && s(o, "barcode").equals(r.p("barcode")))) {
				byShop.computeIfAbsent(s(item, "shopId"), k -> new ArrayList<>()).add(summary(item));
			}
			List<JsonObject> out = new ArrayList<>();
			byShop.forEach((shopId, items) -> out.add(obj("franchiseeId", shopId,
					"franchiseeName", s(shop(shopId), "shopName"), "itemList", items)));
			return ok(out);
		});
		on("/api/item/series/GetGroupSeriesByTempletId", r -> {
			JsonObject templet = db.byId("seriesTemplets", r.p("templetId"));
			if (templet == null) {
				throw fail("型号不存在");
			}
			List<JsonObject> items = new ArrayList<>();
			for (JsonObject item : db.rows("items", o -> onSale(o) && i(o, "stock") > 0
					&& s(o, "seriesGroupId").equals(r.p("groupId")))) {
				items.add(obj("sereisItemIds", s(item, "seriesItemIds"),
						"item", obj("id", s(item, "id"), "imageId", firstImage(item), "price", d(item, "price"))));
			}
			return ok(obj("seriesList", a(templet, "seriesList"), "itemList", items));
		});
		on("/api/item/comment/GetComments", r -> {
			int score = r.pi("score", -1);
			List<JsonObject> rows = db.rows("comments", c -> s(c, "itemId").equals(r.p("itemId")) && (score < 0
					|| (score >= 5 ? i(c, "score") >= 4 : score >= 3 ? i(c, "score") >= 2 && i(c, "score") <= 3 : i(c, "score") <= 1)));
			rows.sort(Comparator.comparing((JsonObject c) -> s(c, "created")).reversed());
			List<JsonObject> out = new ArrayList<>();
			for (JsonObject c : page(rows, r)) {
				JsonObject who = db.byId("customers", s(c, "customerId"));
				out.add(obj("orderId", s(c, "orderId"), "customerId", s(c, "customerId"), "customerName", s(who, "nickname"),
						"customerHeadId", s(who, "headId"), "score", s(c, "score"), "content", s(c, "content"),
						"created", s(c, "created")));
			}
			return ok(out);
		});
		on("/api/item/consult/GetConsults", r -> {
			JsonObject me = r.p("limitByCustomer").equals("1") ? r.me() : null;
			List<JsonObject> rows = db.rows("consults", c -> s(c, "itemId").equals(r.p("itemId"))
					&& (me == null || s(c, "customerId").equals(s(me, "id"))));
			rows.sort(Comparator.comparing((JsonObject c) -> s(c, "created")).reversed());
			List<JsonObject> out = new ArrayList<>();
			for (JsonObject c : page(rows, r)) {
				JsonObject who = db.byId("customers", s(c, "customerId"));
				JsonObject shop = shop(s(item(s(c, "itemId")), "shopId"));
				out.add(obj("customer", obj("name", s(who, "nickname"), "headId", s(who, "headId")),
						"franchisee", obj("name", s(shop, "shopName"), "logo", s(shop, "logo")),
						"consult", obj("content", s(c, "content"), "created", s(c, "created")),
						"answer", obj("content", s(c, "answer"), "answerTime", s(c, "answerTime"))));
			}
			return ok(obj("consultList", out));
		});
		on("/api/item/consult/GetConsult", r -> {
			JsonObject c = db.byId("consults", r.p("consultId"));
			if (c == null) {
				throw fail("咨询不存在");
			}
			JsonObject item = item(s(c, "itemId"));
			JsonObject who = db.byId("customers", s(c, "customerId"));
			JsonObject shop = shop(s(item, "shopId"));
			return ok(obj("item", summary(item), "customer", obj("name", s(who, "nickname"), "headId", s(who, "headId")),
					"franchisee", obj("name", s(shop, "shopName"), "logoId", s(shop, "logo")),
					"consult", obj("content", s(c, "content"), "time", s(c, "created")),
					"answer", obj("content", s(c, "answer"), "time", s(c, "answerTime"))));
		});
		on("/api/item/consult/AddConsult", r -> {
			JsonObject me = r.me();
			item(r.p("itemId"));
			if (r.p("content").isEmpty()) {
				throw fail("请输入咨询内容");
			}
			db.add("consults", obj("id", db.nextId("consults"), "itemId", r.p("itemId"), "customerId", s(me, "id"),
					"content", r.p("content"), "created", now(), "answer", "", "answerTime", ""));
			return ok();
		});
		on("/api/item/freight/GetItemExpresses", r -> {
			Set<String> common = null;
			for (String id : r.p("ids").split(",")) {
				Set<String> couriers = new HashSet<>(strings(item(id.trim()), "couriers"));
				if (common == null) {
					common = couriers;
				} else {
					common.retainAll(couriers);
				}
			}
			List<JsonObject> out = new ArrayList<>();
			for (JsonObject c : db.rows("couriers")) {
				if (common.contains(s(c, "id"))) {
					out.add(obj("id", s(c, "id"), "name", s(c, "name")));
				}
			}
			return ok(out);
		});
	}

	/** The item page as ItemVO(KJSON) reads it, priced as a unit is charged now (as the cart is). */
	JsonObject detail(JsonObject item) {
		JsonObject vo = summary(item);
		JsonObject shop = shop(s(item, "shopId"));
		int goodScores = 0;
		for (JsonObject c : db.rows("comments", "score", "5")) {
			if (s(item(s(c, "itemId")), "shopId").equals(s(shop, "id"))) {
				goodScores++;
			}
		}
		List<JsonObject> images = new ArrayList<>();
		for (String id : strings(item, "images")) {
			images.add(obj("imageId", id));
		}
		List<JsonObject> comments = new ArrayList<>();
		for (JsonObject c : db.rows("comments", "itemId", s(item, "id"))) {
			JsonObject who = db.byId("customers", s(c, "customerId"));
			comments.add(0, obj("headId", s(who, "headId"), "name", s(who, "nickname"), "content", s(c, "content")));
		}
		for (String k : new String[] { "seriesGroupId", "seriesTempletId", "seriesItemIds", "freightTempletId" }) {
			vo.addProperty(k, s(item, k));
		}
		double price = priceNow(item);
		vo.addProperty("price", price);
		vo.add("ci", obj("taxRate", d(item, "taxRate"), "tax", tax(item, price)));
		vo.addProperty("freightTempletVersion", 1);
		vo.addProperty("areaName", s(shop, "areaName"));
		vo.add("franchisee", obj("id", s(shop, "id"), "name", s(shop, "shopName"), "logo", s(shop, "logo"),
				"favoriteCount", i(shop, "favoriteCount"), "goodScoreCount", goodScores, "userId", s(shop, "userId")));
		vo.add("imageList", arr(images));
		vo.add("commentList", arr(comments.subList(0, Math.min(3, comments.size()))));
		vo.add("propertyList", a(item, "properties"));
		vo.add("flag", obj("isSellSingle", i(item, "isSellSingle")));
		long now = System.currentTimeMillis();
		for (JsonObject sale : db.rows("flashSales", f -> millis(s(f, "endTime")) > now)) {
			for (JsonObject line : objs(sale, "items")) {
				if (s(line, "itemId").equals(s(item, "id"))) {
					long start = millis(s(sale, "startTime"));
					vo.add("limitActivity", obj("status", start > now ? 4 : 5, "price", d(line, "price"),
							"startTime", (int) Math.max(0, (start - now) / 1000),
							"endTime", (int) ((millis(s(sale, "endTime")) - now) / 1000),
							"limitAmount", i(line, "limitCount"), "limitPerAmount", i(line, "limitPerAmount"),
							"salesCount", i(line, "salesCount"), "amount", i(line, "limitCount") - i(line, "salesCount")));
				}
			}
		}
		return vo;
	}

	/** Items on sale matching SearchItemA's filters, in the order asked for. */
	private List<JsonObject> search(Req r) {
		Set<String> categories = r.p("categoryId").isEmpty() ? null : tree("categories", r.p("categoryId"));
		Set<String> shopCategories = r.p("customCategoryId").isEmpty() ? null : tree("shopCategories", r.p("customCategoryId"));
		String keyword = r.p("keyword").toLowerCase();
		List<JsonObject> items = db.rows("items", o -> onSale(o)
				&& (r.p("franchiseeId").isEmpty() || s(o, "shopId").equals(r.p("franchiseeId")))
				&& (keyword.isEmpty() || (s(o, "name") + " " + s(o, "title")).toLowerCase().contains(keyword))
				&& (r.pi("type", -1) < 0 || i(o, "type") == r.pi("type", -1))
				&& (categories == null || categories.contains(s(o, "categoryId")))
				&& (shopCategories == null || shopCategories.contains(s(o, "shopCategoryId")))
				&& (r.p("brandId").isEmpty() || s(o, "brandId").equals(r.p("brandId")))
				&& (r.p("originalId").isEmpty() || s(o, "originalId").equals(r.p("originalId")))
				&& (r.pi("isNew", -1) != 1 || i(o, "isNew") == 1)
				&& (r.pi("isRecommend", -1) != 1 || i(o, "isRecommend") == 1)
				&& (r.pi("showOutOfStock", 1) != 0 || i(o, "stock") > 0));
		String sort = r.p("sortType");
		Comparator<JsonObject> by = sort.startsWith("1") ? Comparator.comparing((JsonObject o) -> d(o, "price"))
				: sort.startsWith("2") ? Comparator.comparing((JsonObject o) -> d(o, "salesCount")) : null;
		if (by != null) {
			items.sort(sort.endsWith("2") ? by.reversed() : by);
		}
		return items;
	}

	/** An id and the ids of all rows below it (by parentId). */
	Set<String> tree(String section, String id) {
		Set<String> ids = new HashSet<>();
		ids.add(id);
		for (int before = 0; before != ids.size();) {
			before = ids.size();
			for (JsonObject row : db.rows(section)) {
				if (ids.contains(s(row, "parentId"))) {
					ids.add(s(row, "id"));
				}
			}
		}
		return ids;
	}
}
