/*
 * Static helpers for big-endian integer packing, hex and decimal text forms of message ids, text
 * encoding by message format code, and long-message header bytes. The multi-byte readers build on
 * byte2int and the writers on int2byte, so all of them use network byte order.
 */
package com.bridevel.util;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;

/**
 * 字节、数值与短信内容之间的转换工具（网络字节序）
 */
public class Tools {

	public static int byte2int(byte[] b, int off) {
		// Each byte is masked to 0..255 before shifting so a negative byte cannot sign-extend;
		// {0,0,1,2} gives 258.
		return ((b[off] & 0xff) << 24) | ((b[off + 1] & 0xff) << 16)
				| ((b[off + 2] & 0xff) << 8) | (b[off + 3] & 0xff);
	}

	public static int byte2int(byte[] b) {
		return byte2int(b, 0);
	}

	public static int Bytes4ToInt(byte[] b, int off) {
		return byte2int(b, off);
	}

	public static void int2byte(int n, byte[] dst, int off) {
		dst[off] = (byte) (n >>> 24);
		dst[off + 1] = (byte) (n >>> 16);
		dst[off + 2] = (byte) (n >>> 8);
		dst[off + 3] = (byte) n;
	}

	public static byte[] int2byte(int n) {
		byte[] b = new byte[4];
		int2byte(n, b, 0);
		return b;
	}

	public static byte[] IntToBytes4(int n) {
		return int2byte(n);
	}

	public static long byte2long(byte[] b) {
		// The low word is masked to an unsigned long; otherwise a low word such as 0xffffffff
		// would sign-extend to -1 and overwrite the high 32 bits.
		return ((long) byte2int(b, 0) << 32) | (byte2int(b, 4) & 0xffffffffL);
	}

	public static byte[] long2byte(long n) {
		byte[] b = new byte[8];
		int2byte((int) (n >>> 32), b, 0);
		int2byte((int) n, b, 4);
		return b;
	}

	public static int byte2unsignedShort(byte[] b, int off) {
		return ((b[off] & 0xff) << 8) | (b[off + 1] & 0xff);
	}

	public static String byteArrayToHexString(byte[] b) {
		return byteArrayToHexString(b, 0, b.length);
	}

	public static String byteArrayToHexString(byte[] b, int off, int len) {
		StringBuffer sb = new StringBuffer();
		for (int i = off; i < off + len; i++) {
			// Two lowercase hex digits per byte keep leading zeros: {1, 0x1f} gives "011f".
			sb.append(String.format("%02x", b[i] & 0xff));
		}
		return sb.toString();
	}

	/**
	 * @return null，当输入不是成对的十六进制数字
	 */
	public static byte[] hexStringToByteArray(String hex) {
		if (hex == null || hex.length() % 2 != 0)
			return null;
		byte[] b = new byte[hex.length() / 2];
		for (int i = 0; i < b.length; i++) {
			// Character.digit returns -1 for a non-hex character, which ends the conversion with
			// null; "1f0A" gives {0x1f, 0x0a}.
			int hi = Character.digit(hex.charAt(2 * i), 16);
			int lo = Character.digit(hex.charAt(2 * i + 1), 16);
			if (hi < 0 || lo < 0)
				return null;
			b[i] = (byte) ((hi << 4) | lo);
		}
		return b;
	}

	/**
	 * 8字节的CMPP MsgID作为一个无符号数，转为十进制串
	 */
	public static String DecodeCMPPMsgID(byte[] id) {
		// Signum 1 makes the bytes read as unsigned, so a first byte of 0x80 or above still gives
		// a positive number.
		return new BigInteger(1, id).toString();
	}

	/**
	 * EMPP的10字节二进制MsgID转为十进制串；其它长度（如dx的33字节）是文本，原样返回
	 */
	public static String DecodeEMPPMsgID(byte[] id) {
		if (id.length == 10)
			return new BigInteger(1, id).toString();
		// trim strips every character up to a space, so zero bytes padding a fixed-width field are
		// removed along with spaces.
		return new String(id).trim();
	}

	/**
	 * SMGP的10字节BCD MsgID，即其20位十六进制形式
	 */
	public static String decodeSMGPMsgId(byte[] id) {
		return byteArrayToHexString(id);
	}

	public static String decStringToHexString(String dec) {
		// BigInteger allows ids beyond the long range; the hex output is lowercase with no leading
		// zeros.
		return new BigInteger(dec).toString(16);
	}

	public static String hexStringToDecString(String hex) {
		return new BigInteger(hex, 16).toString();
	}

	private static String charsetOf(int msgFmt) {
		switch (msgFmt) {
		case 0:
			return "US-ASCII";
		case 8:
			return "UTF-16BE";
		case 15:
			return "GBK";
		// ISO-8859-1 maps bytes 0..255 one-to-one onto chars, so binary content survives decoding
		// and re-encoding unchanged.
		default:
			return "ISO-8859-1"; // 3写卡、4二进制：逐字节
		}
	}

	public static byte[] encodeSmsMsg(String msg, int msgFmt) {
		if (msg == null)
			return new byte[0];
		try {
			return msg.getBytes(charsetOf(msgFmt));
		} catch (UnsupportedEncodingException e) {
			return msg.getBytes();
		}
	}

	public static String decodeSmsMsg(byte[] b, int msgFmt) {
		return decodeSmsMsg(b, 0, b.length, msgFmt);
	}

	public static String decodeSmsMsg(byte[] b, int off, int len, int msgFmt) {
		try {
			return new String(b, off, len, charsetOf(msgFmt));
		} catch (UnsupportedEncodingException e) {
			return new String(b, off, len);
		}
	}

	/**
	 * 长短信的6字节UDH：05 00 03 序号 总条数 第几条
	 */
	public static byte[] generateUdhiHead(int count, int idx, int seq) {
		// seq, count and idx are each cut to their low byte, so a value above 255 wraps.
		return new byte[] { 5, 0, 3, (byte) seq, (byte) count, (byte) idx };
	}

	/**
	 * 长短信的7字节UDH（16位序号）：06 08 04 序号高 序号低 总条数 第几条
	 */
	public static byte[] generateUdhiHeadWith7Bytes(int count, int idx, int seq) {
		// The 16-bit sequence is split high byte first: seq 0x1234 gives 0x12 then 0x34.
		return new byte[] { 6, 8, 4, (byte) (seq >> 8), (byte) seq, (byte) count, (byte) idx };
	}
}
