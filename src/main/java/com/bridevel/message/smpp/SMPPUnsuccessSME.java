/*
 * Packs and parses one failed-destination entry of a submit_multi response: destination ton and
 * npi bytes, a zero-terminated address and a 4-byte error status code. unPack reports how many
 * bytes it consumed, so a caller can step through several entries in a row.
 */
package com.bridevel.message.smpp;

import com.bridevel.util.Tools;
import com.bridevel.util.Util;

public class SMPPUnsuccessSME {
    private byte dest_addr_ton;
    private byte dest_addr_npi;
    private String destination_addr;
    private int error_status_code;

    public byte[] pack() {
        // 50-byte scratch buffer; only the written prefix is returned.
        byte[] send = new byte[21 + 8 + 21];
        int _offset = 0;

        send[_offset++] = getDest_addr_ton();
        send[_offset++] = getDest_addr_npi();
        _offset += strcpy(getDestination_addr(), send, _offset) + 1;

        // The error code directly follows the address terminator and fills the next 4 bytes
        // through Tools.int2byte.
        Tools.int2byte(getError_status_code(), send, _offset);
        _offset += 4;

        byte[] msgBytes = new byte[_offset];
        System.arraycopy(send, 0, msgBytes, 0, _offset);
        return msgBytes;
    }

    /**
     * 解包
     *
     * @param inPackage byte[]
     * @param inOffset int
     * @return int
     */

    public int unPack(byte[] inPackage, int inOffset) {
        // Returns the bytes consumed so the caller can advance its offset: address 12345 gives
        // 1+1+5+1+4 = 12, and a null package returns 0.
        int _nRet = 0;

        if(inPackage != null) {
            int _offset = inOffset;

            setDest_addr_ton(inPackage[_offset++]); //dest_addr_ton
            setDest_addr_npi(inPackage[_offset++]); //dest_addr_npi
            setDestination_addr(Util.fromBytes(inPackage, _offset, 21)); //dest_address
            if(getDestination_addr() != null) {
                _offset += getDestination_addr().length();
            }
            _offset++;

            setError_status_code(Tools.byte2int(inPackage, _offset));
            _offset += 4;
            _nRet = _offset - inOffset;
        }

        return _nRet;
    }

    public byte getDest_addr_ton() {
        return dest_addr_ton;
    }

    public void setDest_addr_ton(byte destAddrTon) {
        dest_addr_ton = destAddrTon;
    }

    public byte getDest_addr_npi() {
        return dest_addr_npi;
    }

    public void setDest_addr_npi(byte destAddrNpi) {
        dest_addr_npi = destAddrNpi;
    }

    public String getDestination_addr() {
        return destination_addr;
    }

    public void setDestination_addr(String destinationAddr) {
        destination_addr = destinationAddr;
    }

    public int getError_status_code() {
        return error_status_code;
    }

    public void setError_status_code(int errorStatusCode) {
        error_status_code = errorStatusCode;
    }

    /**
     * Copies src.getBytes() for src.length() bytes and returns that length. A null or empty src
     * copies nothing and returns 0, so callers that add 1 still step past a zero terminator.
     */
    protected int strcpy(String src, byte[] dest, int offset) {
        int _nRet = 0;
        if(src != null && src.length() > 0) {
            System.arraycopy(src.getBytes(), 0, dest, offset, src.length());
            _nRet = src.length();
        }

        return _nRet;
    }

}
