/*
 * Serves as the base for SGIP message bodies. Subclasses override getCommandId and, where needed,
 * pack and unPack. getHead creates the header lazily, so each body's header carries its own
 * command id.
 */
package com.bridevel.message.sgip;

import com.bridevel.message.IPackableWithBytes;

/**
 *  SGIP 消息体基础类
 *
 */
public class SGIPBody implements IPackableWithBytes{
	private SGIPHead head = null;
	//登录用户
	private String user = "";
	
	public byte[] pack() {
		return null;
	}

	public int unPack(byte[] inPackage) {
		return 0;
	}
	
	/**
	 * 返回指令Id.
	 * @return
	 */
	protected int getCommandId(){
		return 0;
	}
	
	/**
	 * 返回消息头.
	 * @return
	 */
	protected SGIPHead createHead(){
		SGIPHead _head = new SGIPHead();
		_head.setCommandId(getCommandId());
		return _head;
	}

	/**
	 * The head is created on the first call with the subclass's command id. After that the same
	 * instance is returned until setHead replaces it.
	 */
	public SGIPHead getHead() {
		if(head == null){
			head = createHead();
		}
		return head;
	}


	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public void setHead(SGIPHead head) {
		this.head = head;
	}
	
	
	
	
}
