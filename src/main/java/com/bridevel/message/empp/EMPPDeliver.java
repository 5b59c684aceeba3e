/*
 * Parses an EMPP deliver body sent by the platform, which is either a mobile-originated short
 * message or a status report for an earlier submit. unPack reads fixed-width fields by advancing a
 * running offset. It strips an optional user data header, then decodes the content either as text
 * or, when the report flag is 1, into an EMPPStatReport. For multipart messages it records the
 * part index and part count from that header, and toString prints the text or the report according
 * to the same flag.
 */
package com.bridevel.message.empp;

import com.bridevel.util.Tools;
import com.bridevel.util.Util;

public class EMPPDeliver extends EMPPBody {

	private String msg_id; // 信息标识
	private String dest_id; // 目的号码

	private String service_id; // 业务类型，是数字、字母和符号的组合。
	private int tp_pid; // GSM协议类型
	private int tp_udhi; // GSM协议类型，大于0时带协议头
	private int msg_fmt = Constants.EMPP_MSGFMT_GB; // 消息格式
	private String src_terminal_id; // 源终端MSISDN号码
	private int src_terminal_type = 0; // 源终端号码类型,0：真实号码
	private int registered_delivery = 0; // 0：非状态报告,1：状态报告
	private int msg_length = 0; // 消息长度
	private String msg_content; // 消息内容
	private String linkid = ""; // 点播业务使用的LinkID
	private EMPPStatReport report;

	/**
	 * Part number and total number of parts of a concatenated message; both stay 1 unless a
	 * matching user data header is found.
	 */
	public int idxOfSms = 1;
	public int countOfSms = 1;

	protected int getCommandId() {
		return Constants.EMPP_DELIVER;
	}

	/**
	 * Returns 1 on a short or malformed body and 2 on a short report; fields are assigned only
	 * after the whole buffer has been read.
	 */
	public int unPack(byte[] inPackage) {
		byte[] _msgID = new byte[10];
		byte[] _sDestTermID = new byte[21];
		byte[] _sServiceID = new byte[10];
		byte _cTpPid = 0;
		byte _cTpUdhi = 0;
		byte _cMsgFormat = 0;
		byte[] _sSrcTermID = new byte[32];
		byte _cIsReply = 0;
		int _cMsgLen = 0;
		byte[] _sContent = null;
		byte[] _sReserve = new byte[20];
		byte[] _udhiHeadBytes = null;

		int nPos = 0;
		try {
			System.arraycopy(inPackage, nPos, _msgID, 0, 10);
			nPos += 10;
			Util.strcopy(inPackage, nPos, _sDestTermID, 0, 21);
			nPos += 21;
			Util.strcopy(inPackage, nPos, _sServiceID, 0, 10);
			nPos += 10;
			_cTpPid = inPackage[nPos++];
			_cTpUdhi = inPackage[nPos++];
			_cMsgFormat = inPackage[nPos++];
			Util.strcopy(inPackage, nPos, _sSrcTermID, 0, 32);
			nPos += 32;
			nPos++; // 跳过源终端号码类型
			_cIsReply = inPackage[nPos++]; // 0：短消息，1：状态报告
			_cMsgLen = inPackage[nPos++]; // 消息长度
			// The length byte is unsigned on the wire, so a signed read of -56 becomes 200.
			if (_cMsgLen < 0) {
				_cMsgLen += 256;
			}
			// 判断是否带有协议头，若有则获取信息
			int _tpHeadLen = 0;

			if (_cTpUdhi > 0) {
				// The byte after the length is the header length. The header and this length byte
				// both count against the message length, so a length of 140 with a 5-byte header
				// leaves 134 content bytes.
				_tpHeadLen = inPackage[nPos];

				nPos++;
				_udhiHeadBytes = new byte[_tpHeadLen];
				System.arraycopy(inPackage, nPos, _udhiHeadBytes, 0, _tpHeadLen);
				nPos += _tpHeadLen;

				_cMsgLen = _cMsgLen - (_tpHeadLen + 1);
			}

			// A negative or oversized length throws here or in the copy below, and the catch turns
			// that into a return of 1.
			_sContent = new byte[_cMsgLen];
			System.arraycopy(inPackage, nPos, _sContent, 0, _cMsgLen);
			nPos += _cMsgLen;
			// The trailing 20 bytes become the linkid.
			System.arraycopy(inPackage, nPos, _sReserve, 0, 20);
		} catch (Exception ex) {
			return 1;
		}

		// 解析EMPP_DELIVER
		this.setMsgid(_msgID);
		this.registered_delivery = _cIsReply;
		this.msg_fmt = _cMsgFormat;
		this.msg_length = _cMsgLen;	
		this.tp_pid = _cTpPid;
		this.tp_udhi = _cTpUdhi;
		this.dest_id = new String(_sDestTermID).trim();
		this.service_id = new String(_sServiceID).trim();
		this.src_terminal_id = new String(_sSrcTermID).trim();

		if (this.registered_delivery == 0) // 普通信息
		{
			// Only plain messages are decoded as text; for reports msg_content stays unset and the
			// raw bytes are parsed into the report below.
			msg_content = Tools.decodeSmsMsg(_sContent, msg_fmt);

			if (_udhiHeadBytes != null) {
				if (_udhiHeadBytes.length == 5) {
					// Header bytes 0 and 1 equal to 0 and 3 mark a concatenation header, where
					// byte 3 is the total and byte 4 this part; the length byte was read
					// separately, so 00 03 F9 02 01 gives part 1 of 2.
					if ((_udhiHeadBytes[0] == 0) && (_udhiHeadBytes[1] == 3)) {
						// 05 00 03 F9 02 | 05 00 03 F9 01：固定长度为5
						this.idxOfSms = _udhiHeadBytes[4];
						this.countOfSms = _udhiHeadBytes[3];
					}
				}
			}
			// Replaces the byte count with the decoded character count; reports keep the byte
			// count.
			this.msg_length = msg_content.length();
		}
		linkid = new String(_sReserve).trim();

		if (this.registered_delivery == 1) {
			try {
				// Report content layout by offset: message id 0–9, stat 10–16, submit time 17–26,
				// done time 27–36, destination 37–68, then an int sequence id read at 69. Content
				// too short for any of these throws and returns 2.
				report = new EMPPStatReport();

				byte[] msgReportID = new byte[10];
				System.arraycopy(_sContent, 0, msgReportID, 0, 10);

				if (msgReportID.length != 10) {
					report.setMsg_id(null);
				} else {
					report.setMsg_id(Tools.DecodeEMPPMsgID(msgReportID));
				}

				// 短信状态
				report.setStat(new String(_sContent, 10, 7).trim());

				// 提交时间： VARCHAR2（10） MMDDHHmmss(月日时分秒)
				report.setSubmit_time(new String(_sContent, 17, 10).trim());

				// 短信完成时间： VARCHAR2(10) ：MMDDHHmmss(月日时分秒)
				report.setDone_time(new String(_sContent, 27, 10).trim());

				// 原目的终端MSISDN号码
				report.setDest_terminal_id(new String(_sContent, 37, 32).trim());

				report.setSeqid(Tools.byte2int(_sContent, 69));

			} catch (Exception ex) {
				return 2;
			}
		}

		// A successful parse returns the base class result, which is 0.
		return super.unPack(inPackage);
	}

