package com.bridatec.db;

import java.util.ArrayList;

/**
 * Data access object that builds SQL for delete, insert, select, count and paged queries
 * and runs them through the database handle.
 */
public class OldDAO
{
	protected IDB db;								//the IDB instance to get database connection and manipulation
	protected String[] tableNameList;				//the name list of the table/view. the first name is table/view which the DAO process object on to
	protected String[] columnNameList;				//the name list of the table/view column, includes all columns
	protected String[] pkColumnNameList;			//the name list of the table/view primary key column
	protected String[] noPKColumnNameList;			//the name list of the table/view column, includes all no primary key columns
	protected int pageNo;							//the current page number
	protected int rowCount;							//the row count of the records list matched the query conditions
	protected int pageSize;							//number of records display on each page
	protected int pageCount;						//the page count of the matched records

	/**
	 * Only the value is bound through a placeholder. The column name and table name become part of
	 * the SQL text as given, so they must be valid identifiers.
	 */
	public DAOResult deleteByColumn(String whereColumnName, int whereColumnValue)
	{
		StringBuffer sqlSB = new StringBuffer();
		sqlSB.append("DELETE FROM ");
		// The first entry of tableNameList is always the table or view every generated statement
		// acts on.
		sqlSB.append(tableNameList[0]);
		sqlSB.append(" WHERE ");
		sqlSB.append(whereColumnName);
		sqlSB.append("=?");
		ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
		parameterList.add(new DBParameter(whereColumnValue));
		DBResult dbResult = db.update(sqlSB.toString(), parameterList);
		return new DAOResult(dbResult);
	}

	public DAOResult deleteByColumn(String whereColumnName, String whereColumnValue)
	{
		StringBuffer sqlSB = new StringBuffer();
		sqlSB.append("DELETE FROM ");
		sqlSB.append(tableNameList[0]);
		sqlSB.append(" WHERE ");
		sqlSB.append(whereColumnName);
		sqlSB.append("=?");
		ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
		parameterList.add(new DBParameter(whereColumnValue));
		DBResult dbResult = db.update(sqlSB.toString(), parameterList);
		return new DAOResult(dbResult);
	}

	public DAOResult deleteByColumns(String whereColumnName1, int whereColumnValue1, String whereColumnName2, String whereColumnValue2)
	{
		StringBuffer sqlSB = new StringBuffer();
		sqlSB.append("DELETE FROM ");
		sqlSB.append(tableNameList[0]);
		sqlSB.append(" WHERE ");
		sqlSB.append(whereColumnName1);
		sqlSB.append("=? AND ");
		sqlSB.append(whereColumnName2);
		sqlSB.append("=?");
		ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
		// Parameters are added in the order their "?" marks appear in the SQL; swapping these
		// lines swaps which column gets which value.
		parameterList.add(new DBParameter(whereColumnValue1));
		parameterList.add(new DBParameter(whereColumnValue2));
		DBResult dbResult = db.update(sqlSB.toString(), parameterList);
		return new DAOResult(dbResult);
	}

	/**
	 * Deletes every row whose column matches any of the given values, all bound as string
	 * parameters.
	 */
	public DAOResult deleteByColumnValues(String whereColumnName, String[] whereColumnValueList)
	{
		StringBuffer sqlSB = new StringBuffer();
		sqlSB.append("DELETE FROM ");
		sqlSB.append(tableNameList[0]);
		sqlSB.append(" WHERE ");
		sqlSB.append(whereColumnName);
		sqlSB.append(" IN (");
		ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
		// One placeholder and one parameter are added per value, keeping their counts and order
		// equal.
		for (int i = 0, count = whereColumnValueList.length; i < count; i++)
		{
			sqlSB.append("?,");
			parameterList.add(new DBParameter(whereColumnValueList[i]));
		}
		// Strips the comma left by the last "?," so the list reads "IN (?,?,?)". The value array
		// must hold at least one entry; with none, this would remove the opening bracket instead.
		sqlSB.deleteCharAt(sqlSB.length() - 1);
		sqlSB.append(")");
		DBResult dbResult = db.update(sqlSB.toString(), parameterList);
		return new DAOResult(dbResult);
	}

