package com.bridatec.util;

public class S {
	public static final String EMPTY="";
	
	public static final String AOR="/";
	
	public static final String COMMA=",";
	
	public static final String SEMICOLON=";";
	
	public static final String PERIOD=".";
	
	public static final String UNDERLINE="_";
	
	public static final String LX="x";
	
	public static final String RMB="\u951f\ufffd";
	
	/**
	 * 判断String值是否为空
	 * @param string String值
	 * @return boolean
	 */
	public static boolean blank(String string)
	{
		// No trimming is done, so " " is not blank here, unlike StringUtil.blank.
		return string==null||EMPTY.equals(string);
	}
	
	/**
	 * 判断String值是否不为空
	 * @param string String值
	 * @return boolean
	 */
	public static boolean notBlank(String string)
	{
		return string!=null&&!EMPTY.equals(string);
	}
	
	/**
	 * String转boolean类型值
	 * @param string String值
	 * @return boolean
	 */
	public static boolean toBoolean(String string)
	{
		return toBoolean(string, false);
	}
	
	/**
	 * String转boolean类型值
	 * @param string String值
	 * @param def 默认值
	 * @return boolean
	 */
	public static boolean toBoolean(String string, boolean def)
	{
		try
		{
			// Boolean.parseBoolean never throws, so def is never returned; toBoolean(null, true)
			// gives false.
			def=Boolean.parseBoolean(string);
		}
		catch (Exception e)
		{
		}
		return def;
	}
	
	/**
	 * String转double类型值
	 * @param string String值
	 * @return double
	 */
	public static double toDouble(String string)
	{
		return toDouble(string, -1);
	}
	
	/**
	 * String转double类型值
	 * @param string String值
	 * @param def 默认值
	 * @return double
	 */
	public static double toDouble(String string, double def)
	{
		try
		{
			// A null or unparsable string keeps def.
			def=Double.parseDouble(string);
		}
		catch (Exception e)
		{
		}
		return def;
	}
	
	/**
	 * String转float类型值
	 * @param string String值
	 * @return float
	 */
	public static float toFloat(String string)
	{
		return toFloat(string, -1F);
	}
	
	/**
	 * String转float类型值
	 * @param string String值
	 * @param def 默认值
	 * @return float
	 */
	public static float toFloat(String string, float def)
	{
		try
		{
			def=Float.parseFloat(string);
		}
		catch (Exception e)
		{
		}
		return def;
	}
	
	/**
	 * String转Integer类型值
	 * @param string String值
	 * @return int
	 */
	public static int toInt(String string)
	{
		return toInt(string, -1);
	}
	
	/**
	 * String转Integer类型值
	 * @param string String值
	 * @param def 默认值
	 * @return int
	 */
	public static int toInt(String string, int def)
	{
		try
		{
			// Whitespace is not trimmed, so " 5" returns def.
			def=Integer.parseInt(string);
		}
		catch (Exception e)
		{
		}
		return def;
	}
	
	/**
	 * 将String中的字符转换为大写
	 * @param str String值
	 * @return String
	 */
	public static String toUpperCase(String str)
	{
		// Null becomes "", whereas StringUtil.toUpperCase returns null.
		return str==null?EMPTY:str.toUpperCase();
	}
	
	/**
	 * 将String按照给定的字节长度截取
	 * @param str 字符串
	 * @param byteCount 字节长度
	 * @return String
	 */
	public static String cutByByte(String str, int byteCount)
	{
		// A null str throws. A byteCount of 0 or less gives "".
		int strLength = str.length(), l = 0;
		StringBuffer stringBuffer = new StringBuffer();
		String temp;
		for (int p = 0; p < strLength; p++)
		{
			temp = str.substring(p, p + 1);
			// Bytes are counted in the platform default charset. A character that would exceed
			// byteCount is dropped, never split: with a limit of 3, two 2-byte characters give one
			// character.
			l += temp.getBytes().length;
			if (l == byteCount)
			{
				stringBuffer.append(temp);
				break;
			}
			else if (l > byteCount)
			{
				break;
			}
			stringBuffer.append(temp);
		}
		return stringBuffer.toString();
	}
}
