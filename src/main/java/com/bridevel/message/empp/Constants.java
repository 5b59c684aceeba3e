/*
 * Holds the EMPP protocol constants: command ids, header length, terminal types and message
 * formats. Nested classes group the numeric result codes for login, submit and deliver replies,
 * and the connect rights. Static helpers turn each result code, and a delivery-report status word,
 * into Chinese description text. Each reply command id is its request id with the high bit
 * 0x80000000 set, e.g. EMPP_SUBMIT 0x00000004 and EMPP_SUBMIT_RESP 0x80000004. The helpers differ
 * in whether they append the code and in what they return for unknown input.
 */
package com.bridevel.message.empp;

/**
 * Only static members; no instance state is kept.
 */
public class Constants {
	// /////////////////////////////////////////////////////////////////
	// EMPP协议命令定义
	// /////////////////////////////////////////////////////////////////

	/**
	 * EMPP登录
	 */
	public static final int EMPP_LOGIN = 0x00000001;
	/**
	 * EMPP登录消息返回
	 */
	public static final int EMPP_LOGIN_RESP = 0x80000001;
	/**
	 * EMPP终止连接
	 */
	public static final int EMPP_TERMINATE = 0x00000002;
	/**
	 * EMPP终止连接返回
	 */
	public static final int EMPP_TERMINATE_RESP = 0x80000002;
	/**
	 * EMPP提交短信
	 */
	public static final int EMPP_SUBMIT = 0x00000004;
	/**
	 * EMPP提交短信返回
	 */
	public static final int EMPP_SUBMIT_RESP = 0x80000004;
	/**
	 * EMPP 短信上行,发送状态报告
	 */
	public static final int EMPP_DELIVER = 0x00000005;

	/**
	 * EMPP 短信上行,发送状态报告,终端接收返回
	 */
	public static final int EMPP_DELIVER_RESP = 0x80000005;
	/**
	 * EMPP链路检测包
	 */
	public static final int EMPP_ACTIVE_TEST = 0x00000008;
	/**
	 * EMPP链路检测返回包
	 */
	public static final int EMPP_ACTIVE_TEST_RESP = 0x80000008;
	/**
	 * EMPP拦截消息包
	 */
	public static final int EMPP_INTRINTSEARCHMSG = 0x00000010;
	/**
	 * EMPP拦截消息返回包
	 */
	public static final int EMPP_INTRINTSEARCHMSG_RESP = 0x80000010;
	/**
	 * EMPP OK标识
	 */
	public static final int EMPP_OK = 0x00000000;

	/**
	 * EMPP消息头长度
	 */
	public static final int EMPP_HEAD_LEN = 12;

	/**
	 * 真实终端
	 */
	public static final byte EMPP_TERMINAL_TYPE_REAL = 0x00;

	/**
	 * 伪终端
	 */
	public static final byte EMPP_TERMINAL_TYPE_FAKE = 0x01;

	/**
	 * ASCII 字符串
	 */
	public static final byte EMPP_MSGFMT_ASCII = 0;

	/**
	 * 写卡操作（固话用）
	 */
	public static final byte EMPP_MSGFMT_WRITECARD = 3;

	/**
	 * 二进制信息
	 */
	public static final byte EMPP_MSGFMT_BINARY = 4;
	/**
	 * UCS2 编码
	 */
	public static final byte EMPP_MSGFMT_UCS2 = 8;
	/**
	 * GB 编码
	 */
	public static final byte EMPP_MSGFMT_GB = 15;

	/**
	 * Account rights as plain int codes 0 to 3, covering normal and interactive personal and
	 * enterprise users.
	 */
	public static class ConnectRights {
		/* 普通个人用户 */
		public static final int NORMAL_PERSONAL = 0;
		/* 互动个人用户 */
		public static final int DOUBLE_PERSONAL = 1;
		/* 普通企业用户 */
		public static final int NORMAL_ENTERPRISE = 2;
		/* 互动企业用户 */
		public static final int DOUBLE_ENTERPRISE = 3;
	}

	/**
	 * Codes 1–5 are basic errors and 10001–10002 are capacity limits. 20000 also means logged in,
	 * with another session on the same account signed out, so success is not only 0.
	 */
	public static class EMPPLoginRespResult {
		/**
		 * EMPP登录返回，成功
		 */
		public static final int L_SUCCESS = 0;

