/*
 * A cart line for one item: id, type, name, price, tax data, image, stock, quantity, the owning
 * shop, and freight inputs (weight, cubage, freight template id and version). Three constructors
 * fill different subsets of these fields.
 */
package com.altetra.model;

import com.bridatec.json.KJSON;

public class CartVO extends BaseVO {
	private static final long serialVersionUID = 1L;
	public String id; // 商品ID
	public int type; // 商品类型
	public String name; // 商品名称
	public float price; // 商品价格
	public String taxId; // 税种标识
	public float taxRate; // 税率
	public float tax; // 商品增值税
	public String imageId; // 商品主图编号
	public float stock; // 库存
	public float amount; // 数量
	public String franchiseeId; // 店铺ID
	public String shopName; // 店铺名称
	public String seriesItemNames;// 辅助信息,一系列属性值组成的特定商品名称
	public float weight;
	public float cubage;
	public String freightTempletId;
	public int freightTempletVersion;
	public int status;

	/**
	 * Reads every field from the key of the same name, except that taxId and the other names match
	 * one to one.
	 */
	public CartVO(KJSON jo) {
		this.id = jo.getString("id");
		this.type = jo.getInt("type");
		this.name = jo.getString("name");
		this.price = jo.getFloat("price");
		this.taxId = jo.getString("taxId");
		this.taxRate = jo.getFloat("taxRate");
		this.tax = jo.getFloat("tax");
		this.imageId = jo.getString("imageId");
		this.amount = jo.getFloat("amount");
		this.stock = jo.getFloat("stock");
		this.franchiseeId = jo.getString("franchiseeId");
		this.shopName = jo.getString("shopName");
		this.seriesItemNames = jo.getString("seriesItemNames");
		this.weight = jo.getFloat("weight");
		this.cubage = jo.getFloat("cubage");
		this.freightTempletId = jo.getString("freightTempletId");
		this.freightTempletVersion = jo.getInt("freightTempletVersion");
		this.status = jo.getInt("status");
	}

	/**
	 * The parameter order puts name before type. taxId, taxRate, stock, weight, cubage,
	 * freightTempletId, freightTempletVersion and status keep their Java defaults of null or 0.
	 */
	public CartVO(String id, String name, int type, float price, String imageId,
			float amount, String franchiseeId, String shopName,
			String seriesItemNames, float tax) {
		this.id = id;
		this.name = name;
		this.type = type;
		this.price = price;
		this.imageId = imageId;
		this.amount = amount;
		this.franchiseeId = franchiseeId;
		this.shopName = shopName;
		this.seriesItemNames = seriesItemNames;
		this.tax = tax;
	}

	/**
	 * Sets only the shop id and shop name; every item field stays null or 0.
	 */
	public CartVO(String franchiseeId, String shopName) {
		this.franchiseeId = franchiseeId;
		this.shopName = shopName;
	}
}
