package com.bridatec.db;

import java.util.ArrayList;
import java.util.Date;

/**
 * Base class for objects that operate on a database table through an {@link IDB} connection.
 */
public class OldDAO {
    /**
     * The IDB object which will connect to some kind of database and do database operations.
     */
    protected IDB db;

    /**
     * Update the record in the table, use the {@code setColumnValue*} as the value to set, use
     * {@code whereColumnValue} to find the corresponding record.
     *
     * @param setColumnValue1  The new value of the first column to set.
     * @param setColumnValue2  The new value of the second column to set.
     * @param setColumnValue3  The new value of the third column to set.
     * @param setColumnValue4  The new value of the fourth column to set.
     * @param setColumnValue5  The new value of the fifth column to set.
     * @param setColumnValue6  The new value of the sixth column to set.
     * @param setColumnValue7  The new value of the seventh column to set.
     * @param whereColumnName  The column which is used for where clause.
     * @param whereColumnValue The column value which is used for where clause.
     * @return The result of SQL execution.
     */
    public DAOResult updateRecordByColumn(String setColumnValue1,
                                          String setColumnValue2, String setColumnValue3,
                                          float setColumnValue4, String setColumnValue5,
                                          String setColumnValue6, Date setColumnValue7,
                                          String whereColumnName, String whereColumnValue) {
        // The statement is the text from getUpdateRecordSQL() followed by a WHERE clause on one
        // column. That text must hold exactly seven placeholders, in the order the seven set
        // values are added below. The parameter list carries eight entries because the WHERE value
        // comes last. If the placeholder and parameter counts differ, the mismatch only shows up
        // when db.update runs.
        StringBuffer sqlSB = new StringBuffer();
        sqlSB.append(getUpdateRecordSQL());
        // The leading space keeps the last placeholder of the base text from running into the
        // keyword. For example, "UPDATE T SET A=?" becomes "UPDATE T SET A=? WHERE ...".
        sqlSB.append(" WHERE ");
        // The column name is written into the statement text exactly as given. Only the value is
        // passed as a parameter. A null name is appended by StringBuffer as the four letters
        // "null".
        sqlSB.append(whereColumnName);
        // The two literals join into "=?" at compile time, with no spaces. For a column ID the
        // statement ends in " WHERE ID=?".
        sqlSB.append("=" + "?");

        // Parameters bind by position. The first add fills the first placeholder of
        // getUpdateRecordSQL(), the second add fills the second, and so on. Swapping two adds of
        // the same Java type still compiles but writes values into the wrong columns.
        ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
        parameterList.add(new DBParameter(setColumnValue1));
        parameterList.add(new DBParameter(setColumnValue2));
        parameterList.add(new DBParameter(setColumnValue3));
        // This overload takes a float in the fourth place. An int argument there selects the int
        // overload below instead, because Java prefers the exact int match over widening to float.
        // A caller who wants the float binding must pass a float value such as 3f.
        parameterList.add(new DBParameter(setColumnValue4));
        parameterList.add(new DBParameter(setColumnValue5));
        parameterList.add(new DBParameter(setColumnValue6));
        parameterList.add(new DBParameter(setColumnValue7));
        // The WHERE value is added last because its placeholder is appended after the whole base
        // text.
        parameterList.add(new DBParameter(whereColumnValue));

        // db is not assigned in this class. It must be set before any update is called, or this
        // line throws NullPointerException. Nothing here catches what db.update throws, so any
        // such exception reaches the caller.
        DBResult dbResult = db.update(sqlSB.toString(), parameterList);
        // The database result is wrapped as it comes back, without any check here. The caller
        // reads the outcome from the DAOResult.
        return (new DAOResult(dbResult));
    }

    /**
     * Update the record in the table, use the {@code setColumnValue*} as the value to set, use
     * {@code whereColumnValue} to find the corresponding record.
     *
     * @param setColumnValue1  The new value of the first column to set.
     * @param setColumnValue2  The new value of the second column to set.
     * @param setColumnValue3  The new value of the third column to set.
     * @param setColumnValue4  The new value of the fourth column to set.
     * @param setColumnValue5  The new value of the fifth column to set.
     * @param setColumnValue6  The new value of the sixth column to set.
     * @param setColumnValue7  The new value of the seventh column to set.
     * @param setColumnValue8  The new value of the eighth column to set.
     * @param whereColumnName  The column which is used for where clause.
     * @param whereColumnValue The column value which is used for where clause.
     * @return The result of SQL execution.
     */
    public DAOResult updateRecordByColumn(String setColumnValue1,
                                          String setColumnValue2, String setColumnValue3,
                                          int setColumnValue4, Date setColumnValue5,
                                          String setColumnValue6, String setColumnValue7,
                                          Date setColumnValue8, String whereColumnName,
                                          String whereColumnValue) {
        // Eight set values plus the WHERE value make nine parameters, so the base text needs eight
        // placeholders. This overload differs from its eight-value sibling only in the fifth slot,
        // which is a Date here and an int there.
        StringBuffer sqlSB = new StringBuffer();
        sqlSB.append(getUpdateRecordSQL());
        sqlSB.append(" WHERE ");
        sqlSB.append(whereColumnName);
        // This produces the same "=?" suffix as the other overloads. The WHERE placeholder is
        // always the last one in the statement.
        sqlSB.append("=" + "?");

        ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
        parameterList.add(new DBParameter(setColumnValue1));
        parameterList.add(new DBParameter(setColumnValue2));
        parameterList.add(new DBParameter(setColumnValue3));
        parameterList.add(new DBParameter(setColumnValue4));
        parameterList.add(new DBParameter(setColumnValue5));
        parameterList.add(new DBParameter(setColumnValue6));
        parameterList.add(new DBParameter(setColumnValue7));
        parameterList.add(new DBParameter(setColumnValue8));
        // The WHERE value goes last, after the eighth set value, to match the placeholder appended
        // above.
        parameterList.add(new DBParameter(whereColumnValue));

        // This shares the rules of the first overload: db must already be set, and exceptions from
        // db.update reach the caller.
        DBResult dbResult = db.update(sqlSB.toString(), parameterList);
        return (new DAOResult(dbResult));
    }

