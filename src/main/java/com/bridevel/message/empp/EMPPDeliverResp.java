/*
 * Builds the acknowledgement for a received deliver. pack turns the hex msg_id back into raw bytes
 * and appends the result code, giving a 14-byte body with the id at offsets 0–9 and the int result
 * from offset 10; an id that decodes to fewer bytes leaves the remaining id bytes zero.
 */
package com.bridevel.message.empp;

import com.bridevel.util.Tools;

public class EMPPDeliverResp extends EMPPBody {

	private String msg_id; // 消息标识，平台提交消息成功后平台向 SP 返回
	private int result; // 结果

	protected int getCommandId() {
		return Constants.EMPP_DELIVER_RESP;
	}

	public byte[] pack() {
		byte[] _msgId = Tools.hexStringToByteArray(msg_id);
		byte[] send = new byte[10 + 4];
		System.arraycopy(_msgId, 0, send, 0, (_msgId.length));
		Tools.int2byte(result, send, 10);

		return send;
	}
	
	public String getMsg_id() {
		return msg_id;
	}

	public void setMsg_id(String msgId) {
		msg_id = msgId;
	}

	public int getResult() {
		return result;
	}

	public void setResult(int result) {
		this.result = result;
	}
	
	public String getResultDesc() {
		return Constants.getEMPPDeliverRespResultDepict(this.result);
	}
	
	public String toString() {

		StringBuffer _sb = new StringBuffer();
		
		_sb.append("msg_id: " + this.msg_id + ", ");
		_sb.append("\r\n");
		_sb.append("result: " + this.result);
		
		return _sb.toString();
	}
}
