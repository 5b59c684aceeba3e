/*
 * Receiver login using the SMPPLogin layout; only the command id changes.
 */
package com.bridevel.message.smpp;

public class SMPPLoginRvr extends SMPPLogin {
	@Override
	protected int getCommandId() {
		return Constants.CONNECT_RECEIVER;
	}

}
