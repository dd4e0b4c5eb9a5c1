/*
 * Wraps one JDBC connection, runs parameterised SQL on it and turns the results into DBResult
 * objects or integer status codes. Each query and update method reaches connect() before its
 * statement, either directly or through another method, and connect() reuses the open connection
 * or opens one from the DBRuntime settings. Parameters are bound by position through
 * bindParameters, and then the result set and statement are closed. Afterwards the connection is
 * closed whenever auto-commit is on, so outside a transaction each call opens and closes its own
 * connection. beginTransaction turns auto-commit off, which keeps the connection open across calls
 * until commitTransaction or rollbackTransaction turns it back on; the next call's cleanup then
 * closes it.
 */
package com.bridatec.db;

import com.bridatec.log.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Integer codes used below: 1 means the step was done and 2 means the state was already reached,
 * so nothing was done. -1 means a JDBC call failed, and -2 means the connection could not be
 * opened or, for commit and rollback, that no transaction was active.
 */
public class MySQLDB implements IDB
{
	/**
	 * Shared by every method: it is null until the first connect(), and connect() replaces it with
	 * a new connection when it finds it closed. Its auto-commit flag is what the methods read to
	 * tell whether a transaction is open.
	 */
	private Connection connection;
	
	@Override
	public int beginTransaction()
	{
		// Auto-commit off already means a transaction is open, so a second call returns 2 without
		// touching it. If this check throws, the error is logged and the method goes on to
		// connect.
		try
		{
			// Check if connectin is already in transactional mode
			if (this.connection != null && this.connection.getAutoCommit() == false)
				return 2;
		}
		catch (SQLException sqle) 
		{
			Log.e(this.getClass().getName(), sqle.getMessage());
			sqle.printStackTrace();
		}
		// If connect() fails return -2 (connection failure)
		if (this.connect() < 0) return -2;
		
		// Begin transaction
		try
		{
			// Turning auto-commit off starts the transaction. Every later cleanup step then sees
			// it off and leaves the connection open until commit or rollback.
			this.connection.setAutoCommit(false);
		}
		catch (SQLException e)
		{
			Log.e(this.getClass().getName(), e.getMessage());
			e.printStackTrace();
			return -1;
		}
		return 1;
	}
	
	/**
	 * Binds each parameter to the placeholder at its list index plus one, because JDBC positions
	 * start at 1, and chooses the setter from the parameter's type code. A null statement or list
	 * binds nothing. Example: a list holding a string and then an int leads to setString(1, ...)
	 * and setInt(2, ...).
	 */
	private void bindParameters(PreparedStatement preStatmt, ArrayList<DBParameter> paramList)
	{
		if (preStatmt == null || paramList == null) return;
		
		int paramListSize = paramList.size();
		
		for (int i = 0; i < paramListSize; i++)
		{
			try
			{
				// Get parameter from list
				DBParameter dbParam = paramList.get(i);
				
				// Codes not listed here bind nothing for that position.
				switch(dbParam.getType())
				{
				case 6: // clob, bound as its text
				case 1: // string
					// A null text value is bound as SQL NULL of type VARCHAR rather than being
					// handed to setString.
					if (dbParam.getStringValue() == null)
						preStatmt.setNull((i+1), java.sql.Types.VARCHAR);
					else
						preStatmt.setString((i+1), dbParam.getStringValue());
					break;
					
				case 2: // int
					preStatmt.setInt((i+1), dbParam.getIntValue());
					break;
				
				case 3: // float
					preStatmt.setFloat((i+1), dbParam.getFloatValue());
					break;
					
				case 4: // double
					preStatmt.setDouble((i+1), dbParam.getDoubleValue());
					break;
					
				case 5: // timestamp
					// A null timestamp is bound as SQL NULL with the DATE type code.
					if (dbParam.getTimestamp() == null)
						preStatmt.setNull((i+1), java.sql.Types.DATE);
					else
						preStatmt.setTimestamp((i+1), dbParam.getTimestamp());
					break;
				
				case 7: // input stream
					// The driver reads the stream to its end.
					preStatmt.setBinaryStream((i+1), dbParam.getInStreamValue());
					break;
					
				case 8: // byte array
					preStatmt.setBytes((i+1), dbParam.getByteArrayValue());
					break;
				}
			}
			catch (Exception ex)
			{
				// The first failing parameter ends the loop, so later positions stay unbound; the
				// exception is only printed and nothing is rethrown to the caller.
				ex.printStackTrace();
				return;
			}
		}
	}

