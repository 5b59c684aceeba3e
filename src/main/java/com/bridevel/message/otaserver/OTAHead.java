/*
 * Builds and reads the fixed message header of three 4-byte ints at offsets 0, 4 and 8: total
 * packet length, command id and sequence id.
 */
package com.bridevel.message.otaserver;

import com.bridevel.message.IPackableWithBytes;
import com.bridevel.util.Tools;

public class OTAHead implements IPackableWithBytes
{

	//消息总长度
	private int packetLength;
	
	//命令Id
	private int requestID;
	
	//序列Id
	private int sequenceID;
	
	
	@Override
	public byte[] pack() 
	{
		// The buffer size comes from OTAConstants.HEAD_SIZE.
		byte[] _bytes = new byte[this.getHeadSize()];
		Tools.int2byte(this.getPacketLength(), _bytes, 0);
		Tools.int2byte(this.getRequestID(), _bytes, 4);
		Tools.int2byte(this.getSequenceID(), _bytes, 8);
		return _bytes;
	}

	@Override
	public int unPack(byte[] inPackage) 
	{
		int _nRet = 0;
		// Input of any other length is ignored, the fields keep their old values and 0 is still
		// returned.
		if(inPackage.length==this.getHeadSize())
		{
			setPacketLength(Tools.byte2int(inPackage, 0));
			setRequestID(Tools.byte2int(inPackage, 4));
			setSequenceID(Tools.byte2int(inPackage, 8));
		}
		return _nRet;
	}

	public int getHeadSize()
	{
		return OTAConstants.HEAD_SIZE;
	}
	
	@Override
	public String toString()
	{
		StringBuffer _sb = new StringBuffer();
		_sb.append("command_length="+getPacketLength());
		_sb.append("\r\n");
		// Ids are shown as eight hex digits, so a command id of 1 prints as 0x00000001.
		_sb.append("commmand_id=0x"+String.format("%08x", getRequestID()));
		_sb.append("\r\n");
		_sb.append("sequence_no=0x"+String.format("%08x", getSequenceID()));
		_sb.append("\r\n");
		
		return _sb.toString();
	}
	
	public int getPacketLength() {
		return packetLength;
	}

	public void setPacketLength(int packetLength) {
		this.packetLength = packetLength;
	}

	public int getRequestID() {
		return requestID;
	}

	public void setRequestID(int requestID) {
		this.requestID = requestID;
	}

	public int getSequenceID() {
		return sequenceID;
	}

	public void setSequenceID(int sequenceID) {
		this.sequenceID = sequenceID;
	}

	
	

}
