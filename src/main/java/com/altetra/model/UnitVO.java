/*
 * Holds one unit's id, code and name, copied straight from KJSON strings with the same keys.
 */
package com.altetra.model;

import com.bridatec.json.KJSON;

public class UnitVO extends BaseVO {
	private static final long serialVersionUID = 1L;

	public String id;
	public String code;
	public String name;
	
	public UnitVO(KJSON jo) {
		this.id = jo.getString("id");
		this.code = jo.getString("code");
		this.name = jo.getString("name");
	}
}
