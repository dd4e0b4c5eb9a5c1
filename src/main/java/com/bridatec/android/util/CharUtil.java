/*
 * Checks Chinese names, ID numbers and mobile numbers with regular expressions, rejecting blank
 * input before any match.
 */
package com.bridatec.android.util;

import com.bridatec.util.S;

public class CharUtil {

	/**
	 * 中文姓名：两个以上汉字，少数民族姓名可用·分隔
	 */
	public static boolean isChineseName(String name) {
		// In a name split by ·, each part needs at least one character; a single character alone
		// matches neither branch.
		return !S.blank(name) && name.matches("[\\u4e00-\\u9fa5]{2,}|[\\u4e00-\\u9fa5]+(·[\\u4e00-\\u9fa5]+)+");
	}

	/**
	 * 身份证号码：15位数字，或17位数字加一位数字或X
	 */
	public static boolean isIdNO(String idNo) {
		return !S.blank(idNo) && idNo.matches("\\d{15}|\\d{17}[\\dXx]");
	}

	public static boolean isMobile(String mobile) {
		return PhoneUtil.isMobileNO(mobile);
	}
}
