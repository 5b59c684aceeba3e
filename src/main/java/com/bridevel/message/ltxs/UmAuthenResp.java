/*
 * Response body carrying one caller id, written by pack into a trimmed byte array and read by
 * unPack from a package's first 12 bytes.
 */
package com.bridevel.message.ltxs;

import com.bridevel.util.Util;

public class UmAuthenResp extends Body
{
	private String callerId;

	public String getCallerId() {
		return callerId;
	}

	public void setCallerId(String callerId) {
		this.callerId = callerId;
	}
	protected int getCommandId()
	{
		return Constants.UMAUTHEN_RESP;
	}
	
	public byte[] pack()
	{		
		byte[] send = new byte[100];
		int _offset = 0;
		
		_offset += strcpy(getCallerId(), send, _offset);
		// One byte past the count strcpy returns is kept, so the output length is that count plus
		// one.
		_offset ++;

		byte[] msgBytes = new byte[_offset];
		System.arraycopy(send, 0, msgBytes, 0, _offset);

		return msgBytes;
	}

	public int unPack(byte[] inPackage)
	{
		int _nRet = 0;

		if (null != inPackage)
		{
			int _offset = 0;
			setCallerId(Util.fromBytes(inPackage, _offset, 12));
			
			if(null != getCallerId()){
				_offset += getCallerId().length();
			}
			_offset ++;
		}

		return _nRet;
	}
}
