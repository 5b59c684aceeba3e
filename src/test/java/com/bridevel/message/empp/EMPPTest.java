/*
 * Tests another EMPP variant's bodies: login with a timestamped MD5 authenticator, submits to
 * several numbers, and long-SMS parts with two header sizes. It also covers deliver bodies
 * carrying either uplink text with a header or a status report, plus uplinks that are too short or
 * carry a header. deliverBody assembles the uplink layout, and int4 reads big-endian integers from
 * packed output.
 */
package com.bridevel.message.empp;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;
import java.util.Arrays;

import com.bridevel.util.Util;

import org.junit.Test;

public class EMPPTest {

	/**
	 * A ten-byte id whose last two bytes are 1 and 2, read as 1 × 256 + 2 = 258 wherever an id is
	 * decoded.
	 */
	private static final byte[] MSG_ID = { 0, 0, 0, 0, 0, 0, 0, 0, 1, 2 };

	/**
	 * Reads four bytes at off as a big-endian int, masking each byte so negative bytes do not
	 * sign-extend.
	 */
	private static int int4(byte[] b, int off) {
		return ((b[off] & 0xff) << 24) | ((b[off + 1] & 0xff) << 16) | ((b[off + 2] & 0xff) << 8) | (b[off + 3] & 0xff);
	}

