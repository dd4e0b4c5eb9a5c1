/*
 * Tests the KJSON and KJSONArray wrappers in two ways. The first reads nested objects and arrays
 * from a reply, then serializes a built body and parses it back. The second checks the fallback
 * values that missing keys, JSON null, wrong types and malformed text produce.
 */
package com.bridatec.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Reading a server reply and building a request body with KJSON and KJSONArray. */
public class KJSONTest {

	@Test
	public void readsAReplyAndBuildsABody() {
		KJSON reply = new KJSON("{\"code\":1,\"data\":{\"name\":\"商品\",\"price\":\"12.5\",\"list\":[{\"id\":\"a\"},{\"id\":\"b\"}]}}");
		assertEquals(1, reply.getInt("code"));
		KJSON data = reply.getJO("data");
		assertEquals("商品", data.getString("name"));
		// A number stored as the string 12.5 still reads as a float.
		assertEquals(12.5f, data.getFloat("price"), 0);
		KJSONArray list = data.getJA("list");
		assertEquals(2, list.length());
		assertEquals("b", list.getKJO(1).getString("id"));

		KJSON body = new KJSON();
		body.put("count", 3);
		KJSONArray items = new KJSONArray();
		items.put(data);
		body.put("items", items);
		// Serializing with toString and parsing the result again checks that the nested array and
		// object survive the round trip.
		KJSON back = new KJSON(body.toString());
		assertEquals(3, back.getInt("count"));
		assertEquals("商品", back.getJA("items").getKJO(0).getString("name"));
	}

	@Test
	public void missingOrBrokenValuesGiveDefaults() {
		KJSON jo = new KJSON("{\"text\":\"x\",\"none\":null}");
		// Numeric getters give -1 for a missing key, a non-numeric string or JSON null, and object
		// and string getters give null. Text that does not parse gives an empty object or array
		// instead of throwing.
		assertEquals(-1, jo.getInt("missing"));
		assertEquals(-1, jo.getInt("text"));
		assertEquals(-1f, jo.getFloat("none"), 0);
		assertNull(jo.getString("missing"));
		assertNull(jo.getJO("missing"));
		assertTrue(new KJSON("not json").isNull());
		assertEquals(0, new KJSONArray("oops").length());
	}
}
