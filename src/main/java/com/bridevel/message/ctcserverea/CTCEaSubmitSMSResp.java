/*
 * Submit reply body; the accepted package text is stored whole and returned by pack.
 */
package com.bridevel.message.ctcserverea;

/**
 * MT SMS Response
 */
public class CTCEaSubmitSMSResp   extends CTCEaBody{
	private String smsMtMessageRes="";

	@Override
	protected CTCEaHead createHead() {
		CTCEaHead _head=new CTCEaHead();
		_head.setMsgType(CTCEaConstants.CMT_SubmitSMSResp);
		return _head;
	}
	@Override
	public String pack() {
		return smsMtMessageRes;
	}
	@Override
	public boolean unPack(String inPackage) {
		boolean _bRet=false;
		// Accepted outright when ea is non-zero, else only with a non-empty body element; on
		// rejection the stored text stays as it was.
		if (getHead().getEa()!=0)
		{
			_bRet=true;
		}
		else {		
			if (checkBody(inPackage)){
				_bRet=true;
			}
		}	
		
		if (_bRet==true)
		{
			smsMtMessageRes=inPackage;
		}
		return _bRet;
	}
	public String getSmsMtMessageRes() {
		return smsMtMessageRes;
	}
	public void setSmsMtMessageRes(String smsMtMessageRes) {
		this.smsMtMessageRes = smsMtMessageRes;
	}
}
