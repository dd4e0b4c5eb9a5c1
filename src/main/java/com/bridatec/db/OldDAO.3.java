package com.bridatec.db;

import java.util.ArrayList;
import java.util.Date;

/**
 * Every overload binds its arguments to the one statement returned by getAddRecordSQL(). The
 * overloads differ only in how many values they pass and the static types of those values. Java
 * picks the overload at compile time. If a new overload matches an existing one of the same length
 * except for String versus Date at one position, calls that pass a literal null there become
 * ambiguous and stop compiling.
 */
public class OldDAO {

	/**
	 * Must be assigned before any addRecord call. Each overload dereferences it without a check,
	 * so a null here throws NullPointerException.
	 */
	protected IDB db;

	/**
	 * Add a record to the database, using the SQL from getAddRecordSQL() with the given values as parameters in order.
	 * @return Returns a DAOResult object with the outcome of the call to the database.
	 */
	public DAOResult addRecord(String columnValue1, String columnValue2, String columnValue3, float columnValue4, int columnValue5, String columnValue6, String columnValue7, Date columnValue8)
	{
		// All overloads take their statement from this same method, so a single statement text
		// cannot fit overloads of different lengths. Callers must choose the overload whose value
		// count and type order match what getAddRecordSQL() returns at that moment.
		String sql = this.getAddRecordSQL();
		ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
		parameterList.add(new DBParameter(columnValue1));
		parameterList.add(new DBParameter(columnValue2));
		parameterList.add(new DBParameter(columnValue3));
		// An int or long argument widens to float here. A float holds integers exactly only up to
		// 16777216, so 16777217 arrives as 16777216.0.
		parameterList.add(new DBParameter(columnValue4));
		parameterList.add(new DBParameter(columnValue5));
		parameterList.add(new DBParameter(columnValue6));
		parameterList.add(new DBParameter(columnValue7));
		parameterList.add(new DBParameter(columnValue8));
		// The list goes to update in insertion order, so each add fixes which placeholder its
		// value fills. Swapping two adds of the same type still compiles but binds each value to
		// the other's placeholder.
		DBResult dbResult = this.db.update(sql, parameterList);
		// The DBResult is wrapped without being examined. Nothing here catches, so any unchecked
		// exception thrown by update reaches the caller.
		return new DAOResult(dbResult);
	}

	/**
	 * Seven values, with the float in fourth place. Any int or long argument for that place is
	 * widened to float before binding.
	 */
	public DAOResult addRecord(String columnValue1, String columnValue2, String columnValue3, float columnValue4, String columnValue5, String columnValue6, Date columnValue7)
	{
		String sql = this.getAddRecordSQL();
		ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
		parameterList.add(new DBParameter(columnValue1));
		parameterList.add(new DBParameter(columnValue2));
		parameterList.add(new DBParameter(columnValue3));
		parameterList.add(new DBParameter(columnValue4));
		parameterList.add(new DBParameter(columnValue5));
		parameterList.add(new DBParameter(columnValue6));
		parameterList.add(new DBParameter(columnValue7));
		DBResult dbResult = this.db.update(sql, parameterList);
		return new DAOResult(dbResult);
	}

	/**
	 * Eight values with Dates in fifth, sixth and eighth place. An int fourth argument followed by
	 * an int fifth selects the int, int overload instead, because int cannot take a Date's place.
	 */
	public DAOResult addRecord(String columnValue1, String columnValue2, String columnValue3, int columnValue4, Date columnValue5, Date columnValue6, String columnValue7, Date columnValue8)
	{
		String sql = this.getAddRecordSQL();
		ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
		parameterList.add(new DBParameter(columnValue1));
		parameterList.add(new DBParameter(columnValue2));
		parameterList.add(new DBParameter(columnValue3));
		parameterList.add(new DBParameter(columnValue4));
		parameterList.add(new DBParameter(columnValue5));
		parameterList.add(new DBParameter(columnValue6));
		parameterList.add(new DBParameter(columnValue7));
		parameterList.add(new DBParameter(columnValue8));
		DBResult dbResult = this.db.update(sql, parameterList);
		return new DAOResult(dbResult);
	}

