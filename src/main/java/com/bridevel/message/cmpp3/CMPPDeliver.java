/*
 * Decodes an incoming deliver body, which is either an ordinary message or a delivery status
 * report, from its fixed-layout bytes into fields. unPack walks the buffer with a running offset:
 * 8-byte ID, 21-byte destination, 10-byte service ID, three one-byte flags, 32-byte source
 * terminal, terminal type, report flag, length byte, content and a 20-byte LinkID. When the report
 * flag is 1, the content is parsed further into a CMPPStatReport; when it is 0, the content is
 * decoded to text according to its format. unPack returns 0 on success or one of two error codes
 * from Constants.
 */
package com.bridevel.message.cmpp3;

import com.bridevel.util.Tools;
import com.bridevel.util.Util;

public class CMPPDeliver extends CMPPBody {

	private String msgId; // 信息标识

	private long _msgId; // 信息标识

	private String destId; // 消息目标号码,SP的服务代码或前缀为服务代码的长号码

	private String serviceId; // 业务标识,数字、字母和符号的组合。

	private int tPpid; // TP_pid GSM协议类型。

	private int tPudhi; // TP_udhi GSM协议类型。

	private int msgFmt; // 信息格式：0：ASCII串 3：短信写卡操作 4：二进制信息 8：UCS2编码 15：含GB汉字... 包含外码

	private String srcTerminalId; // 源终端MSISDN号码:
	// 如果是短信MO，为MO上行短信用户的号码
	// 如果是状态报告，为向SP发送状态报告的目标终端的号码

	private int registeredDelivery; // 是否为状态报告标志
	// 0：非状态报告
	// 1：状态报告

	private int msgLength; // 信息长度

	private String msgContent; // 信息内容
	
	/**
	 * These default to 1 and are not touched by unPack; only the setters change them.
	 */
	private int indexOfSms = 1;
	private int countOfSms = 1;

	private int srcTerminalType; // 源终端号码类型

	private String linkID; // 点播业务使用的LinkID，非点播类业务的MT流程不使用该字段

	private CMPPStatReport report; // 状态报告

	@Override
	protected int getCommandId() {
		return Constants.CMPP_DELIVER;
	}

