/*
 * Status report body that keeps the accepted package text whole for pack to return.
 */
package com.bridevel.message.ctcserverea;

public class CTCEaReport extends CTCEaBody {
	private String smsReportMessage="";

	@Override
	protected CTCEaHead createHead() {
		CTCEaHead _head=new CTCEaHead();
		_head.setMsgType(CTCEaConstants.CMT_Report);
		return _head;
	}

	@Override
	public String pack() {
		return smsReportMessage;
	}

	@Override
	public boolean unPack(String inPackage) {
		boolean _bRet=false;
		// A non-zero head ea accepts the package without the body check; the head must be set with
		// setHead first, as a lazily built one has ea 0.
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
			smsReportMessage=inPackage;
		}
		return _bRet;
	}

	public String getSmsReportMessage() {
		return smsReportMessage;
	}

	public void setSmsReportMessage(String smsReportMessage) {
		this.smsReportMessage = smsReportMessage;
	}
}
