/*
 * Tests the routing filters of EmaChannel through a stub subclass whose channel operations do
 * nothing.
 */
package com.bridevel.message.ema;

import static org.junit.Assert.*;

import com.bridevel.message.ICallback;
import com.bridevel.message.ISubmitMsg;

import org.junit.Test;

public class EmaChannelTest {

	/** 库的使用者提供真正的通道 */
	private static class Channel extends EmaChannel {
		public void setCallback(ICallback clb) {}
		public int start() { return 0; }
		public int stop() { return 0; }
		public boolean isBusy() { return false; }
		public boolean Submit(ISubmitMsg Mt) { return false; }
		public int getFreespace() { return 0; }
		public boolean isActive() { return false; }
		public boolean SubmitWhiteList(String user) { return false; }
	}

	@Test
	public void routing() {
		Channel channel = new Channel();
		channel.addYYS(1);
		channel.addProvince(10);
		channel.addSupportedEnterprise("e1");
		assertTrue(channel.supported(10, 1));
		assertFalse(channel.supported(11, 1));
		assertFalse(channel.supported(10, 2));
		// Adding province 1 makes province 11 pass as well, while YYS 2 still fails.
		channel.addProvince(1);
		assertTrue(channel.supported(11, 1));
		assertFalse(channel.supported(11, 2));

		// clear() empties the provinces and the YYS values, so supported(1) is false afterwards.
		// The enterprise list is kept.
		channel.clear();
		assertFalse(channel.supported(1));
		assertTrue(channel.getProvinces().isEmpty());
		assertTrue(channel.getSupportedEnterpriseList().contains("e1"));
	}
}
