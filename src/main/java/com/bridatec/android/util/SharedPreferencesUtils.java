/*
 * Reads and writes booleans and strings in the app's default SharedPreferences.
 */
package com.bridatec.android.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * 应用默认SharedPreferences的读写
 */
public class SharedPreferencesUtils {

	private SharedPreferences sp;

	private SharedPreferencesUtils(Context context) {
		// Takes the application context, so the wrapper does not hold on to the caller's activity.
		sp = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
	}

	public static SharedPreferencesUtils getInstance(Context context) {
		// Each call builds a new wrapper; separate wrappers share only the underlying preferences.
		return new SharedPreferencesUtils(context);
	}

	public boolean getBoolean(String key, boolean def) {
		return sp.getBoolean(key, def);
	}

	public void setBoolean(String key, boolean value) {
		// commit writes on the calling thread before returning, and its boolean result is dropped
		// here.
		sp.edit().putBoolean(key, value).commit();
	}

	public String getString(String key, String def) {
		return sp.getString(key, def);
	}

	public void setString(String key, String value) {
		sp.edit().putString(key, value).commit();
	}
}
