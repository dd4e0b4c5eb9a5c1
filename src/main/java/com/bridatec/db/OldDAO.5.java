package com.bridatec.db;

import java.util.ArrayList;
import java.util.Date;

/**
 * Builds and runs SQL against one table, tableNameList[0], using columnNameList for whole-row
 * selects and updates and pkColumnNameList[0] as the key. Nothing in this class assigns these
 * arrays, so they must be filled before any SQL builder runs; db must be set through setDB or init
 * first. Column and table names go into the SQL text as given; only values are bound as
 * parameters.
 */
public class OldDAO {

  /**
   * The paging fields are only stored through setters here; of them, only rowCount is read back,
   * through getRowCount.
   */
  protected int pageSize;
  protected int pageCount;
  protected int pageNo;
  protected int rowCount;
  protected IDB db;

  protected String[] tableNameList;
  protected String[] columnNameList;
  protected String[] pkColumnNameList;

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
    // Values are bound in the same order as the column names above, all joined with AND.
    parameterList.add(new DBParameter(whereColumnValue1));
    parameterList.add(new DBParameter(whereColumnValue2));
    com.bridatec.db.DBResult dbResult = db.queryRecords(sqlSB.toString(),
        parameterList);

    return new DAOResult(dbResult);
  }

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
    // Three conditions, joined with AND and bound in name order.
    parameterList.add(new DBParameter(whereColumnValue1));
    parameterList.add(new DBParameter(whereColumnValue2));
    parameterList.add(new DBParameter(whereColumnValue3));
    com.bridatec.db.DBResult dbResult = db.queryRecords(sqlSB.toString(),
        parameterList);

    return new DAOResult(dbResult);
  }

  public int getRowCount() {
    return rowCount;
  }

  /**
   * No alias and no WHERE clause here; callers append their own conditions.
   */
  public String getSelectColumnSQL(String selectColumnName) {
    StringBuffer sqlSB = new StringBuffer();
    sqlSB.append("SELECT ");
    sqlSB.append(selectColumnName);
    sqlSB.append(" FROM ");
    sqlSB.append(tableNameList[0]);
    return sqlSB.toString();
  }

  public String getSelectSQL() {
    StringBuffer sqlSB = new StringBuffer();
    sqlSB.append("SELECT ");
  	// Every column is qualified with the alias "a" given to the table below; e.g. columns {id,
  	// name} on table t give "SELECT a.id,a.name FROM t a".
  	int count = columnNameList.length;
  	for (int i = 0; i < count; i++) {
      sqlSB.append("a.");
      sqlSB.append(columnNameList[i]);
      sqlSB.append(",");
    }
  	// Drop the comma after the last column; this needs at least one column in the list.
  	sqlSB.deleteCharAt(sqlSB.length() - 1);
    sqlSB.append(" FROM ");
    sqlSB.append(tableNameList[0]);
    sqlSB.append(" a");
    return sqlSB.toString();
  }

  /**
   * Returns a single value rather than rows; the table is queried without the "a" alias that
   * getSelectSQL uses.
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

  public String getUpdateRecordSQL() {
    StringBuffer sqlSB = new StringBuffer();
    sqlSB.append("UPDATE ");
    sqlSB.append(tableNameList[0]);
    sqlSB.append(" SET ");
  	// Builds only the SET part, one "=?" per column in columnNameList order, and callers append
  	// the WHERE clause; e.g. columns {x, y} on table t give "UPDATE t SET x=?,y=?".
  	int count = columnNameList.length;
  	for (int i = 0; i < count; i++) {
      sqlSB.append(columnNameList[i]);
      sqlSB.append("=?,");
    }
  	// Drop the comma after the last "=?".
  	sqlSB.deleteCharAt(sqlSB.length() - 1);
  	return sqlSB.toString();
  }

  private void init() {
    try {
      // The configured class name must name an IDB with an accessible no-argument constructor; on
      // failure the stack trace is printed and db keeps whatever value it had.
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

  public int rollbackTransaction() {
    return db.rollbackTransaction();
  }

  public void setDB(IDB db) {
    this.db = db;
  }

  public void setPageCount(int pageCount) {
    this.pageCount = pageCount;
  }

  public void setPageNo(int pageNo) {
    this.pageNo = pageNo;
  }

  public void setPageSize(int pageSize) {
    this.pageSize = pageSize;
  }

  public void setRowCount(int rowCount) {
    this.rowCount = rowCount;
  }

  public String toOrderSQL(ArrayList<DBOrder> orderList) {
    // No ordering yields an empty string, so callers can append the result unconditionally.
    if (orderList == null || orderList.size() < 1) {
      return "";
    }

    StringBuffer sqlSB = new StringBuffer();
    // The leading space lets this go straight after a WHERE clause or table alias.
    sqlSB.append(" ORDER BY ");

    int count = orderList.size();
    for (int i = 0; i < count; i++) {
      DBOrder order = orderList.get(i);
      sqlSB.append(order.getName());
      // order type 2 sorts descending, anything else ascending
      if (order.getType() == 2) {
        sqlSB.append(" DESC,");
      } else {
        sqlSB.append(" ASC,");
      }
    }
    // Drop the comma after the last key; e.g. name with type 1 then date with type 2 gives " ORDER
    // BY name ASC,date DESC".
    sqlSB.deleteCharAt(sqlSB.length() - 1);

    return sqlSB.toString();
  }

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

    // Any exception from the write becomes a result with code -1 and the exception's message, so
    // callers never see it thrown.
    try {
      DBResult dbResult = db.updateBlobValue(sqlSB.toString(),
          setColumnValue, whereColumnValue);
      result = new DAOResult(dbResult);
    } catch (Exception e) {
      result = new DAOResult(-1, e.getMessage());
    }

    return result;
  }

  public DAOResult updateBlobColumnByPK(String setColumnName,
                                        Object setColumnValue,
                                        String pkValue) {
    // Only the first key column is matched, so a key of several columns is narrowed to its first
    // column.
    return updateBlobColumnByColumn(setColumnName, setColumnValue,
                                    pkColumnNameList[0], pkValue);
  }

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

    // As in the blob variant, an exception becomes a result with code -1 and its message.
    try {
      DBResult dbResult = db.updateBlobValue(sqlSB.toString(),
          setColumnValue, whereColumnValue);
      result = new DAOResult(dbResult);
    } catch (Exception e) {
      result = new DAOResult(-1, e.getMessage());
    }

    return result;
  }

  public DAOResult updateClobColumnByPK(String setColumnName,
                                        String setColumnValue,
                                        String pkValue) {
    // Matches on pkColumnNameList[0] alone, as in the blob variant.
    return updateClobColumnByColumn(setColumnName, setColumnValue,
                                    pkColumnNameList[0], pkValue);
  }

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
    parameterList.add(new DBParameter(Integer.valueOf(setColumnValue)));
    parameterList.add(new DBParameter(whereColumnValue));
    DBResult dbResult = db.update(sqlSB.toString(), parameterList);

    return new DAOResult(dbResult);
  }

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

  public DAOResult updateColumnByColumnValues(String setColumnName,
                                          int setColumnValue,
                                          String whereColumnName,
                                          String[] whereColumnValueList) {

  	// A null list is refused with code -1 before any SQL is built.
  	if (whereColumnValueList == null) {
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

    // The SET value is bound first, then the IN values in array order; e.g. {"a", "b"} gives "...
    // IN (?,?)" with three parameters in all.
    ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
    parameterList.add(new DBParameter(Integer.valueOf(setColumnValue)));
    int count = whereColumnValueList.length;
    for (int i = 0; i < count; i++) {
      String value = whereColumnValueList[i];
      // one placeholder per value; the value itself goes in as a parameter
      sqlSB.append("?");
      sqlSB.append(",");
      parameterList.add(new DBParameter(value));
    }
    // Remove the comma after the last placeholder before closing the list.
    sqlSB.deleteCharAt(sqlSB.length() - 1);
    sqlSB.append(")");
    DBResult dbResult = db.update(sqlSB.toString(), parameterList);

    return new DAOResult(dbResult);
  }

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

    // This overload binds the key as an Integer; the next one binds it as a String.
    ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
    parameterList.add(new DBParameter(setColumnValue1));
    parameterList.add(new DBParameter(Integer.valueOf(setColumnValue2)));
    parameterList.add(new DBParameter(Integer.valueOf(whereColumnValue)));
    DBResult dbResult = db.update(sqlSB.toString(), parameterList);

    return new DAOResult(dbResult);
  }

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

    // Parameters follow SET order exactly, so the Integer for the third column and the Date for
    // the fourth must stay in positions three and four.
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
    // Matches on the first key column only, bound last after the two SET values.
    sqlSB.append(pkColumnNameList[0]);
    sqlSB.append("=?");

    ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
    parameterList.add(new DBParameter(setColumnValue1));
    parameterList.add(new DBParameter(Integer.valueOf(setColumnValue2)));
    parameterList.add(new DBParameter(pkValue));
    DBResult dbResult = db.update(sqlSB.toString(), parameterList);

    return new DAOResult(dbResult);
  }

  public DAOResult updateRecordByColumn(int setColumnValue1,
                                        int setColumnValue2,
                                        Date setColumnValue3,
                                        float setColumnValue4,
                                        Date setColumnValue5,
                                        Date setColumnValue6,
                                        String whereColumnName,
                                        int whereColumnValue) {

    StringBuffer sqlSB = new StringBuffer();
    // The SET list comes from getUpdateRecordSQL, so the values below must match columnNameList
    // one for one and in the same order, with the key bound last; this overload fits a list of six
    // columns.
    sqlSB.append(getUpdateRecordSQL());
    sqlSB.append(" WHERE ");
    sqlSB.append(whereColumnName);
    sqlSB.append("=?");

    ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
    parameterList.add(new DBParameter(Integer.valueOf(setColumnValue1)));
    parameterList.add(new DBParameter(Integer.valueOf(setColumnValue2)));
    parameterList.add(new DBParameter(setColumnValue3));
    parameterList.add(new DBParameter(Float.valueOf(setColumnValue4)));
    parameterList.add(new DBParameter(setColumnValue5));
    parameterList.add(new DBParameter(setColumnValue6));
    parameterList.add(new DBParameter(Integer.valueOf(whereColumnValue)));
    DBResult dbResult = db.update(sqlSB.toString(), parameterList);

    return new DAOResult(dbResult);
  }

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

    StringBuffer sqlSB = new StringBuffer();
    // Same positional rule as above; this overload fits a columnNameList of ten columns, and the
    // key is bound eleventh.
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
    // Same positional rule as above; this overload fits a columnNameList of eight columns, and the
    // key is bound ninth.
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
}
