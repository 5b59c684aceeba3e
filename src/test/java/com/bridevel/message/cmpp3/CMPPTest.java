/*
 * Checks CMPP 3.0 packet bodies against byte layouts built by hand. A login is packed and its
 * authenticator is recomputed with MD5. Uplink and status-report deliver bodies are assembled by
 * deliverBody and decoded by CMPPDeliver. Fixed submit-response and active-test bodies are also
 * checked. Each test builds its own objects, so no state is shared between tests.
 */
package com.bridevel.message.cmpp3;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;
import java.util.Arrays;

import org.junit.Test;

public class CMPPTest {

	/** 按CMPP 3.0排好的上行包体 */
	private static byte[] deliverBody(int reg, int fmt, byte[] content) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write(new byte[] { 0, 0, 0, 0, 0, 0, 0, 9 }, 0, 8);
		byte[] dest = Arrays.copyOf("10661234".getBytes(), 21);
		out.write(dest, 0, 21);
		out.write(new byte[10 + 2], 0, 12);
		out.write(fmt);
		byte[] src = Arrays.copyOf("13800138000".getBytes(), 32);
		out.write(src, 0, 32);
		out.write(0);
		out.write(reg);
		out.write(content.length);
		out.write(content, 0, content.length);
		byte[] link = Arrays.copyOf("LINK01".getBytes(), 20);
		out.write(link, 0, 20);
		return out.toByteArray();
	}

	@Test
	public void login() throws Exception {
		CMPPLogin login = new CMPPLogin();
		login.setSourceAddr("901234");
		login.setAuthenticatorSource("secret");
		byte[] body = login.pack();
		// The 27 bytes hold a 6-byte source address, a 16-byte authenticator at 6, one byte at 22
		// and a 4-byte big-endian timestamp at 23.
		assertEquals(27, body.length);
		assertEquals(Constants.CMPP_CONNECT, login.getHead().getCommandId());
		assertEquals("901234", new String(body, 0, 6));
		assertEquals(0x20, body[22]);
		int timestamp = ((body[23] & 0xff) << 24) | ((body[24] & 0xff) << 16) | ((body[25] & 0xff) << 8) | (body[26] & 0xff);
		// The digest input is the source address, nine zero bytes, the secret and the packed
		// timestamp printed as ten zero-padded digits. Because the timestamp is read back from the
		// body, the check holds whatever time pack() stamped.
		ByteArrayOutputStream auth = new ByteArrayOutputStream();
		auth.write("901234".getBytes());
		auth.write(new byte[9]);
		auth.write("secret".getBytes());
		auth.write(String.format("%010d", timestamp).getBytes());
		assertArrayEquals(MessageDigest.getInstance("MD5").digest(auth.toByteArray()), Arrays.copyOfRange(body, 6, 22));
	}

	@Test
	public void moAndReport() throws Exception {
		CMPPDeliver mo = new CMPPDeliver();
		assertEquals(0, mo.unPack(deliverBody(0, 8, "你好".getBytes("UTF-16BE"))));
		// The 8-byte id is read as a number, so a last byte of 9 gives "9".
		assertEquals("9", mo.getMsgId());
		assertEquals("10661234", mo.getDestId());
		assertEquals("13800138000", mo.getSrcTerminalId());
		assertEquals("你好", mo.getMsgContent());
		assertEquals("LINK01", mo.getLinkID());

		// Report content: an 8-byte id at 0, a 7-char stat at 8, two 10-digit times at 15 and 25,
		// the terminal number at 35, and a 4-byte sequence whose last byte, 70, is 7.
		byte[] report = new byte[71];
		report[7] = 42;
		System.arraycopy("DELIVRD".getBytes(), 0, report, 8, 7);
		System.arraycopy("2612121500".getBytes(), 0, report, 15, 10);
		System.arraycopy("2612121501".getBytes(), 0, report, 25, 10);
		System.arraycopy("13800138000".getBytes(), 0, report, 35, 11);
		report[70] = 7;
		CMPPDeliver got = new CMPPDeliver();
		assertEquals(0, got.unPack(deliverBody(1, 0, report)));
		CMPPStatReport r = got.getReport();
		assertEquals("42", r.getMsgId());
		assertEquals("DELIVRD", r.getStat());
		assertEquals("2612121501", r.getDoneTime());
		assertEquals("13800138000", r.getDestTerminalId());
		assertEquals(7, r.getSmscSequence());
		assertEquals("成功", Constants.getReportDesc(r.getStat()));
		// A 60-byte report is shorter than the 71-byte layout above, so unPack is expected to
		// return the report unpack error instead of 0.
		assertEquals(Constants.CMPP_REPORT_UNPACK_ERR, new CMPPDeliver().unPack(deliverBody(1, 0, new byte[60])));
	}

	@Test
	public void submitRespAndActiveTest() {
		// An 8-byte id with 1 in byte 6, so 1 × 256 = "256", followed by a 4-byte result of 9.
		byte[] body = { 0, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 9 };
		CMPPSubmitResp resp = new CMPPSubmitResp();
		assertEquals(0, resp.unPack(body));
		assertEquals("256", resp.getMsgId());
		assertEquals(9, resp.getResult());
		assertEquals(Constants.CMPP_ACTIVE_TEST, new CMPPActiveTest().getHead().getCommandId());
		CMPPActiveTestResp active = new CMPPActiveTestResp();
		assertEquals(1, active.pack().length);
		assertEquals(Constants.CMPP_ACTIVE_TEST_RESP, active.getHead().getCommandId());
	}
}
