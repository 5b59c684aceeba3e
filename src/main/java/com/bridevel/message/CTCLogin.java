/*
 * Login request body carrying user name, password and login type as body tags, with head type
 * CMT_Login.
 */
package com.bridevel.message;

import com.bridevel.common.XmlPackParser;

public class CTCLogin extends CTCBody {

    /**
     * Declares its own user field, so getUser and setUser here override CTCBody's, and this class
     * never touches the base class's user field.
     */
    private String user = null;
    private String pass = null;
    private int logintype = 2;

    public CTCLogin() {
        super();
    }

    @Override
    protected CTCHead createHead() {
        CTCHead _head = new CTCHead();
        _head.setMsgType(Constants.CMT_Login);
        return _head;
    }

    public String pack() {
        StringBuffer sb = new StringBuffer();
        sb.append("<body>");
        // An unset user or pass is null, and string concatenation writes it as the text null.
        sb.append("<user>" + getUser() + "</user>");
        sb.append("<pass>" + getPass() + "</pass>");
        sb.append("<type>" + getLogintype() + "</type>");
        sb.append("</body>");
        return sb.toString();
    }

    public boolean unPack(String inPackage) {
        boolean _bRet = false;
        if (checkBody(inPackage)) {
            XmlPackParser parser = new XmlPackParser(inPackage);
            setUser(parser.decode("user"));
            setPass(parser.decode("pass"));
            // type is optional on input; when it is absent, logintype keeps its default of 2.
            if (parser.check("type"))
                setLogintype(parser.decodeInt("type"));
            _bRet = true;
        }
        return _bRet;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getPass() {
        return pass;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }

    public int getLogintype() {
        return logintype;
    }

    public void setLogintype(int logintype) {
        this.logintype = logintype;
    }
}
