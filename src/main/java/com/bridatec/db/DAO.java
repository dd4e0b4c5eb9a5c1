package com.bridatec.db;

import java.util.ArrayList;

/**
 * Builds parameterized SQL for one table from positions in columnNameList. Column and table names
 * are spliced into the text, and only values go through "?" placeholders. Any index outside
 * columnNameList throws ArrayIndexOutOfBoundsException while the SQL is being built.
 */
public class DAO extends OldDAO {
	/**
	 * 数据类型列表
	 */
	protected int[] columnTypeList;

	/**
	 * 构造函数
	 *
	 * @param tableName 表名
	 * @param pkColumnName 键名
	 * @param columnNameList 列名数组
	 */
	public DAO(String tableName, String pkColumnName, String[] columnNameList) {
		// This constructor leaves columnTypeList null, so insertRecord cannot fill in missing
		// parameter types for this instance.
		super(tableName, pkColumnName, columnNameList);
	}

	/**
	 * 构造函数
	 *
	 * @param tableName 表名
	 * @param pkColumnName 键名
	 * @param columnNameList 列名数组
	 * @param columnTypeList 数据类型列表
	 */
	public DAO(String tableName, String pkColumnName, String[] columnNameList, int[] columnTypeList) {
		super(tableName, pkColumnName, columnNameList);

		// The array is kept as given, not copied. Its positions are matched against insert
		// parameter positions in insertRecord(list), not looked up by column name.
		this.columnTypeList = columnTypeList;
	}

	/**
	 * 构造函数(关联表)
	 *
	 * @param tableName 表名（主表）
	 * @param pkColumnNameList 键名数组
	 * @param columnNameList 列名数组
	 * @param columnTypeList 数据类型列表
	 */
	public DAO(String tableName, String[] pkColumnNameList, String[] columnNameList, int[] columnTypeList) {
		super(tableName, pkColumnNameList, columnNameList);

		this.columnTypeList = columnTypeList;
	}

	/**
	 * 构造函数(关联表)
	 *
	 * @param tableName 表名（主表）
	 * @param pkColumnNameList 键名数组
	 * @param columnNameList 列名数组
	 */
	public DAO(String tableName, String[] pkColumnNameList, String[] columnNameList) {
		// Like the single-key form without types, this leaves columnTypeList null.
		super(tableName, pkColumnNameList, columnNameList);
	}

	/**
	 * 检查记录是否存在
	 *
	 * @param whereColumnIndex whereColumn的索引
	 * @param whereColumnValue whereColumn的值
	 * @return 检查结果
	 */
	protected DAOResult checkExistByColumn(int whereColumnIndex, Object whereColumnValue) {

		String sql = getCheckExistRecordSQL(whereColumnIndex);

		ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
		parameterList.add(new DBParameter(whereColumnValue));

		// A single value is enough here because every row of the EXISTS query holds the same
		// constant 1.
		DBResult dbResult = db.queryValue(sql, parameterList);

		return new DAOResult(dbResult);
	}

	/**
	 * 检查记录是否存在
	 *
	 * @param whereColumnIndex1 whereColumn1的索引
	 * @param whereColumnValue1 whereColumn1的值
	 * @param whereColumnIndex2 whereColumn2的索引
	 * @param whereColumnValue2 whereColumn2的值
	 * @return 有记录时true，没记录时false
	 */
	protected DAOResult checkExistByColumns(int whereColumnIndex1, Object whereColumnValue1,
			int whereColumnIndex2, Object whereColumnValue2) {

		// The column names and the values below must be in the same order, because the
		// placeholders are bound by position.
		String sql = getCheckExistRecordSQL(new String[] { columnNameList[whereColumnIndex1], columnNameList[whereColumnIndex2] });

		ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
		parameterList.add(new DBParameter(whereColumnValue1));
		parameterList.add(new DBParameter(whereColumnValue2));

		// This uses queryRecord where the single-column form uses queryValue.
		DBResult dbResult = db.queryRecord(sql, parameterList);

		return new DAOResult(dbResult);
	}

	/**
	 * 检查记录是否存在
	 *
	 * @param whereColumnIndex1 whereColumn1的索引
	 * @param whereColumnValue1 whereColumn1的值
	 * @param whereColumnIndex2 whereColumn2的索引
	 * @param whereColumnValue2 whereColumn2的值
	 * @param whereColumnIndex3 whereColumn3的索引
	 * @param whereColumnValue3 whereColumn3的值
	 * @return 有记录时true，没记录时false
	 */
	protected DAOResult checkExistByColumns(int whereColumnIndex1, Object whereColumnValue1, int whereColumnIndex2, Object whereColumnValue2, int whereColumnIndex3, Object whereColumnValue3) {

		String sql = getCheckExistRecordSQL(new String[] { columnNameList[whereColumnIndex1], columnNameList[whereColumnIndex2], columnNameList[whereColumnIndex3] });

		ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
		parameterList.add(new DBParameter(whereColumnValue1));
		parameterList.add(new DBParameter(whereColumnValue2));
		parameterList.add(new DBParameter(whereColumnValue3));

		DBResult dbResult = db.queryRecord(sql, parameterList);

		return new DAOResult(dbResult);
	}

