/*
 * Decodes a submit response: an 8-byte message ID at offset 0, decoded to a string, and a result
 * code read by Tools.byte2int at offset 8. getResultDesc maps that result code to text through
 * Constants.getSubmitDesc.
 */
package com.bridevel.message.cmpp3;

import com.bridevel.util.Tools;

/**
 * CMPP_SUBMIT_RESP
 */
public class CMPPSubmitResp extends CMPPBody {
    
    private String msgId;
    
    private int result;

    @Override
    protected int getCommandId() {
        return Constants.CMPP_SUBMIT_RESP;
    }

    @Override
    public int unPack(byte[] inPackage) {

        byte[] id = new byte[8];
        // Input shorter than 8 bytes throws here; unPack has no catch, and it returns 0 whenever
        // it completes.
        System.arraycopy(inPackage, 0,id,0,8);
        setMsgId(id);

        result = Tools.byte2int(inPackage, 8);
        
        return 0;
    }

    public String getResultDesc() {
        return Constants.getSubmitDesc(result);
    }

    /**
     * @return the msgId
     */
    public String getMsgId() {
        return msgId;
    }

    /**
     * @param id the raw 8-byte msgId to decode
     */
    public void setMsgId(byte[] id) {
        if (id.length != 8) {
            this.msgId = null;
        } else {
            this.msgId = Tools.DecodeCMPPMsgID(id);
        }
    }

    /**
     * @return the result
     */
    public int getResult() {
        return result;
    }

    /**
     * @param result the result to set
     */
    public void setResult(int result) {
        this.result = result;
    }
    

}
