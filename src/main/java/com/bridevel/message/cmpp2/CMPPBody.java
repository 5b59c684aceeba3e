package com.bridevel.message.cmpp2;

import com.bridevel.message.IPackableWithBytes;

/**
 * CMPPBody 是所有CMPP报文的基类.
 */
public class CMPPBody implements IPackableWithBytes  {
	
	/** CMPP Head */
	private CMPPHead head = null;
	/** User Id */
	private String user ="";		
	
	/**
	 * Pack CMPP request into byte array per protocol format.
	 * @return packaged CMPP byte array
	 */
	public byte[] pack()
	{
		// The base class packs to null, so a subclass without a body must not be packed on its
		// own.
		return null;
	}

	/**
	 * unpack CMPP response message
	 * @param inPackage message package without CMPP head
	 * @return 0 for success; some other values for error
	 */
	public int unPack(byte[] inPackage)
	{
		return 0;
	}

	/**
	 * get command id for each CMPP message type.
	 * @return command id
	 */
	protected int getCommandId()
	{
		return 0;
	}
	
	/**
	 * create CMPP head and initialize with command id
	 * sequence will be assigned before sending out
	 * @return CMPPHead instance
	 */
	protected CMPPHead createHead()
	{
		// Sequence id is left at zero here and is expected to be set before sending.
		CMPPHead _head = new CMPPHead();
		_head.setCommandId(getCommandId());
		return _head;
	}
	
	
	/**
	 * @return the head
	 */
	public CMPPHead getHead() {
		// The head is created lazily so getCommandId runs on the subclass, not during
		// construction.
		if (this.head == null)
			this.head = createHead();

		return head;
	}
	
	/**
	 * @param head the head to set
	 */
	public void setHead(CMPPHead head) {
		this.head = head;
	}
	
	/**
	 * @return the user
	 */
	public String getUser() {
		return user;
	}
	
	/**
	 * @param user the user to set
	 */
	public void setUser(String user) {
		this.user = user;
	}

}
