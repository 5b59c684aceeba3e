/*
 * Builds and reads the 14-byte deliver response, a 10-byte message id followed by a 4-byte int
 * result, and keeps the id in its own field through the overridden accessors.
 */
package com.bridevel.message.otaserver;

import com.bridevel.util.Tools;

public class OTADeliverSMSResp extends OTABody {
	private String msgId;
	
	private int result;
	
	@Override
	protected int getCommandId() 
	{
		return OTAConstants.Deliver_Resp;
	}

	@Override
	public byte[] pack()
	{
		// Packs 14 bytes: 10 id bytes and a 4-byte int result.
		byte[] send = new byte[14];
		int nPos=0;
		
		// A null or empty id leaves the first 10 bytes zero; either way the result goes at offset
		// 10.
		if(getMsgId()!=null && getMsgId().length()>0)
		{
			byte[] _msgid = Tools.hexStringToByteArray(getMsgId());
			if(_msgid!=null)
			{
				System.arraycopy(_msgid, 0, send, nPos, _msgid.length);
			}
			
			nPos +=10;
		
			Tools.int2byte(result, send, nPos);

			return send;
		}
		
		
		nPos +=10;
		
		Tools.int2byte(result, send, nPos);
		
		return send;
	}

	@Override
	public int unPack(byte[] inPackage) 
	{
		
		byte[] _msgID = new byte[10];
		int _result = 0;
		int nPos=0;
		
		try
		{
			System.arraycopy(inPackage, nPos, _msgID, 0, 10);
			nPos +=10;
			_result = Tools.byte2int(inPackage, nPos);
			// The id is decoded with decodeSMGPMsgId here, while pack expects the id as a hex
			// string.
			setMsgId(Tools.decodeSMGPMsgId(_msgID));
			setResult(_result);
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			// Returns 10 when the package is shorter than 14 bytes.
			return 10;
		}
		
		return 0;
	}

	public String getResultDesc()
	{
		return OTAConstants.resultDesc(result);
	}
	@Override
	public String getMsgId() {
		return msgId;
	}
	@Override
	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}

	public int getResult() {
		return result;
	}

	public void setResult(int result) {
		this.result = result;
	}
	
	
}
