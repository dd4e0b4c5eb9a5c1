/*
 * Wraps a shared MDB database handle in table-scoped helpers for querying, inserting, updating and
 * deleting rows, plus transaction control. A caller or subclass fixes the table name and an
 * ordered array of column names in the three-argument constructor. The positional insertRecord and
 * updateRecordByPK methods then map their arguments onto that array by index, so argument order
 * must match column order. Each data method builds either a ContentValues map or a SQL string with
 * ? placeholders plus an argument array, makes one MDB call and returns that call's MDBResult
 * unchanged. The generated conditions test one column, or two joined by AND, for equality.
 */
package com.bridatec.android.db;

import android.content.ContentValues;
import android.content.Context;

import com.bridatec.util.DateTimeUtil;

import java.util.Date;

/**
 * Android SQLite封装类，提供比较方便的添加、修改、删除、查询的方法
 * 使用该类的子类，需要在该子类中使用super(context, tableName, columnNameList)方法首先初始化数据库
 *
 */

public class MDAO {
	/**
	 * Handle obtained from MDB.getInstance in the constructors. Every query, insert, update,
	 * delete and transaction call in this class goes through it, and it is protected so subclasses
	 * can reach MDB directly. setDb can swap it, and every call after that uses the new handle.
	 */
	protected MDB db;
	/**
	 * Used only to obtain the MDB handle in the constructors and to serve getContext. Changing it
	 * through setContext does not fetch a new handle, so db keeps pointing where it did.
	 */
	private Context context;

	/**
	 * Target table for every table-scoped helper. getValues and updateValue splice it into their
	 * SQL text; the other helpers pass it to MDB as the table argument. It stays null when the
	 * one-argument constructor is used, unless a subclass assigns it.
	 */
	protected String tableName;
	/**
	 * Ordered column names. Index i receives the i-th argument of each positional insertRecord and
	 * updateRecordByPK, the whole array is the projection for getRecord and getRecords, and index
	 * 0 doubles as the key column in updateRecordByPK. It must be at least as long as the widest
	 * positional call made on this instance, or that call throws ArrayIndexOutOfBoundsException.
	 */
	protected String[] columnNameList;
	
	/**
	 * 构造函数，初始化数据库
	 * @param context
	 */
	public MDAO(Context context) {
		// Leaves tableName and columnNameList null. Such an instance fits query, execSql,
		// getRecords(sql, args) and executeUpdate, which take complete SQL and never read those
		// fields.
		this.context = context;
		// The handle is looked up once and cached in db, not fetched again on each call.
		this.db = MDB.getInstance(this.context);
	}
	
	/**
	 * 构造函数，初始化数据库，表名，查询时要使用的所有列的列名
	 * @param context
	 * @param tableName
	 * @param columnNameList
	 */
	public MDAO(Context context, String tableName, String[] columnNameList) {
		// Same handle lookup as the one-argument constructor, followed by the table and column
		// layout that every positional helper relies on.
		this.context = context;
		this.db = MDB.getInstance(this.context);
		this.tableName = tableName;
		// Only the array reference is stored, as Java assignment does. Later changes to the
		// caller's array therefore change which columns the helpers address, and the order of the
		// names fixes which argument lands in which column.
		this.columnNameList = columnNameList;
	}

	/**
	 * 查询，sql语句中参数均已填充完毕，无需另外指定
	 * @param sql
	 * @return
	 */
	public MDBResult query(String sql){
		// The SQL goes to MDB as finished text with no bound arguments, so any values must already
		// be written into the string.
		return db.query(sql);
	}
	
	/**
	 * 执行SQL，sql语句中参数均已填充完毕
	 * @param sql
	 */
	public void execSql(String sql){
		// Runs the statement through MDB without arguments. Unlike the other helpers it hands no
		// MDBResult back to the caller.
		db.execSql(sql);
	}
	
	// 获取查询条件单条件组合的、指定某一个列的值
	public MDBResult getStringValue(String selectColumnName, String whereColumnName, String whereColumnValue){
		// Builds the selection "col=?" and binds whereColumnValue as its only argument. For
		// selectColumnName "NAME", whereColumnName "ID" and value "7", MDB receives the table, the
		// column "NAME", the selection "ID=?" and the arguments {"7"}.
		return db.queryValue(this.tableName, 
				selectColumnName, 
				whereColumnName + "=?", 
				new String[]{whereColumnValue});
	}

	// 获取查询条件两个条件组合的、指定某一个列的值
	public MDBResult getStringValue(String selectColumnName,
			String whereColumnName1, String whereColumnValue1,
			String whereColumnName2, int whereColumnValue2){
		// Two-condition form with the selection "c1=? AND c2=?". The int is turned into text with
		// +"", so 3 is bound as "3", and the values sit in the array in the same order as the
		// placeholders.
		return db.queryValue(this.tableName, 
				selectColumnName, 
				whereColumnName1 + "=? AND " + whereColumnName2 + "=?", 
				new String[]{whereColumnValue1, whereColumnValue2+""});
	}
	
	//sql="SELECT COLUMN_NAME_1, COLUMN_NAME_2, COLUMN_NAME_3, ... "
	public MDBResult getValues(String selectColumnName,
			String whereColumnName, String whereColumnValue){
		// Hand-built SELECT whose column list is copied in as given, so selectColumnName may hold
		// several comma-separated names, as the comment above shows.
		StringBuffer sqlSB = new StringBuffer();
		sqlSB.append("SELECT ");
		sqlSB.append(selectColumnName);
		sqlSB.append(" FROM ");
		sqlSB.append(this.tableName);
		sqlSB.append(" WHERE ");
		// For selectColumnName "NAME, AGE", tableName "USER" and whereColumnName "ID", the text
		// becomes SELECT NAME, AGE FROM USER WHERE ID=?. Only the value is bound; the table and
		// column names are spliced in as text.
		sqlSB.append(whereColumnName); sqlSB.append("=?");
		
		// MDB.queryValues fills the single placeholder from whereColumnValue.
		return db.queryValues(sqlSB.toString(), new String[]{whereColumnValue});
	}
	
	// 获取查询条件单条件组合的单条记录
	public MDBResult getRecord(String whereColumnName, String whereColumnValue){
		// Projects every name in columnNameList and selects by one column equality. The three
		// trailing nulls are passed to querySingleRecord as they are.
		return db.querySingleRecord(this.tableName, 
				this.columnNameList, 
				whereColumnName + "=?", 
				new String[]{whereColumnValue},
				null, null, null);
	}
	
	// 获取查询条件单条件组合的单条记录; WHERE COLUMN_NAME=一个整数值
	public MDBResult getRecord(String whereColumnName, int whereColumnValue){
		// Converts the int to its decimal text, so 42 becomes "42", and reuses the String
		// overload; both forms issue the same query.
		return getRecord(whereColumnName, whereColumnValue+"");
	}
	
	// 获取查询条件两个条件组合的单条记录
	public MDBResult getRecord(String whereColumnName1, String whereColumnValue1,
			String whereColumnName2, int whereColumnValue2){
		// Same projection as the one-condition getRecord with the selection "c1=? AND c2=?". The
		// second value is converted from int with +"" before binding, so 0 is bound as "0".
		return db.querySingleRecord(this.tableName, 
				this.columnNameList, 
				whereColumnName1 + "=? AND " + whereColumnName2 + "=?", 
				new String[]{whereColumnValue1, whereColumnValue2+""},
				null, null, null);
	}
	
	// 获取查询条件两个条件组合的单条记录
	public MDBResult getRecord(String whereColumnName1, String whereColumnValue1,
			String whereColumnName2, String whereColumnValue2){
		// Both condition values are bound exactly as given. This overload differs from the
		// previous one only in taking the second value as a String, which lets callers with text
		// keys skip the int conversion.
		return db.querySingleRecord(this.tableName, 
				this.columnNameList, 
				whereColumnName1 + "=? AND " + whereColumnName2 + "=?", 
				new String[]{whereColumnValue1, whereColumnValue2},
				null, null, null);
	}
	
	// 获取全部表记录
	public MDBResult getRecords(){
		// Passes no selection, so the query covers every row of tableName with the columnNameList
		// projection.
		return db.query(this.tableName, this.columnNameList);
	}
	
	/**
	 * Runs caller-written SQL through rawQuery, filling its ? placeholders in order from
	 * whereValueList. tableName and columnNameList play no part, so this overload also works on an
	 * instance built with the one-argument constructor.
	 */
	public MDBResult getRecords(String sql, String[] whereValueList){
		return db.rawQuery(sql, whereValueList);
	
	}

	// 获取某一个查询条件组合的多条记录
	public MDBResult getRecords(String whereColumnName, String whereColumnValue) {
		// Same condition shape as the one-condition getRecord, but it goes through db.query, the
		// same call getRecords() uses, rather than querySingleRecord.
		return db.query(this.tableName, this.columnNameList, 
				whereColumnName + "=?", new String[]{whereColumnValue});
	}
	
	/**
	 * 新增记录 - 包含两个String列
	 */
	public MDBResult insertRecord(String columnValue1, String columnValue2){
		// Positional insert: columnNameList[0] receives the first value and columnNameList[1] the
		// second, so the array needs at least two names. ContentValues holds only what is put, so
		// the table's other columns take their SQLite defaults, or NULL where none is declared.
		ContentValues valueList = new ContentValues();
		valueList.put(this.columnNameList[0], columnValue1);
		valueList.put(this.columnNameList[1], columnValue2);
		
		// The filled map goes whole to MDB.insert, and its MDBResult is returned without being
		// inspected. Every insertRecord overload below ends the same way.
		MDBResult res = this.db.insert(this.tableName, valueList);
		
		return res;
	}
	
	/**
	 * 新增记录 - 包含一个String列合一个Integer列
	 */
	public MDBResult insertRecord(String columnValue1, int columnValue2){
		// Same two-column layout as the String pair, but the second value goes through
		// ContentValues.put(String, Integer), so it reaches SQLite as an integer rather than as
		// text.
		ContentValues valueList = new ContentValues();
		valueList.put(this.columnNameList[0], columnValue1);
		valueList.put(this.columnNameList[1], columnValue2);
		
		MDBResult res = this.db.insert(this.tableName, valueList);
		
		return res;
	}
	
