/*
 * Hashes a string's UTF-8 bytes with MessageDigest and returns lowercase hex, or null if the
 * algorithm or encoding lookup fails.
 */
package com.bridatec.security;

import java.security.MessageDigest;

public class MD5 {

	/**
	 * 计算字符串（UTF-8）的MD5，返回32位小写十六进制
	 */
	public String toMD5(String s) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				// Masking with 0xff and formatting with %02x give two digits per byte, so the
				// 16-byte digest yields 32 characters.
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