	/**
	 * Ten values. An int or long passed for the fifth or sixth value widens to float, and the
	 * eighth stays an int.
	 */
	public DAOResult addRecord(String columnValue1, String columnValue2, String columnValue3, int columnValue4, float columnValue5, float columnValue6, String columnValue7, int columnValue8, String columnValue9, Date columnValue10)
	{
		String sql = this.getAddRecordSQL();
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
		DBResult dbResult = this.db.update(sql, parameterList);
		return new DAOResult(dbResult);
	}

	/**
	 * Eleven values. This overload differs from the overload with a String in fourth place only at
	 * that position, so a null fourth argument can only select that String overload.
	 */
	public DAOResult addRecord(String columnValue1, String columnValue2, String columnValue3, int columnValue4, float columnValue5, float columnValue6, String columnValue7, int columnValue8, String columnValue9, String columnValue10, Date columnValue11)
	{
		String sql = this.getAddRecordSQL();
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
		DBResult dbResult = this.db.update(sql, parameterList);
		return new DAOResult(dbResult);
	}

	/**
	 * An int fourth argument with an int fifth lands here, not on the float, int overload, because
	 * int is the more specific match.
	 */
	public DAOResult addRecord(String columnValue1, String columnValue2, String columnValue3, int columnValue4, int columnValue5, String columnValue6, String columnValue7, Date columnValue8)
	{
		String sql = this.getAddRecordSQL();
		ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
		parameterList.add(new DBParameter(columnValue1));
		parameterList.add(new DBParameter(columnValue2));
		parameterList.add(new DBParameter(columnValue3));
		parameterList.add(new DBParameter(columnValue4));
		parameterList.add(new DBParameter(columnValue5));
		parameterList.add(new DBParameter(columnValue6));
		parameterList.add(new DBParameter(columnValue7));
		parameterList.add(new DBParameter(columnValue8));
		DBResult dbResult = this.db.update(sql, parameterList);
		return new DAOResult(dbResult);
	}

	/**
	 * Six values. Another six-value overload has a String in fourth place, so a null fourth
	 * argument never reaches this one.
	 */
	public DAOResult addRecord(String columnValue1, String columnValue2, String columnValue3, int columnValue4, String columnValue5, Date columnValue6)
	{
		String sql = this.getAddRecordSQL();
		ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
		parameterList.add(new DBParameter(columnValue1));
		parameterList.add(new DBParameter(columnValue2));
		parameterList.add(new DBParameter(columnValue3));
		parameterList.add(new DBParameter(columnValue4));
		parameterList.add(new DBParameter(columnValue5));
		parameterList.add(new DBParameter(columnValue6));
		DBResult dbResult = this.db.update(sql, parameterList);
		return new DAOResult(dbResult);
	}

	/**
	 * The shortest overload, with four Strings and then a Date.
	 */
	public DAOResult addRecord(String columnValue1, String columnValue2, String columnValue3, String columnValue4, Date columnValue5)
	{
		String sql = this.getAddRecordSQL();
		ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
		parameterList.add(new DBParameter(columnValue1));
		parameterList.add(new DBParameter(columnValue2));
		parameterList.add(new DBParameter(columnValue3));
		parameterList.add(new DBParameter(columnValue4));
		parameterList.add(new DBParameter(columnValue5));
		DBResult dbResult = this.db.update(sql, parameterList);
		return new DAOResult(dbResult);
	}

	/**
	 * Eleven values. This is the only overload that ends with an int rather than a Date.
	 */
	public DAOResult addRecord(String columnValue1, String columnValue2, String columnValue3, String columnValue4, Date columnValue5, Date columnValue6, String columnValue7, String columnValue8, Date columnValue9, Date columnValue10, int columnValue11)
	{
		String sql = this.getAddRecordSQL();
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
		DBResult dbResult = this.db.update(sql, parameterList);
		return new DAOResult(dbResult);
	}

