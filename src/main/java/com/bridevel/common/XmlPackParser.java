/*
 * Pulls field values out of message text by plain substring search for an opening tag and the
 * closing tag after it. It then converts that text to an int, long, boolean or date. A missing or
 * malformed value becomes 0, false or null rather than an exception.
 */
package com.bridevel.common;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 报文解析：取第一个&lt;tag&gt;与其后&lt;/tag&gt;之间的文本。
 * 报文是补了'A'的包头后接&lt;body&gt;，所以按子串查找，不作DOM解析。
 */
public class XmlPackParser {

	private String pack;

	public XmlPackParser(String pack) {
		// Null input is kept as empty text, so every lookup simply finds nothing.
		this.pack = pack == null ? "" : pack;
	}

	public boolean check(String tag) {
		return pack.indexOf("<" + tag + ">") >= 0;
	}

	/**
	 * @return 标签内的文本，没有该标签时为null
	 */
	public String decode(String tag) {
		String start = "<" + tag + ">";
		int begin = pack.indexOf(start);
		if (begin < 0)
			return null;
		begin += start.length();
		// The closing tag is searched for only after the opening one; for "<a>x</a>", begin is 3,
		// end is 4 and the result is "x".
		int end = pack.indexOf("</" + tag + ">", begin);
		if (end < 0)
			return null;
		return pack.substring(begin, end);
	}

	public int decodeInt(String tag) {
		try {
			// A missing tag gives null here, and the resulting exception is caught like a
			// non-numeric value, so both read as 0.
			return Integer.parseInt(decode(tag).trim());
		} catch (Exception e) {
			return 0;
		}
	}

	public long decodeLong(String tag) {
		try {
			return Long.parseLong(decode(tag).trim());
		} catch (Exception e) {
			return 0;
		}
	}

	public boolean decodeBool(String tag) {
		return Boolean.parseBoolean(decode(tag));
	}

	/**
	 * 读Date.toString()的格式
	 */
	public Date decodeDate(String tag) {
		String text = decode(tag);
		if (text == null)
			return null;
		try {
			// A new formatter is made on each call because SimpleDateFormat is not thread-safe;
			// Locale.US lets English day and month names parse under any default locale.
			return new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US).parse(text);
		} catch (ParseException e) {
			return null;
		}
	}
}
