/*
 * Holds the OTA protocol's shared numbers (command ids for each request and response, result
 * status codes, TLV tag ids, login connection types, header size and message formats) and static
 * lookups that turn status values into display text. Each response command id is its request id
 * with bit 31 set, so as a Java int it is negative. The lookup methods are independent switches or
 * if-chains: no state is shared, any call order works, and every unmatched input falls to a fixed
 * fallback text rather than throwing.
 */
package com.bridevel.message.otaserver;

public class OTAConstants {
	// ///////////////////////////////////////////////////////////////////////////////////////////////////
	public static final int Login = 0x00000001; // 1
	/**
	 * Bit 31 marks a response: 0x80000001 is Login (1) with the top bit set, prints as the signed
	 * int -2147483647, and 0x80000001 & 0x7FFFFFFF gives back Login.
	 */
	public static final int Login_Resp = 0x80000001; // -2147483647

	public static final int Submit = 0x00000002; // 2
	public static final int Submit_Resp = 0x80000002; // -2147483646

	public static final int Deliver = 0x00000003; // 3
	public static final int Deliver_Resp = 0x80000003; // -2147483645

	public static final int Active_Test = 0x00000004; // 4
	public static final int Active_Test_Resp = 0x80000004; // -2147483644

	public static final int Forward = 0x00000005; // 5
	public static final int Forward_Resp = 0x80000005; // -2147483643

	public static final int Exit = 0x00000006; // 6
	public static final int Exit_Resp = 0x80000006; // -2147483642

	public static final int Query = 0x00000007; // 7
	public static final int Query_Resp = 0x80000007; // -2147483641

	public static final int Query_TE_Route = 0x00000008; // 8
	public static final int Query_TE_Route_Resp = 0x80000008; // -2147483640

	public static final int Query_SP_Route = 0x00000009; // 9
	public static final int Query_SP_Route_Resp = 0x80000009; // -2147483639

	public static final int Payment_Request = 0x0000000A; // 10
	public static final int Payment_Request_Resp = 0x8000000A; // -2147483638

	public static final int Payment_Affirm = 0x0000000B; // 11
	public static final int Payment_Affirm_Resp = 0x8000000B; // -2147483637

	public static final int Query_UserState = 0x0000000C; // 12
	public static final int Query_UserState_Resp = 0x8000000C; // -2147483636

	public static final int Get_All_TE_Route = 0x0000000D; // 13
	public static final int Get_All_TE_Route_Resp = 0x8000000D; // -2147483635

	public static final int Get_All_SP_Route = 0x0000000E; // 14
	public static final int Get_All_SP_Route_Resp = 0x8000000E; // -2147483634

	public static final int Update_TE_Route = 0x0000000F; // 15
	public static final int Update_TE_Route_Resp = 0x8000000F; // -2147483633

	public static final int Update_SP_Route = 0x00000010; // 16
	public static final int Update_SP_Route_Resp = 0x80000010; // -2147483632

	public static final int Push_Update_TE_Route = 0x00000011; // 17
	public static final int Push_Update_TE_Route_Resp = 0x80000011; // -2147483631

	public static final int Push_Update_SP_Route = 0x00000012; // 18
	/**
	 * Request ids run without gaps from 1 to 18 (0x12), and every one has a matching response id.
	 */
	public static final int Push_Update_SP_Route_Resp = 0x80000012; // -2147483630

	// 状态码
	// ////////////////////////////////////////////////////////////////////////////////////////////////
	public static final int status0 = 0x00000000; // 成功
	/**
	 * Status codes overlap numerically with command ids: status1 and Login are both 1, so a value
	 * only has meaning together with the field it was read from.
	 */
	public static final int status1 = 0x00000001; // 系统忙
	public static final int status2 = 0x00000002; // 超过最大连接数
	/**
	 * Each statusN name carries the decimal value of its hex literal, e.g. status30 = 0x1E = 30
	 * and status40977 = 0xA011 = 40977.
	 */
	public static final int status40977 = 0x0000A011; // 重复登录

	public static final int status10 = 0x0000000A; // 消息结构错
	public static final int status11 = 0x0000000B; // 命令字错
	public static final int status12 = 0x0000000C; // 序列号重复

