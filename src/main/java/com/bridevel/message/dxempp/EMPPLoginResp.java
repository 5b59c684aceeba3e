/*
 * Reads the login reply, a one-byte status and a four-byte access right; getResultDesc describes
 * the status through Constants.getEMPPLoginRespResultDepict. authenticatoresmp and version are not
 * read from the packet and change only through their setters.
 */
package com.bridevel.message.dxempp;

import com.bridevel.util.Tools;

/**
 * EMPP登录返回 根据EMPP协议
 * 
 * A<-B connect_resp= status ** 1 ability ** 4
 * 
 * 
 */
public class EMPPLoginResp extends EMPPBody {
    /** result 0表示登录成功 */
    private int status;

    /** 身份验证串 */
    private String authenticatoresmp;

    /** 终端与中心交换数据使用的协议版本 SM-CLIENT版本 */
    private int version;

    /** 登录后赋值接入的权限 默认普通个人 */
    private int ability;

    @Override
    protected int getCommandId() {
        return Constants.EMPP_CONNECT_RESP;
    }

    @Override
    public int unPack(byte[] inPackage) {
        // status is a signed byte, so a wire value of 0x80 or above becomes negative. ability
        // comes from bytes 1 to 4 as decoded by Tools.byte2int. The input must hold at least 5
        // bytes, and the method returns 0 whatever the status.
        int nPos = 0;
        // 返回状态 char
        this.status = inPackage[nPos++];

        // 接入权限 int
        this.ability = Tools.byte2int(inPackage, nPos);
        nPos += 4;
        return 0;
    }

    public int getStatus() {
        return status;
    }

    public String getAuthenticatoresmp() {
        return authenticatoresmp;
    }

    public void setAuthenticatoresmp(String authenticatoresmp) {
        this.authenticatoresmp = authenticatoresmp;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getAbility() {
        return ability;
    }

    public void setAbility(int ability) {
        this.ability = ability;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getResultDesc() {
        return Constants.getEMPPLoginRespResultDepict(this.status);
    }
}
