package com.bridevel.message.cmpp2;

import com.bridevel.util.Tools;

/**
 * 此消息格式生成Forward响应消息。
 */
public class CMPPFwdResp extends CMPPBody {

	/**
	 * 信息标识，总是64位
	 */
	private long msgId;
	/**
	 * 下发短信息总条数
	 */
	private int pkTotal;

	private int pkNumber;
	/**
	 * 结果
	 */
	private int result;
	
	@Override
	protected int getCommandId() {
		return Constants.CMPP_FWD_RESP;
	}
	
	@Override
	public byte[] pack() {
		// Only 11 of the 20 bytes are used: msgId 8, then total, number and result one byte each.
		int nCapacity=20;

		byte[] inMsg = new byte[nCapacity];		
		int length = 0;
		
		// The long is converted twice; only the first 8 bytes are expected.
		System.arraycopy(Tools.long2byte(this.msgId), 0, inMsg, length, Tools.long2byte(this.msgId).length);
		length += 8; 						// HD + 8
		inMsg[length++]=(byte)this.pkTotal; 
		inMsg[length++]=(byte)this.pkNumber; 
		inMsg[length++]=(byte)this.result; 

		byte[] send = new byte[length];
		System.arraycopy(inMsg, 0, send, 0, length);

		return send;
	}
		
	@Override
	public int unPack(byte[] inPackage) {
		int nPos = 0;
		byte[] _msgId = new byte[8];
		
		// No bounds check: a package shorter than 11 bytes throws rather than returning an error
		// code.
		System.arraycopy(inPackage, nPos, _msgId, 0, 8);
		nPos += 8; 		// HD + 8
		this.msgId = Tools.byte2long(_msgId);
		// These bytes are signed, so values above 127 come back negative.
		this.pkTotal = inPackage[nPos++];
		this.pkNumber =inPackage[nPos++];
		this.result = inPackage[nPos++];
		
		return 0;
	}
	
	
	
	/**
	 * @return the msgId
	 */
	public long getMsgId() {
		return msgId;
	}

	/**
	 * @param msgId the msgId to set
	 */
	public void setMsgId(long msgId) {
		this.msgId = msgId;
	}

	/**
	 * @return the pkTotal
	 */
	public int getPkTotal() {
		return pkTotal;
	}

	/**
	 * @param pkTotal the pkTotal to set
	 */
	public void setPkTotal(int pkTotal) {
		this.pkTotal = pkTotal;
	}
	/**
	 * @return the pkNumber
	 */
	public int getPkNumber() {
		return pkNumber;
	}

	/**
	 * @param pkNumber the pkNumber to set
	 */
	public void setPkNumber(int pkNumber) {
		this.pkNumber = pkNumber;
	}

	/**
	 * @return the result
	 */
	public int getResult() {
		return result;
	}

	/**
	 * @param result the result to set
	 */
	public void setResult(int result) {
		this.result = result;
	}

	/**
	 * 返回结果描述.
	 *
	 * @return result description
	 */
	public String getResultDesc() {

		// No description table is used; the code number is returned as text.
		return Integer.toString(this.result);
	}

}
