/*
 * Holds one comment on an item. It is built either from a full comment JSON object or from just an
 * avatar id, a display name and the text.
 */
package com.altetra.model;

import com.bridatec.json.KJSON;
import com.bridatec.util.DateTimeUtil;

import java.util.Date;

public class ItemCommentVO extends BaseVO {

	public ItemCommentVO(KJSON jo) {
		this.orderId = jo.getString("orderId");
		this.customerId = jo.getString("customerId");
		this.customerName = jo.getString("customerName");
		this.customerHeadId = jo.getString("customerHeadId");
		this.score = jo.getString("score");
		this.content = jo.getString("content");
		// created arrives as a string and is converted by DateTimeUtil.toUtilDate.
		this.created = DateTimeUtil.toUtilDate(jo.getString("created"));
	}

	/**
	 * ItemVO uses this constructor for its commentList, which leaves orderId, customerId, score
	 * and created null.
	 */
	public ItemCommentVO(String headerId, String name, String content) {
		super();
		this.customerName = name;
		this.customerHeadId = headerId;
		this.content = content;
	}

	private static final long serialVersionUID = 1L;
	public String orderId;
	public String customerId;
	public String customerName;
	public String customerHeadId;
	public String score;
	public String content;
	public Date created;
}
