/*
 * Reads a properties stream into a String map, and rewrites an existing properties file so that
 * keys it already contains take new values from a map. Both methods catch every exception, print
 * it and report failure through their return value: null from read, false from modify.
 */
package com.bridatec.io;

import com.bridatec.util.O;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public class PropertiesUtil {
	
	public HashMap<String, String> read(InputStream inStream) {
		try {
			Properties	properties	= new Properties();
			properties.load(inStream);
			Set<Map.Entry<Object, Object>> set = properties.entrySet();
			Iterator<Map.Entry<Object, Object>> it = set.iterator();
			HashMap<String, String> map = new HashMap<String, String>();
			while (it.hasNext()) {
				Map.Entry<Object, Object> entry = it.next();
				String key = O.toString(entry.getKey());
				String value = O.toString(entry.getValue());
				map.put(key, value);
			}
			return map;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	@SuppressWarnings("unchecked")
	public boolean modify(String filePath, HashMap<String, String> propertyMap) {
		InputStream in = null;
		OutputStream out = null;
		try {
			in = new FileInputStream(filePath);
			Properties prop = new Properties();
			prop.load(in);
			in.close();
			in = null;
			Enumeration<String> names = (Enumeration<String>) prop.propertyNames();
			while (names.hasMoreElements()) {
				String name = names.nextElement();
				// Only keys already in the file are updated: for a file holding a=1 and b=2 and a
				// map {b=3, c=4}, the result holds a=1 and b=3, and c is not added.
				if (propertyMap.containsKey(name)) {
					String value = propertyMap.get(name);
					prop.setProperty(name, value);
				}
			}
			out = new FileOutputStream(filePath);
			prop.store(out, null);
			out.flush();
			return true;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (Exception e) {
				}
			}
			if (out != null) {
				try {
					out.close();
				} catch (Exception e) {
				}
			}
		}
		return false;
	}
}
