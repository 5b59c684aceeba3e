/*
 * Decodes an incoming SMGP deliver body, either a user's uplink message or a delivery status
 * report, into fields read through getters. unPack reads the fixed part into locals, walks the
 * tag-length-value options, copies the locals into fields only once the whole buffer has parsed,
 * and then decodes the content. Uplink text goes through Tools.decodeSmsMsg after any user-data
 * header is stripped and its part numbers are read. Report text is split by key words into an
 * SMGPStatReport. Parse failures caught in unPack return SMGP_STATUS_PACKETERR.
 */
package com.bridevel.message.smgp303;

import com.bridevel.util.Tools;
import com.bridevel.util.Util;

import org.apache.log4j.Logger;

public class SMGPDeliver extends SMGPBody {
	private static final Logger logger = Logger.getLogger(SMGPDeliver.class);

    //消息ID
	private String msgId;
	//是否状态报告：0：非状态报告，1：为状态报告     
	private int isReport;
	//消息格式      
	private int msgFormat;
	//短消息接收时间  
	private String recvTime;
	//源终端号码
	private String srcTermId;
	//目的终端号码  
	private String destTermId;
	//消息长度        
	private int msgLength;
	//消息内容       
	private String msgContent;
	//保留         
	private String reverse;
	
	//GSM协议类型   选项:
	private int tPpid;
	// GSM协议类型  
	private int tPudhi;
	//点播业务使用的LinkID    
	private String linkId;
	//源终端号码类型
	private int srcTermType;
	//源终端伪码
	private String srcTermPseudo;
	//SP的提交短信类型,11
	private int submitMsgType;
	//SP的短信业务处理结果,12
	private int sPDealResult;
	
	/**
	 * Part index and total of a concatenated message, 1 of 1 unless the PK options or a UDH header
	 * set them; these, linkId and srcTermPseudo are written as soon as their option is read, the
	 * other fields only after parsing succeeds.
	 */
	private int idxOfSms = 1;
	private int countOfSms = 1;
	//状态报告相关
	private SMGPStatReport report;

	public String getMsgId() {
		return msgId;
	}

	@Override
	protected int getCommandId() {
		return Constants.SMGP_DELIVER;
	}

	@Override
	public byte[] pack() {
		return super.pack();
	}

