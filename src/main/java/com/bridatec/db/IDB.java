/*
 * Contract for a database backend: connection and transaction control, parameterized queries and
 * updates, stored-procedure calls, and CLOB and BLOB reads and writes. Connection and transaction
 * methods return a bare int status. Data methods return a DBResult carrying a code, a message,
 * rows or a single value. SQL parameters travel as DBParameter lists, each entry with its own type
 * code for binding.
 */
package com.bridatec.db;

import java.util.ArrayList;

public abstract interface IDB {
	public abstract DBResult callProcedure(String cmd,
			ArrayList<DBParameter> paramList);

	public abstract int connect();

	public abstract int beginTransaction();

	public abstract int commitTransaction();

	public abstract int disconnect();

	/**
	 * The BLOB and CLOB inserts address the target row by a key column and key value instead of a
	 * parameter list.
	 */
	public abstract DBResult insertBlob(String tableName, String blobColumn,
			String keyColumn, String keyValue, Object value);

	public abstract DBResult insertClob(String tableName, String clobColumn,
			String keyColumn, String keyValue, String value);

	public abstract DBResult queryBlobValue(String cmd,
			ArrayList<DBParameter> dbp);

	public abstract DBResult queryClobValue(String cmd,
			ArrayList<DBParameter> dbp);

	public abstract DBResult queryRecord(String sql,
			ArrayList<DBParameter> paramList);

	public abstract DBResult queryRecordCount(String paramString,
			ArrayList<DBParameter> paramList);

	public abstract DBResult queryRecords(String paramString,
			ArrayList<DBParameter> paramList);

	/**
	 * Same as the overload above, with two extra int arguments.
	 */
	public abstract DBResult queryRecords(String paramString,
			ArrayList<DBParameter> paramList, int paramInt1, int paramInt2);

	public abstract DBResult queryValue(String sql,
			ArrayList<DBParameter> paramList);

	public abstract DBResult queryValues(String sql,
			ArrayList<DBParameter> paramList);

	public abstract int rollbackTransaction();

	public abstract DBResult update(String paramString,
			ArrayList<DBParameter> paramList);

	public abstract DBResult updateBlobColumn(String paramString,
			ArrayList<DBParameter> paramList);

	/**
	 * These value updates take a raw condition string instead of a DBParameter list.
	 */
	public abstract DBResult updateBlobValue(String tableName, Object value,
			String condition);

	public abstract DBResult updateClobValue(String cmd, String value,
			String condition);
}
