/*
 * Models the body of an SMPP submit_multi PDU: one source address, a list of destination address
 * strings, delivery options and the short message text. pack() lays the fields out in wire order.
 * It writes strings as zero-terminated bytes and puts a one-byte length before the text. When the
 * message is one part of a long SMS, it also puts a user data header ahead of the text. unPack()
 * reads the same order back, turning the length byte unsigned; when esm_class flags a header, it
 * removes the header and records the part count, index and reference. Both directions use the
 * three long-SMS fields.
 */
package com.bridevel.message.smpp;

import com.bridevel.util.Tools;
import com.bridevel.util.Util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SMPPSubmitMulti extends SMPPBody {
    private String   service_type = "";
    private byte   source_address_ton = 0;
    private byte   source_address_npi = 0;
    private String source_address = "";
    /**
     * Holds destinations as plain strings; pack wraps each one in an SMPPDestAddress, while unPack
     * keeps only the address text of each parsed entry.
     */
    private List dest_addresses;
    private byte   esm_class = 0;
    private byte   protocol_ID = 0;
    private byte   priority = 0;
    private String schedule_delivery_time = "";
    private String validity_period = "";
    private byte registered_delivery_flag = 0;
    private byte replace_if_present_flag = 0;
    private byte data_coding = 0;
    private byte default_msgid = 0;
    private int msglen = 0; //SM_length
    private String msgid; //消息ID
    private String msgconent; //短信内容
    private int nCountOfLongSms = 1; //长短信总条数，不采用长短信为 1
    private int nIdxOfLongSms = 1;   //长短信当前序号
    private int seqOfLongSms = 0; //当前长短信序号

    public SMPPSubmitMulti() {
        // Starts with an empty list, so addDest_address works without calling setDest_addresses
        // first.
        dest_addresses = new ArrayList(10);
    }

    public byte[] pack() {
        // Scratch buffer of 21 bytes per destination plus 500 for the other fields; only the first
        // _offset bytes are returned at the end.
        byte[] send = new byte[getDest_addresses().size() * 21 + 500];
        int _offset = 0;

        // strcpy returns the number of bytes copied, and the extra 1 skips a byte the new array
        // leaves at zero. That byte acts as the string terminator, so an empty service_type
        // encodes as a single zero byte.
        _offset += strcpy(getService_type(), send, _offset) + 1;
        //source_addr_ton
        send[_offset++] = getSource_address_ton();
        //source_addr_npi
        send[_offset++] = getSource_address_npi();

        _offset += strcpy(getSource_address(), send, _offset) + 1;

        if(getDest_addresses() != null) {

            // The count byte comes before the entries, and each entry is the packed
            // SMPPDestAddress built from one address string.
            send[_offset++] = (byte) getDest_addresses().size();

            Iterator _it = getDest_addresses().iterator();

            while(_it.hasNext()) {
                String _strAddr = (String)_it.next();
                SMPPDestAddress _address = new SMPPDestAddress(_strAddr);
                byte[] _byteArr = _address.pack();
                System.arraycopy(_byteArr, 0, send, _offset, _byteArr.length);
                _offset += _byteArr.length;
            }
        }

        send[_offset++] = getEsm_class();
        send[_offset++] = getProtocol_ID();
        send[_offset++] = getPriority();
        _offset += strcpy(getSchedule_delivery_time(), send, _offset) + 1;
        _offset += strcpy(getValidity_period(), send, _offset) + 1;
        send[_offset++] = getRegistered_delivery_flag();
        send[_offset++] = getReplace_if_present_flag();
        send[_offset++] = getData_coding();
        send[_offset++] = getDefault_msgid();
        // The text is encoded according to data_coding before the length is taken, because the
        // length byte counts encoded bytes, not characters.
        byte[] sContent = Tools.encodeSmsMsg(getMsgconent(), getData_coding());
        int _msgLen = sContent.length;
        // For one part of a long SMS, the length byte covers the header plus the text. With a
        // 6-byte header and 100 encoded bytes, 106 is written, followed by the header and then the
        // text.
        if (nCountOfLongSms > 1) {
            //seqOfLongSms用于合并短信
            byte[] _udhihead = Tools.generateUdhiHead(nCountOfLongSms, nIdxOfLongSms, seqOfLongSms);
            _msgLen += _udhihead.length;
            //写入长度
            send[_offset++] = (byte) _msgLen;
            //写入 UDHIHead
            System.arraycopy(_udhihead, 0, send, _offset, _udhihead.length);
            //偏移
            _offset += _udhihead.length;
        }
        else {
            send[_offset++] = (byte) _msgLen;
        }
        //写入消息内容
        System.arraycopy(sContent, 0, send, _offset, sContent.length);
        _offset += sContent.length;

        // Trims the scratch buffer to the bytes actually written.
        byte[] msgBytes = new byte[_offset];
        System.arraycopy(send, 0, msgBytes, 0, _offset);
        return msgBytes;
    }

    /**
     * Reads fields in the same order pack writes them and returns 0 in every case; a null package
     * leaves every field unchanged.
     */
    public int unPack(byte[] inPackage) {
        int _nRet = 0;

        if(inPackage != null) {
            int _offset = 0;
            // Reads up to 6 bytes for service_type, then advances by the decoded length plus one
            // for the terminator. If nothing is decoded, only the terminator byte is skipped.
            setService_type(Util.fromBytes(inPackage, _offset, 6));
            if(getService_type() != null) {
                _offset += getService_type().length();
            }
            _offset++;
            setSource_address_ton(inPackage[_offset++]);
            setSource_address_npi(inPackage[_offset++]);
            setSource_address(Util.fromBytes(inPackage, _offset, 21));
            if(getSource_address() != null) {
                _offset += getSource_address().length();
            }
            _offset++;
            // The destination count is masked to 0..255. The loop also stops once the offset
            // reaches the package end, and each entry advances the offset by the count that
            // SMPPDestAddress.unPack returns.
            int _number_of_dests = inPackage[_offset++] & 0xff;
            for (int i=0;i<_number_of_dests && _offset < inPackage.length;i++){
                SMPPDestAddress _address = new SMPPDestAddress();
                _offset += _address.unPack(inPackage, _offset);
                // Only the address text of the entry is kept.
                addDest_address(_address.getDestination_address());
            }
            setEsm_class(inPackage[_offset++]);
            setProtocol_ID(inPackage[_offset++]);
            setPriority(inPackage[_offset++]);
            setSchedule_delivery_time(Util.fromBytes(inPackage, _offset, 17));
            if(getSchedule_delivery_time() != null) {
                _offset += getSchedule_delivery_time().length();
            }
            _offset++;
            setValidity_period(Util.fromBytes(inPackage, _offset, 17));
            if(getValidity_period() != null) {
                _offset += getValidity_period().length();
            }
            _offset++;
            setRegistered_delivery_flag(inPackage[_offset++]);
            setReplace_if_present_flag(inPackage[_offset++]);
            setData_coding(inPackage[_offset++]);
            setDefault_msgid(inPackage[_offset++]);

            setMsglen(inPackage[_offset++]);
            // Content length is clamped to the bytes that remain: sm_length 140 with 100 bytes
            // left copies 100, and an offset past the end gives 0.
            int _contentLen = Math.max(0, Math.min(getMsglen(), inPackage.length - _offset));
            byte[] _sContent = new byte[_contentLen];
            System.arraycopy(inPackage, _offset, _sContent, 0, _contentLen);

            //长短信处理
            if((getEsm_class() & 0x40) != 0 && _sContent.length > 0) {
                int _curPos = 0;
                int _tpHeadLen = _sContent[_curPos++] & 0xff;
                // Clamped so the header cannot run past the content: a length byte of 5 with only
                // 3 bytes left reads a 3-byte header.
                _tpHeadLen = Math.min(_tpHeadLen, _sContent.length - _curPos);

                byte[] _udhiHeadBytes = new byte[_tpHeadLen];
                System.arraycopy(_sContent, _curPos, _udhiHeadBytes, 0, _tpHeadLen);
                _curPos += _tpHeadLen;
                String _strMsg = Tools.decodeSmsMsg(_sContent, _curPos, _sContent.length - _curPos, getData_coding());

                //说明当前短信有UDH头
                if(_udhiHeadBytes != null && _udhiHeadBytes.length == 5 && _udhiHeadBytes[0] == 0x00
                        && _udhiHeadBytes[1] == 0x03) {
                    nIdxOfLongSms = _udhiHeadBytes[4];
                    nCountOfLongSms = _udhiHeadBytes[3];
                    seqOfLongSms = _udhiHeadBytes[2] & 0xff;
                } else if(_udhiHeadBytes != null && _udhiHeadBytes.length == 6 && _udhiHeadBytes[0] == 0x08
                        && _udhiHeadBytes[1] == 0x04) {
                    seqOfLongSms = Tools.byte2unsignedShort(_udhiHeadBytes, 2);
                    nCountOfLongSms = _udhiHeadBytes[4];
                    nIdxOfLongSms = _udhiHeadBytes[5];
                }

                setMsgconent(_strMsg);
            } else {
                //短短信处理
                setMsgconent(Tools.decodeSmsMsg(_sContent, getData_coding()));
            }
        }
        return _nRet;
    }

    @Override
    protected int getCommandId() {
        // Identifies this body as a submit_multi PDU.
        return Constants.SUBMIT_MULTI;
    }

    public String getService_type() {
        return service_type;
    }

    public void setService_type(String service_type) {
        this.service_type = service_type;
    }

    public byte getSource_address_ton() {
        return source_address_ton;
    }

    public void setSource_address_ton(byte source_address_ton) {
        this.source_address_ton = source_address_ton;
    }

    public byte getSource_address_npi() {
        return source_address_npi;
    }

    public void setSource_address_npi(byte source_address_npi) {
        this.source_address_npi = source_address_npi;
    }

    public String getSource_address() {
        return source_address;
    }

    public void setSource_address(String source_address) {
        this.source_address = source_address;
    }

    public byte getEsm_class() {
        return esm_class;
    }

    public void setEsm_class(byte esm_class) {
        this.esm_class = esm_class;
    }

    public byte getProtocol_ID() {
        return protocol_ID;
    }

    public void setProtocol_ID(byte protocol_ID) {
        this.protocol_ID = protocol_ID;
    }

    public byte getPriority() {
        return priority;
    }

    public void setPriority(byte priority) {
        this.priority = priority;
    }

    public String getSchedule_delivery_time() {
        return schedule_delivery_time;
    }

    public void setSchedule_delivery_time(String schedule_delivery_time) {
        this.schedule_delivery_time = schedule_delivery_time;
    }

    public String getValidity_period() {
        return validity_period;
    }

    public void setValidity_period(String validity_period) {
        this.validity_period = validity_period;
    }

    public byte getRegistered_delivery_flag() {
        return registered_delivery_flag;
    }

    public void setRegistered_delivery_flag(byte registered_delivery_flag) {
        this.registered_delivery_flag = registered_delivery_flag;
    }

    public byte getReplace_if_present_flag() {
        return replace_if_present_flag;
    }

    public void setReplace_if_present_flag(byte replace_if_present_flag) {
        this.replace_if_present_flag = replace_if_present_flag;
    }

    public byte getData_coding() {
        return data_coding;
    }

    public void setData_coding(byte data_coding) {
        this.data_coding = data_coding;
    }

    public byte getDefault_msgid() {
        return default_msgid;
    }

    public void setDefault_msgid(byte default_msgid) {
        this.default_msgid = default_msgid;
    }

    public int getMsglen() {
        return msglen;
    }

    /**
     * sm_length arrives as a signed byte, so 256 is added to negative values to give the unsigned
     * value; for example, 0xC8 reads as -56 and becomes 200.
     */
    public void setMsglen(byte msglen) {
        this.msglen = msglen;
        if (this.msglen < 0 )  {
            this.msglen = this.msglen + 256;
        }
    }

    public String getMsgconent() {
        return msgconent;
    }

    public void setMsgconent(String msgconent) {
        this.msgconent = msgconent;
    }

    public List getDest_addresses() {
        return dest_addresses;
    }

    public void addDest_address(String inAddr) {
        dest_addresses.add(inAddr);
    }

    public String getMsgid() {
        return msgid;
    }

    public void setMsgid(String msgid) {
        this.msgid = msgid;
    }

    public int getnCountOfLongSms() {
        return nCountOfLongSms;
    }

    public void setnCountOfLongSms(int nCountOfLongSms) {
        this.nCountOfLongSms = nCountOfLongSms;
    }

    public int getnIdxOfLongSms() {
        return nIdxOfLongSms;
    }

    public void setnIdxOfLongSms(int nIdxOfLongSms) {
        this.nIdxOfLongSms = nIdxOfLongSms;
    }

    public int getSeqOfLongSms() {
        return seqOfLongSms;
    }

    public void setSeqOfLongSms(int seqOfLongSms) {
        this.seqOfLongSms = seqOfLongSms;
    }

    /**
     * Stores the given list itself rather than a copy, so later addDest_address calls also change
     * the caller's list.
     */
    public void setDest_addresses(List destAddresses) {
        dest_addresses = destAddresses;
    }

    public String toString(){
        StringBuffer _sb = new StringBuffer();

        _sb.append("service_type=" + getService_type());
        _sb.append("\r\n");

        _sb.append("source_address_ton=0x" + String.format("%02x", getSource_address_ton()));
        _sb.append("\r\n");

        _sb.append("source_address_npi=0x" + String.format("%02x", getSource_address_npi()));
        _sb.append("\r\n");

        _sb.append("source_address=" + getSource_address());
        _sb.append("\r\n");

        // Addresses are joined with a trailing comma; msgid and the long-SMS fields are not
        // printed.
        if(getDest_addresses() != null) {
            Iterator _it = getDest_addresses().iterator();
            String _strAddr = "";
            while(_it.hasNext()) {
                String _tmpAddr = (String) _it.next();
                _strAddr += _tmpAddr + ",";

            }
            _sb.append("dest_addresses=" + _strAddr);
            _sb.append("\r\n");
        }

        _sb.append("esm_class=0x" + String.format("%02x", getEsm_class()));
        _sb.append("\r\n");

        _sb.append("protocol_ID=0x" + String.format("%02x", getProtocol_ID()));
        _sb.append("\r\n");

        _sb.append("priority=0x" + String.format("%02x", getPriority()));
        _sb.append("\r\n");

        _sb.append("schedule_delivery_time=" + getSchedule_delivery_time());
        _sb.append("\r\n");

        _sb.append("validity_period=" + getValidity_period());
        _sb.append("\r\n");

        _sb.append("registered_delivery_flag=" + getRegistered_delivery_flag());
        _sb.append("\r\n");

        _sb.append("replace_if_present_flag=" + getReplace_if_present_flag());
        _sb.append("\r\n");

        _sb.append("data_coding=" + getData_coding());
        _sb.append("\r\n");

        _sb.append("default_msgid=" + getDefault_msgid());
        _sb.append("\r\n");

        _sb.append("msglen=" + getMsglen());
        _sb.append("\r\n");

        _sb.append("msgconent=" + getMsgconent());
        _sb.append("\r\n");

        return _sb.toString();
    }
}
