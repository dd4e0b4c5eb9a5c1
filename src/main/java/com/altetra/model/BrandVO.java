/*
 * A brand with id, name and logo. The KJSON constructor fills logo from the imageId key, not from
 * a logo key.
 */
package com.altetra.model;

import com.bridatec.json.KJSON;

// 品牌
public class BrandVO extends BaseVO {
	private static final long serialVersionUID = 1L;
	public String id;
	public String name;
	public String logo;
	
	public BrandVO(KJSON jo) {
		this.id = jo.getString("id");
		this.name = jo.getString("name");
		this.logo = jo.getString("imageId");
	}
	
	public BrandVO(String id, String name, String logo) {
		this.id = id;
		this.name = name;
		this.logo = logo;
	}
}
