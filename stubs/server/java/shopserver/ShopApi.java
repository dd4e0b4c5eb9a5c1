// Stand-in for the shop's backend: the shops (franchisees): list and search, shop home with its
// ads and columns, shop categories, and the customers' favourite shops.
package shopserver;

import static shopserver.Db.*;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import com.google.gson.JsonObject;

class ShopApi extends Api {

	ShopApi(ShopServer srv) {
		super(srv);
		on("/api/franchisee/SearchFranchisee", r -> {
			String name = r.p("name").toLowerCase();
			List<JsonObject> out = new ArrayList<>();
			for (JsonObject shop : db.rows("shops", o -> s(o, "shopName").toLowerCase().contains(name))) {
				out.add(obj("id", s(shop, "id"), "name", s(shop, "shopName"), "imageId", s(shop, "logo"),
						"favoriteCount", i(shop, "favoriteCount")));
			}
			return ok(page(out, r));
		});
		on("/api/franchisee/GetFranchiseeMainA", this::main);
		on("/api/franchisee/column/GetColumnItems", r -> {
			for (JsonObject shop : db.rows("shops")) {
				for (JsonObject col : objs(shop, "itemColumns")) {
					if (s(col, "id").equals(r.p("id"))) {
						return ok(obj("itemList", summaries(page(items(strings(col, "itemIds")), r))));
					}
				}
			}
			throw fail("栏目不存在");
		});
		on("/api/franchisee/item/category/GetCategories", r -> {
			List<JsonObject> out = new ArrayList<>();
			for (JsonObject c : db.rows("shopCategories", "shopId", r.p("id"))) {
				out.add(obj("id", s(c, "id"), "parentId", s(c, "parentId"), "name", s(c, "name")));
			}
			return ok(out);
		});
		on("/api/franchisee/favorite/AddFavorite", r -> {
			JsonObject me = r.me();
			JsonObject shop = db.byId("shops", r.p("franchiseeId"));
			if (shop == null) {
				throw fail("店铺不存在");
			}
			if (favorite(me, s(shop, "id")) == null) {
				db.add("shopFavorites", obj("customerId", s(me, "id"), "franchiseeId", s(shop, "id"), "created", now()));
				shop.addProperty("favoriteCount", i(shop, "favoriteCount") + 1);
			}
			return ok();
		});
		on("/api/franchisee/favorite/DeleteFavorite", r -> {
			JsonObject fav = favorite(r.me(), r.p("id"));
			if (fav == null) {
				throw fail("尚未收藏该店铺");
			}
			db.remove("shopFavorites", fav);
			JsonObject shop = shop(r.p("id"));
			shop.addProperty("favoriteCount", Math.max(0, i(shop, "favoriteCount") - 1));
			return ok();
		});
		on("/api/franchisee/favorite/GetFavoritesA", r -> {
			List<JsonObject> out = new ArrayList<>();
			for (JsonObject fav : db.rows("shopFavorites", "customerId", s(r.me(), "id"))) {
				JsonObject shop = shop(s(fav, "franchiseeId"));
				out.add(obj("id", s(shop, "id"), "shopName", s(shop, "shopName"), "logo", s(shop, "logo"),
						"favoriteCount", i(shop, "favoriteCount")));
			}
			return ok(out);
		});
	}

	JsonObject favorite(JsonObject me, String shopId) {
		for (JsonObject fav : db.rows("shopFavorites", "customerId", s(me, "id"))) {
			if (s(fav, "franchiseeId").equals(shopId)) {
				return fav;
			}
		}
		return null;
	}

	List<JsonObject> items(List<String> ids) {
		List<JsonObject> out = new ArrayList<>();
		for (String id : ids) {
			JsonObject item = db.byId("items", id);
			if (item != null && onSale(item)) {
				out.add(item);
			}
		}
		return out;
	}

	/** The shop home as FranchiseeVO(KJSON) reads it. */
	private Object main(Req r) {
		JsonObject shop = db.byId("shops", r.p("id"));
		if (shop == null) {
			throw fail("店铺不存在");
		}
		JsonObject me = r.customer();
		List<JsonObject> items = db.rows("items", o -> onSale(o) && s(o, "shopId").equals(s(shop, "id")));
		List<JsonObject> ads = new ArrayList<>();
		for (JsonObject ad : objs(shop, "adList")) {
			// the shop home opens every ad's value in WebActivity: an item ad (30) shows that item's page
			String value = i(ad, "type") == 30 ? "/api/item/GetDescription?id=" + s(ad, "value") : s(ad, "value");
			ads.add(obj("imageId", s(ad, "imageId"), "value", r.abs(value), "type", i(ad, "type")));
		}
		List<JsonObject> itemColumns = new ArrayList<>();
		for (JsonObject col : objs(shop, "itemColumns")) {
			itemColumns.add(obj("id", s(col, "id"), "title", s(col, "title"), "iconId", s(col, "iconId"),
					"itemList", summaries(items(strings(col, "itemIds")))));
		}
		List<JsonObject> webColumns = new ArrayList<>();
		for (JsonObject col : objs(shop, "webColumns")) {
			webColumns.add(obj("title", s(col, "title"), "iconId", s(col, "iconId"), "pageId", r.abs("/web/page?id=" + s(col, "pageId"))));
		}
		List<JsonObject> newest = new ArrayList<>(items);
		newest.sort(Comparator.comparing((JsonObject o) -> s(o, "created")).reversed());
		return ok(obj("id", s(shop, "id"), "shopName", s(shop, "shopName"), "logo", s(shop, "logo"),
				"favoriteCount", i(shop, "favoriteCount"), "isFavorite", me != null && favorite(me, s(shop, "id")) != null ? 1 : 0,
				"itemCount", items.size(), "adList", ads, "column", obj("type1", itemColumns, "type2", webColumns),
				"recommendItems", summaries(db.rows("items", o -> items.contains(o) && i(o, "isRecommend") == 1)),
				"newItems", summaries(newest.subList(0, Math.min(6, newest.size())))));
	}
}
