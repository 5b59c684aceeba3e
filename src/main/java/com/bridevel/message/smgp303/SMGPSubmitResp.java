/*
 * Decodes a submit response body whose first ten bytes are the message id, which is stored as hex
 * text, followed by an int result read by Tools.byte2int at offset 10. pack and toString defer to
 * SMGPBody.
 */
package com.bridevel.message.smgp303;

import com.bridevel.util.Tools;
import com.bridevel.util.Util;

public class SMGPSubmitResp extends SMGPBody {
	private String msgId;// 短消息流水号, 由ＳＭＧ系统给出
	private int result;// 结果描述

	@Override
	protected int getCommandId() {
		return Constants.SMGP_SUBMIT_RESP;
	}

	public byte[] pack() {
		return super.pack();
	}

	public int unPack(byte[] inPackage) {
		try {
			Util.printBytes("submitResp", inPackage);
			byte[] bytes = new byte[10];
			// A package shorter than ten bytes makes arraycopy throw, so unPack returns 1; it
			// returns 0 on success.
			System.arraycopy(inPackage, 0, bytes, 0, 10);
			this.setMsgID(bytes);

			result = Tools.byte2int(inPackage, 10);
		} catch (Exception e) {
			return 1;
		}
		return 0;
	}

	public String getResultDesc() {
		return Constants.ResultDesc(result);
	}

	public String toString() {
		return super.toString();
	}

	public void setMsgID(byte[] bytes) {
		// Any length other than exactly ten clears msgId to null instead of converting.
		if (10 != bytes.length) {
			msgId = null;
		} else {
			msgId = Tools.byteArrayToHexString(bytes);
		}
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
