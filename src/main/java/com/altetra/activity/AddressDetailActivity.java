/*
 * Lets the user create or edit one delivery address held in the application-wide tempData object,
 * which other screens fill before this one starts. onStart copies that object's fields into the
 * form. The street row loads the chosen district's child areas from the local AreaDAO and offers
 * them in a selector dialog. The save button checks each field in turn, then posts an add or a
 * modify request on a background task. The hasSubmit flag blocks a second save until that task's
 * onPostExecute clears it, and leaving with back empties tempData.
 */
package com.altetra.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bridatec.android.util.CharUtil;
import com.bridatec.json.KJSON;
import com.bridatec.net.http.HttpRequestResult;
import com.bridatec.util.S;
import com.altetra.R;
import com.altetra.base.BaseActivity;
import com.altetra.base.BaseApplication;
import com.altetra.db.AreaDAO;
import com.altetra.model.AreaVO;
import com.altetra.model.LogisticsVO;
import com.altetra.widget.dialog.SimpleSelectorDialog;
import com.altetra.base.AppConfig;

import java.util.ArrayList;

/**
 * <pre>
 * 收货地址编辑页面
 * 新增或修改一条收货地址，提交前检验各个文本框
 * </pre>
 * 
 */
public class AddressDetailActivity extends BaseActivity implements View.OnClickListener {

	private TextView titleTV;
	private Button backB;

	private RelativeLayout areaRL;
	private TextView areaTV;

	private TextView streetTV;
	private RelativeLayout streetRL;

	private EditText addressET;

	private EditText contactET;
	private EditText phoneET;
	private EditText idnoET;

	private TextView saveTV;

	/**
	 * Street chooser; its handler receives the picked row index, which lines up with streetList
	 * because both the names and streetList come from the same AreaDAO query in the same order.
	 */
	private SimpleSelectorDialog handleConfirmDialog;

	private GetStreetListTask getStreetTask;
	private ArrayList<AreaVO> streetList;

	private LogisticsVO logis;
	/**
	 * Set when an add or modify task starts and reset in that task's onPostExecute; while true,
	 * further taps on save only show a wait message.
	 */
	private boolean hasSubmit = false;

	private AddLogisListTask addTask;
	private ModifyLogisTask modifyTask;

	@Override
	@SuppressLint("HandlerLeak")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setMainView(R.layout.activity_address_detail);

		titleTV = (TextView) this.findViewById(R.id.title_2tv);
		this.titleTV.setText("地址管理");
		backB = (Button) this.findViewById(R.id.back_2b);
		backB.setOnClickListener(this);

		areaRL = (RelativeLayout) this.findViewById(R.id.area_ll);
		areaRL.setOnClickListener(this);

		areaTV = (TextView) this.findViewById(R.id.area_tv);
		streetTV = (TextView) this.findViewById(R.id.street_tv);
		streetRL = (RelativeLayout) this.findViewById(R.id.street_ll);
		streetRL.setOnClickListener(this);

		addressET = (EditText) this.findViewById(R.id.address_et);
		contactET = (EditText) this.findViewById(R.id.contact_et);
		phoneET = (EditText) this.findViewById(R.id.phone_et);
		idnoET = (EditText) this.findViewById(R.id.idno_et);

		saveTV = (TextView) this.findViewById(R.id.save_tv);
		saveTV.setOnClickListener(this);

		handleConfirmDialog = new SimpleSelectorDialog(this, new Handler() {

			@Override
			public void handleMessage(Message message) {
				// message.what is the row chosen in the dialog; picking a street writes its id and
				// name into logis, so the next save sends the street id instead of the district
				// id.
				int index = message.what;
				AreaVO street = streetList.get(index);
				logis.areaId = street.id;
				logis.areaName = street.name;

				streetTV.setText(street.name);
			}
		}, R.style.Dialog, "请选择您所在的街道", -1);

