package com.bridevel.message;

import static org.junit.Assert.*;

import org.junit.Test;

public class CTCTest {

	/** 收方按包头的msgtype选包体 */
	private static <T extends CTCBody> T receive(CTCBody sent, T body) {
		String wire = sent.getHead().pack() + sent.pack();
		CTCHead head = new CTCHead();
		assertTrue(head.unPack(wire.substring(0, Constants.CMT_HeadSize)));
		assertEquals(sent.getHead().getMsgType(), head.getMsgType());
		body.setHead(head);
		assertTrue(body.unPack(wire.substring(Constants.CMT_HeadSize)));
		return body;
	}

	@Test
	public void login() {
		CTCLogin login = new CTCLogin();
		login.setUser("sp01");
		login.setPass("secret");
		login.setLogintype(1);
		CTCLogin got = receive(login, new CTCLogin());
		assertEquals(Constants.CMT_Login, got.getHead().getMsgType());
		assertEquals("sp01", got.getUser());
		assertEquals("secret", got.getPass());
		assertEquals(1, got.getLogintype());
	}
}
