package com.bridevel.message;

/*
*描述：字节流方式解包，封包的接口
 */
public interface IPackableWithBytes {

  /**
   * 打包数据
   * @return byte[]
   */
  public byte[] pack();

  /**
   * 解包数据,返回解包后数据体的大小,0 - length，如果解包出错返回-1.如果数据不完
   * 整（没有CMTHead 的SDKHead 字段）则返回-2
   * @param inBytes byte[]
   * @return int
   */
  public int unPack(byte[] inBytes);
}
