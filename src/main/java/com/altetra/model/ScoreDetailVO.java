/*
 * Turns one score-history KJSON record into display fields: the creation time, a Chinese label
 * chosen by type, and the signed change between the before and after scores.
 */
package com.altetra.model;

import com.bridatec.json.KJSON;
import com.bridatec.util.DateTimeUtil;

import java.util.Date;

public class ScoreDetailVO extends BaseVO{
	private static final long serialVersionUID = 1L;
	
	public Date time;
	public int type;
	public String detail;
	public int beforeScore;
	public int afterScore;
	public String score;

	public ScoreDetailVO(KJSON jo) {
		
		this.time = DateTimeUtil.toUtilDate(jo.getString("created"));
		this.type = jo.getInt("type");
		// Types other than 1, 2 or 3 leave detail null.
		if(type == 1) {
			this.detail = "购物送积分";
		} else if(type == 2) {
			this.detail = "取消订单扣积分";
		} else if(type == 3) {
			this.detail = "兑换优惠劵";
		}
		this.beforeScore = jo.getInt("beforeScore");
		this.afterScore = jo.getInt("afterScore");
		// The difference is stored as text, for example before 100 and after 80 gives "-20"; gains
		// carry no plus sign.
		this.score = (afterScore - beforeScore) + "";
	}
}
