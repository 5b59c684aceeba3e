/*
 * Builds and parses the body of a fee query. The body is one caller identifier, written as GBK
 * text and followed by a zero byte. Body creates the head from the command id this class returns.
 */
package com.bridevel.message.ltxs;

import com.bridevel.util.Util;

public class AccQueryFee extends Body {
    private String callerId;

    public String getCallerId() {
        return callerId;
    }

    public void setCallerId(String callerId) {
        this.callerId = callerId;
    }

    public AccQueryFee() {
    }

    @Override
    protected int getCommandId() {
        return Constants.ACCQUERYFEE;
    }

    @Override
    public byte[] pack() {
        byte[] send = new byte[100];
        int _offset = 0;

        _offset += strcpy(getCallerId(), send, _offset);
        // Skips one byte as the terminator. The buffer is freshly allocated, so that byte is
        // already zero. For example, "12345" packs to 6 bytes.
        _offset += 1;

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
                // Moves past the text by its character count and then past the terminator. This
                // lands on the byte after the field only while the text uses one byte per
                // character.
                _offset += getCallerId().length();
            }
            _offset += 1;
        }
        return _nRet;
    }
}
