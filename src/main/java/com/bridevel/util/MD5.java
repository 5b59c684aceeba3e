/*
 * Computes the 16-byte MD5 digest of the first len bytes of an array.
 */
package com.bridevel.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5 {

	/**
	 * @return 前len字节的16字节摘要
	 */
	public byte[] getMD5ofBytes(byte[] b, int len) {
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			md.update(b, 0, len);
			return md.digest();
		} catch (NoSuchAlgorithmException e) {
			// Every Java platform must provide MD5, so this path is not expected; it is rethrown
			// as an unchecked exception.
			throw new IllegalStateException(e);
		}
	}
}
