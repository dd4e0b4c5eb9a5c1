/*
 * A product category with id, icon, parent id, name and child count, stored as a string. It can be
 * built empty, from a record, from three values, or from KJSON.
 */
package com.altetra.model;

import com.bridatec.json.KJSON;

import java.util.ArrayList;

// 商品类别
public class CategoryVO extends BaseVO {
	private static final long serialVersionUID = 1L;
	public String id;
	public String icon;
	public String parentId;
	public String name;
	public String subCount;

	public CategoryVO() {
		/* 默认构造函数 */
	}
	
	// 从记录中获取商品类型
	public CategoryVO(ArrayList<String> record) {
		// Record indexes 0 to 4 map to id, icon, parentId, name and subCount, so the record needs
		// five entries.
		this.id = record.get(0);
		this.icon = record.get(1);
		this.parentId = record.get(2);
		this.name = record.get(3);
		this.subCount = record.get(4);
	}
	
	public CategoryVO(String id, String parendId, String name) {
		this.id = id;
		this.parentId = parendId;
		this.name = name;
	}
	
	public CategoryVO(KJSON jo) {
		this.id = jo.getString("id");
		// The icon comes from the icon2 key.
		this.icon = jo.getString("icon2");
		this.parentId = jo.getString("parentId");
		this.name = jo.getString("name");
		this.subCount = jo.getString("subCount");
	}
}
