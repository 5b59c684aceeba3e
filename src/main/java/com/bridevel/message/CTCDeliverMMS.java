/*
 * MMS delivery body that writes its addressing, subject, content list and attachment details as
 * XML child tags of a body element, and reads them back. pack leaves out empty strings and numbers
 * of zero or less. unPack sets only the tags it finds, so anything left out keeps the field's
 * default. The attachment fields come from CTCMMSBody, whose preAttach and postAttach fill
 * attachpath, attachsize and mmscontent.
 */
package com.bridevel.message;

import com.bridevel.common.XmlPackParser;

public class CTCDeliverMMS extends CTCMMSBody {

    private String to = "";
    private String from = "";
    private String subject = "";
    private int chanId = 0;
    private int svrId = 0;
    /**
     * Defaults to 1; neither pack nor unPack writes or reads it.
     */
    private int functype = 1;
    private String linkid = "";
    private String moId = "";

    public CTCDeliverMMS() {
        super();
    }

    @Override
    public String pack() {
        StringBuffer sb = new StringBuffer();
        sb.append("<body>");
        // Optional tags: a null or empty string, or a number of zero or less, is not written at
        // all; for example svrId 0 gives no svrId tag.
        if (getTo() != null && getTo().length() > 0)
            sb.append("<to>" + getTo() + "</to>");
        if (getFrom() != null && getFrom().length() > 0)
            sb.append("<from>" + getFrom() + "</from>");
        if (getSvrId() > 0)
            sb.append("<svrId>" + getSvrId() + "</svrId>");
        if (getSubject() != null && getSubject().length() > 0)
            sb.append("<subject>" + getSubject() + "</subject>");
        if (getMmscontent() != null && getMmscontent().length() > 0)
            sb.append("<mmscontent>" + getMmscontent() + "</mmscontent>");
        if (getChanId() > 0)
            sb.append("<chanId>" + getChanId() + "</chanId>");
        if (getLinkid() != null && getLinkid().length() > 0)
            sb.append("<linkid>" + getLinkid() + "</linkid>");
        // transferAttachment is always written as true or false, so unPack on the other side
        // always finds and reads it.
        sb.append("<transferAttachment>" + isTransferAttachment()
                + "</transferAttachment>");
        if (getAttachPath() != null && getAttachPath().length() > 0)
            sb.append("<attachpath>" + getAttachPath() + "</attachpath>");
        if (getAttachsize() > 0)
            sb.append("<attachsize>" + getAttachsize() + "</attachsize>");
        if (getMoId() != null && getMoId().length() > 0)
            sb.append("<moId>" + getMoId() + "</moId>");
        sb.append("</body>");
        return sb.toString();
    }

    @Override
    public boolean unPack(String inPackage) {
        // Returns false without touching any field when the input has no non-empty body element.
        boolean _bRet = false;
        if (checkBody(inPackage)) {
            XmlPackParser parser = new XmlPackParser(inPackage);
            // Each field is set only when its tag is present, so tags skipped by pack leave the
            // defaults in place; for example an absent chanId stays 0.
            if (parser.check("to"))
                setTo(parser.decode("to"));
            if (parser.check("from"))
                setFrom(parser.decode("from"));
            if (parser.check("subject"))
                setSubject(parser.decode("subject"));
            if (parser.check("mmscontent"))
                setMmscontent(parser.decode("mmscontent"));
            if (parser.check("svrId"))
                setSvrId(parser.decodeInt("svrId"));
            if (parser.check("chanId"))
                setChanId(parser.decodeInt("chanId"));
            if (parser.check("linkid"))
                setLinkid(parser.decode("linkid"));
            // Tag names here must match those in pack exactly, including the mixed case of svrId,
            // chanId and moId.
            if (parser.check("transferAttachment"))
                setTransferAttachment(parser.decodeBool("transferAttachment"));
            if (parser.check("attachpath"))
                setAttachPath(parser.decode("attachpath"));
            if (parser.check("attachsize"))
                setAttachsize(parser.decodeInt("attachsize"));
            if (parser.check("moId"))
                setMoId(parser.decode("moId"));
            _bRet = true;
        }
        return _bRet;
    }

    @Override
    protected CTCHead createHead() {
        // The head gets message type CMT_DeliverMMS when getHead first builds it.
        CTCHead _head = new CTCHead();
        _head.setMsgType(Constants.CMT_DeliverMMS);
        return _head;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public int getChanId() {
        return chanId;
    }

    public void setChanId(int chanId) {
        this.chanId = chanId;
    }

    public int getSvrId() {
        return svrId;
    }

    public void setSvrId(int svrId) {
        this.svrId = svrId;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public int getFunctype() {
        return functype;
    }

    public void setFunctype(int functype) {
        this.functype = functype;
    }

    public String getLinkid() {
        return linkid;
    }

    public void setLinkid(String linkid) {
        this.linkid = linkid;
    }

    public String getMoId() {
        return moId;
    }

    public void setMoId(String moId) {
        this.moId = moId;
    }
}