	@Override
	public int commitTransaction()
	{
		// Commit is refused with -2 unless an open connection has auto-commit off, that is, unless
		// beginTransaction ran. If the check itself throws, the method still tries to commit.
		try
		{
			// If connection is not in transactional mode
			if (this.connection == null || this.connection.isClosed() || this.connection.getAutoCommit() == true)
				return -2;
		}
		catch (SQLException sqle) 
		{
			Log.e(this.getClass().getName(), sqle.getMessage());
			sqle.printStackTrace();
		}
		
		// Commit transaction
		try
		{
			this.connection.commit();	
			// Restoring auto-commit ends transaction mode, so the next query or update closes the
			// connection in its cleanup.
			this.connection.setAutoCommit(true);
		}
		catch (SQLException e)
		{
			Log.e(this.getClass().getName(), e.getMessage());
			e.printStackTrace();
			return -1;
		}
		return 1;
	}

	@Override
	public int connect()
	{	
		try
		{
			// An open connection is reused and 2 is returned, which is what lets a transaction
			// span several calls. A failed isClosed check is logged, and a new connection is
			// opened.
			if (this.connection != null && !this.connection.isClosed())
				return 2;
		}
		catch (Exception ex)
		{
			Log.e(this.getClass().getName(), ex.getMessage());
		}
		
		try 
		{	
			DBRuntime dbRun = DBRuntime.getInstance();
			// Loads the driver class named in DBRuntime before DriverManager looks up a driver for
			// the URL; a missing class gives -1.
			Class.forName(dbRun.getDriver());
						
			this.connection = DriverManager.getConnection(dbRun.getUrl(), dbRun.getUsername(), dbRun.getPassword());
		} 
		catch (ClassNotFoundException cnfe)
		{
			Log.e(this.getClass().getName(), cnfe.getMessage());
			cnfe.printStackTrace();
			return -1;
		}
		catch (SQLException sqle) 
		{
			Log.e(this.getClass().getName(), sqle.getMessage());
			sqle.printStackTrace();
			return -1;
		}
		
		return 1;		
	} 

	@Override
	public int disconnect()
	{
		try
		{
			// A connection that is already closed or was never opened returns 2, so each query's
			// cleanup can call this without checking first.
			if (this.connection == null || this.connection.isClosed())
				return 2;
		}
		catch (SQLException sqle) 
		{
			Log.e(this.getClass().getName(), sqle.getMessage());
			sqle.printStackTrace();
		}

		try 
		{
			this.connection.close();
		} 
		catch (SQLException sqle) 
		{
			Log.e(this.getClass().getName(), sqle.getMessage());
			sqle.printStackTrace();
			return -1;
		}
		
		return 1;
	}

	/**
	 * Table and column names are joined into the SQL text, while the two values go in as
	 * placeholders. Example: ("files", "name", "a", "data", bytes) gives INSERT INTO files
	 * (name,data) VALUES (?,?), with "a" and bytes bound in that order.
	 */
	@Override
	public DBResult insertBlob(String tableName, String columnName1,
			String columnValue1, String columnName2,
			Object columnValue2)
	{
		ArrayList<DBParameter> paramList = new ArrayList<DBParameter>();
		paramList.add(new DBParameter(columnValue1));
		// columnValue2 is declared Object, so Java picks the DBParameter constructor that accepts
		// Object at compile time, even when insertClob passes a String.
		paramList.add(new DBParameter(columnValue2));
		return update("INSERT INTO " + tableName + " (" + columnName1 + "," + columnName2 + ") VALUES (?,?)", paramList);
	}

	@Override
	public DBResult insertClob(String tableName, String columnName1,
			String columnValue1, String columnName2,
			String columnValue2)
	{
		// Reuses the blob insert, so the text value travels as an Object parameter.
		return insertBlob(tableName, columnName1, columnValue1, columnName2, columnValue2);
	}

