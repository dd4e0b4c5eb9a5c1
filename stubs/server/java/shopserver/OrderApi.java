// Stand-in for the shop's backend: orders. Checkout splits the order by shop (items, tax, freight,
// promotions), takes the lines out of the cart and the stock; then list, detail, cancel (with
// refunds), delete, confirm receipt, logistics and the item comments of a finished order.
// Status: 0 cancelled, 1 to pay, 2 to ship / to pick up, 3 shipped, 4 to comment, 9 done,
// 61 being returned, 62 returned.
package shopserver;

import static shopserver.Db.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

class OrderApi extends Api {
	/** An order not paid within this time is cancelled. */
	static final long PAY_WINDOW = 30 * 60 * 1000L;

	OrderApi(ShopServer srv) {
		super(srv);
		on("/api/order/SplitOrder", this::split);
		on("/api/order/GetCustomerOrdersA", r -> {
			JsonObject me = r.me();
			expire();
			Set<String> statuses = new HashSet<>(Arrays.asList(r.p("statusList").split(",")));
			int logistics = r.pi("logisticsType", -1);
			int type = r.pi("type", -1);
			List<JsonObject> rows = db.rows("orders", o -> s(o, "customerId").equals(s(me, "id")) && i(o, "deleted") == 0
					&& (r.p("statusList").isEmpty() || statuses.contains(s(o, "status")))
					&& (logistics < 0 || i(o, "logisticsType") == logistics) && (type < 0 || i(o, "type") == type));
			rows.sort(Comparator.comparing((JsonObject o) -> s(o, "orderTime")).reversed());
			List<JsonObject> out = new ArrayList<>();
			for (JsonObject o : page(rows, r)) {
				List<JsonObject> images = new ArrayList<>();
				for (JsonObject line : objs(o, "items")) {
					images.add(obj("imageId", s(line, "imageId")));
				}
				out.add(obj("id", s(o, "id"), "shopName", s(shop(s(o, "franchiseeId")), "shopName"), "payment", d(o, "payment"),
						"payTimeout", payTimeout(o), "status", i(o, "status"), "logisticsType", i(o, "logisticsType"),
						"orderTime", s(o, "orderTime"), "itemList", images));
			}
			return ok(obj("pickUpAddress", pickUpAddress(), "list", out));
		});
		on("/api/order/GetOrderDetailsA", r -> {
			expire();
			return ok(detail(own(r)));
		});
		on("/api/order/CancelOrder", r -> {
			JsonObject o = own(r);
			if (i(o, "status") != 1 && i(o, "status") != 2) {
				throw fail("订单当前状态不能取消");
			}
			cancel(o);
			return ok();
		});
		on("/api/order/DeleteOrder", r -> {
			JsonObject o = own(r);
			if (i(o, "status") != 0 && i(o, "status") != 9) {
				throw fail("只能删除已取消或已完成的订单");
			}
			o.addProperty("deleted", 1);
			return ok();
		});
		on("/api/order/DeliveredOrder", r -> {
			JsonObject o = own(r);
			if (i(o, "status") != 3) {
				throw fail("订单尚未发货");
			}
			o.addProperty("status", 4);
			o.addProperty("receivedTime", now());
			return ok();
		});
		on("/api/order/GetExpressStatusInfo", r -> {
			JsonObject o = own(r);
			if (s(o, "trackingNo").isEmpty()) {
				throw fail("订单尚未发货");
			}
			return ok(obj("url", r.abs("/web/express?id=" + s(o, "id"))));
		});
		on("/web/express", r -> {
			JsonObject o = db.byId("orders", r.p("id"));
			if (o == null) {
				throw fail("订单不存在");
			}
			return HomeApi.html("物流信息", "<p>" + s(o, "expressName") + " " + s(o, "trackingNo") + "</p><p>"
					+ s(o, "shipTime") + " 商家已发货</p>" + (i(o, "status") >= 4 ? "<p>" + s(o, "receivedTime") + " 已签收</p>" : ""));
		});
		on("/api/order/AddComment", r -> {
			JsonObject me = r.me();
			JsonObject o = own(r);
			if (i(o, "status") != 4) {
				throw fail("该订单不能评价");
			}
			List<JsonObject> comments = new ArrayList<>();
			for (var e : JsonParser.parseString(r.p("itemList")).getAsJsonArray()) {
				JsonObject c = e.getAsJsonObject();
				int score = i(c, "score");
				if (line(o, s(c, "id")) == null || score < 1 || score > 5) {
					throw fail("评价的商品或分数不正确");
				}
				comments.add(obj("itemId", s(c, "id"), "orderId", s(o, "id"), "customerId", s(me, "id"), "score", score,
						"content", s(c, "content").isEmpty() ? "好评！" : s(c, "content"), "created", now()));
			}
			if (comments.isEmpty()) {
				throw fail("请评价商品");
			}
			comments.forEach(c -> db.add("comments", c));
			o.addProperty("attitudeScore", r.pi("attitude_score", 5));
			o.addProperty("deliverScore", r.pi("deliver_score", 5));
			o.addProperty("status", 9);
			return ok();
		});
	}