	public static final int status20 = 0x00000014; // IP 地址错
	public static final int status21 = 0x00000015; // 认证错
	public static final int status22 = 0x00000016; // 版本太高

	public static final int status30 = 0x0000001E; // 非法消息类型
	public static final int status31 = 0x0000001F; // 非法优先级
	public static final int status32 = 0x00000020; // 非法资费类型
	public static final int status33 = 0x00000021; // 非法资费代码
	public static final int status34 = 0x00000022; // 非法短消息格式
	public static final int status35 = 0x00000023; // 非法时间格式
	public static final int status36 = 0x00000024; // 非法短消息长度
	public static final int status37 = 0x00000025; // 有效期已过
	public static final int status38 = 0x00000026; // 非法查询类别
	public static final int status39 = 0x00000027; // 路由错误
	public static final int status40 = 0x00000028; // 非法包月费/封顶费
	public static final int status41 = 0x00000029; // 非法更新类型
	public static final int status42 = 0x0000002A; // 非法路由编号
	public static final int status43 = 0x0000002B; // 非法服务代码
	public static final int status44 = 0x0000002C; // 非法有效期
	public static final int status45 = 0x0000002D; // 非法定时发送时间
	public static final int status46 = 0x0000002E; // 非法发送用户号码
	public static final int status47 = 0x0000002F; // 非法接收用户号码
	public static final int status48 = 0x00000030; // 非法计费用户号码
	public static final int status49 = 0x00000031; // 非法 SP 代码

	public static final int status56 = 0x00000038; // 非法 VPN代码
	public static final int status57 = 0x00000039; // 非法群组代码
	public static final int status58 = 0x0000003A; // 非法号码组代码
	public static final int status59 = 0x0000003B; // 非法兼容字段
	public static final int status60 = 0x0000003C; // 特殊号码，不做递送
	public static final int status61 = 0x0000003D; // 不支持MT
	public static final int status62 = 0x0000003E; // 不支持Group
	public static final int status63 = 0x0000003F; // 不支持广播
	public static final int status64 = 0x00000040; // 不能向改号码发广播
	public static final int status65 = 0x00000041; // 该号码为携便宜用户
	public static final int status66 = 0x00000042; // 该号码为电信用户
	public static final int status67 = 0x00000043; // 该号码为联通用户
	public static final int status68 = 0x00000044; // 该号码为125用户
	public static final int status69 = 0x00000045; // 非法的计费类型
	public static final int status70 = 0x00000046; // 非法的业务类型
	public static final int status71 = 0x00000047; // 不支持的CP代码
	public static final int status72 = 0x00000048; // 不支持的业务类型
	public static final int status73 = 0x00000049; // 非法业务代码
	public static final int status74 = 0x0000004A; // 非法回复号码
	
	/**
	 * status75 and status76 have no case in any describer below, so each of them yields that
	 * describer's default text.
	 */
	public static final int status75 = 0x0000004B; // 非法用户状态（游离/不在网）
	public static final int status76 = 0x0000004C; // 非法分发类型

