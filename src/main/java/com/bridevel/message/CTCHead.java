/*
 * Message head written as a fixed-width block. Length, sequence id, message type and charset go as
 * XML tags inside a head element, padded with 'A' characters up to Constants.CMT_HeadSize. unPack
 * reads the same tags back and falls back to GBK when the charset is blank. Bodies create their
 * head through createHead with only the message type set.
 */
package com.bridevel.message;

import com.bridevel.common.XmlPackParser;

import org.apache.commons.lang.StringUtils;

public class CTCHead implements IPackable {

    private int nLen = 0;
    private long nSeqId = 0;
    private int nMsgType = 0;
    /**
     * Default charset is GBK; unPack also uses it when the incoming charset tag is blank.
     */
    private String charset = "GBK";

    public CTCHead() {
    }

    public CTCHead(String charset) {
        this.charset = charset;
    }

    @Override
    public String toString() {
        return pack();
    }

    public String pack() {
        StringBuffer sb = new StringBuffer();
        sb.append("<head>");
        sb.append("<len>" + getLen() + "</len>");
        sb.append("<seqid>" + getSeqId() + "</seqid>");
        sb.append("<msgtype>" + getMsgType() + "</msgtype>");
        sb.append("<charset>" + getCharset() + "</charset>");
        sb.append("</head>");
        String head = sb.toString();
        // 在head串后面补上字符'A'，使Head的长度达到100个字符。
        if (head.length() < Constants.CMT_HeadSize) {
            // The bound uses sb, which the loop does not change, so the count is fixed: a
            // 90-character head with CMT_HeadSize 100 gets 10 'A's.
            for (int i = 0; i < (Constants.CMT_HeadSize - sb.length()); i++) {
                head += "A";
            }
        }
        return head;
    }

    public boolean unPack(String inPackage) {
        boolean _bRet = false;
        // Nothing is set and false is returned when there is no non-empty head element.
        if (checkHead(inPackage)) {
            XmlPackParser parser = new XmlPackParser(inPackage);
            setLen(parser.decodeInt("len"));
            setSeqId(parser.decodeLong("seqid"));
            setMsgType(parser.decodeInt("msgtype"));
            // Blank covers null, empty and whitespace-only text, so any of these gives GBK; for
            // example <charset> </charset> yields GBK.
            if (StringUtils.isBlank(parser.decode("charset"))) {
                setCharset("GBK");
            } else {
                setCharset(parser.decode("charset"));
            }
            _bRet = true;
        }
        return _bRet;
    }

    protected boolean checkHead(String inMsg) {
        boolean _bRet = false;
        XmlPackParser _parser = new XmlPackParser(inMsg);
        String _content = _parser.decode("head");
        if (_content != null && _content.length() > 0)
            _bRet = true;
        return _bRet;
    }

    public int getLen() {
        return nLen;
    }

    public void setLen(int len) {
        this.nLen = len;
    }

    public long getSeqId() {
        return nSeqId;
    }

    public void setSeqId(long seqId) {
        this.nSeqId = seqId;
    }

    public int getMsgType() {
        return nMsgType;
    }

    public void setMsgType(int nmsgType) {
        this.nMsgType = nmsgType;
    }

    public String getCharset() {
        return charset;
    }

    public void setCharset(String charset) {
        this.charset = charset;
    }

    /**
     * A second set of accessors for the same three fields; getnLen and getLen read the same value.
     */
    public int getnLen() {
        return nLen;
    }

    public void setnLen(int nLen) {
        this.nLen = nLen;
    }

    public long getnSeqId() {
        return nSeqId;
    }

    public void setnSeqId(long nSeqId) {
        this.nSeqId = nSeqId;
    }

    public int getnMsgType() {
        return nMsgType;
    }

    public void setnMsgType(int nMsgType) {
        this.nMsgType = nMsgType;
    }
}
