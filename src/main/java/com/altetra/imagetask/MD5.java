package com.altetra.imagetask;

public class MD5 {

    /**
     * The MD5 of the UTF-8 bytes of s, as 32 lower-case hex digits.
     */
    public static String getMD5(String s) {
        return new com.bridatec.security.MD5().toMD5(s);
    }
}