	/**
	 * Returns the first column of the first row as a byte array with code 1, or code 0 when no row
	 * matches.
	 */
	@Override
	public DBResult queryBlobValue(String sql, ArrayList<DBParameter> paramList)
	{
		DBResult dbResult;
		PreparedStatement preStatmt = null;
		ResultSet resultSet = null;
		InputStream inStream = null;

		// If connect() fails return -2 (connection failure)
		if (this.connect() < 0) return new DBResult(-2);
		
		try
		{	
			preStatmt = this.connection.prepareStatement(sql);
			bindParameters(preStatmt, paramList);	
			resultSet = preStatmt.executeQuery();
			
			if (resultSet.next())
			{
				inStream = resultSet.getBinaryStream(1);
				// The stream is read to its end in chunks.
				ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
				// Reads in 8192-byte chunks into a growing buffer, so the whole value ends up in
				// memory. For a 20000-byte value where each read fills the chunk, the loop reads
				// 8192, 8192 and 3616 bytes, then gets -1.
				byte[] chunk = new byte[8192];
				int readCount;
				while ((readCount = inStream.read(chunk)) != -1)
					byteOut.write(chunk, 0, readCount);
				byte[] buff = byteOut.toByteArray();
				
				dbResult = new DBResult(1);
				dbResult.setValue(buff);
			}
			else
			{
				dbResult = new DBResult(0);
			}		
		}
		catch (Exception ex)
		{
			// Exception is caught here rather than only SQLException, so a failed stream read also
			// becomes a DBResult built from the message.
			ex.printStackTrace();
			dbResult = new DBResult(ex.getMessage());
		}
		finally
		{
			// Resources close in reverse order of opening: stream, result set, statement, and then
			// the connection when no transaction holds it open.
			if (inStream != null)
				try { inStream.close(); } catch (Exception ex) {}
			
			if (resultSet != null)
				try { resultSet.close(); } catch (SQLException sqle) { sqle.printStackTrace(); }
			
			if (preStatmt != null)
				try { preStatmt.close(); } catch (SQLException sqle) { sqle.printStackTrace(); }
			
			try
			{
				// Auto-commit on means no transaction is active, so the connection is closed.
				// Inside a transaction it stays open for the next call, and every other method's
				// cleanup repeats this check.
				if (this.connection.getAutoCommit() == true)
					this.disconnect();
			}
			catch (Exception ex)
			{
				ex.printStackTrace();
			}
		}
		
		return dbResult;
	}

	@Override
	public DBResult queryClobValue(String sql, ArrayList<DBParameter> paramList)
	{	
		// MySQL returns TEXT columns as String
		return queryValue(sql, paramList);
	}

	/**
	 * Returns only the first row, as a list of column values in column order, with code 1. Later
	 * rows are ignored, and no row gives code 0.
	 */
	@Override
	public DBResult queryRecord(String sql, ArrayList<DBParameter> paramList)
	{
		DBResult dbResult;
		PreparedStatement preStatmt = null;
		ResultSet resultSet = null;
		ArrayList<Object> record;
		
		// If connect() fails return -2 (connection failure)
		if (this.connect() < 0) return new DBResult(-2);
			
		try
		{
			preStatmt = this.connection.prepareStatement(sql);
			bindParameters(preStatmt, paramList);	
			resultSet = preStatmt.executeQuery();

			ResultSetMetaData resultSetMeta = resultSet.getMetaData();
			int totalColumns = resultSetMeta.getColumnCount();
			
			if (resultSet.next())
			{	
				record = new ArrayList<Object>();

				for (int i = 0; i < totalColumns; i++)
				{
					// getObject returns each value as the Java type the driver maps its column to;
					// indexes run from 1 to the column count.
					record.add(resultSet.getObject(i + 1));
				}
				
				dbResult = new DBResult(1);
				dbResult.setRecord(record);
			}
			else 
			{
				dbResult = new DBResult(0);
			}
		}
		catch (SQLException sqle)
		{
			sqle.printStackTrace();
			dbResult = new DBResult(sqle.getMessage());
		}
		finally
		{
			if (resultSet != null)
				try { resultSet.close(); } catch (SQLException sqle) { sqle.printStackTrace(); }
			
			if (preStatmt != null)
				try { preStatmt.close(); } catch (SQLException sqle) { sqle.printStackTrace(); }
			
			try
			{
				if (this.connection.getAutoCommit() == true)
					this.disconnect();
			}
			catch (Exception ex)
			{
				ex.printStackTrace();
			}
		}
		
		return dbResult;
	}

