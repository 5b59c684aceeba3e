/*
 * Builds the connect request body, which holds a source address, an MD5 authenticator, a version
 * byte and a timestamp. pack reads the current MMddHHmmss time once and uses that same string both
 * as part of the authenticator input built by packAuth and as the numeric timestamp field, so the
 * two always agree. sourceAddr and authenticatorSource must be set before pack is called.
 */
package com.bridevel.message.cmpp3;

import com.bridevel.util.CTime;
import com.bridevel.util.MD5;
import com.bridevel.util.Tools;

public class CMPPLogin extends CMPPBody {
	
	private String sourceAddr;
	
	private String authenticatorSource;
	
	private int version = 0x20;
	
	private int timestamp;
	
	
	@Override
	protected int getCommandId() {
		return Constants.CMPP_CONNECT;
	}

	@Override
	public byte[] pack() {
		int length = 0;
		// A 100-byte scratch buffer is filled and then trimmed to the length used, giving 6 + 16 +
		// 1 + 4 = 27 bytes.
		byte[] inMsg = new byte[100];
		
		System.arraycopy(sourceAddr.getBytes(), 0, inMsg, length, sourceAddr.getBytes().length);
		// The source address takes a fixed 6-byte slot, and a shorter address leaves the remaining
		// bytes zero.
		length = length + 6;
		
		String time = CTime.getMMddHHmmss();
		byte[] auth = packAuth(time);
		MD5 md5 = new MD5();
		byte[] md5Msg =md5.getMD5ofBytes(auth, auth.length);
		
		System.arraycopy(md5Msg, 0, inMsg, length, md5Msg.length);
		length = length + 16;
		
		inMsg[length] =(byte) this.version;
		length++;
		
		// The 10-digit time, for example "0723121230", is parsed as a decimal int and written as 4
		// bytes; the largest value, 1231235959, still fits in an int.
		System.arraycopy(Tools.int2byte(Integer.parseInt(time)), 0, inMsg, length, 4);
		length = length + 4;
		
		byte[] send = new byte[length];
		
		System.arraycopy(inMsg, 0, send, 0, length);
		return send;
	}
	
	 /**
	  * 认证源：源地址 + 9字节0 + 共享密钥 + 时间戳
	  */
	 private byte[] packAuth(String time)
	    {
	        byte[] user = this.sourceAddr.getBytes();
	        byte[] auth = this.authenticatorSource.getBytes();
	        byte[] timeStamp = time.getBytes();
	        
	        if ((user == null )||(auth == null))
	            return null;
	     
	        byte[] buffer = new byte[100];
	        System.arraycopy(user, 0, buffer, 0, user.length);
	        // The nine zero bytes between address and secret come from the freshly zeroed buffer.
	        // With a 6-character address and an 8-character secret, the input is 6 + 9 + 8 + 10 =
	        // 33 bytes.
	        int pos = user.length + 9;
	        System.arraycopy(auth, 0, buffer, pos, auth.length);
	        pos += auth.length;
	        // Exactly 10 bytes are copied, so time must be the 10-character MMddHHmmss string.
	        System.arraycopy(timeStamp, 0, buffer, pos, 10);
	        
	        pos += 10;
	        
	        byte[] auths = new byte[pos];
	        
	        System.arraycopy(buffer, 0, auths, 0, pos);
	       
	        return auths;            
	    }

	public String getSourceAddr() {
		return sourceAddr;
	}

	public void setSourceAddr(String sourceAddr) {
		this.sourceAddr = sourceAddr;
	}

	public String getAuthenticatorSource() {
		return authenticatorSource;
	}

	public void setAuthenticatorSource(String authenticatorSource) {
		this.authenticatorSource = authenticatorSource;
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

	
}
