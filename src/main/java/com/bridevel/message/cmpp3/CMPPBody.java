/*
 * Base message body: subclasses override pack, unPack and getCommandId, and the header is built
 * lazily from that command ID the first time it is requested.
 */
package com.bridevel.message.cmpp3;

import com.bridevel.message.IPackableWithBytes;

public class CMPPBody implements IPackableWithBytes {
    
    private CMPPHead head = null;
    
    private String user = "";
    
    /**
     * Returns null here, so a subclass that has a body to send must override it.
     */
    public byte[] pack() {
        return null;
    }
    
    public int unPack(byte[] inPackage) {
        int _nRet = 0;
        
        return _nRet; 
    }
    
    protected int getCommandId() {
        return 0;
    }
    
    protected CMPPHead createHead() {
        CMPPHead _head = new CMPPHead();
        
        _head.setCommandId(getCommandId());
        
        return _head;
    }
    
    /**
     * The head is created on the first call using whatever getCommandId the subclass returns;
     * setHead replaces it, and setting null makes the next call build a fresh one.
     */
    public CMPPHead getHead() {
        if (head == null)
            head = createHead();
        
        return head;
    }
    
    public void setHead(CMPPHead head) {
        this.head = head;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }
    
}
