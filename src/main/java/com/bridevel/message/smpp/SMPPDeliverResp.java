/*
 * Deliver response with the SMPPSubmitResp layout; only the command id differs.
 */
package com.bridevel.message.smpp;

public class SMPPDeliverResp extends SMPPSubmitResp {
	@Override
	protected int getCommandId() {
		return Constants.DELIVER_RESP;
	}
}
