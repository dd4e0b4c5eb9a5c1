/*
 * Builds 20-character IDs from the current local time followed by random digits from RandomUtil.
 */
package com.bridatec.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SequenceUtil
{
	public static final String ID_DATETIME_PATTERN = "yyyyMMddHHmmss";
	
	/**
	 * 获取20位随机序列码：16位的日期时间序列+4位随机数
	 * @return 20位随机数
	 */
	public static String get20BitDateTimeSequence()
	{
		// "ssss" prints seconds padded to four digits, so 13:15:45 ends "0045", giving 16 digits
		// before 4 random ones.
		SimpleDateFormat dataTimeFormat = new SimpleDateFormat("yyyyMMddHHmmssss");
		String dateTimeString = dataTimeFormat.format(new Date());
		RandomUtil random = new RandomUtil();
		return dateTimeString + random.get4BitInt();
	}
	
	/**
	 * 生成20位的ID,格式为yyyyMMddHHmmss(14位)+随机数(6位)
	 */
	public String get20ID()
	{
		SimpleDateFormat dataTimeFormat = new SimpleDateFormat(ID_DATETIME_PATTERN);
		String dateTimeString = dataTimeFormat.format(new Date());
		RandomUtil random = new RandomUtil();
		// The random part is always six digits.
		return dateTimeString + random.get6BitInt();
	}
}
