/*
 * Shared SMGP protocol constants: command identifiers, the fixed header size, unpack outcomes,
 * optional-field tag numbers and result codes. Two lookups turn a numeric result code or a
 * status-report state word into Chinese description text. The message classes read these values
 * when they set a header command id, walk the option tags of an incoming body or report an unpack
 * failure. Both lookup methods end in a fallback text, so any input yields a string.
 */
package com.bridevel.message.smgp303;

public class Constants {
 
	/**
	 * SMGP 消息命令类别常量
	 */									
	//登录
    public final static int  SMGP_LOGIN         		 =0x00000001;  
    /**
     * Each response id is its request id with the high bit set, e.g. SMGP_LOGIN 0x00000001 and
     * SMGP_LOGIN_RESP 0x80000001; 0x00000005 has no pair here.
     */
    public final static int  SMGP_LOGIN_RESP             =0x80000001; 	
    //发送短消息
    public final static  int SMGP_SUBMIT                 =0x00000002;  
    public final static int  SMGP_SUBMIT_RESP            =0x80000002; 	 
    //接收短消息
    public final static int  SMGP_DELIVER                =0x00000003;  
    public final static int  SMGP_DELIVER_RESP           =0x80000003; 	 
    //激励测试
    public final static int  SMGP_ACTIVE_TEST            =0x00000004;  
    public final static int  SMGP_ACTIVE_TEST_RESP       =0x80000004; 	 
    //终断连接
    public final static int  SMGP_EXIT                   =0x00000006;  
    public final static int  SMGP_EXIT_RESP              =0x80000006; 	 
    //查询
    public final static int  SMGP_QUERY                  =0x00000007;  
    public final static int  SMGP_QUERY_RESP             =0x80000007; 	 

    //协议包头的长度
    public final static int  HEAD_SIZE					  =12;

    /**
     * These differ from the codes SMGPDeliver.unPack returns, which are SMGP_STATUS_SUCCESS (0)
     * and SMGP_STATUS_PACKETERR (10).
     */
    public final static int UNPACK_SUCCESS = 0;   //解包成功
    public final static int UNPACK_FAIL = 1;      //解包失败
    
    //选项
    public final static short SMGP_TP_PID          =0x0001; 
    public final static short SMGP_TP_UDHI	        =0x0002;
    public final static short SMGP_LINKID	        =0x0003;
    public final static short SMGP_CHARGE_USER_TYPE =0x0004;
    public final static short SMGP_CHARGE_TERM_TYPE =0x0005;
    public final static short SMGP_CHARGE_TERM_PSEUDO=0x0006;
    public final static short SMGP_DEST_TERM_TYPE	=0x0007;
    public final static short SMGP_DEST_TERM_PSEUDO	=0x0008;
    public final static short SMGP_PK_TOTAL	       =0x0009;
    public final static short SMGP_PK_NUMBER	   =0x000A;
    public final static short SMGP_SUBMIT_MSG_TYPE =0x000B; 
    public final static short SMGP_SPDEAL_RESULT	 =0x000C;
	public final static short SMGP_SRC_TERM_TYPE	 =0x000D; 
	public final static short SMGP_SRC_TERM_PSEUDO	 =0x000E;
	public final static short SMGP_NODES_COUNT	     =0x000F;
	public final static short SMGP_MSG_SRC	         =0x0010;
	public final static short SMGP_SRC_TYPE	         =0x0011;
	public final static short SMGP_MSERVICE_ID	     =0x0012;  
	
	//状态码
	public final static int SMGP_STATUS_SUCCESS = 0;
	public final static int SMGP_STATUS_BUSY = 1;
	public final static int SMGP_STATUS_MAXERR = 2;
	public final static int SMGP_STATUS_PACKETERR = 10;//消息结构错


	/**
	 * 根据返回码，获取结果描述
	 */
	public static String ResultDesc(int nResult) {
		String _sRet = "";
		
		switch (nResult) {
		case SMGP_STATUS_SUCCESS:
			_sRet = "成功【" + nResult + "】";
			break;

		case SMGP_STATUS_BUSY:
			_sRet = "系统忙【" + nResult + "】";
			break;
		case SMGP_STATUS_MAXERR:
			_sRet = "超过最大连接数【" + nResult + "】";
			break;
		case SMGP_STATUS_PACKETERR:
			_sRet = "消息结构错【" + nResult + "】";
			break;
		case 11:
			_sRet = "命令字错【" + nResult + "】";
			break;
		case 12:
			_sRet = "序列号重复【" + nResult + "】";
			break; 
		case 20:
			_sRet = "IP 地址错【" + nResult + "】";
			break;
		case 21:
			_sRet = "认证错【" + nResult + "】";
			break;
		case 22:
			_sRet = "版本太高【" + nResult + "】";
			break;

//			SMS_SUBMIT消息
		case 30:
			_sRet = "非法消息类型【" + nResult + "】";
			break;
		case 31:
			_sRet = "非法优先级【" + nResult + "】";
			break;
		case 32:
			_sRet = "非法资费类型【" + nResult + "】";
			break;
		case 33:
			_sRet = "非法资费代码【" + nResult + "】";
			break;
		case 34:
			_sRet = "非法短消息格式【" + nResult + "】";
			break;
		case 35:
			_sRet = "非法时间格式【" + nResult + "】";
			break;
		case 36:
			_sRet = "非法短消息长度【" + nResult + "】";
			break;
		case 37:
			_sRet = "有效期已过【" + nResult + "】";
			break;
		case 38:
			_sRet = "非法查询类别【" + nResult + "】";
			break;
		case 39:
			_sRet = "路由错误【" + nResult + "】";
			break;
		case 40:
			_sRet = "非法包月费/封顶费【" + nResult + "】";
			break;
		case 41:
			_sRet = "非法更新类型【" + nResult + "】";
			break;
		case 42:
			_sRet = "非法路由编号【" + nResult + "】";
			break;
		case 43:
			_sRet = "非法服务代码【" + nResult + "】";
			break;
		case 44:
			_sRet = "非法有效期【" + nResult + "】";
			break;
		case 45:
			_sRet = "非法定时发送时间【" + nResult + "】";
			break;
		case 46:
			_sRet = "非法发送用户号码【" + nResult + "】";
			break;
		case 47:
			_sRet = "非法接收用户号码【" + nResult + "】";
			break;
		case 48:
			_sRet = "非法计费用户号码【" + nResult + "】";
			break;
		case 49:
			_sRet = "非法SP代码【" + nResult + "】";
			break;
		default:
			_sRet = "未知错误【" + nResult + "】";
			break;
		}
		return _sRet;
	}
	
	
	/**
	 * 根据状态报告的状态值，获取描述
	 */
	public static String getReportDesc(String result) {
		String _sRet = "";

		if ("DELIVERED".equals(result)) _sRet = "成功";
		else if ("EXPIRED".equals(result)) _sRet = "已过期";
		else if ("DELETED".equals(result)) _sRet = "已删除";
		else if ("UNDELIVERABLE".equals(result)) _sRet = "无法送达";
		else if ("ACCEPTED".equals(result)) _sRet = "可接受";
		else if ("REJECTED".equals(result)) _sRet = "被拒绝";
		else if ("VMFLUCTL".equals(result)) _sRet = "虚拟号码超流速";
		else _sRet = "未知";

		return _sRet;
	}
 
}
