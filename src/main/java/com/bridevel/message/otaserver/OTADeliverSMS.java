/*
 * Encodes and decodes the body of a deliver message, which carries either message text or a status
 * report. The fixed part is a 10-byte id, a report flag, a format byte, a 14-byte receive time,
 * two 21-byte terminal ids and a one-byte length before the payload. pack lays these into a
 * scratch buffer and trims it. unPack reads the fixed part, then tag-length-value options until
 * the input ends. It then decodes the payload as text, unwrapping a long-message header into part
 * index and count, or pulls a status report apart by key search into an OTAStatReport. unPack
 * returns 0 on success and 1 on a parse failure.
 */
package com.bridevel.message.otaserver;

import com.bridevel.util.Tools;
import com.bridevel.util.Util;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

public class OTADeliverSMS extends OTABody
{

	/**
	 * Zero makes pack encode msgContent and any other value makes it pack report; in unPack only a
	 * positive value parses a report.
	 */
	private int isReport;//是否状态报告
	
	private int msgFmt;//消息格式
	
	private String recvTime;//接收时间
	
	private String srcTermID;//源终端的TermID
	
	private String destTermID;//目的终端的TermID
	
	private int msgLength;//消息长度
	
	private String msgContent;//消息内容
	
	private String srcTermPseudo;//源终端伪码
	
	private int tPpid;//tPpid
	
	private int tPudhi;//tPudhi
	
	private String linkId;//SMS linkId
	
	private int srcTermType;
	
	private int submitMsgType;
	
	private int sPDealResult;
	
	/**
	 * Set by unPack only when isReport is positive; pack reads it whenever isReport is nonzero.
	 */
	private OTAStatReport report;//如果是状态报告，把他转成java 对象
	
	
	@Override
	protected int getCommandId()
	{
		return OTAConstants.Deliver;
	}


	@Override
	public byte[] pack() 
	{
		int length = 0;
		// Fixed 5 KB scratch area: the fixed fields take 69 bytes and the rest holds the payload,
		// so the buffer is trimmed to the real length at the end.
		byte[] inMsg = new byte[5*1024];//操作起来更加便捷
	
		// rstr turns the hex id into bytes, so a 20-character hex id fills the 10-byte slot; the
		// cursor moves 10 whatever the id's length.
		byte[] msgidArray = rstr(getMsgId());
		System.arraycopy(msgidArray, 0, inMsg, length, msgidArray.length);
		length=length+10;
		
	
		inMsg[length]=(byte)isReport;
		length=length+1;
	
		inMsg[length]=(byte)msgFmt;
		length=length+1;
		
		System.arraycopy(recvTime.getBytes(), 0, inMsg, length, recvTime.getBytes().length);
		length=length+14;
				
		// A null id leaves its 21 bytes zero, since the buffer is new, but the cursor still moves
		// 21 to keep later fields in place.
		if(null!=srcTermID)
		{
			System.arraycopy(srcTermID.getBytes(), 0, inMsg, length, srcTermID.getBytes().length);
		}
		length=length+21;
		
		if(null!=destTermID)
			System.arraycopy(destTermID.getBytes(), 0, inMsg, length, destTermID.getBytes().length);
		length=length+21;
		
		//处理短消息内容或状态报告
		byte[] sContent = null;
		if(isReport==0)
		{
			 sContent = Tools.encodeSmsMsg(msgContent, msgFmt);
		
			// The byte cast wraps lengths above 127, for example 200 becomes -56; unPack adds 256
			// back to get 200.
			inMsg[length] = (byte)sContent.length;
			length=length+1;
	
			System.arraycopy(sContent, 0, inMsg, length, sContent.length);
		}
		else
		{
			sContent = report.pack();
	
			inMsg[length] = (byte)sContent.length;
			length=length+1;
	
			System.arraycopy(sContent, 0, inMsg, length, sContent.length);
		}
		// Counts the payload once for both branches, after the length byte already counted inside
		// each branch.
		length=length+sContent.length;
		byte[] send = new byte[length];
		System.arraycopy(inMsg, 0, send, 0, length);
		return send;
	}


