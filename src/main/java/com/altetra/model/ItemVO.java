/*
 * Holds one product at several levels of detail. The constructors cover list entries, order lines
 * and the full detail response. ItemVO(KJSON) is the richest: it pulls tax, franchisee, images,
 * comments, properties and limited-sale data from nested objects. Fields a constructor does not
 * touch keep their declared defaults, notably status 1, isSellSingle 0 and qgStatus -1.
 * getFirstImageId and getDeliveryPlaceTypeValue derive display values from the fields after
 * construction.
 */
package com.altetra.model;

import com.bridatec.json.KJSON;
import com.bridatec.json.KJSONArray;
import com.bridatec.util.S;

import java.util.ArrayList;

public class ItemVO extends BaseVO {

	/**
	 * Reads the flat fields of a list entry, including score. The country icon comes from the
	 * originalIconId key here, while ItemVO(KJSON) reads originalIcon. ItemColumnVO passes an
	 * empty string as the second argument.
	 */
	public ItemVO(KJSON jo, String kong) {
		this.id = jo.getString("id");
		this.deliveryPlaceType = jo.getInt("deliveryPlaceType");
		this.name = jo.getString("name");
		this.price = jo.getFloat("price");
		this.marketPrice = jo.getFloat("marketPrice");
		this.originalName = jo.getString("originalName");
		this.originalIcon = jo.getString("originalIconId");
		this.imageId = jo.getString("imageId");
		this.score = jo.getString("score");
	}

	public ItemVO(String id, String itemImageId, float price) {
		this.id = id;
		this.imageId = itemImageId;
		this.price = price;
	}

	public ItemVO(String id, String itemName, String title, String itemImageId,
			float price, float marketPrice, int deliveryPlaceType,
			String originalName, String originalIcon) {
		this.id = id;
		this.name = itemName;
		this.title = title;
		this.imageId = itemImageId;
		this.price = price;
		this.marketPrice = marketPrice;
		this.deliveryPlaceType = deliveryPlaceType;
		this.originalIcon = originalIcon;
		this.originalName = originalName;
	}

	public ItemVO(String id, String itemName, String itemImageId, float price,
			float marketPrice, int deliveryPlaceType, String originalName,
			String originalIcon) {
		this.id = id;
		this.name = itemName;
		this.imageId = itemImageId;
		this.price = price;
		this.marketPrice = marketPrice;
		this.deliveryPlaceType = deliveryPlaceType;
		this.originalIcon = originalIcon;
		this.originalName = originalName;
	}

	/**
	 * OrderVO uses this for order lines: seriesName is stored in series and amount in stock.
	 */
	public ItemVO(String id, String itemName, String itemImageId,
			String seriesName, float price, float amount) {
		this.id = id;
		this.name = itemName;
		this.imageId = itemImageId;
		this.price = price;
		this.stock = amount;
		this.series = seriesName;
	}

	public ItemVO(KJSON jo) {
		super();
		this.seriesGroupId = jo.getString("seriesGroupId");
		this.id = jo.getString("id");
		this.name = jo.getString("name");
		this.title = jo.getString("title");
		this.price = jo.getFloat("price");
		this.marketPrice = jo.getFloat("marketPrice");
		this.salesCount = jo.getInt("salesCount");
		this.seriesItemIds = jo.getString("seriesItemIds");
		this.seriesTempletId = jo.getString("seriesTempletId");
		this.type = jo.getInt("type");

		// ci carries the tax data. When it is missing, taxRate and tax stay 0.
		KJSON ciJo = jo.getJO("ci");
		if (ciJo != null) {
			this.taxRate = ciJo.getFloat("taxRate");
			this.tax = ciJo.getFloat("tax");
		}

		this.freightTempletVersion = jo.getInt("freightTempletVersion");
		this.freightTempletId = jo.getString("freightTempletId");
		this.areaName = jo.getString("areaName");
		this.status = jo.getInt("status");
		this.deliveryPlaceType = jo.getInt("deliveryPlaceType");
		this.originalName = jo.getString("originalName");
		this.originalIcon = jo.getString("originalIcon");

		// conversationId takes the franchisee's userId, and the counts are kept as strings exactly
		// as received.
		KJSON franchiseeJO = jo.getJO("franchisee");
		if (franchiseeJO != null) {
			this.franchiseeLogo = franchiseeJO.getString("logo");
			this.franchiseeId = franchiseeJO.getString("id");
			this.franchiseeName = franchiseeJO.getString("name");
			this.franchiseeHotCount = franchiseeJO.getString("favoriteCount");
			this.franchiseeGoodScoreCount = franchiseeJO
					.getString("goodScoreCount");
			this.conversationId = franchiseeJO.getString("userId");
		}

		// The first image's id is also copied to imageId, so getFirstImageId returns it. An empty
		// array gives an empty imageList and leaves imageId null.
		KJSONArray imageJA = jo.getJA("imageList");
		if (imageJA != null) {
			int imageSize = imageJA.length();
			this.imageList = new ArrayList<String>();
			for (int i = 0; i < imageSize; i++) {
				KJSON imageJo = imageJA.getKJO(i);
				String imageId = imageJo.getString("imageId");
				if (i == 0) {
					this.imageId = imageId;
				}
				imageList.add(imageId);
			}
		}

		// Entries are read with the keys headId, name and content and passed to the short
		// ItemCommentVO constructor.
		KJSONArray commentJA = jo.getJA("commentList");
		if (commentJA != null) {
			int commentSize = commentJA.length();
			this.commentList = new ArrayList<ItemCommentVO>();

			for (int i = 0; i < commentSize; i++) {
				KJSON commentJo = commentJA.getKJO(i);
				ItemCommentVO itemComment = new ItemCommentVO(
						commentJo.getString("headId"),
						commentJo.getString("name"),
						commentJo.getString("content"));
				commentList.add(itemComment);
			}
		}

		KJSONArray propertyJA = jo.getJA("propertyList");
		if (propertyJA != null) {
			int propertySize = propertyJA.length();
			this.propertyList = new ArrayList<PropertyVO>();
			for (int i = 0; i < propertySize; i++) {
				KJSON pro = propertyJA.getKJO(i);
				PropertyVO property = new PropertyVO(pro);
				propertyList.add(property);
			}
		}

		// Without a flag object, isSellSingle keeps its default 0.
		KJSON flagJo = jo.getJO("flag");
		if (flagJo != null) {
			this.isSellSingle = flagJo.getInt("isSellSingle");
		}

		// Without limitActivity, qgStatus keeps -1 and the other qg fields stay 0.
		KJSON limitActivityJo = jo.getJO("limitActivity");
		if (limitActivityJo != null) {
			this.qgStatus = limitActivityJo.getInt("status");
			this.qgPrice = limitActivityJo.getFloat("price");
			this.qgStartTime = limitActivityJo.getInt("startTime");
			this.qgEndTime = limitActivityJo.getInt("endTime");
			this.qgLimitAmount = limitActivityJo.getInt("limitAmount");
			this.qgLimitPerAmount = limitActivityJo.getInt("limitPerAmount");
			this.qgSalesCount = limitActivityJo.getInt("salesCount");
			this.qgAmount = limitActivityJo.getInt("amount");
		}
	}

