/*
 * An express company with id and name, built from a two-entry record (index 0 is id, index 1 is
 * name) or from the id and name keys of KJSON.
 */
package com.altetra.model;

import com.bridatec.json.KJSON;

import java.util.ArrayList;

public class ExpressCompanyVO extends BaseVO {

	private static final long serialVersionUID = 1L;
	public String id;
	public String name;

	// 从记录中获取快递公司的详细信息
	public ExpressCompanyVO(ArrayList<String> record) {
		this.id = record.get(0);
		this.name = record.get(1);
	}

	public ExpressCompanyVO(KJSON jo) {
		this.id = jo.getString("id");
		this.name = jo.getString("name");
	}
}
