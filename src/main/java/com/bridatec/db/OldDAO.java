package com.bridatec.db;

import java.util.ArrayList;
import java.util.Date;

/**
 * Holds the table and column names for one table and sends inserts to db. columnNameList always
 * starts with the key column or columns, followed by the other columns in the order given.
 */
public class OldDAO {
	protected IDB db;
	protected int pageNo;
	protected int pageSize;
	protected int pageCount;
	protected int rowCount;
	
	protected String[] tableNameList;
	protected String[] columnNameList;
	protected String[] pkColumnNameList;
	protected String[] noPKColumnNameList;

	public OldDAO(String tableName, String pkColumnName, String[] columnNameList) {
		this.tableNameList = new String[] { tableName };
		// The caller's array is kept by reference, so later changes to it show up here.
		// columnNameList is filled with copies of its elements below and does not see those
		// changes.
		this.noPKColumnNameList = columnNameList;

		// One slot more than the non-key list, for the key at index 0. Key "ID" with columns ["A",
		// "B"] gives count 3 and ["ID", "A", "B"]. A null column list throws NullPointerException
		// here.
		int count = noPKColumnNameList.length + 1;

		this.columnNameList = new String[count];

		this.columnNameList[0] = pkColumnName;

		for (int i = 0; i < count - 1; i++) {
			this.columnNameList[i + 1] = noPKColumnNameList[i];
		}

		this.pkColumnNameList = new String[] { pkColumnName };

		// init() runs only after all four name arrays are assigned.
		init();
	}
	
	/**
	 * Composite-key form: all key columns come first, then the others. Keys ["K1", "K2"] with
	 * columns ["A"] give ["K1", "K2", "A"]. Both arrays passed in are kept by reference.
	 */
	public OldDAO(String tableName, String[] pkColumnNameList,
			String[] columnNameList) {
		this.tableNameList = new String[] { tableName };
		this.pkColumnNameList = pkColumnNameList;
		this.noPKColumnNameList = columnNameList;

		int pkCount = this.pkColumnNameList.length;
		int noPKCount = noPKColumnNameList.length;

		int count = pkCount + noPKCount;

		this.columnNameList = new String[count];

		for (int i = 0; i < pkCount; i++) {
			this.columnNameList[i] = this.pkColumnNameList[i];
		}

		for (int i = 0; i < noPKCount; i++) {
			this.columnNameList[pkCount + i] = noPKColumnNameList[i];
		}

		// As in the single-key constructor, init() runs only after every name array is set.
		init();
	}
	
	/**
	 * Passes table, key column, dataFileName, large-object column and data to db.insertBlob in
	 * that order and wraps whatever it returns.
	 */
	public DAOResult addBlobRecord(String dataFileName, Object data) {
		String pkColumnName = this.columnNameList[0];
		// Index 1 is the first non-key column only for the single-key constructor. With the
		// key-array constructor and two or more keys, index 1 is the second key column. Fewer than
		// two columns throws ArrayIndexOutOfBoundsException on this line.
		String loColumnName = this.columnNameList[1];
		String tableName = this.tableNameList[0];

		DBResult result = db.insertBlob(tableName, pkColumnName, dataFileName, loColumnName, data);

		return new DAOResult(result);
	}
	
	public DAOResult addClobRecord(String dataFileName, String data) {
		String pkColumnName = this.columnNameList[0];
		// Takes the key column and the large-object column from indexes 0 and 1, the same way
		// addBlobRecord does.
		String loColumnName = this.columnNameList[1];
		String tableName = this.tableNameList[0];

		DBResult result = db.insertClob(tableName, pkColumnName, dataFileName, loColumnName, data);

		return new DAOResult(result);
	}


	/**
	 * In every addRecord overload, values are bound by position in argument order. The SQL from
	 * getAddRecordSQL() must have exactly that many placeholders in that order. Java picks the
	 * overload by argument count and types, so each overload stands for one column layout.
	 */
	public DAOResult addRecord(int sessionId, String loginName, String loginIP,
			String eventName, Date eventTime, Date effectiveTime) {

		String sql = getAddRecordSQL();

		ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();

		parameterList.add(new DBParameter(sessionId));
		parameterList.add(new DBParameter(loginName));
		parameterList.add(new DBParameter(loginIP));
		parameterList.add(new DBParameter(eventName));
		parameterList.add(new DBParameter(eventTime));
		parameterList.add(new DBParameter(effectiveTime));

		// Nothing is caught here, so whatever db.update reports or throws reaches the caller
		// unchanged apart from the DAOResult wrapper.
		DBResult result = db.update(sql, parameterList);

		return new DAOResult(result);
	}

