/*
 * Uplink SMS body that keeps the accepted package text whole and returns it unchanged from pack.
 */
package com.bridevel.message.ctcserverea;

public class CTCEaDeliverSMS extends CTCEaBody{
	private String smsMoMessage="";

	@Override
	protected CTCEaHead createHead() {
		CTCEaHead _head=new CTCEaHead();
		_head.setMsgType(CTCEaConstants.CMT_DeliverSMS);
		return _head;
	}
	@Override
	public String pack() {
		return smsMoMessage;
	}
	@Override
	public boolean unPack(String inPackage) {
		boolean _bRet=false;
		
		// A non-zero ea skips the body check; a lazily built head has ea 0, so call setHead with
		// the parsed head before unPack to use that path.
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
			smsMoMessage=inPackage;
		}
		return _bRet;
	}
	public String getSmsMoMessage() {
		return smsMoMessage;
	}
	public void setSmsMoMessage(String smsMoMessage) {
		this.smsMoMessage = smsMoMessage;
	}
}
