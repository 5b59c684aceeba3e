/*
 * Checks SGIP login and head packing, report decoding with its error description, and the unbind
 * command ids.
 */
package com.bridevel.message.sgip;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

public class SGIPTest {

	@Test
	public void loginAndHead() {
		SGIPLogin login = new SGIPLogin();
		login.setLoginType(1);
		login.setLoginName("sp01");
		login.setLoginPswd("secret");
		byte[] body = login.pack();
		// Login body: the type byte at 0, a 16-byte name at 1, a 16-byte password at 17, and eight
		// more bytes to reach 41.
		assertEquals(41, body.length);
		assertEquals(1, body[0]);
		assertEquals("sp01", new String(body, 1, 16).trim());
		assertEquals("secret", new String(body, 17, 16).trim());

		SGIPHead head = login.getHead();
		assertEquals(SGIPConstant.SGIP_BIND, head.getCommandId());
		head.setTotalLength(SGIPConstant.HEAD_SIZE + body.length);
		// 3000012345 exceeds the signed 32-bit maximum, so the head must keep the node number as
		// an unsigned value. The total of 61 is the head size plus the 41-byte body.
		head.setSeqSpNode(3000012345L);
		head.setSeqDate(1212150000);
		head.setSeqNum(77);
		SGIPHead got = new SGIPHead();
		got.unPack(head.pack());
		assertEquals(61, got.getTotalLength());
		assertEquals(SGIPConstant.SGIP_BIND, got.getCommandId());
		assertEquals(3000012345L, got.getSeqSpNode());
		assertEquals(1212150000, got.getSeqDate());
		assertEquals(77, got.getSeqNum());
	}

	@Test
	public void report() {
		// Report body: the 4-byte values ending at bytes 7 and 11 are 1 and 5, each printed as
		// eight digits to form the id. The user number is at 13, the state at 34 and the error
		// code at 35.
		byte[] body = new byte[44];
		body[7] = 1;
		body[11] = 5;
		System.arraycopy("13000000000".getBytes(), 0, body, 13, 11);
		body[34] = 2;
		body[35] = 2;
		SGIPReport report = new SGIPReport();
		assertEquals(0, report.unPack(body));
		assertEquals("0000000100000005", report.getSubmitSequenceNumber());
		assertEquals("13000000000", report.getUserNumber());
		assertEquals(2, report.getState());
		assertEquals(2, report.getErrorCode());
		assertEquals("发送失败", report.getErrorDesc());
		// 30 bytes are too short and give the report unpack error.
		assertEquals(SGIPConstant.SGIP_REPORT_UNPACK_ERR, new SGIPReport().unPack(Arrays.copyOf(body, 30)));
	}

	@Test
	public void unbind() {
		assertEquals(SGIPConstant.SGIP_UNBIND, new SGIPUnLogin().getHead().getCommandId());
		SGIPHead got = new SGIPHead();
		got.unPack(new SGIPUnLoginResp().getHead().pack());
		assertEquals(SGIPConstant.SGIP_UNBIND_RESP, got.getCommandId());
		// A response command id is its request id with the top bit set.
		assertEquals(SGIPConstant.SGIP_MODIFYSMG | 0x80000000, SGIPConstant.SGIP_MODIFYSMG_RESP);
	}
}
