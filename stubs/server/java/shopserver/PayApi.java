// Stand-in for the shop's backend: money. Paying an order with a coupon, spare cash and gift cards
// (real balance work); online channels (WeChat 11, Alipay 21, Allinpay 33) get their request data
// but nothing ever confirms them, so what they should pay stays unpaid. Also spare cash and its
// trades, deposits, coupons, points and the points-for-coupons exchange.
package shopserver;

import static shopserver.Db.*;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

class PayApi extends Api {

	PayApi(ShopServer srv) {
		super(srv);
		on("/api/order/GetOrderDetailsForPay", r -> {
			JsonObject o = unpaid(r);
			List<JsonObject> coupons = new ArrayList<>();
			for (JsonObject c : db.rows("coupons", c -> usable(c, o))) {
				coupons.add(coupon(c));
			}
			return ok(obj("general", obj("itemTotal", d(o, "total"), "tax", d(o, "taxTotal"), "freight", d(o, "freightTotal"),
					"type", i(o, "type")), "activity", srv.orders.activity(o), "cashCard", o(r.me(), "cash"), "couponList", coupons));
		});
		on("/api/order/PayOrder", this::payOrder);
		on("/api/operation/giftcard/GetGiftCard", r -> {
			r.me();
			JsonObject card = db.find("giftCards", "no", r.p("no"));
			if (card == null) {
				throw new ShopServer.Fail(-2, "此礼品卡不存在");
			}
			return ok(obj("no", s(card, "no"), "status", i(card, "status"), "total", d(card, "total"), "amount", d(card, "amount")));
		});
		on("/api/operation/cash/GetCashCard", r -> ok(o(r.me(), "cash")));
		on("/api/operation/cash/GetCashLogs", r -> {
			// Deposits that no channel confirmed (status 0) are not trades yet.
			List<JsonObject> rows = db.rows("trades", t -> s(t, "customerId").equals(s(r.me(), "id")) && i(t, "status") == 1);
			rows.sort(Comparator.comparing((JsonObject t) -> s(t, "created")).reversed());
			List<JsonObject> out = new ArrayList<>();
			for (JsonObject t : page(rows, r)) {
				JsonObject shop = shop(s(t, "franchiseeId"));
				out.add(obj("id", s(t, "id"), "type", i(t, "type"), "franchiseeLogo", s(shop, "logo"),
						"franchiseeName", s(shop, "shopName"), "orderId", s(t, "orderId"), "status", i(t, "status"),
						"created", s(t, "created"), "amount", d(t, "amount"), "paymentType", i(t, "paymentType")));
			}
			return ok(obj("list", out));
		});
		on("/api/operation/cash/Deposit", r -> {
			JsonObject me = r.me();
			double amount = money(r.pd("amount"));
			int type = r.pi("paymentType", 0);
			if (amount <= 0) {
				throw fail("请输入充值金额");
			}
			if (type != 11 && type != 21) {
				throw fail("请选择支付方式");
			}
			JsonObject t = trade(me, 2, "", amount, type);
			t.addProperty("status", 0);
			return ok(channel("D" + s(t, "id"), amount));
		});
		on("/api/customer/coupon/GetUnUseCoupons", r -> coupons(r, c -> i(c, "status") == 0 && !expired(c)));
		on("/api/customer/coupon/GetUsedCoupons", r -> coupons(r, c -> i(c, "status") == 1));
		on("/api/customer/coupon/GetExpiredCoupons", r -> coupons(r, c -> i(c, "status") == 0 && expired(c)));
		on("/api/customer/score/GetScoreLogs", r -> {
			List<JsonObject> rows = db.rows("scoreLogs", "customerId", s(r.me(), "id"));
			rows.sort(Comparator.comparing((JsonObject t) -> s(t, "created")).reversed());
			List<JsonObject> out = new ArrayList<>();
			for (JsonObject l : page(rows, r)) {
				out.add(obj("created", s(l, "created"), "type", i(l, "type"), "beforeScore", i(l, "beforeScore"),
						"afterScore", i(l, "afterScore")));
			}
			return ok(out);
		});
		on("/api/operation/score2coupon/GetExchangeRules", r -> {
			List<JsonObject> out = new ArrayList<>();
			for (JsonObject rule : db.rows("exchangeRules")) {
				out.add(obj("id", s(rule, "id"), "score", i(rule, "score"), "coupon", coupon(newCoupon(rule, ""))));
			}
			return ok(out);
		});
		on("/api/operation/score2coupon/ExchangeCoupon", r -> {
			JsonObject me = r.me();
			JsonObject rule = null;
			for (JsonObject x : db.rows("exchangeRules")) {
				if (s(o(x, "coupon"), "id").equals(r.p("couponId"))) {
					rule = x;
				}
			}
			int count = r.pi("count", 0);
			if (rule == null || count < 1) {
				throw fail("兑换规则不存在");
			}
			int cost = i(rule, "score") * count;
			if (cost > i(me, "score")) {
				throw fail("积分不足");
			}
			score(me, -cost, 3);
			for (int k = 0; k < count; k++) {
				db.add("coupons", newCoupon(rule, s(me, "id")));
			}
			return ok();
		});
	}

