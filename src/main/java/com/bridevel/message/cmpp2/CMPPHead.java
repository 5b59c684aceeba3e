/*
 * Fixed-size message header of three ints: total length, command id and sequence id, written at
 * offsets 0, 4 and 8. pack serialises them with Tools.int2byte into a buffer sized by
 * Constants.HEAD_SIZE, unPack reads them back with Tools.byte2int, and toString shows both ids in
 * hex.
 */
package com.bridevel.message.cmpp2;

import com.bridevel.message.IPackableWithBytes;
import com.bridevel.util.Tools;
import com.bridevel.util.Util;

/**
 * 网关和应用程序之间通信采用的消息头格式.
 */
public class CMPPHead implements IPackableWithBytes 
{

	/**
	 * 消息位元组总数
	 */
	private int totalLength = Constants.HEAD_SIZE;
	/**
	 * 消息类型
	 */
	private int commandId;
	/**
	 * 消息流水号,（顺序累加,步长为1,循环使用）
	 */
	private int sequenceId;

	public byte[] pack()
	{		
		byte[] _bytes = new byte[Constants.HEAD_SIZE];
		
		Tools.int2byte(this.totalLength, _bytes, 0);
		Tools.int2byte(this.commandId, _bytes, 4);
		Tools.int2byte(this.sequenceId, _bytes, 8);
		
		// Every pack call logs the header bytes through Util.printBytes.
		Util.printBytes("CMPP2 head ", _bytes);

		return _bytes;
	}

	public int unPack(byte[] inPackage) 
	{
		int _nRet = 0;
		
		// A package of any other length is ignored: the fields keep their previous values and 0 is
		// still returned.
		if(inPackage.length == Constants.HEAD_SIZE)
		{
			this.totalLength = Tools.byte2int(inPackage,0);
			this.commandId = Tools.byte2int(inPackage,4);
			this.sequenceId = Tools.byte2int(inPackage,8);
		}
		
		return _nRet;
	}

	/**
	 * @return the totalLength
	 */
	public int getTotalLength() {
		return this.totalLength;
	}
	/**
	 * @param totalLength the totalLength to set
	 */
	public void setTotalLength(int totalLength) {
		this.totalLength = totalLength;
	}
	/**
	 * @return the commandId
	 */
	public int getCommandId() {
		return commandId;
	}
	/**
	 * @param commandId the commandId to set
	 */
	public void setCommandId(int commandId) {
		this.commandId = commandId;
	}
	/**
	 * @return the sequenceId
	 */
	public int getSequenceId() {
		return sequenceId;
	}
	/**
	 * @param sequenceId the sequenceId to set
	 */
	public void setSequenceId(int sequenceId) {
		this.sequenceId = sequenceId;
	}
	

	@Override
	public String toString()
	{
		StringBuffer _sb = new StringBuffer();
		_sb.append("totalLength=" + this.totalLength);
		_sb.append("\r\n");
		// %08x pads to eight hex digits, so command id 2 prints as 0x00000002.
		_sb.append("commandId=0x" + String.format("%08x", this.commandId));
		_sb.append("\r\n");
		_sb.append("sequenceId=0x" + String.format("%08x", this.sequenceId));
		_sb.append("\r\n");

		return _sb.toString();
	}
	
}