	/** 按EMPP排好的上行包体 */
	private static byte[] deliverBody(int udhi, int fmt, int reg, byte[] content) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write(MSG_ID, 0, 10);
		out.write(Arrays.copyOf("10658000".getBytes(), 21), 0, 21);
		out.write(new byte[11], 0, 11);
		out.write(udhi);
		out.write(fmt);
		out.write(Arrays.copyOf("13800138000".getBytes(), 32), 0, 32);
		out.write(0);
		out.write(reg);
		out.write(content.length);
		out.write(content, 0, content.length);
		out.write(Arrays.copyOf("LINK9".getBytes(), 20), 0, 20);
		return out.toByteArray();
	}

	@Test
	public void login() throws Exception {
		EMPPLogin login = new EMPPLogin();
		login.setAccountid("10657109012345");
		login.setAuthenticatorsource("secret");
		byte[] body = login.pack();
		// A 21-byte account, a 16-byte authenticator at 21, byte 37 = 0x20, and a 4-byte timestamp
		// at 38.
		assertEquals(42, body.length);
		assertEquals(1, login.getHead().getCommand_id());
		assertEquals("10657109012345", new String(body, 0, 21).trim());
		assertEquals(0x20, body[37]);
		// Recomputes the digest from the account, nine zero bytes, the secret and the packed
		// timestamp as ten digits, so the check holds whatever time pack() used.
		ByteArrayOutputStream auth = new ByteArrayOutputStream();
		auth.write("10657109012345".getBytes());
		auth.write(new byte[9]);
		auth.write("secret".getBytes());
		auth.write(String.format("%010d", int4(body, 38)).getBytes());
		assertArrayEquals(MessageDigest.getInstance("MD5").digest(auth.toByteArray()), Arrays.copyOfRange(body, 21, 37));
		assertFalse(login.toString().contains("secret"));

		// The status is a 4-byte value at 0 (byte 3 = 1); the ability is the last byte, 24.
		byte[] resp = new byte[25];
		resp[3] = 1;
		resp[24] = 7;
		EMPPLoginResp gotResp = new EMPPLoginResp();
		assertEquals(0, gotResp.unPack(resp));
		assertEquals(1, gotResp.getStatus());
		assertEquals(7, gotResp.getAbility());
		assertEquals(Constants.getEMPPLoginRespResultDepict(1), gotResp.getResultDesc());
	}

	@Test
	public void submitToSeveralNumbers() throws Exception {
		EMPPSubmit submit = new EMPPSubmit();
		submit.setDest_terminal_id("13800138000,01088886666,8613900139000");
		submit.setDestusr_tl(3);
		submit.setMsg_fmt(8);
		submit.setMsg_content("你好");
		byte[] body = submit.pack();
		assertEquals(4, submit.getHead().getCommand_id());
		// Three numbers are given but the packed count is 2. The middle number, for which
		// getYYStypeByPhone returns 0 below, is absent. The two kept numbers fill 32-byte slots at
		// 52 and 84.
		assertEquals(2, int4(body, 48));
		assertEquals("13800138000", new String(body, 52, 32).trim());
		assertEquals("8613900139000", new String(body, 84, 32).trim());
		// The length byte follows the two slots at 116 and counts four UTF-16BE bytes.
		assertEquals(4, body[116]);
		assertEquals("你好", new String(body, 117, 4, "UTF-16BE"));

		EMPPSubmit part = new EMPPSubmit();
		part.setDest_terminal_id("13800138000");
		part.setDestusr_tl(1);
		part.setMsg_content("ab");
		part.setCountoflongsms(2);
		part.setIdxoflongsms(1);
		part.setSeqoflongsms(9);
		body = part.pack();
		// With one 32-byte slot, the length byte moves to 84. Its value 8 is six header bytes
		// (5,0,3, reference 9, count 2, index 1) plus "ab". Packing a part also sets the header
		// flag to 1.
		assertArrayEquals(new byte[] { 8, 5, 0, 3, 9, 2, 1, 'a', 'b' }, Arrays.copyOfRange(body, 84, 93));
		assertEquals(1, part.getTp_udhi());
		part.setLgHdSz(7);
		body = part.pack();
		// With a 7-byte header the prefix becomes 6,8,4 and the reference takes two bytes (0,9),
		// so the length byte is 7 + 2 = 9.
		assertArrayEquals(new byte[] { 9, 6, 8, 4, 0, 9, 2, 1 }, Arrays.copyOfRange(body, 84, 92));

		// Ten id bytes, then a 4-byte result ending at byte 13.
		byte[] resp = Arrays.copyOf(MSG_ID, 14);
		resp[13] = 3;
		EMPPSubmitResp gotResp = new EMPPSubmitResp();
		assertEquals(0, gotResp.unPack(resp));
		assertEquals("258", gotResp.getMsg_id());
		assertEquals(3, gotResp.getResult());

		// The 86-prefixed mobile number gives 1; the 010 number and non-digit text both give 0.
		assertEquals(1, Util.getYYStypeByPhone("8613800138000"));
		assertEquals(0, Util.getYYStypeByPhone("01088886666"));
		assertEquals(0, Util.getYYStypeByPhone("hello"));
	}

	@Test
	public void moAndReport() throws Exception {
		EMPPDeliver mo = new EMPPDeliver();
		byte[] udh = { 5, 0, 3, 9, 2, 1 };
		byte[] text = "你好".getBytes("GBK");
		byte[] content = Arrays.copyOf(udh, 10);
		System.arraycopy(text, 0, content, 6, 4);
		// The content is the six-byte header followed by four GBK bytes. Format 15 decodes them as
		// GBK, and the header yields index 1 of 2.
		assertEquals(0, mo.unPack(deliverBody(1, 15, 0, content)));
		assertEquals("你好", mo.getMsg_content());
		assertEquals(1, mo.idxOfSms);
		assertEquals(2, mo.countOfSms);
		assertEquals("LINK9", mo.getLinkid());
		assertEquals("13800138000", mo.getSrc_terminal_id());

		EMPPDeliverResp resp = new EMPPDeliverResp();
		resp.setMsg_id(mo.getMsg_id());
		// The response's first ten bytes are the original id, so the decimal "258" string turns
		// back into the same bytes.
		assertArrayEquals(MSG_ID, Arrays.copyOf(resp.pack(), 10));

		// Report content: id 0–9, a 7-char stat at 10, 10-digit submit and done times at 17 and
		// 27, and a sequence ending at byte 72.
		byte[] report = new byte[73];
		System.arraycopy(MSG_ID, 0, report, 0, 10);
		System.arraycopy("DELIVRD".getBytes(), 0, report, 10, 7);
		System.arraycopy("1212150000".getBytes(), 0, report, 17, 10);
		System.arraycopy("1212150100".getBytes(), 0, report, 27, 10);
		report[72] = 5;
		EMPPDeliver gotReport = new EMPPDeliver();
		assertEquals(0, gotReport.unPack(deliverBody(0, 0, 1, report)));
		EMPPStatReport r = gotReport.getReport();
		EMPPSubmitResp submitResp = new EMPPSubmitResp();
		submitResp.unPack(Arrays.copyOf(MSG_ID, 14));
		// Report ids use the same decimal form as submit-response ids.
		assertEquals(submitResp.getMsg_id(), r.getMsg_id());
		assertEquals("DELIVRD", r.getStat());
		assertEquals("1212150000", r.getSubmit_time());
		assertEquals("1212150100", r.getDone_time());
		assertEquals(5, r.getSeqid());
		assertEquals("成功", Constants.getReportDesc(r.getStat()));

		EMPPStatReport copy = new EMPPStatReport();
		copy.unPack(r.pack());
		assertEquals("258", copy.getMsg_id());
		assertEquals("DELIVRD", copy.getStat());
		assertEquals("1212150100", copy.getDone_time());
		assertEquals(5, copy.getSeqid());
		// unPack also accepts a text form of key:value pairs, and DELIVRD maps to state 0.
		copy.unPack("msg_id:102 seqid:005 dest_terminal_id:13800138000 submit_time:1212150000 done_time:1212150100 stat:DELIVRD");
		assertEquals("DELIVRD", copy.getStat());
		assertEquals(0, copy.getStateByState(copy.getStat()));

		assertEquals(Constants.EMPP_ACTIVE_TEST, new EMPPActiveTest().getHead().getCommand_id());
		EMPPActiveTestResp active = new EMPPActiveTestResp();
		assertEquals(Constants.EMPP_ACTIVE_TEST_RESP, active.getHead().getCommand_id());
		assertEquals(Constants.EMPP_OK, active.unPack(active.pack()));
	}

	@Test
	public void shortOrHeaderedBodies() {
		EMPPDeliver shortMo = new EMPPDeliver();
		// A 40-byte body is shorter than the fixed fields before the content, so unPack returns 1
		// and leaves the content null.
		assertEquals(1, shortMo.unPack(new byte[40]));
		assertNull(shortMo.getMsg_content());

		EMPPDeliver mo = new EMPPDeliver();
		byte[] udh7 = { 6, 8, 4, 0, 9, 2, 1, 'o', 'k' };
		// The 7-byte header form (6,8,4,…) is also stripped when the header flag is set, leaving
		// "ok".
		assertEquals(0, mo.unPack(deliverBody(1, 0, 0, udh7)));
		assertEquals("ok", mo.getMsg_content());
	}
}
