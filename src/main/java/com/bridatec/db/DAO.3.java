package com.bridatec.db;

import java.util.ArrayList;

/**
 * Common functions for data access object
 */
public class DAO extends OldDAO
{

    /**
     * It can be assign by child
     */
    protected int[] columnTypeList;
    
    /**
     * Fixed-arity forms let a subclass pass one value per column without building the list. Each
     * value, null included, is wrapped in a new DBParameter in argument order, so argument n
     * becomes list index n-1. Only 28, 29, 30, 31 and 37 values are provided. A count such as 32
     * matches no overload and has to build the list itself. This form takes exactly 28 values.
     */
    protected DAOResult insertRecord(Object setValue1,Object setValue2,Object setValue3,Object setValue4,Object setValue5,Object setValue6,Object setValue7,Object setValue8,Object setValue9,Object setValue10,Object setValue11,Object setValue12,Object setValue13,Object setValue14,Object setValue15,Object setValue16,Object setValue17,Object setValue18,Object setValue19,Object setValue20,Object setValue21,Object setValue22,Object setValue23,Object setValue24,Object setValue25,Object setValue26,Object setValue27,Object setValue28)
    {
        // A fresh list is built on every call, so nothing is shared between inserts.
        ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
        
        parameterList.add(new DBParameter(setValue1));
        parameterList.add(new DBParameter(setValue2));
        parameterList.add(new DBParameter(setValue3));
        parameterList.add(new DBParameter(setValue4));
        parameterList.add(new DBParameter(setValue5));
        parameterList.add(new DBParameter(setValue6));
        parameterList.add(new DBParameter(setValue7));
        parameterList.add(new DBParameter(setValue8));
        parameterList.add(new DBParameter(setValue9));
        parameterList.add(new DBParameter(setValue10));
        parameterList.add(new DBParameter(setValue11));
        parameterList.add(new DBParameter(setValue12));
        parameterList.add(new DBParameter(setValue13));
        parameterList.add(new DBParameter(setValue14));
        parameterList.add(new DBParameter(setValue15));
        parameterList.add(new DBParameter(setValue16));
        parameterList.add(new DBParameter(setValue17));
        parameterList.add(new DBParameter(setValue18));
        parameterList.add(new DBParameter(setValue19));
        parameterList.add(new DBParameter(setValue20));
        parameterList.add(new DBParameter(setValue21));
        parameterList.add(new DBParameter(setValue22));
        parameterList.add(new DBParameter(setValue23));
        parameterList.add(new DBParameter(setValue24));
        parameterList.add(new DBParameter(setValue25));
        parameterList.add(new DBParameter(setValue26));
        parameterList.add(new DBParameter(setValue27));
        parameterList.add(new DBParameter(setValue28));
        
        // The values go on to the list form of insertRecord, with the order they were given in
        // unchanged.
        return insertRecord(parameterList);
    }
    /**
     * Same as the 28-value form, for exactly 29 values. Argument order must match the column order
     * the list form binds against.
     */
    protected DAOResult insertRecord(Object setValue1,Object setValue2,Object setValue3,Object setValue4,Object setValue5,Object setValue6,Object setValue7,Object setValue8,Object setValue9,Object setValue10,Object setValue11,Object setValue12,Object setValue13,Object setValue14,Object setValue15,Object setValue16,Object setValue17,Object setValue18,Object setValue19,Object setValue20,Object setValue21,Object setValue22,Object setValue23,Object setValue24,Object setValue25,Object setValue26,Object setValue27,Object setValue28,Object setValue29)
    {
        ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
        parameterList.add(new DBParameter(setValue1));
        parameterList.add(new DBParameter(setValue2));
        parameterList.add(new DBParameter(setValue3));
        parameterList.add(new DBParameter(setValue4));
        parameterList.add(new DBParameter(setValue5));
        parameterList.add(new DBParameter(setValue6));
        parameterList.add(new DBParameter(setValue7));
        parameterList.add(new DBParameter(setValue8));
        parameterList.add(new DBParameter(setValue9));
        parameterList.add(new DBParameter(setValue10));
        parameterList.add(new DBParameter(setValue11));
        parameterList.add(new DBParameter(setValue12));
        parameterList.add(new DBParameter(setValue13));
        parameterList.add(new DBParameter(setValue14));
        parameterList.add(new DBParameter(setValue15));
        parameterList.add(new DBParameter(setValue16));
        parameterList.add(new DBParameter(setValue17));
        parameterList.add(new DBParameter(setValue18));
        parameterList.add(new DBParameter(setValue19));
        parameterList.add(new DBParameter(setValue20));
        parameterList.add(new DBParameter(setValue21));
        parameterList.add(new DBParameter(setValue22));
        parameterList.add(new DBParameter(setValue23));
        parameterList.add(new DBParameter(setValue24));
        parameterList.add(new DBParameter(setValue25));
        parameterList.add(new DBParameter(setValue26));
        parameterList.add(new DBParameter(setValue27));
        parameterList.add(new DBParameter(setValue28));
        parameterList.add(new DBParameter(setValue29));
        
        return insertRecord(parameterList);
    }
    /**
     * Same as the 28-value form, for exactly 30 values.
     */
    protected DAOResult insertRecord(Object setValue1,Object setValue2,Object setValue3,Object setValue4,Object setValue5,Object setValue6,Object setValue7,Object setValue8,Object setValue9,Object setValue10,Object setValue11,Object setValue12,Object setValue13,Object setValue14,Object setValue15,Object setValue16,Object setValue17,Object setValue18,Object setValue19,Object setValue20,Object setValue21,Object setValue22,Object setValue23,Object setValue24,Object setValue25,Object setValue26,Object setValue27,Object setValue28,Object setValue29,Object setValue30)
    {
        ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
        parameterList.add(new DBParameter(setValue1));
        parameterList.add(new DBParameter(setValue2));
        parameterList.add(new DBParameter(setValue3));
        parameterList.add(new DBParameter(setValue4));
        parameterList.add(new DBParameter(setValue5));
        parameterList.add(new DBParameter(setValue6));
        parameterList.add(new DBParameter(setValue7));
        parameterList.add(new DBParameter(setValue8));
        parameterList.add(new DBParameter(setValue9));
        parameterList.add(new DBParameter(setValue10));
        parameterList.add(new DBParameter(setValue11));
        parameterList.add(new DBParameter(setValue12));
        parameterList.add(new DBParameter(setValue13));
        parameterList.add(new DBParameter(setValue14));
        parameterList.add(new DBParameter(setValue15));
        parameterList.add(new DBParameter(setValue16));
        parameterList.add(new DBParameter(setValue17));
        parameterList.add(new DBParameter(setValue18));
        parameterList.add(new DBParameter(setValue19));
        parameterList.add(new DBParameter(setValue20));
        parameterList.add(new DBParameter(setValue21));
        parameterList.add(new DBParameter(setValue22));
        parameterList.add(new DBParameter(setValue23));
        parameterList.add(new DBParameter(setValue24));
        parameterList.add(new DBParameter(setValue25));
        parameterList.add(new DBParameter(setValue26));
        parameterList.add(new DBParameter(setValue27));
        parameterList.add(new DBParameter(setValue28));
        parameterList.add(new DBParameter(setValue29));
        parameterList.add(new DBParameter(setValue30));
        
        return insertRecord(parameterList);
    }
    /**
     * Same as the 28-value form, for exactly 31 values.
     */
    protected DAOResult insertRecord(Object setValue1,Object setValue2,Object setValue3,Object setValue4,Object setValue5,Object setValue6,Object setValue7,Object setValue8,Object setValue9,Object setValue10,Object setValue11,Object setValue12,Object setValue13,Object setValue14,Object setValue15,Object setValue16,Object setValue17,Object setValue18,Object setValue19,Object setValue20,Object setValue21,Object setValue22,Object setValue23,Object setValue24,Object setValue25,Object setValue26,Object setValue27,Object setValue28,Object setValue29,Object setValue30,Object setValue31)
    {
        ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
        parameterList.add(new DBParameter(setValue1));
        parameterList.add(new DBParameter(setValue2));
        parameterList.add(new DBParameter(setValue3));
        parameterList.add(new DBParameter(setValue4));
        parameterList.add(new DBParameter(setValue5));
        parameterList.add(new DBParameter(setValue6));
        parameterList.add(new DBParameter(setValue7));
        parameterList.add(new DBParameter(setValue8));
        parameterList.add(new DBParameter(setValue9));
        parameterList.add(new DBParameter(setValue10));
        parameterList.add(new DBParameter(setValue11));
        parameterList.add(new DBParameter(setValue12));
        parameterList.add(new DBParameter(setValue13));
        parameterList.add(new DBParameter(setValue14));
        parameterList.add(new DBParameter(setValue15));
        parameterList.add(new DBParameter(setValue16));
        parameterList.add(new DBParameter(setValue17));
        parameterList.add(new DBParameter(setValue18));
        parameterList.add(new DBParameter(setValue19));
        parameterList.add(new DBParameter(setValue20));
        parameterList.add(new DBParameter(setValue21));
        parameterList.add(new DBParameter(setValue22));
        parameterList.add(new DBParameter(setValue23));
        parameterList.add(new DBParameter(setValue24));
        parameterList.add(new DBParameter(setValue25));
        parameterList.add(new DBParameter(setValue26));
        parameterList.add(new DBParameter(setValue27));
        parameterList.add(new DBParameter(setValue28));
        parameterList.add(new DBParameter(setValue29));
        parameterList.add(new DBParameter(setValue30));
        parameterList.add(new DBParameter(setValue31));
        
        return insertRecord(parameterList);
    }
    /**
     * Same as the 28-value form, for exactly 37 values. There is no form for 32 to 36 values.
     */
    protected DAOResult insertRecord(Object setValue1,Object setValue2,Object setValue3,Object setValue4,Object setValue5,Object setValue6,Object setValue7,Object setValue8,Object setValue9,Object setValue10,Object setValue11,Object setValue12,Object setValue13,Object setValue14,Object setValue15,Object setValue16,Object setValue17,Object setValue18,Object setValue19,Object setValue20,Object setValue21,Object setValue22,Object setValue23,Object setValue24,Object setValue25,Object setValue26,Object setValue27,Object setValue28,Object setValue29,Object setValue30,Object setValue31,Object setValue32,Object setValue33,Object setValue34,Object setValue35,Object setValue36,Object setValue37)
    {
        ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
        parameterList.add(new DBParameter(setValue1));
        parameterList.add(new DBParameter(setValue2));
        parameterList.add(new DBParameter(setValue3));
        parameterList.add(new DBParameter(setValue4));
        parameterList.add(new DBParameter(setValue5));
        parameterList.add(new DBParameter(setValue6));
        parameterList.add(new DBParameter(setValue7));
        parameterList.add(new DBParameter(setValue8));
        parameterList.add(new DBParameter(setValue9));
        parameterList.add(new DBParameter(setValue10));
        parameterList.add(new DBParameter(setValue11));
        parameterList.add(new DBParameter(setValue12));
        parameterList.add(new DBParameter(setValue13));
        parameterList.add(new DBParameter(setValue14));
        parameterList.add(new DBParameter(setValue15));
        parameterList.add(new DBParameter(setValue16));
        parameterList.add(new DBParameter(setValue17));
        parameterList.add(new DBParameter(setValue18));
        parameterList.add(new DBParameter(setValue19));
        parameterList.add(new DBParameter(setValue20));
        parameterList.add(new DBParameter(setValue21));
        parameterList.add(new DBParameter(setValue22));
        parameterList.add(new DBParameter(setValue23));
        parameterList.add(new DBParameter(setValue24));
        parameterList.add(new DBParameter(setValue25));
        parameterList.add(new DBParameter(setValue26));
        parameterList.add(new DBParameter(setValue27));
        parameterList.add(new DBParameter(setValue28));
        parameterList.add(new DBParameter(setValue29));
        parameterList.add(new DBParameter(setValue30));
        parameterList.add(new DBParameter(setValue31));
        parameterList.add(new DBParameter(setValue32));
        parameterList.add(new DBParameter(setValue33));
        parameterList.add(new DBParameter(setValue34));
        parameterList.add(new DBParameter(setValue35));
        parameterList.add(new DBParameter(setValue36));
        parameterList.add(new DBParameter(setValue37));
        
        return insertRecord(parameterList);
    }
    /**
     * Function for inserting data record in db.
     * All value MUST wrap by DBParameter,or set value will not work!!
     */
    protected DAOResult insertRecordNoPK(ArrayList<DBParameter> parameterList)
    {
        // Values are bound in list order, so list index i belongs to the column at position i of
        // this statement and to columnTypeList[i].
        String sql = getAddRecordNoPKSQL();

        //set the value type if it is unidentified
        if (parameterList != null)
        {
            // The size is read once. The loop neither adds nor removes elements, so it stays valid
            // for the whole pass.
            int count = parameterList.size();
            for (int i = 0; i < count; i++)
            {
                // setType below changes the caller's own DBParameter objects. A list reused for a
                // later call still carries the types assigned here.
                DBParameter parameter = parameterList.get(i);
                // A type of 0 counts as unidentified. Any non-zero type already set on the
                // parameter is kept and never overwritten. A null element in the list throws
                // NullPointerException here.
                if (parameter.getType() == 0)
                {
                    // The type comes from the same position in columnTypeList, so the array must
                    // list column types in the same order the values are passed. If columnTypeList
                    // is null, this throws NullPointerException. If it is shorter than the highest
                    // untyped index plus one, this throws ArrayIndexOutOfBoundsException, and the
                    // update below never runs. For example, with five values where only indexes 0
                    // and 3 are untyped, an array of four entries is enough. If index 4 is also
                    // untyped, it needs five.
                    parameter.setType(columnTypeList[i]);
                }

            }
        }

        // This runs only after every untyped parameter has been given a type from columnTypeList.
        DBResult dbResult = db.update(sql, parameterList);
        // This method adds no check of its own on the outcome; whatever the update returned is
        // wrapped and passed back.
        return new DAOResult(dbResult);
    }

