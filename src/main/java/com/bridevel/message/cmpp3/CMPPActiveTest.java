/*
 * An empty message body whose only role is to supply the active-test command ID for its header.
 */
package com.bridevel.message.cmpp3;

public class CMPPActiveTest extends CMPPBody {

	@Override
	protected int getCommandId() {
		return Constants.CMPP_ACTIVE_TEST;
	}

}
