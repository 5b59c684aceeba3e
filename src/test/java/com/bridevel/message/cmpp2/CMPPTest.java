package com.bridevel.message.cmpp2;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;

import org.junit.Test;

public class CMPPTest {

	@Test
	public void login() throws Exception {
		CMPPLogin login = new CMPPLogin();
		login.setSourceAddr("901234");
		login.setAuthenticatorSource("secret");
		byte[] body = login.pack();
		assertEquals(27, body.length);
		login.getHead().setTotalLength(Constants.HEAD_SIZE + body.length);
		CMPPHead head = new CMPPHead();
		head.unPack(login.getHead().pack());
		assertEquals(1, head.getCommandId());
		assertEquals(Constants.HEAD_SIZE + 27, head.getTotalLength());

		CMPPLogin got = new CMPPLogin();
		assertEquals(0, got.unPack(body));
		assertEquals("901234", got.getSourceAddr());
		assertEquals(32, got.getVersion());
		ByteArrayOutputStream auth = new ByteArrayOutputStream();
		auth.write("901234".getBytes());
		auth.write(new byte[9]);
		auth.write("secret".getBytes());
		auth.write(String.format("%010d", got.getTimestamp()).getBytes());
		assertArrayEquals(MessageDigest.getInstance("MD5").digest(auth.toByteArray()), got.getAuthSource());
	}
}