	/**
	 * Same count as the overload taking sessionId, but the int comes second, not first. Argument
	 * types decide which one runs.
	 */
	public DAOResult addRecord(String columnValue1, int columnValue2,
			String columnValue3, String columnValue4, String columnValue5,
			Date columnValue6) {

		String sql = getAddRecordSQL();

		ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();

		parameterList.add(new DBParameter(columnValue1));
		parameterList.add(new DBParameter(columnValue2));
		parameterList.add(new DBParameter(columnValue3));
		parameterList.add(new DBParameter(columnValue4));
		parameterList.add(new DBParameter(columnValue5));
		parameterList.add(new DBParameter(columnValue6));

		DBResult result = db.update(sql, parameterList);

		return new DAOResult(result);
	}

	public DAOResult addRecord(String columnValue1, int columnValue2,
			String columnValue3, String columnValue4, String columnValue5,
			String columnValue6, Date columnValue7, String columnValue8,
			Date columnValue9, Date columnValue10, int columnValue11) {

		String sql = getAddRecordSQL();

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

		DBResult result = db.update(sql, parameterList);

		return new DAOResult(result);
	}

	public DAOResult addRecord(String columnValue1, int columnValue2,
			String columnValue3, String columnValue4, String columnValue5,
			String columnValue6, String columnValue7, Date columnValue8,
			String columnValue9, Date columnValue10, Date columnValue11,
			int columnValue12) {

		String sql = getAddRecordSQL();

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

		DBResult result = db.update(sql, parameterList);

		return new DAOResult(result);
	}

	/**
	 * Its first nine parameter types match another thirteen-argument overload. They split at the
	 * tenth argument, Date here and String there.
	 */
	public DAOResult addRecord(String columnValue1, int columnValue2,
			String columnValue3, String columnValue4, String columnValue5,
			String columnValue6, String columnValue7, String columnValue8,
			Date columnValue9, Date columnValue10, String columnValue11,
			String columnValue12, Date columnValue13) {

		String sql = getAddRecordSQL();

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

		DBResult result = db.update(sql, parameterList);

		return new DAOResult(result);
	}

	/**
	 * Its first eight parameter types match another fourteen-argument overload. They split at the
	 * ninth argument, Date here and String there.
	 */
	public DAOResult addRecord(String columnValue1, int columnValue2,
			String columnValue3, String columnValue4, String columnValue5,
			String columnValue6, String columnValue7, String columnValue8,
			Date columnValue9, Date columnValue10, String columnValue11,
			String columnValue12, String columnValue13, Date columnValue14) {

		String sql = getAddRecordSQL();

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
		parameterList.add(new DBParameter(columnValue14));

		DBResult result = db.update(sql, parameterList);

		return new DAOResult(result);
	}

	/**
	 * Ends with an int. The other thirteen-argument overload with the same first nine types ends
	 * with a Date.
	 */
	public DAOResult addRecord(String columnValue1, int columnValue2,
			String columnValue3, String columnValue4, String columnValue5,
			String columnValue6, String columnValue7, String columnValue8,
			Date columnValue9, String columnValue10, Date columnValue11,
			Date columnValue12, int columnValue13) {

		String sql = getAddRecordSQL();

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

		DBResult result = db.update(sql, parameterList);

		return new DAOResult(result);
	}

	/**
	 * Differs from the other fourteen-argument overload from the ninth argument on, String here
	 * and Date there.
	 */
	public DAOResult addRecord(String columnValue1, int columnValue2,
			String columnValue3, String columnValue4, String columnValue5,
			String columnValue6, String columnValue7, String columnValue8,
			String columnValue9, Date columnValue10, String columnValue11,
			Date columnValue12, Date columnValue13, int columnValue14) {

		String sql = getAddRecordSQL();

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
		parameterList.add(new DBParameter(columnValue14));

		DBResult result = db.update(sql, parameterList);

		return new DAOResult(result);
	}

