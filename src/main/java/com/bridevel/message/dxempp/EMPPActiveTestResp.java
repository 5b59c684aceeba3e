/*
 * Heartbeat reply whose body is a single reserved byte: pack writes that byte at position 0, and
 * unPack reads it back from the same place.
 */
package com.bridevel.message.dxempp;

/**
 * EMPP主动测试（链路心跳）应答
 * 
 * 
 */
public class EMPPActiveTestResp extends EMPPBody {

    private byte reserved;

    /**
     * 心跳返回
     * 
     * @see com.bridevel.message.dxempp.EMPPBody#getCommandId()
     */
    @Override
    protected int getCommandId() {
        return Constants.EMPP_ACTIVE_TEST_RESP;
    }

    /**
     * 消息体主动测试(链路心跳)
     * 
     * @see com.bridevel.message.dxempp.EMPPBody#pack()
     */
    @Override
    public byte[] pack() {
        byte[] send = new byte[1];

        send[0] = reserved;
        return send;
    }

    /**
     * 消息体解包转对象
     * 
     * @see com.bridevel.message.dxempp.EMPPBody#unPack(byte[])
     */
    @Override
    public int unPack(byte[] inPackage) {
        // Needs an input of at least one byte; an empty array throws
        // ArrayIndexOutOfBoundsException instead of returning a code. Any bytes after the first
        // are ignored.
        reserved = inPackage[0];
        return 0;
    }

    /**
     * @return the reserved
     */
    public byte getReserved() {
        return reserved;
    }

    /**
     * @param reserved
     *            the reserved to set
     */
    public void setReserved(byte reserved) {
        this.reserved = reserved;
    }

}
