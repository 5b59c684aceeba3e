/*
 * Holds the fields of a short-message submit body and converts them to and from text with one tag
 * per field, wrapped in body tags. pack writes each string field only when it is non-null and
 * non-empty, and each int field only when it is above zero. The exceptions are type, needreport
 * and msgfmt, which pack always writes. unPack reads the same tag names back through
 * XmlPackParser, but only after checkBody accepts the package. createHead supplies the header
 * whose message type marks the body as a submit.
 */
package com.bridevel.message;

/*
*描述：中国电信提交信息包
 */
public class CTCSubmitSMS
    extends CTCBody {
  private String to = "";
  private String from = ""; //显示在用户端的主叫地址串。
  private String feeaddress = "";
  /**
   * Zero or negative fees are left out by pack, and unPack leaves this field unchanged when the
   * fee tag is absent.
   */
  private int fee = 0;
  private String serviceId = ""; //标识SMS服务代码
  /**
   * Defaults to 1, the value of Constants.CMT_TextSMS; pack always writes it.
   */
  private int type = 1;
  /**
   * Defaults to 1, equal to Constants.CMT_NeedReport; pack writes it even when it is set to 0.
   */
  private int needreport = 1;
  /**
   * Defaults to the GBK content format, value 15 in Constants; pack always writes it.
   */
  private int msgfmt = Constants.CMT_MFT_GBK;
  private String msg = "";
  private String pushurl = "";
  private String linkid = "";
  /**
   * connId, pgId, mtTypeId and priority are written only when above zero, so 0 means the tag is
   * left out.
   */
  private int connId = 0;
  private int pgId = 0;
  private int mtTypeId = 0;
  private int priority = 0;
  /**
   * smsId, scheduletime and expiretime are stored as free text; pack writes them only when
   * non-empty and checks no format.
   */
  private String smsId = "";
  private String scheduletime = "";
  private String expiretime = "";
  private String moId = ""; //上行短信id。标识该MT是用于回复此上行短信，必须与对应的上行短信id与对应，不允许乱填，否则会出错。
  private int tppid = 0; //0：表示短消息以普通的EMI_UCP消息方式发送；1：表示短消息以类WAP PUSH的方式发送，须填在于MSG后
  private int tpudhi = 0; //服务指示。0：表示MSG 字段里是纯短消息内容、1：表示MSG字段里带有用户数据消息头

  /**
   * Leaves every field at its initializer, so an unset message packs to a body holding only type
   * 1, needreport 1 and msgfmt 15.
   */
  public CTCSubmitSMS() {

  }

  /**
   * Gives the header message type CMT_SubmitSMS (4); the response class uses -4, the negated
   * value.
   */
  protected CTCHead createHead() {
    CTCHead _head = new CTCHead(); //serialid由发送端发送消息时设置
    _head.setMsgType(Constants.CMT_SubmitSMS);
    return _head;
  }

  /**
   * Appends an open tag, the value and a close tag for each field in a fixed order, inserting
   * values as they are. For example, to "123", fee 0 and priority 2 give
   * "<body><to>123</to><type>1</type><needreport>1</needreport><msgfmt>15</msgfmt><priority>2</priority></body>".
   */
  public String pack() {
    StringBuffer sb = new StringBuffer();
    sb.append("<body>");
    // Null and empty strings are treated alike: both leave the tag out.
    if (this.getTo() != null && this.getTo().length() > 0) {
      sb.append("<to>" + this.getTo() + "</to>");
    }
    if (this.getFrom() != null && this.getFrom().length() > 0) {
      sb.append("<from>" + this.getFrom() + "</from>");
    }
    if (this.getFeeaddress() != null && this.getFeeaddress().length() > 0) {
      sb.append("<feeaddress>" + this.getFeeaddress() + "</feeaddress>");
    }
    if (this.getFee() > 0) {
      sb.append("<fee>" + this.getFee() + "</fee>");
    }
    if (this.getServiceId() != null && this.getServiceId().length() > 0) {
      sb.append("<serviceId>" + this.getServiceId() + "</serviceId>");
    }
    // These three are written unconditionally, so a value of 0 still appears in the output.
    sb.append("<type>" + this.getType() + "</type>");
    sb.append("<needreport>" + this.getNeedreport() + "</needreport>");
    sb.append("<msgfmt>" + this.getMsgfmt() + "</msgfmt>");
    if (this.getPriority() > 0) {
      sb.append("<priority>" + this.getPriority() + "</priority>");
    }
    if (this.getMsg() != null && this.getMsg().length() > 0) {
      sb.append("<msg>" + this.getMsg() + "</msg>");
    }
    if (this.getPushurl() != null && this.getPushurl().length() > 0) {
      sb.append("<pushurl>" + this.getPushurl() + "</pushurl>");
    }
    if (this.getLinkid() != null && this.getLinkid().length() > 0) {
      sb.append("<linkid>" + this.getLinkid() + "</linkid>");
    }
    // The tags pgid, connid, mttype and smsid are spelled differently from their fields, and
    // unPack looks for these same spellings.
    if (this.getPgId() > 0) {
      sb.append("<pgid>" + this.getPgId() + "</pgid>");
    }
    if (this.getConnId() > 0) {
      sb.append("<connid>" + this.getConnId() + "</connid>");
    }
    if (this.getMtTypeId() > 0) {
      sb.append("<mttype>" + this.getMtTypeId() + "</mttype>");
    }
    if (this.getSmsId() != null && this.getSmsId().length() > 0) {
      sb.append("<smsid>" + this.getSmsId() + "</smsid>");
    }
    if (this.getScheduletime() != null && this.getScheduletime().length() > 0) {
      sb.append("<scheduletime>" + this.getScheduletime() + "</scheduletime>");
    }
    if (this.getExpiretime() != null && this.getExpiretime().length() > 0) {
      sb.append("<expiretime>" + this.getExpiretime() + "</expiretime>");
    }
    if (this.getMoId() != null && this.getMoId().length() > 0) {
      sb.append("<moId>" + this.getMoId() + "</moId>");
    }
    if (this.getTppid() > 0) {
      sb.append("<tppid>" + this.getTppid() + "</tppid>");
    }
    if (this.getTpudhi() > 0) {
      sb.append("<tpudhi>" + this.getTpudhi() + "</tpudhi>");
    }
    sb.append("</body>");
    return sb.toString();
  }

  /**
   * Returns false and changes nothing when checkBody rejects the package. Otherwise it copies each
   * tag that is present into its field and returns true.
   */
  public boolean unPack(String inPackage) {
    boolean _bRet = false;
    if (this.checkBody(inPackage)) {
      com.bridevel.common.XmlPackParser parser = new
          com.bridevel.common.XmlPackParser(inPackage);
      // An absent tag leaves the field as it was, so a reused instance keeps its earlier values
      // for any tags the new package lacks.
      if (parser.check("to")) {
        this.setTo(parser.decode("to"));
      }
      if (parser.check("from")) {
        this.setFrom(parser.decode("from"));
      }
      if (parser.check("feeaddress")) {
        this.setFeeaddress(parser.decode("feeaddress"));
      }
      if (parser.check("fee")) {
        this.setFee(parser.decodeInt("fee"));
      }
      if (parser.check("serviceId")) {
        this.setServiceId(parser.decode("serviceId"));
      }
      if (parser.check("type")) {
        this.setType(parser.decodeInt("type"));
      }
      if (parser.check("needreport")) {
        this.setNeedreport(parser.decodeInt("needreport"));
      }
      if (parser.check("msgfmt")) {
        this.setMsgfmt(parser.decodeInt("msgfmt"));
      }
      if (parser.check("priority")) {
        this.setPriority(parser.decodeInt("priority"));
      }
      // Goes through setMsg, so the decoded text is trimmed.
      if (parser.check("msg")) {
        this.setMsg(parser.decode("msg"));
      }
      if (parser.check("pushurl")) {
        this.setPushurl(parser.decode("pushurl"));
      }
      if (parser.check("linkid")) {
        this.setLinkid(parser.decode("linkid"));
      }
      if (parser.check("pgid")) {
        this.setPgId(parser.decodeInt("pgid"));
      }
      if (parser.check("connid")) {
        this.setConnId(parser.decodeInt("connid"));
      }
      if (parser.check("mttype")) {
        this.setMtTypeId(parser.decodeInt("mttype"));
      }
      if (parser.check("smsid")) {
        this.setSmsId(parser.decode("smsid"));
      }
      if (parser.check("scheduletime")) {
        this.setScheduletime(parser.decode("scheduletime"));
      }
      if (parser.check("expiretime")) {
        this.setExpiretime(parser.decode("expiretime"));
      }
      if (parser.check("moId")) {
        this.setMoId(parser.decode("moId"));
      }
      if (parser.check("tppid")) {
        this.setTppid(parser.decodeInt("tppid"));
      }
      if (parser.check("tpudhi")) {
        this.setTpudhi(parser.decodeInt("tpudhi"));
      }
      // Reached whenever checkBody passed, regardless of which tags were found.
      _bRet = true;
    }
    return _bRet;
  }

  /**
   * @return String
   */
  public String getTo() {
    return to;
  }

  /**
   * @param to The to to set.
   */
  public void setTo(String to) {
    // Accepts null; pack then leaves the to tag out.
    this.to = to;
  }

  /**
   * @return int
   */
  public int getNeedreport() {
    return needreport;
  }

  /**
   * @return String
   */
  public String getMsg() {
    return msg;
  }

  /**
   * @return int
   */
  public int getMsgfmt() {
    return msgfmt;
  }

  /**
   * @param msgfmt The msgfmt to set.
   */
  public void setMsgfmt(int msgfmt) {
    this.msgfmt = msgfmt;
  }

  /**
   * @return int
   */
  public int getType() {
    return type;
  }

  /**
   * @param type The type to set.
   */
  public void setType(int type) {
    this.type = type;
  }

  /**
   * @return String
   */
  public String getServiceId() {
    return serviceId;
  }

  /**
   * @param serviceId The serviceId to set.
   */
  public void setServiceId(String serviceId) {
    this.serviceId = serviceId;
  }

  /**
   * @return String
   */
  public String getFrom() {
    return from;
  }

  /**
   * @param from The from to set.
   */
  public void setFrom(String from) {
    this.from = from;
  }

  /**
   * @return int
   */
  public int getFee() {
    return fee;
  }

  /**
   * @param fee The fee to set.
   */
  public void setFee(int fee) {
    // Any int is stored, but pack emits it only when it is positive.
    this.fee = fee;
  }

  /**
   * @return String
   */
  public String getFeeaddress() {
    return feeaddress;
  }

  /**
   * @param feeaddress The feeaddress to set.
   */
  public void setFeeaddress(String feeaddress) {
    this.feeaddress = feeaddress;
  }

  /**
   * @return String
   */
  public String getSmsId() {
    return smsId;
  }

  /**
   * @param smsId The smsId to set.
   */
  public void setSmsId(String smsId) {
    this.smsId = smsId;
  }

  /**
   * @return String
   */
  public String getLinkid() {
    return linkid;
  }

  /**
   * @param linkid The linkid to set.
   */
  public void setLinkid(String linkid) {
    this.linkid = linkid;
  }

  /**
   * @param needreport The needreport to set.
   */
  public void setNeedreport(int needreport) {
    // Stored as given; pack writes it even when it is 0.
    this.needreport = needreport;
  }

  /**
   * @param msg The msg to set.
   */
  public void setMsg(String msg) {
    // A null argument is ignored and the previous text is kept. Non-null text is trimmed, so "  hi
    // " is stored as "hi". A message of only spaces becomes empty and is then omitted by pack.
    if (msg != null) {
      this.msg = msg.trim();
    }
  }

  /**
   * 上报的通道ID
   * @return int
   */
  public int getConnId() {
    return connId;
  }

  /**
   * 上报的通道ID
   * @param connId The connId to set.
   */
  public void setConnId(int connId) {
    // pack emits this under the connid tag only when it is above zero.
    this.connId = connId;
  }

  public int getPgId() {
    return pgId;
  }

  public void setPgId(int pgId) {
    // pack emits this under the pgid tag only when it is above zero.
    this.pgId = pgId;
  }

  /**
   * @return int
   */
  public int getMtTypeId() {
    return mtTypeId;
  }

  /**
   * @param mtTypeId The mtTypeId to set.
   */
  public void setMtTypeId(int mtTypeId) {
    // pack emits this under the mttype tag only when it is above zero.
    this.mtTypeId = mtTypeId;
  }

  /**
   * @return String
   */
  public String getScheduletime() {
    return scheduletime;
  }

  /**
   * @param scheduletime The scheduletime to set.
   */
  public void setScheduletime(String scheduletime) {
    this.scheduletime = scheduletime;
  }

  /**
   * @return String
   */
  public String getExpiretime() {
    return expiretime;
  }

  /**
   * @param expiretime The expiretime to set.
   */
  public void setExpiretime(String expiretime) {
    this.expiretime = expiretime;
  }

  /**
   * @return String
   */
  public String getPushurl() {
    return pushurl;
  }

  /**
   * @param pushurl The pushurl to set.
   */
  public void setPushurl(String pushurl) {
    this.pushurl = pushurl;
  }

  /**
   * 上行短信id。标识该MT是用于回复此上行短信，必须与对应的上行短信id与对应，
   * 不允许乱填，否则会出错。
   * @return String
   */
  public String getMoId() {
    return moId;
  }

  /**
   * 上行短信id。标识该MT是用于回复此上行短信，必须与对应的上行短信id与对应，
   * 不允许乱填，否则会出错。
   * @param moId The moId to set.
   */
  public void setMoId(String moId) {
    // Written under the moId tag, one of two mixed-case tags along with serviceId, and only when
    // non-empty.
    this.moId = moId;
  }

  /**
   * 0：表示短消息以普通的EMI_UCP消息方式发送；
   * 1：表示短消息以类WAP PUSH的方式发送，须填在于MSG后
   * @param tppid The tppid to set.
   */
  public void setTppid(int tppid) {
    // pack emits tppid only when it is above zero, so a value of 0 is conveyed by leaving the tag
    // out.
    this.tppid = tppid;
  }

  /**
   * 0：表示短消息以普通的EMI_UCP消息方式发送；
   * 1：表示短消息以类WAP PUSH的方式发送，须填在于MSG后
   * @return int
   */
  public int getTppid() {
    return tppid;
  }

  /**
   * 服务指示。0：表示MSG 字段里是纯短消息内容、
   * 1：表示MSG字段里带有用户数据消息头
   * @return int
   */
  public int getTpudhi() {
    return tpudhi;
  }

  /**
   * 服务指示。0：表示MSG 字段里是纯短消息内容、
   * 1：表示MSG字段里带有用户数据消息头
   * @param tpudhi The tpudhi to set.
   */
  public void setTpudhi(int tpudhi) {
    // Follows the same rule as tppid: it is written only when above zero.
    this.tpudhi = tpudhi;
  }

  public int getPriority() {
    return priority;
  }

  public void setPriority(int priority) {
    // Written under the priority tag only when above zero; unPack reads it back with the other int
    // fields.
    this.priority = priority;
  }
}
