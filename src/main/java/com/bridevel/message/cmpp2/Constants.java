/*
 * Gathers the CMPP constants for this package: command ids, where each response id is its request
 * id with the top bit set (0x00000004 and 0x80000004), unpack and login result codes, and general
 * result codes. The static methods translate between them. toLoginState turns an authentication
 * outcome from ICMPP2ServerChannel into a login code, and the get...Desc methods turn login,
 * submit, deliver and report codes into Chinese text.
 */
package com.bridevel.message.cmpp2;

public class Constants {
	// 定义协议版本号。
	public static int VERSION = 0x02;

	// 定义协议包头长度
	public static int HEAD_SIZE = 12;

	/*
	 * 登录的类别,0: 只允许该用户发送短信 1: 只允许该用户接收短信 2: 该用户可以发送短信，也可以接收短信
	 */
	public final static int CONNTYPE_MOMT = 2;
	public final static int CONNTYPE_MO = 1;
	public final static int CONNTYPE_MT = 0;

	/*
	 * 协议命令码定义
	 */
	public final static int CMPP_CONNECT = 0x00000001; /* 请求连接 */
	public final static int CMPP_CONNECT_RESP = 0x80000001; /* 请求连接应答 */
	public final static int CMPP_TERMINATE = 0x00000002; /* 终止连接 */
	public final static int CMPP_TERMINATE_RESP = 0x80000002; /* 终止连接应答 */
	public final static int CMPP_SUBMIT = 0x00000004; /* 提交短信 */
	public final static int CMPP_SUBMIT_RESP = 0x80000004; /* 提交短信应答 */
	public final static int CMPP_DELIVER = 0x00000005; /* 短信下发 */
	public final static int CMPP_DELIVER_RESP = 0x80000005; /* 下发短信应答 */
	public final static int CMPP_QUERY = 0x00000006; /* 发送短信状态查询 */
	public final static int CMPP_QUERY_RESP = 0x80000006; /* 发送短信状态查询应答 */
	public final static int CMPP_CANCEL = 0x00000007; /* 删除短信 */
	public final static int CMPP_CANCEL_RESP = 0x80000007; /* 删除短信应答 */
	public final static int CMPP_ACTIVE_TEST = 0x00000008; /* 激活测试 */
	public final static int CMPP_ACTIVE_TEST_RESP = 0x80000008; /* 激活测试应答 */

	public final static int CMPP_FWD = 0x00000009; /* 消息转发 */
	public final static int CMPP_FWD_RESP = 0x80000009; /* 消息转发应答 */

	// 消息解包的状态返回值
	public static final int CMPP_UNPACK_OK = 0;
	/**
	 * These unpack codes share values with the login and result codes, so 3 is both
	 * CMPP_LOGIN_UNPACK_ERR and CMPP_LOGIN_AUTH_ERR. A code only means something together with the
	 * call that returned it.
	 */
	public static final int CMPP_LOGIN_UNPACK_ERR = 3;
	public static final int CMPP_SUBMIT_UNPACK_ERR = 4;

	public static final int CMPP_DELIVER_UNPACK_ERR = 1;
	public static final int CMPP_REPORT_UNPACK_ERR = 2;

	public static final int CMPP_FWD_UNPACK_ERR = 9;

	// 登录返回值
	public static final int CMPP_LOGIN_OK = 0; // 正确
	public static final int CMPP_LOGIN_MSG_ERR = 1; // 消息结构错
	public static final int CMPP_LOGIN_SRC_ERR = 2; // 非法源地址（by
													// CMPP_CONNECT_RESP_Src_Addr）
	public static final int CMPP_LOGIN_AUTH_ERR = 3; // 认证错误
	public static final int CMPP_LOGIN_VERSION_ERR = 4; // 版本不匹配
	public static final int CMPP_LOGIN_OTHER_ERR = 5; // 其他错误

	// 各种返回值错误代码
	public static final int CMPP_OK = 0; // 正确
	public static final int CMPP_MSG_ERR = 1; // 消息结构错
	public static final int CMPP_COMMAND_ERR = 2; // 命令字错
	public static final int CMPP_SEQUENCE_ERR = 3; // 消息序号重复
	public static final int CMPP_LENGTH_ERR = 4; // 长度错误
	public static final int CMPP_FEECODE_ERR = 5; // 资费代码错误
	public static final int CMPP_MAXLENGTH_ERR = 6; // 超过最大信息长
	public static final int CMPP_SERVICEID_ERR = 7; // 业务代码错误
	public static final int CMPP_FLOW_ERR = 8; // 流量控制错误
	public static final int CMPP_FORWARD_ERR = 9; // 本网关不负责服务此计费号码
	public static final int CMPP_FORWARD_OTHER_ERR = 10; // 其它错误

	public static final int CMPP_FORWARD_SUBCODE_TOO_LONG = 15; // 业务代码Error

	/**
	 * Shares the value 9 with CMPP_FORWARD_ERR and CMPP_FWD_UNPACK_ERR.
	 */
	public static final int CMPP_ERR = 9; // fwd Error

