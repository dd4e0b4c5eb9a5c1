// Stand-in for the shop's backend: the customers' carts (one line per item id).
package shopserver;

import static shopserver.Db.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.gson.JsonObject;

/**
 * Serves the caller's cart lines. ModifyItem adds amount to a line, or sets it when isAdditional
 * is "0"; a total of zero or less drops the line, else the item must be on sale with enough stock.
 */
class CartApi extends Api {

	CartApi(ShopServer srv) {
		super(srv);
		on("/api/item/cart/GetCart", r -> {
			List<JsonObject> out = new ArrayList<>();
			for (JsonObject line : page(db.rows("carts", "customerId", s(r.me(), "id")), r)) {
				out.add(vo(line));
			}
			return ok(obj("itemList", out));
		});
		on("/api/item/cart/ModifyItem", r -> {
			JsonObject me = r.me();
			JsonObject item = item(r.p("id"));
			JsonObject line = line(me, r.p("id"));
			int delta = r.pi("amount", 0);
			int amount = (r.p("isAdditional").equals("0") ? 0 : line == null ? 0 : i(line, "amount")) + delta;
			if (amount <= 0) {
				if (line != null) {
					db.remove("carts", line);
				}
				return ok();
			}
			if (!onSale(item)) {
				throw fail("此商品已经下架！");
			}
			if (amount > i(item, "stock")) {
				throw fail("库存不足");
			}
			if (line == null) {
				line = db.add("carts", obj("customerId", s(me, "id"), "itemId", s(item, "id")));
			}
			line.addProperty("amount", amount);
			return ok();
		});
		on("/api/item/cart/DeleteItem", r -> {
			JsonObject me = r.me();
			for (String id : Arrays.asList(r.p("ids").split(","))) {
				JsonObject line = line(me, id.trim());
				if (line != null) {
					db.remove("carts", line);
				}
			}
			return ok();
		});
	}

	JsonObject line(JsonObject me, String itemId) {
		for (JsonObject line : db.rows("carts", "customerId", s(me, "id"))) {
			if (s(line, "itemId").equals(itemId)) {
				return line;
			}
		}
		return null;
	}

	/** A cart line as CartVO(KJSON) reads it. */
	JsonObject vo(JsonObject line) {
		JsonObject item = item(s(line, "itemId"));
		JsonObject shop = shop(s(item, "shopId"));
		double price = priceNow(item);
		return obj("id", s(item, "id"), "type", i(item, "type"), "name", s(item, "name"), "price", price,
				"taxId", s(item, "taxId"), "taxRate", d(item, "taxRate"), "tax", tax(item, price), "imageId", firstImage(item),
				"amount", i(line, "amount"), "stock", i(item, "stock"), "franchiseeId", s(shop, "id"),
				"shopName", s(shop, "shopName"), "seriesItemNames", s(item, "seriesItemNames"), "weight", d(item, "weight"),
				"cubage", d(item, "cubage"), "freightTempletId", s(item, "freightTempletId"), "freightTempletVersion", 1,
				"status", i(item, "status"));
	}
}
