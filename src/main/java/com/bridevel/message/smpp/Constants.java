package com.bridevel.message.smpp;

/**
 * Command ids follow the request/response pattern: a response id is the request id with the top
 * bit set, e.g. SUBMIT 0x04 and SUBMIT_RESP 0x80000004.
 */
public class Constants {
	public static final int CONNECT_RECEIVER=0x00000001;//登录用户为服务端接收方
	/**
	 * 0x80000001 is beyond Integer.MAX_VALUE as a positive number, so the stored value is negative.
	 */
	public static final int CONNECT_RECEIVER_RESP=0x80000001;
	public static final int CONNECT_SENDER=0x00000002;//登录用户为服务端发送方
	public static final int CONNECT_SENDER_RESP=0x80000002;
	
	/**
	 * Both-direction login uses 0x09 rather than a bit combination of receiver 0x01 and sender
	 * 0x02.
	 */
	public static final int CONNECT_BOTH=0x00000009;//登录用户为双向
	public static final int CONNECT_BOTH_RESP=0x80000009;
	
	public static final int TERMINATE = 0x00000006;             //会话终止命令
	public static final int TERMINATE_RESP= 0x80000006;   //会话终止命令应答

	public static final int SUBMIT = 0x00000004;                //短消息提交命令
	public static final int SUBMIT_RESP= 0x80000004;      //短消息提交应答命令

	public static final int DELIVER= 0x00000005;                //短消息下发命令
	public static final int DELIVER_RESP= 0x80000005;     //短消息下发应答命令

	public static final int ACTIVE_TEST = 0x00000015;           //激活测试命令
	public static final int ACTIVE_TEST_RESP= 0x80000015; //激活测试应答命令

	public static final int SUBMIT_MULTI = 0x00000021;           //群发短消息提交命令
	public static final int SUBMIT_MULTI_RESP= 0x80000021; //群发短消息提交应答命令
	//=============错误返回类型======
	public final static int  E_SUCCESS  = 0x00000000;//0 成功
    public final static int  E_OTHERERR = 0x00000001;//1 其他错误
    public final static int  E_MSGLENERR = 0x00000010;//16 消息长度错误
    public final static int  E_CMDLENERR = 0x00000011;//17 命令长度错误
    public final static int  E_INVLDCMDID = 0x00000012;//18 消息ID无效
    public final static int  E_NORIGHT = 0x00000013;//19 没有执行此命令的权限

    public final static int  E_INVLDSYSTEMID = 0x00000020;//32 无效的SYSTEMID
    public final static int  E_INVLDPASSWORD = 0x00000021;//33 无效的密码
    public final static int  E_INVLDSYSTEMTYPE = 0x00000022;//34 无效的SYSTEMTYPE
    public final static int  E_ADDRERR = 0x00000040;//64 地址错误
    public final static int  E_MOEXCEED = 0x00000041;//65 超过最大提交数
    public final static int  E_MTEXCEED = 0x00000042;//66 超过最大下发数
    public final static int  E_INVLDUSER = 0x00000043;//67 无效的用户
    public final static int  E_INVLDDATAFMT = 0x00000044;//68 无效的数据格式
    public final static int  E_CREATEMSGFAILURE = 0x00000045;//69 创建消息失败
    public final static int  E_INVLDMSGID = 0x00000046;//70 无效的短消息ID
    public final static int  E_DATABASEFAILURE = 0x00000047;//71 数据库失败
    public final static int  E_CANCELMSGFAILURE = 0x00000048;//72 取消消息失败
    public final static int  E_MSGSTATEERR = 0x00000049;//73 短消息状态错误
    public final static int  E_REPLACEMSGFAILURE = 0x0000004A;//74 替换消息失败
    public final static int  E_INVLDRPLADDR = 0x0000004B;//75 替换消息源地址错误

    public final static int  E_INVLDORGTON = 0x00000060;//96 无效的源地址TON
    public final static int  E_INVLDORGNPI = 0x00000061;//97 无效的源地址NPI
    public final static int  E_ORGADDRERR = 0x00000062;//98 源地址错误
    public final static int  E_INVLDDESTTON = 0x00000063;//99 无效的目的地址TON
    public final static int  E_INVLDDESTNP = 0x00000064;//100 无效的目的地址NPI
    public final static int  E_DESTADDRERR = 0x00000065;//101 目的地址错误
    public final static int  E_INVLDSCHEDULE = 0x00000066;//102 无效的定时时间
    public final static int  E_INVLDEXPIRE = 0x00000067;//103 无效的超时时间
    public final static int  E_INVLDESM = 0x00000068;//104 无效的ESM_CALSS
    public final static int  E_INVLDUDLEN = 0x00000069;//105 无效的UDLEN

