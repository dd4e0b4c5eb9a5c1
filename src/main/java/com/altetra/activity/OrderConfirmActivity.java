/*
 * Checkout screen that gathers the items to order, each shop's express company and remark, the
 * delivery address and the invoice choice, then posts one order. From the cart, onCreate takes the
 * shop-grouped map from the application cart and starts one GetECListByIdsTask per shop. For
 * buy-now, GetItemDetailTask builds a one-shop map and then chains that same task. Once
 * franchiseesECMap holds franchiseeNum entries, addItemView draws the rows and fills itemMap,
 * etMap, tvMap and selectedECMap. The submit click reads those maps to build the order JSON that
 * AddOrderTask sends.
 */
package com.altetra.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bridatec.android.util.NumberUtil;
import com.bridatec.json.KJSON;
import com.bridatec.json.KJSONArray;
import com.bridatec.net.http.HttpRequestResult;
import com.bridatec.util.S;
import com.altetra.R;
import com.altetra.base.AppConfig;
import com.altetra.base.BaseActivity;
import com.altetra.base.BaseApplication;
import com.altetra.model.CartVO;
import com.altetra.model.ExpressCompanyVO;
import com.altetra.model.ItemVO;
import com.altetra.model.LogisticsVO;
import com.altetra.widget.dialog.SimpleSelectorDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * 订单结算页面
 */
public class OrderConfirmActivity extends BaseActivity implements View.OnClickListener{
	
	/**
	 * Values for the "type" intent extra; any value other than TYPE_FROMCART takes the buy-now
	 * path in onCreate.
	 */
	public static int TYPE_FROMCART = 1;//从购物车过来
	public static int TYPE_FLASHBUY = 2;//从立即购买过来
	/** 关闭按钮 */
	private Button backB;
	/** 标题 */
	private TextView titleTV;
	/** 收件地址显示部分容器 */
	private RelativeLayout addressTitleRL, addressContentRL; 
	/** 物流地址标识文字 */
	private TextView addressTypeTV;
	/** 物流收件人姓名 */
	private TextView customerNameTV;
	/** 物流收件人电话 */
	private TextView customerTelTV;
	/** 收件人身份证号 */
	private TextView idnoTV;
	/** 物流收件人地址 */
	private TextView addressTV;
	/** 布局加载器 */
	private LayoutInflater layoutInflater;
	/** 商品列表 */
	private LinearLayout itemListLL;
	/** 发票选择容器 */
	private RelativeLayout invoiceRL;
	/** 发票显示文字 */
	private TextView invoiceTV;
	/** 订单确认按钮 */
	private Button submitB;
	/** 当前物流地址 */
	private LogisticsVO logis;
	/** 待生成订单的购物车商品 */
	private HashMap<String, ArrayList<CartVO>> confirmMap;
	/** 默认选择的物流类型 */
	private int deliverType;
	/** 发票类型 */
	private int invoiceType;
	/** 发票内容 */
	private String invoiceContent = "";
	/** 商家编号和商品等信息的键值对【提交时用来组装json字符串】 */
	private HashMap<String,KJSON> itemMap;
	/** 商家编号和备注输入框的键值对【提交时用来组装json字符串】 */
	private HashMap<String,EditText> etMap;
	/** 商家编号和商家快递公司选择框的键值对 */
	private HashMap<String,TextView> tvMap;
	/** 商家编号和商家选中的快递公司编号 */
	private HashMap<String,String> selectedECMap;
	/** 商家编号和商家支持的快递公司列表键值对 */
	private HashMap<String,ArrayList<ExpressCompanyVO>> franchiseesECMap;
	/** 快递公司更多选择框 */
	private SimpleSelectorDialog ecDialog;
	/** 当前处理的商家id */
	private String currentFranchiseeId;
	/** 当前订单确认的类型 */
	private int currentType;
	/** 店铺数量 */
	private int franchiseeNum = 0;
	/** 地址选择请求码 */
	private static final int REQUEST_CODE_LOGISTICS = 1;
	/** 发票选择请求吗 */
	private static final int REQUEST_CODE_INVOICE = 2;
	
