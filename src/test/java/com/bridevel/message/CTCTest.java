/*
 * Round-trips each CTC message type through its text form. The sender packs header and body; the
 * receive helper splits the text at the fixed header width, checks the message type and fills a
 * fresh body; each test then compares fields. The MMS test also drives the attachment zip and
 * unzip around the round trip in a temporary folder, and bodyRules checks how parsing treats
 * partial input.
 */
package com.bridevel.message;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Date;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CTCTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** 收方按包头的msgtype选包体 */
	private static <T extends CTCBody> T receive(CTCBody sent, T body) {
		// Header and body are packed separately and joined, as the text travels; the header must
		// be exactly CMT_HeadSize characters for the split below to line up.
		String wire = sent.getHead().pack() + sent.pack();
		CTCHead head = new CTCHead();
		assertTrue(head.unPack(wire.substring(0, Constants.CMT_HeadSize)));
		assertEquals(sent.getHead().getMsgType(), head.getMsgType());
		// The parsed header is attached to the body, so the tests read the received message type
		// through the body.
		body.setHead(head);
		assertTrue(body.unPack(wire.substring(Constants.CMT_HeadSize)));
		return body;
	}

	/**
	 * For bodies with no fields of their own, only the message type is checked, read back from the
	 * packed header.
	 */
	private static int msgTypeOf(CTCBody sent) {
		CTCHead head = new CTCHead();
		assertTrue(head.unPack(sent.getHead().pack()));
		return head.getMsgType();
	}

	@Test
	public void login() {
		CTCLogin login = new CTCLogin();
		login.setUser("sp01");
		login.setPass("secret");
		login.setLogintype(1);
		CTCLogin got = receive(login, new CTCLogin());
		// The type comes from the parsed header, so this also checks that CTCLogin put CMT_Login
		// into the header it packed.
		assertEquals(Constants.CMT_Login, got.getHead().getMsgType());
		assertEquals("sp01", got.getUser());
		assertEquals("secret", got.getPass());
		assertEquals(1, got.getLogintype());

		CTCLoginResp resp = new CTCLoginResp();
		resp.setResult(Constants.CMT_AuthErr);
		resp.setDepict("bad password");
		CTCLoginResp gotResp = receive(resp, new CTCLoginResp());
		assertEquals(Constants.CMT_AuthErr, gotResp.getResult());
		assertEquals("bad password", gotResp.getDepict());

		assertEquals(Constants.CMT_Logout, msgTypeOf(new CTCLogout()));
		assertEquals(Constants.CMT_LogoutResp, msgTypeOf(new CTCLogoutResp()));
		assertEquals(Constants.CMT_ActiveTest, msgTypeOf(new CTCActiveTest()));
		assertEquals(Constants.CMT_ActiveTestResp, msgTypeOf(new CTCActiveTestResp()));
	}

	@Test
	public void submitToSeveralNumbers() {
		CTCSubmitSMS submit = new CTCSubmitSMS();
		submit.setTo("13800138000,13900139000");
		submit.setFrom("10661234");
		submit.setServiceId("HELP");
		submit.setMsg("你好");
		submit.setLinkid("L1");
		submit.setFee(5);
		submit.setMoId("mo7");
		CTCSubmitSMS got = receive(submit, new CTCSubmitSMS());
		assertEquals("13800138000,13900139000", got.getTo());
		assertEquals("10661234", got.getFrom());
		assertEquals("HELP", got.getServiceId());
		assertEquals("你好", got.getMsg());
		// No format is set on the sender, so this pins the format the receiver reports for Chinese
		// text as CMT_MFT_GBK.
		assertEquals(Constants.CMT_MFT_GBK, got.getMsgfmt());
		assertEquals("L1", got.getLinkid());
		assertEquals(5, got.getFee());
		assertEquals("mo7", got.getMoId());

		CTCSubmitSMSResp resp = new CTCSubmitSMSResp();
		resp.addResp(Constants.CMT_OK, "m1", "13800138000");
		resp.addResp(Constants.CMT_SERVERBUSY, "m2", "13900139000");
		// The description is filled in from the result code when the entry is added, before any
		// packing.
		assertEquals("系统正忙", resp.getRespList().get(1).getResultDesc());
		CTCSubmitSMSResp gotResp = receive(resp, new CTCSubmitSMSResp());
		// Both entries must survive in order, so one response carries a result for each
		// destination number.
		assertEquals(2, gotResp.getRespList().size());
		SingleSubmitResp first = gotResp.getRespList().get(0);
		SingleSubmitResp second = gotResp.getRespList().get(1);
		assertEquals(Constants.CMT_OK, first.getResult());
		assertEquals("m1", first.getMsgid());
		assertEquals("13800138000", first.getTo());
		assertEquals(Constants.CMT_SERVERBUSY, second.getResult());
		assertEquals("m2", second.getMsgid());
		assertEquals("13900139000", second.getTo());
	}

	@Test
	public void receiveMo() {
		CTCDeliverSMS mo = new CTCDeliverSMS();
		mo.setTo("10661234");
		mo.setFrom("13800138000");
		mo.setMsg("TD");
		mo.setMoId("mo7");
		CTCDeliverSMS got = receive(mo, new CTCDeliverSMS());
		assertEquals("10661234", got.getTo());
		assertEquals("13800138000", got.getFrom());
		assertEquals("TD", got.getMsg());
		assertEquals("mo7", got.getMoId());

		CTCDeliverSMSResp resp = new CTCDeliverSMSResp();
		resp.setResult(Constants.CMT_DeliverFormatErr);
		assertEquals(Constants.CMT_DeliverFormatErr, receive(resp, new CTCDeliverSMSResp()).getResult());
	}

	@Test
	public void reportAndQuery() {
		CTCReport report = new CTCReport();
		report.setMsgid("m1");
		report.setErr(Constants.CMT_SERVERBUSY);
		report.setPhone("13800138000");
		CTCReport got = receive(report, new CTCReport());
		assertEquals("m1", got.getMsgid());
		assertEquals(Constants.CMT_SERVERBUSY, got.getErr());
		assertEquals("13800138000", got.getPhone());
		// Only the code was set; the receiver derives the description from it, which matches the
		// text addResp gave the same code.
		assertEquals("系统正忙", got.getErrdesc());

		CTCReportResp reportResp = new CTCReportResp();
		reportResp.setResult(Constants.CMT_ReportFormatErr);
		assertEquals(Constants.CMT_ReportFormatErr, receive(reportResp, new CTCReportResp()).getResult());

		CTCQueryReport query = new CTCQueryReport();
		query.setMsgs("m1,m2");
		assertEquals("m1,m2", receive(query, new CTCQueryReport()).getMsgs());
		CTCQueryReportResp queryResp = new CTCQueryReportResp();
		queryResp.setResult(Constants.CMT_SERVERBUSY);
		assertEquals(Constants.CMT_SERVERBUSY, receive(queryResp, new CTCQueryReportResp()).getResult());
	}

	@Test
	public void mmsWithAttachments() throws Exception {
		File folder = tmp.newFolder("mms");
		Files.write(new File(folder, "a.txt").toPath(), "aaa".getBytes());
		Files.write(new File(folder, "b.jpg").toPath(), "bbbb".getBytes());
		CTCSubmitMMS mms = new CTCSubmitMMS();
		mms.setTo("13800138000");
		mms.setSubject("pic");
		mms.setAttachPath(folder.getPath());
		// Milliseconds are dropped so the date can compare equal after a round trip through text
		// with second precision.
		Date sendtime = new Date(System.currentTimeMillis() / 1000 * 1000);
		mms.setSendtime(sendtime);
		// preAttach zips the folder and points attachPath at the zip; attachsize must equal that
		// file's length.
		assertTrue(mms.preAttach());
		assertTrue(mms.getAttachPath().endsWith(".zip"));
		assertEquals(new File(mms.getAttachPath()).length(), mms.getAttachsize());

		CTCSubmitMMS got = receive(mms, new CTCSubmitMMS());
		assertEquals("13800138000", got.getTo());
		assertEquals("pic", got.getSubject());
		assertEquals(sendtime, got.getSendtime());
		assertEquals(mms.getAttachsize(), got.getAttachsize());
		// The content is cleared so the checks below see only what postAttach writes into it.
		got.setMmscontent("");
		// The zip path is saved here because postAttach changes attachPath.
		String zip = got.getAttachPath();
		assertTrue(got.postAttach());
		// postAttach deletes the zip after extracting it, and attachPath then names the folder
		// that holds the files.
		assertFalse(new File(zip).exists());
		File out = new File(got.getAttachPath());
		assertArrayEquals("aaa".getBytes(), Files.readAllBytes(new File(out, "a.txt").toPath()));
		// Each extracted file appears in the content as its name followed by a slash.
		assertTrue(got.getMmscontent().contains("a.txt/"));
		assertTrue(got.getMmscontent().contains("b.jpg/"));

		CTCDeliverMMS mo = new CTCDeliverMMS();
		mo.setFrom("13800138000");
		mo.setSubject("re");
		mo.setLinkid("L2");
		// No file exists at this path; attachPath and attachsize are plain fields here, and only
		// their values make the round trip.
		mo.setAttachPath("/tmp/x.zip");
		mo.setAttachsize(12);
		CTCDeliverMMS gotMo = receive(mo, new CTCDeliverMMS());
		assertEquals("13800138000", gotMo.getFrom());
		assertEquals("re", gotMo.getSubject());
		assertEquals("L2", gotMo.getLinkid());
		assertEquals("/tmp/x.zip", gotMo.getAttachPath());
		assertEquals(12, gotMo.getAttachsize());
		CTCDeliverMMSResp moResp = new CTCDeliverMMSResp();
		moResp.setResult(Constants.CMT_DeliverFormatErr);
		assertEquals(Constants.CMT_DeliverFormatErr, receive(moResp, new CTCDeliverMMSResp()).getResult());

		CTCReportMMS report = new CTCReportMMS();
		report.setMsgid("mm1");
		report.setErr(7);
		report.setPhone("13800138000");
		// Here the description is set explicitly and must come back as given.
		report.setErrdesc("expired");
		CTCReportMMS gotReport = receive(report, new CTCReportMMS());
		assertEquals("mm1", gotReport.getMsgid());
		assertEquals(7, gotReport.getErr());
		assertEquals("13800138000", gotReport.getPhone());
		assertEquals("expired", gotReport.getErrdesc());
		CTCReportMMSResp reportResp = new CTCReportMMSResp();
		reportResp.setResult(Constants.CMT_ReportFormatErr);
		assertEquals(Constants.CMT_ReportFormatErr, receive(reportResp, new CTCReportMMSResp()).getResult());
	}

	@Test
	public void bodyRules() {
		// A body unPack given only field tags returns false.
		assertFalse(new CTCLogin().unPack("<user>u</user>"));
		CTCHead head = new CTCHead();
		// A header parses with only len, seqid and msgtype; charset is not in the text and reads
		// as GBK.
		assertTrue(head.unPack("<head><len>9</len><seqid>4</seqid><msgtype>3</msgtype></head>"));
		assertEquals(4, head.getSeqId());
		assertEquals(3, head.getMsgType());
		assertEquals("GBK", head.getCharset());
		// 4294967296 is 2^32, past the int range, and reads back whole, so seqid is held as a
		// long; a header with only seqid still parses.
		assertTrue(head.unPack("<head><seqid>4294967296</seqid></head>"));
		assertEquals(4294967296L, head.getSeqId());
	}
}
