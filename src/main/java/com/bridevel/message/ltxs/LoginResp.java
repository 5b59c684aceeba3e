/*
 * Login reply that carries one descriptive text. pack writes it as GBK plus a zero byte. unPack
 * reads it from offset 0, passing 101 as the limit to Util.fromBytes.
 */
package com.bridevel.message.ltxs;

import com.bridevel.util.Util;

public class LoginResp extends Body {
    private String depict = null;

    public String getDepict() {
        return depict;
    }

    public void setDepict(String depict) {
        this.depict = depict;
    }

    @Override
    protected int getCommandId() {
        return Constants.CONNECT_RECEIVER_RESP;
    }

    @Override
    public int unPack(byte[] inPackage) {
        int _nRet = 0;
        if (inPackage != null) {
            int _offset = 0;
            setDepict(Util.fromBytes(inPackage, _offset, 101));
        }
        return _nRet;
    }

    @Override
    public byte[] pack() {
        // 110-byte scratch buffer. A description longer than 109 GBK bytes makes the final
        // arraycopy throw, because the terminator also needs room.
        byte[] send = new byte[110];
        int _offset = 0;

        _offset += strcpy(getDepict(), send, _offset);
        _offset += 1;

        byte[] msgBytes = new byte[_offset];
        System.arraycopy(send, 0, msgBytes, 0, _offset);

        return msgBytes;
    }
}
