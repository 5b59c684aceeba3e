/*
 * Defines the SGIP command ids, unpack outcomes and result codes, and turns result codes and
 * report states into Chinese text for display.
 */
package com.bridevel.message.sgip;

/**
 *  SGIP 协议特殊常量
 *
 */
public class SGIPConstant {
	/**
	 * This field is not final, so it can be reassigned. 20 matches the five 4-byte fields that
	 * SGIPHead packs.
	 */
	public static int HEAD_SIZE = 20;
	
	/**
	 * Each response id is its request id with the top bit set, for example submit 0x00000003 and
	 * submit response 0x80000003.
	 */
	public static final int SGIP_BIND = 0x00000001;
	public static final int SGIP_BIND_RESP = 0x80000001;
	public static final int SGIP_UNBIND = 0x00000002;
	public static final int SGIP_UNBIND_RESP = 0x80000002;
	public static final int SGIP_SUBMIT = 0x00000003;
	public static final int SGIP_SUBMIT_RESP = 0x80000003;
	public static final int SGIP_DELIVER = 0x00000004;
	public static final int SGIP_DELIVER_RESP = 0x80000004;
	public static final int SGIP_REPORT = 0x00000005;
	public static final int SGIP_REPORT_RESP = 0x80000005;
	public static final int SGIP_ADDSP = 0x00000006;
	public static final int SGIP_ADDSP_RESP = 0x80000006;
	public static final int SGIP_MODIFYSP = 0x00000007;
	public static final int SGIP_MODIFYSP_RESP = 0x80000007;
	public static final int SGIP_DELETESP = 0x00000008;
	public static final int SGIP_DELETESP_RESP = 0x80000008;
	public static final int SGIP_QUERYROUTE = 0x00000009;
	public static final int SGIP_QUERYROUTE_RESP = 0x80000009;
	public static final int SGIP_ADDTELESEG = 0x0000000A;
	public static final int SGIP_ADDTELESEG_RESP = 0x8000000A;
	public static final int SGIP_MODIFYTELESEG = 0x0000000B;
	public static final int SGIP_MODIFYTELESEG_RESP = 0x8000000B;
	public static final int SGIP_DELETETELESEG = 0x0000000C;
	public static final int SGIP_DELETETELESEG_RESP = 0x8000000C;
	public static final int SGIP_ADDSMG = 0x0000000D;
	public static final int SGIP_ADDSMG_RESP = 0x8000000D;
	public static final int SGIP_MODIFYSMG = 0x0000000E;
	public static final int SGIP_MODIFYSMG_RESP = 0x8000000E;
	public static final int SGIP_DELETESMG = 0x0000000F;
	public static final int SGIP_DELETESMG_RESP = 0x8000000F;
	public static final int SGIP_CHECKUSER = 0x00000010;
	public static final int SGIP_CHECKUSER_RESP = 0x80000010;
	public static final int SGIP_USERRPT = 0x00000011;
	public static final int SGIP_USERRPT_RESP = 0x80000011;
	public static final int SGIP_TRACE = 0x00001000;
	public static final int SGIP_TRACE_RESP = 0x80001000;

	//下发消息解包服务端处理结果
	public static final int SGIP_UNPACK_OK = 0;
	public static final int SGIP_DELIVER_UNPACK_ERR = 1;
	/**
	 * SGIPReport.unPack returns this code when reading the body throws.
	 */
	public static final int SGIP_REPORT_UNPACK_ERR = 2;

	//登录下发结果
	public static final int SGIP_LOGIN_OK = 0;
	public static final int SGIP_ERROR_LOGIN =1;
	public static final int SGIP_LOGIN_AGAIN=2;
	public static final int SGIP_LOGIN_MUCH = 3;
	public static final int SGIP_LOGIN_TYPE = 4;
	public static final int SGIP_PARAM_TYPE = 5;
	public static final int SGIP_ERROR_PHONE = 6;
	public static final int SGIP_MES_ID = 7;
	public static final int SGIP_MES_LEN = 8;
	public static final int SGIP_ERROR_SEQ = 9;
	public static final int SGIP_ERROR_GNS = 10;
	public static final int SGIP_POINT_BUSY = 11;
	/**
	 * Codes 12 to 20 have no constant here, so getLoginAndSubmitDesc reports them as unknown.
	 */
	public static final int SGIP_AIM_UNREACH = 21;
	public static final int SGIP_ROUTE_ERROR = 22;
	public static final int SGIP_ROUTE_NONE = 23;
	public static final int SGIP_PHONE_INVALID = 24;
	public static final int SGIP_COMMUT_INVALID = 25;
	public static final int SGIP_PHONE_BUG = 26;
	public static final int SGIP_PHONE_NONSUP = 27;
	public static final int SGIP_PHONE_MESERROR = 28;
	public static final int SGIP_USER_UNKNOWN = 29;
	public static final int SGIP_FUNC_NONE = 30;
	public static final int SGIP_DEVICE_ERROR = 31;
	public static final int SGIP_SYS_FAIL = 32;
	public static final int SGIP_GNS_FULL = 33;


