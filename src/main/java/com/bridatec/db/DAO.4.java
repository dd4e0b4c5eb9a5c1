package com.bridatec.db;

import java.util.ArrayList;

/**
 * Adds fixed-arity overloads of updateRecordByColumn for 12 through 25 values to set. Each one
 * wraps its arguments in DBParameter objects in argument order. It then passes that list and the
 * column index to the two-argument updateRecordByColumn. Every value parameter is declared as
 * Object, so only the argument count selects an overload.
 */
public class DAO extends OldDAO {
    /**
     * Twelve set values. The list passed on holds 13 entries: indexes 0 to 11 are setValue1 to
     * setValue12, and index 12 is whereColumnValue. Because arity alone picks the overload, the
     * number of values written before the int argument decides how many set values the call
     * carries.
     */
    protected DAOResult updateRecordByColumn(Object setValue1, Object setValue2,Object setValue3,Object setValue4,Object setValue5,Object setValue6,Object setValue7,Object setValue8,Object setValue9,Object setValue10,Object setValue11,Object setValue12, int whereColumnIndex, Object whereColumnValue) {
        // A new list is built on every call, so no list is carried over between calls.
        ArrayList<DBParameter> parameterList=new ArrayList<DBParameter>();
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
        // The receiving method gets only this list and the index. Position is therefore the only
        // thing that marks this entry as the where value, and it must stay after every set value.
        parameterList.add(new DBParameter(whereColumnValue));
        // whereColumnIndex never enters the list; it is passed as its own argument. Null values
        // are wrapped like any other value, with no check in this class.
        return updateRecordByColumn(whereColumnIndex, parameterList);
    }

    /**
     * Thirteen set values. The list holds 14 entries, with whereColumnValue at index 13. The build
     * order is the same as in the twelve-value overload.
     */
    protected DAOResult updateRecordByColumn(Object setValue1, Object setValue2,Object setValue3,Object setValue4,Object setValue5,Object setValue6,Object setValue7,Object setValue8,Object setValue9,Object setValue10,Object setValue11,Object setValue12,Object setValue13, int whereColumnIndex, Object whereColumnValue) {
        ArrayList<DBParameter> parameterList=new ArrayList<DBParameter>();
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
        parameterList.add(new DBParameter(whereColumnValue));
        return updateRecordByColumn(whereColumnIndex, parameterList);
    }


    /**
     * Fourteen set values. The list holds 15 entries: setValue1 to setValue14 at indexes 0 to 13,
     * and whereColumnValue at index 14.
     */
    protected DAOResult updateRecordByColumn(Object setValue1, Object setValue2,Object setValue3,Object setValue4,Object setValue5,Object setValue6,Object setValue7,Object setValue8,Object setValue9,Object setValue10,Object setValue11,Object setValue12,Object setValue13,Object setValue14, int whereColumnIndex, Object whereColumnValue) {
        ArrayList<DBParameter> parameterList=new ArrayList<DBParameter>();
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
        parameterList.add(new DBParameter(whereColumnValue));
        return updateRecordByColumn(whereColumnIndex, parameterList);
    }

    /**
     * Fifteen set values. The list holds 16 entries, with whereColumnValue last at index 15.
     */
    protected DAOResult updateRecordByColumn(Object setValue1, Object setValue2,Object setValue3,Object setValue4,Object setValue5,Object setValue6,Object setValue7,Object setValue8,Object setValue9,Object setValue10,Object setValue11,Object setValue12,Object setValue13,Object setValue14,Object setValue15, int whereColumnIndex, Object whereColumnValue) {
        ArrayList<DBParameter> parameterList=new ArrayList<DBParameter>();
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
        parameterList.add(new DBParameter(whereColumnValue));
        return updateRecordByColumn(whereColumnIndex, parameterList);
    }

