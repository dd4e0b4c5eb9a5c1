/*
 * Formats float prices as text with two or one decimal places, with variants that strip trailing
 * zeros. No grouping separators are used.
 */
package com.bridatec.android.util;

import android.annotation.SuppressLint;

import java.text.DecimalFormat;

public class NumberUtil {
	public static String toPriceDF(float price) {
		DecimalFormat fnum = new DecimalFormat("##0.00");
		String dd = fnum.format(price);
		return dd;

	}

	/**
	 * Cuts trailing zeros from the two-decimal form: 12.50 becomes 12.5, and 12.00 becomes 12 with
	 * the point removed too.
	 */
	public static String toWrapPriceDF(float price) {
		DecimalFormat fnum = new DecimalFormat("##0.00");
		String dd = fnum.format(price);
		int count = dd.length();
		if (dd.charAt(count - 1) == '0') {
			if (dd.substring(0, count - 1).charAt(count - 2) == '0') {
				dd = dd.substring(0, count - 3);
			} else {
				dd = dd.substring(0, count - 1);
			}
		}

		return dd;

	}

	@SuppressLint("NewApi")
	public static String toJiaoDF(float price) {
		float b = (float) (Math.round(price * 10f) / 10f);
		return b + "";

	}

	@SuppressLint("NewApi")
	public static String toWrapJiaoDF(float price) {
		// Rounds to one decimal before formatting. If the result ends in zero, the zero and the
		// point are cut, so 3.04 becomes 3.0 and then 3.
		float b = (float) (Math.round(price * 10f) / 10f);

		DecimalFormat fnum = new DecimalFormat("##0.0");
		String dd = fnum.format(b);
		int count = dd.length();
		if (dd.charAt(count - 1) == '0') {

			dd = dd.substring(0, count - 2);
		}
		return dd;

	}
}