		/**
		 * 消息结构错误
		 */
		public static final int L_MSGERR = 1;

		/**
		 * 非法源地址
		 */
		public static final int L_ORGADDRERR = 2;

		/**
		 * 认证错
		 */
		public static final int L_AUTHERR = 3;

		/**
		 * 版本不匹配
		 */
		public static final int L_VERSIONUNMATCH = 4;

		/**
		 * 其他错误
		 */
		public static final int L_OTHERERR = 5;

		/**
		 * 已经达到该企业登录的最大登录数
		 */
		public static final int L_MAXLOGINERR = 10001;

		/**
		 * 系统已经达到最大并发连接
		 */
		public static final int L_MAXCONNECTERR = 10002;

		/**
		 * 成功登录，但有一个用相同帐号在线登录的客户端被注销
		 */
		public static final int L_LOGOUTOTHER = 20000;
	}

	/**
	 * 取EMPP登录返回码说明
	 * 
	 * @param result
	 *            EMPP登录返回码
	 * @return 结果说明
	 */
	public static String getEMPPLoginRespResultDepict(int result) {
		// Builds the text with the numeric code appended in 【】 brackets, so even unknown codes
		// stay traceable.
		String _strRet = "";

		// Cases use the nested constants, so changing a code value there changes which branch
		// matches.
		switch (result) {
		case EMPPLoginRespResult.L_SUCCESS:
			// Example: result 3 gives "认证错【3】" (authentication error).
			_strRet = "成功【" + result + "】";
			break;
		case EMPPLoginRespResult.L_MSGERR:
			_strRet = "消息结构错误【" + result + "】";
			break;
		case EMPPLoginRespResult.L_ORGADDRERR:
			_strRet = "非法源地址【" + result + "】";
			break;
		case EMPPLoginRespResult.L_AUTHERR:
			_strRet = "认证错【" + result + "】";
			break;
		case EMPPLoginRespResult.L_VERSIONUNMATCH:
			_strRet = "版本不匹配【" + result + "】";
			break;
		case EMPPLoginRespResult.L_OTHERERR:
			_strRet = "其他错误【" + result + "】";
			break;
		case EMPPLoginRespResult.L_MAXLOGINERR:
			_strRet = "已经达到该企业登录的最大登录数【" + result + "】";
			break;
		case EMPPLoginRespResult.L_MAXCONNECTERR:
			_strRet = "系统已经达到最大并发连接【" + result + "】";
			break;
		case EMPPLoginRespResult.L_LOGOUTOTHER:
			_strRet = "成功登录，但有一个用相同帐号在线登录的客户端被注销【" + result + "】";
			break;
		// Unknown codes give "未知错误" (unknown error) plus the code.
		default:
			_strRet = "未知错误【" + result + "】";
		}
		// Every path assigns a text, so the result is never empty.
		return _strRet;
	}

	/**
	 * Submit reply codes: 0 to 14 are protocol-level errors, and 10001 to 10007 are service
	 * refusals such as blacklisted recipient, sensitive words, used-up quota, rate limit or
	 * missing bulk-send rights.
	 */
	public static class EMPPSubmitRespResult {
		/**
		 * 成功
		 */
		public static final int S_SUCCESS = 0;

		/**
		 * 消息结构错误
		 */
		public static final int S_MSGERR = 1;

		/**
		 * 命令字错
		 */
		public static final int S_COMMANDERR = 2;

		/**
		 * 消息序号重复
		 */
		public static final int S_SEQUENCEREPEAT = 3;

		/**
		 * 消息长度错
		 */
		public static final int S_MSGLENERR = 4;

		/**
		 * 资费代码错
		 */
		public static final int S_FEECODEERR = 5;

		/**
		 * 超过最大信息长度
		 */
		public static final int S_MAXMSGLENERR = 6;

		/**
		 * 业务代码错误
		 */
		public static final int S_SERVICEIDERR = 7;

		/**
		 * 流量控制错误
		 */
		public static final int S_FLOWCONTROLERR = 8;

		/**
		 * 流短信网关不负责服务此计费号码
		 */
		public static final int S_CHARGEERR = 9;

