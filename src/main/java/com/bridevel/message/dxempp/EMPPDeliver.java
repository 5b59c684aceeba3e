package com.bridevel.message.dxempp;

import com.bridevel.util.Tools;
import com.bridevel.util.Util;

/**
 * 发送短信息实体
 * 
 * 
 */
public class EMPPDeliver extends EMPPBody {

    /**
     * 接收时间
     */
    private String recv_time;

    /**
     * 短消息发送方号码
     */
    private String src_addr;

    private String dest_addr;

    /**
     * 是否含有协议头
     */
    private int tp_udhi;

    /**
     * 短消息的数据编码 8表示UCS2编码，15标识含汉字GB编码
     */
    private int msg_fmt = Constants.EMPP_MSGFMT_UCS2;

    /**
     * 短消息的长度
     */
    private int msg_length = 0;

    /**
     * 短消息内容
     */
    private String msg_content;

    /**
     * 短消息状态报告返回
     */
    private EMPPReport report;

    /**
     * Part index and total count of a concatenated message. Both stay 1 unless a matching 5-byte
     * user-data header is parsed.
     */
    public int idxOfSms = 1;

    public int countOfSms = 1;

    /**
     * 消息类型
     * 
     * @see com.bridevel.message.dxempp.EMPPBody#getCommandId()
     */
    @Override
    protected int getCommandId() {
        return Constants.EMPP_DELIVER;
    }

    /**
     * 协议包转对象
     * 
     * @see com.bridevel.message.dxempp.EMPPBody#unPack(byte[]) EMPP协议
     *          A->B sms_deliver= recv_time src_addr dest_addr tp_udhi msg_fmt
     *          msg_length TP-Head msg_content 14 21 21 1 1 1 TP-Head-LEN
     *          msg_length
     */
    @Override
    public int unPack(byte[] inPackage) {
        // Fixed field widths: recv_time 14, src_addr 21, dest_addr 21, then one byte each for
        // udhi, fmt and length. So the content starts at offset 59, or at 60 plus the header
        // length when udhi is set.
        byte[] _recvTime = new byte[14];
        byte[] _srcAddr = new byte[21];
        byte[] _destAddr = new byte[21];

        byte _udhi = 0;
        byte _cMsgFormat = 0;
        int _cMsgLen = 0;

        byte[] _sContent = null;

        byte[] _udhiHeadBytes = null;
        try {
            int nPos = 0;

            // read recv_time
            System.arraycopy(inPackage, nPos, _recvTime, 0, 14);
            nPos += 14;

            // read src_addr
            Util.strcopy(inPackage, nPos, _srcAddr, 0, 21);
            nPos += 21;

            // read dest_addr
            Util.strcopy(inPackage, nPos, _destAddr, 0, 21);
            nPos += 21;

            // read udhi
            _udhi = inPackage[nPos++];

            // read fmt
            _cMsgFormat = inPackage[nPos++];

            // read len
            _cMsgLen = inPackage[nPos++];
            // Java bytes are signed, so lengths from 128 to 255 arrive negative. For example, a
            // raw length of -116 becomes -116 + 256 = 140.
            if (_cMsgLen < 0) {
                _cMsgLen = _cMsgLen + 256;
            }
            // read tp-header and content
            int _tpHeadLen = 0;
            if (_udhi > 0) {
                // This read is not masked to unsigned the way msg_length is, so a header length of
                // 128 or more comes out negative. The array allocation then throws, and the catch
                // returns 1.
                _tpHeadLen = inPackage[nPos++];
                _udhiHeadBytes = new byte[_tpHeadLen];
                System.arraycopy(inPackage, nPos, _udhiHeadBytes, 0, _tpHeadLen);
                nPos += _tpHeadLen;

                // 扣除协议头长度
                _cMsgLen -= _tpHeadLen + 1;
            }

            // 提取消息内容
            _sContent = new byte[_cMsgLen];
            System.arraycopy(inPackage, nPos, _sContent, 0, _cMsgLen);
            nPos += _cMsgLen;
        } catch (Exception ex) {
            // On a short or malformed packet none of the fields are assigned.
            return 1;
        }

        // 赋值
        // 接收时间
        this.recv_time = new String(_recvTime).trim();

        // 短消息发送方号码
        this.src_addr = new String(_srcAddr).trim();

        this.dest_addr = new String(_destAddr).trim();

        // 是否含有协议头
        this.tp_udhi = _udhi;

        // 短消息的数据编码
        this.msg_fmt = _cMsgFormat;

        // 短消息的长度
        this.msg_length = _cMsgLen;

        // 短消息内容
        this.msg_content = Tools.decodeSmsMsg(_sContent, msg_fmt);

        // 长短信会有协议头
        if (null != _udhiHeadBytes && _udhiHeadBytes.length == 5
                && 0 == _udhiHeadBytes[0] && 0x03 == _udhiHeadBytes[1]) {
            idxOfSms = _udhiHeadBytes[4];
            countOfSms = _udhiHeadBytes[3];
        }
        // This overwrites the byte length with the decoded character count. It throws
        // NullPointerException if decodeSmsMsg returns null.
        this.msg_length = msg_content.length();

        return 0;
    }

