/*
 * Builds the body of the logout request: a single 21-byte field holding the bytes of srcAddr,
 * zero-padded; srcAddr must be set before pack is called.
 */
package com.bridevel.message.dxempp;

import com.bridevel.util.Util;

/**
 * 登出
 * 
 * 
 */
public class EMPPLoginOut extends EMPPBody {

    /** 源发地址 */
    private String srcAddr;

    /**
     * 消息类型
     * 
     * @see com.bridevel.message.dxempp.EMPPBody#getCommandId() 根据EMPP协议
     *      A->B terminate= srcAddr 21
     */
    @Override
    protected int getCommandId() {
        return Constants.EMPP_TERMINATE;
    }

    /**
     * 消息体序列化
     * 
     * @return byte[]
     */
    @Override
    public byte[] pack() {
        int length = 0;
        byte[] inMsg = new byte[100];

        // srcAddr
        System.arraycopy(srcAddr.getBytes(), 0, inMsg,
                length, srcAddr.getBytes().length);
        // Fixed width of 21 whatever the address length, so an 11-byte number is followed by 10
        // zero bytes.
        length += 21;

        byte[] send = new byte[length];
        System.arraycopy(inMsg, 0, send, 0, length);

        // 打印消息体
        Util.printBytes("EMPPLogin connect body ", send);

        return send;
    }

    public String getSrcAddr() {
        return srcAddr;
    }

    public void setSrcAddr(String srcAddr) {
        this.srcAddr = srcAddr;
    }

}