    /**
     * Update the record in the table, use the {@code setColumnValue*} as the value to set, use
     * {@code whereColumnValue} to find the corresponding record.
     *
     * @param setColumnValue1  The new value of the first column to set.
     * @param setColumnValue2  The new value of the second column to set.
     * @param setColumnValue3  The new value of the third column to set.
     * @param setColumnValue4  The new value of the fourth column to set.
     * @param setColumnValue5  The new value of the fifth column to set.
     * @param setColumnValue6  The new value of the sixth column to set.
     * @param setColumnValue7  The new value of the seventh column to set.
     * @param setColumnValue8  The new value of the eighth column to set.
     * @param setColumnValue9  The new value of the ninth column to set.
     * @param setColumnValue10 The new value of the tenth column to set.
     * @param whereColumnName  The column which is used for where clause.
     * @param whereColumnValue The column value which is used for where clause.
     * @return The result of SQL execution.
     */
    public DAOResult updateRecordByColumn(String setColumnValue1,
                                          String setColumnValue2, String setColumnValue3,
                                          int setColumnValue4, float setColumnValue5,
                                          float setColumnValue6, String setColumnValue7,
                                          int setColumnValue8, String setColumnValue9,
                                          Date setColumnValue10, String whereColumnName,
                                          String whereColumnValue) {
        // Ten set values plus the WHERE value make eleven parameters. This overload has an int in
        // the fourth slot. The other ten-value overload has a String there, so the fourth
        // argument's type selects between them.
        StringBuffer sqlSB = new StringBuffer();
        sqlSB.append(getUpdateRecordSQL());
        sqlSB.append(" WHERE ");
        sqlSB.append(whereColumnName);
        sqlSB.append("=" + "?");

        ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
        parameterList.add(new DBParameter(setColumnValue1));
        parameterList.add(new DBParameter(setColumnValue2));
        parameterList.add(new DBParameter(setColumnValue3));
        // The fourth value is bound through the int constructor of DBParameter. Passing a String
        // in this slot selects the other ten-value overload, which binds different types in slots
        // four, seven and eight.
        parameterList.add(new DBParameter(setColumnValue4));
        parameterList.add(new DBParameter(setColumnValue5));
        parameterList.add(new DBParameter(setColumnValue6));
        parameterList.add(new DBParameter(setColumnValue7));
        parameterList.add(new DBParameter(setColumnValue8));
        parameterList.add(new DBParameter(setColumnValue9));
        parameterList.add(new DBParameter(setColumnValue10));
        // The WHERE value is the eleventh entry and fills the placeholder after the WHERE keyword.
        parameterList.add(new DBParameter(whereColumnValue));

        DBResult dbResult = db.update(sqlSB.toString(), parameterList);
        return (new DAOResult(dbResult));
    }

