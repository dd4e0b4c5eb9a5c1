/*
 * Holds one subject block read from KJSON: its icon as imageId, a type, text content and a list of
 * ItemVO products. Each product element supplies id, name, image, price, market price, delivery
 * place type, and a second name and icon, which are passed to ItemVO in that order.
 */
package com.altetra.model;

import com.bridatec.json.KJSON;
import com.bridatec.json.KJSONArray;

import java.util.ArrayList;

public class SubjectVO extends BaseVO{
	private static final long serialVersionUID = 1L;

	public String imageId;
	public int type;
	public ArrayList<ItemVO> itemList;
	public String content;
	
	public SubjectVO(KJSON jo) {
		
		this.imageId = jo.getString("icon");
		this.type = jo.getInt("type");
		this.content = jo.getString("content");

		KJSONArray itemJa = jo.getJA("itemList");
		// This checks the array reference itself, so itemList stays null only when getJA returns
		// null.
		if(itemJa != null){
			itemList = new ArrayList<>();
			int itemSize = itemJa.length();
			for(int i=0; i<itemSize; i++){
				KJSON itemJo = itemJa.getKJO(i);
				String itemId = itemJo.getString("id");
				String itemName = itemJo.getString("itemName");
				String itemImage = itemJo.getString("imgId");
				float itemPrice = itemJo.getFloat("price");
				float itemMarket = itemJo.getFloat("marketPrice");
				int deliveryPlaceType = itemJo.getInt("delivery_place_type");
				// cn_name and the element's own icon become originalName and originalIcon.
				String originalName = itemJo.getString("cn_name");
				String originalIcon = itemJo.getString("icon");

				itemList.add(new ItemVO(itemId, itemName, itemImage, itemPrice, itemMarket, deliveryPlaceType, originalName, originalIcon));
			}
		}
	}
}
