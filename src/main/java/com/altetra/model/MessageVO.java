/*
 * Copies one message's JSON fields one-to-one into public fields. sendTime is converted from its
 * string form with DateTimeUtil.toUtilDate. status and actionType are read as ints, and price and
 * marketPrice as floats. typeName and resource are not filled here and keep their defaults.
 */
package com.altetra.model;

import com.bridatec.json.KJSON;
import com.bridatec.util.DateTimeUtil;

import java.util.Date;

public class MessageVO extends BaseVO {

	public MessageVO(KJSON jo) {
		this.id = jo.getString("id");
		this.type = jo.getInt("type");
		this.title = jo.getString("title");
		this.content = jo.getString("content");
		// sendTime is the only value converted rather than copied; the related ids are kept as
		// strings.
		this.sendTime = DateTimeUtil.toUtilDate(jo.getString("sendTime"));
		this.imageId = jo.getString("imageId");
		this.consultId = jo.getString("consultId");
		this.itemId = jo.getString("itemId");
		this.orderId = jo.getString("orderId");
		this.trackingNo = jo.getString("trackingNo");
		this.returnId = jo.getString("returnId");
		this.exchangeId = jo.getString("exchangeId");
		this.status = jo.getInt("status");
		this.actionType = jo.getInt("actionType");
		this.actionValue = jo.getString("actionValue");
		this.franchiseeId = jo.getString("franchiseeId");
		this.price = jo.getFloat("price");
		this.marketPrice = jo.getFloat("marketPrice");
	}

	private static final long serialVersionUID = 1L;
	public int type;
	public String typeName;
	public int resource;// type类型 用户ICON图标
	public String id;
	public String title;
	public String content;
	public String imageId;
	public String consultId;
	public String itemId;
	public String orderId;
	public String returnId;
	public String exchangeId;
	public String trackingNo;
	public int status;
	public int actionType; // 行为类型 1,进入某Web页面,2进入券列表,3进入优惠券领取页面
	public String actionValue; // 行为值
	public Date sendTime;
	public String franchiseeId;
	public float price;
	public float marketPrice;
}
