/*
 * Result handed back by the data-access layer: a result code plus whichever payload the call
 * produced. The payload can be a single value, raw rows, value objects, maps or paging figures. It
 * can be built from a code, a code and message, one VO, or a list of VOs. It can also be converted
 * from a DBResult, copying its message, value, rows and paging counts. Callers check isSuccess or
 * isFailed, then read the field that applies. Fields not set stay null or 0.
 */
package com.bridatec.db;

import com.bridatec.util.ObjectUtil;
import com.bridatec.vo.VO;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * DAO层返回结果
 */
public class DAOResult {
	public static final int RC_FAILED = -1;
	public static final int RC_NO_RECORD = 0;
	public static final int RC_SUCCESS = 1;
	/**
	 * RC_EXIST_RECORD has no DBResult counterpart, so the conversion constructor never produces
	 * it. Only setResultCode or the int constructors can.
	 */
	public static final int RC_EXIST_RECORD = 11;

	private Object value;
	private int resultCode;
	/**
	 * record can be filled only by the DBResult constructor, since it has no setter. recordList
	 * can also be set directly.
	 */
	private ArrayList<Object> record;
	private ArrayList<ArrayList<Object>> recordList;
	private ArrayList<?> voList;
	private VO vo;

	
	private String resultMessage;
	/**
	 * Paging figures are stored as given and never derived from the list or checked against each
	 * other.
	 */
	private int pageSize;
	private int pageNo;
	private int rowCount;
	private int pageCount;

	/**
	 * These three maps are filled only through their setters; no constructor sets them.
	 */
	private HashMap<String, VO> voMap;
	private HashMap<String, String> stringMap;
	private HashMap<String, Float> floatMap;
	
	public DAOResult(){
	}
	
	public DAOResult(int resultCode){
		this.resultCode=resultCode;
	}
	
	public DAOResult(int resultCode,String message){
		this.resultCode=resultCode;
		this.resultMessage=message;
	}
	
	public DAOResult(VO vo){
		this.resultCode = RC_SUCCESS;
		this.vo=vo;
	}
	
	/**
	 * Maps DBResult's failed, no-record and success codes to the same-valued constants here. The
	 * lists are taken by reference, so both results share the same row objects.
	 */
	public DAOResult(DBResult result){
		switch (result.getResultCode()) {
		case DBResult.RC_FAILED:
			this.resultCode = RC_FAILED;
			break;
		case DBResult.RC_NO_RECORD:
			this.resultCode = RC_NO_RECORD;
			break;
		case DBResult.RC_SUCCESS:
			this.resultCode = RC_SUCCESS;
			break;
		default:
			break;
		}
		
		resultMessage=result.getResultMessage();
		value=result.getValue();				
		record=result.getRecord();
		recordList=result.getRecordList();
		pageSize=result.getPageSize();
		pageNo=result.getPageNo();
		rowCount=result.getRowCount();
		pageCount=result.getPageCount();		
	}

	/**
	 * Stores one page of value objects with its paging figures and marks success even when the
	 * list is empty.
	 */
	public DAOResult(int pageSize, int pageNo, int rowCount, int pageCount,
			ArrayList<?> voList) {
		this.resultCode = RC_SUCCESS;
		this.voList = voList;
		this.pageSize = pageSize;
		this.pageNo = pageNo;
		this.rowCount = rowCount;
		this.pageCount = pageCount;
	}
	
	public DAOResult(ArrayList<?> voList){
		this.resultCode = RC_SUCCESS;
		this.voList = voList;
	}

	/**
	 * Only RC_SUCCESS counts as success. RC_NO_RECORD and RC_EXIST_RECORD are neither success nor
	 * failure for these two checks.
	 */
	public boolean isSuccess() {
		return resultCode == RC_SUCCESS;
	}

	public boolean isFailed() {
		return resultCode == RC_FAILED;
	}

	public HashMap<String, Float> getFloatMap() {
		return floatMap;
	}

	/**
	 * The typed getters convert the raw value through ObjectUtil; getValue returns it untouched.
	 */
	public float getFloatValue() {
		return ObjectUtil.toFloat(value);
	}

	public int getIntValue() {
		return ObjectUtil.toInt(value);
	}

	public int getPageCount() {
		return pageCount;
	}

	public int getPageNo() {
		return pageNo;
	}

	public int getPageSize() {
		return pageSize;
	}

	public ArrayList<Object> getRecord() {
		return record;
	}

	public ArrayList<ArrayList<Object>> getRecordList() {
		return recordList;
	}

	public int getResultCode() {
		return resultCode;
	}

	public String getResultMessage() {
		return resultMessage;
	}

	public int getRowCount() {
		return rowCount;
	}

	public HashMap<String, String> getStringMap() {
		return stringMap;
	}

	public String getStringValue() {
		return ObjectUtil.toString(value);
	}

	public Object getValue() {
		return value;
	}

	public VO getVo() {
		return vo;
	}

	public ArrayList<?> getVoList() {
		return voList;
	}

	public HashMap<String, VO> getVoMap() {
		return voMap;
	}

	public void setFloatMap(HashMap<String, Float> floatMap) {
		this.floatMap = floatMap;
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

	public void setRecordList(ArrayList<ArrayList<Object>> recordList) {
		this.recordList = recordList;
	}

	public void setResultCode(int resultCode) {
		this.resultCode = resultCode;
	}

	public void setResultMessage(String resultMessage) {
		this.resultMessage = resultMessage;
	}

	public void setRowCount(int rowCount) {
		this.rowCount = rowCount;
	}

	public void setStringMap(HashMap<String, String> stringMap) {
		this.stringMap = stringMap;
	}

	public void setValue(Object value) {
		this.value = value;
	}

	public void setVo(VO vo) {
		this.vo = vo;
	}

	public void setVoList(ArrayList<?> voList) {
		this.voList = voList;
	}

	public void setVoMap(HashMap<String, VO> voMap) {
		this.voMap = voMap;
	}
	
	
}