	public DAOResult addRecord(String columnValue1, int columnValue2,
			String columnValue3, String columnValue4, String columnValue5,
			String columnValue6, String columnValue7, String columnValue8,
			String columnValue9, String columnValue10, Date columnValue11,
			Date columnValue12, String columnValue13, String columnValue14,
			String columnValue15, Date columnValue16) {

		String sql = getAddRecordSQL();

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
		parameterList.add(new DBParameter(columnValue14));
		parameterList.add(new DBParameter(columnValue15));
		parameterList.add(new DBParameter(columnValue16));

		DBResult result = db.update(sql, parameterList);

		return new DAOResult(result);
	}

	/**
	 * The smallest layout: two string values, bound in argument order.
	 */
	public DAOResult addRecord(String columnValue1, String columnValue2) {

		String sql = getAddRecordSQL();

		ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();

		parameterList.add(new DBParameter(columnValue1));
		parameterList.add(new DBParameter(columnValue2));

		DBResult result = db.update(sql, parameterList);

		return new DAOResult(result);
	}

	/**
	 * Seven arguments with Date third and int fifth. The other seven-argument overloads take an
	 * int third, so argument types alone choose between them.
	 */
	public DAOResult addRecord(String dataFileName, String loginName,
			Date createTime, Date fileTime, int size, String createUser,
			Date backupTime) {

		String sql = getAddRecordSQL();

		ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();

		parameterList.add(new DBParameter(dataFileName));
		parameterList.add(new DBParameter(loginName));
		parameterList.add(new DBParameter(createTime));
		parameterList.add(new DBParameter(fileTime));
		parameterList.add(new DBParameter(size));
		parameterList.add(new DBParameter(createUser));
		parameterList.add(new DBParameter(backupTime));

		DBResult result = db.update(sql, parameterList);

		return new DAOResult(result);
	}

	/**
	 * An int argument in the third position widens to float. No six-argument overload takes an int
	 * third, so a call shaped (String, String, int, Date, String, Date) resolves here and binds
	 * amount as a float, e.g. 7 becomes 7.0f.
	 */
	public DAOResult addRecord(String dataFileName, String loginName,
			float amount, Date createTime, String createUser, Date backupTime) {

		String sql = getAddRecordSQL();

		ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();

		parameterList.add(new DBParameter(dataFileName));
		parameterList.add(new DBParameter(loginName));
		parameterList.add(new DBParameter(amount));
		parameterList.add(new DBParameter(createTime));
		parameterList.add(new DBParameter(createUser));
		parameterList.add(new DBParameter(backupTime));

		DBResult result = db.update(sql, parameterList);

		return new DAOResult(result);
	}

	/**
	 * int or long arguments for amount or latitude widen to float. A float holds integers exactly
	 * only up to 16,777,216 (2^24), so larger whole numbers are rounded before binding.
	 */
	public DAOResult addRecord(String sqlScriptFileName, String loginName,
			float amount, float latitude, String loginIP, Date createTime,
			int daoId, String sqlFileName, String createUser, Date backupTime) {

		String sql = getAddRecordSQL();

		ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();

		parameterList.add(new DBParameter(sqlScriptFileName));
		parameterList.add(new DBParameter(loginName));
		parameterList.add(new DBParameter(amount));
		parameterList.add(new DBParameter(latitude));
		parameterList.add(new DBParameter(loginIP));
		parameterList.add(new DBParameter(createTime));
		parameterList.add(new DBParameter(daoId));
		parameterList.add(new DBParameter(sqlFileName));
		parameterList.add(new DBParameter(createUser));
		parameterList.add(new DBParameter(backupTime));

		DBResult result = db.update(sql, parameterList);

		return new DAOResult(result);
	}

	/**
	 * Eight arguments starting (String, String, int, Date). The other eight-argument overload has
	 * a String fourth.
	 */
	public DAOResult addRecord(String columnValue1, String columnValue2,
			int columnValue3, Date columnValue4, Date columnValue5,
			int columnValue6, String columnValue7, Date columnValue8) {

		String sql = getAddRecordSQL();

		ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();

		parameterList.add(new DBParameter(columnValue1));
		parameterList.add(new DBParameter(columnValue2));
		parameterList.add(new DBParameter(columnValue3));
		parameterList.add(new DBParameter(columnValue4));
		parameterList.add(new DBParameter(columnValue5));
		parameterList.add(new DBParameter(columnValue6));
		parameterList.add(new DBParameter(columnValue7));
		parameterList.add(new DBParameter(columnValue8));

		DBResult result = db.update(sql, parameterList);

		return new DAOResult(result);
	}

