/*
 * Checked exception for data-access errors. When it wraps another throwable, it copies that
 * throwable's message and returns the throwable from getCause.
 */
package com.bridatec.db;

/**
 * 数据库异常
 */
public class DAOException extends Exception {
	private static final long serialVersionUID = -2335607729313872221L;
	private Throwable cause;

	public DAOException(String paramString) {
		super(paramString);
	}

	public DAOException(Throwable paramThrowable) {
		super(paramThrowable.getMessage());
		this.cause = paramThrowable;
	}

	public Throwable getCause() {
		return this.cause;
	}
}