    /**
     * Update the record in the table, use the {@code setColumnValue*} as the value to set, use
     * {@code whereColumnValue} to find the corresponding record.
     *
     * @param setColumnValue1  The new value of the first column to set.
     * @param setColumnValue2  The new value of the second column to set.
     * @param setColumnValue3  The new value of the third column to set.
     * @param setColumnValue4  The new value of the fourth column to set.
     * @param setColumnValue5  The new value of the fifth column to set.
     * @param setColumnValue6  The new value of the sixth column to set.
     * @param setColumnValue7  The new value of the seventh column to set.
     * @param setColumnValue8  The new value of the eighth column to set.
     * @param setColumnValue9  The new value of the ninth column to set.
     * @param setColumnValue10 The new value of the tenth column to set.
     * @param setColumnValue11 The new value of the eleventh column to set.
     * @param whereColumnName  The column which is used for where clause.
     * @param whereColumnValue The column value which is used for where clause.
     * @return The result of SQL execution.
     */
    public DAOResult updateRecordByColumn(String setColumnValue1,
                                          String setColumnValue2, String setColumnValue3,
                                          int setColumnValue4, float setColumnValue5,
                                          float setColumnValue6, String setColumnValue7,
                                          int setColumnValue8, String setColumnValue9,
                                          String setColumnValue10, Date setColumnValue11,
                                          String whereColumnName, String whereColumnValue) {
        // Eleven set values plus the WHERE value make twelve parameters. Three overloads take
        // eleven values. This one is the only one with an int in the fourth slot, so an int there
        // always picks it.
        StringBuffer sqlSB = new StringBuffer();
        sqlSB.append(getUpdateRecordSQL());
        sqlSB.append(" WHERE ");
        sqlSB.append(whereColumnName);
        sqlSB.append("=" + "?");

        ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
        parameterList.add(new DBParameter(setColumnValue1));
        parameterList.add(new DBParameter(setColumnValue2));
        parameterList.add(new DBParameter(setColumnValue3));
        parameterList.add(new DBParameter(setColumnValue4));
        parameterList.add(new DBParameter(setColumnValue5));
        parameterList.add(new DBParameter(setColumnValue6));
        parameterList.add(new DBParameter(setColumnValue7));
        parameterList.add(new DBParameter(setColumnValue8));
        parameterList.add(new DBParameter(setColumnValue9));
        parameterList.add(new DBParameter(setColumnValue10));
        // The Date in the eleventh slot is bound last among the set values. The base text must
        // therefore list that column last in its SET part.
        parameterList.add(new DBParameter(setColumnValue11));
        parameterList.add(new DBParameter(whereColumnValue));

        DBResult dbResult = db.update(sqlSB.toString(), parameterList);
        return (new DAOResult(dbResult));
    }

    /**
     * Update the record in the table, use the {@code setColumnValue*} as the value to set, use
     * {@code whereColumnValue} to find the corresponding record.
     *
     * @param setColumnValue1  The new value of the first column to set.
     * @param setColumnValue2  The new value of the second column to set.
     * @param setColumnValue3  The new value of the third column to set.
     * @param setColumnValue4  The new value of the fourth column to set.
     * @param setColumnValue5  The new value of the fifth column to set.
     * @param setColumnValue6  The new value of the sixth column to set.
     * @param setColumnValue7  The new value of the seventh column to set.
     * @param setColumnValue8  The new value of the eighth column to set.
     * @param whereColumnName  The column which is used for where clause.
     * @param whereColumnValue The column value which is used for where clause.
     * @return The result of SQL execution.
     */
    public DAOResult updateRecordByColumn(String setColumnValue1,
                                          String setColumnValue2, String setColumnValue3,
                                          int setColumnValue4, int setColumnValue5,
                                          String setColumnValue6, String setColumnValue7,
                                          Date setColumnValue8, String whereColumnName,
                                          String whereColumnValue) {
        // Eight set values plus the WHERE value make nine parameters. Slots four and five are both
        // int here. A Date in slot five selects the other eight-value overload instead.
        StringBuffer sqlSB = new StringBuffer();
        sqlSB.append(getUpdateRecordSQL());
        sqlSB.append(" WHERE ");
        sqlSB.append(whereColumnName);
        sqlSB.append("=" + "?");

        ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
        parameterList.add(new DBParameter(setColumnValue1));
        parameterList.add(new DBParameter(setColumnValue2));
        parameterList.add(new DBParameter(setColumnValue3));
        parameterList.add(new DBParameter(setColumnValue4));
        // The fifth value is bound as an int. This is the only binding difference from the other
        // eight-value overload, which binds a Date here.
        parameterList.add(new DBParameter(setColumnValue5));
        parameterList.add(new DBParameter(setColumnValue6));
        parameterList.add(new DBParameter(setColumnValue7));
        parameterList.add(new DBParameter(setColumnValue8));
        parameterList.add(new DBParameter(whereColumnValue));

        DBResult dbResult = db.update(sqlSB.toString(), parameterList);
        return (new DAOResult(dbResult));
    }

    /**
     * Update the record in the table, use the {@code setColumnValue*} as the value to set, use
     * {@code whereColumnValue} to find the corresponding record.
     *
     * @param setColumnValue1  The new value of the first column to set.
     * @param setColumnValue2  The new value of the second column to set.
     * @param setColumnValue3  The new value of the third column to set.
     * @param setColumnValue4  The new value of the fourth column to set.
     * @param setColumnValue5  The new value of the fifth column to set.
     * @param setColumnValue6  The new value of the sixth column to set.
     * @param whereColumnName  The column which is used for where clause.
     * @param whereColumnValue The column value which is used for where clause.
     * @return The result of SQL execution.
     */
    public DAOResult updateRecordByColumn(String setColumnValue1,
                                          String setColumnValue2, String setColumnValue3,
                                          int setColumnValue4, String setColumnValue5,
                                          Date setColumnValue6, String whereColumnName,
                                          String whereColumnValue) {
        // Six set values plus the WHERE value make seven parameters. An int fourth value and a
        // String fifth value separate this overload from the other six-value one, which takes a
        // String and two floats.
        StringBuffer sqlSB = new StringBuffer();
        sqlSB.append(getUpdateRecordSQL());
        sqlSB.append(" WHERE ");
        sqlSB.append(whereColumnName);
        sqlSB.append("=" + "?");

        ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
        parameterList.add(new DBParameter(setColumnValue1));
        parameterList.add(new DBParameter(setColumnValue2));
        parameterList.add(new DBParameter(setColumnValue3));
        parameterList.add(new DBParameter(setColumnValue4));
        parameterList.add(new DBParameter(setColumnValue5));
        // The Date is the last set value. The base text's sixth placeholder must belong to a
        // column that accepts it.
        parameterList.add(new DBParameter(setColumnValue6));
        parameterList.add(new DBParameter(whereColumnValue));

        DBResult dbResult = db.update(sqlSB.toString(), parameterList);
        return (new DAOResult(dbResult));
    }

