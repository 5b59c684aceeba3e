/*
 * Field-less logout request body; only its terminate command id is defined.
 */
package com.bridevel.message.cmpp2;

/**
 * 此消息格式生成登出消息。由客户端发出	。
 */
public class CMPPLogOut extends CMPPBody {
	
	//CommandId : 0x00000002 Terminate

	@Override
	protected int getCommandId() {

		return Constants.CMPP_TERMINATE;
	}
	
}
