/*
 * Round-trips each ltxs message along the path a connection takes. The sender packs the body,
 * fills in the head's length and sequence number, and packs the head. The receiver decodes a fresh
 * Head, checks its command id, gives it to an empty body and decodes the body bytes. Login,
 * account, submit, multi-submit, deliver and their responses all pass through receive.
 */
package com.bridevel.message.ltxs;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

public class LtxsTest {

	/** 发方打包头和体，收方按包头的命令字解包 */
	private static <T extends Body> T receive(Body sent, T body, int commandId) {
		byte[] bytes = sent.pack();
		sent.getHead().setCommand_length(16 + bytes.length);
		sent.getHead().setSequence_no(7);
		Head head = new Head();
		// Decoding the packed head into a new Head shows that the length, sequence number and
		// command id survive the bytes, not just the sender's object.
		head.unPack(sent.getHead().pack());
		assertEquals(commandId, head.getCommmand_id());
		assertEquals(16 + bytes.length, head.getCommand_length());
		assertEquals(7, head.getSequence_no());
		// The receiving body gets the decoded head before unPack, as a receiver would after
		// reading the head first.
		body.setHead(head);
		assertEquals(0, body.unPack(bytes));
		return body;
	}

	@Test
	public void loginAndAccounts() {
		Login login = new Login();
		login.setUsername("sp01");
		login.setPassword("secret");
		Login gotLogin = receive(login, new Login(), Constants.CONNECT_RECEIVER);
		assertEquals("sp01", gotLogin.getUsername());
		assertEquals("secret", gotLogin.getPassword());
		LoginResp loginResp = new LoginResp();
		loginResp.setDepict("auth ok");
		assertEquals("auth ok", receive(loginResp, new LoginResp(), Constants.CONNECT_RECEIVER_RESP).getDepict());
		// The same response is sent again with Chinese text, so the depict field must carry
		// multi-byte characters as well as ASCII.
		loginResp.setDepict("登录成功");
		assertEquals("登录成功", receive(loginResp, new LoginResp(), Constants.CONNECT_RECEIVER_RESP).getDepict());

		UmAuthen authen = new UmAuthen();
		authen.setCallerId("13800138000");
		authen.setPassword("pw");
		authen.setUsertype((byte) 2);
		UmAuthen gotAuthen = receive(authen, new UmAuthen(), Constants.UMAUTHEN);
		assertEquals("13800138000", gotAuthen.getCallerId());
		assertEquals("pw", gotAuthen.getPassword());
		assertEquals(2, gotAuthen.getUsertype());
		UmAuthenResp authenResp = new UmAuthenResp();
		authenResp.setCallerId("13800138000");
		assertEquals("13800138000", receive(authenResp, new UmAuthenResp(), Constants.UMAUTHEN_RESP).getCallerId());

		AccQueryFee fee = new AccQueryFee();
		fee.setCallerId("13800138000");
		assertEquals("13800138000", receive(fee, new AccQueryFee(), Constants.ACCQUERYFEE).getCallerId());
		AccQueryFeeResp feeResp = new AccQueryFeeResp();
		feeResp.setBalance(1250);
		assertEquals(1250, receive(feeResp, new AccQueryFeeResp(), Constants.ACCQUERYFEERESP).getBalance());

		assertEquals(Constants.ACTIVE_TEST, new ActiveTest().getHead().getCommmand_id());
		assertEquals(Constants.ACTIVE_TEST_RESP, new ActiveTestResp().getHead().getCommmand_id());
		assertEquals(Constants.TERMINATE, new Logout().getHead().getCommmand_id());
		assertEquals(Constants.TERMINATE_RESP, new LogoutResp().getHead().getCommmand_id());
	}

	@Test
	public void submitAndDeliver() throws Exception {
		Submit submit = new Submit();
		submit.setMessageId(11);
		submit.setSource_address("10658000");
		submit.setDest_address("13800138000");
		submit.setSendtime("20261212150000");
		submit.setData_coding((byte) 15);
		submit.setMsgconent("你好");
		// The length is given explicitly, because "你好" is four bytes in the coding used here.
		submit.setMsglen(4);
		Submit got = receive(submit, new Submit(), Constants.SUBMIT);
		assertEquals(11, got.getMessageId());
		assertEquals("10658000", got.getSource_address());
		assertEquals("13800138000", got.getDest_address());
		assertEquals("20261212150000", got.getSendtime());
		assertEquals(15, got.getData_coding());
		assertEquals("你好", got.getMsgconent());
		SubmitResp resp = new SubmitResp();
		resp.setMsgId("M0001");
		assertEquals("M0001", receive(resp, new SubmitResp(), Constants.SUBMIT_RESP).getMsgId());

		SubmitMulti multi = new SubmitMulti();
		multi.setSource_address("10658000");
		multi.setDest_address("13800138000,13900139000");
		multi.setSendtime("20261212150000");
		multi.setMsgconent("hi");
		multi.setMsglen(2);
		SubmitMulti gotMulti = receive(multi, new SubmitMulti(), Constants.SUBMIT_MULTI);
		// A comma-separated destination string is decoded as a list of numbers.
		assertEquals(Arrays.asList("13800138000", "13900139000"), gotMulti.getDest_address());
		assertEquals("20261212150000", gotMulti.getSendtime());
		assertEquals("hi", gotMulti.getMsgconent());
		// Adds 120 numbers, 13700137000 to 13700137119, giving 122 destinations. The last one, at
		// index 121, is 13700137119, and the text must still be intact after the longer list.
		for (int i = 0; i < 120; i++) {
			multi.addDest_address("13700" + (137000 + i));
		}
		gotMulti = receive(multi, new SubmitMulti(), Constants.SUBMIT_MULTI);
		assertEquals(122, gotMulti.getDest_address().size());
		assertEquals("13700137119", gotMulti.getDest_address().get(121));
		assertEquals("hi", gotMulti.getMsgconent());
		SubmitMultiResp multiResp = new SubmitMultiResp();
		multiResp.setMsgId("M0002");
		assertEquals("M0002", receive(multiResp, new SubmitMultiResp(), Constants.SUBMIT_MULTI_RESP).getMsgId());

		Deliver deliver = new Deliver();
		deliver.setMessageId(12);
		deliver.setSource_address("13800138000");
		deliver.setDest_address("10658000");
		deliver.setMsgconent("你好");
		Deliver gotDeliver = receive(deliver, new Deliver(), Constants.DELIVER);
		assertEquals(12, gotDeliver.getMessageId());
		assertEquals("13800138000", gotDeliver.getSource_address());
		assertEquals("10658000", gotDeliver.getDest_address());
		// Deliver's length was never set, yet 4 comes back, so it is derived from the four-byte
		// content rather than supplied by the caller.
		assertEquals(4, gotDeliver.getMsglen());
		assertEquals("你好", gotDeliver.getMsgconent());
		DeliverResp deliverResp = new DeliverResp();
		deliverResp.setMsgId("M0003");
		assertEquals("M0003", receive(deliverResp, new DeliverResp(), Constants.DELIVER_RESP).getMsgId());
	}
}