	@Override
	public int unPack(byte[] inPackage) 
	{
		// The fixed fields are read into locals and copied to the object only after the parse loop
		// succeeds.
		byte[] _msgId = new byte[10];
		byte _isReport = 0;
		byte _msgFormat = 0;
		byte[] _recvTime = new byte[14];
		byte[] _srcTermId = new byte[21];
		byte[] _destTermId = new byte[21];
		int _msgLength = 0;
		byte[] _msgContent = null;
		byte _tPpid=0,_tPudhi=0,_srcTermType=0,_submitMsgType=0,_sPDealResult=0;
		
		int nPos=0;
		
		try
		{
			System.arraycopy(inPackage, nPos, _msgId, 0, 10);
            nPos += 10;
            _isReport=inPackage[nPos++];
            _msgFormat=inPackage[nPos++];
            Util.strcopy(inPackage, nPos, _recvTime, 0, 14);
            nPos +=14;
            
            System.arraycopy(inPackage, nPos, _srcTermId, 0, 21);
            nPos +=21;
            System.arraycopy(inPackage, nPos, _destTermId, 0, 21);
            nPos +=21;
            _msgLength=inPackage[nPos++];
            // A length byte of 0xC8 reads as -56 and becomes 200 here.
            if(_msgLength<0) _msgLength +=256;//byte类型超过127是负数
            _msgContent = new byte[_msgLength];
            System.arraycopy(inPackage, nPos, _msgContent, 0, _msgLength);
            nPos += _msgLength;//加上短信内容的长度
            //可选参数处理
            while(nPos<inPackage.length)
            {
            	int nTag = Tools.byte2unsignedShort(inPackage, nPos);
            	nPos +=2;
            	int nLength = 0;
            	switch(nTag)
            	{
            	// One-byte options skip their length field and read the single value byte.
            	case OTAConstants.OTA_TP_PID://tPpid
            		nPos += 2;//Length
            		_tPpid = inPackage[nPos++];
            		break;
            	case OTAConstants.OTA_TP_UDHI://tPudhi
            		nPos += 2;
            		_tPudhi = inPackage[nPos++];
            		break;
            	case OTAConstants.OTA_LINKID:
            		// Variable-length options read their length, copy that many bytes and trim the
            		// string.
            		nLength = Tools.byte2unsignedShort(inPackage, nPos);
            		nPos += 2;
            		byte[]  _linkId = new byte[nLength];
            		Util.strcopy(inPackage, nPos, _linkId, 0, nLength);
            		linkId = new String(_linkId).trim();
            		nPos += nLength;
            		nLength=0;
            		break;
            	case OTAConstants.OTA_PK_NUMBER:
            		nPos += 2;
            		// This count may be replaced below if the payload carries a long-message
            		// header.
            		indexOfSms = inPackage[nPos++];
            		break;
            	case OTAConstants.OTA_SUBMIT_MSG_TYPE:
            		nPos += 2;
            		_submitMsgType = inPackage[nPos++];
            		break;
            	case OTAConstants.OTA_SPDEAL_RESULT:
            		nPos += 2;
            		_sPDealResult = inPackage[nPos++];
            		break;
            	case OTAConstants.OTA_SRC_TERM_TYPE:
            		nPos += 2;
            		_srcTermType = inPackage[nPos++];
            		break;
            	case OTAConstants.OTA_SRC_TERM_PSEUDO:
            		nLength = Tools.byte2unsignedShort(inPackage, nPos);
            		nPos += 2;
            		byte[]  _srcTermPseudo = new byte[nLength];
            		Util.strcopy(inPackage, nPos, _srcTermPseudo, 0, nLength);
            		srcTermPseudo = new String(_srcTermPseudo).trim();
            		nPos += nLength;
            		nLength=0;
            		break;
            	case OTAConstants.OTA_PK_TOTAL:
            		nPos += 2;//Length
            		countOfSms = inPackage[nPos++];//总包数
            		break;
            	// An unknown tag is skipped with its length and value.
            	default:
            		nPos += 2 + Tools.byte2unsignedShort(inPackage, nPos);
            		break;
            	}
            }
			
		}
		catch (Exception ex) 
		{
			ex.printStackTrace();
			return 1;
		}
		
		// The raw 10 id bytes are stored as a hex string, which rstr in pack turns back into
		// bytes.
		setMsgId( Tools.byteArrayToHexString(_msgId));
		this.isReport = _isReport;
		this.msgFmt = _msgFormat;
		this.recvTime = new String(_recvTime).trim();
		this.srcTermID = new String(_srcTermId).trim();
		this.destTermID = new String(_destTermId).trim();
		this.msgLength = _msgLength;
		this.tPpid = _tPpid;
		this.tPudhi = _tPudhi;
		this.srcTermType = _srcTermType;
		this.submitMsgType = _submitMsgType;
		this.sPDealResult = _sPDealResult;
		
		if(isReport==0)
		{
			Util.printBytes("上行包:", _msgContent);
			
			// With no header flag set, a UCS2 or GBK payload over 4 bytes starting 05 00 03 is
			// still treated as having a header; msgLength is still the byte count here.
			if (tPudhi == 0 && (msgFmt == OTAConstants.CMT_MFT_UCS2 || msgFmt == OTAConstants.CMT_MFT_GBK) && msgLength >4
	                && _msgContent[0] == 5 && _msgContent[1] == 0 && _msgContent[2] == 3)
	        {                                            //只解析英文和中文两种编码的长短信
				tPudhi = 1;  //按长短信处理
			}	
			if (tPudhi > 0)
			{
				int _curPos = 0;
				// The first payload byte is the header length; for 05 00 03 7A 03 02 the header is
				// 00 03 7A 03 02 and text decoding starts at offset 6.
				int _tpHeadLen = _msgContent[_curPos++];
                byte[] _udhiHeadBytes = new byte[_tpHeadLen];
                System.arraycopy(_msgContent, _curPos, _udhiHeadBytes, 0, _tpHeadLen);
                _curPos += _tpHeadLen;
                msgContent = Tools.decodeSmsMsg(_msgContent, _curPos, _msgContent.length - _curPos, msgFmt);
                // From here msgLength is the decoded character count, not the byte count read from
                // the wire.
                msgLength =  msgContent.length();
                // Only a 5-byte header starting 00 03 sets index and count; in the example above
                // count is 3 and index is 2, and other headers keep the option or default values.
                if(_udhiHeadBytes != null && _udhiHeadBytes.length == 5 && _udhiHeadBytes[0]==0 && _udhiHeadBytes[1] == 3) 
                {                  
                	indexOfSms = _udhiHeadBytes[4];
                	countOfSms = _udhiHeadBytes[3];

                }
			}
			else
			{
				msgContent = Tools.decodeSmsMsg(_msgContent, msgFmt);
				msgLength = msgContent.length();
			}
		}
		else if(isReport>0)
		{
			Util.printBytes("状态报告包", _msgContent);
			try
			{
				report = new OTAStatReport();
				// The whole report is made a string so each field can be found by its key text.
				String reportmsg = new String(_msgContent, 0 , _msgContent.length);
						
				byte[] id = new byte[10];
				// Bytes 3 to 12 of the report hold its id, turned into lowercase hex by rhex.
				System.arraycopy(_msgContent, 3, id, 0 , 10);
				
				report.setId(rhex(id));
				report.setSubmitTime(this.getStateReportValue(reportmsg, "submit date:"));
				report.setDoneTime(getStateReportValue(reportmsg, "done date:"));
				report.setStat(getStateReportValue(reportmsg, "stat:"));
				report.setErr(getStateReportValue(reportmsg, "err:"));
				report.setTxt(getStateReportValue(reportmsg, "text:"));
				
			}
			catch (Exception ex) 
			{
				ex.printStackTrace();
				return 1;
			}
		}
		return 0;
	}
	
