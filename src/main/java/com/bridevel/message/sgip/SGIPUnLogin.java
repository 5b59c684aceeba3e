/*
 * An unbind request body with no payload; its header carries SGIP_UNBIND.
 */
package com.bridevel.message.sgip;

/**
 *  SGIP 注销
 *
 */
public class SGIPUnLogin extends SGIPBody {

	@Override
	protected int getCommandId() {
		return SGIPConstant.SGIP_UNBIND;
	}
}
