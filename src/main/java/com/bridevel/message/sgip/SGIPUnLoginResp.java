package com.bridevel.message.sgip;

/**
 *  SGIP 注销响应
 *
 */
public class SGIPUnLoginResp extends SGIPBody {

	/**
	 * Returns the request id SGIP_UNBIND, not SGIP_UNBIND_RESP, so the head built here has the
	 * same command id as an unbind request.
	 */
	@Override
	protected int getCommandId() {
		return SGIPConstant.SGIP_UNBIND;
	}
}
