/*
 * Active test response body of one reserved byte: pack emits just that byte, and unPack reads it
 * from the first body byte and always returns 0.
 */
package com.bridevel.message.cmpp2;

/**
 * 此消息格式生成激活测试响应消息。
 */
public class CMPPActiveTestResp extends CMPPBody {

	/**
	 * 保留
	 */
	private byte reserved;

	
	@Override
	protected int getCommandId() {
		return Constants.CMPP_ACTIVE_TEST_RESP;
	}
	
	@Override
	public byte[] pack() {
		int nCapacity = 1;

		byte[] inMsg = new byte[nCapacity];
		int length = 0;

		inMsg[length] = reserved; 
		length++;
		
		byte[] send = new byte[length];
		System.arraycopy(inMsg, 0, send, 0, length);

		return send;
	}
		
	@Override
	public int unPack(byte[] inPackage) {
		int nPos = 0;
		byte _reserved;

		// An empty body throws ArrayIndexOutOfBoundsException here rather than returning an error
		// code.
		_reserved = inPackage[nPos];
		nPos++;

		reserved = _reserved;
		
		return 0;
	}

	
	
	/**
	 * @return the reserved
	 */
	public byte getReserved() {
		return reserved;
	}

	/**
	 * @param reserved the reserved to set
	 */
	public void setReserved(byte reserved) {
		this.reserved = reserved;
	}


	
}
