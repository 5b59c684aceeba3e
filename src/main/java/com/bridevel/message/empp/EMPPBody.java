/*
 * Base class for EMPP message bodies. Subclasses override getCommandId, pack and unPack. getHead
 * builds the header on its first call and tags it with the subclass's command id, unless setHead
 * supplied one earlier.
 */
package com.bridevel.message.empp;

import com.bridevel.message.IPackableWithBytes;

public class EMPPBody implements IPackableWithBytes {
	// 帧头
	private EMPPHead head = null;

	private String user = "";
	
	public byte[] pack(){
		return null;
	}
	
	public int unPack(byte[] inPackage){
		return 0;
	}

	protected int getCommandId() {
		return 0;
	}
	
	protected EMPPHead createHead() {
		EMPPHead _head = new EMPPHead();
		_head.setCommand_id(getCommandId());
		
		return _head;
	}
	
	public EMPPHead getHead() {
		if(head == null) {
			head = this.createHead();
		}
		return head;
	}

	public void setHead(EMPPHead head) {
		this.head = head;
	}
	
	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}
	
	//copy 方法 字节数组strcpy,返回拷贝的长度
	protected int strcpy(String src, byte[] dest, int offset) {

		// Copies the string's bytes into dest starting at offset and returns how many were copied.
		// A null or empty source copies nothing and returns 0.
		int _nRet = 0;
		
		if(src != null && src.length() > 0) {
			System.arraycopy(src.getBytes(), 0, dest, offset, src.length());
			_nRet = src.length();
		}
		
		return _nRet;
	}
}
