package com.bridatec.db;

import java.util.ArrayList;
import java.util.Date;

/**
 * Each addRecord overload follows the same steps: fetch the SQL from getAddRecordSQL(), wrap every
 * argument in a DBParameter in declaration order, run db.update and wrap the DBResult in a
 * DAOResult. The overloads differ only in how many values they pass (3 to 22) and in each slot's
 * Java type.
 */
public class OldDAO {

    /**
     * Must be set before any addRecord call. With a null db, each overload builds its SQL and
     * parameter list and then throws NullPointerException at db.update.
     */
    protected IDB db;

    /**
     * The widest overload, with 22 values. Its int slots (3 and 5) are primitives, so a caller
     * cannot pass null there; an absent number has to be sent as some int value such as 0.
     */
    public DAOResult addRecord(
            String columnValue1,
            String columnValue2,
            int columnValue3,
            String columnValue4,
            int columnValue5,
            String columnValue6,
            String columnValue7,
            String columnValue8,
            String columnValue9,
            String columnValue10,
            String columnValue11,
            String columnValue12,
            String columnValue13,
            String columnValue14,
            String columnValue15,
            String columnValue16,
            String columnValue17,
            String columnValue18,
            String columnValue19,
            Date columnValue20,
            String columnValue21,
            Date columnValue22
    ) {
        // Every overload asks getAddRecordSQL() for its statement and sends it with a list of a
        // different length and type pattern. So that one statement has to match the overload in
        // use, both in how many values it takes and in their order.
        String sql = getAddRecordSQL();
        // List position is the only link between a value and its place in the statement. Entry n
        // is always columnValueN, so reordering these add calls or the method's parameters moves
        // values into different columns without any compile error.
        ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
        parameterList.add(new DBParameter(columnValue1));
        parameterList.add(new DBParameter(columnValue2));
        parameterList.add(new DBParameter(columnValue3));
        parameterList.add(new DBParameter(columnValue4));
        parameterList.add(new DBParameter(columnValue5));
        parameterList.add(new DBParameter(columnValue6));
        parameterList.add(new DBParameter(columnValue7));
        parameterList.add(new DBParameter(columnValue8));
        parameterList.add(new DBParameter(columnValue9));
        parameterList.add(new DBParameter(columnValue10));
        parameterList.add(new DBParameter(columnValue11));
        parameterList.add(new DBParameter(columnValue12));
        parameterList.add(new DBParameter(columnValue13));
        parameterList.add(new DBParameter(columnValue14));
        parameterList.add(new DBParameter(columnValue15));
        parameterList.add(new DBParameter(columnValue16));
        parameterList.add(new DBParameter(columnValue17));
        parameterList.add(new DBParameter(columnValue18));
        parameterList.add(new DBParameter(columnValue19));
        parameterList.add(new DBParameter(columnValue20));
        parameterList.add(new DBParameter(columnValue21));
        parameterList.add(new DBParameter(columnValue22));
        // The outcome of the write is whatever db.update returns. This method does not inspect it,
        // and it throws nothing of its own after this point.
        DBResult dbResult = db.update(sql, parameterList);
        // Callers get the DBResult only through this DAOResult wrapper; no other value is
        // returned.
        return new DAOResult(dbResult);
    }

    /**
     * Six values, with one primitive int in slot 3. Slot 6 takes a Date, which may be null, unlike
     * slot 3.
     */
    public DAOResult addRecord(
            String columnValue1,
            String columnValue2,
            int columnValue3,
            String columnValue4,
            String columnValue5,
            Date columnValue6
    ) {
        String sql = getAddRecordSQL();
        ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
        parameterList.add(new DBParameter(columnValue1));
        parameterList.add(new DBParameter(columnValue2));
        parameterList.add(new DBParameter(columnValue3));
        parameterList.add(new DBParameter(columnValue4));
        parameterList.add(new DBParameter(columnValue5));
        parameterList.add(new DBParameter(columnValue6));
        DBResult dbResult = db.update(sql, parameterList);
        return new DAOResult(dbResult);
    }

