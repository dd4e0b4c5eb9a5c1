/*
 * Wraps an org.json JSONArray the same way KJSON wraps an object, and the two convert into each
 * other through getKJO, getJA and getJSONArray. A failed parse in the String constructor leaves
 * the array null; length and toString treat that case as empty, giving 0 and [].
 */
package com.bridatec.json;

import org.json.JSONArray;
import org.json.JSONException;

public class KJSONArray {

	private JSONArray		jsonArray;

	public KJSONArray() {
		jsonArray = new JSONArray();
	}
	
	public KJSONArray(JSONArray jsonArray) {
		this.jsonArray = jsonArray;
	}

	public KJSONArray(String s) {
		try {
			jsonArray = new JSONArray(s);
		}catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	public String getString(int position) {
		try {
			return jsonArray.getString(position);
		}catch(JSONException je) {
			je.printStackTrace();
		}
		return null;
	}
	
	public KJSONArray getJA(int position) {
		try {
			return new KJSONArray(jsonArray.getJSONArray(position));
		}catch(Exception e) {
		}
		return null;
	}
	
	public JSONArray getJSONArray() {
		return jsonArray;
	}
	
	public KJSON getKJO(int position) {
		try {
			return new KJSON(jsonArray.getString(position));
		}catch(Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public boolean isNull() {
		return (jsonArray == null);
	}
	
	public int length() {
		return (jsonArray == null) ? 0 : jsonArray.length();
	}
	
	/**
	 * The plain put methods have no try block, so on a null array their exception reaches the
	 * caller.
	 */
	public void put(int val) {
		jsonArray.put(val);
	}
	
	/**
	 * Errors here, such as a negative position, are swallowed without printing.
	 */
	public void put(int position, KJSON jo) {
		try {
			jsonArray.put(position, jo.getJO());
		}catch(Exception e) {
		}
	}
	
	public void put(KJSON json) {
		jsonArray.put(json.getJO());
	}
	
	public void put(String val) {
		jsonArray.put(val);
	}
	
	@Override
	public String toString() {
		return (jsonArray == null) ? "[]" : jsonArray.toString();
	}
}
