/*
 * Logout reply body; its lazily created head carries CMT_LogoutResp, which is -2.
 */
package com.bridevel.message.ctcserverea;

/**
 * SMS Logout Response
 */
public class CTCEaLogoutResp extends CTCEaBody{
	@Override
	protected CTCEaHead createHead() {
		CTCEaHead _head=new CTCEaHead();
		_head.setMsgType(CTCEaConstants.CMT_LogoutResp);
		return _head;
	}		
}