    /**
     * These fixed-arity forms wrap each value, null included, in a new DBParameter in argument
     * order, so argument n becomes list index n-1. Only 5, 6, 7, 8, 9, 10, 11, 14, 18 and 42
     * values are provided. Any other count matches no overload and must build the list itself.
     * Because the list form reads columnTypeList by position, a form with n values may read up to
     * columnTypeList[n-1]. For example, the 42-value form may reach index 41.
     */
    protected DAOResult insertRecordNoPK(
            Object setValue1,
            Object setValue2,
            Object setValue3,
            Object setValue4,
            Object setValue5)
    {
        ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();

        parameterList.add(new DBParameter(setValue1));
        parameterList.add(new DBParameter(setValue2));
        parameterList.add(new DBParameter(setValue3));
        parameterList.add(new DBParameter(setValue4));
        parameterList.add(new DBParameter(setValue5));
        // The list form assigns missing types by position, so the argument order above decides
        // which columnTypeList entry each value gets.
        return insertRecordNoPK(parameterList);
    }

    /**
     * Exactly six values, bound to the first six columns in argument order. columnTypeList[0] to
     * [5] may be read for untyped values.
     */
    protected DAOResult insertRecordNoPK(
            Object setValue1,
            Object setValue2,
            Object setValue3,
            Object setValue4,
            Object setValue5,
            Object setValue6)
    {
        ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();

        parameterList.add(new DBParameter(setValue1));
        parameterList.add(new DBParameter(setValue2));
        parameterList.add(new DBParameter(setValue3));
        parameterList.add(new DBParameter(setValue4));
        parameterList.add(new DBParameter(setValue5));
        parameterList.add(new DBParameter(setValue6));
        return insertRecordNoPK(parameterList);
    }

