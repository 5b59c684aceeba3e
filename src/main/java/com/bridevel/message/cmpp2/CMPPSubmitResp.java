/*
 * Carries the response to a message submit: a message id kept as a decimal string and a one-byte
 * result code, written to and read from a 9-byte body, with getResultDesc turning the code into
 * text through Constants.
 */
package com.bridevel.message.cmpp2;

import com.bridevel.util.Tools;

/**
 * 短消息提交响应包
 *
 */
public class CMPPSubmitResp extends CMPPBody {

	private String msgId;          /* 信息标识 */
	private int result;                /* 成功/失败标志 */

	@Override
	protected int getCommandId() {
		return Constants.CMPP_SUBMIT_RESP;
	}

	
	/**
	 * Lays out msgId, the decimal form of an unsigned 64-bit id, in 8 bytes then result in 1,
	 * giving 9 bytes.
	 */
	@Override
	public byte[] pack()
	{

		int length = 0;
		byte[] inMsg = new byte[15];

		// parseUnsignedLong takes the full unsigned range, so ids above Long.MAX_VALUE still pack;
		// a null or non-numeric msgId throws NumberFormatException.
		System.arraycopy(Tools.long2byte(Long.parseUnsignedLong(msgId)), 0, inMsg, length, 8);
		length += 8;

		inMsg[length] = (byte)result;
		length += 1;

		byte[] send = new byte[length];

		System.arraycopy(inMsg, 0, send, 0, length);

		return send;
	}

	@Override
	public int unPack(byte[] inPackage) {
		byte[] id = new byte[8];
		System.arraycopy(inPackage, 0, id, 0, 8);
		
		setMsgId(id);
		// The byte is signed, so 0xFF is stored as -1.
		result = inPackage[8];

		return 0;
	}

	public String getResultDesc() {
		return Constants.getSubmitDesc(this.result);
	}

	public String getMsgId() {
		return msgId;
	}

	public void setMsgId(byte[] id) {

		if(id.length != 8)
		{
			msgId = null;
			return;
		}

		msgId = Tools.DecodeCMPPMsgID(id);
	}

	public int getResult() {
		return result;
	}

	public void setResult(int result) {
		this.result = result;
	}

	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}

}
