package com.bridatec.db;

import java.util.ArrayList;
import java.util.Date;

/**
 * Data access helper whose update methods bind values purely by position. Java picks each overload
 * at compile time from the static types of its arguments. Moving an int to another slot, or adding
 * one value, therefore selects a different overload, or none at all.
 */
public class OldDAO {
	/**
	 * Runs every statement built here. It must be assigned before any update method is called,
	 * because each one calls it directly.
	 */
	protected IDB db;
	/**
	 * Only the first entry is read, as the WHERE column of every updateRecordByPK overload. An
	 * empty array makes those calls throw ArrayIndexOutOfBoundsException, and a null one throws
	 * NullPointerException.
	 */
	protected String[] pkColumnNameList;

	/**
	 * Runs the shared UPDATE statement, limited to rows where whereColumnName equals
	 * whereColumnValue. Sixteen set values plus the where value make 17 bound parameters. The text
	 * from getUpdateRecordSQL must therefore hold exactly 16 placeholders ahead of the appended
	 * "=?". In this form the int is the 11th value.
	 */
	public DAOResult updateRecordByColumn(String setColumnValue1,
			String setColumnValue2, String setColumnValue3,
			String setColumnValue4, String setColumnValue5,
			String setColumnValue6, String setColumnValue7,
			String setColumnValue8, String setColumnValue9,
			String setColumnValue10, int setColumnValue11,
			String setColumnValue12, String setColumnValue13,
			String setColumnValue14, String setColumnValue15,
			Date setColumnValue16, String whereColumnName, String whereColumnValue) {
		// The WHERE clause is appended after the SET part, so its placeholder comes last in the
		// finished statement.
		StringBuffer sqlSB = new StringBuffer();
		sqlSB.append(this.getUpdateRecordSQL());
		sqlSB.append(" WHERE ");
		// The column name becomes part of the statement text, not a bound value, so it must be a
		// plain column name. Only whereColumnValue travels as a parameter.
		sqlSB.append(whereColumnName);
		sqlSB.append("=?");
		// List order is placeholder order: entry n binds to the n-th "?" in the statement.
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
		// The int is boxed to Integer before wrapping, so this placeholder receives a number
		// rather than text.
		parameterList.add(new DBParameter(Integer.valueOf(setColumnValue11)));
		parameterList.add(new DBParameter(setColumnValue12));
		parameterList.add(new DBParameter(setColumnValue13));
		parameterList.add(new DBParameter(setColumnValue14));
		parameterList.add(new DBParameter(setColumnValue15));
		parameterList.add(new DBParameter(setColumnValue16));
		// This must stay last, because it binds to the "=?" appended above. Moving it ahead of the
		// set values would shift every value one column over.
		parameterList.add(new DBParameter(whereColumnValue));
		DBResult dbResult = db.update(sqlSB.toString(), parameterList);
		return new DAOResult(dbResult);
	}

	/**
	 * Same pattern with twelve String values and a Date. Thirteen set values plus the where value
	 * make 14 parameters, so the statement must hold 13 placeholders before the WHERE one.
	 */
	public DAOResult updateRecordByColumn(String setColumnValue1,
			String setColumnValue2, String setColumnValue3,
			String setColumnValue4, String setColumnValue5,
			String setColumnValue6, String setColumnValue7,
			String setColumnValue8, String setColumnValue9,
			String setColumnValue10, String setColumnValue11,
			String setColumnValue12, Date setColumnValue13,
			String whereColumnName, String whereColumnValue) {
		StringBuffer sqlSB = new StringBuffer();
		sqlSB.append(this.getUpdateRecordSQL());
		sqlSB.append(" WHERE ");
		sqlSB.append(whereColumnName);
		sqlSB.append("=?");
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
		parameterList.add(new DBParameter(setColumnValue11));
		parameterList.add(new DBParameter(setColumnValue12));
		parameterList.add(new DBParameter(setColumnValue13));
		// Added last to match the trailing WHERE placeholder.
		parameterList.add(new DBParameter(whereColumnValue));
		DBResult dbResult = db.update(sqlSB.toString(), parameterList);
		return new DAOResult(dbResult);
	}

