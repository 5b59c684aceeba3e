/*
 * Helpers for reading zero-terminated GBK text out of byte buffers, copying bytes, dumping bytes
 * as hex at debug level, and sorting a mainland mobile number into code 1, 2 or 3 by its first
 * three digits.
 */
package com.bridevel.util;

import java.io.UnsupportedEncodingException;

import org.apache.log4j.Logger;

public class Util {

	private static Logger logger = Logger.getLogger(Util.class);

	/**
	 * 从off处读一个以0结尾的串，至多maxLen字节，不越过数组末尾
	 */
	public static String fromBytes(byte[] b, int off, int maxLen) {
		int end = off;
		// Stops at a zero byte, at maxLen bytes, or at the array end; {'a','b',0,'c'} read from 0
		// gives "ab". off must not exceed b.length.
		while (end < b.length && end - off < maxLen && b[end] != 0)
			end++;
		try {
			return new String(b, off, end - off, "GBK");
		} catch (UnsupportedEncodingException e) {
			return new String(b, off, end - off);
		}
	}

	public static void strcopy(byte[] src, int srcPos, byte[] dst, int dstPos, int len) {
		System.arraycopy(src, srcPos, dst, dstPos, len);
	}

	public static void printBytes(String label, byte[] b) {
		// The hex string is built only when debug logging is on.
		if (logger.isDebugEnabled() && b != null)
			logger.debug(label + Tools.byteArrayToHexString(b));
	}

	/**
	 * 按号段取大陆手机号的运营商：1移动，2联通，3电信；不是手机号返回0
	 */
	public static int getYYStypeByPhone(String phone) {
		if (phone == null)
			return 0;
		// A leading 86 country code is dropped, so "8613800138000" is checked as "13800138000".
		if (phone.startsWith("86"))
			phone = phone.substring(2);
		if (!phone.matches("1\\d{10}"))
			return 0;
		String seg = phone.substring(0, 3);
		// The segment has three digits and each list holds only three-digit entries separated by
		// commas, so contains can match only a whole entry; "138" gives 1.
		if ("134,135,136,137,138,139,147,150,151,152,157,158,159,172,178,182,183,184,187,188,195,197,198".contains(seg))
			return 1;
		if ("130,131,132,145,155,156,166,167,171,175,176,185,186,196".contains(seg))
			return 2;
		if ("133,149,153,173,177,180,181,189,190,191,193,199".contains(seg))
			return 3;
		return 0;
	}
}