    /**
     * Sixteen set values. The list holds 17 entries, with whereColumnValue at index 16. The
     * argument just before it must convert to int or the call will not bind here.
     */
    protected DAOResult updateRecordByColumn(Object setValue1, Object setValue2,Object setValue3,Object setValue4,Object setValue5,Object setValue6,Object setValue7,Object setValue8,Object setValue9,Object setValue10,Object setValue11,Object setValue12,Object setValue13,Object setValue14,Object setValue15,Object setValue16, int whereColumnIndex, Object whereColumnValue) {
        ArrayList<DBParameter> parameterList=new ArrayList<DBParameter>();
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
        parameterList.add(new DBParameter(whereColumnValue));
        return updateRecordByColumn(whereColumnIndex, parameterList);
    }

    /**
     * Seventeen set values. The list holds 18 entries, with whereColumnValue at index 17.
     */
    protected DAOResult updateRecordByColumn(Object setValue1, Object setValue2,Object setValue3,Object setValue4,Object setValue5,Object setValue6,Object setValue7,Object setValue8,Object setValue9,Object setValue10,Object setValue11,Object setValue12,Object setValue13,Object setValue14,Object setValue15,Object setValue16,Object setValue17, int whereColumnIndex, Object whereColumnValue) {
        ArrayList<DBParameter> parameterList=new ArrayList<DBParameter>();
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
        parameterList.add(new DBParameter(whereColumnValue));
        return updateRecordByColumn(whereColumnIndex, parameterList);
    }

    /**
     * Eighteen set values. The list holds 19 entries, with whereColumnValue at index 18.
     */
    protected DAOResult updateRecordByColumn(Object setValue1, Object setValue2,Object setValue3,Object setValue4,Object setValue5,Object setValue6,Object setValue7,Object setValue8,Object setValue9,Object setValue10,Object setValue11,Object setValue12,Object setValue13,Object setValue14,Object setValue15,Object setValue16,Object setValue17,Object setValue18, int whereColumnIndex, Object whereColumnValue) {
        ArrayList<DBParameter> parameterList=new ArrayList<DBParameter>();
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
        parameterList.add(new DBParameter(whereColumnValue));
        return updateRecordByColumn(whereColumnIndex, parameterList);
    }

    /**
     * Nineteen set values. The list holds 20 entries, with whereColumnValue at index 19.
     */
    protected DAOResult updateRecordByColumn(Object setValue1, Object setValue2,Object setValue3,Object setValue4,Object setValue5,Object setValue6,Object setValue7,Object setValue8,Object setValue9,Object setValue10,Object setValue11,Object setValue12,Object setValue13,Object setValue14,Object setValue15,Object setValue16,Object setValue17,Object setValue18,Object setValue19, int whereColumnIndex, Object whereColumnValue) {
        ArrayList<DBParameter> parameterList=new ArrayList<DBParameter>();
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
        parameterList.add(new DBParameter(whereColumnValue));
        return updateRecordByColumn(whereColumnIndex, parameterList);
    }

    /**
     * Twenty set values. The list holds 21 entries: setValue1 to setValue20 at indexes 0 to 19,
     * and whereColumnValue at index 20.
     */
    protected DAOResult updateRecordByColumn(Object setValue1, Object setValue2,Object setValue3,Object setValue4,Object setValue5,Object setValue6,Object setValue7,Object setValue8,Object setValue9,Object setValue10,Object setValue11,Object setValue12,Object setValue13,Object setValue14,Object setValue15,Object setValue16,Object setValue17,Object setValue18,Object setValue19,Object setValue20, int whereColumnIndex, Object whereColumnValue) {
        ArrayList<DBParameter> parameterList=new ArrayList<DBParameter>();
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
        parameterList.add(new DBParameter(whereColumnValue));
        return updateRecordByColumn(whereColumnIndex, parameterList);
    }

