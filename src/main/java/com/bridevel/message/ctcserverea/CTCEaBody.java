/*
 * Base for every message body: it holds the login account and password, the sender's remote host,
 * a creation time and one head. Subclasses override createHead to stamp their message type.
 * Subclasses that carry a payload override pack and unPack, and can use checkBody to require a
 * non-empty body element before accepting input.
 */
package com.bridevel.message.ctcserverea;

import com.bridevel.common.XmlPackParser;
import com.bridevel.message.IPackable;

public class CTCEaBody implements IPackable {

	private CTCEaHead head=null;

	private String account="";
	private String password="";
	
	private String remoteHost="";
	
	/**
	 * Milliseconds since the epoch, taken when the object is built; setCreateTime can overwrite
	 * it.
	 */
	private long createTime=System.currentTimeMillis();
	
	protected CTCEaHead createHead()
	{
		return null;
	}
	
	@Override
	public String toString()
	{
		return pack();
	}
	
	public String pack()
	{
		return null;
	}
	
	public boolean unPack(String inPackage)
	{
		return false;
	}

	public CTCEaHead getHead() {
		// Built on first use from createHead unless setHead ran earlier; the base version returns
		// null, so a plain CTCEaBody keeps a null head and retries on each call.
		if (head == null){
			head=createHead();
		}
		return head;
	}

	public void setHead(CTCEaHead head) {
		this.head = head;
	}
	
    protected boolean checkBody(String inMsg)
    {
    	boolean _bRet=false;
    	
		XmlPackParser _parser = new XmlPackParser(
				inMsg);
		
		String _content =_parser.decode("body");
		
		// True only when the parser finds a non-empty body element; null or empty content gives
		// false.
		if (_content!=null&&_content.length()>0) {
			_bRet=true;
		}
	
		return _bRet;
    }


	public long getCreateTime() {
		return createTime;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}
	
	
	public String getRemoteHost() {
		return remoteHost;
	}

	public void setRemoteHost(String remoteHost) {
		this.remoteHost = remoteHost;
	}
}
