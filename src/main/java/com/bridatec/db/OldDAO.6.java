package com.bridatec.db;

import java.util.ArrayList;
import java.util.Date;

/**
 * Each update overload here appends a WHERE on one column to the shared statement from
 * getUpdateRecordSQL(). It then binds the SET values in argument order, followed by the WHERE
 * value. Overloads differ only in the types and count of the SET values, so Java picks one by the
 * argument types at compile time.
 */
public class OldDAO {

	/**
	 * Must be set before any update call; otherwise db.update throws a NullPointerException.
	 */
	protected IDB db;

	/**
	 * The statement from getUpdateRecordSQL() must hold exactly 6 placeholders before the WHERE
	 * added here, 7 in all. The WHERE value is an int in this overload.
	 */
	public DAOResult updateRecordByColumn(int setColumnValue1, String setColumnValue2, String setColumnValue3,
			String setColumnValue4, Date setColumnValue5, Date setColumnValue6, String whereColumnName,
			int whereColumnValue) {
		StringBuffer sqlSB = new StringBuffer();
		sqlSB.append(getUpdateRecordSQL());
		// " WHERE " is appended unconditionally, so getUpdateRecordSQL() must not already end with
		// its own WHERE clause.
		sqlSB.append(" WHERE ");
		// Placeholders bind values only, so the column name goes into the SQL text itself and must
		// be a valid column of the updated table. A column whose value is not unique makes the
		// update touch every matching row. A value that matches no row updates nothing.
		sqlSB.append(whereColumnName);
		sqlSB.append("=?");
		ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
		// Binding is by position, so this list must follow the order of the "?" marks in the SET
		// part. Swapping two arguments of the same type compiles but writes them to each other's
		// columns.
		parameterList.add(new DBParameter(setColumnValue1));
		parameterList.add(new DBParameter(setColumnValue2));
		parameterList.add(new DBParameter(setColumnValue3));
		parameterList.add(new DBParameter(setColumnValue4));
		parameterList.add(new DBParameter(setColumnValue5));
		parameterList.add(new DBParameter(setColumnValue6));
		// Added last because the WHERE placeholder is the last "?" in the statement.
		parameterList.add(new DBParameter(whereColumnValue));
		// Nothing here catches exceptions from db.update; they reach the caller unchanged.
		DBResult dbResult = db.update(sqlSB.toString(), parameterList);
		return new DAOResult(dbResult);
	}

	/**
	 * 7 SET values plus an int WHERE value, 8 placeholders in all. An int argument may be passed
	 * for a float parameter through widening. A float keeps only about 7 significant digits, so
	 * 16777217 arrives as 16777216.
	 */
	public DAOResult updateRecordByColumn(String setColumnValue1, int setColumnValue2, int setColumnValue3,
			float setColumnValue4, float setColumnValue5, Date setColumnValue6, Date setColumnValue7,
			String whereColumnName, int whereColumnValue) {
		StringBuffer sqlSB = new StringBuffer();
		sqlSB.append(getUpdateRecordSQL());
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
		parameterList.add(new DBParameter(whereColumnValue));
		DBResult dbResult = db.update(sqlSB.toString(), parameterList);
		return new DAOResult(dbResult);
	}

	/**
	 * 7 SET values plus a String WHERE value, 8 placeholders.
	 */
	public DAOResult updateRecordByColumn(String setColumnValue1, String setColumnValue2, Date setColumnValue3,
			Date setColumnValue4, int setColumnValue5, String setColumnValue6, Date setColumnValue7,
			String whereColumnName, String whereColumnValue) {
		StringBuffer sqlSB = new StringBuffer();
		sqlSB.append(getUpdateRecordSQL());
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
		parameterList.add(new DBParameter(whereColumnValue));
		DBResult dbResult = db.update(sqlSB.toString(), parameterList);
		return new DAOResult(dbResult);
	}

	/**
	 * 6 SET values plus a String WHERE value, 7 placeholders. Calls with the same count can be
	 * ambiguous. With an int third argument and a bare null fourth, this overload (float, Date)
	 * and the one taking (int, String) both apply and neither is more specific. That call will not
	 * compile until the null is cast to Date or String.
	 */
	public DAOResult updateRecordByColumn(String setColumnValue1, String setColumnValue2, float setColumnValue3,
			Date setColumnValue4, String setColumnValue5, Date setColumnValue6, String whereColumnName,
			String whereColumnValue) {
		StringBuffer sqlSB = new StringBuffer();
		sqlSB.append(getUpdateRecordSQL());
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
		parameterList.add(new DBParameter(whereColumnValue));
		DBResult dbResult = db.update(sqlSB.toString(), parameterList);
		return new DAOResult(dbResult);
	}