	/*
	 * 转化服务器状态为短信程序状态
	 */
	public static int toLoginState(ICMPP2ServerChannel.AuthStatuses status) {
		// Every case and the default assign _nRet, so this starting value is always overwritten; a
		// null status throws NullPointerException at the switch.
		int _nRet = Constants.CMPP_UNPACK_OK;

		switch (status) {
		case SUCCESS:
			_nRet = Constants.CMPP_LOGIN_OK;
			break;
		case AlreadyLogin:
			_nRet = Constants.CMPP_LOGIN_OTHER_ERR;
			break;
		// An unknown user and a wrong password both map to 3, so the login code does not say which
		// check failed.
		case InvalidUsername:
			_nRet = Constants.CMPP_LOGIN_AUTH_ERR;
			break;
		case InvalidPassword:
			_nRet = Constants.CMPP_LOGIN_AUTH_ERR;
			break;
		case InvalidIP:
			_nRet = Constants.CMPP_LOGIN_SRC_ERR;
			break;
		case OTHERERR:
			_nRet = Constants.CMPP_LOGIN_OTHER_ERR;
			break;
		// No current value reaches this, since all six AuthStatuses constants have their own case.
		default:
			_nRet = Constants.CMPP_LOGIN_OTHER_ERR;
			break;
		}

		return _nRet;
	}

	public static String getLoginDesc(int status) {

		String _strRet = "";

		// Each text ends with the numeric code in 【】, so 3 gives 认证错【3】; the default text differs
		// from code 5 only by a colon before the brackets.
		switch (status) {
		case CMPP_LOGIN_OK: // 正确
			_strRet = "成功【" + status + "】";
			break;
		case CMPP_LOGIN_MSG_ERR: // 消息结构错
			_strRet = "消息结构错误【" + status + "】";
			break;
		case CMPP_LOGIN_SRC_ERR: // 非法源地址（by CMPP_CONNECT_RESP_Src_Addr）
			_strRet = "非法源地址【" + status + "】";
			break;
		case CMPP_LOGIN_AUTH_ERR: // 认证错误
			_strRet = "认证错【" + status + "】";
			break;
		case CMPP_LOGIN_VERSION_ERR: // 版本不匹配
			_strRet = "版本不匹配【" + status + "】";
			break;
		case CMPP_LOGIN_OTHER_ERR: // 其他错误
			_strRet = "其他错误，错误代码为【" + status + "】";
			break;
		default:
			_strRet = "其他错误，错误代码为：【" + status + "】";
			break;
		}
		return _strRet;
	}

	public static String getSubmitDesc(int status) {
		String _sRet = "";

		// Codes 10 to 13 are matched as literals, so 10 yields the Src_Id text here; any code
		// outside 0 to 13 yields 未知错误.
		switch (status) {
		case CMPP_OK:
			_sRet = "成功";
			break;
		case CMPP_MSG_ERR:
			_sRet = "消息结构错";
			break;
		case CMPP_COMMAND_ERR:
			_sRet = "命令字错";
			break;
		case CMPP_SEQUENCE_ERR:
			_sRet = "消息序号重复";
			break;
		case CMPP_LENGTH_ERR:
			_sRet = "消息长度错";
			break;
		case CMPP_FEECODE_ERR:
			_sRet = "资费代码错";
			break;
		case CMPP_MAXLENGTH_ERR:
			_sRet = "超过最大信息长";
			break;
		case CMPP_SERVICEID_ERR:
			_sRet = "业务代码错";
			break;
		case CMPP_FLOW_ERR:
			_sRet = "流量控制错";
			break;
		case CMPP_FORWARD_ERR:
			_sRet = "本网关不负责服务此计费号码";
			break;
		case 10:
			_sRet = "Src_Id错误";
			break;
		case 11:
			_sRet = "Msg_src错误";
			break;
		case 12:
			_sRet = "Fee_terminal_Id错误";
			break;
		case 13:
			_sRet = "Dest_terminal_Id错误";
			break;
		default:
			_sRet = "未知错误";
			break;
		}
		return _sRet;
	}

	public static String getDeliverResultDesc(int result) {
		String _sRet = "";

		// Only 0 to 8 have texts here; 9, which getSubmitDesc maps to a forwarding text, falls
		// through to 未知错误.
		switch (result) {
		case CMPP_OK:
			_sRet = "正确";
			break;
		case CMPP_MSG_ERR:
			_sRet = "消息结构错";
			break;
		case CMPP_COMMAND_ERR:
			_sRet = "命令字错";
			break;
		case CMPP_SEQUENCE_ERR:
			_sRet = "消息序号重复";
			break;
		case CMPP_LENGTH_ERR:
			_sRet = "消息长度错";
			break;
		case CMPP_FEECODE_ERR:
			_sRet = "资费代码错";
			break;
		case CMPP_MAXLENGTH_ERR:
			_sRet = "超过最大信息长";
			break;
		case CMPP_SERVICEID_ERR:
			_sRet = "业务代码错";
			break;
		case CMPP_FLOW_ERR:
			_sRet = "流量控制错";
			break;
		default:
			_sRet = "未知错误";
			break;
		}

		return _sRet;
	}

	/**
	 * Matches the seven-letter codes handled by CMPPStatReport.getStateByState, such as DELIVRD.
	 */
	public static String getReportDesc(String result) {
		String _sRet = "";

		// Calling equals on the literal lets a null result give 未知 without throwing. Unlike
		// getStateByState there is no trim, and UNKNOWN and DSMPREJ have no entry, so those codes,
		// padded codes and any other value also give 未知.
		if ("DELIVRD".equals(result))
			_sRet = "成功";
		else if("EXPIRED".equals(result))
			_sRet = "已过期";
		else if("DELETED".equals(result))
			_sRet = "已删除";
		else if("UNDELIV".equals(result))
			_sRet = "无法送达";
		else if("ACCEPTD".equals(result))
			_sRet = "可接受";
		else if("REJECTD".equals(result))
			_sRet = "被拒绝";
		else
			_sRet = "未知";
		
		return _sRet;
	}

}
