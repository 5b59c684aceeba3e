/*
 * Parses a delivery status report body made of fixed-width fields, 104 bytes in all: msg_id 33
 * bytes, src_addr 21, dest_terminal_id 21, submit_time 14, done_time 14, and a one-byte stat.
 * Tools.DecodeEMPPMsgID decodes msg_id, and the other text fields become trimmed strings.
 * getStateByState separately reduces a textual status word to one of three private codes.
 */
package com.bridevel.message.dxempp;

import com.bridevel.util.Tools;

/**
 * EMPP消息发送报告
 * 
 * 
 */
public class EMPPReport extends EMPPBody {

    /**
     * 发送消息返回的消息ID
     */
    private String msg_id;

    /**
     * 短消息发送方号码
     */
    private String src_addr;

    private String dest_terminal_id;

    /**
     * 短消息提交到短信中心的时间
     */
    private String submit_time;

    /**
     * 短消息发送状态完成的时间
     */
    private String done_time;

    /**
     * 短消息的发送状态
     */
    private int stat;

    /**
     * 消息类型 @see com.bridevel.message.dxempp.EMPPBody#getCommandId()
     */
    @Override
    protected int getCommandId() {
        return Constants.EMPP_REPORT;
    }

    private static final int REPORT_STAT_DELIVERED = 0;//接受成功

    private static final int REPORT_STAT_ACCEPT = 1;//提交成功

    private static final int REPORT_STAT_UNDELIVER = 2;//接受失败

    /**
     * 解析状态报告 EMPP协议 A<-B report= msg_id src_addr dest_terminal_id
     * submit_time done_time stat CHAR[33] CHAR[21] CHAR[21] CHAR[14] CHAR[14]
     * 1
     * 
     * @param _sContent
     * @return int
     */
    @Override
    public int unPack(byte[] _sContent) {

        // Copies the first 33 bytes; an input shorter than 104 bytes makes this read or a later
        // one throw instead of returning a code.
        byte[] msgReportID = new byte[33];
        System.arraycopy(_sContent, 0, msgReportID, 0, 33);
        if (msgReportID.length != 33) {
            this.setMsg_id(null);
        } else {
            this.setMsg_id(Tools.DecodeEMPPMsgID(msgReportID));
        }

        // Offsets follow from the widths: 33, 33+21=54, 54+21=75, 75+14=89 and 89+14=103. stat
        // keeps the raw signed byte at 103, so 0xFF is stored as -1.
        this.setSrc_addr(new String(_sContent, 33, 21).trim());
        this.setDest_terminal_id(new String(_sContent, 54, 21).trim());

        // 提交时间
        this.setSubmit_time(new String(_sContent, 75, 14).trim());
        // 完成时间
        this.setDone_time(new String(_sContent, 89, 14).trim());
        // 完成状态
        this.setStat(_sContent[103]);

        return 0;
    }

    /**
     * Only DELIVRD gives 0 and only ACCEPTD gives 1; every other word, listed or not, gives 2, so
     * UNDELIV and an unrecognised word map alike. The input is trimmed first, so padding such as
     * "DELIVRD " still matches, and a null input throws NullPointerException.
     */
    public int getStateByState(String inStat) {
        int _nState = 0;

        inStat = inStat.trim();
        if (inStat.compareTo("DELIVRD") == 0) {
            _nState = REPORT_STAT_DELIVERED;
        } else if (inStat.compareTo("EXPIRED") == 0) {
            _nState = REPORT_STAT_UNDELIVER;
        } else if (inStat.compareTo("DELETED") == 0) {
            _nState = REPORT_STAT_UNDELIVER;
        } else if (inStat.compareTo("UNDELIV") == 0) {
            _nState = REPORT_STAT_UNDELIVER;
        } else if (inStat.compareTo("ACCEPTD") == 0) {
            _nState = REPORT_STAT_ACCEPT;
        } else if (inStat.compareTo("UNKNOWN") == 0) {
            _nState = REPORT_STAT_UNDELIVER;
        } else if (inStat.compareTo("REJECTD") == 0 || "DSMPREJ".equals(inStat)) {
            _nState = REPORT_STAT_UNDELIVER;
        } else {
            _nState = REPORT_STAT_UNDELIVER;
        }

        return _nState;
    }

    public String getMsg_id() {
        return msg_id;
    }

    public void setMsg_id(String msgId) {
        this.msg_id = msgId;
    }

    public String getSrc_addr() {
        return src_addr;
    }

    public void setSrc_addr(String srcAddr) {
        this.src_addr = srcAddr;
    }

    public int getStat() {
        return stat;
    }

    public void setStat(int stat) {
        this.stat = stat;
    }

    public String getSubmit_time() {
        return submit_time;
    }

    public void setSubmit_time(String submitTime) {
        this.submit_time = submitTime;
    }

    public String getDone_time() {
        return done_time;
    }

    public void setDone_time(String doneTime) {
        this.done_time = doneTime;
    }

    public String getDest_terminal_id() {
        return dest_terminal_id;
    }

    public void setDest_terminal_id(String destTerminalId) {
        this.dest_terminal_id = destTerminalId;
    }

}
