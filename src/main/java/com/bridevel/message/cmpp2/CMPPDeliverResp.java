package com.bridevel.message.cmpp2;

import com.bridevel.util.Tools;
import com.bridevel.util.Util;

/**
 * 此消息格式生成deliver响应消息。
 */
public class CMPPDeliverResp extends CMPPBody {
	/**
	 * 信息标识（SP提交短信（CMPP_SUBMIT）操作时，与SP相连的ISMG产生的Msg_Id）
	 */
	private String msgId;
	/**
	 * 包括以下主要状态：
	 * 	0：正确
	 *	1：消息结构错
	 *	2：命令字错
	 *	3：消息序号重复
	 *	4：消息长度错
	 *	5：资费代码错
	 *	6：超过最大信息长
	 *	7：业务代码错
	 *	8：流量控制错
	 *	9-ff：其他错误
	 */
	private int result;
	
	@Override
	protected int getCommandId() {
		return Constants.CMPP_DELIVER_RESP;
	}
	
	@Override
	public byte[] pack() {
		// Body is 8 bytes of msgId followed by one result byte.
		int nCapacity=8+1;

		byte[] inMsg = new byte[nCapacity];
		int length = 0;

		System.arraycopy(Tools.long2byte(Long.parseUnsignedLong(this.msgId)), 0, inMsg, length, 8);
		length += 8; 				// HD + 8
		inMsg[length]=(byte)this.result; 
		length++;
		
		byte[] send = new byte[length];
		System.arraycopy(inMsg, 0, send, 0, length);

		return send;
	}
		
	@Override
	public int unPack(byte[] inPackage) {
		int nPos = 0;
		byte[] _msgId = new byte[8];
		byte _result = 0;

		try{
			Util.strcopy(inPackage, nPos, _msgId, 0, 8);
			nPos += 8; 		// HD + 8
			_result = inPackage[nPos++];			
		}catch(Exception ex){
			return 1;
		}
		
		// The 8 raw bytes are decoded to their unsigned decimal text, which pack turns back.
		this.msgId = Tools.DecodeCMPPMsgID(_msgId);
		this.result = _result;
		
		return 0;
	}	
		
	/**
	 * 返回结果描述.
	 * @return result description
	 */
	public String getResultDesc() {

		// Result text comes from Constants; values from 9 upward fall into the generic error
		// range.
		return Constants.getDeliverResultDesc(this.result);
	}
	
	/**
	 * @return the msgId
	 */
	public String getMsgId() {
		return msgId;
	}

	/**
	 * @param msgId the msgId to set
	 */
	public void setMsgId(String msgId) {
		this.msgId = msgId;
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

}
