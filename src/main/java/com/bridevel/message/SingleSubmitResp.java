/*
 * Holds one recipient's submit result and converts it to and from tag text. CTCSubmitSMSResp keeps
 * a list of these and writes their to, result and msgid inside resp blocks.
 */
package com.bridevel.message;

/**
 * <p>Title: 单个发送响应结果</p>
 * <p>Description: 单个发送响应结果</p>
 */
public class SingleSubmitResp {

  private int result = 0;
  /**
   * pack writes this under the desc tag, although the resp blocks written by CTCSubmitSMSResp do
   * not include it.
   */
  private String resultDesc = "提交成功"; //非xml字段
  private String msgid = "";
  private String to = ""; //主叫地址

  public SingleSubmitResp() {
  }

  /**
   * Wraps the fields in body tags. result and desc are always written; to and msgid are written
   * only when non-empty.
   */
  public String pack() {
    StringBuffer sb = new StringBuffer();
    sb.append("<body>");
    if (this.getTo() != null && this.getTo().length() > 0) {
      sb.append("<to>" + this.getTo() + "</to>");
    }
    sb.append("<result>" + this.getResult() + "</result>");
    sb.append("<desc>" + this.getResultDesc() + "</desc>");
    if (this.getMsgid() != null && this.getMsgid().length() > 0) {
      sb.append("<msgid>" + this.getMsgid() + "</msgid>");
    }
    sb.append("</body>");
    return sb.toString();
  }

  /**
   * Does no body check and always returns true; any absent tag leaves its field at the current
   * value.
   */
  public boolean unPack(String inPackage) {
    boolean _bRet = false;
    com.bridevel.common.XmlPackParser parser = new
        com.bridevel.common.XmlPackParser(inPackage);
    if (parser.check("to")) {
      this.setTo(parser.decode("to"));
    }
    if (parser.check("result")) {
      this.setResult(parser.decodeInt("result"));
    }
    // When desc is missing, no text is derived from the result, unlike in the outer response.
    if (parser.check("desc")) {
      this.setResultDesc(parser.decode("desc"));
    }
    if (parser.check("msgid")) {
      this.setMsgid(parser.decode("msgid"));
    }
    _bRet = true;
    return _bRet;
  }

  /**
   * @return int
   */
  public int getResult() {
    return result;
  }

  /**
   * @param result The result to set.
   */
  public void setResult(int result) {
    this.result = result;
  }

  /**
   * @return String
   */
  public String getResultDesc() {
    return resultDesc;
  }

  /**
   * @param resultDesc The resultDesc to set.
   */
  public void setResultDesc(String resultDesc) {
    this.resultDesc = resultDesc;
  }

  /**
   * @return String
   */
  public String getMsgid() {
    return msgid;
  }

  /**
   * @param msgid The msgid to set.
   */
  public void setMsgid(String msgid) {
    this.msgid = msgid;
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
    this.to = to;
  }
}