	/**
	 * 检查记录是否存在
	 *
	 * @param whereColumnValue whereColumn的值
	 * @return 有记录时true，没记录时false
	 */
	protected DAOResult checkExistByPK(Object whereColumnValue) {

		// Index 0 is taken as the key column, so columnNameList must list the primary key first.
		// With several key columns, only the first one is checked.
		return checkExistByColumn(0, whereColumnValue);
	}

	/**
	 * 删除单条记录
	 *
	 * @param whereColumnIndex whereColumn的索引
	 * @param whereColumnValue whereColumn的值
	 */
	protected DAOResult deleteByColumn(int whereColumnIndex, Object whereColumnValue) {

		String sql = getDeleteByColumnSQL(whereColumnIndex);

		ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
		parameterList.add(new DBParameter(whereColumnValue));

		// The DELETE removes every row that matches, not just one; how many rows went is whatever
		// db.update reports.
		DBResult dbResult = db.update(sql, parameterList);

		return new DAOResult(dbResult);
	}

	/**
	 * 删除单条记录
	 *
	 * @param whereColumnIndex1 whereColumn1的索引
	 * @param whereColumnValue1 whereColumn1的值
	 * @param whereColumnIndex2 whereColumn2的索引
	 * @param whereColumnValue2 whereColumn2的值
	 */
	protected DAOResult deleteByColumns(int whereColumnIndex1, Object whereColumnValue1,
			int whereColumnIndex2, Object whereColumnValue2) {

		// The values are added in the same order as the indexes passed here, since the "=?"
		// placeholders are bound by position.
		String sql = getDeleteByColumnsSQL(whereColumnIndex1, whereColumnIndex2);

		ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
		parameterList.add(new DBParameter(whereColumnValue1));
		parameterList.add(new DBParameter(whereColumnValue2));

		DBResult dbResult = db.update(sql, parameterList);

		return new DAOResult(dbResult);
	}

	/**
	 * 删除单条记录
	 *
	 * @param whereColumnIndex1 whereColumn1的索引
	 * @param whereColumnValue1 whereColumn1的值
	 * @param whereColumnIndex2 whereColumn2的索引
	 * @param whereColumnValue2 whereColumn2的值
	 * @param whereColumnIndex3 whereColumn3的索引
	 * @param whereColumnValue3 whereColumn3的值
	 */
	protected DAOResult deleteByColumns(int whereColumnIndex1, Object whereColumnValue1, int whereColumnIndex2, Object whereColumnValue2, int whereColumnIndex3, Object whereColumnValue3) {

		String sql = getDeleteByColumnsSQL(whereColumnIndex1, whereColumnIndex2, whereColumnIndex3);

		ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
		parameterList.add(new DBParameter(whereColumnValue1));
		parameterList.add(new DBParameter(whereColumnValue2));
		parameterList.add(new DBParameter(whereColumnValue3));

		DBResult dbResult = db.update(sql, parameterList);

		return new DAOResult(dbResult);
	}

	/**
	 * 删除单条记录
	 *
	 * @param whereColumnIndex1 whereColumn1的索引
	 * @param whereColumnValue1 whereColumn1的值
	 * @param whereColumnIndex2 whereColumn2的索引
	 * @param whereColumnValue2 whereColumn2的值
	 * @param whereColumnIndex3 whereColumn3的索引
	 * @param whereColumnValue3 whereColumn3的值
	 * @param whereColumnIndex4 whereColumn4的索引
	 * @param whereColumnValue4 whereColumn4的值
	 */
	protected DAOResult deleteByColumns(int whereColumnIndex1, Object whereColumnValue1, int whereColumnIndex2,
			Object whereColumnValue2, int whereColumnIndex3, Object whereColumnValue3, int whereColumnIndex4, Object whereColumnValue4) {

		String sql = getDeleteByColumnsSQL(whereColumnIndex1, whereColumnIndex2, whereColumnIndex3, whereColumnIndex4);

		ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
		parameterList.add(new DBParameter(whereColumnValue1));
		parameterList.add(new DBParameter(whereColumnValue2));
		parameterList.add(new DBParameter(whereColumnValue3));
		parameterList.add(new DBParameter(whereColumnValue4));

		DBResult dbResult = db.update(sql, parameterList);

		return new DAOResult(dbResult);
	}

