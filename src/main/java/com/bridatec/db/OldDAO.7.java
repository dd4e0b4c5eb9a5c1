package com.bridatec.db;

/*
 * The updateRecordByColumn overloads build an UPDATE statement from a fixed prefix, a WHERE clause
 * on one column and a list of bound parameters, then run it through the db field.
 */
public class OldDAO {
	protected IDB db;
	
	public DAOResult updateRecordByColumn(String setColumnValue1, String setColumnValue2, int setColumnValue3, String setColumnValue4, String setColumnValue5, String setColumnValue6, int setColumnValue7, String whereColumnName, String whereColumnValue) {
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
		parameterList.add(new com.bridatec.db.DBParameter(whereColumnValue));
		
		DBResult dbResult = db.update(sqlSB.toString(), parameterList);
		return new DAOResult(dbResult);
	}
	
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
	
}
