/*
 * Converts a query response body between its fields and bytes. pack lays the fields out in a fixed
 * order and width, and unPack reads them back at the same offsets. Both methods depend on that
 * shared layout, so a change to one must be mirrored in the other. Callers fill the fields through
 * setters before pack, or read them through getters after unPack. rhex is a standalone helper that
 * turns bytes into lowercase hex and is not used by pack or unPack.
 */
package com.bridevel.message.otaserver;

import com.bridevel.util.Tools;
import com.bridevel.util.Util;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

/**
 * Response body for query command 0x80000007, packed as a fixed layout of 59 bytes: 8 time, 1
 * type, 10 code, eight 4-byte counters, then 8 reserve bytes.
 */
public class OTAQueryResp extends OTABody {
	/**
	 * Occupies offsets 0 to 7 of the packed body.
	 */
	private String queryTime;
	private int queryType;
	/**
	 * Occupies offsets 9 to 18, right after the one-byte query type at offset 8.
	 */
	private String queryCode;
	
	/**
	 * These five counters fill offsets 19 to 38, four bytes each, in the order they are declared.
	 */
	private int mt_TLMsg;
	private int mt_Tlusr;
	private int mt_Scs;
	private int mt_WT;
	private int mt_FL;
	
	/**
	 * These three counters fill offsets 39 to 50, just before the reserve bytes.
	 */
	private int mo_Scs;
	private int mo_WT;
	private int mo_FL;
	
	
	/**
	 * Carries the 8 reserve bytes at offsets 51 to 58.
	 */
	private String reverse;

	@Override
	protected int getCommandId() {
		return OTAConstants.Query_Resp;
	}

	@Override
	public byte[] pack() {
		int length = 0;
		// Scratch buffer well above the 59 bytes the layout uses; only the first length bytes are
		// returned.
		byte[] inMsg = new byte[1024];
		// A string field is copied up to the field width; the rest of the slot, or all of it for
		// null, stays zero-filled. The offset still advances, so the layout never shifts.
		if(null != getQueryTime())
			System.arraycopy(getQueryTime().getBytes(), 0, inMsg, 0, Math.min(8, getQueryTime().getBytes().length));
		length += 8;
		// Only the low 8 bits are kept, so 300 packs as 44. unPack reads the byte back as signed,
		// so only values 0 to 127 come back unchanged; 200 returns as -56.
		inMsg[length++] = (byte) getQueryType();
		if(null != getQueryCode())
			System.arraycopy(getQueryCode().getBytes(), 0, inMsg, length, Math.min(10, getQueryCode().getBytes().length));
		length += 10;
		
		// Counters are written with Tools.IntToBytes4 and read back in unPack with Tools.byte2int,
		// so a round trip depends on those two helpers using the same byte order.
		System.arraycopy(Tools.IntToBytes4(getMt_TLMsg()), 0, inMsg, length, 4);
		length += 4;
		System.arraycopy(Tools.IntToBytes4(getMt_Tlusr()), 0, inMsg, length, 4);
		length += 4;
		System.arraycopy(Tools.IntToBytes4(getMt_Scs()), 0, inMsg, length, 4);
		length += 4;
		System.arraycopy(Tools.IntToBytes4(getMt_WT()), 0, inMsg, length, 4);
		length += 4;
		System.arraycopy(Tools.IntToBytes4(getMt_FL()), 0, inMsg, length, 4);
		length += 4;
		
		System.arraycopy(Tools.IntToBytes4(getMo_Scs()), 0, inMsg, length, 4);
		length += 4;
		System.arraycopy(Tools.IntToBytes4(getMo_WT()), 0, inMsg, length, 4);
		length += 4;
		System.arraycopy(Tools.IntToBytes4(getMo_FL()), 0, inMsg, length, 4);
		length += 4;
		// Reserve occupies offsets 51 to 58, giving length 59.
		if(null != getReverse())
			System.arraycopy(getReverse().getBytes(), 0, inMsg, length, Math.min(8, getReverse().getBytes().length));
		length += 8;
		
		// Copying just the used prefix makes the returned array exactly 59 bytes long rather than
		// 1024.
		byte[] send = new byte[length];
		System.arraycopy(inMsg, 0, send, 0, length);
		return send;
	}