	/**
	 * 删除单条记录
	 *
	 * @param pkValue 键的值
	 */
	protected DAOResult deleteByPK(Object pkValue) {

		// As with checkExistByPK, only columnNameList[0] is used as the key.
		return deleteByColumn(0, pkValue);
	}

	/**
	 * 获取检查是否存在某条记录的SQL
	 *
	 * @param whereColumnIndex whereColumn的索引
	 * @return 指定索引名列的检查是否存在所有记录的SQL
	 */
	public String getCheckExistRecordSQL(int whereColumnIndex) {

		StringBuffer sqlSB = new StringBuffer();

		// The outer SELECT returns one row of 1 for every row in the table when any row matches,
		// and no rows when none match. So the result only tells whether the set is empty.
		sqlSB.append("SELECT 1 FROM ");
		// Only the first (main) table in tableNameList is used; other entries never appear in the
		// SQL built by this class.
		sqlSB.append(tableNameList[0]);
		sqlSB.append(" WHERE EXISTS (SELECT 1 FROM ");
		sqlSB.append(tableNameList[0]);
		sqlSB.append(" WHERE ");
		sqlSB.append(columnNameList[whereColumnIndex]);
		sqlSB.append("=?)");

		return sqlSB.toString();
	}

	/**
	 * 获取删除单条记录的SQL
	 *
	 * @param whereColumnIndex whereColumn的索引
	 * @return 指定索引名列的删除单条记录的SQL
	 */
	public String getDeleteByColumnSQL(int whereColumnIndex) {

		StringBuffer sqlSB = new StringBuffer();

		sqlSB.append("DELETE FROM ");
		sqlSB.append(tableNameList[0]);
		sqlSB.append(" WHERE ");
		sqlSB.append(columnNameList[whereColumnIndex]);
		sqlSB.append("=?");

		return sqlSB.toString();
	}

	/**
	 * 获取删除单条记录的SQL
	 *
	 * @param whereColumnIndex1 whereColumn1的索引
	 * @param whereColumnIndex2 whereColumn2的索引
	 * @return 指定索引名列的删除单条记录的SQL
	 */
	public String getDeleteByColumnsSQL(int whereColumnIndex1, int whereColumnIndex2) {

		StringBuffer sqlSB = new StringBuffer();

		sqlSB.append("DELETE FROM ");
		sqlSB.append(tableNameList[0]);
		sqlSB.append(" WHERE ");
		sqlSB.append(columnNameList[whereColumnIndex1]);
		sqlSB.append("=? AND ");
		sqlSB.append(columnNameList[whereColumnIndex2]);
		sqlSB.append("=?");

		return sqlSB.toString();
	}

	/**
	 * 获取删除单条记录的SQL
	 *
	 * @param whereColumnIndex1 whereColumn1的索引
	 * @param whereColumnIndex2 whereColumn2的索引
	 * @param whereColumnIndex3 whereColumn3的索引
	 * @return 指定索引名列的删除单条记录的SQL
	 */
	public String getDeleteByColumnsSQL(int whereColumnIndex1, int whereColumnIndex2, int whereColumnIndex3) {

		StringBuffer sqlSB = new StringBuffer();

		sqlSB.append("DELETE FROM ");
		sqlSB.append(tableNameList[0]);
		sqlSB.append(" WHERE ");
		sqlSB.append(columnNameList[whereColumnIndex1]);
		sqlSB.append("=? AND ");
		sqlSB.append(columnNameList[whereColumnIndex2]);
		sqlSB.append("=? AND ");
		sqlSB.append(columnNameList[whereColumnIndex3]);
		sqlSB.append("=?");

		return sqlSB.toString();
	}

	/**
	 * 获取删除单条记录的SQL
	 *
	 * @param whereColumnIndex1 whereColumn1的索引
	 * @param whereColumnIndex2 whereColumn2的索引
	 * @param whereColumnIndex3 whereColumn3的索引
	 * @param whereColumnIndex4 whereColumn4的索引
	 * @return 指定索引名列的删除单条记录的SQL
	 */
	public String getDeleteByColumnsSQL(int whereColumnIndex1, int whereColumnIndex2, int whereColumnIndex3, int whereColumnIndex4) {

		StringBuffer sqlSB = new StringBuffer();

		sqlSB.append("DELETE FROM ");
		sqlSB.append(tableNameList[0]);
		sqlSB.append(" WHERE ");
		sqlSB.append(columnNameList[whereColumnIndex1]);
		sqlSB.append("=? AND ");
		sqlSB.append(columnNameList[whereColumnIndex2]);
		sqlSB.append("=? AND ");
		sqlSB.append(columnNameList[whereColumnIndex3]);
		sqlSB.append("=? AND ");
		sqlSB.append(columnNameList[whereColumnIndex4]);
		sqlSB.append("=?");

		return sqlSB.toString();
	}

