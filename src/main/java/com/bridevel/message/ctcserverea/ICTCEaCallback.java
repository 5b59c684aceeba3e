/*
 * Receiver for incoming message bodies, with an overload that also takes the sequence id.
 */
package com.bridevel.message.ctcserverea;

public interface ICTCEaCallback{
	public boolean onMsg(CTCEaBody msgBody);
	public boolean onMsg(CTCEaBody msgBody,long nSeqId);
}
