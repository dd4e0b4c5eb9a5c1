/*
 * Holds an order in two shapes. OrderVO(KJSON, int) builds a list row: shop name, payment,
 * timeout, status, and only each item's image id in imageIds, leaving itemList null.
 * OrderVO(KJSON) builds the detail view: order lines as ItemVO, receiver, invoice, totals and
 * times, leaving imageIds null. Neither constructor sets discount, paymentTime or the express ids.
 */
package com.altetra.model;

import com.bridatec.json.KJSON;
import com.bridatec.json.KJSONArray;
import com.bridatec.util.DateTimeUtil;

import java.util.ArrayList;
import java.util.Date;

public class OrderVO extends BaseVO {

	/**
	 * logisticsType comes from the caller, not from the JSON. itemList is read without a presence
	 * check, so the response must include the array.
	 */
	public OrderVO(KJSON jo, int logisticsType) {
		this.logisticsType = logisticsType;
		this.id = jo.getString("id");
		this.franchiseeName = jo.getString("shopName");
		this.payment = jo.getFloat("payment");
		this.payTimeout = jo.getInt("payTimeout");
		this.status = jo.getInt("status");
		KJSONArray imageJA = jo.getJA("itemList");
		int imageSize = imageJA.length();
		this.imageIds = new ArrayList<String>();
		for (int i = 0; i < imageSize; i++) {
			// Only each entry's imageId is kept; all other item fields are dropped.
			imageIds.add(imageJA.getKJO(i).getString("imageId"));
		}
	}

	private static final long serialVersionUID = 1L;

	public OrderVO(KJSON jo) {
		this.id = jo.getString("id");
		this.logisticsType = jo.getInt("logisticsType");
		this.franchiseeName = jo.getString("shopName");
		this.payTimeout = jo.getInt("payTimeout");
		KJSONArray itemJA = jo.getJA("itemList");
		int itemSize = itemJA.length();
		this.itemList = new ArrayList<ItemVO>();
		for (int i = 0; i < itemSize; i++) {
			KJSON itemJo = itemJA.getKJO(i);
			// Each line uses the six-argument ItemVO constructor. seriesInfos becomes series, and
			// amount becomes stock, so the quantity is held as a float.
			itemList.add(new ItemVO(itemJo.getString("id"), itemJo
					.getString("name"), itemJo.getString("imageId"), itemJo
					.getString("seriesInfos"), itemJo.getFloat("price"), itemJo
					.getFloat("amount")));
		}

		// receiver and invoice are read without a presence check, so the detail response must
		// include both objects.
		KJSON receiverJo = jo.getJO("receiver");
		this.receiverName = receiverJo.getString("name");
		this.receiverTel = receiverJo.getString("tel");
		this.receiverAreaId = receiverJo.getString("areaId");
		this.receiverAddress = receiverJo.getString("address");
		this.receiverIdno = receiverJo.getString("idCard");
		this.receiverProvinceName = receiverJo.getString("provinceName");
		this.receiverCityName = receiverJo.getString("cityName");
		this.receiverDistrictName = receiverJo.getString("districtName");
		this.receiverAreaName = receiverJo.getString("areaName");

		this.paymentType = jo.getInt("paymentType");

		KJSON invoiceJo = jo.getJO("invoice");
		this.invoiceType = invoiceJo.getInt("type");
		this.invoiceTitle = invoiceJo.getString("title");

		// total, freightTotal and taxTotal map to itemTotal, freight and paidTax. payment is taken
		// as given, not computed from them.
		this.itemTotal = jo.getFloat("total");
		this.freight = jo.getFloat("freightTotal");
		this.paidTax = jo.getFloat("taxTotal");
		this.payment = jo.getFloat("payment");
		this.orderTime = DateTimeUtil.toUtilDate(jo.getString("orderTime"));

		this.status = jo.getInt("status");
		this.type = jo.getInt("type");
		this.expressName = jo.getString("expressName");
		this.remark = jo.getString("remark");
		// payTimeout was already filled from the payTimeout key above; this later read from
		// payValidTime replaces it.
		this.payTimeout = jo.getInt("payValidTime");
	}

	public String id;// 订单Id
	public int logisticsType; // 1-常规物流,2-电子面单
	public String franchiseeName;// 商户名称
	public String barcode;// 条形码
	public ArrayList<ItemVO> itemList;// 商品信息

	public String receiverName;
	public String receiverTel;
	public String receiverAreaId;
	public String receiverAddress;
	public String receiverIdno;
	public String receiverProvinceName;
	public String receiverCityName;
	public String receiverDistrictName;
	public String receiverAreaName;
	public int paymentType;

	public int invoiceType;// 发票类型,0:不开票,1:除电子设备外的普通发票2:电子设备的普通发票,3:增值税发票
	public String invoiceTitle;// 发票
	public float itemTotal;// 商品总价
	public float freight;// 运费
	public float paidTax;// 保税关税金额
	public float unPayTaxTotal;
	public float paidTaxTotal;
	public float discount;// 优惠金额
	public float payment;// 应付款 = 商品总价 + 运费 +关税 - 优惠金额
	public Date orderTime;
	public Date paymentTime; // 付款时间
	public Date expressDeliverTime; // 发货时间
	public Date expressTeceivedTime; // 签收时间
	public int status;// 订单状态,2:待付款3:未付款4:待发货5:待收货6:已完成7:已取消80:已超时
	public int payTimeout;// 限时支付,秒
	public int type;// 订单支付类型 1境内发货 2保税仓发货 3直邮
	public String dataType;// 订单类型(1:普通订单2:团购3:秒杀,4抽奖5超值套购)
	public String expressId;// 物流包ID
	public String expressNo;// 物流单号
	public String expressName;// 物流名称
	public String statusValue;// 订单状态描述
	public String remark;// 备注
	public String invoiceNo;// 发票号
	public String itemJson;

	public ArrayList<String> imageIds;

	public float tax;
}
