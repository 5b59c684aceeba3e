/*
 * Acknowledges a multimedia status report with one integer success flag. createHead sets the reply
 * type, pack emits the flag as <result> within <body>, and unPack restores it after checkBody
 * passes.
 */
package com.bridevel.message;

import com.bridevel.common.XmlPackParser;

/**
 * 消息状态返回应答
 *
 */
public class CTCReportMMSResp extends CTCBody{
	//成功标志
	private int result = 0;
	
	public CTCReportMMSResp(){
		super();
	}

	/**
	 * @return 成功标志
	 */
	public int getResult() {
		return result;
	}
	/**
	 * @param result 成功标志
	 */
	public void setResult(int result) {
		this.result = result;
	}

	protected CTCHead createHead(){
		CTCHead head = new CTCHead();
		head.setMsgType(Constants.CMT_ReportMMSResp);
		return head;
	}

	public String pack() {
		StringBuffer sb = new StringBuffer();
		sb.append("<body>");
		{
			sb.append("<result>" +getResult() + "</result>");
		}
		sb.append("</body>");
		return sb.toString();
	}

	public boolean unPack(String inPackage) {
		boolean bRet = false;
		if(this.checkBody(inPackage)){
			XmlPackParser parser = new XmlPackParser(inPackage);
			// This is decoded without a check call, unlike the report classes, so the tag is
			// assumed present.
			setResult(parser.decodeInt("result"));
			bRet = true;
		}
		return bRet;
	}

}
