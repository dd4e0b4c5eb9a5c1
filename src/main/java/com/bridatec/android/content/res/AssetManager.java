/*
 * Wraps the platform asset manager taken from a Context and reads bundled asset files four ways:
 * as a raw stream, as a list of text lines, as a copy written to a file path, or as a decoded
 * Bitmap. Failures are caught instead of thrown. The stream and list readers and the Bitmap reader
 * return null, and the copy returns -1. getBitmap reuses open, and every method closes the stream
 * it opened.
 */
package com.bridatec.android.content.res;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bridatec.io.FileUtil;
import com.bridatec.util.S;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * AssetManager
 */
public class AssetManager {

	private android.content.res.AssetManager am;

	/**
	 * Constructor
	 * @param context - Context
	 */
	public AssetManager(Context context) {
		am = context.getAssets();
	}

	/**
	 * 读取指定名称的asset文件
	 * @param assetFileName -需要访问的Asset文件名
	 * @return InputStream - 成功返回InputStream，失败返回NULL
	 */
	public InputStream open(String assetFileName) {
		InputStream inStream = null;
		if (!S.blank(assetFileName)) {
			try {
				inStream = am.open(assetFileName);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return inStream;
	}

	/**
	 * 读取指定名称的asset文件，以ArrayList保存
	 * @param assetFileName
	 * @return ArrayList<String> - 保存行内容，失败返回NULL
	 */
	public ArrayList<String> readToStringArrayList(String assetFileName) {
		BufferedReader br = null;
		InputStream is = null;
		ArrayList<String> dataList = null;
		try {
			String line = null;
			is = am.open(assetFileName);
			br = new BufferedReader(new InputStreamReader(is));
			dataList = new ArrayList<String>();
			while ((line = br.readLine()) != null) {
				dataList.add(line);
			}
		} catch (Exception e) {
			// A read error drops any lines already collected, so callers get null rather than a
			// partial list.
			dataList = null;
		} finally {
			if (is != null) {
				try {
					// Closing happens in finally so the asset stream is released whether reading
					// succeeded or failed, and close errors are ignored.
					is.close();
				} catch (Exception e) {
				}
			}
			if (br != null) {
				try {
					br.close();
				} catch (Exception e) {
				}
			}
		}
		return dataList;
	}

	/**
	 * 将Asset文件复制到指定路径
	 * @param assetFileName - Asset文件名
	 * @param targetFilePath - 指定路径
	 * @param force - 未使用
	 * @return int - 返回FileUtil.createFile的结果，出错返回-1
	 */
	public int copyFile(String assetFileName, String targetFilePath, boolean force) {
		InputStream inStream = null;
		int iRet = -1;
		try {
			inStream = am.open(assetFileName);
			FileUtil fu = new FileUtil();
			// The result is passed through unchanged, so the caller sees whatever count or code
			// createFile reports.
			iRet = fu.createFile(inStream, targetFilePath, true);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				// If am.open threw, inStream is still null here, and the resulting exception is
				// absorbed by the empty catch.
				inStream.close();
			} catch (Exception e) {
			}
		}
		return iRet;
	}

	/**
	 * 返回Asset中文件保存的Bitmap
	 * @param assetFileName - Asset文件名
	 * @return Bitmap - 成功返回Bitmap，失败为NULL
	 */
	public Bitmap getBitmap(String assetFileName) {
		InputStream inStream = open(assetFileName);
		if (inStream == null) {
			return null;
		}
		// decodeStream yields null for data it cannot decode, so null also covers assets that are
		// not valid images.
		Bitmap b = BitmapFactory.decodeStream(inStream);
		try {
			inStream.close();
		} catch (Exception e) {
			//忽略Stream关闭错误
		}
		return b;
	}

}
