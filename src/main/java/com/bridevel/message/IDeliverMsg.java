package com.bridevel.message;

/*
*描述：上行信息接口
 */
public interface IDeliverMsg
    extends IMsg {

  /**
   * 获取主叫号码
   * @return String
   */
  String getFrom();

  /**
   *获取上行超长信息的序号,从1开始计数
   * @return int
   */
  int getIdxOfSms();

  /**
   *获取上行超长信息的总段数, 若为1，则表示这条上行信息只有一段
   * @return int
   */
  int getCountOfSms();

  /**
   * 合并上行超长信息
   * @param smb IDeliverMsg
   */
  void merge(IDeliverMsg smb);
}