	/**
	 * 新增记录 - 包含一个String列合一个Date列
	 */
	public MDBResult insertRecord(String columnValue1, Date columnValue2){
		ContentValues valueList = new ContentValues();
		valueList.put(this.columnNameList[0], columnValue1);
		// The Date is not stored as an object. DateTimeUtil.toDateTimeString turns it into text
		// first, and that string is what columnNameList[1] receives.
		valueList.put(this.columnNameList[1], DateTimeUtil.toDateTimeString(columnValue2));
		
		MDBResult res = this.db.insert(this.tableName, valueList);
		
		return res;
	}
	
	/**
	 * 新增记录 - 包含两个String列合一个Integer列
	 */
	public MDBResult insertRecord(String columnValue1, String columnValue2, int columnValue3){
		// Text at indices 0 and 1 and an integer at 2. columnNameList needs at least three
		// entries, or the put at index 2 throws before MDB.insert is reached, and nothing is
		// written.
		ContentValues valueList = new ContentValues();
		valueList.put(this.columnNameList[0], columnValue1);
		valueList.put(this.columnNameList[1], columnValue2);
		valueList.put(this.columnNameList[2], columnValue3);
		
		MDBResult res = this.db.insert(this.tableName, valueList);
		
		return res;
	}
	
	/**
	 *新增记录 - 包含两个Double列.<br>
	 *Use when a single string column and two double columns need to be inserted.
	 *
	 */
	public MDBResult insertRecord(String columnValue1, double columnValue2, double columnValue3){
		// Double arguments are kept as Double in ContentValues, so they keep full double precision
		// and are not narrowed to float as in the float overloads.
		ContentValues valueList = new ContentValues();
		valueList.put(this.columnNameList[0], columnValue1);
		valueList.put(this.columnNameList[1], columnValue2);
		valueList.put(this.columnNameList[2], columnValue3);
		
		MDBResult res = this.db.insert(this.tableName, valueList);
		
		return res;
	}
	
	/**
	 * 新增记录 - 包含三个String列
	 */
	public MDBResult insertRecord(String columnValue1, String columnValue2, String columnValue3){
		// All three values are text. Java picks the overload from the static argument types, so a
		// number passed here as a String is stored as text, not as a number.
		ContentValues valueList = new ContentValues();
		valueList.put(this.columnNameList[0], columnValue1);
		valueList.put(this.columnNameList[1], columnValue2);
		valueList.put(this.columnNameList[2], columnValue3);
		
		MDBResult res = this.db.insert(this.tableName, valueList);
		
		return res;
	}
	
	/**
	 * 新增记录 - 包含三个数字列
	 */
	public MDBResult insertRecord(int columnValue1, int columnValue2, int columnValue3){
		// Integers at indices 0 to 2. With int literals Java selects this overload over the String
		// ones: insertRecord(1, 2, 3) writes 1, 2 and 3 to the first three columns.
		ContentValues valueList = new ContentValues();
		valueList.put(this.columnNameList[0], columnValue1);
		valueList.put(this.columnNameList[1], columnValue2);
		valueList.put(this.columnNameList[2], columnValue3);
		
		MDBResult res = this.db.insert(this.tableName, valueList);
		
		return res;
	}
	
	/**
	 * 新增记录 - 包含String,Float,Integer列
	 */
	public MDBResult insertRecord(String columnValue1, float columnValue2, int columnValue3){
		// Index 1 is stored through put(String, Float) and index 2 through put(String, Integer).
		// Swapping the arguments changes which column gets the float.
		ContentValues valueList = new ContentValues();
		valueList.put(this.columnNameList[0], columnValue1);
		valueList.put(this.columnNameList[1], columnValue2);
		valueList.put(this.columnNameList[2], columnValue3);
		
		MDBResult res = this.db.insert(this.tableName, valueList);
		
		return res;
	}
	
	/**
	 * 新增记录 - 包含三个String列和一个Integer列
	 */
	public MDBResult insertRecord(String columnValue1, String columnValue2, String columnValue3, int columnValue4){
		// Four columns, the last an integer, so this overload needs a layout of four or more
		// names.
		ContentValues valueList = new ContentValues();
		valueList.put(this.columnNameList[0], columnValue1);
		valueList.put(this.columnNameList[1], columnValue2);
		valueList.put(this.columnNameList[2], columnValue3);
		valueList.put(this.columnNameList[3], columnValue4);
		
		MDBResult res = this.db.insert(this.tableName, valueList);
		
		return res;
	}
	
	/**
	 * 新增记录 - 包含两个String列和三个数字列
	 */
	public MDBResult insertRecord(String columnValue1, String columnValue2, int columnValue3, int columnValue4, int columnValue5){
		// Five columns: text at indices 0 and 1, integers at 2, 3 and 4.
		ContentValues valueList = new ContentValues();
		valueList.put(this.columnNameList[0], columnValue1);
		valueList.put(this.columnNameList[1], columnValue2);
		valueList.put(this.columnNameList[2], columnValue3);
		valueList.put(this.columnNameList[3], columnValue4);
		valueList.put(this.columnNameList[4], columnValue5);
		
		MDBResult res = this.db.insert(this.tableName, valueList);
		
		return res;
	}
	
	/**
	 * 新增记录 - 包含两个String列和两个数字列
	 */
	public MDBResult insertRecord(String columnValue1, String columnValue2, int columnValue3, int columnValue4){
		// Four-column form of the previous overload without the fifth integer. Nothing is put
		// beyond index 3.
		ContentValues valueList = new ContentValues();
		valueList.put(this.columnNameList[0], columnValue1);
		valueList.put(this.columnNameList[1], columnValue2);
		valueList.put(this.columnNameList[2], columnValue3);
		valueList.put(this.columnNameList[3], columnValue4);
		
		MDBResult res = this.db.insert(this.tableName, valueList);
		
		return res;
	}
	
	/**
	 * 新增记录 - 包含4个数字列
	 */
	public MDBResult insertRecord(int columnValue1, int columnValue2, int columnValue3, int columnValue4){
		// Integers at indices 0 through 3. insertRecord(5, 0, 0, 1) writes 5, 0, 0 and 1 to the
		// first four columns.
		ContentValues valueList = new ContentValues();
		valueList.put(this.columnNameList[0], columnValue1);
		valueList.put(this.columnNameList[1], columnValue2);
		valueList.put(this.columnNameList[2], columnValue3);
		valueList.put(this.columnNameList[3], columnValue4);
		
		MDBResult res = this.db.insert(this.tableName, valueList);
		
		return res;
	}

	/**
	 * 新增记录 - 包含String,Integer,Integer,String列
	 */
	public MDBResult insertRecord(String columnValue1, int columnValue2, int columnValue3, String columnValue4){
		// Text, two integers, then text again at index 3. This string-int-int-string order is what
		// tells it apart from the four-int and three-string overloads at compile time.
		ContentValues valueList = new ContentValues();
		valueList.put(this.columnNameList[0], columnValue1);
		valueList.put(this.columnNameList[1], columnValue2);
		valueList.put(this.columnNameList[2], columnValue3);
		valueList.put(this.columnNameList[3], columnValue4);
		
		MDBResult res = this.db.insert(this.tableName, valueList);
		
		return res;
	}
	
	/**
	 * 新增记录 - 包含5个数字列
	 */
	public MDBResult insertRecord(int columnValue1, int columnValue2, int columnValue3, int columnValue4, int columnValue5){
		// Five integer columns at indices 0 to 4. A layout with only four names fails on the fifth
		// put.
		ContentValues valueList = new ContentValues();
		valueList.put(this.columnNameList[0], columnValue1);
		valueList.put(this.columnNameList[1], columnValue2);
		valueList.put(this.columnNameList[2], columnValue3);
		valueList.put(this.columnNameList[3], columnValue4);
		valueList.put(this.columnNameList[4], columnValue5);
		
		MDBResult res = this.db.insert(this.tableName, valueList);
		
		return res;
	}
	
	/**
	 * 新增记录 - 包含7个数字列
	 */
	public MDBResult insertRecord(int columnValue1, int columnValue2, int columnValue3, int columnValue4, int columnValue5, int columnValue6, int columnValue7){
		// Seven integers at indices 0 to 6, the widest all-integer layout here, so
		// columnNameList.length must be at least 7.
		ContentValues valueList = new ContentValues();
		valueList.put(this.columnNameList[0], columnValue1);
		valueList.put(this.columnNameList[1], columnValue2);
		valueList.put(this.columnNameList[2], columnValue3);
		valueList.put(this.columnNameList[3], columnValue4);
		valueList.put(this.columnNameList[4], columnValue5);
		valueList.put(this.columnNameList[5], columnValue6);
		valueList.put(this.columnNameList[6], columnValue7);
		
		MDBResult res = this.db.insert(this.tableName, valueList);
		
		return res;
	}
	
	/**
	 * 新增记录 - 包含5个String列
	 */
	public MDBResult insertRecord(String columnValue1, String columnValue2, String columnValue3, String columnValue4, String columnValue5){
		// Five text columns at indices 0 to 4. Any numeric content arrives as text because every
		// put is put(String, String).
		ContentValues valueList = new ContentValues();
		valueList.put(this.columnNameList[0], columnValue1);
		valueList.put(this.columnNameList[1], columnValue2);
		valueList.put(this.columnNameList[2], columnValue3);
		valueList.put(this.columnNameList[3], columnValue4);
		valueList.put(this.columnNameList[4], columnValue5);
		
		MDBResult res = this.db.insert(this.tableName, valueList);
		
		return res;
	}
	
	/**
	 * 新增一个记录，其中包含String, String, Float, Float, String
	 */
	public MDBResult insertRecord(String columnValue1, String columnValue2, float columnValue3, float columnValue4, String columnValue5){
		// Floats at indices 2 and 3 sit between text columns; the last text value goes to index 4.
		ContentValues valueList = new ContentValues();
		valueList.put(this.columnNameList[0], columnValue1);
		valueList.put(this.columnNameList[1], columnValue2);
		valueList.put(this.columnNameList[2], columnValue3);
		valueList.put(this.columnNameList[3], columnValue4);
		valueList.put(this.columnNameList[4], columnValue5);
		
		MDBResult res = this.db.insert(this.tableName, valueList);
		
		return res;
	}
	
	/**
	 * 新增一个记录，其中包含3个String, 2个Integer
	 */
	public MDBResult insertRecord(String columnValue1, String columnValue2, String columnValue3, int columnValue4, int columnValue5){
		// Three text columns then two integer columns, the same shape that updateRecordByPK's
		// first overload writes before its key argument.
		ContentValues valueList = new ContentValues();
		valueList.put(this.columnNameList[0], columnValue1);
		valueList.put(this.columnNameList[1], columnValue2);
		valueList.put(this.columnNameList[2], columnValue3);
		valueList.put(this.columnNameList[3], columnValue4);
		valueList.put(this.columnNameList[4], columnValue5);
		
		MDBResult res = this.db.insert(this.tableName, valueList);
		
		return res;
	}
	
