/*
 * Generates 1024-bit RSA key pairs, signs and verifies with SHA1withRSA, and encrypts and decrypts
 * with PKCS#1 v1.5 padding. Keys travel as Base64 text, X.509 for public keys and PKCS#8 for
 * private keys, and toPublicKey and toPrivateKey turn them back into key objects. encrypt and
 * decrypt cut the input into blocks that fit one RSA operation and join the outputs. Failures are
 * printed and returned as null or false instead of being thrown. test, testSign and main run round
 * trips on a newly generated pair and print the results.
 */
package com.bridatec.android.security;

import java.io.ByteArrayOutputStream;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA安全编码组件
 */
public class RSA {
	
	private static final String KEY_ALGORITHM = "RSA";
    private static final String SIGNATURE_ALGORITHM = "SHA1withRSA";
	/**
	 * Both block sizes below depend on this key length and must change with it.
	 */
	private static final int KEY_SIZE = 1024;
	
	/**
	 * If the runtime's providers do not recognise this transformation, getInstance throws, and
	 * encrypt and decrypt return null.
	 */
	private static final String TRANSFORMATION = "RSA/None/PKCS1Padding";
	
	/**
	 * A 1024-bit key has a 128-byte modulus, and PKCS#1 v1.5 padding takes 11 bytes, so each
	 * plaintext chunk holds at most 117 bytes.
	 */
	private static final int MAX_ENCRYPT_SIZE =117;
    /**
     * Each encrypted block is the 128-byte modulus length, so ciphertext is read back in 128-byte
     * chunks.
     */
    private static final int MAX_DECRYPT_SIZE= 128;
	
