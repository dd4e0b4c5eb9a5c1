/*
 * Carries the outcome of one database operation: an int status code, an optional error message and
 * payload slots of several types. Each constructor sets the code plus only the slots matching its
 * argument types, leaving the rest at Java defaults, and setters can fill more slots afterwards.
 * The static factories build the common success, no-record and failure cases. Nothing records
 * which slot was filled, so callers check getResultCode first and then read the getter matching
 * what the operation produced.
 */
package com.bridatec.android.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;

public class MDBResult {
	/**
	 * The failure codes here are negative while RC_NO_RECORD is positive like RC_SUCCESS.
	 */
	public static final int RC_SUCCESS = 1;
	public static final int RC_CONNECT_FAILED = -9;
	public static final int RC_EXCEPTION = -11;
	public static final int RC_NO_RECORD = 111;
	
	private int resultCode;
	private String errorMessage;
	private String stringResult;
	private int intResult;
	private long longResult;
	private float floatResult;
	private double doubleResult;
	private Date dateResult;
	private byte[] byteListResult;
	private ArrayList<String> recordResult;
	private ArrayList<ArrayList<String>> recordListResult;
	/**
	 * Held by reference only; this class never closes the cursor, so whoever receives the result
	 * must close it.
	 */
	private Cursor cursorResult;
	
	/**
	 * Unset slots stay null or 0, so getIntResult returns 0 both for a real zero and for a result
	 * built without an int.
	 */
	public MDBResult(int rCode) {
		resultCode = rCode;
	}
	
	public MDBResult(int rCode, String error) {
		resultCode = rCode;
		errorMessage = error;
	}
	
	public MDBResult(int rCode, String error, String result) {
		resultCode = rCode;
		errorMessage = error;
		stringResult = result;
	}

	public MDBResult(int rCode, String error, int result) {
		resultCode = rCode;
		errorMessage = error;
		intResult = result;
	}
	
	public MDBResult(int rCode, String error, long result) {
		resultCode = rCode;
		errorMessage = error;
		longResult = result;
	}

	public MDBResult(int rCode, String error, float result) {
		resultCode = rCode;
		errorMessage = error;
		floatResult = result;
	}

	public MDBResult(int rCode, String error, double result) {
		resultCode = rCode;
		errorMessage = error;
		doubleResult = result;
	}

	public MDBResult(int rCode, String error, Date result) {
		resultCode = rCode;
		errorMessage = error;
		dateResult = result;
	}

	public MDBResult(int rCode, String error, byte[] result) {
		resultCode = rCode;
		errorMessage = error;
		byteListResult = result;
	}
	
	/**
	 * Leaves errorMessage null, unlike the four-argument form that takes an error alongside the
	 * same two record payloads.
	 */
	public MDBResult(int rCode, ArrayList<String> result, ArrayList<ArrayList<String>> result2) {
		resultCode = rCode;
		recordResult = result;
		recordListResult = result2;
	}
	
	public MDBResult(int rCode, String error, ArrayList<String> result, ArrayList<ArrayList<String>> result2) {
		resultCode = rCode;
		errorMessage = error;
		recordResult = result;
		recordListResult = result2;
	}
	
	public MDBResult(int rCode, String error, Cursor result) {
		resultCode = rCode;
		errorMessage = error;
		cursorResult = result;
	}
	
	public int getResultCode() {
		return resultCode;
	}
	public void setResultCode(int resultCode) {
		this.resultCode = resultCode;
	}
	public String getErrorMessage() {
		return errorMessage;
	}
	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}
	public String getStringResult() {
		return stringResult;
	}
	public void setStringResult(String sResult) {
		this.stringResult = sResult;
	}
	public int getIntResult() {
		return intResult;
	}
	public void setIntResult(int iResult) {
		this.intResult = iResult;
	}
	public long getLongResult() {
		return longResult;
	}
	public void setLongResult(long lResult) {
		this.longResult = lResult;
	}
	public float getFloatResult() {
		return floatResult;
	}
	public void setFloatResult(float lResult) {
		this.floatResult = lResult;
	}
	public double getDoubleResult() {
		return doubleResult;
	}
	public void setDoubleResult(double iResult) {
		this.doubleResult = iResult;
	}
	public Date getDateResult() {
		return dateResult;
	}
	public void setDateResult(Date dResult) {
		this.dateResult = dResult;
	}
	/**
	 * Returns the stored array itself, so a caller changing its bytes changes what later callers
	 * of this getter see.
	 */
	public byte[] getByteListResult() {
		return byteListResult;
	}
	public void setByteListResult(byte[] bResult) {
		this.byteListResult = bResult;
	}

	public ArrayList<String> getRecordResult() {
		return recordResult;
	}
	
	public void setRecordResult(ArrayList<String> result) {
		this.recordResult = result;
	}
	
	public ArrayList<ArrayList<String>> getRecordListResult() {
		return recordListResult;
	}
	
	public void setRecordListResult(ArrayList<ArrayList<String>> result) {
		this.recordListResult = result;
	}

	public Cursor getCursorResult() {
		return cursorResult;
	}
	
	public void setCursorResult(Cursor result) {
		this.cursorResult = result;
	}
	
	//Factory Methods
	public static MDBResult getSuccessInstance() {
		MDBResult r = new MDBResult(MDBResult.RC_SUCCESS);
		return r;
	}
	
	public static MDBResult getNoRecordInstance() {
		MDBResult r = new MDBResult(MDBResult.RC_NO_RECORD);
		return r;
	}
	
	/**
	 * Always uses RC_EXCEPTION; a result with RC_CONNECT_FAILED has to come from a constructor or
	 * setResultCode.
	 */
	public static MDBResult getFailedInstance(String errMsg) {
		MDBResult r = new MDBResult(MDBResult.RC_EXCEPTION, errMsg);
		return r;
	}
	
	/**
	 * Reports RC_SUCCESS even when records is empty or null; it never switches to RC_NO_RECORD, so
	 * callers must check the list size themselves.
	 */
	public static MDBResult getRecordListInstance(ArrayList<ArrayList<String>> records) {
		MDBResult r = new MDBResult(MDBResult.RC_SUCCESS);
		r.setRecordListResult(records);
		return r;
	}
	
	/**
	 * Same rule as getRecordListInstance: the code is RC_SUCCESS whatever record holds, and
	 * recordListResult stays null.
	 */
	public static MDBResult getRecordInstance(ArrayList<String> record) {
		MDBResult r = new MDBResult(MDBResult.RC_SUCCESS);
		r.setRecordResult(record);
		return r;
	}
}
