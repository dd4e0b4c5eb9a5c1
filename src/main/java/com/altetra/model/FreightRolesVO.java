/*
 * A freight rule inside a freight template: area, express company, first-weight amount and price,
 * and additional-weight amount and price. It is read from a positional record or from KJSON.
 */
package com.altetra.model;

import com.bridatec.json.KJSON;
import com.bridatec.util.S;

import java.util.ArrayList;

// 运费模板中的物流公司配置详细信息
public class FreightRolesVO extends BaseVO {
	private static final long serialVersionUID = 1L;
	public String id; // 编号
	public String areaId; // 地区编号
	public String expressId; // 快递公司编号
	public float firstNumber; // 初始重量
	public float firstPrice; // 初始价格
	public float addNumber; // 增加重量
	public float addPrice; // 增加价格
	public String templetsId; // 模板编号

	public FreightRolesVO(ArrayList<String> record) {
		// Record indexes 0 to 7 follow the field order, so the record needs eight entries. Entries
		// 3 to 6 pass through S.toFloat.
		this.id = record.get(0);
		this.areaId = record.get(1);
		this.expressId = record.get(2);
		this.firstNumber = S.toFloat(record.get(3));
		this.firstPrice = S.toFloat(record.get(4));
		this.addNumber = S.toFloat(record.get(5));
		this.addPrice = S.toFloat(record.get(6));
		this.templetsId = record.get(7);
	}

	public FreightRolesVO(KJSON jo, String templetsId) {
		this.id = jo.getString("id");
		this.areaId = jo.getString("areaId");
		this.expressId = jo.getString("expressId");
		this.firstNumber = jo.getFloat("firstNumber");
		this.firstPrice = jo.getFloat("firstPrice");
		this.addNumber = jo.getFloat("addNumber");
		this.addPrice = jo.getFloat("addPrice");
		// The template id is not read from the JSON object; it is taken from the caller's
		// argument.
		this.templetsId = templetsId;
	}
}