	// //////////////////////////////////////////////////////////////////////////////////////////////////////////////
	/**
	 * 响应Response状态码的描述
	 */
	public static String resultDesc(int nResult) {
		// Only some codes get their own text: 0 to 2, 10 to 12, 20 to 22, 30 to 49 and 73. Every
		// other value, including status40977, 56 to 72 and 74 to 76, returns the default text.
		String _sRet = "";

		switch (nResult) {
		case status0:
			// Every branch appends the raw code in 【】, e.g. resultDesc(21) returns "认证错【21】".
			_sRet = "成功【" + nResult + "】";
			break;
		case status1:
			_sRet = "系统忙【" + nResult + "】";
			break;
		case status2:
			_sRet = "超过最大连接数【" + nResult + "】";
			break;
		case status10:
			_sRet = "消息结构错【" + nResult + "】";
			break;
		case status11:
			_sRet = "命令字错【" + nResult + "】";
			break;
		case status12:
			_sRet = "序列号重复【" + nResult + "】";
			break;
		case status20:
			_sRet = "IP 地址错【" + nResult + "】";
			break;
		case status21:
			_sRet = "认证错【" + nResult + "】";
			break;
		case status22:
			_sRet = "版本太高【" + nResult + "】";
			break;
		case status30:
			_sRet = "非法消息类型【" + nResult + "】";
			break;
		case status31:
			_sRet = "非法优先级【" + nResult + "】";
			break;
		case status32:
			_sRet = "非法资费类型【" + nResult + "】";
			break;
		case status33:
			_sRet = "非法资费代码【" + nResult + "】";
			break;
		case status34:
			_sRet = "非法短消息格式【" + nResult + "】";
			break;
		case status35:
			_sRet = "非法时间格式【" + nResult + "】";
			break;
		case status36:
			_sRet = "非法短消息长度【" + nResult + "】";
			break;
		case status37:
			_sRet = "有效期已过【" + nResult + "】";
			break;
		case status38:
			_sRet = "非法查询类别【" + nResult + "】";
			break;
		case status39:
			_sRet = "路由错误【" + nResult + "】";
			break;
		case status40:
			_sRet = "非法包月费/封顶费【" + nResult + "】";
			break;
		case status41:
			_sRet = "非法更新类型【" + nResult + "】";
			break;
		case status42:
			_sRet = "非法路由编号【" + nResult + "】";
			break;
		case status43:
			_sRet = "非法服务代码【" + nResult + "】";
			break;
		case status44:
			_sRet = "非法有效期【" + nResult + "】";
			break;
		case status45:
			_sRet = "非法定时发送时间【" + nResult + "】";
			break;
		case status46:
			_sRet = "非法发送用户号码【" + nResult + "】";
			break;
		case status47:
			_sRet = "非法接收用户号码【" + nResult + "】";
			break;
		case status48:
			_sRet = "非法计费用户号码【" + nResult + "】";
			break;
		case status49:
			_sRet = "非法SP代码【" + nResult + "】";
			break;
		case status73:
			_sRet = "非法业务代码【" + nResult + "】";
			break;
		default:
			// Ints print as signed decimal, so resultDesc(Login_Resp) yields "未知错误【-2147483647】".
			_sRet = "未知错误【" + nResult + "】";
			break;
		}

		return _sRet;
	}

	// /////////////////////////////////////////////////////////////////面向OTA协议附加字段TLV信息
	public static final short OTA_TP_PID = 0x0001; // 协议ID
	public static final short OTA_TP_UDHI = 0x0002; // 协议头标识
	public static final short OTA_LINKID = 0x0003; // 点播业务的代码
	public static final short OTA_CHARGE_USER_TYPE = 0x0004; // 计费用户的号码类型
	public static final short OTA_CHARGE_TERM_TYPE = 0x0005; // 计费用户的号码类型
	public static final short OTA_CHARGE_TERM_PSEUDO = 0x0006; // 伪码
	public static final short OTA_DEST_TERM_TYPE = 0x0007; // 接收短信的MSISDN 号码类型
	public static final short OTA_DEST_TERM_PSEUDO = 0x0008; // 伪码
	public static final short OTA_PK_TOTAL = 0x0009; // 相同Submit_SM 消息的总条数
	public static final short OTA_PK_NUMBER = 0x000a; // 相同Submit_SM 消息的序号
	public static final short OTA_SUBMIT_MSG_TYPE = 0x000b; // Submit 的消息类型
	public static final short OTA_SPDEAL_RESULT = 0x000c; // SP 对MO 的处理结果
	public static final short OTA_SRC_TERM_TYPE = 0x000d; // 发送短信的用户手机号码类型
	public static final short OTA_SRC_TERM_PSEUDO = 0x000e; // 伪码
	public static final short OTA_NODES_COUNT = 0x000f; // 满足条件用户手机号数量
	public static final short OTA_MSG_SRC = 0x0010; // 消息来源
	public static final short OTA_SRC_TYPE = 0x0011; // 短信产生方式
	public static final short OTA_MSERVICE_ID = 0x0012; // CP唯一标识ID,16Byte二进制

	// 登陆时的连接类型
	public static final int CONNTYPE_MO = 0x01;
	/**
	 * MT is 0 and MO is 1, so the numeric order differs from the declaration order; MOMT is 2.
	 */
	public static final int CONNTYPE_MT = 0x00;
	public static final int CONNTYPE_MOMT = 0x02;

	// 消息头大小
	public static final int HEAD_SIZE = 4 + 4 + 4;

