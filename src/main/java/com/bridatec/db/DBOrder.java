/*
 * Immutable pair of a column name and a sort type, both fixed at construction.
 */
package com.bridatec.db;

/**
 * 排序条件：列名和排序方式（2为降序，其他为升序），OldDAO.toOrderSQL 使用
 */
public class DBOrder {
	private String name;
	private int type;

	public DBOrder(String name, int type) {
		this.name = name;
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public int getType() {
		return type;
	}
}