	@Override
	public DBResult queryRecordCount(String sql,
			ArrayList<DBParameter> paramList)
	{
		// Wraps the query as a derived table, which MySQL requires to carry an alias, here ct.
		// Example: SELECT id FROM t WHERE x=? becomes SELECT COUNT(1) FROM (SELECT id FROM t WHERE
		// x=?) ct. The same parameters still bind because the placeholders keep their order.
		StringBuffer sqlSB = new StringBuffer();
		sqlSB.append("SELECT COUNT(1) FROM (");
		sqlSB.append(sql);
		sqlSB.append(") ct");
		
		return queryValue(sqlSB.toString(), paramList);
	}

	/**
	 * Returns all rows as lists of column values. With no rows the result has code 0 but still
	 * carries an empty record list.
	 */
	@Override
	public DBResult queryRecords(String sql, ArrayList<DBParameter> paramList)
	{
		DBResult dbResult;
		PreparedStatement preStatmt = null;
		ResultSet resultSet = null;
		
		// If connect() fails return -2 (connection failure)
		if (this.connect() < 0) return new DBResult(-2);
				
		try
		{
			preStatmt = this.connection.prepareStatement(sql);
			bindParameters(preStatmt, paramList);		

			resultSet = preStatmt.executeQuery();
			ResultSetMetaData resultSetMeta = resultSet.getMetaData();
			int totalColumns = resultSetMeta.getColumnCount();
			
			ArrayList<ArrayList<Object>> recordList = new ArrayList<ArrayList<Object>>();
			ArrayList<Object> record;
						
			while (resultSet.next())
			{
				record = new ArrayList<Object>();
				for (int i = 0; i < totalColumns; i++)
				{	
					record.add(resultSet.getObject(i + 1));
				}
				recordList.add(record);
			}
			
			if (recordList.size() < 1)
			{
				dbResult = new DBResult(0);
				dbResult.setRecordList(recordList);
			}
			else
				dbResult = new DBResult(recordList);
		}
		catch (SQLException sqle)
		{
			sqle.printStackTrace();
			dbResult = new DBResult(sqle.getMessage());
		}
		finally
		{
			if (resultSet != null)
				try { resultSet.close(); } catch (SQLException sqle) { sqle.printStackTrace(); }
			
			if (preStatmt != null)
				try { preStatmt.close(); } catch (SQLException sqle) { sqle.printStackTrace(); }
			
			try
			{
				if (this.connection.getAutoCommit() == true)
					this.disconnect();
			}
			catch (Exception ex)
			{
				ex.printStackTrace();
			}
		}
		
		return dbResult;	
	}

