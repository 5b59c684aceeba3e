/*
 * Base class for EMPP message bodies: subclasses override getCommandId, pack and unPack, while
 * getHead builds the header from getCommandId the first time it is called. The defaults pack to
 * null, unpack to 0 and use command id 0, which is what bodies that override only getCommandId
 * inherit.
 */
package com.bridevel.message.dxempp;

import com.bridevel.message.IPackableWithBytes;

/**
 * EMPP消息
 */
public class EMPPBody implements IPackableWithBytes {

    private EMPPHead head = null;

    private String user = "";

    /**
     * 对象转为包
     * 
     * @return
     */
    public byte[] pack() {
        return null;
    }

    /**
     * 包转为对象
     * 
     * @param inPackage
     * @return int
     */
    public int unPack(byte[] inPackage) {
        return 0;
    }

    // 消息类型
    /**
     * 默认消息类型
     * 
     * @return int
     */
    protected int getCommandId() {
        return 0;
    }

    /**
     * 创建消息头
     * 
     * @return EMPPHead
     */
    protected EMPPHead createHead() {
        EMPPHead _head = new EMPPHead();
        _head.setCommand_id(getCommandId());
        return _head;
    }

    /**
     * Created on the first call and reused after that, so later calls see any changes made through
     * this reference or a header passed to setHead. The command id is read from the subclass only
     * at creation time.
     */
    public EMPPHead getHead() {
        if (head == null) {
            head = createHead();
        }
        return head;
    }

    public void setHead(EMPPHead head) {
        this.head = head;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    /**
     * 字符串拷贝
     * 
     * @param src
     * @param dest
     * @param offset
     * @return 拷贝的长度
     */
    protected int strcpy(String src, byte[] dest, int offset) {
        // Returns the character count of src, which is also how many bytes it copies from
        // src.getBytes(). A null or empty src copies nothing and returns 0, so callers can always
        // add the result to their offset.
        int _nRet = 0;
        if (null != src && src.length() > 0) {
            System.arraycopy(src.getBytes(), 0, dest, offset, src.length());
            _nRet = src.length();
        }
        return _nRet;
    }
}
