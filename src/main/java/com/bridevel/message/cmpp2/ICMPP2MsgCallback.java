package com.bridevel.message.cmpp2;

/**
 * Both overloads share one name; the one with a sequence id is the timeout path, the other carries
 * normal responses.
 */
public interface ICMPP2MsgCallback {
	
	/*
	 * 从服务程序收到数据回应包后的回调函数
	 * 发送短信前，需要设置这个回调函数，否则无法收到发送短信的回应包
	 * 请务必注意这一点。
	 */
	abstract public boolean onResponse(CMPPBody body);
	
	
	/*
	 * 发送给服务程序的数据包没有收到回应的回调函数
	 * 如果某个数据包发送后，没有在预计时间内收到回应，这个函数被调用。
	 * 通过参数 sequenceid 把这个数据包的发送序列号传回给应用程序
	 * 应用程序可以根据这个序列号查询原数据包的结构来进行超时处理
	 */
	abstract public boolean onResponse(CMPPBody body, long sequenceid);
}
