/*
 * Declares the server-side channel: start it with a callback, send or forward bodies to a mobile,
 * stop it, and check logins, whose AuthStatuses result Constants.toLoginState turns into a login
 * code.
 */
package com.bridevel.message.cmpp2;

public interface ICMPP2ServerChannel {

	public enum AuthStatuses
	{
		SUCCESS,
		AlreadyLogin,	
		InvalidUsername,
		InvalidPassword,
		InvalidIP,
		OTHERERR
	}

	//启动与服务程序的连接,dispatch 用来回调接收短信下发的处理函数
	abstract public int start(ICMPP2MsgCallback dispatch);
	
	//主动断开与服务程序的连接
	abstract public int stop();
	
	//将拼装好的短信发给服务程序
	abstract public int submit(CMPPBody msg, String destmobile);

	/*
	 * 认证，检查客户传递的登录信息是否匹配
	 * 程序收到客户短信登录包后调用这个函数进行用户验证
	 */
	abstract public AuthStatuses authentication(String ip, byte[] authenticator, int version, String timestamp);
	
	abstract public int fwd(CMPPBody msg, String destmobile);

}