    /**
     * Exactly seven values. columnTypeList[0] to [6] may be read for untyped values.
     */
    protected DAOResult insertRecordNoPK(
            Object setValue1,
            Object setValue2,
            Object setValue3,
            Object setValue4,
            Object setValue5,
            Object setValue6,
            Object setValue7)
    {
        ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();

        parameterList.add(new DBParameter(setValue1));
        parameterList.add(new DBParameter(setValue2));
        parameterList.add(new DBParameter(setValue3));
        parameterList.add(new DBParameter(setValue4));
        parameterList.add(new DBParameter(setValue5));
        parameterList.add(new DBParameter(setValue6));
        parameterList.add(new DBParameter(setValue7));
        return insertRecordNoPK(parameterList);
    }

    /**
     * Exactly eight values. columnTypeList[0] to [7] may be read for untyped values.
     */
    protected DAOResult insertRecordNoPK(
            Object setValue1,
            Object setValue2,
            Object setValue3,
            Object setValue4,
            Object setValue5,
            Object setValue6,
            Object setValue7,
            Object setValue8)
    {
        ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();

        parameterList.add(new DBParameter(setValue1));
        parameterList.add(new DBParameter(setValue2));
        parameterList.add(new DBParameter(setValue3));
        parameterList.add(new DBParameter(setValue4));
        parameterList.add(new DBParameter(setValue5));
        parameterList.add(new DBParameter(setValue6));
        parameterList.add(new DBParameter(setValue7));
        parameterList.add(new DBParameter(setValue8));
        return insertRecordNoPK(parameterList);
    }

