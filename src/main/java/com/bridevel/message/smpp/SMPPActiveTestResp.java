/*
 * Response to the active test; it adds nothing except its command id.
 */
package com.bridevel.message.smpp;

public class SMPPActiveTestResp extends SMPPBody {

	@Override
	protected int getCommandId() {
		return Constants.ACTIVE_TEST_RESP;
	}

}
