package com.bridatec.db;

import java.util.ArrayList;

/**
 * Adds fixed-arity update overloads for 26 to 31, 37 and 43 set values, and primary-key shortcuts
 * for 3 to 10 set values. Every column overload reduces its arguments to one ordered list and
 * hands it to updateRecordByColumn(int, ArrayList) together with the where-column index. The class
 * keeps no state of its own.
 */
public class DAO extends OldDAO {

	/**
	 * update record by the column index and value, only for several parameters
	 * 
	 * @param setValue25 - updated value of column 25
	 * @param setValue26 - updated value of column 26
	 * @param whereColumnIndex - the index of the where column (0 represents the primary key)
	 * @param whereColumnValue - the value of the where column
	 * 
	 * @return - one updating result
	 */
	protected DAOResult updateRecordByColumn(Object setValue1, Object setValue2, Object setValue3, 
			Object setValue4, Object setValue5, Object setValue6, Object setValue7, Object setValue8, 
			Object setValue9, Object setValue10, Object setValue11, Object setValue12, 
			Object setValue13, Object setValue14, Object setValue15, Object setValue16, 
			Object setValue17, Object setValue18, Object setValue19, Object setValue20, 
			Object setValue21, Object setValue22, Object setValue23, Object setValue24, 
			Object setValue25, Object setValue26, 
			int whereColumnIndex, Object whereColumnValue)
	{
		// The list position is the only thing that links a value to its column: setValueN goes in
		// at index N-1. All parameters are Object, so the compiler cannot catch swapped arguments
		// or reordered add calls. Either one silently writes values into the wrong columns.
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
		// Together with the next line this closes the set part of the list. For this overload that
		// is 26 entries, indexes 0 to 25, before the where value is appended.
		parameterList.add(new DBParameter(setValue25));
		parameterList.add(new DBParameter(setValue26));
		// The where value must be the last entry, after every set value. The index of the where
		// column is not in the list and travels as a separate int. With 26 set values the list
		// ends up with 27 entries, and the where value sits at index 26.
		parameterList.add(new DBParameter(whereColumnValue));
		// Passing whereColumnIndex as a plain int selects the list-taking overload, not any of the
		// Object-parameter overloads in this class. The list holds one more entry than there are
		// set values.
		return updateRecordByColumn(whereColumnIndex, parameterList);
	}

	/**
	 * update record by the column index and value, only for several parameters
	 * 
	 * @param setValue26 - updated value of column 26
	 * @param setValue27 - updated value of column 27
	 * @param whereColumnIndex - the index of the where column (0 represents the primary key)
	 * @param whereColumnValue - the value of the where column
	 * 
	 * @return - one updating result
	 */
	protected DAOResult updateRecordByColumn(Object setValue1, Object setValue2, Object setValue3, 
			Object setValue4, Object setValue5, Object setValue6, Object setValue7, Object setValue8, 
			Object setValue9, Object setValue10, Object setValue11, Object setValue12, 
			Object setValue13, Object setValue14, Object setValue15, Object setValue16, 
			Object setValue17, Object setValue18, Object setValue19, Object setValue20, 
			Object setValue21, Object setValue22, Object setValue23, Object setValue24, 
			Object setValue25, Object setValue26, Object setValue27, 
			int whereColumnIndex, Object whereColumnValue)
	{
		// Same layout as the 26-value overload, with one more set column. setValue27 goes in at
		// index 26, and the where value moves to index 27.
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
		// Appended last so the set values keep indexes 0 to 26. The resulting list has 28 entries.
		parameterList.add(new DBParameter(whereColumnValue));
		return updateRecordByColumn(whereColumnIndex, parameterList);
	}

