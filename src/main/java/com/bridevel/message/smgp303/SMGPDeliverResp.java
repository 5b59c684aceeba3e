/*
 * Builds the 14-byte deliver acknowledgment: the MsgID at offsets 0–9, converted back from the hex
 * text SMGPDeliver produces, then the 4-byte result at offsets 10–13.
 */
package com.bridevel.message.smgp303;

import com.bridevel.util.Tools;

public class SMGPDeliverResp extends SMGPBody {
	private String msgId;//Octet String(10)
	private int result;//int
	
	@Override
	protected int getCommandId() {
		return Constants.SMGP_DELIVER_RESP;
	}

	@Override
	public byte[] pack() {
		int nPos = 0;
		byte[] send = new byte[14];

		// A null or empty msgId leaves the id bytes zero; nPos advances 10 either way, so the
		// result always starts at offset 10.
		if (msgId != null && msgId.length() > 0) {
			byte[] _msgid = Tools.hexStringToByteArray(msgId);
			if (_msgid != null) {
				System.arraycopy(_msgid, 0, send, nPos, _msgid.length);
			}
			nPos += 10;
		} else {
			nPos += 10;
		}
	 
		//状态
		Tools.int2byte(result, send, nPos);
		nPos += 4;		
		
		return send;
		
	}
	
	@Override
	public int unPack(byte[] inPackage) {
		return super.unPack(inPackage);
	}

	/**
	 * For example, result 0 gives 成功【0】.
	 */
	public String getResultDesc() {
		return Constants.ResultDesc(result);
	}

	@Override
	public String toString() {
		return super.toString();
	}

	public String getMsgId() {
		return msgId;
	}

	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}

	public int getResult() {
		return result;
	}

	public void setResult(int result) {
		this.result = result;
	}
}