	@Override
	public int unPack(byte[] inPackage) {
		// Fixed layout read from offset 0: 10 MsgID, 1 IsReport, 1 MsgFormat, 14 RecvTime, 21
		// SrcTermID, 21 DestTermID, 1 MsgLength, the content, then 8 reserve, i.e. 77 bytes plus
		// the content before any option.
		byte[] _msgId = new byte[10];
		byte _isReport = 0;
		byte _msgFormat = 0;
		byte[] _recvTime = new byte[14];
		byte[] _srcTermId = new byte[21];
		byte[] _destTermId = new byte[21];
		int _msgLength = 0;
		byte[] _msgContent = null;
		byte[] _reverse = new byte[8];

		//选项部分
		byte _tPpid = 0;
		byte _tPudhi = 0;
		byte _srcTermType = 0;
		byte _submitMsgType = 0;
		byte _sPDealResult = 0;

		int nPos = 0;
		StringBuffer _sbReserve = new StringBuffer();
		try {
			System.arraycopy(inPackage, nPos, _msgId, 0, 10);
			nPos += 10;

			_isReport = inPackage[nPos++];
			_msgFormat = inPackage[nPos++];

			Util.strcopy(inPackage, nPos, _recvTime, 0, 14);
			nPos += 14;

			Util.strcopy(inPackage, nPos, _srcTermId, 0, 21);
			nPos += 21;
			
			Util.strcopy(inPackage, nPos, _destTermId, 0, 21);
			nPos += 21;

			// Length is an unsigned byte but Java bytes are signed: 0xC8 reads as -56 and adding
			// 256 gives 200, so content is 0 to 255 bytes.
			_msgLength = inPackage[nPos++];
			if (_msgLength < 0) _msgLength += 256;
 
			_msgContent = new byte[_msgLength];
			// A buffer shorter than the declared content throws here, and the catch below reports
			// it.
			System.arraycopy(inPackage, nPos, _msgContent, 0, _msgLength);
			nPos += _msgLength;

			System.arraycopy(inPackage, nPos, _reverse, 0, 8);
			nPos += 8;
 
			 //剩余数据为选项部分
			while (nPos < inPackage.length) {
				int nTag = Tools.byte2unsignedShort(inPackage, nPos);
				nPos += 2;
				int nLength = 0;
				//解析Tag标注的Option，没有列入的抛弃
				switch(nTag) {
					case Constants.SMGP_TP_PID://协义 ID
						// One-byte options step over the length field without reading it and take
						// the single value byte.
						nPos += 2;
						_tPpid = inPackage[nPos++];
						break;
					case Constants.SMGP_TP_UDHI://UDH标识
						nPos += 2;
						_tPudhi = inPackage[nPos++];
						break;
					case Constants.SMGP_LINKID://点播业务使用的LinkID
						// Variable-length option: the length field sizes the copy, and trim drops
						// the padding.
						nLength = Tools.byte2unsignedShort(inPackage, nPos);//计算Value部分的长度
						nPos += 2;
						byte[] _linkId = new byte[nLength];
						Util.strcopy(inPackage, nPos, _linkId, 0, nLength);
						linkId = new String(_linkId).trim();
						nPos += nLength;
						nLength = 0;
						break;
					case Constants.SMGP_PK_TOTAL:   // 相同 Msg_Id 的消息总条数。
						nPos += 2;
						countOfSms = inPackage[nPos++];
						break;
					case Constants.SMGP_PK_NUMBER:   // 相同 Msg_Id 的消息序号
						nPos += 2;
						idxOfSms = inPackage[nPos++];
						break;
					case Constants.SMGP_SUBMIT_MSG_TYPE:
						nPos += 2;
						_submitMsgType = inPackage[nPos++];
						// The reverse field is filled from this buffer, so it carries text such as
						// <SubmitMsgType>2</SubmitMsgType>.
						_sbReserve.append("<SubmitMsgType>" + _submitMsgType + "</SubmitMsgType>");
						break;
					case Constants.SMGP_SPDEAL_RESULT:
						nPos += 2;
						_sPDealResult = inPackage[nPos++];
						break;
					case Constants.SMGP_SRC_TERM_TYPE:
						nPos += 2;
						_srcTermType = inPackage[nPos++];
						break;
					case Constants.SMGP_SRC_TERM_PSEUDO:
						nLength = Tools.byte2unsignedShort(inPackage, nPos);//计算Value部分的长度
						nPos += 2;
						byte[] _srcTermPseudo = new byte[nLength];
						Util.strcopy(inPackage, nPos, _srcTermPseudo, 0, nLength);
						srcTermPseudo = new String(_srcTermPseudo).trim();
						nPos += nLength;
						nLength = 0;
						break;
					case Constants.SMGP_NODES_COUNT:
						nPos += 2;
						byte _nodesCount = inPackage[nPos++]; 
						break;
					// An unknown tag is skipped with its length and value.
					default:
						// For example, a length field of 5 moves nPos 7 bytes, past both the
						// length and the value.
						nPos += 2 + Tools.byte2unsignedShort(inPackage, nPos);
						break;
				}
			}
		} catch (Exception ex) {
			// Index errors from a truncated buffer land here before any local is copied into the
			// fields.
			logger.error("Deliver失败 ", ex);
			return Constants.SMGP_STATUS_PACKETERR;
		}
        
		
		//读取并保存相关信息 
		msgId = Tools.byteArrayToHexString(_msgId);
		isReport = _isReport;
		msgFormat = _msgFormat;    //消息格式 
		// trim also removes the NUL padding of fixed-width fields, since it strips every char up
		// to U+0020.
		recvTime = new String(_recvTime).trim();
		srcTermId = new String(_srcTermId).trim();
		destTermId = new String(_destTermId).trim();
		msgLength = _msgLength;
		tPpid = _tPpid; //协义 ID
		tPudhi = _tPudhi;//UDH标识
		srcTermType = _srcTermType;
		submitMsgType = _submitMsgType;
		sPDealResult = _sPDealResult;
		reverse = _sbReserve.toString();
		
		if (isReport == 0) {
			Util.printBytes("上行包:",_msgContent);
			// When the udhi option is absent but a format-8 or format-15 body longer than 4 bytes
			// begins 05 00 03, the GSM length-5 concatenation header, the flag is forced on so
			// that header is stripped.
			if  (tPudhi==0 && (msgFormat==8 || msgFormat==15) && msgLength>4 &&
					_msgContent[0]==0x05 && _msgContent[1]==0x00 && _msgContent[2]==0x03) {
				tPudhi = 1;
			}
			
			if (tPudhi > 0) {
				  int _curPos = 0;
				  if (_msgContent.length < 1) {
					  logger.error("Deliver失败 UDH头长度错误");
					  return Constants.SMGP_STATUS_PACKETERR;
				  }
				  // The first byte gives the header length, excluding itself; a negative value, or
				  // one past the remaining bytes, returns SMGP_STATUS_PACKETERR.
				  int _tpHeadLen = _msgContent[_curPos++];
				  if (_tpHeadLen < 0 || _tpHeadLen > _msgContent.length - _curPos) {
					  logger.error("Deliver失败 UDH头长度错误: " + _tpHeadLen);
					  return Constants.SMGP_STATUS_PACKETERR;
				  }
				  //得到Udhi头 ---
				  byte[] _udhiHeadBytes = new byte[_tpHeadLen];
				  System.arraycopy(_msgContent, _curPos, _udhiHeadBytes, 0, _tpHeadLen);
				  _curPos += _tpHeadLen;
				  //得到实际短信内容
				  msgContent = Tools.decodeSmsMsg(_msgContent, _curPos, _msgContent.length - _curPos, msgFormat);
				  // After decoding, msgLength counts characters of the text, not bytes received.
				  msgLength = msgContent.length();
				  //解析Udhi头的具体内容
				  if (_udhiHeadBytes != null && _udhiHeadBytes.length == 5 &&
						  _udhiHeadBytes[0] == 0x00 && _udhiHeadBytes[1] == 0x03) {
					  idxOfSms = _udhiHeadBytes[4];
					  countOfSms = _udhiHeadBytes[3];
				  }
			 } else {
				  //直接得到短信的最终内容
				  msgContent = Tools.decodeSmsMsg(_msgContent, msgFormat);
				  msgLength = msgContent.length();
			 }
		} else if (isReport > 0) {
			Util.printBytes("状态报告包",_msgContent);

			try {
				//解析短信的其他值  
				report = new SMGPStatReport();
				
				// The id is the 10 bytes from offset 3, hex-encoded like msgId, and each other
				// field is found by its key in this text.
				String reportmsg = new String(_msgContent, 0, _msgContent.length);
				report.setId(Tools.byteArrayToHexString(_msgContent, 3, 10));
				report.setSubmitTime(this.getStateReportValue(reportmsg,"submit date:"));
				report.setDoneTime(this.getStateReportValue(reportmsg,"done date:"));
				
				report.setStat(this.getStateReportValue(reportmsg,"stat:"));
				report.setErr(this.getStateReportValue(reportmsg,"err:"));
				report.setTxt(this.getStateReportValue(reportmsg,"text:"));
			} catch (Exception ex) {
				logger.error("解析状态报告失败 ", ex);
				return Constants.SMGP_STATUS_PACKETERR;
			}
		}
		return Constants.SMGP_STATUS_SUCCESS;
	}
	
