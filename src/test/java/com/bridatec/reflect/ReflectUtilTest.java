/*
 * Checks ReflectUtil in two ways: calling a method found by class and method name, and reading an
 * object's properties into a map keyed by property name. Names that cannot be resolved give a
 * failure value instead of an exception.
 */
package com.bridatec.reflect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.bridatec.db.DBOrder;

import java.util.HashMap;

import org.junit.Test;

/** Calling a method by class and method name, and reading an object's properties. */
public class ReflectUtilTest {

	@Test
	public void callsByNameAndReadsProperties() {
		ReflectUtil util = new ReflectUtil();
		// executeBooleanMethod returns the boolean as an int: 1 for true, 0 for false and -1 when
		// the method can't be found.
		assertEquals(1, util.executeBooleanMethod("com.bridatec.util.StringUtil", "blank", "  "));
		assertEquals(0, util.executeBooleanMethod("com.bridatec.util.StringUtil", "blank", "x"));
		// executeMethod returns the result as an Object, here the string 5, and null for a class
		// that does not exist.
		assertEquals("5", util.executeMethod("com.bridatec.util.ObjectUtil", "toString", 5));
		// The map keys are DBOrder's property names, and type comes back as a boxed Integer equal
		// to 2.
		HashMap<String, Object> map = util.getPropertyValuesMap(new DBOrder("price", 2));
		assertEquals("price", map.get("name"));
		assertEquals(2, map.get("type"));
	}

	@Test
	public void unknownNamesGiveTheFailureValue() {
		ReflectUtil util = new ReflectUtil();
		assertEquals(-1, util.executeBooleanMethod("com.bridatec.util.StringUtil", "noSuchMethod", "x"));
		assertNull(util.executeMethod("no.such.Class", "toString", 5));
	}
}
