/*
 * Body for the active test command; it adds nothing except its command id.
 */
package com.bridevel.message.smpp;

public class SMPPActiveTest extends SMPPBody {

	@Override
	protected int getCommandId() {
		return Constants.ACTIVE_TEST;
	}

}
