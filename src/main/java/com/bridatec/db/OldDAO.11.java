package com.bridatec.db;

import java.util.Date;

/**
 * The updateRecordByPK overloads forward their arguments to updateRecordByColumn,
 * using the first primary key column as the condition column.
 */
public class OldDAO {
	/**
	 * Only index 0 of this array is read here. It is never assigned in this class, so until
	 * something else sets it every updateRecordByPK throws NullPointerException, and an empty
	 * array throws ArrayIndexOutOfBoundsException. Either one happens before updateRecordByColumn
	 * is reached.
	 */
	protected String[] pkColumnNameList;

	/**
	 * These overloads differ only in the count and types of the set values, so the compiler picks
	 * one from the static argument types. An int or long argument can widen to a float parameter,
	 * so a call may fit several overloads, and Java takes the most specific one. Adding, removing
	 * or retyping an overload can quietly send existing calls to a different one or make them
	 * ambiguous.
	 */
	public DAOResult updateRecordByPK(String setColumnValue1,String setColumnValue2,
	         String setColumnValue3,float setColumnValue4, 
	         float setColumnValue5,
	         String condColumnValue1){
		// Entries after index 0 are not passed on. With a composite key the condition therefore
		// names just the first key column, matched against the single value condColumnValue1.
		return updateRecordByColumn(setColumnValue1,setColumnValue2,setColumnValue3,setColumnValue4,setColumnValue5,
	        	 pkColumnNameList[0], condColumnValue1);
	}

	/**
	 * Both float parameters here also accept int or long arguments by widening. An int above 2^24
	 * loses precision on the way: 16777217 arrives as 16777216.0f.
	 */
	public DAOResult updateRecordByPK(String setColumnValue1,String setColumnValue2,
	         String setColumnValue3,float setColumnValue4, 
	         float setColumnValue5, String setColumnValue6,Date setColumnValue7,
	         int setColumnValue8, String setColumnValue9,
	         String setColumnValue10, Date setColumnValue11,String condColumnValue1){
		// Values are forwarded strictly by position. Swapping two arguments of the same type at
		// the call site still compiles and reaches updateRecordByColumn swapped.
		return updateRecordByColumn(setColumnValue1,setColumnValue2,setColumnValue3,setColumnValue4,setColumnValue5,setColumnValue6,setColumnValue7,setColumnValue8,setColumnValue9,
        	 setColumnValue10, setColumnValue11, pkColumnNameList[0], condColumnValue1);
	}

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
	 * This overload differs from the int, int overload only in the fourth value. Two int arguments
	 * there bind to that one, and a float fourth value is needed to land here.
	 */
	public DAOResult updateRecordByPK(String setColumnValue1,String setColumnValue2,
	         String setColumnValue3,float setColumnValue4, 
	         int setColumnValue5, String setColumnValue6,String setColumnValue7,
	         Date setColumnValue8, String condColumnValue1){
		return updateRecordByColumn(setColumnValue1,setColumnValue2,setColumnValue3,setColumnValue4,setColumnValue5,setColumnValue6,setColumnValue7,setColumnValue8,
        	 pkColumnNameList[0], condColumnValue1);
	}

	/**
	 * This overload has the same shape as the one whose fourth value is int. A call with an int
	 * literal in that position binds there, and only a float or long argument reaches this one.
	 */
	public DAOResult updateRecordByPK(String setColumnValue1,String setColumnValue2,
	         String setColumnValue3,float setColumnValue4, 
	         String setColumnValue5, String setColumnValue6,Date setColumnValue7,
	         String condColumnValue1){
		return updateRecordByColumn(setColumnValue1,setColumnValue2,setColumnValue3,setColumnValue4,setColumnValue5,setColumnValue6,setColumnValue7,
        	 pkColumnNameList[0], condColumnValue1);
	}

