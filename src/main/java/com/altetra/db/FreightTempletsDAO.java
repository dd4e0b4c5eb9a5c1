/*
 * Stores freight templates (type, price type, franchisee id) in b_freight_templets. Templates can
 * be cleared all at once or per franchisee, and a template's price type can be read by its id.
 */
package com.altetra.db;

import android.content.Context;

import com.bridatec.android.db.MDAO;
import com.bridatec.android.db.MDBResult;
import com.bridatec.util.S;
import com.altetra.model.FreightTempletsVO;

import java.util.ArrayList;

public class FreightTempletsDAO extends MDAO {

	public FreightTempletsDAO(Context c) {
		super(c, "b_freight_templets", new String[]{"_id", "type", "pricetype", "franchiseeid"});
	}

	public void add(FreightTempletsVO vo) {
		insertRecord(vo.id, vo.type, vo.pricetype, vo.franchiseeId);
	}

	public MDBResult deleteAll() {
		MDBResult res = deleteAllRecords();
		return res;
	}

	public MDBResult deleteByFranchiseeid(String franchiseeid) {
		MDBResult res = deleteRecord(columnNameList[3], franchiseeid);
		return res;
	}
	
	/**
	 * Reads column 2 (pricetype) of the row whose _id matches and converts it with S.toInt. It
	 * returns -1 when the lookup fails or the row has no columns.
	 */
	public int getPriceTypeById(String id){
		MDBResult res = getRecord(columnNameList[0], id);
		if (res.getResultCode() == 1) {
			ArrayList<String> datalist = res.getRecordResult();
			if(datalist != null && !datalist.isEmpty()){
				return S.toInt(datalist.get(2));
			}
		}
		return -1;
	}
}
