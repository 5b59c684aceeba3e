/*
 * Formats the current local time as ten digits, from month through second.
 */
package com.bridevel.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CTime {

	/**
	 * @return 当前时间，MMddHHmmss
	 */
	public static String getMMddHHmmss() {
		// A fresh formatter is made on each call because SimpleDateFormat is not thread-safe; 5
		// March 14:05:09 gives "0305140509".
		return new SimpleDateFormat("MMddHHmmss").format(new Date());
	}

	/**
	 * 登录用的时间戳，与getMMddHHmmss同为10位
	 */
	public static String getTime(int len) {
		return getMMddHHmmss();
	}
}