    public DAOResult addRecord(
            String columnValue1,
            String columnValue2,
            int columnValue3,
            String columnValue4,
            String columnValue5,
            int columnValue6,
            int columnValue7,
            String columnValue8,
            Date columnValue9,
            String columnValue10,
            Date columnValue11,
            String columnValue12,
            Date columnValue13
    ) {
        String sql = getAddRecordSQL();
        ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
        parameterList.add(new DBParameter(columnValue1));
        parameterList.add(new DBParameter(columnValue2));
        parameterList.add(new DBParameter(columnValue3));
        parameterList.add(new DBParameter(columnValue4));
        parameterList.add(new DBParameter(columnValue5));
        parameterList.add(new DBParameter(columnValue6));
        parameterList.add(new DBParameter(columnValue7));
        parameterList.add(new DBParameter(columnValue8));
        parameterList.add(new DBParameter(columnValue9));
        parameterList.add(new DBParameter(columnValue10));
        parameterList.add(new DBParameter(columnValue11));
        parameterList.add(new DBParameter(columnValue12));
        parameterList.add(new DBParameter(columnValue13));
        DBResult dbResult = db.update(sql, parameterList);
        return new DAOResult(dbResult);
    }

    /**
     * Same arity as the overload taking a String in slot 7. A call passing an untyped null literal
     * in both slots 7 and 8 matches both, since String and Date are unrelated. Java then rejects
     * it as ambiguous, so such a call has to cast the null to String or Date.
     */
    public DAOResult addRecord(
            String columnValue1,
            String columnValue2,
            int columnValue3,
            String columnValue4,
            String columnValue5,
            String columnValue6,
            Date columnValue7,
            Date columnValue8,
            String columnValue9,
            Date columnValue10
    ) {
        String sql = getAddRecordSQL();
        ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
        parameterList.add(new DBParameter(columnValue1));
        parameterList.add(new DBParameter(columnValue2));
        parameterList.add(new DBParameter(columnValue3));
        parameterList.add(new DBParameter(columnValue4));
        parameterList.add(new DBParameter(columnValue5));
        parameterList.add(new DBParameter(columnValue6));
        parameterList.add(new DBParameter(columnValue7));
        parameterList.add(new DBParameter(columnValue8));
        parameterList.add(new DBParameter(columnValue9));
        parameterList.add(new DBParameter(columnValue10));
        DBResult dbResult = db.update(sql, parameterList);
        return new DAOResult(dbResult);
    }

    /**
     * Seven values, ending with a primitive int, so the last slot can never carry null.
     */
    public DAOResult addRecord(
            String columnValue1,
            String columnValue2,
            int columnValue3,
            String columnValue4,
            String columnValue5,
            String columnValue6,
            int columnValue7
    ) {
        String sql = getAddRecordSQL();
        ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
        parameterList.add(new DBParameter(columnValue1));
        parameterList.add(new DBParameter(columnValue2));
        parameterList.add(new DBParameter(columnValue3));
        parameterList.add(new DBParameter(columnValue4));
        parameterList.add(new DBParameter(columnValue5));
        parameterList.add(new DBParameter(columnValue6));
        parameterList.add(new DBParameter(columnValue7));
        DBResult dbResult = db.update(sql, parameterList);
        return new DAOResult(dbResult);
    }

    public DAOResult addRecord(
            String columnValue1,
            String columnValue2,
            int columnValue3,
            String columnValue4,
            String columnValue5,
            String columnValue6,
            String columnValue7,
            int columnValue8,
            int columnValue9,
            String columnValue10,
            Date columnValue11,
            String columnValue12,
            Date columnValue13,
            String columnValue14,
            Date columnValue15
    ) {
        String sql = getAddRecordSQL();
        ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
        parameterList.add(new DBParameter(columnValue1));
        parameterList.add(new DBParameter(columnValue2));
        parameterList.add(new DBParameter(columnValue3));
        parameterList.add(new DBParameter(columnValue4));
        parameterList.add(new DBParameter(columnValue5));
        parameterList.add(new DBParameter(columnValue6));
        parameterList.add(new DBParameter(columnValue7));
        parameterList.add(new DBParameter(columnValue8));
        parameterList.add(new DBParameter(columnValue9));
        parameterList.add(new DBParameter(columnValue10));
        parameterList.add(new DBParameter(columnValue11));
        parameterList.add(new DBParameter(columnValue12));
        parameterList.add(new DBParameter(columnValue13));
        parameterList.add(new DBParameter(columnValue14));
        parameterList.add(new DBParameter(columnValue15));
        DBResult dbResult = db.update(sql, parameterList);
        return new DAOResult(dbResult);
    }