    /**
     * Update the record in the table, use the {@code setColumnValue*} as the value to set, use
     * {@code whereColumnValue} to find the corresponding record.
     *
     * @param setColumnValue1  The new value of the first column to set.
     * @param setColumnValue2  The new value of the second column to set.
     * @param setColumnValue3  The new value of the third column to set.
     * @param setColumnValue4  The new value of the fourth column to set.
     * @param setColumnValue5  The new value of the fifth column to set.
     * @param setColumnValue6  The new value of the sixth column to set.
     * @param setColumnValue7  The new value of the seventh column to set.
     * @param whereColumnName  The column which is used for where clause.
     * @param whereColumnValue The column value which is used for where clause.
     * @return The result of SQL execution.
     */
    public DAOResult updateRecordByColumn(String setColumnValue1,
                                          String setColumnValue2, String setColumnValue3,
                                          int setColumnValue4, String setColumnValue5,
                                          String setColumnValue6, Date setColumnValue7,
                                          String whereColumnName, String whereColumnValue) {
        // Seven set values plus the WHERE value make eight parameters. An int fourth argument
        // resolves here rather than to the float overload that has the same shape.
        StringBuffer sqlSB = new StringBuffer();
        sqlSB.append(getUpdateRecordSQL());
        sqlSB.append(" WHERE ");
        sqlSB.append(whereColumnName);
        sqlSB.append("=" + "?");

        ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
        parameterList.add(new DBParameter(setColumnValue1));
        parameterList.add(new DBParameter(setColumnValue2));
        parameterList.add(new DBParameter(setColumnValue3));
        // The fourth value is bound through the int constructor of DBParameter. The float overload
        // with the same shape binds through the float constructor instead.
        parameterList.add(new DBParameter(setColumnValue4));
        parameterList.add(new DBParameter(setColumnValue5));
        parameterList.add(new DBParameter(setColumnValue6));
        parameterList.add(new DBParameter(setColumnValue7));
        parameterList.add(new DBParameter(whereColumnValue));

        DBResult dbResult = db.update(sqlSB.toString(), parameterList);
        return (new DAOResult(dbResult));
    }

    /**
     * Update the record in the table, use the {@code setColumnValue*} as the value to set, use
     * {@code whereColumnValue} to find the corresponding record.
     *
     * @param setColumnValue1  The new value of the first column to set.
     * @param setColumnValue2  The new value of the second column to set.
     * @param whereColumnName  The column which is used for where clause.
     * @param whereColumnValue The column value which is used for where clause.
     * @return The result of SQL execution.
     */
    public DAOResult updateRecordByColumn(String setColumnValue1,
                                          String setColumnValue2, String whereColumnName,
                                          String whereColumnValue) {
        // This is the smallest form: two set values and the WHERE value, three parameters in all.
        // For example, with a base text of "UPDATE T SET A=?, B=?", the statement becomes "UPDATE
        // T SET A=?, B=? WHERE ID=?".
        StringBuffer sqlSB = new StringBuffer();
        sqlSB.append(getUpdateRecordSQL());
        sqlSB.append(" WHERE ");
        sqlSB.append(whereColumnName);
        sqlSB.append("=" + "?");

        ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
        parameterList.add(new DBParameter(setColumnValue1));
        parameterList.add(new DBParameter(setColumnValue2));
        // The WHERE value is the third entry and matches the third placeholder.
        parameterList.add(new DBParameter(whereColumnValue));

        DBResult dbResult = db.update(sqlSB.toString(), parameterList);
        return (new DAOResult(dbResult));
    }

