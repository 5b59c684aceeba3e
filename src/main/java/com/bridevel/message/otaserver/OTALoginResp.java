/*
 * Builds and reads the 21-byte login response: a 4-byte status, a 16-byte server authenticator and
 * a version byte. unPack skips the authenticator, so authenticatorServer keeps whatever was set
 * before.
 */
package com.bridevel.message.otaserver;

import com.bridevel.util.Tools;

public class OTALoginResp extends OTABody 
{
	//状态码
	private int status;
	
	//OTAServer的鉴别码
	private byte[] authenticatorServer;
	
	//OTAServer的版本
	private int serverVersion;
	
	
	@Override
	protected int getCommandId()
	{
		return OTAConstants.Login_Resp;
	}

	@Override
	public byte[] pack() 
	{
		int length=0;
		byte[] inMsg=new byte[21];
		
		System.arraycopy(Tools.int2byte(status), 0, inMsg, length, Tools.int2byte(status).length);
		length=length+4;
		
		// authenticatorServer must hold at least 16 bytes for this copy.
		System.arraycopy(authenticatorServer, 0, inMsg, length, 16);
		length=length+16;
		
		inMsg[length] = (byte)serverVersion;
		length=length+1;
		byte[] send=new byte[length];
		System.arraycopy(inMsg, 0, send, 0, length);
	
		return send;
	}

	@Override
	public int unPack(byte[] inPackage)
	{
		// There is no try here, so input shorter than 21 bytes throws to the caller.
		int nPos=0;
		byte[] _status = new byte[4];
		System.arraycopy(inPackage, nPos, _status, 0, 4);
		nPos +=4;
		
		nPos += 16;//跳过认证码
		// The version byte is signed, so values above 127 come out negative.
		setServerVersion(inPackage[nPos++]);
	
		setStatus(Tools.byte2int(_status));
		return 0;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public byte[] getAuthenticatorServer() {
		return authenticatorServer;
	}

	public void setAuthenticatorServer(byte[] authenticatorServer) {
		this.authenticatorServer = authenticatorServer;
	}

	public int getServerVersion() {
		return serverVersion;
	}

	public void setServerVersion(int serverVersion) {
		this.serverVersion = serverVersion;
	}
	
	
}
