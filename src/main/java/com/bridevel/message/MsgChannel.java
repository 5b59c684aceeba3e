package com.bridevel.message;

/** 短信通道接口
 */
public interface MsgChannel {

    /**
     * Result of authentication(). Each value is a login outcome; OTHERERR covers everything not
     * listed.
     */
    public enum AuthStatuses {
        SUCCESS,//!< 成功 ;
        AlreadyLogin,//!< 接入帐号已登录;
        InvalidUsername,//!< 接入帐号错;
        InvalidPassword,//!< 密码错;
        InvalidIP,//!< IP不允许;
        OTHERERR//!< 其他错误;
    };

    /** 启动对对方的数据交互
     *
     * @return
     */
    public int start(MsgCallback callback);

    /**
     * Stops the exchange started by start().
     */
    public int stop();

    /* 提交网关
     * @return
     */
    public boolean submit(CTCBody sub);


    /*
     * 得到当前连接状态
     * @return
     */
    public int getState();

    /*
     * 得到当前等待发送数据包个数
     * @return
     */
    public int getWaitingSendQueueSize();

    /**
     * Requests a status report query for the messages in msgs.
     */
    public boolean queryReport(String msgs);

    /** 添加认证接口
     * 注意：提交同一个帐号多次登陆不进行去重处理，如果已经登陆就返回失败。
     *
     * @return OK: 认证成功  ALREADYLOGIN: 重复登陆
     */
    public AuthStatuses authentication(String username, String password, String ip);
}
