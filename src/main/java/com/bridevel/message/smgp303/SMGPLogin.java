/*
 * Builds the 30-byte login request body: the 8-byte clientID, a 16-byte MD5 authenticator, the
 * login mode, a 4-byte timestamp and the client version. A single CTime.getTime(12) string feeds
 * both the hash input built by packAuth and the clear timestamp, so the two always agree.
 */
package com.bridevel.message.smgp303;

import com.bridevel.util.CTime;
import com.bridevel.util.MD5;
import com.bridevel.util.Tools;
import com.bridevel.util.Util;

public class SMGPLogin extends SMGPBody {
	private String clientID;//客户端用来登录服务器端的用户账号
	private String authenticatorClient;//客户端认证码:ASCII串
	private byte loginMode;//登录类型:0:发送、接收短消息 1:只发送短消息 2:只接收短消息
	private int timeStamp;//时间戳明文
	private byte clientVersion;//客户端支持的协议版本号，高位4bit表示主版本号,低位4bit表示次版本号
	
	@Override
	protected int getCommandId() {
		return Constants.SMGP_LOGIN;
	}

	@Override
	public byte[] pack() {
		int length = 0;
		
		// 30 = 8 + 16 + 1 + 4 + 1; length ends at 30, so send is a full copy of inMsg.
		byte[] inMsg = new byte[30];
		
		// clientID must fit in 8 bytes; a shorter one is zero-padded because inMsg starts zeroed,
		// and length advances a fixed 8.
		System.arraycopy(clientID.getBytes(), 0, inMsg,
				length, clientID.getBytes().length);
		length += 8;
		
		String time = CTime.getTime(12);
		
		byte[] auth = packAuth(time);
		
		MD5 md5 = new MD5();
		
	  	byte[] md5Msg = md5.getMD5ofBytes(auth, auth.length);
	  	
	  	System.arraycopy(md5Msg, 0, inMsg, length,
				md5Msg.length);
		length += 16;
		
		inMsg[length] = loginMode;
		length++;
		
		// The time string is sent as its decimal int value; a value outside int range throws
		// NumberFormatException.
		System.arraycopy(Tools.int2byte(Integer.parseInt(time)),0
				, inMsg, length, 4);
		length += 4;

		inMsg[length] = clientVersion;
		length++;
				
		byte[] send = new byte[length];
		System.arraycopy(inMsg, 0, send,0,length);

		Util.printBytes("SMGPLogin connect body ", send);
		return send;
	}
	
	@Override
	public int unPack(byte[] inPackage) {
		return super.unPack(inPackage);
	}
	
	@Override
	public String toString() {
		return super.toString();
	}
	
	/**
	 * Concatenates clientID, 7 zero bytes, authenticatorClient and the first 10 chars of time in a
	 * 100-byte scratch array, then cuts it to the used length. For example, an 8-byte id and a
	 * 6-byte authenticatorClient give 8+7+6+10 = 31 bytes. time needs at least 10 chars, and the
	 * parts must fit in 100 bytes.
	 */
	private byte[]  packAuth(String time) {
		byte[] user = clientID.getBytes();
		byte[] auth = authenticatorClient.getBytes();
		byte[] timeStamp = time.getBytes();
		
		if (user == null || auth == null)
				return null;
		
		byte[] abyte2 = new byte[100];
		int k = user.length;
		System.arraycopy(user, 0, abyte2, 0, user.length);
		k += 7;
		System.arraycopy(auth, 0, abyte2, k, auth.length);
		k += auth.length;

		System.arraycopy(timeStamp, 0, abyte2, k, 10);
		k += 10;	
		byte[] auths = new byte[k];
		System.arraycopy(abyte2, 0, auths, 0,k);
		
		return auths;
	}

	public String getClientID() {
		return clientID;
	}

	public void setClientID(String clientID) {
		this.clientID = clientID;
	}

	public String getAuthenticatorClient() {
		return authenticatorClient;
	}

	public void setAuthenticatorClient(String authenticatorClient) {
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
}
