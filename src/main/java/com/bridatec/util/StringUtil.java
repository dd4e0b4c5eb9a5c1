package com.bridatec.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Pattern;

/**
 * 字符串工具类
 */
public class StringUtil
{
	public static final String EMPTY = "";
	public static final String NUM_ZERO = "0";
	
	/**
	 * 在str中最后一次出现delStr的位置之前插入appendStr
	 * @param str
	 * @param appendStr
	 * @param delStr
	 */
	public static String appendAtLastCharBefore(String str,String appendStr,String delStr)
	{
		if(str==null)
			return null;
		else if(appendStr==null||delStr==null)
			return str;
		
		// With "a.b.c", "_x" and ".", the result is "a.b_x.c". An empty delStr matches at the end,
		// so appendStr is appended.
		int pos = str.lastIndexOf(delStr);
		if (pos != -1)
		{
			String s1 = str.substring(0, pos);
			String s2 = str.substring(pos);
			str = s1 + appendStr + s2;
		}
		return str;
	}

	/**
	 * 获取sql中的换查询参数，类似：?,?,?,?
	 * (默认使用?做为参数值)
	 * 
	 * @param n
	 *            数量
	 * @return 例如：?,?,?
	 */
	public static String getNMark(int n)
	{
		return getNMark(n, '?');
	}

	/**
	 * 获取sql中的换查询参数，类似：?,?,?,?
	 * 
	 * @param n
	 *            数量
	 * @return 例如：x,x,x
	 */
	public static String getNMark(int n, char c)
	{
		StringBuffer qutos = new StringBuffer();
		for (int i = 0; i < n; i++)
		{
			qutos.append(",").append(c);
		}
		// For n=3 the result is "?,?,?". For n <= 0 the buffer is empty and substring(1) throws.
		return qutos.substring(1).toString();
	}
	
	/**
	 * 判断String是否为null或者去掉首尾空白后为空String
	 * @param str
	 * @return
	 */
	public static boolean blank(String str)
	{
		// Whitespace is trimmed, so "  " counts as blank, unlike S.blank.
		return str == null || "".equals(str.trim());
	}
	
	/**
	 * 判断String是否为null或者为空String，为null则返回0，否则返回String的字符长度
	 * @param str
	 * @return
	 */
	public static int length(String str)
	{
		return str == null ? 0 : str.length();
	}
	
	/**
	 * 分割字符串
	 * @param value 要分割的字符串
	 * @param spliterList 分割符列表
	 * @return 分割结果
	 */
	public static String[] split(String value, String[] spliterList)
	{
		if (blank(value))
		{
			return new String[0];
		}
		else if (spliterList == null || spliterList.length < 1)
		{
			return new String[] { value };
		}
		else
		{
			String spliter = spliterList[0];
			for (int p = 1, length = spliterList.length; p < length; p++)
			{
				// The separators are matched literally. split("a;b,c", {",", ";"}) gives [a, b,
				// c].
				value = value.replace(spliterList[p], spliter);
			}
			return value.split(Pattern.quote(spliter));
		}
	}
	
	/**
	 * string类型转double
	 * @param string
	 * @return
	 */
	public static double toDouble(String string)
	{
		double num = -1;
		try
		{
			// Surrounding whitespace is trimmed. A null or unparsable string gives -1, which looks
			// the same as a parsed -1.
			num = new Double(string.trim());
		}
		catch (Exception e)
		{
		}
		return num;
	}
	
	/**
	 * string类型转float
	 * @param string
	 * @return
	 */
	public static float toFloat(String string)
	{
		float num = -1;
		try
		{
			num = new Float(string.trim());
		}
		catch (Exception e)
		{
		}
		return num;
	}
	
	/**
	 * 字符串转为int
	 * @param string string数据
	 * @return int类型数据
	 */
	public static int toInt(String string)
	{
		int num = -1;
		try
		{
			num = new Integer(string.trim());
		}
		catch (Exception e)
		{
		}
		return num;
	}
	
	/**
	 * 截取字符串指定的长度
	 * @param str String值
	 * @param length 长度
	 * @return String
	 */
	public static String tolengthStr(String str,int length)
	{
		if (blank(str))
		{
			// A blank input gives null, not the input. A negative length makes substring throw.
			return null;
		}
		else if (str.length() > length)
		{
			str = str.substring(0, length);
		}
		return str;
	}
	
	/**
	 * 把对象转换为字符串
	 * 
	 * @param value
	 * @return String
	 */
	public static String toString(Object value)
	{
		String result = null;
		try
		{
			// A null value gives null.
			result =  value.toString();
		}
		catch(Exception e)
		{}
		return result;
	}
	
	/**
	 * 字符串转Date类型
	 * @param str 字符串值
	 * @return Date
	 */
	public static Date toTimeS(String str)
	{
		Date date = null;
		// S.blank does not trim, so "  " reaches parse, fails and is printed. Parsing uses the
		// default time zone, unlike DateTimeUtil.toUtilDate.
		if (!S.blank(str))
		{
			DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			try
			{
				date = df.parse(str);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		return date;
	}
	
	/**
	 * 将String中的字符转换为大写
	 * @param str String值
	 * @return String
	 */
	public static String toUpperCase(String str)
	{
		// Null stays null, unlike S.toUpperCase.
		return str == null ? str : str.toUpperCase();
	}
}