	/**
	 * Pages a query with MySQL's LIMIT offset,count after a COUNT query fixes the total rows and
	 * pages. pageNo 0 selects the first page, since the offset is pageNo times pageSize.
	 */
	@Override
	public DBResult queryRecords(String sql, ArrayList<DBParameter> paramList,
			int pageSize, int pageNo)
	{		
		PreparedStatement preStatmt = null;
		ResultSet resultSet = null;
		DBResult dbResult;
		
		try
		{
			// Query total number of records
			DBResult dbRcordCountRes = this.queryRecordCount(sql, paramList); 
			int resultCode = dbRcordCountRes.getResultCode();
			
			// Code 0 from the count query gives an empty page with zero rows and zero pages. Any
			// code other than 1, including -2, is reported as -1.
			if (resultCode == 0)
			{
				dbResult = new DBResult(new ArrayList<ArrayList<Object>>(), pageSize, pageNo, 0, 0);
				return dbResult;
			}
			else if (resultCode != 1)
			{
				dbResult = new DBResult(-1);
				return dbResult;
			}
			
			int rowCount = dbRcordCountRes.getIntValue();
			int pageCount = rowCount / pageSize;
			// Rounds up to whole pages, with at least one. Example: 25 rows at size 10 gives 2
			// with remainder 5, so 3 pages; 20 rows gives 2 pages; 5 rows gives 0, which is raised
			// to 1.
			pageCount = pageCount == 0 ? pageCount + 1 : rowCount % pageSize == 0 ? pageCount : pageCount + 1;
			
			// Row offset for LIMIT: pageNo 2 with pageSize 10 skips 20 rows and returns rows 21 to
			// 30.
			int startRow = pageNo * pageSize;

			// Construct SQL query string
			StringBuffer sqlSB = new StringBuffer();
			sqlSB.append("SELECT * FROM (");
			sqlSB.append(sql);
			// The two paging placeholders come after every placeholder of the wrapped query, so
			// they must be bound last.
			sqlSB.append(") a LIMIT ?,?");
	
			// If connect() fails return -2 (connection failure)
			if (this.connect() < 0) return new DBResult(-2);
			
			// The count query ran through queryValue, whose cleanup closes the connection outside
			// a transaction. That is why connect() is called again just before preparing this
			// statement.
			preStatmt = this.connection.prepareStatement(sqlSB.toString());
			
			// Add parameter for pagination, to a copy so that the caller's list stays as it was
			ArrayList<DBParameter> pageParamList = paramList == null ? new ArrayList<DBParameter>() : new ArrayList<DBParameter>(paramList);
			// Offset first, then count, to match LIMIT ?,?; with a two-parameter caller list they
			// land at positions 3 and 4.
			pageParamList.add(new DBParameter(Integer.valueOf(startRow)));
			pageParamList.add(new DBParameter(Integer.valueOf(pageSize)));
			
			bindParameters(preStatmt, pageParamList);

			resultSet = preStatmt.executeQuery();
			ResultSetMetaData resultSetMeta = resultSet.getMetaData();
			int totalColumns = resultSetMeta.getColumnCount();
			
			ArrayList<ArrayList<Object>> recordList = new ArrayList<ArrayList<Object>>();
			ArrayList<Object> record;
			
			while (resultSet.next())
			{
				record = new ArrayList<Object>();
				for (int i = 0; i < totalColumns; i++)
				{	
					record.add(resultSet.getObject(i + 1));
				}
				recordList.add(record);
			}
			
			// A page past the end, such as pageNo 5 when there are 3 pages, finds no rows. It
			// returns code 0 with an empty list and without the paging figures.
			if (recordList.size() < 1)
			{
				dbResult = new DBResult(0);
				dbResult.setRecordList(recordList);
			}
			else
				dbResult = new DBResult(recordList, pageSize, pageNo, rowCount, pageCount);			
		}
		catch (SQLException sqle)
		{
			sqle.printStackTrace();

			dbResult = new DBResult(sqle.getMessage());
		}
		finally
		{
			if (resultSet != null)
			{
				try
				{
					resultSet.close();
				}
				catch (SQLException sqle)
				{
					sqle.printStackTrace();
				}
			}

			if (preStatmt != null)
			{
				try
				{
					preStatmt.close();
				}
				catch (SQLException sqle)
				{
					sqle.printStackTrace();
				}
			}

			try
			{
				if (this.connection.getAutoCommit() == true)
					this.disconnect();
			}
			catch (Exception ex)
			{
				ex.printStackTrace();
			}
		}
				
		return dbResult;
	}

	/**
	 * Returns the first column of the first row with code 1, or code 0 when the query yields no
	 * row; queryRecordCount and queryClobValue both go through here.
	 */
	@Override
	public DBResult queryValue(String sql, ArrayList<DBParameter> paramList)
	{
		DBResult dbResult;
		PreparedStatement preStatmt = null;
		ResultSet resultSet = null;
		
		// If connect() fails return -2 (connection failure)
		if (this.connect() < 0) return new DBResult(-2);
		
		try
		{
			preStatmt = this.connection.prepareStatement(sql);
			bindParameters(preStatmt, paramList);	
			resultSet = preStatmt.executeQuery();			
			
			if (resultSet.next())
			{
				dbResult = new DBResult(1);
				dbResult.setValue(resultSet.getObject(1));
			}
			else
			{
				dbResult = new DBResult(0);
			}		
		}
		catch (SQLException sqle)
		{
			sqle.printStackTrace();
			dbResult = new DBResult(sqle.getMessage());
		}
		finally
		{
			if (resultSet != null)
				try { resultSet.close(); } catch (SQLException sqle) { sqle.printStackTrace(); }
			
			if (preStatmt != null)
				try { preStatmt.close(); } catch (SQLException sqle) { sqle.printStackTrace(); }
			
			try
			{
				if (this.connection.getAutoCommit() == true)
					this.disconnect();
			}
			catch (Exception ex)
			{
				ex.printStackTrace();
			}
		}
		
		return dbResult;	}

