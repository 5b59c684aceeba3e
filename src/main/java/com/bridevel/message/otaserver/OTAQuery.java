/*
 * Builds and reads the 19-byte query body: an 8-byte query time, a one-byte query type and a
 * 10-byte query code. pack copies each string into its fixed slot, leaving zeros for a null or
 * short string. unPack reads the strings through Util.fromBytes and returns 10 if the input is too
 * short.
 */
package com.bridevel.message.otaserver;

import com.bridevel.util.Util;

public class OTAQuery extends OTABody 
{

	//查询时间
	private String queryTime;
	
	//查询类型
	private int queryType;
	
	//查询码
	private String queryCode;
	
	@Override
	protected int getCommandId()
	{
		return OTAConstants.Query;
	}
	
	@Override
	public byte[] pack()
	{
		byte[] send = new byte[19];
		int nPos=0;
		
		if(queryTime!=null)
			System.arraycopy(queryTime.getBytes(), 0, send, nPos, queryTime.getBytes().length);
		// The cursor moves 8 whatever the time's length, so the type always sits at offset 8 and
		// the code at 9.
		nPos +=8;
		send[nPos++] = (byte)queryType;
		if(queryCode!=null)
			System.arraycopy(queryCode.getBytes(), 0, send, nPos, queryCode.getBytes().length);
		nPos += 10;
		return send;
	}

	@Override
	public int unPack(byte[] inPackage)
	{
		int nPos=0;
		try
		{
			this.setQueryTime(Util.fromBytes(inPackage, nPos, 8));
			nPos +=8;
			// The type byte is sign-extended, so values above 127 are stored as negative ints.
			this.setQueryType(inPackage[nPos++]);
			this.setQueryCode(Util.fromBytes(inPackage, nPos, 10));
			nPos += 10;
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			return 10;
		}
		return 0;
	}
	
	@Override
	public String toString() 
	{
		return super.toString();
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
	
	
}
