/*
 * Receives OTA message bodies; one overload also takes a long bakSeq.
 */
package com.bridevel.message.otaserver;

public interface IOTACallback {
	public boolean onMsg(OTABody otaBody);
	public boolean onMsg(OTABody otaBody, long bakSeq);
}
