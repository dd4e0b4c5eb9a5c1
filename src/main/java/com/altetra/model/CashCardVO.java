/*
 * A cash card parsed from KJSON: number from the cardNo key, plus amount and status.
 */
package com.altetra.model;

import com.bridatec.json.KJSON;

public class CashCardVO extends BaseVO {
	private static final long serialVersionUID = 1L;
	public String no;
	public float amount;
	public int status;

	public CashCardVO(KJSON jo) {
		this.no = jo.getString("cardNo");
		this.amount = jo.getFloat("amount");
		this.status = jo.getInt("status");
	}
}
