/*
 * Holds the command IDs, the unpack and login status codes, and lookup methods that turn numeric
 * or string result codes into Chinese descriptions. Each response command ID is its request ID
 * with the top bit set; for example, CMPP_SUBMIT is 0x00000004 and CMPP_SUBMIT_RESP is 0x80000004.
 * The description methods are plain lookups in which unmatched values fall to a default text
 * instead of failing.
 */
package com.bridevel.message.cmpp3;

public class Constants {

	
	/** CMPP Head size*/
	public static int HEAD_SIZE = 12;
	
	/** 建立连接请求 */
	public static final int CMPP_CONNECT = 0x00000001;
	/** 建立连接请求应答 */
	public static final int CMPP_CONNECT_RESP = 0x80000001;
	/** 终止连接 */
	public static final int CMPP_TERMINATE = 0x00000002;
	/** 终止连接应答 */
	public static final int CMPP_TERMINATE_RESP = 0x80000002;
	
	/** 短消息提交 */
	public static final int CMPP_SUBMIT = 0x00000004;
	/** 对CMPP MT短消息的响应*/
	public static final int CMPP_SUBMIT_RESP = 0x80000004;
	
	/** 下发消息
	 * 
	 *      1.接受MO上行短信
	 *      2.接受状态报告
	 */
	public static final int CMPP_DELIVER = 0x00000005;
	/** 下发消息响应*/
	public static final int CMPP_DELIVER_RESP = 0x80000005;
	
	/** 查询 */
	public static final int CMPP_QUERY = 0x00000006;
	/** 查询响应 */
	public static final int CMPP_QUERY_RESP = 0x80000006;
	
	/** 删除 */
	public static final int CMPP_CANCEL = 0x00000007;
	/**
	 * Response to CMPP_CANCEL: the request ID with the top bit set.
	 */
	public static final int CMPP_CANCEL_RESP = 0x80000007;
	
	/** 激活测试*/
	public static final int CMPP_ACTIVE_TEST = 0x00000008;
	/** 激活测试响应*/
	public static final int CMPP_ACTIVE_TEST_RESP = 0x80000008;
	
	///////////////////////////////////////////////////////////////////////////////////////////////
	
	/** 包头解包成功*/
	public static final int CMPP_UNPACK_OK = 0;
	/** CMPP3.0 deliver unpack error*/
	public static final int CMPP_DELIVER_UNPACK_ERR = 1;
	/**
	 * Returned by CMPPDeliver.unPack when the status-report part of the content cannot be parsed,
	 * while CMPP_DELIVER_UNPACK_ERR covers the fixed fields.
	 */
	public static final int CMPP_REPORT_UNPACK_ERR	= 2;
	
	/** 登录成功*/
	public static final int	CMPP_LOGIN_OK = 0;
	/**消息结构错*/
	public static final int	CMPP_LOGIN_MSG_ERR = 1;
	/**非法源地址*/
	public static final int	CMPP_LOGIN_SRC_ERR = 2;
	/**认证错*/
	public static final int	CMPP_LOGIN_AUTH_ERR = 3;
	/**版本不匹配*/
	public static final int	CMPP_LOGIN_VERSION_ERR = 4;
	/**其他错误*/
	public static final int	CMPP_LOGIN_OTHER_ERR = 5;
	
	/**
	 * 返回登录失败原因
	 * 
	 * @param status
	 * @return
	 */
	public static String getLoginDesc(int status) {
		// Each text ends with the status in brackets, so 3 gives 认证错【3】, and CMPP_LOGIN_OTHER_ERR
		// and unlisted codes share the same wording.
		String _strRet = "";
		switch (status) {
		case CMPP_LOGIN_OK:
			_strRet = "成功【" + status +"】";
			break;
		case CMPP_LOGIN_MSG_ERR:
			_strRet = "消息结构错误【" + status +"】";
			break;
		case CMPP_LOGIN_SRC_ERR:
			_strRet = "非法源地址【" + status +"】";
			break;
		case CMPP_LOGIN_AUTH_ERR:
			_strRet = "认证错【" + status +"】";
			break;
		case CMPP_LOGIN_VERSION_ERR:
			_strRet = "版本不匹配【" + status +"】";
			break;
		case CMPP_LOGIN_OTHER_ERR:
			_strRet = "其他错误，错误代码为【" + status +"】";
			break;
		default:
			_strRet = "其他错误，错误代码为【" + status +"】";
			break;
		}
		return _strRet;
	}
	
