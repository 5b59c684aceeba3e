/*
 * Message head that travels as an XML element with len, ea, seqid and msgtype children. pack
 * writes those four fields with dom4j and pads the text with 'A' to CMT_HeadSize characters.
 * unPack reads them back through XmlPackParser, but only once a non-empty head element is present.
 * Bodies obtain their head through CTCEaBody.getHead, whose createHead overrides set only the
 * message type.
 */
package com.bridevel.message.ctcserverea;

import com.bridevel.common.XmlPackParser;
import com.bridevel.message.IPackable;

import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * 通用类型请求消息消息头
 */


public class CTCEaHead implements IPackable{
	private int nLen = 0;//消息总长度（含消息头及消息流）

	private int ea = 0;//扩展字段
	private long nSeqId = 0;//消息流水号（一对请求和响应消息的流水号相同）
	private int nMsgType = 0;//消息命令码

	/**
	 * Neither written by pack nor read by unPack; it only travels with the object.
	 */
	private String charset = CTCEaConstants.MESS_CHARSET_UTF8;

	public String pack() {
		
		Element headElement=DocumentHelper.createElement("head");
		headElement.addElement("len").setText(getLen()+"");
		headElement.addElement("ea").setText(getEa()+"");
		headElement.addElement("seqid").setText(getSeqId()+"");
		headElement.addElement("msgtype").setText(getMsgType()+"");

		String head=headElement.asXML();
		
		//不足包头大小时用字母A填充
        int headLen = head.length();
        if(head.length() < CTCEaConstants.CMT_HeadSize)
        {
            for(int i=0;i<CTCEaConstants.CMT_HeadSize - headLen;i++)
            {
            	head = head + 'A';
            }
        }
		return head;
	}

	@Override
	public String toString()
	{
		return pack();
	}
	/**
	 * 头文件
	 * <head><ea>1</ea><msgtype>1</msgtype><len>1</len><seqid>123</seqid></head>
	 */
	public boolean unPack(String inPackage) {
		boolean _bRet=false;
		// When the head element is missing or empty nothing is changed and the old field values
		// stay.
		if (checkHead(inPackage))
		{
			XmlPackParser parser = new XmlPackParser(inPackage);
			setLen(parser.decodeInt("len"));
			setEa(parser.decodeInt("ea"));
			setSeqId(parser.decodeLong("seqid"));
			setMsgType(parser.decodeInt("msgtype"));		
			
			_bRet=true;
		}
		return _bRet;
	
	}
	
    protected boolean checkHead(String inMsg)
    {
    	boolean _bRet=false;
    	
		XmlPackParser _parser = new XmlPackParser(
				inMsg);
		
		String _content =_parser.decode("head");
		
		if (_content!=null&&_content.length()>0) {
			_bRet=true;
		}
	
		return _bRet;
    }
	
	public int getLen() {
		return nLen;
	}

	public void setLen(int len) {
		nLen = len;
	}

	public long getSeqId() {
		return nSeqId;
	}

	public void setSeqId(long seqId) {
		nSeqId = seqId;
	}

	public int getMsgType() {
		return nMsgType;
	}

	public void setMsgType(int msgType) {
		nMsgType = msgType;
	}

	/**
	 * Same field as getLen; the n-prefixed accessors duplicate the plain ones.
	 */
	public int getnLen() {
		return nLen;
	}

	public void setnLen(int nLen) {
		this.nLen = nLen;
	}

	public long getnSeqId() {
		return nSeqId;
	}

	public void setnSeqId(long nSeqId) {
		this.nSeqId = nSeqId;
	}

	public int getnMsgType() {
		return nMsgType;
	}

	public void setnMsgType(int nMsgType) {
		this.nMsgType = nMsgType;
	}

	public int getEa() {
		return ea;
	}

	public void setEa(int ea) {
		this.ea = ea;
	}
	
	
	public String getCharset() {
		return charset;
	}

	public void setCharset(String charset) {
		this.charset = charset;
	}
}
