/*
 * Reply to a status report; stores the accepted package text unchanged and returns it from pack.
 */
package com.bridevel.message.ctcserverea;

public class CTCEaReportResp  extends CTCEaBody{
	private String smsReportMessageRes="";

	@Override
	protected CTCEaHead createHead() {
		CTCEaHead _head=new CTCEaHead();
		_head.setMsgType(CTCEaConstants.CMT_ReportResp);
		return _head;
	}
	@Override
	public String pack() {
		return smsReportMessageRes;
	}
	@Override
	public boolean unPack(String inPackage) {
		boolean _bRet=false;
		// Non-zero ea bypasses checkBody; with ea 0 a missing or empty body gives false and the
		// previous text is kept.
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
			smsReportMessageRes=inPackage;
		}		
		return _bRet;
	}

	public String getSmsReportMessageRes() {
		return smsReportMessageRes;
	}

	public void setSmsReportMessageRes(String smsReportMessageRes) {
		this.smsReportMessageRes = smsReportMessageRes;
	}
}
