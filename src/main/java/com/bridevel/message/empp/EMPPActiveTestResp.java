/*
 * Link-check reply whose body is one reserved byte, written by pack() and read back by unPack().
 */
package com.bridevel.message.empp;

/**
 * 请求链路连接应答包
 */
public class EMPPActiveTestResp extends EMPPBody{

	private byte reserved; //保留字段
	
	@Override
	protected int getCommandId() {
		return Constants.EMPP_ACTIVE_TEST_RESP;
	}
	
	
    /**
     * 序列化。  格式化为网络字节数组，可以进行网络传输
     * @return 字节数组。
     */
	@Override
	public byte[] pack()
	{
		byte[] send = new byte[1];
		
		send[0] = reserved;
		
		return send;
	}
	
	@Override
	public int unPack(byte[] inPackage) {
		// Reads only the first byte; an empty array throws ArrayIndexOutOfBoundsException.
		reserved=inPackage[0];
		return Constants.EMPP_OK;
	}
	
	public byte getReserved() {
		return reserved;
	}
	public void setReserved(byte reserved) {
		this.reserved = reserved;
	}
	

}