    public DAOResult addRecord(
            String columnValue1,
            String columnValue2,
            int columnValue3,
            String columnValue4,
            String columnValue5,
            String columnValue6,
            String columnValue7,
            String columnValue8,
            int columnValue9,
            int columnValue10,
            String columnValue11,
            Date columnValue12,
            String columnValue13,
            Date columnValue14,
            String columnValue15,
            Date columnValue16
    ) {
        String sql = getAddRecordSQL();
        ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
        parameterList.add(new DBParameter(columnValue1));
        parameterList.add(new DBParameter(columnValue2));
        parameterList.add(new DBParameter(columnValue3));
        parameterList.add(new DBParameter(columnValue4));
        parameterList.add(new DBParameter(columnValue5));
        parameterList.add(new DBParameter(columnValue6));
        parameterList.add(new DBParameter(columnValue7));
        parameterList.add(new DBParameter(columnValue8));
        parameterList.add(new DBParameter(columnValue9));
        parameterList.add(new DBParameter(columnValue10));
        parameterList.add(new DBParameter(columnValue11));
        parameterList.add(new DBParameter(columnValue12));
        parameterList.add(new DBParameter(columnValue13));
        parameterList.add(new DBParameter(columnValue14));
        parameterList.add(new DBParameter(columnValue15));
        parameterList.add(new DBParameter(columnValue16));
        DBResult dbResult = db.update(sql, parameterList);
        return new DAOResult(dbResult);
    }

    /**
     * Slots 7 and 8 are String here and Date in the other ten-value overload with an int in slot
     * 3. The two can only be told apart at compile time by the static types of those arguments.
     */
    public DAOResult addRecord(
            String columnValue1,
            String columnValue2,
            int columnValue3,
            String columnValue4,
            String columnValue5,
            String columnValue6,
            String columnValue7,
            String columnValue8,
            String columnValue9,
            Date columnValue10
    ) {
        String sql = getAddRecordSQL();
        ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
        parameterList.add(new DBParameter(columnValue1));
        parameterList.add(new DBParameter(columnValue2));
        parameterList.add(new DBParameter(columnValue3));
        parameterList.add(new DBParameter(columnValue4));
        parameterList.add(new DBParameter(columnValue5));
        parameterList.add(new DBParameter(columnValue6));
        parameterList.add(new DBParameter(columnValue7));
        parameterList.add(new DBParameter(columnValue8));
        parameterList.add(new DBParameter(columnValue9));
        parameterList.add(new DBParameter(columnValue10));
        DBResult dbResult = db.update(sql, parameterList);
        return new DAOResult(dbResult);
    }

    public DAOResult addRecord(
            String columnValue1,
            String columnValue2,
            int columnValue3,
            String columnValue4,
            String columnValue5,
            String columnValue6,
            String columnValue7,
            String columnValue8,
            String columnValue9,
            String columnValue10,
            int columnValue11,
            String columnValue12,
            String columnValue13,
            Date columnValue14
    ) {
        String sql = getAddRecordSQL();
        ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
        parameterList.add(new DBParameter(columnValue1));
        parameterList.add(new DBParameter(columnValue2));
        parameterList.add(new DBParameter(columnValue3));
        parameterList.add(new DBParameter(columnValue4));
        parameterList.add(new DBParameter(columnValue5));
        parameterList.add(new DBParameter(columnValue6));
        parameterList.add(new DBParameter(columnValue7));
        parameterList.add(new DBParameter(columnValue8));
        parameterList.add(new DBParameter(columnValue9));
        parameterList.add(new DBParameter(columnValue10));
        parameterList.add(new DBParameter(columnValue11));
        parameterList.add(new DBParameter(columnValue12));
        parameterList.add(new DBParameter(columnValue13));
        parameterList.add(new DBParameter(columnValue14));
        DBResult dbResult = db.update(sql, parameterList);
        return new DAOResult(dbResult);
    }

