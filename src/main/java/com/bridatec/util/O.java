package com.bridatec.util;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;

public class O {
	/**
	 * The recursion depth equals srcList.size(). Each choice copies the record, so branches never
	 * share a list. An empty inner list anywhere produces no results.
	 */
	private static void _combination(ArrayList<ArrayList<?>> srcList,int position,ArrayList<ArrayList<?>> resultList,ArrayList<Object> record)
	{
		ArrayList<?> subList=srcList.get(position);
		int length=subList.size();
		for(int p=0;p<length;p++)
		{
			ArrayList<Object> newRecord=new ArrayList<Object>();
			if(record!=null)
				newRecord.addAll(record);
			newRecord.add(subList.get(p));
			// The result count is the product of the inner sizes; {{1},{2},{3,4}} gives 1*1*2 = 2.
			if(position==srcList.size()-1)
				resultList.add(newRecord);
			else
				_combination(srcList,position+1,resultList,newRecord);
		}
	}
	
	/**
	 * 将二维数据进行行列转换,例如：{{1},{2},{3,4}} 转换后变成 {{1,2,3},{1,2,4}}
	 *  
	 * @param srcList 源二维数据，它的每一个值为一个列表
	 * @return 所有组合的列表
	 */
	public static ArrayList<ArrayList<?>> combination(ArrayList<ArrayList<?>> srcList)
	{
		// An empty srcList throws IndexOutOfBoundsException from get(0).
		ArrayList<ArrayList<?>> resultList=new ArrayList<ArrayList<?>>();
		_combination(srcList, 0, resultList, null);
		
		return resultList;
	}  
	
	/**
	 * 将Object中的Date转换为java.util.Date
	 * @param o Object对象值
	 * @return java.util.Date值
	 */
	public static Date toDate(Object o)
	{
		Date date = null;
		try
		{
			// A null or unparsable o gives null.
			date =DateTimeUtil.toUtilDate(o.toString());
		}
		catch (Exception e)
		{
		}
		return date;
	}
	
	/**
	 * 将Object中的Double转换为Double
	 * @param o Object对象值
	 * @return Double
	 */
	public static Double toDouble(Object o)
	{
		// The default -1 cannot be told apart from a parsed -1.
		return toDouble(o, Double.valueOf(-1));
	}
	
	/**
	 * 将Object中的Double转换为Double,带默认值
	 * @param o Object对象值
	 * @param d 默认值
	 * @return Double
	 */
	public static Double toDouble(Object o, Double d)
	{
		try
		{
			// Both a null value and an unparsable value keep the default.
			if(o!=null)
				d = Double.parseDouble(o.toString());
		}
		catch (Exception e)
		{
		}
		return d;
	}
	
	/**
	 * 将Object中的Float转换为Float
	 * @param o Object对象值
	 * @return Float
	 */
	public static Float toFloat(Object o)
	{
		return toFloat(o, Float.valueOf(-1));
	}
	
	/**
	 * 将Object中的Float转换为Float,带默认值
	 * @param o Object对象值
	 * @param f 默认值
	 * @return Float
	 */
	public static Float toFloat(Object o, Float f)
	{
		try
		{
			if(o!=null)
				f = Float.parseFloat(o.toString());
		}
		catch (Exception e)
		{
		}
		return f;
	}
	
	/**
	 * 将Object中的Float格式化为保留两位小数的Float类型,例如 12.3456789转换为12.35
	 * @param o Object对象值
	 * @return float
	 */
	public static float toFormatedFloat(Object o)
	{
		return toFormatedFloat(o, 2);
	}
	
	/**
	 * 将Object中的Float按四舍五入格式化为Float类型,例如 12.3456789保留两位转换为12.35
	 * @param o Object对象值
	 * @param scale 小数位数
	 * @return float 失败时为-1
	 */
	public static float toFormatedFloat(Object o,int scale)
	{
		float fv=-1;
		try
		{
			float baseValue=Float.parseFloat(o.toString());
			// new BigDecimal(float) takes the float's exact binary value, so a decimal that looks
			// like an exact half can round down. 12.3456789 gives 12.35.
			BigDecimal bigDecimal=new BigDecimal(baseValue);
			bigDecimal=bigDecimal.setScale(scale, BigDecimal.ROUND_HALF_UP);
			fv=bigDecimal.floatValue();
		}
		catch (Exception e)
		{
		}
		return fv;
	}
	
	/**
	 * 将Object中的Integer转换为Integer
	 * @param o Object对象值
	 * @return Integer
	 */
	public static Integer toInt(Object o)
	{
		return toInt(o, -1);
	}
	
	/**
	 * 将Object中的Integer转换为Integer,带默认值
	 * @param o Object对象值
	 * @param def 默认值
	 * @return Integer
	 */
	public static Integer toInt(Object o, Integer def)
	{
		try
		{
			// There is no trimming, so " 5" or "5.0" returns def, and so does a null o.
			def=Integer.parseInt(o.toString());
		}
		catch (Exception e)
		{
		}
		return def;
	}
	
	/**
	 * 将Object转换为String
	 * @param o Object对象值
	 * @return String
	 */
	public static String toString(Object o)
	{
		return toString(o, "");
	}
	
	/**
	 * 将Object转换为String,带默认值
	 * @param o Object对象值
	 * @param def 默认值
	 * @return String
	 */
	public static String toString(Object o, String def)
	{
		// The default is used only for null; "" is returned as is.
		if(o!=null)
			return o.toString();
		return def;
	}
}
