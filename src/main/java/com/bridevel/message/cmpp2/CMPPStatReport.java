/*
 * Holds one status report and moves it between two forms. pack and unPack write and read a
 * space-separated text of key:value pairs, while packByte lays the same fields out as fixed-width
 * bytes. unPack pulls each field from the text with getStateReportValue and turns the hex message
 * id back to decimal, so text made by pack parses back into the same fields. getStateByState
 * reduces a stat code to 0, 1 or 2.
 */
package com.bridevel.message.cmpp2;

import com.bridevel.util.Tools;

/**
 * 状态报告
 *
 */
public class CMPPStatReport {

    private String msgId = null;

    /**
     * Raw id bytes, read only by packByte; it is set apart from msgId and neither is derived from
     * the other here.
     */
    private byte[] byteMsgId = null;

    private String stat = null;
    private String submitTime = null;

    private String doneTime = null;

    private String destTerminalId = null;

    private int smscSequence;

    //	1. 打包短状态报告
    public String pack() {
        // Every pair ends with a space, the last one too, and getStateReportValue uses that space
        // to find where a value stops, so no value may contain a space.
        StringBuffer _sb = new StringBuffer();

        _sb.append("msgId:");
        _sb.append(Tools.decStringToHexString(msgId));
        _sb.append(" ");

        _sb.append("smscSequence:");
        // Pads to at least three digits, so 7 becomes 007 while 1234 stays 1234; unPack's parseInt
        // reads either form back.
        _sb.append(String.format("%03d", smscSequence));
        _sb.append(" ");

        _sb.append("destTerminalId:");
        _sb.append(destTerminalId);
        _sb.append(" ");

        _sb.append("submitTime:");
        _sb.append(submitTime);
        _sb.append(" ");

        _sb.append("doneTime:");
        _sb.append(doneTime);
        _sb.append(" ");

        _sb.append("stat:");
        _sb.append(stat);
        _sb.append(" ");

        return _sb.toString();
    }

    public byte[] packByte() {
        // The slots are 8, 7, 10, 10, 21 and 4 bytes, 60 in all. The new array starts zero-filled,
        // so a shorter value is followed by zero bytes; every field must be set and fit its slot.
        byte[] packMsg = new byte[100];
        int length = 0;

        System.arraycopy(byteMsgId, 0, packMsg, length, byteMsgId.length);
        // The offset moves by the slot width, not by the number of bytes copied.
        length += 8;

        // getBytes uses the platform default charset, so a non-ASCII value can take more bytes
        // than it has characters.
        System.arraycopy(stat.getBytes(), 0, packMsg, length, stat.getBytes().length);
        length += 7;

        System.arraycopy(submitTime.getBytes(), 0, packMsg, length, submitTime.getBytes().length);
        length += 10;

        System.arraycopy(doneTime.getBytes(), 0, packMsg, length, doneTime.getBytes().length);
        length += 10;


        System.arraycopy(destTerminalId.getBytes(), 0, packMsg, length, destTerminalId.getBytes().length);
        length += 21;


        // Only the first 4 bytes of Tools.int2byte's result are taken.
        System.arraycopy(Tools.int2byte(smscSequence), 0, packMsg, length, 4);
        length += 4;

        // Trims the 100-byte work buffer down to the 60 bytes filled.
        byte[] send = new byte[length];
        System.arraycopy(packMsg, 0, send, 0, length);

        return send;
    }

    public int unPack(String inPackage) {
        int _nRet = 0;

        String _msgconent = new String(inPackage);

        //Msg_Id
        msgId = Tools.hexStringToDecString(getStateReportValue(_msgconent, "msgId:"));
        // A missing smscSequence key gives "", and parseInt then throws NumberFormatException, as
        // it does for any non-numeric value; a missing text field just becomes an empty string.
        smscSequence = Integer.parseInt(getStateReportValue(_msgconent, "smscSequence:"));
        destTerminalId = getStateReportValue(_msgconent, "destTerminalId:");
        //String Submit_time
        submitTime = getStateReportValue(_msgconent, "submitTime:");
        //String Done_time
        doneTime = getStateReportValue(_msgconent, "doneTime:");
        //String Stat
        stat = getStateReportValue(_msgconent, "stat:");

        // Always 0; a failure shows up only as an exception.
        return _nRet;
    }

    /**
     * Returns "" when the key is absent; a value with no space after it runs to the end of the text.
     */
    private String getStateReportValue(String inText, String inValue) {
        // For the text "stat:DELIVRD " and the key "stat:", the key is found at 0 and the space at
        // 12, so substring(5, 12) gives DELIVRD. Only the first occurrence of the key is used.
        String _retValue = "";
        int _beginPos = inText.indexOf(inValue);
        if (_beginPos >= 0) {
            int _endPos = inText.indexOf(" ", _beginPos + inValue.length());
            if (_endPos < 0) {
                _endPos = inText.length();
            }
            if (_endPos > _beginPos) {
                _retValue = inText.substring(_beginPos + inValue.length(), _endPos);
                _retValue = _retValue.trim();
            }
        }
        return _retValue;
    }

    //短状态报告对应的 相应状态
    public int getStateByState(String inStat) {
        int _nState = 0;
        // Trimming lets a padded code such as " ACCEPTD " map to 1; a null argument throws
        // NullPointerException.
        inStat = inStat.trim();

        // Only DELIVRD gives 0 and only ACCEPTD gives 1; every other code, listed or not, gives 2.
        if (inStat.compareTo("DELIVRD") == 0)
            _nState = 0;
        else if (inStat.compareTo("EXPIRED") == 0)// 过期
            _nState = 2;
        else if (inStat.compareTo("DELETED") == 0)
            _nState = 2;
        else if (inStat.compareTo("UNDELIV") == 0)
            _nState = 2;
        else if (inStat.compareTo("ACCEPTD") == 0)
            _nState = 1;
        else if (inStat.compareTo("UNKNOWN") == 0)
            _nState = 2;
        else if (inStat.compareTo("REJECTD") == 0 || inStat.compareTo("DSMPREJ") == 0)
            _nState = 2;
        else
            _nState = 2;


        return _nState;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public byte[] getByteMsgId() {
        return byteMsgId;
    }

    public void setByteMsgId(byte[] byteMsgId) {
        this.byteMsgId = byteMsgId;
    }

    public String getStat() {
        return stat;
    }

    public void setStat(String stat) {
        this.stat = stat;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    public String getDoneTime() {
        return doneTime;
    }

    public void setDoneTime(String doneTime) {
        this.doneTime = doneTime;
    }

    public String getDestTerminalId() {
        return destTerminalId;
    }

    public void setDestTerminalId(String destTerminalId) {
        this.destTerminalId = destTerminalId;
    }

    public int getSmscSequence() {
        return smscSequence;
    }

    public void setSmscSequence(int smscSequence) {
        this.smscSequence = smscSequence;
    }
}
