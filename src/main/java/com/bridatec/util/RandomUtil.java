package com.bridatec.util;

import java.security.SecureRandom;
import java.util.Random;

public class RandomUtil
{
	/**
	 * Only nextDouble uses this SecureRandom; the other methods draw from Math.random or a new
	 * Random.
	 */
	private SecureRandom random = new SecureRandom();
	/**
	 * 获取一个4位的随机整型值
	 * 范围在1000-9998
	 * @return int
	 */
	public int get4BitInt()
	{
		// Math.random() is below 1, so truncation caps the result at 1000+8998 = 9998. The same
		// holds for the wider ranges below.
		return (int) (Math.random()*(9999-1000)+1000);
	}
	
	/**
	 * 获取一个6位的随机整型值
	 * 范围在100000-999998
	 * @return int
	 */
	public int get6BitInt()
	{
		return (int) (Math.random()*(999999-100000)+100000);
	}
	
	/**
	 * 获取一个8位的随机整型值
	 * 范围在10000000-99999998
	 * @return int
	 */
	public int get8BitInt()
	{
		return (int) (Math.random()*(99999999-10000000)+10000000);
	}
	
	/**
	 * 获取一个12位的随机长整型值
	 * 范围在100000000000-999999999998
	 * @return long
	 */
	public long get12BitLong()
	{
		return (long) (Math.random()*(999999999999l-100000000000l)+100000000000l);
	}
	
	/**
	 * 获取min到max之间(包含两端)的随机整数
	 * @param min 最小值
	 * @param max 最大值
	 * @return int
	 */
	public int getInt(int min, int max)
	{
		// max - min + 1 must be positive, or nextInt throws. A span wider than the int range
		// overflows to a negative bound and throws.
		int rdGet = new Random().nextInt(max - min + 1) + min;
		return rdGet;
	}
	
	/**
	 * 获取[0,1)之间的随机数(包含0，不包含1)
	 * @return double
	 */
	public double nextDouble(){
		return random.nextDouble();
	}
}
