/*
 * Answers a multimedia submission with an overall result, a message id, and one SingleSubmitResp
 * per target number kept in respList. pack nests each non-null entry as a <resp> element holding
 * to, result and msgid. unPack clears the list and rebuilds it by scanning the raw text for
 * <resp>…</resp> pairs, handing each inner string to SingleSubmitResp.unPack. addResp appends
 * entries for packing, and getRespList returns the list object itself rather than a copy.
 */
package com.bridevel.message;

import com.bridevel.common.XmlPackParser;

import java.util.ArrayList;
import java.util.List;

/**
 * 提交彩信内容和目标号码列表响应
 *
 */
public class CTCSubmitMMSResp extends CTCBody{
	//初始化下成功标志, 1有效
	private int result = 0;
	//关联号
	private String msgid = "";
	//接收消息结果
	private ArrayList respList=new ArrayList();
	
	public CTCSubmitMMSResp(){
		super();
	}

	protected CTCHead createHead(){
		CTCHead head = new CTCHead();
		head.setMsgType(Constants.CMT_SubmitMMSResp);
		return head;
	}
	
	public String pack() {
		StringBuffer sb = new StringBuffer();
		sb.append("<body>");
		{
			sb.append("<result>" +getResult() + "</result>");
			if(getMsgid()!=null&&getMsgid().length()>0)
				sb.append("<msgid>" + getMsgid() + "</msgid>");
			for(int i = 0;i<respList.size();i++){
				SingleSubmitResp resp = (SingleSubmitResp)respList.get(i);
				if(resp!=null){
					sb.append("<resp>");
					if(resp.getTo()!=null&&resp.getTo().length()>0)
						sb.append("<to>" + resp.getTo() + "</to>");
					sb.append("<result>" + resp.getResult() + "</result>");
					if(resp.getMsgid()!=null&&resp.getMsgid().length()>0)
						sb.append("<msgid>" + resp.getMsgid() + "</msgid>");
					sb.append("</resp>");
				}
			}
		}
		sb.append("</body>");
		return sb.toString();
	}

	public boolean unPack(String inPackage) {
		boolean bRet = false;
		// Clearing happens before checkBody, so a rejected body still empties the list.
		respList.clear();
		if(this.checkBody(inPackage)){
			XmlPackParser parser = new XmlPackParser(inPackage);
			if(parser.check("result"))
				setResult(parser.decodeInt("result"));
			if(parser.check("msgid"))
				setMsgid(parser.decode("msgid"));
			int startPos = 0;
			while(startPos>=0){
				// Each pass searches for the next <resp> from startPos. With two entries, the loop
				// adds two items, and the third search returns -1, which breaks out of the loop.
				startPos = inPackage.indexOf("<resp>",startPos);
				int endPos = 0;
				if(startPos>=0)
					endPos = inPackage.indexOf("</resp>",startPos);
				else
					break;
				if(startPos>=0&&endPos>startPos){
					// Adding 6 skips the six characters of <resp>, so only the inner text goes to
					// SingleSubmitResp.unPack.
					String submis = inPackage.substring(startPos+6,endPos);
					SingleSubmitResp resp = new SingleSubmitResp();
					resp.unPack(submis);
					respList.add(resp);
				}
				
				// Moving startPos to endPos starts the next search after this entry. If a <resp>
				// has no closing tag, endPos is -1, which ends the loop at the while check.
				startPos = endPos;
			}
			bRet = true;
		}
		return bRet;
	}
	
	public List getRespList(){
		return respList;
	}
	
	public void addResp(int result, String msgid, String to){
		SingleSubmitResp resp = new SingleSubmitResp();
		resp.setResult(result);
		resp.setMsgid(msgid);
		resp.setTo(to);
		respList.add(resp);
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
	/**
	 * @return 关联号
	 */
	public String getMsgid() {
		return msgid;
	}
	/**
	 * @param msgid 关联号
	 */
	public void setMsgid(String msgid) {
		this.msgid = msgid;
	}
}
