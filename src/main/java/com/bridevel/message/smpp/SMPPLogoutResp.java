/*
 * Terminate response body; it adds nothing except its command id.
 */
package com.bridevel.message.smpp;

public class SMPPLogoutResp extends SMPPBody {

	@Override
	protected int getCommandId() {
		return Constants.TERMINATE_RESP;
	}

}
