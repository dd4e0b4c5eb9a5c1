/*
 * Holds one subject entry's name, image id and value, copied straight from the matching KJSON
 * keys.
 */
package com.altetra.model;

import com.bridatec.json.KJSON;

public class SubjectItemVO extends BaseVO{
	private static final long serialVersionUID = 1L;
	
	public String name;
	public String imageId;
	public String value;

	public SubjectItemVO(KJSON jo) {
		this.name = jo.getString("name");
		this.imageId = jo.getString("imageId");
		this.value = jo.getString("value");
	}
}
