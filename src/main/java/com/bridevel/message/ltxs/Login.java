/*
 * Login body that carries a user name and a password, each as GBK text followed by a zero byte.
 * The head uses CONNECT_RECEIVER as its command id.
 */
package com.bridevel.message.ltxs;

import com.bridevel.util.Util;

public class Login extends Body {
    private String username;
    private String password;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    protected int getCommandId() {
        return Constants.CONNECT_RECEIVER;
    }

    @Override
    public int unPack(byte[] inPackage) {
        int _nRet = 0;
        if (inPackage != null) {
            int _offset = 0;
            // Moves past the name's characters and its terminator to reach the password. Each read
            // passes 17 as the limit to Util.fromBytes.
            setUsername(Util.fromBytes(inPackage, _offset, 17));
            if(getUsername() != null){
                _offset += getUsername().length();
            }
            _offset += 1;
            setPassword(Util.fromBytes(inPackage, _offset, 17));
        }
        return _nRet;
    }

    @Override
    public byte[] pack() {
        // 35-byte scratch buffer, so the name, the password and their two terminators must fit in
        // 35 bytes, or arraycopy throws. For example, "user" and "pass" pack to 10 bytes.
        byte[] send = new byte[35];
        int _offset = 0;

        _offset += strcpy(getUsername(), send, _offset);
        _offset += 1;
        _offset += strcpy(getPassword(), send, _offset);
        _offset += 1;

        byte[] msgBytes = new byte[_offset];
        System.arraycopy(send, 0, msgBytes, 0, _offset);

        return msgBytes;
    }
}