	public int disconnect()
	{
		return db.disconnect();
	}

	/**
	 * Runs caller-built SQL as given; the placeholders must match parameterList in count and
	 * order.
	 */
	public DAOResult executeUpdate(String sql, ArrayList<DBParameter> parameterList)
	{
		DBResult dbResult = db.update(sql, parameterList);
		return new DAOResult(dbResult);
	}

	/**
	 * Builds insert SQL for the non-key columns only, for tables whose key columns are filled
	 * without a value from the caller. Parameters must follow noPKColumnNameList order.
	 */
	public String getAddRecordNoPKSQL()
	{
		StringBuffer sqlSB = new StringBuffer();
		StringBuffer valueSB = new StringBuffer();
		sqlSB.append("INSERT INTO ");
		sqlSB.append(tableNameList[0]);
		sqlSB.append(" (");
		for (int i = 0, count = noPKColumnNameList.length; i < count; i++)
		{
			sqlSB.append(noPKColumnNameList[i]);
			sqlSB.append(",");
			valueSB.append("?,");
		}
		// Both buffers end in a comma after the loop, and both trims rely on noPKColumnNameList
		// having at least one name. For a table T with non-key columns NAME and AGE the result is
		// "INSERT INTO T (NAME,AGE) VALUES (?,?)".
		sqlSB.deleteCharAt(sqlSB.length() - 1);
		valueSB.deleteCharAt(valueSB.length() - 1);
		sqlSB.append(") VALUES (");
		sqlSB.append(valueSB.toString());
		sqlSB.append(")");
		return sqlSB.toString();
	}

	public String getAddRecordSQL()
	{
		StringBuffer sqlSB = new StringBuffer();
		StringBuffer valueSB = new StringBuffer();
		sqlSB.append("INSERT INTO ");
		sqlSB.append(tableNameList[0]);
		sqlSB.append(" (");
		for (int i = 0, count = columnNameList.length; i < count; i++)
		{
			sqlSB.append(columnNameList[i]);
			sqlSB.append(",");
			valueSB.append("?,");
		}
		// Same trailing-comma trim as the no-key insert, over every column. Columns ID and NAME
		// give "INSERT INTO T (ID,NAME) VALUES (?,?)". The caller must bind values in
		// columnNameList order.
		sqlSB.deleteCharAt(sqlSB.length() - 1);
		valueSB.deleteCharAt(valueSB.length() - 1);
		sqlSB.append(") VALUES (");
		sqlSB.append(valueSB.toString());
		sqlSB.append(")");
		return sqlSB.toString();
	}

	/**
	 * Reads a single BLOB column of the matching row through queryBlobValue instead of the general
	 * record query.
	 */
	public DAOResult getBlobValueByColumn(String selectColumnName, String whereColumnName, String whereColumnValue)
	{
		StringBuffer sqlSB = new StringBuffer();
		sqlSB.append(getSelectColumnSQL(selectColumnName));
		sqlSB.append(" WHERE ");
		sqlSB.append(whereColumnName);
		sqlSB.append("=?");
		ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
		parameterList.add(new DBParameter(whereColumnValue));
		DBResult dbResult = db.queryBlobValue(sqlSB.toString(), parameterList);
		return new DAOResult(dbResult);
	}

	public DAOResult getBlobValueByPK(String selectColumnName, String pkValue)
	{
		// Uses only the first primary key column; any further key columns in pkColumnNameList are
		// not part of the match.
		return getBlobValueByColumn(selectColumnName, pkColumnNameList[0], pkValue);
	}

	public String getCheckExistRecordSQL(String[] whereColumnNameList)
	{
		StringBuffer sqlSB = new StringBuffer();
		sqlSB.append("SELECT 1 FROM ");
		sqlSB.append(tableNameList[0]);
		sqlSB.append(" WHERE EXISTS (SELECT 1 FROM ");
		sqlSB.append(tableNameList[0]);
		sqlSB.append(" WHERE ");
		// The last name gets "=?" and every earlier one "=? AND ", so no trailing AND needs
		// trimming. For names A and B on table T the result is "SELECT 1 FROM T WHERE EXISTS
		// (SELECT 1 FROM T WHERE A=? AND B=?)". An empty name array leaves "WHERE )".
		for (int i = 0, count = whereColumnNameList.length; i < count; i++)
		{
			if(i == count - 1)
			{
				sqlSB.append(whereColumnNameList[i]);
				sqlSB.append("=?");
			}
			else
			{
				sqlSB.append(whereColumnNameList[i]);
				sqlSB.append("=? AND ");
			}
		}
		sqlSB.append(")");
		return sqlSB.toString();
	}

