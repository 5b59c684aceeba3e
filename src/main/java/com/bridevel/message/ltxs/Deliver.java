/*
 * Packs and parses a deliver body. Its layout is a 4-byte message id, then source and destination
 * numbers each as text plus a zero byte, then a 4-byte content length, then the content encoded by
 * Tools. pack derives the length from the encoded content, so any msglen set earlier is
 * overwritten. unPack walks the same layout and guards the content copy against a short package.
 */
package com.bridevel.message.ltxs;

import com.bridevel.util.Tools;
import com.bridevel.util.Util;

public class Deliver extends Body {
    private int messageId; //消息 ID；
    private String source_address; //源终端的号码(1 个)；
    private String dest_address; //目的终端的号码（1 个）；
    private int msglen = 0; //字符串型下行消息内容长度(字节)；
    private String msgconent; //字符串型下行消息内容；

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public String getSource_address() {
        return source_address;
    }

    public void setSource_address(String sourceAddress) {
        source_address = sourceAddress;
    }

    public String getDest_address() {
        return dest_address;
    }

    public void setDest_address(String destAddress) {
        dest_address = destAddress;
    }

    public int getMsglen() {
        return msglen;
    }

    public void setMsglen(int msglen) {
        this.msglen = msglen;
    }

    public String getMsgconent() {
        return msgconent;
    }

    public void setMsgconent(String msgconent) {
        this.msgconent = msgconent;
    }

    public Deliver() {
    }

    @Override
    protected int getCommandId() {
        return Constants.DELIVER;
    }

    @Override
    public byte[] pack() {
        // 1024-byte scratch area, trimmed at the end to the bytes used. Fields that need more room
        // make arraycopy throw.
        byte[] send = new byte[1024];
        int _offset = 0;

        Tools.int2byte(getMessageId(), send, _offset);
        _offset += 4;
        _offset += strcpy(getSource_address(), send, _offset);
        _offset += 1;
        _offset += strcpy(getDest_address(), send, _offset);
        _offset += 1;
        byte[] _sContent = Tools.encodeSmsMsg(getMsgconent(), 8);
        // The length comes from the encoded bytes. For example, source "100", destination "200"
        // and content encoding to 10 bytes give 4+4+4+4+10 = 26 bytes in all.
        setMsglen(_sContent.length);
        Tools.int2byte(getMsglen(), send, _offset);
        _offset += 4;
        System.arraycopy(_sContent, 0, send, _offset, _sContent.length);
        _offset += _sContent.length;

        byte[] msgBytes = new byte[_offset];
        System.arraycopy(send, 0, msgBytes, 0, _offset);

        return msgBytes;
    }

    @Override
    public int unPack(byte[] inPackage) {
        int _nRet = 0;
        if (inPackage != null) {

            int _offset = 0;
            setMessageId(Tools.byte2int(inPackage, _offset));
            _offset += 4;
            setSource_address(Util.fromBytes(inPackage, _offset, 12));
            if(getSource_address() != null){
                // Advances by the character count of the decoded number, which equals its byte
                // count only while the number is single-byte text. The next step then skips the
                // terminator.
                _offset += getSource_address().length();
            }
            _offset += 1;
            setDest_address(Util.fromBytes(inPackage, _offset, 12));
            if(getDest_address() != null){
                _offset += getDest_address().length();
            }
            _offset += 1;
            setMsglen(Tools.byte2int(inPackage, _offset));
            _offset += 4;
            // Never copies more than what remains or a negative count. For example, msglen 50 with
            // 20 bytes left copies 20, and msglen -1 copies none.
            int _contentLen = Math.max(0, Math.min(getMsglen(), inPackage.length - _offset));
            byte[] _sContent = new byte[_contentLen];
            System.arraycopy(inPackage, _offset, _sContent, 0, _contentLen);
            String _conent = Tools.decodeSmsMsg(_sContent,8);
            // When the package is not null, a null decode result is stored as an empty string, so
            // the content read back is never null.
            setMsgconent(_conent == null ? "" : _conent);
        }
        return _nRet;
    }
}