	/**
	 * Stores the 10 raw id bytes as a hex string, which EMPPDeliverResp.pack decodes back into
	 * bytes when acknowledging.
	 */
	private void setMsgid(byte[] msgid) {
		if (msgid.length != 10) {
			this.msg_id = null;
		} else {
			this.msg_id = Tools.byteArrayToHexString(msgid);
		}
	}

	public String getDest_id() {
		return dest_id;
	}

	public void setDest_id(String destId) {
		dest_id = destId;
	}

	public String getService_id() {
		return service_id;
	}

	public void setService_id(String serviceId) {
		service_id = serviceId;
	}

	public int getTp_pid() {
		return tp_pid;
	}

	public void setTp_pid(int tpPid) {
		tp_pid = tpPid;
	}

	public int getTp_udhi() {
		return tp_udhi;
	}

	public void setTp_udhi(int tpUdhi) {
		tp_udhi = tpUdhi;
	}

	public int getMsg_fmt() {
		return msg_fmt;
	}

	public void setMsg_fmt(int msgFmt) {
		msg_fmt = msgFmt;
	}

	public String getSrc_terminal_id() {
		return src_terminal_id;
	}

	public void setSrc_terminal_id(String srcTerminalId) {
		src_terminal_id = srcTerminalId;
	}

	public int getSrc_terminal_type() {
		return src_terminal_type;
	}

	public void setSrc_terminal_type(int srcTerminalType) {
		src_terminal_type = srcTerminalType;
	}

	public int getRegistered_delivery() {
		return registered_delivery;
	}

	public void setRegistered_delivery(int registeredDelivery) {
		registered_delivery = registeredDelivery;
	}

	public int getMsg_length() {
		return msg_length;
	}

	public void setMsg_length(int msgLength) {
		msg_length = msgLength;
	}

	public String getMsg_content() {
		return msg_content;
	}

	public void setMsg_content(String msgContent) {
		msg_content = msgContent;
	}

	public String getLinkid() {
		return linkid;
	}

	public void setLinkid(String linkid) {
		this.linkid = linkid;
	}

	public EMPPStatReport getReport() {
		return report;
	}

	public void setReport(EMPPStatReport report) {
		this.report = report;
	}

	public String getMsg_id() {
		return msg_id;
	}

	public String toString() {

		StringBuffer _sb = new StringBuffer();
		
		_sb.append("msg_id: " + this.msg_id + ", ");
		_sb.append("\r\n");
		_sb.append("dest_id: " + this.dest_id + ", ");
		_sb.append("\r\n");
		_sb.append("service_id: " + this.service_id + ", ");
		_sb.append("\r\n");
		_sb.append("tp_pid: " + this.tp_pid + ", ");
		_sb.append("\r\n");
		_sb.append("tp_udhi: " + this.tp_udhi + ", ");
		_sb.append("\r\n");
		_sb.append("msg_fmt: " + this.msg_fmt + ", ");
		_sb.append("\r\n");
		_sb.append("src_terminal_id: " + this.src_terminal_id + ", ");
		_sb.append("\r\n");
		_sb.append("src_terminal_type: " + this.src_terminal_type + ", ");
		_sb.append("\r\n");
		_sb.append("registered_delivery: " + this.registered_delivery + ", ");
		_sb.append("\r\n");
		_sb.append("msg_length: " + this.msg_length + ", ");
		_sb.append("\r\n");
		
		// Any flag value other than 0 prints the report through its pack text.
		if(this.registered_delivery == 0){
			_sb.append("msg_content: " + this.msg_content + ", ");
		} else {
			_sb.append("msg_content: { " + this.report.pack() + " }, ");
		}
		_sb.append("\r\n");
		
		_sb.append("linkid: " + this.linkid + ", ");
		_sb.append("\r\n");
		
		return _sb.toString();
	}
}
