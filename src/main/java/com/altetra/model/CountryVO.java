/*
 * A country with id, code, Chinese and English names and a flag icon, all read from KJSON. The
 * icon comes from the iconId key.
 */
package com.altetra.model;

import com.bridatec.json.KJSON;

// 国家
public class CountryVO extends BaseVO {
	private static final long serialVersionUID = 1L;
	public String id; // 编号
	public String code; // 国家代码
	public String cnName; // 中文名称
	public String enName; // 英文名称
	public String icon; // 国旗图标
	
	public CountryVO(KJSON jo) {
		this.id = jo.getString("id");
		this.code = jo.getString("code");
		this.cnName = jo.getString("cnName");
		this.enName = jo.getString("enName");
		this.icon = jo.getString("iconId");
	}
}
