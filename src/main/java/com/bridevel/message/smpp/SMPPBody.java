/*
 * Base for message bodies, where each subclass supplies its command id through getCommandId.
 * getHead builds an SMPPHead stamped with that id on the first call and caches it, so a head
 * passed to setHead beforehand is kept instead. The base pack returns null and unPack only returns
 * SMPP_OK, so field-carrying subclasses override both.
 */
package com.bridevel.message.smpp;

import com.bridevel.message.IPackableWithBytes;

public class SMPPBody implements IPackableWithBytes {
    private SMPPHead head=null;
    private String user="";
    protected int getCommandId()
    {
        return 0;
    }
    protected SMPPHead createHead()
    {
        SMPPHead _head=new SMPPHead();
        _head.setCommmand_id(getCommandId());
        return _head;
    }

    public byte[] pack()
    {
        return null;
    }
    public int unPack(byte[] inPackage)
    { int _nRet=Constants.SMPP_OK;

        return _nRet;
    }

    public SMPPHead getHead() {
        if(head==null)
        {
            head=createHead();
        }
        return head;
    }

    public void setHead(SMPPHead head) {
        this.head = head;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }
    /**
     * Copies src's bytes without a terminator and returns src.length(); callers add 1 so the zero
     * already in a new array ends the string. Null or empty input copies nothing and returns 0.
     */
    protected int strcpy(String src,byte[] dest,int offset) {
        int _nRet=0;
        if (src != null && src.length() >0 )
        {
        	System.arraycopy(src.getBytes(), 0, dest, offset, src.length());
            _nRet = src.length();
        }
        return _nRet;
    }
}
