/*
 * Holds one after-sale order built from a KJSON object by one of two constructors. The
 * two-argument constructor reads a detailed record: total, reasons, franchisee contact and logo,
 * six lifecycle timestamps parsed by DateTimeUtil, and a detailsList turned into ItemVO entries.
 * The one-argument constructor reads a summary record, takes the franchisee host from name instead
 * of linkman, and collects only image ids from itemList. Fields a constructor does not read keep
 * their Java defaults, null or 0.
 */
package com.altetra.model;

import com.bridatec.json.KJSON;
import com.bridatec.json.KJSONArray;
import com.bridatec.util.DateTimeUtil;

import java.util.ArrayList;
import java.util.Date;

public class SaleAfterOrderVO extends BaseVO {
	private static final long serialVersionUID = 1L;
	
	public String no;
	public String orderId;
	public int orderType;
	public String franchiseeName;
	public String franchiseeAddress;
	public String franchiseeHost;
	public String franchiseeTel;
	
	public ArrayList<String> imageIds;
	public int status;

	public float total;
	public String reason;
	public String rejectReason;
	public String franchiseeLogo;
	
	public Date applyTime;
	public Date approveTime;
	public Date deliverTime;
	public Date receivedTime;
	public Date cancelTime;
	public Date finishTime;
	public ArrayList<ItemVO> itemList;
	
	
	/**
	 * The type argument is never read; it only gives this detailed constructor a signature
	 * distinct from the summary one.
	 */
	public SaleAfterOrderVO(KJSON jo, String type) {
		this.no = jo.getString("id");
		this.orderId = jo.getString("orderId");
		this.total = jo.getFloat("total");
		this.reason = jo.getString("reason");
		this.orderType = jo.getInt("type");
		this.rejectReason = jo.getString("rejectReason");
		
		// The nested franchisee object supplies the shop fields, with linkman stored as
		// franchiseeHost and the logo taken from franchiseeLogo.
		KJSON franchiseeJo = jo.getJO("franchisee");
		this.franchiseeName = franchiseeJo.getString("shopName");
		this.franchiseeAddress = franchiseeJo.getString("address");
		this.franchiseeHost = franchiseeJo.getString("linkman");
		this.franchiseeTel = franchiseeJo.getString("tel");
		this.franchiseeLogo = franchiseeJo.getString("franchiseeLogo");
		
		this.applyTime = DateTimeUtil.toUtilDate(jo.getString("applyTime"));
		this.approveTime = DateTimeUtil.toUtilDate(jo.getString("approveTime"));
		this.deliverTime = DateTimeUtil.toUtilDate(jo.getString("deliverTime"));
		this.receivedTime = DateTimeUtil.toUtilDate(jo.getString("receivedTime"));
		this.cancelTime = DateTimeUtil.toUtilDate(jo.getString("cancelTime"));
		this.finishTime = DateTimeUtil.toUtilDate(jo.getString("finishTime"));
		
		KJSONArray itemja = jo.getJA("detailsList");
		// itemList is created only when detailsList is not null, so it stays null in that case,
		// while an empty array gives an empty list.
		if(!itemja.isNull()){
			itemList = new ArrayList<>();
			int size = itemja.length();
			for(int i=0;i<size;i++){
				KJSON itemJo = itemja.getKJO(i);
				String itemId = itemJo.getString("itemId");
				String itemName = itemJo.getString("itemName");
				String itemImageId = itemJo.getString("itemImageId");
				float itemPrice = itemJo.getFloat("itemPrice");
				float amount = itemJo.getFloat("amount");
				
				// Details keep their array order, and each item's price and amount are passed
				// through unchanged as floats.
				itemList.add(new ItemVO(itemId, itemName, itemImageId, "", itemPrice, amount));
			}
		}
		
		this.status = jo.getInt("status");
	}
	public SaleAfterOrderVO(KJSON jo) {
		this.no = jo.getString("id");
		this.orderId = jo.getString("orderId");
		this.orderType = jo.getInt("type");
		
		KJSON franchiseeJo = jo.getJO("franchisee");
		this.franchiseeName = franchiseeJo.getString("shopName");
		this.franchiseeAddress = franchiseeJo.getString("address");
		// Here the host comes from name, not linkman as in the detailed constructor.
		this.franchiseeHost = franchiseeJo.getString("name");
		this.franchiseeTel = franchiseeJo.getString("tel");
		
		KJSONArray itemja = jo.getJA("itemList");
		// imageIds likewise stays null when itemList is null; this constructor leaves total,
		// reasons and all timestamps unset.
		if(!itemja.isNull()){
			imageIds = new ArrayList<>();
			int size = itemja.length();
			for(int i=0;i<size;i++){
				KJSON itemJo = itemja.getKJO(i);
				String imageId = itemJo.getString("imageId");
				imageIds.add(imageId);
			}
		}
		
		this.status = jo.getInt("status");
	}
	
	
}
