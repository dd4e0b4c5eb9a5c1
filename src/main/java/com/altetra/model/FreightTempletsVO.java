/*
 * Builds a freight template from its JSON object, tags it with the franchisee id the caller
 * supplies, and turns each entry of the roleList array into a FreightRolesVO.
 */
package com.altetra.model;

import com.bridatec.json.KJSON;
import com.bridatec.json.KJSONArray;

import java.util.ArrayList;

public class FreightTempletsVO extends BaseVO {

	private static final long serialVersionUID = 1L;

	public FreightTempletsVO(KJSON jo, String franchiseeId) {
		this.id = jo.getString("id");
		this.type = jo.getInt("type");
		this.pricetype = jo.getInt("priceType");
		this.franchiseeId = franchiseeId;
		// roleList stays null when the array is null. Otherwise each rule is built with this
		// template's id, so id must be assigned before this loop.
		KJSONArray roleJA = jo.getJA("roleList");
		if (!roleJA.isNull()) {
			roleList = new ArrayList<FreightRolesVO>();
			int size = roleJA.length();
			for (int i = 0; i < size; i++) {
				KJSON roleJo = roleJA.getKJO(i);
				FreightRolesVO role = new FreightRolesVO(roleJo, id);
				roleList.add(role);
			}
		}
	}

	public String id;
	public String franchiseeId;
	public int pricetype;
	public int type;
	public ArrayList<FreightRolesVO> roleList;
}
