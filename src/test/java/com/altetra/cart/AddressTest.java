/*
 * Runs the address screens against the server's address list: opening the list from settings,
 * setting a default, adding and editing through the area picker and the street dialog, deleting,
 * and choosing an address for checkout. Screens are followed through next, which yields a
 * controller for the activity a parent started. addresses reads the server's list again, so each
 * check sees what a save or delete actually stored. pickArea drives the picker that a screen
 * opened and waits for the picker to close itself.
 */
package com.altetra.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.altetra.R;
import com.altetra.activity.AddressDetailActivity;
import com.altetra.activity.AddressListActivity;
import com.altetra.activity.AddressSelectActivity;
import com.altetra.activity.AreaListActivity;
import com.altetra.activity.OrderConfirmActivity;
import com.altetra.activity.SettingActivity;
import com.altetra.base.AppConfig;

/** The addresses (list, select, detail) and the area picker from the local b_area. */
public class AddressTest extends CartCase {

	static ActivityController<AddressListActivity> openList() {
		// Only create() runs, because the settings screen just needs its views for the tap.
		SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).create().get();
		setting.findViewById(R.id.setting_address_rl).performClick();
		ActivityController<AddressListActivity> list = next(setting, AddressListActivity.class);
		// The list fills after its request ends, so rows are read only once it has any.
		waitFor(() -> ((ListView) list.get().findViewById(R.id.address_lv)).getCount() > 0);
		return list;
	}

	static String shown(ListView list, int position) {
		// The row is built fresh from the adapter with no recycled view, so the text reflects the
		// adapter's data even for rows off screen.
		return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.customer_address_tv)).getText().toString();
	}

	static void tap(ListView list, int position) {
		// The click gets a freshly built row view instead of null as its view argument.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
	}

	/** Picks city and district in the area picker that the parent screen opened. */
	static void pickArea(android.app.Activity parent, int city, int district) {
		AreaListActivity areas = next(parent, AreaListActivity.class).get();
		ListView cities = areas.findViewById(R.id.area_lv);
		waitFor(() -> cities.getCount() > 0);
		assertEquals("浙江省", ((TextView) ((ListView) areas.findViewById(R.id.province_lv)).getAdapter()
				.getView(0, null, null).findViewById(R.id.content)).getText().toString());
		if (city > 0) { // the first city is open already
			tap(cities, city);
		}
		// A city's districts are buttons inside that city's row, so the row view is built to reach
		// them by index.
		ViewGroup districts = cities.getAdapter().getView(city, null, cities).findViewById(R.id.area_ll);
		districts.getChildAt(district).performClick();
		// The district tap closes the picker by itself.
		waitFor(areas::isFinishing);
	}

	JSONArray addresses() throws Exception {
		// Each call fetches the list again. Index 0 is the 文三路 address and index 1 the 中山西路 one,
		// in the same order the list shows them.
		return (JSONArray) get(AppConfig.GET_ADDRESSLIST_URL);
	}

	@Test
	public void listSetDefaultAndAddWithAreaAndStreet() throws Exception {
		login();
		ActivityController<AddressListActivity> c = openList();
		ListView list = c.get().findViewById(R.id.address_lv);
		assertEquals("浙江省杭州市西湖区文新街道文三路100号", shown(list, 0));
		assertEquals("浙江省宁波市海曙区中山西路8号", shown(list, 1));
		tap(list, 1);
		pick(0); // 设为默认
		waitFor(() -> "设置默认成功！".equals(ShadowToast.getTextOfLatestToast()));
		// Setting row 1 as default also clears the flag on row 0, so only one address is the
		// default.
		assertEquals(1, addresses().getJSONObject(1).getInt("isDefault"));
		assertEquals(0, addresses().getJSONObject(0).getInt("isDefault"));

		// a new address: the area picker opens by itself, then a street of that district
		c.get().findViewById(R.id.add_tv).performClick();
		ActivityController<AddressDetailActivity> dc = next(c.get(), AddressDetailActivity.class);
		AddressDetailActivity detail = dc.get();
		// City 0 with district 1 gives 西湖区 under 杭州市.
		pickArea(detail, 0, 1);
		back(dc);
		assertEquals("浙江省杭州市西湖区", text(detail, R.id.area_tv));
		detail.findViewById(R.id.street_ll).performClick();
		waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()
				&& org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.lv) != null);
		// The second street in the dialog is 翠苑街道.
		pick(1);
		assertEquals("翠苑街道", text(detail, R.id.street_tv));
		((EditText) detail.findViewById(R.id.address_et)).setText("学院路1号");
		((EditText) detail.findViewById(R.id.contact_et)).setText("李四");
		((EditText) detail.findViewById(R.id.phone_et)).setText("13700137000");
		((EditText) detail.findViewById(R.id.idno_et)).setText("330106199001011234");
		detail.findViewById(R.id.save_tv).performClick();
		waitFor(detail::isFinishing);
		assertEquals("添加收货地址成功！", ShadowToast.getTextOfLatestToast());
		// The new address is appended on the server at index 2.
		JSONObject added = addresses().getJSONObject(2);
		assertEquals("330106002", added.getString("areaId"));
		assertEquals("李四", added.getString("name"));
		back(c);
		// Returning to the list reloads it with three rows. Each shown line joins province, city,
		// district, street and the street address.
		waitFor(() -> list.getCount() == 3);
		assertEquals("浙江省杭州市西湖区翠苑街道学院路1号", shown(list, 2));
	}

	/** Every address deleted in the list: checkout has none to show or submit, and asks for one. */
	@Test
	public void deletingEveryAddressLeavesCheckoutWithoutOne() throws Exception {
		login();
		ListView list = openList().get().findViewById(R.id.address_lv);
		// Each pass deletes the top row and waits for one fewer: two rows, then none.
		for (int left = 1; left >= 0; left--) {
			tap(list, 0);
			pick(2); // 删除
			// The lambda needs an effectively final copy of the loop counter.
			int count = left;
			waitFor(() -> list.getCount() == count);
		}
		assertEquals(0, addresses().length());
		OrderConfirmActivity confirm = openCheckout("3001").get();
		waitForBackgroundWork();
		// With no address, checkout shows an empty line and refuses to submit.
		assertEquals("", text(confirm, R.id.customer_address_tv));
		confirm.findViewById(R.id.submit_b).performClick();
		assertEquals("请先添加物流地址！", ShadowToast.getTextOfLatestToast());
	}

	/** Every address deleted elsewhere (another device): back on the list, no old row is left to tap. */
	@Test
	public void anEmptyReloadEmptiesTheList() throws Exception {
		login();
		ActivityController<AddressListActivity> c = openList();
		ListView list = c.get().findViewById(R.id.address_lv);
		// Rows are removed from the server directly. The size is read once, and each pass removes
		// index 0 until none are left.
		for (int left = rows("addresses").size(); left > 0; left--) {
			rows("addresses").remove(0);
		}
		back(c);
		// The reload on return must empty the list rather than keep the stale rows.
		waitFor(() -> list.getCount() == 0);
	}

	@Test
	public void editWithAnotherAreaAndNoPhone() throws Exception {
		login();
		ActivityController<AddressListActivity> c = openList();
		// a new address left without an area
		c.get().findViewById(R.id.add_tv).performClick();
		ActivityController<AddressDetailActivity> dc = next(c.get(), AddressDetailActivity.class);
		// The detail screen started the area picker by itself. Taking that intent without opening
		// it leaves the new address with no area.
		shadowOf(dc.get()).getNextStartedActivity();
		back(dc);
		dc.get().findViewById(R.id.save_tv).performClick();
		// Save checks the area first and refuses with this toast.
		assertEquals("请先选择区域信息！", ShadowToast.getTextOfLatestToast());
		dc.get().findViewById(R.id.back_2b).performClick();
		back(c);

		tap(c.get().findViewById(R.id.address_lv), 0);
		pick(1); // 修改
		dc = next(c.get(), AddressDetailActivity.class);
		AddressDetailActivity detail = dc.get();
		assertEquals("文新街道", text(detail, R.id.street_tv));
		assertEquals("13800138000", text(detail, R.id.phone_et));
		// another district, no street picked: the old district's street goes
		detail.findViewById(R.id.area_ll).performClick();
		// City 1 with district 0 gives 海曙区 under 宁波市.
		pickArea(detail, 1, 0);
		back(dc);
		assertEquals("浙江省宁波市海曙区", text(detail, R.id.area_tv));
		// Changing the district clears the old street, and no new street is picked here.
		assertEquals("", text(detail, R.id.street_tv));
		((EditText) detail.findViewById(R.id.phone_et)).setText("");
		detail.findViewById(R.id.save_tv).performClick();
		assertEquals("联系电话不能为空！", ShadowToast.getTextOfLatestToast());
		assertFalse(detail.isFinishing());
		// The refused save left the server's phone number unchanged.
		assertEquals("13800138000", addresses().getJSONObject(0).getString("tel"));
		((EditText) detail.findViewById(R.id.phone_et)).setText("13600136000");
		detail.findViewById(R.id.save_tv).performClick();
		waitFor(detail::isFinishing);
		JSONObject edited = addresses().getJSONObject(0);
		assertEquals("13600136000", edited.getString("tel"));
		// The district chosen in the picker is what the server now holds as areaId.
		assertEquals("330203", edited.getString("areaId"));
	}

	@Test
	public void selectFromCheckoutHandsTheAddressBack() throws Exception {
		login();
		ActivityController<OrderConfirmActivity> oc = checkout("3001");
		OrderConfirmActivity confirm = oc.get();
		confirm.findViewById(R.id.address_rl).performClick();
		// peek leaves the intent queued for next and keeps it for handing the result back.
		Intent toSelect = shadowOf(confirm).peekNextStartedActivity();
		assertEquals(2, toSelect.getIntExtra("type", 0));
		ActivityController<AddressSelectActivity> sc = next(confirm, AddressSelectActivity.class);
		AddressSelectActivity select = sc.get();
		ListView list = select.findViewById(R.id.address_lv);
		// Both addresses load before any row is tapped.
		waitFor(() -> list.getCount() == 2);

		// editing one address, then adding another: a new address, not the edited one again
		tap(list, 0);
		pick(1); // 修改
		AddressDetailActivity edit = next(select, AddressDetailActivity.class).get();
		edit.findViewById(R.id.save_tv).performClick();
		waitFor(edit::isFinishing);
		back(sc);
		select.findViewById(R.id.add_tv).performClick();
		AddressDetailActivity add = next(select, AddressDetailActivity.class).get();
		// The add form starts the area picker as soon as it opens, as new addresses do, so it is a
		// blank form and not the address just edited.
		assertEquals(AreaListActivity.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());
		add.findViewById(R.id.back_2b).performClick();
		back(sc);

		tap(list, 1);
		pick(0); // 设为默认
		waitFor(() -> "设置默认成功！".equals(ShadowToast.getTextOfLatestToast()));
		select.findViewById(R.id.title_2right_button).performClick();
		// The result is handed to checkout by hand, with the original request intent and the
		// select screen's result code and data.
		shadowOf(confirm).receiveResult(toSelect, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
		assertEquals("浙江省宁波市海曙区中山西路8号", text(confirm, R.id.customer_address_tv));
		JSONObject receiver = order(submit(confirm).getJSONObject(0).getString("id"))
				.getJSONObject("receiver");
		assertEquals("中山西路8号", receiver.getString("address"));
		assertEquals("330203", receiver.getString("areaId"));
	}
}
