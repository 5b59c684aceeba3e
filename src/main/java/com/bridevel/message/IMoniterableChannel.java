/*
 * Adds sending-queue capacity, queue size and submit thread count for monitoring a channel.
 */
package com.bridevel.message;

/*
*描述：可监控方面的信息通道接口
 */
public interface IMoniterableChannel extends IChannel{
     public int getSendingQueueCapacity();

    public int getSendingQueueSize();

    public int getSubmitThreadCount();
}
