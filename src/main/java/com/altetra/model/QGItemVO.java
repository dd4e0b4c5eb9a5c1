/*
 * Holds one limited-sale item read from JSON: its limit counts, current and original price, sales
 * count, and country and tag icon ids. It also maps a delivery-type code to a display label.
 */
package com.altetra.model;

import com.bridatec.json.KJSON;

public class QGItemVO {
	public QGItemVO(KJSON itemJo) {
		this.itemid = itemJo.getString("itemId");
		this.itemName = itemJo.getString("name");
		this.limitCount = itemJo.getInt("limitCount");
		this.limitPerAmount = itemJo.getInt("limitPerAmount");
		this.imageId = itemJo.getString("imageId");
		this.price = itemJo.getFloat("price");
		this.originalPrice = itemJo.getFloat("originalPrice");
		this.deliveryPlaceType = itemJo.getInt("deliveryPlaceType");
		this.originalName = itemJo.getString("originalName");
		this.originalIcon = itemJo.getString("originalIcon");
		this.icon = itemJo.getString("icon");
		this.salesCount = itemJo.getInt("salesCount");
	}

	public String itemid;
	public String itemName;
	public int limitCount;
	public int limitPerAmount;
	public String imageId;
	public float price;
	public float originalPrice;
	public int deliveryPlaceType;
	public String originalName;
	public String originalIcon; // 国家图标Id
	public String icon; // 标签图标ID
	public int salesCount;

	/**
	 * Unlike ItemVO's version, this caches nothing and works only from the argument: 2 gives the
	 * bonded-warehouse label, 3 gives direct mail, and any other value, including 1 or 0, gives
	 * the domestic label. Each label starts with a space.
	 */
	public String getDeliveryPlaceTypeValue(int type) {
		if (type == 2) {
			return " 保税仓发货";
		} else if (type == 3) {
			return " 直邮";
		} else {
			return " 境内发货";
		}
	}
}