	/**
	 * update record by the column index and value, only for several parameters
	 * 
	 * @param setValue27 - updated value of column 27
	 * @param setValue28 - updated value of column 28
	 * @param whereColumnIndex - the index of the where column (0 represents the primary key)
	 * @param whereColumnValue - the value of the where column
	 * 
	 * @return - one updating result
	 */
	protected DAOResult updateRecordByColumn(Object setValue1, Object setValue2, Object setValue3, 
			Object setValue4, Object setValue5, Object setValue6, Object setValue7, Object setValue8, 
			Object setValue9, Object setValue10, Object setValue11, Object setValue12, 
			Object setValue13, Object setValue14, Object setValue15, Object setValue16, 
			Object setValue17, Object setValue18, Object setValue19, Object setValue20, 
			Object setValue21, Object setValue22, Object setValue23, Object setValue24, 
			Object setValue25, Object setValue26, Object setValue27, Object setValue28, 
			int whereColumnIndex, Object whereColumnValue)
	{
		// Same pattern for 28 set values. Each setValueN is stored at index N-1, and the order of
		// the add calls must match the order of the parameters.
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
		// The where value closes the list at index 28, giving 29 entries in total.
		parameterList.add(new DBParameter(whereColumnValue));
		return updateRecordByColumn(whereColumnIndex, parameterList);
	}

	/**
	 * update record by the column index and value, only for several parameters
	 * 
	 * @param setValue28 - updated value of column 28
	 * @param setValue29 - updated value of column 29
	 * @param whereColumnIndex - the index of the where column (0 represents the primary key)
	 * @param whereColumnValue - the value of the where column
	 * 
	 * @return - one updating result
	 */
	protected DAOResult updateRecordByColumn(Object setValue1, Object setValue2, Object setValue3, 
			Object setValue4, Object setValue5, Object setValue6, Object setValue7, Object setValue8, 
			Object setValue9, Object setValue10, Object setValue11, Object setValue12, 
			Object setValue13, Object setValue14, Object setValue15, Object setValue16, 
			Object setValue17, Object setValue18, Object setValue19, Object setValue20, 
			Object setValue21, Object setValue22, Object setValue23, Object setValue24, 
			Object setValue25, Object setValue26, Object setValue27, Object setValue28, 
			Object setValue29, 
			int whereColumnIndex, Object whereColumnValue)
	{
		// Same pattern for 29 set values. Inserting or dropping a line here shifts every later
		// column by one position.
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
		// The where value lands at index 29. The list passed on holds 30 entries.
		parameterList.add(new DBParameter(whereColumnValue));
		return updateRecordByColumn(whereColumnIndex, parameterList);
	}

	/**
	 * update record by the column index and value, only for several parameters
	 * 
	 * @param setValue29 - updated value of column 29
	 * @param setValue30 - updated value of column 30
	 * @param whereColumnIndex - the index of the where column (0 represents the primary key)
	 * @param whereColumnValue - the value of the where column
	 * 
	 * @return - one updating result
	 */
	protected DAOResult updateRecordByColumn(Object setValue1, Object setValue2, Object setValue3, 
			Object setValue4, Object setValue5, Object setValue6, Object setValue7, Object setValue8, 
			Object setValue9, Object setValue10, Object setValue11, Object setValue12, 
			Object setValue13, Object setValue14, Object setValue15, Object setValue16, 
			Object setValue17, Object setValue18, Object setValue19, Object setValue20, 
			Object setValue21, Object setValue22, Object setValue23, Object setValue24, 
			Object setValue25, Object setValue26, Object setValue27, Object setValue28, 
			Object setValue29, Object setValue30, 
			int whereColumnIndex, Object whereColumnValue)
	{
		// Same pattern for 30 set values, stored at indexes 0 to 29.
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
		// The where value is entry 31, at index 30.
		parameterList.add(new DBParameter(whereColumnValue));
		return updateRecordByColumn(whereColumnIndex, parameterList);
	}

