/*
 * Builds the body of an EMPP submit request: callers fill the fields through the setters, then
 * pack() writes them in a fixed order, with fixed-width zero-padded text fields, a variable block
 * of recipient slots and a payload led by a one-byte length. pack() updates destusr_tl, msg_length
 * and, for long messages, tp_udhi as it runs, so getters called after packing report the values
 * actually sent. Recipient filtering happens in getDestBytes(), which pack() calls before it
 * writes the recipient count. toString() dumps every field for logging.
 */
package com.bridevel.message.empp;

import com.bridevel.util.Tools;
import com.bridevel.util.Util;

import java.util.StringTokenizer;

public class EMPPSubmit extends EMPPBody {
	private long msg_id;
	private int pk_total;
	private int pk_number;
	private int registered_delivery;
	private int msg_fmt;
	private String valid_time;
	private String at_time;
	/**
	 * Before pack() this must be at least the number of recipients that will be accepted, because
	 * getDestBytes() sizes its buffer from it; afterwards it holds the accepted count.
	 */
	private int destusr_tl;
	/**
	 * Comma-separated list of recipient numbers, split and filtered in getDestBytes().
	 */
	private String dest_terminal_id;
	/**
	 * Recomputed by pack() from the payload, so a value set beforehand is overwritten.
	 */
	private int msg_length;
	private String msg_content;
	private String msg_src;
	private String src_id;
	private String service_id;

	private String linkid;

	private int msg_level;

	private int fee_usertype;
	private String fee_terminal_id;
	private int fee_terminal_type;
	private int tp_pid;
	private int tp_udhi;
	private String feetype;
	private String feecode;
	private int dest_terminal_type;
	public byte[] picAndRing; // 闪信或铃声的原始内容

	// 以下是长短信分割要的参数
	public int countoflongsms = 0;
	/**
	 * Segment values passed to the UDH header generator; countoflongsms above zero switches pack()
	 * to segmented mode.
	 */
	public int idxoflongsms = 0;
	public int seqoflongsms = 0;
	/**
	 * Only the value 7 selects the seven-byte generator; any other value uses the default one.
	 */
	private int lgHdSz = 6; // 用来标识长短信头是6还是7个字节

	public EMPPSubmit() {

	}

	protected int getCommandId() {

		return Constants.EMPP_SUBMIT;

	}

	/**
	 * Copies each comma-separated number that Util.getYYStypeByPhone rates above zero into its own
	 * 32-byte zero-padded slot, and rejected numbers leave no gap. Example: "a,b,c" with
	 * destusr_tl 3 and b rejected gives a 96-byte array with a in slot 0 and c in slot 1, and
	 * destusr_tl becomes 2.
	 */
	private byte[] getDestBytes() {
		// Sized from the count set by the caller, one 32-byte slot per accepted number.
		byte[] desc = new byte[destusr_tl * 32];

		int i = 0;

		StringTokenizer sDescList = new StringTokenizer(dest_terminal_id, ",");
		while (sDescList.hasMoreTokens()) {
			String mobile = sDescList.nextToken();

			if (Util.getYYStypeByPhone(mobile) > 0) {

				System.arraycopy(mobile.getBytes(), 0, desc, i * 32, mobile.getBytes().length);
				i++;

			}
		}

		// pack() then writes and copies only the accepted slots; any unused trailing slots in the
		// array are ignored.
		destusr_tl = i; // 有效号码个数

		return desc;
	}

