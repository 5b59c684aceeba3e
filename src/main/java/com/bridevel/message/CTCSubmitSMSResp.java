/*
 * Holds the reply to a submit: an overall result, its text, a message id and an optional list of
 * per-recipient results. pack writes the overall fields followed by one resp block for each list
 * entry. unPack reads the overall fields through XmlPackParser, then scans the raw text for resp
 * blocks and hands each one to a new SingleSubmitResp.
 */
package com.bridevel.message;

/*
*描述：中国电信提交信息应答包
 */
public class CTCSubmitSMSResp
    extends CTCBody {
  /**
   * Starts as success with matching text until setters or unPack change it.
   */
  private int result = Constants.CMT_OK;
  private String resultDesc = "提交成功";
  private String msgid = "";
  private String to = ""; //主叫地址
  private java.util.ArrayList<SingleSubmitResp> respList = new java.util.
      ArrayList<>();

  public CTCSubmitSMSResp() {
  }

  public String getTo() {
    return to;
  }

  public void setTo(String to) {
    this.to = to;
  }

  /**
   * Marks the header with CMT_SubmitSMSResp (-4).
   */
  protected CTCHead createHead() {
    CTCHead _head = new CTCHead(); //serialid由发送端发送消息时设置
    _head.setMsgType(Constants.CMT_SubmitSMSResp);
    return _head;
  }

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
    //以下resp可有可无，看各成员使用情况
    for (int i = 0; i < respList.size(); i++) {
      SingleSubmitResp _resp = respList.get(i);
      // Null entries are skipped. Each entry writes its to, result and msgid, but not its
      // description.
      if (_resp != null) {
        sb.append("<resp>");
        if (_resp.getTo() != null && _resp.getTo().length() > 0) {
          sb.append("<to>" + _resp.getTo() + "</to>");
        }
        sb.append("<result>" + _resp.getResult() + "</result>");
        if (_resp.getMsgid() != null && _resp.getMsgid().length() > 0) {
          sb.append("<msgid>" + _resp.getMsgid() + "</msgid>");
        }
        sb.append("</resp>");
      }
    }
    sb.append("</body>");
    return sb.toString();
  }

  public boolean unPack(String inPackage) {
    boolean _bRet = false;
    if (this.checkBody(inPackage)) {
      com.bridevel.common.XmlPackParser parser = new
          com.bridevel.common.XmlPackParser(inPackage);
      if (parser.check("to")) {
        this.setTo(parser.decode("to"));
      }
      // Result is read before desc so that the fallback below can derive text from it. For
      // example, a result of 98 (CMT_SERVERBUSY) with no desc tag gets the busy text from
      // getSubmitDesc.
      if (parser.check("result")) {
        this.setResult(parser.decodeInt("result"));
      }
      if (parser.check("desc")) {
        this.setResultDesc(parser.decode("desc"));
      } else {
        this.setResultDesc(Constants.getSubmitDesc(this.getResult()));
      }
      if (parser.check("msgid")) {
        this.setMsgid(parser.decode("msgid"));
      }

      /**
       * 截取信息体中的所有resp标签内容
       */
      String temp = inPackage;

      // _startPos walks forward through the text. Each pass finds the next open tag from there and
      // the first close tag after it.
      int _start = 0, _end = 0, _startPos = 0;
      while (_startPos >= 0) {
        _start = inPackage.indexOf("<resp>", _startPos);
        if (_start >= 0) {
          _startPos = _start;
          _end = temp.indexOf("</resp>", _startPos);
          if (_start >= 0 && _end > _start) {
            // Takes the text between the open and close tags, so "<resp><result>0</result></resp>"
            // gives "<result>0</result>".
            String respStr = inPackage.substring(_start + "<resp>".length(),
                                                 _end);
            SingleSubmitResp _singleResp = new SingleSubmitResp();
            _singleResp.unPack(respStr);
            // Entries are appended to whatever the list already holds.
            respList.add(_singleResp);
          }
        } else {
          break;
        }
        // The next search resumes at the close tag. A missing close tag leaves _end at -1, which
        // ends the loop.
        if (_end > _startPos) {
          _startPos = _end;
        } else {
          break;
        }
      }
      _bRet = true;
    }
    return _bRet;
  }

  /**
   * @return List
   */
  public java.util.List<SingleSubmitResp> getRespList() {
    // Returns the live list, so changes made by the caller show up in the next pack.
    return respList;
  }

  public void addResp(int result, String msgId, String phone) {
    SingleSubmitResp _singleResp = new SingleSubmitResp();
    _singleResp.setResult(result);
    // The description is derived from the code here, although pack does not write it for entries.
    _singleResp.setResultDesc(Constants.getSubmitDesc(result));
    _singleResp.setMsgid(msgId);
    _singleResp.setTo(phone);
    respList.add(_singleResp);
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
}
