package com.bridatec.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Each method builds its own SimpleDateFormat, so no formatter state is shared between calls or
 * threads.
 */
public class DateTimeUtil
{
	public static final String DATETIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
	public static final String DATE_PATTERN="yyyy-MM-dd";
	public static final String GMT_DATETIME_PATTERN="EEE, dd MMM yyyy HH:mm:ss zzz";
	public static final String DATE_MD="MM-dd";
	
	/**
	 * Date转换为String
	 * @param date Date值
	 * @return String 默认的字符串,yyyy-MM-dd HH:mm:ss(2018-03-01 13:15:45)
	 */
	public static String toDateTimeString(Date date)
	{
		if (date == null)
			return null;
		else
		{
			// Formatting uses the JVM default time zone, while the one- and two-argument
			// toUtilDate parse in GMT+8. A round trip matches only when the default zone is GMT+8.
			SimpleDateFormat formatter = new SimpleDateFormat(DATETIME_PATTERN);
			String dateString = formatter.format(date);
			return dateString;
		}
	}
	
	/**
	 * Date转换为String
	 * @param date Date值
	 * @return String 日期(年月日),yyyy-MM-dd(2018-03-01)
	 */
	public static String toDateTimeYMD(Date date)
	{
		if (date == null)
			return null;
		else
		{
			SimpleDateFormat formatter = new SimpleDateFormat(DATE_PATTERN);
			String dateString = formatter.format(date);
			return dateString;
		}
	}
	
	/**
	 * Date转换为String
	 * @param date Date值
	 * @return String 日期(月日),MM-dd(03-01)
	 */
	public static String toDateTimeMD(Date date)
	{
		if (date == null)
			return null;
		else
		{
			SimpleDateFormat formatter = new SimpleDateFormat(DATE_MD);
			String dateString = formatter.format(date);
			return dateString;
		}
	}
	
	/**
	 * 当天日期的最后一秒
	 * @param date Date值
	 * @return Date 23:59:59
	 */
	public static Date toEndOfDay(Date date)
	{
		if(date==null)
		{
			return null;
		}
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		// Milliseconds are set to 999, so 10:00:00.250 becomes 23:59:59.999. The default time zone
		// decides which day is used.
		cal.set(Calendar.HOUR_OF_DAY, 23);
		cal.set(Calendar.MINUTE, 59);
		cal.set(Calendar.SECOND, 59);
		cal.set(Calendar.MILLISECOND, 999);
		return cal.getTime();
	}
	
	/**
	 * 将java.util.Date转化为java.sql.Date
	 * @param date java.util.Date值
	 * @return java.sql.Date值
	 */
	public static java.sql.Date toSQLDate(Date date)
	{
		java.sql.Date sqlDate = null;
		try
		{
			// A null date throws inside the try and ends as a null result.
			sqlDate = new java.sql.Date(date.getTime());
		}
		catch (Exception e)
		{
		}
		return sqlDate;
	}
	
	/**
	 * 当天日期的第一秒
	 * @param date Date值
	 * @return Date 00:00:00
	 */
	public static Date toStartOfDay(Date date)
	{
		if(date==null)
		{
			return null;
		}
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		// Milliseconds are reset too, so 10:00:00.250 becomes 00:00:00.000.
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		return cal.getTime();
	}
	
	/**
	 * Date转换为String
	 * @param date Date值
	 * @param pattern 时间样式
	 * @return String 相应样式的字符串
	 */
	public static String toString(Date date, String pattern)
	{
		if (date == null)
			return null;
		else
		{
			SimpleDateFormat formatter = new SimpleDateFormat(pattern);
			String dateString = formatter.format(date);
			return dateString;
		}
	}
	
	/**
	 * String转换为Date
	 * @param stringDate String值
	 * @return Date
	 */
	public static Date toUtilDate(String stringDate)
	{
		// A length of exactly 10 selects yyyy-MM-dd (as in "2018-03-01"); any other length is
		// parsed as yyyy-MM-dd HH:mm:ss.
		if(stringDate==null)
			return null;
		else
			return stringDate.length()==10?toUtilDate(stringDate, DATE_PATTERN, "GMT+8"):toUtilDate(stringDate, DATETIME_PATTERN, "GMT+8");
	}
	
	/**
	 * String转换为Date
	 * @param stringDate String值
	 * @param pattern 时间样式
	 * @return Date
	 */
	public static Date toUtilDate(String stringDate, String pattern)
	{
		// The given pattern is used whatever the string's length. A null stringDate fails to
		// parse and returns null.
		return toUtilDate(stringDate, pattern, "GMT+8");
	}
	
	/**
	 * String转换为Date
	 * @param stringDate String值
	 * @param pattern 时间样式
	 * @param timeZone gmt时区
	 * @return Date
	 */
	public static Date toUtilDate(String stringDate, String pattern, String timeZone)
	{
		Date date = null;
		try
		{
			SimpleDateFormat formatter = new SimpleDateFormat(pattern);
			// An unrecognised zone ID falls back to GMT.
			formatter.setTimeZone(TimeZone.getTimeZone(timeZone));
			// A failed parse returns null. Parsing is lenient and may stop before the end, so
			// trailing text is ignored and "2018-13-01" rolls into the next year.
			date = formatter.parse(stringDate);
		}
		catch (Exception e)
		{
		}
		return date;
	}
}
