package com.bridevel.message.cmpp2;

import com.bridevel.util.Tools;
import com.bridevel.util.Util;


/**
 * CMPP 2.0 Deliver 命令.
 * 此消息格式由ISMG主要用于完成把MO短消息送给客户端、状态报告、主管删除SP提交的短消息或者拒收客户端提交的短消息。
 */
public class CMPPDeliver extends CMPPBody implements Cloneable {

	/**
	 * 信息标识，总是64位
	 */
	private String msgId;

	private long _msgId;

	/**
	 * 目的号码  SP的服务代码或前缀为服务代码的长号码,网关将该号码完整的填到SMPP协议 Submit_SM消息相应的destination_addr字段，该号码最终在用户手机上显示为短消息的主叫号码。
	 */	
	private String destId;  					// HD + 21
	
	/**
	 * 业务标识，是数字、字母和符号的组合。(由SP定义	)
	 */
	private String serviceId;   				//HD + 10
	
	/**
	 * GSM协议类型。 详细时序控制信息可参考GSM03.40中的9.2.3.9。
	 */
	private int tPpid;
	/**
	 * GSM协议类型。 详细是信息头标识，详细是信息头标识，定义于GSM03.40中的9.2.3.24,仅使用03.40中 的UDHI定义。
	 */
	private int tPudhi;
	/**
	 * 信息格式 
	 */
	private int msgFmt;
	/**
	 * 源终端MSISDN号码(状态报告时为SP发送SUBMIT_SM消息的目标终端)
	 */
	private String srcTerminalId;  				// HD + 21	
	/**
	 * 是否为状态报告 0：非状态报告 1：状态报告
	 */
	private int registeredDelivery;  					// HD 0: 普通 1：状态报告
	/**
	 * 消息内容长度 
	 */
	private int msgLength; 							//是指msgContent的长度 HD + 1
	
	/**
	 * 消息内容  若registered_delivery为 1 则该字段为 Stat:7 Submit_time:10 Done_time:10 Dest_terminal_id,:21 SMSC_sequence:4 组成 对应Report操作中SMPP协议规定的原submit_sm消息包体的 PDU部分
	 */
	private String msgContent;							//HD + msgLength
	/**
	 * 保留
	 */
	private String reserved;   						// HD + 8
	
	private CMPPStatReport report;

	private int indexOfSms = 1;
	private int countOfSms = 1;
	private int seqOfLongSms = 0;

	@Override
	protected int getCommandId() {

		return Constants.CMPP_DELIVER;
	}
	
	@Override
	public byte[] pack() {

		// Fixed 5 KB scratch buffer; fields are copied into it and then trimmed to the real
		// length.
		byte[] inMsg = new byte[1024 * 5];
		int length = 0;
		
		// msgId is the decimal text of the unsigned 8-byte id.
		System.arraycopy(Tools.long2byte(Long.parseUnsignedLong(this.msgId)), 0, inMsg, length, 8);
		length += 8;
		
		if (this.destId != null) { 
			System.arraycopy(this.destId.getBytes(), 0, inMsg, length, this.destId.getBytes().length);
		}
		// Fixed-width fields always advance their full width even when null, leaving zero padding.
		length += 21;
		
		if (this.serviceId != null) {
			System.arraycopy(this.serviceId.getBytes(), 0, inMsg, length, this.serviceId.getBytes().length);		
		}		
		length += 10;						//SERVICE_ID lenth
		
		inMsg[length++] = (byte) this.tPpid;      	//00 ~ FF
		inMsg[length++] = (byte) this.tPudhi;

		inMsg[length++] = (byte) this.msgFmt;
		
		if (this.srcTerminalId != null) {
			System.arraycopy(this.srcTerminalId.getBytes(), 0, inMsg, length, this.srcTerminalId.getBytes().length);		
		}
		length += 21;
		
		inMsg[length++] = (byte) this.registeredDelivery;

		// Text goes out in its msgFmt encoding and counts its encoded bytes. For a status report
		// the body comes from report.packByte, which must yield at least msgLength bytes.
		byte[] _content = this.registeredDelivery==0 ? Tools.encodeSmsMsg(this.msgContent, this.msgFmt) : this.report.packByte();
		int _contentLen = this.registeredDelivery==0 ? _content.length : this.msgLength;
		// Only the low 8 bits are written, so a length of 300 goes out as 44.
		inMsg[length++] = (byte) _contentLen; //HD + 1
		System.arraycopy(_content, 0, inMsg, length, _contentLen); //HD + msgLength

		length += _contentLen; 				//HD + msgLength
		// reserved must be non-null here, unlike the other string fields.
		System.arraycopy(this.reserved.getBytes(), 0, inMsg, length, this.reserved.getBytes().length);
		length += 8; 				// HD + 8

		
		byte[] send = new byte[length];
		System.arraycopy(inMsg, 0, send, 0, length);

		return send;
	}
		
