/*
 * OTABody subclass adding nothing but its command id, OTAConstants.Active_Test.
 */
package com.bridevel.message.otaserver;

public class OTAActiveTest extends OTABody {
	protected int getCommandId() {
		return OTAConstants.Active_Test;
	}
}
