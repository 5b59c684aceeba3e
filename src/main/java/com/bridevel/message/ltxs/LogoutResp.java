/*
 * Logout reply with an empty body. It only supplies the TERMINATE_RESP command id for the head
 * that Body builds.
 */
package com.bridevel.message.ltxs;

public class LogoutResp extends Body {
    @Override
    protected int getCommandId() {
        return Constants.TERMINATE_RESP;
    }
}
