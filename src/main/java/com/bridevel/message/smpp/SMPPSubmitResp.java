/*
 * Models the submit response body, which carries only the message ID as a zero-terminated string
 * read from up to 65 bytes.
 */
package com.bridevel.message.smpp;

import com.bridevel.util.Util;

public class SMPPSubmitResp extends SMPPBody {
    private String message_Id = "";

    public byte[] pack() {
        byte[] send = new byte[65];
        int _offset = 0;

        // The added 1 covers the zero byte left in the fresh array as the terminator.
        _offset += strcpy(getMessage_Id(), send, _offset) + 1;

        byte[] msgBytes = new byte[_offset];
        System.arraycopy(send, 0, msgBytes, 0, _offset);
        return msgBytes;
    }

    /**
     * 解包
     *
     * @param inPackage byte[]
     * @return int
     */
    public int unPack(byte[] inPackage) {
        int _nRet = 0;

        if(inPackage != null) {

            // An empty decode keeps the previous message_Id, and the method returns 0 in every
            // case.
            String _ocetMsgId = Util.fromBytes(inPackage, 0, 65);
            if(_ocetMsgId != null && _ocetMsgId.length() > 0) {
                setMessage_Id(_ocetMsgId);
            }
        }

        return _nRet;
    }

    @Override
    protected int getCommandId() {
        return Constants.SUBMIT_RESP;
    }

    public String getMessage_Id() {
        return message_Id;
    }

    public void setMessage_Id(String message_Id) {
        this.message_Id = message_Id;
    }

    public String toString(){
        StringBuffer _sb = new StringBuffer();

        _sb.append("message_Id=" + getMessage_Id());

        return _sb.toString();
    }
}
