/*
 * Holds a message category's type and unread count; neither constructor sets typeName or resource.
 */
package com.altetra.model;

import com.bridatec.json.KJSON;

public class MessageCategoryVO extends BaseVO {

	/**
	 * type comes from the caller, and only unReadCount is read from the JSON.
	 */
	public MessageCategoryVO(int type, KJSON jo) {
		this.type = type;
		this.unReadCount = jo.getInt("unReadCount");
	}

	public MessageCategoryVO(int index) {
		this.type = index;
	}

	private static final long serialVersionUID = 1L;
	public int type;
	public String typeName;
	public int resource;// type类型 用户ICON图标
	public int unReadCount;
}
