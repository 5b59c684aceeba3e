package com.bridevel.message;

import com.bridevel.common.warn.IWarnBroadCaster;

import java.util.HashMap;

/*
*描述：信息通道(短信，彩信提交通道)
 */
public interface IChannel extends IWarnBroadCaster {

  /**
   * CS_free is the only value.
   */
  enum ChanStatus {
    CS_free
  }

  /**
   * 启动信息通道，提交信息等相关操作必须在启动后方可执行
   * @return int
   */
  int start();

  /**
   * 停止信息通道，释放资源，此操作后不允许进行其他操作
   * @return int
   */
  int stop();

  /**
   * 检查通道是否可用
   * @return boolean
   */
  public boolean hasActiveMtChannel();

  /**
   * 提交信息到信息通道(短信，彩信均可)
   * @param msg ISubmitMsg
   * @return boolean
   */
  boolean submit(ISubmitMsg msg);

  /**
   * 获取当前通道的连接数量
   * @return int
   */
  int countConnections();

  /**
   * 获取连接详细信息（每条连接产生一个HashMap），用于系统监控
   * @param index int 连接索引（从0开始）
   * @return HashMap
   */
  HashMap monitor(int index);
}