	JsonObject own(Req r) {
		JsonObject o = db.byId("orders", r.p("id"));
		if (o == null || !s(o, "customerId").equals(s(r.me(), "id")) || i(o, "deleted") == 1) {
			throw fail("订单不存在");
		}
		return o;
	}

	static JsonObject line(JsonObject order, String itemId) {
		for (JsonObject line : objs(order, "items")) {
			if (s(line, "id").equals(itemId)) {
				return line;
			}
		}
		return null;
	}

	String pickUpAddress() {
		List<JsonObject> counters = objs(o(db.root, "mall"), "pickUpCounterList");
		return counters.isEmpty() ? "" : s(counters.get(0), "address");
	}

	int payTimeout(JsonObject o) {
		return i(o, "status") != 1 ? 0
				: (int) Math.max(0, (millis(s(o, "orderTime")) + PAY_WINDOW - System.currentTimeMillis()) / 1000);
	}

	/** Cancels the unpaid orders whose time to pay is over. */
	void expire() {
		for (JsonObject o : db.rows("orders", o -> i(o, "status") == 1 && payTimeout(o) == 0)) {
			cancel(o);
		}
	}

	/** Cancels an order: the stock comes back, and a paid order refunds what was paid. */
	void cancel(JsonObject o) {
		for (JsonObject line : objs(o, "items")) {
			JsonObject item = db.byId("items", s(line, "id"));
			if (item != null) {
				item.addProperty("stock", i(item, "stock") + i(line, "amount"));
				item.addProperty("salesCount", Math.max(0, i(item, "salesCount") - i(line, "amount")));
			}
		}
		if (i(o, "status") == 2) {
			srv.pay.refund(o);
		}
		o.addProperty("status", 0);
		o.addProperty("cancelTime", now());
	}

	/** Orders, one a shop, from OrderConfirm's orderInfo JSON. */
	private Object split(Req r) {
		JsonObject me = r.me();
		JsonObject info = JsonParser.parseString(r.p("orderInfo")).getAsJsonObject();
		JsonObject logistics = o(info, "logisticsInfo");
		int logisticsType = i(logistics, "type") == 1 ? 1 : 2;
		JsonObject receiver = new JsonObject();
		if (logisticsType == 2) {
			if (s(logistics, "name").isEmpty() || s(logistics, "address").isEmpty()) {
				throw fail("请填写收货地址");
			}
			if (!s(logistics, "tel").matches("1\\d{10}")) {
				throw fail("收货人手机号码不正确");
			}
			JsonObject area = areaInfo(s(logistics, "areaId"));
			receiver = obj("name", s(logistics, "name"), "tel", s(logistics, "tel"), "areaId", s(logistics, "areaId"),
					"address", s(logistics, "address"), "idCard", s(logistics, "idCard"),
					"provinceName", s(area, "provinceName"), "cityName", s(area, "cityName"),
					"districtName", s(area, "districtName"), "areaName", s(area, "areaName"));
		}
		JsonObject invoice = o(info, "invoiceInfo");
		if (i(invoice, "type") < 0 || i(invoice, "type") > 3) {
			throw fail("发票类型不正确");
		}
		List<JsonObject> orders = new ArrayList<>();
		for (JsonObject part : objs(info, "list")) {
			List<JsonObject> lines = new ArrayList<>();
			for (JsonObject l : objs(part, "itemList")) {
				JsonObject item = item(s(l, "id"));
				int amount = i(l, "amount");
				if (!onSale(item) || !s(item, "shopId").equals(s(part, "franchiseeId"))) {
					throw fail(s(item, "name") + " 已下架");
				}
				if (amount < 1 || amount > i(item, "stock")) {
					throw fail(s(item, "name") + " 库存不足");
				}
				lines.add(obj("id", s(item, "id"), "amount", amount, "price", priceNow(item)));
			}
			if (lines.isEmpty()) {
				throw fail("请选择商品");
			}
			JsonObject courier = db.byId("couriers", s(part, "expressId"));
			if (logisticsType == 2 && courier == null) {
				throw fail("请先选择快递公司");
			}
			orders.add(obj("id", "", "customerId", s(me, "id"), "franchiseeId", s(part, "franchiseeId"), "status", 1,
					"logisticsType", logisticsType, "items", lines, "receiver", receiver,
					"invoice", obj("type", i(invoice, "type"), "title", i(invoice, "type") > 0 ? s(invoice, "title") : ""),
					"expressId", s(courier, "id"), "expressName", s(courier, "name"), "remark", s(part, "remark"),
					"orderTime", now()));
		}
		if (orders.isEmpty()) {
			throw fail("请选择商品");
		}
		List<String> ids = new ArrayList<>();
		for (JsonObject o : orders) {
			o.addProperty("id", db.nextId("orders"));
			price(o);
			db.add("orders", o);
			ids.add(s(o, "id"));
			for (JsonObject line : objs(o, "items")) {
				JsonObject item = item(s(line, "id"));
				item.addProperty("stock", i(item, "stock") - i(line, "amount"));
				item.addProperty("salesCount", i(item, "salesCount") + i(line, "amount"));
				JsonObject cartLine = srv.cart.line(me, s(line, "id"));
				if (cartLine != null) {
					db.remove("carts", cartLine);
				}
			}
			message(s(me, "id"), 2, "订单已提交", "您的订单" + s(o, "id") + "已提交，请在30分钟内完成支付。", "orderId", s(o, "id"),
					"imageId", s(objs(o, "items").get(0), "imageId"));
		}
		return ok(obj("orderIds", ids));
	}

