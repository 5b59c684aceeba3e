/*
 * Builds the body of an EMPP short-message submit. Callers fill the address, format, time and
 * content fields through setters, and pack() then lays them out as fixed-width slots followed by a
 * length byte and the payload. The payload is either the raw picAndRing bytes or msg_content
 * encoded by Tools.encodeSmsMsg for msg_fmt. When countoflongsms is positive, a header from
 * Tools.generateUdhiHead goes before the content. pack() overwrites msg_length, so that field
 * reflects the last pack.
 */
package com.bridevel.message.dxempp;

import com.bridevel.util.Tools;

/**
 * EMPP协议  短信提交
 */
public class EMPPSubmit extends EMPPBody{
	
	private String src_addr;
	private String dest_addr;
	private int registered_delivery;
	private int udhi; 
	private int msg_fmt; 
	private String valid_time; 
	private String at_time;
	private int msg_length ;
	private String msg_content;
	/**
	 * Long-message segmentation fields, public and also reachable through setters; a positive
	 * count makes pack() put a header built from count, index and sequence before the content.
	 */
	public int countoflongsms ;
	public int idxoflongsms ;
	public int seqoflongsms ;
	private byte[] picAndRing;
	
	/**
	 * A count of 0 means a new submit is packed as a single message with no segmentation header.
	 */
	public EMPPSubmit()
	{
		countoflongsms=0;
		idxoflongsms=0;
		seqoflongsms=0;
	}
	@Override
	protected int getCommandId() {
		return Constants.EMPP_SUBMIT;
	}
    /**
     * 序列化。  格式化为网络字节数组，可以进行网络传输
     * @return 字节数组。
     */
	@Override
	public byte[] pack()
	{
		// Scratch buffer; only the first nPos bytes are returned.
		byte[] send = new byte[5120];
		int nPos = 0; 
		byte[] sContent=null;
		// Each address takes a fixed 21-byte slot, bytes taken in the platform default charset. An
		// unset or shorter address leaves the rest of its slot zero, since a new Java array starts
		// zeroed.
		if((src_addr!=null)&&(src_addr.length()>0)){
			System.arraycopy(src_addr.getBytes(), 0, send, nPos, src_addr.getBytes().length);
		}
		nPos += 21;
		if((dest_addr!=null)&&(dest_addr.length()>0)){
			System.arraycopy(dest_addr.getBytes(), 0, send, nPos, dest_addr.getBytes().length);
		}
		nPos += 21;	
		// The three one-byte flags land at offsets 42, 43 and 44.
		send[nPos ++ ]= (byte) registered_delivery;
		send[nPos ++ ]= (byte) udhi;
		send[nPos ++ ]= (byte) msg_fmt;
		// Validity and scheduled times each take a 14-byte slot, at offsets 45 and 59.
		if((valid_time!=null)&&(valid_time.length()>0)){
			System.arraycopy(valid_time.getBytes(), 0, send, nPos, valid_time.getBytes().length);
		}
		nPos += 14;
		if((at_time!=null)&&(at_time.length()>0)){
			System.arraycopy(at_time.getBytes(), 0, send, nPos, at_time.getBytes().length);
		}
		nPos += 14;
		
		// The length byte always sits at offset 73 and the payload starts at 74; when picAndRing
		// is set, msg_content and the long-message fields are ignored.
		if(picAndRing!=null){
			msg_length=picAndRing.length;
			send[nPos ++ ] = (byte)picAndRing.length;
			System.arraycopy(picAndRing, 0, send, nPos, picAndRing.length);
			nPos+=picAndRing.length;
		}else{
			sContent=Tools.encodeSmsMsg(msg_content, msg_fmt);
			msg_length=sContent.length;
			// With segmentation, the length byte counts header plus content and the header is
			// written first; for a 6-byte header and 10 content bytes the length is 16 and the
			// body is 74 + 16 = 90 bytes.
			if( countoflongsms>0 ){
				byte[] _udhihead=Tools.generateUdhiHead(countoflongsms, idxoflongsms, seqoflongsms);
				msg_length += _udhihead.length;
				
				send[nPos ++ ] = (byte)msg_length;
				System.arraycopy(_udhihead, 0, send, nPos, _udhihead.length);
				nPos+=_udhihead.length;
			}else{
				// Without segmentation the length is just the encoded content, so 10 bytes give an
				// 84-byte body.
				send[nPos ++ ] = (byte)msg_length;
			}
			
			System.arraycopy(sContent, 0, send, nPos, sContent.length);
			nPos+=sContent.length;
		}
		
		byte[] msgBytes = new byte[nPos];
		System.arraycopy(send, 0, msgBytes, 0, nPos);
		
		return msgBytes;
	}

	public String getSrc_addr() {
		return src_addr;
	}

	public void setSrc_addr(String srcAddr) {
		src_addr = srcAddr;
	}

	public String getDest_addr() {
		return dest_addr;
	}

	public void setDest_addr(String destAddr) {
		dest_addr = destAddr;
	}

	public int getRegistered_delivery() {
		return registered_delivery;
	}

	public void setRegistered_delivery(int registeredDelivery) {
		registered_delivery = registeredDelivery;
	}

	public int getUdhi() {
		return udhi;
	}

	public void setUdhi(int udhi) {
		this.udhi = udhi;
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

	public int getMsg_length() {
		return msg_length;
	}

	/**
	 * Any value set here is replaced by the next pack().
	 */
	public void setMsg_length(int msgLength) {
		msg_length = msgLength;
	}

	public String getMsg_content() {
		return msg_content;
	}

	public void setMsg_content(String msgContent) {
		msg_content = msgContent;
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
	
	public byte[] getPicAndRing() {
		return picAndRing;
	}

	public void setPicAndRing(byte[] picAndRing) {
		this.picAndRing = picAndRing;
	}

	@Override
	public String toString(){
		// One field per line; the long-message fields and picAndRing are not printed.
		StringBuffer _sb=new StringBuffer();
		
		_sb.append("src_addr: " + src_addr + ", ");   _sb.append("\r\n");
		_sb.append("dest_addr: " + dest_addr + ", "); _sb.append("\r\n");
		_sb.append("registered_delivery: " + registered_delivery + ", ");  _sb.append("\r\n");
		_sb.append("udhi: " + udhi + ", "); _sb.append("\r\n");
		_sb.append("msg_fmt: " + msg_fmt + ", ");  _sb.append("\r\n");
		_sb.append("valid_time: " + valid_time + ", ");  _sb.append("\r\n");
		_sb.append("at_time: " + at_time + ", ");  _sb.append("\r\n");
		_sb.append("msg_length: " + msg_length + ", ");  _sb.append("\r\n");
		_sb.append("msg_content: " + msg_content + ", ");  _sb.append("\r\n");
		return _sb.toString();
	}
}