	/**
	 * 获取自增主键新增记录的SQL
	 *
	 * @return 插入记录的SQL
	 */
	public String getNoPKAddRecordSQL() {

		// valueSB collects one "?" per column alongside the names. For example, columns {name,
		// age} on table t give "INSERT INTO t (name,age) VALUES (?,?)".
		StringBuffer sqlSB = new StringBuffer();
		StringBuffer valueSB = new StringBuffer();

		sqlSB.append("INSERT INTO ");
		sqlSB.append(tableNameList[0]);
		sqlSB.append(" (");

		int count = noPKColumnNameList.length;
		for (int i = 0; i < count; i++) {
			sqlSB.append(noPKColumnNameList[i]);
			sqlSB.append(",");
			valueSB.append("?,");
		}
		// This removes the trailing comma from both buffers. noPKColumnNameList must not be empty:
		// on an empty valueSB, deleteCharAt(-1) throws StringIndexOutOfBoundsException.
		sqlSB.deleteCharAt(sqlSB.length() - 1);
		valueSB.deleteCharAt(valueSB.length() - 1);

		sqlSB.append(") VALUES (");
		sqlSB.append(valueSB.toString());
		sqlSB.append(")");

		return sqlSB.toString();
	}

	/**
	 * 获取根据whereColumn检索selectColumn记录的SQL
	 *
	 * @param selectColumnIndex selectColumn的索引
	 * @param whereColumnIndex whereColumn的索引
	 * @return 指定索引名列的查询记录的SQL
	 */
	public String getSelectColumnByColumnSQL(int selectColumnIndex, int whereColumnIndex) {

		StringBuffer sqlSB = new StringBuffer();

		sqlSB.append("SELECT ");
		// This selects one column, and the query returns one row for each row where the WHERE
		// column equals the bound value.
		sqlSB.append(columnNameList[selectColumnIndex]);
		sqlSB.append(" FROM ");
		sqlSB.append(tableNameList[0]);
		sqlSB.append(" WHERE ");
		sqlSB.append(columnNameList[whereColumnIndex]);
		sqlSB.append("=?");

		return sqlSB.toString();
	}

	/**
	 * 获取按条件取某张表中某列最大值的SQL
	 *
	 * @param selectColumnIndex 列索引
	 * @param whereColumnIndexArray whereColumn群的索引
	 * @return 指定列的最大值的SQL
	 */
	public String getSelectMaxValueByColumnsSQL(int selectColumnIndex, int[] whereColumnIndexArray) {
		// Unlike getSelectRecordByColumnsSQL, no alias is used here and the trailing AND is cut
		// off afterwards rather than left out inside the loop.
		StringBuffer sqlSB = new StringBuffer();

		sqlSB.append("SELECT MAX(");
		sqlSB.append(columnNameList[selectColumnIndex]);
		sqlSB.append(") FROM ");
		sqlSB.append(tableNameList[0]);
		sqlSB.append(" WHERE ");

		int c = whereColumnIndexArray.length;
		for (int i = 0; i < c; i++) {
			sqlSB.append(columnNameList[whereColumnIndexArray[i]]);
			sqlSB.append("=? AND ");
		}

		// Each condition ends in "=? AND ", so cutting the last four characters drops only "AND "
		// and leaves a trailing space. For example, select index 3 with where indexes {1,2} gives
		// "SELECT MAX(c3) FROM t WHERE c1=? AND c2=? ". whereColumnIndexArray must hold at least
		// one index, because otherwise the cut falls inside " WHERE " itself.
		sqlSB.delete(sqlSB.length() - 4, sqlSB.length());

		return sqlSB.toString();
	}

	/**
	 * 获取取某张表中某列最大值的SQL
	 *
	 * @param selectColumnIndex 列索引
	 * @return 指定列的最大值的SQL
	 */
	public String getSelectMaxValueSQL(int selectColumnIndex) {
		StringBuffer sqlSB = new StringBuffer();

		// There is no WHERE clause, so the whole table is scanned. By SQL rules, MAX on an empty
		// table yields NULL rather than no row.
		sqlSB.append("SELECT MAX(");
		sqlSB.append(columnNameList[selectColumnIndex]);
		sqlSB.append(") FROM ");
		sqlSB.append(tableNameList[0]);

		return sqlSB.toString();
	}

