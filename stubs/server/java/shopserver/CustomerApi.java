// Stand-in for the shop's backend: customers: login, SMS codes, register, passwords and payment
// passwords, profile (avatar, sex), the personal centre, favourite items and feedback.
package shopserver;

import static shopserver.Db.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import com.google.gson.JsonObject;

/**
 * Serves customer accounts. Login and Register open a session through login, which maps a random
 * 32-character uppercase hex key to the customer id and hands it on in r.newSession.
 * GetVerificationCode stores a six-digit code per tel in db.sms and returns it in the reply; type
 * "1" answers isTelExist 1 with no code for a registered tel, and other types fail for an
 * unregistered one. checkCode needs that code, and a success of Register, ModifyPassword or
 * ModifyPayPasswordW removes it, so a code works for one change. PersonalCenter counts orders at
 * status 1 to 4, splitting status 2 into pickup (logisticsType 1) and shipping.
 */
class CustomerApi extends Api {
	private final Random random = new Random();

	CustomerApi(ShopServer srv) {
		super(srv);
		on("/api/customer/security/Login", r -> {
			JsonObject c = db.find("customers", "loginname", r.p("loginname"));
			if (c == null || !s(c, "password").equals(r.p("password"))) {
				throw fail("用户名或密码错误");
			}
			return login(r, c);
		});
		on("/api/customer/security/GetVerificationCode", r -> {
			String tel = r.p("tel");
			if (!tel.matches("1\\d{10}")) {
				throw fail("手机号码格式不正确");
			}
			boolean exists = db.find("customers", "loginname", tel) != null;
			if (r.p("type").equals("1") && exists) {
				return ok(obj("isTelExist", 1));
			}
			if (!r.p("type").equals("1") && !exists) {
				throw fail("该手机号尚未注册");
			}
			String code = String.format("%06d", random.nextInt(1000000));
			db.sms.put(tel, code);
			return ok(obj("isTelExist", exists ? 1 : 0, "verificationCode", code));
		});
		on("/api/customer/security/Register", r -> {
			String tel = r.p("loginname");
			checkCode(tel, r.p("code"));
			if (db.find("customers", "loginname", tel) != null) {
				throw fail("该手机号已注册");
			}
			if (r.p("password").length() < 6) {
				throw fail("密码至少6位");
			}
			String id = db.nextId("customers");
			JsonObject c = db.add("customers", obj("id", id, "loginname", tel, "tel", tel, "password", r.p("password"),
					"payPassword", "", "name", r.p("name"), "nickname", tel.substring(0, 3) + "****" + tel.substring(7),
					"idCard", r.p("idNo"), "sex", 0, "headId", "", "email", "", "levelId", "1", "score", 0,
					"cash", obj("cardNo", String.format("88%08d", Integer.parseInt(id)), "amount", 0, "status", 1)));
			db.sms.remove(tel);
			return login(r, c);
		});
		on("/api/customer/security/ModifyPassword", r -> {
			JsonObject c = db.find("customers", "loginname", r.p("loginname"));
			checkCode(r.p("loginname"), r.p("code"));
			if (c == null) {
				throw fail("该手机号尚未注册");
			}
			if (r.p("password").length() < 6) {
				throw fail("密码至少6位");
			}
			c.addProperty("password", r.p("password"));
			db.sms.remove(r.p("loginname"));
			return ok();
		});
		on("/api/customer/security/HasPayPassword", r -> ok(obj("isExist", s(r.me(), "payPassword").isEmpty() ? 0 : 1)));
		on("/api/customer/security/ModifyPayPasswordW", r -> {
			JsonObject me = r.me();
			checkCode(s(me, "loginname"), r.p("code"));
			Object reply = setPayPassword(me, r.p("payPassword"));
			db.sms.remove(s(me, "loginname"));
			return reply;
		});
		on("/api/customer/security/CheckAndModifyPayPasswordW", r -> {
			JsonObject me = r.me();
			if (!s(me, "password").equals(r.p("password"))) {
				throw fail("登录密码错误");
			}
			return setPayPassword(me, r.p("payPassword"));
		});
		on("/api/customer/security/CheckPayPassword", r -> {
			JsonObject me = r.me();
			if (s(me, "payPassword").isEmpty()) {
				throw fail("请先设置支付密码");
			}
			return ok(obj("result", s(me, "payPassword").equals(r.p("password")) ? 1 : 0));
		});
		on("/api/customer/GetCustomer", r -> {
			JsonObject me = r.me();
			return ok(obj("id", s(me, "id"), "idCard", s(me, "idCard"), "name", s(me, "name"), "nickname", s(me, "nickname"),
					"sex", i(me, "sex"), "headId", s(me, "headId"), "tel", s(me, "tel"), "email", s(me, "email"),
					"levelId", s(me, "levelId"), "score", i(me, "score")));
		});
		on("/api/customer/PersonalCenter", r -> {
			JsonObject me = r.me();
			int[] counts = new int[5];
			for (JsonObject o : db.rows("orders", o -> s(o, "customerId").equals(s(me, "id")) && i(o, "deleted") == 0)) {
				int st = i(o, "status");
				int k = st == 1 ? 0 : st == 2 ? (i(o, "logisticsType") == 1 ? 2 : 1) : st == 3 ? 3 : st == 4 ? 4 : -1;
				if (k >= 0) {
					counts[k]++;
				}
			}
			return ok(obj("name", s(me, "name").isEmpty() ? s(me, "nickname") : s(me, "name"), "headId", s(me, "headId"),
					"waitPaymentCount", counts[0], "waitShipCount", counts[1], "waitPickUpCount", counts[2],
					"waitTakeCount", counts[3], "waitCommentCount", counts[4]));
		});
		on("/api/customer/ModifyHead", r -> {
			JsonObject me = r.me();
			byte[] file = r.files.get("file");
			if (file == null || file.length == 0) {
				throw fail("请选择头像图片");
			}
			String id = db.upload(file);
			me.addProperty("headId", id);
			return ok(obj("headId", id));
		});
		on("/api/customer/ModifySex", r -> {
			int sex = r.pi("sex", -1);
			if (sex != 1 && sex != 2) {
				throw fail("性别不正确");
			}
			r.me().addProperty("sex", sex);
			return ok();
		});
		on("/api/customer/favorite/AddItem", r -> {
			JsonObject me = r.me();
			JsonObject item = item(r.p("id"));
			if (favorite(me, r.p("id")) != null) {
				throw fail("您已收藏过该商品");
			}
			db.add("favorites", obj("customerId", s(me, "id"), "itemId", s(item, "id"), "created", now()));
			return ok();
		});
		on("/api/customer/favorite/DeleteItem", r -> {
			JsonObject fav = favorite(r.me(), r.p("id"));
			if (fav == null) {
				throw fail("尚未收藏该商品");
			}
			db.remove("favorites", fav);
			return ok();
		});
		on("/api/customer/favorite/GetFavorites", r -> {
			List<JsonObject> out = new ArrayList<>();
			for (JsonObject fav : db.rows("favorites", "customerId", s(r.me(), "id"))) {
				out.add(0, summary(item(s(fav, "itemId"))));
			}
			return ok(out);
		});
		on("/api/operation/comment/AddComment", r -> {
			JsonObject me = r.customer();
			if (r.p("content").isEmpty()) {
				throw fail("请输入反馈内容");
			}
			db.add("feedback", obj("id", db.nextId("feedback"), "customerId", s(me, "id"), "content", r.p("content"),
					"contactInfo", r.p("contactInfo"), "created", now()));
			return ok();
		});
	}

	private Object login(Req r, JsonObject c) {
		String session = UUID.randomUUID().toString().replace("-", "").toUpperCase();
		db.sessions.put(session, s(c, "id"));
		r.newSession = session;
		return obj("code", 1, "sessionId", session);
	}

	private void checkCode(String tel, String code) {
		if (code.isEmpty() || !code.equals(db.sms.get(tel))) {
			throw fail("验证码错误");
		}
	}

	private Object setPayPassword(JsonObject me, String payPassword) {
		if (payPassword.length() < 6 || payPassword.length() > 18) {
			throw fail("支付密码为6到18位");
		}
		me.addProperty("payPassword", payPassword);
		return ok();
	}

	JsonObject favorite(JsonObject me, String itemId) {
		for (JsonObject fav : db.rows("favorites", "customerId", s(me, "id"))) {
			if (s(fav, "itemId").equals(itemId)) {
				return fav;
			}
		}
		return null;
	}
}
