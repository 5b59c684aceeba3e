/*
 * Checks SMGP 3.0.3 bodies: the login authenticator, submit and deliver responses, and active-test
 * heads. It also decodes deliver bodies built by deliverBody that carry plain GBK text,
 * header-prefixed text with trailing TLV fields, or a text status report. strcpy from SMGPBody is
 * checked with multi-byte text.
 */
package com.bridevel.message.smgp303;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;
import java.util.Arrays;

import org.junit.Test;

public class SMGPTest {

	private static final byte[] MSG_ID = { 0x57, 0x10, 0x62, 0x10, 0x19, 0x19, 0x04, 0x23, 0, 1 };

	/** 按SMGP 3.0.3排好的上行包体，后接TLV */
	private static byte[] deliverBody(int isReport, int fmt, byte[] content, byte[] tlv) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write(MSG_ID, 0, 10);
		out.write(isReport);
		out.write(fmt);
		out.write("20261212150000".getBytes(), 0, 14);
		out.write(Arrays.copyOf("13300000000".getBytes(), 21), 0, 21);
		out.write(Arrays.copyOf("10659000".getBytes(), 21), 0, 21);
		out.write(content.length);
		out.write(content, 0, content.length);
		out.write(new byte[8], 0, 8);
		out.write(tlv, 0, tlv.length);
		return out.toByteArray();
	}

	private static int int4(byte[] b, int off) {
		return ((b[off] & 0xff) << 24) | ((b[off + 1] & 0xff) << 16) | ((b[off + 2] & 0xff) << 8) | (b[off + 3] & 0xff);
	}

	@Test
	public void login() throws Exception {
		SMGPLogin login = new SMGPLogin();
		login.setClientID("sp01");
		login.setAuthenticatorClient("secret");
		login.setLoginMode((byte) 2);
		byte[] body = login.pack();
		// An 8-byte client id, a 16-byte authenticator at 8, the login mode at 24, a 4-byte
		// timestamp at 25, and one more byte.
		assertEquals(30, body.length);
		assertEquals(Constants.SMGP_LOGIN, login.getHead().getRequestID());
		assertEquals("sp01", new String(body, 0, 8).trim());
		// Here the digest input pads the client id with seven zero bytes, then adds the secret and
		// the packed timestamp as ten digits.
		ByteArrayOutputStream auth = new ByteArrayOutputStream();
		auth.write("sp01".getBytes());
		auth.write(new byte[7]);
		auth.write("secret".getBytes());
		auth.write(String.format("%010d", int4(body, 25)).getBytes());
		assertArrayEquals(MessageDigest.getInstance("MD5").digest(auth.toByteArray()), Arrays.copyOfRange(body, 8, 24));
		assertEquals(2, body[24]);
	}

	@Test
	public void submitAndDeliverResp() {
		byte[] body = Arrays.copyOf(MSG_ID, 14);
		body[13] = 5;
		SMGPSubmitResp resp = new SMGPSubmitResp();
		assertEquals(0, resp.unPack(body));
		// The ten id bytes come back as a 20-character string. The result is the 4-byte value
		// ending at byte 13.
		assertEquals("57106210191904230001", resp.getMsgId());
		assertEquals(5, resp.getResult());
		// 12 bytes cannot hold both the id and the result, so unPack returns 1.
		assertEquals(1, new SMGPSubmitResp().unPack(new byte[12]));

		SMGPDeliverResp deliverResp = new SMGPDeliverResp();
		// Setting the string id back on a response packs the same ten bytes, followed by the
		// result as a 4-byte value.
		deliverResp.setMsgId(resp.getMsgId());
		deliverResp.setResult(9);
		byte[] packed = deliverResp.pack();
		assertArrayEquals(MSG_ID, Arrays.copyOf(packed, 10));
		assertEquals(9, int4(packed, 10));
		assertEquals(Constants.SMGP_DELIVER_RESP, deliverResp.getHead().getRequestID());

		assertEquals(Constants.SMGP_ACTIVE_TEST, new SMGPActiveTest().getHead().getRequestID());
		SMGPHead head = new SMGPHead();
		head.unPack(new SMGPActiveTestResp().getHead().pack());
		assertEquals(Constants.SMGP_ACTIVE_TEST_RESP, head.getRequestID());
	}

	@Test
	public void moAndReport() throws Exception {
		SMGPDeliver mo = new SMGPDeliver();
		assertEquals(0, mo.unPack(deliverBody(0, 15, "你好".getBytes("GBK"), new byte[0])));
		assertEquals("57106210191904230001", mo.getMsgId());
		assertEquals("13300000000", mo.getSrcTermId());
		assertEquals("10659000", mo.getDestTermId());
		assertEquals("你好", mo.getMsgContent());

		SMGPDeliver udh = new SMGPDeliver();
		// Two TLV entries: tag 0x0012 with two value bytes, and tag 0x0002 with one.
		byte[] tlv = { 0, 0x12, 0, 2, 7, 7, 0, 2, 0, 1, 1 };
		// The content is the six-byte header 5,0,3 with reference 9, count 2 and index 2, then
		// "ok", which is all that remains after decoding.
		assertEquals(0, udh.unPack(deliverBody(0, 0, new byte[] { 5, 0, 3, 9, 2, 2, 'o', 'k' }, tlv)));
		assertEquals("ok", udh.getMsgContent());
		assertEquals(2, udh.getIdxOfSms());
		assertEquals(2, udh.getCountOfSms());

		// The report text embeds the raw ten id bytes after "id:". The fields are read back from
		// the text, with the id in the same 20-character form as elsewhere.
		ByteArrayOutputStream text = new ByteArrayOutputStream();
		text.write("id:".getBytes());
		text.write(MSG_ID);
		text.write(" sub:001 dlvrd:001 submit date:2612121500 done date:2612121501 stat:DELIVRD err:000 text:abc ".getBytes());
		SMGPDeliver report = new SMGPDeliver();
		assertEquals(0, report.unPack(deliverBody(1, 0, text.toByteArray(), new byte[0])));
		SMGPStatReport r = report.getReport();
		assertEquals("57106210191904230001", r.getId());
		assertEquals("2612121500", r.getSubmitTime());
		assertEquals("2612121501", r.getDoneTime());
		assertEquals("DELIVRD", r.getStat());
		assertEquals("000", r.getErr());

		byte[] copied = new byte[12];
		// strcpy returns the byte count in the platform-default encoding, so the check compares it
		// with getBytes() instead of a fixed number.
		int n = new SMGPBody().strcpy("你好", copied, 0);
		assertEquals("你好".getBytes().length, n);
		assertEquals("你好", new String(copied, 0, n));
	}
}
