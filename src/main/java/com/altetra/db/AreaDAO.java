/*
 * Reads rows of the b_area table, which are linked to each other by parent_id, and turns them into
 * AreaVO objects. It can look up one row by id, list the children of a parent, or resolve the
 * chain of four names above a given leaf id through a self-join. Each reader returns null unless
 * the MDAO result code is 1, so callers must check for null.
 */
package com.altetra.db;

import android.content.Context;

import com.bridatec.android.db.MDAO;
import com.bridatec.android.db.MDBResult;
import com.altetra.model.AreaVO;

import java.util.ArrayList;

public class AreaDAO extends MDAO {

	public AreaDAO(Context c) {
		// The order of this column array fixes the indexes used below: columnNameList[0] is id and
		// columnNameList[3] is parent_id.
		super(c, "b_area", new String[]{"id","mall_id","code","parent_id","name"});
	}
	
	/**
	 * 获取某个省市区的数据
	 */
	public AreaVO getRecordByID(String id) {
		AreaVO vo = null;
		MDBResult res = getRecord(columnNameList[0], id);
		// 1 表示查询成功
		if(res.getResultCode() == 1)
		{
			ArrayList<String> result = res.getRecordResult();
			vo = new AreaVO(result);
		}
		return vo;
	}
	
	public ArrayList<AreaVO> getListByParentId(String parentId){
		// The list stays null if the query fails; a successful query with no children gives an
		// empty list, not null.
		ArrayList<AreaVO> list = null;
		MDBResult res = getRecords(columnNameList[3], parentId);	
		
		if(res.getResultCode() == 1)
		{
			list=new ArrayList<AreaVO>();
			ArrayList<ArrayList<String>> result = res.getRecordListResult();
			for (int i = 0, len=result.size(); i < len; i++) {
				ArrayList<String> area = result.get(i);
				list.add(new AreaVO(area));
			}
		}
		
		return list;
	}
	
	public ArrayList<String> getAreaValueByStreetId(String streetId){
		ArrayList<String> result = null;
		StringBuilder sb = new StringBuilder();
		// Joins b_area four times, so d is the given row, c is its parent, b its grandparent and a
		// the top ancestor. The first result row lists the names from a down to d. An id with
		// fewer than three ancestors matches no row, which gives null.
		sb.append("SELECT a.name ,b.name,c.name,d.name ").
		append("FROM b_area a,b_area b,b_area c,b_area d ").
		append("WHERE d.id = '").append(escapeSql(streetId)).append("' ").
		append("and c.id = d.parent_id ").
		append("and b.id = c.parent_id ").
		append("and a.id = b.parent_id");
		
		MDBResult res = super.query(sb.toString());
		if(res.getResultCode() == 1){
			ArrayList<ArrayList<String>> datalist = res.getRecordListResult();
			if(datalist != null && datalist.size() > 0){
				result = datalist.get(0);
			}
		}
		
		return result;
	}
	
	/**
	 * Doubles each single quote so the value stays one quoted SQL literal; for example, O'Hare
	 * becomes O''Hare.
	 */
	private static String escapeSql(String value) {
		return value == null ? null : value.replace("'", "''");
	}
	
	public void execSql(String sql){
		super.execSql(sql);
	}
}