	/**
	 * The Date in the fifth position separates this overload from the int, int one of the same
	 * length. A null there can only match this one, since int cannot be null.
	 */
	public DAOResult updateRecordByPK(String setColumnValue1,String setColumnValue2,
	         String setColumnValue3,int setColumnValue4, 
	         Date setColumnValue5, String setColumnValue6,String setColumnValue7,
	         Date setColumnValue8, String condColumnValue1){
		return updateRecordByColumn(setColumnValue1,setColumnValue2,setColumnValue3,setColumnValue4,setColumnValue5,setColumnValue6,setColumnValue7,setColumnValue8,
        	 pkColumnNameList[0], condColumnValue1);
	}

	public DAOResult updateRecordByPK(String setColumnValue1,String setColumnValue2,
	         String setColumnValue3,int setColumnValue4, 
	         float setColumnValue5, float setColumnValue6,String setColumnValue7,
	         int setColumnValue8, String setColumnValue9,
	         Date setColumnValue10, String condColumnValue1){
		return updateRecordByColumn(setColumnValue1,setColumnValue2,setColumnValue3,setColumnValue4,setColumnValue5,setColumnValue6,setColumnValue7,setColumnValue8,setColumnValue9,
        	 setColumnValue10, pkColumnNameList[0], condColumnValue1);
	}

	public DAOResult updateRecordByPK(String setColumnValue1,String setColumnValue2,
	         String setColumnValue3,int setColumnValue4, 
	         float setColumnValue5, float setColumnValue6,String setColumnValue7,
	         int setColumnValue8, String setColumnValue9,
	         String setColumnValue10, Date setColumnValue11,String condColumnValue1){
		return updateRecordByColumn(setColumnValue1,setColumnValue2,setColumnValue3,setColumnValue4,setColumnValue5,setColumnValue6,setColumnValue7,setColumnValue8,setColumnValue9,
        	 setColumnValue10, setColumnValue11, pkColumnNameList[0], condColumnValue1);
	}

	/**
	 * An int in both the fourth and fifth positions resolves here, because this is more specific
	 * than the overload taking float, int.
	 */
	public DAOResult updateRecordByPK(String setColumnValue1,String setColumnValue2,
	         String setColumnValue3,int setColumnValue4, 
	         int setColumnValue5, String setColumnValue6,String setColumnValue7,
	         Date setColumnValue8, String condColumnValue1){
		return updateRecordByColumn(setColumnValue1,setColumnValue2,setColumnValue3,setColumnValue4,setColumnValue5,setColumnValue6,setColumnValue7,setColumnValue8,
        	 pkColumnNameList[0], condColumnValue1);
	}

	public DAOResult updateRecordByPK(String setColumnValue1,String setColumnValue2,
	         String setColumnValue3,int setColumnValue4, 
	         String setColumnValue5, Date setColumnValue6,
	         String condColumnValue1){
		// condColumnValue1 is typed String in every overload and is passed on unchanged, so a
		// numeric key value must be supplied as text.
		return updateRecordByColumn(setColumnValue1,setColumnValue2,setColumnValue3,setColumnValue4,setColumnValue5,setColumnValue6,
        	 pkColumnNameList[0], condColumnValue1);
	}

	/**
	 * This is the int counterpart of the float overload above. Passing 7 as the fourth value
	 * selects this one, while 7f selects the float one. A double such as 7.0 matches neither and
	 * does not compile.
	 */
	public DAOResult updateRecordByPK(String setColumnValue1,String setColumnValue2,
	         String setColumnValue3,int setColumnValue4, 
	         String setColumnValue5, String setColumnValue6,Date setColumnValue7,
	         String condColumnValue1){
		return updateRecordByColumn(setColumnValue1,setColumnValue2,setColumnValue3,setColumnValue4,setColumnValue5,setColumnValue6,setColumnValue7,
        	 pkColumnNameList[0], condColumnValue1);
	}

	public DAOResult updateRecordByPK(String setColumnValue1,String setColumnValue2,
	         String setColumnValue3,String setColumnValue4, 
	         Date setColumnValue5, 
	         String condColumnValue1){
		return updateRecordByColumn(setColumnValue1,setColumnValue2,setColumnValue3,setColumnValue4,setColumnValue5,
        	 pkColumnNameList[0], condColumnValue1);
	}

