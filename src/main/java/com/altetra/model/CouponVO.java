/*
 * A customer coupon parsed from KJSON. After the raw fields are read, two display texts are
 * derived: the shop scope and the minimum-spend condition.
 */
package com.altetra.model;

import com.bridatec.json.KJSON;
import com.bridatec.util.DateTimeUtil;

import java.util.Date;

// 客户红包
public class CouponVO extends BaseVO {
	private static final long serialVersionUID = 1L;
	public String id; // 编号
	public float amount; // 金额
	public float minTotal; // 使用下限(满多少便可使用)
	public int validDay; // 有效天数
	public Date startDate;
	public Date endDate;
	public String name;
	public String franchiseeId;
	public String franchiseeName;
	public String orderId; // 使用该券的订单
	// 额外数据
	public String scope; // 使用范围
	public String limit; // 使用条件

	public CouponVO(KJSON jo) {
		this.id = jo.getString("id");
		this.amount = jo.getFloat("amount");
		this.minTotal = jo.getFloat("minTotal");
		this.startDate = DateTimeUtil.toUtilDate(jo.getString("startTime"));
		this.endDate = DateTimeUtil.toUtilDate(jo.getString("endTime"));
		this.name = jo.getString("name");
		this.franchiseeId = jo.getString("franchiseeId");
		this.franchiseeName = jo.getString("franchiseeName");
		this.orderId = jo.getString("orderId");
		// A franchiseeId of "0" marks a coupon usable in every shop, so scope gets the fixed
		// all-shops text. Otherwise scope is the shop's name.
		if ("0".equals(franchiseeId)) {
			scope = "所有店铺通用";
		} else {
			scope = franchiseeName;
		}
		// Joins the float minTotal into the condition text. For example, minTotal 100 gives
		// 满100.0可用, because float concatenation keeps the ".0".
		limit = "满" + minTotal + "可用";
	}
}