	public DAOResult addRecord(String columnValue1, String columnValue2,
			int columnValue3, Date columnValue4, Date columnValue5,
			String columnValue6, Date columnValue7) {

		String sql = getAddRecordSQL();

		ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();

		parameterList.add(new DBParameter(columnValue1));
		parameterList.add(new DBParameter(columnValue2));
		parameterList.add(new DBParameter(columnValue3));
		parameterList.add(new DBParameter(columnValue4));
		parameterList.add(new DBParameter(columnValue5));
		parameterList.add(new DBParameter(columnValue6));
		parameterList.add(new DBParameter(columnValue7));

		DBResult result = db.update(sql, parameterList);

		return new DAOResult(result);
	}

	/**
	 * This and another seven-argument overload differ only in the fifth parameter, String here and
	 * Date there. A literal null in that position matches both, so the call does not compile until
	 * the null is cast to one type.
	 */
	public DAOResult addRecord(String columnValue1, String columnValue2,
			int columnValue3, Date columnValue4, String columnValue5,
			String columnValue6, Date columnValue7) {

		String sql = getAddRecordSQL();

		ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();

		parameterList.add(new DBParameter(columnValue1));
		parameterList.add(new DBParameter(columnValue2));
		parameterList.add(new DBParameter(columnValue3));
		parameterList.add(new DBParameter(columnValue4));
		parameterList.add(new DBParameter(columnValue5));
		parameterList.add(new DBParameter(columnValue6));
		parameterList.add(new DBParameter(columnValue7));

		DBResult result = db.update(sql, parameterList);

		return new DAOResult(result);
	}

	/**
	 * Takes an int fourth, unlike the seven-argument overloads that take a Date there.
	 */
	public DAOResult addRecord(String columnValue1, String columnValue2,
			int columnValue3, int columnValue4, String columnValue5,
			String columnValue6, Date columnValue7) {

		String sql = getAddRecordSQL();

		ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();

		parameterList.add(new DBParameter(columnValue1));
		parameterList.add(new DBParameter(columnValue2));
		parameterList.add(new DBParameter(columnValue3));
		parameterList.add(new DBParameter(columnValue4));
		parameterList.add(new DBParameter(columnValue5));
		parameterList.add(new DBParameter(columnValue6));
		parameterList.add(new DBParameter(columnValue7));

		DBResult result = db.update(sql, parameterList);

		return new DAOResult(result);
	}

	/**
	 * The fourth argument is a String. The other eight-argument overload expects a Date in that
	 * position.
	 */
	public DAOResult addRecord(String columnValue1, String columnValue2,
			int columnValue3, String columnValue4, Date columnValue5,
			Date columnValue6, String columnValue7, Date columnValue8) {

		String sql = getAddRecordSQL();

		ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();

		parameterList.add(new DBParameter(columnValue1));
		parameterList.add(new DBParameter(columnValue2));
		parameterList.add(new DBParameter(columnValue3));
		parameterList.add(new DBParameter(columnValue4));
		parameterList.add(new DBParameter(columnValue5));
		parameterList.add(new DBParameter(columnValue6));
		parameterList.add(new DBParameter(columnValue7));
		parameterList.add(new DBParameter(columnValue8));

		DBResult result = db.update(sql, parameterList);

		return new DAOResult(result);
	}

	/**
	 * Nine values. This is the only overload with ints in the third, fifth and sixth places.
	 */
	public DAOResult addRecord(String columnValue1, String columnValue2,
			int columnValue3, String columnValue4, int columnValue5,
			int columnValue6, String columnValue7, String columnValue8,
			Date columnValue9) {

		String sql = getAddRecordSQL();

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

		DBResult result = db.update(sql, parameterList);

		return new DAOResult(result);
	}

	/**
	 * Thirteen values starting (String, String, int). The other thirteen-argument overloads start
	 * (String, int).
	 */
	public DAOResult addRecord(String columnValue1, String columnValue2,
			int columnValue3, String columnValue4, int columnValue5,
			String columnValue6, String columnValue7, String columnValue8,
			String columnValue9, String columnValue10, Date columnValue11,
			String columnValue12, Date columnValue13) {

		String sql = getAddRecordSQL();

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

		DBResult result = db.update(sql, parameterList);

		return new DAOResult(result);
	}
}
