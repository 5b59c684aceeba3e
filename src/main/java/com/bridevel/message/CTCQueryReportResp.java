/*
 * Carries one integer result as the body of a query-report reply. createHead stamps the
 * query-report-reply type, pack writes the result as the single <result> element of <body>, and
 * unPack reads it back after checkBody accepts the text.
 */
package com.bridevel.message;

import com.bridevel.common.XmlPackParser;

/**
 * 查询短信发送摘要信息应答
 *
 */
public class CTCQueryReportResp extends CTCBody{
	//应答结果
	private int result = 0;
	
	public CTCQueryReportResp(){
		super();
	}

	/**
	 * @return 应答结果
	 */
	public int getResult() {
		return result;
	}
	/**
	 * @param result 应答结果
	 */
	public void setResult(int result) {
		this.result = result;
	}

	protected CTCHead createHead(){
		CTCHead head = new CTCHead();
		head.setMsgType(Constants.CMT_QueryReportResp);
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
			// This is decoded without a check call first, so the tag is taken to be present.
			setResult(parser.decodeInt("result"));
			bRet = true;
		}
		return bRet;
	}

}
