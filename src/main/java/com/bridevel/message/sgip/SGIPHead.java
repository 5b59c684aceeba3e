/*
 * Packs and unpacks the 20-byte SGIP header: total length, command id, node, date and number, each
 * 4 bytes at offsets 0, 4, 8, 12 and 16. unPack reads the same offsets back, but only from an
 * array of exactly that size.
 */
package com.bridevel.message.sgip;

import com.bridevel.message.IPackableWithBytes;
import com.bridevel.util.Tools;
import com.bridevel.util.Util;

/**
 *  SGIP 消息头
 *
 */
public class SGIPHead implements IPackableWithBytes{
	//消息总长度，占4字节(本身已经计算在长度之内）
	private int totalLength = SGIPConstant.HEAD_SIZE;
	//消息类型，占4字节
	private int commandId;
	//序列号由三部分组成，每部分4个字节：
	//生成序列的 SP （Node ＋ TimeStamp ＋ Number）
	public long seqSpNode = 0;
	//时间部分
	public int seqDate = 0;
	//序号部分
	public int seqNum = 0;
	/**
	 * Each call also logs the bytes through Util.printBytes.
	 */
	public byte[] pack() {
		byte[] _bytes = new byte[SGIPConstant.HEAD_SIZE];
		Tools.int2byte(totalLength, _bytes,0);
		Tools.int2byte(commandId, _bytes,4);
		//只取 long 的低4字节
		byte[] _spNode = Tools.long2byte(seqSpNode);
		System.arraycopy(_spNode, 4, _bytes, 8, 4);
		Tools.int2byte(seqDate, _bytes,12);
		Tools.int2byte(seqNum, _bytes,16);
		Util.printBytes("SGIP head ",_bytes);
		return _bytes;
	}

	public int unPack(byte[] inPackage) {
		int _nRet = 0;
		// Any other length leaves every field as it was and still returns 0, so the return value
		// cannot tell a skipped parse from a real one.
		if(inPackage.length == SGIPConstant.HEAD_SIZE){
			totalLength = Tools.byte2int(inPackage, 0);
			commandId = Tools.byte2int(inPackage, 4);
			// Masking widens without sign extension, so an int of -1 becomes 4294967295 and the
			// node stays positive.
			seqSpNode = Tools.byte2int(inPackage, 8) & 0xffffffffL;
			seqDate = Tools.byte2int(inPackage,12);
			seqNum = Tools.byte2int(inPackage, 16);
		}
		return _nRet;
	}
	
	@Override
	public String toString() {
		StringBuffer _sb = new StringBuffer();
		_sb.append("totalLength="+totalLength);_sb.append("\r\n");
		_sb.append("commandId=0x"+String.format("%08x", commandId));_sb.append("\r\n");
		_sb.append("seqSpNode=0x"+String.format("%08x", seqSpNode));_sb.append("\r\n");
		_sb.append("seqDate=0x"+String.format("%08x", seqDate));_sb.append("\r\n");
		_sb.append("seqNum=0x"+String.format("%08x", seqNum));_sb.append("\r\n");
		return _sb.toString();
	}

	public int getTotalLength() {
		return totalLength;
	}

	public void setTotalLength(int totalLength) {
		this.totalLength = totalLength;
	}

	public int getCommandId() {
		return commandId;
	}

	public void setCommandId(int commandId) {
		this.commandId = commandId;
	}

	public long getSeqSpNode() {
		return seqSpNode;
	}

	public void setSeqSpNode(long seqSpNode) {
		this.seqSpNode = seqSpNode;
	}


	public int getSeqDate() {
		return seqDate;
	}

	public void setSeqDate(int seqDate) {
		this.seqDate = seqDate;
	}

	public int getSeqNum() {
		return seqNum;
	}

	public void setSeqNum(int seqNum) {
		this.seqNum = seqNum;
	}

}