    /**
     * Exactly nine values. columnTypeList[0] to [8] may be read for untyped values.
     */
    protected DAOResult insertRecordNoPK(
            Object setValue1,
            Object setValue2,
            Object setValue3,
            Object setValue4,
            Object setValue5,
            Object setValue6,
            Object setValue7,
            Object setValue8,
            Object setValue9)
    {
        ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();

        parameterList.add(new DBParameter(setValue1));
        parameterList.add(new DBParameter(setValue2));
        parameterList.add(new DBParameter(setValue3));
        parameterList.add(new DBParameter(setValue4));
        parameterList.add(new DBParameter(setValue5));
        parameterList.add(new DBParameter(setValue6));
        parameterList.add(new DBParameter(setValue7));
        parameterList.add(new DBParameter(setValue8));
        parameterList.add(new DBParameter(setValue9));
        return insertRecordNoPK(parameterList);
    }

    /**
     * Exactly ten values. columnTypeList[0] to [9] may be read for untyped values.
     */
    protected DAOResult insertRecordNoPK(
            Object setValue1,
            Object setValue2,
            Object setValue3,
            Object setValue4,
            Object setValue5,
            Object setValue6,
            Object setValue7,
            Object setValue8,
            Object setValue9,
            Object setValue10)
    {
        ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();

        parameterList.add(new DBParameter(setValue1));
        parameterList.add(new DBParameter(setValue2));
        parameterList.add(new DBParameter(setValue3));
        parameterList.add(new DBParameter(setValue4));
        parameterList.add(new DBParameter(setValue5));
        parameterList.add(new DBParameter(setValue6));
        parameterList.add(new DBParameter(setValue7));
        parameterList.add(new DBParameter(setValue8));
        parameterList.add(new DBParameter(setValue9));
        parameterList.add(new DBParameter(setValue10));
        return insertRecordNoPK(parameterList);
    }

