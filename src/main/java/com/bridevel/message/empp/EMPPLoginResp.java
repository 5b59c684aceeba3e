/*
 * Reads the login response: the status int at offset 0, then the ability int at offset 21, after
 * skipping the 20 bytes of status and authenticator and the one version byte. The authenticator
 * and version are not stored, and unPack returns 0 whatever the status, so callers check the
 * outcome through getStatus or getResultDesc.
 */
package com.bridevel.message.empp;

import com.bridevel.util.Tools;

public class EMPPLoginResp extends EMPPBody {

	private int status; // 状态码=0 成功，非0失败 
	private String authenticatoresmp; // 认证码
	private int version; // 版本
	private int ability; // SP功能

	protected int getCommandId() {
		return Constants.EMPP_LOGIN_RESP;
	}

	public int unPack(byte[] inPackage){
		int nPos = 0;
		
		status = Tools.byte2int(inPackage, nPos);
		
		// 跳过 status 与 authenticatoresmp
		nPos += 20;
		
		// 跳过 version
		nPos++;
		
		ability = Tools.byte2int(inPackage, nPos);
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
