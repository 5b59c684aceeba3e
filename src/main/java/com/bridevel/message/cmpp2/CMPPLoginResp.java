package com.bridevel.message.cmpp2;

/**
 * 此消息格式生成登入响应消息。由中国网通服务器发出。
 */
public class CMPPLoginResp extends CMPPBody {
	/**
	 * 状态，0为正常，非0为错误码。
	 */
	private int status;
	/**
	 * ISMG 认证码，用来鉴别 ISMG 。
	 */
	private String authenticatorISMG; 
	
	private byte[] authSource = new byte[16];

	/**
	 * 协议版本号.
	 */
	private int version;
	
	@Override
	protected int getCommandId() {
		return Constants.CMPP_CONNECT_RESP;
	}

	@Override
	public int unPack(byte[] inPackage) {

		int nPos = 0;
		
		// Status is one signed byte here, and no length check is done.
		this.status = inPackage[nPos++];
		// skip the 16-byte ISMG authenticator
		nPos+=16;
		this.version = inPackage[nPos++];	
		
		return 0;
	}

	
	@Override
	public byte[] pack() {
		
		int nCapacity = 20;
		byte[] inMsg = new byte[nCapacity];
		
		int length = 0;
		inMsg[length] = (byte)this.status;
		length++;
		// authSource must be 16 bytes or the layout shifts or overflows.
		System.arraycopy(this.authSource, 0, inMsg, length, authSource.length);
		length += 16;
		inMsg[length] = (byte)this.version;
		length++;
		
		byte[] send = new byte[length];
		System.arraycopy(inMsg, 0, send, 0, length);
		
		return send;
	}	

	public String getResultDesc() {

		// The description comes from Constants for the status code.
		return Constants.getLoginDesc(this.status);
	}
	
	/**
	 * @return the status
	 */
	public int getStatus() {
		return status;
	}
	/**
	 * @param status the status to set
	 */
	public void setStatus(int status) {
		this.status = status;
	}
	/**
	 * @return the authenticatorISMG
	 */
	@Deprecated
	public String getAuthenticatorISMG() {
		return authenticatorISMG;
	}
	/**
	 * @param authenticatorISMG the authenticatorISMG to set
	 */
	@Deprecated 
	public void setAuthenticatorISMG(String authenticatorISMG) {
		this.authenticatorISMG = authenticatorISMG;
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

}