    /**
     * Exactly eleven values. columnTypeList[0] to [10] may be read for untyped values.
     */
    protected DAOResult insertRecordNoPK(
            Object setValue1,
            Object setValue2,
            Object setValue3,
            Object setValue4,
            Object setValue5,
            Object setValue6,
            Object setValue7,
            Object setValue8,
            Object setValue9,
            Object setValue10,
            Object setValue11)
    {
        ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();

        parameterList.add(new DBParameter(setValue1));
        parameterList.add(new DBParameter(setValue2));
        parameterList.add(new DBParameter(setValue3));
        parameterList.add(new DBParameter(setValue4));
        parameterList.add(new DBParameter(setValue5));
        parameterList.add(new DBParameter(setValue6));
        parameterList.add(new DBParameter(setValue7));
        parameterList.add(new DBParameter(setValue8));
        parameterList.add(new DBParameter(setValue9));
        parameterList.add(new DBParameter(setValue10));
        parameterList.add(new DBParameter(setValue11));
        return insertRecordNoPK(parameterList);
    }

    /**
     * Exactly fourteen values. There is no form for twelve or thirteen values, so those counts
     * must build the list. columnTypeList[0] to [13] may be read for untyped values.
     */
    protected DAOResult insertRecordNoPK(
            Object setValue1,
            Object setValue2,
            Object setValue3,
            Object setValue4,
            Object setValue5,
            Object setValue6,
            Object setValue7,
            Object setValue8,
            Object setValue9,
            Object setValue10,
            Object setValue11,
            Object setValue12,
            Object setValue13,
            Object setValue14)
    {
        ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();

        parameterList.add(new DBParameter(setValue1));
        parameterList.add(new DBParameter(setValue2));
        parameterList.add(new DBParameter(setValue3));
        parameterList.add(new DBParameter(setValue4));
        parameterList.add(new DBParameter(setValue5));
        parameterList.add(new DBParameter(setValue6));
        parameterList.add(new DBParameter(setValue7));
        parameterList.add(new DBParameter(setValue8));
        parameterList.add(new DBParameter(setValue9));
        parameterList.add(new DBParameter(setValue10));
        parameterList.add(new DBParameter(setValue11));
        parameterList.add(new DBParameter(setValue12));
        parameterList.add(new DBParameter(setValue13));
        parameterList.add(new DBParameter(setValue14));
        return insertRecordNoPK(parameterList);
    }