    /**
     * @return the recv_time
     */
    public String getRecv_time() {
        return recv_time;
    }

    /**
     * @param recvTime
     *            the recv_time to set
     */
    public void setRecv_time(String recvTime) {
        this.recv_time = recvTime;
    }

    /**
     * @return the src_addr
     */
    public String getSrc_addr() {
        return src_addr;
    }

    /**
     * @param srcAddr
     *            the src_addr to set
     */
    public void setSrc_addr(String srcAddr) {
        this.src_addr = srcAddr;
    }

    /**
     * @return the dest_addr
     */
    public String getDest_addr() {
        return dest_addr;
    }

    /**
     * @param destAddr
     *            the dest_addr to set
     */
    public void setDest_addr(String destAddr) {
        this.dest_addr = destAddr;
    }

    /**
     * @return the tp_udhi
     */
    public int getTp_udhi() {
        return tp_udhi;
    }

    /**
     * @param tpUdhi
     *            the tp_udhi to set
     */
    public void setTp_udhi(int tpUdhi) {
        this.tp_udhi = tpUdhi;
    }

    public int getMsg_fmt() {
        return msg_fmt;
    }

    public void setMsg_fmt(int msgFmt) {
        this.msg_fmt = msgFmt;
    }

    public int getMsg_length() {
        return msg_length;
    }

    public void setMsg_length(int msgLength) {
        this.msg_length = msgLength;
    }

    public String getMsg_content() {
        return msg_content;
    }

    public void setMsg_content(String msgContent) {
        this.msg_content = msgContent;
    }

    public EMPPReport getReport() {
        return report;
    }

    public void setReport(EMPPReport report) {
        this.report = report;
    }

    /**
     * @return the idxOfSms
     */
    public int getIdxOfSms() {
        return idxOfSms;
    }

    /**
     * @param idxOfSms
     *            the idxOfSms to set
     */
    public void setIdxOfSms(int idxOfSms) {
        this.idxOfSms = idxOfSms;
    }

    /**
     * @return the countOfSms
     */
    public int getCountOfSms() {
        return countOfSms;
    }

    /**
     * @param countOfSms
     *            the countOfSms to set
     */
    public void setCountOfSms(int countOfSms) {
        this.countOfSms = countOfSms;
    }

    @Override
    public String toString() {
        StringBuffer _sb = new StringBuffer();
        _sb.append("recv_time: " + recv_time + ", ");
        _sb.append("\r\n");
        _sb.append("src_addr: " + src_addr + ", ");
        _sb.append("\r\n");
        _sb.append("dest_addr: " + dest_addr + ", ");
        _sb.append("\r\n");
        _sb.append("tp_udhi: " + tp_udhi + ", ");
        _sb.append("\r\n");
        _sb.append("msg_fmt: " + msg_fmt + ", ");
        _sb.append("\r\n");
        _sb.append("msg_length: " + msg_length + ", ");
        _sb.append("\r\n");
        _sb.append("msg_content: " + msg_content + ", ");
        _sb.append("\r\n");
        return _sb.toString();
    }

}