	/**
	 * Collects the first column of every row into one list, stored as the result's record. No rows
	 * gives code 0 with no list set.
	 */
	@Override
	public DBResult queryValues(String sql, ArrayList<DBParameter> paramList)
	{
		DBResult dbResult;
		PreparedStatement preStatmt = null;
		ResultSet resultSet = null;
		
		// If connect() fails return -2 (connection failure)
		if (this.connect() < 0) return new DBResult(-2);
			
		try
		{
			preStatmt = this.connection.prepareStatement(sql);
			bindParameters(preStatmt, paramList);		
			resultSet = preStatmt.executeQuery();

			ArrayList<Object> valueList = new ArrayList<Object>();

			while (resultSet.next())
			{
				valueList.add(resultSet.getObject(1));
			}
			
			if (valueList.size() < 1)
			{
				dbResult = new DBResult(0);
			}
			else
			{
				dbResult = new DBResult(1);
				dbResult.setRecord(valueList);
			}
		}
		catch (SQLException sqle)
		{
			sqle.printStackTrace();
			dbResult = new DBResult(sqle.getMessage());
		}
		finally
		{
			if (resultSet != null)
				try { resultSet.close(); } catch (SQLException sqle) { sqle.printStackTrace(); }
			
			if (preStatmt != null)
				try { preStatmt.close(); } catch (SQLException sqle) { sqle.printStackTrace(); }
			
			try
			{
				if (this.connection.getAutoCommit() == true)
					this.disconnect();
			}
			catch (Exception ex)
			{
				ex.printStackTrace();
			}
		}
		
		return dbResult;
	}

	/**
	 * Runs a stored procedure call through prepareCall with input parameters only. No output
	 * parameters or result sets are read, and code 1 means execute finished without an
	 * SQLException.
	 */
	@Override
	public DBResult callProcedure(String sql, ArrayList<DBParameter> paramList)
	{
		DBResult dbResult;
		CallableStatement callableStatmt = null;
		
		// If connect() fails return -2 (connection failure)
		if (this.connect() < 0) return new DBResult(-2);
		
		try
		{
			callableStatmt = this.connection.prepareCall(sql);
			bindParameters(callableStatmt, paramList);		
			callableStatmt.execute();
			
			dbResult = new DBResult(1);	
		}
		catch (SQLException sqle)
		{
			sqle.printStackTrace();
			dbResult = new DBResult(sqle.getMessage());
		}
		finally
		{
			if (callableStatmt != null)
				try { callableStatmt.close(); } catch (SQLException sqle) { sqle.printStackTrace(); }
			
			try
			{
				if (this.connection.getAutoCommit() == true)
					this.disconnect();
			}
			catch (Exception ex)
			{
				ex.printStackTrace();
			}
		}
		
		return dbResult;
	}

	@Override
	public int rollbackTransaction()
	{
		// Returns -2 when there is no connection or auto-commit is on, since then no transaction
		// is open to roll back.
		try
		{
			// If connection is not in transactional mode
			
			if (this.connection == null || this.connection.getAutoCommit() == true)
				return -2;
		}
		catch (SQLException sqle) 
		{
			Log.e(this.getClass().getName(), sqle.getMessage());
			sqle.printStackTrace();
		}
		
		// Roll back transaction
		try
		{
			this.connection.rollback();	
			// Auto-commit goes back on after the rollback, so later calls close the connection
			// again in their cleanup.
			this.connection.setAutoCommit(true);
		}
		catch (SQLException sqle)
		{
			Log.e(this.getClass().getName(), sqle.getMessage());
			sqle.printStackTrace();
			return -1;
		}
		return 1;
	}

