/*
 * Login request body: unPack keeps the whole package for pack to return and copies account and
 * password into the base fields, plus the connection type when present.
 */
package com.bridevel.message.ctcserverea;

import com.bridevel.common.XmlPackParser;

/**
 * SMS Login Request
 */
public class CTCEaLogin extends CTCEaBody{    
	
	private String loginMessage = "";
	/**
	 * 登录类型
	 * 2 - 为MO,MT全部接收
	 * 0 - 为仅接收MT; 
	 * 1 - 为仅接收MO 
	 */
	private int logintype=2;
	

	@Override
	protected CTCEaHead createHead() {
		CTCEaHead _head=new CTCEaHead();
		_head.setMsgType(CTCEaConstants.CMT_Login);
		return _head;
	}
	
	@Override
	public String pack()
	{		
		return loginMessage;
	}

	@Override
	public boolean unPack(String inPackage) {
		boolean _bRet=false;
		// Nothing is stored or parsed when the body element is missing or empty.
		if (checkBody(inPackage)){
			loginMessage=inPackage;
			
			XmlPackParser parser = new XmlPackParser(inPackage);
			setAccount(parser.decode("account"));
			setPassword(parser.decode("password"));
			//更新登录类型
			if (parser.check("type")){
				setLogintype(parser.decodeInt("type"));	
			}
			_bRet=true;
		}
		return _bRet;
	}
	
	public String getLoginMessage() {
		return loginMessage;
	}

	public void setLoginMessage(String loginMessage) {
		this.loginMessage = loginMessage;
	}

	public int getLogintype() {
		return logintype;
	}

	public void setLogintype(int logintype) {
		this.logintype = logintype;
	}
}
