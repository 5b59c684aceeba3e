/*
 * Channel contract where authentication returns an AuthStatuses value, which
 * Constants.toLoginState maps to login codes; start takes the callback, and submit takes a body
 * and a StringBuffer.
 */
package com.bridevel.message.smpp;

public interface SMPPMsgChannel {
	enum AuthStatuses{
        SUCCESS,
        AlreadyLogin,
        InvalidUsername,
        InvalidPassword,
        InvalidIP,
        OTHERERR
	};
	AuthStatuses authentication(String username, String password, String ip);
	
	int start(SMPPMsgCallback callback);
	
	int stop();
	
	int submit(SMPPBody body,StringBuffer msgID);
}
