/*
 * Shop page data built from KJSON: header fields, ads, counts, the page's columns split into web
 * and item columns, and lists of recommended and new items. The KJSON constructor fills these in
 * order: ads, web columns, item columns, recommended items, new items. Each recommended or new
 * item is built from eight of its keys through ItemVO's eight-argument constructor. The
 * four-argument constructor sets only id, shop name, logo and favorite count.
 */
package com.altetra.model;

import com.bridatec.json.KJSON;
import com.bridatec.json.KJSONArray;

import java.util.ArrayList;

// 特许经营
public class FranchiseeVO extends BaseVO {
	private static final long serialVersionUID = 1L;
	public String id; // 编号
	public String shopName; // 店铺名称
	public String logo; // LOGO
	public String banner;
	public String score; // 基本评分
	public String attitudeScore; // 态度评分
	public String descriptionScore; // 描述评分(相符)
	public String deliverScore; // 物流评分
	public String levelName; // 级别名称
	public String levelId; // 级别编号
	public String linkman; // 联系人姓名
	public String mobile; // 联系人电话
	public String email; // 联系人邮箱
	public String address; // 店铺地址(详细)
	public String hot; // 店铺热度
	public String version; // 版本
	// 特殊型数据
	public ArrayList<AdVO> adList;
	public int favoriteCount;
	public int isFavorite;
	public int itemCount;
	public ArrayList<WebColumnVO> webList; // 网页列表
	public ArrayList<ItemColumnVO> itemList; // 商品列表
	public ArrayList<ItemVO> recommendList; // 推荐商品列表
	public ArrayList<ItemVO> newList; // 新品商品列表

	public FranchiseeVO(String id, String shopName, String logo, int favoriteCount) {
		this.id = id;
		this.shopName = shopName;
		this.logo = logo;
		this.favoriteCount = favoriteCount;
	}
	
	public FranchiseeVO(KJSON jo) {
		this.shopName = jo.getString("shopName");
		KJSONArray  tempJA = jo.getJA("adList");
		// adList is created only when getJA returns a non-null array, so otherwise it stays null.
		// A present but empty array gives an empty list.
		if (tempJA != null) {
			final int adSize = tempJA.length();
			this.adList = new ArrayList<AdVO>();
			for (int i = 0; i < adSize; i++) {
				KJSON tempJO = tempJA.getKJO(i);
				this.adList.add(new AdVO(tempJO));
			}
		}
		this.logo = jo.getString("logo");
		this.favoriteCount = jo.getInt("favoriteCount");
		this.isFavorite = jo.getInt("isFavorite");
		this.itemCount = jo.getInt("itemCount");
		KJSON columnJO = jo.getJO("column");
		// Both column lists are created before the arrays are checked, so they are empty rather
		// than null when a column array is null.
		this.webList = new ArrayList<WebColumnVO>();
		this.itemList = new ArrayList<ItemColumnVO>();
		// Columns under type2 become WebColumnVO entries and those under type1 become ItemColumnVO
		// entries. Here the test is the array's isNull(), not a null-reference check.
		KJSONArray webJA = columnJO.getJA("type2");
		if (!webJA.isNull()) {
			int webSize = webJA.length();
			for (int i = 0; i < webSize; i++) {
				KJSON webJO = webJA.getKJO(i);
				this.webList.add(new WebColumnVO(webJO));
			}
		}
		KJSONArray itemJA = columnJO.getJA("type1");
		if (!itemJA.isNull()) {
			int itemSize = itemJA.length();
			for (int i = 0; i < itemSize; i++) {
				KJSON itemJO = itemJA.getKJO(i);
				this.itemList.add(new ItemColumnVO(itemJO));
			}
		}
		// The recommended and new lists follow the same rule as adList and are created only for a
		// non-null array.
		tempJA = jo.getJA("recommendItems");
		if (tempJA != null) {
			final int itemSize = tempJA.length();
			this.recommendList = new ArrayList<ItemVO>();
			for (int i = 0; i < itemSize; i++) {
				KJSON itemJO = tempJA.getKJO(i);
				String id = itemJO.getString("id");
				String name = itemJO.getString("name");
				String imageId = itemJO.getString("imageId");
				// The flag icon comes from originalIcon and the origin name from originalName.
				// Price and market price are both kept for each item.
				String icon = itemJO.getString("originalIcon");
				String original = itemJO.getString("originalName");
				int deliveryPlaceType = itemJO.getInt("deliveryPlaceType");
				float price = itemJO.getFloat("price");
				float marketPrice = itemJO.getFloat("marketPrice");
				this.recommendList.add(new ItemVO(id, name, imageId, price, marketPrice, deliveryPlaceType, original, icon));
			}
		}
		tempJA = jo.getJA("newItems");
		if (tempJA != null) {
			final int itemSize = tempJA.length();
			this.newList = new ArrayList<ItemVO>();
			for (int i = 0; i < itemSize; i++) {
				KJSON itemJO = tempJA.getKJO(i);
				String id = itemJO.getString("id");
				String name = itemJO.getString("name");
				String imageId = itemJO.getString("imageId");
				String icon = itemJO.getString("originalIcon");
				String original = itemJO.getString("originalName");
				int deliveryPlaceType = itemJO.getInt("deliveryPlaceType");
				float price = itemJO.getFloat("price");
				float marketPrice = itemJO.getFloat("marketPrice");
				this.newList.add(new ItemVO(id, name, imageId, price, marketPrice, deliveryPlaceType, original, icon));
			}
		}
	}
}
