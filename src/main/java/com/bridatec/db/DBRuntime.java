/*
 * Lazily created singleton holding database connection settings from the classpath resource
 * /db.properties. The settings are type, class name, driver, URL, username and password. The first
 * getInstance call builds the instance, which loads the file, and later calls return that same
 * object. Only dbType can be changed afterwards.
 */
package com.bridatec.db;

import com.bridatec.util.StringUtil;

import java.io.InputStream;
import java.util.Properties;

public class DBRuntime {
	public static final int DBT_ORACLE = 1;

	private static DBRuntime instance = null;
	private int dbType;
	private String dbClass;
	private String driver;
	private String url;
	private String username;
	private String password;

	public static DBRuntime getInstance() {
		if (instance == null)
			instance = new DBRuntime();
		return instance;
	}

	private DBRuntime() {
		loadConfig();
	}

	public String getDbClass() {
		return dbClass;
	}

	public int getDbType() {
		return dbType;
	}

	public String getDriver() {
		return driver;
	}

	public String getPassword() {
		return password;
	}

	public String getUrl() {
		return url;
	}

	public String getUsername() {
		return username;
	}

	/**
	 * A missing resource or unreadable file throws before any assignment; the exception is caught
	 * and its stack trace printed. That leaves every setting at its default: null strings and
	 * dbType 0.
	 */
	private void loadConfig() {
		InputStream inputStream = null;
		try {
			inputStream = DBRuntime.class
					.getResourceAsStream("/db.properties");
			Properties properties = new Properties();
			properties.load(inputStream);

			// Compared against DBT_ORACLE, which is 1.
			this.dbType = StringUtil.toInt(properties
					.getProperty("DBType"));
			this.dbClass = properties.getProperty("DBClass");
			this.driver = properties.getProperty("Driver");
			this.url = properties.getProperty("URL");
			this.username = properties.getProperty("Username");
			this.password = properties.getProperty("Password");
			
			// Prints type, driver, URL and username to standard output; the password is not
			// printed.
			System.out.println(dbType);
			System.out.println(driver);
			System.out.println(url);
			System.out.println(username);

		} catch (Exception localException) {
			localException.printStackTrace();
		} finally {

			if (inputStream != null)
				try {
					// Errors on close are ignored so they cannot hide the load result.
					inputStream.close();
				} catch (Exception e2) {
				}
		}
	}

	public void setDbType(int dbType) {
		this.dbType = dbType;
	}
	
	
}
