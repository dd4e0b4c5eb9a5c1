/*
 * Rewrites a file of "key"="value"; lines in place, replacing the value on each line whose key
 * appears in the given map and keeping every other line as it was. The whole file is read into
 * memory first, then written back with \n after each line; any exception is printed and yields
 * false.
 */
package com.bridatec.io;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 修改 "key"="value"; 格式的资源文件
 * */
public class StringsFileUtil {
	
	public boolean modify(String filePath, HashMap<String, String> propertyMap) {
		BufferedReader in = null;
		BufferedWriter out = null;
		try {
			ArrayList<String> finishedContent = new ArrayList<String>();
			in = new BufferedReader(new FileReader(filePath));
			while (true) {
				String s = in.readLine();
				if(s == null) break;
				
				String[] partArray = s.split("=");
				// Only lines with exactly one = are candidates: the key part is trimmed and
				// stripped of quotes, so "title" = "Hi"; with title mapped to Bye becomes
				// "title"="Bye";, while a line whose value itself contains = splits into three
				// parts and stays unchanged.
				if(partArray.length == 2) {
					String key = partArray[0].trim();
					//去掉双引号
					key = key.replaceAll("\"", "");
					if(propertyMap.containsKey(key)) {
						String value = propertyMap.get(key);
						s = "\""+key+"\"=\""+value+"\";";
						finishedContent.add(s);
					}else finishedContent.add(s);
				}else finishedContent.add(s);
			}
			in.close();
			
			out = new BufferedWriter(new FileWriter(filePath));
			int len = finishedContent.size();
			for(int i=0; i<len; i++)
				out.write(finishedContent.get(i)+"\n");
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
