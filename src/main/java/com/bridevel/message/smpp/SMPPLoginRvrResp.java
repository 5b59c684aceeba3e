/*
 * Receiver login response using the SMPPLoginResp layout; only the command id changes.
 */
package com.bridevel.message.smpp;

public class SMPPLoginRvrResp extends SMPPLoginResp {
	@Override
	protected int getCommandId() {
		return Constants.CONNECT_RECEIVER_RESP;
	}
}