	/**
	 * Writes fields into a 5120-byte scratch buffer at a running offset nPos and returns a copy
	 * trimmed to nPos. Each text field copies its default-charset bytes to the start of a
	 * fixed-width slot, or is skipped when null or empty; either way the unused bytes stay zero
	 * because a new array is zero-filled.
	 */
	@Override
	public byte[] pack() {

		int nPos = 0;
		byte[] send = new byte[5120];

		// The msg_id field is never written here, so these bytes stay zero.
		nPos += 10; // 预留MSG_ID 10个字节
		// pk_total, pk_number, registered_delivery and msg_fmt each take one byte, keeping only
		// the low eight bits of the int.
		send[nPos++] = (byte) pk_total;
		send[nPos++] = (byte) pk_number;
		send[nPos++] = (byte) registered_delivery;
		send[nPos++] = (byte) msg_fmt;

		if (valid_time != null && valid_time.length() > 0)
			System.arraycopy(valid_time.getBytes(), 0, send, nPos, valid_time.getBytes().length);

		// valid_time and at_time each take 17 bytes whether or not they were set.
		nPos += 17;

		if (at_time != null && at_time.length() > 0)
			System.arraycopy(at_time.getBytes(), 0, send, nPos, at_time.getBytes().length);

		nPos += 17;

		// Must run before the count is written, because it replaces destusr_tl with the number of
		// accepted recipients.
		byte[] destBytes = getDestBytes();

		// The count goes out as a 4-byte int from Tools.int2byte, followed by exactly destusr_tl
		// 32-byte slots.
		byte[] _usrtl = Tools.int2byte(destusr_tl);
		System.arraycopy(_usrtl, 0, send, nPos, _usrtl.length);
		nPos += 4;

		System.arraycopy(destBytes, 0, send, nPos, destusr_tl * 32);
		nPos += destusr_tl * 32;

		// 具体发送的内容信息 msg_length && msg_content start
		if (picAndRing != null) { // 闪信或铃声
			// Raw flash or ring content is sent without encoding and without a UDH header; its
			// length byte keeps only the low eight bits.
			msg_length = picAndRing.length;
			send[nPos++] = (byte) picAndRing.length;
			System.arraycopy(picAndRing, 0, send, nPos, picAndRing.length);
			nPos += picAndRing.length;

		} else {

			byte[] sContent = null;

			// The encoding depends on msg_fmt, so the byte length can differ from the character
			// count.
			sContent = Tools.encodeSmsMsg(msg_content, msg_fmt);
			msg_length = sContent.length;

			if (countoflongsms > 0) { // 长短信

				byte[] _udhihead = null;

				if (lgHdSz == 7) {
					_udhihead = Tools.generateUdhiHeadWith7Bytes(countoflongsms, idxoflongsms, seqoflongsms);
				} else {
					_udhihead = Tools.generateUdhiHead(countoflongsms, idxoflongsms, seqoflongsms);
				}

				// The length byte covers header plus text; for example, a 6-byte header and 134
				// content bytes give 140.
				msg_length += _udhihead.length;

				send[nPos++] = (byte) msg_length;

				System.arraycopy(_udhihead, 0, send, nPos, _udhihead.length);
				nPos += _udhihead.length;
			} else {

				send[nPos++] = (byte) msg_length;

			}

			System.arraycopy(sContent, 0, send, nPos, sContent.length);
			nPos += sContent.length;

		}

		// 具体发送的内容信息 msg_length && msg_content end

		// 点播业务代码等参数 start

		if (msg_src != null && msg_src.length() > 0)
			System.arraycopy(msg_src.getBytes(), 0, send, nPos, msg_src.getBytes().length);

		// Each slot is skipped over even when its value is empty; the widths are msg_src 21,
		// src_id 21, service_id 10 and linkid 20.
		nPos += 21;

		if (src_id != null && src_id.length() > 0)
			System.arraycopy(src_id.getBytes(), 0, send, nPos, src_id.getBytes().length);

		nPos += 21;

		if (service_id != null && service_id.length() > 0)
			System.arraycopy(service_id.getBytes(), 0, send, nPos, service_id.getBytes().length);

		nPos += 10;

		if (linkid != null && linkid.length() > 0)
			System.arraycopy(linkid.getBytes(), 0, send, nPos, linkid.getBytes().length);

		nPos += 20;

		// 点播业务代码等参数 end

		send[nPos++] = (byte) msg_level;
		send[nPos++] = (byte) fee_usertype;

		if (fee_terminal_id != null && fee_terminal_id.length() > 0)
			System.arraycopy(fee_terminal_id.getBytes(), 0, send, nPos, fee_terminal_id.getBytes().length);
		// fee_terminal_id takes 32 bytes, the same width as a recipient slot.
		nPos += 32;

		send[nPos++] = (byte) fee_terminal_type;
		send[nPos++] = (byte) tp_pid;

		// Any long-message segment turns the UDH flag on and stores it in the field; otherwise the
		// value from the setter is sent.
		if (countoflongsms > 0)
			tp_udhi = 1;

		send[nPos++] = (byte) tp_udhi;

		if (feetype != null && feetype.length() > 0)
			System.arraycopy(feetype.getBytes(), 0, send, nPos, feetype.getBytes().length);
		// feetype takes 2 bytes and feecode takes the next 6.
		nPos += 2;

		if (feecode != null && feecode.length() > 0)
			System.arraycopy(feecode.getBytes(), 0, send, nPos, feecode.getBytes().length);
		nPos += 6;

		send[nPos++] = (byte) dest_terminal_type;

		// The total is 171 fixed bytes plus 32 per recipient plus the payload; for example, one
		// recipient and 10 content bytes with no header give 213.
		byte[] msgBytes = new byte[nPos];

		System.arraycopy(send, 0, msgBytes, 0, nPos);

		return msgBytes;
	}

