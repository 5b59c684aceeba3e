/*
 * Converts a submit response body between its fields and 14 bytes. The first 10 bytes are the
 * message id and the next 4 are the result code. The message id travels as hex text on the object
 * side: pack turns it into raw bytes with rstr, and unPack turns raw bytes back into lowercase hex
 * with rhex. getResultDesc turns the stored result into text through OTAConstants.
 */
package com.bridevel.message.otaserver;

import com.bridevel.util.Tools;
import com.bridevel.util.Util;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

public class OTASubmitSMSResp extends OTABody {
	private int result;
	
	@Override
	protected int getCommandId() {
		return OTAConstants.Submit_Resp;
	}

	@Override
	public byte[] pack() {
		int length = 0;
		// Sized 10 id bytes plus 4 result bytes.
		byte[] inMsg = new byte[14];
		if(null != getMsgId())
			System.arraycopy(rstr(getMsgId()), 0, inMsg, 0, 10);
		length += 10;
		System.arraycopy(Tools.int2byte(result), 0, inMsg, length, Tools.int2byte(result).length);
		
		length += 4;
		byte[] send = new byte[length];
		System.arraycopy(inMsg, 0, send, 0, length);
		return send;
	}

	@Override
	public int unPack(byte[] inPackage) {
		try {
			Util.printBytes("submitResp:", inPackage);
			byte[] id = new byte[10];
			System.arraycopy(inPackage, 0, id, 0, 10);
			// Ten raw bytes become 20 lowercase hex characters, for example bytes 0x57 0x10 … give
			// "5710…".
			setMsgId(rhex(id));
			// The result is read at offset 10, directly after the id.
			result = Tools.byte2int(inPackage, 10);
		} catch (Exception e) {
			e.printStackTrace();
			// 10 signals failure to the caller and 0 signals success.
			return 10;
		}
		return 0;
	}

	public String getResultDesc() {
		return OTAConstants.resultDesc(result);
	}
	
	@Override
	public String toString() {
		return super.toString();
	}
	
	public static String rhex(byte[] in)
    {
        DataInputStream data = new DataInputStream(new ByteArrayInputStream(in));
        String str = "";
        try
        {
        for(int j = 0; j < in.length; j++)
        {
            String tmp = Integer.toHexString(data.readUnsignedByte());
            if(tmp.length() == 1)
                tmp = "0" + tmp;
            str = str + tmp;
        }

    }
    catch(Exception exception) { }
        return str;
    }
	
	/**
	 * Parses the text two characters at a time in base 16, so "5710" gives {0x57, 0x10}. The
	 * length must be even, because an odd length makes the second charAt in the last pair run past
	 * the end and throw.
	 */
	public static byte[] rstr(String hex)
    {
        int maxBytes = hex.length();
        byte bHex[] = new byte[maxBytes / 2];
        String temp = null;
        int t = 0;
        for(int i = 0; i < maxBytes; t++)
        {
          temp = "" + hex.charAt(i++) + hex.charAt(i++);
          bHex[t] = (byte)Integer.parseInt(temp, 16);
        }        
        return bHex;
    }

	public int getResult() {
		return result;
	}

	public void setResult(int result) {
		this.result = result;
	}
	
	public static void main(String[] args) {
		System.out.println(Tools.hexStringToByteArray("57106210191904230001"));
	}
}