		// With no shared address there is no region to show, so the area list is opened on top
		// first; onStart reads tempData again when this screen becomes visible after it.
		if (BaseApplication.getInstance().tempData == null) {
			Intent toAreaListIntent = new Intent(this.getApplication(),
					AreaListActivity.class);
			this.startActivity(toAreaListIntent);
		}
	}

	@Override
	public void onStart() {
		super.onStart();

		// logis is taken from tempData when still unset and then re-read from it on every start,
		// so values another screen stored in tempData while this one was hidden replace the local
		// reference before the form is filled.
		if (logis == null) {
			logis = BaseApplication.getInstance().tempData;
		}

		if (logis != null) {
			logis = BaseApplication.getInstance().tempData;

			logis.region = BaseApplication.getInstance().tempData.region;
			String region = logis.region;
			if (S.notBlank(region)) {
				areaTV.setText(region);
			}

			// blank once another district was picked
			String street = logis.areaName;
			streetTV.setText(S.notBlank(street) ? street : "");

			// Text fields are only overwritten with non-blank stored values, so text already in a
			// field stays when the stored value is empty.
			String address = logis.address;
			if (S.notBlank(address)) {
				addressET.setText(address);
			}

			String contact = logis.name;
			if (S.notBlank(contact)) {
				contactET.setText(contact);
			}

			String tel = logis.tel;
			if (S.notBlank(tel)) {
				phoneET.setText(tel);
			}

			String idno = logis.idNo;
			if (S.notBlank(idno)) {
				idnoET.setText(idno);
			}
		}

	}

	@Override
	public void onClick(View arg0) {
		int viewId = arg0.getId();
		if (viewId == R.id.back_2b) {
			BaseApplication.getInstance().tempData = null;
			this.finish();
		} else if (viewId == R.id.area_ll) {
			Intent toALIntent = new Intent(this.getApplication(),
					AreaListActivity.class);
			this.startActivity(toALIntent);
		} else if (viewId == R.id.street_ll) {
			// Streets are looked up as children of the district, so a region must be picked first;
			// the query below uses logis.districtId as the parent id.
			String region = logis == null ? null : logis.region;
			if (S.blank(region)) {
				showShortToast("请先选择区域信息！");
				return;
			}

			// An AsyncTask can run only once, so an unfinished lookup is cancelled and a new task
			// is created; a cancelled task gets onCancelled instead of onPostExecute, so it cannot
			// replace streetList afterwards.
			if (getStreetTask != null) {
				if (getStreetTask.getStatus() != AsyncTask.Status.FINISHED) {
					try {
						getStreetTask.cancel(true);
					} catch (Exception ex) {
					}
				}
			}
			getStreetTask = new GetStreetListTask();
			getStreetTask.execute(logis.districtId);
		} else if (viewId == R.id.save_tv) {
			// 保存数据
			if (hasSubmit) {
				showShortToast("请稍等，正在提交信息");
			} else if(logis == null || S.blank(logis.region)){
				showShortToast("请先选择区域信息！");
			} else {
				// A chosen street is sent as the area id; with no street chosen, for example
				// areaId blank and districtId set, the district id is sent instead.
				String indexId = logis.areaId;
				if (S.blank(indexId)) {
					indexId = logis.districtId;
				}
				
				// Each field is trimmed, stored into logis and checked in order, stopping at the
				// first failure, so a blank address hides later errors; stored values stay in
				// logis even when a later check fails.
				logis.address = addressET.getText().toString().trim();
				if (S.blank(logis.address)) {
					showShortToast("详细地址不能为空！");
				} else {
					logis.name = contactET.getText().toString().trim();
					if (S.blank(logis.name)) {
						showShortToast("联系人姓名不能为空！");
					} else {
						logis.tel = phoneET.getText().toString().trim();
						if (S.blank(logis.tel)) {
							showShortToast("联系电话不能为空！");
						} else {
							if (!CharUtil.isMobile(logis.tel)) {
								showShortToast("电话号码格式有误!");
							} else {
								logis.idNo = idnoET.getText().toString().trim();
								if (S.blank(logis.idNo)) {
									showShortToast("身份证不能为空");
								} else {
									if (!CharUtil.isIdNO(logis.idNo)) {
										showShortToast("身份证格式有误!");
									} else {
										// A blank id means the address has no server record yet,
										// so it is added; otherwise the existing record is
										// modified, with its id passed first.
										if (S.blank(logis.id)) {
											if (addTask != null) {
												if (addTask.getStatus() != AsyncTask.Status.FINISHED) {
													try {
														addTask.cancel(true);
													} catch (Exception ex) {
													}
												}
											}
											addTask = new AddLogisListTask();
											addTask.execute(logis.name, indexId,
													logis.address, logis.tel,
													logis.idNo);
										} else {
											if (modifyTask != null) {
												if (modifyTask.getStatus() != AsyncTask.Status.FINISHED) {
													try {
														modifyTask.cancel(true);
													} catch (Exception ex) {
													}
												}
											}
											modifyTask = new ModifyLogisTask();
											modifyTask.execute(logis.id,
													logis.name, indexId,
													logis.address, logis.tel,
													logis.idNo);
										}
										// Reached only after every check passes, so a failed check
										// leaves save available.
										hasSubmit = true;
									}
								}
							}
						}
					}
				}
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back clears the shared address and closes the page and is reported as handled; other
		// keys get the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			BaseApplication.getInstance().tempData = null;
			this.finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * 根据区域ID，获取街道列表
	 * 
	 */
	class GetStreetListTask extends AsyncTask<String, Void, ArrayList<String>> {

		private ArrayList<AreaVO> list;

		@Override
		protected ArrayList<String> doInBackground(String... params) {

			// Runs on a worker thread; the area objects are kept in a field so onPostExecute can
			// hand the full objects, not just names, to streetList.
			AreaDAO dao = new AreaDAO(getApplication());
			list = dao.getListByParentId(params[0]);

			// Names are copied in list order so dialog index i maps to list.get(i); a null or
			// empty query result gives an empty array.
			ArrayList<String> displayArray = new ArrayList<String>();
			if (list != null && !list.isEmpty()) {
				int count = list.size();
				for (int i = 0; i < count; i++) {
					displayArray.add((list.get(i)).name);
				}

			}
			return displayArray;
		}

		@Override
		protected void onPostExecute(ArrayList<String> result) {
			// streetList is replaced even when empty, but the dialog opens only when there is at
			// least one name.
			streetList = list;
			if (result != null && !result.isEmpty()) {
				handleConfirmDialog.show(result, -1);
			}
		}
	}

	/**
	 * 
	 * 新增一条地址信息
	 * 
	 */
	class AddLogisListTask extends AsyncTask<String, Void, Message> {

		@Override
		protected Message doInBackground(String... params) {
			// Parameters arrive as name, areaId, address, tel, idNo, the order used by the execute
			// call in onClick.
			HttpRequestResult netResult = BaseApplication.getInstance()
					.submitDataToNet(
							AppConfig.POST_ADDADDRESS_URL,
							new String[][] {
									{ "name", params[0] },
									{ "areaId", params[1] },
									// address
									{ "address", params[2] },
									// Tel
									{ "tel", params[3] },
									// IdNo
									{ "idNo", params[4] }, });

			// what is 1 on success, -1 when the server's code is not 1 (its error text goes in
			// obj), and -2 with a network message when the HTTP status is not 200.
			Message message = new Message();

			if (netResult.getResultCode() == 200) {

				KJSON jo = new KJSON(netResult.getContent());
				int resultType = jo.getInt("code");
				if (resultType == 1) {
					message.what = 1;
				} else {
					message.what = -1;
					message.obj = jo.getString("error");
				}
			} else {
				message.what = -2;
				message.obj = "网络异常！";
			}

			return message;
		}

		@Override
		protected void onPostExecute(Message result) {
			// hasSubmit is cleared first so the user can retry after an error; success closes the
			// page.
			hasSubmit = false;
			if (result.what == 1) {
				showShortToast("添加收货地址成功！");
				finish();
			} else {
				String errorMsg = result.obj.toString();
				showShortToast(errorMsg);
			}
		}
	}

	/**
	 * 
	 * 修改一条地址信息
	 * 
	 */
	class ModifyLogisTask extends AsyncTask<String, Void, Message> {

		@Override
		protected Message doInBackground(String... params) {
			// Same reply handling as the add task, but params begin with the record id and
			// isDefault is always sent as 1.
			HttpRequestResult netResult = BaseApplication.getInstance()
					.submitDataToNet(
							AppConfig.POST_MODADDRESS_URL,
							new String[][] {
									{ "id", params[0] },
									// name
									{ "name", params[1] },
									// areaId
									{ "areaId", params[2] },
									// address
									{ "address", params[3] },
									// Tel
									{ "tel", params[4] },
									// IdNo
									{ "idNo", params[5] }, { "isDefault", "1" } });

			Message message = new Message();

			if (netResult.getResultCode() == 200) {

				KJSON jo = new KJSON(netResult.getContent());
				int resultType = jo.getInt("code");
				if (resultType == 1) {
					message.what = 1;
				} else {
					message.what = -1;
					message.obj = jo.getString("error");
				}
			} else {
				message.what = -2;
				message.obj = "网络异常！";
			}

			return message;
		}

		@Override
		protected void onPostExecute(Message result) {
			hasSubmit = false;
			if (result.what == 1) {
				showShortToast("修改收货地址成功！");
				finish();
			} else {
				String errorMsg = result.obj.toString();
				showShortToast(errorMsg);
			}
		}
	}
}