	/**
	 * 根据返回结果，得到登录或提交结果的描述.
	 * @param result
	 * @return
	 */
	public static String getLoginAndSubmitDesc(int result){
		// Every branch appends the numeric code in 【】 brackets. For example 22 gives "路由错【22】"
		// (route error) and 15 gives "未知【15】" (unknown).
		String _strRet = "";
		switch(result){
			case SGIP_LOGIN_OK:
				_strRet = "成功" + "【" + result + "】";
				break;
			case SGIP_ERROR_LOGIN:
				_strRet = "非法登录"+ "【" + result + "】";
				break;							
			case SGIP_LOGIN_AGAIN:
				_strRet = "重复登录"+ "【" + result + "】";
				break;
			case SGIP_LOGIN_MUCH:
				_strRet = "连接过多"+ "【" + result + "】";
				break;
			case SGIP_LOGIN_TYPE:
				_strRet = "登录类型错"+ "【" + result + "】";
				break;
			case SGIP_PARAM_TYPE:
				_strRet = "参数格式错"+ "【" + result + "】";
				break;
			case SGIP_ERROR_PHONE:
				_strRet = "非法手机号码"+ "【" + result + "】";
				break;
			case SGIP_MES_ID:
				_strRet = "消息ID错"+ "【" + result + "】";
				break;
			case SGIP_MES_LEN:
				_strRet = "信息长度错"+ "【" + result + "】";
				break;
			case SGIP_ERROR_SEQ:
				_strRet = "非法序列号"+ "【" + result + "】";
				break;
			case SGIP_ERROR_GNS:
				_strRet = "非法操作GNS"+ "【" + result + "】";
				break;
			case SGIP_POINT_BUSY:
				_strRet = "节点忙"+ "【" + result + "】";
				break;
			case SGIP_AIM_UNREACH:
				_strRet = "目的地址不可达"+ "【" + result + "】";
				break;
			case SGIP_ROUTE_ERROR:
				_strRet = "路由错"+ "【" + result + "】";
				break;
			case SGIP_ROUTE_NONE:
				_strRet = "路由不存在"+ "【" + result + "】";
				break;
			case SGIP_PHONE_INVALID:
				_strRet = "计费号码无效"+ "【" + result + "】";
				break;
			case SGIP_COMMUT_INVALID:
				_strRet = "用户不能通信"+ "【" + result + "】";
				break;	
			case SGIP_PHONE_BUG:
				_strRet = "手机内存不足"+ "【" + result + "】";
				break;	
			case SGIP_PHONE_NONSUP:
				_strRet = "手机不支持短消息"+ "【" + result + "】";
				break;	
			case SGIP_PHONE_MESERROR:
				_strRet = "手机接收短消息出现错误"+ "【" + result + "】";
				break;	
			case SGIP_USER_UNKNOWN:
				_strRet = "不知道的用户"+ "【" + result + "】";
				break;
			case SGIP_FUNC_NONE:
				_strRet = "不提供此功能"+ "【" + result + "】";
				break;
			case SGIP_DEVICE_ERROR:
				_strRet = "非法设备"+ "【" + result + "】";
				break;
			case SGIP_SYS_FAIL:
				_strRet = "系统失败"+ "【" + result + "】";
				break;
			case SGIP_GNS_FULL:
				_strRet = "短信中心队列满"+ "【" + result + "】";
				break;	
			default:
				_strRet = "未知"+ "【" + result + "】";
				break;				
		}
		return _strRet;
	}

	/**
	 * Matching is exact and case-sensitive. ACCEPTED and ENROUTE both map to the waiting-to-send
	 * label, while null, lowercase and any other state map to the send-failed label.
	 */
	public static String getReportDesc(String enState){
		String _sRet = "";
		if("DELIVERED".equals(enState)){
			_sRet = "成功";
		}else if("ACCEPTED".equals(enState)){
			_sRet = "等待发送";
		}else if("ENROUTE".equals(enState)){
			_sRet = "等待发送";
		}else{
			_sRet = "发送失败";
		}
		return _sRet;
	}

	/**
	 * Unlike getLoginAndSubmitDesc, no numeric suffix is added. Only 0, 1 and 2 have labels and
	 * any other value gives the unknown label. SGIPReport.getErrorDesc feeds its error code here.
	 */
	public static String getReportDesc(int result){
		String _sRet = "";
		switch (result){
			case 0:
				_sRet = "成功";
				break;
				case 1:
				_sRet = "等待发送";
				break;
			case 2:
				_sRet = "发送失败";
				break;
			default:
				_sRet = "未知";
		}

		return _sRet;
	}
}
