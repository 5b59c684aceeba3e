/*
 * Describes one multimedia submission: the target list, sender, fee address, reporting flags,
 * subject, routing ids and an optional send time, plus content and attachment fields inherited
 * from CTCMMSBody. pack turns the set fields into child elements of <body>. unPack reads them
 * back, calling a setter only for tags that are present, so the field defaults survive a partial
 * body. The two sides must use the same tag names; for example, the attachment path travels as
 * lowercase attachpath in both.
 */
package com.bridevel.message;

import com.bridevel.common.XmlPackParser;

import java.util.Date;

/**
 * 提交彩信内容和目标号码列表
 *
 */
public class CTCSubmitMMS extends CTCMMSBody{
	//目标号码列表
	private String to = "";

	//发送号码
	private String from = "";

	//计费号码
	private String feeaddress = "";

	//是否需要状态报告
	private int needreport = 1;

	//是否要回执
	private int readreply = 0;

	//彩信标题，默认为空
	private String subject = "";

	//业务码对应通道号
	private int chanId  = 0;

	//业务Id
	private int svrId = 0;

	//多媒体消息内容的Id
	private String mmsId = "";
	
	//上行连接ID，标识一组短信
	private String linkid = "";

	//上行信息 ID，标识一条上行信息
	private String moId = "";

	//用户期望的发送时间
	private Date sendtime = null;
	
	public CTCSubmitMMS(){
		super();
	}
	
	protected CTCHead createHead(){
		CTCHead head = new CTCHead();
		head.setMsgType(Constants.CMT_SubmitMMS);
		return head;
	}
	
	/**
	 * Strings are written only when non-null and non-empty, and svrId, chanId and attachsize only
	 * when above zero, so 0 means unset for those three. needreport, readreply and
	 * transferAttachment are always written.
	 */
	public String pack() {
		StringBuffer sb = new StringBuffer();
		sb.append("<body>");
		{
			if(getTo()!=null&&getTo().length()>0)
				sb.append("<to>" + getTo() + "</to>");
			
			if(this.getFrom()!=null&&this.getFrom().length()>0)
				sb.append("<from>" + getFrom() + "</from>");
			
			if(this.getFeeaddress()!=null&&this.getFeeaddress().length()>0)
				sb.append("<feeaddress>" + getFeeaddress() + "</feeaddress>");
			
			if(this.getSvrId()>0)
				sb.append("<svrId>" + getSvrId() + "</svrId>");
			
			sb.append("<needreport>" + getNeedreport() + "</needreport>");
			
			sb.append("<readreply>" + getReadreply() + "</readreply>");
			
			if(this.getSubject()!=null&&this.getSubject().length()>0)
				sb.append("<subject>" + getSubject() + "</subject>");

			if(this.getMmscontent()!=null&&this.getMmscontent().length()>0)
				sb.append("<mmscontent>" + getMmscontent() + "</mmscontent>");
			
			if(this.getChanId()>0)
				sb.append("<chanId>" + getChanId() + "</chanId>");

			if(this.getMmsId()!=null&&this.getMmsId().length()>0)
				sb.append("<mmsId>" + getMmsId() + "</mmsId>");
			
			// isTransferAttachment is a boolean, so this emits the text true or false, which
			// unPack reads back with decodeBool.
			sb.append("<transferAttachment>" + this.isTransferAttachment() + "</transferAttachment>");
			
			if(this.getAttachPath()!=null&&this.getAttachPath().length()>0)
				sb.append("<attachpath>" + getAttachPath() + "</attachpath>");

			if(this.getAttachsize()>0)
				sb.append("<attachsize>" + getAttachsize() + "</attachsize>");
			
			if(this.getLinkid()!=null&&this.getLinkid().length()>0)
				sb.append("<linkid>" + getLinkid() + "</linkid>");
			
			if(this.getMoId()!=null&&this.getMoId().length()>0)
				sb.append("<moId>" + getMoId() + "</moId>");
			
			// The Date is appended as its toString text, and unPack turns it back with decodeDate.
			if(this.getSendtime()!=null)
				sb.append("<sendtime>" + getSendtime() + "</sendtime>");
			
		}
		sb.append("</body>");
		return sb.toString();
	}

	public boolean unPack(String inPackage) {
		boolean bRet = false;
		// When checkBody rejects the text, no field changes and false is returned.
		if(this.checkBody(inPackage)){
			XmlPackParser parser = new XmlPackParser(inPackage);
			if(parser.check("to"))
				setTo(parser.decode("to"));
			
			if(parser.check("from"))
				setFrom(parser.decode("from"));
			
			if(parser.check("feeaddress"))
				setFeeaddress(parser.decode("feeaddress"));
			
			// needreport defaults to 1, so a body without this tag still asks for a status report
			// on a fresh object.
			if(parser.check("needreport"))
				setNeedreport(parser.decodeInt("needreport"));
			
			if(parser.check("readreply"))
				setReadreply(parser.decodeInt("readreply"));
			
			if(parser.check("subject"))
				setSubject(parser.decode("subject"));
			
			if(parser.check("mmscontent"))
				setMmscontent(parser.decode("mmscontent"));
			
			// pack omits svrId when it is 0, so a missing tag here leaves the default 0 on a fresh
			// object; chanId and attachsize behave the same way.
			if(parser.check("svrId"))
				setSvrId(parser.decodeInt("svrId"));
			
			if(parser.check("chanId"))	
				setChanId(parser.decodeInt("chanId"));
			
			if(parser.check("mmsId"))
				setMmsId(parser.decode("mmsId"));
			
			if(parser.check("transferAttachment"))
				setTransferAttachment(parser.decodeBool("transferAttachment"));
			
			if(parser.check("attachpath"))
				setAttachPath(parser.decode("attachpath"));
			
			if(parser.check("attachsize"))	
				setAttachsize(parser.decodeInt("attachsize"));
			
			if(parser.check("linkid"))
				setLinkid(parser.decode("linkid"));

			if(parser.check("moId"))
				setMoId(parser.decode("moId"));

			// The tag exists only when a send time was set; if it is absent, sendtime stays null
			// on a fresh object.
			if(parser.check("sendtime"))
				setSendtime(parser.decodeDate("sendtime"));

			bRet = true;
		}
		return bRet;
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

	public String getFeeaddress() {
		return feeaddress;
	}

	public void setFeeaddress(String feeaddress) {
		this.feeaddress = feeaddress;
	}

	public int getNeedreport() {
		return needreport;
	}

	public void setNeedreport(int needreport) {
		this.needreport = needreport;
	}

	public int getReadreply() {
		return readreply;
	}

	public void setReadreply(int readreply) {
		this.readreply = readreply;
	}

	public int getChanId() {
		return chanId;
	}

	public void setChanId(int chanId) {
		this.chanId = chanId;
	}

	public int getSvrId() {
		return svrId;
	}

	public void setSvrId(int svrId) {
		this.svrId = svrId;
	}

	public String getMmsId() {
		return mmsId;
	}

	public void setMmsId(String mmsId) {
		this.mmsId = mmsId;
	}

	public Date getSendtime() {
		return sendtime;
	}

	public void setSendtime(Date sendtime) {
		this.sendtime = sendtime;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getLinkid() {
		return linkid;
	}

	public void setLinkid(String linkid) {
		this.linkid = linkid;
	}

	public String getMoId() {
		return moId;
	}

	public void setMoId(String moId) {
		this.moId = moId;
	}

}
