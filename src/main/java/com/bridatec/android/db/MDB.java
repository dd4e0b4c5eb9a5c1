package com.bridatec.android.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.bridatec.android.content.res.AssetManager;
import com.bridatec.android.os.DirectoryUtil;
import com.bridatec.io.FileUtil;

import java.util.ArrayList;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
* Quest DB
*/
public class MDB extends SQLiteOpenHelper {

	/**
	 * The asset file and the on-device database file share this name. The schema comes from
	 * copying that asset, not from onCreate.
	 */
	public static final String DB_FILENAME = "db.db";
	public static final int DB_VERSION = 2;// DB Version
	public static final String EM_CONNECT_FAILED = "连接失败";

	private Context context;
	/**
	 * Only the first context passed to getInstance is kept; later calls return that same object.
	 */
	private static MDB instance = null;
	private SQLiteDatabase readDB;// 读库
	private SQLiteDatabase writeDB;// 写库
	private Lock lock;

	/**
	 * Constructor
	 * @param context
	 */
	private MDB(Context context) {
		super(context, MDB.DB_FILENAME, null, MDB.DB_VERSION);
		this.context = context;
		lock = new ReentrantLock();
		// This must run before anything opens the helper. Otherwise the helper would create an
		// empty file, and that file would be used instead of the asset copy.
		initDBFile();
	}

	/**
	 * create Singleton Instances
	 * @param context
	 * @return
	 */
	public static MDB getInstance(Context context) {
		if (instance == null) {
			instance = new MDB(context);
		}
		return instance;
	}

	/**
	 * Left empty because the tables arrive with the copied asset. If the copy fails, the helper
	 * creates a database with no tables.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	/**
	 * Left empty because isDBExist treats a file below DB_VERSION as missing. initDBFile then
	 * overwrites that file before the helper opens it.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/***********************************************************************************
	 * Normal Query
	 */

	/**
	 * 查询数据库
	 * @param tableName - 数据表名
	 * @param selectColumnNameList - 需要查询的列名
	 * @return MDBResult
	 */
	public MDBResult query(String tableName, String[] selectColumnNameList) {
		return query(tableName, selectColumnNameList, null, null, null, null, null);
	}

	/**
	 * 查询数据库
	 * @param tableName - 数据表名
	 * @param selectColumnNameList - 需要查询的列名
	 * @param whereSQL - Where子句SQL
	 * @param whereValueList - Where子句绑定值
	 * @return MDBResult
	 */
	public MDBResult query(String tableName, String[] selectColumnNameList, String whereSQL, String[] whereValueList) {
		return query(tableName, selectColumnNameList, whereSQL, whereValueList, null, null, null);
	}