	/**
	 * Six values. This is the only overload whose last value is not a Date; it ends with two
	 * floats.
	 */
	public DAOResult addRecord(String columnValue1, String columnValue2, String columnValue3, String columnValue4, float columnValue5, float columnValue6)
	{
		String sql = this.getAddRecordSQL();
		ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
		parameterList.add(new DBParameter(columnValue1));
		parameterList.add(new DBParameter(columnValue2));
		parameterList.add(new DBParameter(columnValue3));
		parameterList.add(new DBParameter(columnValue4));
		parameterList.add(new DBParameter(columnValue5));
		parameterList.add(new DBParameter(columnValue6));
		DBResult dbResult = this.db.update(sql, parameterList);
		return new DAOResult(dbResult);
	}

	/**
	 * Twelve values. The Date in seventh place separates this overload from the twelve-value
	 * overloads that have a String there.
	 */
	public DAOResult addRecord(String columnValue1, String columnValue2, String columnValue3, String columnValue4, float columnValue5, float columnValue6, Date columnValue7, int columnValue8, int columnValue9, String columnValue10, String columnValue11, Date columnValue12)
	{
		String sql = this.getAddRecordSQL();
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
		DBResult dbResult = this.db.update(sql, parameterList);
		return new DAOResult(dbResult);
	}

	/**
	 * Ten values. Three consecutive floats follow the four Strings, and an int argument in any of
	 * those places is widened.
	 */
	public DAOResult addRecord(String columnValue1, String columnValue2, String columnValue3, String columnValue4, float columnValue5, float columnValue6, float columnValue7, String columnValue8, String columnValue9, Date columnValue10)
	{
		String sql = this.getAddRecordSQL();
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
		DBResult dbResult = this.db.update(sql, parameterList);
		return new DAOResult(dbResult);
	}

	/**
	 * Twelve values. This overload differs from the one with a String in sixth place only at that
	 * position, so a null sixth argument selects the other one.
	 */
	public DAOResult addRecord(String columnValue1, String columnValue2, String columnValue3, String columnValue4, float columnValue5, float columnValue6, String columnValue7, Date columnValue8, int columnValue9, String columnValue10, String columnValue11, Date columnValue12)
	{
		String sql = this.getAddRecordSQL();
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
		DBResult dbResult = this.db.update(sql, parameterList);
		return new DAOResult(dbResult);
	}

	/**
	 * Eleven values. This is the String-fourth counterpart of the overload with an int in fourth
	 * place.
	 */
	public DAOResult addRecord(String columnValue1, String columnValue2, String columnValue3, String columnValue4, float columnValue5, float columnValue6, String columnValue7, int columnValue8, String columnValue9, String columnValue10, Date columnValue11)
	{
		String sql = this.getAddRecordSQL();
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
		DBResult dbResult = this.db.update(sql, parameterList);
		return new DAOResult(dbResult);
	}

	/**
	 * The longest overload, with thirteen values and an int in tenth place.
	 */
	public DAOResult addRecord(String columnValue1, String columnValue2, String columnValue3, String columnValue4, float columnValue5, float columnValue6, String columnValue7, String columnValue8, String columnValue9, int columnValue10, String columnValue11, String columnValue12, Date columnValue13)
	{
		String sql = this.getAddRecordSQL();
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
		DBResult dbResult = this.db.update(sql, parameterList);
		return new DAOResult(dbResult);
	}

	/**
	 * Eleven values. A Date in seventh place follows a single float.
	 */
	public DAOResult addRecord(String columnValue1, String columnValue2, String columnValue3, String columnValue4, float columnValue5, String columnValue6, Date columnValue7, int columnValue8, String columnValue9, String columnValue10, Date columnValue11)
	{
		String sql = this.getAddRecordSQL();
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
		DBResult dbResult = this.db.update(sql, parameterList);
		return new DAOResult(dbResult);
	}

