/*
 * Link check reply body; its lazily created head carries CMT_ActiveTestResp, which is -3.
 */
package com.bridevel.message.ctcserverea;

public class CTCEaActiveTestResp extends CTCEaBody{
	@Override
	protected CTCEaHead createHead() {
		CTCEaHead _head=new CTCEaHead();
		_head.setMsgType(CTCEaConstants.CMT_ActiveTestResp);
		return _head;
	}	
}