	/**
	 * Wires the views and the company selector, then starts the async loads; the item list stays
	 * empty until the express-company lookups for every shop have returned.
	 */
	@SuppressLint("HandlerLeak") 
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setMainView(R.layout.activity_order_confirm);
		layoutInflater = LayoutInflater.from(this);
		
		// Must exist before any GetECListByIdsTask runs, because doInBackground writes into it and
		// onPostExecute compares its size with franchiseeNum.
		franchiseesECMap = new HashMap<String, ArrayList<ExpressCompanyVO>>();
		
		// A missing extra falls back to the cart flow.
		currentType = getIntent().getIntExtra("type", TYPE_FROMCART);
		
		
		titleTV = (TextView)findViewById(R.id.title_2tv);
		titleTV.setText("结算信息");
		backB = (Button)findViewById(R.id.back_2b);
		backB.setOnClickListener(this);
		
		itemListLL = (LinearLayout)findViewById(R.id.item_list_ll);
		
		addressTitleRL = (RelativeLayout)findViewById(R.id.address_title_rl);
		addressTitleRL.setOnClickListener(this);
		addressContentRL = (RelativeLayout)findViewById(R.id.address_rl);
		addressContentRL.setOnClickListener(this);
		addressTypeTV = (TextView)findViewById(R.id.address_type_tv);
		customerNameTV = (TextView)findViewById(R.id.customer_name_tv);
		customerTelTV = (TextView)findViewById(R.id.customer_tel_tv);
		idnoTV = (TextView)findViewById(R.id.customer_idno_tv);
		addressTV = (TextView)findViewById(R.id.customer_address_tv);
		
		invoiceRL = (RelativeLayout)findViewById(R.id.invoice_rl);
		invoiceRL.setOnClickListener(this);
		invoiceTV = (TextView)findViewById(R.id.invoice_tv);
		
		submitB = (Button)findViewById(R.id.submit_b);
		submitB.setOnClickListener(this);
		
		// msg.what is an index into the company list of currentFranchiseeId, which the selector
		// row's click listener sets before showing the dialog. The dialog's names were built from
		// that same list in the same order, so the index maps back to the right ExpressCompanyVO.
		ecDialog = new SimpleSelectorDialog(this, new Handler() {
			@Override
			public void handleMessage(Message msg) {
				int index = msg.what;//要处理的快递公司
				ArrayList<ExpressCompanyVO> ecVOList = franchiseesECMap.get(currentFranchiseeId);
				ExpressCompanyVO ec = ecVOList.get(index);
				//更新快递选择界面和内存中保存商家对应选择快递
				TextView moreTV = tvMap.get(currentFranchiseeId);
				moreTV.setText(ec.name);
				selectedECMap.put(currentFranchiseeId, ec.id);
			}
		}, R.style.Dialog, "请选择快递公司", 2);

		
		//默认快递寄送
		deliverType = 2;
		addressTypeTV.setText("快递寄送");
		