	/**
	 * 新增一个记录，其中包含3个String, 2个Integer, 1个String
	 */
	public MDBResult insertRecord(String columnValue1, String columnValue2, String columnValue3, int columnValue4, int columnValue5, String columnValue6){
		// Adds a sixth, text column at index 5 to the three-text, two-integer layout.
		ContentValues valueList = new ContentValues();
		valueList.put(this.columnNameList[0], columnValue1);
		valueList.put(this.columnNameList[1], columnValue2);
		valueList.put(this.columnNameList[2], columnValue3);
		valueList.put(this.columnNameList[3], columnValue4);
		valueList.put(this.columnNameList[4], columnValue5);
		valueList.put(this.columnNameList[5], columnValue6);
		
		MDBResult res = this.db.insert(this.tableName, valueList);
		
		return res;
	}
	
	/**
	 * 新增一个记录，其中包含4个String, 1个Float, 1个Date<br>
	 *<br>
	 *Use when there are 4 string columns, one float column, and one date column<br>
	 *
	 */
	public MDBResult insertRecord(String columnValue1, String columnValue2, String columnValue3, float columnValue4, String columnValue5, Date columnValue6){
		ContentValues valueList = new ContentValues();
		// The float sits at index 3 between text columns 2 and 4, so the argument order must
		// follow the column order exactly.
		valueList.put(this.columnNameList[0], columnValue1);
		valueList.put(this.columnNameList[1], columnValue2);
		valueList.put(this.columnNameList[2], columnValue3);
		valueList.put(this.columnNameList[3], columnValue4);
		valueList.put(this.columnNameList[4], columnValue5);
		// Index 5 receives the Date converted to text by DateTimeUtil.toDateTimeString, not the
		// Date object itself.
		valueList.put(this.columnNameList[5], DateTimeUtil.toDateTimeString(columnValue6));
		
		MDBResult res = this.db.insert(this.tableName, valueList);
		
		return res;
	}
	
	/**
	 * 新增一个记录，其中包含2个String, 3个Float, 1个String<br>
	 *
	 */
	public MDBResult insertRecord(String columnValue1, String columnValue2, float columnValue3, float columnValue4, float columnValue5, String columnValue6){
		// Three floats at indices 2, 3 and 4, with text at 0, 1 and 5.
		ContentValues valueList = new ContentValues();
		valueList.put(this.columnNameList[0], columnValue1);
		valueList.put(this.columnNameList[1], columnValue2);
		valueList.put(this.columnNameList[2], columnValue3);
		valueList.put(this.columnNameList[3], columnValue4);
		valueList.put(this.columnNameList[4], columnValue5);
		valueList.put(this.columnNameList[5], columnValue6);
		
		MDBResult res = this.db.insert(this.tableName, valueList);
		
		return res;
	}
	
	/**
	 * 新增一个记录，其中包含7个String<br>
	 */
	public MDBResult insertRecord(String columnValue1, String columnValue2, String columnValue3, String columnValue4, String columnValue5, String columnValue6, String columnValue7){
		// Seven text columns at indices 0 through 6.
		ContentValues valueList = new ContentValues();
		valueList.put(this.columnNameList[0], columnValue1);
		valueList.put(this.columnNameList[1], columnValue2);
		valueList.put(this.columnNameList[2], columnValue3);
		valueList.put(this.columnNameList[3], columnValue4);
		valueList.put(this.columnNameList[4], columnValue5);
		valueList.put(this.columnNameList[5], columnValue6);
		valueList.put(this.columnNameList[6], columnValue7);
		
		MDBResult res = this.db.insert(this.tableName, valueList);
		
		return res;
	}
	
	/**
	 * 新增一个记录，其中包含4个String + 1个Float + 1个String + 1个Date<br>
	 */
	public MDBResult insertRecord(String columnValue1, String columnValue2, String columnValue3, String columnValue4, float columnValue5, String columnValue6, Date columnValue7){
		ContentValues valueList = new ContentValues();
		valueList.put(this.columnNameList[0], columnValue1);
		valueList.put(this.columnNameList[1], columnValue2);
		valueList.put(this.columnNameList[2], columnValue3);
		valueList.put(this.columnNameList[3], columnValue4);
		valueList.put(this.columnNameList[4], columnValue5);
		valueList.put(this.columnNameList[5], columnValue6);
		// The Date is the last column, index 6, and is converted to text before it is put; the
		// float is stored as a number at index 4.
		valueList.put(this.columnNameList[6], DateTimeUtil.toDateTimeString(columnValue7));
		
		MDBResult res = this.db.insert(this.tableName, valueList);
		
		return res;
	}
	
	/**
	 * Eight mixed columns. The ints at indices 2 and 5 and the float at 6 keep their numeric
	 * types; the other five values are stored as text.
	 */
	public MDBResult insertRecord(String columnValue1, String columnValue2, int columnValue3, String columnValue4,
			String columnValue5, int columnValue6, float columnValue7, String columnValue8){
		ContentValues valueList = new ContentValues();
		valueList.put(this.columnNameList[0], columnValue1);
		valueList.put(this.columnNameList[1], columnValue2);
		valueList.put(this.columnNameList[2], columnValue3);
		valueList.put(this.columnNameList[3], columnValue4);
		valueList.put(this.columnNameList[4], columnValue5);
		valueList.put(this.columnNameList[5], columnValue6);
		valueList.put(this.columnNameList[6], columnValue7);
		valueList.put(this.columnNameList[7], columnValue8);
		
		MDBResult res = this.db.insert(this.tableName, valueList);
		
		return res;
	}
	
	/**
	 * The only insert that takes a long. It is stored at index 5 through put(String, Long), so
	 * values beyond the int range, such as 5000000000, arrive intact.
	 */
	public MDBResult insertRecord(String columnValue1, String columnValue2, String columnValue3, int columnValue4,
			int columnValue5, long columnValue6, int columnValue7){
		ContentValues valueList = new ContentValues();
		valueList.put(this.columnNameList[0], columnValue1);
		valueList.put(this.columnNameList[1], columnValue2);
		valueList.put(this.columnNameList[2], columnValue3);
		valueList.put(this.columnNameList[3], columnValue4);
		valueList.put(this.columnNameList[4], columnValue5);
		valueList.put(this.columnNameList[5], columnValue6);
		valueList.put(this.columnNameList[6], columnValue7);
		
		MDBResult res = this.db.insert(this.tableName, valueList);
		
		return res;
	}
	
	/**
	 * Five text columns followed by integers at indices 5 and 6.
	 */
	public MDBResult insertRecord(String columnValue1, String columnValue2, String columnValue3, String columnValue4,
			String columnValue5, int columnValue6, int columnValue7){
		ContentValues valueList = new ContentValues();
		valueList.put(this.columnNameList[0], columnValue1);
		valueList.put(this.columnNameList[1], columnValue2);
		valueList.put(this.columnNameList[2], columnValue3);
		valueList.put(this.columnNameList[3], columnValue4);
		valueList.put(this.columnNameList[4], columnValue5);
		valueList.put(this.columnNameList[5], columnValue6);
		valueList.put(this.columnNameList[6], columnValue7);
		
		MDBResult res = this.db.insert(this.tableName, valueList);
		
		return res;
	}
	
	/**
	 * Text at indices 0 to 2, an integer at 3 and three floats at 4 to 6.
	 */
	public MDBResult insertRecord(String columnValue1, String columnValue2, String columnValue3, int columnValue4,
			float columnValue5, float columnValue6, float columnValue7){
		ContentValues valueList = new ContentValues();
		valueList.put(this.columnNameList[0], columnValue1);
		valueList.put(this.columnNameList[1], columnValue2);
		valueList.put(this.columnNameList[2], columnValue3);
		valueList.put(this.columnNameList[3], columnValue4);
		valueList.put(this.columnNameList[4], columnValue5);
		valueList.put(this.columnNameList[5], columnValue6);
		valueList.put(this.columnNameList[6], columnValue7);
		
		MDBResult res = this.db.insert(this.tableName, valueList);
		
		return res;
	}
	
	/**
	 *新增一个记录，其中包含String,String,Float,Float,Float,String,Integer<br>
	 *<br>
	 */
	public MDBResult insertRecord(String columnValue1, String columnValue2, float columnValue3, float columnValue4, float columnValue5, String columnValue6, int columnValue7){
		// Floats at indices 2 to 4, text at 5 and an integer at 6. It differs from the previous
		// seven-column overload in where the text and integer columns fall.
		ContentValues valueList = new ContentValues();
		valueList.put(this.columnNameList[0], columnValue1);
		valueList.put(this.columnNameList[1], columnValue2);
		valueList.put(this.columnNameList[2], columnValue3);
		valueList.put(this.columnNameList[3], columnValue4);
		valueList.put(this.columnNameList[4], columnValue5);
		valueList.put(this.columnNameList[5], columnValue6);
		valueList.put(this.columnNameList[6], columnValue7);
		
		MDBResult res = this.db.insert(this.tableName, valueList);
		
		return res;
	}
	
	/**
	 * Eight columns with one Date at index 5, converted to text by DateTimeUtil before it is put,
	 * and a float at index 3.
	 */
	public MDBResult insertRecord(String columnValue1, String columnValue2, String columnValue3, float columnValue4,
			String columnValue5, Date columnValue6, String columnValue7, String columnValue8){
		ContentValues valueList = new ContentValues();
		valueList.put(this.columnNameList[0], columnValue1);
		valueList.put(this.columnNameList[1], columnValue2);
		valueList.put(this.columnNameList[2], columnValue3);
		valueList.put(this.columnNameList[3], columnValue4);
		valueList.put(this.columnNameList[4], columnValue5);
		valueList.put(this.columnNameList[5], DateTimeUtil.toDateTimeString(columnValue6));
		valueList.put(this.columnNameList[6], columnValue7);
		valueList.put(this.columnNameList[7], columnValue8);
		
		MDBResult res = this.db.insert(this.tableName, valueList);
		
		return res;
	}
	