	/**
	 * update record by the column index and value, only for several parameters
	 * 
	 * @param setValue30 - updated value of column 30
	 * @param setValue31 - updated value of column 31
	 * @param whereColumnIndex - the index of the where column (0 represents the primary key)
	 * @param whereColumnValue - the value of the where column
	 * 
	 * @return - one updating result
	 */
	protected DAOResult updateRecordByColumn(Object setValue1, Object setValue2, Object setValue3, 
			Object setValue4, Object setValue5, Object setValue6, Object setValue7, Object setValue8, 
			Object setValue9, Object setValue10, Object setValue11, Object setValue12, 
			Object setValue13, Object setValue14, Object setValue15, Object setValue16, 
			Object setValue17, Object setValue18, Object setValue19, Object setValue20, 
			Object setValue21, Object setValue22, Object setValue23, Object setValue24, 
			Object setValue25, Object setValue26, Object setValue27, Object setValue28, 
			Object setValue29, Object setValue30, Object setValue31, 
			int whereColumnIndex, Object whereColumnValue)
	{
		// Same pattern for 31 set values, stored at indexes 0 to 30.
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
		// The where value is entry 32, at index 31.
		parameterList.add(new DBParameter(whereColumnValue));
		return updateRecordByColumn(whereColumnIndex, parameterList);
	}

	/**
	 * update record by the column index and value, only for several parameters
	 * 
	 * @param setValue34 - updated value of column 34
	 * @param setValue35 - updated value of column 35
	 * @param setValue36 - updated value of column 36
	 * @param setValue37 - updated value of column 37
	 * @param whereColumnIndex - the index of the where column (0 represents the primary key)
	 * @param whereColumnValue - the value of the where column
	 * 
	 * @return - one updating result
	 */
	protected DAOResult updateRecordByColumn(Object setValue1, Object setValue2, Object setValue3, 
			Object setValue4, Object setValue5, Object setValue6, Object setValue7, Object setValue8, 
			Object setValue9, Object setValue10, Object setValue11, Object setValue12, 
			Object setValue13, Object setValue14, Object setValue15, Object setValue16, 
			Object setValue17, Object setValue18, Object setValue19, Object setValue20, 
			Object setValue21, Object setValue22, Object setValue23, Object setValue24, 
			Object setValue25, Object setValue26, Object setValue27, Object setValue28, 
			Object setValue29, Object setValue30, Object setValue31, Object setValue32, 
			Object setValue33, Object setValue34, Object setValue35, Object setValue36, 
			Object setValue37, 
			int whereColumnIndex, Object whereColumnValue)
	{
		// This overload takes 37 set values, so it covers columns 1 to 37 even though its doc
		// lists only a few of them. Each setValueN still goes to index N-1.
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
		// The where value is entry 38, at index 37.
		parameterList.add(new DBParameter(whereColumnValue));
		return updateRecordByColumn(whereColumnIndex, parameterList);
	}

	/**
	 * update record by the column index and value, only for several parameters
	 * 
	 * @param setValue43 - updated value of column 43
	 * @param whereColumnIndex - the index of the where column (0 represents the primary key)
	 * @param whereColumnValue - the value of the where column
	 * 
	 * @return - one updating result
	 */
	protected DAOResult updateRecordByColumn(Object setValue1, Object setValue2, Object setValue3, 
			Object setValue4, Object setValue5, Object setValue6, Object setValue7, Object setValue8, 
			Object setValue9, Object setValue10, Object setValue11, Object setValue12, 
			Object setValue13, Object setValue14, Object setValue15, Object setValue16, 
			Object setValue17, Object setValue18, Object setValue19, Object setValue20, 
			Object setValue21, Object setValue22, Object setValue23, Object setValue24, 
			Object setValue25, Object setValue26, Object setValue27, Object setValue28, 
			Object setValue29, Object setValue30, Object setValue31, Object setValue32, 
			Object setValue33, Object setValue34, Object setValue35, Object setValue36, 
			Object setValue37, Object setValue38, Object setValue39, Object setValue40, 
			Object setValue41, Object setValue42, Object setValue43, 
			int whereColumnIndex, Object whereColumnValue)
	{
		// The widest overload here, with 43 set values at indexes 0 to 42. Its doc lists only the
		// last parameter, but every one of them is added in order.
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
		parameterList.add(new DBParameter(setValue43));
		// The where value is entry 44, at index 43.
		parameterList.add(new DBParameter(whereColumnValue));
		// The same delegation as in every column overload. Only the list length differs, and it is
		// always the number of set values plus one.
		return updateRecordByColumn(whereColumnIndex, parameterList);
	}

