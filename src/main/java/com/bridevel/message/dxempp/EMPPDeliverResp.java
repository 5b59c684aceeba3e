/*
 * Reply to a deliver message: its body is one result byte, and getResultDesc turns the same result
 * into text through Constants.getEMPPDeliverRespResultDepict.
 */
package com.bridevel.message.dxempp;

/**
 * 发送短信息应答实体
 * 
 * 
 */
public class EMPPDeliverResp extends EMPPBody {

    private int result;

    /**
     * 消息类型
     * 
     * @see com.bridevel.message.dxempp.EMPPBody#getCommandId()
     */
    @Override
    protected int getCommandId() {
        return Constants.EMPP_DELIVER_RESP;
    }

    /**
     * 消息体序列化 EMPP协议 A->B sms_deliver_resp= result 1 int
     * 
     * @return byte[]
     */
    @Override
    public byte[] pack() {
        byte[] send = new byte[1];
        // Keeps only the low 8 bits of result, so 9 becomes 0x09 and 256 would become 0x00.
        send[0] = (byte) this.result;
        return send;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getResultDesc() {
        return Constants.getEMPPDeliverRespResultDepict(this.result);
    }

    @Override
    public String toString() {
        StringBuffer _sb = new StringBuffer();
        _sb.append("result: " + result);
        return _sb.toString();
    }

}