	/**
	 * Eight values. This is the only eight-value overload with a String in fourth place.
	 */
	public DAOResult addRecord(String columnValue1, String columnValue2, String columnValue3, String columnValue4, float columnValue5, String columnValue6, String columnValue7, Date columnValue8)
	{
		String sql = this.getAddRecordSQL();
		ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
		parameterList.add(new DBParameter(columnValue1));
		parameterList.add(new DBParameter(columnValue2));
		parameterList.add(new DBParameter(columnValue3));
		parameterList.add(new DBParameter(columnValue4));
		parameterList.add(new DBParameter(columnValue5));
		parameterList.add(new DBParameter(columnValue6));
		parameterList.add(new DBParameter(columnValue7));
		parameterList.add(new DBParameter(columnValue8));
		DBResult dbResult = this.db.update(sql, parameterList);
		return new DAOResult(dbResult);
	}

	/**
	 * Twelve values. A String in sixth place separates this overload from the float-float
	 * twelve-value overloads.
	 */
	public DAOResult addRecord(String columnValue1, String columnValue2, String columnValue3, String columnValue4, float columnValue5, String columnValue6, String columnValue7, Date columnValue8, int columnValue9, String columnValue10, String columnValue11, Date columnValue12)
	{
		String sql = this.getAddRecordSQL();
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
		DBResult dbResult = this.db.update(sql, parameterList);
		return new DAOResult(dbResult);
	}

	/**
	 * Nine values, the only overload of that length.
	 */
	public DAOResult addRecord(String columnValue1, String columnValue2, String columnValue3, String columnValue4, int columnValue5, Date columnValue6, String columnValue7, String columnValue8, Date columnValue9)
	{
		String sql = this.getAddRecordSQL();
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
		DBResult dbResult = this.db.update(sql, parameterList);
		return new DAOResult(dbResult);
	}

	/**
	 * Twelve values. An int fifth argument with a String seventh lands here. With a Date seventh,
	 * the int widens and the float-float overload with a Date in seventh place is chosen instead.
	 */
	public DAOResult addRecord(String columnValue1, String columnValue2, String columnValue3, String columnValue4, int columnValue5, float columnValue6, float columnValue7, String columnValue8, int columnValue9, String columnValue10, String columnValue11, Date columnValue12)
	{
		String sql = this.getAddRecordSQL();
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
		DBResult dbResult = this.db.update(sql, parameterList);
		return new DAOResult(dbResult);
	}

	/**
	 * Seven values. This overload differs from the other seven-value overload in fourth place,
	 * String here against float there, and in fifth place, int here against String there.
	 */
	public DAOResult addRecord(String columnValue1, String columnValue2, String columnValue3, String columnValue4, int columnValue5, String columnValue6, Date columnValue7)
	{
		String sql = this.getAddRecordSQL();
		ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
		parameterList.add(new DBParameter(columnValue1));
		parameterList.add(new DBParameter(columnValue2));
		parameterList.add(new DBParameter(columnValue3));
		parameterList.add(new DBParameter(columnValue4));
		parameterList.add(new DBParameter(columnValue5));
		parameterList.add(new DBParameter(columnValue6));
		parameterList.add(new DBParameter(columnValue7));
		DBResult dbResult = this.db.update(sql, parameterList);
		return new DAOResult(dbResult);
	}

	/**
	 * Six values, five Strings and then a Date. A null fourth argument with a String fifth can
	 * only land here.
	 */
	public DAOResult addRecord(String columnValue1, String columnValue2, String columnValue3, String columnValue4, String columnValue5, Date columnValue6)
	{
		String sql = this.getAddRecordSQL();
		ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
		parameterList.add(new DBParameter(columnValue1));
		parameterList.add(new DBParameter(columnValue2));
		parameterList.add(new DBParameter(columnValue3));
		parameterList.add(new DBParameter(columnValue4));
		parameterList.add(new DBParameter(columnValue5));
		parameterList.add(new DBParameter(columnValue6));
		DBResult dbResult = this.db.update(sql, parameterList);
		return new DAOResult(dbResult);
	}

}
