/*
 * Turns one home-page column's JSON into a single banner, a brand list and an item list. brandList
 * and itemList are always created, so they are empty rather than null when their arrays are
 * absent. Brands and items are read field by field here instead of through JSON constructors.
 */
package com.altetra.model;

import com.bridatec.json.KJSON;
import com.bridatec.json.KJSONArray;

import java.util.ArrayList;

public class HomeColumnVO {

	public HomeColumnVO(KJSON jo) {
		this.columnId = jo.getString("id");
		this.columnName = jo.getString("name");

		// bannerList is read as one object, not as an array, and it yields exactly one AdVO from
		// its imageId, value and type.
		KJSON adJo = jo.getJO("bannerList");
		this.ad = new AdVO(adJo.getString("imageId"), adJo.getString("value"),
				adJo.getInt("type"));

		KJSONArray brandJA = jo.getJA("brandList");
		// The list is created before the presence check, so callers can iterate it without a null
		// test.
		brandList = new ArrayList<BrandVO>();

		if (brandJA != null) {
			int brandSize = brandJA.length();
			for (int i = 0; i < brandSize; i++) {
				KJSON brandJo = brandJA.getKJO(i);
				String id = brandJo.getString("brandId");
				String name = brandJo.getString("name");
				String logo = brandJo.getString("logo");
				brandList.add(new BrandVO(id, name, logo));
			}
		}

		KJSONArray itemJA = jo.getJA("itemList");
		itemList = new ArrayList<ItemVO>();
		if (itemJA != null) {
			int itemSize = itemJA.length();
			// Items here use the key itemId rather than id. They are built with the nine-argument
			// ItemVO constructor, so score, imageList, tax and the franchisee fields stay unset.
			for (int i = 0; i < itemSize; i++) {
				KJSON itemJo = itemJA.getKJO(i);
				String itemid = itemJo.getString("itemId");
				String itemName = itemJo.getString("name");
				String itemTitle = itemJo.getString("title");
				String itemImage = itemJo.getString("imageId");
				float price = itemJo.getFloat("price");
				float marketPrice = itemJo.getFloat("marketPrice");
				int deliveryPlaceType = itemJo.getInt("deliveryPlaceType");
				String originalName = itemJo.getString("originalName");
				String originalIcon = itemJo.getString("originalIcon");
				itemList.add(new ItemVO(itemid, itemName, itemTitle, itemImage,
						price, marketPrice, deliveryPlaceType, originalName,
						originalIcon));
			}
		}
	}

	public String columnId;
	public String columnName;
	public AdVO ad;
	public ArrayList<BrandVO> brandList;
	public ArrayList<ItemVO> itemList;
}