	public long getMsg_id() {
		return msg_id;
	}

	public void setMsg_id(long msgId) {
		msg_id = msgId;
	}

	public int getPk_total() {
		return pk_total;
	}

	public void setPk_total(int pkTotal) {
		pk_total = pkTotal;
	}

	public int getPk_number() {
		return pk_number;
	}

	public void setPk_number(int pkNumber) {
		pk_number = pkNumber;
	}

	public int getRegistered_delivery() {
		return registered_delivery;
	}

	public void setRegistered_delivery(int registeredDelivery) {
		registered_delivery = registeredDelivery;
	}

	public int getMsg_fmt() {
		return msg_fmt;
	}

	public void setMsg_fmt(int msgFmt) {
		msg_fmt = msgFmt;
	}

	public String getValid_time() {
		return valid_time;
	}

	public void setValid_time(String validTime) {
		valid_time = validTime;
	}

	public String getAt_time() {
		return at_time;
	}

	public void setAt_time(String atTime) {
		at_time = atTime;
	}

	public int getDestusr_tl() {
		return destusr_tl;
	}

	public void setDestusr_tl(int destusrTl) {
		destusr_tl = destusrTl;
	}

	public String getDest_terminal_id() {
		return dest_terminal_id;
	}

	public void setDest_terminal_id(String destTerminalId) {
		dest_terminal_id = destTerminalId;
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

	public String getMsg_src() {
		return msg_src;
	}

	public void setMsg_src(String msgSrc) {
		msg_src = msgSrc;
	}

	public String getSrc_id() {
		return src_id;
	}

	public void setSrc_id(String srcId) {
		src_id = srcId;
	}

	public String getService_id() {
		return service_id;
	}

	public void setService_id(String serviceId) {
		service_id = serviceId;
	}

	public byte[] getPicAndRing() {
		return picAndRing;
	}

	public void setPicAndRing(byte[] picAndRing) {
		this.picAndRing = picAndRing;
	}

	public String getLinkid() {
		return linkid;
	}

	public void setLinkid(String linkid) {
		this.linkid = linkid;
	}

	public int getMsg_level() {
		return msg_level;
	}

	public void setMsg_level(int msgLevel) {
		msg_level = msgLevel;
	}

	public int getFee_usertype() {
		return fee_usertype;
	}

	public void setFee_usertype(int feeUsertype) {
		fee_usertype = feeUsertype;
	}

	public String getFee_terminal_id() {
		return fee_terminal_id;
	}

	public void setFee_terminal_id(String feeTerminalId) {
		fee_terminal_id = feeTerminalId;
	}

	public int getFee_terminal_type() {
		return fee_terminal_type;
	}

	public void setFee_terminal_type(int feeTerminalType) {
		fee_terminal_type = feeTerminalType;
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

	public String getFeetype() {
		return feetype;
	}

	public void setFeetype(String feetype) {
		this.feetype = feetype;
	}

	public String getFeecode() {
		return feecode;
	}

	public void setFeecode(String feecode) {
		this.feecode = feecode;
	}

	public int getDest_terminal_type() {
		return dest_terminal_type;
	}

	public void setDest_terminal_type(int festTerminalType) {
		this.dest_terminal_type = festTerminalType;
	}

	public int getCountoflongsms() {
		return countoflongsms;
	}

	public void setCountoflongsms(int countoflongsms) {
		this.countoflongsms = countoflongsms;
	}

	public int getIdxoflongsms() {
		return idxoflongsms;
	}

	public void setIdxoflongsms(int idxoflongsms) {
		this.idxoflongsms = idxoflongsms;
	}

	public int getSeqoflongsms() {
		return seqoflongsms;
	}

	public void setSeqoflongsms(int seqoflongsms) {
		this.seqoflongsms = seqoflongsms;
	}

	/**
	 * Puts each field on its own CRLF-separated line; destusr_tl, msg_length and tp_udhi show
	 * their post-pack values if pack() has run.
	 */
	public String toString() {

		StringBuffer _sb = new StringBuffer();

		_sb.append("msg_id: " + getMsg_id() + ", ");
		_sb.append("\r\n");

		_sb.append("pk_total: " + getPk_total() + ", ");
		_sb.append("\r\n");

		_sb.append("pk_number: " + getPk_number() + ", ");
		_sb.append("\r\n");

		_sb.append("registered_delivery: " + getRegistered_delivery() + ", ");
		_sb.append("\r\n");

		_sb.append("msg_fmt: " + getMsg_fmt() + ", ");
		_sb.append("\r\n");

		_sb.append("valid_time: " + getValid_time() + ", ");
		_sb.append("\r\n");

		_sb.append("at_time: " + getAt_time() + ", ");
		_sb.append("\r\n");

		_sb.append("destusr_tl: " + getDestusr_tl() + ", ");
		_sb.append("\r\n");

		_sb.append("dest_terminal_id: " + getDest_terminal_id() + ", ");
		_sb.append("\r\n");

		_sb.append("msg_length: " + getMsg_length() + ", ");
		_sb.append("\r\n");

		_sb.append("msg_content: " + getMsg_content() + ", ");
		_sb.append("\r\n");

		_sb.append("msg_src: " + getMsg_src() + ", ");
		_sb.append("\r\n");

		_sb.append("src_id: " + getSrc_id() + ", ");
		_sb.append("\r\n");

		_sb.append("service_id: " + getService_id() + ", ");
		_sb.append("\r\n");

		_sb.append("linkid: " + getLinkid() + ", ");
		_sb.append("\r\n");

		_sb.append("msg_level: " + getMsg_level() + ", ");
		_sb.append("\r\n");

		_sb.append("fee_usertype: " + getFee_usertype() + ", ");
		_sb.append("\r\n");

		_sb.append("fee_terminal_id: " + getFee_terminal_id() + ", ");
		_sb.append("\r\n");

		_sb.append("fee_terminal_type: " + getFee_terminal_type() + ", ");
		_sb.append("\r\n");

		_sb.append("tp_pid: " + getTp_pid() + ", ");
		_sb.append("\r\n");

		_sb.append("tp_udhi: " + getTp_udhi() + ", ");
		_sb.append("\r\n");

		_sb.append("feetype: " + getFeetype() + ", ");
		_sb.append("\r\n");

		_sb.append("feecode: " + getFeecode() + ", ");
		_sb.append("\r\n");

		_sb.append("dest_terminal_type: " + getDest_terminal_type() + ", ");

		return _sb.toString();
	}

	public int getLgHdSz() {
		return lgHdSz;
	}

	public void setLgHdSz(int lgHdSz) {
		this.lgHdSz = lgHdSz;
	}

} // end public class EMPPSubmit
