/*
 * Authentication body with a caller id and a password, each as GBK text followed by a zero byte,
 * then one user-type byte that defaults to 0. pack and unPack walk this layout in the same order.
 * unPack limits the two strings to 12 and 17 through Util.fromBytes.
 */
package com.bridevel.message.ltxs;

import com.bridevel.util.Util;

public class UmAuthen extends Body {
    private String callerId;
    private String password;
    private byte usertype = 0;

    public String getCallerId() {
        return callerId;
    }

    public void setCallerId(String callerId) {
        this.callerId = callerId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public byte getUsertype() {
        return usertype;
    }

    public void setUsertype(byte usertype) {
        this.usertype = usertype;
    }

    @Override
    protected int getCommandId() {
        return Constants.UMAUTHEN;
    }

    @Override
    public byte[] pack() {
        // 100-byte scratch buffer. For example, caller "12345" and password "abc" pack to 6+4+1 =
        // 11 bytes.
        byte[] send = new byte[100];
        int _offset = 0;

        _offset += strcpy(getCallerId(), send, _offset);
        _offset += 1;
        _offset += strcpy(getPassword(), send, _offset);
        _offset += 1;
        send[_offset++] = getUsertype();

        byte[] msgBytes = new byte[_offset];
        System.arraycopy(send, 0, msgBytes, 0, _offset);

        return msgBytes;
    }

    @Override
    public int unPack(byte[] inPackage) {
        int _nRet = 0;
        if (inPackage != null) {

            int _offset = 0;
            setCallerId(Util.fromBytes(inPackage, _offset, 12));
            if(getCallerId() != null){
                // Moves by the caller id's character count, which reaches its terminator only
                // while the id uses one byte per character.
                _offset += getCallerId().length();
            }
            _offset += 1;
            setPassword(Util.fromBytes(inPackage, _offset, 17));
            if(getPassword() != null){
                _offset += getPassword().length();
            }
            _offset += 1;
            // Reads the type byte just past the password terminator without advancing further. A
            // package that ends before that byte throws ArrayIndexOutOfBoundsException.
            setUsertype(inPackage[_offset]);
        }
        return _nRet;

    }
}
