/*
 * Round-trips a text head and checks that login, submit, deliver and report bodies are parsed from
 * their text forms.
 */
package com.bridevel.message.ctcserverea;

import static org.junit.Assert.*;

import org.junit.Test;

public class CTCEaTest {

	@Test
	public void headAndMessages() {
		CTCEaHead head = new CTCEaHead();
		head.setLen(160);
		head.setEa(1);
		// 4294967296 is 2^32, one past the 32-bit unsigned range, so the sequence id must survive
		// the text form as a full long.
		head.setSeqId(4294967296L);
		head.setMsgType(CTCEaConstants.CMT_SubmitSMS);
		String text = head.pack();
		assertEquals(CTCEaConstants.CMT_HeadSize, text.length());
		CTCEaHead got = new CTCEaHead();
		assertTrue(got.unPack(text));
		assertEquals(160, got.getLen());
		assertEquals(1, got.getEa());
		assertEquals(4294967296L, got.getSeqId());
		assertEquals(CTCEaConstants.CMT_SubmitSMS, got.getMsgType());

		CTCEaLogin login = new CTCEaLogin();
		assertTrue(login.unPack("<body><account>ea1</account><password>pw</password><type>0</type></body>"));
		assertEquals("ea1", login.getAccount());
		assertEquals("pw", login.getPassword());
		assertEquals(0, login.getLogintype());

		CTCEaSubmitSMS submit = new CTCEaSubmitSMS();
		// The submit body is given the decoded head and keeps its raw text unchanged, so pack()
		// returns exactly what unPack() received.
		submit.setHead(got);
		assertTrue(submit.unPack("raw mt"));
		assertEquals("raw mt", submit.pack());

		CTCEaHead plain = new CTCEaHead();
		CTCEaDeliverSMS mo = new CTCEaDeliverSMS();
		mo.setHead(plain);
		// Text without a body element is expected to be rejected. A body element is kept verbatim
		// by both deliver and report.
		assertFalse(mo.unPack("no body"));
		assertTrue(mo.unPack("<body><msg>hi</msg></body>"));
		assertEquals("<body><msg>hi</msg></body>", mo.pack());

		CTCEaReport report = new CTCEaReport();
		report.setHead(plain);
		assertTrue(report.unPack("<body><stat>0</stat></body>"));
		assertEquals("<body><stat>0</stat></body>", report.getSmsReportMessage());
	}
}