    /**
     * Exactly eighteen values. There is no form for fifteen to seventeen values. columnTypeList[0]
     * to [17] may be read for untyped values.
     */
    protected DAOResult insertRecordNoPK(
            Object setValue1,
            Object setValue2,
            Object setValue3,
            Object setValue4,
            Object setValue5,
            Object setValue6,
            Object setValue7,
            Object setValue8,
            Object setValue9,
            Object setValue10,
            Object setValue11,
            Object setValue12,
            Object setValue13,
            Object setValue14,
            Object setValue15,
            Object setValue16,
            Object setValue17,
            Object setValue18)
    {
        ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();

        parameterList.add(new DBParameter(setValue1));
        parameterList.add(new DBParameter(setValue2));
        parameterList.add(new DBParameter(setValue3));
        parameterList.add(new DBParameter(setValue4));
        parameterList.add(new DBParameter(setValue5));
        parameterList.add(new DBParameter(setValue6));
        parameterList.add(new DBParameter(setValue7));
        parameterList.add(new DBParameter(setValue8));
        parameterList.add(new DBParameter(setValue9));
        parameterList.add(new DBParameter(setValue10));
        parameterList.add(new DBParameter(setValue11));
        parameterList.add(new DBParameter(setValue12));
        parameterList.add(new DBParameter(setValue13));
        parameterList.add(new DBParameter(setValue14));
        parameterList.add(new DBParameter(setValue15));
        parameterList.add(new DBParameter(setValue16));
        parameterList.add(new DBParameter(setValue17));
        parameterList.add(new DBParameter(setValue18));
        return insertRecordNoPK(parameterList);
    }

