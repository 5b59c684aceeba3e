/*
 * Receives message bodies, with or without a sequence number; each overload returns a boolean.
 */
package com.bridevel.message.smpp;

public interface SMPPMsgCallback {
	boolean onMsg(SMPPBody body,long sequence);
	boolean onMsg(SMPPBody body);
}
