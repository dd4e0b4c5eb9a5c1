/*
 * Holds one account transaction read from KJSON, with a Chinese explanation picked from its type
 * and the created string parsed into time by DateTimeUtil.
 */
package com.altetra.model;

import com.bridatec.json.KJSON;
import com.bridatec.util.DateTimeUtil;

import java.util.Date;

public class TradeVO extends BaseVO{
	private static final long serialVersionUID = 1L;

	public String id;
	public int type;
	public String explain;
	public String franchiseeLogo;
	public String franchiseeName;
	public String orderId;
	public int status;
	public Date time;
	public float amount;
	public int paymentType;
	
	public TradeVO(KJSON jo) {
		this.id = jo.getString("id");
		this.type = jo.getInt("type");
		// Type 1 is order spending, 2 is a top-up and 3 is a refund; any other type leaves explain
		// null.
		if(this.type == 1) {
			this.explain = "订单消费";
		} else if(this.type == 2) {
			this.explain = "充值";
		} else if(this.type == 3) {
			this.explain = "退款";
		}
		this.franchiseeLogo = jo.getString("franchiseeLogo");
		this.franchiseeName = jo.getString("franchiseeName");
		this.orderId = jo.getString("orderId");
		this.status = jo.getInt("status");
		this.time = DateTimeUtil.toUtilDate(jo.getString("created"));
		this.amount = jo.getFloat("amount");
		this.paymentType = jo.getInt("paymentType");
	}
}