	public DAOResult updateRecordByPK(String setColumnValue1,String setColumnValue2,
	         String setColumnValue3,String setColumnValue4, 
	         float setColumnValue5, float setColumnValue6,Date setColumnValue7,
	         int setColumnValue8, int setColumnValue9,
	         String setColumnValue10, String setColumnValue11,
	         Date setColumnValue12, String condColumnValue1){
		return updateRecordByColumn(setColumnValue1,setColumnValue2,setColumnValue3,setColumnValue4,setColumnValue5,setColumnValue6,setColumnValue7,setColumnValue8,setColumnValue9,
        	 setColumnValue10, setColumnValue11, setColumnValue12, pkColumnNameList[0], condColumnValue1);
	}

	public DAOResult updateRecordByPK(String setColumnValue1,String setColumnValue2,
	         String setColumnValue3,String setColumnValue4, 
	         float setColumnValue5, float setColumnValue6,float setColumnValue7,
	         String setColumnValue8, String setColumnValue9,
	         Date setColumnValue10, String condColumnValue1){
		return updateRecordByColumn(setColumnValue1,setColumnValue2,setColumnValue3,setColumnValue4,setColumnValue5,setColumnValue6,setColumnValue7,setColumnValue8,setColumnValue9,
        	 setColumnValue10, pkColumnNameList[0], condColumnValue1);
	}

	public DAOResult updateRecordByPK(String setColumnValue1,String setColumnValue2,
	         String setColumnValue3,String setColumnValue4, 
	         float setColumnValue5, float setColumnValue6, 
	         String condColumnValue1){
		return updateRecordByColumn(setColumnValue1,setColumnValue2,setColumnValue3,setColumnValue4,setColumnValue5,setColumnValue6,
        	 pkColumnNameList[0], condColumnValue1);
	}

	public DAOResult updateRecordByPK(String setColumnValue1,String setColumnValue2,
	         String setColumnValue3,String setColumnValue4, 
	         float setColumnValue5, float setColumnValue6,String setColumnValue7,
	         Date setColumnValue8, int setColumnValue9,
	         String setColumnValue10, String setColumnValue11,
	         Date setColumnValue12, String condColumnValue1){
		return updateRecordByColumn(setColumnValue1,setColumnValue2,setColumnValue3,setColumnValue4,setColumnValue5,setColumnValue6,setColumnValue7,setColumnValue8,setColumnValue9,
        	 setColumnValue10, setColumnValue11, setColumnValue12, pkColumnNameList[0], condColumnValue1);
	}

	public DAOResult updateRecordByPK(String setColumnValue1,String setColumnValue2,
	         String setColumnValue3,String setColumnValue4, 
	         float setColumnValue5, float setColumnValue6,String setColumnValue7,
	         int setColumnValue8, String setColumnValue9,
	         String setColumnValue10, Date setColumnValue11,String condColumnValue1){
		return updateRecordByColumn(setColumnValue1,setColumnValue2,setColumnValue3,setColumnValue4,setColumnValue5,setColumnValue6,setColumnValue7,setColumnValue8,setColumnValue9,
        	 setColumnValue10, setColumnValue11, pkColumnNameList[0], condColumnValue1);
	}

	public DAOResult updateRecordByPK(String setColumnValue1,String setColumnValue2,
	         String setColumnValue3,String setColumnValue4, 
	         float setColumnValue5, float setColumnValue6,String setColumnValue7,
	         String setColumnValue8, String setColumnValue9,
	         int setColumnValue10, String setColumnValue11, String setColumnValue12,
	         Date setColumnValue13, String condColumnValue1){
		return updateRecordByColumn(setColumnValue1,setColumnValue2,setColumnValue3,setColumnValue4,setColumnValue5,setColumnValue6,setColumnValue7,setColumnValue8,setColumnValue9,
        	 setColumnValue10, setColumnValue11, setColumnValue12, setColumnValue13, pkColumnNameList[0], condColumnValue1);
	}

