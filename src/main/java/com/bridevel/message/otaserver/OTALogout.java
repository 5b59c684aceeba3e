/*
 * Logout body with no fields of its own; only its Exit command id marks it.
 */
package com.bridevel.message.otaserver;

public class OTALogout extends OTABody 
{

	@Override
	protected int getCommandId() 
	{
		return OTAConstants.Exit;
	}

	

}
