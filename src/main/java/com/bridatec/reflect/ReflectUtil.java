package com.bridatec.reflect;

import com.bridatec.db.IDB;
import com.bridatec.util.StringUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Every call creates a fresh target instance through its public no-argument constructor. Failures
 * are printed and turned into a return value (-1 or null) instead of being thrown.
 */
public class ReflectUtil
{
	/**
	 * 执行返回boolean类型的方法
	 * @param className 类名
	 * @param methodName 方法名
	 * @param parameterValue 参数值
	 * @return 0,false 1,true -1,exception
	 */
	public int executeBooleanMethod(String className,String methodName,Object parameterValue)
	{
		boolean result;
		int i;
		try
		{
			Class<?> c=Class.forName(className);
			Object object=c.newInstance();
			// Only a public method taking exactly one String is found. A non-String parameterValue
			// makes invoke throw, which gives -1.
			Method method=c.getMethod(methodName, String.class);
			// A null return throws on toString and so also gives -1. Only text equal to "true",
			// ignoring case, counts as 1.
			result = Boolean.parseBoolean(method.invoke(object, parameterValue).toString());
			i=(result?1:0);
		}
		catch(Exception e)
		{
			e.printStackTrace();
			i=-1;
		}
		return i;
	}
	
	/**
	 * 执行带有数据库参数的方法
	 * @param db 数据库
	 * @param className 类名
	 * @param methodName 方法名
	 * @param condition 第一个参数值
	 * @param parameterValue 第二个参数值
	 * @return Object 方法返回值,异常时为null
	 */
	public Object executeMethod(IDB db, String className,String methodName,String condition,Object parameterValue)
	{
		Object result;
		try
		{
			Class<?> c=Class.forName(className);
			Object object=c.newInstance();
			// The parameter types must be exactly (IDB, String, Object); a method declared with
			// narrower types is not found.
			Method method=c.getMethod(methodName, IDB.class, String.class, Object.class);
			// A void method returns null here, which looks the same as the failure result.
			result = method.invoke(object, db, condition, parameterValue);
		}
		catch(Exception e)
		{
			e.printStackTrace();
			result = null;
		}
		return result;
	}
	
	/**
	 * 执行带参数返回值的方法
	 * @param className 类名
	 * @param methodName 方法名
	 * @param parameterValue 参数值
	 * @return Object
	 */
	public Object executeMethod(String className,String methodName,Object parameterValue)
	{
		Object object;
		try
		{
			Class<?> c=Class.forName(className);
			object=c.newInstance();
			Method method=c.getMethod(methodName, Object.class);
			object = method.invoke(object, parameterValue);
		}
		catch(Exception e)
		{
			e.printStackTrace();
			object = null;
		}
		return object;
	}
	
	/**
	 * 将字段名称转换为对应的get方法的名称
	 * @param fieldName 字段名称
	 * @return String 方法名称
	 */
	public String fieldNameToGetMethodName(String fieldName)
	{
		// A null or whitespace-only name gives null. For example, "a" becomes "getA" and "name"
		// becomes "getName".
		return !StringUtil.blank(fieldName)?(fieldName.length()==1?("get"+fieldName.toUpperCase()):("get"+fieldName.substring(0, 1).toUpperCase()+fieldName.substring(1))):null;
	}
	
	/**
	 * 获取一个对象的属性和值
	 * @param object 对象
	 * @return HashMap<String,Object>
	 */
	public HashMap<String,Object> getPropertyValuesMap(Object object)
	{
		try
		{
			Class<?> class1=object.getClass();
			// Only fields declared on the object's own class are read; inherited fields are not.
			Field [] fieldList=class1.getDeclaredFields();
			int fieldCount=fieldList.length;
			HashMap<String, Object> propertyValuesMap=new HashMap<String, Object>();
			Object value;
			String fieldName,getMethodName;
			for(int p=0;p<fieldCount;p++)
			{
				fieldName=fieldList[p].getName();
				getMethodName=this.fieldNameToGetMethodName(fieldName);
				try
				{
					// A field without a public no-argument getX method is skipped after its trace
					// is printed, so the map may hold fewer entries than there are fields.
					value = class1.getMethod(getMethodName).invoke(object);
					propertyValuesMap.put(fieldName, value);
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
			}
			return propertyValuesMap;
		}
		catch(Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}
}
