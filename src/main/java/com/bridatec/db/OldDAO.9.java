package com.bridatec.db;

import java.util.ArrayList;
import java.util.Date;

/**
 * 站点的数据库访问对象(Data Access Object)类。
 */
public class OldDAO {

   /**
    * All methods call through this object and dereference it without a null check, so it must be
    * assigned before any update runs.
    */
   protected IDB db;
     
   /**
    * 修改所有字段（除了主键），并使用指定的字段值作为查询条件。
    */
   public DAOResult updateRecordByColumn(String setColumnValue1,String setColumnValue2,String setColumnValue3,String setColumnValue4,float setColumnValue5,String setColumnValue6,String setColumnValue7,Date setColumnValue8,int setColumnValue9,String setColumnValue10,String setColumnValue11,Date setColumnValue12,String whereColumnName,String whereColumnValue) {
      StringBuffer sqlSB = new StringBuffer();
      // Every overload starts from this same SET statement. The set values passed must match its
      // placeholders one to one in count, order and column type, so the overload to call is the
      // one whose argument list mirrors that statement.
      sqlSB.append(getUpdateRecordSQL());
      sqlSB.append(" WHERE ");
      // The column name is copied into the SQL text, not bound, so it must be an exact column name
      // of the table. An empty name leaves "WHERE =?", which is not valid SQL, and StringBuffer
      // appends a null name as the four letters null.
      sqlSB.append(whereColumnName);
      // This is the last placeholder in the statement, so whereColumnValue has to be the last
      // parameter added, after all set values.
      sqlSB.append("=?");      
      ArrayList<DBParameter> parameterList = new ArrayList<DBParameter>();
      // Parameters bind by position: the first ? in the SET list receives setColumnValue1, the
      // second receives setColumnValue2, and so on. Reordering these adds, or swapping two values
      // of the same type, writes to the wrong columns without any error.
      parameterList.add(new DBParameter(setColumnValue1));
      parameterList.add(new DBParameter(setColumnValue2));
      parameterList.add(new DBParameter(setColumnValue3));
      parameterList.add(new DBParameter(setColumnValue4));
      // This resolves to the float form of DBParameter. An int argument still compiles here by
      // widening, but ints above 2^24 lose precision, e.g. 16777217 becomes 16777216.
      parameterList.add(new DBParameter(setColumnValue5));
      parameterList.add(new DBParameter(setColumnValue6));
      parameterList.add(new DBParameter(setColumnValue7));
      parameterList.add(new DBParameter(setColumnValue8));
      parameterList.add(new DBParameter(setColumnValue9));
      parameterList.add(new DBParameter(setColumnValue10));
      parameterList.add(new DBParameter(setColumnValue11));
      parameterList.add(new DBParameter(setColumnValue12));
      // Worked count: 12 set values plus this key make 13 parameters, so getUpdateRecordSQL() must
      // hold exactly 12 placeholders before the WHERE ?.
      parameterList.add(new DBParameter(whereColumnValue));
      
      // Every row whose column equals the value is changed, not only one, so a non-unique column
      // can update several rows. A null whereColumnValue is compared with = NULL, which in SQL is
      // never true and matches no row.
      DBResult dbResult = db.update(sqlSB.toString(), parameterList);
      // The outcome reaches the caller only through this wrapper; nothing in this method inspects
      // it.
      return new DAOResult(dbResult);
   } 

   
   /**
    * 修改所有字段（除了主键），并使用指定的字段值作为查询条件。
    */
   public DAOResult updateRecordByColumn(String setColumnValue1,String setColumnValue2,String setColumnValue3,String setColumnValue4,float setColumnValue5,String setColumnValue6,String setColumnValue7,Date setColumnValue8,String whereColumnName,String whereColumnValue) {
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
      // 8 set values plus the key make 9 parameters, so this overload fits only a SET list with 8
      // placeholders.
      parameterList.add(new DBParameter(whereColumnValue));
      
      DBResult dbResult = db.update(sqlSB.toString(), parameterList);
      return new DAOResult(dbResult);
   } 

   
   /**
    * 修改所有字段（除了主键），并使用指定的字段值作为查询条件。
    */
   public DAOResult updateRecordByColumn(String setColumnValue1,String setColumnValue2,String setColumnValue3,String setColumnValue4,int setColumnValue5,Date setColumnValue6,String setColumnValue7,String setColumnValue8,Date setColumnValue9,String whereColumnName,String whereColumnValue) {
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
      // 9 set values plus the key make 10 parameters. Positions 5 and 6 are int and Date, which
      // tells this apart from the other 9-value overload, where they are String.
      parameterList.add(new DBParameter(whereColumnValue));
      
      DBResult dbResult = db.update(sqlSB.toString(), parameterList);
      return new DAOResult(dbResult);
   } 

   
   /**
    * 修改所有字段（除了主键），并使用指定的字段值作为查询条件。
    */
   public DAOResult updateRecordByColumn(String setColumnValue1,String setColumnValue2,String setColumnValue3,String setColumnValue4,int setColumnValue5,float setColumnValue6,float setColumnValue7,String setColumnValue8,int setColumnValue9,String setColumnValue10,String setColumnValue11,Date setColumnValue12,String whereColumnName,String whereColumnValue) {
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
      // This has the same arity as the first overload, so calls are told apart only by type. Here
      // position 5 is int and position 6 is float. In the first overload, position 5 is float and
      // position 6 is String.
      parameterList.add(new DBParameter(setColumnValue6));
      parameterList.add(new DBParameter(setColumnValue7));
      parameterList.add(new DBParameter(setColumnValue8));
      parameterList.add(new DBParameter(setColumnValue9));
      parameterList.add(new DBParameter(setColumnValue10));
      parameterList.add(new DBParameter(setColumnValue11));
      parameterList.add(new DBParameter(setColumnValue12));
      // 12 set values plus the key make 13 parameters.
      parameterList.add(new DBParameter(whereColumnValue));
      
      DBResult dbResult = db.update(sqlSB.toString(), parameterList);
      return new DAOResult(dbResult);
   } 

   
   /**
    * 修改所有字段（除了主键），并使用指定的字段值作为查询条件。
    */
   public DAOResult updateRecordByColumn(String setColumnValue1,String setColumnValue2,String setColumnValue3,String setColumnValue4,int setColumnValue5,String setColumnValue6,Date setColumnValue7,String whereColumnName,String whereColumnValue) {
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
      // 7 set values plus the key make 8 parameters, for a SET list of 7 placeholders.
      parameterList.add(new DBParameter(whereColumnValue));
      
      DBResult dbResult = db.update(sqlSB.toString(), parameterList);
      return new DAOResult(dbResult);
   } 

   
   /**
    * 修改所有字段（除了主键），并使用指定的字段值作为查询条件。
    */
   public DAOResult updateRecordByColumn(String setColumnValue1,String setColumnValue2,String setColumnValue3,String setColumnValue4,String setColumnValue5,Date setColumnValue6,String whereColumnName,String whereColumnValue) {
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
      // 6 set values plus the key make 7 parameters. This is the shortest list here, for a SET
      // list of 6 placeholders.
      parameterList.add(new DBParameter(whereColumnValue));
      
      DBResult dbResult = db.update(sqlSB.toString(), parameterList);
      return new DAOResult(dbResult);
   } 

   
   /**
    * 修改所有字段（除了主键），并使用指定的字段值作为查询条件。
    */
   public DAOResult updateRecordByColumn(String setColumnValue1,String setColumnValue2,String setColumnValue3,String setColumnValue4,String setColumnValue5,float setColumnValue6,float setColumnValue7,int setColumnValue8,String setColumnValue9,String setColumnValue10,Date setColumnValue11,String setColumnValue12,Date setColumnValue13,String whereColumnName,String whereColumnValue) {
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
      // 13 set values plus the key make 14 parameters. Two other overloads also take 13 set
      // values; they differ from this one only in where the float, int and Date positions fall.
      parameterList.add(new DBParameter(whereColumnValue));
      
      DBResult dbResult = db.update(sqlSB.toString(), parameterList);
      return new DAOResult(dbResult);
   } 

   
   /**
    * 修改所有字段（除了主键），并使用指定的字段值作为查询条件。
    */
   public DAOResult updateRecordByColumn(String setColumnValue1,String setColumnValue2,String setColumnValue3,String setColumnValue4,String setColumnValue5,int setColumnValue6,int setColumnValue7,String setColumnValue8,String setColumnValue9,Date setColumnValue10,String setColumnValue11,Date setColumnValue12,String setColumnValue13,Date setColumnValue14,String whereColumnName,String whereColumnValue) {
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
      // 14 set values plus the key make 15 parameters.
      parameterList.add(new DBParameter(whereColumnValue));
      
      DBResult dbResult = db.update(sqlSB.toString(), parameterList);
      return new DAOResult(dbResult);
   } 

   
   /**
    * 修改所有字段（除了主键），并使用指定的字段值作为查询条件。
    */
   public DAOResult updateRecordByColumn(String setColumnValue1,String setColumnValue2,String setColumnValue3,String setColumnValue4,String setColumnValue5,int setColumnValue6,String setColumnValue7,String setColumnValue8,Date setColumnValue9,String setColumnValue10,Date setColumnValue11,String setColumnValue12,Date setColumnValue13,String whereColumnName,String whereColumnValue) {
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
      // 13 set values plus the key make 14 parameters. The single int sits at position 6, while
      // the other two 13-value overloads carry int at positions 8 and 10.
      parameterList.add(new DBParameter(whereColumnValue));
      
      DBResult dbResult = db.update(sqlSB.toString(), parameterList);
      return new DAOResult(dbResult);
   } 

   
   /**
    * 修改所有字段（除了主键），并使用指定的字段值作为查询条件。
    */
   public DAOResult updateRecordByColumn(String setColumnValue1,String setColumnValue2,String setColumnValue3,String setColumnValue4,String setColumnValue5,String setColumnValue6,int setColumnValue7,int setColumnValue8,String setColumnValue9,String setColumnValue10,Date setColumnValue11,String setColumnValue12,Date setColumnValue13,String setColumnValue14,Date setColumnValue15,String whereColumnName,String whereColumnValue) {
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
      // 15 set values plus the key make 16 parameters. This is the longest list here, for a SET
      // list of 15 placeholders.
      parameterList.add(new DBParameter(whereColumnValue));
      
      DBResult dbResult = db.update(sqlSB.toString(), parameterList);
      return new DAOResult(dbResult);
   } 

   
   /**
    * 修改所有字段（除了主键），并使用指定的字段值作为查询条件。
    */
   public DAOResult updateRecordByColumn(String setColumnValue1,String setColumnValue2,String setColumnValue3,String setColumnValue4,String setColumnValue5,String setColumnValue6,String setColumnValue7,String setColumnValue8,Date setColumnValue9,String whereColumnName,String whereColumnValue) {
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
      // 9 set values plus the key make 10 parameters. All but the last are String, so the SET list
      // must have eight text columns before one Date column.
      parameterList.add(new DBParameter(whereColumnValue));
      
      DBResult dbResult = db.update(sqlSB.toString(), parameterList);
      return new DAOResult(dbResult);
   } 

   
   /**
    * 修改所有字段（除了主键），并使用指定的字段值作为查询条件。
    */
   public DAOResult updateRecordByColumn(String setColumnValue1,String setColumnValue2,String setColumnValue3,String setColumnValue4,String setColumnValue5,String setColumnValue6,String setColumnValue7,String setColumnValue8,String setColumnValue9,int setColumnValue10,String setColumnValue11,String setColumnValue12,Date setColumnValue13,String whereColumnName,String whereColumnValue) {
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
      // 13 set values plus the key make 14 parameters.
      parameterList.add(new DBParameter(whereColumnValue));
      
      DBResult dbResult = db.update(sqlSB.toString(), parameterList);
      return new DAOResult(dbResult);
   } 

   
   /**
    * 修改所有字段（除了主键），并使用指定的字段值作为查询条件。
    */
   public DAOResult updateRecordByColumn(String setColumnValue1,String setColumnValue2,String setColumnValue3,String setColumnValue4,String setColumnValue5,String setColumnValue6,String setColumnValue7,String setColumnValue8,String setColumnValue9,String setColumnValue10,Date setColumnValue11,String whereColumnName,String whereColumnValue) {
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
      // 11 set values plus the key make 12 parameters. Here the only non-String value is the Date
      // in last position.
      parameterList.add(new DBParameter(whereColumnValue));
      
      DBResult dbResult = db.update(sqlSB.toString(), parameterList);
      return new DAOResult(dbResult);
   } 

   
   /**
    * 修改所有字段（除了主键），并使用指定的字段值作为查询条件。
    */
   public DAOResult updateRecordByColumn(String setColumnValue1,String setColumnValue2,String setColumnValue3,String setColumnValue4,String setColumnValue5,String setColumnValue6,String setColumnValue7,String setColumnValue8,String setColumnValue9,String setColumnValue10,int setColumnValue11,String setColumnValue12,String setColumnValue13,Date setColumnValue14,String whereColumnName,String whereColumnValue) {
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
      // 14 set values plus the key make 15 parameters. The single int at position 11 separates
      // this from the other 14-value overload, which has int at positions 6 and 7.
      parameterList.add(new DBParameter(whereColumnValue));
      
      DBResult dbResult = db.update(sqlSB.toString(), parameterList);
      return new DAOResult(dbResult);
   } 

}
