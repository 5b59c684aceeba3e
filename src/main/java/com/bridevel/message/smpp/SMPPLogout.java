/*
 * Terminate command body; it adds nothing except its command id.
 */
package com.bridevel.message.smpp;

public class SMPPLogout extends SMPPBody {

	@Override
	protected int getCommandId() {
		return Constants.TERMINATE;
	}

}