	/**
	 * The previous eight-column layout plus a ninth text value at index 8. The date conversion and
	 * the other index positions are unchanged.
	 */
	public MDBResult insertRecord(String columnValue1, String columnValue2, String columnValue3, float columnValue4,
			String columnValue5, Date columnValue6, String columnValue7, String columnValue8, String columnValue9){
		ContentValues valueList = new ContentValues();
		valueList.put(this.columnNameList[0], columnValue1);
		valueList.put(this.columnNameList[1], columnValue2);
		valueList.put(this.columnNameList[2], columnValue3);
		valueList.put(this.columnNameList[3], columnValue4);
		valueList.put(this.columnNameList[4], columnValue5);
		valueList.put(this.columnNameList[5], DateTimeUtil.toDateTimeString(columnValue6));
		valueList.put(this.columnNameList[6], columnValue7);
		valueList.put(this.columnNameList[7], columnValue8);
		valueList.put(this.columnNameList[8], columnValue9);
		
		MDBResult res = this.db.insert(this.tableName, valueList);
		
		return res;
	}
	
	/**
	 * 新增一个记录，其中包含String, String, Float, Float, Float, String, int, String, String, String, int<br>
	 *<br>
	 */
	public MDBResult insertRecord(String columnValue1, String columnValue2,
			float columnValue3, float columnValue4, float columnValue5,
			String columnValue6, int columnValue7, String columnValue8,
			String columnValue9, String columnValue10, int columnValue11) {
		// Eleven columns. The floats at indices 2 to 4 and the integers at 6 and 10 keep their
		// numeric types.
		ContentValues valueList = new ContentValues();
		valueList.put(this.columnNameList[0], columnValue1);
		valueList.put(this.columnNameList[1], columnValue2);
		valueList.put(this.columnNameList[2], columnValue3);
		valueList.put(this.columnNameList[3], columnValue4);
		valueList.put(this.columnNameList[4], columnValue5);
		valueList.put(this.columnNameList[5], columnValue6);
		valueList.put(this.columnNameList[6], columnValue7);
		valueList.put(this.columnNameList[7], columnValue8);
		valueList.put(this.columnNameList[8], columnValue9);
		valueList.put(this.columnNameList[9], columnValue10);
		valueList.put(this.columnNameList[10], columnValue11);
		
		MDBResult res = this.db.insert(this.tableName, valueList);
		
		return res;
	}
	
	public MDBResult insertRecord(String columnValue1, String columnValue2,
			String columnValue3, String columnValue4, int columnValue5,
			float columnValue6, float columnValue7, float columnValue8) {
		// Four text columns, an integer at index 4, then floats at 5 to 7.
		ContentValues valueList = new ContentValues();
		valueList.put(this.columnNameList[0], columnValue1);
		valueList.put(this.columnNameList[1], columnValue2);
		valueList.put(this.columnNameList[2], columnValue3);
		valueList.put(this.columnNameList[3], columnValue4);
		valueList.put(this.columnNameList[4], columnValue5);
		valueList.put(this.columnNameList[5], columnValue6);
		valueList.put(this.columnNameList[6], columnValue7);
		valueList.put(this.columnNameList[7], columnValue8);
		
		MDBResult res = this.db.insert(this.tableName, valueList);
		
		return res;
	}
	
	/**
	 *新增一个记录，其中包含5个String,2个Double,1个Integer<br>
	 *<br>
	 */
	public MDBResult insertRecord(String columnValue1, String columnValue2, String columnValue3, String columnValue4, String columnValue5, double columnValue6, double columnValue7, int columnValue8){
		// Doubles at indices 5 and 6 keep double precision; the final integer goes to index 7.
		ContentValues valueList = new ContentValues();
		valueList.put(this.columnNameList[0], columnValue1);
		valueList.put(this.columnNameList[1], columnValue2);
		valueList.put(this.columnNameList[2], columnValue3);
		valueList.put(this.columnNameList[3], columnValue4);
		valueList.put(this.columnNameList[4], columnValue5);
		valueList.put(this.columnNameList[5], columnValue6);
		valueList.put(this.columnNameList[6], columnValue7);
		valueList.put(this.columnNameList[7], columnValue8);
		
		MDBResult res = this.db.insert(this.tableName, valueList);
		
		return res;
	}
	
	/**
	 *新增一个记录，其中包含4个String,2个Double,1个String,1个Integer<br>
	 *<br>
	 */
	public MDBResult insertRecord(String columnValue1, String columnValue2, String columnValue3, String columnValue4, double columnValue5, double columnValue6, String columnValue7, int columnValue8){
		// Doubles at indices 4 and 5, text at 6 and an integer at 7.
		ContentValues valueList = new ContentValues();
		valueList.put(this.columnNameList[0], columnValue1);
		valueList.put(this.columnNameList[1], columnValue2);
		valueList.put(this.columnNameList[2], columnValue3);
		valueList.put(this.columnNameList[3], columnValue4);
		valueList.put(this.columnNameList[4], columnValue5);
		valueList.put(this.columnNameList[5], columnValue6);
		valueList.put(this.columnNameList[6], columnValue7);
		valueList.put(this.columnNameList[7], columnValue8);
		
		MDBResult res = this.db.insert(this.tableName, valueList);
		
		return res;
	}
	
	public MDBResult insertRecord(String columnValue1, String columnValue2,
			int columnValue3, String columnValue4, String columnValue5,
			int columnValue6, Date columnValue7, Date columnValue8) {
		// Two Date columns at indices 6 and 7, each converted to text separately by DateTimeUtil.
		// The integers are at 2 and 5.
		ContentValues valueList = new ContentValues();
		valueList.put(this.columnNameList[0], columnValue1);
		valueList.put(this.columnNameList[1], columnValue2);
		valueList.put(this.columnNameList[2], columnValue3);
		valueList.put(this.columnNameList[3], columnValue4);
		valueList.put(this.columnNameList[4], columnValue5);
		valueList.put(this.columnNameList[5], columnValue6);
		valueList.put(this.columnNameList[6], DateTimeUtil.toDateTimeString(columnValue7));
		valueList.put(this.columnNameList[7], DateTimeUtil.toDateTimeString(columnValue8));
		
		MDBResult res = this.db.insert(this.tableName, valueList);
		
		return res;
	}
	
	public MDBResult insertRecord(String columnValue1, String columnValue2,
			String columnValue3, int columnValue4, String columnValue5,
			int columnValue6) {
		// Six columns: three text values, then an integer at 3, text at 4 and an integer at 5.
		ContentValues valueList = new ContentValues();
		valueList.put(this.columnNameList[0], columnValue1);
		valueList.put(this.columnNameList[1], columnValue2);
		valueList.put(this.columnNameList[2], columnValue3);
		valueList.put(this.columnNameList[3], columnValue4);
		valueList.put(this.columnNameList[4], columnValue5);
		valueList.put(this.columnNameList[5], columnValue6);
		
		MDBResult res = this.db.insert(this.tableName, valueList);
		
		return res;
	}
	
	public MDBResult insertRecord(String columnValue1, String columnValue2,
			String columnValue3, String columnValue4, String columnValue5,
			int columnValue6, int columnValue7, String columnValue8,
			String columnValue9) {
		// Nine columns: five text values, integers at indices 5 and 6, then text at 7 and 8.
		ContentValues valueList = new ContentValues();
		valueList.put(this.columnNameList[0], columnValue1);
		valueList.put(this.columnNameList[1], columnValue2);
		valueList.put(this.columnNameList[2], columnValue3);
		valueList.put(this.columnNameList[3], columnValue4);
		valueList.put(this.columnNameList[4], columnValue5);
		valueList.put(this.columnNameList[5], columnValue6);
		valueList.put(this.columnNameList[6], columnValue7);
		valueList.put(this.columnNameList[7], columnValue8);
		valueList.put(this.columnNameList[8], columnValue9);
		
		MDBResult res = this.db.insert(this.tableName, valueList);
		
		return res;
	}
	
	public MDBResult insertRecord(String columnValue1, String columnValue2,
			String columnValue3, String columnValue4, String columnValue5,
			double columnValue6, double columnValue7, int columnValue8,
			String columnValue9, String columnValue10, String columnValue11) {
		// Eleven columns: doubles at indices 5 and 6, an integer at 7 and three trailing text
		// values.
		ContentValues valueList = new ContentValues();
		valueList.put(this.columnNameList[0], columnValue1);
		valueList.put(this.columnNameList[1], columnValue2);
		valueList.put(this.columnNameList[2], columnValue3);
		valueList.put(this.columnNameList[3], columnValue4);
		valueList.put(this.columnNameList[4], columnValue5);
		valueList.put(this.columnNameList[5], columnValue6);
		valueList.put(this.columnNameList[6], columnValue7);
		valueList.put(this.columnNameList[7], columnValue8);
		valueList.put(this.columnNameList[8], columnValue9);
		valueList.put(this.columnNameList[9], columnValue10);
		valueList.put(this.columnNameList[10], columnValue11);
		
		MDBResult res = this.db.insert(this.tableName, valueList);
		
		return res;
	}
	
	public MDBResult insertRecord(String columnValue1, String columnValue2,
			String columnValue3, String columnValue4, float columnValue5,
			int columnValue6, float columnValue7, float columnValue8,
			float columnValue9) {
		// Nine columns: a float at index 4, an integer at 5 and floats at 6 to 8.
		ContentValues valueList = new ContentValues();
		valueList.put(this.columnNameList[0], columnValue1);
		valueList.put(this.columnNameList[1], columnValue2);
		valueList.put(this.columnNameList[2], columnValue3);
		valueList.put(this.columnNameList[3], columnValue4);
		valueList.put(this.columnNameList[4], columnValue5);
		valueList.put(this.columnNameList[5], columnValue6);
		valueList.put(this.columnNameList[6], columnValue7);
		valueList.put(this.columnNameList[7], columnValue8);
		valueList.put(this.columnNameList[8], columnValue9);
		
		MDBResult res = this.db.insert(this.tableName, valueList);
		
		return res;
	}
	