	/**
	 * 获取根据whereColumn检索所有记录的SQL
	 *
	 * @param whereColumnIndex whereColumn的索引
	 * @return 指定索引名列的查询记录的SQL
	 */
	public String getSelectRecordByColumnSQL(int whereColumnIndex) {

		StringBuffer sqlSB = new StringBuffer();

		sqlSB.append("SELECT ");

		int count = columnNameList.length;
		for (int i = 0; i < count; i++) {
			// Every column is qualified with the alias "a" given to the table at the FROM clause.
			sqlSB.append("a.");
			sqlSB.append(columnNameList[i]);
			sqlSB.append(",");
		}
		// This drops the comma after the last column; it assumes columnNameList is not empty.
		sqlSB.deleteCharAt(sqlSB.length() - 1);
		sqlSB.append(" FROM ");
		sqlSB.append(tableNameList[0]);
		// The WHERE column uses the same alias, so the prefix "a." must stay in step with the
		// alias here.
		sqlSB.append(" a WHERE a.");
		sqlSB.append(columnNameList[whereColumnIndex]);
		sqlSB.append("=?");

		return sqlSB.toString();
	}

	/**
	 * 获取根据whereColumn检索所有记录的SQL
	 *
	 * @param whereColumnIndexArray whereColumn群的索引
	 * @return 指定索引名列的查询记录的SQL
	 */
	public String getSelectRecordByColumnsSQL(int[] whereColumnIndexArray) {
		StringBuffer sqlSB = new StringBuffer();

		sqlSB.append("SELECT ");

		int count = columnNameList.length;
		int i;
		for (i = 0; i < count; i++) {
			sqlSB.append("a.");
			sqlSB.append(columnNameList[i]);
			sqlSB.append(",");
		}
		sqlSB.deleteCharAt(sqlSB.length() - 1);
		sqlSB.append(" FROM ");
		sqlSB.append(tableNameList[0]);
		sqlSB.append(" a WHERE ");

		int c = whereColumnIndexArray.length;
		for (i = 0; i < c; i++) {
			sqlSB.append("a.");
			sqlSB.append(columnNameList[whereColumnIndexArray[i]]);
			// Only the last condition leaves out " AND ". An empty whereColumnIndexArray leaves
			// the text ending in "WHERE ".
			if (i == c - 1) {
				sqlSB.append("=?");
			} else {
				sqlSB.append("=? AND ");
			}
		}

		return sqlSB.toString();
	}

	/**
	 * 获取根据whereColumn更新单个记录的SQL
	 *
	 * @param setColumnIndex setColumn的索引
	 * @param whereColumnIndex whereColumn的索引
	 * @return 指定索引名列更新单个记录的SQL
	 */
	public String getUpdateColumnByColumnSQL(int setColumnIndex, int whereColumnIndex) {

		StringBuffer sqlSB = new StringBuffer();

		sqlSB.append("UPDATE ");
		sqlSB.append(tableNameList[0]);
		sqlSB.append(" SET ");
		sqlSB.append(columnNameList[setColumnIndex]);
		// The placeholder order is the SET value first, then the WHERE value, so bind parameters
		// in that order.
		sqlSB.append("=? WHERE ");
		sqlSB.append(columnNameList[whereColumnIndex]);
		sqlSB.append("=?");

		return sqlSB.toString();
	}

	/**
	 * 获取根据whereColumn更新单个记录的SQL
	 *
	 * @param setColumnIndex setColumn的索引
	 * @param whereColumnIndex1 whereColumn1的索引
	 * @param whereColumnIndex2 whereColumn2的索引
	 * @return 指定索引名列更新单个记录的SQL
	 */
	public String getUpdateColumnByColumnsSQL(int setColumnIndex, int whereColumnIndex1, int whereColumnIndex2) {

		StringBuffer sqlSB = new StringBuffer();

		sqlSB.append("UPDATE ");
		sqlSB.append(tableNameList[0]);
		sqlSB.append(" SET ");
		sqlSB.append(columnNameList[setColumnIndex]);
		// The placeholder order is the SET value, then where column 1, then where column 2.
		sqlSB.append("=? WHERE ");
		sqlSB.append(columnNameList[whereColumnIndex1]);
		sqlSB.append("=? AND ");
		sqlSB.append(columnNameList[whereColumnIndex2]);
		sqlSB.append("=?");

		return sqlSB.toString();
	}

	/**
	 * 获取根据whereColumn更新单个记录的SQL
	 *
	 * @param setColumnIndex1 setColumn1的索引
	 * @param setColumnIndex2 setColumn2的索引
	 * @param whereColumnIndex whereColumn的索引
	 * @return 指定索引名列更新单个记录的SQL
	 */
	public String getUpdateColumnsByColumnSQL(int setColumnIndex1, int setColumnIndex2, int whereColumnIndex) {

		StringBuffer sqlSB = new StringBuffer();

		sqlSB.append("UPDATE ");
		sqlSB.append(tableNameList[0]);
		sqlSB.append(" SET ");
		sqlSB.append(columnNameList[setColumnIndex1]);
		// The placeholder order is set column 1, set column 2, then the WHERE value.
		sqlSB.append("=?, ");
		sqlSB.append(columnNameList[setColumnIndex2]);
		sqlSB.append("=? WHERE ");
		sqlSB.append(columnNameList[whereColumnIndex]);
		sqlSB.append("=?");

		return sqlSB.toString();
	}

