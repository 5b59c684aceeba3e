package com.bridevel.message;

/**
 * 描述：是否可包的接口
 */
public interface IPackable {

  /**
   * 信息封包
   * @return String
   */
  public String pack();

  /**
   * 解包协议并处理后续流程
   * @param inPackage String
   * @return boolean
   */
  public boolean unPack(String inPackage);
}