	/**
	 * Returns the text between the key and the next space, or the end of the text, trimmed; the
	 * last field, text, runs to the end. It returns "" if the key is missing.
	 */
	private String getStateReportValue(String inText,String inValue)
	{
		String _retValue = "";
		int _beginPos = inText.indexOf(inValue);
		if(_beginPos>=0)
		{
			// For "stat:DELIVRD err:000" and key "stat:" the end is the space after DELIVRD,
			// giving "DELIVRD"; a key with no space after it runs to the end.
			int _endPos = "text:".equals(inValue) ? -1 : inText.indexOf(" ", _beginPos + inValue.length());
			if(_endPos < 0)
				_endPos = inText.length();
			if(_endPos > _beginPos)
			{
				_retValue = inText.substring(_beginPos + inValue.length(), _endPos);
				_retValue = _retValue.trim();
			}
		}
		return _retValue;
	}
	
	/**
	 * Reads the string two hex digits at a time, so "0A1F" gives {0x0A, 0x1F}; the loop steps i
	 * twice per byte and an odd length throws on the last charAt.
	 */
	private static byte[] rstr(String hex)
	{
		int length=hex.length();
		byte[] bHex = new byte[length/2];
		String temp=null;
		int t=0;
		for(int i=0;i<length;i++)
		{
			temp=hex.charAt(i++)+"";
			temp=temp+hex.charAt(i)+"";
			bHex[t]=(byte)Integer.parseInt(temp, 16);
			t++;
		}
		return bHex;
	}
	