	/**
	 * 新增记录
	 *
	 * @param parameterList 参数列表
	 * @return 执行结果
	 */
	protected DAOResult insertRecord(ArrayList<DBParameter> parameterList) {

		// getAddRecordSQL comes from the parent class; the number and order of parameters must
		// match its placeholders.
		String sql = getAddRecordSQL();

		// A null list is not checked further and goes straight to db.update as it is.
		if (parameterList != null) {
			int count = parameterList.size();

			for (int i = 0; i < count; i++) {
				DBParameter parameter = parameterList.get(i);

				/* 当参数类型没有指定的时候，指定为该列的数据类型 */
				if (parameter.getType() == 0) {
					// The parameter at position i takes the type at columnTypeList[i], so the
					// values must be in the same order as the columns of the insert SQL. A type of
					// 0 means "not set"; any other type the caller gave is kept. This needs a DAO
					// built with a columnTypeList, because the constructors without one leave the
					// field null and an untyped parameter then throws NullPointerException.
					parameter.setType(columnTypeList[i]);
				}
			}
		}

		DBResult dbResult = db.update(sql, parameterList);

		return new DAOResult(dbResult);
	}

	/**
	 * 新增记录
	 *
	 * @param setValue1 要赋值的数据1
	 * @param setValue2 要赋值的数据2
	 * @return 执行结果
	 */
	protected DAOResult insertRecord(Object setValue1, Object setValue2) {

		// The values are wrapped in the order given and passed on, and insertRecord(list) fills in
		// each missing type from columnTypeList by position. So setValue1 must belong to the first
		// column of the insert SQL.
		ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
		parameterList.add(new DBParameter(setValue1));
		parameterList.add(new DBParameter(setValue2));

		return insertRecord(parameterList);
	}

	/**
	 * 新增记录
	 *
	 * @param setValue1 要赋值的数据1
	 * @param setValue2 要赋值的数据2
	 * @param setValue3 要赋值的数据3
	 * @return 执行结果
	 */
	protected DAOResult insertRecord(Object setValue1, Object setValue2, Object setValue3) {

		ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
		parameterList.add(new DBParameter(setValue1));
		parameterList.add(new DBParameter(setValue2));
		parameterList.add(new DBParameter(setValue3));

		return insertRecord(parameterList);
	}

	/**
	 * 新增记录
	 *
	 * @param setValue1 要赋值的数据1
	 * @param setValue2 要赋值的数据2
	 * @param setValue3 要赋值的数据3
	 * @param setValue4 要赋值的数据4
	 * @return 执行结果
	 */
	protected DAOResult insertRecord(Object setValue1, Object setValue2, Object setValue3, Object setValue4) {

		ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
		parameterList.add(new DBParameter(setValue1));
		parameterList.add(new DBParameter(setValue2));
		parameterList.add(new DBParameter(setValue3));
		parameterList.add(new DBParameter(setValue4));

		return insertRecord(parameterList);
	}

	/**
	 * 新增记录
	 *
	 * @param setValue1 要赋值的数据1
	 * @param setValue2 要赋值的数据2
	 * @param setValue3 要赋值的数据3
	 * @param setValue4 要赋值的数据4
	 * @param setValue5 要赋值的数据5
	 * @return 执行结果
	 */
	protected DAOResult insertRecord(Object setValue1, Object setValue2, Object setValue3, Object setValue4, Object setValue5) {

		ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
		parameterList.add(new DBParameter(setValue1));
		parameterList.add(new DBParameter(setValue2));
		parameterList.add(new DBParameter(setValue3));
		parameterList.add(new DBParameter(setValue4));
		parameterList.add(new DBParameter(setValue5));

		return insertRecord(parameterList);
	}

	/**
	 * 新增记录
	 *
	 * @param setValue1 要赋值的数据1
	 * @param setValue2 要赋值的数据2
	 * @param setValue3 要赋值的数据3
	 * @param setValue4 要赋值的数据4
	 * @param setValue5 要赋值的数据5
	 * @param setValue6 要赋值的数据6
	 * @return 执行结果
	 */
	protected DAOResult insertRecord(Object setValue1, Object setValue2, Object setValue3, Object setValue4, Object setValue5, Object setValue6) {

		ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
		parameterList.add(new DBParameter(setValue1));
		parameterList.add(new DBParameter(setValue2));
		parameterList.add(new DBParameter(setValue3));
		parameterList.add(new DBParameter(setValue4));
		parameterList.add(new DBParameter(setValue5));
		parameterList.add(new DBParameter(setValue6));

		return insertRecord(parameterList);
	}

