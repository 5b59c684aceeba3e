/*
 * Link test message with an empty body. It only supplies the command id that Body uses when it
 * creates the head.
 */
package com.bridevel.message.ltxs;

public class ActiveTest extends Body {
    @Override
    protected int getCommandId() {
        return Constants.ACTIVE_TEST;
    }
}
