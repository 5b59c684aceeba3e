/*
 * Packs and parses a submit body for several destinations. The layout matches a single submit
 * except that the destination field joins all numbers with commas and ends with one zero byte. The
 * numbers live in a list that grows through addDest_address or setDest_address, and unPack splits
 * the received field back into that list. The content length is written as set, and only the
 * content encoding sits inside the try block.
 */
package com.bridevel.message.ltxs;

import com.bridevel.util.Tools;
import com.bridevel.util.Util;

import java.util.ArrayList;
import java.util.List;

public class SubmitMulti extends Body {
    private int messageId; //消息 ID；
    private String source_address; //源号码(1 个)；
    /**
     * Only ever appended to, since no method clears it. Calling setDest_address or unPack on a
     * used object adds to the numbers already held.
     */
    private List<String> dest_addresses = new ArrayList<String>(10); //目的号码列表；
    private String sendtime; //发送时间；
    private byte data_coding = 0; //字符编码；
    private int msglen = 0; //短信内容长度；
    private String msgconent; //短信内容；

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

    public List<String> getDest_address() {
        return dest_addresses;
    }

    public void addDest_address(String destAddress) {
        this.dest_addresses.add(destAddress);
    }

    /**
     * Splits on commas and keeps the non-empty parts. For example, "100,,200," adds 100 and 200. A
     * null argument makes split throw NullPointerException.
     */
    public void setDest_address(String destAddress) {
        String[] _destArray = destAddress.split(",");
        for(int i= 0; i< _destArray.length; i++){
            if(_destArray[i] != null && _destArray[i].length() > 0){
                addDest_address(_destArray[i]);
            }
        }
    }

    public String getSendtime() {
        return sendtime;
    }

    public void setSendtime(String sendtime) {
        this.sendtime = sendtime;
    }

    public byte getData_coding() {
        return data_coding;
    }

    public void setData_coding(byte dataCoding) {
        data_coding = dataCoding;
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

    @Override
    protected int getCommandId() {
        return Constants.SUBMIT_MULTI;
    }

    @Override
    public byte[] pack() {
        // Sized for a destination field of up to 3049 bytes plus 1024 bytes for everything else.
        // Exceeding it makes strcpy's arraycopy throw, outside the try block.
        byte[] send = new byte[1024 + 3049]; //目的号码列表最长3049字节
        int _offset = 0;

        Tools.int2byte(getMessageId(), send, _offset);
        _offset += 4;
        _offset += strcpy(getSource_address(), send, _offset);
        _offset += 1;

        // destinations are comma separated, terminated by a single zero byte
        for(int ct = 0; ct < dest_addresses.size(); ct++) {
            // Every number except the last gets a comma appended. For example, [100, 200] writes
            // "100,200" and then the zero byte, 8 bytes in all.
            if(ct < dest_addresses.size()-1){
                _offset += strcpy(dest_addresses.get(ct) + ",", send, _offset);
            }else{
                _offset += strcpy(dest_addresses.get(ct), send, _offset);
                _offset += 1;
            }
        }

        // With an empty list the loop writes nothing, not even the zero byte, so the send time
        // follows the source terminator directly.
        _offset += strcpy(getSendtime(), send, _offset);
        _offset += 1;
        send[_offset++] = getData_coding();
        Tools.int2byte(getMsglen(), send, _offset);
        _offset+=4;

        // Null content makes getBytes throw, which is caught here, and the body then ends right
        // after the length field.
        try {
            byte[] sContent = getMsgconent().getBytes("gbk");
            System.arraycopy(sContent, 0, send, _offset, sContent.length);
            _offset+=sContent.length;
        }catch (Exception e){
        }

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
                _offset += getSource_address().length();
            }
            _offset += 1;

            // Reads the joined destination field with 3049 as the limit. setDest_address then
            // splits it on commas into the list.
            String _dests = Util.fromBytes(inPackage, _offset, 3049);
            setDest_address(_dests);
            if(_dests != null){
                // Advances by the joined field's character count and then skips its zero byte to
                // reach the send time.
                _offset += _dests.length();
            }
            _offset += 1;

            setSendtime(Util.fromBytes(inPackage, _offset, 17));
            if(getSendtime() != null){
                _offset += getSendtime().length();
            }
            _offset += 1;
            // Reads the data-coding byte at the offset past the send time's terminator. The
            // post-increment moves to the 4-byte length.
            setData_coding(inPackage[_offset++]);
            setMsglen(Tools.byte2int(inPackage, _offset));
            _offset += 4;
            // Reads the content with the received length as the limit passed to Util.fromBytes.
            setMsgconent(Util.fromBytes(inPackage, _offset, getMsglen()));
        }
        return _nRet;
    }
}
