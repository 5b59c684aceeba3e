/*
 * Login response carrying only a zero-terminated system id. pack builds it in a 20-byte scratch
 * buffer trimmed to length+1, and unPack reads it from offset 0 with limit 16, always returning
 * SMPP_OK.
 */
package com.bridevel.message.smpp;

import com.bridevel.util.Util;

public class SMPPLoginResp extends SMPPBody {
    private String system_id="";

    public byte[] pack()
    {
        byte[] send = new byte[20];

        int _offset=0;
        // An empty id packs as a single zero byte.
        _offset+=strcpy(getSystem_id(),send,_offset)+1;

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
            setSystem_id(Util.fromBytes(inPackage,_offset,16));

        }
        return _nRet;
    }

    @Override
    protected int getCommandId() {
        return Constants.CONNECT_BOTH_RESP;
    }

    public String getSystem_id() {
        return system_id;
    }

    public void setSystem_id(String system_id) {
        this.system_id = system_id;
    }
    public String toString()
    {
        StringBuffer _sb=new StringBuffer();

        _sb.append("system_id=" + getSystem_id());
        _sb.append("\r\n");
        return _sb.toString();
    }
}
