/*
 * Writes error messages through java.util.logging, using one logger per tag.
 */
package com.bridatec.log;

import java.util.logging.Logger;

/**
 * 日志工具，供不在Android上运行的类（如MySQLDB）使用
 */
public class Log {

	/**
	 * 输出错误日志，msg可以为null
	 */
	public static void e(String tag, String msg) {
		// String.valueOf turns a null msg into the text "null".
		Logger.getLogger(tag).severe(String.valueOf(msg));
	}
}