	/**
	 * Like the BLOB lookup but read through queryClobValue.
	 */
	public DAOResult getClobValueByColumn(String selectColumnName, String whereColumnName, String whereColumnValue)
	{
		StringBuffer sqlSB = new StringBuffer();
		sqlSB.append(getSelectColumnSQL(selectColumnName));
		sqlSB.append(" WHERE ");
		sqlSB.append(whereColumnName);
		sqlSB.append("=?");
		ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
		parameterList.add(new DBParameter(whereColumnValue));
		DBResult dbResult = db.queryClobValue(sqlSB.toString(), parameterList);
		return new DAOResult(dbResult);
	}

	public DAOResult getClobValueByPK(String selectColumnName, String pkValue)
	{
		// Matches on the first primary key column only.
		return getClobValueByColumn(selectColumnName, pkColumnNameList[0], pkValue);
	}

	/**
	 * Returns the values of one column across all matching rows through queryValues.
	 */
	public DAOResult getColumnValuesByColumn(String selectColumnName, String whereColumnName, int whereColumnValue)
	{
		StringBuffer sqlSB = new StringBuffer();
		sqlSB.append(getSelectColumnSQL(selectColumnName));
		sqlSB.append(" WHERE ");
		sqlSB.append(whereColumnName);
		sqlSB.append("=?");
		ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
		parameterList.add(new DBParameter(whereColumnValue));
		DBResult dbResult = db.queryValues(sqlSB.toString(), parameterList);
		return new DAOResult(dbResult);
	}

	public DAOResult getColumnValuesByColumn(String selectColumnName, String whereColumnName, String whereColumnValue)
	{
		StringBuffer sqlSB = new StringBuffer();
		sqlSB.append(getSelectColumnSQL(selectColumnName));
		sqlSB.append(" WHERE ");
		sqlSB.append(whereColumnName);
		sqlSB.append("=?");
		ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
		parameterList.add(new DBParameter(whereColumnValue));
		DBResult dbResult = db.queryValues(sqlSB.toString(), parameterList);
		return new DAOResult(dbResult);
	}

	public IDB getDB()
	{
		return db;
	}

	public int getPageCount()
	{
		return pageCount;
	}

	public int getPageNo()
	{
		return pageNo;
	}

	public int getPageSize()
	{
		return pageSize;
	}

	/**
	 * Fetches a single record through queryRecord; the getRecordsBy methods use queryRecords for
	 * lists.
	 */
	public DAOResult getRecordByColumn(String whereColumnName, int whereColumnValue)
	{
		StringBuffer sqlSB = new StringBuffer();
		sqlSB.append(getSelectSQL());
		sqlSB.append(" WHERE ");
		sqlSB.append(whereColumnName);
		sqlSB.append("=?");
		ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
		parameterList.add(new DBParameter(whereColumnValue));
		DBResult dbResult = db.queryRecord(sqlSB.toString(), parameterList);
		return new DAOResult(dbResult);
	}

	public DAOResult getRecordByColumn(String whereColumnName, String whereColumnValue)
	{
		StringBuffer sqlSB = new StringBuffer();
		sqlSB.append(getSelectSQL());
		sqlSB.append(" WHERE ");
		sqlSB.append(whereColumnName);
		sqlSB.append("=?");
		ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
		parameterList.add(new DBParameter(whereColumnValue));
		DBResult dbResult = db.queryRecord(sqlSB.toString(), parameterList);
		return new DAOResult(dbResult);
	}

