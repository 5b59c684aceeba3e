/*
 * Parses the submit reply body into a result code, an account balance and a message id, and turns
 * the result code into text through Constants.getEMPPSubmitRespResultDepict.
 */
package com.bridevel.message.dxempp;

import com.bridevel.util.Tools;

public class EMPPSubmitResp extends EMPPBody{
	private String msg_id;
	private int result;
	private int balance;
	@Override
	protected int getCommandId() {
		return Constants.EMPP_SUBMIT_RESP;
	}
	
    @Override
    public int unPack(byte[] inPackage)
    {
    	// Layout is byte 0 result, bytes 1–4 balance, bytes 5–37 the 33-byte id; a shorter input
    	// throws ArrayIndexOutOfBoundsException. The result is a signed byte, so codes above 127
    	// read as negative.
    	byte[] id = new byte[33];
    	int pos = 0;
    	result = inPackage[pos ++];
    	balance = Tools.byte2int(inPackage, pos);
    	pos += 4;
    	System.arraycopy(inPackage, pos, id, 0, 33);
    	setMsg_id(id);
    	return 0;
    }
    
    public String getResultDesc()
    {
    	return Constants.getEMPPSubmitRespResultDepict(result);
    }

	public String getMsg_id() {
		return msg_id;
	}

	public void setMsg_id(byte[] msgid) {
		// Any length other than 33 clears the id instead of decoding it.
		if(msgid.length!=33){
			msg_id=null;
		}else{
			this.msg_id = Tools.DecodeEMPPMsgID(msgid);
		}
		
	}

	public int getBalance() {
		return balance;
	}

	public void setBalance(int balance) {
		this.balance = balance;
	}

	public void setResult(int result) {
		this.result = result;
	}
	
	public int getResult() {
		return result;
	}
	public void setMsg_id(String msgId) {
		msg_id = msgId;
	}
	@Override
	public String toString(){
		StringBuffer _sb=new StringBuffer();
		_sb.append("result: " + result); _sb.append("\r\n");
		_sb.append("balance: " + balance); _sb.append("\r\n");
		_sb.append("msg_id: " + msg_id + ", ");  _sb.append("\r\n");
		return _sb.toString();
	}
}
