/*
 * Logout request with an empty body. It only supplies the TERMINATE command id for the head that
 * Body builds.
 */
package com.bridevel.message.ltxs;

public class Logout extends Body {
    @Override
    protected int getCommandId() {
        return Constants.TERMINATE;
    }
}