	/**
	 * This differs from the first 16-value overload only in where the int sits: 13th here, 11th
	 * there. A caller with an int in the 11th slot reaches the other method, and the two must not
	 * be confused when editing either one.
	 */
	public DAOResult updateRecordByColumn(String setColumnValue1,
			String setColumnValue2, String setColumnValue3,
			String setColumnValue4, String setColumnValue5,
			String setColumnValue6, String setColumnValue7,
			String setColumnValue8, String setColumnValue9,
			String setColumnValue10, String setColumnValue11,
			String setColumnValue12, int setColumnValue13,
			String setColumnValue14, String setColumnValue15,
			Date setColumnValue16, String whereColumnName, String whereColumnValue) {
		StringBuffer sqlSB = new StringBuffer();
		sqlSB.append(this.getUpdateRecordSQL());
		sqlSB.append(" WHERE ");
		sqlSB.append(whereColumnName);
		sqlSB.append("=?");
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
		parameterList.add(new DBParameter(setColumnValue11));
		parameterList.add(new DBParameter(setColumnValue12));
		// Boxed like the int in the first overload, but here it fills the 13th placeholder.
		parameterList.add(new DBParameter(Integer.valueOf(setColumnValue13)));
		parameterList.add(new DBParameter(setColumnValue14));
		parameterList.add(new DBParameter(setColumnValue15));
		parameterList.add(new DBParameter(setColumnValue16));
		// Added last to match the trailing WHERE placeholder.
		parameterList.add(new DBParameter(whereColumnValue));
		DBResult dbResult = db.update(sqlSB.toString(), parameterList);
		return new DAOResult(dbResult);
	}

