package com.bridevel.message.cmpp2;

import com.bridevel.util.CTime;
import com.bridevel.util.MD5;
import com.bridevel.util.Tools;
import com.bridevel.util.Util;

/**
 * 此消息格式生成登入消息。由客户端发出	。
 */
public class CMPPLogin extends CMPPBody{
	
	/**
	 * 客户端用来登录服务器的账号
	 */
	private String sourceAddr;    		// 6 bytes
	/**
	 * 客户端用来登录服务器的密码
	 */
	private String authenticatorSource;
	private byte[] authSource = new byte[16];
	/**
	 * 双方协议的版本号(高版本兼容低版本)
	 */
	private int version = 32;
	/**
	 * 时间戳的明文,由客户端产生
	 */
	private int timestamp;
	
	@Override
	protected int getCommandId() {
		return Constants.CMPP_CONNECT;
	}
	
	@Override
	public int unPack(byte[] inPackage) {

		//Source_Addr char (6) Yes   
		//AuthenticatorSource char (16)  Yes   
		//Version unsigned char  Yes   
		//Timestamp unsigned int  Yes  
		
		int nPos = 0;
		// Layout: source address 6, authenticator 16, version 1, timestamp 4, for 27 bytes.
		byte[] _sourceAddr = new byte[6];
		byte _version = 0;
		byte[] _timestamp = new byte[4];

		try{
			Util.strcopy(inPackage, nPos, _sourceAddr, 0, 6);
			nPos += 6;
			Util.strcopy(inPackage, nPos, this.authSource, 0, 16);
			nPos += 16;
			_version = inPackage[nPos++];
			System.arraycopy(inPackage, nPos, _timestamp, 0, 4);
			nPos += 4;
		}catch(Exception e){
			// Any short package leaves all fields unchanged.
			return Constants.CMPP_LOGIN_UNPACK_ERR;
		}
		this.sourceAddr = new String(_sourceAddr).trim();
		this.authenticatorSource=new String(this.authSource).trim();
		// A signed byte; versions above 127 would read as negative.
		this.version =_version;
		this.timestamp =Tools.byte2int(_timestamp);
	return 0;
	}

	@Override
	public byte[] pack() {

		int nCapacity=100;

		byte[] inMsg = new byte[nCapacity];
		int length = 0;
		System.arraycopy(this.sourceAddr.getBytes(), 0, inMsg, length, this.sourceAddr.getBytes().length);
		length += 6;
		
		// One timestamp string feeds both the digest and the sent timestamp field, so the two
		// always agree.
		String time = CTime.getMMddHHmmss();
		byte[] auth = packAuth(time);
		
		MD5 md5 = new MD5();
		// The 16-byte digest fills the authenticator field exactly.
		byte[]  md5Msg = md5.getMD5ofBytes(auth, auth.length);
		System.arraycopy(md5Msg, 0, inMsg, length, md5Msg.length);
		length += 16;
		
		inMsg[length] = (byte)this.version;
		
		length++;
		// The MMddHHmmss text is sent as its decimal integer value, e.g. 1231235959 fits in a
		// signed int.
		System.arraycopy(Tools.int2byte(Integer.parseInt(time)),0,inMsg,length,4);
		length+=4;
		
		byte[] send = new byte[length];
		System.arraycopy(inMsg, 0, send, 0, length);
		
		return send;
	}
	
	/**
	 * Build the data to be MD5 digested: source address, 9 zero bytes, secret, timestamp.
	 * @param time timestamp
	 * @return auth authentication data
	 */
	private byte[] packAuth(String time)
	{
		byte[] user = this.sourceAddr.getBytes();
		byte[] auth = this.authenticatorSource.getBytes();
		byte[] timeStamp = time.getBytes();
		
		// getBytes never returns null, so this check never fires; a null field throws earlier
		// instead.
		if( user == null || auth == null) 
			return null;
		// The 100-byte scratch limits address plus secret to 81 bytes.
		byte abyte2[] = new byte[100];
		
		System.arraycopy(user, 0, abyte2, 0, user.length);
		// Leaves 9 zero bytes after the source address. With a 6-byte address the secret starts at
		// offset 15.
		int k = (new byte[9]).length + user.length;
		System.arraycopy(auth, 0, abyte2, k, auth.length);
		k += auth.length;
		// Exactly 10 timestamp bytes are copied, matching the MMddHHmmss format.
		System.arraycopy(timeStamp, 0, abyte2, k, 10);
		k += 10;
		byte auths[] = new byte[k];
		System.arraycopy(abyte2, 0, auths, 0, k);
		
		return auths;
	}
	
	
	/**
	 * @return the sourceAddr
	 */
	public String getSourceAddr() {
		return sourceAddr;
	}
	/**
	 * @param sourceAddr the sourceAddr to set
	 */
	public void setSourceAddr(String sourceAddr) {
		this.sourceAddr = sourceAddr;
	}
	/**
	 * @return the authenticatorSource
	 */
	public String getAuthenticatorSource() {
		return authenticatorSource;
	}
	/**
	 * @param authenticatorSource the authenticatorSource to set
	 */
	public void setAuthenticatorSource(String authenticatorSource) {
		this.authenticatorSource = authenticatorSource;
	}
	/**
	 * @return the authSource
	 */
	public byte[] getAuthSource() {
		return authSource;
	}
	/**
	 * @param authSource the authSource to set
	 */
	public void setAuthSource(byte[] authSource) {
		this.authSource = authSource;
	}
	/**
	 * @return the version
	 */
	public int getVersion() {
		return version;
	}
	/**
	 * @param version the version to set
	 */
	public void setVersion(int version) {
		this.version = version;
	}
	/**
	 * @return the timestamp
	 */
	public int getTimestamp() {
		return timestamp;
	}
	/**
	 * @param timestamp the timestamp to set
	 */
	public void setTimestamp(int timestamp) {
		this.timestamp = timestamp;
	}


}
