/*
 * Runs one Robolectric test over the security helpers. It does a UTF-8 Base64 round trip, then
 * encrypts and signs with a freshly generated RSA key pair whose keys travel as encoded strings,
 * and finally checks an MD5 hex digest against a known value.
 */
package com.bridatec.android.security;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.bridatec.security.MD5;

import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Base64, RSA with a fresh key pair, and MD5. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SecurityTest {

	@Test
	public void encodesEncryptsSignsAndHashes() {
		// trim drops any trailing whitespace the encoder may append.
		assertEquals("5L2g5aW9", Base64.encodeToString("你好".getBytes(StandardCharsets.UTF_8)).trim());
		assertEquals("你好", Base64.decodeToString("5L2g5aW9"));

		Object[] keys = RSA.getKeyPairs();
		String publicKey = RSA.encodeKey((Key) keys[0]);
		String privateKey = RSA.encodeKey((Key) keys[1]);
		byte[] text = new byte[300];
		Arrays.fill(text, (byte) 'a');
		assertArrayEquals(text, RSA.decryptByPrivateKey(RSA.encryptByPublicKey(text, publicKey), privateKey));
		// sign returns a Base64 string while verifySign takes raw signature bytes, so the
		// signature is decoded first.
		byte[] sign = Base64.decodeToBytes(RSA.sign(text, privateKey));
		assertTrue(RSA.verifySign(text, publicKey, sign));
		// The same signature must fail for data that differs from what was signed.
		assertFalse(RSA.verifySign("b".getBytes(), publicKey, sign));

		assertEquals("e10adc3949ba59abbe56e057f20f883e", new MD5().toMD5("123456"));
	}
}
