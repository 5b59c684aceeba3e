/*
 * Base class for SMGP bodies whose header getHead creates lazily from the command id a subclass
 * supplies. pack returning null and unPack returning 0 are the defaults for bodies with no
 * content.
 */
package com.bridevel.message.smgp303;

import com.bridevel.message.IPackableWithBytes;

public class SMGPBody implements IPackableWithBytes {
	private SMGPHead head = null;
	private String user = "";
                                                                 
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
	
	/**
	 * Runs on the first getHead call, after construction, so the subclass override of getCommandId
	 * is the one used.
	 */
	protected SMGPHead createHead() {
		SMGPHead _head = new SMGPHead();
		_head.setRequestID(getCommandId());
		return _head;
	}
	//取得报文头
	public SMGPHead getHead() {
		if (head == null) {
			head = createHead();
		}
		return head;
	}

	public void setHead(SMGPHead head) {
		this.head = head;
	}

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}
 
	//字符串拷贝方法
	protected int strcpy(String src, byte[] dest, int offset) {
		int _nRet = 0;

		if (src != null && src.length() > 0) {
			byte[] _bytes = src.getBytes();
			System.arraycopy(_bytes, 0, dest, offset, _bytes.length);
			_nRet = _bytes.length;
		}
		return _nRet;
	}
}