	// 消息格式
	public static final int CMT_MFT_ASCII = 0; // 7bit
	/**
	 * Format codes are sparse: 0, 3, 4, 8 and 15 (0x0F); any other value has no constant here.
	 */
	public static final int CMT_MFT_WRITECARD = 0x03; // 写卡类
	public static final int CMT_MFT_BIN = 0x04; // 8bit
	public static final int CMT_MFT_UCS2 = 0x08; // Unicode
	public static final int CMT_MFT_GBK = 0x0F; // GB
	
	/**
	 * 状态描述
	 */
	public static String getReportDesc(int submitstat) {
		// Only 0 and 98 have names; every other int, negatives included, returns "UNKNOWN". The
		// returned codes are ones the String overload understands, so
		// getReportDesc(getReportDesc(0)) gives "成功", while "UNKNOWN" falls to "未知".
		String _sRet = "";
		switch (submitstat) {
		case 0:
			_sRet = "DELIVRD";
			break;
		// 98 has no named constant in this class; it is matched as a bare literal.
		case 98:
			_sRet = "EXPIRED";
			break;
		default:
			_sRet = "UNKNOWN";
			break;
		}

		return _sRet;
	}

	/**
	 * 提交错误代码
	 */
	public static String getSubmitDesc(int submitstat) {
		// Matches the literals 0, 10, 47 and 48, the same values as status0, status10, status47
		// and status48; e.g. getSubmitDesc(47) returns "非法接收用户号码（DestTermId）【47】" and
		// getSubmitDesc(1) returns "未知错误【1】".
		String _sRet = "";
		switch (submitstat) {
		case 0:
			// Success wording differs from resultDesc(0): "提交成功【0】" versus "成功【0】".
			_sRet = "提交成功【" + submitstat + "】";
			break;
		case 10:
			_sRet = "消息结构错【" + submitstat + "】";
			break;
		case 47:
			_sRet = "非法接收用户号码（DestTermId）【" + submitstat + "】";
			break;
		case 48:
			_sRet = "非法计费用户号码【" + submitstat + "】";
			break;
		default:
			_sRet = "未知错误【" + submitstat + "】";
			break;
		}

		return _sRet;
	}

	/**
	 * 登录状态描述
	 */
	public static String getLoginDesc(int submitstat) {
		// Mixes literal cases with status40977, so getLoginDesc(40977) returns "重复登录【40977】" even
		// though resultDesc(40977) falls to its default text.
		String _sRet = "";
		switch (submitstat) {
		case 0:
			_sRet = "成功登录【" + submitstat + "】";
			break;
		case 2:
			_sRet = "超过最大连接数【" + submitstat + "】";
			break;
		case status40977:
			_sRet = "重复登录【" + submitstat + "】";
			break;
		// 20 and 21 match status20 and status21 but are worded differently from resultDesc:
		// getLoginDesc(21) gives "认证失败【21】" while resultDesc(21) gives "认证错【21】".
		case 20:
			_sRet = "ip地址错误【" + submitstat + "】";
			break;
		case 21:
			_sRet = "认证失败【" + submitstat + "】";
			break;
		default:
			_sRet = "未知错误【" + submitstat + "】";
			break;
		}

		return _sRet;
	}

	/**
	 * 状态描述
	 */
	public static String getReportDesc(String status) {
		String _sRet = "";
		// Matching is exact and case-sensitive, on the 7-character codes such as the "DELIVRD"
		// produced by the int overload. A null status falls through to "未知" without throwing.
		if("DELIVRD".equals(status)){
			// Returns only the Chinese text with no code appended, unlike resultDesc,
			// getSubmitDesc and getLoginDesc.
			_sRet = "成功";
		}else if("EXPIRED".equals(status)){
			_sRet = "已过期";
		}else if("DELETED".equals(status)){
			_sRet = "已删除";
		}else if("UNDELIV".equals(status)){
			_sRet = "无法送达";
		}else if("ACCEPTD".equals(status)){
			_sRet = "可接受";
		}else if("REJECTD".equals(status)){
			_sRet = "被拒绝";
		}else if("VMFLUCTL".equals(status)){
			_sRet = "虚拟号码超流速";
		}else{
			// Also reached by the "UNKNOWN" text from the int overload, and by any lowercase
			// spelling such as "delivrd".
			_sRet = "未知";
		}

		return _sRet;
	}
}
