/*
 * Packs the bind body as 1 byte of login type, 16 name bytes, 16 password bytes and 8 zero reserve
 * bytes, 41 bytes in all. There is no unPack override, so the base class version returning 0
 * applies.
 */
package com.bridevel.message.sgip;

/**
 *  SGIP 登录
 *
 */
public class SGIPLogin extends SGIPBody {
	//用户登录类型
	public int LoginType;
	//用户
	public String loginName;
	//密码
	public String loginPswd;
	public String reserve;
	@Override
	protected int getCommandId() {
		return SGIPConstant.SGIP_BIND;
	}
		@Override
	public byte[] pack() {
		int length = 0;
		byte[] inMsg = new byte[100];
		inMsg[length++] = (byte) LoginType;
		// The name is copied in full with no cap, so it must encode to at most 16 bytes to stay in
		// its slot. A null name throws NullPointerException.
		System.arraycopy(loginName.getBytes(), 0, inMsg, length, loginName.getBytes().length);
		length += 16;
		// The password likewise must fit 16 bytes and must not be null.
		System.arraycopy(loginPswd.getBytes(), 0, inMsg, length, loginPswd.getBytes().length);
		length += 16;
		// The reserve field is never written, so these 8 bytes stay zero.
		length += 8;
		
		byte[] send = new byte[length];
		System.arraycopy(inMsg, 0, send, 0, length);
		return send;
	}
	public int getLoginType() {
		return LoginType;
	}
	public void setLoginType(int loginType) {
		LoginType = loginType;
	}
	public String getLoginName() {
		return loginName;
	}
	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}
	public String getLoginPswd() {
		return loginPswd;
	}
	public void setLoginPswd(String loginPswd) {
		this.loginPswd = loginPswd;
	}
	public String getReserve() {
		return reserve;
	}
	public void setReserve(String reserve) {
		this.reserve = reserve;
	}
}