	private JsonObject unpaid(Req r) {
		srv.orders.expire();
		JsonObject o = srv.orders.own(r);
		if (i(o, "status") != 1) {
			throw fail("订单已支付或已关闭");
		}
		return o;
	}

	static boolean expired(JsonObject c) {
		return millis(s(c, "endTime")) < System.currentTimeMillis();
	}

	/** A coupon of the order's customer that this order may use. */
	boolean usable(JsonObject c, JsonObject order) {
		long now = System.currentTimeMillis();
		return s(c, "customerId").equals(s(order, "customerId")) && i(c, "status") == 0 && !expired(c)
				&& millis(s(c, "startTime")) <= now && d(c, "minTotal") <= d(order, "total")
				&& (s(c, "franchiseeId").equals("0") || s(c, "franchiseeId").equals(s(order, "franchiseeId")));
	}

	/** A coupon as CouponVO(KJSON) reads it. */
	JsonObject coupon(JsonObject c) {
		return obj("id", s(c, "id"), "amount", d(c, "amount"), "minTotal", d(c, "minTotal"), "startTime", s(c, "startTime"),
				"endTime", s(c, "endTime"), "name", s(c, "name"), "franchiseeId", s(c, "franchiseeId"),
				"franchiseeName", s(shop(s(c, "franchiseeId")), "shopName"), "orderId", s(c, "orderId"));
	}

	private Object coupons(Req r, java.util.function.Predicate<JsonObject> which) {
		List<JsonObject> rows = db.rows("coupons", c -> s(c, "customerId").equals(s(r.me(), "id")) && which.test(c));
		rows.sort(Comparator.comparing((JsonObject c) -> s(c, "endTime")));
		List<JsonObject> out = new ArrayList<>();
		for (JsonObject c : page(rows, r)) {
			out.add(coupon(c));
		}
		return ok(obj("list", out));
	}

	/** A coupon made from an exchange rule's template, valid from now for its validDays. */
	JsonObject newCoupon(JsonObject rule, String customerId) {
		JsonObject t = o(rule, "coupon");
		long now = System.currentTimeMillis();
		return obj("id", customerId.isEmpty() ? s(t, "id") : db.nextId("coupons"), "customerId", customerId,
				"name", s(t, "name"), "amount", d(t, "amount"), "minTotal", d(t, "minTotal"), "startTime", format(now),
				"endTime", format(now + i(t, "validDays") * 86400000L), "franchiseeId", s(t, "franchiseeId"), "status", 0);
	}

	JsonObject trade(JsonObject me, int type, String orderId, double amount, int paymentType) {
		JsonObject order = db.byId("orders", orderId);
		return db.add("trades", obj("id", db.nextId("trades"), "customerId", s(me, "id"), "type", type, "orderId", orderId,
				"franchiseeId", s(order, "franchiseeId"), "status", 1, "created", now(), "amount", money(amount),
				"paymentType", paymentType));
	}

	void score(JsonObject me, int change, int type) {
		int before = i(me, "score");
		me.addProperty("score", Math.max(0, before + change));
		db.add("scoreLogs", obj("customerId", s(me, "id"), "created", now(), "type", type, "beforeScore", before,
				"afterScore", i(me, "score")));
	}

