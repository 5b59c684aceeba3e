/*
 * Link test request that only supplies SMGP_ACTIVE_TEST as its header command id.
 */
package com.bridevel.message.smgp303;

public class SMGPActiveTest extends SMGPBody {
	 

	@Override
	protected int getCommandId() {
		return Constants.SMGP_ACTIVE_TEST;
	}
 

	 
}
