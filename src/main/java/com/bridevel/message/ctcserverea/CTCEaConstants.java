/*
 * Numeric codes and texts shared by the message classes: message types, result codes, SMS kinds,
 * report flags, data formats, head size, channel states and connection types. Each response type
 * is the negative of its request, so Login 1 pairs with LoginResp -1 and Report 6 with ReportResp
 * -6. The result code groups reuse small numbers, so 2 means an auth failure in a login reply but
 * a format error in a submit reply; the message decides the meaning. The static methods turn a
 * status into display text.
 */
package com.bridevel.message.ctcserverea;

public class CTCEaConstants {
	//Message Type
	public static final int CMT_Login = 1;            	//客户端登录
	public static final int CMT_LoginResp = -(CMT_Login);     //服务器端登录响应

	public static final int CMT_Logout = 2;           	//客户端注销
	public static final int CMT_LogoutResp = -(CMT_Logout);   //服务器端注销响应

	public static final  int CMT_ActiveTest = 3;          	//链路检测
	public static final  int CMT_ActiveTestResp = -(CMT_ActiveTest);

	public static final int CMT_SubmitSMS = 4;        	//短信提交
	public static final int CMT_SubmitSMSResp = -(CMT_SubmitSMS);

	public static final int CMT_DeliverSMS = 5;       	//短信上行
	public static final int CMT_DeliverSMSResp = -(CMT_DeliverSMS);

	public static final int CMT_Report = 6;               //短信状态报告
	public static final int CMT_ReportResp = -(CMT_Report);
	
	/* 交互协议状态码 */

	//登录结果代码
	public static final int CMT_OK = 0;               //登录正常
	public static final int CMT_AuthErr = 2;  		  //认证失败
	public static final int CMT_ALREADYLOGIN = 1;     //重复登陆
	
	
	//提交信息结果代码
	public static final int CMT_SubmitFormatErr = 2;    //提交信息格式错
	

	//上行递送结果代码
	public static final int CMT_DeliverFormatErr = 3; //递送信息格式错


	//状态报告递送代码
	public static final int CMT_ReportFormatErr = 4;  //状态报告格式错
	
	public static final int CMT_SERVERBUSY = 98;      //表示系统正忙

	public static final int CMT_TextSMS = 1;          //文本短信
	public static final int CMT_RingtoneSMS = 2;      //铃声下发
	public static final int CMT_LogoSMS = 3;          //LOGO下发
	public static final int CMT_FLASHSMS = 4;         //FLASH下发
	public static final int CMT_WAPPUSH = 5;          //WAP PUSH

	//状态报告标志
	public static final int CMT_NoNeedReport = 0;     //不需要状态报告返回
	public static final int CMT_NeedReport = 1;       //需要状态报告返回

	//消息格式
	public static final int CMT_MFT_ASCII = 0;        //ASCII码
	public static final int CMT_MFT_WRITECARD = 3;    //IC卡数据
	public static final int CMT_MFT_BIN = 4;          //二进制信息
	public static final int CMT_MFT_UCS2 = 8;         //UCS2编码
	public static final int CMT_MFT_GBK = 15;         //GBK编码

	/**
	 * CTCEaHead.pack pads its XML with 'A' up to this many characters.
	 */
	public static final int CMT_HeadSize = 100;       //消息包头的大小

	public static final int CMT_CHAN_Free= 1; 	  //通道空闲
	public static final int CMT_CHAN_Busy= 2; 	  //通道繁忙
	
	/**
	 * Same values as the login type read by CTCEaLogin, whose default 2 takes both directions.
	 */
	public static final int CONNTYPE_MT= 0; 	  //仅接收MT
	public static final int CONNTYPE_MO= 1; 	  //仅接收MO
	public static final int CONNTYPE_MOMT= 2; 	  //MO,MT全部接收
	
	public static final  String MESS_CHARSET_GBK="GBK";
	public static final  String MESS_CHARSET_UTF8="UTF-8";
	
	/**
	 * Any code other than 0, 1 or 2 gives the unknown-error text with the code in brackets.
	 */
	public static String getLoginDesc(int status) {
		// The default text is set first and the switch overwrites it only for 0, 1 and 2, which
		// are the values of CMT_OK, CMT_ALREADYLOGIN and CMT_AuthErr.
		String desc = "未知错误【" + status + "】";
		switch (status) {
			case 0:
				desc = "成功登录【" + status + "】";
				break;
			case 1:
				desc = "重复登录【" + status + "】";
				break;
			case 2:
				desc = "认证失败【" + status + "】";
				break;
		}
		return desc;
	}

	public static String getSubmitDesc(int status) {
		// Unmatched codes, 1 and 2 included, give the bare unknown-error text without the code; 98
		// equals CMT_SERVERBUSY.
		String desc = "未知错误";
		switch (status) {
			case 0:
				desc = "成功";
				break;
			case -1:
				desc = "用户无效";
				break;
			case -2:
				desc = "提交失败";
				break;
			case 98:
				desc = "系统正忙";
				break;
		}
		return desc;
	}

	public static String getReportDesc(int status) {
		// Only 0 and 98 get their own text; any other status, negative ones included, reads as
		// failure.
		String desc = "失败";
		switch (status) {
			case 0:
				desc = "成功";
				break;
			case 98:
				desc = "系统正忙";
				break;
		}
		return desc;
	}
	
}