		// All four maps are keyed by shop id; addItemView fills them and the submit click reads
		// them.
		itemMap = new HashMap<String, KJSON>();
		etMap = new HashMap<String, EditText>();
		tvMap = new HashMap<String, TextView>();
		selectedECMap = new HashMap<String, String>();
		if(currentType == TYPE_FROMCART) {//从购物车过来
			confirmMap = BaseApplication.getInstance().cart.getOrderConfirmMap();
			// The number of express lookups still expected; GetECListByIdsTask.onPostExecute
			// renders only when the stored results reach this count.
			franchiseeNum = confirmMap.size();
			//按店铺获取商品可用的快递公司
			Iterator<String> it = confirmMap.keySet().iterator();
			while(it.hasNext()) {
				String franchiseeId = it.next();
				ArrayList<CartVO> shopCartList = confirmMap.get(franchiseeId);
				int size = shopCartList.size();
				// Joins the shop's cart ids and trims the trailing comma, e.g. ids a and b give
				// "a,b," and then "a,b".
				StringBuffer tempIDs = new StringBuffer();
				for(int i = 0; i < size; i++) {
					CartVO item = shopCartList.get(i);
					tempIDs.append(item.id + ",");
				}
				String itemIds = tempIDs.toString();
				String ids = itemIds.substring(0,itemIds.length() - 1);
				// Passes the shop id as the second parameter so the background result is stored
				// under that shop.
				new GetECListByIdsTask().execute(ids,franchiseeId);
			}
		} else {//立即购买
			// Buy-now always orders one item from one shop, so one lookup is expected.
			franchiseeNum = 1;
			String id = getIntent().getStringExtra("itemId");
			int amount = getIntent().getIntExtra("itemAmount", 1);
			// The amount goes as a string because the task takes String params; it is parsed back
			// with S.toFloat.
			new GetItemDetailTask().execute(id,amount + "");
		}
		
