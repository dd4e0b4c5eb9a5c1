// Stand-in for the shop's backend: after-sale requests on received orders, returns (type 1) and
// exchanges (type 2). Status: 1 applied, -1 cancelled, 21/22 agreed/refused, 3/31 waiting for the
// goods, 32 received, 4 refunding, 41 sent back, 9/42 done.
package shopserver;

import static shopserver.Db.*;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Serves return and exchange requests, reached through own, which also checks type, owner and the
 * deleted flag. apply takes an order at status 4 or 9 and a JSON itemList, each line between 1 and
 * the bought amount. A return also needs an account and a total above zero and at most the
 * payment, then sets the order to 61; cancel, allowed at status 1 or 21, puts the saved
 * orderStatus back if it is still 61. delete only flags closed requests.
 */
class AfterSaleApi extends Api {
	private static final Set<Integer> CLOSED = Set.of(-1, 9, 22, 42);

	AfterSaleApi(ShopServer srv) {
		super(srv);
		on("/api/order/return/AddReturnOrder", r -> apply(r, 1));
		on("/api/order/exchange/AddExChangeOrder", r -> apply(r, 2));
		on("/api/order/return/GetREOrders", r -> {
			JsonObject me = r.me();
			int type = r.pi("type", -1);
			List<JsonObject> rows = db.rows("afterSales", a -> s(a, "customerId").equals(s(me, "id")) && i(a, "deleted") == 0
					&& (type < 0 || i(a, "type") == type));
			rows.sort(Comparator.comparing((JsonObject a) -> s(a, "applyTime")).reversed());
			List<JsonObject> out = new ArrayList<>();
			for (JsonObject a : page(rows, r)) {
				JsonObject shop = shop(s(a, "franchiseeId"));
				List<JsonObject> images = new ArrayList<>();
				for (JsonObject line : objs(a, "items")) {
					images.add(obj("imageId", firstImage(item(s(line, "itemId")))));
				}
				out.add(obj("id", s(a, "id"), "orderId", s(a, "orderId"), "type", i(a, "type"), "status", i(a, "status"),
						"total", d(a, "total"), "franchisee", obj("shopName", s(shop, "shopName"), "address", s(shop, "address"),
								"name", s(shop, "linkman"), "tel", s(shop, "tel")), "itemList", images));
			}
			return ok(out);
		});
		on("/api/order/return/GetReturnDetails", r -> ok(detail(own(r, 1))));
		on("/api/order/exchange/GetExchange", r -> ok(detail(own(r, 2))));
		on("/api/order/return/CancelReturnOrder", r -> cancel(own(r, 1)));
		on("/api/order/return/CancelExChangeOrder", r -> cancel(own(r, 2)));
		on("/api/order/return/DeleteReturnOrder", r -> delete(own(r, 1)));
		on("/api/order/return/DeleteExchangeOrder", r -> delete(own(r, 2)));
	}

	private JsonObject own(Req r, int type) {
		JsonObject a = db.byId("afterSales", r.p("id"));
		if (a == null || i(a, "type") != type || i(a, "deleted") == 1 || !s(a, "customerId").equals(s(r.me(), "id"))) {
			throw fail(type == 1 ? "退货单不存在" : "换货单不存在");
		}
		return a;
	}

	private Object apply(Req r, int type) {
		JsonObject o = srv.orders.own(r);
		if (i(o, "status") != 4 && i(o, "status") != 9) {
			throw fail("该订单不能申请售后");
		}
		List<JsonObject> lines = new ArrayList<>();
		for (var e : JsonParser.parseString(r.p("itemList").isEmpty() ? "[]" : r.p("itemList")).getAsJsonArray()) {
			JsonObject l = e.getAsJsonObject();
			JsonObject bought = OrderApi.line(o, s(l, "id"));
			if (bought == null || i(l, "amount") < 1 || i(l, "amount") > i(bought, "amount")) {
				throw fail("售后商品或数量不正确");
			}
			lines.add(obj("itemId", s(l, "id"), "amount", i(l, "amount")));
		}
		if (lines.isEmpty()) {
			throw fail("请选择售后商品");
		}
		JsonObject a = obj("id", db.nextId("afterSales"), "type", type, "customerId", s(o, "customerId"), "orderId", s(o, "id"),
				"franchiseeId", s(o, "franchiseeId"), "items", lines, "reason", r.p("reason"), "status", 1, "applyTime", now(),
				"orderStatus", i(o, "status"));
		if (type == 1) {
			double total = r.pd("total");
			if (r.p("accountNo").isEmpty()) {
				throw fail("请先输入收款账户！");
			}
			if (total <= 0 || total > d(o, "payment")) {
				throw fail("退款金额不能超过订单实付金额");
			}
			a.addProperty("accountNo", r.p("accountNo"));
			a.addProperty("total", money(total));
			o.addProperty("status", 61);
		}
		db.add("afterSales", a);
		return ok(obj("id", s(a, "id")));
	}

	private Object cancel(JsonObject a) {
		if (i(a, "status") != 1 && i(a, "status") != 21) {
			throw fail("商家已处理，不能取消");
		}
		a.addProperty("status", -1);
		a.addProperty("cancelTime", now());
		JsonObject o = db.byId("orders", s(a, "orderId"));
		if (i(a, "type") == 1 && i(o, "status") == 61) {
			o.addProperty("status", i(a, "orderStatus"));
		}
		return ok();
	}

	private Object delete(JsonObject a) {
		if (!CLOSED.contains(i(a, "status"))) {
			throw fail("售后单处理中，不能删除");
		}
		a.addProperty("deleted", 1);
		return ok();
	}

	/** As SaleAfterOrderVO(KJSON, type) reads it. */
	private JsonObject detail(JsonObject a) {
		JsonObject shop = shop(s(a, "franchiseeId"));
		JsonObject order = db.byId("orders", s(a, "orderId"));
		List<JsonObject> lines = new ArrayList<>();
		for (JsonObject l : objs(a, "items")) {
			JsonObject bought = OrderApi.line(order, s(l, "itemId"));
			lines.add(obj("itemId", s(l, "itemId"), "itemName", s(bought, "name"), "itemImageId", s(bought, "imageId"),
					"itemPrice", d(bought, "price"), "amount", i(l, "amount")));
		}
		JsonObject vo = obj("id", s(a, "id"), "orderId", s(a, "orderId"), "total", d(a, "total"), "reason", s(a, "reason"),
				"type", i(a, "type"), "rejectReason", s(a, "rejectReason"), "status", i(a, "status"),
				"franchisee", obj("shopName", s(shop, "shopName"), "address", s(shop, "address"), "linkman", s(shop, "linkman"),
						"tel", s(shop, "tel"), "franchiseeLogo", s(shop, "logo")), "detailsList", lines);
		for (String k : new String[] { "applyTime", "approveTime", "deliverTime", "receivedTime", "cancelTime", "finishTime" }) {
			vo.addProperty(k, s(a, k));
		}
		return vo;
	}
}