	/**
	 * 查询数据库
	 * @param tableName - 数据表名
	 * @param selectColumnNameList - 需要查询的列名
	 * @param whereSQL - Where子句SQL
	 * @param whereValueList - Where子句绑定值
	 * @param groupSQL - group by子句SQL
	 * @param havingSQL - having子句SQL
	 * @param orderBySQL - orderby子句SQL
	 * @return MDBResult
	 */
	public MDBResult query(String tableName, String[] selectColumnNameList, String whereSQL,
			String[] whereValueList, String groupSQL, String havingSQL, String orderBySQL) {
		// Reads do not take the lock; only write methods and transactions are serialized.
		if (!openReadDB()) {
			return MDBResult.getFailedInstance("连接数据库失败");
		}
		Cursor cursor = null;
		try {
			cursor = readDB.query(tableName, selectColumnNameList, whereSQL, whereValueList, groupSQL,
					havingSQL, orderBySQL);
			// Every column is read through getString, and SQL NULL values become null entries in
			// the record.
			if (cursor != null) {
				int iCC = cursor.getColumnCount();
				ArrayList<ArrayList<String>> queryResultList = new ArrayList<ArrayList<String>>();
				while (cursor.moveToNext()) {
					ArrayList<String> record = new ArrayList<String>();
					for (int i = 0; i < iCC; i++) {
						record.add(cursor.getString(i));
					}
					queryResultList.add(record);
				}
				// A query that matches nothing still succeeds, returning an empty list rather than
				// a failed result.
				return MDBResult.getRecordListInstance(queryResultList);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return MDBResult.getFailedInstance("查询失败");
	}

	/**
	 * 根据SQL查询数据库
	 * @param sql - 查询SQL
	 * @param whereValueList - SQL子句绑定值
	 * @return MDBResult
	 */
	public MDBResult rawQuery(String sql, String[] whereValueList) {
		if (!openReadDB()) {
			return MDBResult.getFailedInstance("连接数据库失败");
		}
		Cursor cursor = null;
		try {
			cursor = readDB.rawQuery(sql, whereValueList);
			if (cursor != null) {
				int iCC = cursor.getColumnCount();
				ArrayList<ArrayList<String>> queryResultList = new ArrayList<ArrayList<String>>();
				while (cursor.moveToNext()) {
					ArrayList<String> record = new ArrayList<String>();
					for (int i = 0; i < iCC; i++) {
						record.add(cursor.getString(i));
					}
					queryResultList.add(record);
				}
				return MDBResult.getRecordListInstance(queryResultList);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return MDBResult.getFailedInstance("查询失败");
	}

	/**
	 *  Query Single Record
	 *  @param tableName - 数据表名
	 *  @param selectColumnNameList - 需要查询的列名
	 *  @param whereSQL - where-sql
	 *  @param whereValueList - where绑定值
	 *  @param groupSQL - group by子句SQL
	 *  @param havingSQL - having子句SQL
	 *  @param orderBySQL - orderby子句SQL
	 * @return MDBResult
	 */
	public MDBResult querySingleRecord(String tableName, String[] selectColumnNameList,
			String whereSQL, String[] whereValueList,
			String groupSQL, String havingSQL, String orderBySQL) {
		if (!openReadDB()) {
			return MDBResult.getFailedInstance("连接数据库失败");
		}
		Cursor cursor = null;
		try {
			cursor = readDB.query(tableName, selectColumnNameList, whereSQL, whereValueList,
					groupSQL, havingSQL, orderBySQL);
			if (cursor != null) {
				// Only the first row is returned. No rows gives a no-record result, which is
				// distinct from a failure.
				if (cursor.moveToFirst()) { // Move to the first item
					int iCC = cursor.getColumnCount();
					ArrayList<String> record = new ArrayList<String>();
					// Copy the values in the Cursor to the ArrayList
					for (int i = 0; i < iCC; i++) {
						record.add(cursor.getString(i));
					}
					return MDBResult.getRecordInstance(record);
				} else { // No record found
					return MDBResult.getNoRecordInstance();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return MDBResult.getFailedInstance("查询失败");
	}

	/**
	 *  Query the values of a single column
	 *  @param tableName - 数据表名
	 *  @param selectColumnName - 需要查询的列名
	 *  @param whereSQL - where-sql
	 *  @param whereValueList - where绑定值
	 * @return MDBResult
	 */
	public MDBResult queryValue(String tableName, String selectColumnName,
			String whereSQL, String[] whereValueList) {
		if (!openReadDB()) {
			return MDBResult.getFailedInstance("连接数据库失败");
		}
		Cursor cursor = null;
		try {
			// Each returned record therefore holds exactly one value.
			String[] selectList = { selectColumnName };
			cursor = readDB.query(tableName, selectList, whereSQL, whereValueList, null, null, null);
			if (cursor != null) {
				int iCC = cursor.getColumnCount();
				ArrayList<ArrayList<String>> multiRecords = new ArrayList<ArrayList<String>>();
				while (cursor.moveToNext()) {
					ArrayList<String> record = new ArrayList<String>();
					// Copy the values in the Cursor to the ArrayList
					for (int i = 0; i < iCC; i++) {
						record.add(cursor.getString(i));
					}
					multiRecords.add(record);
				}
				return MDBResult.getRecordListInstance(multiRecords);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return MDBResult.getFailedInstance("查询失败");
	}

	/**
	 * Query Values
	 * @param sql - SQL
	 * @param whereValueList - Queries arguments
	 * @return MDBResult
	 */
	public MDBResult queryValues(String sql, String[] whereValueList) {
		if (!openReadDB()) {
			return MDBResult.getFailedInstance("连接数据库失败");
		}
		Cursor cursor = null;
		try {
			cursor = readDB.rawQuery(sql, whereValueList);
			if (cursor != null) {
				int iCC = cursor.getColumnCount();
				ArrayList<ArrayList<String>> multiRecords = new ArrayList<ArrayList<String>>();
				while (cursor.moveToNext()) {
					ArrayList<String> record = new ArrayList<String>();
					// Copy the values in the Cursor to the ArrayList
					for (int i = 0; i < iCC; i++) {
						record.add(cursor.getString(i));
					}
					multiRecords.add(record);
				}
				return MDBResult.getRecordListInstance(multiRecords);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return MDBResult.getFailedInstance("查询失败");
	}

	/**
	 * 根据SQL查询数据库
	 * @param sql - 对数据进行查询的SQL语句
	 * @return MDBResult
	 */
	public MDBResult query(String sql) {
		if (!openReadDB()) {
			return MDBResult.getFailedInstance("连接数据库失败");
		}
		Cursor cursor = null;
		try {
			cursor = readDB.rawQuery(sql, null);
			if (cursor != null) {
				int iCC = cursor.getColumnCount();
				ArrayList<ArrayList<String>> multiRecords = new ArrayList<ArrayList<String>>();
				while (cursor.moveToNext()) {
					ArrayList<String> record = new ArrayList<String>();
					for (int i = 0; i < iCC; i++) {
						record.add(cursor.getString(i));
					}
					multiRecords.add(record);
				}
				return MDBResult.getRecordListInstance(multiRecords);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return MDBResult.getFailedInstance("查询失败");
	}

	/***********************************************************************************
	 * Data Modification
	 */

	/**
	 * Insert the record into specified table
	 * @param tableName - Table name which you want to insert the record
	 * @param values - ContentValues Set
	 * @return MDBResult-SUCCESS or FAILED
	 */
	public MDBResult insert(String tableName, ContentValues values) {
		lock();
		// Open DB
		if (!openWriteDB()) {
			unLock();
			return MDBResult.getFailedInstance("连接数据库失败");
		}
		long rowId = writeDB.insert(tableName, null, values);
		unLock();
		return rowId == -1 ? MDBResult.getFailedInstance("新增失败") : MDBResult.getSuccessInstance();
	}

	/**
	 * Execute SQL
	 * @param execSQL- SQL
	 * @return MDBResult-SUCCESS or FAILED
	 */
	public MDBResult execSql(String execSQL) {
		lock();
		// Open DB
		if (!openWriteDB()) {
			unLock();
			return MDBResult.getFailedInstance("连接数据库失败");
		}
		try {
			writeDB.execSQL(execSQL);
		} catch (Exception e) {
			e.printStackTrace();
			return MDBResult.getFailedInstance("执行失败");
		} finally {
			unLock();
		}
		return MDBResult.getSuccessInstance();
	}

	/**
	 * Update DB
	 * @param tableName - Table Name
	 * @param values - ContentValues Set
	 * @param whereSQL - where-sql
	 * @param whereValueList - where绑定值
	 * @return MDBResult-SUCCESS or FAILED
	 */
	public MDBResult update(String tableName, ContentValues values,
			String whereSQL, String[] whereValueList) {
		lock();
		if (!openWriteDB()) {
			unLock();
			return MDBResult.getFailedInstance("连接数据库失败");
		}
		try {
			writeDB.update(tableName, values, whereSQL, whereValueList);
		} finally {
			unLock();
		}
		return MDBResult.getSuccessInstance();
	}

	/**
	 * Update DB
	 * @param updateSQL - SQL
	 * @param bindArgs-
	 *            绑定参数,与updateSQL中的?顺序一致<br/>
	 * @return MDBResult-SUCCESS or FAILED
	 */
	public MDBResult update(String updateSQL, Object[] bindArgs) {
		lock();
		// Open DB
		if (!openWriteDB()) {
			unLock();
			return MDBResult.getFailedInstance("连接数据库失败");
		}
		try {
			writeDB.execSQL(updateSQL, bindArgs);
		} finally {
			unLock();
		}
		return MDBResult.getSuccessInstance();
	}

	/**
	 * Delete from DB
	 * @param tableName - Table Name
	 * @param whereSQL - where-sql
	 * @param whereValueList - where绑定值
	 * @return MDBResult-SUCCESS or FAILED
	 */
	public MDBResult delete(String tableName, String whereSQL, String[] whereValueList) {
		lock();
		if (!openWriteDB()) {
			unLock();
			return MDBResult.getFailedInstance("连接数据库失败");
		}
		try {
			writeDB.delete(tableName, whereSQL, whereValueList);
		} finally {
			unLock();
		}
		return MDBResult.getSuccessInstance();
	}

	/**
	 * Update DB
	 * @param updateSQL - SQL
	 * @return MDBResult-SUCCESS or FAILED
	 */
	public MDBResult update(String updateSQL) {
		lock();
		// Open DB
		if (!openWriteDB()) {
			unLock();
			return MDBResult.getFailedInstance("连接数据库失败");
		}
		try {
			writeDB.execSQL(updateSQL);
		} finally {
			unLock();
		}
		return MDBResult.getSuccessInstance();
	}

	/***********************************************************************************
	 * Transaction
	 */

	/**
	 * Begin Transaction; the lock stays held until commit or rollback
	 * @return MDBResult
	 */
	public MDBResult beginTransaction() {
		// The lock stays held after success, and commitTrasaction or rollbackTrasaction releases
		// it. ReentrantLock is owned per thread, so the same thread must end the transaction.
		// Writes made inside the transaction from that thread re-enter the lock.
		lock();
		// Open DB
		if (!openWriteDB()) {
			unLock();
			return MDBResult.getFailedInstance("连接数据库失败");
		}
		writeDB.beginTransaction(); // 开启事务
		return MDBResult.getSuccessInstance();
	}

	/**
	 * Commit DB operation
	 * @return MDBResult
	 */
	public MDBResult commitTrasaction() {
		if (openWriteDB()) {
			writeDB.setTransactionSuccessful(); // 设置事务标志为成功，当结束事务时就会提交事务
			writeDB.endTransaction(); // 结束事务
			unLock();
			return MDBResult.getSuccessInstance();
		}
		return MDBResult.getFailedInstance("连接数据库失败");
	}

	/**
	 * Rolling back DB operation
	 * @return MDBResult
	 */
	public MDBResult rollbackTrasaction() {
		if (openWriteDB()) {
			writeDB.endTransaction(); // 结束事务
			unLock();
			return MDBResult.getSuccessInstance();
		}
		return MDBResult.getFailedInstance("连接数据库失败");
	}

	/***********************************************************************************
	 * 基础方法
	 */

	/**
	 * OpenReadDB
	 * @return true-Success,false-Error
	 */
	private boolean openReadDB() {
		boolean bResult = true;

		//Open readable-db only when it is not already open
		if (readDB == null || !readDB.isOpen()) {
			// Using instance rather than this is equivalent, because instance is set before any
			// query can run.
			readDB = instance.getReadableDatabase();
			if (readDB == null || !readDB.isOpen()) {
				bResult = false;
			}
		}
		return bResult;
	}

	/**
	 * Open Write DB
	 * @return true-Success,false-Error
	 */
	private boolean openWriteDB() {
		boolean bResult = true;

		//Open writeable-db only when it is not already open
		if (writeDB == null || !writeDB.isOpen()) {
			writeDB = instance.getWritableDatabase();
			if (writeDB == null || !writeDB.isOpen()) {
				bResult = false;
			}
		}
		return bResult;
	}

	/**
	 * Lock
	 */
	private void lock() {
		lock.lock();
	}

	/**
	 * unLock
	 */
	private void unLock() {
		try {
			// Unlocking a lock the thread does not hold throws IllegalMonitorStateException, which
			// is swallowed here, so an extra unLock has no effect.
			lock.unlock();
		} catch (Exception ex) {
		}
	}

	/***********************************************************************************
	 * 文件处理方法
	 */
	/**
	 * Judge the database is exist
	 * @return - true if database file exists with the required version,or false
	 */
	public boolean isDBExist() {
		boolean isExist = false;
		String dbFilePath = new DirectoryUtil(context).getDatabasesDirPath() + MDB.DB_FILENAME;
		FileUtil fu = new FileUtil();
		if (fu.isFile(dbFilePath)) {
			SQLiteDatabase sqlDB = null;
			try {
				// The file is opened read-only only to read its stored version. If it fails to
				// open, sqlDB stays null and the method returns false.
				sqlDB = SQLiteDatabase.openDatabase(dbFilePath, null, SQLiteDatabase.OPEN_READONLY);
				// For example, a file at version 1 when DB_VERSION is 2 counts as missing.
				// initDBFile then replaces it with the asset copy, and any local rows are lost.
				if (sqlDB.getVersion() < MDB.DB_VERSION) {
					return isExist;
				}
			} catch (Exception ex) {
			} finally {
				if (sqlDB != null) {
					sqlDB.close();
				}
			}
			if (sqlDB != null) {
				isExist = true;
			}
		}

		return isExist;
	}

	/**
	 * Initialize DB file
	 * @return 2-DB already exist,1-create DB file success,-1-Copy Errors.
	 */
	public int initDBFile() {
		// The return value is 2 when the file already exists, 1 after a successful copy, and -1
		// when the copy returned 0 or less.
		int iRet = 1;
		if (isDBExist()) {
			iRet = 2;
		} else {
			AssetManager am = new AssetManager(context);
			String dbFilePath = new DirectoryUtil(context).getDatabasesDirPath() + MDB.DB_FILENAME;
			if (am.copyFile(MDB.DB_FILENAME, dbFilePath, true) <= 0) {
				iRet = -1;
			}
		}
		return iRet;
	}

	/**
	 * 重置数据库文件
	 * @return 1-重置成功,-1-复制失败,-2-删除失败
	 */
	public int resetDB() {
		int iRet = 1;
		AssetManager am = new AssetManager(context);
		String dbFilePath = new DirectoryUtil(context).getDatabasesDirPath() + MDB.DB_FILENAME;
		FileUtil fu = new FileUtil();
		lock();
		try {
			// Open handles would keep using the old file, so they are closed first.
			close();
			// The old file is deleted before copying, so a failed copy leaves no database file at all.
			if (fu.deleteFile(dbFilePath) < 0) {
				iRet = -2;// DB原文件删除失败
			} else if (am.copyFile(MDB.DB_FILENAME, dbFilePath, true) <= 0) {
				iRet = -1;// File Copy Errors.
			}
		} finally {
			unLock();
		}
		return iRet;
	}

}
