/*
 * Carries a fee query reply whose whole body is the balance, one 4-byte integer written and read
 * by Tools at offset 0.
 */
package com.bridevel.message.ltxs;

import com.bridevel.util.Tools;

public class AccQueryFeeResp extends Body {
    private int balance;

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public AccQueryFeeResp() {
    }

    @Override
    protected int getCommandId() {
        return Constants.ACCQUERYFEERESP;
    }

    @Override
    public byte[] pack() {
        byte[] send = new byte[4];
        int _offset = 0;

        Tools.int2byte(getBalance(), send, _offset);

        return send;
    }

    @Override
    public int unPack(byte[] inPackage) {
        int _nRet = 0;
        if (inPackage != null) {
            // Reads only the first four bytes and ignores anything after them. A null package
            // leaves the balance unchanged.
            setBalance(Tools.byte2int(inPackage, 0));
        }
        return _nRet;
    }
}