	/**
	 * The first value is bound as a string and the second as an int; parameter order follows the
	 * column order in the SQL.
	 */
	public DAOResult getRecordByColumns(String whereColumnName1, String whereColumnValue1, String whereColumnName2, int whereColumnValue2)
	{
		StringBuffer sqlSB = new StringBuffer();
		sqlSB.append(getSelectSQL());
		sqlSB.append(" WHERE ");
		sqlSB.append(whereColumnName1);
		sqlSB.append("=? AND ");
		sqlSB.append(whereColumnName2);
		sqlSB.append("=?");
		ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
		parameterList.add(new DBParameter(whereColumnValue1));
		parameterList.add(new DBParameter(whereColumnValue2));
		DBResult dbResult = db.queryRecord(sqlSB.toString(), parameterList);
		return new DAOResult(dbResult);
	}

	public DAOResult getRecordByColumns(String whereColumnName1, String whereColumnValue1, String whereColumnName2, String whereColumnValue2)
	{
		StringBuffer sqlSB = new StringBuffer();
		sqlSB.append(getSelectSQL());
		sqlSB.append(" WHERE ");
		sqlSB.append(whereColumnName1);
		sqlSB.append("=? AND ");
		sqlSB.append(whereColumnName2);
		sqlSB.append("=?");
		ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
		parameterList.add(new DBParameter(whereColumnValue1));
		parameterList.add(new DBParameter(whereColumnValue2));
		DBResult dbResult = db.queryRecord(sqlSB.toString(), parameterList);
		return new DAOResult(dbResult);
	}

	public DAOResult getRecordByColumns(String whereColumnName1, String whereColumnValue1, String whereColumnName2, String whereColumnValue2, String whereColumnName3, String whereColumnValue3)
	{
		StringBuffer sqlSB = new StringBuffer();
		sqlSB.append(getSelectSQL());
		sqlSB.append(" WHERE ");
		sqlSB.append(whereColumnName1);
		sqlSB.append("=? AND ");
		sqlSB.append(whereColumnName2);
		sqlSB.append("=? AND ");
		sqlSB.append(whereColumnName3);
		sqlSB.append("=?");
		ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
		parameterList.add(new DBParameter(whereColumnValue1));
		parameterList.add(new DBParameter(whereColumnValue2));
		parameterList.add(new DBParameter(whereColumnValue3));
		DBResult dbResult = db.queryRecord(sqlSB.toString(), parameterList);
		return new DAOResult(dbResult);
	}

	public DAOResult getRecordByColumns(String whereColumnName1, String whereColumnValue1, String whereColumnName2, String whereColumnValue2, String whereColumnName3, String whereColumnValue3, String whereColumnName4, String whereColumnValue4)
	{
		StringBuffer sqlSB = new StringBuffer();
		sqlSB.append(getSelectSQL());
		sqlSB.append(" WHERE ");
		sqlSB.append(whereColumnName1);
		sqlSB.append("=? AND ");
		sqlSB.append(whereColumnName2);
		sqlSB.append("=? AND ");
		sqlSB.append(whereColumnName3);
		sqlSB.append("=? AND ");
		sqlSB.append(whereColumnName4);
		sqlSB.append("=?");
		ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
		parameterList.add(new DBParameter(whereColumnValue1));
		parameterList.add(new DBParameter(whereColumnValue2));
		parameterList.add(new DBParameter(whereColumnValue3));
		parameterList.add(new DBParameter(whereColumnValue4));
		DBResult dbResult = db.queryRecord(sqlSB.toString(), parameterList);
		return new DAOResult(dbResult);
	}

	public DAOResult getRecordByPK(String pkValue)
	{
		// Matches on the first primary key column only, with the key passed as a string.
		return getRecordByColumn(pkColumnNameList[0], pkValue);
	}

	public DAOResult getRecordCountByColumn(String whereColumnName, String whereColumnValue)
	{
		DAOResult result;
		StringBuffer sql = new StringBuffer();
		sql.append("SELECT COUNT(1) FROM ");
		sql.append(tableNameList[0]);
		sql.append(" WHERE ");
		sql.append(whereColumnName);
		sql.append("=?");
		ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
		parameterList.add(new DBParameter(whereColumnValue));
		DBResult dbResult = db.queryRecord(sql.toString(), parameterList);
		// A result code of 1 is the only one treated as success. Any other code becomes a
		// DAOResult with code -1 carrying the database message.
		if(dbResult.getResultCode() == 1)
		{
			result = new DAOResult(1);
			// The count is read from the first field of the single returned record and passed on
			// as a string, not a number.
			result.setValue(dbResult.getRecord().get(0).toString());
		}
		else
		{
			result = new DAOResult(-1, dbResult.getResultMessage());
		}
		return result;
	}

