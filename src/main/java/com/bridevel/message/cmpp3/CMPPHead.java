/*
 * Models the 12-byte message header as three 4-byte integers: total length, command ID and
 * sequence ID, at offsets 0, 4 and 8. pack writes them with Tools.int2byte and logs the bytes,
 * unPack reads them back with Tools.byte2int, and toString prints them for logging.
 */
package com.bridevel.message.cmpp3;

import com.bridevel.message.IPackableWithBytes;
import com.bridevel.util.Tools;
import com.bridevel.util.Util;

/**
 * CMPP Message Head
 */
public class CMPPHead implements IPackableWithBytes {
    
    /**
     * Starts at HEAD_SIZE, which covers the header alone; pack writes whatever value is set and
     * adds no body length itself.
     */
    private int totalLength  = Constants.HEAD_SIZE;
    
    private int commandId;
    
    private int sequenceId;

    public byte[] pack() {
        byte[] _bytes = new byte[Constants.HEAD_SIZE];

        Tools.int2byte(totalLength, _bytes, 0);
        Tools.int2byte(commandId, _bytes, 4);
        Tools.int2byte(sequenceId, _bytes, 8);
        
        // Every call to pack logs the packed header bytes through Util.printBytes.
        Util.printBytes("CMPP3 head ", _bytes);
        
        return _bytes;
    }

    public int unPack(byte[] inPackage) {
        int _nRet = 0;
        
        // Input of any other length is ignored silently: the fields keep their previous values and
        // 0 is still returned.
        if (inPackage.length == Constants.HEAD_SIZE) {
            this.totalLength = Tools.byte2int(inPackage, 0);
            this.commandId = Tools.byte2int(inPackage, 4);
            this.sequenceId = Tools.byte2int(inPackage, 8);
        }
        
        return _nRet;
    }

    public int getTotalLength() {
        return totalLength;
    }

    public void setTotalLength(int totalLength) {
        this.totalLength = totalLength;
    }

    public int getCommandId() {
        return commandId;
    }

    public void setCommandId(int commandId) {
        this.commandId = commandId;
    }

    public int getSequenceId() {
        return sequenceId;
    }

    public void setSequenceId(int sequenceId) {
        this.sequenceId = sequenceId;
    }

    @Override
    public String toString() {
        StringBuffer _sb = new StringBuffer();
        
        _sb.append("totalLength=" + totalLength);
        _sb.append("\r\n");
        // The command and sequence IDs print as 8 hex digits; for example, CMPP_SUBMIT_RESP shows
        // as 0x80000004.
        _sb.append("commandId=0x" + String.format("%08x", commandId));
        _sb.append("\r\n");
        _sb.append("sequenceId=0x" + String.format("%08x", sequenceId));
        _sb.append("\r\n");
        
        return _sb.toString();
    }


}
