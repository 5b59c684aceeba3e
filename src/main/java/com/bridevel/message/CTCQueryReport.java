/*
 * Report query body holding one msgs string, written as the only child of a body element and read
 * back unconditionally. Its head type is CMT_QueryReport.
 */
package com.bridevel.message;

import com.bridevel.common.XmlPackParser;

public class CTCQueryReport extends CTCBody {
    private String msgs;

    public CTCQueryReport() {
        super();
    }

    protected CTCHead createHead() {
        CTCHead _head = new CTCHead();
        _head.setMsgType(Constants.CMT_QueryReport);
        return _head;
    }

    public String pack() {
        StringBuffer sb = new StringBuffer();
        sb.append("<body>");
        // msgs starts as null, so packing before setMsgs writes <msgs>null</msgs>.
        sb.append("<msgs>" + getMsgs() + "</msgs>");
        sb.append("</body>");
        return sb.toString();
    }

    public String getMsgs() {
        return msgs;
    }

    public void setMsgs(String msgs) {
        this.msgs = msgs;
    }

    public boolean unPack(String inPackage) {
        boolean _bRet = false;
        // Returns false with msgs unchanged when the input lacks a non-empty body element.
        if (checkBody(inPackage)) {
            XmlPackParser parser = new XmlPackParser(inPackage);
            setMsgs(parser.decode("msgs"));
            _bRet = true;
        }
        return _bRet;
    }

}
