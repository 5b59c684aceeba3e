/*
 * Turns a delivery receipt into its one-line key:value text and back. Packing writes each field
 * after its key in a fixed order. Unpacking looks up each key on its own, so every field except
 * text may appear in any order, and a missing key leaves that field empty.
 */
package com.bridevel.message.smpp;

/**
 * 状态报告（delivery receipt），放在SMPPDeliver的消息内容里：
 * id:… sub:… dlvrd:… submit date:… done date:… stat:… err:… text:…
 */
public class SMPPStatReport {

    /**
     * Fields start as empty strings, so pack prints an empty value rather than "null" until a
     * setter stores something else.
     */
    private String id = "";
    private String sub = "";
    private String dlvrd = "";
    private String submitDate = "";
    private String doneDate = "";
    private String stat = "";
    private String err = "";
    private String text = "";

    public String pack() {
        StringBuffer _sb = new StringBuffer();
        _sb.append("id:" + id);
        _sb.append(" sub:" + sub);
        _sb.append(" dlvrd:" + dlvrd);
        _sb.append(" submit date:" + submitDate);
        _sb.append(" done date:" + doneDate);
        _sb.append(" stat:" + stat);
        _sb.append(" err:" + err);
        _sb.append(" text:" + text);
        return _sb.toString();
    }

    /**
     * text是最后一项，取到串尾
     */
    public int unPack(String inPackage) {
        // Each value runs from its key to the next space; for "id:7 sub:001" the id is "7".
        id = getStateReportValue(inPackage, "id:");
        sub = getStateReportValue(inPackage, "sub:");
        dlvrd = getStateReportValue(inPackage, "dlvrd:");
        submitDate = getStateReportValue(inPackage, "submit date:");
        doneDate = getStateReportValue(inPackage, "done date:");
        stat = getStateReportValue(inPackage, "stat:");
        err = getStateReportValue(inPackage, "err:");
        // Only text is read to the end of the string, so it may contain spaces; "... text:hi
        // there" gives "hi there".
        int _textPos = inPackage.indexOf("text:");
        text = _textPos >= 0 ? inPackage.substring(_textPos + "text:".length()) : "";
        // The result is SMPP_OK whatever was found; absent keys just leave empty fields.
        return Constants.SMPP_OK;
    }

    /**
     * Finds the first occurrence of the whole key anywhere in the text, so keys that contain a
     * space, such as "submit date:", still match. The value stops at the next space or at the end
     * of the string, and a key that is not found gives "".
     */
    private String getStateReportValue(String inText, String inKey) {
        String _retValue = "";
        int _beginPos = inText.indexOf(inKey);
        if (_beginPos >= 0) {
            _beginPos += inKey.length();
            int _endPos = inText.indexOf(" ", _beginPos);
            _retValue = _endPos >= 0 ? inText.substring(_beginPos, _endPos) : inText.substring(_beginPos);
        }
        return _retValue;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSub() {
        return sub;
    }

    public void setSub(String sub) {
        this.sub = sub;
    }

    public String getDlvrd() {
        return dlvrd;
    }

    public void setDlvrd(String dlvrd) {
        this.dlvrd = dlvrd;
    }

    public String getSubmitDate() {
        return submitDate;
    }

    public void setSubmitDate(String submitDate) {
        this.submitDate = submitDate;
    }

    public String getDoneDate() {
        return doneDate;
    }

    public void setDoneDate(String doneDate) {
        this.doneDate = doneDate;
    }

    public String getStat() {
        return stat;
    }

    public void setStat(String stat) {
        this.stat = stat;
    }

    public String getErr() {
        return err;
    }

    public void setErr(String err) {
        this.err = err;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
