package com.bridevel.message;

/*
*描述：彩信上行信息接口
 */
public interface IMMSDeliverMsg
    extends IDeliverMsg {

  /**
   *获取彩信附件的完整路径
   * @return String
   */
  String getAttachPath();

  /**
   * 设置彩信附件路径
   * @param attachPath String
   */
  void setAttachPath(String attachPath);

  /**
   * 获取彩信附件大小
   * @return int
   */
  int getAttachsize();

  /**
   * 设置彩信的附件大小
   * @param attachsize int
   */
  void setAttachsize(int attachsize);

  /**
   * 提交彩信到网关，方便推送方式提交彩信
   * @return boolean
   */
  public boolean postAttach();
}