	@Override
	public int unPack(byte[] inPackage) {
		// 接收的字段
		byte[] _msgID = new byte[8]; // 信息标识
		byte[] _sDestTermID = new byte[21]; // 目标终端号码
		byte[] _sServiceID = new byte[10]; // 业务标识符
		byte _cTpPid = 0;
		byte _cTpUdhi = 0;
		byte _cMsgFormat = 0;
		byte[] _sSrcTermID = new byte[32]; // 源用户伪码号
		byte _sSrcTerminalType = 0; // 源用户伪码号类型
		byte _cIsReply = 0; // 是否为状态报告标志
		int _cMsgLen = 0; // 消息长度
		byte[] _sContent = null; // 消息内容
		byte[] _sLinkID = new byte[20]; // LinkID
		
		// nPos is the read offset, and each field advances it by its fixed width, so the order
		// below must match the wire layout. After the ID, destination and service ID it is 8+21+10
		// = 39; the flags sit at 39, 40 and 41, the source terminal at 42..73, the type at 74, the
		// report flag at 75 and the length at 76, so content starts at 77.
		int nPos = 0;
		try {
		    // 信息标识
		    System.arraycopy(inPackage, nPos, _msgID, 0, 8);
		    nPos += 8;
		    // 目标终端号码
		    Util.strcopy(inPackage, nPos, _sDestTermID, 0, 21);
		    nPos += 21;
		    // 业务标识
		    Util.strcopy(inPackage, nPos, _sServiceID, 0, 10);
		    nPos += 10;
		    // TP_pid
		    _cTpPid = inPackage[nPos++];
		    
		    // TP_udhi
		    _cTpUdhi = inPackage[nPos++];
		    
		    // msgFmt
		    _cMsgFormat = inPackage[nPos++];
		    // 源用户伪码号
		    Util.strcopy(inPackage, nPos, _sSrcTermID, 0, 32);
		    nPos += 32;
		    // 源用户伪码号类型
		    _sSrcTerminalType = inPackage[nPos++];
		    // registeredDelivery --状态报告标志
		    _cIsReply = inPackage[nPos++];
		    // msgLength
		    _cMsgLen = inPackage[nPos++];
		    // Java bytes are signed, so adding 256 maps the length to 0–255; for example, a byte
		    // of -116 becomes 140.
		    if (_cMsgLen < 0 )
		        _cMsgLen += 256;
		    //  长短信 
		    int _tpHeadLen = 0;
		    // When TP_udhi is set, the first content byte gives the header length, and that byte
		    // plus the header are skipped and subtracted from the length. For example, a length of
		    // 140 with a header byte of 5 skips 6 bytes and leaves 134 bytes of content.
		    if (_cTpUdhi > 0 )
		    {
		        //  跳过用户数据头
		        _tpHeadLen = inPackage[nPos] + 1;
		        _cMsgLen -= _tpHeadLen;
		        nPos += _tpHeadLen;
		    }
		    // msgContent
		    _sContent = new byte[ _cMsgLen];
		    // A buffer that is too short, or a negative length, makes the allocation or the copy
		    // throw, and the catch turns this into CMPP_DELIVER_UNPACK_ERR before any field has
		    // been assigned.
		    System.arraycopy(inPackage, nPos, _sContent, 0 , _cMsgLen);
		    nPos += _cMsgLen;
		    // linkID
		    System.arraycopy(inPackage, nPos, _sLinkID, 0 , 20);
		} catch (Exception ex) {
		    return Constants.CMPP_DELIVER_UNPACK_ERR;
		}

		// 信息标识
		setMsgId(_msgID);
		// The same 8 ID bytes are also kept as a long through Tools.byte2long, alongside the
		// string that setMsgId decodes.
		_msgId = Tools.byte2long(_msgID);
		// 是否为状态报告标志
        registeredDelivery = _cIsReply;
		
		// msgFormat
		msgFmt = _cMsgFormat;
		// msgLength
		msgLength = _cMsgLen;
		
		// tppid
		tPpid = _cTpPid;
		
		// tpudhi
		tPudhi = _cTpUdhi;
		
		// destId
		destId = new String(_sDestTermID).trim();
		
		// serviceId
		serviceId = new String(_sServiceID).trim();
		
		// srcTerminalId
		srcTerminalId = new String(_sSrcTermID).trim();
		
		// srcTerminalType
		srcTerminalType = _sSrcTerminalType;
		
		// Only ordinary messages are decoded to text, and msgLength is then replaced by the
		// character count of the decoded string instead of the byte count; for reports msgContent
		// is left as it was.
		if ( registeredDelivery == 0)				
		{
			// msgContent
		    msgContent = Tools.decodeSmsMsg(_sContent, msgFmt);
			msgLength = msgContent.length();
		}
		
		// linkID
		linkID = new String(_sLinkID).trim();
		
		// 状态报告
		if (registeredDelivery == 1) {

			// The report content has a fixed layout: an 8-byte message ID at 0, a 7-byte stat at
			// 8, a 10-byte submit time at 15, a 10-byte done time at 25, a 32-byte destination at
			// 35, and a sequence read by Tools.byte2int at 67. Content too short for these offsets
			// throws.
			try {
				report = new CMPPStatReport();

				byte[] msgReportID = new byte[8];
				
				System.arraycopy(_sContent, 0, msgReportID, 0, 8);
				
				if (msgReportID.length != 8) {
					report.setMsgId(null);
				} else {
					report.setMsgId(Tools.DecodeCMPPMsgID(msgReportID));
				}

				// 7位状态值
				// stat
			report.setStat(new String(_sContent, 8, 7).trim());

				// 10位提交时间
				// submitTime
				report.setSubmitTime(new String(_sContent, 15, 10).trim());

				 // 10位状态完成时间
                // doneTime
                report.setDoneTime(new String(_sContent, 25, 10).trim());
                
                 // 目标终端的MSISDN码
                // destTerminalId
                report.setDestTerminalId(new String(_sContent, 35, 32).trim());
                
                // 短信中心的序列号码
                // smscSequence
                report.setSmscSequence(Tools.byte2int(_sContent, 67));
				
			} catch (Exception ex) {
				// By this point every other field and linkID is already set, and report holds
				// whatever was filled before the failure.
				return Constants.CMPP_REPORT_UNPACK_ERR;
			}
		}
		
		return 0;
	}

	public String getMsgId() {
		return msgId;
	}

	/**
	 * Any array that is not exactly 8 bytes leaves msgId null instead of being decoded.
	 */
	public void setMsgId(byte[] id) {
		if (id.length != 8) {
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

	public String getDestId() {
		return destId;
	}

	public void setDestId(String destId) {
		this.destId = destId;
	}

	public String getServiceId() {
		return serviceId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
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

	public int getMsgFmt() {
		return msgFmt;
	}

	public void setMsgFmt(int msgFmt) {
		this.msgFmt = msgFmt;
	}

	public String getSrcTerminalId() {
		return srcTerminalId;
	}

	public void setSrcTerminalId(String srcTerminalId) {
		this.srcTerminalId = srcTerminalId;
	}

	public int getRegisteredDelivery() {
		return registeredDelivery;
	}

	public void setRegisteredDelivery(int registeredDelivery) {
		this.registeredDelivery = registeredDelivery;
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

	public int getSrcTerminalType() {
		return srcTerminalType;
	}

	public void setSrcTerminalType(int srcTerminalType) {
		this.srcTerminalType = srcTerminalType;
	}

	public String getLinkID() {
		return linkID;
	}

	public void setLinkID(String linkID) {
		this.linkID = linkID;
	}

	public CMPPStatReport getReport() {
		return report;
	}

	public void setReport(CMPPStatReport report) {
		this.report = report;
	}

    public int getIndexOfSms() {
        return indexOfSms;
    }

    public void setIndexOfSms(int indexOfSms) {
        this.indexOfSms = indexOfSms;
    }

    public int getCountOfSms() {
        return countOfSms;
    }

    public void setCountOfSms(int countOfSms) {
        this.countOfSms = countOfSms;
    }

}
