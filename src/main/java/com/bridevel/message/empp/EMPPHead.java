/*
 * Holds the fixed EMPP frame header: total length, command id and sequence id. pack writes them as
 * ints at offsets 0, 4 and 8 of a head-length buffer, and unPack reads them back from the same
 * offsets.
 */
package com.bridevel.message.empp;

import com.bridevel.message.IPackableWithBytes;
import com.bridevel.util.Tools;
import com.bridevel.util.Util;

public class EMPPHead implements IPackableWithBytes{

	/**
	 * Defaults to the header length alone, so an unchanged value describes a frame with no body.
	 */
	private int total_length = Constants.EMPP_HEAD_LEN; //消息长度（帧头+Body）
	private int command_id; //命令类型
	private int sequence_id; //序列号

	public byte[] pack(){

		byte[] _bytes = new byte[Constants.EMPP_HEAD_LEN];
		
		Tools.int2byte(this.getTotal_length(), _bytes, 0);
		Tools.int2byte(this.getCommand_id(), _bytes, 4);
		Tools.int2byte(this.getSequence_id(), _bytes, 8);
		// Every pack also prints the header bytes through Util.printBytes.
		Util.printBytes("EMPP head ", _bytes);
		return _bytes;
	}
	
	public int unPack(byte[] inPackage){

		int _nRet = 0;
		
		// Input of any other length leaves all three fields unchanged. The method returns 0 either
		// way, so the result does not show whether parsing happened.
		if(inPackage.length == Constants.EMPP_HEAD_LEN){ //判断字节数组长度是否为12
			this.setTotal_length(Tools.byte2int(inPackage, 0));
			this.setCommand_id(Tools.byte2int(inPackage, 4));
			this.setSequence_id(Tools.byte2int(inPackage,8));
		}
		return _nRet;
	}

	public int getTotal_length() {
		return total_length;
	}

	public void setTotal_length(int totalLength) {
		total_length = totalLength;
	}

	public int getCommand_id() {
		return command_id;
	}

	public void setCommand_id(int commandId) {
		command_id = commandId;
	}

	public int getSequence_id() {
		return sequence_id;
	}

	public void setSequence_id(int sequenceId) {
		sequence_id = sequenceId;
	}

	@Override
	public String toString() {

		StringBuffer _sb = new StringBuffer();
		_sb.append("total_length=" + this.getTotal_length());
		_sb.append("\r\n");
		_sb.append("commmand_id=0x" + String.format("%08x", this.getCommand_id()));
		_sb.append("\r\n");
		_sb.append("sequence_id=0x" + String.format("%08x", this.getSequence_id()));
		_sb.append("\r\n");

		return _sb.toString();
	}
}