	/**
	 * 返回状态字符串
	 * @param status  发送短信状态
	 * 0	成功 
	 * 1	消息结构错
	 * 2	命令字错 
	 * 3	消息序号重复 
	 * 4	消息长度错
	 * 5	资费代码错
	 * 6	超过最大信息长 
	 * 7	业务代码错 
	 * 8	流量控制错 
	 * 9	本网关不负责服务此计费号码
	 * 10	Src_Id错误
	 * 11	Msg_src错误
	 * 12	Fee_terminal_Id错误
	 * 13	Dest_terminal_Id错误
	 * 
	 * @return 返回信息
	 */
	public static String getSubmitDesc(int status) {
		// Codes 0 to 13 map to fixed texts, and anything else, including negative values, gives
		// 未知错误.
		String _sRet = "";
		switch (status) {
		case 0:
			_sRet = "成功";
			break;
		case 1:
			_sRet = "消息结构错";
			break;
		case 2:
			_sRet = "命令字错";
			break;
		case 3:
			_sRet = "消息序号重复";
			break;
		case 4:
			_sRet = "消息长度错";
			break;
		case 5:
			_sRet = "资费代码错";
			break;
		case 6:
			_sRet = "超过最大信息长";
			break;
		case 7:
			_sRet = "业务代码错";
			break;
		case 8:
			_sRet = "流量控制错";
			break;
		case 9:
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
		}
		return _sRet;
	}
	
	/**
	 * 返回DELIVER Stat Desc
	 * @param result  发送短信状态
	 * 0	正确 
	 * 1	消息结构错
	 * 2	命令字错 
	 * 3	消息序号重复 
	 * 4	消息长度错
	 * 5	资费代码错
	 * 6	超过最大信息长 
	 * 7	业务代码错 
	 * 8	流量控制错 
	 * @return 返回信息
	 */
	public static String getDeliverResultDesc(int result) {
		// Codes 1 to 8 use the same texts as getSubmitDesc, but 0 reads 正确 and 9 or above counts
		// as unknown.
		String _sRet = "";
		switch (result) {
		case 0:
			_sRet = "正确";
			break;
		case 1:
			_sRet = "消息结构错";
			break;
		case 2:
			_sRet = "命令字错";
			break;
		case 3:
			_sRet = "消息序号重复";
			break;
		case 4:
			_sRet = "消息长度错";
			break;
		case 5:
			_sRet = "资费代码错";
			break;
		case 6:
			_sRet = "超过最大信息长";
			break;
		case 7:
			_sRet = "业务代码错";
			break;
		case 8:
			_sRet = "流量控制错";
			break;
		default:
			_sRet = "未知错误";
		}
		return _sRet;
	}
	
	/**
	 * 状态报告中返回状态
	 * @param result
	 * @return
	 */
	public static String getReportDesc(String result) {
		// Matches the 7-character report codes such as DELIVRD, as CMPPStatReport does.
		String _sRet = "";
		// equals is called on the literals, so a null result falls through to 未知 without throwing.
		// Input is not trimmed, so a padded code also gives 未知, as do UNKNOWN, DSMPREJ and any
		// other unlisted code.
		if ("DELIVRD".equals(result)) {
			_sRet = "成功";
		} else if ("EXPIRED".equals(result)) {
			_sRet = "已过期";
		} else if ("DELETED".equals(result)) {
			_sRet = "已删除";
		} else if ("UNDELIV".equals(result)) {
			_sRet = "无法送达";
		} else if ("ACCEPTD".equals(result)) {
			_sRet = "可接受";
		} else if ("REJECTD".equals(result)) {
			_sRet = "被拒绝";
		} else {
			_sRet = "未知";
		}
		return _sRet;
	}
	
	
	
}
