/*
 * Field-less logout response body; only its terminate-response command id is defined.
 */
package com.bridevel.message.cmpp2;

/**
 * 此消息格式生成登出响应消息。由中国网通服务器发出。
 */
public class CMPPLogOutResp extends CMPPBody {

	// CommandId : 0x80000002 CMPP_TERMINATE_RESP
	
	@Override
	protected int getCommandId() {
		return Constants.CMPP_TERMINATE_RESP;
	}	
}