	public MDBResult insertRecord(String columnValue1, String columnValue2,
			String columnValue3, String columnValue4, double columnValue5,
			double columnValue6, float columnValue7, String columnValue8,
			int columnValue9) {
		// Doubles at indices 4 and 5 but a float at 6, so that column carries float precision
		// only. An argument of 0.1f arrives as a Float, not as the double 0.1.
		ContentValues valueList = new ContentValues();
		valueList.put(this.columnNameList[0], columnValue1);
		valueList.put(this.columnNameList[1], columnValue2);
		valueList.put(this.columnNameList[2], columnValue3);
		valueList.put(this.columnNameList[3], columnValue4);
		valueList.put(this.columnNameList[4], columnValue5);
		valueList.put(this.columnNameList[5], columnValue6);
		valueList.put(this.columnNameList[6], columnValue7);
		valueList.put(this.columnNameList[7], columnValue8);
		valueList.put(this.columnNameList[8], columnValue9);
		
		MDBResult res = this.db.insert(this.tableName, valueList);
		
		return res;
	}
	
	public MDBResult insertRecord(String columnValue1, String columnValue2,
			String columnValue3, String columnValue4, double columnValue5,
			double columnValue6, float columnValue7, String columnValue8,
			int columnValue9, String columnValue10) {
		// The previous nine-column doubles layout plus a tenth, text value at index 9.
		ContentValues valueList = new ContentValues();
		valueList.put(this.columnNameList[0], columnValue1);
		valueList.put(this.columnNameList[1], columnValue2);
		valueList.put(this.columnNameList[2], columnValue3);
		valueList.put(this.columnNameList[3], columnValue4);
		valueList.put(this.columnNameList[4], columnValue5);
		valueList.put(this.columnNameList[5], columnValue6);
		valueList.put(this.columnNameList[6], columnValue7);
		valueList.put(this.columnNameList[7], columnValue8);
		valueList.put(this.columnNameList[8], columnValue9);
		valueList.put(this.columnNameList[9], columnValue10);
		
		MDBResult res = this.db.insert(this.tableName, valueList);
		
		return res;
	}
	
	public MDBResult insertRecord(String columnValue1, String columnValue2,
			String columnValue3, String columnValue4, int columnValue5,
			String columnValue6, int columnValue7, int columnValue8,
			String columnValue9) {
		// Nine columns, with integers at indices 4, 6 and 7 between text values.
		ContentValues valueList = new ContentValues();
		valueList.put(this.columnNameList[0], columnValue1);
		valueList.put(this.columnNameList[1], columnValue2);
		valueList.put(this.columnNameList[2], columnValue3);
		valueList.put(this.columnNameList[3], columnValue4);
		valueList.put(this.columnNameList[4], columnValue5);
		valueList.put(this.columnNameList[5], columnValue6);
		valueList.put(this.columnNameList[6], columnValue7);
		valueList.put(this.columnNameList[7], columnValue8);
		valueList.put(this.columnNameList[8], columnValue9);
		
		MDBResult res = this.db.insert(this.tableName, valueList);
		
		return res;
	}
	
	public MDBResult insertRecord(String columnValue1, String columnValue2,
			int columnValue3, String columnValue4, String columnValue5,
			String columnValue6, int columnValue7, Date columnValue8,
			Date columnValue9) {
		// Dates at indices 7 and 8 are converted to text; the integers are at 2 and 6.
		// updateRecordByPK has a nine-column form of the same shape.
		ContentValues valueList = new ContentValues();
		valueList.put(this.columnNameList[0], columnValue1);
		valueList.put(this.columnNameList[1], columnValue2);
		valueList.put(this.columnNameList[2], columnValue3);
		valueList.put(this.columnNameList[3], columnValue4);
		valueList.put(this.columnNameList[4], columnValue5);
		valueList.put(this.columnNameList[5], columnValue6);
		valueList.put(this.columnNameList[6], columnValue7);
		valueList.put(this.columnNameList[7], DateTimeUtil.toDateTimeString(columnValue8));
		valueList.put(this.columnNameList[8], DateTimeUtil.toDateTimeString(columnValue9));
		
		MDBResult res = this.db.insert(this.tableName, valueList);
		
		return res;
	}
	
	public MDBResult insertRecord(String columnValue1, String columnValue2,
			int columnValue3, float columnValue4, float columnValue5,
			float columnValue6, int columnValue7, Date columnValue8,
			Date columnValue9) {
		// Like the previous nine-column layout, but floats replace the text at indices 3 to 5. The
		// integers stay at 2 and 6 and the dates at 7 and 8.
		ContentValues valueList = new ContentValues();
		valueList.put(this.columnNameList[0], columnValue1);
		valueList.put(this.columnNameList[1], columnValue2);
		valueList.put(this.columnNameList[2], columnValue3);
		valueList.put(this.columnNameList[3], columnValue4);
		valueList.put(this.columnNameList[4], columnValue5);
		valueList.put(this.columnNameList[5], columnValue6);
		valueList.put(this.columnNameList[6], columnValue7);
		valueList.put(this.columnNameList[7], DateTimeUtil.toDateTimeString(columnValue8));
		valueList.put(this.columnNameList[8], DateTimeUtil.toDateTimeString(columnValue9));
		
		MDBResult res = this.db.insert(this.tableName, valueList);
		
		return res;
	}
	
	public MDBResult insertRecord(String columnValue1, String columnValue2,
			String columnValue3, float columnValue4, float columnValue5,
			float columnValue6, float columnValue7, String columnValue8) {
		// Three text values, four floats at indices 3 to 6 and text at 7.
		ContentValues valueList = new ContentValues();
		valueList.put(this.columnNameList[0], columnValue1);
		valueList.put(this.columnNameList[1], columnValue2);
		valueList.put(this.columnNameList[2], columnValue3);
		valueList.put(this.columnNameList[3], columnValue4);
		valueList.put(this.columnNameList[4], columnValue5);
		valueList.put(this.columnNameList[5], columnValue6);
		valueList.put(this.columnNameList[6], columnValue7);
		valueList.put(this.columnNameList[7], columnValue8);
		
		MDBResult res = this.db.insert(this.tableName, valueList);
		
		return res;
	}
	
	/**
	 * 新增一个记录，其中包含3个String,1个int,3个float,1个int,2个Date<br>
	 */
	public MDBResult insertRecord(String columnValue1, String columnValue2,
			String columnValue3, int columnValue4, float columnValue5,
			float columnValue6, float columnValue7, int columnValue8,
			Date columnValue9, Date columnValue10) {
		// Ten columns ending in two dates at indices 8 and 9. These are the only values converted
		// before they are put.
		ContentValues valueList = new ContentValues();
		valueList.put(this.columnNameList[0], columnValue1);
		valueList.put(this.columnNameList[1], columnValue2);
		valueList.put(this.columnNameList[2], columnValue3);
		valueList.put(this.columnNameList[3], columnValue4);
		valueList.put(this.columnNameList[4], columnValue5);
		valueList.put(this.columnNameList[5], columnValue6);
		valueList.put(this.columnNameList[6], columnValue7);
		valueList.put(this.columnNameList[7], columnValue8);
		valueList.put(this.columnNameList[8], DateTimeUtil.toDateTimeString(columnValue9));
		valueList.put(this.columnNameList[9], DateTimeUtil.toDateTimeString(columnValue10));
		
		MDBResult res = this.db.insert(this.tableName, valueList);
		
		return res;
	}
	
	public MDBResult insertRecord(String columnValue1, String columnValue2,
			String columnValue3, String columnValue4, float columnValue5,
			int columnValue6, float columnValue7, float columnValue8,
			float columnValue9, float columnValue10) {
		// Ten columns: a float at index 4, an integer at 5 and floats at 6 to 9.
		ContentValues valueList = new ContentValues();
		valueList.put(this.columnNameList[0], columnValue1);
		valueList.put(this.columnNameList[1], columnValue2);
		valueList.put(this.columnNameList[2], columnValue3);
		valueList.put(this.columnNameList[3], columnValue4);
		valueList.put(this.columnNameList[4], columnValue5);
		valueList.put(this.columnNameList[5], columnValue6);
		valueList.put(this.columnNameList[6], columnValue7);
		valueList.put(this.columnNameList[7], columnValue8);
		valueList.put(this.columnNameList[8], columnValue9);
		valueList.put(this.columnNameList[9], columnValue10);
		
		MDBResult res = this.db.insert(this.tableName, valueList);
		
		return res;
	}
	
	/**
	 * 新增一个记录，其中包含String,int,String,String,String,String,float,float,String,int,int<br>
	 *
	 */
	public MDBResult insertRecord(String columnValue1, int columnValue2,
			String columnValue3, String columnValue4, String columnValue5,
			String columnValue6, float columnValue7, float columnValue8,
			String columnValue9, int columnValue10, int columnValue11) {
		// Eleven columns with text and numbers interleaved: an integer at index 1, floats at 6 and
		// 7, integers at 9 and 10.
		ContentValues valueList = new ContentValues();
		valueList.put(this.columnNameList[0], columnValue1);
		valueList.put(this.columnNameList[1], columnValue2);
		valueList.put(this.columnNameList[2], columnValue3);
		valueList.put(this.columnNameList[3], columnValue4);
		valueList.put(this.columnNameList[4], columnValue5);
		valueList.put(this.columnNameList[5], columnValue6);
		valueList.put(this.columnNameList[6], columnValue7);
		valueList.put(this.columnNameList[7], columnValue8);
		valueList.put(this.columnNameList[8], columnValue9);
		valueList.put(this.columnNameList[9], columnValue10);
		valueList.put(this.columnNameList[10], columnValue11);
		
		MDBResult res = this.db.insert(this.tableName, valueList);
		
		return res;
	}
	
	public MDBResult insertRecord(String columnValue1, String columnValue2,
			String columnValue3, int columnValue4, float columnValue5,
			float columnValue6, float columnValue7, String columnValue8,
			String columnValue9, int columnValue10, Date columnValue11,
			Date columnValue12) {
		// Twelve columns with the dates last, at indices 10 and 11. The integers are at 3 and 9.
		ContentValues valueList = new ContentValues();
		valueList.put(this.columnNameList[0], columnValue1);
		valueList.put(this.columnNameList[1], columnValue2);
		valueList.put(this.columnNameList[2], columnValue3);
		valueList.put(this.columnNameList[3], columnValue4);
		valueList.put(this.columnNameList[4], columnValue5);
		valueList.put(this.columnNameList[5], columnValue6);
		valueList.put(this.columnNameList[6], columnValue7);
		valueList.put(this.columnNameList[7], columnValue8);
		valueList.put(this.columnNameList[8], columnValue9);
		valueList.put(this.columnNameList[9], columnValue10);
		valueList.put(this.columnNameList[10], DateTimeUtil.toDateTimeString(columnValue11));
		valueList.put(this.columnNameList[11], DateTimeUtil.toDateTimeString(columnValue12));
		
		MDBResult res = this.db.insert(this.tableName, valueList);
		
		return res;
	}
	
