/*
 * Holds one title/value pair from an item's property list, built either from JSON or from two
 * strings; ItemVO(KJSON) creates one per propertyList entry.
 */
package com.altetra.model;

import com.bridatec.json.KJSON;

public class PropertyVO extends BaseVO {

	private static final long serialVersionUID = 1L;

	public PropertyVO(KJSON jo) {
		this.title = jo.getString("title");
		this.value = jo.getString("value");
	}

	public PropertyVO(String title, String value) {
		this.title = title;
		this.value = value;
	}

	public String title;
	public String value;
}
