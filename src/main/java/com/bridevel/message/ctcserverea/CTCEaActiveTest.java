/*
 * Link check request body; its lazily created head carries CMT_ActiveTest (3), and packing keeps
 * the base defaults.
 */
package com.bridevel.message.ctcserverea;

/**
 * SMS Active Test
 */
public class CTCEaActiveTest extends CTCEaBody {

	@Override
	protected CTCEaHead createHead() {
		CTCEaHead _head=new CTCEaHead();
		_head.setMsgType(CTCEaConstants.CMT_ActiveTest);
		return _head;
	}
		
}
