/*
 * Packs and unpacks the 12-byte EMPP header, three 4-byte ints: total_length at offset 0,
 * command_id at 4 and sequence_id at 8, converted by Tools.int2byte and Tools.byte2int.
 * EMPPBody.createHead fills command_id. total_length stays 12 unless a caller sets it, because
 * nothing here adds a body length.
 */
package com.bridevel.message.dxempp;

import com.bridevel.message.IPackableWithBytes;
import com.bridevel.util.Tools;
import com.bridevel.util.Util;

/**
 * EMPP协议头
 * 
 */
public class EMPPHead implements IPackableWithBytes {

    /**
     * 默认为12
     */
    private int total_length = Constants.EMPP_HEAD_LEN;

    private int command_id;

    private int sequence_id;

    /**
     * 消息头打包
     * 
     * @return byte[]
     */
    public byte[] pack() {
        // A new zeroed array on each call; the three int2byte calls fill all twelve bytes.
        byte[] _bytes = new byte[Constants.EMPP_HEAD_LEN];
        // total_length
        Tools.int2byte(this.getTotal_length(), _bytes, 0);
        // command_id
        Tools.int2byte(this.getCommand_id(), _bytes, 4);
        // sequence_id
        Tools.int2byte(this.getSequence_id(), _bytes, 8);

        // Logs the packed header bytes on every call to pack.
        Util.printBytes("EMPP head ", _bytes);

        return _bytes;
    }

    /**
     * 消息头解包，仅处理12字节的消息头
     * 
     * @param inPackage
     * @return int
     */
    public int unPack(byte[] inPackage) {
        int _nRet = 0;
        // Any other length, longer or shorter, leaves all three fields unchanged and still returns
        // 0, so the return value does not show whether anything was read.
        if (inPackage.length == Constants.EMPP_HEAD_LEN) {
            this.setTotal_length(Tools.byte2int(inPackage, 0));
            this.setCommand_id(Tools.byte2int(inPackage, 4));
            this.setSequence_id(Tools.byte2int(inPackage, 8));
        }

        return _nRet;
    }

    /**
     * @return the length
     */
    public int getTotal_length() {
        return total_length;
    }

    /**
     * @param totalLength
     *            the length to set
     */
    public void setTotal_length(int totalLength) {
        this.total_length = totalLength;
    }

    /**
     * @return the command_id
     */
    public int getCommand_id() {
        return command_id;
    }

    /**
     * @param commandId
     *            the command_id to set
     */
    public void setCommand_id(int commandId) {
        this.command_id = commandId;
    }

    /**
     * @return the sequence_id
     */
    public int getSequence_id() {
        return sequence_id;
    }

    /**
     * @param sequenceId
     *            the sequence_id to set
     */
    public void setSequence_id(int sequenceId) {
        this.sequence_id = sequenceId;
    }

    /*
     * toString
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        StringBuffer _sb = new StringBuffer();
        _sb.append("total_length=" + this.getTotal_length());
        _sb.append("\r\n");
        // %08x prints the int as eight zero-padded hex digits, so EMPP_CONNECT_RESP shows as
        // 0x80000001 and EMPP_CONNECT as 0x00000001.
        _sb.append("commmand_id=0x"
                + String.format("%08x", this.getCommand_id()));
        _sb.append("\r\n");
        _sb.append("sequence_id=0x"
                + String.format("%08x", this.getSequence_id()));
        _sb.append("\r\n");
        return _sb.toString();
    }

}
