/*
 * Logout reply that defines only its command id and has no body of its own.
 */
package com.bridevel.message.dxempp;

public class EMPPLoginOutResp extends EMPPBody {

    /**
     * 消息类型
     * 
     * @see com.bridevel.message.dxempp.EMPPBody#getCommandId()
     */
    @Override
    protected int getCommandId() {
        return Constants.EMPP_TERMINATE_RESP;
    }

}