	/**
	 * Updates the row whose first primary key column equals pkValue. It forwards to the
	 * updateRecordByColumn overload whose parameter types match, in the same order. Any further
	 * key columns in pkColumnNameList are left out of the WHERE clause, so on a composite key this
	 * can touch several rows.
	 */
	public DAOResult updateRecordByPK(int setColumnValue1, int setColumnValue2,
			Date setColumnValue3, float setColumnValue4,
			Date setColumnValue5, Date setColumnValue6, int pkValue) {
		return updateRecordByColumn(setColumnValue1, setColumnValue2,
				setColumnValue3, setColumnValue4, setColumnValue5,
				setColumnValue6, pkColumnNameList[0], pkValue);
	}
	/**
	 * An int key, like the forms around it. It is handed on unchanged as the WHERE value, and the
	 * called overload is the one whose last parameter is an int.
	 */
	public DAOResult updateRecordByPK(int setColumnValue1, String setColumnValue2,
			int setColumnValue3, int setColumnValue4, float setColumnValue5,
			float setColumnValue6, Date setColumnValue7, Date setColumnValue8, int pkValue) {
		return updateRecordByColumn(setColumnValue1, setColumnValue2,
				setColumnValue3, setColumnValue4, setColumnValue5,
				setColumnValue6, setColumnValue7, setColumnValue8, pkColumnNameList[0], pkValue);
	}
	public DAOResult updateRecordByPK(int setColumnValue1, String setColumnValue2,
			String setColumnValue3, String setColumnValue4, Date setColumnValue5,
			Date setColumnValue6, int pkValue) {
		return updateRecordByColumn(setColumnValue1, setColumnValue2,
				setColumnValue3, setColumnValue4, setColumnValue5,
				setColumnValue6, pkColumnNameList[0], pkValue);
	}
	public DAOResult updateRecordByPK(String setColumnValue1, int setColumnValue2,
			int setColumnValue3, float setColumnValue4, float setColumnValue5,
			Date setColumnValue6, Date setColumnValue7, int pkValue) {
		return updateRecordByColumn(setColumnValue1, setColumnValue2,
				setColumnValue3, setColumnValue4, setColumnValue5,
				setColumnValue6, setColumnValue7, pkColumnNameList[0], pkValue);
	}
	/**
	 * From here on the key is a String, where the four forms above take an int. Either way it is
	 * handed on unchanged as the WHERE value.
	 */
	public DAOResult updateRecordByPK(String setColumnValue1, String setColumnValue2,
			Date setColumnValue3, Date setColumnValue4, int setColumnValue5,
			String setColumnValue6, Date setColumnValue7, String pkValue) {
		return updateRecordByColumn(setColumnValue1, setColumnValue2,
				setColumnValue3, setColumnValue4, setColumnValue5,
				setColumnValue6, setColumnValue7, pkColumnNameList[0], pkValue);
	}
	public DAOResult updateRecordByPK(String setColumnValue1, String setColumnValue2,
			float setColumnValue3, Date setColumnValue4, String setColumnValue5,
			Date setColumnValue6, String pkValue) {
		return updateRecordByColumn(setColumnValue1, setColumnValue2,
				setColumnValue3, setColumnValue4, setColumnValue5,
				setColumnValue6, pkColumnNameList[0], pkValue);
	}
	/**
	 * The floats in the 3rd and 4th slots steer this call to a different updateRecordByColumn
	 * overload than the 10-value form taking only one float.
	 */
	public DAOResult updateRecordByPK(String setColumnValue1, String setColumnValue2,
			float setColumnValue3, float setColumnValue4, String setColumnValue5,
			Date setColumnValue6, int setColumnValue7, String setColumnValue8,
			String setColumnValue9, Date setColumnValue10, String pkValue) {
		return updateRecordByColumn(setColumnValue1, setColumnValue2,
				setColumnValue3, setColumnValue4, setColumnValue5,
				setColumnValue6, setColumnValue7, setColumnValue8, setColumnValue9,
				setColumnValue10, pkColumnNameList[0], pkValue);
	}
	public DAOResult updateRecordByPK(String setColumnValue1, String setColumnValue2,
			int setColumnValue3, Date setColumnValue4, Date setColumnValue5,
			int setColumnValue6, String setColumnValue7, Date setColumnValue8, String pkValue) {
		return updateRecordByColumn(setColumnValue1, setColumnValue2,
				setColumnValue3, setColumnValue4, setColumnValue5,
				setColumnValue6, setColumnValue7, setColumnValue8,
				pkColumnNameList[0], pkValue);
	}
	public DAOResult updateRecordByPK(String setColumnValue1, String setColumnValue2,
			int setColumnValue3, Date setColumnValue4, String setColumnValue5,
			String setColumnValue6, Date setColumnValue7, String pkValue) {
		return updateRecordByColumn(setColumnValue1, setColumnValue2,
				setColumnValue3, setColumnValue4, setColumnValue5,
				setColumnValue6, setColumnValue7, pkColumnNameList[0], pkValue);
	}
	public DAOResult updateRecordByPK(String setColumnValue1, String setColumnValue2,
			int setColumnValue3, int setColumnValue4, String setColumnValue5,
			String setColumnValue6, Date setColumnValue7, String pkValue) {
		return updateRecordByColumn(setColumnValue1, setColumnValue2,
				setColumnValue3, setColumnValue4, setColumnValue5,
				setColumnValue6, setColumnValue7, pkColumnNameList[0], pkValue);
	}
	public DAOResult updateRecordByPK(String setColumnValue1, String setColumnValue2,
			int setColumnValue3, String setColumnValue4, Date setColumnValue5,
			String pkValue) {
		return updateRecordByColumn(setColumnValue1, setColumnValue2,
				setColumnValue3, setColumnValue4, setColumnValue5,
				pkColumnNameList[0], pkValue);
	}
	public DAOResult updateRecordByPK(String setColumnValue1, String setColumnValue2,
			int setColumnValue3, String setColumnValue4, int setColumnValue5,
			Date setColumnValue6, String setColumnValue7, String setColumnValue8,
			Date setColumnValue9, String pkValue) {
		return updateRecordByColumn(setColumnValue1, setColumnValue2,
				setColumnValue3, setColumnValue4, setColumnValue5,
				setColumnValue6, setColumnValue7, setColumnValue8, setColumnValue9,
				pkColumnNameList[0], pkValue);
	}
	public DAOResult updateRecordByPK(String setColumnValue1, String setColumnValue2,
			int setColumnValue3, String setColumnValue4, int setColumnValue5,
			int setColumnValue6, String setColumnValue7, String setColumnValue8,
			Date setColumnValue9, String pkValue) {
		return updateRecordByColumn(setColumnValue1, setColumnValue2,
				setColumnValue3, setColumnValue4, setColumnValue5,
				setColumnValue6, setColumnValue7, setColumnValue8, setColumnValue9,
				pkColumnNameList[0], pkValue);
	}
	/**
	 * Thirteen set values with ints in the 3rd and 5th slots. This is the same count as the form
	 * taking ints in the 3rd, 6th and 7th slots, and only those types tell the two apart.
	 */
	public DAOResult updateRecordByPK(String setColumnValue1, String setColumnValue2,
			int setColumnValue3, String setColumnValue4, int setColumnValue5,
			String setColumnValue6, String setColumnValue7, String setColumnValue8,
			String setColumnValue9, String setColumnValue10, Date setColumnValue11,
			String setColumnValue12, Date setColumnValue13, String pkValue) {
		return updateRecordByColumn(setColumnValue1, setColumnValue2,
				setColumnValue3, setColumnValue4, setColumnValue5,
				setColumnValue6, setColumnValue7, setColumnValue8, setColumnValue9,
				setColumnValue10, setColumnValue11, setColumnValue12, setColumnValue13,
				pkColumnNameList[0], pkValue);
	}
	/**
	 * The largest form: 22 set values plus the key give 23 bound parameters. The update statement
	 * reached through it must hold 22 set placeholders.
	 */
	public DAOResult updateRecordByPK(String setColumnValue1, String setColumnValue2,
			int setColumnValue3, String setColumnValue4, int setColumnValue5,
			String setColumnValue6, String setColumnValue7, String setColumnValue8,
			String setColumnValue9, String setColumnValue10, String setColumnValue11,
			String setColumnValue12, String setColumnValue13, String setColumnValue14,
			String setColumnValue15, String setColumnValue16, String setColumnValue17,
			String setColumnValue18, String setColumnValue19, Date setColumnValue20,
			String setColumnValue21, Date setColumnValue22, String pkValue) {
		return updateRecordByColumn(setColumnValue1, setColumnValue2,
				setColumnValue3, setColumnValue4, setColumnValue5,
				setColumnValue6, setColumnValue7, setColumnValue8, setColumnValue9,
				setColumnValue10, setColumnValue11, setColumnValue12, setColumnValue13,
				setColumnValue14, setColumnValue15, setColumnValue16, setColumnValue17,
				setColumnValue18, setColumnValue19, setColumnValue20, setColumnValue21,
				setColumnValue22, pkColumnNameList[0], pkValue);
	}
	public DAOResult updateRecordByPK(String setColumnValue1, String setColumnValue2,
			int setColumnValue3, String setColumnValue4, String setColumnValue5,
			Date setColumnValue6, String pkValue) {
		return updateRecordByColumn(setColumnValue1, setColumnValue2,
				setColumnValue3, setColumnValue4, setColumnValue5,
				setColumnValue6, pkColumnNameList[0], pkValue);
	}
	/**
	 * Thirteen set values again, but with ints in the 3rd, 6th and 7th slots. Reordering the
	 * arguments at a call site can silently switch to the form taking ints in the 3rd and 5th
	 * slots.
	 */
	public DAOResult updateRecordByPK(String setColumnValue1, String setColumnValue2,
			int setColumnValue3, String setColumnValue4, String setColumnValue5,
			int setColumnValue6, int setColumnValue7, String setColumnValue8,
			Date setColumnValue9, String setColumnValue10, Date setColumnValue11,
			String setColumnValue12, Date setColumnValue13, String pkValue) {
		return updateRecordByColumn(setColumnValue1, setColumnValue2,
				setColumnValue3, setColumnValue4, setColumnValue5,
				setColumnValue6, setColumnValue7, setColumnValue8, setColumnValue9,
				setColumnValue10, setColumnValue11, setColumnValue12, setColumnValue13,
				pkColumnNameList[0], pkValue);
	}
	public DAOResult updateRecordByPK(String setColumnValue1, String setColumnValue2,
			int setColumnValue3, String setColumnValue4, String setColumnValue5,
			String setColumnValue6, Date setColumnValue7, Date setColumnValue8,
			String setColumnValue9, Date setColumnValue10, String pkValue) {
		return updateRecordByColumn(setColumnValue1, setColumnValue2,
				setColumnValue3, setColumnValue4, setColumnValue5,
				setColumnValue6, setColumnValue7, setColumnValue8,
				setColumnValue9, setColumnValue10, pkColumnNameList[0], pkValue);
	}
	public DAOResult updateRecordByPK(String setColumnValue1, String setColumnValue2,
			int setColumnValue3, String setColumnValue4, String setColumnValue5,
			String setColumnValue6, int setColumnValue7, String pkValue) {
		return updateRecordByColumn(setColumnValue1, setColumnValue2,
				setColumnValue3, setColumnValue4, setColumnValue5,
				setColumnValue6, setColumnValue7, pkColumnNameList[0], pkValue);
	}
	public DAOResult updateRecordByPK(String setColumnValue1, String setColumnValue2,
			int setColumnValue3, String setColumnValue4, String setColumnValue5,
			String setColumnValue6, String setColumnValue7, int setColumnValue8,
			int setColumnValue9, String setColumnValue10, Date setColumnValue11,
			String setColumnValue12, Date setColumnValue13, String setColumnValue14,
			Date setColumnValue15, String pkValue) {
		return updateRecordByColumn(setColumnValue1, setColumnValue2,
				setColumnValue3, setColumnValue4, setColumnValue5,
				setColumnValue6, setColumnValue7, setColumnValue8, setColumnValue9,
				setColumnValue10, setColumnValue11, setColumnValue12, setColumnValue13,
				setColumnValue14, setColumnValue15, pkColumnNameList[0], pkValue);
	}
	/**
	 * Sixteen set values with ints in the 3rd, 9th and 10th slots. Because of these types it does
	 * not resolve to either 16-value overload of updateRecordByColumn in this class, since those
	 * take only one int.
	 */
	public DAOResult updateRecordByPK(String setColumnValue1, String setColumnValue2,
			int setColumnValue3, String setColumnValue4, String setColumnValue5,
			String setColumnValue6, String setColumnValue7, String setColumnValue8,
			int setColumnValue9, int setColumnValue10, String setColumnValue11,
			Date setColumnValue12, String setColumnValue13, Date setColumnValue14,
			String setColumnValue15, Date setColumnValue16, String pkValue) {
		return updateRecordByColumn(setColumnValue1, setColumnValue2,
				setColumnValue3, setColumnValue4, setColumnValue5,
				setColumnValue6, setColumnValue7, setColumnValue8, setColumnValue9,
				setColumnValue10, setColumnValue11, setColumnValue12, setColumnValue13,
				setColumnValue14, setColumnValue15, setColumnValue16,
				pkColumnNameList[0], pkValue);
	}
	public DAOResult updateRecordByPK(String setColumnValue1, String setColumnValue2,
			int setColumnValue3, String setColumnValue4, String setColumnValue5,
			String setColumnValue6, String setColumnValue7, String setColumnValue8,
			String setColumnValue9, String setColumnValue10, int setColumnValue11,
			String setColumnValue12, String setColumnValue13, Date setColumnValue14,
			String pkValue) {
		return updateRecordByColumn(setColumnValue1, setColumnValue2,
				setColumnValue3, setColumnValue4, setColumnValue5,
				setColumnValue6, setColumnValue7, setColumnValue8, setColumnValue9,
				setColumnValue10, setColumnValue11, setColumnValue12, setColumnValue13,
				setColumnValue14, pkColumnNameList[0], pkValue);
	}
	/**
	 * The smallest form: two set values and the key. The update statement must then carry exactly
	 * two set placeholders for the values to land in the right columns.
	 */
	public DAOResult updateRecordByPK(String setColumnValue1, String setColumnValue2, String pkValue) {
		return updateRecordByColumn(setColumnValue1, setColumnValue2,
				pkColumnNameList[0], pkValue);
	}
	public DAOResult updateRecordByPK(String setColumnValue1, String setColumnValue2,
			String setColumnValue3, Date setColumnValue4, Date setColumnValue5,
			int setColumnValue6, String setColumnValue7, Date setColumnValue8, String pkValue) {
		return updateRecordByColumn(setColumnValue1, setColumnValue2,
				setColumnValue3, setColumnValue4, setColumnValue5,
				setColumnValue6, setColumnValue7, setColumnValue8, pkColumnNameList[0], pkValue);
	}
	/**
	 * Floats in the 4th and 5th slots and ints in the 7th and 8th. The 10-value form below drops
	 * the second int, which changes both the count and the overload chosen.
	 */
	public DAOResult updateRecordByPK(String setColumnValue1, String setColumnValue2,
			String setColumnValue3, float setColumnValue4, float setColumnValue5,
			Date setColumnValue6, int setColumnValue7, int setColumnValue8,
			String setColumnValue9, String setColumnValue10, Date setColumnValue11, String pkValue) {
		return updateRecordByColumn(setColumnValue1, setColumnValue2,
				setColumnValue3, setColumnValue4, setColumnValue5,
				setColumnValue6, setColumnValue7, setColumnValue8, setColumnValue9,
				setColumnValue10, setColumnValue11, pkColumnNameList[0], pkValue);
	}
	public DAOResult updateRecordByPK(String setColumnValue1, String setColumnValue2,
			String setColumnValue3, float setColumnValue4, float setColumnValue5,
			Date setColumnValue6, int setColumnValue7, String setColumnValue8,
			String setColumnValue9, Date setColumnValue10, String pkValue) {
		return updateRecordByColumn(setColumnValue1, setColumnValue2,
				setColumnValue3, setColumnValue4, setColumnValue5,
				setColumnValue6, setColumnValue7, setColumnValue8, setColumnValue9,
				setColumnValue10, pkColumnNameList[0], pkValue);
	}
	/**
	 * Floats fill the 4th through 10th slots. Passing an int literal there still compiles through
	 * widening, but it is sent on as a float.
	 */
	public DAOResult updateRecordByPK(String setColumnValue1, String setColumnValue2,
			String setColumnValue3, float setColumnValue4, float setColumnValue5,
			float setColumnValue6, float setColumnValue7, float setColumnValue8,
			float setColumnValue9, float setColumnValue10, String setColumnValue11,
			String setColumnValue12, Date setColumnValue13, String pkValue) {
		return updateRecordByColumn(setColumnValue1, setColumnValue2,
				setColumnValue3, setColumnValue4, setColumnValue5,
				setColumnValue6, setColumnValue7, setColumnValue8, setColumnValue9,
				setColumnValue10, setColumnValue11, setColumnValue12, setColumnValue13,
				pkColumnNameList[0], pkValue);
	}
	public DAOResult updateRecordByPK(String setColumnValue1, String setColumnValue2,
			String setColumnValue3, float setColumnValue4, float setColumnValue5,
			float setColumnValue6, float setColumnValue7, String setColumnValue8,
			String setColumnValue9, Date setColumnValue10, String pkValue) {
		return updateRecordByColumn(setColumnValue1, setColumnValue2,
				setColumnValue3, setColumnValue4, setColumnValue5,
				setColumnValue6, setColumnValue7, setColumnValue8, setColumnValue9,
				setColumnValue10, pkColumnNameList[0], pkValue);
	}
	/**
	 * Nine set values with floats in the 4th through 6th slots. It shares its leading types with
	 * the 10- and 13-value forms above and differs only in how many floats follow.
	 */
	public DAOResult updateRecordByPK(String setColumnValue1, String setColumnValue2,
			String setColumnValue3, float setColumnValue4, float setColumnValue5,
			float setColumnValue6, String setColumnValue7, String setColumnValue8,
			Date setColumnValue9, String pkValue) {
		return updateRecordByColumn(setColumnValue1, setColumnValue2,
				setColumnValue3, setColumnValue4, setColumnValue5,
				setColumnValue6, setColumnValue7, setColumnValue8, setColumnValue9,
				pkColumnNameList[0], pkValue);
	}
}
