// Stand-in for the shop's backend: the customers' messages of five kinds (1 recommend, 2 order,
// 3 item Q&A, 4 system, 5 other), their read state (2 unread, 1 read) and unread counts.
package shopserver;

import static shopserver.Db.*;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import com.google.gson.JsonObject;

class MessageApi extends Api {

	MessageApi(ShopServer srv) {
		super(srv);
		on("/api/message/GetMessages", r -> {
			List<JsonObject> rows = db.rows("messages", m -> s(m, "customerId").equals(s(r.me(), "id"))
					&& (r.p("type").isEmpty() || s(m, "type").equals(r.p("type"))));
			rows.sort(Comparator.comparing((JsonObject m) -> s(m, "sendTime")).reversed());
			List<JsonObject> out = new ArrayList<>();
			for (JsonObject m : page(rows, r)) {
				out.add(vo(m, r));
			}
			return ok(out);
		});
		on("/api/message/SetRead", r -> {
			own(r).addProperty("status", 1);
			return ok();
		});
		on("/api/message/DeleteMessage", r -> {
			db.remove("messages", own(r));
			return ok();
		});
		on("/api/message/GetNewMessageCounts", r -> {
			List<JsonObject> out = new ArrayList<>();
			for (int type = 1; type <= 5; type++) {
				String t = String.valueOf(type);
				out.add(obj("type", type, "unReadCount", db.rows("messages", m -> s(m, "customerId").equals(s(r.me(), "id"))
						&& s(m, "type").equals(t) && i(m, "status") == 2).size()));
			}
			return ok(out);
		});
	}

	private JsonObject own(Req r) {
		JsonObject m = db.byId("messages", r.p("id"));
		if (m == null || !s(m, "customerId").equals(s(r.me(), "id"))) {
			throw fail("消息不存在");
		}
		return m;
	}

	/** A message as MessageVO(KJSON) reads it; an item's message carries the item's picture and prices. */
	private JsonObject vo(JsonObject m, Req r) {
		JsonObject item = s(m, "itemId").isEmpty() ? null : db.byId("items", s(m, "itemId"));
		String image = s(m, "imageId").isEmpty() && item != null ? firstImage(item) : s(m, "imageId");
		int action = i(m, "actionType");
		return obj("id", s(m, "id"), "type", i(m, "type"), "title", s(m, "title"), "content", s(m, "content"),
				"sendTime", s(m, "sendTime"), "imageId", image, "consultId", s(m, "consultId"), "itemId", s(m, "itemId"),
				"orderId", s(m, "orderId"), "trackingNo", s(m, "trackingNo"), "returnId", s(m, "returnId"),
				"exchangeId", s(m, "exchangeId"), "status", i(m, "status"), "actionType", action,
				"actionValue", action == 1 ? r.abs(s(m, "actionValue")) : s(m, "actionValue"),
				"franchiseeId", item != null ? s(item, "shopId") : s(m, "franchiseeId"),
				"price", d(item, "price"), "marketPrice", d(item, "marketPrice"));
	}
}
