/*
 * Reply to an uplink SMS; the accepted package text is stored as is and pack returns it.
 */
package com.bridevel.message.ctcserverea;

public class CTCEaDeliverSMSResp  extends CTCEaBody{
	private String smsMoMessageRes="";

	@Override
	protected CTCEaHead createHead() {
		CTCEaHead _head=new CTCEaHead();
		_head.setMsgType(CTCEaConstants.CMT_DeliverSMSResp);
		return _head;
	}
	
	@Override
	public String pack() {
		return smsMoMessageRes;
	}
	@Override
	public boolean unPack(String inPackage) {
		boolean _bRet=false;
		// Accepts without a body element when the head's ea is non-zero; otherwise a non-empty
		// body is required, and a rejected package leaves the stored text untouched.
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
			smsMoMessageRes=inPackage;
		}
		return _bRet;		
	}
	public String getSmsMoMessageRes() {
		return smsMoMessageRes;
	}
	public void setSmsMoMessageRes(String smsMoMessageRes) {
		this.smsMoMessageRes = smsMoMessageRes;
	}
}