	/**
	 * update record by the primary key
	 *
	 * @param setValue1 - updated value of column 1
	 * @param setValue2 - updated value of column 2
	 * @param setValue3 - updated value of column 3
	 * @param pkColumnValue - the value of primary key column
	 *
	 * @return - one updating result
	 */
	protected DAOResult updateRecordByPK(Object setValue1, Object setValue2, Object setValue3,
										 Object pkColumnValue)
	{
		// Delegates with where-column index 0, which matches the primary key. For example,
		// updateRecordByPK(a, b, c, id) becomes updateRecordByColumn(a, b, c, 0, id). The 0 must
		// stay an int literal in this exact position so that the call keeps resolving to the
		// overload shaped as set values, int, where value.
		return updateRecordByColumn(setValue1, setValue2, setValue3, 0, pkColumnValue);
	}

	/**
	 * update record by the primary key
	 *
	 * @param setValue1 - updated value of column 1
	 * @param setValue2 - updated value of column 2
	 * @param setValue3 - updated value of column 3
	 * @param setValue4 - updated value of column 4
	 * @param pkColumnValue - the value of primary key column
	 *
	 * @return - one updating result
	 */
	protected DAOResult updateRecordByPK(Object setValue1, Object setValue2, Object setValue3, Object setValue4,
										 Object pkColumnValue)
	{
		// The same delegation for four set values. updateRecordByPK(a, b, c, d, id) becomes
		// updateRecordByColumn(a, b, c, d, 0, id). The primary-key value always goes last, after
		// the 0.
		return updateRecordByColumn(setValue1, setValue2, setValue3, setValue4, 0, pkColumnValue);
	}

	/**
	 * update record by the primary key
	 *
	 * @param setValue1 - updated value of column 1
	 * @param setValue2 - updated value of column 2
	 * @param setValue3 - updated value of column 3
	 * @param setValue4 - updated value of column 4
	 * @param setValue5 - updated value of column 5
	 * @param pkColumnValue - the value of primary key column
	 *
	 * @return - one updating result
	 */
	protected DAOResult updateRecordByPK(Object setValue1, Object setValue2, Object setValue3, Object setValue4,
										 Object setValue5, Object pkColumnValue)
	{
		// Five set values, then index 0, then the key value. The call has seven arguments, so it
		// resolves to a seven-parameter column overload.
		return updateRecordByColumn(setValue1, setValue2, setValue3, setValue4, setValue5, 0, pkColumnValue);
	}

	/**
	 * update record by the primary key
	 *
	 * @param setValue1 - updated value of column 1
	 * @param setValue2 - updated value of column 2
	 * @param setValue3 - updated value of column 3
	 * @param setValue4 - updated value of column 4
	 * @param setValue5 - updated value of column 5
	 * @param setValue6 - updated value of column 6
	 * @param pkColumnValue - the value of primary key column
	 *
	 * @return - one updating result
	 */
	protected DAOResult updateRecordByPK(Object setValue1, Object setValue2, Object setValue3, Object setValue4,
										 Object setValue5, Object setValue6, Object pkColumnValue)
	{
		// Six set values followed by index 0 and the key value, eight arguments in total. The set
		// values are passed in the caller's order and never reordered.
		return updateRecordByColumn(setValue1, setValue2, setValue3, setValue4, setValue5, setValue6, 0, pkColumnValue);
	}