	public DAOResult updateRecordByPK(String setColumnValue1,String setColumnValue2,
	         String setColumnValue3,String setColumnValue4, 
	         float setColumnValue5, String setColumnValue6,Date setColumnValue7,
	         int setColumnValue8, String setColumnValue9,
	         String setColumnValue10, Date setColumnValue11,String condColumnValue1){
		return updateRecordByColumn(setColumnValue1,setColumnValue2,setColumnValue3,setColumnValue4,setColumnValue5,setColumnValue6,setColumnValue7,setColumnValue8,setColumnValue9,
        	 setColumnValue10, setColumnValue11, pkColumnNameList[0], condColumnValue1);
	}

	public DAOResult updateRecordByPK(String setColumnValue1,String setColumnValue2,
	         String setColumnValue3,String setColumnValue4, 
	         float setColumnValue5, String setColumnValue6,String setColumnValue7,
	         Date setColumnValue8, int setColumnValue9,
	         String setColumnValue10, String setColumnValue11, Date setColumnValue12,
	         String condColumnValue1){
		return updateRecordByColumn(setColumnValue1,setColumnValue2,setColumnValue3,setColumnValue4,setColumnValue5,setColumnValue6,setColumnValue7,setColumnValue8,setColumnValue9,
        	 setColumnValue10, setColumnValue11, setColumnValue12, pkColumnNameList[0], condColumnValue1);
	}

	public DAOResult updateRecordByPK(String setColumnValue1,String setColumnValue2,
	         String setColumnValue3,String setColumnValue4, 
	         float setColumnValue5, String setColumnValue6,String setColumnValue7,
	         Date setColumnValue8, String condColumnValue1){
		return updateRecordByColumn(setColumnValue1,setColumnValue2,setColumnValue3,setColumnValue4,setColumnValue5,setColumnValue6,setColumnValue7,setColumnValue8,
        	 pkColumnNameList[0], condColumnValue1);
	}

	public DAOResult updateRecordByPK(String setColumnValue1,String setColumnValue2,
	         String setColumnValue3,String setColumnValue4, 
	         int setColumnValue5, Date setColumnValue6,String setColumnValue7,
	         String setColumnValue8, Date setColumnValue9,
	         String condColumnValue1){
		return updateRecordByColumn(setColumnValue1,setColumnValue2,setColumnValue3,setColumnValue4,setColumnValue5,setColumnValue6,setColumnValue7,setColumnValue8,setColumnValue9,
        	 pkColumnNameList[0], condColumnValue1);
	}

	public DAOResult updateRecordByPK(String setColumnValue1,String setColumnValue2,
	         String setColumnValue3,String setColumnValue4, 
	         int setColumnValue5, float setColumnValue6, float setColumnValue7,
	         String setColumnValue8, int setColumnValue9,
	         String setColumnValue10, String setColumnValue11, Date setColumnValue12,
	         String condColumnValue1){
		return updateRecordByColumn(setColumnValue1,setColumnValue2,setColumnValue3,setColumnValue4,setColumnValue5, setColumnValue6, setColumnValue7, setColumnValue8, setColumnValue9,
        	 setColumnValue10, setColumnValue11, setColumnValue12, pkColumnNameList[0], condColumnValue1);
	}

	public DAOResult updateRecordByPK(String setColumnValue1,String setColumnValue2,
	         String setColumnValue3,String setColumnValue4, 
	         int setColumnValue5, String setColumnValue6,Date setColumnValue7,
	         String condColumnValue1){
		return updateRecordByColumn(setColumnValue1,setColumnValue2,setColumnValue3,setColumnValue4,setColumnValue5, setColumnValue6, setColumnValue7,
        	 pkColumnNameList[0], condColumnValue1);
	}

	public DAOResult updateRecordByPK(String setColumnValue1,String setColumnValue2,
	         String setColumnValue3,String setColumnValue4, 
	         String setColumnValue5, Date setColumnValue6,String condColumnValue1){
		return updateRecordByColumn(setColumnValue1,setColumnValue2,setColumnValue3,setColumnValue4,setColumnValue5,setColumnValue6,
        	 pkColumnNameList[0], condColumnValue1);
	}

