/*
 * Base for message bodies. It holds a head that is built on first use, a user name and the
 * creation time, and it lets subclasses check that input carries a body element. Subclasses
 * override createHead to set their message type, and override pack and unPack to write and read
 * their own XML fields. The defaults here return null and false.
 */
package com.bridevel.message;

import com.bridevel.common.XmlPackParser;

public class CTCBody implements IPackable {    
    
    private CTCHead head = null;
    private String   user = "";
    private long  createTime;

    // 1=登录通知消息
    // 2=退出通知消息
    // -1=登陆回复消息
    // -2=退出回复消息
    // 3=激活测试消息
    // -3=激活测试回复消息
    // 5=转发短信消息
    // -5=转发短信回复消息
    // 9=状态报告查询消息

    public CTCBody() {
        this.createTime = System.currentTimeMillis();
    }

    protected CTCHead createHead() {
        return null;
    }

    @Override
    public String toString() {
        return pack();
    }

    public String pack() {
        return null;
    }

    public boolean unPack(String inPackage) {
        return false;
    }

    public CTCHead getHead() {
        // Built on first access from the subclass's createHead and kept after that; setHead
        // replaces it.
        if (head == null)
            head = createHead();
        return head;
    }

    public void setHead(CTCHead head) {
        this.head = head;
    }

    protected boolean checkBody(String inMsg) {
        boolean _bRet = false;
        XmlPackParser _parser = new XmlPackParser(inMsg);
        String _content = _parser.decode("body");
        if (_content != null && _content.length() > 0)
            _bRet = true;
        return _bRet;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public long getCreateTime() {
        return createTime;
    }

}