	public ItemVO(String id) {
		this.id = id;
	}

	/**
	 * Returns imageId unless S.blank accepts it. In that case it returns the first entry of
	 * imageList, or "" when the list is null or empty. Example: imageId null and imageList [a, b]
	 * returns a.
	 */
	public String getFirstImageId() {
		if (S.blank(this.imageId)) {
			if (this.imageList != null && !this.imageList.isEmpty()) {
				return this.imageList.get(0);
			} else
				return "";
		} else {
			return this.imageId;
		}
	}

	/**
	 * The label comes from the argument, not from deliveryPlaceType, and is cached once S.notBlank
	 * accepts the stored value. Example: a first call with 2 stores the bonded-warehouse label,
	 * and a later call with 3 still returns that label. For values other than 1 to 3 nothing is
	 * stored, so the current field value, null at first, is returned.
	 */
	public String getDeliveryPlaceTypeValue(int type) {
		if (S.notBlank(this.deliveryPlaceTypeValue)) {
			return this.deliveryPlaceTypeValue;
		} else {
			if (type == 1) {
				this.deliveryPlaceTypeValue = " 境内发货";
			} else if (type == 2) {
				this.deliveryPlaceTypeValue = " 保税仓发货";
			} else if (type == 3) {
				this.deliveryPlaceTypeValue = " 直邮";
			}
			return this.deliveryPlaceTypeValue;
		}
	}

	private static final long serialVersionUID = 1L;
	public String id;
	public String name;
	public int type;
	public float freight;
	public float tax;
	public float taxRate;
	public String title;
	public float price;
	public float marketPrice;
	public int salesCount;
	public float weight;
	public float cubage;
	public String freightTempletId;
	public int freightTempletVersion;
	public String seriesItemIds;
	public String seriesGroupId;
	public String series;
	public ArrayList<PropertyVO> propertyList;
	public String areaName;
	public String barcode;
	public String version;
	public String score;
	public float stock;
	/**
	 * Constructors other than ItemVO(KJSON) do not read status, so they leave it at 1.
	 */
	public int status = 1;
	public int deliveryPlaceType;
	public String deliveryPlaceTypeValue;
	public String originalName;
	public String originalIcon;
	public String brandId;
	public String brandName;
	public String franchiseeLogo;
	public String franchiseeId;
	public String franchiseeHotCount;
	public String franchiseeName;
	public String franchiseeGoodScoreCount;
	public String conversationId;// 对话Id
	public String seriesTempletId;// 规格模板Id
	public ArrayList<String> imageList;
	public ArrayList<ItemCommentVO> commentList;
	public int isSellSingle = 0; // 是否单独出售0可以1不可以
	public String imageId;
	/**
	 * -1 marks that no limitActivity object was read.
	 */
	public int qgStatus = -1;
	public float qgPrice;
	public int qgStartTime;
	public int qgEndTime;
	public int qgLimitAmount;
	public int qgLimitPerAmount;
	public int qgSalesCount;
	public int qgAmount;
}
