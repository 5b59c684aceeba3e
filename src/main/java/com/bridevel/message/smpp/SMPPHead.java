/*
 * Fixed header of four ints: length, command id, status and sequence, written by Tools.int2byte at
 * offsets 0, 4, 8 and 12 and read back by Tools.byte2int at the same offsets. toString shows id,
 * status and sequence as eight hex digits.
 */
package com.bridevel.message.smpp;

import com.bridevel.message.IPackableWithBytes;
import com.bridevel.util.Tools;

public class SMPPHead  implements IPackableWithBytes  {
	private int command_length;
	private int commmand_id;
	private int commmand_status;
	private int sequence_no;
	

	public byte[] pack() {
		byte[] _bytes=new byte[getHeadSize()];
			Tools.int2byte( getCommand_length(),_bytes,0);
			Tools.int2byte( getCommmand_id(),_bytes,4);
			Tools.int2byte( getCommmand_status(),_bytes,8);
			Tools.int2byte( getSequence_no(),_bytes,12);
		return _bytes;
	}

	public int unPack(byte[] inPackage) {
		int _nRet=Constants.SMPP_OK;
		// Fields are filled only when the input is exactly the 16-byte header size. Any other
		// length leaves them as they were and still returns SMPP_OK.
		if(inPackage.length==getHeadSize())
		{
			setCommand_length(Tools.byte2int(inPackage,0));
			setCommmand_id(Tools.byte2int(inPackage,4));
			setCommmand_status(Tools.byte2int(inPackage,8));
			setSequence_no(Tools.byte2int(inPackage,12));
		}
		return _nRet;
	}
	/**
	 * Size of the four int fields, 4 × 4 = 16 bytes, used to allocate in pack and to check length
	 * in unPack.
	 */
	public int getHeadSize()
	{
		return 16;
	}
	public int getCommand_length() {
		return command_length;
	}
	public void setCommand_length(int command_length) {
		this.command_length = command_length;
	}
	public int getCommmand_id() {
		return commmand_id;
	}
	public void setCommmand_id(int commmand_id) {
		this.commmand_id = commmand_id;
	}
	public int getCommmand_status() {
		return commmand_status;
	}
	public void setCommmand_status(int commmand_status) {
		this.commmand_status = commmand_status;
	}
	public int getSequence_no() {
		return sequence_no;
	}
	public void setSequence_no(int sequence_no) {
		this.sequence_no = sequence_no;
	}

	public String toString()
	{
		StringBuffer _sb=new StringBuffer();
		_sb.append("command_length=" + getCommand_length());
		_sb.append("\r\n");
		_sb.append("commmand_id=0x" +String.format("%08x",getCommmand_id()));
		_sb.append("\r\n");
		_sb.append("commmand_status=0x" +String.format("%08x",getCommmand_status()));
		_sb.append("\r\n");
		_sb.append("sequence_no=0x" +String.format("%08x",getSequence_no()));
		_sb.append("\r\n");
		return _sb.toString();
	}
}
