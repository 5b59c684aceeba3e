/*
 * Heartbeat request that overrides only getCommandId, so it inherits EMPPBody's pack, which
 * returns null, and it has no body of its own.
 */
package com.bridevel.message.dxempp;

/**
 * EMPP主动测试（链路心跳）
 * 
 * 
 */
public class EMPPActiveTest extends EMPPBody {

    /**
     * 链路心跳
     * 
     * @see com.bridevel.message.dxempp.EMPPBody#getCommandId()
     */
    @Override
    protected int getCommandId() {
        return Constants.EMPP_ACTIVE_TEST;
    }

}
