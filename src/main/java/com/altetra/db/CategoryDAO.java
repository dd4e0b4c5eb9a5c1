/*
 * Stores category rows (icon, parent id, name, subcount) and reads them back as CategoryVO
 * objects. It can look up one row by id, list rows by parent id, or clear the table. The readers
 * return null whenever the result code is not 1.
 */
package com.altetra.db;

import android.content.Context;

import com.bridatec.android.db.MDAO;
import com.bridatec.android.db.MDBResult;
import com.altetra.model.CategoryVO;

import java.util.ArrayList;

public class CategoryDAO extends MDAO {

	public CategoryDAO(Context c) {
		// The values in add are passed to insertRecord in this same column order;
		// columnNameList[2] is parentid.
		super(c, "b_category", new String[] { "id", "icon", "parentid", "name", "subcount" });
	}

	/**
	 * 添加数据
	 */
	public MDBResult add(CategoryVO vo) {
		MDBResult res = insertRecord(vo.id, vo.icon, vo.parentId, vo.name, vo.subCount);
		return res;
	}

	public CategoryVO getRecordByID(String id) {
		CategoryVO vo = null;
		MDBResult res = getRecord(columnNameList[0], id);
		if (res.getResultCode() == 1) {
			ArrayList<String> result = res.getRecordResult();
			vo = new CategoryVO(result);
		}
		return vo;
	}

	public ArrayList<CategoryVO> getListByParentId(String parentId) {
		// Null means the query failed; a success with no matches gives an empty list.
		ArrayList<CategoryVO> list = null;
		MDBResult res = getRecords(columnNameList[2], parentId);

		if (res.getResultCode() == 1) {
			list = new ArrayList<CategoryVO>();
			ArrayList<ArrayList<String>> result = res.getRecordListResult();
			for (int i = 0, len = result.size(); i < len; i++) {
				ArrayList<String> area = result.get(i);
				list.add(new CategoryVO(area));
			}
		}

		return list;
	}

	/**
	 * Returns the raw MDAO result code, not a boolean, so callers compare it against 1 themselves.
	 */
	public int deletAllCategory() {
		MDBResult result = deleteAllRecords();
		return result.getResultCode();
	}
}