		/**
		 * Src_Id错误
		 */
		public static final int S_SRCIDERR = 10;

		/**
		 * Msg_src错误
		 */
		public static final int S_MSGSRCERR = 11;

		/**
		 * Fee_terminal_Id错误
		 */
		public static final int S_FEETERMINALID = 12;

		/**
		 * Dest_terminal_Id错误
		 */
		public static final int S_DESTTERMINALID = 13;

		/**
		 * 双重认证错
		 */
		public static final int S_DOUBLEAUTHERR = 14;

		/**
		 * 10001 收信方号码为黑名单用户
		 */
		public static final int S_BLACKLISTERR = 10001;

		/**
		 * 10002 短信内容中包含敏感字，该短信被拒发
		 */
		public static final int S_SENSITIVEWORDERR = 10002;

		/**
		 * 10003 短信发送量已用完
		 */
		public static final int S_SMSUSEUP = 10003;

		/**
		 * 10004 超过最大发信频率
		 */
		public static final int S_SFRERR = 10004;

		/**
		 * 10005 服务忙，请稍后再发短信
		 */
		public static final int S_SERVERERR = 10005;

		/**
		 * 10006 向网关发送短信失败
		 */
		public static final int S_GWSENDERR = 10006;

		/**
		 * 10007 该用户没有群发权限
		 */
		public static final int S_FSENDERR = 10007;
	}

	/**
	 * 取EMPP提交短信返回码说明
	 * 
	 * @param result
	 *            EMPP提交短信返回码
	 * @return 结果说明
	 */
	public static String getEMPPSubmitRespResultDepict(int result) {
		// Unlike the login helper, no code number is appended; for example, 8 gives "流量控制错误" (flow
		// control error).
		String _strRet = "";

		switch (result) {
		// 0 is the only success code in this table.
		case EMPPSubmitRespResult.S_SUCCESS:
			_strRet = "成功";
			break;
		case EMPPSubmitRespResult.S_MSGERR:
			_strRet = "消息结构错误";
			break;
		case EMPPSubmitRespResult.S_COMMANDERR:
			_strRet = "命令字错";
			break;
		case EMPPSubmitRespResult.S_SEQUENCEREPEAT:
			_strRet = "消息序号重复";
			break;
		case EMPPSubmitRespResult.S_MSGLENERR:
			_strRet = "消息长度错";
			break;
		case EMPPSubmitRespResult.S_FEECODEERR:
			_strRet = "资费代码错";
			break;
		case EMPPSubmitRespResult.S_MAXMSGLENERR:
			_strRet = "超过最大信息长度";
			break;
		case EMPPSubmitRespResult.S_SERVICEIDERR:
			_strRet = "业务代码错误";
			break;
		case EMPPSubmitRespResult.S_FLOWCONTROLERR:
			_strRet = "流量控制错误";
			break;
		case EMPPSubmitRespResult.S_CHARGEERR:
			_strRet = "流短信网关不负责服务此计费号码";
			break;
		case EMPPSubmitRespResult.S_SRCIDERR:
			_strRet = "Src_Id错误";
			break;
		case EMPPSubmitRespResult.S_MSGSRCERR:
			_strRet = "Msg_src错误";
			break;
		case EMPPSubmitRespResult.S_FEETERMINALID:
			_strRet = "Fee_terminal_Id错误";
			break;
		case EMPPSubmitRespResult.S_DESTTERMINALID:
			_strRet = "Dest_terminal_Id错误";
			break;
		case EMPPSubmitRespResult.S_DOUBLEAUTHERR:
			_strRet = "双重认证错";
			break;
		case EMPPSubmitRespResult.S_BLACKLISTERR:
			_strRet = "收信方号码为黑名单用户";
			break;
		case EMPPSubmitRespResult.S_SENSITIVEWORDERR:
			_strRet = "短信内容中包含敏感字，该短信被拒发";
			break;
		case EMPPSubmitRespResult.S_SMSUSEUP:
			_strRet = "短信发送量已用完";
			break;
		case EMPPSubmitRespResult.S_SFRERR:
			_strRet = "超过最大发信频率";
			break;
		case EMPPSubmitRespResult.S_SERVERERR:
			_strRet = "服务忙，请稍后再发短信";
			break;
		case EMPPSubmitRespResult.S_GWSENDERR:
			_strRet = "向网关发送短信失败";
			break;
		case EMPPSubmitRespResult.S_FSENDERR:
			_strRet = "该用户没有群发权限";
			break;
		// Unknown codes give "未知错误" with no number, so different unknown codes read the same.
		default:
			_strRet = "未知错误";
			break;
		}
		return _strRet;
	}