		// Uses the application's cached default address; if there is none it is fetched, and that
		// task's onPostExecute calls setLogisView again.
		logis = BaseApplication.getInstance().getDefaultLogis();
		if(logis == null) {
			new GetDefaultLogisTask().execute("");
		}
		//收货人信息
		setLogisView();
		//发票设置
		setInvoiceView();
	}
	
	/**
	 * resultCode is not checked; a non-null data intent is enough to apply the result.
	 */
	public void onActivityResult(int requestCode, int resultCode, 
			   Intent data) {
		if(requestCode == REQUEST_CODE_LOGISTICS && data != null) {
			// The chosen address is not read from data; setSendView reloads the application's
			// default address and rebuilds the item list.
			setSendView();
		} else if(requestCode == REQUEST_CODE_INVOICE && data != null) {
			// invoiceType falls back to 0 when the extra is absent.
			invoiceType = data.getIntExtra("invoiceType", 0);
			invoiceContent = data.getStringExtra("invoiceContent");
			setInvoiceView();
		}
	}
	
	/**
	 * Rebuilding through addItemView replaces each shop's remark EditText and resets its company
	 * to the first one, so text typed and companies picked earlier are not kept.
	 */
	private void setSendView() {
		addressTypeTV.setText("快递寄送");
		setLogisView();
		customerTelTV.setVisibility(View.VISIBLE);
		addItemView();
	}
	
	@Override
	public void onClick(View view) {
		int viewId = view.getId();
		if(viewId == R.id.back_2b) {
			finish();
		} else if(viewId == R.id.address_title_rl) {
			Intent intent = new Intent(getApplicationContext(), AddressSelectActivity.class);
			intent.putExtra("type", deliverType);
			startActivityForResult(intent, REQUEST_CODE_LOGISTICS);
		} else if(viewId == R.id.address_rl) {
			Intent toAddressList = new Intent(getApplicationContext(), AddressSelectActivity.class);
			toAddressList.putExtra("type", deliverType);
			startActivityForResult(toAddressList, REQUEST_CODE_LOGISTICS);
		} else if(viewId == R.id.invoice_rl) {
			Intent toInvoice = new Intent(getApplicationContext(), InvoiceEditActivity.class);
			toInvoice.putExtra("invoiceContent", invoiceContent);
			startActivityForResult(toInvoice, REQUEST_CODE_INVOICE);
		} else if(viewId == R.id.submit_b) {
			// Express delivery needs an address; without one the user is sent to the picker
			// (without the type extra) and nothing is submitted.
			if(deliverType == 2 &&
					logis == null) {
				showShortToast("请先添加物流地址！");
				Intent toAddressIntent = new Intent(getApplicationContext(), AddressSelectActivity.class);
				startActivityForResult(toAddressIntent, REQUEST_CODE_LOGISTICS);
				return;
			}

			KJSON orderJo = new KJSON();
			//添加商品列表
			KJSONArray franchiseeJa = new KJSONArray();
			// Walks the shops that addItemView registered; each key in etMap has a matching JSON
			// object in itemMap under the same shop id.
			Iterator<String> it = etMap.keySet().iterator();
			while(it.hasNext()) {
				String id = it.next();
				String remark = etMap.get(id).getText().toString().trim();
				//快递寄送需要连同快递公司一起提交
				KJSON franchiseeJo = itemMap.get(id);
				if(deliverType == 2) {
					if(!selectedECMap.containsKey(id)) {
						showShortToast("请先选择快递公司");
						break;
					}
					String expressCId = selectedECMap.get(id);
					// expressId can be an empty string when the shop had no companies, because
					// addItemView stores "" in that case.
					franchiseeJo.put("expressId", expressCId);
				}
				franchiseeJo.put("remark", remark);
				franchiseeJa.put(franchiseeJo);
			}
			orderJo.put("list", franchiseeJa);
			//添加物流信息
			KJSON logisticsInfoJo = new KJSON();
			logisticsInfoJo.put("type", deliverType);
			// Recipient details go only with express delivery; areaId falls back to districtId
			// when the area id is blank.
			if(deliverType == 2) {
				logisticsInfoJo.put("name", logis.name);
				logisticsInfoJo.put("tel", logis.tel);
				if(S.notBlank(logis.areaId)) {
					logisticsInfoJo.put("areaId", logis.areaId);
				} else {
					logisticsInfoJo.put("areaId", logis.districtId);
				}
				logisticsInfoJo.put("address", logis.address);
				logisticsInfoJo.put("idCard", logis.idNo);
			}
			orderJo.put("logisticsInfo", logisticsInfoJo);
			//添加发票信息
			KJSON invoiceInfoJo = new KJSON();
			invoiceInfoJo.put("type", invoiceType);
			// An empty title is what the invoice row displays as no invoice.
			invoiceInfoJo.put("title", invoiceContent);
			orderJo.put("invoiceInfo", invoiceInfoJo);
			//提交网络
			showLoadingDialog();
			new AddOrderTask().execute(orderJo.toString());
		}
	}
	
	/**
	 * 设置物流显示内容
	 */
	private void setLogisView() {
		// Re-reads the application's default each time, so the logis field always matches that
		// cache; with none set, all four fields are cleared and submit will ask for an address.
		logis = BaseApplication.getInstance().getDefaultLogis();
		if(logis == null) {
			customerNameTV.setText("");
			customerTelTV.setText("");
			addressTV.setText("");
			idnoTV.setText("");
			return;
		}
		customerNameTV.setText(logis.name);
		customerTelTV.setText(logis.tel);
		idnoTV.setText(logis.idNo);
		// Shows the full address as region, then area name, then street address, joined with no
		// separator.
		addressTV.setText(logis.region + logis.areaName + logis.address);
	}
	
	/**
	 * 设置发票显示内容
	 */
	private void setInvoiceView() {
		// When the application cart's isExistDDU check is true, the invoice row shows the
		// no-invoice text for the merchant and stops taking clicks. This is checked even in the
		// buy-now flow.
		if(BaseApplication.getInstance().cart.isExistDDU()) {
			invoiceTV.setText("商家不开发票");
			invoiceRL.setClickable(false);
		} else {
			if (S.blank(invoiceContent)) {
				invoiceTV.setText("不开发票");
			} else {
				invoiceTV.setText(invoiceContent);
			}
			invoiceRL.setClickable(true);
		}
	}
	
	/**
	 * 动态添加商品布局
	 */
	@SuppressLint("InflateParams")
	private void addItemView() {
		//先清空视图，然后区分类型添加视图
		itemListLL.removeAllViews();
		// For each shop, adds a title row, one row per item, a remark box and, with express
		// delivery, a company selector. It also builds the shop's JSON object ({source,
		// franchiseeId, itemList of {id, amount}}). It needs confirmMap, plus a franchiseesECMap
		// entry for every shop.
		LinearLayout.LayoutParams titleLLP = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 
				LinearLayout.LayoutParams.WRAP_CONTENT);
		titleLLP.topMargin = 20;
		LinearLayout.LayoutParams LLP = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 
				LinearLayout.LayoutParams.WRAP_CONTENT);
		LLP.topMargin = 5;
		// Thumbnail query text that is appended to each image URL below.
		String imageParams = AppConfig.getThumbnail(2);
		Iterator<String> it = confirmMap.keySet().iterator();
		while(it.hasNext()) {
			final String id = it.next();
			ArrayList<CartVO> shopCartList = confirmMap.get(id);
			int size = shopCartList.size();
			// The shop name comes from the first cart entry of the group.
			String shopName = shopCartList.get(0).shopName;
			
			View itemTitleView = layoutInflater.inflate(R.layout.v_cart_item_title, null);
			ImageView selectIV = (ImageView)itemTitleView.findViewById(R.id.select_iv);
			selectIV.setVisibility(View.GONE);
			TextView labContentTV = (TextView)itemTitleView.findViewById(R.id.lab_content_tv);
			labContentTV.setText(shopName);
			itemTitleView.setLayoutParams(titleLLP);
			itemListLL.addView(itemTitleView);
			
			//添加商家id
			KJSON franchiseeJo = new KJSON();
			franchiseeJo.put("source", 41);
			franchiseeJo.put("franchiseeId", id);
			//每个商品单独
			KJSONArray itemJa = new KJSONArray();
			for(int i = 0; i < size; i++) {
				final CartVO item = shopCartList.get(i);
				
				KJSON itemJo = new KJSON();
				View itemView = layoutInflater.inflate(R.layout.v_cart_item, null);
				
				ImageView itemSelectIV = (ImageView)itemView.findViewById(R.id.select_iv);
				itemSelectIV.setVisibility(View.GONE);
				ImageView imageIV = (ImageView)itemView.findViewById(R.id.icon_iv);
				TextView proNameTV = (TextView)itemView.findViewById(R.id.name_tv);
				TextView seriesNameTV = (TextView)itemView.findViewById(R.id.property_lab);
				TextView priceTV = (TextView)itemView.findViewById(R.id.price_tv);
				TextView countTV = (TextView)itemView.findViewById(R.id.count_tv);
				if(S.notBlank(item.imageId)){
					BaseApplication.getInstance().loadBitmap(AppConfig.URL_IMAGE_SCALE + item.imageId + imageParams, imageIV);
				}
				proNameTV.setText(item.name);
				seriesNameTV.setText(item.seriesItemNames);
				priceTV.setText("￥" + NumberUtil.toWrapPriceDF(item.price));
				// The amount is shown truncated to an int, e.g. 2.0 shows as "x2"; the JSON gets
				// item.amount unchanged.
				countTV.setText("x" + (int)item.amount);
				
				itemJo.put("id", item.id);//商品id
				itemJo.put("amount", item.amount);//购买数量
				
				itemListLL.addView(itemView);
				//添加商品信息到商品信息列表
				itemJa.put(itemJo);
			}
			franchiseeJo.put("itemList", itemJa);
			View remarkView = layoutInflater.inflate(R.layout.v_order_remark, null);
			EditText remark = (EditText)remarkView.findViewById(R.id.remark_et);
			remarkView.setLayoutParams(LLP);
			itemListLL.addView(remarkView);
			// These are the entries submit reads back: the remark box and the shop's item JSON,
			// both under the shop id.
			etMap.put(id, remark);
			itemMap.put(id, franchiseeJo);
			//是否添加快递公司选择框
			if(deliverType == 2) {
				//默认选择第一个快递公司
				ArrayList<ExpressCompanyVO> ecVOList = franchiseesECMap.get(id);
				// The first company is the default; an empty list gives an empty id.
				String defaultECId = ecVOList.isEmpty() ? "" : ecVOList.get(0).id;
				ArrayList<String> ECNameList = new ArrayList<String>();
				for(ExpressCompanyVO vo : ecVOList) {
					ECNameList.add(vo.name);
				}
				//创建快递公司更多选择区域
				View expressV = layoutInflater.inflate(R.layout.v_more_tab, null);
				TextView moreTitle = (TextView)expressV.findViewById(R.id.more_title);
				moreTitle.setText("快递公司:");
				TextView moreTV = (TextView)expressV.findViewById(R.id.more_lab);
				// The name list rides on the view's tag, so the click handler hands the dialog the
				// list for this row.
				expressV.setTag(ECNameList);
				expressV.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						@SuppressWarnings("unchecked")
						ArrayList<String> ecnameList = (ArrayList<String>) v.getTag();
						// Records which shop the dialog is for, so the Handler in onCreate can
						// update that shop's label and selection.
						currentFranchiseeId = id;
						ecDialog.show(ecnameList, 0);
					}
				});
				// With no companies, an empty-string selection is stored, so the shop still has a
				// selectedECMap entry at submit.
				if(ECNameList.isEmpty()) {
					moreTV.setText("请选择快递公司");
					selectedECMap.put(id, "");
				} else {
					moreTV.setText(ECNameList.get(0));
					selectedECMap.put(id, defaultECId);
				}
				// The label is kept so the dialog Handler can show the newly chosen company name.
				tvMap.put(id, moreTV);
				expressV.setLayoutParams(LLP);
				itemListLL.addView(expressV);
			}
		}
	}
	
	/**
	 * 获取商品所有可用的快递公司
	 */
	class GetECListByIdsTask extends AsyncTask<String,Void,Message> {

		@Override
		protected Message doInBackground(String... params) {
			Message message = new Message();
			String url = AppConfig.GET_EXPRESSLIST_BY_ITEMIDS_URL + "?ids=" + params[0];
			HttpRequestResult netResult = BaseApplication.getInstance().getDataFromNet(url);
			if (netResult.getResultCode() == 200) {
				KJSON jo = new KJSON(netResult.getContent());
				ArrayList<ExpressCompanyVO> ecVOList = new ArrayList<ExpressCompanyVO>();
				int resultType = jo.getInt("code");
				if (resultType == 1) {
					KJSONArray JA = jo.getJA("data");
					if(JA != null) {
						int size = JA.length();
						for(int i = 0; i < size; i++) {
							ExpressCompanyVO ec = new ExpressCompanyVO(JA.getKJO(i));
							ecVOList.add(ec);
						}
					} 
					message.what = 1;
				} else {
					message.what = -1;
					message.obj = jo.getString("error");
				}
				franchiseesECMap.put(params[1], ecVOList);
			} else {
				message.what = -2;
				message.obj = "网络错误！";
			}
			return message;
		}

		@Override
		protected void onPostExecute(Message result) {
			// Failures are not shown. On success, the response that brings the map size up to
			// franchiseeNum renders the list; e.g. with 3 shops only the third arrival calls
			// addItemView.
			if(result.what == 1) {
				int currentDataNum = franchiseesECMap.size();
				if(franchiseeNum == currentDataNum) {
					addItemView();
				}
			} 
		}
		
	}
	
	/**
	 * 设置默认地址
	 */
	class GetDefaultLogisTask extends AsyncTask<String,Void,Message> {

		@Override
		protected Message doInBackground(String... params) {
			String url = AppConfig.GET_DEFAULT_ADDRESS_URL;
			HttpRequestResult netResult = BaseApplication.getInstance().getDataFromNet(url);
			Message message = new Message();
			if (netResult.getResultCode() == 200) {
				KJSON jo = new KJSON(netResult.getContent());
				int resultType = jo.getInt("code");
				if (resultType == 1) {
					KJSON logisJo = jo.getJO("data");
					LogisticsVO logis = new LogisticsVO(logisJo);
					BaseApplication.getInstance().setDefaultLogis(logis);
					message.what = 1;
				} else {
					message.what = -1;
					message.obj = jo.getString("error");
				}
			} else {
				message.what = -2;
				message.obj = "网络错误！";
			}
			return message;
		}

		@Override
		protected void onPostExecute(Message result) {
			if(result.what == 1) {
				setLogisView();//重新设置物流显示的内容
			} else {
				// obj holds the server's error text or the network-error text set in
				// doInBackground.
				String errorMsg = result.obj.toString();
				showShortToast(errorMsg);
			} 
		}
		
	}
	
	/**
	 * 立即购买过来拉取商品信息
	 */
	class GetItemDetailTask extends AsyncTask<String,Void,Message> {

		@Override
		protected Message doInBackground(String... params) {
			String url = AppConfig.GET_ITEMDETAIL_URL + "?id="+params[0];
			HttpRequestResult netResult = BaseApplication.getInstance().getDataFromNet(url);
			Message message = new Message();
			if (netResult.getResultCode() == 200) {
				KJSON jo = new KJSON(netResult.getContent());
				int resultType = jo.getInt("code");
				if (resultType == 1) {
					KJSON itemJo = jo.getJO("data");
					ItemVO item = new ItemVO(itemJo);
					//生成cartvo返回
					CartVO cartvo = new CartVO(item.id, item.name, item.type, item.price, item.imageId, S.toFloat(params[1]), item.franchiseeId
							, item.franchiseeName , item.series , item.tax);
					message. what = 1;
					message.obj = cartvo;
				} else {
					message.what = -1;
					message.obj = jo.getString("error");
				}
			} else {
				message.what = -2;
				message.obj = "网络错误！";
			}
			return message;
		}

		@Override
		protected void onPostExecute(Message result) {
			if(result.what == 1) {
				CartVO cartvo = (CartVO) result.obj;
				//生成需要购买的商品数据
				confirmMap = new HashMap<String, ArrayList<CartVO>>();
				ArrayList<CartVO> list = new ArrayList<CartVO>();
				list.add(cartvo);
				confirmMap.put(cartvo.franchiseeId, list);
				new GetECListByIdsTask().execute(cartvo.id,cartvo.franchiseeId);
			} else {
				String errorMsg = result.obj.toString();
				showShortToast(errorMsg);
			} 
		}
		
	}
	
	/**
	 * 下单
	 */
	class AddOrderTask extends AsyncTask<String,Void,Message> {

		@Override
		protected Message doInBackground(String... params) {
			HttpRequestResult netResult = BaseApplication.getInstance().submitDataToNet(AppConfig.POST_ORDER_ADD_URL, new String[][] {
					{"orderInfo",params[0]}
			});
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
				message.obj = "网络错误！";
			}
			return message;
		}

		@Override
		protected void onPostExecute(Message result) {
			// Dismissed before the branch, so the dialog closes on both success and failure.
			dismissLoadingDialog();
			int resultode = result.what;
			if (resultode == 1) {
				//跳转到订单列表
				Intent toOrder1Intent = new Intent(getApplicationContext(),OrderListActivity.class);
				// Opens the order list with status 1, then closes this screen.
				toOrder1Intent.putExtra("status", 1);
				startActivity(toOrder1Intent);
				//删除下单时的购物车缓存
				if(currentType == TYPE_FROMCART)
					BaseApplication.getInstance().cart.delLocal("");
				finish();
			} else {
				// obj holds the server's error text or the network-error text.
				String errorMsg = result.obj.toString();
				showShortToast(errorMsg);
			}
		}

	}
	
}
