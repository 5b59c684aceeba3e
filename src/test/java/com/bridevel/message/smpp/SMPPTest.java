/*
 * Round-trip tests for SMPP message classes. Each case fills a message, packs its body and head,
 * and decodes the head into a new SMPPHead and the body into a new instance of the same type. It
 * then checks that the fields came back. The receive helper runs that head-then-body sequence, and
 * bind repeats it for each bind variant and its response. The remaining tests cover single,
 * long-SMS and multi-destination submits, delivery receipts, body-less commands, a truncated body
 * and error-text lookup.
 */
package com.bridevel.message.smpp;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import org.junit.Test;

public class SMPPTest {

	/** 发方打包头和体，收方按包头的命令字解包 */
	private static <T extends SMPPBody> T receive(SMPPBody sent, T body, int commandId) {
		// The body is packed first because command_length needs its size: 16 header bytes plus the
		// body, so a 30-byte body gives 46.
		byte[] bytes = sent.pack();
		sent.getHead().setCommand_length(16 + bytes.length);
		sent.getHead().setSequence_no(3);
		SMPPHead head = new SMPPHead();
		assertEquals(Constants.SMPP_OK, head.unPack(sent.getHead().pack()));
		assertEquals(commandId, head.getCommmand_id());
		assertEquals(16 + bytes.length, head.getCommand_length());
		assertEquals(3, head.getSequence_no());
		// The decoded head is attached before unPack, so the body is parsed under the head read
		// back from bytes, as a receiver would see it.
		body.setHead(head);
		assertEquals(Constants.SMPP_OK, body.unPack(bytes));
		return body;
	}

	private static void bind(SMPPLogin login, SMPPLogin got, int commandId, SMPPLoginResp resp, SMPPLoginResp gotResp,
			int respId) {
		login.setSystem_id("sp01");
		login.setPassword("secret");
		login.setSystem_type("VMA");
		receive(login, got, commandId);
		assertEquals("sp01", got.getSystem_id());
		assertEquals("secret", got.getPassword());
		assertEquals("VMA", got.getSystem_type());
		// The version is never set here, so this checks the default the bind class supplies and
		// that it survives packing.
		assertEquals(0x34, got.getVersion());
		// The password must not leak into the text form of the bind message.
		assertFalse(login.toString().contains("secret"));
		resp.setSystem_id("smsc");
		assertEquals("smsc", receive(resp, gotResp, respId).getSystem_id());
	}

	@Test
	public void bindThreeWays() {
		bind(new SMPPLogin(), new SMPPLogin(), Constants.CONNECT_BOTH, new SMPPLoginResp(), new SMPPLoginResp(),
				Constants.CONNECT_BOTH_RESP);
		bind(new SMPPLoginSender(), new SMPPLoginSender(), Constants.CONNECT_SENDER, new SMPPLoginSenderResp(),
				new SMPPLoginSenderResp(), Constants.CONNECT_SENDER_RESP);
		bind(new SMPPLoginRvr(), new SMPPLoginRvr(), Constants.CONNECT_RECEIVER, new SMPPLoginRvrResp(),
				new SMPPLoginRvrResp(), Constants.CONNECT_RECEIVER_RESP);

		// Success maps to 0, and the username and password failures map to their own codes.
		// AlreadyLogin, InvalidIP and OTHERERR all collapse to 1.
		assertEquals(0, Constants.toLoginState(SMPPMsgChannel.AuthStatuses.SUCCESS));
		assertEquals(1, Constants.toLoginState(SMPPMsgChannel.AuthStatuses.AlreadyLogin));
		assertEquals(Constants.E_INVLDSYSTEMID, Constants.toLoginState(SMPPMsgChannel.AuthStatuses.InvalidUsername));
		assertEquals(Constants.E_INVLDPASSWORD, Constants.toLoginState(SMPPMsgChannel.AuthStatuses.InvalidPassword));
		assertEquals(1, Constants.toLoginState(SMPPMsgChannel.AuthStatuses.InvalidIP));
		assertEquals(1, Constants.toLoginState(SMPPMsgChannel.AuthStatuses.OTHERERR));
	}

	@Test
	public void submitOne() {
		SMPPSubmit submit = new SMPPSubmit();
		submit.setSource_address("10658000");
		submit.setDest_address("13800138000");
		// Data coding 8 is UCS-2 in SMPP, so the two Chinese characters take 2 bytes each and
		// msglen comes back as 4, not 2.
		submit.setData_coding((byte) 8);
		submit.setMsgconent("你好");
		SMPPSubmit got = receive(submit, new SMPPSubmit(), Constants.SUBMIT);
		assertEquals("10658000", got.getSource_address());
		assertEquals("13800138000", got.getDest_address());
		assertEquals(4, got.getMsglen());
		assertEquals("你好", got.getMsgconent());

		SMPPSubmit part = new SMPPSubmit();
		part.setDest_address("13800138000");
		part.setMsgconent("part one");
		// 0x40 sets the UDH indicator in esm_class, which makes the segment fields (2 parts, this
		// is part 1, reference 9) travel with the text. Count and index are asserted after
		// decoding, and the reference is not.
		part.setEsm_class((byte) 0x40);
		part.setnCountOfLongSms(2);
		part.setnIdxOfLongSms(1);
		part.setSeqOfLongSms(9);
		SMPPSubmit gotPart = receive(part, new SMPPSubmit(), Constants.SUBMIT);
		assertEquals("part one", gotPart.getMsgconent());
		assertEquals(2, gotPart.getnCountOfLongSms());
		assertEquals(1, gotPart.getnIdxOfLongSms());

		SMPPSubmitResp resp = new SMPPSubmitResp();
		resp.setMessage_Id("M0001");
		assertEquals("M0001", receive(resp, new SMPPSubmitResp(), Constants.SUBMIT_RESP).getMessage_Id());

		// stdout is swapped so the demo main's printout can be searched. The finally restores it
		// even if main throws, so later tests do not write into the buffer.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try {
			SMPPSubmit.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		assertTrue(printed.toString().contains("nCountOfLongSms=2"));
	}

