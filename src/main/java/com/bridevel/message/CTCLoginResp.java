/*
 * Login reply body with a numeric result and a text description. Both are always written and both
 * are read back without a presence check.
 */
package com.bridevel.message;

import com.bridevel.common.XmlPackParser;

public class CTCLoginResp extends CTCBody {

    private int result = 0;
    /**
     * With the defaults of result 0 and depict SUCCESS, a reply packed without setters gives
     * <result>0</result><depict>SUCCESS</depict>.
     */
    private String depict = "SUCCESS";

    public CTCLoginResp() {
        super();
    }

    @Override
    protected CTCHead createHead() {
        CTCHead _head = new CTCHead();
        _head.setMsgType(Constants.CMT_LoginResp);
        return _head;
    }

    public String pack() {
        StringBuffer sb = new StringBuffer();
        sb.append("<body>");
        sb.append("<result>" + getResult() + "</result>");
        sb.append("<depict>" + getDepict() + "</depict>");
        sb.append("</body>");
        return sb.toString();
    }

    public boolean unPack(String inPackage) {
        boolean _bRet = false;
        // Returns false and leaves both fields unchanged unless the input has a non-empty body
        // element.
        if (checkBody(inPackage)) {
            XmlPackParser parser = new XmlPackParser(inPackage);
            setResult(parser.decodeInt("result"));
            setDepict(parser.decode("depict"));
            _bRet = true;
        }
        return _bRet;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getDepict() {
        return depict;
    }

    public void setDepict(String depict) {
        this.depict = depict;
    }
}
