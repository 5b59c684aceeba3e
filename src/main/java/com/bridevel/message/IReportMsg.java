package com.bridevel.message;

/*
*描述：信息送达接口
 */
public interface IReportMsg
  extends IMsg{

}
