/*
 * Stores freight pricing rules in b_freight_roles. Each rule holds the price for the first units
 * and for each additional block of units, for one area and express company, grouped by template
 * id. Rules are found for a template and area pair through a hand-built query. They can be cleared
 * all at once or per template, and counted.
 */
package com.altetra.db;

import android.content.Context;

import com.bridatec.android.db.MDAO;
import com.bridatec.android.db.MDBResult;
import com.altetra.model.FreightRolesVO;

import java.util.ArrayList;

public class FreightRolesDAO extends MDAO {

    public FreightRolesDAO(Context c) {
        // insertRecord in add passes its values in this same order; index 7 (templetsid) is the
        // key used by deleteByTempletsid.
        super(c, "b_freight_roles", new String[]{"_id", "areaid", "expressid", "firstnumber", "firstprice", "addnumber", "addprice", "templetsid"});

    }

    public void add(FreightRolesVO vo) {
        insertRecord(vo.id, vo.areaId, vo.expressId, vo.firstNumber, vo.firstPrice, vo.addNumber, vo.addPrice, vo.templetsId);
    }

    public MDBResult deleteAll() {
        MDBResult res = deleteAllRecords();
        return res;
    }

    /**
     * Unlike the other list readers, this returns null both when the query fails and when nothing
     * matches, never an empty list.
     */
    public ArrayList<FreightRolesVO> getFrByTempletsidAndAreaid(String templetsId, String areaId) {
        ArrayList<FreightRolesVO> list = null;
        StringBuilder sql = new StringBuilder();
        // Both ids are written as quoted string literals and escaped first, so a quote inside an
        // id cannot close the literal early.
        sql.append("SELECT * ").append("FROM b_freight_roles ").append("WHERE templetsid = '")
                .append(escapeSql(templetsId)).append("' AND areaid = '")
                .append(escapeSql(areaId)).append("'");
        MDBResult res = super.query(sql.toString());
        if (res.getResultCode() == 1) {
            ArrayList<ArrayList<String>> datalist = res.getRecordListResult();

            if (datalist != null && !datalist.isEmpty()) {
                list = new ArrayList<FreightRolesVO>();
                for (int i = 0, size = datalist.size(); i < size; i++) {
                    FreightRolesVO vo = new FreightRolesVO(datalist.get(i));
                    list.add(vo);
                }
            }
        }
        return list;
    }

    // 转义单引号，防止拼接 SQL 时被注入
    private static String escapeSql(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    public MDBResult deleteByTempletsid(String templetsid) {
        MDBResult res = deleteRecord(columnNameList[7], templetsid);
        return res;
    }

    /**
     * Counts by loading every row and taking the size of the list. It gives 0 when the query fails
     * or the table is empty.
     */
    public int getRecordNum() {
        int num = 0;
        MDBResult res = getRecords();

        if (res.getResultCode() == 1) {
            ArrayList<ArrayList<String>> datalist = res.getRecordListResult();

            if (datalist != null && !datalist.isEmpty()) {
                num = datalist.size();
            }
        }

        return num;
    }
}