    /**
     * Exactly forty-two values. There is no form for nineteen to forty-one values. columnTypeList
     * needs at least 42 entries if the last value is untyped.
     */
    protected DAOResult insertRecordNoPK(
            Object setValue1,
            Object setValue2,
            Object setValue3,
            Object setValue4,
            Object setValue5,
            Object setValue6,
            Object setValue7,
            Object setValue8,
            Object setValue9,
            Object setValue10,
            Object setValue11,
            Object setValue12,
            Object setValue13,
            Object setValue14,
            Object setValue15,
            Object setValue16,
            Object setValue17,
            Object setValue18,
            Object setValue19,
            Object setValue20,
            Object setValue21,
            Object setValue22,
            Object setValue23,
            Object setValue24,
            Object setValue25,
            Object setValue26,
            Object setValue27,
            Object setValue28,
            Object setValue29,
            Object setValue30,
            Object setValue31,
            Object setValue32,
            Object setValue33,
            Object setValue34,
            Object setValue35,
            Object setValue36,
            Object setValue37,
            Object setValue38,
            Object setValue39,
            Object setValue40,
            Object setValue41,
            Object setValue42)
    {
        ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();

        parameterList.add(new DBParameter(setValue1));
        parameterList.add(new DBParameter(setValue2));
        parameterList.add(new DBParameter(setValue3));
        parameterList.add(new DBParameter(setValue4));
        parameterList.add(new DBParameter(setValue5));
        parameterList.add(new DBParameter(setValue6));
        parameterList.add(new DBParameter(setValue7));
        parameterList.add(new DBParameter(setValue8));
        parameterList.add(new DBParameter(setValue9));
        parameterList.add(new DBParameter(setValue10));
        parameterList.add(new DBParameter(setValue11));
        parameterList.add(new DBParameter(setValue12));
        parameterList.add(new DBParameter(setValue13));
        parameterList.add(new DBParameter(setValue14));
        parameterList.add(new DBParameter(setValue15));
        parameterList.add(new DBParameter(setValue16));
        parameterList.add(new DBParameter(setValue17));
        parameterList.add(new DBParameter(setValue18));
        parameterList.add(new DBParameter(setValue19));
        parameterList.add(new DBParameter(setValue20));
        parameterList.add(new DBParameter(setValue21));
        parameterList.add(new DBParameter(setValue22));
        parameterList.add(new DBParameter(setValue23));
        parameterList.add(new DBParameter(setValue24));
        parameterList.add(new DBParameter(setValue25));
        parameterList.add(new DBParameter(setValue26));
        parameterList.add(new DBParameter(setValue27));
        parameterList.add(new DBParameter(setValue28));
        parameterList.add(new DBParameter(setValue29));
        parameterList.add(new DBParameter(setValue30));
        parameterList.add(new DBParameter(setValue31));
        parameterList.add(new DBParameter(setValue32));
        parameterList.add(new DBParameter(setValue33));
        parameterList.add(new DBParameter(setValue34));
        parameterList.add(new DBParameter(setValue35));
        parameterList.add(new DBParameter(setValue36));
        parameterList.add(new DBParameter(setValue37));
        parameterList.add(new DBParameter(setValue38));
        parameterList.add(new DBParameter(setValue39));
        parameterList.add(new DBParameter(setValue40));
        parameterList.add(new DBParameter(setValue41));
        parameterList.add(new DBParameter(setValue42));
        // The list form assigns missing types by position. Swapping two arguments here also swaps
        // the types they receive, not just the columns they land in.
        return insertRecordNoPK(parameterList);
    }

    
}
