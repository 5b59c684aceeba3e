/*
 * Login body: system id, password and system type as zero-terminated strings, then version, ton
 * and npi bytes, then a zero-terminated address range. The command id is CONNECT_BOTH;
 * SMPPLoginRvr and SMPPLoginSender reuse the layout and change only that id. toString masks the
 * password.
 */
package com.bridevel.message.smpp;

import com.bridevel.util.Util;

public class SMPPLogin extends SMPPBody {
	 private String system_id="";
	 private String password="";
	 private String system_type="";
	 /**
	  * Defaults to 0x34 unless set or decoded.
	  */
	 private byte version=0x34;//interface version=0x34                                                          
	 private byte ton=0;                                
	 private byte npi=0;                         
	 private String address_range="";

    public byte[] pack()
    {
        // All four strings plus seven fixed bytes must fit in these 100 bytes, or arraycopy
        // throws.
        byte[] send = new byte[100];

        int _offset=0;
        // For example, "sp01", "pw", "" and address range "" give offsets 5, 8 and 9, then 10, 11
        // and 12 after the three bytes, and 13 after the range, so 13 bytes are returned.
        _offset+=strcpy(getSystem_id(),send,_offset)+1;
        _offset+=strcpy(getPassword(),send,_offset)+1;
        _offset+=strcpy(getSystem_type(),send,_offset)+1;

        send[_offset++]=getVersion();
        send[_offset++]=getTon();
        send[_offset++]=getNpi();
        _offset+=strcpy(getAddress_range(),send,_offset)+1;

        byte[] msgBytes = new byte[_offset];
        System.arraycopy(send,0,msgBytes,0,_offset);
        return msgBytes;
    }


    public int unPack(byte[] inPackage)
    {
        int _nRet=Constants.SMPP_OK;
        if(inPackage!=null)
        {
            int _offset=0;
            // Limits 16, 9 and 13 are passed to Util.fromBytes. Each step advances by the decoded
            // length plus one for the terminator, or only the one when the result is null.
            setSystem_id(Util.fromBytes(inPackage,_offset,16));
            if(getSystem_id()!=null)
                _offset+=getSystem_id().length();
            _offset++;
            setPassword(Util.fromBytes(inPackage,_offset,9));
            if(getPassword()!=null)
                _offset+=getPassword().length();
            _offset++;
            setSystem_type(Util.fromBytes(inPackage,_offset,13));
            if(getSystem_type()!=null)
                _offset+=getSystem_type().length();
            _offset++;

            setVersion(inPackage[_offset++]);
            setTon(inPackage[_offset++]);
            setNpi(inPackage[_offset++]);
            if(getAddress_range()!=null)
                _offset+=getAddress_range().length();
            _offset++;
        }
        // Returns SMPP_OK in every case, including null input.
        return _nRet;
    }
	@Override
	protected int getCommandId() {
		return Constants.CONNECT_BOTH;
	}
	public String getSystem_id() {
		return system_id;
	}
	public void setSystem_id(String system_id) {
		this.system_id = system_id;
	}
	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	public String getSystem_type() {
		return system_type;
	}
	public void setSystem_type(String system_type) {
		this.system_type = system_type;
	}
	public byte getVersion() {
		return version;
	}
	public void setVersion(byte version) {
		this.version = version;
	}
	public byte getTon() {
		return ton;
	}
	public void setTon(byte ton) {
		this.ton = ton;
	}
	public byte getNpi() {
		return npi;
	}
	public void setNpi(byte npi) {
		this.npi = npi;
	}
	public String getAddress_range() {
		return address_range;
	}
	public void setAddress_range(String address_range) {
		this.address_range = address_range;
	}

	public String toString()
	{
		StringBuffer _sb=new StringBuffer();
		_sb.append("system_id=" + getSystem_id());
		_sb.append("\r\n");
		_sb.append("password=******");
		_sb.append("\r\n");
		_sb.append("system_type=0x" + getSystem_type());
		_sb.append("\r\n");
		_sb.append("version=0x" +String.format("%02x",getVersion()));
		_sb.append("\r\n");
		_sb.append("ton=0x" +String.format("%02x",getTon()));
		_sb.append("\r\n");
		_sb.append("npi=0x" +String.format("%02x",getNpi()));
		_sb.append("\r\n");
		_sb.append("address_range=0x" + getAddress_range());
		_sb.append("\r\n");
		return _sb.toString();
	}


}
