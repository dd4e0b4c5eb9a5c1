/*
 * Outcome of one database operation: a result code, an optional message, and the data returned.
 * The data can be a single value, one record, or a list of records, plus paging figures for paged
 * queries. Each constructor fits one case: bare code, full row list, paged row list, or failure
 * message. The remaining fields are set through setters.
 */
package com.bridatec.db;

import com.bridatec.util.ObjectUtil;

import java.util.ArrayList;

/**
 * 数据库操作结果
 */
public class DBResult {
	/**
	 * 执行SQL失败
	 */
	public static final int RC_FAILED = -1;

	/**
	 * 无连接数据库
	 */
	public static final int RC_CONNECT_FAILED = -2;

	/**
	 * 执行成功，但无结果返回
	 */
	public static final int RC_NO_RECORD = 0;

	/**
	 * 执行成功，有结果返回
	 */
	public static final int RC_SUCCESS = 1;

	private int resultCode;

	private String resultMessage;

	/**
	 * value is set only through setValue. getIntValue and getStringValue convert it through
	 * ObjectUtil.
	 */
	private Object value;

	private ArrayList<Object> record;

	private ArrayList<ArrayList<Object>> recordList;

	// 分页用的变量
	private int pageSize;
	private int pageNo;
	private int rowCount;
	private int pageCount;

	/**
	 * Only this constructor starts with empty record and recordList lists. The list constructors
	 * leave record null, and the message constructor leaves both null.
	 */
	public DBResult(int resultCode) {
		this.resultCode = resultCode;
		this.record = new ArrayList<Object>();
		this.recordList = new ArrayList<ArrayList<Object>>();
	}

	/**
	 * Marks success even for an empty list, so RC_NO_RECORD has to be set afterwards with
	 * setResultCode if wanted.
	 */
	public DBResult(ArrayList<ArrayList<Object>> resultList) {
		this.resultCode = RC_SUCCESS;
		this.recordList = resultList;
	}

	public DBResult(ArrayList<ArrayList<Object>> resultList, int pageSize,
			int pageNo, int rowCount, int pageCount) {
		this.resultCode = RC_SUCCESS;
		this.recordList = resultList;
		this.pageSize = pageSize;
		this.pageNo = pageNo;
		this.rowCount = rowCount;
		this.pageCount = pageCount;
	}

	/**
	 * A message alone means failure, so the code is RC_FAILED and both lists stay null.
	 */
	public DBResult(String resultMessage) {
		this.resultCode = RC_FAILED;
		this.resultMessage = resultMessage;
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

	public String getStringValue() {
		return ObjectUtil.toString(value);
	}

	public Object getValue() {
		return value;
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

	public void setRecord(ArrayList<Object> record) {
		this.record = record;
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

	public void setValue(Object value) {
		this.value = value;
	}
}
