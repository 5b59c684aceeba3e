package com.bridevel.message;

/*
*描述：中国电信MessageCenter常量
 */
public class Constants {
  /*消息类型*/
  public static final int CMT_Login = 1; //登录
  public static final int CMT_LoginResp = -1; // 登录响应
  public static final int CMT_Logout = 2; // 注销
  public static final int CMT_LogoutResp = -2; //注销响应
  public static final int CMT_ActiveTest = 3; //活动检测
  public static final int CMT_ActiveTestResp = -3; //活动检测响应
  public static final int CMT_SubmitSMS = 4; //提交话单
  public static final int CMT_SubmitSMSResp = -4; //提交话单响应
  public static final int CMT_DeliverSMS = 5; //送达
  public static final int CMT_DeliverSMSResp = -5; //送达响应
  public static final int CMT_Report = 6; //状态报告
  public static final int CMT_ReportResp = -6; //状态报告 响应
  public static final int CMT_SubmitMMS = 7; //彩信提交
  public static final int CMT_SubmitMMSResp = -7; //彩信提交响应
  public static final int CMT_DeliverMMS = 8; //彩信送达
  public static final int CMT_DeliverMMSResp = -8; //彩信送达 响应
  public static final int CMT_QueryReport = 9; //状态报告查询
  public static final int CMT_QueryReportResp = -9; //状态报告查询 响应
  public static final int CMT_ReportMMS = 10; //彩信状态报告
  public static final int CMT_ReportMMSResp = -10; //彩信状态报告 响应

  /*登录状态码*/
  public static final int CMT_OK = 0; //成功
  /**
   * CMT_AuthErr and CMT_SubmitFormatErr share the value 2, and CMT_OK is 0. A code's meaning
   * depends on which message it comes in.
   */
  public static final int CMT_AuthErr = 2; //认证失败
  public static final int CMT_ALREADYLOGIN = 1; // 接入帐号已登录
  public static final int CMT_SubmitFormatErr = 2; //提交话单格式错：字段格式错；字段缺失
  public static final int CMT_DeliverFormatErr = 3; //提交送达话单格式错
  public static final int CMT_ReportFormatErr = 4; //提交送达回执格式错
  /**
   * 0x62 is 98.
   */
  public static final int CMT_SERVERBUSY = 0x62; //系统正忙

  /*信息类型*/
  public static final int CMT_TextSMS = 1; //文本短信
  public static final int CMT_RingtoneSMS = 2; //铃声短信
  public static final int CMT_LogoSMS = 3; //图标短信
  public static final int CMT_FLASHSMS = 4; //闪讯
  public static final int CMT_WAPPUSH = 5; //WAPPUSH

  /*是否需要状态报告*/
  public static final int CMT_NoNeedReport = 0; //不需要
  public static final int CMT_NeedReport = 1; //需要

  /*消息内容格式*/
  public static final int CMT_MFT_ASCII = 0; //ASCII编码
  public static final int CMT_MFT_WRITECARD = 3; //写卡操作
  public static final int CMT_MFT_BIN = 4; //二进制信息
  public static final int CMT_MFT_UCS2 = 8; //UCS2编码
  public static final int CMT_MFT_GBK = 15; //GB汉字

  public static final int CMT_HeadSize = 100;

  /**
   * 与帐号关联的下行通道状态
   */
  public static final int CMT_CHAN_Free = 1; //该下行提交通道可用
  public static final int CMT_CHAN_Busy = 2; //该下行提交通道暂不可用

  /*连接类型*/
  public static final int CONNTYPE_MOMT = 2; //上下行
  public static final int CONNTYPE_MO = 1; //上行
  public static final int CONNTYPE_MT = 0; //下行

  public static final String MESS_CHARSET_GBK = "GBK";
  public static final String MESS_CHARSET_UTF8 = "UTF-8";

  /**
   * CMT_OK, the already-logged-in code (1) and the auth error code (2) have their own text. Every
   * other status is reported as unknown. The code is appended in 【】 brackets.
   */
  public static String getLoginDesc(int status) {
    String desc = "";
    switch (status) {
      case Constants.CMT_OK:
        desc = "成功登录【" + status + "】";
        break;
      case Constants.CMT_ALREADYLOGIN:
        desc = "重复登录【" + status + "】";
        break;
      case Constants.CMT_AuthErr:
        desc = "认证失败【" + status + "】";
        break;
      default:
        desc = "未知错误【" + status + "】";
        break;
    }
    return desc;
  }

  public static String getSubmitDesc(int status) {
    String desc = "";
    switch (status) {
      case Constants.CMT_OK:
        desc = "成功";
        break;
      case Constants.CMT_SERVERBUSY:
        desc = "系统正忙";
        break;
      // The negative codes -2 and -1 have fixed texts here, but no constants are defined for them.
      case -2:
        desc = "提交失败";
        break;
      case -1:
        desc = "企业用户无效";
        break;
      default:
        desc = "未知错误";
        break;
    }
    return desc;
  }
  public static String getReportDesc(int status){
       String desc="";
      switch (status) {
      case Constants.CMT_OK:
        desc = "成功";
        break;
      case Constants.CMT_SERVERBUSY:
        desc = "系统正忙";
        break;
      default:
        desc = "失败";
        break;
    }
       return desc;
  }
}
