/*
 * Holds one web column entry from KJSON; icon is read from the iconId key while title and pageId
 * use matching keys.
 */
package com.altetra.model;

import com.bridatec.json.KJSON;

public class WebColumnVO extends BaseVO{
	private static final long serialVersionUID = 1L;
	
	public String title;
	public String icon;
	public String pageId;

	public WebColumnVO(KJSON jo) {
		this.title = jo.getString("title");
		this.icon = jo.getString("iconId");
		this.pageId = jo.getString("pageId");
	}
}
