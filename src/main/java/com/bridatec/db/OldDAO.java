/*
 * Generates single-table SQL from a table name and an ordered column list, binds caller values as
 * positional DBParameter entries, and passes each statement to an IDB backend that is created by
 * reflection from the class name DBRuntime reports. Key column names lead the column list, so
 * every generated INSERT and full-row UPDATE expects its values in that order, key first; the many
 * addRecord and updateRecordByColumn overloads differ only in the Java types they accept at each
 * position. The ByPK methods forward to the ByColumn methods, with the first key column as the
 * match column. Paged reads copy the page size, page number, row count and page count from the
 * backend result into fields, and the page getters return those later, so the getters reflect the
 * most recent paged call on this instance. Operations wrap the backend's DBResult in a DAOResult,
 * except for a few guards that return a DAOResult with code -1.
 */
package com.bridatec.db;

import java.util.ArrayList;
import java.util.Date;

/**
 * The class is concrete and has no no-argument constructor, so each instance is bound to one table
 * and one ordered column list when it is created. Its backend is created at that moment too.
 * Nothing here synchronizes, so the paging fields are shared by every call made on the same
 * instance.
 */
public class OldDAO {
	/**
	 * This is the backend that runs every statement. init() fills it during construction, and
	 * setDB can replace it later. If reflective creation fails, the field stays null, and every
	 * later data call then throws NullPointerException the first time it uses db.
	 */
	protected IDB db;
	/**
	 * Paging state. All four fields start at 0. Only the two paged query methods and the four
	 * setters change them, so they describe the latest paged call on this instance and not the
	 * current state of the table.
	 */
	protected int pageNo;
	protected int pageSize;
	protected int pageCount;
	protected int rowCount;
	
	/**
	 * Both constructors always make this a one-element array, and every SQL builder in the class
	 * reads only index 0.
	 */
	protected String[] tableNameList;
	/**
	 * Holds the key name or names first, then the non-key names. This order fixes the INSERT
	 * column list, the SELECT column list and the SET list of full-row updates. Every positional
	 * overload must therefore supply its values in exactly this order and in exactly this count.
	 */
	protected String[] columnNameList;
	/**
	 * The ByPK methods read only element 0. With a composite key from the second constructor, they
	 * match on the first key column alone and never test the others.
	 */
	protected String[] pkColumnNameList;
	/**
	 * Keeps the caller's array reference as given. Later edits to that array appear here and in
	 * getAddRecordNoPKSQL, but not in columnNameList, which received copies of the names at
	 * construction time.
	 */
	protected String[] noPKColumnNameList;

	/**
	 * Single-key form. It puts pkColumnName at index 0 and shifts the given names up by one, so
	 * table T, key ID and names {NAME, AGE} give the column list {ID, NAME, AGE}. A null name
	 * array throws NullPointerException when its length is read, before the backend is created.
	 */
	public OldDAO(String tableName, String pkColumnName, String[] columnNameList) {
		this.tableNameList = new String[] { tableName };
		this.noPKColumnNameList = columnNameList;

		// Allocates one slot more than there are non-key names; the extra slot at index 0 holds
		// the key column.
		int count = noPKColumnNameList.length + 1;

		this.columnNameList = new String[count];

		this.columnNameList[0] = pkColumnName;

		// i stops at count - 2, the last index of the non-key array. With two non-key names, it
		// copies indices 0 and 1 into slots 1 and 2, which leaves slot 0 for the key.
		for (int i = 0; i < count - 1; i++) {
			this.columnNameList[i + 1] = noPKColumnNameList[i];
		}

		// Wraps the key as a one-element array, so the ByPK methods can read pkColumnNameList[0]
		// the same way whichever constructor built the object.
		this.pkColumnNameList = new String[] { pkColumnName };

		// This runs after all arrays are filled. If the backend class fails to load or to
		// instantiate, the error is only printed, so the constructor still returns normally and db
		// is left null.
		init();
	}
	
	/**
	 * Composite-key form. All key names come first and the non-key names follow, so keys {A, B}
	 * and names {C} give {A, B, C}. Both incoming arrays are stored by reference; only
	 * columnNameList is a new array.
	 */
	public OldDAO(String tableName, String[] pkColumnNameList,
			String[] columnNameList) {
		this.tableNameList = new String[] { tableName };
		this.pkColumnNameList = pkColumnNameList;
		this.noPKColumnNameList = columnNameList;

		// Reading the length throws NullPointerException if either array is null, so both arrays
		// must be non-null, though either may be empty.
		int pkCount = this.pkColumnNameList.length;
		int noPKCount = noPKColumnNameList.length;

		// The total number of slots; for example, two keys plus three non-key names give five.
		int count = pkCount + noPKCount;

		this.columnNameList = new String[count];

		// Key names fill indices 0 through pkCount - 1, in the order the caller gave them.
		for (int i = 0; i < pkCount; i++) {
			this.columnNameList[i] = this.pkColumnNameList[i];
		}

		// Offsets by pkCount, so the non-key names start right after the last key. With two keys,
		// the first non-key name lands at index 2.
		for (int i = 0; i < noPKCount; i++) {
			this.columnNameList[pkCount + i] = noPKColumnNameList[i];
		}

		// Creates the backend last, as the single-key constructor does. A failure leaves db null
		// without throwing.
		init();
	}
	
	/**
	 * Uses the column at index 0 as the key column and the column at index 1 as the large-object
	 * column, then lets the backend's insertBlob do the insert with dataFileName and data. Index 1
	 * is the first non-key column when a single key leads the list. With two or more keys from the
	 * composite constructor, index 1 is the second key column. A column list shorter than two
	 * names throws ArrayIndexOutOfBoundsException.
	 */
	public DAOResult addBlobRecord(String dataFileName, Object data) {
		String pkColumnName = this.columnNameList[0];
		String loColumnName = this.columnNameList[1];
		String tableName = this.tableNameList[0];

		// No SQL text is built here. The table name, both column names and both values go to the
		// backend as separate arguments, and the backend decides how to store the object.
		DBResult result = db.insertBlob(tableName, pkColumnName, dataFileName, loColumnName, data);

		return new DAOResult(result);
	}
	
	/**
	 * Text counterpart of addBlobRecord. It uses the same columns at index 0 and index 1, but
	 * passes a String payload to the backend's insertClob instead of an Object.
	 */
	public DAOResult addClobRecord(String dataFileName, String data) {
		String pkColumnName = this.columnNameList[0];
		String loColumnName = this.columnNameList[1];
		String tableName = this.tableNameList[0];

		// As in the blob form, the backend receives names and values separately, and its DBResult
		// is wrapped without any check.
		DBResult result = db.insertClob(tableName, pkColumnName, dataFileName, loColumnName, data);

		return new DAOResult(result);
	}


	/**
	 * Binds six values by position, so columnNameList must hold exactly six names; sessionId, the
	 * only int, fills the first column, which is the key. With key ID and names c1 to c5, the
	 * statement is INSERT INTO T (ID,c1,c2,c3,c4,c5) VALUES (?,?,?,?,?,?). The parameter names do
	 * not choose the columns; only their position does.
	 */
	public DAOResult addRecord(int sessionId, String loginName, String loginIP,
			String eventName, Date eventTime, Date effectiveTime) {

		// Rebuilds the INSERT from the current column list on every call; nothing is cached
		// between calls, so a setDB swap or a changed list takes effect at once.
		String sql = getAddRecordSQL();

		// This list is local to the call. Its order is the placeholder order, so the first add
		// fills the first ? and the last add fills the last.
		ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();

		parameterList.add(new DBParameter(sessionId));
		parameterList.add(new DBParameter(loginName));
		parameterList.add(new DBParameter(loginIP));
		parameterList.add(new DBParameter(eventName));
		parameterList.add(new DBParameter(eventTime));
		parameterList.add(new DBParameter(effectiveTime));

		// Each add above fills the next placeholder in column order, so swapping two add lines
		// writes each value into the other's column without any error.
		DBResult result = db.update(sql, parameterList);

		// The backend's result is wrapped unchanged; this method adds no success check of its own,
		// and the same holds for every addRecord overload.
		return new DAOResult(result);
	}

	/**
	 * Takes six values, with a String key first and an int second. Java picks this overload when
	 * the first argument is a String and the second an int. As in the int-first form,
	 * columnNameList must hold six names for the six placeholders.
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

	/**
	 * Takes eleven values: ints at positions 2 and 11, Dates at 7, 9 and 10, and Strings
	 * everywhere else. The column list must hold eleven names, key first. The INSERT then carries
	 * eleven column names and eleven ? marks, filled in argument order.
	 */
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

	/**
	 * Takes twelve values. It has one more String than the eleven-value form before the first
	 * Date, so the Dates sit at 8, 10 and 11 and the ints at 2 and 12. columnNameList needs twelve
	 * names, or the INSERT placeholders and the bound values will not line up.
	 */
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
	 * Takes thirteen values, with a single int at position 2 and Dates at 9, 10 and 13. A key
	 * column plus twelve non-key names produce the thirteen placeholders it fills. For example,
	 * with key ID, the first argument goes to ID and the last Date to the thirteenth column.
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
	 * Takes fourteen values. The layout matches the thirteen-value form before it, with one more
	 * String at position 13 ahead of the final Date. The column list must hold fourteen names.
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
	 * Takes thirteen values ending in an int, unlike the other thirteen-value layout, which ends
	 * in a Date. Dates are at 9, 11 and 12 and ints at 2 and 13. Overload choice rests on these
	 * types, so a call with a String at position 10 and an int last resolves here.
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
	 * Takes fourteen values ending in an int at position 14, with Dates at 10, 12 and 13. This
	 * separates it from the fourteen-value form that ends in a Date. It needs fourteen names in
	 * columnNameList.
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

