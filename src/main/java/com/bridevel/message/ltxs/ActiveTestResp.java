/*
 * Reply to the link test with an empty body. It only supplies the command id that Body puts into
 * its head.
 */
package com.bridevel.message.ltxs;

public class ActiveTestResp extends Body {
    @Override
    protected int getCommandId() {
        return Constants.ACTIVE_TEST_RESP;
    }
}
