/*
 * Link test response that only supplies SMGP_ACTIVE_TEST_RESP as its header command id.
 */
package com.bridevel.message.smgp303;

public class SMGPActiveTestResp extends SMGPBody {
	
	@Override
	protected int getCommandId() {
		return Constants.SMGP_ACTIVE_TEST_RESP;
	}
 
}
