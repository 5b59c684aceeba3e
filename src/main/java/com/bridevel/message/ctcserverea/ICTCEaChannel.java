package com.bridevel.message.ctcserverea;

/**
 * 短信通道接口
 */

public interface ICTCEaChannel{
	/**
     * 用户认证
     * @param account  用户名
     * @param password  密码
     * @param remoteHost  远端地址
     * @return AuthStatuses 认证结果
     */
	AuthStatuses authentication(String account,String password,String remoteHost);
	
	
	/**
     * 拼接符合规范的登录认证回复信息
     * @param result  认证结果
     * @param res  登录响应
     * @param TypeConnect  连接类型
     * @return 登录回复信息
     */
	String getLoginMessageRes(AuthStatuses result,CTCEaLoginResp res,int TypeConnect);
	
	/**
     * 启动服务
     */
	int start(ICTCEaCallback theCallback);
	
		
	/**
     * 停止服务
     */
	int stop();
	
	/**
     * 提交消息
     * @param msgBody MT请求消息体
     * @return true or false
     */
	boolean submit(CTCEaBody msgBody);
	

	/**
	 * Meaning of the returned state is left to implementations.
	 */
	int getState();
	
	/**
	 * Count of messages still waiting to be sent.
	 */
	int getWaitingSendQueueSize();
	
	//登录结果
	public enum AuthStatuses {
		/**
		 * Results of authentication, mapped into a login reply by getLoginMessageRes.
		 */
		SUCCESS,       //成功
		AlreadyLogin,  //重复登录
		InvalidUsername,//用户名无效
		InvalidPassword,//密码错误
		InvalidIP,//IP错误
		TYPEERR,//类型错误
		OTHERERR //其他错误
    };

}