	/**
	 * Returns the text between a key and the next space, or the end of the text, trimmed; the last
	 * field, text, runs to the end. It returns an empty string if the key is missing.
	 */
	private String getStateReportValue(String inText, String inValue) {
		String _retValue = "";
		int _beginPos = inText.indexOf(inValue);
		if (_beginPos >= 0) {
			int _endPos = "text:".equals(inValue) ? -1 : inText.indexOf(" ", _beginPos + inValue.length());
			if (_endPos < 0) {
				_endPos = inText.length();
			}
			if (_endPos > _beginPos) {
				_retValue = inText.substring(_beginPos + inValue.length(), _endPos);
				_retValue = _retValue.trim();
			}
		}
		return _retValue;
	}
	
	/**
	 * Falls through to Object's class-and-hash form, as SMGPBody does not override it.
	 */
	@Override
	public String toString() {
		return super.toString();
	}

	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}

	public int getIsReport() {
		return isReport;
	}

	public void setIsReport(int isReport) {
		this.isReport = isReport;
	}

	public int getMsgFormat() {
		return msgFormat;
	}

	public void setMsgFormat(int msgFormat) {
		this.msgFormat = msgFormat;
	}

	public String getRecvTime() {
		return recvTime;
	}

	public void setRecvTime(String recvTime) {
		this.recvTime = recvTime;
	}

	public String getSrcTermId() {
		return srcTermId;
	}

	public void setSrcTermId(String srcTermId) {
		this.srcTermId = srcTermId;
	}

	public String getDestTermId() {
		return destTermId;
	}

	public void setDestTermId(String destTermId) {
		this.destTermId = destTermId;
	}

	public int getMsgLength() {
		return msgLength;
	}

	public void setMsgLength(int msgLength) {
		this.msgLength = msgLength;
	}

	public String getMsgContent() {
		return msgContent;
	}

	public void setMsgContent(String msgContent) {
		this.msgContent = msgContent;
	}

	public String getReverse() {
		return reverse;
	}

	public void setReverse(String reverse) {
		this.reverse = reverse;
	}

	public int gettPpid() {
		return tPpid;
	}

	public void settPpid(int tPpid) {
		this.tPpid = tPpid;
	}

	public int gettPudhi() {
		return tPudhi;
	}

	public void settPudhi(int tPudhi) {
		this.tPudhi = tPudhi;
	}

	public String getLinkId() {
		return linkId;
	}

	public void setLinkId(String linkId) {
		this.linkId = linkId;
	}

	public int getSrcTermType() {
		return srcTermType;
	}

	public void setSrcTermType(int srcTermType) {
		this.srcTermType = srcTermType;
	}

	public String getSrcTermPseudo() {
		return srcTermPseudo;
	}

	public void setSrcTermPseudo(String srcTermPseudo) {
		this.srcTermPseudo = srcTermPseudo;
	}

	public int getSubmitMsgType() {
		return submitMsgType;
	}

	public void setSubmitMsgType(int submitMsgType) {
		this.submitMsgType = submitMsgType;
	}

	public int getsPDealResult() {
		return sPDealResult;
	}

	public void setsPDealResult(int sPDealResult) {
		this.sPDealResult = sPDealResult;
	}

	public int getIdxOfSms() {
		return idxOfSms;
	}

	public void setIdxOfSms(int idxOfSms) {
		this.idxOfSms = idxOfSms;
	}

	public int getCountOfSms() {
		return countOfSms;
	}

	public void setCountOfSms(int countOfSms) {
		this.countOfSms = countOfSms;
	}

	public SMGPStatReport getReport() {
		return report;
	}

	public void setReport(SMGPStatReport report) {
		this.report = report;
	}
}
