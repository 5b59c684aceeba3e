/*
 * Builds and reads the login body: an 8-byte client id, a 16-byte MD5 authenticator, a login mode
 * byte, a 4-byte timestamp and a version byte, 30 bytes in all. pack hashes clientID,
 * authenticatorClient and the current time built by packAuth, then writes that time as the
 * timestamp field. unPack reads the same layout, putting the received 16 bytes into authSource and
 * pointing authenticatorClient at that same array. pack therefore needs clientID and
 * authenticatorClient set before it is called.
 */
package com.bridevel.message.otaserver;

import com.bridevel.util.CTime;
import com.bridevel.util.MD5;
import com.bridevel.util.Tools;
import com.bridevel.util.Util;

/**
 * @Description 用于登录的包
 */
public class OTALogin extends OTABody {

	private String clientID;//ASCII串
 
	private byte[] authenticatorClient;//用于鉴别客户机的认证码
	
	/**
	 * unPack copies into this preallocated array and shares it with authenticatorClient, so a
	 * later unPack changes both.
	 */
	private byte[] authSource=new byte[16];
	
	private byte loginMode;//登录类型
	
	private int timeStamp;//时间戳

	private byte clientVersion;//客户机程序版本

						
	@Override
	protected int getCommandId() 
	{
		return OTAConstants.Login;
	}

	@Override
	public byte[] pack()
	{
		int length = 0;
		byte[] inMsg = new byte[30];
	
		// The cursor moves 8 whatever the id's length; a shorter id leaves its unused bytes zero.
		System.arraycopy(clientID.getBytes(), 0, inMsg, length, clientID.getBytes().length);
		length=length+8;
	
		// The same 10-digit MMddHHmmss string feeds both the MD5 input and the timestamp field, so the
		// server can rebuild the digest. Integer.parseInt overflows on values above 2147483647.
		String time = CTime.getTime(12);
		byte[] auth = packAuth(time);
		
		MD5 md5 = new MD5();
		// The digest is 16 bytes and fills the authenticator slot exactly.
		byte[] md5Msg = md5.getMD5ofBytes(auth, auth.length);
		
		System.arraycopy(md5Msg, 0, inMsg, length, md5Msg.length);
		length=length+16;
	
		inMsg[length]=loginMode;
		length=length+1;
	
		System.arraycopy(Tools.int2byte(Integer.parseInt(time)), 0, inMsg, length, 4);
		length=length+4;
	
		inMsg[length]=clientVersion;
		length=length+1;

		// The cursor ends at 8+16+1+4+1 = 30, the full buffer.
		byte[] send = new byte[length];
		System.arraycopy(inMsg, 0, send, 0, length);
		Util.printBytes("otaLogin connect body ", send);
		return send;
	}

	@Override
	public int unPack(byte[] inPackage) 
	{
		byte[] _clientID = new byte[8];
		byte _loginMode = 0;
		byte[] _timestamp = new byte[4];
		byte _version = 0;
		int nPos=0;
		try
		{
			Util.strcopy(inPackage, nPos,_clientID, 0, 8);
			nPos +=8;
			System.arraycopy(inPackage, nPos, authSource, 0, 16);
			nPos +=16;
			_loginMode = inPackage[nPos++];
			System.arraycopy(inPackage, nPos, _timestamp, 0, 4);
			nPos +=4;
			_version=inPackage[nPos++];
			
			setClientID(new String(_clientID).trim());
			setAuthenticatorClient(authSource);
	        setLoginMode(_loginMode);
			setTimeStamp(Tools.byte2int(_timestamp));
			setClientVersion(_version);
			
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			return 10;
		}
		
		return 0;
	}

	// 拼接认证源：clientID，偏移15处的认证码，其后10字节时间戳
	private byte[] packAuth(String time)
	{
        byte[] user=clientID.getBytes();
		byte[] auth=authenticatorClient;
		byte[] timeStamp=time.getBytes();
		// Returns null when no authenticator has been set.
		if(user==null||auth==null)
			return null;
		byte[] buffer = new byte[100];
		System.arraycopy(user, 0, buffer, 0, user.length);
		// The id starts at 0 and the authenticator at 15, with zero fill between; for a 4-byte id
		// bytes 4 to 14 are zero.
		int k = 15;
		System.arraycopy(auth, 0, buffer, k, auth.length);
		// The time goes at 23 whatever the authenticator's length, so it is written over any
		// authenticator bytes past the eighth.
		k += 8;
		// The time string must hold at least 10 bytes; the result is 15 + 8 + 10 = 33 bytes long.
		System.arraycopy(timeStamp, 0, buffer, k, 10);
		k += 10;
		byte[] auths = new byte[k];
		System.arraycopy(buffer, 0, auths, 0, k);
		return auths;
	}
	
	public String getClientID() {
		return clientID;
	}

	public void setClientID(String clientID) {
		this.clientID = clientID;
	}

	public byte[] getAuthenticatorClient() {
		return authenticatorClient;
	}

	public void setAuthenticatorClient(byte[] authenticatorClient) {
		this.authenticatorClient = authenticatorClient;
	}

	public byte getLoginMode() {
		return loginMode;
	}

	public void setLoginMode(byte loginMode) {
		this.loginMode = loginMode;
	}

	public int getTimeStamp() {
		return timeStamp;
	}

	public void setTimeStamp(int timeStamp) {
		this.timeStamp = timeStamp;
	}

	public byte getClientVersion() {
		return clientVersion;
	}

	public void setClientVersion(byte clientVersion) {
		this.clientVersion = clientVersion;
	}

	public byte[] getAuthSource() {
		return authSource;
	}

	public void setAuthSource(byte[] authSource) {
		this.authSource = authSource;
	}
	
	
}
