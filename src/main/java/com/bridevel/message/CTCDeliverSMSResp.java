/*
 * Reply to an SMS delivery that holds one integer result, packed as the only child of a body
 * element and parsed back from it.
 */
package com.bridevel.message;

import com.bridevel.common.XmlPackParser;

public class CTCDeliverSMSResp extends CTCBody {

    private int result = 0;

    public CTCDeliverSMSResp() {
        super();
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    @Override
    protected CTCHead createHead() {
        CTCHead _head = new CTCHead();
        _head.setMsgType(Constants.CMT_DeliverSMSResp);
        return _head;
    }

    @Override
    public String pack() {
        StringBuffer sb = new StringBuffer();
        sb.append("<body>");
        // Written even when unset, so a fresh reply packs as <body><result>0</result></body>.
        sb.append("<result>" + getResult() + "</result>");
        sb.append("</body>");
        return sb.toString();
    }

    @Override
    public boolean unPack(String inPackage) {
        boolean _bRet = false;
        if (checkBody(inPackage)) {
            XmlPackParser parser = new XmlPackParser(inPackage);
            // No presence check here: the value decodeInt gives for an absent result tag
            // overwrites the field.
            setResult(parser.decodeInt("result"));
            _bRet = true;
        }
        return _bRet;
    }
}