	public DAOResult getRecordCountByColumns(String whereColumnName1, String whereColumnValue1, String whereColumnName2, String whereColumnValue2)
	{
		DAOResult result;
		StringBuffer sql = new StringBuffer();
		sql.append("SELECT COUNT(1) FROM ");
		sql.append(tableNameList[0]);
		sql.append(" WHERE ");
		sql.append(whereColumnName1);
		sql.append("=? AND ");
		sql.append(whereColumnName2);
		sql.append("=?");
		ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
		parameterList.add(new DBParameter(whereColumnValue1));
		parameterList.add(new DBParameter(whereColumnValue2));
		DBResult dbResult = db.queryRecord(sql.toString(), parameterList);
		// Same success test and count extraction as the single-column count.
		if(dbResult.getResultCode() == 1)
		{
			result = new DAOResult(1);
			result.setValue(dbResult.getRecord().get(0).toString());
		}
		else
		{
			result = new DAOResult(-1, dbResult.getResultMessage());
		}
		return result;
	}

	public DAOResult getRecords()
	{
		String sql = getSelectSQL();
		// No WHERE clause, so a null parameter list is passed.
		DBResult dbResult = db.queryRecords(sql, null);
		return new DAOResult(dbResult);
	}

	public DAOResult getRecords(ArrayList<DBOrder> orderList)
	{
		StringBuffer sqlSB = new StringBuffer();
		sqlSB.append(getSelectSQL());
		// The order clause is appended straight after the select with no WHERE in between.
		sqlSB.append(toOrderSQL(orderList));
		DBResult dbResult = db.queryRecords(sqlSB.toString(), null);
		return new DAOResult(dbResult);
	}

	/**
	 * Runs caller-built SQL as given; the placeholders in sql must match parameterList in count
	 * and order.
	 */
	public DAOResult getRecords(String sql, ArrayList<DBParameter> parameterList)
	{
		DBResult dbResult = db.queryRecords(sql, parameterList);
		return new DAOResult(dbResult);
	}

	/**
	 * Runs caller-built SQL one page at a time and records the paging state the database layer
	 * returns.
	 */
	public DAOResult getRecords(String sql, ArrayList<DBParameter> parameterList, int pageSize, int pageNo)
	{
		DBResult dbResult = db.queryRecords(sql, parameterList, pageSize, pageNo);
		// Paging state is copied from what the database layer reports, not from the arguments.
		// getPageNo, getPageSize and getPageCount reflect the last paged query run through this
		// DAO, and each paged call overwrites them.
		this.pageSize = dbResult.getPageSize();
		this.pageNo = dbResult.getPageNo();
		rowCount = dbResult.getRowCount();
		pageCount = dbResult.getPageCount();
		return new DAOResult(dbResult);
	}

	public DAOResult getRecordsByColumn(String whereColumnName, int whereColumnValue)
	{
		StringBuffer sqlSB = new StringBuffer();
		sqlSB.append(getSelectSQL());
		sqlSB.append(" WHERE ");
		sqlSB.append(whereColumnName);
		sqlSB.append("=?");
		ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
		parameterList.add(new DBParameter(whereColumnValue));
		DBResult dbResult = db.queryRecords(sqlSB.toString(), parameterList);
		return new DAOResult(dbResult);
	}

	public DAOResult getRecordsByColumn(String whereColumnName, String whereColumnValue)
	{
		StringBuffer sqlSB = new StringBuffer();
		sqlSB.append(getSelectSQL());
		sqlSB.append(" WHERE ");
		sqlSB.append(whereColumnName);
		sqlSB.append("=?");
		ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
		parameterList.add(new DBParameter(whereColumnValue));
		DBResult dbResult = db.queryRecords(sqlSB.toString(), parameterList);
		return new DAOResult(dbResult);
	}