	public MDBResult insertRecord(String columnValue1, String columnValue2,
			String columnValue3, int columnValue4, float columnValue5,
			float columnValue6, float columnValue7, float columnValue8,
			String columnValue9, String columnValue10, int columnValue11,
			Date columnValue12, Date columnValue13) {
		// Thirteen columns. The two dates at indices 11 and 12 are converted to text; the floats
		// fill indices 4 to 7.
		ContentValues valueList = new ContentValues();
		valueList.put(this.columnNameList[0], columnValue1);
		valueList.put(this.columnNameList[1], columnValue2);
		valueList.put(this.columnNameList[2], columnValue3);
		valueList.put(this.columnNameList[3], columnValue4);
		valueList.put(this.columnNameList[4], columnValue5);
		valueList.put(this.columnNameList[5], columnValue6);
		valueList.put(this.columnNameList[6], columnValue7);
		valueList.put(this.columnNameList[7], columnValue8);
		valueList.put(this.columnNameList[8], columnValue9);
		valueList.put(this.columnNameList[9], columnValue10);
		valueList.put(this.columnNameList[10], columnValue11);
		valueList.put(this.columnNameList[11], DateTimeUtil.toDateTimeString(columnValue12));
		valueList.put(this.columnNameList[12], DateTimeUtil.toDateTimeString(columnValue13));
		
		MDBResult res = this.db.insert(this.tableName, valueList);
		
		return res;
	}
	
	public MDBResult insertRecord(String columnValue1, int columnValue2,
			String columnValue3, String columnValue4, String columnValue5,
			String columnValue6, float columnValue7, float columnValue8,
			String columnValue9, int columnValue10, int columnValue11,
			float columnValue12, int columnValue13) {
		// Thirteen columns without dates: floats at indices 6, 7 and 11, integers at 1, 9, 10 and
		// 12.
		ContentValues valueList = new ContentValues();
		valueList.put(this.columnNameList[0], columnValue1);
		valueList.put(this.columnNameList[1], columnValue2);
		valueList.put(this.columnNameList[2], columnValue3);
		valueList.put(this.columnNameList[3], columnValue4);
		valueList.put(this.columnNameList[4], columnValue5);
		valueList.put(this.columnNameList[5], columnValue6);
		valueList.put(this.columnNameList[6], columnValue7);
		valueList.put(this.columnNameList[7], columnValue8);
		valueList.put(this.columnNameList[8], columnValue9);
		valueList.put(this.columnNameList[9], columnValue10);
		valueList.put(this.columnNameList[10], columnValue11);
		valueList.put(this.columnNameList[11], columnValue12);
		valueList.put(this.columnNameList[12], columnValue13);
		
		MDBResult res = this.db.insert(this.tableName, valueList);
		
		return res;
	}
	
	public MDBResult insertRecord(String columnValue1, int columnValue2,
			String columnValue3, String columnValue4, String columnValue5,
			String columnValue6, String columnValue7, float columnValue8,
			float columnValue9, String columnValue10, int columnValue11,
			int columnValue12, float columnValue13, int columnValue14) {
		// Fourteen columns. This is the previous shape with one more text value at index 6, which
		// shifts every later column along by one.
		ContentValues valueList = new ContentValues();
		valueList.put(this.columnNameList[0], columnValue1);
		valueList.put(this.columnNameList[1], columnValue2);
		valueList.put(this.columnNameList[2], columnValue3);
		valueList.put(this.columnNameList[3], columnValue4);
		valueList.put(this.columnNameList[4], columnValue5);
		valueList.put(this.columnNameList[5], columnValue6);
		valueList.put(this.columnNameList[6], columnValue7);
		valueList.put(this.columnNameList[7], columnValue8);
		valueList.put(this.columnNameList[8], columnValue9);
		valueList.put(this.columnNameList[9], columnValue10);
		valueList.put(this.columnNameList[10], columnValue11);
		valueList.put(this.columnNameList[11], columnValue12);
		valueList.put(this.columnNameList[12], columnValue13);
		valueList.put(this.columnNameList[13], columnValue14);
		
		MDBResult res = this.db.insert(this.tableName, valueList);
		
		return res;
	}
	
	public MDBResult insertRecord(String columnValue1, int columnValue2,
			String columnValue3, String columnValue4, String columnValue5,
			String columnValue6, String columnValue7, float columnValue8,
			float columnValue9, float columnValue10, String columnValue11,
			int columnValue12, int columnValue13, float columnValue14,
			int columnValue15, String columnValue16, String columnValue17,
			int columnValue18, int columnValue19, int columnValue20,
			int columnValue21, float columnValue22) {
		// Twenty-two columns, so columnNameList must hold at least 22 names. A shorter array
		// throws at the first missing index, before MDB.insert is called, so nothing is written.
		ContentValues valueList = new ContentValues();
		valueList.put(this.columnNameList[0], columnValue1);
		valueList.put(this.columnNameList[1], columnValue2);
		valueList.put(this.columnNameList[2], columnValue3);
		valueList.put(this.columnNameList[3], columnValue4);
		valueList.put(this.columnNameList[4], columnValue5);
		valueList.put(this.columnNameList[5], columnValue6);
		valueList.put(this.columnNameList[6], columnValue7);
		valueList.put(this.columnNameList[7], columnValue8);
		valueList.put(this.columnNameList[8], columnValue9);
		valueList.put(this.columnNameList[9], columnValue10);
		valueList.put(this.columnNameList[10], columnValue11);
		valueList.put(this.columnNameList[11], columnValue12);
		valueList.put(this.columnNameList[12], columnValue13);
		valueList.put(this.columnNameList[13], columnValue14);
		valueList.put(this.columnNameList[14], columnValue15);
		valueList.put(this.columnNameList[15], columnValue16);
		valueList.put(this.columnNameList[16], columnValue17);
		valueList.put(this.columnNameList[17], columnValue18);
		valueList.put(this.columnNameList[18], columnValue19);
		valueList.put(this.columnNameList[19], columnValue20);
		valueList.put(this.columnNameList[20], columnValue21);
		valueList.put(this.columnNameList[21], columnValue22);
		
		MDBResult res = this.db.insert(this.tableName, valueList);
		
		return res;
	}
	
	public MDBResult insertRecord(String columnValue1, int columnValue2,
			String columnValue3, String columnValue4, String columnValue5,
			String columnValue6, String columnValue7, float columnValue8,
			float columnValue9, float columnValue10, String columnValue11,
			int columnValue12, int columnValue13, float columnValue14,
			int columnValue15, String columnValue16, String columnValue17,
			int columnValue18, int columnValue19, int columnValue20,
			int columnValue21, float columnValue22, int columnValue23) {
		// Twenty-three columns: the twenty-two-column layout plus an integer at index 22.
		ContentValues valueList = new ContentValues();
		valueList.put(this.columnNameList[0], columnValue1);
		valueList.put(this.columnNameList[1], columnValue2);
		valueList.put(this.columnNameList[2], columnValue3);
		valueList.put(this.columnNameList[3], columnValue4);
		valueList.put(this.columnNameList[4], columnValue5);
		valueList.put(this.columnNameList[5], columnValue6);
		valueList.put(this.columnNameList[6], columnValue7);
		valueList.put(this.columnNameList[7], columnValue8);
		valueList.put(this.columnNameList[8], columnValue9);
		valueList.put(this.columnNameList[9], columnValue10);
		valueList.put(this.columnNameList[10], columnValue11);
		valueList.put(this.columnNameList[11], columnValue12);
		valueList.put(this.columnNameList[12], columnValue13);
		valueList.put(this.columnNameList[13], columnValue14);
		valueList.put(this.columnNameList[14], columnValue15);
		valueList.put(this.columnNameList[15], columnValue16);
		valueList.put(this.columnNameList[16], columnValue17);
		valueList.put(this.columnNameList[17], columnValue18);
		valueList.put(this.columnNameList[18], columnValue19);
		valueList.put(this.columnNameList[19], columnValue20);
		valueList.put(this.columnNameList[20], columnValue21);
		valueList.put(this.columnNameList[21], columnValue22);
		valueList.put(this.columnNameList[22], columnValue23);
		
		MDBResult res = this.db.insert(this.tableName, valueList);
		
		return res;
	}
		
	/**
	 * 全字段更新 <br>
	 *
	 *注意：这种方式的前提是columnValueList.length == MDAO.columnNamelist.length
	 *
	 */
	public MDBResult updateFullRecord(String[] columnValueList, String whereColumnName, String whereColumnValue){
		// Every value is stored as text whatever the column type, paired with columnNameList by
		// position.
		ContentValues valueList = new ContentValues();
		// The loop runs over the values, not the names. A shorter value array leaves the remaining
		// columns untouched; a longer one throws ArrayIndexOutOfBoundsException; an empty one
		// builds an empty ContentValues.
		int count = columnValueList.length;
		for( int i = 0; i < count; i++ ){
			valueList.put(this.columnNameList[i], columnValueList[i]);
		}
		
		// The one-column condition can match several rows, and each match receives the same
		// values.
		return db.update(this.tableName, valueList,
							whereColumnName + "=?", new String[]{ whereColumnValue });	
	}

	public MDBResult updateRecordByPK(String setColumnValue1, String setColumnValue2, String setColumnValue3, int setColumnValue4, int setColumnValue5, String pkValue){
		ContentValues valueList = new ContentValues();
		// The first column is both written and used as the key. Rows whose columnNameList[0]
		// equals pkValue get setColumnValue1 in that column, so passing a value other than pkValue
		// changes the key of the matched rows.
		valueList.put(this.columnNameList[0], setColumnValue1);
		valueList.put(this.columnNameList[1], setColumnValue2);
		valueList.put(this.columnNameList[2], setColumnValue3);
		valueList.put(this.columnNameList[3], setColumnValue4);
		valueList.put(this.columnNameList[4], setColumnValue5);
		
		// The selection is built from columnNameList[0], for example "ID=?" with {pkValue}, so the
		// first listed name has to be the key column.
		MDBResult res = this.db.update(this.tableName, valueList, columnNameList[0]+"=?", new String[]{pkValue});
		
		return res;
	}
	
