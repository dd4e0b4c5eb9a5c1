package com.bridatec.util;

import java.util.Date;

/**
 * Each converter catches everything, including a null o, and returns its default. The default -1
 * is also a valid parsed value.
 */
public class ObjectUtil
{
	/**
	 * Object对象转Boolean类型值
	 * @param o Object对象值
	 * @return boolean
	 */
	public static boolean toBoolean(Object o)
	{
		boolean result = false;
		try
		{
			// Only "true", ignoring case, gives true; null gives false.
			result = Boolean.parseBoolean(o.toString());
		}
		catch (Exception e)
		{
		}
		return result;
	}
	
	/**
	 * Object对象转Float类型值
	 * @param o Object对象值
	 * @return float
	 */
	public static float toFloat(Object o)
	{
		return toFloat(o, -1F);
	}
	
	/**
	 * Object对象转Float类型值,带默认值
	 * @param o Object对象值
	 * @param defaultFloat 默认值
	 * @return float
	 */
	public static float toFloat(Object o, float defaultFloat)
	{
		float result = defaultFloat;
		try
		{
			// Float.parseFloat accepts surrounding whitespace, while toInt below rejects it and
			// returns the default.
			result = Float.parseFloat(o.toString());
		}
		catch (Exception e)
		{
		}
		return result;
	}
	
	/**
	 * Object对象转Integer类型值
	 * @param o Object对象值
	 * @return int
	 */
	public static int toInt(Object o)
	{
		return toInt(o, -1);
	}
	
	/**
	 * Object对象转Integer类型值,带默认值
	 * @param o Object对象值
	 * @param defaultInteger 默认值
	 * @return int
	 */
	public static int toInt(Object o, int defaultInteger)
	{
		int result = defaultInteger;
		try
		{
			result = Integer.parseInt(o.toString());
		}
		catch (Exception e)
		{
		}
		return result;
	}
	
	/**
	 * Object对象转String类型值
	 * @param o Object对象值
	 * @return String
	 */
	public static String toString(Object o)
	{
		return toString(o, "");
	}
	
	/**
	 * Object对象转String类型值,带默认值
	 * @param o Object对象值
	 * @param defaultString 默认值
	 * @return String
	 */
	public static String toString(Object o, String defaultString)
	{
		String result = defaultString;
		try
		{
			// The default is returned only when o is null.
			result = o.toString();
		}
		catch (Exception e)
		{
		}
		return result;
	}
	
	/**
	 * Object对象转Date类型值
	 * @param o Object对象值
	 * @return java.util.Date
	 */
	public static Date toUtilDate(Object o)
	{
		Date result = null;
		try
		{
			result = DateTimeUtil.toUtilDate(o.toString());
		}
		catch (Exception e)
		{
		}
		return result;
	}
}
