/*
 * Builds the byte form of a status report: the literal "id:", then the id converted from hex text
 * into exactly 10 raw bytes, then the remaining fields as space-separated text. The same fields
 * are stored through plain getters and setters.
 */
package com.bridevel.message.otaserver;

import com.bridevel.util.Tools;

/**
 * 状态报告：id为10字节ID的十六进制形式
 */
public class OTAStatReport {
	private String id;
	private String submitTime;
	private String doneTime;
	private String stat;
	private String err;
	private String txt;

	/**
	 * 报告内容：id:后接10字节原始ID，其余各值以空格结尾
	 */
	public byte[] pack() {
		byte[] _id = Tools.hexStringToByteArray(id);
		byte[] _text = (" submit date:" + submitTime + " done date:" + doneTime + " stat:" + stat
				+ " err:" + err + " text:" + txt + " ").getBytes();
		// 3 bytes for "id:" plus 10 for the id. A shorter id leaves trailing zero bytes, a longer
		// one is cut at 10, and a null, odd-length or non-hex id leaves all 10 zero; "0102" gives
		// 01 02 followed by eight zeros.
		byte[] send = new byte[3 + 10 + _text.length];
		System.arraycopy("id:".getBytes(), 0, send, 0, 3);
		if (_id != null)
			System.arraycopy(_id, 0, send, 3, Math.min(10, _id.length));
		System.arraycopy(_text, 0, send, 13, _text.length);
		return send;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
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

	public String getTxt() {
		return txt;
	}

	public void setTxt(String txt) {
		this.txt = txt;
	}
}
