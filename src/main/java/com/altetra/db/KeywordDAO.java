/*
 * Counts how often each search keyword is used, with one type per row, and returns the most
 * frequent keywords for a given type.
 */
package com.altetra.db;

import android.content.Context;

import com.bridatec.android.db.MDAO;
import com.bridatec.android.db.MDBResult;
import com.bridatec.util.S;

import java.util.ArrayList;

public class KeywordDAO extends MDAO {

    public KeywordDAO(Context c) {
        super(c, "b_keyword", new String[]{"_id", "value", "num", "type"});
    }

    /**
     * 添加关键词，已存在则次数加一
     */
    public void addKeyword(String keywordVal, int type) {
        // The lookup matches on value only. A word saved under two types therefore shares one row
        // and keeps the type it was first saved with.
        MDBResult res = getRecord(columnNameList[1], keywordVal);
        // 111 表示未找到记录
        if (res.getResultCode() == 111) {
            // A new keyword starts with num 1, and its _id is passed as null.
            insertRecord(null, keywordVal, 1, type);
        }
        if (res.getResultCode() == 1) {
            ArrayList<String> result = res.getRecordResult();
            // Rewrites the whole row with num raised by one (for example, "shoe" at 4 becomes 5).
            // The other columns are copied back as they were read.
            String[] value =
                    new String[]{result.get(0), result.get(1), String.valueOf(S.toInt(result.get(2)) + 1), result.get(3)};
            updateFullRecord(value, columnNameList[1], keywordVal);
        }
    }

    public MDBResult deleteAll() {
        MDBResult res = deleteAllRecords();
        return res;
    }

    public ArrayList<String> getKeyword(int type) {
        ArrayList<String> list = null;
        // type is an int, so concatenating it cannot add SQL text. At most six values come back,
        // the most used first.
        MDBResult res = query("SELECT value FROM b_keyword WHERE type = " + type
                + " ORDER BY num DESC LIMIT 6");
        if (res.getResultCode() == 1) {
            list = new ArrayList<String>();
            ArrayList<ArrayList<String>> result = res.getRecordListResult();
            for (int i = 0, len = result.size(); i < len; i++) {
                ArrayList<String> area = result.get(i);
                list.add(area.get(0));
            }
        }

        return list;
    }
}
