/*
 * OTABody subclass adding nothing but its command id, OTAConstants.Active_Test_Resp.
 */
package com.bridevel.message.otaserver;

public class OTAActiveTestResp extends OTABody {
	protected int getCommandId() {
		return OTAConstants.Active_Test_Resp;
	}
}
