/*
 * Reply to a deliver that carries a message id string. pack writes it as GBK plus a zero byte.
 * unPack reads it from offset 0, passing 21 as the limit to Util.fromBytes.
 */
package com.bridevel.message.ltxs;

import com.bridevel.util.Util;

public class DeliverResp extends Body {
    private String msgId;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    @Override
    protected int getCommandId() {
        return Constants.DELIVER_RESP;
    }

    public DeliverResp() {
    }

    @Override
    public byte[] pack() {
        byte[] send = new byte[1024];
        int _offset = 0;

        _offset += strcpy(getMsgId(), send, _offset);
        // Terminator byte. With a null or empty id, the body is just this single zero byte.
        _offset+=1;

        byte[] msgBytes = new byte[_offset];
        System.arraycopy(send, 0, msgBytes, 0, _offset);

        return msgBytes;
    }

    @Override
    public int unPack(byte[] inPackage) {
        int _nRet = 0;
        if (inPackage != null) {
            int _offset = 0;
            setMsgId(Util.fromBytes(inPackage, _offset, 21));
        }
        return _nRet;
    }
}
