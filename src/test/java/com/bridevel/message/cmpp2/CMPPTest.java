/*
 * Exercises the CMPP 2.0 bodies by packing each one and unpacking the bytes into a fresh object,
 * then checking field values, command ids and status mappings. moBody builds deliver bodies by
 * hand so tests can set the udhi flag, format and content directly. shortBodiesGiveTheirErrorCodes
 * feeds bodies too short for what they claim and expects a nonzero code from unPack.
 */
package com.bridevel.message.cmpp2;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;
import java.util.Arrays;

import org.junit.Test;

public class CMPPTest {

	/** "12345678" 的8个字节作为一个无符号数 */
	private static final String TEXT_ID = "3544952156018063160";

	/** 按CMPP 2.0排好的上行包体 */
	private static byte[] moBody(int udhi, int fmt, byte[] content) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Layout built here: 40 zero bytes, udhi at offset 40, format at 41, 21 zero bytes, one
		// more zero at 63, the content length at 64, then the content, then 8 trailing zeros.
		out.write(new byte[8 + 21 + 10 + 1], 0, 40);
		out.write(udhi);
		out.write(fmt);
		out.write(new byte[21], 0, 21);
		out.write(0);
		// write(int) keeps only the low byte, so content must be at most 255 bytes.
		out.write(content.length);
		out.write(content, 0, content.length);
		out.write(new byte[8], 0, 8);
		return out.toByteArray();
	}

	@Test
	public void login() throws Exception {
		CMPPLogin login = new CMPPLogin();
		login.setSourceAddr("901234");
		login.setAuthenticatorSource("secret");
		byte[] body = login.pack();
		assertEquals(27, body.length);
		// The length is set only after packing, because it is the head size plus the body size
		// just produced.
		login.getHead().setTotalLength(Constants.HEAD_SIZE + body.length);
		CMPPHead head = new CMPPHead();
		head.unPack(login.getHead().pack());
		assertEquals(1, head.getCommandId());
		assertEquals(Constants.HEAD_SIZE + 27, head.getTotalLength());

		CMPPLogin got = new CMPPLogin();
		assertEquals(0, got.unPack(body));
		assertEquals("901234", got.getSourceAddr());
		// No version was set on the sender, so 32 is the value the packed login carries when none
		// is given.
		assertEquals(32, got.getVersion());
		// Rebuilds the expected authenticator: source address, 9 zero bytes, password, then the
		// timestamp as 10 zero-padded digits, all hashed with MD5; a timestamp of 305140509
		// becomes "0305140509".
		ByteArrayOutputStream auth = new ByteArrayOutputStream();
		auth.write("901234".getBytes());
		auth.write(new byte[9]);
		auth.write("secret".getBytes());
		auth.write(String.format("%010d", got.getTimestamp()).getBytes());
		assertArrayEquals(MessageDigest.getInstance("MD5").digest(auth.toByteArray()), got.getAuthSource());

		CMPPLoginResp resp = new CMPPLoginResp();
		resp.setStatus(Constants.CMPP_LOGIN_AUTH_ERR);
		resp.setVersion(32);
		CMPPLoginResp gotResp = new CMPPLoginResp();
		assertEquals(0, gotResp.unPack(resp.pack()));
		assertEquals(Constants.CMPP_LOGIN_AUTH_ERR, gotResp.getStatus());
		assertEquals(32, gotResp.getVersion());

		// toLoginState folds the six statuses tested here into four login codes: name and password
		// errors both map to AUTH_ERR, and AlreadyLogin joins OTHERERR.
		assertEquals(Constants.CMPP_LOGIN_OK, Constants.toLoginState(ICMPP2ServerChannel.AuthStatuses.SUCCESS));
		assertEquals(Constants.CMPP_LOGIN_OTHER_ERR, Constants.toLoginState(ICMPP2ServerChannel.AuthStatuses.AlreadyLogin));
		assertEquals(Constants.CMPP_LOGIN_AUTH_ERR, Constants.toLoginState(ICMPP2ServerChannel.AuthStatuses.InvalidUsername));
		assertEquals(Constants.CMPP_LOGIN_AUTH_ERR, Constants.toLoginState(ICMPP2ServerChannel.AuthStatuses.InvalidPassword));
		assertEquals(Constants.CMPP_LOGIN_SRC_ERR, Constants.toLoginState(ICMPP2ServerChannel.AuthStatuses.InvalidIP));
		assertEquals(Constants.CMPP_LOGIN_OTHER_ERR, Constants.toLoginState(ICMPP2ServerChannel.AuthStatuses.OTHERERR));
	}

	@Test
	public void mo() {
		CMPPDeliver mo = new CMPPDeliver();
		mo.setMsgId(TEXT_ID);
		mo.setDestId("10661234");
		mo.setServiceId("HELP");
		mo.setSrcTerminalId("13800138000");
		mo.setMsgContent("hello");
		mo.setMsgLength(5);
		mo.setReserved("");
		CMPPDeliver got = new CMPPDeliver();
		assertEquals(0, got.unPack(mo.pack()));
		assertEquals(TEXT_ID, got.getMsgId());
		assertEquals("10661234", got.getDestId());
		assertEquals("HELP", got.getServiceId());
		assertEquals("13800138000", got.getSrcTerminalId());
		assertEquals(0, got.getRegisteredDelivery());
		assertEquals("hello", got.getMsgContent());

		CMPPDeliverResp resp = new CMPPDeliverResp();
		resp.setMsgId(got.getMsgId());
		resp.setResult(3);
		CMPPDeliverResp gotResp = new CMPPDeliverResp();
		assertEquals(0, gotResp.unPack(resp.pack()));
		assertEquals(TEXT_ID, gotResp.getMsgId());
		assertEquals(3, gotResp.getResult());

		CMPPSubmitResp submitResp = new CMPPSubmitResp();
		submitResp.setMsgId(TEXT_ID);
		submitResp.setResult(8);
		CMPPSubmitResp gotSubmit = new CMPPSubmitResp();
		assertEquals(0, gotSubmit.unPack(submitResp.pack()));
		assertEquals(TEXT_ID, gotSubmit.getMsgId());
		// The decimal msgId is packed as 8 raw bytes, which for TEXT_ID are the characters
		// "12345678".
		assertArrayEquals("12345678".getBytes(), Arrays.copyOf(submitResp.pack(), 8));
		assertEquals(8, gotSubmit.getResult());
		// The description is derived from the result code by the same lookup as
		// Constants.getSubmitDesc.
		assertEquals(Constants.getSubmitDesc(8), gotSubmit.getResultDesc());
	}

	@Test
	public void statusReport() {
		CMPPStatReport report = new CMPPStatReport();
		// The report id is given as raw bytes; the checks below expect a decimal form from
		// getMsgId and a hex form in the text.
		report.setByteMsgId(new byte[] { 0, 0, 1, 0x1f, 0x71, (byte) 0xfb, 0x04, (byte) 0xcb });
		report.setStat("DELIVRD");
		report.setSubmitTime("2612121500");
		report.setDoneTime("2612121501");
		report.setDestTerminalId("13800138000");
		report.setSmscSequence(7);
		CMPPDeliver deliver = new CMPPDeliver();
		deliver.setMsgId(TEXT_ID);
		deliver.setRegisteredDelivery(1);
		deliver.setReport(report);
		deliver.setMsgLength(60);
		deliver.setReserved("");
		CMPPDeliver got = new CMPPDeliver();
		assertEquals(0, got.unPack(deliver.pack()));
		CMPPStatReport r = got.getReport();
		assertEquals("1234567890123", r.getMsgId());
		assertEquals("DELIVRD", r.getStat());
		assertEquals("2612121500", r.getSubmitTime());
		assertEquals("2612121501", r.getDoneTime());
		assertEquals("13800138000", r.getDestTerminalId());
		assertEquals(7, r.getSmscSequence());
		assertEquals("成功", Constants.getReportDesc(r.getStat()));

		CMPPStatReport text = new CMPPStatReport();
		// The text form writes the id in hex with leading zeros dropped, followed by a space.
		assertTrue(r.pack().contains("msgId:11f71fb04cb "));
		// Unpacking the text form restores the same decimal id and fields as the binary path.
		assertEquals(0, text.unPack(r.pack()));
		assertEquals("1234567890123", text.getMsgId());
		assertEquals("DELIVRD", text.getStat());
		assertEquals("2612121501", text.getDoneTime());
		assertEquals("13800138000", text.getDestTerminalId());
		assertEquals(7, text.getSmscSequence());
	}

	@Test
	public void otherMessages() {
		CMPPDeliver mo = new CMPPDeliver();
		mo.setDestId("10661234");
		// clone returns a distinct object that keeps the field values.
		CMPPDeliver copy = (CMPPDeliver) mo.clone();
		assertNotSame(mo, copy);
		assertEquals("10661234", copy.getDestId());

		CMPPFwdResp fwd = new CMPPFwdResp();
		fwd.setMsgId(1234567890123L);
		fwd.setPkTotal(2);
		fwd.setPkNumber(1);
		fwd.setResult(4);
		CMPPFwdResp gotFwd = new CMPPFwdResp();
		assertEquals(0, gotFwd.unPack(fwd.pack()));
		assertEquals(1234567890123L, gotFwd.getMsgId());
		assertEquals(2, gotFwd.getPkTotal());
		assertEquals(1, gotFwd.getPkNumber());
		assertEquals(4, gotFwd.getResult());

		assertEquals(8, new CMPPActiveTest().getHead().getCommandId());
		// Each response command id is its request id with the top bit set, so 8 becomes
		// 0x80000008.
		assertEquals(0x80000008, new CMPPActiveTestResp().getHead().getCommandId());
		assertEquals(2, new CMPPLogOut().getHead().getCommandId());
		assertEquals(0x80000002, new CMPPLogOutResp().getHead().getCommandId());
	}

	@Test
	public void shortBodiesGiveTheirErrorCodes() {
		// Each short body gives a nonzero code: 3 for a 10-byte login, and 1 for a deliver or
		// deliver response that is cut short.
		assertEquals(3, new CMPPLogin().unPack(new byte[10]));
		assertEquals(1, new CMPPDeliver().unPack(new byte[30]));
		assertEquals(1, new CMPPDeliverResp().unPack(new byte[5]));
		byte[] shortReport = moBody(0, 0, new byte[40]);
		// Offset 63 is the single byte after the second 21-byte block; setting it to 1 makes the
		// 40-byte content be read as a status report, which is too short, so unPack returns 2.
		shortReport[8 + 21 + 10 + 3 + 21] = 1;
		assertEquals(2, new CMPPDeliver().unPack(shortReport));
	}

	@Test
	public void contentByFormatAndUdhi() throws Exception {
		CMPPDeliver got = new CMPPDeliver();
		byte[] udh = { 5, 0, 3, 9, 2, 1, 'a', 'b', 'c' };
		// With udhi set, the header (first byte 5, counting the five bytes after it) is skipped,
		// leaving "abc".
		assertEquals(0, got.unPack(moBody(1, 0, udh)));
		assertEquals("abc", got.getMsgContent());
		// Format 8 decodes as UTF-16BE and format 15 as GBK; the same object is reused, and each
		// unPack replaces the content.
		assertEquals(0, got.unPack(moBody(0, 8, "你好".getBytes("UTF-16BE"))));
		assertEquals("你好", got.getMsgContent());
		assertEquals(0, got.unPack(moBody(0, 15, "你好".getBytes("GBK"))));
		assertEquals("你好", got.getMsgContent());
		CMPPDeliver again = new CMPPDeliver();
		// Re-packing the last GBK message and unpacking it again gives the same text, so the
		// format goes along with the content.
		assertEquals(0, again.unPack(got.pack()));
		assertEquals("你好", again.getMsgContent());
	}
}