	public DAOResult getRecordsByColumn(String whereColumnName, String whereColumnValue, ArrayList<DBOrder> orderList)
	{
		StringBuffer sqlSB = new StringBuffer();
		sqlSB.append(getSelectSQL());
		sqlSB.append(" WHERE ");
		sqlSB.append(whereColumnName);
		sqlSB.append("=?");
		// The order clause has to follow the WHERE condition to form valid SQL, so it is appended
		// after the placeholder.
		sqlSB.append(toOrderSQL(orderList));
		ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
		parameterList.add(new DBParameter(whereColumnValue));
		DBResult dbResult = db.queryRecords(sqlSB.toString(), parameterList);
		return new DAOResult(dbResult);
	}

	public DAOResult getRecordsByColumns(String whereColumnName1, int whereColumnValue1, String whereColumnName2, int whereColumnValue2)
	{
		StringBuffer sqlSB = new StringBuffer();
		sqlSB.append(getSelectSQL());
		sqlSB.append(" WHERE ");
		sqlSB.append(whereColumnName1);
		sqlSB.append("=? AND ");
		sqlSB.append(whereColumnName2);
		sqlSB.append("=?");
		ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
		parameterList.add(new DBParameter(whereColumnValue1));
		parameterList.add(new DBParameter(whereColumnValue2));
		DBResult dbResult = db.queryRecords(sqlSB.toString(), parameterList);
		return new DAOResult(dbResult);
	}

	public DAOResult getRecordsByColumns(String whereColumnName1, int whereColumnValue1, String whereColumnName2, String whereColumnValue2)
	{
		StringBuffer sqlSB = new StringBuffer();
		sqlSB.append(getSelectSQL());
		sqlSB.append(" WHERE ");
		sqlSB.append(whereColumnName1);
		sqlSB.append("=? AND ");
		sqlSB.append(whereColumnName2);
		sqlSB.append("=?");
		ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
		parameterList.add(new DBParameter(whereColumnValue1));
		parameterList.add(new DBParameter(whereColumnValue2));
		DBResult dbResult = db.queryRecords(sqlSB.toString(), parameterList);
		return new DAOResult(dbResult);
	}

	public DAOResult getRecordsByColumns(String whereColumnName1, String whereColumnValue1, String whereColumnName2, int whereColumnValue2)
	{
		StringBuffer sqlSB = new StringBuffer();
		sqlSB.append(getSelectSQL());
		sqlSB.append(" WHERE ");
		sqlSB.append(whereColumnName1);
		sqlSB.append("=? AND ");
		sqlSB.append(whereColumnName2);
		sqlSB.append("=?");
		ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
		parameterList.add(new DBParameter(whereColumnValue1));
		parameterList.add(new DBParameter(whereColumnValue2));
		DBResult dbResult = db.queryRecords(sqlSB.toString(), parameterList);
		return new DAOResult(dbResult);
	}

	/**
	 * Two-column filter with paging; the page fields of this DAO are updated from the result.
	 */
	public DAOResult getRecordsByColumns(String whereColumnName1, String whereColumnValue1, String whereColumnName2, int whereColumnValue2, int pageSize, int pageNo)
	{
		StringBuffer sqlSB = new StringBuffer();
		sqlSB.append(getSelectSQL());
		sqlSB.append(" WHERE ");
		sqlSB.append(whereColumnName1);
		sqlSB.append("=? AND ");
		sqlSB.append(whereColumnName2);
		sqlSB.append("=?");
		ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
		parameterList.add(new DBParameter(whereColumnValue1));
		parameterList.add(new DBParameter(whereColumnValue2));
		DBResult dbResult = db.queryRecords(sqlSB.toString(), parameterList, pageSize, pageNo);
		// As in the paged getRecords, the page fields are overwritten from the result of this
		// query.
		this.pageSize = dbResult.getPageSize();
		this.pageNo = dbResult.getPageNo();
		rowCount = dbResult.getRowCount();
		pageCount = dbResult.getPageCount();
		return new DAOResult(dbResult);
	}

}
