/*
 * Holds a delivery address built from JSON. The nested areaInfo object supplies the province, city
 * and district ids and names, and region joins those three names into one string. The no-argument
 * constructor leaves every field at its declared default, with the area fields starting as "".
 */
package com.altetra.model;

import com.bridatec.json.KJSON;

public class LogisticsVO extends BaseVO {

	private static final long serialVersionUID = 1L;

	public LogisticsVO(KJSON jo) {
		this.id = jo.getString("id");
		this.name = jo.getString("name");
		this.areaId = jo.getString("areaId");
		this.address = jo.getString("address");
		this.tel = jo.getString("tel");
		this.zip = jo.getString("zip");
		this.isDefault = jo.getInt("isDefault");
		this.idNo = jo.getString("idNo");

		KJSON areaInfoJO = jo.getJO("areaInfo");
		if (areaInfoJO != null) {
			this.provinceId = areaInfoJO.getString("provinceId");
			this.provinceName = areaInfoJO.getString("provinceName");
			this.cityId = areaInfoJO.getString("cityId");
			this.cityName = areaInfoJO.getString("cityName");
			this.districtId = areaInfoJO.getString("districtId");
			this.districtName = areaInfoJO.getString("districtName");
			// When areaInfo is present, its areaId replaces the top-level one read above.
			this.areaId = areaInfoJO.getString("areaId");
			this.areaName = areaInfoJO.getString("areaName");
		}
		// The names are joined with no separator. Without areaInfo they keep their "" defaults, so
		// region is "".
		region = provinceName + cityName + districtName;
	}

	public LogisticsVO() {
	}

	public String provinceId = "";
	public String provinceName = "";
	public String cityId = "";
	public String cityName = "";
	public String districtId = "";
	public String districtName = "";

	public String id;
	public String name;
	public String areaId = "";
	public String areaName = "";
	public String region;
	public String address;
	public String tel;
	public String zip;
	public int isDefault;
	public String idNo;
}
