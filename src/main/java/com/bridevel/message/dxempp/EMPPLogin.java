/*
 * Builds the body of the login request, 38 bytes in all: a 21-byte account field, a 16-byte MD5
 * digest of the password text followed by the session id, and a one-byte version. accountid,
 * authenticatorsource and sessionId must all be set before pack; packAuth supplies the bytes that
 * are hashed.
 */
package com.bridevel.message.dxempp;

import com.bridevel.util.MD5;
import com.bridevel.util.Util;

/**
 * 登陆
 * 
 * 
 */
public class EMPPLogin extends EMPPBody {

    /** 用户名 企业用户账号 */
    private String accountid;

    /** 密码 编号密码加密后的字符 */
    private String authenticatorsource;

    /** 终端与中心交换数据使用的协议版本 */
    private int version = 32;

    private String sessionId;

    /**
     * 消息类型
     * 
     * @see com.bridevel.message.dxempp.EMPPBody#getCommandId() 根据EMPP协议
     *      A->B connect= accountid authenticatorsource version 21 16 1 int
     */
    @Override
    protected int getCommandId() {
        return Constants.EMPP_CONNECT;
    }

    /**
     * 消息体序列化
     * 
     * @return byte[]
     */
    @Override
    public byte[] pack() {
        int length = 0;
        // Scratch buffer bigger than the 38 bytes used; the unused bytes stay zero, which pads the
        // account field after the account bytes.
        byte[] inMsg = new byte[100];

        // user
        System.arraycopy(accountid.getBytes(), 0, inMsg,
                length, accountid.getBytes().length);
        // Moves the offset by the fixed width of 21, not by the account's byte count, so the
        // digest always starts at offset 21.
        length += 21;
        // password: MD5(authenticatorsource + sessionId)
        System.out.println(sessionId);
        byte[] auth = packAuth(sessionId);
        MD5 md5 = new MD5();
        // MD5 yields 16 bytes, written at offsets 21 to 36, so the version byte then lands at 37
        // and length ends at 38.
        byte[] md5Msg = md5.getMD5ofBytes(auth, auth.length);
        System.arraycopy(md5Msg, 0, inMsg, length, md5Msg.length);
        length += 16;

        // version
        inMsg[length] = (byte) version;
        length += 1;

        // Copies only the 38 filled bytes out of the scratch buffer.
        byte[] send = new byte[length];
        System.arraycopy(inMsg, 0, send, 0, length);

        // 打印消息体
        Util.printBytes("EMPPLogin connect body ", send);

        return send;
    }

    /**
     * 对auth进行打包
     * 
     * @param sessionid
     * @return
     */
    private byte[] packAuth(String sessionid) {
        // Joins the password bytes and then the session id bytes, in that order, through a
        // 100-byte scratch array, and returns exactly their combined length. Together they must
        // fit in 100 bytes, and a null sessionid throws NullPointerException.
        byte auth[] = authenticatorsource.getBytes();
        byte sesId[] = sessionid.getBytes();

        byte abyte2[] = new byte[100];
        // authenticator
        int k = 0;
        System.arraycopy(auth, 0, abyte2, k, auth.length);
        k += auth.length;

        // 添加sessionid
        System.arraycopy(sesId, 0, abyte2, k, sesId.length);
        k += sesId.length;

        byte auths[] = new byte[k];
        System.arraycopy(abyte2, 0, auths, 0, k);
        return auths;
    }

    public String getAccountid() {
        return accountid;
    }

    public void setAccountid(String accountid) {
        this.accountid = accountid;
    }

    public String getAuthenticatorsource() {
        return authenticatorsource;
    }

    public void setAuthenticatorsource(String authenticatorsource) {
        this.authenticatorsource = authenticatorsource;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public String toString() {
        StringBuffer _sb = new StringBuffer();
        _sb.append("accountid: " + accountid + ", ");
        _sb.append("\r\n");
        _sb.append("authenticatorsource: ******, ");
        _sb.append("\r\n");
        _sb.append("version: " + version + ", ");
        _sb.append("\r\n");
        return _sb.toString();
    }

}
