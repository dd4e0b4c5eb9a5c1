/*
 * A consultation list entry, flattened from nested customer, franchisee, consult and answer
 * objects. Unlike the detail form it has no item section.
 */
package com.altetra.model;

import com.bridatec.json.KJSON;
import com.bridatec.util.DateTimeUtil;

import java.util.Date;

// 商品咨询
public class ConsultVO extends BaseVO {
	private static final long serialVersionUID = 1L;
	// 客户信息
	public String customerId; // 客户ID
	public String customerName; // 客户名称
	public String customerHeadId; // 客户头像
	// 店铺信息
	public String franchiseeName; // 店铺名称
	public String franchiseeLogo; // 店铺LOGO
	// 咨询
	public String consultContent; // 咨询内容
	public Date consultCreated; // 咨询时间
	// 回复
	public String answerContent; // 回复内容
	public Date answerAnswerTime; // 回复时间

	public ConsultVO(KJSON jo) {
		KJSON tempJo = jo.getJO("customer");
		this.customerName = tempJo.getString("name");
		this.customerHeadId = tempJo.getString("headId");
		tempJo = jo.getJO("franchisee");
		this.franchiseeName = tempJo.getString("name");
		// Here the shop logo key is logo, while the detail form reads logoId.
		this.franchiseeLogo = tempJo.getString("logo");
		tempJo = jo.getJO("consult");
		this.consultContent = tempJo.getString("content");
		// The consultation time comes from the created key, and the answer time comes from
		// answerTime.
		this.consultCreated = DateTimeUtil.toUtilDate(tempJo
				.getString("created"));
		tempJo = jo.getJO("answer");
		this.answerContent = tempJo.getString("content");
		this.answerAnswerTime = DateTimeUtil.toUtilDate(tempJo
				.getString("answerTime"));
	}
}