	/**
	 * 新增记录
	 *
	 * @param setValue1 要赋值的数据1
	 * @param setValue2 要赋值的数据2
	 * @param setValue3 要赋值的数据3
	 * @param setValue4 要赋值的数据4
	 * @param setValue5 要赋值的数据5
	 * @param setValue6 要赋值的数据6
	 * @param setValue7 要赋值的数据7
	 * @return 执行结果
	 */
	protected DAOResult insertRecord(Object setValue1, Object setValue2, Object setValue3, Object setValue4, Object setValue5, Object setValue6, Object setValue7) {

		ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
		parameterList.add(new DBParameter(setValue1));
		parameterList.add(new DBParameter(setValue2));
		parameterList.add(new DBParameter(setValue3));
		parameterList.add(new DBParameter(setValue4));
		parameterList.add(new DBParameter(setValue5));
		parameterList.add(new DBParameter(setValue6));
		parameterList.add(new DBParameter(setValue7));

		return insertRecord(parameterList);
	}

	/**
	 * 新增记录
	 *
	 * @param setValue1 要赋值的数据1
	 * @param setValue2 要赋值的数据2
	 * @param setValue3 要赋值的数据3
	 * @param setValue4 要赋值的数据4
	 * @param setValue5 要赋值的数据5
	 * @param setValue6 要赋值的数据6
	 * @param setValue7 要赋值的数据7
	 * @param setValue8 要赋值的数据8
	 * @return 执行结果
	 */
	protected DAOResult insertRecord(Object setValue1, Object setValue2, Object setValue3, Object setValue4,
			Object setValue5, Object setValue6, Object setValue7, Object setValue8) {

		ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
		parameterList.add(new DBParameter(setValue1));
		parameterList.add(new DBParameter(setValue2));
		parameterList.add(new DBParameter(setValue3));
		parameterList.add(new DBParameter(setValue4));
		parameterList.add(new DBParameter(setValue5));
		parameterList.add(new DBParameter(setValue6));
		parameterList.add(new DBParameter(setValue7));
		parameterList.add(new DBParameter(setValue8));

		return insertRecord(parameterList);
	}

	/**
	 * 新增记录
	 *
	 * @param setValue1 要赋值的数据1
	 * @param setValue2 要赋值的数据2
	 * @param setValue3 要赋值的数据3
	 * @param setValue4 要赋值的数据4
	 * @param setValue5 要赋值的数据5
	 * @param setValue6 要赋值的数据6
	 * @param setValue7 要赋值的数据7
	 * @param setValue8 要赋值的数据8
	 * @param setValue9 要赋值的数据9
	 * @return 执行结果
	 */
	protected DAOResult insertRecord(Object setValue1, Object setValue2, Object setValue3, Object setValue4,
			Object setValue5, Object setValue6, Object setValue7, Object setValue8, Object setValue9) {

		ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
		parameterList.add(new DBParameter(setValue1));
		parameterList.add(new DBParameter(setValue2));
		parameterList.add(new DBParameter(setValue3));
		parameterList.add(new DBParameter(setValue4));
		parameterList.add(new DBParameter(setValue5));
		parameterList.add(new DBParameter(setValue6));
		parameterList.add(new DBParameter(setValue7));
		parameterList.add(new DBParameter(setValue8));
		parameterList.add(new DBParameter(setValue9));

		return insertRecord(parameterList);
	}

	/**
	 * 新增记录
	 *
	 * @param setValue1 要赋值的数据1
	 * @param setValue2 要赋值的数据2
	 * @param setValue3 要赋值的数据3
	 * @param setValue4 要赋值的数据4
	 * @param setValue5 要赋值的数据5
	 * @param setValue6 要赋值的数据6
	 * @param setValue7 要赋值的数据7
	 * @param setValue8 要赋值的数据8
	 * @param setValue9 要赋值的数据9
	 * @param setValue10 要赋值的数据10
	 * @return 执行结果
	 */
	protected DAOResult insertRecord(Object setValue1, Object setValue2, Object setValue3, Object setValue4, Object setValue5, Object setValue6, Object setValue7, Object setValue8, Object setValue9,
			Object setValue10) {

		ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
		parameterList.add(new DBParameter(setValue1));
		parameterList.add(new DBParameter(setValue2));
		parameterList.add(new DBParameter(setValue3));
		parameterList.add(new DBParameter(setValue4));
		parameterList.add(new DBParameter(setValue5));
		parameterList.add(new DBParameter(setValue6));
		parameterList.add(new DBParameter(setValue7));
		parameterList.add(new DBParameter(setValue8));
		parameterList.add(new DBParameter(setValue9));
		parameterList.add(new DBParameter(setValue10));

		return insertRecord(parameterList);
	}

