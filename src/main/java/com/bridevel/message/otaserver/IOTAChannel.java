/*
 * Client channel to an OTA server: started with a callback, it authenticates, submits or queries
 * message bodies, reports its state and send-queue size, and is stopped.
 */
package com.bridevel.message.otaserver;

public interface IOTAChannel {

	//尝试连接到服务器，连接成功后启动任务处理线程
	public int start(IOTACallback cb);
	
	//断开连接，停止所有线程和任务
	public int stop();
	
	//提交任务，发送到服务器
	public int submit(OTABody otaBody);
	
	//查询数据
	public OTAQueryResp query(OTABody body);
	
	//获取服务器返回的状态
	public int getState();
	
	//待发送的队列长度
	public int getWaitingSendQueueSize();
	
	//进行鉴权和登陆
	public int authentication(String nodeid, byte[] passwd, int conntype,String serveripaddress);
}
