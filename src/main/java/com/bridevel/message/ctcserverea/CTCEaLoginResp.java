/*
 * Login reply body that stores the package text for pack to return.
 */
package com.bridevel.message.ctcserverea;

/**
 * SMS Login Response
 */
public class CTCEaLoginResp extends CTCEaBody{
	private String loginMessageRes="";

	@Override
	protected CTCEaHead createHead() {
		CTCEaHead _head=new CTCEaHead();
		_head.setMsgType(CTCEaConstants.CMT_LoginResp);
		return _head;
	}
	@Override
	public String pack() {
		return loginMessageRes;
	}
	@Override
	public boolean unPack(String inPackage) {
		boolean _bRet=false;
		// No ea shortcut here: a non-empty body element is always required, else nothing is stored
		// and false returns.
		if (checkBody(inPackage)){
			loginMessageRes=inPackage;
			_bRet=true;
		}
		return _bRet;		
	}
	public String getLoginMessageRes() {
		return loginMessageRes;
	}
	public void setLoginMessageRes(String loginMessageRes) {
		this.loginMessageRes = loginMessageRes;
	}
}
