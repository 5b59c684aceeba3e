package com.bridevel.message.cmpp2;

/**
 * 此消息格式生成主动联接消息。由客户端或者ISMG服务器发出。
 */
public class CMPPActiveTest extends CMPPBody {

	/**
	 * Command ids here must match the wire values; createHead copies this into every new head.
	 */
	@Override
	protected int getCommandId() {
		return Constants.CMPP_ACTIVE_TEST;
	}
	
	/**
	 * Active Test has no body section.
	 */
}