    public final static int  E_INVLDPRI = 0x0000006A;//106 无效的PRI
    public final static int  E_INVLDRDF = 0x0000006B;//107 无效的Registered_delivery_flag
    public final static int  E_INVLDRPF = 0x0000006C;//108 无效的Replace_if_present_flag

	//=======================状态===========//
	public final static int  CONNTYPE_MOMT = 2;//MO/MT
    /**
     * These connection types are not related to the CONNECT_* command ids above.
     */
    public final static int  CONNTYPE_MO = 1;//MO
    public final static int  CONNTYPE_MT = 0;//MT
    //
    public final static  int  SMPP_OK = 0;//ok

    /**
     * Maps a status code to its Chinese description. Any unlisted code returns an empty string,
     * never null.
     */
    public static String getErrDepict(int inErr)
    {
        String _strRet="";
        switch (inErr)
        {
            // SMPP_OK and E_SUCCESS are both 0, so this case covers both.
            case SMPP_OK: _strRet="成功"; break;
            case E_OTHERERR: _strRet="其他错误"; break;
            case E_MSGLENERR: _strRet="消息长度错误"; break;
            case E_CMDLENERR: _strRet="命令长度错误"; break;
            case E_INVLDCMDID: _strRet="消息ID无效"; break;
            case E_NORIGHT: _strRet="没有执行此命令的权限"; break;
            case E_INVLDSYSTEMID: _strRet="无效的SYSTEMID"; break;
            case E_INVLDPASSWORD: _strRet="无效的密码"; break;
            case E_INVLDSYSTEMTYPE: _strRet="无效的SYSTEMTYPE"; break;
            case E_ADDRERR: _strRet="地址错误"; break;
            case E_MOEXCEED: _strRet="超过最大提交数"; break;
            case E_MTEXCEED: _strRet="超过最大下发数"; break;
            case E_INVLDUSER: _strRet="无效的用户"; break;
            case E_INVLDDATAFMT: _strRet="无效的数据格式"; break;
            case E_CREATEMSGFAILURE: _strRet="创建消息失败"; break;
            case E_INVLDMSGID: _strRet="无效的短消息ID"; break;
            case E_DATABASEFAILURE: _strRet="数据库失败"; break;
            case E_CANCELMSGFAILURE: _strRet="取消消息失败"; break;
            case E_MSGSTATEERR: _strRet="短消息状态错误"; break;
            case E_REPLACEMSGFAILURE: _strRet="替换消息失败"; break;
            case E_INVLDRPLADDR: _strRet="替换消息源地址错误"; break;
            case E_INVLDORGTON: _strRet="无效的源地址TON"; break;
            case E_INVLDORGNPI: _strRet="无效的源地址NPI"; break;
            case E_ORGADDRERR: _strRet="源地址错误"; break;
            case E_INVLDDESTTON: _strRet="无效的目的地址TON"; break;
            case E_INVLDDESTNP: _strRet="无效的目的地址NPI"; break;
            case E_DESTADDRERR: _strRet="目的地址错误"; break;
            case E_INVLDSCHEDULE: _strRet="无效的定时时间"; break;
            case E_INVLDEXPIRE: _strRet="无效的超时时间"; break;
            case E_INVLDESM: _strRet="无效的ESM_CALSS"; break;
            case E_INVLDUDLEN: _strRet="无效的UDLEN"; break;
            case E_INVLDPRI: _strRet="无效的PRI"; break;
            case E_INVLDRDF: _strRet="无效的Registered_delivery_flag"; break;
            case E_INVLDRPF: _strRet="无效的Replace_if_present_flag"; break;
          }
    	

        return _strRet;
    }

    /*
    *  返回连接状态
    */
    public static int toLoginState(SMPPMsgChannel.AuthStatuses status)
    {
        // Converts an authentication outcome into the status code sent in a login response.
        int _nRet=SMPP_OK;
        switch (status)
        {
            case SUCCESS: _nRet=SMPP_OK; break;
            // A repeated login is reported as the generic error, not as success.
            case AlreadyLogin: _nRet=E_OTHERERR; break;
            case InvalidUsername: _nRet=E_INVLDSYSTEMID; break;
            case InvalidPassword: _nRet=E_INVLDPASSWORD; break;
            // An IP rejection has no dedicated code and falls back to E_OTHERERR, the same as
            // OTHERERR through default.
            case InvalidIP: _nRet=E_OTHERERR; break;
            default: _nRet=E_OTHERERR; break;
        }

        return _nRet;
    }	
}
