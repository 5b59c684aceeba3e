/*
 * Parses an EMPP submit response body: a 10-byte message id followed by an int result code, which
 * getResultDesc() maps to text.
 */
package com.bridevel.message.empp;

import com.bridevel.util.Tools;

public class EMPPSubmitResp extends EMPPBody {
	private String msg_id;
	private int result;

	protected int getCommandId() {
		return Constants.EMPP_SUBMIT_RESP;
	}

	/**
	 * Always returns 0; inPackage must hold the 10 id bytes plus the result read from offset 10.
	 */
	public int unPack(byte[] inPackage) {

		byte[] id = new byte[10];
		System.arraycopy(inPackage, 0, id, 0, 10);

		setMsg_id(id);
		result = Tools.byte2int(inPackage, 10);

		return 0;

	}

	public String getResultDesc() {

		return Constants.getEMPPSubmitRespResultDepict(result);
	}

	public String getMsg_id() {
		return msg_id;
	}

	/**
	 * Any length other than 10 sets the id to null instead of decoding it.
	 */
	public void setMsg_id(byte[] msgid) {

		if (msgid.length != 10) {
			msg_id = null;
		} else {
			msg_id = Tools.DecodeEMPPMsgID(msgid);
		}

	}

	public int getResult() {
		return result;
	}

	public String toString() {
		StringBuffer _sb = new StringBuffer();

		_sb.append("msg_id: " + getMsg_id() + ", ");
		_sb.append("\r\n");

		_sb.append("result: " + getResult());

		return _sb.toString();
	}
}
