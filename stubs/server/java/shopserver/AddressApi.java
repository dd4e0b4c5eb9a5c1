// Stand-in for the shop's backend: the customers' delivery addresses (areas by the ids of the
// app's local area table).
package shopserver;

import static shopserver.Db.*;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonObject;

/**
 * Serves the caller's address rows by session customer id. The first one added is default;
 * deleting the default passes it to the first row left. fill checks name, tel (1 and ten digits),
 * a known area and detail before writing anything.
 */
class AddressApi extends Api {

	AddressApi(ShopServer srv) {
		super(srv);
		on("/api/customer/address/GetAddresses", r -> {
			List<JsonObject> out = new ArrayList<>();
			for (JsonObject a : mine(r)) {
				out.add(vo(a));
			}
			return ok(out);
		});
		on("/api/customer/address/GetDefaultAddress", r -> {
			List<JsonObject> mine = mine(r);
			for (JsonObject a : mine) {
				if (i(a, "isDefault") == 1) {
					return ok(vo(a));
				}
			}
			if (mine.isEmpty()) {
				throw fail("请先添加收货地址");
			}
			return ok(vo(mine.get(0)));
		});
		on("/api/customer/address/AddAddress", r -> {
			JsonObject me = r.me();
			JsonObject a = obj("id", db.nextId("addresses"), "customerId", s(me, "id"),
					"isDefault", mine(r).isEmpty() ? 1 : 0, "zip", "");
			fill(a, r);
			db.add("addresses", a);
			return ok(vo(a));
		});
		on("/api/customer/address/ModifyAddress", r -> {
			JsonObject a = own(r);
			fill(a, r);
			if (r.pi("isDefault", 0) == 1) {
				makeDefault(r, a);
			}
			return ok(vo(a));
		});
		on("/api/customer/address/DeleteAddress", r -> {
			JsonObject a = own(r);
			db.remove("addresses", a);
			List<JsonObject> rest = mine(r);
			if (i(a, "isDefault") == 1 && !rest.isEmpty()) {
				rest.get(0).addProperty("isDefault", 1);
			}
			return ok();
		});
		on("/api/customer/address/SetAddressDefault", r -> {
			makeDefault(r, own(r));
			return ok();
		});
	}

	private List<JsonObject> mine(Req r) {
		return db.rows("addresses", "customerId", s(r.me(), "id"));
	}

	private JsonObject own(Req r) {
		for (JsonObject a : mine(r)) {
			if (s(a, "id").equals(r.p("id"))) {
				return a;
			}
		}
		throw fail("地址不存在");
	}

	private void makeDefault(Req r, JsonObject chosen) {
		for (JsonObject a : mine(r)) {
			a.addProperty("isDefault", a == chosen ? 1 : 0);
		}
	}

	private void fill(JsonObject a, Req r) {
		if (r.p("name").isEmpty()) {
			throw fail("请填写收货人姓名");
		}
		if (!r.p("tel").matches("1\\d{10}")) {
			throw fail("请填写正确的手机号码");
		}
		if (db.byId("areas", r.p("areaId")) == null) {
			throw fail("请选择所在地区");
		}
		if (r.p("address").isEmpty()) {
			throw fail("请填写详细地址");
		}
		for (String k : new String[] { "name", "tel", "areaId", "address", "idNo" }) {
			a.addProperty(k, r.p(k));
		}
	}

	/** An address as LogisticsVO(KJSON) reads it. */
	JsonObject vo(JsonObject a) {
		return obj("id", s(a, "id"), "name", s(a, "name"), "areaId", s(a, "areaId"), "address", s(a, "address"),
				"tel", s(a, "tel"), "zip", s(a, "zip"), "isDefault", i(a, "isDefault"), "idNo", s(a, "idNo"),
				"areaInfo", areaInfo(s(a, "areaId")));
	}
}
