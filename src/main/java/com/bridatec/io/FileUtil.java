/*
 * File-system helpers that report results as small integer codes or null instead of throwing.
 * Whole-file reads go through ByteUtil.readFromFile, createFile uses createDir for the parent
 * directory, and an extension filter lists a directory's files. Across the codes, 1 means done, 2
 * means nothing needed doing and -1 means failure.
 */
package com.bridatec.io;

import com.bridatec.android.util.ByteUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 文件和目录工具类
 */
public class FileUtil {

	/**
	 * 读取整个文件
	 * @return byte[] - 失败返回NULL
	 */
	public byte[] read2Bytes(String filePath) {
		// Offset 0 with length -1 reads from the start of the file to its end.
		return ByteUtil.readFromFile(filePath, 0, -1);
	}

	/**
	 * 创建目录（包括上级目录）
	 * @return 1-创建成功,2-目录已存在,-1-失败
	 */
	public int createDir(String dirPath) {
		File dir = new File(dirPath);
		// A path that already exists as a regular file is not a directory, so mkdirs is tried,
		// fails, and the method returns -1.
		if (dir.isDirectory()) {
			return 2;
		}
		return dir.mkdirs() ? 1 : -1;
	}

	/**
	 * 删除文件
	 * @return 1-删除成功,2-文件不存在,-1-失败
	 */
	public int deleteFile(String filePath) {
		File file = new File(filePath);
		if (!file.exists()) {
			return 2;
		}
		return file.delete() ? 1 : -1;
	}

	/**
	 * 把InputStream的内容写到指定文件，上级目录不存在时创建
	 * @param overwrite - 文件已存在时是否覆盖
	 * @return 1-创建成功,2-文件已存在且不覆盖,-1-失败
	 */
	public int createFile(InputStream in, String targetFilePath, boolean overwrite) {
		File file = new File(targetFilePath);
		if (file.exists() && !overwrite) {
			return 2;
		}
		File parent = file.getParentFile();
		// An existing parent makes createDir return 2, which lets the write go on; only -1 stops
		// it.
		if (parent != null && createDir(parent.getPath()) < 0) {
			return -1;
		}
		FileOutputStream out = null;
		try {
			out = new FileOutputStream(file);
			byte[] buffer = new byte[8192];
			int n;
			// Copies in 8 KB chunks until read returns -1; the input stream is not closed here, so
			// the caller still owns it.
			while ((n = in.read(buffer)) != -1) {
				out.write(buffer, 0, n);
			}
			out.flush();
			return 1;
		} catch (Exception e) {
			e.printStackTrace();
			return -1;
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (Exception e) {
				}
			}
		}
	}

	public boolean isFile(String path) {
		return new File(path).isFile();
	}

	/**
	 * 获取目录下扩展名（大写）在extensionMap的键中的文件路径
	 * @return ArrayList<String> - 目录不存在时返回NULL
	 */
	public ArrayList<String> getSubFilePathListWithExtensionFilter(String dir, HashMap<String, String> extensionMap) {
		File[] files = new File(dir).listFiles();
		// listFiles returns null when the path is not a directory or cannot be listed.
		if (files == null) {
			return null;
		}
		ArrayList<String> pathList = new ArrayList<String>();
		for (File file : files) {
			String name = file.getName();
			int dot = name.lastIndexOf('.');
			// The extension is uppercased, so map keys must be uppercase: "a.Jpg" matches key
			// "JPG". A name ending in a dot gives an empty extension, and directories are skipped.
			if (file.isFile() && dot >= 0 && extensionMap.containsKey(name.substring(dot + 1).toUpperCase())) {
				pathList.add(file.getPath());
			}
		}
		return pathList;
	}
}