	public MDBResult updateRecordByPK(String setColumnValue1, String setColumnValue2, String setColumnValue3, String setColumnValue4, String setColumnValue5, String pkValue){
		ContentValues valueList = new ContentValues();
		// All-text form: values 1 to 5 replace columns 0 to 4 on rows where column 0 equals
		// pkValue.
		valueList.put(this.columnNameList[0], setColumnValue1);
		valueList.put(this.columnNameList[1], setColumnValue2);
		valueList.put(this.columnNameList[2], setColumnValue3);
		valueList.put(this.columnNameList[3], setColumnValue4);
		valueList.put(this.columnNameList[4], setColumnValue5);
		
		MDBResult res = this.db.update(this.tableName, valueList, columnNameList[0]+"=?", new String[]{pkValue});
		
		return res;
	}
	
	public MDBResult updateRecordByPK(String setColumnValue1, String setColumnValue2, int setColumnValue3, String setColumnValue4, String setColumnValue5,
			int setColumnValue6, Date setColumnValue7, Date setColumnValue8, String pkValue){
		ContentValues valueList = new ContentValues();
		// Eight columns with dates at indices 6 and 7 converted to text, the same shape as the
		// eight-column insert with two dates, keyed on column 0.
		valueList.put(this.columnNameList[0], setColumnValue1);
		valueList.put(this.columnNameList[1], setColumnValue2);
		valueList.put(this.columnNameList[2], setColumnValue3);
		valueList.put(this.columnNameList[3], setColumnValue4);
		valueList.put(this.columnNameList[4], setColumnValue5);
		valueList.put(this.columnNameList[5], setColumnValue6);
		valueList.put(this.columnNameList[6], DateTimeUtil.toDateTimeString(setColumnValue7));
		valueList.put(this.columnNameList[7], DateTimeUtil.toDateTimeString(setColumnValue8));
		
		MDBResult res = this.db.update(this.tableName, valueList, columnNameList[0]+"=?", new String[]{pkValue});
		
		return res;
	}
	
	public MDBResult updateRecordByPK(String setColumnValue1, String setColumnValue2, int setColumnValue3, String setColumnValue4, String setColumnValue5,
			String setColumnValue6, int setColumnValue7, Date setColumnValue8, Date setColumnValue9, String pkValue){
		ContentValues valueList = new ContentValues();
		// Nine columns, the same shape as the nine-column insert with dates at indices 7 and 8,
		// plus the key value that selects the row.
		valueList.put(this.columnNameList[0], setColumnValue1);
		valueList.put(this.columnNameList[1], setColumnValue2);
		valueList.put(this.columnNameList[2], setColumnValue3);
		valueList.put(this.columnNameList[3], setColumnValue4);
		valueList.put(this.columnNameList[4], setColumnValue5);
		valueList.put(this.columnNameList[5], setColumnValue6);
		valueList.put(this.columnNameList[6], setColumnValue7);
		valueList.put(this.columnNameList[7], DateTimeUtil.toDateTimeString(setColumnValue8));
		valueList.put(this.columnNameList[8], DateTimeUtil.toDateTimeString(setColumnValue9));
		
		MDBResult res = this.db.update(this.tableName, valueList, columnNameList[0]+"=?", new String[]{pkValue});
		
		return res;
	}

	// 更新整张表的三个整数列
	public MDBResult updateRecord(String setColumnName1, int setColumnValue1, String setColumnName2, int setColumnValue2, String setColumnName3, int setColumnValue3){
		// Column names come from the caller, not from columnNameList. A name repeated among the
		// three keeps only its last value, because ContentValues is a map.
		ContentValues valueList = new ContentValues();
		valueList.put(setColumnName1, setColumnValue1);
		valueList.put(setColumnName2, setColumnValue2);
		valueList.put(setColumnName3, setColumnValue3);
		
		// With a null selection and null arguments the three values go to every row in tableName.
		MDBResult res = this.db.update(this.tableName, valueList, null, null);
		
		return res;
	}
	
	/**
	 * Sets one named column to an integer on rows where whereColumnName equals whereColumnValue.
	 */
	public MDBResult updateRecord(String setColumnName, int setColumnValue, String whereColumnName, String whereColumnValue){
		ContentValues valueList = new ContentValues();
		valueList.put(setColumnName, setColumnValue);
		
		// The condition value is bound as a String even when the column holds numbers, as in the
		// other named updates.
		MDBResult res = db.update(this.tableName, valueList, 
				whereColumnName + "=?", new String[]{whereColumnValue});
		
		return res;
	}
	
	public MDBResult updateRecord(String setColumnName1, String setColumnValue1, String setColumnName2, String setColumnValue2, String setColumnName3, int setColumnValue3, String whereColumnName, String whereColumnValue){
		// Each name is paired with the argument that follows it, and values 1 and 2 are stored as
		// text, value 3 as an integer.
		ContentValues valueList = new ContentValues();
		valueList.put(setColumnName1, setColumnValue1);
		valueList.put(setColumnName2, setColumnValue2);
		valueList.put(setColumnName3, setColumnValue3);
		
		MDBResult res = db.update(this.tableName, valueList, 
				whereColumnName + "=?", new String[]{whereColumnValue});
		
		return res;
	}
	
	public MDBResult updateRecord(String setColumnName1, String setColumnValue1, String setColumnName2, float setColumnValue2, String setColumnName3, int setColumnValue3, String whereColumnName, String whereColumnValue){
		// Same as the previous overload, but the second value is a float.
		ContentValues valueList = new ContentValues();
		valueList.put(setColumnName1, setColumnValue1);
		valueList.put(setColumnName2, setColumnValue2);
		valueList.put(setColumnName3, setColumnValue3);
		
		MDBResult res = db.update(this.tableName, valueList, 
				whereColumnName + "=?", new String[]{whereColumnValue});
		
		return res;
	}
	
	public MDBResult updateRecord(String setColumnName1, String setColumnValue1, String setColumnName2, String setColumnValue2, String setColumnName3, String setColumnValue3, String setColumnName4, String setColumnValue4, String whereColumnName, String whereColumnValue){
		// Sets four text columns on the rows that match the condition.
		ContentValues valueList = new ContentValues();
		valueList.put(setColumnName1, setColumnValue1);
		valueList.put(setColumnName2, setColumnValue2);
		valueList.put(setColumnName3, setColumnValue3);
		valueList.put(setColumnName4, setColumnValue4);
		
		MDBResult res = db.update(this.tableName, valueList, 
				whereColumnName + "=?", new String[]{whereColumnValue});
		
		return res;
	}
	
	public MDBResult updateRecord(String setColumnName1, String setColumnValue1, String setColumnName2, String setColumnValue2, String setColumnName3, String setColumnValue3, String setColumnName4, int setColumnValue4, String setColumnName5, int setColumnValue5, String whereColumnName, String whereColumnValue){
		// Text for the first three named columns and integers for the fourth and fifth.
		ContentValues valueList = new ContentValues();
		valueList.put(setColumnName1, setColumnValue1);
		valueList.put(setColumnName2, setColumnValue2);
		valueList.put(setColumnName3, setColumnValue3);
		valueList.put(setColumnName4, setColumnValue4);
		valueList.put(setColumnName5, setColumnValue5);
		
		MDBResult res = db.update(this.tableName, valueList, 
				whereColumnName + "=?", new String[]{whereColumnValue});
		
		return res;
	}
	
	public MDBResult updateRecord(String setColumnName1, String setColumnValue1, String setColumnName2, String setColumnValue2, String setColumnName3, int setColumnValue3, String setColumnName4, int setColumnValue4, String setColumnName5, String setColumnValue5, String whereColumnName, String whereColumnValue){
		// Integers for the third and fourth named columns and text for the fifth.
		ContentValues valueList = new ContentValues();
		valueList.put(setColumnName1, setColumnValue1);
		valueList.put(setColumnName2, setColumnValue2);
		valueList.put(setColumnName3, setColumnValue3);
		valueList.put(setColumnName4, setColumnValue4);
		valueList.put(setColumnName5, setColumnValue5);
		
		MDBResult res = db.update(this.tableName, valueList, 
				whereColumnName + "=?", new String[]{whereColumnValue});
		
		return res;
	}

	public MDBResult updateRecord(String setColumnName1, String setColumnValue1, String setColumnName2, String setColumnValue2, String setColumnName3, float setColumnValue3, String setColumnName4, float setColumnValue4, String setColumnName5, String setColumnValue5, String whereColumnName, String whereColumnValue){
		// Floats for the third and fourth named columns; the others are text.
		ContentValues valueList = new ContentValues();
		valueList.put(setColumnName1, setColumnValue1);
		valueList.put(setColumnName2, setColumnValue2);
		valueList.put(setColumnName3, setColumnValue3);
		valueList.put(setColumnName4, setColumnValue4);
		valueList.put(setColumnName5, setColumnValue5);
		
		MDBResult res = db.update(this.tableName, valueList, 
				whereColumnName + "=?", new String[]{whereColumnValue});
		
		return res;
	}
	
	public MDBResult updateRecord(String setColumnName1, String setColumnValue1, String setColumnName2, String setColumnValue2, String setColumnName3, float setColumnValue3, String setColumnName4, float setColumnValue4, String setColumnName5, float setColumnValue5, String setColumnName6, String setColumnValue6, String whereColumnName, String whereColumnValue){
		// Floats at positions 3 to 5 and text at position 6.
		ContentValues valueList = new ContentValues();
		valueList.put(setColumnName1, setColumnValue1);
		valueList.put(setColumnName2, setColumnValue2);
		valueList.put(setColumnName3, setColumnValue3);
		valueList.put(setColumnName4, setColumnValue4);
		valueList.put(setColumnName5, setColumnValue5);
		valueList.put(setColumnName6, setColumnValue6);
		
		MDBResult res = db.update(this.tableName, valueList, 
				whereColumnName + "=?", new String[]{whereColumnValue});
		
		return res;
	}
	
	public MDBResult updateRecord(String setColumnName1, String setColumnValue1, String setColumnName2, String setColumnValue2, String setColumnName3, String setColumnValue3, String setColumnName4, String setColumnValue4, String setColumnName5, String setColumnValue5, String setColumnName6, String setColumnValue6, String whereColumnName, String whereColumnValue){
		// Six text columns.
		ContentValues valueList = new ContentValues();
		valueList.put(setColumnName1, setColumnValue1);
		valueList.put(setColumnName2, setColumnValue2);
		valueList.put(setColumnName3, setColumnValue3);
		valueList.put(setColumnName4, setColumnValue4);
		valueList.put(setColumnName5, setColumnValue5);
		valueList.put(setColumnName6, setColumnValue6);
		
		MDBResult res = db.update(this.tableName, valueList, 
				whereColumnName + "=?", new String[]{whereColumnValue});
		
		return res;
	}
	