	/**
	 * unpack CMPP Mo message
	 * @param inPackage message package without CMPP head
	 * @return 0 for success; some other values for error
	 */
	@Override
	public int unPack(byte[] inPackage) {

		byte[] _msgID = new byte[8];
		byte[] _sDestTermID = new byte[21];
		byte[] _sServiceID = new byte[10];
		byte _cTpPid = 0;
		byte _cTpUdhi = 0;
		byte _cMsgFormat =0;
		byte[] _sSrcTermID = new byte[21];
		byte _cIsReply =0;
		int _cMsgLen =0;
		byte[] _sContent = null;
		byte[] _sReserve = new byte[8];
		
		int nPos = 0;
		try{
			System.arraycopy(inPackage, nPos, _msgID, 0, 8);		
			nPos += 8;
			Util.strcopy(inPackage, nPos, _sDestTermID, 0, 21);
			nPos += 21;
			Util.strcopy(inPackage, nPos, _sServiceID, 0, 10);
			nPos += 10;
			_cTpPid = inPackage[nPos++];
			_cTpUdhi = inPackage[nPos++];
			_cMsgFormat = inPackage[nPos++];
			
			Util.strcopy(inPackage, nPos, _sSrcTermID, 0, 21);
			nPos += 21;			

			_cIsReply = inPackage[nPos++];
			// message length is an unsigned byte
			_cMsgLen = inPackage[nPos++];
			if(_cMsgLen<0) {
				_cMsgLen = 256+_cMsgLen;
			}
				
			// skip the user data header when UDHI is set
			int _tpHeadLen=0;
			if (_cTpUdhi > 0) {
				// The first header byte is the header length; adding 1 also skips that length byte
				// itself. For a 6-byte header the byte is 5, and 6 bytes are dropped from content.
				_tpHeadLen = inPackage[nPos]+1;
				_cMsgLen -= _tpHeadLen;
				nPos += _tpHeadLen;	
			} 
			
			// A UDH longer than the declared length makes this negative and it is caught below as
			// CMPP_DELIVER_UNPACK_ERR.
			_sContent = new byte[_cMsgLen];
			System.arraycopy(inPackage, nPos, _sContent, 0, _cMsgLen);					
			nPos += _cMsgLen;
			System.arraycopy(inPackage, nPos, _sReserve, 0, 8);
		}catch(Exception ex){
			return Constants.CMPP_DELIVER_UNPACK_ERR;
		}
		
		//MsgID bytes to long
		this.setMsgId(_msgID);
		this._msgId = Tools.byte2long(_msgID);
		
		this.registeredDelivery = _cIsReply;
		this.msgFmt = _cMsgFormat;
		this.msgLength = _cMsgLen;
		this.tPpid = _cTpPid;
		this.tPudhi = _cTpUdhi;
		this.destId = new String(_sDestTermID).trim();
		this.serviceId = new String(_sServiceID).trim();
		this.srcTerminalId = new String(_sSrcTermID).trim();
		if (this.registeredDelivery==0) {
			// After decoding, msgLength counts characters, not the bytes on the wire.
			this.msgContent = Tools.decodeSmsMsg(_sContent, this.msgFmt);
			this.msgLength = msgContent.length();
		}	

		this.reserved = new String(_sReserve).trim();

		if(this.registeredDelivery==1){
			try{
				this.report = new CMPPStatReport();
				byte[] msgReportID = new byte[8];
				// Report layout: msgId 8, stat 7, submit time 10, done time 10, dest terminal 21,
				// then SMSC sequence.
				System.arraycopy(_sContent, 0, msgReportID, 0, 8);
				this.report.setMsgId(Tools.DecodeCMPPMsgID(msgReportID));
				this.report.setStat((new String(_sContent, 8, 7)).trim());
				this.report.setSubmitTime((new String(_sContent, 15, 10)).trim());
				this.report.setDoneTime((new String(_sContent, 25, 10)).trim());
				this.report.setDestTerminalId((new String(_sContent, 35, 21)).trim());
				this.report.setSmscSequence(Tools.byte2int(_sContent, 56));
			}catch(Exception ex){
				// A report body too short for these offsets fails here, but the other fields are
				// already overwritten.
				return Constants.CMPP_REPORT_UNPACK_ERR;
			}	
		}
		
	return 0;
	}
	
