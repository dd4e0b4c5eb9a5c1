/*
 * Keeps id/name pairs for express companies in b_express. It can add a row, look one up by id, or
 * list every row as ExpressCompanyVO objects. Both readers return null when the result code is not
 * 1.
 */
package com.altetra.db;

import android.content.Context;

import com.bridatec.android.db.MDAO;
import com.bridatec.android.db.MDBResult;
import com.altetra.model.ExpressCompanyVO;

import java.util.ArrayList;

public class ExpressCompanyDAO extends MDAO {

    public ExpressCompanyDAO(Context c) {
        super(c, "b_express", new String[]{"id", "name"});
    }

    /**
     * 添加数据
     */
    public MDBResult add(ExpressCompanyVO vo) {
        // The arguments follow the column order id, name declared in the constructor.
        MDBResult res = insertRecord(vo.id, vo.name);
        return res;
    }

    public ExpressCompanyVO getRecordByID(String id) {
        ExpressCompanyVO vo = null;
        MDBResult res = getRecord(columnNameList[0], id);
        if (res.getResultCode() == 1) {
            ArrayList<String> result = res.getRecordResult();
            vo = new ExpressCompanyVO(result);
        }
        return vo;
    }

    public ArrayList<ExpressCompanyVO> getAllExpressCompany() {
        // Null signals a failed query; a success on an empty table gives an empty list.
        ArrayList<ExpressCompanyVO> list = null;
        // The no-argument getRecords reads the whole table, with no column filter.
        MDBResult res = getRecords();

        if (res.getResultCode() == 1) {
            list = new ArrayList<ExpressCompanyVO>();
            ArrayList<ArrayList<String>> result = res.getRecordListResult();
            for (int i = 0, len = result.size(); i < len; i++) {
                ArrayList<String> area = result.get(i);
                list.add(new ExpressCompanyVO(area));
            }
        }

        return list;
    }
}
