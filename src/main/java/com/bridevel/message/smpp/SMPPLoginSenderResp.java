/*
 * Sender login response using the SMPPLoginResp layout; only the command id changes.
 */
package com.bridevel.message.smpp;

public class SMPPLoginSenderResp extends SMPPLoginResp {
	@Override
	protected int getCommandId() {
		return Constants.CONNECT_SENDER_RESP;
	}
}
