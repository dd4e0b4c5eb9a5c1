// A stand-in for the Sina Weibo SDK, which no registry serves: ids for shared objects.
package com.sina.weibo.sdk.utils;

import java.util.UUID;

public class Utility {
	public static String generateGUID() {
		return UUID.randomUUID().toString();
	}
}
