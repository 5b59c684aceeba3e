/*
 * Logout reply with no body fields, only a head typed CMT_LogoutResp.
 */
package com.bridevel.message;

public class CTCLogoutResp extends CTCBody {

    public CTCLogoutResp() {
        super();
    }

    @Override
    protected CTCHead createHead() {
        CTCHead _head = new CTCHead();
        _head.setMsgType(Constants.CMT_LogoutResp);
        return _head;
    }
}