    /**
     * The only overload with three values, all Strings, so any three String or null arguments
     * resolve here without ambiguity.
     */
    public DAOResult addRecord(
            String columnValue1,
            String columnValue2,
            String columnValue3
    ) {
        String sql = getAddRecordSQL();
        ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
        parameterList.add(new DBParameter(columnValue1));
        parameterList.add(new DBParameter(columnValue2));
        parameterList.add(new DBParameter(columnValue3));
        DBResult dbResult = db.update(sql, parameterList);
        return new DAOResult(dbResult);
    }

    /**
     * Four values; slot 4 is a Date, and a bare null there still resolves uniquely because no
     * other four-value overload exists.
     */
    public DAOResult addRecord(
            String columnValue1,
            String columnValue2,
            String columnValue3,
            Date columnValue4
    ) {
        String sql = getAddRecordSQL();
        ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
        parameterList.add(new DBParameter(columnValue1));
        parameterList.add(new DBParameter(columnValue2));
        parameterList.add(new DBParameter(columnValue3));
        parameterList.add(new DBParameter(columnValue4));
        DBResult dbResult = db.update(sql, parameterList);
        return new DAOResult(dbResult);
    }

    /**
     * Only eight-value overload. Slot 6 is a primitive int, so it cannot be null, while the three
     * Date slots can.
     */
    public DAOResult addRecord(
            String columnValue1,
            String columnValue2,
            String columnValue3,
            Date columnValue4,
            Date columnValue5,
            int columnValue6,
            String columnValue7,
            Date columnValue8
    ) {
        String sql = getAddRecordSQL();
        ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
        parameterList.add(new DBParameter(columnValue1));
        parameterList.add(new DBParameter(columnValue2));
        parameterList.add(new DBParameter(columnValue3));
        parameterList.add(new DBParameter(columnValue4));
        parameterList.add(new DBParameter(columnValue5));
        parameterList.add(new DBParameter(columnValue6));
        parameterList.add(new DBParameter(columnValue7));
        parameterList.add(new DBParameter(columnValue8));
        DBResult dbResult = db.update(sql, parameterList);
        return new DAOResult(dbResult);
    }

    /**
     * Ten values with a String in slot 3 and a Date in slot 4. A float or int argument in slot 4
     * will not match here and selects one of the float overloads instead.
     */
    public DAOResult addRecord(
            String columnValue1,
            String columnValue2,
            String columnValue3,
            Date columnValue4,
            Date columnValue5,
            String columnValue6,
            String columnValue7,
            Date columnValue8,
            Date columnValue9,
            int columnValue10
    ) {
        String sql = getAddRecordSQL();
        ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
        parameterList.add(new DBParameter(columnValue1));
        parameterList.add(new DBParameter(columnValue2));
        parameterList.add(new DBParameter(columnValue3));
        parameterList.add(new DBParameter(columnValue4));
        parameterList.add(new DBParameter(columnValue5));
        parameterList.add(new DBParameter(columnValue6));
        parameterList.add(new DBParameter(columnValue7));
        parameterList.add(new DBParameter(columnValue8));
        parameterList.add(new DBParameter(columnValue9));
        parameterList.add(new DBParameter(columnValue10));
        DBResult dbResult = db.update(sql, parameterList);
        return new DAOResult(dbResult);
    }