	/**
	 * update record by the primary key
	 *
	 * @param setValue1 - updated value of column 1
	 * @param setValue2 - updated value of column 2
	 * @param setValue3 - updated value of column 3
	 * @param setValue4 - updated value of column 4
	 * @param setValue5 - updated value of column 5
	 * @param setValue6 - updated value of column 6
	 * @param setValue7 - updated value of column 7
	 * @param pkColumnValue - the value of primary key column
	 *
	 * @return - one updating result
	 */
	protected DAOResult updateRecordByPK(Object setValue1, Object setValue2, Object setValue3, Object setValue4,
										 Object setValue5, Object setValue6, Object setValue7, Object pkColumnValue)
	{
		// Seven set values followed by index 0 and the key value, nine arguments in total.
		return updateRecordByColumn(setValue1, setValue2, setValue3, setValue4, setValue5, setValue6, setValue7, 0, pkColumnValue);
	}

	/**
	 * update record by the primary key
	 *
	 * @param setValue1 - updated value of column 1
	 * @param setValue2 - updated value of column 2
	 * @param setValue3 - updated value of column 3
	 * @param setValue4 - updated value of column 4
	 * @param setValue5 - updated value of column 5
	 * @param setValue6 - updated value of column 6
	 * @param setValue7 - updated value of column 7
	 * @param setValue8 - updated value of column 8
	 * @param pkColumnValue - the value of primary key column
	 *
	 * @return - one updating result
	 */
	protected DAOResult updateRecordByPK(Object setValue1, Object setValue2, Object setValue3, Object setValue4,
										 Object setValue5, Object setValue6, Object setValue7, Object setValue8,
										 Object pkColumnValue)
	{
		// Eight set values followed by index 0 and the key value, ten arguments in total.
		return updateRecordByColumn(setValue1, setValue2, setValue3, setValue4, setValue5, setValue6, setValue7, setValue8, 0, pkColumnValue);
	}

	/**
	 * update record by the primary key
	 *
	 * @param setValue1 - updated value of column 1
	 * @param setValue2 - updated value of column 2
	 * @param setValue3 - updated value of column 3
	 * @param setValue4 - updated value of column 4
	 * @param setValue5 - updated value of column 5
	 * @param setValue6 - updated value of column 6
	 * @param setValue7 - updated value of column 7
	 * @param setValue8 - updated value of column 8
	 * @param setValue9 - updated value of column 9
	 * @param pkColumnValue - the value of primary key column
	 *
	 * @return - one updating result
	 */
	protected DAOResult updateRecordByPK(Object setValue1, Object setValue2, Object setValue3, Object setValue4,
										 Object setValue5, Object setValue6, Object setValue7, Object setValue8,
										 Object setValue9, Object pkColumnValue)
	{
		// Nine set values followed by index 0 and the key value, eleven arguments in total.
		return updateRecordByColumn(setValue1, setValue2, setValue3, setValue4, setValue5, setValue6, setValue7, setValue8, setValue9, 0, pkColumnValue);
	}

	/**
	 * update record by the primary key
	 *
	 * @param setValue1 - updated value of column 1
	 * @param setValue2 - updated value of column 2
	 * @param setValue3 - updated value of column 3
	 * @param setValue4 - updated value of column 4
	 * @param setValue5 - updated value of column 5
	 * @param setValue6 - updated value of column 6
	 * @param setValue7 - updated value of column 7
	 * @param setValue8 - updated value of column 8
	 * @param setValue9 - updated value of column 9
	 * @param setValue10 - updated value of column 10
	 * @param pkColumnValue - the value of primary key column
	 *
	 * @return - one updating result
	 */
	protected DAOResult updateRecordByPK(Object setValue1, Object setValue2, Object setValue3, Object setValue4,
										 Object setValue5, Object setValue6, Object setValue7, Object setValue8,
										 Object setValue9, Object setValue10, Object pkColumnValue)
	{
		// Ten set values followed by index 0 and the key value, twelve arguments in total. Each
		// primary-key overload forwards exactly its own count of set values, so arity decides
		// which column overload runs.
		return updateRecordByColumn(setValue1, setValue2, setValue3, setValue4, setValue5, setValue6, setValue7, setValue8, setValue9, setValue10, 0, pkColumnValue);
	}
}
