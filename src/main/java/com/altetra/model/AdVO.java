/*
 * An ad image entry, built either from the imageId, value and type keys of a KJSON object or from
 * the same three values passed in directly.
 */
package com.altetra.model;

import com.bridatec.json.KJSON;

// 广告图片
public class AdVO extends BaseVO {
	private static final long serialVersionUID = 1L;
	public String imageId;
	public String value;
	public int type;
	
	public AdVO(KJSON jo) {
		this.imageId = jo.getString("imageId");
		this.value = jo.getString("value");
		this.type = jo.getInt("type");
	}
	
	public AdVO(String imageId, String value, int type) {
		this.imageId = imageId;
		this.value = value;
		this.type = type;
	}
}