	/**
	 * Writes each byte as two lowercase hex digits, so {0x0A, 0xFF} gives "0aff"; a read error
	 * keeps what was built so far.
	 */
	public static String rhex(byte[] in)
	{
		DataInputStream data = new DataInputStream(new ByteArrayInputStream(in));
		String str = "";
		try 
		{
			for(int j=0;j<in.length;j++)
			{
				String tmp=Integer.toHexString(data.readUnsignedByte());
				if(tmp.length()==1)
				tmp = "0"+tmp;
				str = str + tmp;
			}
		} 
		catch (Exception e) {}	
		
		return str;
	}
	/**
	 * Any id not exactly 10 bytes long clears the message id to null instead of decoding it.
	 */
	public void dealMsgID(byte[] id)
	{
		if(id.length != 10)
		{
			setMsgId(null);
			return;
		}
		String msgId = Tools.decodeSMGPMsgId(id);
		setMsgId(msgId);
		
	}
	
	/**
	 * A single message counts as part 1 of 1 until an option or header in unPack says otherwise.
	 */
	private int indexOfSms = 1;
	private int countOfSms = 1;
	private int seqOfLongSms = 0;
	
	public int getMsgFmt() {
		return msgFmt;
	}

	public void setMsgFmt(int msgFmt) {
		this.msgFmt = msgFmt;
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

	public OTAStatReport getReport() {
		return report;
	}

	public void setReport(OTAStatReport report) {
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

	public int getSeqOfLongSms() {
		return seqOfLongSms;
	}

	public void setSeqOfLongSms(int seqOfLongSms) {
		this.seqOfLongSms = seqOfLongSms;
	}
	
	/**
	 * @Description 克隆一个
	 */
	@Override
	public Object clone()
	{
		// Returns null if the superclass refuses to clone.
		OTADeliverSMS o = null;
		try {
			o = (OTADeliverSMS) super.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return o;
	}

	public int getIsReport() {
		return isReport;
	}

	public void setIsReport(int isReport) {
		this.isReport = isReport;
	}

	public String getRecvTime() {
		return recvTime;
	}

	public void setRecvTime(String recvTime) {
		this.recvTime = recvTime;
	}

	public String getSrcTermID() {
		return srcTermID;
	}

	public void setSrcTermID(String srcTermID) {
		this.srcTermID = srcTermID;
	}

	public String getDestTermID() {
		return destTermID;
	}

	public void setDestTermID(String destTermID) {
		this.destTermID = destTermID;
	}

	public String getSrcTermPseudo() {
		return srcTermPseudo;
	}

	public void setSrcTermPseudo(String srcTermPseudo) {
		this.srcTermPseudo = srcTermPseudo;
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
	
	
}
