package com.bridevel.message;

/*
*描述：信息满足接口
 */
public interface IMsg {


  /**
   * 设置提交者ID
   * @param corpId
   */
  void setCorpId(String corpId);

  /**
   * 设置通道ID
   * @param chanId
   */
  void setChanId(int chanId);

  /**
   * 获取日志信息
   * @return String
   */
  String getLogMsg();

}