    /**
     * Slots 4 and 5 are float. An int or long argument widens to float implicitly, and above
     * 16,777,216 it can lose precision: 16,777,217 becomes 16,777,216.0f. A double argument does
     * not widen and must be cast.
     */
    public DAOResult addRecord(
            String columnValue1,
            String columnValue2,
            String columnValue3,
            float columnValue4,
            float columnValue5,
            Date columnValue6,
            int columnValue7,
            int columnValue8,
            String columnValue9,
            String columnValue10,
            Date columnValue11
    ) {
        String sql = getAddRecordSQL();
        ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
        parameterList.add(new DBParameter(columnValue1));
        parameterList.add(new DBParameter(columnValue2));
        parameterList.add(new DBParameter(columnValue3));
        parameterList.add(new DBParameter(columnValue4));
        parameterList.add(new DBParameter(columnValue5));
        parameterList.add(new DBParameter(columnValue6));
        parameterList.add(new DBParameter(columnValue7));
        parameterList.add(new DBParameter(columnValue8));
        parameterList.add(new DBParameter(columnValue9));
        parameterList.add(new DBParameter(columnValue10));
        parameterList.add(new DBParameter(columnValue11));
        DBResult dbResult = db.update(sql, parameterList);
        return new DAOResult(dbResult);
    }

    /**
     * Differs from the other ten-value float overload at slot 6 (Date here, float there). An int,
     * long or float in slot 6 picks the other one; a Date or null picks this one.
     */
    public DAOResult addRecord(
            String columnValue1,
            String columnValue2,
            String columnValue3,
            float columnValue4,
            float columnValue5,
            Date columnValue6,
            int columnValue7,
            String columnValue8,
            String columnValue9,
            Date columnValue10
    ) {
        String sql = getAddRecordSQL();
        ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
        parameterList.add(new DBParameter(columnValue1));
        parameterList.add(new DBParameter(columnValue2));
        parameterList.add(new DBParameter(columnValue3));
        parameterList.add(new DBParameter(columnValue4));
        parameterList.add(new DBParameter(columnValue5));
        parameterList.add(new DBParameter(columnValue6));
        parameterList.add(new DBParameter(columnValue7));
        parameterList.add(new DBParameter(columnValue8));
        parameterList.add(new DBParameter(columnValue9));
        parameterList.add(new DBParameter(columnValue10));
        DBResult dbResult = db.update(sql, parameterList);
        return new DAOResult(dbResult);
    }

    /**
     * Seven consecutive float slots (4 to 10). Any int literal passed in them widens silently, so
     * a misplaced integer argument still compiles and lands in a float column slot.
     */
    public DAOResult addRecord(
            String columnValue1,
            String columnValue2,
            String columnValue3,
            float columnValue4,
            float columnValue5,
            float columnValue6,
            float columnValue7,
            float columnValue8,
            float columnValue9,
            float columnValue10,
            String columnValue11,
            String columnValue12,
            Date columnValue13
    ) {
        String sql = getAddRecordSQL();
        ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
        parameterList.add(new DBParameter(columnValue1));
        parameterList.add(new DBParameter(columnValue2));
        parameterList.add(new DBParameter(columnValue3));
        parameterList.add(new DBParameter(columnValue4));
        parameterList.add(new DBParameter(columnValue5));
        parameterList.add(new DBParameter(columnValue6));
        parameterList.add(new DBParameter(columnValue7));
        parameterList.add(new DBParameter(columnValue8));
        parameterList.add(new DBParameter(columnValue9));
        parameterList.add(new DBParameter(columnValue10));
        parameterList.add(new DBParameter(columnValue11));
        parameterList.add(new DBParameter(columnValue12));
        parameterList.add(new DBParameter(columnValue13));
        DBResult dbResult = db.update(sql, parameterList);
        return new DAOResult(dbResult);
    }

    /**
     * Four float slots (4 to 7). A call with only two numbers before the Strings falls to the
     * other ten-value float overload or fails to compile; it does not reach this one.
     */
    public DAOResult addRecord(
            String columnValue1,
            String columnValue2,
            String columnValue3,
            float columnValue4,
            float columnValue5,
            float columnValue6,
            float columnValue7,
            String columnValue8,
            String columnValue9,
            Date columnValue10
    ) {
        String sql = getAddRecordSQL();
        ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
        parameterList.add(new DBParameter(columnValue1));
        parameterList.add(new DBParameter(columnValue2));
        parameterList.add(new DBParameter(columnValue3));
        parameterList.add(new DBParameter(columnValue4));
        parameterList.add(new DBParameter(columnValue5));
        parameterList.add(new DBParameter(columnValue6));
        parameterList.add(new DBParameter(columnValue7));
        parameterList.add(new DBParameter(columnValue8));
        parameterList.add(new DBParameter(columnValue9));
        parameterList.add(new DBParameter(columnValue10));
        DBResult dbResult = db.update(sql, parameterList);
        return new DAOResult(dbResult);
    }

