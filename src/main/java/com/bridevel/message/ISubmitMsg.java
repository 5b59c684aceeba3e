package com.bridevel.message;

/*
*描述：下行信息接口
 */
public interface ISubmitMsg extends IMsg{


  /**
   *设置提交结果
   * @param result int
   */
  void setResult(int result);

  /**
   *设置提交动作返回的信息ID
   * @param msgId String
   */
  void setMsgId(String msgId);

  /**
   *设置提交成功的号码列表
   * @param succPhones String
   */
  void setSuccPhones(String succPhones);

  /**
   *获取不同号码的数量，如果出现错误，返回0， 否则返回的列表中一定至少有一个号码。
   * @return int
   */
  int getNumberOfPhone();
}