    /**
     * Update the record in the table, use the {@code setColumnValue*} as the value to set, use
     * {@code whereColumnValue} to find the corresponding record.
     *
     * @param setColumnValue1  The new value of the first column to set.
     * @param setColumnValue2  The new value of the second column to set.
     * @param setColumnValue3  The new value of the third column to set.
     * @param setColumnValue4  The new value of the fourth column to set.
     * @param setColumnValue5  The new value of the fifth column to set.
     * @param whereColumnName  The column which is used for where clause.
     * @param whereColumnValue The column value which is used for where clause.
     * @return The result of SQL execution.
     */
    public DAOResult updateRecordByColumn(String setColumnValue1,
                                          String setColumnValue2, String setColumnValue3,
                                          String setColumnValue4, Date setColumnValue5,
                                          String whereColumnName, String whereColumnValue) {
        // Five set values plus the WHERE value make six parameters. The first four are Strings and
        // the fifth is a Date. Only one overload takes five values.
        StringBuffer sqlSB = new StringBuffer();
        sqlSB.append(getUpdateRecordSQL());
        sqlSB.append(" WHERE ");
        sqlSB.append(whereColumnName);
        sqlSB.append("=" + "?");

        ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
        parameterList.add(new DBParameter(setColumnValue1));
        parameterList.add(new DBParameter(setColumnValue2));
        parameterList.add(new DBParameter(setColumnValue3));
        parameterList.add(new DBParameter(setColumnValue4));
        parameterList.add(new DBParameter(setColumnValue5));
        // The WHERE value follows the Date and fills the sixth placeholder.
        parameterList.add(new DBParameter(whereColumnValue));

        DBResult dbResult = db.update(sqlSB.toString(), parameterList);
        return (new DAOResult(dbResult));
    }

    /**
     * Update the record in the table, use the {@code setColumnValue*} as the value to set, use
     * {@code whereColumnValue} to find the corresponding record.
     *
     * @param setColumnValue1  The new value of the first column to set.
     * @param setColumnValue2  The new value of the second column to set.
     * @param setColumnValue3  The new value of the third column to set.
     * @param setColumnValue4  The new value of the fourth column to set.
     * @param setColumnValue5  The new value of the fifth column to set.
     * @param setColumnValue6  The new value of the sixth column to set.
     * @param setColumnValue7  The new value of the seventh column to set.
     * @param setColumnValue8  The new value of the eighth column to set.
     * @param setColumnValue9  The new value of the ninth column to set.
     * @param setColumnValue10 The new value of the tenth column to set.
     * @param setColumnValue11 The new value of the eleventh column to set.
     * @param setColumnValue12 The new value of the twelfth column to set.
     * @param whereColumnName  The column which is used for where clause.
     * @param whereColumnValue The column value which is used for where clause.
     * @return The result of SQL execution.
     */
    public DAOResult updateRecordByColumn(String setColumnValue1,
                                          String setColumnValue2, String setColumnValue3,
                                          String setColumnValue4, float setColumnValue5,
                                          float setColumnValue6, Date setColumnValue7,
                                          int setColumnValue8, int setColumnValue9,
                                          String setColumnValue10, String setColumnValue11,
                                          Date setColumnValue12, String whereColumnName,
                                          String whereColumnValue) {
        // Twelve set values plus the WHERE value make thirteen parameters. This overload has a
        // Date in slot seven and an int in slot eight. The other twelve-value overload has a
        // String and a Date there.
        StringBuffer sqlSB = new StringBuffer();
        sqlSB.append(getUpdateRecordSQL());
        sqlSB.append(" WHERE ");
        sqlSB.append(whereColumnName);
        sqlSB.append("=" + "?");

        ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
        parameterList.add(new DBParameter(setColumnValue1));
        parameterList.add(new DBParameter(setColumnValue2));
        parameterList.add(new DBParameter(setColumnValue3));
        parameterList.add(new DBParameter(setColumnValue4));
        parameterList.add(new DBParameter(setColumnValue5));
        parameterList.add(new DBParameter(setColumnValue6));
        // Slot seven is bound as a Date here. Slot eight, on the next line, is bound as an int.
        parameterList.add(new DBParameter(setColumnValue7));
        parameterList.add(new DBParameter(setColumnValue8));
        parameterList.add(new DBParameter(setColumnValue9));
        parameterList.add(new DBParameter(setColumnValue10));
        parameterList.add(new DBParameter(setColumnValue11));
        parameterList.add(new DBParameter(setColumnValue12));
        // The WHERE value is the thirteenth entry.
        parameterList.add(new DBParameter(whereColumnValue));

        DBResult dbResult = db.update(sqlSB.toString(), parameterList);
        return (new DAOResult(dbResult));
    }