	/** Fills an order's lines from its items (at the price a new line carries) and works out item total, tax, freight and promotion. */
	void price(JsonObject o) {
		double total = 0, tax = 0, freight = 0;
		int type = 1;
		for (JsonObject line : objs(o, "items")) {
			JsonObject item = item(s(line, "id"));
			int amount = i(line, "amount");
			double price = line.has("price") ? d(line, "price") : d(item, "price");
			for (Object[] kv : new Object[][] { { "name", s(item, "name") }, { "imageId", firstImage(item) },
					{ "seriesInfos", s(item, "seriesItemNames") }, { "price", price }, { "tax", tax(item, price) } }) {
				line.add((String) kv[0], el(kv[1]));
			}
			total += price * amount;
			tax += tax(item, price) * amount;
			freight = Math.max(freight, d(item, "freight"));
			type = Math.max(type, i(item, "type") == 1 ? 1 : 2);
		}
		o.addProperty("type", type);
		o.addProperty("total", money(total));
		o.addProperty("taxTotal", money(tax));
		JsonObject activity = activity(o);
		o.addProperty("freightTotal", i(o, "logisticsType") == 1 || i(activity, "freeDelivery") == 1 ? 0 : freight);
		double promotion = (total > d(activity, "minTotal") ? d(activity, "breakTotal") : 0) + d(activity, "discount");
		o.addProperty("promotion", money(promotion));
		o.addProperty("payment", money(Math.max(0, total + tax + d(o, "freightTotal") - promotion)));
	}

	/** The shop's full-reduction and free delivery, and the customer's member discount, for an order. */
	JsonObject activity(JsonObject o) {
		JsonObject act = o(shop(s(o, "franchiseeId")), "activity");
		JsonObject level = db.byId("levels", s(db.byId("customers", s(o, "customerId")), "levelId"));
		double rate = d(level, "discountRate");
		double total = d(o, "total");
		double discount = rate > 0 && rate < 1 ? money(total * (1 - rate)) : 0;
		return obj("minTotal", d(act, "minTotal"), "breakTotal", d(act, "breakTotal"), "discount", discount,
				"levelId", discount > 0 ? s(level, "id") : "-1", "levelName", s(level, "name"),
				"freeDelivery", d(act, "freeFreightOver") > 0 && total >= d(act, "freeFreightOver") ? 1 : 0);
	}

	/** Seeded orders name only their items, amounts and address: the rest is worked out. */
	void fillSeeded() {
		for (JsonObject o : db.rows("orders", o -> !o.has("total"))) {
			JsonObject address = db.byId("addresses", s(o, "addressId"));
			JsonObject area = areaInfo(s(address, "areaId"));
			o.add("receiver", obj("name", s(address, "name"), "tel", s(address, "tel"), "areaId", s(address, "areaId"),
					"address", s(address, "address"), "idCard", s(address, "idNo"), "provinceName", s(area, "provinceName"),
					"cityName", s(area, "cityName"), "districtName", s(area, "districtName"), "areaName", s(area, "areaName")));
			if (!o.has("invoice")) {
				o.add("invoice", obj("type", 0, "title", ""));
			}
			o.addProperty("expressName", s(db.byId("couriers", s(o, "expressId")), "name"));
			price(o);
		}
	}

	/** An order as OrderVO(KJSON) reads it. */
	JsonObject detail(JsonObject o) {
		List<JsonObject> lines = new ArrayList<>();
		for (JsonObject line : objs(o, "items")) {
			lines.add(obj("id", s(line, "id"), "name", s(line, "name"), "imageId", s(line, "imageId"),
					"seriesInfos", s(line, "seriesInfos"), "price", d(line, "price"), "amount", i(line, "amount")));
		}
		return obj("id", s(o, "id"), "logisticsType", i(o, "logisticsType"), "shopName", s(shop(s(o, "franchiseeId")), "shopName"),
				"itemList", lines, "receiver", o(o, "receiver"), "paymentType", i(o, "paymentType"), "invoice", o(o, "invoice"),
				"total", d(o, "total"), "freightTotal", d(o, "freightTotal"), "taxTotal", d(o, "taxTotal"),
				"payment", d(o, "payment"), "orderTime", s(o, "orderTime"), "status", i(o, "status"), "type", i(o, "type"),
				"expressName", s(o, "expressName"), "trackingNo", s(o, "trackingNo"), "remark", s(o, "remark"),
				"payTimeout", payTimeout(o), "payValidTime", payTimeout(o));
	}
}
