/*
 * Encodes and decodes the body of an SMPP submit request as a flat byte sequence. pack writes the
 * fields in a fixed order: each string is followed by one zero byte, and each single-byte field is
 * written as it stands. The encoded text comes last, preceded by a length byte and, when the
 * message is one part of several, by a concatenation header. unPack reads the same order back and
 * fills the fields. When esm_class bit 0x40 is set, it also takes part count, index and reference
 * from the header at the front of the content. The long-message fields are shared: set them before
 * pack, and read them after unPack.
 */
package com.bridevel.message.smpp;

import com.bridevel.util.Tools;
import com.bridevel.util.Util;

public class SMPPSubmit extends SMPPBody {
	private String service_type = "";	// 服务类型
	private byte source_address_ton = 0;  // 源地址类型
	private byte source_address_npi = 0;  // 源地址类型
	private String source_address = "";
	private byte dest_address_ton = 0; // 目标地址类型
	private byte dest_address_npi = 0;  // 目标地址类型
	private String dest_address = "";    // 接收方号码
	private byte esm_class = 0;  // 消息模式
	private byte protocol_ID = 0; // 协议ID(PID)
	private byte priority = 0; // 优先级
	private String schedule_delivery_time = "";  // 计划传送时间
	private String validity_period = ""; // 过期时间
	private byte registered_delivery_flag = 0;  // 是否回执
	private byte replace_if_present_flag = 0;  // 是否覆盖相同消息
	private byte data_coding = 0;  // 编码方式, 0为Default Alphabet
	private byte default_msgid = 0;  // 默认消息标识
	/**
	 * Holds the unsigned length byte read by unPack; pack ignores it and computes the length from
	 * the encoded content.
	 */
	private int msglen = 0; // 消息长度
	/**
	 * Only stored and returned by its accessors; neither pack nor unPack reads or writes it.
	 */
	private String msgid;
	private String msgconent; 
	/**
	 * A value above 1 makes pack put a part header in front of the text; the default 1 means a
	 * single message with no header.
	 */
	private int nCountOfLongSms = 1; //短信条数
	private int nIdxOfLongSms = 1; //短信条序号从1开始
	/**
	 * Reference shared by all parts of one long message; unPack reads it as 0-255 from a 5-byte
	 * header or as an unsigned 16-bit value from a 6-byte header.
	 */
	private int seqOfLongSms = 0;//长短信识别ID.
	@Override
	public byte[] pack() {
		// Java zero-fills new arrays, so the byte skipped after each string below already holds
		// the 0 terminator.
		byte[] send = new byte[1024];
		int _offset = 0;
		// Advances by the count strcpy returns plus one for the terminator, so an empty service
		// type still takes one byte.
		_offset += strcpy(this.getService_type(), send, _offset) + 1;
		send[_offset++] = this.getSource_address_ton();
		send[_offset++] = this.getSource_address_npi();
		_offset += strcpy(this.getSource_address(), send, _offset) + 1;
		send[_offset++] = this.getDest_address_ton();
		send[_offset++] = this.getDest_address_npi();
		_offset += strcpy(this.getDest_address(), send, _offset) + 1;
		send[_offset++] = this.getEsm_class();
		send[_offset++] = this.getProtocol_ID();
		send[_offset++] = this.getPriority();
		_offset += strcpy(this.getSchedule_delivery_time(), send, _offset) + 1;
		_offset += strcpy(this.getValidity_period(), send, _offset) + 1;
		send[_offset++] = this.getRegistered_delivery_flag();
		send[_offset++] = this.getReplace_if_present_flag();
		send[_offset++] = this.getData_coding();
		send[_offset++] = this.getDefault_msgid();
		// Encoding happens before the length byte is written because that byte counts encoded
		// bytes, not characters.
		byte[] sContent = Tools.encodeSmsMsg(this.getMsgconent(),this.getData_coding());
		int _msgLen = sContent.length;
		if (nCountOfLongSms > 1){
			// 长短信: 在消息内容前加上UDH头
			byte[] _udhihead = Tools.generateUdhiHead(nCountOfLongSms, nIdxOfLongSms, seqOfLongSms);
			// The length byte covers header plus text, so the header travels inside the counted
			// message content.
			_msgLen += _udhihead.length;
			send[_offset++] = (byte)_msgLen;
			// The header is copied right after the length byte and before the text, which is the
			// order unPack expects.
			System.arraycopy(_udhihead, 0, send, _offset, _udhihead.length);
			_offset += _udhihead.length;
		}else{
			send[_offset++] = (byte)_msgLen;
		}
		System.arraycopy(sContent, 0, send, _offset, sContent.length);
		_offset += sContent.length;
		// Trims the work buffer so the caller receives exactly the bytes written.
		byte[] msgBytes = new byte[_offset];
		System.arraycopy(send, 0, msgBytes, 0, _offset);
		return msgBytes;
	}
	@Override
	public int unPack(byte[] inPackage)
	{
		// Stays 0 on every path except the early -1 returns; a null package also returns 0 and
		// leaves all fields unchanged.
		int _nRet = 0;
		if (inPackage != null){
			int _offset = 0;
			// Reads at most 6 bytes; the offset then moves by the string's length plus one
			// terminator byte, mirroring pack, or only by the terminator when null comes back.
			this.setService_type(Util.fromBytes(inPackage,_offset,6));
			if (this.getService_type() != null){
				_offset += this.getService_type().length();
			}
			_offset += 1;
			this.setSource_address_ton(inPackage[_offset++]);
			this.setSource_address_npi(inPackage[_offset++]);
			// Same pattern with a 21-byte limit; the destination address and both time strings
			// below follow it too.
			this.setSource_address(Util.fromBytes(inPackage,_offset,21));
			if (this.getSource_address() != null){
				_offset += this.getSource_address().length();
			}
			_offset += 1;
			this.setDest_address_ton(inPackage[_offset++]);
			this.setDest_address_npi(inPackage[_offset++]);
			this.setDest_address(Util.fromBytes(inPackage,_offset,21));
			if (this.getDest_address() != null){
				_offset += this.getDest_address().length();
			}
			_offset += 1;
			this.setEsm_class(inPackage[_offset++]);
			this.setProtocol_ID(inPackage[_offset++]);
			this.setPriority(inPackage[_offset++]);
			this.setSchedule_delivery_time(Util.fromBytes(inPackage,_offset,17));
			if (this.getSchedule_delivery_time() != null){
				_offset += this.getSchedule_delivery_time().length();
			}
			_offset += 1;
			this.setValidity_period(Util.fromBytes(inPackage,_offset,17));
			if (this.getValidity_period() != null){
				_offset += this.getValidity_period().length();
			}
			_offset += 1;
			
			// Five one-byte fields follow the validity period, so the package must hold at least
			// five more bytes before they are read.
			if (_offset + 5 > inPackage.length){
				return -1;
			}
			this.setRegistered_delivery_flag(inPackage[_offset++]);
			this.setReplace_if_present_flag(inPackage[_offset++]);
			this.setData_coding(inPackage[_offset++]);
			this.setDefault_msgid(inPackage[_offset++]);
			// setMsglen turns the signed byte into 0-255; in the sample in main the byte -116
			// becomes 140.
			this.setMsglen(inPackage[_offset++]);
			// Rejects a declared content length larger than the bytes left after the length byte.
			if (this.getMsglen() > inPackage.length - _offset){
				return -1;
			}
			
			byte[] _sContent = new byte[this.getMsglen()];
			System.arraycopy(inPackage, _offset, _sContent, 0, this.getMsglen());
			//process body
			if ((this.getEsm_class() & 0x40) != 0){
				int _curPos = 0;
				// An empty body cannot hold the header length byte.
				if (_sContent.length == 0){
					return -1;
				}
				// The first content byte gives the header length; the sample has 5, so the header
				// is the next five bytes 0, 3, 11, 2, 1.
				int _tpHeadLen = _sContent[_curPos++];
				// A byte above 127 reads as negative here and is rejected, as is a length running
				// past the content.
				if (_tpHeadLen < 0 || _tpHeadLen > _sContent.length - _curPos){
					return -1;
				}
				byte[] _udhiHeadBytes = new byte[_tpHeadLen];
				System.arraycopy(_sContent,_curPos,_udhiHeadBytes,0,_tpHeadLen);
				_curPos += _tpHeadLen;
				// Only the bytes after the header are decoded as text.
				String _strMsg = Tools.decodeSmsMsg(_sContent, _curPos, _sContent.length - _curPos, this.getData_coding());
				// A 5-byte header with leading bytes 0 and 3 carries a one-byte reference, then
				// count, then index; the sample yields seq 11, count 2, index 1.
				if(_udhiHeadBytes != null && _udhiHeadBytes.length == 5 && _udhiHeadBytes[0] == 0 && _udhiHeadBytes[1] == 3){
					nIdxOfLongSms = _udhiHeadBytes[4];
					nCountOfLongSms = _udhiHeadBytes[3];
					seqOfLongSms = _udhiHeadBytes[2] & 0xff;
				}else if(_udhiHeadBytes != null && _udhiHeadBytes.length == 6 && _udhiHeadBytes[0] == 8 && _udhiHeadBytes[1] == 4){
					seqOfLongSms = Tools.byte2unsignedShort(_udhiHeadBytes, 2);
					nCountOfLongSms = _udhiHeadBytes[4];
					nIdxOfLongSms = _udhiHeadBytes[5];
				}
				// Headers of any other shape leave the long-message fields as they were; the text
				// is stored either way.
				this.setMsgconent(_strMsg);
			}else{
				// Without the header bit, the whole content is decoded as text.
				this.setMsgconent(Tools.decodeSmsMsg(_sContent, this.getData_coding()));
			}
		}
		return _nRet;
	}
	@Override
	protected int getCommandId() {
		// Supplies the command id for this body type to SMPPBody.
		return Constants.SUBMIT;
	}
	
