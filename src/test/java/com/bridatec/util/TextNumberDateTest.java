/*
 * Checks the number formatting, parsing, date and input-validation helpers on good input in one
 * test and bad input in the other. On bad input the numeric parsers give -1, the date parser gives
 * null and the validators answer false.
 */
package com.bridatec.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bridatec.android.util.CharUtil;
import com.bridatec.android.util.NumberUtil;
import com.bridatec.android.util.PhoneUtil;

import org.junit.Test;

/** The text, number, date and object helpers that the screens use. */
public class TextNumberDateTest {

	@Test
	public void formatsParsesAndChecks() {
		// toWrapPriceDF drops a zero fraction, while toPriceDF rounds to two places, turning 3.456
		// into 3.46.
		assertEquals("12.5", NumberUtil.toWrapPriceDF(12.5f));
		assertEquals("12", NumberUtil.toWrapPriceDF(12f));
		assertEquals("3.46", NumberUtil.toPriceDF(3.456f));
		assertEquals(7, S.toInt("7"));
		assertEquals(2.5f, S.toFloat("2.5"), 0);
		assertTrue(S.blank("") && S.notBlank(" "));
		assertEquals(3, ObjectUtil.toInt("3"));
		assertEquals("?,?,?", StringUtil.getNMark(3));
		// The expected epoch values hold for a default time zone eight hours ahead of UTC. The
		// first two differ by 36,000,000 ms, the ten hours of the time part.
		assertEquals(1714528800000L, DateTimeUtil.toUtilDate("2024-05-01 10:00:00").getTime());
		assertEquals(1714492800000L, DateTimeUtil.toUtilDate("2024-05-01").getTime());
		assertEquals(1714492800000L, DateTimeUtil.toUtilDate("01/05/2024", "dd/MM/yyyy").getTime());

		assertTrue(PhoneUtil.isMobileNO("13800138000") && CharUtil.isMobile("15912345678"));
		// A name may contain a middle dot between its parts; a single character or Latin letters
		// fail.
		assertTrue(CharUtil.isChineseName("张三") && CharUtil.isChineseName("阿依·买买提"));
		// Both the 18-character form ending in an X check character and the 15-digit form pass.
		assertTrue(CharUtil.isIdNO("11010519491231002X") && CharUtil.isIdNO("110105491231002"));
	}

	@Test
	public void badInputGivesTheDefaultOrNo() {
		assertEquals(-1, S.toInt("x"));
		assertEquals(-1, ObjectUtil.toInt(null));
		assertNull(DateTimeUtil.toUtilDate("tomorrow"));
		assertFalse(CharUtil.isMobile("12345678901"));
		assertFalse(CharUtil.isChineseName("Tom") || CharUtil.isChineseName("张"));
		// A 16-digit number and the empty string both fail the ID check.
		assertFalse(CharUtil.isIdNO("1101051949123100") || CharUtil.isIdNO(""));
	}
}
