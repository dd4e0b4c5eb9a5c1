/*
 * Holds a named series and its options read from KJSON, and looks up an option's name by its id.
 * Each option is stored as a PropertyVO whose title carries the id and whose value carries the
 * name, which getNameById relies on.
 */
package com.altetra.model;

import com.bridatec.json.KJSON;
import com.bridatec.json.KJSONArray;

import java.util.ArrayList;

public class SeriesVO extends BaseVO {
	private static final long serialVersionUID = 1L;

	public String id;
	public String name;
	public ArrayList<PropertyVO> itemList;


	public SeriesVO(KJSON jo) {
		this.id = jo.getString("id");
		this.name = jo.getString("name");
		
		KJSONArray seriesItemJA = jo.getJA("itemList");
		// The list is created before the null check, so it is empty rather than null when itemList
		// is missing.
		itemList = new ArrayList<>();
		if(!seriesItemJA.isNull()) {
			int seriesItemSize = seriesItemJA.length();
			for(int j=0; j<seriesItemSize; j++) {
				KJSON seriesItemJo = seriesItemJA.getKJO(j);
				itemList.add(new PropertyVO(seriesItemJo.getString("id"), seriesItemJo.getString("name")));
			}
		}
		
	}
	
	/**
	 * Linear search comparing id against each title; it returns the first match's value, or an
	 * empty string when nothing matches, and id must be non-null once the list has entries.
	 */
	public String getNameById(String id) {
		if(itemList != null && !itemList.isEmpty()) {
				for(PropertyVO property :  itemList) {
					if(id.equals(property.title)) {
						return property.value;
					}
				}
		
		}
		return "";
	}
}