	/**
	 * 10 SET values plus the WHERE value, 11 placeholders in all.
	 */
	public DAOResult updateRecordByColumn(String setColumnValue1, String setColumnValue2, float setColumnValue3,
			float setColumnValue4, String setColumnValue5, Date setColumnValue6, int setColumnValue7,
			String setColumnValue8, String setColumnValue9, Date setColumnValue10, String whereColumnName,
			String whereColumnValue) {
		StringBuffer sqlSB = new StringBuffer();
		sqlSB.append(getUpdateRecordSQL());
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
		parameterList.add(new DBParameter(whereColumnValue));
		DBResult dbResult = db.update(sqlSB.toString(), parameterList);
		return new DAOResult(dbResult);
	}

	/**
	 * 8 SET values plus the WHERE value, 9 placeholders.
	 */
	public DAOResult updateRecordByColumn(String setColumnValue1, String setColumnValue2, int setColumnValue3,
			Date setColumnValue4, Date setColumnValue5, int setColumnValue6, String setColumnValue7,
			Date setColumnValue8, String whereColumnName, String whereColumnValue) {
		StringBuffer sqlSB = new StringBuffer();
		sqlSB.append(getUpdateRecordSQL());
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
		parameterList.add(new DBParameter(whereColumnValue));
		DBResult dbResult = db.update(sqlSB.toString(), parameterList);
		return new DAOResult(dbResult);
	}

	/**
	 * 7 SET values plus the WHERE value, 8 placeholders. It differs from the next overload only in
	 * the fourth argument, Date here and int there.
	 */
	public DAOResult updateRecordByColumn(String setColumnValue1, String setColumnValue2, int setColumnValue3,
			Date setColumnValue4, String setColumnValue5, String setColumnValue6, Date setColumnValue7,
			String whereColumnName, String whereColumnValue) {
		StringBuffer sqlSB = new StringBuffer();
		sqlSB.append(getUpdateRecordSQL());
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
		parameterList.add(new DBParameter(whereColumnValue));
		DBResult dbResult = db.update(sqlSB.toString(), parameterList);
		return new DAOResult(dbResult);
	}

	/**
	 * 7 SET values plus the WHERE value, 8 placeholders. An int fourth argument selects this
	 * overload.
	 */
	public DAOResult updateRecordByColumn(String setColumnValue1, String setColumnValue2, int setColumnValue3,
			int setColumnValue4, String setColumnValue5, String setColumnValue6, Date setColumnValue7,
			String whereColumnName, String whereColumnValue) {
		StringBuffer sqlSB = new StringBuffer();
		sqlSB.append(getUpdateRecordSQL());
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
		parameterList.add(new DBParameter(whereColumnValue));
		DBResult dbResult = db.update(sqlSB.toString(), parameterList);
		return new DAOResult(dbResult);
	}

	/**
	 * 5 SET values plus the WHERE value, 6 placeholders.
	 */
	public DAOResult updateRecordByColumn(String setColumnValue1, String setColumnValue2, int setColumnValue3,
			String setColumnValue4, Date setColumnValue5, String whereColumnName, String whereColumnValue) {
		StringBuffer sqlSB = new StringBuffer();
		sqlSB.append(getUpdateRecordSQL());
		sqlSB.append(" WHERE ");
		sqlSB.append(whereColumnName);
		sqlSB.append("=?");
		ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
		parameterList.add(new DBParameter(setColumnValue1));
		parameterList.add(new DBParameter(setColumnValue2));
		parameterList.add(new DBParameter(setColumnValue3));
		parameterList.add(new DBParameter(setColumnValue4));
		parameterList.add(new DBParameter(setColumnValue5));
		parameterList.add(new DBParameter(whereColumnValue));
		DBResult dbResult = db.update(sqlSB.toString(), parameterList);
		return new DAOResult(dbResult);
	}

	/**
	 * 9 SET values plus the WHERE value, 10 placeholders. It differs from the next overload only
	 * in the sixth argument, Date here and int there.
	 */
	public DAOResult updateRecordByColumn(String setColumnValue1, String setColumnValue2, int setColumnValue3,
			String setColumnValue4, int setColumnValue5, Date setColumnValue6, String setColumnValue7,
			String setColumnValue8, Date setColumnValue9, String whereColumnName, String whereColumnValue) {
		StringBuffer sqlSB = new StringBuffer();
		sqlSB.append(getUpdateRecordSQL());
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
		parameterList.add(new DBParameter(whereColumnValue));
		DBResult dbResult = db.update(sqlSB.toString(), parameterList);
		return new DAOResult(dbResult);
	}

	/**
	 * 9 SET values plus the WHERE value, 10 placeholders.
	 */
	public DAOResult updateRecordByColumn(String setColumnValue1, String setColumnValue2, int setColumnValue3,
			String setColumnValue4, int setColumnValue5, int setColumnValue6, String setColumnValue7,
			String setColumnValue8, Date setColumnValue9, String whereColumnName, String whereColumnValue) {
		StringBuffer sqlSB = new StringBuffer();
		sqlSB.append(getUpdateRecordSQL());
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
		parameterList.add(new DBParameter(whereColumnValue));
		DBResult dbResult = db.update(sqlSB.toString(), parameterList);
		return new DAOResult(dbResult);
	}

