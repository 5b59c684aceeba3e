/*
 * Downlink SMS submit body holding the accepted package text, which pack returns as is.
 */
package com.bridevel.message.ctcserverea;

/**
 * MT SMS Request Pack
 */
public class CTCEaSubmitSMS extends CTCEaBody{
	private String smsMtMessage="";

	@Override
	protected CTCEaHead createHead() {
		CTCEaHead _head=new CTCEaHead();
		_head.setMsgType(CTCEaConstants.CMT_SubmitSMS);
		return _head;
	}

	@Override
	public String pack() {
		return smsMtMessage;
	}
	

	@Override
	public boolean unPack(String inPackage) {
		boolean _bRet=false;
		// With a non-zero ea in the head the body is not checked; getHead's default head has ea 0,
		// so setHead must run first for this path.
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
			smsMtMessage=inPackage;
		}
		return _bRet;
	}
	public String getSmsMtMessage() {
		return smsMtMessage;
	}
	public void setSmsMtMessage(String smsMtMessage) {
		this.smsMtMessage = smsMtMessage;
	}
}