	/**
	 * 新增记录
	 *
	 * @param setValue1 要赋值的数据1
	 * @param setValue2 要赋值的数据2
	 * @param setValue3 要赋值的数据3
	 * @param setValue4 要赋值的数据4
	 * @param setValue5 要赋值的数据5
	 * @param setValue6 要赋值的数据6
	 * @param setValue7 要赋值的数据7
	 * @param setValue8 要赋值的数据8
	 * @param setValue9 要赋值的数据9
	 * @param setValue10 要赋值的数据10
	 * @param setValue11 要赋值的数据11
	 * @return 执行结果
	 */
	protected DAOResult insertRecord(Object setValue1, Object setValue2, Object setValue3, Object setValue4, Object setValue5, Object setValue6, Object setValue7, Object setValue8, Object setValue9,
			Object setValue10, Object setValue11) {

		ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
		parameterList.add(new DBParameter(setValue1));
		parameterList.add(new DBParameter(setValue2));
		parameterList.add(new DBParameter(setValue3));
		parameterList.add(new DBParameter(setValue4));
		parameterList.add(new DBParameter(setValue5));
		parameterList.add(new DBParameter(setValue6));
		parameterList.add(new DBParameter(setValue7));
		parameterList.add(new DBParameter(setValue8));
		parameterList.add(new DBParameter(setValue9));
		parameterList.add(new DBParameter(setValue10));
		parameterList.add(new DBParameter(setValue11));

		return insertRecord(parameterList);
	}

	/**
	 * 新增记录
	 *
	 * @param setValue1 要赋值的数据1
	 * @param setValue2 要赋值的数据2
	 * @param setValue3 要赋值的数据3
	 * @param setValue4 要赋值的数据4
	 * @param setValue5 要赋值的数据5
	 * @param setValue6 要赋值的数据6
	 * @param setValue7 要赋值的数据7
	 * @param setValue8 要赋值的数据8
	 * @param setValue9 要赋值的数据9
	 * @param setValue10 要赋值的数据10
	 * @param setValue11 要赋值的数据11
	 * @param setValue12 要赋值的数据12
	 * @return 执行结果
	 */
	protected DAOResult insertRecord(Object setValue1, Object setValue2, Object setValue3, Object setValue4, Object setValue5, Object setValue6, Object setValue7, Object setValue8, Object setValue9,
			Object setValue10, Object setValue11, Object setValue12) {

		ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
		parameterList.add(new DBParameter(setValue1));
		parameterList.add(new DBParameter(setValue2));
		parameterList.add(new DBParameter(setValue3));
		parameterList.add(new DBParameter(setValue4));
		parameterList.add(new DBParameter(setValue5));
		parameterList.add(new DBParameter(setValue6));
		parameterList.add(new DBParameter(setValue7));
		parameterList.add(new DBParameter(setValue8));
		parameterList.add(new DBParameter(setValue9));
		parameterList.add(new DBParameter(setValue10));
		parameterList.add(new DBParameter(setValue11));
		parameterList.add(new DBParameter(setValue12));

		return insertRecord(parameterList);
	}

	/**
	 * 新增记录
	 *
	 * @param setValue1 要赋值的数据1
	 * @param setValue2 要赋值的数据2
	 * @param setValue3 要赋值的数据3
	 * @param setValue4 要赋值的数据4
	 * @param setValue5 要赋值的数据5
	 * @param setValue6 要赋值的数据6
	 * @param setValue7 要赋值的数据7
	 * @param setValue8 要赋值的数据8
	 * @param setValue9 要赋值的数据9
	 * @param setValue10 要赋值的数据10
	 * @param setValue11 要赋值的数据11
	 * @param setValue12 要赋值的数据12
	 * @param setValue13 要赋值的数据13
	 * @return 执行结果
	 */
	protected DAOResult insertRecord(Object setValue1, Object setValue2, Object setValue3, Object setValue4, Object setValue5, Object setValue6, Object setValue7, Object setValue8, Object setValue9,
			Object setValue10, Object setValue11, Object setValue12, Object setValue13) {

		ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
		parameterList.add(new DBParameter(setValue1));
		parameterList.add(new DBParameter(setValue2));
		parameterList.add(new DBParameter(setValue3));
		parameterList.add(new DBParameter(setValue4));
		parameterList.add(new DBParameter(setValue5));
		parameterList.add(new DBParameter(setValue6));
		parameterList.add(new DBParameter(setValue7));
		parameterList.add(new DBParameter(setValue8));
		parameterList.add(new DBParameter(setValue9));
		parameterList.add(new DBParameter(setValue10));
		parameterList.add(new DBParameter(setValue11));
		parameterList.add(new DBParameter(setValue12));
		parameterList.add(new DBParameter(setValue13));

		return insertRecord(parameterList);
	}
}
