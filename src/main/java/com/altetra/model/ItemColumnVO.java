/*
 * Builds an item column from JSON: a title, an icon id taken from the iconId key, the column id,
 * and a list of items parsed by ItemVO(KJSON, String).
 */
package com.altetra.model;

import com.bridatec.json.KJSON;
import com.bridatec.json.KJSONArray;

import java.util.ArrayList;

public class ItemColumnVO extends BaseVO {

	public ItemColumnVO(KJSON jo) {
		this.title = jo.getString("title");
		this.icon = jo.getString("iconId");
		this.columnId = jo.getString("id");
		KJSONArray itemListJA = jo.getJA("itemList");
		// The list is created before the isNull check, so a null itemList array leaves it empty,
		// never null.
		this.itemList = new ArrayList<ItemVO>();
		if (!itemListJA.isNull()) {
			int size = itemListJA.length();
			for (int i = 0; i < size; i++) {
				KJSON itemJo = itemListJA.getKJO(i);
				itemList.add(new ItemVO(itemJo, ""));
			}
		}
	}

	private static final long serialVersionUID = 1L;
	public String title;
	public String icon;
	public String columnId;
	public ArrayList<ItemVO> itemList;
}
