/*
 * Tests this EMPP variant's packet bodies: the login authenticator and the hidden secret, the
 * login response, logout, and a long-SMS submit. It also checks deliver, report and active-test
 * messages decoded from bytes built by hand. Each test works on its own objects.
 */
package com.bridevel.message.dxempp;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;
import java.util.Arrays;

import org.junit.Test;

public class EMPPTest {

	@Test
	public void loginAndLogout() throws Exception {
		EMPPLogin login = new EMPPLogin();
		login.setAccountid("sp01");
		login.setAuthenticatorsource("secret");
		login.setSessionId("S123");
		byte[] body = login.pack();
		// A 21-byte account, a 16-byte MD5 of the secret followed by the session id at 21, and
		// byte 37 set to 32.
		assertEquals(38, body.length);
		assertEquals(Constants.EMPP_CONNECT, login.getHead().getCommand_id());
		assertEquals("sp01", new String(body, 0, 21).trim());
		assertArrayEquals(MessageDigest.getInstance("MD5").digest("secretS123".getBytes()), Arrays.copyOfRange(body, 21, 37));
		assertEquals(32, body[37]);
		// toString() must not expose the authenticator source.
		assertFalse(login.toString().contains("secret"));

		EMPPLoginResp resp = new EMPPLoginResp();
		// The status is the first byte; the ability is the following 4-byte big-endian value, here
		// 7.
		assertEquals(0, resp.unPack(new byte[] { 2, 0, 0, 0, 7 }));
		assertEquals(2, resp.getStatus());
		assertEquals(7, resp.getAbility());

		EMPPLoginOut out = new EMPPLoginOut();
		out.setSrcAddr("sp01");
		assertEquals(21, out.pack().length);
		assertEquals(Constants.EMPP_TERMINATE, out.getHead().getCommand_id());
		assertEquals(Constants.EMPP_TERMINATE_RESP, new EMPPLoginOutResp().getHead().getCommand_id());
	}

	@Test
	public void submit() throws Exception {
		EMPPSubmit submit = new EMPPSubmit();
		submit.setSrc_addr("10658000");
		submit.setDest_addr("13800138000");
		submit.setMsg_fmt(8);
		submit.setMsg_content("你好");
		submit.setCountoflongsms(2);
		submit.setIdxoflongsms(2);
		submit.setSeqoflongsms(5);
		byte[] body = submit.pack();
		assertEquals(Constants.EMPP_SUBMIT, submit.getHead().getCommand_id());
		assertEquals("13800138000", new String(body, 21, 21).trim());
		assertEquals(8, body[44]);
		// The length byte 10 counts the six header bytes plus the four UTF-16BE text bytes. The
		// header is 5,0,3, then sequence 5, count 2 and index 2, as set above.
		assertArrayEquals(new byte[] { 10, 5, 0, 3, 5, 2, 2 }, Arrays.copyOfRange(body, 73, 80));
		assertEquals("你好", new String(body, 80, 4, "UTF-16BE"));

		// Response layout: the result byte at 0, the balance as a 4-byte value ending at byte 4,
		// and a 33-character message id from byte 5.
		byte[] resp = new byte[38];
		resp[0] = 1;
		resp[4] = 100;
		System.arraycopy("0123456789abcdef0123456789abcdef0".getBytes(), 0, resp, 5, 33);
		EMPPSubmitResp gotResp = new EMPPSubmitResp();
		assertEquals(0, gotResp.unPack(resp));
		assertEquals(1, gotResp.getResult());
		assertEquals(100, gotResp.getBalance());
		assertEquals("0123456789abcdef0123456789abcdef0", gotResp.getMsg_id());
	}

	@Test
	public void moReportAndActiveTest() throws Exception {
		// Deliver body: a 14-char receive time, a 21-byte source, a 21-byte destination, a flag
		// byte of 1, format 8, then a length byte that includes the six-byte header.
		ByteArrayOutputStream mo = new ByteArrayOutputStream();
		mo.write("20261212150000".getBytes());
		mo.write(Arrays.copyOf("13800138000".getBytes(), 21));
		mo.write(Arrays.copyOf("10658000".getBytes(), 21));
		mo.write(1);
		mo.write(8);
		byte[] text = "你好".getBytes("UTF-16BE");
		mo.write(6 + text.length);
		mo.write(new byte[] { 5, 0, 3, 7, 3, 2 });
		mo.write(text);
		EMPPDeliver deliver = new EMPPDeliver();
		assertEquals(0, deliver.unPack(mo.toByteArray()));
		assertEquals("20261212150000", deliver.getRecv_time());
		assertEquals("13800138000", deliver.getSrc_addr());
		assertEquals("10658000", deliver.getDest_addr());
		assertEquals("你好", deliver.getMsg_content());
		// The header 5,0,3,7,3,2 gives reference 7, count 3 and index 2, and the text after it is
		// decoded without the header.
		assertEquals(2, deliver.getIdxOfSms());
		assertEquals(3, deliver.getCountOfSms());
		assertEquals(Constants.EMPP_DELIVER_RESP, new EMPPDeliverResp().getHead().getCommand_id());

		// Report layout: a 33-char id, a 21-byte source at 33, a 21-byte destination at 54, two
		// 14-char times at 75 and 89, and the stat byte at 103.
		byte[] report = new byte[104];
		System.arraycopy("0123456789abcdef0123456789abcdef0".getBytes(), 0, report, 0, 33);
		System.arraycopy("10658000".getBytes(), 0, report, 33, 8);
		System.arraycopy("13800138000".getBytes(), 0, report, 54, 11);
		System.arraycopy("20261212150000".getBytes(), 0, report, 75, 14);
		System.arraycopy("20261212150100".getBytes(), 0, report, 89, 14);
		report[103] = 2;
		EMPPReport r = new EMPPReport();
		assertEquals(0, r.unPack(report));
		assertEquals("0123456789abcdef0123456789abcdef0", r.getMsg_id());
		assertEquals("10658000", r.getSrc_addr());
		assertEquals("13800138000", r.getDest_terminal_id());
		assertEquals("20261212150100", r.getDone_time());
		assertEquals(2, r.getStat());
		EMPPReportResp reportResp = new EMPPReportResp();
		reportResp.setStatus(3);
		// The report response body is only the single status byte.
		assertArrayEquals(new byte[] { 3 }, reportResp.pack());
		assertEquals(Constants.EMPP_REPORT_RESP, reportResp.getHead().getCommand_id());

		assertEquals(Constants.EMPP_ACTIVE_TEST, new EMPPActiveTest().getHead().getCommand_id());
		EMPPActiveTestResp active = new EMPPActiveTestResp();
		assertEquals(Constants.EMPP_ACTIVE_TEST_RESP, active.getHead().getCommand_id());
		// The active-test response decodes its own pack() output without error.
		assertEquals(0, active.unPack(active.pack()));
	}
}
