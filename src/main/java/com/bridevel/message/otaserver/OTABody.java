package com.bridevel.message.otaserver;

import com.bridevel.message.IPackableWithBytes;

/**
 * Base for every OTA message body; a subclass overrides getCommandId so the lazily built header
 * carries the right RequestID.
 */
public class OTABody implements IPackableWithBytes, Cloneable {
	private OTAHead head = null;
	private String msgId;

	@Override
	public byte[] pack() {
		return null;
	}

	@Override
	public int unPack(byte[] inPackage) {
		return 0;
	}

	protected int getCommandId() {
		return 0;
	}

	protected OTAHead createHead() {
		OTAHead _head = new OTAHead();
		_head.setRequestID(getCommandId());
		return _head;
	}

	//取得报文头
	public OTAHead getHead() {
		// Built on first use rather than in the constructor, so getCommandId runs on a fully built
		// subclass; setHead replaces it, e.g. with a received head.
		if (head == null) {
			head = createHead();
		}
		return head;
	}

	public void setHead(OTAHead head) {
		this.head = head;
	}

	public String getMsgId() {
		return msgId;
	}

	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}
}
