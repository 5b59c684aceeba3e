package com.bridevel.message;

public class CTCLogout extends CTCBody {

    public CTCLogout() {
        super();
    }

    @Override
    protected CTCHead createHead() {
        CTCHead _head = new CTCHead();
        _head.setMsgType(2);
        return _head;
    }
}