	/**
	 * 随机生成密钥对
	 * 
	 * @return Object数组：公钥[0],密钥[1]
	 */
	public static Object[] getKeyPairs() {
        // Any failure gives null instead of the two-element array.
        try {
			// 实例化密钥生成器
            KeyPairGenerator generator = KeyPairGenerator.getInstance(KEY_ALGORITHM);
			// 初始化密钥生成器
            generator.initialize(KEY_SIZE);
			// 生成密钥对
            KeyPair keyPair = generator.generateKeyPair();
            // 得到公钥
            RSAPublicKey publicKey = (RSAPublicKey) keyPair.getPublic();
            // 得到密钥
            RSAPrivateKey privateKey = (RSAPrivateKey) keyPair.getPrivate();
            // Index 0 holds the public key and index 1 the private key; callers cast each element.
            return new Object[]{publicKey,privateKey};
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
	}

	/**
     * <p>
     * 签名
     * </p>
     * 
     * @param data
     *            待签名数据
     * @param privateKey
     *            私钥
     * @return 签名
     */
    public static String sign(byte[] data, String privateKey) {
    	// A key string that cannot be decoded or parsed becomes null, and the overload below then
    	// returns a null signature.
    	PrivateKey privateKeyObject=toPrivateKey(privateKey);
    	return sign(data, privateKeyObject);
    }
    
    public static String sign(byte[] data, PrivateKey privateKey) {
    	String baseString=null;
    	if(privateKey!=null){
    		try {
    			// 用私钥对信息生成数字签名
    			Signature signature = Signature.getInstance(SIGNATURE_ALGORITHM);
    			signature.initSign(privateKey);
    			// The whole array is fed in one update; a null array fails inside the try and
    			// gives null.
    			signature.update(data);
    			byte[] result=signature.sign();
    			// The signature bytes come back as Base64 text, so they must be decoded back to
    			// bytes before verifySign, as testSign does.
    			baseString=Base64.encodeToString(result);

    		} catch (Exception e) {
    			e.printStackTrace();
    		}
    	}
    	return baseString;
    }
    
    /**
     * <p>
     * 校验数字签名
     * </p>
     * 
     * @param data
     *            被签名内容
     * @param publicKey
     *            公钥
     * @param sign
     *            数字签名
     * 
     * @return 校验成功返回true 失败返回false
     * 
     */
    public static boolean verifySign(byte[] data, String publicKey, byte[] sign) {
    	boolean result=false;
    	// The public key arrives as Base64 text, while the signature is passed as raw bytes.
    	PublicKey publicKeyObject=toPublicKey(publicKey);
    	if(publicKeyObject!=null){
    		try {
    			Signature signature = Signature.getInstance(SIGNATURE_ALGORITHM);
    			signature.initVerify(publicKeyObject);
    			signature.update(data);
    			// A mismatch gives false; a signature that cannot be parsed may throw instead,
    			// which the catch also turns into false.
    			result= signature.verify(sign);
    		} catch (Exception e) {
    			e.printStackTrace();
    		}
    	}
    	return result;
    }
	/**
	 * 公钥加密
	 * 
	 * @param data
	 *            加密前的数据
	 * @param encodedKey
	 *            密钥
	 * @return byte[] 加密后的数据
	 */
	public static byte[] encryptByPublicKey(byte[] data, String encodedKey) {
		PublicKey publicKey=toPublicKey(encodedKey);
		// A key string that cannot be parsed gives null without trying to encrypt.
		return publicKey==null?null:encrypt(data, publicKey);
	}
	
	/**
	 * 私钥加密
	 * 
	 * @param data
	 *            加密前的数据
	 * @param encodedKey
	 *            密钥
	 * @return byte[] 加密后的数据
	 */
	public static byte[] encryptByPrivateKey(byte[] data, String encodedKey) {
		PrivateKey privateKey=toPrivateKey(encodedKey);
		return privateKey==null?null:encrypt(data, privateKey);
	}

	/**
	 * 加密方法
	 * 
	 * @param data
	 *            加密前的数据
	 * @param key
	 *            密钥
	 * @return byte[] 加密后的数据
	 */
	public static byte[] encrypt(byte[] data, Key key) {
		ByteArrayOutputStream out=null;
		try {
			Cipher cipher=Cipher.getInstance(TRANSFORMATION);
			// 对数据加密
			cipher.init(Cipher.ENCRYPT_MODE, key);
			// 分段加密
			int offset=0;
			byte[] buffer;
            byte[] result;
            int i = 0;
            // A null array throws here and the method returns null; an empty array skips the loop
            // and gives an empty result.
            int datalen = data.length;
            out = new ByteArrayOutputStream();
			while(datalen-offset>0){
				if (datalen - offset > MAX_ENCRYPT_SIZE) {
					// doFinal resets the cipher to its initialised state, so the same cipher
					// encrypts each chunk. For 300 bytes the chunks start at 0, 117 and 234 with
					// lengths 117, 117 and 66, each giving a 128-byte block, 384 bytes in all.
					buffer=cipher.doFinal(data, offset, MAX_ENCRYPT_SIZE);
				}else {
					buffer=cipher.doFinal(data, offset, datalen-offset);
				}
				out.write(buffer, 0, buffer.length);
				i++;
				// Computed from the chunk count, this equals the previous offset plus
				// MAX_ENCRYPT_SIZE.
				offset=i*MAX_ENCRYPT_SIZE;
			}
            result = out.toByteArray();
			return result;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try{
				// Closing a ByteArrayOutputStream has no effect on its contents; the result was
				// already copied out.
				if(out!=null)out.close();
			}catch(Exception e){
				
			}
		}
		return null;
	}

	/**
	 * 公钥解密
	 * 
	 * @param data
	 *            待解密数据
	 * @param encodedKey
	 *            密钥
	 * @return byte[] 解密后数据
	 */
	public static byte[] decryptByPublicKey(byte[] data, String encodedKey) {
        PublicKey publicKey = toPublicKey(encodedKey);
		// Decrypting with the public key only recovers data that was encrypted with the matching
		// private key.
		return publicKey==null?null:decrypt(data, publicKey);
	}
	
	/**
	 * 私钥解密
	 * 
	 * @param data
	 *            待解密数据
	 * @param encodedKey
	 *            密钥
	 * @return byte[] 解密后数据
	 */
	public static byte[] decryptByPrivateKey(byte[] data, String encodedKey) {
		PrivateKey privateKey=toPrivateKey(encodedKey);
		return privateKey==null?null:decrypt(data, privateKey);
	}

	/**
	 * 解密方法
	 * 
	 * @param data
	 *            待解密数据
	 * @param key
	 *            密钥
	 * @return byte[] 解密后数据
	 */
	public static byte[] decrypt(byte[] data, Key key) {
		ByteArrayOutputStream out = null;
		try {
			// 对数据解密
			Cipher cipher=Cipher.getInstance(TRANSFORMATION);
			cipher.init(Cipher.DECRYPT_MODE, key);
            int offset = 0;
            byte[] buffer;
            byte[] result;
            int i = 0;
            int datalen = data.length;
            out = new ByteArrayOutputStream();
			// Each 128-byte block is decrypted on its own: 384 bytes from encrypt become three
			// blocks that give back 117, 117 and 66 bytes. If the length is not a multiple of 128,
			// the last block is short, decryption fails and the whole result is null.
			while(datalen-offset>0){
				if (datalen - offset > MAX_DECRYPT_SIZE) {
					buffer=cipher.doFinal(data, offset, MAX_DECRYPT_SIZE);
				}else {
					buffer=cipher.doFinal(data, offset, datalen-offset);
				}
				out.write(buffer, 0, buffer.length);
				i++;
				offset=i*MAX_DECRYPT_SIZE;
			}
            result = out.toByteArray();
            return result;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try{
				if(out!=null)out.close();
			}catch(Exception e){
			}
		}
		return null;
	}

    /**
     * Expects Base64 of an X.509-encoded public key, the form encodeKey produces for a public key;
     * a parse failure gives null.
     */
    public static PublicKey toPublicKey(String encodedKey){
		byte[] keyBytes=Base64.decodeToBytes(encodedKey);
    	X509EncodedKeySpec x509KeySpec =new X509EncodedKeySpec(keyBytes);
    	try {
    		KeyFactory keyFactory =KeyFactory.getInstance(KEY_ALGORITHM);
			return keyFactory.generatePublic(x509KeySpec);
		} catch (Exception e) {
			e.printStackTrace();
		}
    	return null;
    }
    
    /**
     * Expects Base64 of a PKCS#8-encoded private key, the form encodeKey produces for a private
     * key; a parse failure gives null.
     */
    public static PrivateKey toPrivateKey(String encodedKey){
		byte[] keyBytes=Base64.decodeToBytes(encodedKey);
    	PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(keyBytes);
    	try {
    		KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
			return keyFactory.generatePrivate(pkcs8KeySpec);
		} catch (Exception e) {
			e.printStackTrace();
		}
    	return null;
    }
	
	/**
	 * getEncoded returns X.509 bytes for a public key and PKCS#8 bytes for a private key, so the
	 * output feeds straight back into toPublicKey or toPrivateKey.
	 */
	public static String encodeKey(Key key){
		if(key==null){
			return null;
		}else{
			byte[] keyBytes=key.getEncoded();
			return Base64.encodeToString(keyBytes);
		}
	}
	
	/**
	 * Round trip that encrypts with the public key and decrypts with the private key.
	 */
	public void test(String text) {
		Object[] keys = getKeyPairs();
        PublicKey publicKey = (PublicKey) keys[0];
        PrivateKey privateKey = (PrivateKey) keys[1];

        String publicKeyStr=encodeKey(publicKey);// 得到公钥字符串
        String privateKeyStr=encodeKey(privateKey);// 得到私钥字符串
        // 加密数据
        byte[] encryptedData = encryptByPublicKey(text.getBytes(), publicKeyStr);
        // The ciphertext is binary, so this string is only for display and cannot be turned back
        // into the original bytes.
        String encryptedText = new String(encryptedData);

        // 解密数据
        byte[] decryptedData = decryptByPrivateKey(encryptedData, privateKeyStr);
        String decryptedText = new String(decryptedData);

        System.out.println("原文本：" + text);
        System.out.println("加密后文本：" + encryptedText);
        System.out.println("解密后文本：" + decryptedText);
    }
	
	/**
	 * Round trip in the other direction: encrypts with the private key, decrypts with the public
	 * key, then signs and verifies the ciphertext rather than the plaintext.
	 */
	public void testSign(String text){
		Object[] keys = getKeyPairs();
        PublicKey publicKey = (PublicKey) keys[0];
        PrivateKey privateKey = (PrivateKey) keys[1];

        String publicKeyStr=encodeKey(publicKey);// 得到公钥字符串
        String privateKeyStr=encodeKey(privateKey);// 得到私钥字符串
        // 加密数据
        byte[] encryptedData = encryptByPrivateKey(text.getBytes(), privateKeyStr);
        String encryptedText = new String(encryptedData);

        // 解密数据
        byte[] decryptedData = decryptByPublicKey(encryptedData, publicKeyStr);
        String decryptedText = new String(decryptedData);
        String signedString=sign(encryptedData, privateKeyStr);
        
        // sign returns Base64 text, so it is decoded back to raw bytes for verifySign.
        byte[] signedData=Base64.decodeToBytes(signedString);
        boolean verifyResult=verifySign(encryptedData, publicKeyStr, signedData);
        System.out.println("原文本：" + text);
        System.out.println("加密后文本：" + encryptedText);
        System.out.println("解密后文本：" + decryptedText);
        System.out.println("签名后文本：" + signedString);
        System.out.println("签名校验结果：" + verifyResult);
	}

	/**
	 * An instance is needed because testSign is an instance method.
	 */
	public static void main(String[] args) {
		RSA rsa=new RSA();
		rsa.testSign("中华人民共和国");
	}
	
	

}