	/**
	 * 13 SET values plus the WHERE value, 14 placeholders. The overload taking int, int at
	 * positions 6 and 7 has the same count. A null sixth argument here would not match that
	 * overload.
	 */
	public DAOResult updateRecordByColumn(String setColumnValue1, String setColumnValue2, int setColumnValue3,
			String setColumnValue4, int setColumnValue5, String setColumnValue6, String setColumnValue7,
			String setColumnValue8, String setColumnValue9, String setColumnValue10, Date setColumnValue11,
			String setColumnValue12, Date setColumnValue13, String whereColumnName, String whereColumnValue) {
		StringBuffer sqlSB = new StringBuffer();
		sqlSB.append(getUpdateRecordSQL());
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
		parameterList.add(new DBParameter(whereColumnValue));
		DBResult dbResult = db.update(sqlSB.toString(), parameterList);
		return new DAOResult(dbResult);
	}

	/**
	 * 22 SET values plus the WHERE value, so the statement needs exactly 23 placeholders. The long
	 * run of String arguments means the compiler cannot catch two of them being swapped.
	 */
	public DAOResult updateRecordByColumn(String setColumnValue1, String setColumnValue2, int setColumnValue3,
			String setColumnValue4, int setColumnValue5, String setColumnValue6, String setColumnValue7,
			String setColumnValue8, String setColumnValue9, String setColumnValue10, String setColumnValue11,
			String setColumnValue12, String setColumnValue13, String setColumnValue14, String setColumnValue15,
			String setColumnValue16, String setColumnValue17, String setColumnValue18, String setColumnValue19,
			Date setColumnValue20, String setColumnValue21, Date setColumnValue22, String whereColumnName,
			String whereColumnValue) {
		StringBuffer sqlSB = new StringBuffer();
		sqlSB.append(getUpdateRecordSQL());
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
		parameterList.add(new DBParameter(setColumnValue14));
		parameterList.add(new DBParameter(setColumnValue15));
		parameterList.add(new DBParameter(setColumnValue16));
		parameterList.add(new DBParameter(setColumnValue17));
		parameterList.add(new DBParameter(setColumnValue18));
		parameterList.add(new DBParameter(setColumnValue19));
		parameterList.add(new DBParameter(setColumnValue20));
		parameterList.add(new DBParameter(setColumnValue21));
		parameterList.add(new DBParameter(setColumnValue22));
		parameterList.add(new DBParameter(whereColumnValue));
		DBResult dbResult = db.update(sqlSB.toString(), parameterList);
		return new DAOResult(dbResult);
	}

	/**
	 * 6 SET values plus the WHERE value, 7 placeholders. See the note on the other 6-value
	 * overload about ambiguous null arguments.
	 */
	public DAOResult updateRecordByColumn(String setColumnValue1, String setColumnValue2, int setColumnValue3,
			String setColumnValue4, String setColumnValue5, Date setColumnValue6, String whereColumnName,
			String whereColumnValue) {
		StringBuffer sqlSB = new StringBuffer();
		sqlSB.append(getUpdateRecordSQL());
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
		parameterList.add(new DBParameter(whereColumnValue));
		DBResult dbResult = db.update(sqlSB.toString(), parameterList);
		return new DAOResult(dbResult);
	}

	/**
	 * 13 SET values plus the WHERE value, 14 placeholders.
	 */
	public DAOResult updateRecordByColumn(String setColumnValue1, String setColumnValue2, int setColumnValue3,
			String setColumnValue4, String setColumnValue5, int setColumnValue6, int setColumnValue7,
			String setColumnValue8, Date setColumnValue9, String setColumnValue10, Date setColumnValue11,
			String setColumnValue12, Date setColumnValue13, String whereColumnName, String whereColumnValue) {
		StringBuffer sqlSB = new StringBuffer();
		sqlSB.append(getUpdateRecordSQL());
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
		parameterList.add(new DBParameter(whereColumnValue));
		DBResult dbResult = db.update(sqlSB.toString(), parameterList);
		return new DAOResult(dbResult);
	}

	/**
	 * 10 SET values plus the WHERE value, 11 placeholders.
	 */
	public DAOResult updateRecordByColumn(String setColumnValue1, String setColumnValue2, int setColumnValue3,
			String setColumnValue4, String setColumnValue5, String setColumnValue6, Date setColumnValue7,
			Date setColumnValue8, String setColumnValue9, Date setColumnValue10, String whereColumnName,
			String whereColumnValue) {
		StringBuffer sqlSB = new StringBuffer();
		sqlSB.append(getUpdateRecordSQL());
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
		parameterList.add(new DBParameter(whereColumnValue));
		DBResult dbResult = db.update(sqlSB.toString(), parameterList);
		return new DAOResult(dbResult);
	}
}
