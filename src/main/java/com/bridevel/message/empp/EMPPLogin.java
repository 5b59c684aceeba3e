/*
 * Builds the login body: the account id in a 21-byte zero-padded field, a 16-byte MD5
 * authenticator, one version byte and a 4-byte timestamp, 42 bytes in all. The authenticator is
 * the MD5 of the account id, nine zero bytes, the authenticator source and the timestamp text. The
 * same time string feeds both the digest and the timestamp field, and toString masks the
 * authenticator source.
 */
package com.bridevel.message.empp;

import com.bridevel.util.CTime;
import com.bridevel.util.MD5;
import com.bridevel.util.Tools;
import com.bridevel.util.Util;

public class EMPPLogin extends EMPPBody{
	private  String accountid; 
	private  String authenticatorsource; 
	private int version = 0x20; 
	private int timestamp; 

	protected int getCommandId() {
		return Constants.EMPP_LOGIN;
	}

	public byte[] pack() {
		String user = this.accountid;
		int length = 0;
		byte[] inMsg = new byte[100];
		System.arraycopy(user.getBytes(), 0, inMsg, length, user.getBytes().length);//用户名存到inMsg
		length += 21; 

		// The time is taken once so that the digest and the timestamp field agree. The field holds
		// the digits parsed as a number, so 0720121744 is sent as 720121744; the timestamp member
		// is not used here.
		String time = CTime.getMMddHHmmss();
		System.out.println(time);
		byte[] auth = packAuth(time);
		MD5 md5 = new MD5();
		
		byte[] md5Msg = md5.getMD5ofBytes(auth,auth.length);
		System.arraycopy(md5Msg, 0, inMsg, length, md5Msg.length);
		length+=16;
		
		inMsg[length] = (byte) version;
		length+=1;
		
		System.arraycopy(Tools.int2byte(Integer.parseInt(time)), 0, inMsg, length, 4);
		length += 4;
		byte[] send = new byte[length];
		System.arraycopy(inMsg, 0, send, 0, length);
		Util.printBytes("EMPPLogin connect body ", send);
		return send;

	}

	//按顺序连续放置，形成字节数组：accountid + 9个0x00 + authenticatorsource + timestamp
	private byte[] packAuth(String time) { 
		// The buffer starts zeroed, so skipping 9 bytes after the account leaves the zero bytes in
		// place. For example, a 4-byte account and a 6-byte source give 4 + 9 + 6 + 10 = 29 bytes.
		byte[] user = this.accountid.getBytes();
		byte[] auth = this.authenticatorsource.getBytes();
		
		byte[] timeStamp = time.getBytes();

		if (user == null || auth == null)
			return null;

		byte[] authBuf = new byte[100];
		//user
		System.arraycopy(user, 0, authBuf, 0, user.length);

		//accountid+9 个0x00  + auth
		int authLen = user.length + 9;
		System.arraycopy(auth, 0, authBuf, authLen, auth.length);
					
		authLen += auth.length;
		
		//追加 timestamp: MMddHHmmss
		System.arraycopy(timeStamp, 0, authBuf, authLen, 10); 
		authLen += 10;

		byte[] auths = new byte[authLen];
		System.arraycopy(authBuf, 0, auths, 0, authLen);

		return auths;
	}
 
	

	public String getAccountid() {
		return accountid;
	}

	public void setAccountid(String accountid) {
		this.accountid = accountid;
	}

	public String getAuthenticatorsource() {
		return authenticatorsource;
	}

	public void setAuthenticatorsource(String authenticatorsource) {
		this.authenticatorsource = authenticatorsource;
	}

	public int getVersion() {
		return version;
	}

	public void setVersion(int version) {
		this.version = version;
	}

	public int getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(int timestamp) {
		this.timestamp = timestamp;
	}
	
	public String toString() {

		StringBuffer _sb = new StringBuffer();
		
		_sb.append("accountid: " + this.accountid + ", ");
		_sb.append("\r\n");
		_sb.append("authenticatorsource: ******, ");
		_sb.append("\r\n");
		_sb.append("version: " + this.version + ", ");
		_sb.append("\r\n");
		_sb.append("timestamp: " + this.timestamp + ", ");
		
		return _sb.toString();
	}
}