    /**
     * Nine values: three Strings, three floats, two Strings, one Date. It is the only nine-value
     * overload, so argument types only need to be assignable.
     */
    public DAOResult addRecord(
            String columnValue1,
            String columnValue2,
            String columnValue3,
            float columnValue4,
            float columnValue5,
            float columnValue6,
            String columnValue7,
            String columnValue8,
            Date columnValue9
    ) {
        String sql = getAddRecordSQL();
        ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
        parameterList.add(new DBParameter(columnValue1));
        parameterList.add(new DBParameter(columnValue2));
        parameterList.add(new DBParameter(columnValue3));
        parameterList.add(new DBParameter(columnValue4));
        parameterList.add(new DBParameter(columnValue5));
        parameterList.add(new DBParameter(columnValue6));
        parameterList.add(new DBParameter(columnValue7));
        parameterList.add(new DBParameter(columnValue8));
        parameterList.add(new DBParameter(columnValue9));
        DBResult dbResult = db.update(sql, parameterList);
        return new DAOResult(dbResult);
    }

    /**
     * Shares eleven values with the overload whose slots 6 and 7 are Date and int. Here slot 6 is
     * String and slot 7 is Date, so the argument in slot 7 decides between them: an int picks the
     * other, while a Date or null picks this one.
     */
    public DAOResult addRecord(
            String columnValue1,
            String columnValue2,
            String columnValue3,
            float columnValue4,
            float columnValue5,
            String columnValue6,
            Date columnValue7,
            int columnValue8,
            String columnValue9,
            String columnValue10,
            Date columnValue11
    ) {
        String sql = getAddRecordSQL();
        ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
        parameterList.add(new DBParameter(columnValue1));
        parameterList.add(new DBParameter(columnValue2));
        parameterList.add(new DBParameter(columnValue3));
        parameterList.add(new DBParameter(columnValue4));
        parameterList.add(new DBParameter(columnValue5));
        parameterList.add(new DBParameter(columnValue6));
        parameterList.add(new DBParameter(columnValue7));
        parameterList.add(new DBParameter(columnValue8));
        parameterList.add(new DBParameter(columnValue9));
        parameterList.add(new DBParameter(columnValue10));
        parameterList.add(new DBParameter(columnValue11));
        DBResult dbResult = db.update(sql, parameterList);
        return new DAOResult(dbResult);
    }

    /**
     * Only twelve-value overload. Slot 9 is a primitive int, and slots 4 and 5 accept int
     * arguments through widening to float.
     */
    public DAOResult addRecord(
            String columnValue1,
            String columnValue2,
            String columnValue3,
            float columnValue4,
            float columnValue5,
            String columnValue6,
            String columnValue7,
            Date columnValue8,
            int columnValue9,
            String columnValue10,
            String columnValue11,
            Date columnValue12
    ) {
        String sql = getAddRecordSQL();
        ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
        parameterList.add(new DBParameter(columnValue1));
        parameterList.add(new DBParameter(columnValue2));
        parameterList.add(new DBParameter(columnValue3));
        parameterList.add(new DBParameter(columnValue4));
        parameterList.add(new DBParameter(columnValue5));
        parameterList.add(new DBParameter(columnValue6));
        parameterList.add(new DBParameter(columnValue7));
        parameterList.add(new DBParameter(columnValue8));
        parameterList.add(new DBParameter(columnValue9));
        parameterList.add(new DBParameter(columnValue10));
        parameterList.add(new DBParameter(columnValue11));
        parameterList.add(new DBParameter(columnValue12));
        DBResult dbResult = db.update(sql, parameterList);
        return new DAOResult(dbResult);
    }

}
