/*
 * Wraps an org.json JSONObject and turns its failures into printed stack traces and fallback
 * values. The numeric getters read the value as text through getString and convert it with
 * StringUtil, returning -1 on any exception, so a stored -1 cannot be told apart from a missing
 * key; the object and array getters rebuild a wrapper from that text. If the String constructor
 * fails to parse, the field stays null: isNull reports it, isContain returns false and toString
 * yields the text null.
 */
package com.bridatec.json;

import com.bridatec.util.StringUtil;

import org.json.JSONObject;

public class KJSON {

	private JSONObject		json;

	public KJSON() {
		json = new JSONObject();
	}
	
	public KJSON(JSONObject json) {
		this.json = json;
	}
	
	public KJSON(String s) {
		try {
			json = new JSONObject(s);
		}catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	public double getDouble(String key) {
		try {
			return StringUtil.toDouble( json.getString(key) );
		}catch(Exception e) {
			e.printStackTrace();
		}
		return -1;
	}
	
	public float getFloat(String key) {
		try {
			return StringUtil.toFloat( json.getString(key) );
		}catch(Exception e) {
			e.printStackTrace();
		}
		return -1;
	}

	public int getInt(String key) {
		try {
			return StringUtil.toInt( json.getString(key) );
		}catch(Exception e) {
			e.printStackTrace();
		}
		return -1;
	}

	/**
	 * The nested array is found through its string form and then parsed again into a new wrapper.
	 */
	public KJSONArray getJA(String key) {
		try {
			return new KJSONArray(json.getString(key));
		}catch(Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public JSONObject getJO() {
		return json;
	}
	
	/**
	 * Unlike the other getters, this one fails silently and returns null without printing
	 * anything.
	 */
	public KJSON getJO(String key) {
		try {
			return new KJSON(json.getString(key));
		}catch(Exception e) {
		}
		return null;
	}

	public String getString(String key) {
		try {
			return json.getString(key);
		}catch(Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public boolean isContain(String key) {
		return (json == null) ? false : json.has(key);
	}
	
	public boolean isNull() {
		return (json == null);
	}
	
	public void put(String key, boolean val) {
		try {
			json.put(key, val);
		}catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	public void put(String key, double val) {
		try {
			json.put(key, val);
		}catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	public void put(String key, float val) {
		try {
			json.put(key, val);
		}catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	public void put(String key, int val) {
		try {
			json.put(key, val);
		}catch(Exception e) {
			e.printStackTrace();
		}
	}

	public void put(String key, JSONObject val) {
		try {
			json.put(key, val);
		}catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * A null val raises inside the try block and is only printed, leaving the object unchanged.
	 */
	public void put(String key, KJSON val) {
		try {
			json.put(key, val.getJO());
		}catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	public void put(String key, KJSONArray val) {
		try {
			json.put(key, val.getJSONArray());
		}catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	public void put(String key, String val) {
		try {
			json.put(key, val);
		}catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public String toString() {
		return String.valueOf(json);
	}
}
