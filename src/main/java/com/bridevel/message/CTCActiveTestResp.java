/*
 * Body for the active-test reply: no fields of its own, only a head typed CMT_ActiveTestResp.
 */
package com.bridevel.message;

public class CTCActiveTestResp extends CTCBody {

    public CTCActiveTestResp() {
        super();
    }

    @Override
    protected CTCHead createHead() {
        CTCHead _head = new CTCHead();
        _head.setMsgType(Constants.CMT_ActiveTestResp);
        return _head;
    }

}
