package com.bridevel.message;

public class CTCActiveTest extends CTCBody {

    // 1=登录通知消息
    // 2=退出通知消息
    // -1=登陆回复消息
    // -2=退出回复消息
    // 3=激活测试消息
    // -3=激活测试回复消息
    // 5=转发短信消息
    // -5=转发短信回复消息
    // 9=状态报告查询消息

    public CTCActiveTest() {
        super();
    }

    @Override
    protected CTCHead createHead() {
        // Carries no body fields of its own; only the head's message type marks it as an active
        // test.
        CTCHead _head = new CTCHead();
        _head.setMsgType(Constants.CMT_ActiveTest);
        return _head;
    }

}
