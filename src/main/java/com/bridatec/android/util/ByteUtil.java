/*
 * Reads a byte range from a file through RandomAccessFile and returns null on any failure.
 */
package com.bridatec.android.util;

import java.io.RandomAccessFile;

public class ByteUtil {

	/**
	 * 从文件的offset处读取len个字节，len为-1时读到文件末尾
	 * @return byte[] - 失败返回NULL
	 */
	public static byte[] readFromFile(String fileName, int offset, int len) {
		RandomAccessFile file = null;
		try {
			file = new RandomAccessFile(fileName, "r");
			if (len == -1) {
				// With len -1 the range runs from offset to the end; for example, a 100-byte file
				// read at offset 40 gives 60 bytes.
				len = (int) file.length() - offset;
			}
			byte[] data = new byte[len];
			file.seek(offset);
			// readFully throws at end of file if fewer than len bytes remain, so a short file
			// yields null, not a partial array.
			file.readFully(data);
			return data;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			if (file != null) {
				try {
					file.close();
				} catch (Exception e) {
				}
			}
		}
	}
}
