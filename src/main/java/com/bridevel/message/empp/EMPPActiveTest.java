/*
 * Link-check request with no body fields; supplies only the EMPP_ACTIVE_TEST command id.
 */
package com.bridevel.message.empp;

/**
 * 请求链路连接
 */
public class EMPPActiveTest extends EMPPBody{

	@Override
	protected int getCommandId() {
		return Constants.EMPP_ACTIVE_TEST;
	}

}