	public String getService_type() {
		return service_type;
	}
	public void setService_type(String service_type) {
		this.service_type = service_type;
	}
	public byte getSource_address_ton() {
		return source_address_ton;
	}
	public void setSource_address_ton(byte source_address_ton) {
		this.source_address_ton = source_address_ton;
	}
	public byte getSource_address_npi() {
		return source_address_npi;
	}
	public void setSource_address_npi(byte source_address_npi) {
		this.source_address_npi = source_address_npi;
	}
	public String getSource_address() {
		return source_address;
	}
	public void setSource_address(String source_address) {
		this.source_address = source_address;
	}
	public byte getDest_address_ton() {
		return dest_address_ton;
	}
	public void setDest_address_ton(byte dest_address_ton) {
		this.dest_address_ton = dest_address_ton;
	}
	public byte getDest_address_npi() {
		return dest_address_npi;
	}
	public void setDest_address_npi(byte dest_address_npi) {
		this.dest_address_npi = dest_address_npi;
	}
	public String getDest_address() {
		return dest_address;
	}
	public void setDest_address(String dest_address) {
		this.dest_address = dest_address;
	}
	public byte getEsm_class() {
		return esm_class;
	}
	public void setEsm_class(byte esm_class) {
		this.esm_class = esm_class;
	}
	public byte getProtocol_ID() {
		return protocol_ID;
	}
	public void setProtocol_ID(byte protocol_ID) {
		this.protocol_ID = protocol_ID;
	}
	public byte getPriority() {
		return priority;
	}
	public void setPriority(byte priority) {
		this.priority = priority;
	}
	public String getSchedule_delivery_time() {
		return schedule_delivery_time;
	}
	public void setSchedule_delivery_time(String schedule_delivery_time) {
		this.schedule_delivery_time = schedule_delivery_time;
	}
	public String getValidity_period() {
		return validity_period;
	}
	public void setValidity_period(String validity_period) {
		this.validity_period = validity_period;
	}
	public byte getRegistered_delivery_flag() {
		return registered_delivery_flag;
	}
	public void setRegistered_delivery_flag(byte registered_delivery_flag) {
		this.registered_delivery_flag = registered_delivery_flag;
	}
	public byte getReplace_if_present_flag() {
		return replace_if_present_flag;
	}
	public void setReplace_if_present_flag(byte replace_if_present_flag) {
		this.replace_if_present_flag = replace_if_present_flag;
	}
	public byte getData_coding() {
		return data_coding;
	}
	public void setData_coding(byte data_coding) {
		this.data_coding = data_coding;
	}
	public byte getDefault_msgid() {
		return default_msgid;
	}
	public void setDefault_msgid(byte default_msgid) {
		this.default_msgid = default_msgid;
	}
	public int getMsglen() {
		return msglen;
	}
	/**
	 * Receives the raw wire byte; adding 256 to a negative value gives its unsigned reading, so
	 * the field always ends up in 0-255.
	 */
	public void setMsglen(byte msglen) {
		this.msglen = msglen;
		if (this.msglen < 0){
			this.msglen += 256;
		}
	}
	public String getMsgconent() {
		
		return msgconent;
	}
	public void setMsgconent(String msgconent) {
		this.msgconent = msgconent;
	}