	/**
	 * The fourteen-argument overloads differ mainly in where the int, float and Date values sit.
	 * When an int argument can also widen to a float parameter, check which overload the compiler
	 * actually picks.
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

	public DAOResult updateRecordByPK(String setColumnValue1,String setColumnValue2,
	         String setColumnValue3,String setColumnValue4, 
	         String setColumnValue5, int setColumnValue6, int setColumnValue7,
	         String setColumnValue8, String setColumnValue9, Date setColumnValue10,
	         String setColumnValue11, Date setColumnValue12, String setColumnValue13,
	         Date setColumnValue14, String condColumnValue1){
		return updateRecordByColumn(setColumnValue1,setColumnValue2,setColumnValue3,setColumnValue4,setColumnValue5, setColumnValue6, setColumnValue7, setColumnValue8, setColumnValue9, setColumnValue10,
        	 setColumnValue11, setColumnValue12, setColumnValue13, setColumnValue14, pkColumnNameList[0], condColumnValue1);
	}

	public DAOResult updateRecordByPK(String setColumnValue1,String setColumnValue2,
	         String setColumnValue3,String setColumnValue4, 
	         String setColumnValue5, int setColumnValue6, String setColumnValue7,
	         String setColumnValue8, Date setColumnValue9, String setColumnValue10,
	         Date setColumnValue11, String setColumnValue12, Date setColumnValue13,
	         String condColumnValue1){
		return updateRecordByColumn(setColumnValue1,setColumnValue2,setColumnValue3,setColumnValue4,setColumnValue5, setColumnValue6, setColumnValue7, setColumnValue8, setColumnValue9, setColumnValue10,
        	 setColumnValue11, setColumnValue12, setColumnValue13, pkColumnNameList[0], condColumnValue1);
	}

	public DAOResult updateRecordByPK(String setColumnValue1,String setColumnValue2,
	         String setColumnValue3,String setColumnValue4, 
	         String setColumnValue5, String setColumnValue6,int setColumnValue7,
	         int setColumnValue8, String setColumnValue9, String setColumnValue10,
	         Date setColumnValue11, String setColumnValue12, Date setColumnValue13,
	         String setColumnValue14, Date setColumnValue15,String condColumnValue1){
		return updateRecordByColumn(setColumnValue1,setColumnValue2,setColumnValue3,setColumnValue4,setColumnValue5, setColumnValue6, setColumnValue7, setColumnValue8, setColumnValue9, setColumnValue10,
        	 setColumnValue11, setColumnValue12, setColumnValue13, setColumnValue14, setColumnValue15, pkColumnNameList[0], condColumnValue1);
	}

	public DAOResult updateRecordByPK(String setColumnValue1,String setColumnValue2,
	         String setColumnValue3,String setColumnValue4, 
	         String setColumnValue5, String setColumnValue6,String setColumnValue7,
	         String setColumnValue8, Date setColumnValue9,
	         String condColumnValue1){
		return updateRecordByColumn(setColumnValue1,setColumnValue2,setColumnValue3,setColumnValue4,setColumnValue5, setColumnValue6, setColumnValue7, setColumnValue8, setColumnValue9,
       	 pkColumnNameList[0], condColumnValue1);
	}

	/**
	 * This overload differs from the all-String one of the same length only in the tenth value.
	 * Passing null there compiles only against that one, since int cannot be null.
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

	public DAOResult updateRecordByPK(String setColumnValue1,String setColumnValue2,
	         String setColumnValue3,String setColumnValue4, 
	         String setColumnValue5, String setColumnValue6,String setColumnValue7,
	         String setColumnValue8, String setColumnValue9,
	         String setColumnValue10, Date setColumnValue11,String condColumnValue1){
		return updateRecordByColumn(setColumnValue1,setColumnValue2,setColumnValue3,setColumnValue4,setColumnValue5, setColumnValue6, setColumnValue7, setColumnValue8, setColumnValue9, setColumnValue10, setColumnValue11,
       	 pkColumnNameList[0], condColumnValue1);
	}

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
	 * Twelve String values in a row leave nothing but position to tell columns apart. A miscounted
	 * call usually still compiles if it lands on another arity whose types happen to fit.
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
	 * This is the largest overload, with sixteen set values followed by the key value. Dropping or
	 * inserting one argument selects a different overload, or none, rather than failing at run
	 * time.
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
