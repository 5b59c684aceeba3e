/*
 * Logout request body; only its lazily created head differs from the base, carrying CMT_Logout
 * (2).
 */
package com.bridevel.message.ctcserverea;

/**
 * SMS Logout request
 */
public class CTCEaLogout extends CTCEaBody{
	@Override
	protected CTCEaHead createHead() {
		CTCEaHead _head=new CTCEaHead();
		_head.setMsgType(CTCEaConstants.CMT_Logout);
		return _head;
	}	
}