    /**
     * Update the record in the table, use the {@code setColumnValue*} as the value to set, use
     * {@code whereColumnValue} to find the corresponding record.
     *
     * @param setColumnValue1  The new value of the first column to set.
     * @param setColumnValue2  The new value of the second column to set.
     * @param setColumnValue3  The new value of the third column to set.
     * @param setColumnValue4  The new value of the fourth column to set.
     * @param setColumnValue5  The new value of the fifth column to set.
     * @param setColumnValue6  The new value of the sixth column to set.
     * @param setColumnValue7  The new value of the seventh column to set.
     * @param setColumnValue8  The new value of the eighth column to set.
     * @param setColumnValue9  The new value of the ninth column to set.
     * @param setColumnValue10 The new value of the tenth column to set.
     * @param whereColumnName  The column which is used for where clause.
     * @param whereColumnValue The column value which is used for where clause.
     * @return The result of SQL execution.
     */
    public DAOResult updateRecordByColumn(String setColumnValue1,
                                          String setColumnValue2, String setColumnValue3,
                                          String setColumnValue4, float setColumnValue5,
                                          float setColumnValue6, float setColumnValue7,
                                          String setColumnValue8, String setColumnValue9,
                                          Date setColumnValue10, String whereColumnName,
                                          String whereColumnValue) {
        // Ten set values plus the WHERE value make eleven parameters. Slots five to seven are all
        // floats. An int argument in any of those slots widens to float and still reaches this
        // overload.
        StringBuffer sqlSB = new StringBuffer();
        sqlSB.append(getUpdateRecordSQL());
        sqlSB.append(" WHERE ");
        sqlSB.append(whereColumnName);
        sqlSB.append("=" + "?");

        ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
        parameterList.add(new DBParameter(setColumnValue1));
        parameterList.add(new DBParameter(setColumnValue2));
        parameterList.add(new DBParameter(setColumnValue3));
        parameterList.add(new DBParameter(setColumnValue4));
        // These float slots use the float constructor of DBParameter, not the int one, even when
        // the caller passed an int.
        parameterList.add(new DBParameter(setColumnValue5));
        parameterList.add(new DBParameter(setColumnValue6));
        parameterList.add(new DBParameter(setColumnValue7));
        parameterList.add(new DBParameter(setColumnValue8));
        parameterList.add(new DBParameter(setColumnValue9));
        parameterList.add(new DBParameter(setColumnValue10));
        // The WHERE value is the eleventh entry and fills the last placeholder.
        parameterList.add(new DBParameter(whereColumnValue));

        DBResult dbResult = db.update(sqlSB.toString(), parameterList);
        return (new DAOResult(dbResult));
    }

    /**
     * Update the record in the table, use the {@code setColumnValue*} as the value to set, use
     * {@code whereColumnValue} to find the corresponding record.
     *
     * @param setColumnValue1  The new value of the first column to set.
     * @param setColumnValue2  The new value of the second column to set.
     * @param setColumnValue3  The new value of the third column to set.
     * @param setColumnValue4  The new value of the fourth column to set.
     * @param setColumnValue5  The new value of the fifth column to set.
     * @param setColumnValue6  The new value of the sixth column to set.
     * @param setColumnValue7  The new value of the seventh column to set.
     * @param setColumnValue8  The new value of the eighth column to set.
     * @param setColumnValue9  The new value of the ninth column to set.
     * @param setColumnValue10 The new value of the tenth column to set.
     * @param setColumnValue11 The new value of the eleventh column to set.
     * @param setColumnValue12 The new value of the twelfth column to set.
     * @param whereColumnName  The column which is used for where clause.
     * @param whereColumnValue The column value which is used for where clause.
     * @return The result of SQL execution.
     */
    public DAOResult updateRecordByColumn(String setColumnValue1,
                                          String setColumnValue2, String setColumnValue3,
                                          String setColumnValue4, float setColumnValue5,
                                          float setColumnValue6, String setColumnValue7,
                                          Date setColumnValue8, int setColumnValue9,
                                          String setColumnValue10, String setColumnValue11,
                                          Date setColumnValue12, String whereColumnName,
                                          String whereColumnValue) {
        // Twelve set values plus the WHERE value make thirteen parameters. This overload has a
        // String in slot seven and a Date in slot eight. Those two slots tell it apart from the
        // other twelve-value overload.
        StringBuffer sqlSB = new StringBuffer();
        sqlSB.append(getUpdateRecordSQL());
        sqlSB.append(" WHERE ");
        sqlSB.append(whereColumnName);
        sqlSB.append("=" + "?");

        ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
        parameterList.add(new DBParameter(setColumnValue1));
        parameterList.add(new DBParameter(setColumnValue2));
        parameterList.add(new DBParameter(setColumnValue3));
        parameterList.add(new DBParameter(setColumnValue4));
        parameterList.add(new DBParameter(setColumnValue5));
        parameterList.add(new DBParameter(setColumnValue6));
        parameterList.add(new DBParameter(setColumnValue7));
        // The eighth value is bound as a Date. In the other twelve-value overload this slot is an
        // int.
        parameterList.add(new DBParameter(setColumnValue8));
        parameterList.add(new DBParameter(setColumnValue9));
        parameterList.add(new DBParameter(setColumnValue10));
        parameterList.add(new DBParameter(setColumnValue11));
        parameterList.add(new DBParameter(setColumnValue12));
        // The WHERE value is the thirteenth entry.
        parameterList.add(new DBParameter(whereColumnValue));

        DBResult dbResult = db.update(sqlSB.toString(), parameterList);
        return (new DAOResult(dbResult));
    }