	@Override
	public int unPack(byte[] inPackage) {
		int nPos = 0;
		try {
			// Offsets advance exactly as in pack, with no check of inPackage length beforehand.
			setQueryTime(Util.fromBytes(inPackage, nPos, 8));
			nPos += 8;
			// The byte widens with sign extension, which is where values above 127 turn negative.
			setQueryType(inPackage[nPos++]);
			setQueryCode(Util.fromBytes(inPackage, nPos, 10));
			nPos += 10;
			setMt_TLMsg(Tools.byte2int(inPackage, nPos));
			nPos += 4;
			setMt_Tlusr(Tools.byte2int(inPackage, nPos));
			nPos += 4;
			setMt_Scs(Tools.byte2int(inPackage, nPos));
			nPos += 4;
			setMt_WT(Tools.byte2int(inPackage, nPos));
			nPos += 4;
			setMt_FL(Tools.byte2int(inPackage, nPos));
			nPos += 4;
			setMo_Scs(Tools.byte2int(inPackage, nPos));
			nPos += 4;
			setMo_WT(Tools.byte2int(inPackage, nPos));
			nPos += 4;
			setMo_FL(Tools.byte2int(inPackage, nPos));
			nPos += 4;
			setReverse(Util.fromBytes(inPackage, nPos, 8));
		} catch (Exception e) {
			e.printStackTrace();
			// 10 signals failure to the caller and 0 signals success.
			return 10;
		}
		return 0;
	}

	@Override
	public String toString() {
		return super.toString();
	}	
	
	/**
	 * Each byte is read unsigned, so 0xFF gives "ff" and not a negative value. For example {0x0A,
	 * 0xFF} gives "0aff".
	 */
	public static String rhex(byte[] in)
    {
        DataInputStream data = new DataInputStream(new ByteArrayInputStream(in));
        String str = "";
        try
        {
        for(int j = 0; j < in.length; j++)
        {
            String tmp = Integer.toHexString(data.readUnsignedByte());
            // Integer.toHexString drops the leading zero, so the value 10 gives "a" and is padded
            // here to "0a", keeping exactly two characters per byte.
            if(tmp.length() == 1)
                tmp = "0" + tmp;
            str = str + tmp;
        }

    }
    catch(Exception exception) { }
        return str;
    }
		 public String getQueryTime() {
				return queryTime;
			}

			public void setQueryTime(String queryTime) {
				this.queryTime = queryTime;
			}

			public int getQueryType() {
				return queryType;
			}

			public void setQueryType(int queryType) {
				this.queryType = queryType;
			}

			public String getQueryCode() {
				return queryCode;
			}

			public void setQueryCode(String queryCode) {
				this.queryCode = queryCode;
			}

			public int getMt_TLMsg() {
				return mt_TLMsg;
			}

			public void setMt_TLMsg(int mtTLMsg) {
				mt_TLMsg = mtTLMsg;
			}

			public int getMt_Tlusr() {
				return mt_Tlusr;
			}

			public void setMt_Tlusr(int mtTlusr) {
				mt_Tlusr = mtTlusr;
			}

			public int getMt_Scs() {
				return mt_Scs;
			}

			public void setMt_Scs(int mtScs) {
				mt_Scs = mtScs;
			}

			public int getMt_WT() {
				return mt_WT;
			}

			public void setMt_WT(int mtWT) {
				mt_WT = mtWT;
			}

			public int getMt_FL() {
				return mt_FL;
			}

			public void setMt_FL(int mtFL) {
				mt_FL = mtFL;
			}

			public int getMo_Scs() {
				return mo_Scs;
			}

			public void setMo_Scs(int moScs) {
				mo_Scs = moScs;
			}

			public int getMo_WT() {
				return mo_WT;
			}

			public void setMo_WT(int moWT) {
				mo_WT = moWT;
			}

			public int getMo_FL() {
				return mo_FL;
			}

			public void setMo_FL(int moFL) {
				mo_FL = moFL;
			}

			public String getReverse() {
				return reverse;
			}

			public void setReverse(String reverse) {
				this.reverse = reverse;
			}
}
