/*
 * File and storage helpers: one reads a text file into a list of its lines, the other checks
 * whether external storage is in the mounted state.
 */
package com.bridatec.android.util;

import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

public class FileUtils {
	/**
	 * Returns the lines in file order without their terminators. Any exception is swallowed, so a
	 * missing file gives an empty list and a read error gives the lines read before it.
	 */
	public static ArrayList<String> readFileByLine(File file) {
		ArrayList<String> list = new ArrayList<String>();
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new FileReader(file));
			String tmpString = null;
			int line = 1;
			// 一次读入一行，直到读入null为文件结束
			while ((tmpString = reader.readLine()) != null) {
				list.add(tmpString);
				line++;
			}
			reader.close();
		} catch (Exception e) {

		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}
		}
		return list;
	}

	/**
	 * Returns true only for MEDIA_MOUNTED, so storage mounted read-only or absent gives false.
	 */
	public static boolean hasSDCard() {
		String status = Environment.getExternalStorageState();
		if (!status.equals(Environment.MEDIA_MOUNTED))
			return false;
		return true;
	}
}