	/**
	 * Runs a statement through executeUpdate. The affected-row count is dropped, so code 1 is
	 * returned even when no row changed.
	 */
	@Override
	public DBResult update(String sql, ArrayList<DBParameter> paramList)
	{
		DBResult dbResult;
		PreparedStatement preStatmt = null;
		
		// If connect() fails return -2 (connection failure)
		if (this.connect() < 0) return new DBResult(-2);
				
		try
		{
			preStatmt = this.connection.prepareStatement(sql);
			bindParameters(preStatmt, paramList);		
			preStatmt.executeUpdate();	
			
			dbResult = new DBResult(1);
		}
		catch (SQLException sqle)
		{
			sqle.printStackTrace();
			dbResult = new DBResult(sqle.getMessage());
		}
		finally
		{	
			if (preStatmt != null)
				try { preStatmt.close(); } catch (SQLException sqle) { sqle.printStackTrace(); }
			
			try
			{
				if (this.connection.getAutoCommit() == true)
					this.disconnect();
			}
			catch (Exception ex)
			{
				ex.printStackTrace();
			}
		}
		
		return dbResult;	}

	/**
	 * Same steps as update; the blob value arrives through the parameter list, for example as a
	 * stream or byte-array parameter handled by bindParameters.
	 */
	@Override
	public DBResult updateBlobColumn(String sql,
			ArrayList<DBParameter> paramList)
	{
		DBResult dbResult;
		PreparedStatement preStatmt = null;
		
		// If connect() fails return -2 (connection failure)
		if (this.connect() < 0) return new DBResult(-2);
				
		try
		{
			preStatmt = this.connection.prepareStatement(sql);
			bindParameters(preStatmt, paramList);		
			preStatmt.executeUpdate();	
			
			dbResult = new DBResult(1);
		}
		catch (SQLException sqle)
		{
			sqle.printStackTrace();
			dbResult = new DBResult(sqle.getMessage());
		}
		finally
		{	
			if (preStatmt != null)
				try { preStatmt.close(); } catch (SQLException sqle) { sqle.printStackTrace(); }
			
			try
			{
				if (this.connection.getAutoCommit() == true)
					this.disconnect();
			}
			catch (Exception ex)
			{
				ex.printStackTrace();
			}
		}
		
		return dbResult;
	}

	/**
	 * Expects two placeholders and ignores any parameter list. The first takes the new value via
	 * setObject, so the driver picks the SQL type from its Java class, and the second takes the
	 * key as a string.
	 */
	@Override
	public DBResult updateBlobValue(String sql, Object setColumnValue,
			String whereColumnValue)
	{
		DBResult dbResult;
		PreparedStatement preStatmt = null;
		
		// If connect() fails return -2 (connection failure)
		if (this.connect() < 0) return new DBResult(-2);
				
		try
		{
			preStatmt = this.connection.prepareStatement(sql);
			
			preStatmt.setObject(1, setColumnValue);
			preStatmt.setString(2, whereColumnValue);
	
			preStatmt.executeUpdate();
	
			dbResult = new DBResult(1);
		}
		catch (SQLException sqle)
		{
			sqle.printStackTrace();
			dbResult = new DBResult(sqle.getMessage());
		}
		finally
		{	
			if (preStatmt != null)
				try { preStatmt.close(); } catch (SQLException sqle) { sqle.printStackTrace(); }
			
			try
			{
				if (this.connection.getAutoCommit() == true)
					this.disconnect();
			}
			catch (Exception ex)
			{
				ex.printStackTrace();
			}
		}
		
		return dbResult;
	}

	/**
	 * Same flow as updateBlobValue, except that the new text is bound with setString.
	 */
	@Override
	public DBResult updateClobValue(String sql, String setColumnValue,
			String whereColumnValue)
	{
		DBResult dbResult;
		PreparedStatement preStatmt = null;
		
		// If connect() fails return -2 (connection failure)
		if (this.connect() < 0) return new DBResult(-2);
				
		try
		{
			preStatmt = this.connection.prepareStatement(sql);
	
			preStatmt.setString(1, setColumnValue);
			preStatmt.setString(2, whereColumnValue);
			
			preStatmt.executeUpdate();
			
			dbResult = new DBResult(1);
		}
		catch (SQLException sqle)
		{
			sqle.printStackTrace();
			dbResult = new DBResult(sqle.getMessage());
		}
		finally
		{	
			if (preStatmt != null)
				try { preStatmt.close(); } catch (SQLException sqle) { sqle.printStackTrace(); }
			
			try
			{
				if (this.connection.getAutoCommit() == true)
					this.disconnect();
			}
			catch (Exception ex)
			{
				ex.printStackTrace();
			}
		}
		
		return dbResult;		
	}
}
