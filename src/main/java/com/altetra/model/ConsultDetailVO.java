/*
 * The detail of a product consultation, flattened from one KJSON object with five nested objects:
 * item, customer, franchisee, consult and answer. Each section's keys fill a group of fields, and
 * the two time strings become Date values through DateTimeUtil.toUtilDate.
 */
package com.altetra.model;

import com.bridatec.json.KJSON;
import com.bridatec.util.DateTimeUtil;

import java.util.Date;

// 商品咨询
public class ConsultDetailVO extends BaseVO {
	private static final long serialVersionUID = 1L;
	// 商品信息
	public String itemId; // 商品ID
	public String itemName; // 商品名称
	public String itemImage; // 商品主图
	public float itemPrice;
	public String orgName; // 原产地名称
	public String orgIcon; // 原产地国旗
	public int diliverPlaceType; // 商品出货方式
	// 客户信息
	public String customerName; // 客户名称
	public String customerHeadId; // 客户头像
	// 店铺信息
	public String franchiseeName; // 店铺名称
	public String franchiseeLogo; // 店铺LOGO
	// 咨询
	public String consultContent; // 咨询内容
	public Date consultTime; // 咨询时间
	// 回复
	public String answerContent; // 回复内容
	public Date answerTime; // 回复时间

	public ConsultDetailVO(KJSON jo) {
		// tempJo is reused for each nested object in turn, so every field is read from the section
		// just fetched with getJO.
		KJSON tempJo = jo.getJO("item");
		this.itemId = tempJo.getString("id");
		this.itemName = tempJo.getString("name");
		this.itemImage = tempJo.getString("imageId");
		this.itemPrice = tempJo.getFloat("price");
		// The origin fields come from the originalName and originalIconId keys, and
		// diliverPlaceType comes from deliveryPlaceType.
		this.orgName = tempJo.getString("originalName");
		this.orgIcon = tempJo.getString("originalIconId");
		this.diliverPlaceType = tempJo.getInt("deliveryPlaceType");
		tempJo = jo.getJO("customer");
		this.customerName = tempJo.getString("name");
		this.customerHeadId = tempJo.getString("headId");
		tempJo = jo.getJO("franchisee");
		this.franchiseeName = tempJo.getString("name");
		// In this form the shop logo comes from logoId, and both times come from a key named time.
		this.franchiseeLogo = tempJo.getString("logoId");
		tempJo = jo.getJO("consult");
		this.consultContent = tempJo.getString("content");
		this.consultTime = DateTimeUtil.toUtilDate(tempJo.getString("time"));
		tempJo = jo.getJO("answer");
		this.answerContent = tempJo.getString("content");
		this.answerTime = DateTimeUtil.toUtilDate(tempJo.getString("time"));
	}
}