	@Override
	public String toString() {
		// One field per line, separated by CRLF; byte fields use %02x, which Formatter prints
		// unsigned, so -1 shows as ff.
		StringBuffer _sb = new StringBuffer();
		_sb.append("service_type=" + this.getService_type());
		_sb.append("\r\n");
		_sb.append("source_address_ton=0x" + String.format("%02x", this.getSource_address_ton()));
		_sb.append("\r\n");
		_sb.append("source_address_npi=0x" + String.format("%02x", this.getSource_address_npi()));
		_sb.append("\r\n");
		_sb.append("source_address=" + this.getSource_address());
		_sb.append("\r\n");
		_sb.append("dest_address_ton=0x" + String.format("%02x", this.getDest_address_ton()));
		_sb.append("\r\n");
		_sb.append("dest_address_npi=0x" + String.format("%02x", this.getDest_address_npi()));
		_sb.append("\r\n");		
		_sb.append("dest_address=" + this.getDest_address());
		_sb.append("\r\n");	
		_sb.append("esm_class=0x" + String.format("%02x", this.getEsm_class()));
		_sb.append("\r\n");	
		_sb.append("protocol_ID=0x" + String.format("%02x", this.getProtocol_ID()));
		_sb.append("\r\n");
		_sb.append("priority=0x" + String.format("%02x", this.getPriority()));
		_sb.append("\r\n");	
		_sb.append("schedule_delivery_time=" + this.getSchedule_delivery_time());
		_sb.append("\r\n");	
		_sb.append("validity_period=" + this.getValidity_period());
		_sb.append("\r\n");	
		_sb.append("registered_delivery_flag=" + this.getRegistered_delivery_flag());
		_sb.append("\r\n");	
		_sb.append("replace_if_present_flag=" + this.getReplace_if_present_flag());
		_sb.append("\r\n");	
		_sb.append("data_coding=" + this.getData_coding());
		_sb.append("\r\n");	
		_sb.append("default_msgid=" + this.getDefault_msgid());
		_sb.append("\r\n");	
		_sb.append("msglen=" + this.getMsglen());
		_sb.append("\r\n");	
		_sb.append("msgconent=" + this.getMsgconent());
		_sb.append("\r\n");	
		_sb.append("nCountOfLongSms=" + this.getnCountOfLongSms());
		_sb.append("\r\n");	
		_sb.append("nIdxOfLongSms=" + this.getnIdxOfLongSms());
		_sb.append("\r\n");	
		return _sb.toString();
	}
	public static void main(String[] args){
		// Decodes a sample long-message submit body and prints the fields it finds.
		SMPPSubmit _submit = new SMPPSubmit();
		// 长短信
		byte[] _bytes = {0, 1, 1, 52, 52, 49, 50, 51, 52, 53, 54, 55, 0, 0, 1, 49, 51, 54, 53, 49, 57, 48, 53, 54, 50,
				54, 0, 72, 0, 0, 0, 0, 1, 0, 8, 0, -116, 5, 0, 3, 11, 2, 1, 101, 112, 91, 102, 89, 115, 101, 89, 94, 8,
				99, -48, -107, -18, 95, -61, 78, 13, 87, 40, 113, 9, 118, -124, 95, 124, 95, -105, 48, 2, 89, 115, 101,
				89, 94, 8, -1, 26, 0, 34, 103, 9, 78, 9, 83, -22, -98, 31, 87, 40, 117, 53, 126, -65, 78, 10, -1, 12,
				79, 96, 117, 40, 108, 125, 103, -86, 98, 83, 78, 11, 81, 118, 78, 45, 78, 0, 83, -22, -1, 12, 0, 13, 0,
				10, -112, -93, 117, 53, 126, -65, 78, 10, -113, -40, 103, 9, 81, -32, 83, -22, -1, 31, 0, 34, 95, 124,
				95, -105, -1, 26, 0, 34, 78, 0, 83, -22, -112, -3, 78, 13, 82, 105, 48, 2, 0, 34, 89, 115, 101, 89, 94,
				8, -1, 26};
		
		_submit.unPack(_bytes);
		
		System.out.print(_submit);
	}
	/**
	 * Reflects the count from pack's setup or from the last header unPack recognised; otherwise it
	 * stays at 1.
	 */
	public int getnCountOfLongSms() {
		return nCountOfLongSms;
	}
	public void setnCountOfLongSms(int nCountOfLongSms) {
		this.nCountOfLongSms = nCountOfLongSms;
	}
	public int getnIdxOfLongSms() {
		return nIdxOfLongSms;
	}
	public void setnIdxOfLongSms(int nIdxOfLongSms) {
		this.nIdxOfLongSms = nIdxOfLongSms;
	}
	public String getMsgid() {
		return msgid;
	}
	public void setMsgid(String msgid) {
		this.msgid = msgid;
	}
	/**
	 * Returns 0 unless it was set directly or unPack found a recognised header.
	 */
	public int getSeqOfLongSms() {
		return seqOfLongSms;
	}
	public void setSeqOfLongSms(int seqOfLongSms) {
		this.seqOfLongSms = seqOfLongSms;
	}

}
