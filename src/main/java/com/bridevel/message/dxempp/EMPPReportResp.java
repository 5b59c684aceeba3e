/*
 * Status-report reply body that supplies the EMPP_REPORT_RESP command id and packs the status
 * field as a single byte.
 */
package com.bridevel.message.dxempp;

/**
 * 状态报告返回包
 */
public class EMPPReportResp extends EMPPBody{
	private int status; 
	@Override
	protected int getCommandId() {
		return Constants.EMPP_REPORT_RESP;
	}
    /**
     * 序列化。  格式化为网络字节数组，可以进行网络传输
     * @return 字节数组。
     */
	@Override
	public byte[] pack()
	{
		byte[] send = new byte[1];
		
		// Only the low 8 bits of status survive the cast.
		send[0]=(byte)status;
		
		return send;
	}
	
	public int getStatus() {
		return status;
	}
	public void setStatus(int status) {
		this.status = status;
	}

}
