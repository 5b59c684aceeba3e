/*
 * Models the submit_multi response body: a message ID, then a one-byte count and a list of
 * SMPPUnsuccessSME entries for destinations that failed. pack() writes the ID as a zero-terminated
 * string followed by each entry's packed bytes. unPack() reads them back only when the header's
 * command status is zero.
 */
package com.bridevel.message.smpp;

import com.bridevel.util.Util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SMPPSubmitMultiResp extends SMPPBody {
    private String message_Id = "";
    private List unsuccess_smes;

    public SMPPSubmitMultiResp() {
        unsuccess_smes = new ArrayList(10);
    }

    public byte[] pack() {
        // Allows 65 bytes for the ID, 1 for the count and 21 per failed entry, then trims to the
        // written length at the end.
        byte[] send = new byte[65 + 1 + unsuccess_smes.size() * 21];
        int _offset = 0;

        _offset += strcpy(getMessage_Id(), send, _offset) + 1;

        if(getUnsuccess_smes() != null) {
            //Unsuccess SME Infos
            send[_offset++] = (byte) getUnsuccess_smes().size();

            Iterator _it = getUnsuccess_smes().iterator();

            while(_it.hasNext()) {
                SMPPUnsuccessSME _sme = (SMPPUnsuccessSME)_it.next();
                byte[] _byteArr = _sme.pack();
                System.arraycopy(_byteArr, 0, send, _offset, _byteArr.length);
                _offset += _byteArr.length;
            }
        }

        byte[] msgBytes = new byte[_offset];
        System.arraycopy(send, 0, msgBytes, 0, _offset);
        return msgBytes;
    }

    public int unPack(byte[] inPackage) {
        int _nRet = 0;
        int _offset = 0;

        if(inPackage != null) {
            // A nonzero command status leaves the body unparsed, so this relies on getHead()
            // already holding the header.
            if(getHead().getCommmand_status() == 0) {

                String _ocetMsgId = Util.fromBytes(inPackage, 0, 65);
                if(_ocetMsgId != null && _ocetMsgId.length() > 0) {
                    setMessage_Id(_ocetMsgId);
                    // The offset moves past the ID only when one was decoded; the increment that
                    // follows skips the terminator in either case.
                    _offset += _ocetMsgId.length();
                }
                _offset++;
                // A package that ends right after the ID yields zero entries instead of reading
                // past the end.
                int _num = _offset < inPackage.length ? inPackage[_offset++] & 0xff : 0;
                for(int i=0;i<_num && _offset < inPackage.length;i++) {
                    SMPPUnsuccessSME _sme = new SMPPUnsuccessSME();
                    _offset += _sme.unPack(inPackage, _offset);
                    addUnSuccess_sme(_sme);
                }
            }
        }

        return _nRet;
    }

    @Override
    protected int getCommandId() {
        return Constants.SUBMIT_MULTI_RESP;
    }

    public String getMessage_Id() {
        return message_Id;
    }

    public void setMessage_Id(String message_Id) {
        this.message_Id = message_Id;
    }

    public String toString(){
        StringBuffer _sb = new StringBuffer();

        _sb.append("message_Id=" + getMessage_Id());

        return _sb.toString();
    }

    public void addUnSuccess_sme(SMPPUnsuccessSME inSME) {
        unsuccess_smes.add(inSME);
    }

    public List getUnsuccess_smes() {
        return unsuccess_smes;
    }

    /**
     * Unpacks a fixed byte array and repacks the result.
     */
    public static void main(String[] args) {

        byte[] tmp = {(byte) 0x55, (byte) 0x6e,
                (byte) 0x6b, (byte) 0x6e,
                (byte) 0x6f, (byte) 0x77,
                (byte) 0x6e, (byte) 0x20,
                (byte) 0x63, (byte) 0x6f,
                (byte) 0x6d, (byte) 0x6d,
                (byte) 0x61, (byte) 0x6d,
                (byte) 0x64, (byte) 0x2e};

        SMPPSubmitMultiResp _resp = new SMPPSubmitMultiResp();
        _resp.unPack(tmp);
        _resp.pack();

    }
}
