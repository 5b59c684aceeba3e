/*
 * SMS delivery body that writes recipient, sender, service, format, text and routing identifiers
 * as child tags of a body element, and parses them back into fields. Some tags are always written
 * and always read. The rest are written only when set and read only when present, so pack and
 * unPack must agree on which group each tag belongs to. The head type is CMT_DeliverSMS.
 */
package com.bridevel.message;

import com.bridevel.common.XmlPackParser;

public class CTCDeliverSMS extends CTCBody {

    private String to = "";
    private String from = "";
    private String serviceId = "";
    private int type = 1;
    /**
     * Defaults to the GBK format constant; the head's charset also defaults to GBK.
     */
    private int msgfmt = Constants.CMT_MFT_GBK;
    private String msg = "";
    private String linkid = "";
    private int connId = 0;
    private int pgId = 0;
    private int mtTypeId = 0;
    private String moId = "";
    private int tppid = 0;
    private int tpudhi = 0;

    public CTCDeliverSMS() {
        super();
    }

    @Override
    protected CTCHead createHead() {
        CTCHead _head = new CTCHead();
        _head.setMsgType(Constants.CMT_DeliverSMS);
        return _head;
    }

    @Override
    public String pack() {
        StringBuffer sb = new StringBuffer();
        sb.append("<body>");
        // to, from and serviceId are left out when null or empty.
        if (getTo() != null && getTo().length() > 0)
            sb.append("<to>" + getTo() + "</to>");
        if (getFrom() != null && getFrom().length() > 0)
            sb.append("<from>" + getFrom() + "</from>");
        if (getServiceId() != null && getServiceId().length() > 0)
            sb.append("<serviceId>" + getServiceId() + "</serviceId>");
        // type, msgfmt, msg and linkid are always written, even as empty text, so an unset msg
        // gives <msg></msg>.
        sb.append("<type>" + getType() + "</type>");
        sb.append("<msgfmt>" + getMsgfmt() + "</msgfmt>");
        sb.append("<msg>" + getMsg() + "</msg>");
        sb.append("<linkid>" + getLinkid() + "</linkid>");
        // Numeric extras are written only when above zero, under lowercase tag names (pgid,
        // connid, mttype) that differ from the field names; a pgId of 0 or less produces no tag.
        if (getPgId() > 0)
            sb.append("<pgid>" + getPgId() + "</pgid>");
        if (getConnId() > 0)
            sb.append("<connid>" + getConnId() + "</connid>");
        if (getMtTypeId() > 0)
            sb.append("<mttype>" + getMtTypeId() + "</mttype>");
        if (getMoId() != null && getMoId().length() > 0)
            sb.append("<moId>" + getMoId() + "</moId>");
        if (getTppid() > 0)
            sb.append("<tppid>" + getTppid() + "</tppid>");
        if (getTpudhi() > 0)
            sb.append("<tpudhi>" + getTpudhi() + "</tpudhi>");
        sb.append("</body>");
        return sb.toString();
    }

    @Override
    public boolean unPack(String inPackage) {
        boolean _bRet = false;
        // Returns false and leaves every field untouched when the input lacks a non-empty body
        // element.
        if (checkBody(inPackage)) {
            XmlPackParser parser = new XmlPackParser(inPackage);
            // These seven tags are read without a presence check, so whatever the parser returns
            // for a missing one overwrites the default.
            setTo(parser.decode("to"));
            setFrom(parser.decode("from"));
            setServiceId(parser.decode("serviceId"));
            setType(parser.decodeInt("type"));
            setMsgfmt(parser.decodeInt("msgfmt"));
            setMsg(parser.decode("msg"));
            setLinkid(parser.decode("linkid"));
            // The remaining tags are optional: each is decoded only when check finds it, so absent
            // ones keep their defaults; for example mtTypeId stays 0.
            if (parser.check("pgid"))
                setPgId(parser.decodeInt("pgid"));
            if (parser.check("connid"))
                setConnId(parser.decodeInt("connid"));
            if (parser.check("mttype"))
                setMtTypeId(parser.decodeInt("mttype"));
            if (parser.check("moId"))
                setMoId(parser.decode("moId"));
            if (parser.check("tppid"))
                setTppid(parser.decodeInt("tppid"));
            if (parser.check("tpudhi"))
                setTpudhi(parser.decodeInt("tpudhi"));
            _bRet = true;
        }
        return _bRet;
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

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getMsgfmt() {
        return msgfmt;
    }

    public void setMsgfmt(int msgfmt) {
        this.msgfmt = msgfmt;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getLinkid() {
        return linkid;
    }

    public void setLinkid(String linkid) {
        this.linkid = linkid;
    }

    public int getConnId() {
        return connId;
    }

    public void setConnId(int connId) {
        this.connId = connId;
    }

    public int getPgId() {
        return pgId;
    }

    public void setPgId(int pgId) {
        this.pgId = pgId;
    }

    public int getMtTypeId() {
        return mtTypeId;
    }

    public void setMtTypeId(int mtTypeId) {
        this.mtTypeId = mtTypeId;
    }

    public String getMoId() {
        return moId;
    }

    public void setMoId(String moId) {
        this.moId = moId;
    }

    public int getTppid() {
        return tppid;
    }

    public void setTppid(int tppid) {
        this.tppid = tppid;
    }

    public int getTpudhi() {
        return tpudhi;
    }

    public void setTpudhi(int tpudhi) {
        this.tpudhi = tpudhi;
    }
}
