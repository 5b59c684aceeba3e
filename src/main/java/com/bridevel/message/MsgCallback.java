/*
 * Receives message bodies; the second overload also receives a used time.
 */
package com.bridevel.message;

/** 下行消息响应处理接口
 */
public interface MsgCallback {
    public boolean onMsg(CTCBody bd);
    public boolean onMsg(CTCBody bd, long usedTime);
}
