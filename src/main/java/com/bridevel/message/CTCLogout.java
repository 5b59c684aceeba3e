/*
 * Logout request with no body fields; its head is typed CMT_Logout.
 */
package com.bridevel.message;

public class CTCLogout extends CTCBody {

    public CTCLogout() {
        super();
    }

    @Override
    protected CTCHead createHead() {
        CTCHead _head = new CTCHead();
        _head.setMsgType(Constants.CMT_Logout);
        return _head;
    }
}
