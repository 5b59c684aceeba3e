/*
 * Replies to a status report with one integer result. pack writes it as the lone <result> element
 * of <body>, createHead gives it the report-reply header type, and unPack decodes it when
 * checkBody accepts the input.
 */
package com.bridevel.message;

import com.bridevel.common.XmlPackParser;

/**
 * MsgType=6 的应答消息
 *
 */
public class CTCReportResp extends CTCBody{
	//初始化下成功标志, 1有效
	//状态报告下成功标志
	private int result = 0;
	
	public CTCReportResp(){
		super();
	}

	/**
	 * @return 初始化下成功标志, 1有效<br>
	 * 状态报告下成功标志
	 */
	public int getResult() {
		return result;
	}
	/**
	 * @param result 初始化下成功标志, 1有效<br>
	 * 状态报告下成功标志
	 */
	public void setResult(int result) {
		this.result = result;
	}

	protected CTCHead createHead(){
		CTCHead head = new CTCHead();
		head.setMsgType(Constants.CMT_ReportResp);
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
		// A rejected body returns false and leaves result at its previous value, which is 0 on a
		// fresh object.
		if(this.checkBody(inPackage)){
			XmlPackParser parser = new XmlPackParser(inPackage);
			setResult(parser.decodeInt("result"));
			bRet = true;
		}
		return bRet;
	}
}
