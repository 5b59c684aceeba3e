/*
 * An unbind response body with no payload; its header carries SGIP_UNBIND_RESP.
 */
package com.bridevel.message.sgip;

/**
 *  SGIP 注销响应
 *
 */
public class SGIPUnLoginResp extends SGIPBody {

	@Override
	protected int getCommandId() {
		return SGIPConstant.SGIP_UNBIND_RESP;
	}
}
