/*
 * Turns delimited strings into lists of pieces, and rows of at least two strings into key-value
 * maps. The two static methods share no state.
 */
package com.bridatec.util;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 列表工具类
 */
public class ArrayListUtil
{
	/**
	 * 字符串转化为列表
	 * @param string 字符串
	 * @param split 分隔符
	 * @return ArrayList
	 */
	public static ArrayList<String> toStringArrayList(String string,String split)
	{
		// The separator is a regular expression, so "." or "|" must be escaped, and trailing empty
		// pieces are dropped.
		String[] ss=string.split(split);
		ArrayList<String> stringList = new ArrayList<String>();
		for (int p=0,length=ss.length;p<length;p++)
		{
			stringList.add(ss[p]);
		}
		return stringList;
	}
	
	/**
	 * 将二维的仅包含两个值的列表转化为Map
	 * @param arrayList 列表
	 * @return HashMap
	 */
	public static HashMap<String, String> toStringMap(ArrayList<ArrayList<String>> arrayList)
	{
		if(arrayList==null)
			return null;
		else
		{
			HashMap<String, String> map=new HashMap<String, String>();
			ArrayList<String> sub_arraylist;
			for(int p=0,length=arrayList.size();p<length;p++)
			{
				sub_arraylist=arrayList.get(p);
				// A later row with the same key overwrites an earlier one.
				map.put(sub_arraylist.get(0), sub_arraylist.get(1));
			}
			return map;
		}
	}
}
