/*
 * A customer level with id, name, minimum score and icon, read from KJSON. minScore stays a
 * string, and icon comes from the iconId key.
 */
package com.altetra.model;

import com.bridatec.json.KJSON;

// 客户级别
public class CustomerLevelVO extends BaseVO {
	private static final long serialVersionUID = 1L;
	public String id; // 编号
	public String name; // 级别名称
	public String minScore; // 最小积分
	public String icon; // 级别图标

	public CustomerLevelVO(KJSON jo) {
		this.id = jo.getString("id");
		this.name = jo.getString("name");
		this.minScore = jo.getString("minScore");
		this.icon = jo.getString("iconId");
	}
}