    /**
     * Update the record in the table, use the {@code setColumnValue*} as the value to set, use
     * {@code whereColumnValue} to find the corresponding record.
     *
     * @param setColumnValue1  The new value of the first column to set.
     * @param setColumnValue2  The new value of the second column to set.
     * @param setColumnValue3  The new value of the third column to set.
     * @param setColumnValue4  The new value of the fourth column to set.
     * @param setColumnValue5  The new value of the fifth column to set.
     * @param setColumnValue6  The new value of the sixth column to set.
     * @param setColumnValue7  The new value of the seventh column to set.
     * @param setColumnValue8  The new value of the eighth column to set.
     * @param setColumnValue9  The new value of the ninth column to set.
     * @param setColumnValue10 The new value of the tenth column to set.
     * @param setColumnValue11 The new value of the eleventh column to set.
     * @param whereColumnName  The column which is used for where clause.
     * @param whereColumnValue The column value which is used for where clause.
     * @return The result of SQL execution.
     */
    public DAOResult updateRecordByColumn(String setColumnValue1,
                                          String setColumnValue2, String setColumnValue3,
                                          String setColumnValue4, float setColumnValue5,
                                          float setColumnValue6, String setColumnValue7,
                                          int setColumnValue8, String setColumnValue9,
                                          String setColumnValue10, Date setColumnValue11,
                                          String whereColumnName, String whereColumnValue) {
        // Eleven set values plus the WHERE value make twelve parameters. This overload has a
        // String in slot four, floats in slots five and six, and an int in slot eight. A String in
        // slot six selects the third eleven-value overload instead.
        StringBuffer sqlSB = new StringBuffer();
        sqlSB.append(getUpdateRecordSQL());
        sqlSB.append(" WHERE ");
        sqlSB.append(whereColumnName);
        sqlSB.append("=" + "?");

        ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
        parameterList.add(new DBParameter(setColumnValue1));
        parameterList.add(new DBParameter(setColumnValue2));
        parameterList.add(new DBParameter(setColumnValue3));
        parameterList.add(new DBParameter(setColumnValue4));
        parameterList.add(new DBParameter(setColumnValue5));
        // Slot six is bound as a float. In the third eleven-value overload this slot is a String.
        parameterList.add(new DBParameter(setColumnValue6));
        parameterList.add(new DBParameter(setColumnValue7));
        parameterList.add(new DBParameter(setColumnValue8));
        parameterList.add(new DBParameter(setColumnValue9));
        parameterList.add(new DBParameter(setColumnValue10));
        parameterList.add(new DBParameter(setColumnValue11));
        // The WHERE value is the twelfth entry.
        parameterList.add(new DBParameter(whereColumnValue));

        DBResult dbResult = db.update(sqlSB.toString(), parameterList);
        return (new DAOResult(dbResult));
    }

    /**
     * Update the record in the table, use the {@code setColumnValue*} as the value to set, use
     * {@code whereColumnValue} to find the corresponding record.
     *
     * @param setColumnValue1  The new value of the first column to set.
     * @param setColumnValue2  The new value of the second column to set.
     * @param setColumnValue3  The new value of the third column to set.
     * @param setColumnValue4  The new value of the fourth column to set.
     * @param setColumnValue5  The new value of the fifth column to set.
     * @param setColumnValue6  The new value of the sixth column to set.
     * @param whereColumnName  The column which is used for where clause.
     * @param whereColumnValue The column value which is used for where clause.
     * @return The result of SQL execution.
     */
    public DAOResult updateRecordByColumn(String setColumnValue1,
                                          String setColumnValue2, String setColumnValue3,
                                          String setColumnValue4, float setColumnValue5,
                                          float setColumnValue6, String whereColumnName,
                                          String whereColumnValue) {
        // Six set values plus the WHERE value make seven parameters. Slots five and six are
        // floats, so int arguments widen and also land here. A String fifth value selects the
        // other six-value overload.
        StringBuffer sqlSB = new StringBuffer();
        sqlSB.append(getUpdateRecordSQL());
        sqlSB.append(" WHERE ");
        sqlSB.append(whereColumnName);
        sqlSB.append("=" + "?");

        ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
        parameterList.add(new DBParameter(setColumnValue1));
        parameterList.add(new DBParameter(setColumnValue2));
        parameterList.add(new DBParameter(setColumnValue3));
        parameterList.add(new DBParameter(setColumnValue4));
        parameterList.add(new DBParameter(setColumnValue5));
        parameterList.add(new DBParameter(setColumnValue6));
        // The WHERE value is the seventh entry and fills the placeholder after WHERE.
        parameterList.add(new DBParameter(whereColumnValue));

        DBResult dbResult = db.update(sqlSB.toString(), parameterList);
        return (new DAOResult(dbResult));
    }