	/**
	 * Deliver reply codes 0 to 9, where 9 is a catch-all other error.
	 */
	public static class EMPPDeliverRespResult {
		/**
		 * 成功
		 */
		public static final int D_SUCCESS = 0;

		/**
		 * 消息结构错误
		 */
		public static final int D_MSGERR = 1;

		/**
		 * 命令字错
		 */
		public static final int D_COMMANDERR = 2;

		/**
		 * 消息序号重复
		 */
		public static final int D_SEQUENCEREPEAT = 3;

		/**
		 * 消息长度错
		 */
		public static final int D_MSGLENERR = 4;

		/**
		 * 资费代码错
		 */
		public static final int D_FEECODEERR = 5;

		/**
		 * 超过最大信息长度
		 */
		public static final int D_MAXMSGLENERR = 6;

		/**
		 * 业务代码错误
		 */
		public static final int D_SERVICEIDERR = 7;

		/**
		 * 流量控制错误
		 */
		public static final int D_FLOWCONTROLERR = 8;

		/**
		 * 其他错误
		 */
		public static final int D_OTHERERR = 9;

	}

	/**
	 * 取EMPP短信上行返回码说明
	 * 
	 * @param result
	 *            EMPP短信上行返回码
	 * @return 结果说明，未知返回码为空串
	 */
	public static String getEMPPDeliverRespResultDepict(int result) {
		// Stays empty unless a case matches.
		String _strRet = "";

		// Codes 0–8 carry the same texts as the submit table; 9 differs (other error here, a
		// charging error in submit).
		switch (result) {
		case EMPPDeliverRespResult.D_SUCCESS:
			_strRet = "成功";
			break;
		case EMPPDeliverRespResult.D_MSGERR:
			_strRet = "消息结构错误";
			break;
		case EMPPDeliverRespResult.D_COMMANDERR:
			_strRet = "命令字错";
			break;
		case EMPPDeliverRespResult.D_SEQUENCEREPEAT:
			_strRet = "消息序号重复";
			break;
		case EMPPDeliverRespResult.D_MSGLENERR:
			_strRet = "消息长度错";
			break;
		case EMPPDeliverRespResult.D_FEECODEERR:
			_strRet = "资费代码错";
			break;
		case EMPPDeliverRespResult.D_MAXMSGLENERR:
			_strRet = "超过最大信息长度";
			break;
		case EMPPDeliverRespResult.D_SERVICEIDERR:
			_strRet = "业务代码错误";
			break;
		case EMPPDeliverRespResult.D_FLOWCONTROLERR:
			_strRet = "流量控制错误";
			break;
		case EMPPDeliverRespResult.D_OTHERERR:
			_strRet = "其他错误";
			break;
		// Unknown codes return the empty string rather than an unknown-error text.
		default:
			break;
		}
		return _strRet;
	}

	/**
	 * Maps a delivery-report status word such as DELIVRD to text; matching is exact and
	 * case-sensitive, so "delivrd" gives "未知" (unknown).
	 */
	public static String getReportDesc(String result) {
		// The initial empty value is always replaced, since the chain ends in an else.
		String _sRet = "";
		// Putting the constant first in equals keeps a null result from throwing; null falls
		// through to "未知".
		if ("DELIVRD".equals(result))
			_sRet = "成功";
		else if ("EXPIRED".equals(result))
			_sRet = "已过期";
		else if ("DELETED".equals(result))
			_sRet = "已删除";
		else if ("UNDELIV".equals(result))
			_sRet = "无法送达";
		else if ("ACCEPTD".equals(result))
			_sRet = "可接受";
		else if ("REJECTD".equals(result))
			_sRet = "被拒绝";
		else
			_sRet = "未知";
		// Always one of seven texts, never null.
		return _sRet;
	}

}