	@Test
	public void submitToSeveral() {
		SMPPSubmitMulti multi = new SMPPSubmitMulti();
		multi.addDest_address("13800138000");
		multi.addDest_address("13900139000");
		multi.setMsgconent("hi");
		SMPPSubmitMulti got = receive(multi, new SMPPSubmitMulti(), Constants.SUBMIT_MULTI);
		// Destinations must come back in the order they were added.
		assertEquals(Arrays.asList("13800138000", "13900139000"), got.getDest_addresses());
		assertEquals("hi", got.getMsgconent());

		SMPPSubmitMultiResp resp = new SMPPSubmitMultiResp();
		resp.setMessage_Id("M0002");
		SMPPUnsuccessSME first = new SMPPUnsuccessSME();
		first.setDestination_addr("13800138000");
		first.setError_status_code(Constants.E_DESTADDRERR);
		SMPPUnsuccessSME second = new SMPPUnsuccessSME();
		second.setDestination_addr("13900139000");
		second.setError_status_code(Constants.E_INVLDUSER);
		resp.addUnSuccess_sme(first);
		resp.addUnSuccess_sme(second);
		SMPPSubmitMultiResp gotResp = receive(resp, new SMPPSubmitMultiResp(), Constants.SUBMIT_MULTI_RESP);
		assertEquals("M0002", gotResp.getMessage_Id());
		assertEquals(2, gotResp.getUnsuccess_smes().size());
		// The unsuccess list hands back plain objects, so each entry is cast before its fields are
		// read.
		SMPPUnsuccessSME gotFirst = (SMPPUnsuccessSME) gotResp.getUnsuccess_smes().get(0);
		SMPPUnsuccessSME gotSecond = (SMPPUnsuccessSME) gotResp.getUnsuccess_smes().get(1);
		assertEquals("13800138000", gotFirst.getDestination_addr());
		assertEquals(Constants.E_DESTADDRERR, gotFirst.getError_status_code());
		assertEquals("13900139000", gotSecond.getDestination_addr());
		assertEquals(Constants.E_INVLDUSER, gotSecond.getError_status_code());

		// This demo main is only required to run without throwing, and its output is not checked.
		SMPPSubmitMultiResp.main(new String[0]);
	}

	@Test
	public void deliverReceipt() {
		SMPPStatReport report = new SMPPStatReport();
		report.setId("M0001");
		report.setSub("001");
		report.setDlvrd("001");
		report.setSubmitDate("2612121500");
		report.setDoneDate("2612121501");
		report.setStat("DELIVRD");
		report.setErr("000");
		report.setText("hello there");
		SMPPDeliver deliver = new SMPPDeliver();
		deliver.setStatReport(report);
		SMPPDeliver got = receive(deliver, new SMPPDeliver(), Constants.DELIVER);
		// Setting a status report before packing is what makes the decoded deliver report itself
		// as a receipt.
		assertTrue(got.isStatReport());
		SMPPStatReport r = got.getStatReport();
		assertEquals("M0001", r.getId());
		assertEquals("2612121501", r.getDoneDate());
		assertEquals("DELIVRD", r.getStat());
		assertEquals("hello there", r.getText());

		SMPPDeliverResp resp = new SMPPDeliverResp();
		resp.setMessage_Id("M0001");
		assertEquals("M0001", receive(resp, new SMPPDeliverResp(), Constants.DELIVER_RESP).getMessage_Id());
		// These four messages carry no body fields, so only the command id set by each constructor
		// is checked.
		assertEquals(Constants.ACTIVE_TEST, new SMPPActiveTest().getHead().getCommmand_id());
		assertEquals(Constants.ACTIVE_TEST_RESP, new SMPPActiveTestResp().getHead().getCommmand_id());
		assertEquals(Constants.TERMINATE, new SMPPLogout().getHead().getCommmand_id());
		assertEquals(Constants.TERMINATE_RESP, new SMPPLogoutResp().getHead().getCommmand_id());
	}

	@Test
	public void lengthRulesAndErrorTexts() {
		SMPPSubmit submit = new SMPPSubmit();
		submit.setMsgconent("hello");
		byte[] body = submit.pack();
		// Cutting the last two bytes from a packed body must make unPack return -1 rather than
		// throw.
		assertEquals(-1, new SMPPSubmit().unPack(Arrays.copyOf(body, body.length - 2)));
		// The error texts are Chinese strings: success and invalid password.
		assertEquals("成功", Constants.getErrDepict(Constants.SMPP_OK));
		assertEquals("无效的密码", Constants.getErrDepict(Constants.E_INVLDPASSWORD));
		// A code with no entry yields an empty string, not null.
		assertEquals("", Constants.getErrDepict(12345));
	}
}
