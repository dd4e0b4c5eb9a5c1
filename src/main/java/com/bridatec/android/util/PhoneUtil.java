/*
 * Accepts only whole strings of eleven digits that begin 13, 15 or 18. Input passing the S.blank
 * check returns false.
 */
package com.bridatec.android.util;

import com.bridatec.util.S;

public class PhoneUtil {

	public static boolean isMobileNO(String mobiles) {
		String telRegex = "[1][358]\\d{9}";
		if (S.blank(mobiles))
			return false;
		else
			return mobiles.matches(telRegex);
	}
}
