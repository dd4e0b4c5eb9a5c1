/*
 * Returns two directory paths: the external storage root, and the databases folder inside the
 * app's private data directory.
 */
package com.bridatec.android.os;

import android.content.Context;
import android.os.Environment;

/**
 * 此类为Android应用程序目录工具类
 * 提供应用需要的各种目录的获取方法
 * 
 * */
public class DirectoryUtil {
	
	private Context context;
	
	public DirectoryUtil(Context context){
		this.context=context;
	}
	
	/**
	 * 获取外部内存目录
	 * 
	 * */
	public String getExternalStoragePath(){
		String state=Environment.getExternalStorageState();
		// A shared state also yields a path ending in a slash; every other state gives null.
		if(Environment.MEDIA_MOUNTED.equals(state)||
		   Environment.MEDIA_SHARED.equals(state)){
			return Environment.getExternalStorageDirectory().getPath()+"/";
		}else{
			return null;
		}
	}
	
	/**
	 * 获取应用SQLiteDatabase保存的目录
	 * 
	 * */
	public String getDatabasesDirPath(){
		return context.getApplicationInfo().dataDir+"/databases/";
	}
}