	/**
	 * @return the msgId
	 */
	public String getMsgId() {
		return msgId;
	}

	/**
	 * @param id the raw 8-byte msgId to decode and set
	 */
	public void setMsgId(byte[] id) {
		// Any length other than 8 clears msgId instead of throwing.
		if(id.length!=8) {
			this.msgId = null;
		} else {
			this.msgId = Tools.DecodeCMPPMsgID(id);
		}
	}

	public long get_msgId() {
		return _msgId;
	}

	public void set_msgId(long msgId) {
		this._msgId = msgId;
	}

	
	/**
	 * @return the destId
	 */
	public String getDestId() {
		return destId;
	}

	/**
	 * @param destId the destId to set
	 */
	public void setDestId(String destId) {
		this.destId = destId;
	}

	/**
	 * @return the serviceId
	 */
	public String getServiceId() {
		return serviceId;
	}

	/**
	 * @param serviceId the serviceId to set
	 */
	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	/**
	 * @return the tPpid
	 */
	public int gettPpid() {
		return tPpid;
	}

	/**
	 * @param tPpid the tPpid to set
	 */
	public void settPpid(int tPpid) {
		this.tPpid = tPpid;
	}

	/**
	 * @return the tPudhi
	 */
	public int gettPudhi() {
		return tPudhi;
	}

	/**
	 * @param tPudhi the tPudhi to set
	 */
	public void settPudhi(int tPudhi) {
		this.tPudhi = tPudhi;
	}

	/**
	 * @return the msgFmt
	 */
	public int getMsgFmt() {
		return msgFmt;
	}

	/**
	 * @param msgFmt the msgFmt to set
	 */
	public void setMsgFmt(int msgFmt) {
		this.msgFmt = msgFmt;
	}

	/**
	 * @return the srcTerminalId
	 */
	public String getSrcTerminalId() {
		return srcTerminalId;
	}

	/**
	 * @param srcTerminalId the srcTerminalId to set
	 */
	public void setSrcTerminalId(String srcTerminalId) {
		this.srcTerminalId = srcTerminalId;
	}

	/**
	 * @return the registeredDelivery
	 */
	public int getRegisteredDelivery() {
		return registeredDelivery;
	}

	/**
	 * 
	 * @param registeredDelivery the registeredDelivery to set
	 */
	public void setRegisteredDelivery(int registeredDelivery) {
		this.registeredDelivery = registeredDelivery;
	}

	/**
	 * @return the msgLength
	 */
	public int getMsgLength() {
		return msgLength;
	}

	/**
	 * @param msgLength the msgLength to set
	 */
	public void setMsgLength(int msgLength) {
		this.msgLength = msgLength;
	}

	/**
	 * @return the msgContent
	 */
	public String getMsgContent() {
		return msgContent;
	}

	/**
	 * @param msgContent the msgContent to set
	 */
	public void setMsgContent(String msgContent) {
		this.msgContent = msgContent;
	}

	/**
	 * @return the reserved
	 */
	public String getReserved() {
		return reserved;
	}

	/**
	 * @param reserved the reserved to set
	 */
	public void setReserved(String reserved) {
		this.reserved = reserved;
	}

	/**
	 * @return the report
	 */
	public CMPPStatReport getReport() {
		return report;
	}

	/**
	 * @param report the report to set
	 */
	public void setReport(CMPPStatReport report) {
		this.report = report;
	}

	/**
	 * @return the indexOfSms
	 */
	public int getIndexOfSms() {
		return indexOfSms;
	}

	/**
	 * @param indexOfSms the indexOfSms to set
	 */
	public void setIndexOfSms(int indexOfSms) {
		this.indexOfSms = indexOfSms;
	}

	/**
	 * @return the countOfSms
	 */
	public int getCountOfSms() {
		return countOfSms;
	}

	/**
	 * @param countOfSms the countOfSms to set
	 */
	public void setCountOfSms(int countOfSms) {
		this.countOfSms = countOfSms;
	}

	/**
	 * @param msgId the msgId to set
	 */
	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}

	public int getSeqOfLongSms() {
		return seqOfLongSms;
	}

	public void setSeqOfLongSms(int seqOfLongSms) {
		this.seqOfLongSms = seqOfLongSms;
	}
	
	@Override
	public Object clone() {
		CMPPDeliver o = null;
		try {
			// Shallow copy: report and strings are shared with the original.
			o = (CMPPDeliver)super.clone();
		} catch(CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return o;
	}


}
