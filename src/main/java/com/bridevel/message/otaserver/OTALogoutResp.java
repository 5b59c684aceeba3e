/*
 * Logout response body with no fields of its own; only its Exit_Resp command id marks it.
 */
package com.bridevel.message.otaserver;

public class OTALogoutResp extends OTABody
{

	@Override
	protected int getCommandId() 
	{
		return OTAConstants.Exit_Resp;
	}
	
}