    /**
     * Update the record in the table, use the {@code setColumnValue*} as the value to set, use
     * {@code whereColumnValue} to find the corresponding record.
     *
     * @param setColumnValue1  The new value of the first column to set.
     * @param setColumnValue2  The new value of the second column to set.
     * @param setColumnValue3  The new value of the third column to set.
     * @param setColumnValue4  The new value of the fourth column to set.
     * @param setColumnValue5  The new value of the fifth column to set.
     * @param setColumnValue6  The new value of the sixth column to set.
     * @param setColumnValue7  The new value of the seventh column to set.
     * @param setColumnValue8  The new value of the eighth column to set.
     * @param setColumnValue9  The new value of the ninth column to set.
     * @param setColumnValue10 The new value of the tenth column to set.
     * @param setColumnValue11 The new value of the eleventh column to set.
     * @param setColumnValue12 The new value of the twelfth column to set.
     * @param setColumnValue13 The new value of the thirteenth column to set.
     * @param whereColumnName  The column which is used for where clause.
     * @param whereColumnValue The column value which is used for where clause.
     * @return The result of SQL execution.
     */
    public DAOResult updateRecordByColumn(String setColumnValue1,
                                          String setColumnValue2, String setColumnValue3,
                                          String setColumnValue4, float setColumnValue5,
                                          float setColumnValue6, String setColumnValue7,
                                          String setColumnValue8, String setColumnValue9,
                                          int setColumnValue10, String setColumnValue11,
                                          String setColumnValue12, Date setColumnValue13,
                                          String whereColumnName, String whereColumnValue) {
        // This is the largest form: thirteen set values plus the WHERE value, fourteen parameters.
        // The base text must hold thirteen placeholders, with the int at the tenth and the Date at
        // the thirteenth.
        StringBuffer sqlSB = new StringBuffer();
        sqlSB.append(getUpdateRecordSQL());
        sqlSB.append(" WHERE ");
        sqlSB.append(whereColumnName);
        sqlSB.append("=" + "?");

        ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
        parameterList.add(new DBParameter(setColumnValue1));
        parameterList.add(new DBParameter(setColumnValue2));
        parameterList.add(new DBParameter(setColumnValue3));
        parameterList.add(new DBParameter(setColumnValue4));
        parameterList.add(new DBParameter(setColumnValue5));
        parameterList.add(new DBParameter(setColumnValue6));
        parameterList.add(new DBParameter(setColumnValue7));
        parameterList.add(new DBParameter(setColumnValue8));
        parameterList.add(new DBParameter(setColumnValue9));
        // The tenth value is bound as an int. Every other set value here is a String, a float or
        // the final Date.
        parameterList.add(new DBParameter(setColumnValue10));
        parameterList.add(new DBParameter(setColumnValue11));
        parameterList.add(new DBParameter(setColumnValue12));
        parameterList.add(new DBParameter(setColumnValue13));
        // The WHERE value is the fourteenth entry.
        parameterList.add(new DBParameter(whereColumnValue));

        DBResult dbResult = db.update(sqlSB.toString(), parameterList);
        return (new DAOResult(dbResult));
    }

    /**
     * Update the record in the table, use the {@code setColumnValue*} as the value to set, use
     * {@code whereColumnValue} to find the corresponding record.
     *
     * @param setColumnValue1  The new value of the first column to set.
     * @param setColumnValue2  The new value of the second column to set.
     * @param setColumnValue3  The new value of the third column to set.
     * @param setColumnValue4  The new value of the fourth column to set.
     * @param setColumnValue5  The new value of the fifth column to set.
     * @param setColumnValue6  The new value of the sixth column to set.
     * @param setColumnValue7  The new value of the seventh column to set.
     * @param setColumnValue8  The new value of the eighth column to set.
     * @param setColumnValue9  The new value of the ninth column to set.
     * @param setColumnValue10 The new value of the tenth column to set.
     * @param setColumnValue11 The new value of the eleventh column to set.
     * @param whereColumnName  The column which is used for where clause.
     * @param whereColumnValue The column value which is used for where clause.
     * @return The result of SQL execution.
     */
    public DAOResult updateRecordByColumn(String setColumnValue1,
                                          String setColumnValue2, String setColumnValue3,
                                          String setColumnValue4, float setColumnValue5,
                                          String setColumnValue6, Date setColumnValue7,
                                          int setColumnValue8, String setColumnValue9,
                                          String setColumnValue10, Date setColumnValue11,
                                          String whereColumnName, String whereColumnValue) {
        // Eleven set values plus the WHERE value make twelve parameters. This overload has a
        // String in slot six and a Date in slot seven, where the similar eleven-value overload has
        // a float and a String.
        StringBuffer sqlSB = new StringBuffer();
        sqlSB.append(getUpdateRecordSQL());
        sqlSB.append(" WHERE ");
        sqlSB.append(whereColumnName);
        sqlSB.append("=" + "?");

        ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
        parameterList.add(new DBParameter(setColumnValue1));
        parameterList.add(new DBParameter(setColumnValue2));
        parameterList.add(new DBParameter(setColumnValue3));
        parameterList.add(new DBParameter(setColumnValue4));
        parameterList.add(new DBParameter(setColumnValue5));
        parameterList.add(new DBParameter(setColumnValue6));
        // The seventh value is bound as a Date. The base text's seventh placeholder must belong to
        // a column that accepts it.
        parameterList.add(new DBParameter(setColumnValue7));
        parameterList.add(new DBParameter(setColumnValue8));
        parameterList.add(new DBParameter(setColumnValue9));
        parameterList.add(new DBParameter(setColumnValue10));
        parameterList.add(new DBParameter(setColumnValue11));
        // The WHERE value is the twelfth entry.
        parameterList.add(new DBParameter(whereColumnValue));

        // This has the same preconditions as the other overloads. db must be set beforehand, and
        // exceptions from db.update reach the caller.
        DBResult dbResult = db.update(sqlSB.toString(), parameterList);
        return (new DAOResult(dbResult));
    }

}
