/*
 * Stores one version number per id in b_version; isNeedUpdate passes a filename as that id.
 * Callers use it to tell whether their stored data matches a newer version number.
 */
package com.altetra.db;

import android.content.Context;

import com.bridatec.android.db.MDAO;
import com.bridatec.android.db.MDBResult;
import com.bridatec.util.S;

import java.util.ArrayList;

public class VersionDAO extends MDAO {

    public VersionDAO(Context c) {
        super(c, "b_version", new String[]{"_id", "version"});
    }

    public void add(String id, int version) {
        // Works as an upsert: it inserts when the id is absent (111) and deletes then re-inserts
        // when the id is present. Any other result code leaves the table unchanged.
        MDBResult res = getRecord(columnNameList[0], id);
        // 111 表示未找到记录
        if (res.getResultCode() == 111) {
            insertRecord(id, version);
        }
        if (res.getResultCode() == 1) {
            deleteRecord(columnNameList[0], id);
            insertRecord(id, version);
        }
    }

    public MDBResult deleteAll() {
        MDBResult res = deleteAllRecords();
        return res;
    }

    public boolean isNeedUpdate(String filename, int newVersion) {
        MDBResult res = getRecord(columnNameList[0], filename);

        // -11 表示查询异常
        if (res.getResultCode() == -11) {
            return true;
        } else if (res.getResultCode() == 111) {
            return true;
        } else if (res.getResultCode() == 1) {
            ArrayList<String> data = res.getRecordResult();
            int version = S.toInt(data.get(1));
            if (newVersion != version) {
                return true;
            }
        }
        return false;
    }
}
