/*
 * Encodes and decodes one destination entry: a flag byte, then ton and npi bytes only when the
 * flag is 0x01, then the address as zero-terminated text. pack and unPack share this layout, and
 * unPack returns the number of bytes consumed so a caller can step to the next entry.
 */
package com.bridevel.message.smpp;

import com.bridevel.util.Util;

public class SMPPDestAddress {
//dest_flag=0x01 SME address
//dest_flag=0x02 Distribution List
    private byte dest_flag=1;
    private byte dest_addr_ton=0;
    private byte dest_addr_npi=0;
    private String destination_address;

    public SMPPDestAddress()
    {}
    public SMPPDestAddress(String inDest)
    {
        setDestination_address(inDest);
    }

    public byte[] pack()
    {
        // The flag, the optional ton and npi bytes, the address and its terminator must all fit
        // these 50 bytes, or arraycopy throws.
        byte[] send = new byte[50];
        int _offset=0;
        send[_offset++]=getDest_flag();
        if (getDest_flag() == 0x01)
        {
            send[_offset++]=getDest_addr_ton();
            send[_offset++]=getDest_addr_npi();
        }
        // The +1 keeps the zero byte as terminator, so a null address still emits one zero. For
        // example, flag 1 with "13800" gives 1+1+1+5+1 = 9 bytes.
        _offset+=strcpy(getDestination_address(),send,_offset)+1;

        byte[] msgBytes = new byte[_offset];
        System.arraycopy(send,0,msgBytes,0,_offset);
        return msgBytes;
    }


    /**
     * Decodes from the start of the array.
     */
    public int unPack(byte[] inPackage)
    {
        return unPack(inPackage,0);
    }

    public int unPack(byte[] inPackage,int inOffset)
    {
        // A null package consumes nothing and returns 0.
        int _nRet=0;
        if (inPackage != null)
        {
            int _offset=inOffset;
            setDest_flag(inPackage[_offset++]);
            if (getDest_flag() == 0x01)
            {
                setDest_addr_ton(inPackage[_offset++]);
                setDest_addr_npi(inPackage[_offset++]);
            }
            // Limit 21 is passed to Util.fromBytes. If the address is null, only the terminator is
            // skipped below.
            setDestination_address(Util.fromBytes(inPackage,_offset,21));
            if(getDestination_address()!=null)
                _offset+=getDestination_address().length();
            _offset++;
            // For example, flag 1 with "13800" read from offset 4 returns 3+5+1 = 9.
            _nRet=_offset-inOffset;
        }
        return _nRet;
    }


    public byte getDest_flag() {
        return dest_flag;
    }

    public void setDest_flag(byte destFlag) {
        this.dest_flag = destFlag;
    }

    public byte getDest_addr_ton() {
        return dest_addr_ton;
    }

    public void setDest_addr_ton(byte destAddrTon) {
        this.dest_addr_ton = destAddrTon;
    }

    public byte getDest_addr_npi() {
        return dest_addr_npi;
    }

    public void setDest_addr_npi(byte destAddrNpi) {
        this.dest_addr_npi = destAddrNpi;
    }

    public String getDestination_address() {
        return destination_address;
    }

    public void setDestination_address(String destinationAddress) {
        this.destination_address = destinationAddress;
    }
    protected int strcpy(String src,byte[] dest,int offset) {
        int _nRet=0;
        if (src != null && src.length() >0 )
        {
            System.arraycopy(src.getBytes(), 0, dest, offset, src.length());
            _nRet = src.length();
        }
        return _nRet;
    }
}
