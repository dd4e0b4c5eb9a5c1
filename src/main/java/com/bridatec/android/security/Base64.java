/*
 * Wraps android.util.Base64 with the DEFAULT flag, whose encoded output is broken into lines with
 * newlines, in string and byte variants. Text is turned into bytes and back with the platform
 * default charset. Every method except encodeToBytes(byte[]) returns null for null input. Decoding
 * malformed input prints the exception and gives null.
 */
package com.bridatec.android.security;

public class Base64 {

	public static byte[] encodeToBytes(byte[] baseData) {
		String encodedString=android.util.Base64.encodeToString(baseData, android.util.Base64.DEFAULT);
		return encodedString.getBytes();
	}

	public static byte[] encodeToBytes(String baseString) {
		String tmpString=encodeToString(baseString);
		return tmpString==null?null:tmpString.getBytes();
	}

	public static String encodeToString(String baseString) {
		return baseString==null?null:encodeToString(baseString.getBytes());
	}

	public static String encodeToString(byte[] baseData) {
		return baseData==null?null:android.util.Base64.encodeToString(baseData, android.util.Base64.DEFAULT);
	}

	public static byte[] decodeToBytes(byte[] baseData) {
		byte[] bytes=null;
		if(baseData!=null){
			try{
				bytes=android.util.Base64.decode(baseData, android.util.Base64.DEFAULT);
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		return bytes;
	}

	public static byte[] decodeToBytes(String baseString) {
		byte[] bytes=null;
		if(baseString!=null){
			try{
				bytes=android.util.Base64.decode(baseString, android.util.Base64.DEFAULT);
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		return bytes;
	}

	public static String decodeToString(String baseString) {
		byte[] buffer=decodeToBytes(baseString);
		return buffer==null?null:new String(buffer);
	}

}
