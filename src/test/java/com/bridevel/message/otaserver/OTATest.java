package com.bridevel.message.otaserver;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import org.junit.Test;

public class OTATest {

	private static final String MSG_ID = "57106210191904230001";

	@Test
	public void login() {
		OTALogin login = new OTALogin();
		login.setClientID("node01");
		login.setAuthenticatorClient("secret".getBytes());
		login.setLoginMode((byte) 2);
		login.setClientVersion((byte) 0x30);
		byte[] body = login.pack();
		assertEquals(30, body.length);
		assertEquals(1, login.getHead().getRequestID());
		OTALogin got = new OTALogin();
		assertEquals(0, got.unPack(body));
		assertEquals("node01", got.getClientID());
		assertEquals(2, got.getLoginMode());
		assertEquals(0x30, got.getClientVersion());

		OTALoginResp resp = new OTALoginResp();
		resp.setStatus(3);
		resp.setAuthenticatorServer(new byte[16]);
		resp.setServerVersion(0x30);
		OTALoginResp gotResp = new OTALoginResp();
		assertEquals(0, gotResp.unPack(resp.pack()));
		assertEquals(3, gotResp.getStatus());
		assertEquals(0x30, gotResp.getServerVersion());
		assertEquals(10, got.unPack(new byte[12]));
	}

	@Test
	public void submitResp() {
		OTASubmitSMSResp resp = new OTASubmitSMSResp();
		resp.setMsgId(MSG_ID);
		resp.setResult(2);
		OTASubmitSMSResp got = new OTASubmitSMSResp();
		assertEquals(0, got.unPack(resp.pack()));
		assertEquals(MSG_ID, got.getMsgId());
		assertEquals(2, got.getResult());
		assertEquals(OTAConstants.resultDesc(2), got.getResultDesc());
	}

	@Test
	public void moAndReport() throws Exception {
		OTADeliverSMS mo = new OTADeliverSMS();
		mo.setMsgId(MSG_ID);
		mo.setMsgFmt(15);
		mo.setRecvTime("20261212150000");
		mo.setSrcTermID("13300000000");
		mo.setDestTermID("10659000");
		mo.setMsgContent("你好");
		ByteArrayOutputStream wire = new ByteArrayOutputStream();
		wire.write(mo.pack());
		wire.write(new byte[] { 0, 0x10, 0, 2, 7, 7, 0, 9, 0, 1, 3, 0, 0x0A, 0, 1, 2 });
		OTADeliverSMS got = new OTADeliverSMS();
		assertEquals(0, got.unPack(wire.toByteArray()));
		assertEquals(MSG_ID, got.getMsgId());
		assertEquals("20261212150000", got.getRecvTime());
		assertEquals("13300000000", got.getSrcTermID());
		assertEquals("10659000", got.getDestTermID());
		assertEquals("你好", got.getMsgContent());
		assertEquals(3, got.getCountOfSms());
		assertEquals(2, got.getIndexOfSms());

		mo.setMsgFmt(8);
		mo.setMsgContent("hi");
		got = new OTADeliverSMS();
		assertEquals(0, got.unPack(mo.pack()));
		assertEquals("hi", got.getMsgContent());

		OTAStatReport report = new OTAStatReport();
		report.setId(MSG_ID);
		report.setSubmitTime("2612121500");
		report.setDoneTime("2612121501");
		report.setStat("DELIVRD");
		report.setErr("000");
		report.setTxt("abc");
		mo.setIsReport(1);
		mo.setReport(report);
		got = new OTADeliverSMS();
		assertEquals(0, got.unPack(mo.pack()));
		OTAStatReport r = got.getReport();
		assertEquals(MSG_ID, r.getId());
		assertEquals("DELIVRD", r.getStat());
		assertEquals("2612121500", r.getSubmitTime());
		assertEquals("2612121501", r.getDoneTime());
		assertEquals("000", r.getErr());
		assertEquals("成功", OTAConstants.getReportDesc(r.getStat()));

		OTADeliverSMSResp resp = new OTADeliverSMSResp();
		resp.setMsgId(MSG_ID);
		resp.setResult(300);
		OTADeliverSMSResp gotResp = new OTADeliverSMSResp();
		assertEquals(0, gotResp.unPack(resp.pack()));
		assertEquals(MSG_ID, gotResp.getMsgId());
		assertEquals(300, gotResp.getResult());
		assertEquals(10, gotResp.unPack(new byte[11]));
	}

	@Test
	public void udhMo() {
		OTADeliverSMS mo = new OTADeliverSMS();
		mo.setMsgId(MSG_ID);
		mo.setRecvTime("20261212150000");
		mo.setMsgContent("\u0005\u0000\u0003\u0009\u0004\u0003ok");
		mo.settPudhi(1);
		byte[] body = mo.pack();
		body = Arrays.copyOf(body, body.length + 5);
		body[body.length - 4] = 2;
		body[body.length - 2] = 1;
		body[body.length - 1] = 1;
		OTADeliverSMS got = new OTADeliverSMS();
		assertEquals(0, got.unPack(body));
		assertEquals("ok", got.getMsgContent());
		assertEquals(3, got.getIndexOfSms());
		assertEquals(4, got.getCountOfSms());
		assertEquals(1, new OTADeliverSMS().unPack(Arrays.copyOf(body, 40)));
	}

	@Test
	public void query() {
		OTAQuery query = new OTAQuery();
		query.setQueryTime("20261212");
		query.setQueryType(1);
		query.setQueryCode("SP00000001");
		OTAQuery gotQuery = new OTAQuery();
		assertEquals(0, gotQuery.unPack(query.pack()));
		assertEquals("20261212", gotQuery.getQueryTime());
		assertEquals(1, gotQuery.getQueryType());
		assertEquals("SP00000001", gotQuery.getQueryCode());

		OTAQueryResp resp = new OTAQueryResp();
		resp.setQueryTime("20261212");
		resp.setQueryType(1);
		resp.setQueryCode("SP00000001");
		resp.setMt_TLMsg(1);
		resp.setMt_Tlusr(2);
		resp.setMt_Scs(3);
		resp.setMt_WT(4);
		resp.setMt_FL(5);
		resp.setMo_Scs(6);
		resp.setMo_WT(7);
		resp.setMo_FL(8);
		byte[] body = resp.pack();
		assertEquals(59, body.length);
		OTAQueryResp got = new OTAQueryResp();
		assertEquals(0, got.unPack(body));
		assertEquals("20261212", got.getQueryTime());
		assertEquals(1, got.getQueryType());
		assertEquals("SP00000001", got.getQueryCode());
		assertEquals(1, got.getMt_TLMsg());
		assertEquals(2, got.getMt_Tlusr());
		assertEquals(3, got.getMt_Scs());
		assertEquals(4, got.getMt_WT());
		assertEquals(5, got.getMt_FL());
		assertEquals(6, got.getMo_Scs());
		assertEquals(7, got.getMo_WT());
		assertEquals(8, got.getMo_FL());
		assertEquals(10, new OTAQueryResp().unPack(new byte[30]));
	}

	@Test
	public void activeTestAndLogout() {
		assertEquals(OTAConstants.Active_Test, new OTAActiveTest().getHead().getRequestID());
		assertEquals(OTAConstants.Active_Test_Resp, new OTAActiveTestResp().getHead().getRequestID());
		assertEquals(6, new OTALogout().getHead().getRequestID());
		assertEquals(0x80000006, new OTALogoutResp().getHead().getRequestID());
	}
}
