/*
 * An area read from a positional string record. Indexes 0 to 4 map to id, mallId, code, parentId
 * and name, so the record needs at least five entries.
 */
package com.altetra.model;

import java.util.ArrayList;

// 区域(省市县)
public class AreaVO extends BaseVO {
	private static final long serialVersionUID = 1L;
	public String id;
	public String mallId;
	public String code;
	public String parentId;
	public String name;

	// 从记录中获取省市县的详细信息
	public AreaVO(ArrayList<String> record) {
		this.id = record.get(0);
		this.mallId = record.get(1);
		this.code = record.get(2);
		this.parentId = record.get(3);
		this.name = record.get(4);
	}
}