	/**
	 * Takes sixteen values, the widest of the int-second layouts. Strings run up to position 10,
	 * the Dates are at 11, 12 and 16, and Strings 13 to 15 sit between them. The INSERT carries
	 * sixteen column names and sixteen ? marks.
	 */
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
	 * The smallest form: two Strings for a table whose column list is exactly the key and one
	 * other name. For example, key ID and name NAME give INSERT INTO T (ID,NAME) VALUES (?,?),
	 * with the first argument bound to ID.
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
	 * Takes seven values, with an int at position 5 and Dates at 3, 4 and 7. The descriptive
	 * parameter names have no effect on placement; each value goes to whatever column holds its
	 * position in columnNameList.
	 */
	public DAOResult addRecord(String dataFileName, String loginName,
			Date createTime, Date fileTime, int size, String createUser,
			Date backupTime) {

		// Builds the same INSERT shape as every other overload; only the binding that follows
		// differs by type.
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
	 * Takes six values, with a float at position 3 and Dates at 4 and 6. An int argument at
	 * position 3 widens to float, so a call whose other arguments match these types can resolve
	 * here even when an int was intended.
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
	 * Takes ten values: floats at 3 and 4, an int at 7, and Dates at 6 and 10. As everywhere in
	 * this class, only position against columnNameList decides where a value lands, so the table
	 * needs ten names, key first.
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
	 * Takes eight values, with ints at 3 and 6 and Dates at 4, 5 and 8, bound in that order after
	 * two leading Strings. With key ID, the first String fills ID.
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

	/**
	 * Takes seven values: an int at 3 and Dates at 4, 5 and 7. It differs from the next overload
	 * only at position 5, which is a Date here and a String there, so the type of that argument
	 * picks the form.
	 */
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
	 * Takes seven values, with a String at position 5 where the previous form takes a Date. The
	 * Dates are at 4 and 7 and the int at 3. Seven names are required.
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
	 * Takes seven values, with ints at both 3 and 4, followed by two Strings and a closing Date.
	 * An int at position 4 keeps the call away from the forms that expect a Date or a String
	 * there.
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
	 * Takes eight values: an int at 3, Strings at 4 and 7, and Dates at 5, 6 and 8. The INSERT
	 * lists eight columns and eight placeholders.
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
	 * Takes nine values, with ints at 3, 5 and 6 and a single Date at the end. The table must list
	 * nine columns, key first.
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
	 * Takes thirteen values. The ints sit at 3 and 5, a long run of Strings covers 6 to 10, and
	 * the Dates are at 11 and 13 with a String between them.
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

    /**
     * Takes twenty-two values, the longest insert here. The ints are at 3 and 5, Strings run from
     * 6 through 19, and the Dates at 20 and 22 surround a String at 21. The generated INSERT lists
     * twenty-two columns and twenty-two placeholders.
     */
    public DAOResult addRecord(
            String columnValue1,
            String columnValue2,
            int columnValue3,
            String columnValue4,
            int columnValue5,
            String columnValue6,
            String columnValue7,
            String columnValue8,
            String columnValue9,
            String columnValue10,
            String columnValue11,
            String columnValue12,
            String columnValue13,
            String columnValue14,
            String columnValue15,
            String columnValue16,
            String columnValue17,
            String columnValue18,
            String columnValue19,
            Date columnValue20,
            String columnValue21,
            Date columnValue22
    ) {
        String sql = getAddRecordSQL();
        ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
        // These twenty-two add calls must follow the column list one for one; there is no lookup
        // by name, so inserting or removing a column means editing this sequence at the matching
        // position.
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
        parameterList.add(new DBParameter(columnValue17));
        parameterList.add(new DBParameter(columnValue18));
        parameterList.add(new DBParameter(columnValue19));
        parameterList.add(new DBParameter(columnValue20));
        parameterList.add(new DBParameter(columnValue21));
        parameterList.add(new DBParameter(columnValue22));
        DBResult dbResult = db.update(sql, parameterList);
        return new DAOResult(dbResult);
    }

    /**
     * Takes six values: an int at 3, Strings at 4 and 5, and a Date only at the end. It fills a
     * key plus five non-key columns.
     */
    public DAOResult addRecord(
            String columnValue1,
            String columnValue2,
            int columnValue3,
            String columnValue4,
            String columnValue5,
            Date columnValue6
    ) {
        String sql = getAddRecordSQL();
        ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
        parameterList.add(new DBParameter(columnValue1));
        parameterList.add(new DBParameter(columnValue2));
        parameterList.add(new DBParameter(columnValue3));
        parameterList.add(new DBParameter(columnValue4));
        parameterList.add(new DBParameter(columnValue5));
        parameterList.add(new DBParameter(columnValue6));
        DBResult dbResult = db.update(sql, parameterList);
        return new DAOResult(dbResult);
    }

    /**
     * Takes thirteen values, with ints at 3, 6 and 7, followed by alternating String and Date
     * pairs from position 8 to 13.
     */
    public DAOResult addRecord(
            String columnValue1,
            String columnValue2,
            int columnValue3,
            String columnValue4,
            String columnValue5,
            int columnValue6,
            int columnValue7,
            String columnValue8,
            Date columnValue9,
            String columnValue10,
            Date columnValue11,
            String columnValue12,
            Date columnValue13
    ) {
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
        DBResult dbResult = db.update(sql, parameterList);
        return new DAOResult(dbResult);
    }

    /**
     * Takes ten values: an int at 3, Strings from 4 to 6, Dates at 7, 8 and 10, and a String at 9.
     * Ten column names are required.
     */
    public DAOResult addRecord(
            String columnValue1,
            String columnValue2,
            int columnValue3,
            String columnValue4,
            String columnValue5,
            String columnValue6,
            Date columnValue7,
            Date columnValue8,
            String columnValue9,
            Date columnValue10
    ) {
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
        DBResult dbResult = db.update(sql, parameterList);
        return new DAOResult(dbResult);
    }

    /**
     * Takes seven values ending in an int, unlike the seven-value forms that end in a Date. The
     * ints are at 3 and 7, with Strings in every other slot.
     */
    public DAOResult addRecord(
            String columnValue1,
            String columnValue2,
            int columnValue3,
            String columnValue4,
            String columnValue5,
            String columnValue6,
            int columnValue7
    ) {
        String sql = getAddRecordSQL();
        ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
        parameterList.add(new DBParameter(columnValue1));
        parameterList.add(new DBParameter(columnValue2));
        parameterList.add(new DBParameter(columnValue3));
        parameterList.add(new DBParameter(columnValue4));
        parameterList.add(new DBParameter(columnValue5));
        parameterList.add(new DBParameter(columnValue6));
        parameterList.add(new DBParameter(columnValue7));
        DBResult dbResult = db.update(sql, parameterList);
        return new DAOResult(dbResult);
    }

    /**
     * Takes fifteen values: ints at 3, 8 and 9, then alternating Strings and Dates from 10 to 15.
     * For a key plus fourteen columns, the INSERT has fifteen placeholders.
     */
    public DAOResult addRecord(
            String columnValue1,
            String columnValue2,
            int columnValue3,
            String columnValue4,
            String columnValue5,
            String columnValue6,
            String columnValue7,
            int columnValue8,
            int columnValue9,
            String columnValue10,
            Date columnValue11,
            String columnValue12,
            Date columnValue13,
            String columnValue14,
            Date columnValue15
    ) {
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
        DBResult dbResult = db.update(sql, parameterList);
        return new DAOResult(dbResult);
    }

    /**
     * Takes sixteen values. This is the fifteen-value layout with one more String ahead of the int
     * pair, which shifts those ints to 9 and 10 and the Dates to 12, 14 and 16.
     */
    public DAOResult addRecord(
            String columnValue1,
            String columnValue2,
            int columnValue3,
            String columnValue4,
            String columnValue5,
            String columnValue6,
            String columnValue7,
            String columnValue8,
            int columnValue9,
            int columnValue10,
            String columnValue11,
            Date columnValue12,
            String columnValue13,
            Date columnValue14,
            String columnValue15,
            Date columnValue16
    ) {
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
        DBResult dbResult = db.update(sql, parameterList);
        return new DAOResult(dbResult);
    }

    /**
     * Takes ten values: an int at 3, Strings from 4 to 9 and a single trailing Date.
     * columnNameList must hold ten names.
     */
    public DAOResult addRecord(
            String columnValue1,
            String columnValue2,
            int columnValue3,
            String columnValue4,
            String columnValue5,
            String columnValue6,
            String columnValue7,
            String columnValue8,
            String columnValue9,
            Date columnValue10
    ) {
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
        DBResult dbResult = db.update(sql, parameterList);
        return new DAOResult(dbResult);
    }

    /**
     * Takes fourteen values, with ints at 3 and 11 and only one Date, at 14. Strings fill every
     * other position.
     */
    public DAOResult addRecord(
            String columnValue1,
            String columnValue2,
            int columnValue3,
            String columnValue4,
            String columnValue5,
            String columnValue6,
            String columnValue7,
            String columnValue8,
            String columnValue9,
            String columnValue10,
            int columnValue11,
            String columnValue12,
            String columnValue13,
            Date columnValue14
    ) {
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
        DBResult dbResult = db.update(sql, parameterList);
        return new DAOResult(dbResult);
    }

    /**
     * Takes three Strings for a three-column table. For example, key ID with names A and B gives
     * INSERT INTO T (ID,A,B) VALUES (?,?,?).
     */
    public DAOResult addRecord(
            String columnValue1,
            String columnValue2,
            String columnValue3
    ) {
        String sql = getAddRecordSQL();
        ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
        parameterList.add(new DBParameter(columnValue1));
        parameterList.add(new DBParameter(columnValue2));
        parameterList.add(new DBParameter(columnValue3));
        DBResult dbResult = db.update(sql, parameterList);
        return new DAOResult(dbResult);
    }

    /**
     * Takes four values, three Strings and then a Date, for a key plus three other columns. The
     * Date binds to the fourth name in the list.
     */
    public DAOResult addRecord(
            String columnValue1,
            String columnValue2,
            String columnValue3,
            Date columnValue4
    ) {
        String sql = getAddRecordSQL();
        ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
        parameterList.add(new DBParameter(columnValue1));
        parameterList.add(new DBParameter(columnValue2));
        parameterList.add(new DBParameter(columnValue3));
        parameterList.add(new DBParameter(columnValue4));
        DBResult dbResult = db.update(sql, parameterList);
        return new DAOResult(dbResult);
    }

    /**
     * Takes eight values: three leading Strings, Dates at 4, 5 and 8, and an int at 6.
     */
    public DAOResult addRecord(
            String columnValue1,
            String columnValue2,
            String columnValue3,
            Date columnValue4,
            Date columnValue5,
            int columnValue6,
            String columnValue7,
            Date columnValue8
    ) {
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
        DBResult dbResult = db.update(sql, parameterList);
        return new DAOResult(dbResult);
    }

    /**
     * Takes ten values ending in an int at position 10, with Dates at 4, 5, 8 and 9.
     */
    public DAOResult addRecord(
            String columnValue1,
            String columnValue2,
            String columnValue3,
            Date columnValue4,
            Date columnValue5,
            String columnValue6,
            String columnValue7,
            Date columnValue8,
            Date columnValue9,
            int columnValue10
    ) {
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
        DBResult dbResult = db.update(sql, parameterList);
        return new DAOResult(dbResult);
    }

    /**
     * Takes eleven values: floats at 4 and 5, a Date at 6, ints at 7 and 8, then two Strings and a
     * Date. An int passed at position 4 or 5 widens to float before it is bound.
     */
    public DAOResult addRecord(
            String columnValue1,
            String columnValue2,
            String columnValue3,
            float columnValue4,
            float columnValue5,
            Date columnValue6,
            int columnValue7,
            int columnValue8,
            String columnValue9,
            String columnValue10,
            Date columnValue11
    ) {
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
        DBResult dbResult = db.update(sql, parameterList);
        return new DAOResult(dbResult);
    }

    /**
     * Takes ten values, the eleven-value float form with one int fewer: floats at 4 and 5, a Date
     * at 6, an int at 7, then two Strings and a Date.
     */
    public DAOResult addRecord(
            String columnValue1,
            String columnValue2,
            String columnValue3,
            float columnValue4,
            float columnValue5,
            Date columnValue6,
            int columnValue7,
            String columnValue8,
            String columnValue9,
            Date columnValue10
    ) {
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
        DBResult dbResult = db.update(sql, parameterList);
        return new DAOResult(dbResult);
    }

    /**
     * Takes thirteen values, with seven floats in a row at positions 4 to 10, between three
     * leading Strings and a closing String, String, Date.
     */
    public DAOResult addRecord(
            String columnValue1,
            String columnValue2,
            String columnValue3,
            float columnValue4,
            float columnValue5,
            float columnValue6,
            float columnValue7,
            float columnValue8,
            float columnValue9,
            float columnValue10,
            String columnValue11,
            String columnValue12,
            Date columnValue13
    ) {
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
        DBResult dbResult = db.update(sql, parameterList);
        return new DAOResult(dbResult);
    }

    /**
     * Takes ten values, with four floats at positions 4 to 7; otherwise it has the same frame as
     * the seven-float form: three Strings first, then two Strings and a Date.
     */
    public DAOResult addRecord(
            String columnValue1,
            String columnValue2,
            String columnValue3,
            float columnValue4,
            float columnValue5,
            float columnValue6,
            float columnValue7,
            String columnValue8,
            String columnValue9,
            Date columnValue10
    ) {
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
        DBResult dbResult = db.update(sql, parameterList);
        return new DAOResult(dbResult);
    }

    /**
     * Takes nine values, with three floats at positions 4 to 6, then two Strings and a Date.
     */
    public DAOResult addRecord(
            String columnValue1,
            String columnValue2,
            String columnValue3,
            float columnValue4,
            float columnValue5,
            float columnValue6,
            String columnValue7,
            String columnValue8,
            Date columnValue9
    ) {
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
        DBResult dbResult = db.update(sql, parameterList);
        return new DAOResult(dbResult);
    }

    /**
     * Takes eleven values: floats at 4 and 5, a String at 6, a Date at 7, an int at 8, then two
     * Strings and a Date.
     */
    public DAOResult addRecord(
            String columnValue1,
            String columnValue2,
            String columnValue3,
            float columnValue4,
            float columnValue5,
            String columnValue6,
            Date columnValue7,
            int columnValue8,
            String columnValue9,
            String columnValue10,
            Date columnValue11
    ) {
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
        DBResult dbResult = db.update(sql, parameterList);
        return new DAOResult(dbResult);
    }

    /**
     * Takes twelve values. This is the eleven-value layout with an extra String at 7, which pushes
     * the Date to 8 and the int to 9.
     */
    public DAOResult addRecord(
            String columnValue1,
            String columnValue2,
            String columnValue3,
            float columnValue4,
            float columnValue5,
            String columnValue6,
            String columnValue7,
            Date columnValue8,
            int columnValue9,
            String columnValue10,
            String columnValue11,
            Date columnValue12
    ) {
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
        DBResult dbResult = db.update(sql, parameterList);
        return new DAOResult(dbResult);
    }

	/**
	 * Add a record to the database, using the SQL from getAddRecordSQL() with the given values as parameters in order.
	 * @return Returns a DAOResult object with the outcome of the call to the database.
	 */
	public DAOResult addRecord(String columnValue1, String columnValue2, String columnValue3, float columnValue4, int columnValue5, String columnValue6, String columnValue7, Date columnValue8)
	{
		// Takes eight values, with a float at 4 and an int at 5. Because an int also widens to
		// float, a call with ints at both 4 and 5 matches this form and the int-int form; Java
		// takes the int-int one, which is more specific.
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

	public DAOResult addRecord(String columnValue1, String columnValue2, String columnValue3, float columnValue4, String columnValue5, String columnValue6, Date columnValue7)
	{
		// Takes seven values, with one float at 4, Strings at 5 and 6, and a Date at 7. The
		// statement names seven columns.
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

	public DAOResult addRecord(String columnValue1, String columnValue2, String columnValue3, int columnValue4, Date columnValue5, Date columnValue6, String columnValue7, Date columnValue8)
	{
		// Takes eight values: an int at 4, Dates at 5, 6 and 8, and a String at 7.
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

	public DAOResult addRecord(String columnValue1, String columnValue2, String columnValue3, int columnValue4, float columnValue5, float columnValue6, String columnValue7, int columnValue8, String columnValue9, Date columnValue10)
	{
		// Takes ten values: an int at 4, floats at 5 and 6, a String at 7, an int at 8, a String
		// at 9 and a Date at 10.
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

	public DAOResult addRecord(String columnValue1, String columnValue2, String columnValue3, int columnValue4, float columnValue5, float columnValue6, String columnValue7, int columnValue8, String columnValue9, String columnValue10, Date columnValue11)
	{
		// Takes eleven values: the ten-value form with one more String before the closing Date.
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

	public DAOResult addRecord(String columnValue1, String columnValue2, String columnValue3, int columnValue4, int columnValue5, String columnValue6, String columnValue7, Date columnValue8)
	{
		// Takes eight values, with ints at 4 and 5, then two Strings and a Date. It is chosen over
		// the float-int form when both numbers are ints.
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

	public DAOResult addRecord(String columnValue1, String columnValue2, String columnValue3, int columnValue4, String columnValue5, Date columnValue6)
	{
		// Takes six values: three Strings, an int at 4, a String at 5 and a Date at 6.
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

	public DAOResult addRecord(String columnValue1, String columnValue2, String columnValue3, String columnValue4, Date columnValue5)
	{
		// Takes five values, four Strings and a trailing Date, for a key and four other columns.
		// For example, the statement is INSERT INTO T (ID,A,B,C,D) VALUES (?,?,?,?,?).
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

	public DAOResult addRecord(String columnValue1, String columnValue2, String columnValue3, String columnValue4, Date columnValue5, Date columnValue6, String columnValue7, String columnValue8, Date columnValue9, Date columnValue10, int columnValue11)
	{
		// Takes eleven values: four Strings, Dates at 5, 6, 9 and 10, Strings at 7 and 8, and an
		// int last.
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

	public DAOResult addRecord(String columnValue1, String columnValue2, String columnValue3, String columnValue4, float columnValue5, float columnValue6)
	{
		// Takes six values ending in two floats at 5 and 6. It is the only six-value form with no
		// Date.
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

	public DAOResult addRecord(String columnValue1, String columnValue2, String columnValue3, String columnValue4, float columnValue5, float columnValue6, Date columnValue7, int columnValue8, int columnValue9, String columnValue10, String columnValue11, Date columnValue12)
	{
		// Takes twelve values: floats at 5 and 6, a Date at 7, ints at 8 and 9, Strings at 10 and
		// 11, and a Date at 12.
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

	public DAOResult addRecord(String columnValue1, String columnValue2, String columnValue3, String columnValue4, float columnValue5, float columnValue6, float columnValue7, String columnValue8, String columnValue9, Date columnValue10)
	{
		// Takes ten values, with floats at 5, 6 and 7, then two Strings and a Date.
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

	public DAOResult addRecord(String columnValue1, String columnValue2, String columnValue3, String columnValue4, float columnValue5, float columnValue6, String columnValue7, Date columnValue8, int columnValue9, String columnValue10, String columnValue11, Date columnValue12)
	{
		// Takes twelve values: floats at 5 and 6, a String at 7, a Date at 8, an int at 9, Strings
		// at 10 and 11, and a Date at 12.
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

	public DAOResult addRecord(String columnValue1, String columnValue2, String columnValue3, String columnValue4, float columnValue5, float columnValue6, String columnValue7, int columnValue8, String columnValue9, String columnValue10, Date columnValue11)
	{
		// Takes eleven values: floats at 5 and 6, a String at 7, an int at 8, Strings at 9 and 10,
		// and a Date at 11.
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

	public DAOResult addRecord(String columnValue1, String columnValue2, String columnValue3, String columnValue4, float columnValue5, float columnValue6, String columnValue7, String columnValue8, String columnValue9, int columnValue10, String columnValue11, String columnValue12, Date columnValue13)
	{
		// Takes thirteen values: floats at 5 and 6, Strings from 7 to 9, an int at 10, Strings at
		// 11 and 12, and a Date at 13.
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

	public DAOResult addRecord(String columnValue1, String columnValue2, String columnValue3, String columnValue4, float columnValue5, String columnValue6, Date columnValue7, int columnValue8, String columnValue9, String columnValue10, Date columnValue11)
	{
		// Takes eleven values, with one float at 5, followed by a String, a Date, an int, two
		// Strings and a Date.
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

	public DAOResult addRecord(String columnValue1, String columnValue2, String columnValue3, String columnValue4, float columnValue5, String columnValue6, String columnValue7, Date columnValue8)
	{
		// Takes eight values: one float at 5, Strings at 6 and 7, and a Date at 8.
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

	public DAOResult addRecord(String columnValue1, String columnValue2, String columnValue3, String columnValue4, float columnValue5, String columnValue6, String columnValue7, Date columnValue8, int columnValue9, String columnValue10, String columnValue11, Date columnValue12)
	{
		// Takes twelve values: a float at 5, Strings at 6 and 7, a Date at 8, an int at 9, Strings
		// at 10 and 11, and a Date at 12.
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

	public DAOResult addRecord(String columnValue1, String columnValue2, String columnValue3, String columnValue4, int columnValue5, Date columnValue6, String columnValue7, String columnValue8, Date columnValue9)
	{
		// Takes nine values: an int at 5, Dates at 6 and 9, and Strings at 7 and 8.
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

	public DAOResult addRecord(String columnValue1, String columnValue2, String columnValue3, String columnValue4, int columnValue5, float columnValue6, float columnValue7, String columnValue8, int columnValue9, String columnValue10, String columnValue11, Date columnValue12)
	{
		// Takes twelve values: an int at 5, floats at 6 and 7, a String at 8, an int at 9, Strings
		// at 10 and 11, and a Date at 12.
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

	public DAOResult addRecord(String columnValue1, String columnValue2, String columnValue3, String columnValue4, int columnValue5, String columnValue6, Date columnValue7)
	{
		// Takes seven values: four Strings, an int at 5, a String at 6 and a Date at 7.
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

	public DAOResult addRecord(String columnValue1, String columnValue2, String columnValue3, String columnValue4, String columnValue5, Date columnValue6)
	{
		// Takes six values, five Strings and a closing Date. It is fully positional, so the table
		// needs a key column plus five non-key names.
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
	 * Builds DELETE FROM T WHERE col=? with the int bound as the only parameter. The column name
	 * is pasted into the text and only the value is bound, so the name must be a real column
	 * identifier of this table. Whether any rows matched is left to the backend's result.
	 */
	public DAOResult deleteByColumn(String whereColumnName, int whereColumnValue)
	{
		StringBuffer sqlSB = new StringBuffer();
		sqlSB.append("DELETE FROM ");
		sqlSB.append(tableNameList[0]);
		sqlSB.append(" WHERE ");
		sqlSB.append(whereColumnName);
		sqlSB.append("=?");
		ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
		parameterList.add(new DBParameter(whereColumnValue));
		// Runs through update, the same backend call that inserts use; the row count or status
		// comes back inside the DBResult.
		DBResult dbResult = db.update(sqlSB.toString(), parameterList);
		return new DAOResult(dbResult);
	}

	/**
	 * String-valued twin of the int delete: it builds the same DELETE FROM T WHERE col=? and binds
	 * a String instead of an int.
	 */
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

	/**
	 * Deletes rows that match two columns at once: the first is compared with an int and the
	 * second with a String, giving DELETE FROM T WHERE a=? AND b=?. Values bind in that same
	 * order.
	 */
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
		parameterList.add(new DBParameter(whereColumnValue1));
		parameterList.add(new DBParameter(whereColumnValue2));
		DBResult dbResult = db.update(sqlSB.toString(), parameterList);
		return new DAOResult(dbResult);
	}

	/**
	 * Deletes every row whose column equals any listed value. For example, {"x","y","z"} gives
	 * DELETE FROM T WHERE col IN (?,?,?), with the three Strings bound in array order. Duplicate
	 * values only repeat a placeholder, and the rows deleted are the same.
	 */
	public DAOResult deleteByColumnValues(String whereColumnName, String[] whereColumnValueList)
	{
		// A null or empty list is refused with code -1 before any SQL is built.
		if (whereColumnValueList == null || whereColumnValueList.length == 0) {
			return new DAOResult(-1);
		}
		StringBuffer sqlSB = new StringBuffer();
		sqlSB.append("DELETE FROM ");
		sqlSB.append(tableNameList[0]);
		sqlSB.append(" WHERE ");
		sqlSB.append(whereColumnName);
		sqlSB.append(" IN (");
		ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
		// Appends one "?," and one parameter per element, so the placeholder count always equals
		// the array length.
		for (int i = 0, count = whereColumnValueList.length; i < count; i++)
		{
			sqlSB.append("?,");
			parameterList.add(new DBParameter(whereColumnValueList[i]));
		}
		// Strips the comma left by the last "?," so the list reads "IN (?,?,?)".
		sqlSB.deleteCharAt(sqlSB.length() - 1);
		sqlSB.append(")");
		DBResult dbResult = db.update(sqlSB.toString(), parameterList);
		return new DAOResult(dbResult);
	}

	/**
	 * Passes the backend's disconnect code back unchanged, without checking it.
	 */
	public int disconnect()
	{
		return db.disconnect();
	}

	/**
	 * Runs caller-supplied SQL with caller-supplied parameters; no table or column list from this
	 * instance is involved.
	 */
	public DAOResult executeUpdate(String sql, ArrayList<DBParameter> parameterList)
	{
		DBResult dbResult = db.update(sql, parameterList);
		return new DAOResult(dbResult);
	}

	/**
	 * Builds an INSERT that lists only the non-key names. For example, names {NAME, AGE} give
	 * INSERT INTO T (NAME,AGE) VALUES (?,?), which suits tables whose key the database fills
	 * itself. It needs at least one name: with none, the deleteCharAt(-1) on the placeholder
	 * buffer throws StringIndexOutOfBoundsException.
	 */
	public String getAddRecordNoPKSQL()
	{
		StringBuffer sqlSB = new StringBuffer();
		// Collects the placeholders separately, so the column list and the VALUES list grow in
		// step and always have the same count.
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
		// Drops the trailing comma after the last column name; the next line does the same for the
		// last "?,".
		sqlSB.deleteCharAt(sqlSB.length() - 1);
		valueSB.deleteCharAt(valueSB.length() - 1);
		sqlSB.append(") VALUES (");
		sqlSB.append(valueSB.toString());
		sqlSB.append(")");
		return sqlSB.toString();
	}

	/**
	 * Builds the full INSERT over every column, key first. For example, {ID, NAME, AGE} on table T
	 * gives INSERT INTO T (ID,NAME,AGE) VALUES (?,?,?). Every addRecord overload uses this text,
	 * so its parameter count must equal columnNameList.length.
	 */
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
		// Strips the trailing commas from both buffers before the two parts are joined.
		sqlSB.deleteCharAt(sqlSB.length() - 1);
		valueSB.deleteCharAt(valueSB.length() - 1);
		sqlSB.append(") VALUES (");
		sqlSB.append(valueSB.toString());
		sqlSB.append(")");
		return sqlSB.toString();
	}

	/**
	 * Reads one large-object column from the rows matching a single String filter. The SQL is
	 * SELECT col FROM T WHERE w=?, and the backend's queryBlobValue extracts the value.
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

	/**
	 * Blob read keyed on the first key column; for key ID, it runs SELECT col FROM T WHERE ID=?.
	 */
	public DAOResult getBlobValueByPK(String selectColumnName, String pkValue)
	{
		return getBlobValueByColumn(selectColumnName, pkColumnNameList[0], pkValue);
	}

	/**
	 * Returns only SQL text and binds nothing, so the caller must supply one value per name, in
	 * name order. For {A, B}, the text is SELECT 1 FROM T WHERE EXISTS (SELECT 1 FROM T WHERE A=?
	 * AND B=?), which by SQL rules yields one row per table row when any match exists and no rows
	 * otherwise.
	 */
	public String getCheckExistRecordSQL(String[] whereColumnNameList)
	{
		StringBuffer sqlSB = new StringBuffer();
		sqlSB.append("SELECT 1 FROM ");
		sqlSB.append(tableNameList[0]);
		sqlSB.append(" WHERE EXISTS (SELECT 1 FROM ");
		sqlSB.append(tableNameList[0]);
		sqlSB.append(" WHERE ");
		for (int i = 0, count = whereColumnNameList.length; i < count; i++)
		{
			// Only the last name omits the trailing AND. For example, {A, B} gives A=? AND B=?. An
			// empty array adds nothing and leaves WHERE directly before the closing parenthesis.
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
	 * Text counterpart of the blob read: the same SELECT col FROM T WHERE w=?, passed to the
	 * backend's queryClobValue.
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

	/**
	 * Clob read keyed on the first key column only.
	 */
	public DAOResult getClobValueByPK(String selectColumnName, String pkValue)
	{
		return getClobValueByColumn(selectColumnName, pkColumnNameList[0], pkValue);
	}

	/**
	 * Selects one column from every row matching an int filter, giving SELECT col FROM T WHERE
	 * w=?, and returns the values through the backend's queryValues.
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

	/**
	 * String-filter twin of the int form: same SQL, with a String bound for the filter.
	 */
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

	/**
	 * Returns the live backend, so callers can use the same connection or transaction for their
	 * own calls.
	 */
	public IDB getDB()
	{
		return db;
	}

	/**
	 * Returns the page count stored by the latest paged query or by setPageCount; it is 0 before
	 * either has run.
	 */
	public int getPageCount()
	{
		return pageCount;
	}

	/**
	 * Returns the page number from the last paged query, as the backend reported it, not as it was
	 * requested.
	 */
	public int getPageNo()
	{
		return pageNo;
	}

	/**
	 * Returns the page size from the last paged query, as the backend reported it.
	 */
	public int getPageSize()
	{
		return pageSize;
	}

	/**
	 * Fetches one record through queryRecord using getSelectSQL plus a filter. For an int filter
	 * on AGE, the SQL is SELECT a.ID,a.NAME,a.AGE FROM T a WHERE AGE=?. The filter column is not
	 * prefixed with a., which still resolves because T is the only table in the FROM clause.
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

	/**
	 * String-filter twin of the single-record lookup; it also goes through queryRecord, and how
	 * several matching rows are reduced to one is left to the backend.
	 */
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
	 * Single-record lookup on two columns, the first compared with a String and the second with an
	 * int, joined by AND.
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

	/**
	 * Single-record lookup on two String-compared columns, SELECT ... FROM T a WHERE x=? AND y=?,
	 * with values bound in argument order.
	 */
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

	/**
	 * Single-record lookup on three String-compared columns, all joined by AND; three parameters
	 * are bound in order.
	 */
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

	/**
	 * Single-record lookup on four String-compared columns joined by AND, with four parameters
	 * bound in the order the names appear.
	 */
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

	/**
	 * Looks up a record by the first key column; with a composite key, the other key columns are
	 * not tested.
	 */
	public DAOResult getRecordByPK(String pkValue)
	{
		return getRecordByColumn(pkColumnNameList[0], pkValue);
	}

	/**
	 * Counts matching rows with SELECT COUNT(1) FROM T WHERE col=?. On success, it returns a
	 * DAOResult with code 1 whose value is the count as text. For example, three matches give
	 * value "3".
	 */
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
		// Only result code 1 counts as success. Any other code becomes -1 carrying the backend's
		// message, and the count is not set.
		if(dbResult.getResultCode() == 1)
		{
			result = new DAOResult(1);
			// Takes the first element of the returned record, which is the COUNT column, and
			// stores it as a String, so callers must parse it to get a number.
			result.setValue(dbResult.getRecord().get(0).toString());
		}
		else
		{
			result = new DAOResult(-1, dbResult.getResultMessage());
		}
		return result;
	}

	/**
	 * Two-column count using the same success rule and string conversion as the one-column form,
	 * with the two String values bound in order.
	 */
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

	/**
	 * Returns every row with no filter and no order; null is passed for the parameter list because
	 * the SQL has no placeholders.
	 */
	public DAOResult getRecords()
	{
		String sql = getSelectSQL();
		DBResult dbResult = db.queryRecords(sql, null);
		return new DAOResult(dbResult);
	}

	/**
	 * Adds an ORDER BY from toOrderSQL; a null or empty order list leaves the plain select
	 * unchanged.
	 */
	public DAOResult getRecords(ArrayList<DBOrder> orderList)
	{
		StringBuffer sqlSB = new StringBuffer();
		sqlSB.append(getSelectSQL());
		sqlSB.append(toOrderSQL(orderList));
		DBResult dbResult = db.queryRecords(sqlSB.toString(), null);
		return new DAOResult(dbResult);
	}

	/**
	 * Runs caller SQL through queryRecords; this instance's table and columns are not used.
	 */
	public DAOResult getRecords(String sql, ArrayList<DBParameter> parameterList)
	{
		DBResult dbResult = db.queryRecords(sql, parameterList);
		return new DAOResult(dbResult);
	}

	/**
	 * Paged query over caller SQL. After the backend runs it, this stores the page size, page
	 * number, row count and page count that the backend reports, and the getters return those
	 * values until the next paged call.
	 */
	public DAOResult getRecords(String sql, ArrayList<DBParameter> parameterList, int pageSize, int pageNo)
	{
		DBResult dbResult = db.queryRecords(sql, parameterList, pageSize, pageNo);
		// Stores the values the backend reports rather than the pageSize and pageNo arguments, so
		// the getters show what the backend actually applied.
		this.pageSize = dbResult.getPageSize();
		this.pageNo = dbResult.getPageNo();
		rowCount = dbResult.getRowCount();
		pageCount = dbResult.getPageCount();
		return new DAOResult(dbResult);
	}

	/**
	 * Returns all rows where one column equals an int, as SELECT a.* columns FROM T a WHERE col=?,
	 * with no paging and no order.
	 */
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

	/**
	 * String-filter twin of the all-rows lookup; it leaves the page fields untouched.
	 */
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

	/**
	 * Appends the ORDER BY after the WHERE clause. For example, it produces ... WHERE col=? ORDER
	 * BY NAME ASC. The leading space in toOrderSQL's output keeps the two clauses apart.
	 */
	public DAOResult getRecordsByColumn(String whereColumnName, String whereColumnValue, ArrayList<DBOrder> orderList)
	{
		StringBuffer sqlSB = new StringBuffer();
		sqlSB.append(getSelectSQL());
		sqlSB.append(" WHERE ");
		sqlSB.append(whereColumnName);
		sqlSB.append("=?");
		sqlSB.append(toOrderSQL(orderList));
		ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
		parameterList.add(new DBParameter(whereColumnValue));
		DBResult dbResult = db.queryRecords(sqlSB.toString(), parameterList);
		return new DAOResult(dbResult);
	}

	/**
	 * Two-column filter with both values compared as ints, joined by AND.
	 */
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

	/**
	 * Two-column filter with an int first and a String second; parameters follow the same order as
	 * the names.
	 */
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

	/**
	 * Two-column filter with a String first and an int second. It has no paging; see the next
	 * overload for the paged form.
	 */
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
	 * Paged form of the String-then-int two-column filter. The backend pages the SELECT, and this
	 * instance then keeps the page figures the backend reports, as the raw-SQL paged query does.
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
		// Overwrites the shared paging fields; a later paged call on the same instance replaces
		// them again.
		this.pageSize = dbResult.getPageSize();
		this.pageNo = dbResult.getPageNo();
		rowCount = dbResult.getRowCount();
		pageCount = dbResult.getPageCount();
		return new DAOResult(dbResult);
	}

  /**
   * Two-column filter with both values as Strings. It returns all matching rows with no paging, so
   * the page fields keep their earlier values.
   */
  public DAOResult getRecordsByColumns(String whereColumnName1,
                                       String whereColumnValue1,
                                       String whereColumnName2,
                                       String whereColumnValue2) {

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
    // Uses the same DBResult type as the rest of the class; the fully qualified name is only a
    // spelling choice.
    com.bridatec.db.DBResult dbResult = db.queryRecords(sqlSB.toString(),
        parameterList);

    return new DAOResult(dbResult);
  }

  /**
   * Three-column String filter joined by AND; it returns all matching rows, and the three values
   * bind in name order.
   */
  public DAOResult getRecordsByColumns(String whereColumnName1,
                                       String whereColumnValue1,
                                       String whereColumnName2,
                                       String whereColumnValue2,
                                       String whereColumnName3,
                                       String whereColumnValue3) {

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
    com.bridatec.db.DBResult dbResult = db.queryRecords(sqlSB.toString(),
        parameterList);

    return new DAOResult(dbResult);
  }

  /**
   * Returns the row count stored by the last paged query or by setRowCount.
   */
  public int getRowCount() {
    return rowCount;
  }

  /**
   * Builds SELECT col FROM T with no table alias, unlike getSelectSQL; the blob, clob and value
   * readers append their WHERE clauses to this text.
   */
  public String getSelectColumnSQL(String selectColumnName) {
    StringBuffer sqlSB = new StringBuffer();
    sqlSB.append("SELECT ");
    sqlSB.append(selectColumnName);
    sqlSB.append(" FROM ");
    sqlSB.append(tableNameList[0]);
    return sqlSB.toString();
  }

  /**
   * Builds the select over every column, using alias a. For example, {ID, NAME} on T gives SELECT
   * a.ID,a.NAME FROM T a. Callers append WHERE or ORDER BY clauses directly after the alias.
   */
  public String getSelectSQL() {
    StringBuffer sqlSB = new StringBuffer();
    sqlSB.append("SELECT ");
  	int count = columnNameList.length;
  	for (int i = 0; i < count; i++) {
      // Each column gets the a. prefix that matches the " a" appended after the table name below.
      sqlSB.append("a.");
      sqlSB.append(columnNameList[i]);
      sqlSB.append(",");
    }
  	// Removes the comma after the last column name, so the text reads a.NAME FROM rather than
  	// a.NAME, FROM.
  	sqlSB.deleteCharAt(sqlSB.length() - 1);
    sqlSB.append(" FROM ");
    sqlSB.append(tableNameList[0]);
    sqlSB.append(" a");
    return sqlSB.toString();
  }

  /**
   * Sums one column over rows matching two String filters and returns the result from queryValue
   * as the DAOResult's value. For example, amounts 2 and 5 on the matching rows give a value of 7,
   * in whatever form the backend returns it.
   */
  public DAOResult getSumByColumns(String sumColumnName,
                                   String whereColumnName1,
                                   String whereColumnValue1,
                                   String whereColumnName2,
                                   String whereColumnValue2) {

    StringBuffer sql = new StringBuffer();
    sql.append("SELECT SUM(");
    sql.append(sumColumnName);
    sql.append(") FROM ");
    sql.append(tableNameList[0]);
    sql.append(" WHERE ");
    sql.append(whereColumnName1);
    sql.append("=? AND ");
    sql.append(whereColumnName2);
    sql.append("=?");

    ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
    parameterList.add(new DBParameter(whereColumnValue1));
    parameterList.add(new DBParameter(whereColumnValue2));
  	DBResult dbResult = db.queryValue(sql.toString(), parameterList);
    // SUM over no matching rows gives null; report it as zero
    if (dbResult.getValue() == null) {
    	dbResult.setValue("0");
    }

    return new DAOResult(dbResult);
  }

  /**
   * Builds the SET part for a full-row update over every name in columnNameList, key columns
   * included. For example, {ID, NAME, AGE} gives UPDATE T SET ID=?,NAME=?,AGE=?. It has no WHERE;
   * each caller appends one and binds its match value last.
   */
  public String getUpdateRecordSQL() {
    StringBuffer sqlSB = new StringBuffer();
    sqlSB.append("UPDATE ");
    sqlSB.append(tableNameList[0]);
    sqlSB.append(" SET ");
  	int count = columnNameList.length;
  	for (int i = 0; i < count; i++) {
      sqlSB.append(columnNameList[i]);
      // Each column gets "=?," here, and the deleteCharAt below removes the final comma.
      sqlSB.append("=?,");
    }
  	sqlSB.deleteCharAt(sqlSB.length() - 1);
  	return sqlSB.toString();
  }

  /**
   * Creates the backend from the class name that DBRuntime's single instance reports. The three
   * checked failures are printed and swallowed, so the constructor never fails for them, and db
   * stays null.
   */
  private void init() {
    try {
      // Calls the class's accessible no-argument constructor. A loaded class that does not
      // implement IDB throws ClassCastException, which is not caught here and so propagates out of
      // the constructor.
      this.db = (IDB) Class.forName(DBRuntime.getInstance().getDbClass())
          .newInstance();
    } catch (ClassNotFoundException cnfe) {
      cnfe.printStackTrace();
    } catch (IllegalAccessException iae) {
      iae.printStackTrace();
    } catch (InstantiationException ie) {
      ie.printStackTrace();
    }
  }

  /**
   * Passes the backend's rollback status code straight back to the caller.
   */
  public int rollbackTransaction() {
    return db.rollbackTransaction();
  }

  /**
   * Replaces the backend created in init. Every later call on this instance then uses the new
   * backend, including the one already set up by construction.
   */
  public void setDB(IDB db) {
    this.db = db;
  }

  /**
   * Overwrites the stored page count; the next paged query will replace it with the backend's
   * figure.
   */
  public void setPageCount(int pageCount) {
    this.pageCount = pageCount;
  }

  /**
   * Overwrites the stored page number without running any query.
   */
  public void setPageNo(int pageNo) {
    this.pageNo = pageNo;
  }

  /**
   * Overwrites the stored page size without running any query.
   */
  public void setPageSize(int pageSize) {
    this.pageSize = pageSize;
  }

  /**
   * Overwrites the stored row count without running any query.
   */
  public void setRowCount(int rowCount) {
    this.rowCount = rowCount;
  }

  /**
   * Turns an order list into an ORDER BY clause with a leading space. For example, NAME with type
   * 2 followed by ID with type 1 gives " ORDER BY NAME DESC,ID ASC". A null or empty list returns
   * "", so callers can always append the result.
   */
  public String toOrderSQL(ArrayList<DBOrder> orderList) {
    if (orderList == null || orderList.size() < 1) {
      return "";
    }

    StringBuffer sqlSB = new StringBuffer();
    sqlSB.append(" ORDER BY ");

    int count = orderList.size();
    for (int i = 0; i < count; i++) {
      DBOrder order = orderList.get(i);
      // Each name is pasted into the text as given, so it must be a column name or expression that
      // is valid after ORDER BY.
      sqlSB.append(order.getName());
      // order type 2 sorts descending, anything else ascending
      if (order.getType() == 2) {
        sqlSB.append(" DESC,");
      } else {
        sqlSB.append(" ASC,");
      }
    }
    // Removes the comma after the last sort direction.
    sqlSB.deleteCharAt(sqlSB.length() - 1);

    return sqlSB.toString();
  }

  /**
   * Builds UPDATE T SET col=? WHERE w=?, but instead of a parameter list it gives the SQL, the
   * object and the match value to the backend's updateBlobValue. Any exception becomes a DAOResult
   * with code -1 and the exception's message.
   */
  public DAOResult updateBlobColumnByColumn(String setColumnName,
                                            Object setColumnValue,
                                            String whereColumnName,
                                            String whereColumnValue) {

    StringBuffer sqlSB = new StringBuffer();
    sqlSB.append("UPDATE ");
    sqlSB.append(tableNameList[0]);
    sqlSB.append(" SET ");
    sqlSB.append(setColumnName);
    sqlSB.append("=? WHERE ");
    sqlSB.append(whereColumnName);
    sqlSB.append("=?");

    DAOResult result = null;

    // Unlike most methods here, this one catches every Exception from the backend call, so callers
    // receive -1 instead of a thrown error.
    try {
      DBResult dbResult = db.updateBlobValue(sqlSB.toString(),
          setColumnValue, whereColumnValue);
      result = new DAOResult(dbResult);
    } catch (Exception e) {
      result = new DAOResult(-1, e.getMessage());
    }

    return result;
  }

  /**
   * Blob update matched on the first key column only.
   */
  public DAOResult updateBlobColumnByPK(String setColumnName,
                                        Object setColumnValue,
                                        String pkValue) {
    return updateBlobColumnByColumn(setColumnName, setColumnValue,
                                    pkColumnNameList[0], pkValue);
  }

  /**
   * Text version of the blob update: it builds the same SQL, hands it to the backend's
   * updateClobValue, and maps any exception to -1 with the exception's message.
   */
  public DAOResult updateClobColumnByColumn(String setColumnName,
                                            String setColumnValue,
                                            String whereColumnName,
                                            String whereColumnValue) {

    StringBuffer sqlSB = new StringBuffer();
    sqlSB.append("UPDATE ");
    sqlSB.append(tableNameList[0]);
    sqlSB.append(" SET ");
    sqlSB.append(setColumnName);
    sqlSB.append("=? WHERE ");
    sqlSB.append(whereColumnName);
    sqlSB.append("=?");

    DAOResult result = null;

    try {
      DBResult dbResult = db.updateClobValue(sqlSB.toString(),
          setColumnValue, whereColumnValue);
      result = new DAOResult(dbResult);
    } catch (Exception e) {
      result = new DAOResult(-1, e.getMessage());
    }

    return result;
  }

  /**
   * Clob update matched on the first key column only.
   */
  public DAOResult updateClobColumnByPK(String setColumnName,
                                        String setColumnValue,
                                        String pkValue) {
    return updateClobColumnByColumn(setColumnName, setColumnValue,
                                    pkColumnNameList[0], pkValue);
  }

  /**
   * Sets one column to a Date for rows matching a String filter, giving UPDATE T SET col=? WHERE
   * w=?. The new value binds first because its placeholder comes first in the text.
   */
  public DAOResult updateColumnByColumn(String setColumnName,
                                        Date setColumnValue,
                                        String whereColumnName,
                                        String whereColumnValue) {

    StringBuffer sqlSB = new StringBuffer();
    sqlSB.append("UPDATE ");
    sqlSB.append(tableNameList[0]);
    sqlSB.append(" SET ");
    sqlSB.append(setColumnName);
    sqlSB.append("=? WHERE ");
    sqlSB.append(whereColumnName);
    sqlSB.append("=?");

    ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
    parameterList.add(new DBParameter(setColumnValue));
    parameterList.add(new DBParameter(whereColumnValue));
    DBResult dbResult = db.update(sqlSB.toString(), parameterList);

    return new DAOResult(dbResult);
  }

  /**
   * Int-valued single-column update. The value is boxed with Integer.valueOf before wrapping, and
   * it binds before the String match value.
   */
  public DAOResult updateColumnByColumn(String setColumnName,
                                        int setColumnValue,
                                        String whereColumnName,
                                        String whereColumnValue) {

    StringBuffer sqlSB = new StringBuffer();
    sqlSB.append("UPDATE ");
    sqlSB.append(tableNameList[0]);
    sqlSB.append(" SET ");
    sqlSB.append(setColumnName);
    sqlSB.append("=? WHERE ");
    sqlSB.append(whereColumnName);
    sqlSB.append("=?");

    ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
    // Boxing makes Java pick a DBParameter constructor that accepts an Integer or a supertype,
    // which need not be the one a raw int selects.
    parameterList.add(new DBParameter(Integer.valueOf(setColumnValue)));
    parameterList.add(new DBParameter(whereColumnValue));
    DBResult dbResult = db.update(sqlSB.toString(), parameterList);

    return new DAOResult(dbResult);
  }

  /**
   * String-valued single-column update: UPDATE T SET col=? WHERE w=?, with both values bound as
   * Strings.
   */
  public DAOResult updateColumnByColumn(String setColumnName,
                                        String setColumnValue,
                                        String whereColumnName,
                                        String whereColumnValue) {

    StringBuffer sqlSB = new StringBuffer();
    sqlSB.append("UPDATE ");
    sqlSB.append(tableNameList[0]);
    sqlSB.append(" SET ");
    sqlSB.append(setColumnName);
    sqlSB.append("=? WHERE ");
    sqlSB.append(whereColumnName);
    sqlSB.append("=?");

    ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
    parameterList.add(new DBParameter(setColumnValue));
    parameterList.add(new DBParameter(whereColumnValue));
    DBResult dbResult = db.update(sqlSB.toString(), parameterList);

    return new DAOResult(dbResult);
  }

  /**
   * Sets one int column on every row whose match column equals any listed String. For example, the
   * value 5 with {"a","b"} gives UPDATE T SET s=? WHERE w IN (?,?), with 5, "a" and "b" bound in
   * that order.
   */
  public DAOResult updateColumnByColumnValues(String setColumnName,
                                          int setColumnValue,
                                          String whereColumnName,
                                          String[] whereColumnValueList) {

  	// A null or empty list is refused with code -1 before any SQL is built.
  	if (whereColumnValueList == null || whereColumnValueList.length == 0) {
  		return new DAOResult(-1);
  	}

    StringBuffer sqlSB = new StringBuffer();
    sqlSB.append("UPDATE ");
    sqlSB.append(tableNameList[0]);
    sqlSB.append(" SET ");
    sqlSB.append(setColumnName);
    sqlSB.append("=? WHERE ");
    sqlSB.append(whereColumnName);
    sqlSB.append(" IN (");

    ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
    // The set value is added before the loop because its placeholder precedes the IN placeholders
    // in the text.
    parameterList.add(new DBParameter(Integer.valueOf(setColumnValue)));
    int count = whereColumnValueList.length;
    for (int i = 0; i < count; i++) {
      String value = whereColumnValueList[i];
      // one placeholder per value; the value itself goes in as a parameter
      sqlSB.append("?");
      sqlSB.append(",");
      parameterList.add(new DBParameter(value));
    }
    // Removes the comma after the last "?" so the list closes as (?,?).
    sqlSB.deleteCharAt(sqlSB.length() - 1);
    sqlSB.append(")");
    DBResult dbResult = db.update(sqlSB.toString(), parameterList);

    return new DAOResult(dbResult);
  }

  /**
   * Sets a Date column and an int column on rows whose match column equals an int. The SQL is
   * UPDATE T SET a=?, b=? WHERE w=?, and all three values bind in that order, with the ints boxed.
   */
  public DAOResult updateColumnsByColumn(String setColumnName1,
                                         Date setColumnValue1,
                                         String setColumnName2,
                                         int setColumnValue2,
                                         String whereColumnName,
                                         int whereColumnValue) {

    StringBuffer sqlSB = new StringBuffer();
    sqlSB.append("UPDATE ");
    sqlSB.append(tableNameList[0]);
    sqlSB.append(" SET ");
    sqlSB.append(setColumnName1);
    sqlSB.append("=?, ");
    sqlSB.append(setColumnName2);
    sqlSB.append("=? WHERE ");
    sqlSB.append(whereColumnName);
    sqlSB.append("=?");

    ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
    parameterList.add(new DBParameter(setColumnValue1));
    parameterList.add(new DBParameter(Integer.valueOf(setColumnValue2)));
    parameterList.add(new DBParameter(Integer.valueOf(whereColumnValue)));
    DBResult dbResult = db.update(sqlSB.toString(), parameterList);

    return new DAOResult(dbResult);
  }

  /**
   * Same two-column update as the int-match form, but the match value is bound as a String.
   */
  public DAOResult updateColumnsByColumn(String setColumnName1,
                                         Date setColumnValue1,
                                         String setColumnName2,
                                         int setColumnValue2,
                                         String whereColumnName,
                                         String whereColumnValue) {

    StringBuffer sqlSB = new StringBuffer();
    sqlSB.append("UPDATE ");
    sqlSB.append(tableNameList[0]);
    sqlSB.append(" SET ");
    sqlSB.append(setColumnName1);
    sqlSB.append("=?, ");
    sqlSB.append(setColumnName2);
    sqlSB.append("=? WHERE ");
    sqlSB.append(whereColumnName);
    sqlSB.append("=?");

    ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
    parameterList.add(new DBParameter(setColumnValue1));
    parameterList.add(new DBParameter(Integer.valueOf(setColumnValue2)));
    parameterList.add(new DBParameter(whereColumnValue));
    DBResult dbResult = db.update(sqlSB.toString(), parameterList);

    return new DAOResult(dbResult);
  }

  /**
   * Reverses the set types: the int column comes first, then the Date column, and the match value
   * is a String. The parameter order follows the SET order.
   */
  public DAOResult updateColumnsByColumn(String setColumnName1,
                                         int setColumnValue1,
                                         String setColumnName2,
                                         Date setColumnValue2,
                                         String whereColumnName,
                                         String whereColumnValue) {

    StringBuffer sqlSB = new StringBuffer();
    sqlSB.append("UPDATE ");
    sqlSB.append(tableNameList[0]);
    sqlSB.append(" SET ");
    sqlSB.append(setColumnName1);
    sqlSB.append("=?, ");
    sqlSB.append(setColumnName2);
    sqlSB.append("=? WHERE ");
    sqlSB.append(whereColumnName);
    sqlSB.append("=?");

    ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
    parameterList.add(new DBParameter(Integer.valueOf(setColumnValue1)));
    parameterList.add(new DBParameter(setColumnValue2));
    parameterList.add(new DBParameter(whereColumnValue));
    DBResult dbResult = db.update(sqlSB.toString(), parameterList);

    return new DAOResult(dbResult);
  }

  /**
   * Sets seven named columns in one statement, with an int at the third and Dates at the fourth
   * and seventh, then adds a single String match. Because the column names are passed in rather
   * than taken from columnNameList, any subset of the table can be updated.
   */
  public DAOResult updateColumnsByColumn(String setColumnName1,
                                         String setColumnValue1,
                                         String setColumnName2,
                                         String setColumnValue2,
                                         String setColumnName3,
                                         int setColumnValue3,
                                         String setColumnName4,
                                         Date setColumnValue4,
                                         String setColumnName5,
                                         String setColumnValue5,
                                         String setColumnName6,
                                         String setColumnValue6,
                                         String setColumnName7,
                                         Date setColumnValue7,
                                         String whereColumnName,
                                         String whereColumnValue) {

    StringBuffer sqlSB = new StringBuffer();
    sqlSB.append("UPDATE ");
    sqlSB.append(tableNameList[0]);
    sqlSB.append(" SET ");
    sqlSB.append(setColumnName1);
    sqlSB.append("=?, ");
    sqlSB.append(setColumnName2);
    sqlSB.append("=?, ");
    sqlSB.append(setColumnName3);
    sqlSB.append("=?, ");
    sqlSB.append(setColumnName4);
    sqlSB.append("=?, ");
    sqlSB.append(setColumnName5);
    sqlSB.append("=?, ");
    sqlSB.append(setColumnName6);
    sqlSB.append("=?, ");
    sqlSB.append(setColumnName7);
    sqlSB.append("=? WHERE ");
    sqlSB.append(whereColumnName);
    sqlSB.append("=?");

    // Eight parameters in text order: the seven set values, then the match value for the trailing
    // WHERE.
    ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
    parameterList.add(new DBParameter(setColumnValue1));
    parameterList.add(new DBParameter(setColumnValue2));
    parameterList.add(new DBParameter(Integer.valueOf(setColumnValue3)));
    parameterList.add(new DBParameter(setColumnValue4));
    parameterList.add(new DBParameter(setColumnValue5));
    parameterList.add(new DBParameter(setColumnValue6));
    parameterList.add(new DBParameter(setColumnValue7));
    parameterList.add(new DBParameter(whereColumnValue));
    DBResult dbResult = db.update(sqlSB.toString(), parameterList);

    return new DAOResult(dbResult);
  }

  /**
   * Sets a Date column and an int column on the row whose first key column equals pkValue, as
   * UPDATE T SET a=?, b=? WHERE ID=? for key ID.
   */
  public DAOResult updateColumnsByPK(String setColumnName1,
                                     Date setColumnValue1,
                                     String setColumnName2,
                                     int setColumnValue2,
                                     String pkValue) {

    StringBuffer sqlSB = new StringBuffer();
    sqlSB.append("UPDATE ");
    sqlSB.append(tableNameList[0]);
    sqlSB.append(" SET ");
    sqlSB.append(setColumnName1);
    sqlSB.append("=?, ");
    sqlSB.append(setColumnName2);
    sqlSB.append("=? WHERE ");
    sqlSB.append(pkColumnNameList[0]);
    sqlSB.append("=?");

    ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
    parameterList.add(new DBParameter(setColumnValue1));
    parameterList.add(new DBParameter(Integer.valueOf(setColumnValue2)));
    parameterList.add(new DBParameter(pkValue));
    DBResult dbResult = db.update(sqlSB.toString(), parameterList);

    return new DAOResult(dbResult);
  }

  /**
   * Full-row update. getUpdateRecordSQL gives UPDATE T SET c1=?,...,c6=? over all six names in
   * columnNameList, key included, and the WHERE clause adds a seventh placeholder. The ints and
   * the float are boxed before wrapping, and the match value is an int.
   */
  public DAOResult updateRecordByColumn(int setColumnValue1,
                                        int setColumnValue2,
                                        Date setColumnValue3,
                                        float setColumnValue4,
                                        Date setColumnValue5,
                                        Date setColumnValue6,
                                        String whereColumnName,
                                        int whereColumnValue) {

    StringBuffer sqlSB = new StringBuffer();
    // Supplies SET for every column, so the six set values must match columnNameList in order, the
    // first one landing on the key column.
    sqlSB.append(getUpdateRecordSQL());
    sqlSB.append(" WHERE ");
    sqlSB.append(whereColumnName);
    // Only the value is bound; whereColumnName is pasted into the SQL text as given, so it must be
    // a column identifier of this table.
    sqlSB.append("=?");

    ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
    // Boxing the ints and the float makes Java choose DBParameter constructors that accept those
    // wrapper types or a supertype; several later overloads pass raw primitives instead.
    parameterList.add(new DBParameter(Integer.valueOf(setColumnValue1)));
    parameterList.add(new DBParameter(Integer.valueOf(setColumnValue2)));
    parameterList.add(new DBParameter(setColumnValue3));
    parameterList.add(new DBParameter(Float.valueOf(setColumnValue4)));
    parameterList.add(new DBParameter(setColumnValue5));
    parameterList.add(new DBParameter(setColumnValue6));
    // The match value is always last because its placeholder follows every SET placeholder in the
    // text.
    parameterList.add(new DBParameter(Integer.valueOf(whereColumnValue)));
    DBResult dbResult = db.update(sqlSB.toString(), parameterList);

    return new DAOResult(dbResult);
  }

  /**
   * Full-row update of ten columns, with ints at 1, 2 and 4 to 7, Strings at 3 and 8, and Dates at
   * 9 and 10, matched on an int. Eleven parameters are bound, and the primitives are boxed first.
   */
  public DAOResult updateRecordByColumn(int setColumnValue1,
                                        int setColumnValue2,
                                        String setColumnValue3,
                                        int setColumnValue4,
                                        int setColumnValue5,
                                        int setColumnValue6,
                                        int setColumnValue7,
                                        String setColumnValue8,
                                        Date setColumnValue9,
                                        Date setColumnValue10,
                                        String whereColumnName,
                                        int whereColumnValue) {

    // Reuses the SET text over every column, so columnNameList must hold exactly ten names for
    // this form.
    StringBuffer sqlSB = new StringBuffer();
    sqlSB.append(getUpdateRecordSQL());
    sqlSB.append(" WHERE ");
    sqlSB.append(whereColumnName);
    sqlSB.append("=?");

    ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
    parameterList.add(new DBParameter(Integer.valueOf(setColumnValue1)));
    parameterList.add(new DBParameter(Integer.valueOf(setColumnValue2)));
    parameterList.add(new DBParameter(setColumnValue3));
    parameterList.add(new DBParameter(Integer.valueOf(setColumnValue4)));
    parameterList.add(new DBParameter(Integer.valueOf(setColumnValue5)));
    parameterList.add(new DBParameter(Integer.valueOf(setColumnValue6)));
    parameterList.add(new DBParameter(Integer.valueOf(setColumnValue7)));
    parameterList.add(new DBParameter(setColumnValue8));
    parameterList.add(new DBParameter(setColumnValue9));
    parameterList.add(new DBParameter(setColumnValue10));
    parameterList.add(new DBParameter(Integer.valueOf(whereColumnValue)));
    DBResult dbResult = db.update(sqlSB.toString(), parameterList);

    return new DAOResult(dbResult);
  }

  /**
   * Full-row update of eight columns, with ints at 1, 3 and 4, a String at 2, floats at 5 and 6,
   * and Dates at 7 and 8, matched on an int. Numbers are boxed before wrapping.
   */
  public DAOResult updateRecordByColumn(int setColumnValue1,
                                        String setColumnValue2,
                                        int setColumnValue3,
                                        int setColumnValue4,
                                        float setColumnValue5,
                                        float setColumnValue6,
                                        Date setColumnValue7,
                                        Date setColumnValue8,
                                        String whereColumnName,
                                        int whereColumnValue) {

    StringBuffer sqlSB = new StringBuffer();
    sqlSB.append(getUpdateRecordSQL());
    sqlSB.append(" WHERE ");
    sqlSB.append(whereColumnName);
    sqlSB.append("=?");

    ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
    parameterList.add(new DBParameter(Integer.valueOf(setColumnValue1)));
    parameterList.add(new DBParameter(setColumnValue2));
    parameterList.add(new DBParameter(Integer.valueOf(setColumnValue3)));
    parameterList.add(new DBParameter(Integer.valueOf(setColumnValue4)));
    parameterList.add(new DBParameter(Float.valueOf(setColumnValue5)));
    parameterList.add(new DBParameter(Float.valueOf(setColumnValue6)));
    parameterList.add(new DBParameter(setColumnValue7));
    parameterList.add(new DBParameter(setColumnValue8));
    parameterList.add(new DBParameter(Integer.valueOf(whereColumnValue)));
    DBResult dbResult = db.update(sqlSB.toString(), parameterList);

    return new DAOResult(dbResult);
  }

	/**
	 * Full-row update of six columns starting with an int, then three Strings and two Dates,
	 * matched on an int. Unlike the int-match forms above, this one passes the primitives unboxed.
	 */
	public DAOResult updateRecordByColumn(int setColumnValue1, String setColumnValue2, String setColumnValue3,
			String setColumnValue4, Date setColumnValue5, Date setColumnValue6, String whereColumnName,
			int whereColumnValue) {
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
	 * Full-row update of seven columns: a String, two ints, two floats and two Dates, matched on
	 * an int. Eight parameters are bound in that order.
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
	 * Full-row update of seven columns, with Dates at 3, 4 and 7 and an int at 5, matched on a
	 * String. The first value lands on the key column.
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
	 * Full-row update of six columns, with a float at 3 and Dates at 4 and 6, matched on a String.
	 * Seven placeholders in total.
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
	 * Full-row update of ten columns: floats at 3 and 4, a Date at 6, an int at 7 and a Date at
	 * 10, matched on a String.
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
	 * Full-row update of eight columns, with ints at 3 and 6 and Dates at 4, 5 and 8, matched on a
	 * String.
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
	 * Full-row update of seven columns, with an int at 3 and Dates at 4 and 7, matched on a
	 * String.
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
	 * Full-row update of seven columns, with ints at 3 and 4 and a closing Date, matched on a
	 * String.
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
	 * Full-row update of five columns, with an int at 3 and a Date at 5, matched on a String. Six
	 * parameters in total.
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
	 * Full-row update of nine columns, with ints at 3 and 5 and Dates at 6 and 9, matched on a
	 * String.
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
	 * Full-row update of nine columns, with ints at 3, 5 and 6 and one Date at 9, matched on a
	 * String.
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
	 * Full-row update of thirteen columns, with ints at 3 and 5, Strings from 6 to 10, and Dates
	 * at 11 and 13, matched on a String. Fourteen parameters.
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
	 * Full-row update of twenty-two columns, matching the longest insert: ints at 3 and 5, Strings
	 * from 6 to 19, and Dates at 20 and 22. Twenty-three parameters are bound, and the match value
	 * comes last.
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
		// The twenty-two set values must follow columnNameList one for one; only the final add is
		// the WHERE value.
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
	 * Full-row update of six columns, with an int at 3 and a Date at 6, matched on a String.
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
	 * Full-row update of thirteen columns, with ints at 3, 6 and 7 and alternating String and Date
	 * pairs from 8 to 13, matched on a String.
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
	 * Full-row update of ten columns, with an int at 3, Dates at 7, 8 and 10, and a String at 9,
	 * matched on a String.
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

	/**
	 * Full-row update of seven columns ending in an int, matched on a String. The WHERE clause is
	 * built with a single concatenation, which gives the same text as the separate appends
	 * elsewhere.
	 */
	public DAOResult updateRecordByColumn(String setColumnValue1, String setColumnValue2, int setColumnValue3, String setColumnValue4, String setColumnValue5, String setColumnValue6, int setColumnValue7, String whereColumnName, String whereColumnValue) {
		StringBuffer sqlSB = new StringBuffer();
		sqlSB.append(getUpdateRecordSQL());
		sqlSB.append(" WHERE " + whereColumnName + "=?");
		
		// The fully qualified java.util and com.bridatec.db names refer to the same classes as the
		// short names used elsewhere in this class.
		java.util.ArrayList<com.bridatec.db.DBParameter> parameterList = new java.util.ArrayList<com.bridatec.db.DBParameter>();
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue1));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue2));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue3));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue4));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue5));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue6));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue7));
		parameterList.add(new com.bridatec.db.DBParameter(whereColumnValue));
		
		DBResult dbResult = db.update(sqlSB.toString(), parameterList);
		return new DAOResult(dbResult);
	}
	
	/**
	 * Full-row update of fifteen columns: ints at 3, 8 and 9, then alternating Strings and Dates
	 * from 10 to 15, matched on a String. Sixteen parameters in total.
	 */
	public DAOResult updateRecordByColumn(String setColumnValue1, String setColumnValue2, int setColumnValue3, String setColumnValue4, String setColumnValue5, String setColumnValue6, String setColumnValue7, int setColumnValue8, int setColumnValue9, String setColumnValue10, java.util.Date setColumnValue11, String setColumnValue12, java.util.Date setColumnValue13, String setColumnValue14, java.util.Date setColumnValue15, String whereColumnName, String whereColumnValue) {
		StringBuffer sqlSB = new StringBuffer();
		sqlSB.append(getUpdateRecordSQL());
		sqlSB.append(" WHERE " + whereColumnName + "=?");
		
		java.util.ArrayList<com.bridatec.db.DBParameter> parameterList = new java.util.ArrayList<com.bridatec.db.DBParameter>();
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue1));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue2));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue3));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue4));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue5));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue6));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue7));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue8));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue9));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue10));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue11));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue12));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue13));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue14));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue15));
		parameterList.add(new com.bridatec.db.DBParameter(whereColumnValue));
		
		DBResult dbResult = db.update(sqlSB.toString(), parameterList);
		return new DAOResult(dbResult);
	}
	
	/**
	 * Full-row update of sixteen columns, with ints at 3, 9 and 10 and Dates at 12, 14 and 16,
	 * matched on a String.
	 */
	public DAOResult updateRecordByColumn(String setColumnValue1, String setColumnValue2, int setColumnValue3, String setColumnValue4, String setColumnValue5, String setColumnValue6, String setColumnValue7, String setColumnValue8, int setColumnValue9, int setColumnValue10, String setColumnValue11, java.util.Date setColumnValue12, String setColumnValue13, java.util.Date setColumnValue14, String setColumnValue15, java.util.Date setColumnValue16, String whereColumnName, String whereColumnValue) {
		StringBuffer sqlSB = new StringBuffer();
		sqlSB.append(getUpdateRecordSQL());
		sqlSB.append(" WHERE " + whereColumnName + "=?");
		
		java.util.ArrayList<com.bridatec.db.DBParameter> parameterList = new java.util.ArrayList<com.bridatec.db.DBParameter>();
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue1));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue2));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue3));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue4));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue5));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue6));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue7));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue8));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue9));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue10));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue11));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue12));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue13));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue14));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue15));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue16));
		parameterList.add(new com.bridatec.db.DBParameter(whereColumnValue));
		
		DBResult dbResult = db.update(sqlSB.toString(), parameterList);
		return new DAOResult(dbResult);
	}
	
	/**
	 * Full-row update of fourteen columns, with ints at 3 and 11 and a single Date at 14, matched
	 * on a String.
	 */
	public DAOResult updateRecordByColumn(String setColumnValue1, String setColumnValue2, int setColumnValue3, String setColumnValue4, String setColumnValue5, String setColumnValue6, String setColumnValue7, String setColumnValue8, String setColumnValue9, String setColumnValue10, int setColumnValue11, String setColumnValue12, String setColumnValue13, java.util.Date setColumnValue14, String whereColumnName, String whereColumnValue) {
		StringBuffer sqlSB = new StringBuffer();
		sqlSB.append(getUpdateRecordSQL());
		sqlSB.append(" WHERE " + whereColumnName + "=?");
		
		java.util.ArrayList<com.bridatec.db.DBParameter> parameterList = new java.util.ArrayList<com.bridatec.db.DBParameter>();
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue1));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue2));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue3));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue4));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue5));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue6));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue7));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue8));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue9));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue10));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue11));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue12));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue13));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue14));
		parameterList.add(new com.bridatec.db.DBParameter(whereColumnValue));
		
		DBResult dbResult = db.update(sqlSB.toString(), parameterList);
		return new DAOResult(dbResult);
	}
	
	/**
	 * Full-row update of eight columns, with three leading Strings, Dates at 4, 5 and 8, and an
	 * int at 6, matched on a String.
	 */
	public DAOResult updateRecordByColumn(String setColumnValue1, String setColumnValue2, String setColumnValue3, java.util.Date setColumnValue4, java.util.Date setColumnValue5, int setColumnValue6, String setColumnValue7, java.util.Date setColumnValue8, String whereColumnName, String whereColumnValue) {
		StringBuffer sqlSB = new StringBuffer();
		sqlSB.append(getUpdateRecordSQL());
		sqlSB.append(" WHERE " + whereColumnName + "=?");
		
		java.util.ArrayList<com.bridatec.db.DBParameter> parameterList = new java.util.ArrayList<com.bridatec.db.DBParameter>();
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue1));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue2));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue3));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue4));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue5));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue6));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue7));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue8));
		parameterList.add(new com.bridatec.db.DBParameter(whereColumnValue));
		
		DBResult dbResult = db.update(sqlSB.toString(), parameterList);
		return new DAOResult(dbResult);
	}
	
	/**
	 * Full-row update of eleven columns: floats at 4 and 5, a Date at 6, ints at 7 and 8, Strings
	 * at 9 and 10, and a Date at 11, matched on a String.
	 */
	public DAOResult updateRecordByColumn(String setColumnValue1, String setColumnValue2, String setColumnValue3, float setColumnValue4, float setColumnValue5, java.util.Date setColumnValue6, int setColumnValue7, int setColumnValue8, String setColumnValue9, String setColumnValue10, java.util.Date setColumnValue11, String whereColumnName, String whereColumnValue) {
		StringBuffer sqlSB = new StringBuffer();
		sqlSB.append(getUpdateRecordSQL());
		sqlSB.append(" WHERE " + whereColumnName + "=?");
		
		java.util.ArrayList<com.bridatec.db.DBParameter> parameterList = new java.util.ArrayList<com.bridatec.db.DBParameter>();
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue1));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue2));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue3));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue4));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue5));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue6));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue7));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue8));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue9));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue10));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue11));
		parameterList.add(new com.bridatec.db.DBParameter(whereColumnValue));
		
		DBResult dbResult = db.update(sqlSB.toString(), parameterList);
		return new DAOResult(dbResult);
	}
	
	/**
	 * Full-row update of ten columns: floats at 4 and 5, a Date at 6, an int at 7 and a Date at
	 * 10, matched on a String.
	 */
	public DAOResult updateRecordByColumn(String setColumnValue1, String setColumnValue2, String setColumnValue3, float setColumnValue4, float setColumnValue5, java.util.Date setColumnValue6, int setColumnValue7, String setColumnValue8, String setColumnValue9, java.util.Date setColumnValue10, String whereColumnName, String whereColumnValue) {
		StringBuffer sqlSB = new StringBuffer();
		sqlSB.append(getUpdateRecordSQL());
		sqlSB.append(" WHERE " + whereColumnName + "=?");
		
		java.util.ArrayList<com.bridatec.db.DBParameter> parameterList = new java.util.ArrayList<com.bridatec.db.DBParameter>();
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue1));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue2));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue3));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue4));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue5));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue6));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue7));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue8));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue9));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue10));
		parameterList.add(new com.bridatec.db.DBParameter(whereColumnValue));
		
		DBResult dbResult = db.update(sqlSB.toString(), parameterList);
		return new DAOResult(dbResult);
	}
	
	/**
	 * Full-row update of thirteen columns, with seven floats at positions 4 to 10, matched on a
	 * String. Fourteen parameters in text order.
	 */
	public DAOResult updateRecordByColumn(String setColumnValue1, String setColumnValue2, String setColumnValue3, float setColumnValue4, float setColumnValue5, float setColumnValue6, float setColumnValue7, float setColumnValue8, float setColumnValue9, float setColumnValue10, String setColumnValue11, String setColumnValue12, java.util.Date setColumnValue13, String whereColumnName, String whereColumnValue) {
		StringBuffer sqlSB = new StringBuffer();
		sqlSB.append(getUpdateRecordSQL());
		sqlSB.append(" WHERE " + whereColumnName + "=?");
		
		java.util.ArrayList<com.bridatec.db.DBParameter> parameterList = new java.util.ArrayList<com.bridatec.db.DBParameter>();
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue1));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue2));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue3));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue4));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue5));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue6));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue7));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue8));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue9));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue10));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue11));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue12));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue13));
		parameterList.add(new com.bridatec.db.DBParameter(whereColumnValue));
		
		DBResult dbResult = db.update(sqlSB.toString(), parameterList);
		return new DAOResult(dbResult);
	}
	
	/**
	 * Full-row update of ten columns, with four floats at positions 4 to 7 and a closing Date,
	 * matched on a String.
	 */
	public DAOResult updateRecordByColumn(String setColumnValue1, String setColumnValue2, String setColumnValue3, float setColumnValue4, float setColumnValue5, float setColumnValue6, float setColumnValue7, String setColumnValue8, String setColumnValue9, java.util.Date setColumnValue10, String whereColumnName, String whereColumnValue) {
		StringBuffer sqlSB = new StringBuffer();
		sqlSB.append(getUpdateRecordSQL());
		sqlSB.append(" WHERE " + whereColumnName + "=?");
		
		java.util.ArrayList<com.bridatec.db.DBParameter> parameterList = new java.util.ArrayList<com.bridatec.db.DBParameter>();
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue1));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue2));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue3));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue4));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue5));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue6));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue7));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue8));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue9));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue10));
		parameterList.add(new com.bridatec.db.DBParameter(whereColumnValue));
		
		DBResult dbResult = db.update(sqlSB.toString(), parameterList);
		return new DAOResult(dbResult);
	}
	
	/**
	 * Full-row update of nine columns, with three floats at positions 4 to 6, matched on a String.
	 */
	public DAOResult updateRecordByColumn(String setColumnValue1, String setColumnValue2, String setColumnValue3, float setColumnValue4, float setColumnValue5, float setColumnValue6, String setColumnValue7, String setColumnValue8, java.util.Date setColumnValue9, String whereColumnName, String whereColumnValue) {
		StringBuffer sqlSB = new StringBuffer();
		sqlSB.append(getUpdateRecordSQL());
		sqlSB.append(" WHERE " + whereColumnName + "=?");
		
		java.util.ArrayList<com.bridatec.db.DBParameter> parameterList = new java.util.ArrayList<com.bridatec.db.DBParameter>();
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue1));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue2));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue3));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue4));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue5));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue6));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue7));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue8));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue9));
		parameterList.add(new com.bridatec.db.DBParameter(whereColumnValue));
		
		DBResult dbResult = db.update(sqlSB.toString(), parameterList);
		return new DAOResult(dbResult);
	}
	
	/**
	 * Full-row update of eleven columns: floats at 4 and 5, a String at 6, a Date at 7, an int at
	 * 8, and a Date at 11, matched on a String.
	 */
	public DAOResult updateRecordByColumn(String setColumnValue1, String setColumnValue2, String setColumnValue3, float setColumnValue4, float setColumnValue5, String setColumnValue6, java.util.Date setColumnValue7, int setColumnValue8, String setColumnValue9, String setColumnValue10, java.util.Date setColumnValue11, String whereColumnName, String whereColumnValue) {
		StringBuffer sqlSB = new StringBuffer();
		sqlSB.append(getUpdateRecordSQL());
		sqlSB.append(" WHERE " + whereColumnName + "=?");
		
		java.util.ArrayList<com.bridatec.db.DBParameter> parameterList = new java.util.ArrayList<com.bridatec.db.DBParameter>();
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue1));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue2));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue3));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue4));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue5));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue6));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue7));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue8));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue9));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue10));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue11));
		parameterList.add(new com.bridatec.db.DBParameter(whereColumnValue));
		
		DBResult dbResult = db.update(sqlSB.toString(), parameterList);
		return new DAOResult(dbResult);
	}
	
	/**
	 * Full-row update of five columns ending in two floats, matched on a String. It is the
	 * shortest float form, with six parameters.
	 */
	public DAOResult updateRecordByColumn(String setColumnValue1, String setColumnValue2, String setColumnValue3, float setColumnValue4, float setColumnValue5, String whereColumnName, String whereColumnValue) {
		StringBuffer sqlSB = new StringBuffer();
		sqlSB.append(getUpdateRecordSQL());
		sqlSB.append(" WHERE " + whereColumnName + "=?");
		
		java.util.ArrayList<com.bridatec.db.DBParameter> parameterList = new java.util.ArrayList<com.bridatec.db.DBParameter>();
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue1));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue2));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue3));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue4));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue5));
		parameterList.add(new com.bridatec.db.DBParameter(whereColumnValue));
		
		DBResult dbResult = db.update(sqlSB.toString(), parameterList);
		return new DAOResult(dbResult);
	}
	
	/**
	 * Full-row update of twelve columns: floats at 4 and 5, a Date at 8, an int at 9 and a Date at
	 * 12, matched on a String.
	 */
	public DAOResult updateRecordByColumn(String setColumnValue1, String setColumnValue2, String setColumnValue3, float setColumnValue4, float setColumnValue5, String setColumnValue6, String setColumnValue7, java.util.Date setColumnValue8, int setColumnValue9, String setColumnValue10, String setColumnValue11, java.util.Date setColumnValue12, String whereColumnName, String whereColumnValue) {
		StringBuffer sqlSB = new StringBuffer();
		sqlSB.append(getUpdateRecordSQL());
		sqlSB.append(" WHERE " + whereColumnName + "=?");
		
		java.util.ArrayList<com.bridatec.db.DBParameter> parameterList = new java.util.ArrayList<com.bridatec.db.DBParameter>();
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue1));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue2));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue3));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue4));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue5));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue6));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue7));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue8));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue9));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue10));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue11));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue12));
		parameterList.add(new com.bridatec.db.DBParameter(whereColumnValue));
		
		DBResult dbResult = db.update(sqlSB.toString(), parameterList);
		return new DAOResult(dbResult);
	}
	
	/**
	 * Full-row update of eight columns, with a float at 4 and an int at 5, matched on a String.
	 * Ints passed at both 4 and 5 go instead to the int-int form, which is more specific.
	 */
	public DAOResult updateRecordByColumn(String setColumnValue1, String setColumnValue2, String setColumnValue3, float setColumnValue4, int setColumnValue5, String setColumnValue6, String setColumnValue7, java.util.Date setColumnValue8, String whereColumnName, String whereColumnValue) {
		StringBuffer sqlSB = new StringBuffer();
		sqlSB.append(getUpdateRecordSQL());
		sqlSB.append(" WHERE " + whereColumnName + "=?");
		
		java.util.ArrayList<com.bridatec.db.DBParameter> parameterList = new java.util.ArrayList<com.bridatec.db.DBParameter>();
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue1));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue2));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue3));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue4));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue5));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue6));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue7));
		parameterList.add(new com.bridatec.db.DBParameter(setColumnValue8));
		parameterList.add(new com.bridatec.db.DBParameter(whereColumnValue));
		
		DBResult dbResult = db.update(sqlSB.toString(), parameterList);
		return new DAOResult(dbResult);
	}

    /**
     * Update the record in the table, use the {@code setColumnValue*} as the value to set, use
     * {@code whereColumnValue} to find the corresponding record.
     *
     * @param setColumnValue1  The new value of the first column to set.
     * @param setColumnValue2  The new value of the second column to set.
     * @param setColumnValue3  The new value of the third column to set.
     * @param setColumnValue4  The new value of the fourth column to set.
     * @param setColumnValue5  The new value of the fifth column to set.
     * @param setColumnValue6  The new value of the sixth column to set.
     * @param setColumnValue7  The new value of the seventh column to set.
     * @param whereColumnName  The column which is used for where clause.
     * @param whereColumnValue The column value which is used for where clause.
     * @return The result of SQL execution.
     */
    public DAOResult updateRecordByColumn(String setColumnValue1,
                                          String setColumnValue2, String setColumnValue3,
                                          float setColumnValue4, String setColumnValue5,
                                          String setColumnValue6, Date setColumnValue7,
                                          String whereColumnName, String whereColumnValue) {
        // Seven set values, with a float at 4 and a Date at 7. Because SET is built from
        // columnNameList, the key column is among the seven and receives the first value.
        StringBuffer sqlSB = new StringBuffer();
        sqlSB.append(getUpdateRecordSQL());
        sqlSB.append(" WHERE ");
        sqlSB.append(whereColumnName);
        // The two-string concatenation is folded at compile time into the same "=?" appended
        // elsewhere.
        sqlSB.append("=" + "?");

        ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
        parameterList.add(new DBParameter(setColumnValue1));
        parameterList.add(new DBParameter(setColumnValue2));
        parameterList.add(new DBParameter(setColumnValue3));
        parameterList.add(new DBParameter(setColumnValue4));
        parameterList.add(new DBParameter(setColumnValue5));
        parameterList.add(new DBParameter(setColumnValue6));
        parameterList.add(new DBParameter(setColumnValue7));
        // The match value binds last, as the WHERE placeholder is the final ? in the text.
        parameterList.add(new DBParameter(whereColumnValue));

        DBResult dbResult = db.update(sqlSB.toString(), parameterList);
        return (new DAOResult(dbResult));
    }

    /**
     * Update the record in the table, use the {@code setColumnValue*} as the value to set, use
     * {@code whereColumnValue} to find the corresponding record.
     *
     * @param setColumnValue1  The new value of the first column to set.
     * @param setColumnValue2  The new value of the second column to set.
     * @param setColumnValue3  The new value of the third column to set.
     * @param setColumnValue4  The new value of the fourth column to set.
     * @param setColumnValue5  The new value of the fifth column to set.
     * @param setColumnValue6  The new value of the sixth column to set.
     * @param setColumnValue7  The new value of the seventh column to set.
     * @param setColumnValue8  The new value of the eighth column to set.
     * @param whereColumnName  The column which is used for where clause.
     * @param whereColumnValue The column value which is used for where clause.
     * @return The result of SQL execution.
     */
    public DAOResult updateRecordByColumn(String setColumnValue1,
                                          String setColumnValue2, String setColumnValue3,
                                          int setColumnValue4, Date setColumnValue5,
                                          String setColumnValue6, String setColumnValue7,
                                          Date setColumnValue8, String whereColumnName,
                                          String whereColumnValue) {
        // Eight set values, with an int at 4 and Dates at 5 and 8. With key ID, the statement
        // starts UPDATE T SET ID=?, so the first String rewrites the key of the matched row.
        StringBuffer sqlSB = new StringBuffer();
        sqlSB.append(getUpdateRecordSQL());
        sqlSB.append(" WHERE ");
        sqlSB.append(whereColumnName);
        sqlSB.append("=" + "?");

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
        return (new DAOResult(dbResult));
    }

    /**
     * Update the record in the table, use the {@code setColumnValue*} as the value to set, use
     * {@code whereColumnValue} to find the corresponding record.
     *
     * @param setColumnValue1  The new value of the first column to set.
     * @param setColumnValue2  The new value of the second column to set.
     * @param setColumnValue3  The new value of the third column to set.
     * @param setColumnValue4  The new value of the fourth column to set.
     * @param setColumnValue5  The new value of the fifth column to set.
     * @param setColumnValue6  The new value of the sixth column to set.
     * @param setColumnValue7  The new value of the seventh column to set.
     * @param setColumnValue8  The new value of the eighth column to set.
     * @param setColumnValue9  The new value of the ninth column to set.
     * @param setColumnValue10 The new value of the tenth column to set.
     * @param whereColumnName  The column which is used for where clause.
     * @param whereColumnValue The column value which is used for where clause.
     * @return The result of SQL execution.
     */
    public DAOResult updateRecordByColumn(String setColumnValue1,
                                          String setColumnValue2, String setColumnValue3,
                                          int setColumnValue4, float setColumnValue5,
                                          float setColumnValue6, String setColumnValue7,
                                          int setColumnValue8, String setColumnValue9,
                                          Date setColumnValue10, String whereColumnName,
                                          String whereColumnValue) {
        // Ten set values: an int at 4, floats at 5 and 6, an int at 8 and a Date at 10. Eleven
        // parameters in total, the last being the match value.
        StringBuffer sqlSB = new StringBuffer();
        sqlSB.append(getUpdateRecordSQL());
        sqlSB.append(" WHERE ");
        sqlSB.append(whereColumnName);
        sqlSB.append("=" + "?");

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
        return (new DAOResult(dbResult));
    }

    /**
     * Update the record in the table, use the {@code setColumnValue*} as the value to set, use
     * {@code whereColumnValue} to find the corresponding record.
     *
     * @param setColumnValue1  The new value of the first column to set.
     * @param setColumnValue2  The new value of the second column to set.
     * @param setColumnValue3  The new value of the third column to set.
     * @param setColumnValue4  The new value of the fourth column to set.
     * @param setColumnValue5  The new value of the fifth column to set.
     * @param setColumnValue6  The new value of the sixth column to set.
     * @param setColumnValue7  The new value of the seventh column to set.
     * @param setColumnValue8  The new value of the eighth column to set.
     * @param setColumnValue9  The new value of the ninth column to set.
     * @param setColumnValue10 The new value of the tenth column to set.
     * @param setColumnValue11 The new value of the eleventh column to set.
     * @param whereColumnName  The column which is used for where clause.
     * @param whereColumnValue The column value which is used for where clause.
     * @return The result of SQL execution.
     */
    public DAOResult updateRecordByColumn(String setColumnValue1,
                                          String setColumnValue2, String setColumnValue3,
                                          int setColumnValue4, float setColumnValue5,
                                          float setColumnValue6, String setColumnValue7,
                                          int setColumnValue8, String setColumnValue9,
                                          String setColumnValue10, Date setColumnValue11,
                                          String whereColumnName, String whereColumnValue) {
        // Eleven set values: the ten-value layout with one more String before the closing Date.
        StringBuffer sqlSB = new StringBuffer();
        sqlSB.append(getUpdateRecordSQL());
        sqlSB.append(" WHERE ");
        sqlSB.append(whereColumnName);
        sqlSB.append("=" + "?");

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
        parameterList.add(new DBParameter(whereColumnValue));

        DBResult dbResult = db.update(sqlSB.toString(), parameterList);
        return (new DAOResult(dbResult));
    }

    /**
     * Update the record in the table, use the {@code setColumnValue*} as the value to set, use
     * {@code whereColumnValue} to find the corresponding record.
     *
     * @param setColumnValue1  The new value of the first column to set.
     * @param setColumnValue2  The new value of the second column to set.
     * @param setColumnValue3  The new value of the third column to set.
     * @param setColumnValue4  The new value of the fourth column to set.
     * @param setColumnValue5  The new value of the fifth column to set.
     * @param setColumnValue6  The new value of the sixth column to set.
     * @param setColumnValue7  The new value of the seventh column to set.
     * @param setColumnValue8  The new value of the eighth column to set.
     * @param whereColumnName  The column which is used for where clause.
     * @param whereColumnValue The column value which is used for where clause.
     * @return The result of SQL execution.
     */
    public DAOResult updateRecordByColumn(String setColumnValue1,
                                          String setColumnValue2, String setColumnValue3,
                                          int setColumnValue4, int setColumnValue5,
                                          String setColumnValue6, String setColumnValue7,
                                          Date setColumnValue8, String whereColumnName,
                                          String whereColumnValue) {
        // Eight set values, with ints at 4 and 5 and a closing Date. Ints at positions 4 and 5
        // select this form over the float-int one.
        StringBuffer sqlSB = new StringBuffer();
        sqlSB.append(getUpdateRecordSQL());
        sqlSB.append(" WHERE ");
        sqlSB.append(whereColumnName);
        sqlSB.append("=" + "?");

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
        return (new DAOResult(dbResult));
    }

    /**
     * Update the record in the table, use the {@code setColumnValue*} as the value to set, use
     * {@code whereColumnValue} to find the corresponding record.
     *
     * @param setColumnValue1  The new value of the first column to set.
     * @param setColumnValue2  The new value of the second column to set.
     * @param setColumnValue3  The new value of the third column to set.
     * @param setColumnValue4  The new value of the fourth column to set.
     * @param setColumnValue5  The new value of the fifth column to set.
     * @param setColumnValue6  The new value of the sixth column to set.
     * @param whereColumnName  The column which is used for where clause.
     * @param whereColumnValue The column value which is used for where clause.
     * @return The result of SQL execution.
     */
    public DAOResult updateRecordByColumn(String setColumnValue1,
                                          String setColumnValue2, String setColumnValue3,
                                          int setColumnValue4, String setColumnValue5,
                                          Date setColumnValue6, String whereColumnName,
                                          String whereColumnValue) {
        // Six set values, with an int at 4 and a Date at 6, followed by the String match value.
        StringBuffer sqlSB = new StringBuffer();
        sqlSB.append(getUpdateRecordSQL());
        sqlSB.append(" WHERE ");
        sqlSB.append(whereColumnName);
        sqlSB.append("=" + "?");

        ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
        parameterList.add(new DBParameter(setColumnValue1));
        parameterList.add(new DBParameter(setColumnValue2));
        parameterList.add(new DBParameter(setColumnValue3));
        parameterList.add(new DBParameter(setColumnValue4));
        parameterList.add(new DBParameter(setColumnValue5));
        parameterList.add(new DBParameter(setColumnValue6));
        parameterList.add(new DBParameter(whereColumnValue));

        DBResult dbResult = db.update(sqlSB.toString(), parameterList);
        return (new DAOResult(dbResult));
    }

    /**
     * Update the record in the table, use the {@code setColumnValue*} as the value to set, use
     * {@code whereColumnValue} to find the corresponding record.
     *
     * @param setColumnValue1  The new value of the first column to set.
     * @param setColumnValue2  The new value of the second column to set.
     * @param setColumnValue3  The new value of the third column to set.
     * @param setColumnValue4  The new value of the fourth column to set.
     * @param setColumnValue5  The new value of the fifth column to set.
     * @param setColumnValue6  The new value of the sixth column to set.
     * @param setColumnValue7  The new value of the seventh column to set.
     * @param whereColumnName  The column which is used for where clause.
     * @param whereColumnValue The column value which is used for where clause.
     * @return The result of SQL execution.
     */
    public DAOResult updateRecordByColumn(String setColumnValue1,
                                          String setColumnValue2, String setColumnValue3,
                                          int setColumnValue4, String setColumnValue5,
                                          String setColumnValue6, Date setColumnValue7,
                                          String whereColumnName, String whereColumnValue) {
        // Seven set values, with an int at 4 and a Date at 7.
        StringBuffer sqlSB = new StringBuffer();
        sqlSB.append(getUpdateRecordSQL());
        sqlSB.append(" WHERE ");
        sqlSB.append(whereColumnName);
        sqlSB.append("=" + "?");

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
        return (new DAOResult(dbResult));
    }

    /**
     * Update the record in the table, use the {@code setColumnValue*} as the value to set, use
     * {@code whereColumnValue} to find the corresponding record.
     *
     * @param setColumnValue1  The new value of the first column to set.
     * @param setColumnValue2  The new value of the second column to set.
     * @param whereColumnName  The column which is used for where clause.
     * @param whereColumnValue The column value which is used for where clause.
     * @return The result of SQL execution.
     */
    public DAOResult updateRecordByColumn(String setColumnValue1,
                                          String setColumnValue2, String whereColumnName,
                                          String whereColumnValue) {
        // Two set values for a two-column table, for example UPDATE T SET ID=?,NAME=? WHERE ID=?,
        // which binds three parameters in that order.
        StringBuffer sqlSB = new StringBuffer();
        sqlSB.append(getUpdateRecordSQL());
        sqlSB.append(" WHERE ");
        sqlSB.append(whereColumnName);
        sqlSB.append("=" + "?");

        ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
        parameterList.add(new DBParameter(setColumnValue1));
        parameterList.add(new DBParameter(setColumnValue2));
        parameterList.add(new DBParameter(whereColumnValue));

        DBResult dbResult = db.update(sqlSB.toString(), parameterList);
        return (new DAOResult(dbResult));
    }

    /**
     * Update the record in the table, use the {@code setColumnValue*} as the value to set, use
     * {@code whereColumnValue} to find the corresponding record.
     *
     * @param setColumnValue1  The new value of the first column to set.
     * @param setColumnValue2  The new value of the second column to set.
     * @param setColumnValue3  The new value of the third column to set.
     * @param setColumnValue4  The new value of the fourth column to set.
     * @param setColumnValue5  The new value of the fifth column to set.
     * @param whereColumnName  The column which is used for where clause.
     * @param whereColumnValue The column value which is used for where clause.
     * @return The result of SQL execution.
     */
    public DAOResult updateRecordByColumn(String setColumnValue1,
                                          String setColumnValue2, String setColumnValue3,
                                          String setColumnValue4, Date setColumnValue5,
                                          String whereColumnName, String whereColumnValue) {
        // Five set values, four Strings and a Date, then the match value; six placeholders in
        // total.
        StringBuffer sqlSB = new StringBuffer();
        sqlSB.append(getUpdateRecordSQL());
        sqlSB.append(" WHERE ");
        sqlSB.append(whereColumnName);
        sqlSB.append("=" + "?");

        ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
        parameterList.add(new DBParameter(setColumnValue1));
        parameterList.add(new DBParameter(setColumnValue2));
        parameterList.add(new DBParameter(setColumnValue3));
        parameterList.add(new DBParameter(setColumnValue4));
        parameterList.add(new DBParameter(setColumnValue5));
        parameterList.add(new DBParameter(whereColumnValue));

        DBResult dbResult = db.update(sqlSB.toString(), parameterList);
        return (new DAOResult(dbResult));
    }

    /**
     * Update the record in the table, use the {@code setColumnValue*} as the value to set, use
     * {@code whereColumnValue} to find the corresponding record.
     *
     * @param setColumnValue1  The new value of the first column to set.
     * @param setColumnValue2  The new value of the second column to set.
     * @param setColumnValue3  The new value of the third column to set.
     * @param setColumnValue4  The new value of the fourth column to set.
     * @param setColumnValue5  The new value of the fifth column to set.
     * @param setColumnValue6  The new value of the sixth column to set.
     * @param setColumnValue7  The new value of the seventh column to set.
     * @param setColumnValue8  The new value of the eighth column to set.
     * @param setColumnValue9  The new value of the ninth column to set.
     * @param setColumnValue10 The new value of the tenth column to set.
     * @param setColumnValue11 The new value of the eleventh column to set.
     * @param setColumnValue12 The new value of the twelfth column to set.
     * @param whereColumnName  The column which is used for where clause.
     * @param whereColumnValue The column value which is used for where clause.
     * @return The result of SQL execution.
     */
    public DAOResult updateRecordByColumn(String setColumnValue1,
                                          String setColumnValue2, String setColumnValue3,
                                          String setColumnValue4, float setColumnValue5,
                                          float setColumnValue6, Date setColumnValue7,
                                          int setColumnValue8, int setColumnValue9,
                                          String setColumnValue10, String setColumnValue11,
                                          Date setColumnValue12, String whereColumnName,
                                          String whereColumnValue) {
        // Twelve set values: floats at 5 and 6, a Date at 7, ints at 8 and 9, and a Date at 12.
        StringBuffer sqlSB = new StringBuffer();
        sqlSB.append(getUpdateRecordSQL());
        sqlSB.append(" WHERE ");
        sqlSB.append(whereColumnName);
        sqlSB.append("=" + "?");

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
        parameterList.add(new DBParameter(whereColumnValue));

        DBResult dbResult = db.update(sqlSB.toString(), parameterList);
        return (new DAOResult(dbResult));
    }

    /**
     * Update the record in the table, use the {@code setColumnValue*} as the value to set, use
     * {@code whereColumnValue} to find the corresponding record.
     *
     * @param setColumnValue1  The new value of the first column to set.
     * @param setColumnValue2  The new value of the second column to set.
     * @param setColumnValue3  The new value of the third column to set.
     * @param setColumnValue4  The new value of the fourth column to set.
     * @param setColumnValue5  The new value of the fifth column to set.
     * @param setColumnValue6  The new value of the sixth column to set.
     * @param setColumnValue7  The new value of the seventh column to set.
     * @param setColumnValue8  The new value of the eighth column to set.
     * @param setColumnValue9  The new value of the ninth column to set.
     * @param setColumnValue10 The new value of the tenth column to set.
     * @param whereColumnName  The column which is used for where clause.
     * @param whereColumnValue The column value which is used for where clause.
     * @return The result of SQL execution.
     */
    public DAOResult updateRecordByColumn(String setColumnValue1,
                                          String setColumnValue2, String setColumnValue3,
                                          String setColumnValue4, float setColumnValue5,
                                          float setColumnValue6, float setColumnValue7,
                                          String setColumnValue8, String setColumnValue9,
                                          Date setColumnValue10, String whereColumnName,
                                          String whereColumnValue) {
        // Ten set values, with floats at 5, 6 and 7 and a closing Date.
        StringBuffer sqlSB = new StringBuffer();
        sqlSB.append(getUpdateRecordSQL());
        sqlSB.append(" WHERE ");
        sqlSB.append(whereColumnName);
        sqlSB.append("=" + "?");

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
        return (new DAOResult(dbResult));
    }

    /**
     * Update the record in the table, use the {@code setColumnValue*} as the value to set, use
     * {@code whereColumnValue} to find the corresponding record.
     *
     * @param setColumnValue1  The new value of the first column to set.
     * @param setColumnValue2  The new value of the second column to set.
     * @param setColumnValue3  The new value of the third column to set.
     * @param setColumnValue4  The new value of the fourth column to set.
     * @param setColumnValue5  The new value of the fifth column to set.
     * @param setColumnValue6  The new value of the sixth column to set.
     * @param setColumnValue7  The new value of the seventh column to set.
     * @param setColumnValue8  The new value of the eighth column to set.
     * @param setColumnValue9  The new value of the ninth column to set.
     * @param setColumnValue10 The new value of the tenth column to set.
     * @param setColumnValue11 The new value of the eleventh column to set.
     * @param setColumnValue12 The new value of the twelfth column to set.
     * @param whereColumnName  The column which is used for where clause.
     * @param whereColumnValue The column value which is used for where clause.
     * @return The result of SQL execution.
     */
    public DAOResult updateRecordByColumn(String setColumnValue1,
                                          String setColumnValue2, String setColumnValue3,
                                          String setColumnValue4, float setColumnValue5,
                                          float setColumnValue6, String setColumnValue7,
                                          Date setColumnValue8, int setColumnValue9,
                                          String setColumnValue10, String setColumnValue11,
                                          Date setColumnValue12, String whereColumnName,
                                          String whereColumnValue) {
        // Twelve set values: floats at 5 and 6, a Date at 8, an int at 9 and a Date at 12.
        StringBuffer sqlSB = new StringBuffer();
        sqlSB.append(getUpdateRecordSQL());
        sqlSB.append(" WHERE ");
        sqlSB.append(whereColumnName);
        sqlSB.append("=" + "?");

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
        parameterList.add(new DBParameter(whereColumnValue));

        DBResult dbResult = db.update(sqlSB.toString(), parameterList);
        return (new DAOResult(dbResult));
    }

    /**
     * Update the record in the table, use the {@code setColumnValue*} as the value to set, use
     * {@code whereColumnValue} to find the corresponding record.
     *
     * @param setColumnValue1  The new value of the first column to set.
     * @param setColumnValue2  The new value of the second column to set.
     * @param setColumnValue3  The new value of the third column to set.
     * @param setColumnValue4  The new value of the fourth column to set.
     * @param setColumnValue5  The new value of the fifth column to set.
     * @param setColumnValue6  The new value of the sixth column to set.
     * @param setColumnValue7  The new value of the seventh column to set.
     * @param setColumnValue8  The new value of the eighth column to set.
     * @param setColumnValue9  The new value of the ninth column to set.
     * @param setColumnValue10 The new value of the tenth column to set.
     * @param setColumnValue11 The new value of the eleventh column to set.
     * @param whereColumnName  The column which is used for where clause.
     * @param whereColumnValue The column value which is used for where clause.
     * @return The result of SQL execution.
     */
    public DAOResult updateRecordByColumn(String setColumnValue1,
                                          String setColumnValue2, String setColumnValue3,
                                          String setColumnValue4, float setColumnValue5,
                                          float setColumnValue6, String setColumnValue7,
                                          int setColumnValue8, String setColumnValue9,
                                          String setColumnValue10, Date setColumnValue11,
                                          String whereColumnName, String whereColumnValue) {
        // Eleven set values: floats at 5 and 6, an int at 8 and a Date at 11.
        StringBuffer sqlSB = new StringBuffer();
        sqlSB.append(getUpdateRecordSQL());
        sqlSB.append(" WHERE ");
        sqlSB.append(whereColumnName);
        sqlSB.append("=" + "?");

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
        parameterList.add(new DBParameter(whereColumnValue));

        DBResult dbResult = db.update(sqlSB.toString(), parameterList);
        return (new DAOResult(dbResult));
    }

    /**
     * Update the record in the table, use the {@code setColumnValue*} as the value to set, use
     * {@code whereColumnValue} to find the corresponding record.
     *
     * @param setColumnValue1  The new value of the first column to set.
     * @param setColumnValue2  The new value of the second column to set.
     * @param setColumnValue3  The new value of the third column to set.
     * @param setColumnValue4  The new value of the fourth column to set.
     * @param setColumnValue5  The new value of the fifth column to set.
     * @param setColumnValue6  The new value of the sixth column to set.
     * @param whereColumnName  The column which is used for where clause.
     * @param whereColumnValue The column value which is used for where clause.
     * @return The result of SQL execution.
     */
    public DAOResult updateRecordByColumn(String setColumnValue1,
                                          String setColumnValue2, String setColumnValue3,
                                          String setColumnValue4, float setColumnValue5,
                                          float setColumnValue6, String whereColumnName,
                                          String whereColumnValue) {
        // Six set values ending in two floats, with no Date, then the String match value.
        StringBuffer sqlSB = new StringBuffer();
        sqlSB.append(getUpdateRecordSQL());
        sqlSB.append(" WHERE ");
        sqlSB.append(whereColumnName);
        sqlSB.append("=" + "?");

        ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
        parameterList.add(new DBParameter(setColumnValue1));
        parameterList.add(new DBParameter(setColumnValue2));
        parameterList.add(new DBParameter(setColumnValue3));
        parameterList.add(new DBParameter(setColumnValue4));
        parameterList.add(new DBParameter(setColumnValue5));
        parameterList.add(new DBParameter(setColumnValue6));
        parameterList.add(new DBParameter(whereColumnValue));

        DBResult dbResult = db.update(sqlSB.toString(), parameterList);
        return (new DAOResult(dbResult));
    }

    /**
     * Update the record in the table, use the {@code setColumnValue*} as the value to set, use
     * {@code whereColumnValue} to find the corresponding record.
     *
     * @param setColumnValue1  The new value of the first column to set.
     * @param setColumnValue2  The new value of the second column to set.
     * @param setColumnValue3  The new value of the third column to set.
     * @param setColumnValue4  The new value of the fourth column to set.
     * @param setColumnValue5  The new value of the fifth column to set.
     * @param setColumnValue6  The new value of the sixth column to set.
     * @param setColumnValue7  The new value of the seventh column to set.
     * @param setColumnValue8  The new value of the eighth column to set.
     * @param setColumnValue9  The new value of the ninth column to set.
     * @param setColumnValue10 The new value of the tenth column to set.
     * @param setColumnValue11 The new value of the eleventh column to set.
     * @param setColumnValue12 The new value of the twelfth column to set.
     * @param setColumnValue13 The new value of the thirteenth column to set.
     * @param whereColumnName  The column which is used for where clause.
     * @param whereColumnValue The column value which is used for where clause.
     * @return The result of SQL execution.
     */
    public DAOResult updateRecordByColumn(String setColumnValue1,
                                          String setColumnValue2, String setColumnValue3,
                                          String setColumnValue4, float setColumnValue5,
                                          float setColumnValue6, String setColumnValue7,
                                          String setColumnValue8, String setColumnValue9,
                                          int setColumnValue10, String setColumnValue11,
                                          String setColumnValue12, Date setColumnValue13,
                                          String whereColumnName, String whereColumnValue) {
        // Thirteen set values: floats at 5 and 6, an int at 10 and a Date at 13.
        StringBuffer sqlSB = new StringBuffer();
        sqlSB.append(getUpdateRecordSQL());
        sqlSB.append(" WHERE ");
        sqlSB.append(whereColumnName);
        sqlSB.append("=" + "?");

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
        return (new DAOResult(dbResult));
    }

    /**
     * Update the record in the table, use the {@code setColumnValue*} as the value to set, use
     * {@code whereColumnValue} to find the corresponding record.
     *
     * @param setColumnValue1  The new value of the first column to set.
     * @param setColumnValue2  The new value of the second column to set.
     * @param setColumnValue3  The new value of the third column to set.
     * @param setColumnValue4  The new value of the fourth column to set.
     * @param setColumnValue5  The new value of the fifth column to set.
     * @param setColumnValue6  The new value of the sixth column to set.
     * @param setColumnValue7  The new value of the seventh column to set.
     * @param setColumnValue8  The new value of the eighth column to set.
     * @param setColumnValue9  The new value of the ninth column to set.
     * @param setColumnValue10 The new value of the tenth column to set.
     * @param setColumnValue11 The new value of the eleventh column to set.
     * @param whereColumnName  The column which is used for where clause.
     * @param whereColumnValue The column value which is used for where clause.
     * @return The result of SQL execution.
     */
    public DAOResult updateRecordByColumn(String setColumnValue1,
                                          String setColumnValue2, String setColumnValue3,
                                          String setColumnValue4, float setColumnValue5,
                                          String setColumnValue6, Date setColumnValue7,
                                          int setColumnValue8, String setColumnValue9,
                                          String setColumnValue10, Date setColumnValue11,
                                          String whereColumnName, String whereColumnValue) {
        // Eleven set values, with one float at 5, a Date at 7, an int at 8 and a Date at 11.
        StringBuffer sqlSB = new StringBuffer();
        sqlSB.append(getUpdateRecordSQL());
        sqlSB.append(" WHERE ");
        sqlSB.append(whereColumnName);
        sqlSB.append("=" + "?");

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
        parameterList.add(new DBParameter(whereColumnValue));

        DBResult dbResult = db.update(sqlSB.toString(), parameterList);
        return (new DAOResult(dbResult));
    }

   /**
    * 修改所有字段（除了主键），并使用指定的字段值作为查询条件。
    */
   public DAOResult updateRecordByColumn(String setColumnValue1,String setColumnValue2,String setColumnValue3,String setColumnValue4,float setColumnValue5,String setColumnValue6,String setColumnValue7,Date setColumnValue8,int setColumnValue9,String setColumnValue10,String setColumnValue11,Date setColumnValue12,String whereColumnName,String whereColumnValue) {
      // Twelve values, with a float at 5, a Date at 8, an int at 9 and a Date at 12. SET comes
      // from getUpdateRecordSQL, which lists every name in columnNameList, so the key column
      // receives the first value here as well.
      StringBuffer sqlSB = new StringBuffer();
      sqlSB.append(getUpdateRecordSQL());
      sqlSB.append(" WHERE ");
      sqlSB.append(whereColumnName);
      // Appends the single WHERE placeholder; only the match value binds to it.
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
      parameterList.add(new DBParameter(whereColumnValue));
      
      DBResult dbResult = db.update(sqlSB.toString(), parameterList);
      return new DAOResult(dbResult);
   } 

   
   /**
    * 修改所有字段（除了主键），并使用指定的字段值作为查询条件。
    */
   public DAOResult updateRecordByColumn(String setColumnValue1,String setColumnValue2,String setColumnValue3,String setColumnValue4,float setColumnValue5,String setColumnValue6,String setColumnValue7,Date setColumnValue8,String whereColumnName,String whereColumnValue) {
      // Eight values, with a float at 5 and a Date at 8, then the match value.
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
    * 修改所有字段（除了主键），并使用指定的字段值作为查询条件。
    */
   public DAOResult updateRecordByColumn(String setColumnValue1,String setColumnValue2,String setColumnValue3,String setColumnValue4,int setColumnValue5,Date setColumnValue6,String setColumnValue7,String setColumnValue8,Date setColumnValue9,String whereColumnName,String whereColumnValue) {
      // Nine values, with an int at 5 and Dates at 6 and 9.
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
    * 修改所有字段（除了主键），并使用指定的字段值作为查询条件。
    */
   public DAOResult updateRecordByColumn(String setColumnValue1,String setColumnValue2,String setColumnValue3,String setColumnValue4,int setColumnValue5,float setColumnValue6,float setColumnValue7,String setColumnValue8,int setColumnValue9,String setColumnValue10,String setColumnValue11,Date setColumnValue12,String whereColumnName,String whereColumnValue) {
      // Twelve values: an int at 5, floats at 6 and 7, an int at 9 and a Date at 12.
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
      parameterList.add(new DBParameter(whereColumnValue));
      
      DBResult dbResult = db.update(sqlSB.toString(), parameterList);
      return new DAOResult(dbResult);
   } 

   
   /**
    * 修改所有字段（除了主键），并使用指定的字段值作为查询条件。
    */
   public DAOResult updateRecordByColumn(String setColumnValue1,String setColumnValue2,String setColumnValue3,String setColumnValue4,int setColumnValue5,String setColumnValue6,Date setColumnValue7,String whereColumnName,String whereColumnValue) {
      // Seven values: an int at 5, a String at 6 and a Date at 7.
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
    * 修改所有字段（除了主键），并使用指定的字段值作为查询条件。
    */
   public DAOResult updateRecordByColumn(String setColumnValue1,String setColumnValue2,String setColumnValue3,String setColumnValue4,String setColumnValue5,Date setColumnValue6,String whereColumnName,String whereColumnValue) {
      // Six values, five Strings and a Date, then the match value.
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
    * 修改所有字段（除了主键），并使用指定的字段值作为查询条件。
    */
   public DAOResult updateRecordByColumn(String setColumnValue1,String setColumnValue2,String setColumnValue3,String setColumnValue4,String setColumnValue5,float setColumnValue6,float setColumnValue7,int setColumnValue8,String setColumnValue9,String setColumnValue10,Date setColumnValue11,String setColumnValue12,Date setColumnValue13,String whereColumnName,String whereColumnValue) {
      // Thirteen values: floats at 6 and 7, an int at 8, and Dates at 11 and 13.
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
    * 修改所有字段（除了主键），并使用指定的字段值作为查询条件。
    */
   public DAOResult updateRecordByColumn(String setColumnValue1,String setColumnValue2,String setColumnValue3,String setColumnValue4,String setColumnValue5,int setColumnValue6,int setColumnValue7,String setColumnValue8,String setColumnValue9,Date setColumnValue10,String setColumnValue11,Date setColumnValue12,String setColumnValue13,Date setColumnValue14,String whereColumnName,String whereColumnValue) {
      // Fourteen values: ints at 6 and 7, and Dates at 10, 12 and 14.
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
      parameterList.add(new DBParameter(whereColumnValue));
      
      DBResult dbResult = db.update(sqlSB.toString(), parameterList);
      return new DAOResult(dbResult);
   } 

   
   /**
    * 修改所有字段（除了主键），并使用指定的字段值作为查询条件。
    */
   public DAOResult updateRecordByColumn(String setColumnValue1,String setColumnValue2,String setColumnValue3,String setColumnValue4,String setColumnValue5,int setColumnValue6,String setColumnValue7,String setColumnValue8,Date setColumnValue9,String setColumnValue10,Date setColumnValue11,String setColumnValue12,Date setColumnValue13,String whereColumnName,String whereColumnValue) {
      // Thirteen values: an int at 6, and Dates at 9, 11 and 13.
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
    * 修改所有字段（除了主键），并使用指定的字段值作为查询条件。
    */
   public DAOResult updateRecordByColumn(String setColumnValue1,String setColumnValue2,String setColumnValue3,String setColumnValue4,String setColumnValue5,String setColumnValue6,int setColumnValue7,int setColumnValue8,String setColumnValue9,String setColumnValue10,Date setColumnValue11,String setColumnValue12,Date setColumnValue13,String setColumnValue14,Date setColumnValue15,String whereColumnName,String whereColumnValue) {
      // Fifteen values: ints at 7 and 8, and Dates at 11, 13 and 15.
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
      parameterList.add(new DBParameter(whereColumnValue));
      
      DBResult dbResult = db.update(sqlSB.toString(), parameterList);
      return new DAOResult(dbResult);
   } 

   
   /**
    * 修改所有字段（除了主键），并使用指定的字段值作为查询条件。
    */
   public DAOResult updateRecordByColumn(String setColumnValue1,String setColumnValue2,String setColumnValue3,String setColumnValue4,String setColumnValue5,String setColumnValue6,String setColumnValue7,String setColumnValue8,Date setColumnValue9,String whereColumnName,String whereColumnValue) {
      // Nine values, eight Strings and a Date. columnNameList must hold nine names, key first.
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
    * 修改所有字段（除了主键），并使用指定的字段值作为查询条件。
    */
   public DAOResult updateRecordByColumn(String setColumnValue1,String setColumnValue2,String setColumnValue3,String setColumnValue4,String setColumnValue5,String setColumnValue6,String setColumnValue7,String setColumnValue8,String setColumnValue9,int setColumnValue10,String setColumnValue11,String setColumnValue12,Date setColumnValue13,String whereColumnName,String whereColumnValue) {
      // Thirteen values, with an int at 10 and a Date at 13.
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
    * 修改所有字段（除了主键），并使用指定的字段值作为查询条件。
    */
   public DAOResult updateRecordByColumn(String setColumnValue1,String setColumnValue2,String setColumnValue3,String setColumnValue4,String setColumnValue5,String setColumnValue6,String setColumnValue7,String setColumnValue8,String setColumnValue9,String setColumnValue10,Date setColumnValue11,String whereColumnName,String whereColumnValue) {
      // Eleven values, ten Strings and a closing Date.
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
      parameterList.add(new DBParameter(whereColumnValue));
      
      DBResult dbResult = db.update(sqlSB.toString(), parameterList);
      return new DAOResult(dbResult);
   } 

   
   /**
    * 修改所有字段（除了主键），并使用指定的字段值作为查询条件。
    */
   public DAOResult updateRecordByColumn(String setColumnValue1,String setColumnValue2,String setColumnValue3,String setColumnValue4,String setColumnValue5,String setColumnValue6,String setColumnValue7,String setColumnValue8,String setColumnValue9,String setColumnValue10,int setColumnValue11,String setColumnValue12,String setColumnValue13,Date setColumnValue14,String whereColumnName,String whereColumnValue) {
      // Fourteen values, with an int at 11 and a Date at 14.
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
      parameterList.add(new DBParameter(whereColumnValue));
      
      DBResult dbResult = db.update(sqlSB.toString(), parameterList);
      return new DAOResult(dbResult);
   } 

	/**
	 * Full-row update of sixteen columns, with an int at 11 and a Date at 16, matched on a String.
	 * It boxes the int with Integer.valueOf, unlike the neighbouring String-match forms.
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
		// The boxed Integer leads Java to a DBParameter constructor that takes an Integer or a
		// supertype, rather than the one an int argument picks.
		parameterList.add(new DBParameter(Integer.valueOf(setColumnValue11)));
		parameterList.add(new DBParameter(setColumnValue12));
		parameterList.add(new DBParameter(setColumnValue13));
		parameterList.add(new DBParameter(setColumnValue14));
		parameterList.add(new DBParameter(setColumnValue15));
		parameterList.add(new DBParameter(setColumnValue16));
		parameterList.add(new DBParameter(whereColumnValue));
		DBResult dbResult = db.update(sqlSB.toString(), parameterList);
		return new DAOResult(dbResult);
	}

	/**
	 * Full-row update of thirteen columns, twelve Strings and a Date, matched on a String.
	 * Fourteen parameters in total.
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
		parameterList.add(new DBParameter(whereColumnValue));
		DBResult dbResult = db.update(sqlSB.toString(), parameterList);
		return new DAOResult(dbResult);
	}

	/**
	 * Full-row update of sixteen columns, with an int at 13 and a Date at 16, matched on a String.
	 * The int is boxed as in the int-at-11 form.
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
		parameterList.add(new DBParameter(Integer.valueOf(setColumnValue13)));
		parameterList.add(new DBParameter(setColumnValue14));
		parameterList.add(new DBParameter(setColumnValue15));
		parameterList.add(new DBParameter(setColumnValue16));
		parameterList.add(new DBParameter(whereColumnValue));
		DBResult dbResult = db.update(sqlSB.toString(), parameterList);
		return new DAOResult(dbResult);
	}

	/**
	 * Forwards to the boxed six-value ByColumn form that matches on an int, using the first key
	 * column. For key ID, the SQL is UPDATE T SET ...=? WHERE ID=?, with pkValue bound last.
	 */
	public DAOResult updateRecordByPK(int setColumnValue1, int setColumnValue2,
			Date setColumnValue3, float setColumnValue4,
			Date setColumnValue5, Date setColumnValue6, int pkValue) {
		return updateRecordByColumn(setColumnValue1, setColumnValue2,
				setColumnValue3, setColumnValue4, setColumnValue5,
				setColumnValue6, pkColumnNameList[0], pkValue);
	}
	/**
	 * Forwards eight set values, starting with an int and a String, to the boxed int-match
	 * ByColumn form, with the first key column as the match column.
	 */
	public DAOResult updateRecordByPK(int setColumnValue1, String setColumnValue2,
			int setColumnValue3, int setColumnValue4, float setColumnValue5,
			float setColumnValue6, Date setColumnValue7, Date setColumnValue8, int pkValue) {
		return updateRecordByColumn(setColumnValue1, setColumnValue2,
				setColumnValue3, setColumnValue4, setColumnValue5,
				setColumnValue6, setColumnValue7, setColumnValue8, pkColumnNameList[0], pkValue);
	}
	/**
	 * Forwards six set values (int, three Strings, two Dates) to the unboxed int-match ByColumn
	 * form, matching on the first key column.
	 */
	public DAOResult updateRecordByPK(int setColumnValue1, String setColumnValue2,
			String setColumnValue3, String setColumnValue4, Date setColumnValue5,
			Date setColumnValue6, int pkValue) {
		return updateRecordByColumn(setColumnValue1, setColumnValue2,
				setColumnValue3, setColumnValue4, setColumnValue5,
				setColumnValue6, pkColumnNameList[0], pkValue);
	}
	/**
	 * Forwards seven set values (String, two ints, two floats, two Dates) with an int key value.
	 * The column name comes from pkColumnNameList[0].
	 */
	public DAOResult updateRecordByPK(String setColumnValue1, int setColumnValue2,
			int setColumnValue3, float setColumnValue4, float setColumnValue5,
			Date setColumnValue6, Date setColumnValue7, int pkValue) {
		return updateRecordByColumn(setColumnValue1, setColumnValue2,
				setColumnValue3, setColumnValue4, setColumnValue5,
				setColumnValue6, setColumnValue7, pkColumnNameList[0], pkValue);
	}
	/**
	 * Forwards seven set values with Dates at 3, 4 and 7 and a String key value. It relies on Java
	 * choosing the ByColumn overload with identical leading types.
	 */
	public DAOResult updateRecordByPK(String setColumnValue1, String setColumnValue2,
			Date setColumnValue3, Date setColumnValue4, int setColumnValue5,
			String setColumnValue6, Date setColumnValue7, String pkValue) {
		return updateRecordByColumn(setColumnValue1, setColumnValue2,
				setColumnValue3, setColumnValue4, setColumnValue5,
				setColumnValue6, setColumnValue7, pkColumnNameList[0], pkValue);
	}
	/**
	 * Forwards six set values with a float at 3 and a String key value, matching on the first key
	 * column.
	 */
	public DAOResult updateRecordByPK(String setColumnValue1, String setColumnValue2,
			float setColumnValue3, Date setColumnValue4, String setColumnValue5,
			Date setColumnValue6, String pkValue) {
		return updateRecordByColumn(setColumnValue1, setColumnValue2,
				setColumnValue3, setColumnValue4, setColumnValue5,
				setColumnValue6, pkColumnNameList[0], pkValue);
	}
	/**
	 * Forwards ten set values with floats at 3 and 4, an int at 7 and a String key value. If the
	 * exact ByColumn overload were removed, widening could silently route the call to another
	 * overload.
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
	/**
	 * Forwards eight set values with ints at 3 and 6 and a String key value to the matching
	 * ByColumn form.
	 */
	public DAOResult updateRecordByPK(String setColumnValue1, String setColumnValue2,
			int setColumnValue3, Date setColumnValue4, Date setColumnValue5,
			int setColumnValue6, String setColumnValue7, Date setColumnValue8, String pkValue) {
		return updateRecordByColumn(setColumnValue1, setColumnValue2,
				setColumnValue3, setColumnValue4, setColumnValue5,
				setColumnValue6, setColumnValue7, setColumnValue8,
				pkColumnNameList[0], pkValue);
	}
	/**
	 * Forwards seven set values with an int at 3 and Dates at 4 and 7; the key value binds last.
	 */
	public DAOResult updateRecordByPK(String setColumnValue1, String setColumnValue2,
			int setColumnValue3, Date setColumnValue4, String setColumnValue5,
			String setColumnValue6, Date setColumnValue7, String pkValue) {
		return updateRecordByColumn(setColumnValue1, setColumnValue2,
				setColumnValue3, setColumnValue4, setColumnValue5,
				setColumnValue6, setColumnValue7, pkColumnNameList[0], pkValue);
	}
	/**
	 * Forwards seven set values with ints at 3 and 4, matching on the first key column.
	 */
	public DAOResult updateRecordByPK(String setColumnValue1, String setColumnValue2,
			int setColumnValue3, int setColumnValue4, String setColumnValue5,
			String setColumnValue6, Date setColumnValue7, String pkValue) {
		return updateRecordByColumn(setColumnValue1, setColumnValue2,
				setColumnValue3, setColumnValue4, setColumnValue5,
				setColumnValue6, setColumnValue7, pkColumnNameList[0], pkValue);
	}
	/**
	 * Forwards five set values with an int at 3 and a Date at 5; six parameters in the final
	 * statement.
	 */
	public DAOResult updateRecordByPK(String setColumnValue1, String setColumnValue2,
			int setColumnValue3, String setColumnValue4, Date setColumnValue5,
			String pkValue) {
		return updateRecordByColumn(setColumnValue1, setColumnValue2,
				setColumnValue3, setColumnValue4, setColumnValue5,
				pkColumnNameList[0], pkValue);
	}
	/**
	 * Forwards nine set values with ints at 3 and 5 and Dates at 6 and 9, using the first key
	 * column as the match column.
	 */
	public DAOResult updateRecordByPK(String setColumnValue1, String setColumnValue2,
			int setColumnValue3, String setColumnValue4, int setColumnValue5,
			Date setColumnValue6, String setColumnValue7, String setColumnValue8,
			Date setColumnValue9, String pkValue) {
		return updateRecordByColumn(setColumnValue1, setColumnValue2,
				setColumnValue3, setColumnValue4, setColumnValue5,
				setColumnValue6, setColumnValue7, setColumnValue8, setColumnValue9,
				pkColumnNameList[0], pkValue);
	}
	/**
	 * Forwards nine set values with ints at 3, 5 and 6 and one Date, matching on the first key
	 * column.
	 */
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
	 * Forwards thirteen set values with ints at 3 and 5 and Dates at 11 and 13, matching on the
	 * first key column.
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
	 * Forwards the twenty-two-value full-row update, matching on the first key column. For key ID,
	 * the statement ends WHERE ID=?, with pkValue as the twenty-third parameter.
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
	/**
	 * Forwards six set values with an int at 3 and a Date at 6.
	 */
	public DAOResult updateRecordByPK(String setColumnValue1, String setColumnValue2,
			int setColumnValue3, String setColumnValue4, String setColumnValue5,
			Date setColumnValue6, String pkValue) {
		return updateRecordByColumn(setColumnValue1, setColumnValue2,
				setColumnValue3, setColumnValue4, setColumnValue5,
				setColumnValue6, pkColumnNameList[0], pkValue);
	}
	/**
	 * Forwards thirteen set values with ints at 3, 6 and 7, matching on the first key column.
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
	/**
	 * Forwards ten set values with an int at 3 and Dates at 7, 8 and 10.
	 */
	public DAOResult updateRecordByPK(String setColumnValue1, String setColumnValue2,
			int setColumnValue3, String setColumnValue4, String setColumnValue5,
			String setColumnValue6, Date setColumnValue7, Date setColumnValue8,
			String setColumnValue9, Date setColumnValue10, String pkValue) {
		return updateRecordByColumn(setColumnValue1, setColumnValue2,
				setColumnValue3, setColumnValue4, setColumnValue5,
				setColumnValue6, setColumnValue7, setColumnValue8,
				setColumnValue9, setColumnValue10, pkColumnNameList[0], pkValue);
	}
	/**
	 * Forwards seven set values ending in an int, with a String key value.
	 */
	public DAOResult updateRecordByPK(String setColumnValue1, String setColumnValue2,
			int setColumnValue3, String setColumnValue4, String setColumnValue5,
			String setColumnValue6, int setColumnValue7, String pkValue) {
		return updateRecordByColumn(setColumnValue1, setColumnValue2,
				setColumnValue3, setColumnValue4, setColumnValue5,
				setColumnValue6, setColumnValue7, pkColumnNameList[0], pkValue);
	}
	/**
	 * Forwards fifteen set values with ints at 3, 8 and 9 and Dates at 11, 13 and 15.
	 */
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
	 * Forwards sixteen set values with ints at 3, 9 and 10 and Dates at 12, 14 and 16.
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
	/**
	 * Forwards fourteen set values with ints at 3 and 11 and a single Date at 14.
	 */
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
	 * Forwards two set values for a two-column table, giving UPDATE T SET ID=?,NAME=? WHERE ID=?.
	 */
	public DAOResult updateRecordByPK(String setColumnValue1, String setColumnValue2, String pkValue) {
		return updateRecordByColumn(setColumnValue1, setColumnValue2,
				pkColumnNameList[0], pkValue);
	}
	/**
	 * Forwards eight set values with Dates at 4, 5 and 8 and an int at 6.
	 */
	public DAOResult updateRecordByPK(String setColumnValue1, String setColumnValue2,
			String setColumnValue3, Date setColumnValue4, Date setColumnValue5,
			int setColumnValue6, String setColumnValue7, Date setColumnValue8, String pkValue) {
		return updateRecordByColumn(setColumnValue1, setColumnValue2,
				setColumnValue3, setColumnValue4, setColumnValue5,
				setColumnValue6, setColumnValue7, setColumnValue8, pkColumnNameList[0], pkValue);
	}
	/**
	 * Forwards eleven set values with floats at 4 and 5 and ints at 7 and 8, matching on the first
	 * key column.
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
	/**
	 * Forwards ten set values with floats at 4 and 5 and an int at 7.
	 */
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
	 * Forwards thirteen set values containing seven floats at positions 4 to 10.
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
	/**
	 * Forwards ten set values containing four floats at positions 4 to 7.
	 */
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
	 * Forwards nine set values containing three floats at positions 4 to 6.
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

	/**
	 * Forwards five set values ending in two floats; condColumnValue1 is the key value and binds
	 * to the first key column.
	 */
	public DAOResult updateRecordByPK(String setColumnValue1,String setColumnValue2,
	         String setColumnValue3,float setColumnValue4, 
	         float setColumnValue5,
	         String condColumnValue1){
		return updateRecordByColumn(setColumnValue1,setColumnValue2,setColumnValue3,setColumnValue4,setColumnValue5,
	        	 pkColumnNameList[0], condColumnValue1);
	}

	/**
	 * Forwards eleven set values with floats at 4 and 5, a Date at 7 and an int at 8, with
	 * condColumnValue1 as the key value.
	 */
	public DAOResult updateRecordByPK(String setColumnValue1,String setColumnValue2,
	         String setColumnValue3,float setColumnValue4, 
	         float setColumnValue5, String setColumnValue6,Date setColumnValue7,
	         int setColumnValue8, String setColumnValue9,
	         String setColumnValue10, Date setColumnValue11,String condColumnValue1){
		return updateRecordByColumn(setColumnValue1,setColumnValue2,setColumnValue3,setColumnValue4,setColumnValue5,setColumnValue6,setColumnValue7,setColumnValue8,setColumnValue9,
        	 setColumnValue10, setColumnValue11, pkColumnNameList[0], condColumnValue1);
	}

	/**
	 * Forwards twelve set values with floats at 4 and 5, a Date at 8, an int at 9 and a Date at
	 * 12.
	 */
	public DAOResult updateRecordByPK(String setColumnValue1,String setColumnValue2,
	         String setColumnValue3,float setColumnValue4, 
	         float setColumnValue5, String setColumnValue6,String setColumnValue7,
	         Date setColumnValue8, int setColumnValue9,
	         String setColumnValue10, String setColumnValue11, Date setColumnValue12,
	         String condColumnValue1){
		return updateRecordByColumn(setColumnValue1,setColumnValue2,setColumnValue3,setColumnValue4,setColumnValue5,setColumnValue6,setColumnValue7,setColumnValue8,setColumnValue9,
        	 setColumnValue10, setColumnValue11, setColumnValue12, pkColumnNameList[0], condColumnValue1);
	}

	/**
	 * Forwards eight set values with a float at 4 and an int at 5. An int at position 4 would
	 * instead resolve to the int-int form.
	 */
	public DAOResult updateRecordByPK(String setColumnValue1,String setColumnValue2,
	         String setColumnValue3,float setColumnValue4, 
	         int setColumnValue5, String setColumnValue6,String setColumnValue7,
	         Date setColumnValue8, String condColumnValue1){
		return updateRecordByColumn(setColumnValue1,setColumnValue2,setColumnValue3,setColumnValue4,setColumnValue5,setColumnValue6,setColumnValue7,setColumnValue8,
        	 pkColumnNameList[0], condColumnValue1);
	}

	/**
	 * Forwards seven set values with a float at 4 and a Date at 7, matching on the first key
	 * column.
	 */
	public DAOResult updateRecordByPK(String setColumnValue1,String setColumnValue2,
	         String setColumnValue3,float setColumnValue4, 
	         String setColumnValue5, String setColumnValue6,Date setColumnValue7,
	         String condColumnValue1){
		return updateRecordByColumn(setColumnValue1,setColumnValue2,setColumnValue3,setColumnValue4,setColumnValue5,setColumnValue6,setColumnValue7,
        	 pkColumnNameList[0], condColumnValue1);
	}

	/**
	 * Forwards eight set values with an int at 4 and Dates at 5 and 8.
	 */
	public DAOResult updateRecordByPK(String setColumnValue1,String setColumnValue2,
	         String setColumnValue3,int setColumnValue4, 
	         Date setColumnValue5, String setColumnValue6,String setColumnValue7,
	         Date setColumnValue8, String condColumnValue1){
		return updateRecordByColumn(setColumnValue1,setColumnValue2,setColumnValue3,setColumnValue4,setColumnValue5,setColumnValue6,setColumnValue7,setColumnValue8,
        	 pkColumnNameList[0], condColumnValue1);
	}

	/**
	 * Forwards ten set values with ints at 4 and 8, floats at 5 and 6, and a Date at 10.
	 */
	public DAOResult updateRecordByPK(String setColumnValue1,String setColumnValue2,
	         String setColumnValue3,int setColumnValue4, 
	         float setColumnValue5, float setColumnValue6,String setColumnValue7,
	         int setColumnValue8, String setColumnValue9,
	         Date setColumnValue10, String condColumnValue1){
		return updateRecordByColumn(setColumnValue1,setColumnValue2,setColumnValue3,setColumnValue4,setColumnValue5,setColumnValue6,setColumnValue7,setColumnValue8,setColumnValue9,
        	 setColumnValue10, pkColumnNameList[0], condColumnValue1);
	}

	/**
	 * Forwards eleven set values, the ten-value layout with an extra String before the closing
	 * Date.
	 */
	public DAOResult updateRecordByPK(String setColumnValue1,String setColumnValue2,
	         String setColumnValue3,int setColumnValue4, 
	         float setColumnValue5, float setColumnValue6,String setColumnValue7,
	         int setColumnValue8, String setColumnValue9,
	         String setColumnValue10, Date setColumnValue11,String condColumnValue1){
		return updateRecordByColumn(setColumnValue1,setColumnValue2,setColumnValue3,setColumnValue4,setColumnValue5,setColumnValue6,setColumnValue7,setColumnValue8,setColumnValue9,
        	 setColumnValue10, setColumnValue11, pkColumnNameList[0], condColumnValue1);
	}

	/**
	 * Forwards eight set values with ints at 4 and 5.
	 */
	public DAOResult updateRecordByPK(String setColumnValue1,String setColumnValue2,
	         String setColumnValue3,int setColumnValue4, 
	         int setColumnValue5, String setColumnValue6,String setColumnValue7,
	         Date setColumnValue8, String condColumnValue1){
		return updateRecordByColumn(setColumnValue1,setColumnValue2,setColumnValue3,setColumnValue4,setColumnValue5,setColumnValue6,setColumnValue7,setColumnValue8,
        	 pkColumnNameList[0], condColumnValue1);
	}

	/**
	 * Forwards six set values with an int at 4 and a Date at 6.
	 */
	public DAOResult updateRecordByPK(String setColumnValue1,String setColumnValue2,
	         String setColumnValue3,int setColumnValue4, 
	         String setColumnValue5, Date setColumnValue6,
	         String condColumnValue1){
		return updateRecordByColumn(setColumnValue1,setColumnValue2,setColumnValue3,setColumnValue4,setColumnValue5,setColumnValue6,
        	 pkColumnNameList[0], condColumnValue1);
	}

	/**
	 * Forwards seven set values with an int at 4 and a Date at 7.
	 */
	public DAOResult updateRecordByPK(String setColumnValue1,String setColumnValue2,
	         String setColumnValue3,int setColumnValue4, 
	         String setColumnValue5, String setColumnValue6,Date setColumnValue7,
	         String condColumnValue1){
		return updateRecordByColumn(setColumnValue1,setColumnValue2,setColumnValue3,setColumnValue4,setColumnValue5,setColumnValue6,setColumnValue7,
        	 pkColumnNameList[0], condColumnValue1);
	}

	/**
	 * Forwards five set values, four Strings and a Date, matching on the first key column.
	 */
	public DAOResult updateRecordByPK(String setColumnValue1,String setColumnValue2,
	         String setColumnValue3,String setColumnValue4, 
	         Date setColumnValue5, 
	         String condColumnValue1){
		return updateRecordByColumn(setColumnValue1,setColumnValue2,setColumnValue3,setColumnValue4,setColumnValue5,
        	 pkColumnNameList[0], condColumnValue1);
	}

	/**
	 * Forwards twelve set values with floats at 5 and 6, a Date at 7, ints at 8 and 9, and a Date
	 * at 12.
	 */
	public DAOResult updateRecordByPK(String setColumnValue1,String setColumnValue2,
	         String setColumnValue3,String setColumnValue4, 
	         float setColumnValue5, float setColumnValue6,Date setColumnValue7,
	         int setColumnValue8, int setColumnValue9,
	         String setColumnValue10, String setColumnValue11,
	         Date setColumnValue12, String condColumnValue1){
		return updateRecordByColumn(setColumnValue1,setColumnValue2,setColumnValue3,setColumnValue4,setColumnValue5,setColumnValue6,setColumnValue7,setColumnValue8,setColumnValue9,
        	 setColumnValue10, setColumnValue11, setColumnValue12, pkColumnNameList[0], condColumnValue1);
	}

	/**
	 * Forwards ten set values with floats at 5, 6 and 7 and a closing Date.
	 */
	public DAOResult updateRecordByPK(String setColumnValue1,String setColumnValue2,
	         String setColumnValue3,String setColumnValue4, 
	         float setColumnValue5, float setColumnValue6,float setColumnValue7,
	         String setColumnValue8, String setColumnValue9,
	         Date setColumnValue10, String condColumnValue1){
		return updateRecordByColumn(setColumnValue1,setColumnValue2,setColumnValue3,setColumnValue4,setColumnValue5,setColumnValue6,setColumnValue7,setColumnValue8,setColumnValue9,
        	 setColumnValue10, pkColumnNameList[0], condColumnValue1);
	}

	/**
	 * Forwards six set values ending in two floats; seven parameters in the final statement.
	 */
	public DAOResult updateRecordByPK(String setColumnValue1,String setColumnValue2,
	         String setColumnValue3,String setColumnValue4, 
	         float setColumnValue5, float setColumnValue6, 
	         String condColumnValue1){
		return updateRecordByColumn(setColumnValue1,setColumnValue2,setColumnValue3,setColumnValue4,setColumnValue5,setColumnValue6,
        	 pkColumnNameList[0], condColumnValue1);
	}

	/**
	 * Forwards twelve set values with floats at 5 and 6, a Date at 8, an int at 9 and a Date at
	 * 12.
	 */
	public DAOResult updateRecordByPK(String setColumnValue1,String setColumnValue2,
	         String setColumnValue3,String setColumnValue4, 
	         float setColumnValue5, float setColumnValue6,String setColumnValue7,
	         Date setColumnValue8, int setColumnValue9,
	         String setColumnValue10, String setColumnValue11,
	         Date setColumnValue12, String condColumnValue1){
		return updateRecordByColumn(setColumnValue1,setColumnValue2,setColumnValue3,setColumnValue4,setColumnValue5,setColumnValue6,setColumnValue7,setColumnValue8,setColumnValue9,
        	 setColumnValue10, setColumnValue11, setColumnValue12, pkColumnNameList[0], condColumnValue1);
	}

	/**
	 * Forwards eleven set values with floats at 5 and 6, an int at 8 and a Date at 11.
	 */
	public DAOResult updateRecordByPK(String setColumnValue1,String setColumnValue2,
	         String setColumnValue3,String setColumnValue4, 
	         float setColumnValue5, float setColumnValue6,String setColumnValue7,
	         int setColumnValue8, String setColumnValue9,
	         String setColumnValue10, Date setColumnValue11,String condColumnValue1){
		return updateRecordByColumn(setColumnValue1,setColumnValue2,setColumnValue3,setColumnValue4,setColumnValue5,setColumnValue6,setColumnValue7,setColumnValue8,setColumnValue9,
        	 setColumnValue10, setColumnValue11, pkColumnNameList[0], condColumnValue1);
	}

	/**
	 * Forwards thirteen set values with floats at 5 and 6, an int at 10 and a Date at 13.
	 */
	public DAOResult updateRecordByPK(String setColumnValue1,String setColumnValue2,
	         String setColumnValue3,String setColumnValue4, 
	         float setColumnValue5, float setColumnValue6,String setColumnValue7,
	         String setColumnValue8, String setColumnValue9,
	         int setColumnValue10, String setColumnValue11, String setColumnValue12,
	         Date setColumnValue13, String condColumnValue1){
		return updateRecordByColumn(setColumnValue1,setColumnValue2,setColumnValue3,setColumnValue4,setColumnValue5,setColumnValue6,setColumnValue7,setColumnValue8,setColumnValue9,
        	 setColumnValue10, setColumnValue11, setColumnValue12, setColumnValue13, pkColumnNameList[0], condColumnValue1);
	}

	/**
	 * Forwards eleven set values with a float at 5, a Date at 7, an int at 8 and a Date at 11.
	 */
	public DAOResult updateRecordByPK(String setColumnValue1,String setColumnValue2,
	         String setColumnValue3,String setColumnValue4, 
	         float setColumnValue5, String setColumnValue6,Date setColumnValue7,
	         int setColumnValue8, String setColumnValue9,
	         String setColumnValue10, Date setColumnValue11,String condColumnValue1){
		return updateRecordByColumn(setColumnValue1,setColumnValue2,setColumnValue3,setColumnValue4,setColumnValue5,setColumnValue6,setColumnValue7,setColumnValue8,setColumnValue9,
        	 setColumnValue10, setColumnValue11, pkColumnNameList[0], condColumnValue1);
	}

	/**
	 * Forwards twelve set values with a float at 5, a Date at 8, an int at 9 and a Date at 12.
	 */
	public DAOResult updateRecordByPK(String setColumnValue1,String setColumnValue2,
	         String setColumnValue3,String setColumnValue4, 
	         float setColumnValue5, String setColumnValue6,String setColumnValue7,
	         Date setColumnValue8, int setColumnValue9,
	         String setColumnValue10, String setColumnValue11, Date setColumnValue12,
	         String condColumnValue1){
		return updateRecordByColumn(setColumnValue1,setColumnValue2,setColumnValue3,setColumnValue4,setColumnValue5,setColumnValue6,setColumnValue7,setColumnValue8,setColumnValue9,
        	 setColumnValue10, setColumnValue11, setColumnValue12, pkColumnNameList[0], condColumnValue1);
	}

	/**
	 * Forwards eight set values with a float at 5 and a Date at 8.
	 */
	public DAOResult updateRecordByPK(String setColumnValue1,String setColumnValue2,
	         String setColumnValue3,String setColumnValue4, 
	         float setColumnValue5, String setColumnValue6,String setColumnValue7,
	         Date setColumnValue8, String condColumnValue1){
		return updateRecordByColumn(setColumnValue1,setColumnValue2,setColumnValue3,setColumnValue4,setColumnValue5,setColumnValue6,setColumnValue7,setColumnValue8,
        	 pkColumnNameList[0], condColumnValue1);
	}

	/**
	 * Forwards nine set values with an int at 5 and Dates at 6 and 9.
	 */
	public DAOResult updateRecordByPK(String setColumnValue1,String setColumnValue2,
	         String setColumnValue3,String setColumnValue4, 
	         int setColumnValue5, Date setColumnValue6,String setColumnValue7,
	         String setColumnValue8, Date setColumnValue9,
	         String condColumnValue1){
		return updateRecordByColumn(setColumnValue1,setColumnValue2,setColumnValue3,setColumnValue4,setColumnValue5,setColumnValue6,setColumnValue7,setColumnValue8,setColumnValue9,
        	 pkColumnNameList[0], condColumnValue1);
	}

	/**
	 * Forwards twelve set values with an int at 5, floats at 6 and 7, an int at 9 and a Date at
	 * 12.
	 */
	public DAOResult updateRecordByPK(String setColumnValue1,String setColumnValue2,
	         String setColumnValue3,String setColumnValue4, 
	         int setColumnValue5, float setColumnValue6, float setColumnValue7,
	         String setColumnValue8, int setColumnValue9,
	         String setColumnValue10, String setColumnValue11, Date setColumnValue12,
	         String condColumnValue1){
		return updateRecordByColumn(setColumnValue1,setColumnValue2,setColumnValue3,setColumnValue4,setColumnValue5, setColumnValue6, setColumnValue7, setColumnValue8, setColumnValue9,
        	 setColumnValue10, setColumnValue11, setColumnValue12, pkColumnNameList[0], condColumnValue1);
	}

	/**
	 * Forwards seven set values with an int at 5 and a Date at 7.
	 */
	public DAOResult updateRecordByPK(String setColumnValue1,String setColumnValue2,
	         String setColumnValue3,String setColumnValue4, 
	         int setColumnValue5, String setColumnValue6,Date setColumnValue7,
	         String condColumnValue1){
		return updateRecordByColumn(setColumnValue1,setColumnValue2,setColumnValue3,setColumnValue4,setColumnValue5, setColumnValue6, setColumnValue7,
        	 pkColumnNameList[0], condColumnValue1);
	}

	/**
	 * Forwards six set values, five Strings and a Date.
	 */
	public DAOResult updateRecordByPK(String setColumnValue1,String setColumnValue2,
	         String setColumnValue3,String setColumnValue4, 
	         String setColumnValue5, Date setColumnValue6,String condColumnValue1){
		return updateRecordByColumn(setColumnValue1,setColumnValue2,setColumnValue3,setColumnValue4,setColumnValue5,setColumnValue6,
        	 pkColumnNameList[0], condColumnValue1);
	}

	/**
	 * Forwards thirteen set values with floats at 6 and 7, an int at 8, and Dates at 11 and 13.
	 */
	public DAOResult updateRecordByPK(String setColumnValue1,String setColumnValue2,
	         String setColumnValue3,String setColumnValue4, 
	         String setColumnValue5, float setColumnValue6, float setColumnValue7,
	         int setColumnValue8, String setColumnValue9, String setColumnValue10,
	         Date setColumnValue11, String setColumnValue12, Date setColumnValue13,
	         String condColumnValue1){
		return updateRecordByColumn(setColumnValue1,setColumnValue2,setColumnValue3,setColumnValue4,setColumnValue5, setColumnValue6, setColumnValue7, setColumnValue8, setColumnValue9, setColumnValue10,
        	 setColumnValue11, setColumnValue12, setColumnValue13, pkColumnNameList[0], condColumnValue1);
	}

	/**
	 * Forwards fourteen set values with ints at 6 and 7 and Dates at 10, 12 and 14.
	 */
	public DAOResult updateRecordByPK(String setColumnValue1,String setColumnValue2,
	         String setColumnValue3,String setColumnValue4, 
	         String setColumnValue5, int setColumnValue6, int setColumnValue7,
	         String setColumnValue8, String setColumnValue9, Date setColumnValue10,
	         String setColumnValue11, Date setColumnValue12, String setColumnValue13,
	         Date setColumnValue14, String condColumnValue1){
		return updateRecordByColumn(setColumnValue1,setColumnValue2,setColumnValue3,setColumnValue4,setColumnValue5, setColumnValue6, setColumnValue7, setColumnValue8, setColumnValue9, setColumnValue10,
        	 setColumnValue11, setColumnValue12, setColumnValue13, setColumnValue14, pkColumnNameList[0], condColumnValue1);
	}

	/**
	 * Forwards thirteen set values with an int at 6 and Dates at 9, 11 and 13.
	 */
	public DAOResult updateRecordByPK(String setColumnValue1,String setColumnValue2,
	         String setColumnValue3,String setColumnValue4, 
	         String setColumnValue5, int setColumnValue6, String setColumnValue7,
	         String setColumnValue8, Date setColumnValue9, String setColumnValue10,
	         Date setColumnValue11, String setColumnValue12, Date setColumnValue13,
	         String condColumnValue1){
		return updateRecordByColumn(setColumnValue1,setColumnValue2,setColumnValue3,setColumnValue4,setColumnValue5, setColumnValue6, setColumnValue7, setColumnValue8, setColumnValue9, setColumnValue10,
        	 setColumnValue11, setColumnValue12, setColumnValue13, pkColumnNameList[0], condColumnValue1);
	}

	/**
	 * Forwards fifteen set values with ints at 7 and 8 and Dates at 11, 13 and 15.
	 */
	public DAOResult updateRecordByPK(String setColumnValue1,String setColumnValue2,
	         String setColumnValue3,String setColumnValue4, 
	         String setColumnValue5, String setColumnValue6,int setColumnValue7,
	         int setColumnValue8, String setColumnValue9, String setColumnValue10,
	         Date setColumnValue11, String setColumnValue12, Date setColumnValue13,
	         String setColumnValue14, Date setColumnValue15,String condColumnValue1){
		return updateRecordByColumn(setColumnValue1,setColumnValue2,setColumnValue3,setColumnValue4,setColumnValue5, setColumnValue6, setColumnValue7, setColumnValue8, setColumnValue9, setColumnValue10,
        	 setColumnValue11, setColumnValue12, setColumnValue13, setColumnValue14, setColumnValue15, pkColumnNameList[0], condColumnValue1);
	}

	/**
	 * Forwards nine set values, eight Strings and a Date, matching on the first key column.
	 */
	public DAOResult updateRecordByPK(String setColumnValue1,String setColumnValue2,
	         String setColumnValue3,String setColumnValue4, 
	         String setColumnValue5, String setColumnValue6,String setColumnValue7,
	         String setColumnValue8, Date setColumnValue9,
	         String condColumnValue1){
		return updateRecordByColumn(setColumnValue1,setColumnValue2,setColumnValue3,setColumnValue4,setColumnValue5, setColumnValue6, setColumnValue7, setColumnValue8, setColumnValue9,
       	 pkColumnNameList[0], condColumnValue1);
	}

	/**
	 * Forwards thirteen set values with an int at 10 and a Date at 13.
	 */
	public DAOResult updateRecordByPK(String setColumnValue1,String setColumnValue2,
	         String setColumnValue3,String setColumnValue4, 
	         String setColumnValue5, String setColumnValue6,String setColumnValue7,
	         String setColumnValue8, String setColumnValue9,
	         int setColumnValue10, String setColumnValue11, String setColumnValue12,
	         Date setColumnValue13, String condColumnValue1){
		return updateRecordByColumn(setColumnValue1,setColumnValue2,setColumnValue3,setColumnValue4,setColumnValue5, setColumnValue6, setColumnValue7, setColumnValue8, setColumnValue9, setColumnValue10,
        	 setColumnValue11, setColumnValue12, setColumnValue13, pkColumnNameList[0], condColumnValue1);
	}

	/**
	 * Forwards eleven set values, ten Strings and a Date.
	 */
	public DAOResult updateRecordByPK(String setColumnValue1,String setColumnValue2,
	         String setColumnValue3,String setColumnValue4, 
	         String setColumnValue5, String setColumnValue6,String setColumnValue7,
	         String setColumnValue8, String setColumnValue9,
	         String setColumnValue10, Date setColumnValue11,String condColumnValue1){
		return updateRecordByColumn(setColumnValue1,setColumnValue2,setColumnValue3,setColumnValue4,setColumnValue5, setColumnValue6, setColumnValue7, setColumnValue8, setColumnValue9, setColumnValue10, setColumnValue11,
       	 pkColumnNameList[0], condColumnValue1);
	}

	/**
	 * Forwards fourteen set values with an int at 11 and a Date at 14.
	 */
	public DAOResult updateRecordByPK(String setColumnValue1,String setColumnValue2,
	         String setColumnValue3,String setColumnValue4, 
	         String setColumnValue5, String setColumnValue6,String setColumnValue7,
	         String setColumnValue8, String setColumnValue9,
	         String setColumnValue10, int setColumnValue11, String setColumnValue12,
	         String setColumnValue13, Date setColumnValue14,String condColumnValue1){
		return updateRecordByColumn(setColumnValue1,setColumnValue2,setColumnValue3,setColumnValue4,setColumnValue5, setColumnValue6, setColumnValue7, setColumnValue8, setColumnValue9, setColumnValue10,
        	 setColumnValue11, setColumnValue12,setColumnValue13, setColumnValue14, pkColumnNameList[0], condColumnValue1);
	}

	/**
	 * Forwards thirteen set values, twelve Strings and a Date.
	 */
	public DAOResult updateRecordByPK(String setColumnValue1,String setColumnValue2,
	         String setColumnValue3,String setColumnValue4, 
	         String setColumnValue5, String setColumnValue6,String setColumnValue7,
	         String setColumnValue8, String setColumnValue9,
	         String setColumnValue10, String setColumnValue11, String setColumnValue12,
	         Date setColumnValue13, String condColumnValue1){
		return updateRecordByColumn(setColumnValue1,setColumnValue2,setColumnValue3,setColumnValue4,setColumnValue5, setColumnValue6, setColumnValue7, setColumnValue8, setColumnValue9, setColumnValue10,
        	 setColumnValue11, setColumnValue12,setColumnValue13, pkColumnNameList[0], condColumnValue1);
	}

	/**
	 * Forwards sixteen set values with an int at 13 and a Date at 16 to the boxing ByColumn form,
	 * with condColumnValue1 bound last against the first key column.
	 */
	public DAOResult updateRecordByPK(String setColumnValue1,String setColumnValue2,
	         String setColumnValue3,String setColumnValue4, 
	         String setColumnValue5, String setColumnValue6,String setColumnValue7,
	         String setColumnValue8, String setColumnValue9,
	         String setColumnValue10, String setColumnValue11, String setColumnValue12,
	         int setColumnValue13, String setColumnValue14,
	         String setColumnValue15, Date setColumnValue16,String condColumnValue1){
		return updateRecordByColumn(setColumnValue1,setColumnValue2,setColumnValue3,setColumnValue4,setColumnValue5, setColumnValue6, setColumnValue7, setColumnValue8, setColumnValue9, setColumnValue10,
        	 setColumnValue11, setColumnValue12,setColumnValue13, setColumnValue14, setColumnValue15,setColumnValue16, pkColumnNameList[0], condColumnValue1);
	}
}
