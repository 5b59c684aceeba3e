/*
 * Holds one handset's multimedia delivery report and converts it to and from the XML body text, in
 * CTCReport's layout without the sendmsg element. pack always writes result and err and adds
 * msgid, phone and errdesc only when they are non-empty. unPack sets only the fields whose tags
 * are present.
 */
package com.bridevel.message;

import com.bridevel.common.XmlPackParser;

/**
 * 单个手机彩信发送报告
 *
 */
public class CTCReportMMS extends CTCBody{
	//其中1表示接收，0表示未接收
	private int result = 0;
	//短信序列号
	private String msgid;
	//消息转发结果
	private int err;
	//目标号码
	private String phone;
	//错误描述
	private String errdesc;
		
	public CTCReportMMS(){
		super();
	}
	protected CTCHead createHead(){
		CTCHead head = new CTCHead();
		head.setMsgType(Constants.CMT_ReportMMS);
		return head;
	}
	
	public String pack() {
		StringBuffer sb = new StringBuffer();
		sb.append("<body>");
		{
			// result and err are written even when zero, so a packed report always carries both.
			sb.append("<result>" +getResult() + "</result>");		
			if(getMsgid()!=null&&getMsgid().length()>0)
				sb.append("<msgid>" + getMsgid() + "</msgid>");		
			sb.append("<err>" +getErr() + "</err>");
			if(phone!=null&&phone.length()>0)
				sb.append("<phone>" +getPhone() + "</phone>");
			if(errdesc!=null&&errdesc.length()>0)
				sb.append("<errdesc>" +getErrdesc() + "</errdesc>");
		}
		sb.append("</body>");
		return sb.toString();
	}

	public boolean unPack(String inPackage) {
		boolean bRet = false;
		// When checkBody fails, no field changes and false is returned; otherwise true is
		// returned, even if no tags were found.
		if(this.checkBody(inPackage)){
			XmlPackParser parser = new XmlPackParser(inPackage);
			if(parser.check("result"))
				setResult(parser.decodeInt("result"));
			if(parser.check("msgid"))
				setMsgid(parser.decode("msgid"));
			if(parser.check("err"))
				setErr(parser.decodeInt("err"));
			if(parser.check("phone"))
				setPhone(parser.decode("phone"));
			// Unlike CTCReport, a missing errdesc tag triggers no lookup from err, so errdesc
			// keeps its prior value, which is null on a fresh object.
			if(parser.check("errdesc"))
				setErrdesc(parser.decode("errdesc"));
			bRet = true;
		}
		return bRet;
	}
	
	/**
	 * @return 其中1表示接收，0表示未接收
	 */
	public int getResult() {
		return result;
	}
	/**
	 * @param result 其中1表示接收，0表示未接收
	 */
	public void setResult(int result) {
		this.result = result;
	}
	/**
	 * @return 短信序列号
	 */
	public String getMsgid() {
		return msgid;
	}
	/**
	 * @param msgid 短信序列号
	 */
	public void setMsgid(String msgid) {
		this.msgid = msgid;
	}
	/**
	 * @return 消息转发结果
	 */
	public int getErr() {
		return err;
	}
	/**
	 * @param err 消息转发结果
	 */
	public void setErr(int err) {
		this.err = err;
	}
	/**
	 * @return 目标号码
	 */
	public String getPhone() {
		return phone;
	}
	/**
	 * @param phone 目标号码
	 */
	public void setPhone(String phone) {
		this.phone = phone;
	}
	/**
	 * @return 错误描述
	 */
	public String getErrdesc() {
		return errdesc;
	}
	/**
	 * @param errdesc 错误描述
	 */
	public void setErrdesc(String errdesc) {
		this.errdesc = errdesc;
	}
}