	/** What an online channel needs to start a payment; the stand-in never confirms it. */
	static JsonObject channel(String tradeNo, double amount) {
		return obj("payment", amount, "orderAmount", amount, "partnerId", "1900000109", "prepayId", "wx" + tradeNo,
				"nonceStr", Long.toHexString(System.nanoTime()), "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
				"signature", "", "appId", "", "orderNo", tradeNo,
				"orderInfo", "out_trade_no=\"" + tradeNo + "\"&total_fee=\"" + amount + "\"");
	}

	private Object payOrder(Req r) {
		JsonObject me = r.me();
		JsonObject o = unpaid(r);
		double due = d(o, "payment");
		JsonObject coupon = null;
		if (!r.p("couponId").isEmpty()) {
			coupon = db.byId("coupons", r.p("couponId"));
			if (coupon == null || !usable(coupon, o)) {
				throw fail("优惠券不可用");
			}
			due -= d(coupon, "amount");
		}
		JsonObject card = o(me, "cash");
		double cash = money(r.pd("cash"));
		if (cash < 0 || cash > d(card, "amount") || (cash > 0 && i(card, "status") != 1)) {
			throw fail("余额不足");
		}
		cash = Math.min(cash, Math.max(0, due));
		due -= cash;
		JsonArray gifts = new JsonArray();
		if (!r.p("giftInfo").isEmpty()) {
			for (var e : JsonParser.parseString(r.p("giftInfo")).getAsJsonArray()) {
				JsonObject use = e.getAsJsonObject();
				JsonObject gift = db.find("giftCards", "no", s(use, "id"));
				double amount = Math.min(money(d(use, "amount")), Math.max(0, due));
				if (gift == null || i(gift, "status") != 1 || d(use, "amount") > d(gift, "amount")) {
					throw fail("礼品卡不可用");
				}
				gifts.add(obj("no", s(gift, "no"), "amount", amount));
				due -= amount;
			}
		}
		due = money(Math.max(0, due));
		int type = r.pi("paymentType", 0);
		if (due > 0) {
			return ok(type == 11 || type == 21 || type == 33 ? channel("P" + s(o, "id"), due) : obj("payment", due, "orderAmount", due));
		}
		// Paid in full: the coupon, spare cash and gift cards are taken now.
		if (coupon != null) {
			coupon.addProperty("status", 1);
			coupon.addProperty("orderId", s(o, "id"));
			o.addProperty("couponId", s(coupon, "id"));
		}
		if (cash > 0) {
			card.addProperty("amount", money(d(card, "amount") - cash));
			trade(me, 1, s(o, "id"), cash, 0);
		}
		for (var e : gifts) {
			JsonObject g = e.getAsJsonObject();
			JsonObject gift = db.find("giftCards", "no", s(g, "no"));
			gift.addProperty("amount", money(d(gift, "amount") - d(g, "amount")));
			if (d(gift, "amount") <= 0) {
				gift.addProperty("status", 0);
			}
		}
		int points = (int) d(o, "payment");
		o.addProperty("cash", cash);
		o.add("gifts", gifts);
		o.addProperty("points", points);
		o.addProperty("status", 2);
		o.addProperty("paymentType", type);
		o.addProperty("payTime", now());
		score(me, points, 1);
		message(s(me, "id"), 2, "订单支付成功", "您的订单" + s(o, "id") + "已支付，商家将尽快发货。", "orderId", s(o, "id"));
		return ok(obj("payment", 0, "orderAmount", 0));
	}

	/** Gives back what a paid order took: spare cash, gift cards, the coupon and the points. */
	void refund(JsonObject o) {
		JsonObject me = db.byId("customers", s(o, "customerId"));
		JsonObject card = o(me, "cash");
		if (d(o, "cash") > 0) {
			card.addProperty("amount", money(d(card, "amount") + d(o, "cash")));
			trade(me, 3, s(o, "id"), d(o, "cash"), 0);
		}
		for (JsonObject g : objs(o, "gifts")) {
			JsonObject gift = db.find("giftCards", "no", s(g, "no"));
			gift.addProperty("amount", money(d(gift, "amount") + d(g, "amount")));
			gift.addProperty("status", 1);
		}
		JsonObject coupon = db.byId("coupons", s(o, "couponId"));
		if (coupon != null) {
			coupon.addProperty("status", 0);
			coupon.remove("orderId");
		}
		if (i(o, "points") > 0) {
			score(me, -i(o, "points"), 2);
		}
	}
}