	public MDBResult updateRecord(String setColumnName1, String setColumnValue1, String setColumnName2, String setColumnValue2, String setColumnName3, int setColumnValue3, String setColumnName4, int setColumnValue4, String setColumnName5, long setColumnValue5, String setColumnName6, int setColumnValue6, String whereColumnName, String whereColumnValue){
		// The fifth value is a long, so it keeps values outside the int range.
		ContentValues valueList = new ContentValues();
		valueList.put(setColumnName1, setColumnValue1);
		valueList.put(setColumnName2, setColumnValue2);
		valueList.put(setColumnName3, setColumnValue3);
		valueList.put(setColumnName4, setColumnValue4);
		valueList.put(setColumnName5, setColumnValue5);
		valueList.put(setColumnName6, setColumnValue6);
		
		MDBResult res = db.update(this.tableName, valueList, 
				whereColumnName + "=?", new String[]{whereColumnValue});
		
		return res;
	}
	
	public MDBResult updateRecord(String setColumnName1, String setColumnValue1, String setColumnName2, String setColumnValue2, String setColumnName3, float setColumnValue3, String setColumnName4, float setColumnValue4, String setColumnName5, float setColumnValue5, String setColumnName6, String setColumnValue6, String setColumnName7, int setColumnValue7, String whereColumnName, String whereColumnValue){
		// Seven named columns: floats at positions 3 to 5, text at 6 and an integer at 7.
		ContentValues valueList = new ContentValues();
		valueList.put(setColumnName1, setColumnValue1);
		valueList.put(setColumnName2, setColumnValue2);
		valueList.put(setColumnName3, setColumnValue3);
		valueList.put(setColumnName4, setColumnValue4);
		valueList.put(setColumnName5, setColumnValue5);
		valueList.put(setColumnName6, setColumnValue6);
		valueList.put(setColumnName7, setColumnValue7);
		
		MDBResult res = db.update(this.tableName, valueList, 
				whereColumnName + "=?", new String[]{whereColumnValue});
		
		return res;
	}

	public MDBResult updateRecord(String setColumnName1, String setColumnValue1, String setColumnName2, String setColumnValue2, String setColumnName3, String setColumnValue3, String setColumnName4, String setColumnValue4, String setColumnName5, int setColumnValue5, String setColumnName6, int setColumnValue6, String setColumnName7, String setColumnValue7, String setColumnName8, String setColumnValue8, String setColumnName9, String setColumnValue9, String whereColumnName, String whereColumnValue){
		// Nine named columns with integers at positions 5 and 6.
		ContentValues valueList = new ContentValues();
		valueList.put(setColumnName1, setColumnValue1);
		valueList.put(setColumnName2, setColumnValue2);
		valueList.put(setColumnName3, setColumnValue3);
		valueList.put(setColumnName4, setColumnValue4);
		valueList.put(setColumnName5, setColumnValue5);
		valueList.put(setColumnName6, setColumnValue6);
		valueList.put(setColumnName7, setColumnValue7);
		valueList.put(setColumnName8, setColumnValue8);
		valueList.put(setColumnName9, setColumnValue9);
		
		MDBResult res = db.update(this.tableName, valueList, 
				whereColumnName + "=?", new String[]{whereColumnValue});
		
		return res;
	}
	
	public MDBResult updateRecord(String setColumnName1, String setColumnValue1, String setColumnName2, String setColumnValue2, String setColumnName3, String setColumnValue3, String setColumnName4, String setColumnValue4, String setColumnName5, int setColumnValue5, String setColumnName6, String setColumnValue6, String setColumnName7, int setColumnValue7, String setColumnName8, int setColumnValue8, String setColumnName9, String setColumnValue9, String whereColumnName, String whereColumnValue){
		// Nine named columns with integers at positions 5, 7 and 8.
		ContentValues valueList = new ContentValues();
		valueList.put(setColumnName1, setColumnValue1);
		valueList.put(setColumnName2, setColumnValue2);
		valueList.put(setColumnName3, setColumnValue3);
		valueList.put(setColumnName4, setColumnValue4);
		valueList.put(setColumnName5, setColumnValue5);
		valueList.put(setColumnName6, setColumnValue6);
		valueList.put(setColumnName7, setColumnValue7);
		valueList.put(setColumnName8, setColumnValue8);
		valueList.put(setColumnName9, setColumnValue9);
		
		MDBResult res = db.update(this.tableName, valueList, 
				whereColumnName + "=?", new String[]{whereColumnValue});
		
		return res;
	}
	
	public MDBResult updateRecord(String setColumnName1, String setColumnValue1, String setColumnName2, String setColumnValue2, String setColumnName3, float setColumnValue3, String setColumnName4, float setColumnValue4, String setColumnName5, float setColumnValue5, String setColumnName6, String setColumnValue6, String setColumnName7, int setColumnValue7, String setColumnName8, String setColumnValue8, String setColumnName9, String setColumnValue9, String setColumnName10, String setColumnValue10, String setColumnName11, int setColumnValue11, String whereColumnName, String whereColumnValue){
		// Eleven named columns: floats at positions 3 to 5, integers at 7 and 11.
		ContentValues valueList = new ContentValues();
		valueList.put(setColumnName1, setColumnValue1);
		valueList.put(setColumnName2, setColumnValue2);
		valueList.put(setColumnName3, setColumnValue3);
		valueList.put(setColumnName4, setColumnValue4);
		valueList.put(setColumnName5, setColumnValue5);
		valueList.put(setColumnName6, setColumnValue6);
		valueList.put(setColumnName7, setColumnValue7);
		valueList.put(setColumnName8, setColumnValue8);
		valueList.put(setColumnName9, setColumnValue9);
		valueList.put(setColumnName10, setColumnValue10);
		valueList.put(setColumnName11, setColumnValue11);
		
		MDBResult res = db.update(this.tableName, valueList, 
				whereColumnName + "=?", new String[]{whereColumnValue});
		
		return res;
	}
	
	public MDBResult executeUpdate(String sql){
		// Passes an empty argument array, so sql must contain no ? placeholders; the statement
		// runs as written through MDB.update.
		return db.update(sql, new Object[0]);
	}
	
	public MDBResult updateValue(String setColumnName, int setColumnValue){
		//sql:  UPDATE TABLE_NAME SET 
		StringBuffer sqlSB = new StringBuffer();
		// Builds UPDATE t SET c=? with no WHERE, so the value goes to every row. For tableName
		// "USER" and "AGE" the text is UPDATE USER SET AGE=?.
		sqlSB.append("UPDATE ");
		sqlSB.append(this.tableName);
		sqlSB.append(" SET ");
		sqlSB.append(setColumnName);
		sqlSB.append("=?");
		
		// The int is boxed into the Object array and bound to the single placeholder.
		return db.update(sqlSB.toString(), new Object[]{setColumnValue});
	}
	
	public MDBResult updateValue(String setColumnName, String setColumnValue, String whereColumnName, String whereColumnValue){
		//sql:  UPDATE TABLE_NAME SET 
		StringBuffer sqlSB = new StringBuffer();
		sqlSB.append("UPDATE ");
		sqlSB.append(this.tableName);
		sqlSB.append(" SET ");
		sqlSB.append(setColumnName);
		sqlSB.append("=?");
		// The text becomes UPDATE t SET c=? WHERE w=?. Placeholders bind left to right, so the set
		// value must come first and the condition value second.
		sqlSB.append(" WHERE ");
		sqlSB.append(whereColumnName);
		sqlSB.append("=?");
		
		// Both values go as Objects in that order. For ("NAME", "Tom", "ID", "3") the statement
		// sets NAME to "Tom" where ID equals "3".
		return db.update(sqlSB.toString(), new Object[]{setColumnValue, whereColumnValue});
	}
	
	public MDBResult updateValue(String setColumnName, int setColumnValue, String whereColumnName, String whereColumnValue){
		//sql:  UPDATE TABLE_NAME SET 
		StringBuffer sqlSB = new StringBuffer();
		sqlSB.append("UPDATE ");
		sqlSB.append(this.tableName);
		sqlSB.append(" SET ");
		sqlSB.append(setColumnName);
		sqlSB.append("=?");
		sqlSB.append(" WHERE ");
		sqlSB.append(whereColumnName);
		sqlSB.append("=?");

		// The int set value and the String condition value share one Object array. Reversing them
		// would bind the condition value into SET.
		return db.update(sqlSB.toString(), new Object[]{setColumnValue, whereColumnValue});
	}

	/**
	 * 删除整张表所有数据
	 * @return
	 */
	public MDBResult deleteAllRecords() {
		// A null selection with null arguments deletes every row of tableName. The table itself
		// stays.
		MDBResult res = this.db.delete(this.tableName, null, null);
		return res;
	}
	
	/**
	 * 删除某一条记录
	 * WHERE whereColumnName = whereColumnValue
	 * @param whereColumnName
	 * @param whereColumnValue
	 * @return
	 */
	public MDBResult deleteRecord( String whereColumnName, String whereColumnValue){
		// Removes every row that matches the condition, not just one, when several rows share the
		// value.
		return db.delete(this.tableName, 
				whereColumnName + "=?", 
				new String[]{whereColumnValue});
	}
	
	public boolean beginTransaction(){
		MDBResult res = this.db.beginTransaction();
		// Only result code 1 counts as success; any other code returns false.
		if( res.getResultCode() == 1 ){ return true; }
		
		return false;
	}
	
	public boolean commit(){
		// Applies the same code-1 test as beginTransaction. It is paired with beginTransaction on
		// the same db handle.
		MDBResult res = this.db.commitTrasaction();
		if( res.getResultCode() == 1 ){ return true; }
		
		return false;
	}
	
	public boolean rollback(){
		// False means MDB returned a code other than 1; the method does not retry.
		MDBResult res = this.db.rollbackTrasaction();
		if( res.getResultCode() == 1 ){ return true; }
		
		return false;
	}
	
	public MDB getDb() {
		return db;
	}

	public void setDb(MDB db) {
		// Replacing the handle redirects every later call, so a transaction begun through the old
		// handle has to be committed or rolled back before the swap.
		this.db = db;
	}

	public Context getContext() {
		return context;
	}

	public void setContext(Context context) {
		// Updates only the stored context. db keeps the handle it already had.
		this.context = context;
	}

}
