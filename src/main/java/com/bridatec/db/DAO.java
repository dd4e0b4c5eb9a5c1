/*
 * Builds parameterized SQL text for a single table from inherited name arrays and runs it through
 * the inherited db object, wrapping each DBResult in a DAOResult. Columns are picked by index into
 * columnNameList, and the ByPK shortcuts pass index 0 as the key column. Fixed-arity overloads
 * wrap each argument in a new DBParameter, append them in argument order, and hand the list to one
 * list-taking method per operation. The insert and update list methods give any parameter whose
 * type reads 0 a type from columnTypeList by position before calling db.update, so argument order
 * must match both placeholder order and type order.
 */
package com.bridatec.db;

import java.util.ArrayList;

/**
 * Extends OldDAO, which supplies tableNameList, columnNameList, noPKColumnNameList, db and the
 * getAddRecordSQL, getAddRecordNoPKSQL and getUpdateRecordSQL builders. Every SQL string built in
 * this class reads only tableNameList[0]. The added columnTypeList field holds one int type per
 * column, read as columnTypeList[i] for the column at columnNameList[i]. It stays null unless one
 * of the two four-argument constructors supplies it or a subclass assigns it.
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
		// Leaves columnTypeList null. Callers using this constructor must therefore give every
		// DBParameter passed to insertRecord, insertRecordNoPK or updateRecordByColumn a non-zero
		// type. Those methods index columnTypeList only for parameters whose type is 0, and with a
		// null array that lookup throws NullPointerException.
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
		// Same single-key parent setup as the three-argument form; the only addition is the type
		// array stored just below.
		super(tableName, pkColumnName, columnNameList);

		// The array is kept by reference, not copied, so later edits by the caller show through.
		// Its length must cover every position a type-0 parameter can reach, or the typing loops
		// throw ArrayIndexOutOfBoundsException. Example: with three columns and types {t0, t1,
		// t2}, an untyped second insert value becomes t1.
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
		// Multi-column key variant: the parent receives the key name array. The builders in this
		// class still target only tableNameList[0], however many key names are given.
		super(tableName, pkColumnNameList, columnNameList);

		// Same storage rule as the single-key four-argument constructor: kept by reference and
		// indexed in step with columnNameList.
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
		// Multi-key variant without types. columnTypeList stays null, so every parameter sent
		// through the typing loops needs a non-zero type, as with the three-argument single-key
		// constructor.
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

		// whereColumnIndex goes straight into columnNameList inside getCheckExistRecordSQL. A
		// negative or too-large index throws ArrayIndexOutOfBoundsException before any database
		// call is made.
		String sql = getCheckExistRecordSQL(whereColumnIndex);

		ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
		// The SQL has exactly one placeholder, inside the EXISTS subquery, so exactly one
		// parameter is bound. Its type is whatever the one-argument DBParameter constructor set,
		// because this path does no columnTypeList lookup.
		parameterList.add(new DBParameter(whereColumnValue));

		// Runs through db.queryValue, whereas the two- and three-column checks use db.queryRecord.
		// A caller comparing results across these overloads gets whatever each of those two calls
		// puts into its DBResult.
		DBResult dbResult = db.queryValue(sql, parameterList);

		// The DBResult is wrapped unchanged; this method adds no interpretation of its own, so
		// turning it into a yes or no is up to the caller.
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

		// Unlike the single-column path, this passes column names rather than an index, to the
		// inherited getCheckExistRecordSQL(String[]) overload. The name order here sets the
		// placeholder order, and the values below are added in the same order: first column, then
		// second.
		String sql = getCheckExistRecordSQL(new String[] { columnNameList[whereColumnIndex1], columnNameList[whereColumnIndex2] });

		ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
		parameterList.add(new DBParameter(whereColumnValue1));
		parameterList.add(new DBParameter(whereColumnValue2));

		// Uses db.queryRecord rather than queryValue. No columnTypeList typing happens on this
		// path, so both parameters keep the types their constructor gave them.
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

		// Three names in index-argument order. Each index must be valid for columnNameList, or the
		// array lookup throws before any SQL is built.
		String sql = getCheckExistRecordSQL(new String[] { columnNameList[whereColumnIndex1], columnNameList[whereColumnIndex2], columnNameList[whereColumnIndex3] });

		ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
		parameterList.add(new DBParameter(whereColumnValue1));
		parameterList.add(new DBParameter(whereColumnValue2));
		// The three values are added in the same order as the three names above, so the first
		// placeholder gets the first value. Reordering only one of the two lists would compare a
		// column against another column's value.
		parameterList.add(new DBParameter(whereColumnValue3));

		// Same queryRecord path as the two-column form; the result is wrapped without inspection.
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

		// Relies on the key being columnNameList[0]. A table whose key sits at another index has
		// to call checkExistByColumn with that index instead.
		return checkExistByColumn(0, whereColumnValue);
	}

	/**
	 * 删除单条记录
	 *
	 * @param whereColumnIndex whereColumn的索引
	 * @param whereColumnValue whereColumn的值
	 */
	protected DAOResult deleteByColumn(int whereColumnIndex, Object whereColumnValue) {

		// Produces DELETE FROM <table> WHERE <column>=? with no row limit. The statement therefore
		// removes every row whose column equals the value; it removes a single row only when that
		// column is unique.
		String sql = getDeleteByColumnSQL(whereColumnIndex);

		ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
		parameterList.add(new DBParameter(whereColumnValue));

		// Goes through db.update, the same call used for inserts and updates, with one parameter
		// for the single placeholder.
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

		// Index order equals placeholder order. whereColumnIndex1 names the first =? and
		// whereColumnIndex2 names the second, matching the order in which the values are added
		// below.
		String sql = getDeleteByColumnsSQL(whereColumnIndex1, whereColumnIndex2);

		ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
		parameterList.add(new DBParameter(whereColumnValue1));
		parameterList.add(new DBParameter(whereColumnValue2));

		// The two conditions are joined with AND, so only rows matching both values are deleted. A
		// null value is still wrapped and keeps its slot, so the second value never shifts into
		// the first placeholder.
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

		// Three AND-joined conditions. Indexes and values must be given in matching pairs: index n
		// goes with value n.
		String sql = getDeleteByColumnsSQL(whereColumnIndex1, whereColumnIndex2, whereColumnIndex3);

		ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
		parameterList.add(new DBParameter(whereColumnValue1));
		parameterList.add(new DBParameter(whereColumnValue2));
		parameterList.add(new DBParameter(whereColumnValue3));

		// Executed through db.update like the other deletes; no parameter typing is applied on the
		// delete paths.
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

		// Four AND-joined conditions built by the four-index getDeleteByColumnsSQL overload. The
		// four values below are bound in the same order as the index arguments.
		String sql = getDeleteByColumnsSQL(whereColumnIndex1, whereColumnIndex2, whereColumnIndex3, whereColumnIndex4);

		ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
		parameterList.add(new DBParameter(whereColumnValue1));
		parameterList.add(new DBParameter(whereColumnValue2));
		parameterList.add(new DBParameter(whereColumnValue3));
		parameterList.add(new DBParameter(whereColumnValue4));

		// One db.update call with four parameters, in the order of the four placeholders.
		DBResult dbResult = db.update(sql, parameterList);

		return new DAOResult(dbResult);
	}

	/**
	 * 删除单条记录
	 *
	 * @param pkValue 键的值
	 */
	protected DAOResult deleteByPK(Object pkValue) {

		// Deletes by the column at index 0, so the constructor's columnNameList must list the key
		// first for this to target the key.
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

		// Example: table orders and column name at whereColumnIndex 1 give SELECT 1 FROM orders
		// WHERE EXISTS (SELECT 1 FROM orders WHERE name=?).
		sqlSB.append("SELECT 1 FROM ");
		sqlSB.append(tableNameList[0]);
		// The outer SELECT returns rows only when the inner subquery finds a match, so an empty
		// result means no match. When a match exists, the outer query yields one row for each row
		// of the table.
		sqlSB.append(" WHERE EXISTS (SELECT 1 FROM ");
		sqlSB.append(tableNameList[0]);
		sqlSB.append(" WHERE ");
		// The column name is spliced in as text, not bound; only the value goes through the
		// placeholder. The name arrays must therefore hold valid column identifiers.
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

		// Example: over columns {id, name, qty} on table orders, whereColumnIndex 0 gives DELETE
		// FROM orders WHERE id=?.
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
		// Example: over {id, name, qty}, indexes 1 and 2 give DELETE FROM orders WHERE name=? AND
		// qty=?. Passing the same index twice yields two conditions on one column, which match
		// only if both bound values are equal.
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

		// Example: indexes 0, 1 and 2 over {id, name, qty} give DELETE FROM orders WHERE id=? AND
		// name=? AND qty=?.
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
		// Each =? AND joins two conditions, so four indexes give three ANDs and four placeholders.
		// The final =? closes the last condition without a trailing AND.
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

		// The column list and the value list are built in two buffers in one pass, which keeps the
		// number of names and placeholders equal.
		StringBuffer sqlSB = new StringBuffer();
		StringBuffer valueSB = new StringBuffer();

		sqlSB.append("INSERT INTO ");
		sqlSB.append(tableNameList[0]);
		sqlSB.append(" (");

		// noPKColumnNameList comes from the parent. Its order sets the column order that a
		// caller's values must follow.
		int count = noPKColumnNameList.length;
		for (int i = 0; i < count; i++) {
			sqlSB.append(noPKColumnNameList[i]);
			sqlSB.append(",");
			valueSB.append("?,");
		}
		// Each pass leaves a trailing comma in both buffers, and one deleteCharAt on each removes
		// it. With an empty noPKColumnNameList, the first call removes the ( instead, and the
		// second throws StringIndexOutOfBoundsException on the empty value buffer. At least one
		// column is therefore required.
		sqlSB.deleteCharAt(sqlSB.length() - 1);
		valueSB.deleteCharAt(valueSB.length() - 1);

		// Example: noPKColumnNameList {name, qty} on table orders gives INSERT INTO orders
		// (name,qty) VALUES (?,?).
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

		// Example: selectColumnIndex 2 and whereColumnIndex 0 over {id, name, qty} give SELECT qty
		// FROM orders WHERE id=?. Only the SQL text is returned, so whoever runs it supplies the
		// one value.
		sqlSB.append("SELECT ");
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
		StringBuffer sqlSB = new StringBuffer();

		// Takes MAX of one column, filtered by AND-joined equality conditions with one placeholder
		// per entry of whereColumnIndexArray, in array order.
		sqlSB.append("SELECT MAX(");
		sqlSB.append(columnNameList[selectColumnIndex]);
		sqlSB.append(") FROM ");
		sqlSB.append(tableNameList[0]);
		sqlSB.append(" WHERE ");

		int c = whereColumnIndexArray.length;
		// Every pass appends =? AND , so after the loop the text ends in a dangling AND followed
		// by a space.
		for (int i = 0; i < c; i++) {
			sqlSB.append(columnNameList[whereColumnIndexArray[i]]);
			sqlSB.append("=? AND ");
		}

		// Cuts the last four characters, the AND and its trailing space, which leaves =? followed
		// by one space. Example: select index 2 and array {0, 1} give SELECT MAX(qty) FROM orders
		// WHERE id=? AND name=? . With an empty array, the four characters would be cut from the
		// WHERE keyword itself, so the array must hold at least one index.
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

		// Has no WHERE clause and no placeholders, so it takes no parameters. Example: index 0
		// gives SELECT MAX(id) FROM orders. Over an empty table, SQL MAX returns one row holding
		// NULL.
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

		// Selects every column in columnNameList order through the alias a, so result columns come
		// back in that same order.
		sqlSB.append("SELECT ");

		int count = columnNameList.length;
		for (int i = 0; i < count; i++) {
			sqlSB.append("a.");
			sqlSB.append(columnNameList[i]);
			sqlSB.append(",");
		}
		// Removes the comma left after the last column. Example: over {id, name, qty} with
		// whereColumnIndex 1 this gives SELECT a.id,a.name,a.qty FROM orders a WHERE a.name=?.
		sqlSB.deleteCharAt(sqlSB.length() - 1);
		sqlSB.append(" FROM ");
		sqlSB.append(tableNameList[0]);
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
		// i is declared outside the loops so the second loop can reuse it after the column list is
		// done.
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
		// Unlike getSelectMaxValueByColumnsSQL, this avoids a trailing AND by testing for the last
		// index rather than cutting afterwards. Example: array {0, 2} gives ... FROM orders a
		// WHERE a.id=? AND a.qty=?. With an empty array the loop does not run and the text ends at
		// a WHERE, so at least one index is needed.
		for (i = 0; i < c; i++) {
			sqlSB.append("a.");
			sqlSB.append(columnNameList[whereColumnIndexArray[i]]);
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

		// Example: set index 2 and where index 0 give UPDATE orders SET qty=? WHERE id=?. The SET
		// value binds first and the WHERE value second.
		sqlSB.append("UPDATE ");
		sqlSB.append(tableNameList[0]);
		sqlSB.append(" SET ");
		sqlSB.append(columnNameList[setColumnIndex]);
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

		// Example: set index 1 with where indexes 0 and 2 give UPDATE orders SET name=? WHERE id=?
		// AND qty=?. The three values bind in that order: new name, id, qty.
		sqlSB.append("UPDATE ");
		sqlSB.append(tableNameList[0]);
		sqlSB.append(" SET ");
		sqlSB.append(columnNameList[setColumnIndex]);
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

		// Example: set indexes 1 and 2 with where index 0 give UPDATE orders SET name=?, qty=?
		// WHERE id=?. The set columns are joined by a comma and space, and the WHERE value binds
		// last.
		sqlSB.append("UPDATE ");
		sqlSB.append(tableNameList[0]);
		sqlSB.append(" SET ");
		sqlSB.append(columnNameList[setColumnIndex1]);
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

		// getAddRecordSQL is inherited. Its placeholder order has to match the parameter order,
		// because the loop below types the i-th parameter from columnTypeList[i].
		String sql = getAddRecordSQL();

		// A null list skips typing and is passed to db.update unchanged; handling that case is up
		// to db.update.
		if (parameterList != null) {
			int count = parameterList.size();

			for (int i = 0; i < count; i++) {
				// setType changes the caller's own DBParameter objects. A list reused for a later
				// call keeps the types filled in by the first call.
				DBParameter parameter = parameterList.get(i);

				/* 当参数类型没有指定的时候，指定为该列的数据类型 */
				if (parameter.getType() == 0) {
					parameter.setType(columnTypeList[i]);
				}
			}
		}

		// Every fixed-arity insertRecord overload ends here. This is the single db.update call for
		// the full-column insert.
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

		// Two values, each wrapped in a new DBParameter in argument order. setValue1 lands at
		// index 0 and, if its type is 0, takes columnTypeList[0]; setValue2 takes
		// columnTypeList[1]. The value count has to equal the placeholder count of
		// getAddRecordSQL.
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

		// Three values. A null argument is still wrapped and added, so it keeps its slot, and
		// later values never shift down into the wrong columns.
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

		// Four values bound in order. setValue4 sits at list index 3 and is typed from
		// columnTypeList[3] when its own type is 0.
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

		// Five values. A fresh list is built on every call, so nothing is shared between calls
		// except what insertRecord writes into these new parameter objects.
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

		// Six values. This overload only wraps; all typing and execution rules are those of
		// insertRecord(ArrayList).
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

		// Seven values, at indexes 0 through 6, matched one-to-one to columnTypeList[0] through
		// columnTypeList[6] for any wrapper whose type is 0.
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

		// Eight values. These wrappers use only the one-argument DBParameter constructor, so to
		// send explicit types a caller must build the ArrayList of typed parameters and call
		// insertRecord(ArrayList) directly.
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

		// Nine values. The add calls run in argument order, and that order is the binding order
		// for the nine placeholders.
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

		// Ten values: setValue10 is list index 9, the tenth placeholder, and is typed from
		// columnTypeList[9] if left untyped.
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

		// Eleven values. Java picks among these overloads by argument count, so the number of
		// values passed decides which one runs.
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

		// Twelve values, typed from columnTypeList[0] through [11]. columnTypeList needs at least
		// twelve entries if the last value is left untyped.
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

		// Thirteen values. The DAOResult from insertRecord(ArrayList) is returned without change.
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

	/**
	 * Fourteen values, wrapped in order and typed by position from columnTypeList[0] to [13] where
	 * a wrapper's type is 0. The insert SQL must then carry fourteen placeholders.
	 */
	protected DAOResult insertRecord(Object setValue1, Object setValue2, Object setValue3, Object setValue4, Object setValue5, Object setValue6, Object setValue7, Object setValue8, Object setValue9, Object setValue10, Object setValue11, Object setValue12, Object setValue13, Object setValue14){
		ArrayList<DBParameter> parameterList=new ArrayList<DBParameter>();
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
		parameterList.add(new DBParameter(setValue14));
		// Delegates to the list overload, which does the typing and the one db.update call.
		return insertRecord(parameterList);
	}
	
	/**
	 * Fifteen values. setValue15 ends at list index 14, so an untyped fifteenth value needs
	 * columnTypeList to have at least fifteen entries.
	 */
	protected DAOResult insertRecord(Object setValue1, Object setValue2, Object setValue3, Object setValue4, Object setValue5, Object setValue6, Object setValue7, Object setValue8, Object setValue9, Object setValue10, Object setValue11, Object setValue12, Object setValue13, Object setValue14, Object setValue15){
		ArrayList<DBParameter> parameterList=new ArrayList<DBParameter>();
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
		parameterList.add(new DBParameter(setValue14));
		parameterList.add(new DBParameter(setValue15));
		return insertRecord(parameterList);
	}
	
	/**
	 * Sixteen values. A null among them still occupies its position, keeping values sixteen
	 * through one aligned with their columns.
	 */
	protected DAOResult insertRecord(Object setValue1, Object setValue2, Object setValue3, Object setValue4, Object setValue5, Object setValue6, Object setValue7, Object setValue8, Object setValue9, Object setValue10, Object setValue11, Object setValue12, Object setValue13, Object setValue14, Object setValue15, Object setValue16){
		ArrayList<DBParameter> parameterList=new ArrayList<DBParameter>();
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
		parameterList.add(new DBParameter(setValue14));
		parameterList.add(new DBParameter(setValue15));
		parameterList.add(new DBParameter(setValue16));
		// Returns whatever the shared insert path produces; this overload adds no checks of its
		// own.
		return insertRecord(parameterList);
	}
	
	/**
	 * Seventeen values, indexes 0 through 16. Type lookups use the same indexes, so value k pairs
	 * with columnTypeList[k-1].
	 */
	protected DAOResult insertRecord(Object setValue1, Object setValue2, Object setValue3, Object setValue4, Object setValue5, Object setValue6, Object setValue7, Object setValue8, Object setValue9, Object setValue10, Object setValue11, Object setValue12, Object setValue13, Object setValue14, Object setValue15, Object setValue16, Object setValue17){
		ArrayList<DBParameter> parameterList=new ArrayList<DBParameter>();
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
		parameterList.add(new DBParameter(setValue14));
		parameterList.add(new DBParameter(setValue15));
		parameterList.add(new DBParameter(setValue16));
		parameterList.add(new DBParameter(setValue17));
		return insertRecord(parameterList);
	}
	
	/**
	 * Eighteen values in argument order. Example: if only setValue18 is untyped, it alone receives
	 * columnTypeList[17].
	 */
	protected DAOResult insertRecord(Object setValue1, Object setValue2, Object setValue3, Object setValue4, Object setValue5, Object setValue6, Object setValue7, Object setValue8, Object setValue9, Object setValue10, Object setValue11, Object setValue12, Object setValue13, Object setValue14, Object setValue15, Object setValue16, Object setValue17, Object setValue18){
		ArrayList<DBParameter> parameterList=new ArrayList<DBParameter>();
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
		parameterList.add(new DBParameter(setValue14));
		parameterList.add(new DBParameter(setValue15));
		parameterList.add(new DBParameter(setValue16));
		parameterList.add(new DBParameter(setValue17));
		parameterList.add(new DBParameter(setValue18));
		return insertRecord(parameterList);
	}
	
	/**
	 * Nineteen values. The list is local to this call, so concurrent calls on one DAO do not share
	 * it.
	 */
	protected DAOResult insertRecord(Object setValue1, Object setValue2, Object setValue3, Object setValue4, Object setValue5, Object setValue6, Object setValue7, Object setValue8, Object setValue9, Object setValue10, Object setValue11, Object setValue12, Object setValue13, Object setValue14, Object setValue15, Object setValue16, Object setValue17, Object setValue18, Object setValue19){
		ArrayList<DBParameter> parameterList=new ArrayList<DBParameter>();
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
		parameterList.add(new DBParameter(setValue14));
		parameterList.add(new DBParameter(setValue15));
		parameterList.add(new DBParameter(setValue16));
		parameterList.add(new DBParameter(setValue17));
		parameterList.add(new DBParameter(setValue18));
		parameterList.add(new DBParameter(setValue19));
		return insertRecord(parameterList);
	}
	
	/**
	 * Twenty values. Their count must match the number of placeholders produced by
	 * getAddRecordSQL; the position rule ties the twentieth to columnTypeList[19].
	 */
	protected DAOResult insertRecord(Object setValue1, Object setValue2, Object setValue3, Object setValue4, Object setValue5, Object setValue6, Object setValue7, Object setValue8, Object setValue9, Object setValue10, Object setValue11, Object setValue12, Object setValue13, Object setValue14, Object setValue15, Object setValue16, Object setValue17, Object setValue18, Object setValue19, Object setValue20){
		ArrayList<DBParameter> parameterList=new ArrayList<DBParameter>();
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
		parameterList.add(new DBParameter(setValue14));
		parameterList.add(new DBParameter(setValue15));
		parameterList.add(new DBParameter(setValue16));
		parameterList.add(new DBParameter(setValue17));
		parameterList.add(new DBParameter(setValue18));
		parameterList.add(new DBParameter(setValue19));
		parameterList.add(new DBParameter(setValue20));
		return insertRecord(parameterList);
	}
	
	/**
	 * Twenty-one values, wrapped in order. Any value already typed by its constructor keeps that
	 * type, because the list overload fills only type 0.
	 */
	protected DAOResult insertRecord(Object setValue1, Object setValue2, Object setValue3, Object setValue4, Object setValue5, Object setValue6, Object setValue7, Object setValue8, Object setValue9, Object setValue10, Object setValue11, Object setValue12, Object setValue13, Object setValue14, Object setValue15, Object setValue16, Object setValue17, Object setValue18, Object setValue19, Object setValue20, Object setValue21){
		ArrayList<DBParameter> parameterList=new ArrayList<DBParameter>();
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
		parameterList.add(new DBParameter(setValue14));
		parameterList.add(new DBParameter(setValue15));
		parameterList.add(new DBParameter(setValue16));
		parameterList.add(new DBParameter(setValue17));
		parameterList.add(new DBParameter(setValue18));
		parameterList.add(new DBParameter(setValue19));
		parameterList.add(new DBParameter(setValue20));
		parameterList.add(new DBParameter(setValue21));
		return insertRecord(parameterList);
	}
	
	/**
	 * Twenty-two values. The last sits at index 21, so columnTypeList must reach index 21 if that
	 * wrapper is untyped.
	 */
	protected DAOResult insertRecord(Object setValue1, Object setValue2, Object setValue3, Object setValue4, Object setValue5, Object setValue6, Object setValue7, Object setValue8, Object setValue9, Object setValue10, Object setValue11, Object setValue12, Object setValue13, Object setValue14, Object setValue15, Object setValue16, Object setValue17, Object setValue18, Object setValue19, Object setValue20, Object setValue21, Object setValue22){
		ArrayList<DBParameter> parameterList=new ArrayList<DBParameter>();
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
		parameterList.add(new DBParameter(setValue14));
		parameterList.add(new DBParameter(setValue15));
		parameterList.add(new DBParameter(setValue16));
		parameterList.add(new DBParameter(setValue17));
		parameterList.add(new DBParameter(setValue18));
		parameterList.add(new DBParameter(setValue19));
		parameterList.add(new DBParameter(setValue20));
		parameterList.add(new DBParameter(setValue21));
		parameterList.add(new DBParameter(setValue22));
		return insertRecord(parameterList);
	}
	
	/**
	 * Twenty-three values in placeholder order. The only work here is building the list; execution
	 * happens in insertRecord(ArrayList).
	 */
	protected DAOResult insertRecord(Object setValue1, Object setValue2, Object setValue3, Object setValue4, Object setValue5, Object setValue6, Object setValue7, Object setValue8, Object setValue9, Object setValue10, Object setValue11, Object setValue12, Object setValue13, Object setValue14, Object setValue15, Object setValue16, Object setValue17, Object setValue18, Object setValue19, Object setValue20, Object setValue21, Object setValue22, Object setValue23){
		ArrayList<DBParameter> parameterList=new ArrayList<DBParameter>();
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
		parameterList.add(new DBParameter(setValue14));
		parameterList.add(new DBParameter(setValue15));
		parameterList.add(new DBParameter(setValue16));
		parameterList.add(new DBParameter(setValue17));
		parameterList.add(new DBParameter(setValue18));
		parameterList.add(new DBParameter(setValue19));
		parameterList.add(new DBParameter(setValue20));
		parameterList.add(new DBParameter(setValue21));
		parameterList.add(new DBParameter(setValue22));
		parameterList.add(new DBParameter(setValue23));
		return insertRecord(parameterList);
	}
	
	/**
	 * Twenty-four values. Example: a table of twenty-four columns with every value untyped takes
	 * all twenty-four entries of columnTypeList, in order.
	 */
	protected DAOResult insertRecord(Object setValue1, Object setValue2, Object setValue3, Object setValue4, Object setValue5, Object setValue6, Object setValue7, Object setValue8, Object setValue9, Object setValue10, Object setValue11, Object setValue12, Object setValue13, Object setValue14, Object setValue15, Object setValue16, Object setValue17, Object setValue18, Object setValue19, Object setValue20, Object setValue21, Object setValue22, Object setValue23, Object setValue24){
		ArrayList<DBParameter> parameterList=new ArrayList<DBParameter>();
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
		parameterList.add(new DBParameter(setValue14));
		parameterList.add(new DBParameter(setValue15));
		parameterList.add(new DBParameter(setValue16));
		parameterList.add(new DBParameter(setValue17));
		parameterList.add(new DBParameter(setValue18));
		parameterList.add(new DBParameter(setValue19));
		parameterList.add(new DBParameter(setValue20));
		parameterList.add(new DBParameter(setValue21));
		parameterList.add(new DBParameter(setValue22));
		parameterList.add(new DBParameter(setValue23));
		parameterList.add(new DBParameter(setValue24));
		return insertRecord(parameterList);
	}
	
	/**
	 * Twenty-five values. Argument order must follow the column order used by the inherited insert
	 * SQL, since nothing here maps values by name.
	 */
	protected DAOResult insertRecord(Object setValue1, Object setValue2, Object setValue3, Object setValue4, Object setValue5, Object setValue6, Object setValue7, Object setValue8, Object setValue9, Object setValue10, Object setValue11, Object setValue12, Object setValue13, Object setValue14, Object setValue15, Object setValue16, Object setValue17, Object setValue18, Object setValue19, Object setValue20, Object setValue21, Object setValue22, Object setValue23, Object setValue24, Object setValue25){
		ArrayList<DBParameter> parameterList=new ArrayList<DBParameter>();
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
		parameterList.add(new DBParameter(setValue14));
		parameterList.add(new DBParameter(setValue15));
		parameterList.add(new DBParameter(setValue16));
		parameterList.add(new DBParameter(setValue17));
		parameterList.add(new DBParameter(setValue18));
		parameterList.add(new DBParameter(setValue19));
		parameterList.add(new DBParameter(setValue20));
		parameterList.add(new DBParameter(setValue21));
		parameterList.add(new DBParameter(setValue22));
		parameterList.add(new DBParameter(setValue23));
		parameterList.add(new DBParameter(setValue24));
		parameterList.add(new DBParameter(setValue25));
		return insertRecord(parameterList);
	}
	
	/**
	 * Twenty-six values, typed positionally from columnTypeList[0] to [25] where the constructor
	 * left type 0.
	 */
	protected DAOResult insertRecord(Object setValue1, Object setValue2, Object setValue3, Object setValue4, Object setValue5, Object setValue6, Object setValue7, Object setValue8, Object setValue9, Object setValue10, Object setValue11, Object setValue12, Object setValue13, Object setValue14, Object setValue15, Object setValue16, Object setValue17, Object setValue18, Object setValue19, Object setValue20, Object setValue21, Object setValue22, Object setValue23, Object setValue24, Object setValue25, Object setValue26){
		ArrayList<DBParameter> parameterList=new ArrayList<DBParameter>();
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
		parameterList.add(new DBParameter(setValue14));
		parameterList.add(new DBParameter(setValue15));
		parameterList.add(new DBParameter(setValue16));
		parameterList.add(new DBParameter(setValue17));
		parameterList.add(new DBParameter(setValue18));
		parameterList.add(new DBParameter(setValue19));
		parameterList.add(new DBParameter(setValue20));
		parameterList.add(new DBParameter(setValue21));
		parameterList.add(new DBParameter(setValue22));
		parameterList.add(new DBParameter(setValue23));
		parameterList.add(new DBParameter(setValue24));
		parameterList.add(new DBParameter(setValue25));
		parameterList.add(new DBParameter(setValue26));
		return insertRecord(parameterList);
	}
	
	/**
	 * Twenty-seven values. A wrong count does not fail here, because the list is built regardless;
	 * any mismatch shows up when db.update binds parameters.
	 */
	protected DAOResult insertRecord(Object setValue1, Object setValue2, Object setValue3, Object setValue4, Object setValue5, Object setValue6, Object setValue7, Object setValue8, Object setValue9, Object setValue10, Object setValue11, Object setValue12, Object setValue13, Object setValue14, Object setValue15, Object setValue16, Object setValue17, Object setValue18, Object setValue19, Object setValue20, Object setValue21, Object setValue22, Object setValue23, Object setValue24, Object setValue25, Object setValue26, Object setValue27){
		ArrayList<DBParameter> parameterList=new ArrayList<DBParameter>();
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
		parameterList.add(new DBParameter(setValue14));
		parameterList.add(new DBParameter(setValue15));
		parameterList.add(new DBParameter(setValue16));
		parameterList.add(new DBParameter(setValue17));
		parameterList.add(new DBParameter(setValue18));
		parameterList.add(new DBParameter(setValue19));
		parameterList.add(new DBParameter(setValue20));
		parameterList.add(new DBParameter(setValue21));
		parameterList.add(new DBParameter(setValue22));
		parameterList.add(new DBParameter(setValue23));
		parameterList.add(new DBParameter(setValue24));
		parameterList.add(new DBParameter(setValue25));
		parameterList.add(new DBParameter(setValue26));
		parameterList.add(new DBParameter(setValue27));
		return insertRecord(parameterList);
	}

    /**
     * Twenty-eight values. Layout differs from the overloads above, but the behaviour is the same:
     * wrap each value, add in order, delegate.
     */
    protected DAOResult insertRecord(Object setValue1,Object setValue2,Object setValue3,Object setValue4,Object setValue5,Object setValue6,Object setValue7,Object setValue8,Object setValue9,Object setValue10,Object setValue11,Object setValue12,Object setValue13,Object setValue14,Object setValue15,Object setValue16,Object setValue17,Object setValue18,Object setValue19,Object setValue20,Object setValue21,Object setValue22,Object setValue23,Object setValue24,Object setValue25,Object setValue26,Object setValue27,Object setValue28)
    {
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
        parameterList.add(new DBParameter(setValue14));
        parameterList.add(new DBParameter(setValue15));
        parameterList.add(new DBParameter(setValue16));
        parameterList.add(new DBParameter(setValue17));
        parameterList.add(new DBParameter(setValue18));
        parameterList.add(new DBParameter(setValue19));
        parameterList.add(new DBParameter(setValue20));
        parameterList.add(new DBParameter(setValue21));
        parameterList.add(new DBParameter(setValue22));
        parameterList.add(new DBParameter(setValue23));
        parameterList.add(new DBParameter(setValue24));
        parameterList.add(new DBParameter(setValue25));
        parameterList.add(new DBParameter(setValue26));
        parameterList.add(new DBParameter(setValue27));
        parameterList.add(new DBParameter(setValue28));
        
        // The twenty-eighth value is index 27 in both the parameter list and columnTypeList.
        return insertRecord(parameterList);
    }
    /**
     * Twenty-nine values. As with every wrapper, the value at argument k becomes the k-th
     * placeholder of the insert.
     */
    protected DAOResult insertRecord(Object setValue1,Object setValue2,Object setValue3,Object setValue4,Object setValue5,Object setValue6,Object setValue7,Object setValue8,Object setValue9,Object setValue10,Object setValue11,Object setValue12,Object setValue13,Object setValue14,Object setValue15,Object setValue16,Object setValue17,Object setValue18,Object setValue19,Object setValue20,Object setValue21,Object setValue22,Object setValue23,Object setValue24,Object setValue25,Object setValue26,Object setValue27,Object setValue28,Object setValue29)
    {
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
        parameterList.add(new DBParameter(setValue14));
        parameterList.add(new DBParameter(setValue15));
        parameterList.add(new DBParameter(setValue16));
        parameterList.add(new DBParameter(setValue17));
        parameterList.add(new DBParameter(setValue18));
        parameterList.add(new DBParameter(setValue19));
        parameterList.add(new DBParameter(setValue20));
        parameterList.add(new DBParameter(setValue21));
        parameterList.add(new DBParameter(setValue22));
        parameterList.add(new DBParameter(setValue23));
        parameterList.add(new DBParameter(setValue24));
        parameterList.add(new DBParameter(setValue25));
        parameterList.add(new DBParameter(setValue26));
        parameterList.add(new DBParameter(setValue27));
        parameterList.add(new DBParameter(setValue28));
        parameterList.add(new DBParameter(setValue29));
        
        // Hands the twenty-nine parameters to the list overload, which may rewrite their types
        // before executing.
        return insertRecord(parameterList);
    }
    /**
     * Thirty values. An untyped setValue30 needs columnTypeList[29] to exist, or the typing loop
     * throws ArrayIndexOutOfBoundsException.
     */
    protected DAOResult insertRecord(Object setValue1,Object setValue2,Object setValue3,Object setValue4,Object setValue5,Object setValue6,Object setValue7,Object setValue8,Object setValue9,Object setValue10,Object setValue11,Object setValue12,Object setValue13,Object setValue14,Object setValue15,Object setValue16,Object setValue17,Object setValue18,Object setValue19,Object setValue20,Object setValue21,Object setValue22,Object setValue23,Object setValue24,Object setValue25,Object setValue26,Object setValue27,Object setValue28,Object setValue29,Object setValue30)
    {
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
        parameterList.add(new DBParameter(setValue14));
        parameterList.add(new DBParameter(setValue15));
        parameterList.add(new DBParameter(setValue16));
        parameterList.add(new DBParameter(setValue17));
        parameterList.add(new DBParameter(setValue18));
        parameterList.add(new DBParameter(setValue19));
        parameterList.add(new DBParameter(setValue20));
        parameterList.add(new DBParameter(setValue21));
        parameterList.add(new DBParameter(setValue22));
        parameterList.add(new DBParameter(setValue23));
        parameterList.add(new DBParameter(setValue24));
        parameterList.add(new DBParameter(setValue25));
        parameterList.add(new DBParameter(setValue26));
        parameterList.add(new DBParameter(setValue27));
        parameterList.add(new DBParameter(setValue28));
        parameterList.add(new DBParameter(setValue29));
        parameterList.add(new DBParameter(setValue30));
        
        return insertRecord(parameterList);
    }
    /**
     * Thirty-one values, wrapped and added in order. The insert SQL must carry thirty-one
     * placeholders to accept them all.
     */
    protected DAOResult insertRecord(Object setValue1,Object setValue2,Object setValue3,Object setValue4,Object setValue5,Object setValue6,Object setValue7,Object setValue8,Object setValue9,Object setValue10,Object setValue11,Object setValue12,Object setValue13,Object setValue14,Object setValue15,Object setValue16,Object setValue17,Object setValue18,Object setValue19,Object setValue20,Object setValue21,Object setValue22,Object setValue23,Object setValue24,Object setValue25,Object setValue26,Object setValue27,Object setValue28,Object setValue29,Object setValue30,Object setValue31)
    {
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
        parameterList.add(new DBParameter(setValue14));
        parameterList.add(new DBParameter(setValue15));
        parameterList.add(new DBParameter(setValue16));
        parameterList.add(new DBParameter(setValue17));
        parameterList.add(new DBParameter(setValue18));
        parameterList.add(new DBParameter(setValue19));
        parameterList.add(new DBParameter(setValue20));
        parameterList.add(new DBParameter(setValue21));
        parameterList.add(new DBParameter(setValue22));
        parameterList.add(new DBParameter(setValue23));
        parameterList.add(new DBParameter(setValue24));
        parameterList.add(new DBParameter(setValue25));
        parameterList.add(new DBParameter(setValue26));
        parameterList.add(new DBParameter(setValue27));
        parameterList.add(new DBParameter(setValue28));
        parameterList.add(new DBParameter(setValue29));
        parameterList.add(new DBParameter(setValue30));
        parameterList.add(new DBParameter(setValue31));
        
        return insertRecord(parameterList);
    }
    /**
     * Thirty-seven values; this is the widest insertRecord overload here. setValue37 maps to list
     * index 36 and, when untyped, to columnTypeList[36].
     */
    protected DAOResult insertRecord(Object setValue1,Object setValue2,Object setValue3,Object setValue4,Object setValue5,Object setValue6,Object setValue7,Object setValue8,Object setValue9,Object setValue10,Object setValue11,Object setValue12,Object setValue13,Object setValue14,Object setValue15,Object setValue16,Object setValue17,Object setValue18,Object setValue19,Object setValue20,Object setValue21,Object setValue22,Object setValue23,Object setValue24,Object setValue25,Object setValue26,Object setValue27,Object setValue28,Object setValue29,Object setValue30,Object setValue31,Object setValue32,Object setValue33,Object setValue34,Object setValue35,Object setValue36,Object setValue37)
    {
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
        parameterList.add(new DBParameter(setValue14));
        parameterList.add(new DBParameter(setValue15));
        parameterList.add(new DBParameter(setValue16));
        parameterList.add(new DBParameter(setValue17));
        parameterList.add(new DBParameter(setValue18));
        parameterList.add(new DBParameter(setValue19));
        parameterList.add(new DBParameter(setValue20));
        parameterList.add(new DBParameter(setValue21));
        parameterList.add(new DBParameter(setValue22));
        parameterList.add(new DBParameter(setValue23));
        parameterList.add(new DBParameter(setValue24));
        parameterList.add(new DBParameter(setValue25));
        parameterList.add(new DBParameter(setValue26));
        parameterList.add(new DBParameter(setValue27));
        parameterList.add(new DBParameter(setValue28));
        parameterList.add(new DBParameter(setValue29));
        parameterList.add(new DBParameter(setValue30));
        parameterList.add(new DBParameter(setValue31));
        parameterList.add(new DBParameter(setValue32));
        parameterList.add(new DBParameter(setValue33));
        parameterList.add(new DBParameter(setValue34));
        parameterList.add(new DBParameter(setValue35));
        parameterList.add(new DBParameter(setValue36));
        parameterList.add(new DBParameter(setValue37));
        
        // Delegates to insertRecord(ArrayList), the same single execution point as every smaller
        // overload.
        return insertRecord(parameterList);
    }
    /**
     * Function for inserting data record in db.
     * All value MUST wrap by DBParameter,or set value will not work!!
     */
    protected DAOResult insertRecordNoPK(ArrayList<DBParameter> parameterList)
    {
        // Calls the inherited getAddRecordNoPKSQL, which is a different method from
        // getNoPKAddRecordSQL defined in this class; the two names differ only in word order.
        String sql = getAddRecordNoPKSQL();

        //set the value type if it is unidentified
        if (parameterList != null)
        {
            // Value i is typed from columnTypeList[i] when its type is 0, counted from index 0 of
            // the full type array, the same position rule insertRecord uses.
            int count = parameterList.size();
            for (int i = 0; i < count; i++)
            {
                DBParameter parameter = parameterList.get(i);
                // Explicit non-zero types are left alone. The caller's DBParameter objects are
                // changed in place when they are typed here.
                if (parameter.getType() == 0)
                {
                    parameter.setType(columnTypeList[i]);
                }

            }
        }

        // One db.update call for the whole insert. A null list skips the typing loop and is passed
        // on as is.
        DBResult dbResult = db.update(sql, parameterList);
        return new DAOResult(dbResult);
    }

    /**
     * Five values for the key-less insert, wrapped in argument order. The value count must match
     * the placeholder count of getAddRecordNoPKSQL.
     */
    protected DAOResult insertRecordNoPK(
            Object setValue1,
            Object setValue2,
            Object setValue3,
            Object setValue4,
            Object setValue5)
    {
        ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();

        parameterList.add(new DBParameter(setValue1));
        parameterList.add(new DBParameter(setValue2));
        parameterList.add(new DBParameter(setValue3));
        parameterList.add(new DBParameter(setValue4));
        parameterList.add(new DBParameter(setValue5));
        // Delegates to insertRecordNoPK(ArrayList), where untyped values get columnTypeList[0]
        // through [4].
        return insertRecordNoPK(parameterList);
    }

    /**
     * Six values. A null value is still wrapped, so the six positions stay fixed.
     */
    protected DAOResult insertRecordNoPK(
            Object setValue1,
            Object setValue2,
            Object setValue3,
            Object setValue4,
            Object setValue5,
            Object setValue6)
    {
        ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();

        parameterList.add(new DBParameter(setValue1));
        parameterList.add(new DBParameter(setValue2));
        parameterList.add(new DBParameter(setValue3));
        parameterList.add(new DBParameter(setValue4));
        parameterList.add(new DBParameter(setValue5));
        parameterList.add(new DBParameter(setValue6));
        return insertRecordNoPK(parameterList);
    }

    /**
     * Seven values in argument order. The seventh is list index 6 and is typed from
     * columnTypeList[6] if untyped.
     */
    protected DAOResult insertRecordNoPK(
            Object setValue1,
            Object setValue2,
            Object setValue3,
            Object setValue4,
            Object setValue5,
            Object setValue6,
            Object setValue7)
    {
        ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();

        parameterList.add(new DBParameter(setValue1));
        parameterList.add(new DBParameter(setValue2));
        parameterList.add(new DBParameter(setValue3));
        parameterList.add(new DBParameter(setValue4));
        parameterList.add(new DBParameter(setValue5));
        parameterList.add(new DBParameter(setValue6));
        parameterList.add(new DBParameter(setValue7));
        return insertRecordNoPK(parameterList);
    }

    /**
     * Eight values. These wrappers use only the one-argument DBParameter constructor, so explicit
     * types require building the list and calling the list overload.
     */
    protected DAOResult insertRecordNoPK(
            Object setValue1,
            Object setValue2,
            Object setValue3,
            Object setValue4,
            Object setValue5,
            Object setValue6,
            Object setValue7,
            Object setValue8)
    {
        ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();

        parameterList.add(new DBParameter(setValue1));
        parameterList.add(new DBParameter(setValue2));
        parameterList.add(new DBParameter(setValue3));
        parameterList.add(new DBParameter(setValue4));
        parameterList.add(new DBParameter(setValue5));
        parameterList.add(new DBParameter(setValue6));
        parameterList.add(new DBParameter(setValue7));
        parameterList.add(new DBParameter(setValue8));
        return insertRecordNoPK(parameterList);
    }

    /**
     * Nine values. The list is built fresh per call and is not kept after the call returns.
     */
    protected DAOResult insertRecordNoPK(
            Object setValue1,
            Object setValue2,
            Object setValue3,
            Object setValue4,
            Object setValue5,
            Object setValue6,
            Object setValue7,
            Object setValue8,
            Object setValue9)
    {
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
        return insertRecordNoPK(parameterList);
    }

    /**
     * Ten values, indexes 0 through 9, typed positionally where their type is 0.
     */
    protected DAOResult insertRecordNoPK(
            Object setValue1,
            Object setValue2,
            Object setValue3,
            Object setValue4,
            Object setValue5,
            Object setValue6,
            Object setValue7,
            Object setValue8,
            Object setValue9,
            Object setValue10)
    {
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
        return insertRecordNoPK(parameterList);
    }

    /**
     * Eleven values. The count decides the overload at compile time, and the list overload does
     * the rest.
     */
    protected DAOResult insertRecordNoPK(
            Object setValue1,
            Object setValue2,
            Object setValue3,
            Object setValue4,
            Object setValue5,
            Object setValue6,
            Object setValue7,
            Object setValue8,
            Object setValue9,
            Object setValue10,
            Object setValue11)
    {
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
        return insertRecordNoPK(parameterList);
    }

    /**
     * Fourteen values. The last is index 13, so an untyped last value needs columnTypeList to have
     * at least fourteen entries.
     */
    protected DAOResult insertRecordNoPK(
            Object setValue1,
            Object setValue2,
            Object setValue3,
            Object setValue4,
            Object setValue5,
            Object setValue6,
            Object setValue7,
            Object setValue8,
            Object setValue9,
            Object setValue10,
            Object setValue11,
            Object setValue12,
            Object setValue13,
            Object setValue14)
    {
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
        parameterList.add(new DBParameter(setValue14));
        // Returns the list overload's DAOResult without change.
        return insertRecordNoPK(parameterList);
    }

    /**
     * Eighteen values in column order for the key-less insert. Example: if all are untyped, they
     * take columnTypeList[0] through [17] in turn.
     */
    protected DAOResult insertRecordNoPK(
            Object setValue1,
            Object setValue2,
            Object setValue3,
            Object setValue4,
            Object setValue5,
            Object setValue6,
            Object setValue7,
            Object setValue8,
            Object setValue9,
            Object setValue10,
            Object setValue11,
            Object setValue12,
            Object setValue13,
            Object setValue14,
            Object setValue15,
            Object setValue16,
            Object setValue17,
            Object setValue18)
    {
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
        parameterList.add(new DBParameter(setValue14));
        parameterList.add(new DBParameter(setValue15));
        parameterList.add(new DBParameter(setValue16));
        parameterList.add(new DBParameter(setValue17));
        parameterList.add(new DBParameter(setValue18));
        return insertRecordNoPK(parameterList);
    }

    /**
     * Forty-two values, the widest key-less overload here. setValue42 is index 41 in both the list
     * and the type array, so columnTypeList needs forty-two entries if that value is untyped.
     */
    protected DAOResult insertRecordNoPK(
            Object setValue1,
            Object setValue2,
            Object setValue3,
            Object setValue4,
            Object setValue5,
            Object setValue6,
            Object setValue7,
            Object setValue8,
            Object setValue9,
            Object setValue10,
            Object setValue11,
            Object setValue12,
            Object setValue13,
            Object setValue14,
            Object setValue15,
            Object setValue16,
            Object setValue17,
            Object setValue18,
            Object setValue19,
            Object setValue20,
            Object setValue21,
            Object setValue22,
            Object setValue23,
            Object setValue24,
            Object setValue25,
            Object setValue26,
            Object setValue27,
            Object setValue28,
            Object setValue29,
            Object setValue30,
            Object setValue31,
            Object setValue32,
            Object setValue33,
            Object setValue34,
            Object setValue35,
            Object setValue36,
            Object setValue37,
            Object setValue38,
            Object setValue39,
            Object setValue40,
            Object setValue41,
            Object setValue42)
    {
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
        parameterList.add(new DBParameter(setValue14));
        parameterList.add(new DBParameter(setValue15));
        parameterList.add(new DBParameter(setValue16));
        parameterList.add(new DBParameter(setValue17));
        parameterList.add(new DBParameter(setValue18));
        parameterList.add(new DBParameter(setValue19));
        parameterList.add(new DBParameter(setValue20));
        parameterList.add(new DBParameter(setValue21));
        parameterList.add(new DBParameter(setValue22));
        parameterList.add(new DBParameter(setValue23));
        parameterList.add(new DBParameter(setValue24));
        parameterList.add(new DBParameter(setValue25));
        parameterList.add(new DBParameter(setValue26));
        parameterList.add(new DBParameter(setValue27));
        parameterList.add(new DBParameter(setValue28));
        parameterList.add(new DBParameter(setValue29));
        parameterList.add(new DBParameter(setValue30));
        parameterList.add(new DBParameter(setValue31));
        parameterList.add(new DBParameter(setValue32));
        parameterList.add(new DBParameter(setValue33));
        parameterList.add(new DBParameter(setValue34));
        parameterList.add(new DBParameter(setValue35));
        parameterList.add(new DBParameter(setValue36));
        parameterList.add(new DBParameter(setValue37));
        parameterList.add(new DBParameter(setValue38));
        parameterList.add(new DBParameter(setValue39));
        parameterList.add(new DBParameter(setValue40));
        parameterList.add(new DBParameter(setValue41));
        parameterList.add(new DBParameter(setValue42));
        // Delegates to insertRecordNoPK(ArrayList), the single execution point for these key-less
        // inserts.
        return insertRecordNoPK(parameterList);
    }

    /**
     * 根据指定列更新记录：parameterList按columnNameList的顺序放各列的新值，最后一个是whereColumn的值
     *
     * @param whereColumnIndex whereColumn的索引（0为主键）
     * @param parameterList 参数列表
     * @return 执行结果
     */
    protected DAOResult updateRecordByColumn(int whereColumnIndex, ArrayList<DBParameter> parameterList) {
        // The WHERE condition is appended after the inherited update SQL, so its placeholder is
        // always the last one. The where value must therefore be the last list element, after all
        // set values.
        String sql = getUpdateRecordSQL() + " WHERE " + columnNameList[whereColumnIndex] + "=?";

        // A null list skips typing and goes straight to db.update.
        if (parameterList != null) {
            int count = parameterList.size();
            for (int i = 0; i < count; i++) {
                DBParameter parameter = parameterList.get(i);
                /* 当参数类型没有指定的时候，指定为该列的数据类型 */
                if (parameter.getType() == 0) {
                    // Example: three set values with whereColumnIndex 2 give count 4; indexes 0 to
                    // 2 take columnTypeList[0] to [2], and index 3, the where value, takes
                    // columnTypeList[2]. An empty list has count 0, so the loop does not run.
                    parameter.setType(columnTypeList[i == count - 1 ? whereColumnIndex : i]);
                }
            }
        }

        // One db.update call for the whole update. Every fixed-arity updateRecordByColumn overload
        // ends here.
        DBResult dbResult = db.update(sql, parameterList);

        return new DAOResult(dbResult);
    }

    /**
     * 3 set values, then the where column index and value.
     */
    protected DAOResult updateRecordByColumn(Object setValue1, Object setValue2, Object setValue3, int whereColumnIndex, Object whereColumnValue) {
        // Three set values, then the where value last, as the list overload expects.
        // whereColumnIndex is not added to the list; it only chooses the WHERE column and its
        // type.
        ArrayList<DBParameter> parameterList=new ArrayList<DBParameter>();
        parameterList.add(new DBParameter(setValue1));
        parameterList.add(new DBParameter(setValue2));
        parameterList.add(new DBParameter(setValue3));
        parameterList.add(new DBParameter(whereColumnValue));
        return updateRecordByColumn(whereColumnIndex, parameterList);
    }

    /**
     * 4 set values, then the where column index and value.
     */
    protected DAOResult updateRecordByColumn(Object setValue1, Object setValue2, Object setValue3, Object setValue4, int whereColumnIndex, Object whereColumnValue) {
        // Four set values at indexes 0 to 3, then the where value at index 4, which is typed from
        // columnTypeList[whereColumnIndex] if untyped.
        ArrayList<DBParameter> parameterList=new ArrayList<DBParameter>();
        parameterList.add(new DBParameter(setValue1));
        parameterList.add(new DBParameter(setValue2));
        parameterList.add(new DBParameter(setValue3));
        parameterList.add(new DBParameter(setValue4));
        parameterList.add(new DBParameter(whereColumnValue));
        return updateRecordByColumn(whereColumnIndex, parameterList);
    }

    /**
     * 5 set values, then the where column index and value.
     */
    protected DAOResult updateRecordByColumn(Object setValue1, Object setValue2, Object setValue3, Object setValue4, Object setValue5, int whereColumnIndex, Object whereColumnValue) {
        // Five set values. Example: with whereColumnIndex 0, the where value at index 5 takes
        // columnTypeList[0], the same type as setValue1.
        ArrayList<DBParameter> parameterList=new ArrayList<DBParameter>();
        parameterList.add(new DBParameter(setValue1));
        parameterList.add(new DBParameter(setValue2));
        parameterList.add(new DBParameter(setValue3));
        parameterList.add(new DBParameter(setValue4));
        parameterList.add(new DBParameter(setValue5));
        parameterList.add(new DBParameter(whereColumnValue));
        return updateRecordByColumn(whereColumnIndex, parameterList);
    }

    /**
     * 6 set values, then the where column index and value.
     */
    protected DAOResult updateRecordByColumn(Object setValue1, Object setValue2, Object setValue3, Object setValue4, Object setValue5, Object setValue6, int whereColumnIndex, Object whereColumnValue) {
        // Six set values plus the where value: seven parameters in all. The inherited update SQL
        // must carry six set placeholders ahead of the appended WHERE one.
        ArrayList<DBParameter> parameterList=new ArrayList<DBParameter>();
        parameterList.add(new DBParameter(setValue1));
        parameterList.add(new DBParameter(setValue2));
        parameterList.add(new DBParameter(setValue3));
        parameterList.add(new DBParameter(setValue4));
        parameterList.add(new DBParameter(setValue5));
        parameterList.add(new DBParameter(setValue6));
        parameterList.add(new DBParameter(whereColumnValue));
        return updateRecordByColumn(whereColumnIndex, parameterList);
    }

    /**
     * 7 set values, then the where column index and value.
     */
    protected DAOResult updateRecordByColumn(Object setValue1, Object setValue2, Object setValue3, Object setValue4, Object setValue5, Object setValue6, Object setValue7, int whereColumnIndex, Object whereColumnValue) {
        // Seven set values. A null set value still occupies its slot, so the where value stays
        // last.
        ArrayList<DBParameter> parameterList=new ArrayList<DBParameter>();
        parameterList.add(new DBParameter(setValue1));
        parameterList.add(new DBParameter(setValue2));
        parameterList.add(new DBParameter(setValue3));
        parameterList.add(new DBParameter(setValue4));
        parameterList.add(new DBParameter(setValue5));
        parameterList.add(new DBParameter(setValue6));
        parameterList.add(new DBParameter(setValue7));
        parameterList.add(new DBParameter(whereColumnValue));
        return updateRecordByColumn(whereColumnIndex, parameterList);
    }

    /**
     * 8 set values, then the where column index and value.
     */
    protected DAOResult updateRecordByColumn(Object setValue1, Object setValue2, Object setValue3, Object setValue4, Object setValue5, Object setValue6, Object setValue7, Object setValue8, int whereColumnIndex, Object whereColumnValue) {
        // Eight set values, typed from columnTypeList[0] to [7], with the where value typed by
        // whereColumnIndex.
        ArrayList<DBParameter> parameterList=new ArrayList<DBParameter>();
        parameterList.add(new DBParameter(setValue1));
        parameterList.add(new DBParameter(setValue2));
        parameterList.add(new DBParameter(setValue3));
        parameterList.add(new DBParameter(setValue4));
        parameterList.add(new DBParameter(setValue5));
        parameterList.add(new DBParameter(setValue6));
        parameterList.add(new DBParameter(setValue7));
        parameterList.add(new DBParameter(setValue8));
        parameterList.add(new DBParameter(whereColumnValue));
        return updateRecordByColumn(whereColumnIndex, parameterList);
    }

    /**
     * 9 set values, then the where column index and value.
     */
    protected DAOResult updateRecordByColumn(Object setValue1, Object setValue2, Object setValue3, Object setValue4, Object setValue5, Object setValue6, Object setValue7, Object setValue8, Object setValue9, int whereColumnIndex, Object whereColumnValue) {
        // Nine set values. The where value is added after them, matching the placeholder order of
        // the SQL with its appended WHERE.
        ArrayList<DBParameter> parameterList=new ArrayList<DBParameter>();
        parameterList.add(new DBParameter(setValue1));
        parameterList.add(new DBParameter(setValue2));
        parameterList.add(new DBParameter(setValue3));
        parameterList.add(new DBParameter(setValue4));
        parameterList.add(new DBParameter(setValue5));
        parameterList.add(new DBParameter(setValue6));
        parameterList.add(new DBParameter(setValue7));
        parameterList.add(new DBParameter(setValue8));
        parameterList.add(new DBParameter(setValue9));
        parameterList.add(new DBParameter(whereColumnValue));
        return updateRecordByColumn(whereColumnIndex, parameterList);
    }

    /**
     * 10 set values, then the where column index and value.
     */
    protected DAOResult updateRecordByColumn(Object setValue1, Object setValue2, Object setValue3, Object setValue4, Object setValue5, Object setValue6, Object setValue7, Object setValue8, Object setValue9, Object setValue10, int whereColumnIndex, Object whereColumnValue) {
        // Ten set values at indexes 0 to 9 and the where value at index 10. Example:
        // whereColumnIndex 3 makes index 10 take columnTypeList[3].
        ArrayList<DBParameter> parameterList=new ArrayList<DBParameter>();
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
        parameterList.add(new DBParameter(whereColumnValue));
        return updateRecordByColumn(whereColumnIndex, parameterList);
    }

    /**
     * Twelve set values, then the where value. The int whereColumnIndex sits between them and is
     * not bound as a parameter.
     */
    protected DAOResult updateRecordByColumn(Object setValue1, Object setValue2,Object setValue3,Object setValue4,Object setValue5,Object setValue6,Object setValue7,Object setValue8,Object setValue9,Object setValue10,Object setValue11,Object setValue12, int whereColumnIndex, Object whereColumnValue) {
        ArrayList<DBParameter> parameterList=new ArrayList<DBParameter>();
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
        parameterList.add(new DBParameter(whereColumnValue));
        // Passes thirteen parameters in all to the list overload: twelve set values and one where
        // value.
        return updateRecordByColumn(whereColumnIndex, parameterList);
    }

    /**
     * Thirteen set values. The where value's type comes from its column index, not from its list
     * position of 13.
     */
    protected DAOResult updateRecordByColumn(Object setValue1, Object setValue2,Object setValue3,Object setValue4,Object setValue5,Object setValue6,Object setValue7,Object setValue8,Object setValue9,Object setValue10,Object setValue11,Object setValue12,Object setValue13, int whereColumnIndex, Object whereColumnValue) {
        ArrayList<DBParameter> parameterList=new ArrayList<DBParameter>();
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
        parameterList.add(new DBParameter(whereColumnValue));
        return updateRecordByColumn(whereColumnIndex, parameterList);
    }


    /**
     * Fourteen set values, typed by position 0 to 13, followed by the where value.
     */
    protected DAOResult updateRecordByColumn(Object setValue1, Object setValue2,Object setValue3,Object setValue4,Object setValue5,Object setValue6,Object setValue7,Object setValue8,Object setValue9,Object setValue10,Object setValue11,Object setValue12,Object setValue13,Object setValue14, int whereColumnIndex, Object whereColumnValue) {
        ArrayList<DBParameter> parameterList=new ArrayList<DBParameter>();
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
        parameterList.add(new DBParameter(setValue14));
        parameterList.add(new DBParameter(whereColumnValue));
        return updateRecordByColumn(whereColumnIndex, parameterList);
    }

    /**
     * Fifteen set values. With every value untyped, the types used are columnTypeList[0] to [14]
     * plus columnTypeList[whereColumnIndex].
     */
    protected DAOResult updateRecordByColumn(Object setValue1, Object setValue2,Object setValue3,Object setValue4,Object setValue5,Object setValue6,Object setValue7,Object setValue8,Object setValue9,Object setValue10,Object setValue11,Object setValue12,Object setValue13,Object setValue14,Object setValue15, int whereColumnIndex, Object whereColumnValue) {
        ArrayList<DBParameter> parameterList=new ArrayList<DBParameter>();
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
        parameterList.add(new DBParameter(setValue14));
        parameterList.add(new DBParameter(setValue15));
        parameterList.add(new DBParameter(whereColumnValue));
        return updateRecordByColumn(whereColumnIndex, parameterList);
    }

    /**
     * Sixteen set values. A fresh list is built per call, so the only state touched is the new
     * parameter objects.
     */
    protected DAOResult updateRecordByColumn(Object setValue1, Object setValue2,Object setValue3,Object setValue4,Object setValue5,Object setValue6,Object setValue7,Object setValue8,Object setValue9,Object setValue10,Object setValue11,Object setValue12,Object setValue13,Object setValue14,Object setValue15,Object setValue16, int whereColumnIndex, Object whereColumnValue) {
        ArrayList<DBParameter> parameterList=new ArrayList<DBParameter>();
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
        parameterList.add(new DBParameter(setValue14));
        parameterList.add(new DBParameter(setValue15));
        parameterList.add(new DBParameter(setValue16));
        parameterList.add(new DBParameter(whereColumnValue));
        return updateRecordByColumn(whereColumnIndex, parameterList);
    }

    /**
     * Seventeen set values then the where value. The list overload appends WHERE <column>=? for
     * whereColumnIndex to the inherited update SQL.
     */
    protected DAOResult updateRecordByColumn(Object setValue1, Object setValue2,Object setValue3,Object setValue4,Object setValue5,Object setValue6,Object setValue7,Object setValue8,Object setValue9,Object setValue10,Object setValue11,Object setValue12,Object setValue13,Object setValue14,Object setValue15,Object setValue16,Object setValue17, int whereColumnIndex, Object whereColumnValue) {
        ArrayList<DBParameter> parameterList=new ArrayList<DBParameter>();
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
        parameterList.add(new DBParameter(setValue14));
        parameterList.add(new DBParameter(setValue15));
        parameterList.add(new DBParameter(setValue16));
        parameterList.add(new DBParameter(setValue17));
        parameterList.add(new DBParameter(whereColumnValue));
        return updateRecordByColumn(whereColumnIndex, parameterList);
    }

    /**
     * Eighteen set values, indexes 0 to 17. The where value sits at index 18.
     */
    protected DAOResult updateRecordByColumn(Object setValue1, Object setValue2,Object setValue3,Object setValue4,Object setValue5,Object setValue6,Object setValue7,Object setValue8,Object setValue9,Object setValue10,Object setValue11,Object setValue12,Object setValue13,Object setValue14,Object setValue15,Object setValue16,Object setValue17,Object setValue18, int whereColumnIndex, Object whereColumnValue) {
        ArrayList<DBParameter> parameterList=new ArrayList<DBParameter>();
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
        parameterList.add(new DBParameter(setValue14));
        parameterList.add(new DBParameter(setValue15));
        parameterList.add(new DBParameter(setValue16));
        parameterList.add(new DBParameter(setValue17));
        parameterList.add(new DBParameter(setValue18));
        parameterList.add(new DBParameter(whereColumnValue));
        return updateRecordByColumn(whereColumnIndex, parameterList);
    }

    /**
     * Nineteen set values. The count must match the inherited update SQL's set placeholders; a
     * mismatch only appears when db.update binds parameters.
     */
    protected DAOResult updateRecordByColumn(Object setValue1, Object setValue2,Object setValue3,Object setValue4,Object setValue5,Object setValue6,Object setValue7,Object setValue8,Object setValue9,Object setValue10,Object setValue11,Object setValue12,Object setValue13,Object setValue14,Object setValue15,Object setValue16,Object setValue17,Object setValue18,Object setValue19, int whereColumnIndex, Object whereColumnValue) {
        ArrayList<DBParameter> parameterList=new ArrayList<DBParameter>();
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
        parameterList.add(new DBParameter(setValue14));
        parameterList.add(new DBParameter(setValue15));
        parameterList.add(new DBParameter(setValue16));
        parameterList.add(new DBParameter(setValue17));
        parameterList.add(new DBParameter(setValue18));
        parameterList.add(new DBParameter(setValue19));
        parameterList.add(new DBParameter(whereColumnValue));
        return updateRecordByColumn(whereColumnIndex, parameterList);
    }

    /**
     * Twenty set values. Example: whereColumnIndex 5 gives the where value at index 20 the type
     * columnTypeList[5].
     */
    protected DAOResult updateRecordByColumn(Object setValue1, Object setValue2,Object setValue3,Object setValue4,Object setValue5,Object setValue6,Object setValue7,Object setValue8,Object setValue9,Object setValue10,Object setValue11,Object setValue12,Object setValue13,Object setValue14,Object setValue15,Object setValue16,Object setValue17,Object setValue18,Object setValue19,Object setValue20, int whereColumnIndex, Object whereColumnValue) {
        ArrayList<DBParameter> parameterList=new ArrayList<DBParameter>();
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
        parameterList.add(new DBParameter(setValue14));
        parameterList.add(new DBParameter(setValue15));
        parameterList.add(new DBParameter(setValue16));
        parameterList.add(new DBParameter(setValue17));
        parameterList.add(new DBParameter(setValue18));
        parameterList.add(new DBParameter(setValue19));
        parameterList.add(new DBParameter(setValue20));
        parameterList.add(new DBParameter(whereColumnValue));
        return updateRecordByColumn(whereColumnIndex, parameterList);
    }

    /**
     * Twenty-one set values, then the where value, in placeholder order.
     */
    protected DAOResult updateRecordByColumn(Object setValue1, Object setValue2,Object setValue3,Object setValue4,Object setValue5,Object setValue6,Object setValue7,Object setValue8,Object setValue9,Object setValue10,Object setValue11,Object setValue12,Object setValue13,Object setValue14,Object setValue15,Object setValue16,Object setValue17,Object setValue18,Object setValue19,Object setValue20,Object setValue21, int whereColumnIndex, Object whereColumnValue) {
        ArrayList<DBParameter> parameterList=new ArrayList<DBParameter>();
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
        parameterList.add(new DBParameter(setValue14));
        parameterList.add(new DBParameter(setValue15));
        parameterList.add(new DBParameter(setValue16));
        parameterList.add(new DBParameter(setValue17));
        parameterList.add(new DBParameter(setValue18));
        parameterList.add(new DBParameter(setValue19));
        parameterList.add(new DBParameter(setValue20));
        parameterList.add(new DBParameter(setValue21));
        parameterList.add(new DBParameter(whereColumnValue));
        return updateRecordByColumn(whereColumnIndex, parameterList);
    }

    /**
     * Twenty-two set values. An untyped setValue22 needs columnTypeList[21] to exist.
     */
    protected DAOResult updateRecordByColumn(Object setValue1, Object setValue2,Object setValue3,Object setValue4,Object setValue5,Object setValue6,Object setValue7,Object setValue8,Object setValue9,Object setValue10,Object setValue11,Object setValue12,Object setValue13,Object setValue14,Object setValue15,Object setValue16,Object setValue17,Object setValue18,Object setValue19,Object setValue20,Object setValue21,Object setValue22, int whereColumnIndex, Object whereColumnValue) {
        ArrayList<DBParameter> parameterList=new ArrayList<DBParameter>();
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
        parameterList.add(new DBParameter(setValue14));
        parameterList.add(new DBParameter(setValue15));
        parameterList.add(new DBParameter(setValue16));
        parameterList.add(new DBParameter(setValue17));
        parameterList.add(new DBParameter(setValue18));
        parameterList.add(new DBParameter(setValue19));
        parameterList.add(new DBParameter(setValue20));
        parameterList.add(new DBParameter(setValue21));
        parameterList.add(new DBParameter(setValue22));
        parameterList.add(new DBParameter(whereColumnValue));
        return updateRecordByColumn(whereColumnIndex, parameterList);
    }

    /**
     * Twenty-three set values. This overload only builds the list; typing and execution happen in
     * updateRecordByColumn(int, ArrayList).
     */
    protected DAOResult updateRecordByColumn(Object setValue1, Object setValue2,Object setValue3,Object setValue4,Object setValue5,Object setValue6,Object setValue7,Object setValue8,Object setValue9,Object setValue10,Object setValue11,Object setValue12,Object setValue13,Object setValue14,Object setValue15,Object setValue16,Object setValue17,Object setValue18,Object setValue19,Object setValue20,Object setValue21,Object setValue22,Object setValue23, int whereColumnIndex, Object whereColumnValue) {
        ArrayList<DBParameter> parameterList=new ArrayList<DBParameter>();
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
        parameterList.add(new DBParameter(setValue14));
        parameterList.add(new DBParameter(setValue15));
        parameterList.add(new DBParameter(setValue16));
        parameterList.add(new DBParameter(setValue17));
        parameterList.add(new DBParameter(setValue18));
        parameterList.add(new DBParameter(setValue19));
        parameterList.add(new DBParameter(setValue20));
        parameterList.add(new DBParameter(setValue21));
        parameterList.add(new DBParameter(setValue22));
        parameterList.add(new DBParameter(setValue23));
        parameterList.add(new DBParameter(whereColumnValue));
        return updateRecordByColumn(whereColumnIndex, parameterList);
    }

    /**
     * Twenty-four set values, at indexes 0 to 23, then the where value at index 24.
     */
    protected DAOResult updateRecordByColumn(Object setValue1, Object setValue2,Object setValue3,Object setValue4,Object setValue5,Object setValue6,Object setValue7,Object setValue8,Object setValue9,Object setValue10,Object setValue11,Object setValue12,Object setValue13,Object setValue14,Object setValue15,Object setValue16,Object setValue17,Object setValue18,Object setValue19,Object setValue20,Object setValue21,Object setValue22,Object setValue23,Object setValue24, int whereColumnIndex, Object whereColumnValue) {
        ArrayList<DBParameter> parameterList=new ArrayList<DBParameter>();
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
        parameterList.add(new DBParameter(setValue14));
        parameterList.add(new DBParameter(setValue15));
        parameterList.add(new DBParameter(setValue16));
        parameterList.add(new DBParameter(setValue17));
        parameterList.add(new DBParameter(setValue18));
        parameterList.add(new DBParameter(setValue19));
        parameterList.add(new DBParameter(setValue20));
        parameterList.add(new DBParameter(setValue21));
        parameterList.add(new DBParameter(setValue22));
        parameterList.add(new DBParameter(setValue23));
        parameterList.add(new DBParameter(setValue24));
        parameterList.add(new DBParameter(whereColumnValue));
        return updateRecordByColumn(whereColumnIndex, parameterList);
    }

    /**
     * Twenty-five set values. Set values are matched to columns by position only, so their order
     * must follow the inherited SET list.
     */
    protected DAOResult updateRecordByColumn(Object setValue1, Object setValue2,Object setValue3,Object setValue4,Object setValue5,Object setValue6,Object setValue7,Object setValue8,Object setValue9,Object setValue10,Object setValue11,Object setValue12,Object setValue13,Object setValue14,Object setValue15,Object setValue16,Object setValue17,Object setValue18,Object setValue19,Object setValue20,Object setValue21,Object setValue22,Object setValue23,Object setValue24,Object setValue25, int whereColumnIndex, Object whereColumnValue) {
        ArrayList<DBParameter> parameterList=new ArrayList<DBParameter>();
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
        parameterList.add(new DBParameter(setValue14));
        parameterList.add(new DBParameter(setValue15));
        parameterList.add(new DBParameter(setValue16));
        parameterList.add(new DBParameter(setValue17));
        parameterList.add(new DBParameter(setValue18));
        parameterList.add(new DBParameter(setValue19));
        parameterList.add(new DBParameter(setValue20));
        parameterList.add(new DBParameter(setValue21));
        parameterList.add(new DBParameter(setValue22));
        parameterList.add(new DBParameter(setValue23));
        parameterList.add(new DBParameter(setValue24));
        parameterList.add(new DBParameter(setValue25));
        parameterList.add(new DBParameter(whereColumnValue));
        return updateRecordByColumn(whereColumnIndex, parameterList);
    }

	/**
	 * update record by the column index and value, only for several parameters
	 * 
	 * @param setValue25 - updated value of column 25
	 * @param setValue26 - updated value of column 26
	 * @param whereColumnIndex - the index of the where column (0 represents the primary key)
	 * @param whereColumnValue - the value of the where column
	 * 
	 * @return - one updating result
	 */
	protected DAOResult updateRecordByColumn(Object setValue1, Object setValue2, Object setValue3, 
			Object setValue4, Object setValue5, Object setValue6, Object setValue7, Object setValue8, 
			Object setValue9, Object setValue10, Object setValue11, Object setValue12, 
			Object setValue13, Object setValue14, Object setValue15, Object setValue16, 
			Object setValue17, Object setValue18, Object setValue19, Object setValue20, 
			Object setValue21, Object setValue22, Object setValue23, Object setValue24, 
			Object setValue25, Object setValue26, 
			int whereColumnIndex, Object whereColumnValue)
	{
		// Twenty-six set values followed by the where value, giving twenty-seven parameters. The
		// last takes the type at whereColumnIndex when untyped.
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
		parameterList.add(new DBParameter(setValue14));
		parameterList.add(new DBParameter(setValue15));
		parameterList.add(new DBParameter(setValue16));
		parameterList.add(new DBParameter(setValue17));
		parameterList.add(new DBParameter(setValue18));
		parameterList.add(new DBParameter(setValue19));
		parameterList.add(new DBParameter(setValue20));
		parameterList.add(new DBParameter(setValue21));
		parameterList.add(new DBParameter(setValue22));
		parameterList.add(new DBParameter(setValue23));
		parameterList.add(new DBParameter(setValue24));
		parameterList.add(new DBParameter(setValue25));
		parameterList.add(new DBParameter(setValue26));
		parameterList.add(new DBParameter(whereColumnValue));
		// Delegates with whereColumnIndex choosing both the WHERE column and the where value's
		// type.
		return updateRecordByColumn(whereColumnIndex, parameterList);
	}

	/**
	 * update record by the column index and value, only for several parameters
	 * 
	 * @param setValue26 - updated value of column 26
	 * @param setValue27 - updated value of column 27
	 * @param whereColumnIndex - the index of the where column (0 represents the primary key)
	 * @param whereColumnValue - the value of the where column
	 * 
	 * @return - one updating result
	 */
	protected DAOResult updateRecordByColumn(Object setValue1, Object setValue2, Object setValue3, 
			Object setValue4, Object setValue5, Object setValue6, Object setValue7, Object setValue8, 
			Object setValue9, Object setValue10, Object setValue11, Object setValue12, 
			Object setValue13, Object setValue14, Object setValue15, Object setValue16, 
			Object setValue17, Object setValue18, Object setValue19, Object setValue20, 
			Object setValue21, Object setValue22, Object setValue23, Object setValue24, 
			Object setValue25, Object setValue26, Object setValue27, 
			int whereColumnIndex, Object whereColumnValue)
	{
		// Twenty-seven set values, then the where value at index 27.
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
		parameterList.add(new DBParameter(setValue14));
		parameterList.add(new DBParameter(setValue15));
		parameterList.add(new DBParameter(setValue16));
		parameterList.add(new DBParameter(setValue17));
		parameterList.add(new DBParameter(setValue18));
		parameterList.add(new DBParameter(setValue19));
		parameterList.add(new DBParameter(setValue20));
		parameterList.add(new DBParameter(setValue21));
		parameterList.add(new DBParameter(setValue22));
		parameterList.add(new DBParameter(setValue23));
		parameterList.add(new DBParameter(setValue24));
		parameterList.add(new DBParameter(setValue25));
		parameterList.add(new DBParameter(setValue26));
		parameterList.add(new DBParameter(setValue27));
		parameterList.add(new DBParameter(whereColumnValue));
		return updateRecordByColumn(whereColumnIndex, parameterList);
	}

	/**
	 * update record by the column index and value, only for several parameters
	 * 
	 * @param setValue27 - updated value of column 27
	 * @param setValue28 - updated value of column 28
	 * @param whereColumnIndex - the index of the where column (0 represents the primary key)
	 * @param whereColumnValue - the value of the where column
	 * 
	 * @return - one updating result
	 */
	protected DAOResult updateRecordByColumn(Object setValue1, Object setValue2, Object setValue3, 
			Object setValue4, Object setValue5, Object setValue6, Object setValue7, Object setValue8, 
			Object setValue9, Object setValue10, Object setValue11, Object setValue12, 
			Object setValue13, Object setValue14, Object setValue15, Object setValue16, 
			Object setValue17, Object setValue18, Object setValue19, Object setValue20, 
			Object setValue21, Object setValue22, Object setValue23, Object setValue24, 
			Object setValue25, Object setValue26, Object setValue27, Object setValue28, 
			int whereColumnIndex, Object whereColumnValue)
	{
		// Twenty-eight set values. Example: whereColumnIndex 0 types the where value like
		// setValue1, from columnTypeList[0].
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
		parameterList.add(new DBParameter(setValue14));
		parameterList.add(new DBParameter(setValue15));
		parameterList.add(new DBParameter(setValue16));
		parameterList.add(new DBParameter(setValue17));
		parameterList.add(new DBParameter(setValue18));
		parameterList.add(new DBParameter(setValue19));
		parameterList.add(new DBParameter(setValue20));
		parameterList.add(new DBParameter(setValue21));
		parameterList.add(new DBParameter(setValue22));
		parameterList.add(new DBParameter(setValue23));
		parameterList.add(new DBParameter(setValue24));
		parameterList.add(new DBParameter(setValue25));
		parameterList.add(new DBParameter(setValue26));
		parameterList.add(new DBParameter(setValue27));
		parameterList.add(new DBParameter(setValue28));
		parameterList.add(new DBParameter(whereColumnValue));
		return updateRecordByColumn(whereColumnIndex, parameterList);
	}

	/**
	 * update record by the column index and value, only for several parameters
	 * 
	 * @param setValue28 - updated value of column 28
	 * @param setValue29 - updated value of column 29
	 * @param whereColumnIndex - the index of the where column (0 represents the primary key)
	 * @param whereColumnValue - the value of the where column
	 * 
	 * @return - one updating result
	 */
	protected DAOResult updateRecordByColumn(Object setValue1, Object setValue2, Object setValue3, 
			Object setValue4, Object setValue5, Object setValue6, Object setValue7, Object setValue8, 
			Object setValue9, Object setValue10, Object setValue11, Object setValue12, 
			Object setValue13, Object setValue14, Object setValue15, Object setValue16, 
			Object setValue17, Object setValue18, Object setValue19, Object setValue20, 
			Object setValue21, Object setValue22, Object setValue23, Object setValue24, 
			Object setValue25, Object setValue26, Object setValue27, Object setValue28, 
			Object setValue29, 
			int whereColumnIndex, Object whereColumnValue)
	{
		// Twenty-nine set values, wrapped in order, then the where value last.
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
		parameterList.add(new DBParameter(setValue14));
		parameterList.add(new DBParameter(setValue15));
		parameterList.add(new DBParameter(setValue16));
		parameterList.add(new DBParameter(setValue17));
		parameterList.add(new DBParameter(setValue18));
		parameterList.add(new DBParameter(setValue19));
		parameterList.add(new DBParameter(setValue20));
		parameterList.add(new DBParameter(setValue21));
		parameterList.add(new DBParameter(setValue22));
		parameterList.add(new DBParameter(setValue23));
		parameterList.add(new DBParameter(setValue24));
		parameterList.add(new DBParameter(setValue25));
		parameterList.add(new DBParameter(setValue26));
		parameterList.add(new DBParameter(setValue27));
		parameterList.add(new DBParameter(setValue28));
		parameterList.add(new DBParameter(setValue29));
		parameterList.add(new DBParameter(whereColumnValue));
		return updateRecordByColumn(whereColumnIndex, parameterList);
	}

	/**
	 * update record by the column index and value, only for several parameters
	 * 
	 * @param setValue29 - updated value of column 29
	 * @param setValue30 - updated value of column 30
	 * @param whereColumnIndex - the index of the where column (0 represents the primary key)
	 * @param whereColumnValue - the value of the where column
	 * 
	 * @return - one updating result
	 */
	protected DAOResult updateRecordByColumn(Object setValue1, Object setValue2, Object setValue3, 
			Object setValue4, Object setValue5, Object setValue6, Object setValue7, Object setValue8, 
			Object setValue9, Object setValue10, Object setValue11, Object setValue12, 
			Object setValue13, Object setValue14, Object setValue15, Object setValue16, 
			Object setValue17, Object setValue18, Object setValue19, Object setValue20, 
			Object setValue21, Object setValue22, Object setValue23, Object setValue24, 
			Object setValue25, Object setValue26, Object setValue27, Object setValue28, 
			Object setValue29, Object setValue30, 
			int whereColumnIndex, Object whereColumnValue)
	{
		// Thirty set values at indexes 0 to 29. The where value follows at index 30.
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
		parameterList.add(new DBParameter(setValue14));
		parameterList.add(new DBParameter(setValue15));
		parameterList.add(new DBParameter(setValue16));
		parameterList.add(new DBParameter(setValue17));
		parameterList.add(new DBParameter(setValue18));
		parameterList.add(new DBParameter(setValue19));
		parameterList.add(new DBParameter(setValue20));
		parameterList.add(new DBParameter(setValue21));
		parameterList.add(new DBParameter(setValue22));
		parameterList.add(new DBParameter(setValue23));
		parameterList.add(new DBParameter(setValue24));
		parameterList.add(new DBParameter(setValue25));
		parameterList.add(new DBParameter(setValue26));
		parameterList.add(new DBParameter(setValue27));
		parameterList.add(new DBParameter(setValue28));
		parameterList.add(new DBParameter(setValue29));
		parameterList.add(new DBParameter(setValue30));
		parameterList.add(new DBParameter(whereColumnValue));
		return updateRecordByColumn(whereColumnIndex, parameterList);
	}

	/**
	 * update record by the column index and value, only for several parameters
	 * 
	 * @param setValue30 - updated value of column 30
	 * @param setValue31 - updated value of column 31
	 * @param whereColumnIndex - the index of the where column (0 represents the primary key)
	 * @param whereColumnValue - the value of the where column
	 * 
	 * @return - one updating result
	 */
	protected DAOResult updateRecordByColumn(Object setValue1, Object setValue2, Object setValue3, 
			Object setValue4, Object setValue5, Object setValue6, Object setValue7, Object setValue8, 
			Object setValue9, Object setValue10, Object setValue11, Object setValue12, 
			Object setValue13, Object setValue14, Object setValue15, Object setValue16, 
			Object setValue17, Object setValue18, Object setValue19, Object setValue20, 
			Object setValue21, Object setValue22, Object setValue23, Object setValue24, 
			Object setValue25, Object setValue26, Object setValue27, Object setValue28, 
			Object setValue29, Object setValue30, Object setValue31, 
			int whereColumnIndex, Object whereColumnValue)
	{
		// Thirty-one set values, then the where value. columnTypeList needs thirty-one entries if
		// every set value is untyped.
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
		parameterList.add(new DBParameter(setValue14));
		parameterList.add(new DBParameter(setValue15));
		parameterList.add(new DBParameter(setValue16));
		parameterList.add(new DBParameter(setValue17));
		parameterList.add(new DBParameter(setValue18));
		parameterList.add(new DBParameter(setValue19));
		parameterList.add(new DBParameter(setValue20));
		parameterList.add(new DBParameter(setValue21));
		parameterList.add(new DBParameter(setValue22));
		parameterList.add(new DBParameter(setValue23));
		parameterList.add(new DBParameter(setValue24));
		parameterList.add(new DBParameter(setValue25));
		parameterList.add(new DBParameter(setValue26));
		parameterList.add(new DBParameter(setValue27));
		parameterList.add(new DBParameter(setValue28));
		parameterList.add(new DBParameter(setValue29));
		parameterList.add(new DBParameter(setValue30));
		parameterList.add(new DBParameter(setValue31));
		parameterList.add(new DBParameter(whereColumnValue));
		return updateRecordByColumn(whereColumnIndex, parameterList);
	}

	/**
	 * update record by the column index and value, only for several parameters
	 * 
	 * @param setValue34 - updated value of column 34
	 * @param setValue35 - updated value of column 35
	 * @param setValue36 - updated value of column 36
	 * @param setValue37 - updated value of column 37
	 * @param whereColumnIndex - the index of the where column (0 represents the primary key)
	 * @param whereColumnValue - the value of the where column
	 * 
	 * @return - one updating result
	 */
	protected DAOResult updateRecordByColumn(Object setValue1, Object setValue2, Object setValue3, 
			Object setValue4, Object setValue5, Object setValue6, Object setValue7, Object setValue8, 
			Object setValue9, Object setValue10, Object setValue11, Object setValue12, 
			Object setValue13, Object setValue14, Object setValue15, Object setValue16, 
			Object setValue17, Object setValue18, Object setValue19, Object setValue20, 
			Object setValue21, Object setValue22, Object setValue23, Object setValue24, 
			Object setValue25, Object setValue26, Object setValue27, Object setValue28, 
			Object setValue29, Object setValue30, Object setValue31, Object setValue32, 
			Object setValue33, Object setValue34, Object setValue35, Object setValue36, 
			Object setValue37, 
			int whereColumnIndex, Object whereColumnValue)
	{
		// Thirty-seven set values. setValue37 is list index 36 and type index 36, and the where
		// value follows at index 37.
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
		parameterList.add(new DBParameter(setValue14));
		parameterList.add(new DBParameter(setValue15));
		parameterList.add(new DBParameter(setValue16));
		parameterList.add(new DBParameter(setValue17));
		parameterList.add(new DBParameter(setValue18));
		parameterList.add(new DBParameter(setValue19));
		parameterList.add(new DBParameter(setValue20));
		parameterList.add(new DBParameter(setValue21));
		parameterList.add(new DBParameter(setValue22));
		parameterList.add(new DBParameter(setValue23));
		parameterList.add(new DBParameter(setValue24));
		parameterList.add(new DBParameter(setValue25));
		parameterList.add(new DBParameter(setValue26));
		parameterList.add(new DBParameter(setValue27));
		parameterList.add(new DBParameter(setValue28));
		parameterList.add(new DBParameter(setValue29));
		parameterList.add(new DBParameter(setValue30));
		parameterList.add(new DBParameter(setValue31));
		parameterList.add(new DBParameter(setValue32));
		parameterList.add(new DBParameter(setValue33));
		parameterList.add(new DBParameter(setValue34));
		parameterList.add(new DBParameter(setValue35));
		parameterList.add(new DBParameter(setValue36));
		parameterList.add(new DBParameter(setValue37));
		parameterList.add(new DBParameter(whereColumnValue));
		return updateRecordByColumn(whereColumnIndex, parameterList);
	}

	/**
	 * update record by the column index and value, only for several parameters
	 * 
	 * @param setValue43 - updated value of column 43
	 * @param whereColumnIndex - the index of the where column (0 represents the primary key)
	 * @param whereColumnValue - the value of the where column
	 * 
	 * @return - one updating result
	 */
	protected DAOResult updateRecordByColumn(Object setValue1, Object setValue2, Object setValue3, 
			Object setValue4, Object setValue5, Object setValue6, Object setValue7, Object setValue8, 
			Object setValue9, Object setValue10, Object setValue11, Object setValue12, 
			Object setValue13, Object setValue14, Object setValue15, Object setValue16, 
			Object setValue17, Object setValue18, Object setValue19, Object setValue20, 
			Object setValue21, Object setValue22, Object setValue23, Object setValue24, 
			Object setValue25, Object setValue26, Object setValue27, Object setValue28, 
			Object setValue29, Object setValue30, Object setValue31, Object setValue32, 
			Object setValue33, Object setValue34, Object setValue35, Object setValue36, 
			Object setValue37, Object setValue38, Object setValue39, Object setValue40, 
			Object setValue41, Object setValue42, Object setValue43, 
			int whereColumnIndex, Object whereColumnValue)
	{
		// Forty-three set values, the widest update overload here, then the where value at index
		// 43. Untyped set values need columnTypeList entries 0 to 42.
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
		parameterList.add(new DBParameter(setValue14));
		parameterList.add(new DBParameter(setValue15));
		parameterList.add(new DBParameter(setValue16));
		parameterList.add(new DBParameter(setValue17));
		parameterList.add(new DBParameter(setValue18));
		parameterList.add(new DBParameter(setValue19));
		parameterList.add(new DBParameter(setValue20));
		parameterList.add(new DBParameter(setValue21));
		parameterList.add(new DBParameter(setValue22));
		parameterList.add(new DBParameter(setValue23));
		parameterList.add(new DBParameter(setValue24));
		parameterList.add(new DBParameter(setValue25));
		parameterList.add(new DBParameter(setValue26));
		parameterList.add(new DBParameter(setValue27));
		parameterList.add(new DBParameter(setValue28));
		parameterList.add(new DBParameter(setValue29));
		parameterList.add(new DBParameter(setValue30));
		parameterList.add(new DBParameter(setValue31));
		parameterList.add(new DBParameter(setValue32));
		parameterList.add(new DBParameter(setValue33));
		parameterList.add(new DBParameter(setValue34));
		parameterList.add(new DBParameter(setValue35));
		parameterList.add(new DBParameter(setValue36));
		parameterList.add(new DBParameter(setValue37));
		parameterList.add(new DBParameter(setValue38));
		parameterList.add(new DBParameter(setValue39));
		parameterList.add(new DBParameter(setValue40));
		parameterList.add(new DBParameter(setValue41));
		parameterList.add(new DBParameter(setValue42));
		parameterList.add(new DBParameter(setValue43));
		parameterList.add(new DBParameter(whereColumnValue));
		// Returns the list overload's result; its single db.update runs the assembled UPDATE ...
		// WHERE statement.
		return updateRecordByColumn(whereColumnIndex, parameterList);
	}

	/**
	 * update record by the primary key
	 *
	 * @param setValue1 - updated value of column 1
	 * @param setValue2 - updated value of column 2
	 * @param setValue3 - updated value of column 3
	 * @param pkColumnValue - the value of primary key column
	 *
	 * @return - one updating result
	 */
	protected DAOResult updateRecordByPK(Object setValue1, Object setValue2, Object setValue3,
										 Object pkColumnValue)
	{
		// Passes the literal int 0 into the whereColumnIndex slot, so the key is taken to be
		// columnNameList[0]. The key value is bound last and, if untyped, is typed from
		// columnTypeList[0].
		return updateRecordByColumn(setValue1, setValue2, setValue3, 0, pkColumnValue);
	}

	/**
	 * update record by the primary key
	 *
	 * @param setValue1 - updated value of column 1
	 * @param setValue2 - updated value of column 2
	 * @param setValue3 - updated value of column 3
	 * @param setValue4 - updated value of column 4
	 * @param pkColumnValue - the value of primary key column
	 *
	 * @return - one updating result
	 */
	protected DAOResult updateRecordByPK(Object setValue1, Object setValue2, Object setValue3, Object setValue4,
										 Object pkColumnValue)
	{
		// Four set values, keyed on column 0. This resolves to the four-set-value
		// updateRecordByColumn overload because 0 lands in its int parameter.
		return updateRecordByColumn(setValue1, setValue2, setValue3, setValue4, 0, pkColumnValue);
	}

	/**
	 * update record by the primary key
	 *
	 * @param setValue1 - updated value of column 1
	 * @param setValue2 - updated value of column 2
	 * @param setValue3 - updated value of column 3
	 * @param setValue4 - updated value of column 4
	 * @param setValue5 - updated value of column 5
	 * @param pkColumnValue - the value of primary key column
	 *
	 * @return - one updating result
	 */
	protected DAOResult updateRecordByPK(Object setValue1, Object setValue2, Object setValue3, Object setValue4,
										 Object setValue5, Object pkColumnValue)
	{
		// Five set values. The key value becomes the sixth parameter and the last placeholder.
		return updateRecordByColumn(setValue1, setValue2, setValue3, setValue4, setValue5, 0, pkColumnValue);
	}

	/**
	 * update record by the primary key
	 *
	 * @param setValue1 - updated value of column 1
	 * @param setValue2 - updated value of column 2
	 * @param setValue3 - updated value of column 3
	 * @param setValue4 - updated value of column 4
	 * @param setValue5 - updated value of column 5
	 * @param setValue6 - updated value of column 6
	 * @param pkColumnValue - the value of primary key column
	 *
	 * @return - one updating result
	 */
	protected DAOResult updateRecordByPK(Object setValue1, Object setValue2, Object setValue3, Object setValue4,
										 Object setValue5, Object setValue6, Object pkColumnValue)
	{
		// Six set values, then the key. Example: if everything is untyped, the types are
		// columnTypeList[0] to [5], then columnTypeList[0] again for the key.
		return updateRecordByColumn(setValue1, setValue2, setValue3, setValue4, setValue5, setValue6, 0, pkColumnValue);
	}

	/**
	 * update record by the primary key
	 *
	 * @param setValue1 - updated value of column 1
	 * @param setValue2 - updated value of column 2
	 * @param setValue3 - updated value of column 3
	 * @param setValue4 - updated value of column 4
	 * @param setValue5 - updated value of column 5
	 * @param setValue6 - updated value of column 6
	 * @param setValue7 - updated value of column 7
	 * @param pkColumnValue - the value of primary key column
	 *
	 * @return - one updating result
	 */
	protected DAOResult updateRecordByPK(Object setValue1, Object setValue2, Object setValue3, Object setValue4,
										 Object setValue5, Object setValue6, Object setValue7, Object pkColumnValue)
	{
		// Seven set values with the key bound last; the key column is fixed at index 0.
		return updateRecordByColumn(setValue1, setValue2, setValue3, setValue4, setValue5, setValue6, setValue7, 0, pkColumnValue);
	}

	/**
	 * update record by the primary key
	 *
	 * @param setValue1 - updated value of column 1
	 * @param setValue2 - updated value of column 2
	 * @param setValue3 - updated value of column 3
	 * @param setValue4 - updated value of column 4
	 * @param setValue5 - updated value of column 5
	 * @param setValue6 - updated value of column 6
	 * @param setValue7 - updated value of column 7
	 * @param setValue8 - updated value of column 8
	 * @param pkColumnValue - the value of primary key column
	 *
	 * @return - one updating result
	 */
	protected DAOResult updateRecordByPK(Object setValue1, Object setValue2, Object setValue3, Object setValue4,
										 Object setValue5, Object setValue6, Object setValue7, Object setValue8,
										 Object pkColumnValue)
	{
		// Eight set values. A table whose key is not at index 0 needs updateRecordByColumn with
		// the real index instead.
		return updateRecordByColumn(setValue1, setValue2, setValue3, setValue4, setValue5, setValue6, setValue7, setValue8, 0, pkColumnValue);
	}

	/**
	 * update record by the primary key
	 *
	 * @param setValue1 - updated value of column 1
	 * @param setValue2 - updated value of column 2
	 * @param setValue3 - updated value of column 3
	 * @param setValue4 - updated value of column 4
	 * @param setValue5 - updated value of column 5
	 * @param setValue6 - updated value of column 6
	 * @param setValue7 - updated value of column 7
	 * @param setValue8 - updated value of column 8
	 * @param setValue9 - updated value of column 9
	 * @param pkColumnValue - the value of primary key column
	 *
	 * @return - one updating result
	 */
	protected DAOResult updateRecordByPK(Object setValue1, Object setValue2, Object setValue3, Object setValue4,
										 Object setValue5, Object setValue6, Object setValue7, Object setValue8,
										 Object setValue9, Object pkColumnValue)
	{
		// Nine set values, then the key value as the tenth parameter, matching the appended WHERE
		// <columnNameList[0]>=?.
		return updateRecordByColumn(setValue1, setValue2, setValue3, setValue4, setValue5, setValue6, setValue7, setValue8, setValue9, 0, pkColumnValue);
	}

	/**
	 * update record by the primary key
	 *
	 * @param setValue1 - updated value of column 1
	 * @param setValue2 - updated value of column 2
	 * @param setValue3 - updated value of column 3
	 * @param setValue4 - updated value of column 4
	 * @param setValue5 - updated value of column 5
	 * @param setValue6 - updated value of column 6
	 * @param setValue7 - updated value of column 7
	 * @param setValue8 - updated value of column 8
	 * @param setValue9 - updated value of column 9
	 * @param setValue10 - updated value of column 10
	 * @param pkColumnValue - the value of primary key column
	 *
	 * @return - one updating result
	 */
	protected DAOResult updateRecordByPK(Object setValue1, Object setValue2, Object setValue3, Object setValue4,
										 Object setValue5, Object setValue6, Object setValue7, Object setValue8,
										 Object setValue9, Object setValue10, Object pkColumnValue)
	{
		// Ten set values, keyed on column 0. Nothing here checks the set values against the key,
		// so the key value is both bound in WHERE and typed from columnTypeList[0].
		return updateRecordByColumn(setValue1, setValue2, setValue3, setValue4, setValue5, setValue6, setValue7, setValue8, setValue9, setValue10, 0, pkColumnValue);
	}
}