    /**
     * Twenty-one set values. The list holds 22 entries, with whereColumnValue at index 21.
     */
    protected DAOResult updateRecordByColumn(Object setValue1, Object setValue2,Object setValue3,Object setValue4,Object setValue5,Object setValue6,Object setValue7,Object setValue8,Object setValue9,Object setValue10,Object setValue11,Object setValue12,Object setValue13,Object setValue14,Object setValue15,Object setValue16,Object setValue17,Object setValue18,Object setValue19,Object setValue20,Object setValue21, int whereColumnIndex, Object whereColumnValue) {
        ArrayList<DBParameter> parameterList=new ArrayList<DBParameter>();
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
        parameterList.add(new DBParameter(whereColumnValue));
        return updateRecordByColumn(whereColumnIndex, parameterList);
    }

    /**
     * Twenty-two set values. The list holds 23 entries, with whereColumnValue at index 22.
     */
    protected DAOResult updateRecordByColumn(Object setValue1, Object setValue2,Object setValue3,Object setValue4,Object setValue5,Object setValue6,Object setValue7,Object setValue8,Object setValue9,Object setValue10,Object setValue11,Object setValue12,Object setValue13,Object setValue14,Object setValue15,Object setValue16,Object setValue17,Object setValue18,Object setValue19,Object setValue20,Object setValue21,Object setValue22, int whereColumnIndex, Object whereColumnValue) {
        ArrayList<DBParameter> parameterList=new ArrayList<DBParameter>();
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
        parameterList.add(new DBParameter(whereColumnValue));
        return updateRecordByColumn(whereColumnIndex, parameterList);
    }

    /**
     * Twenty-three set values. The list holds 24 entries, with whereColumnValue at index 23.
     */
    protected DAOResult updateRecordByColumn(Object setValue1, Object setValue2,Object setValue3,Object setValue4,Object setValue5,Object setValue6,Object setValue7,Object setValue8,Object setValue9,Object setValue10,Object setValue11,Object setValue12,Object setValue13,Object setValue14,Object setValue15,Object setValue16,Object setValue17,Object setValue18,Object setValue19,Object setValue20,Object setValue21,Object setValue22,Object setValue23, int whereColumnIndex, Object whereColumnValue) {
        ArrayList<DBParameter> parameterList=new ArrayList<DBParameter>();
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
        parameterList.add(new DBParameter(whereColumnValue));
        return updateRecordByColumn(whereColumnIndex, parameterList);
    }

    /**
     * Twenty-four set values. The list holds 25 entries, with whereColumnValue at index 24.
     */
    protected DAOResult updateRecordByColumn(Object setValue1, Object setValue2,Object setValue3,Object setValue4,Object setValue5,Object setValue6,Object setValue7,Object setValue8,Object setValue9,Object setValue10,Object setValue11,Object setValue12,Object setValue13,Object setValue14,Object setValue15,Object setValue16,Object setValue17,Object setValue18,Object setValue19,Object setValue20,Object setValue21,Object setValue22,Object setValue23,Object setValue24, int whereColumnIndex, Object whereColumnValue) {
        ArrayList<DBParameter> parameterList=new ArrayList<DBParameter>();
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
        parameterList.add(new DBParameter(whereColumnValue));
        return updateRecordByColumn(whereColumnIndex, parameterList);
    }

    /**
     * Largest overload declared in this class: 25 set values give 26 entries, with
     * whereColumnValue at index 25. A call with more values before the int argument matches none
     * of the overloads declared here.
     */
    protected DAOResult updateRecordByColumn(Object setValue1, Object setValue2,Object setValue3,Object setValue4,Object setValue5,Object setValue6,Object setValue7,Object setValue8,Object setValue9,Object setValue10,Object setValue11,Object setValue12,Object setValue13,Object setValue14,Object setValue15,Object setValue16,Object setValue17,Object setValue18,Object setValue19,Object setValue20,Object setValue21,Object setValue22,Object setValue23,Object setValue24,Object setValue25, int whereColumnIndex, Object whereColumnValue) {
        ArrayList<DBParameter> parameterList=new ArrayList<DBParameter>();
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
        parameterList.add(new DBParameter(whereColumnValue));
        return updateRecordByColumn(whereColumnIndex, parameterList);
    }

}
