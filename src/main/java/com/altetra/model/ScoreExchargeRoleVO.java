/*
 * Holds one exchange rule from KJSON: its id, the score it costs, and a CouponVO built from the
 * nested coupon object.
 */
package com.altetra.model;

import com.bridatec.json.KJSON;

public class ScoreExchargeRoleVO extends BaseVO {
	private static final long serialVersionUID = 1L;

	public String id;
	public int score;
	public CouponVO coupon;

	public ScoreExchargeRoleVO(KJSON jo) {

		this.id = jo.getString("id");
		this.score = jo.getInt("score");

		coupon = new CouponVO(jo.getJO("coupon"));
	}
}
