/*
 * Holds customs and tax attributes for one item, each copied as a string from the KJSON key of the
 * same name. Numeric-looking values such as taxRate, roughWeight and weight stay strings, so
 * callers must parse them before any arithmetic.
 */
package com.altetra.model;

import com.bridatec.json.KJSON;

public class TaxVO extends BaseVO {
	private static final long serialVersionUID = 1L;

	public String taxId; 
	public String taxNo;
	public String taxRate;
	public String customSn;
	public String hsSn;
	public String insSn;
	public String brand;
	public String no; 	
	public String spec;
	public String unitId;
	public String unitName;
	public String roughWeight;
	public String weight;
	public String originId;
	public String originName;

	/**
	 * No field is converted or checked, so whatever getString returns for a missing key is stored
	 * as is.
	 */
	public TaxVO(KJSON jo) {
		
		this.taxId = jo.getString("taxId"); 
		this.taxNo = jo.getString("taxNo");
		this.taxRate = jo.getString("taxRate");
		this.customSn = jo.getString("customSn");
		this.hsSn = jo.getString("hsSn");
		this.insSn = jo.getString("insSn");
		this.brand = jo.getString("brand");
		this.no = jo.getString("no");
		this.spec = jo.getString("spec");
		this.unitId = jo.getString("unitId");
		this.unitName = jo.getString("unitName");
		this.roughWeight = jo.getString("roughWeight");
		this.weight = jo.getString("weight");
		this.originId = jo.getString("originId");
		this.originName = jo.getString("originName"); 
	}
}
