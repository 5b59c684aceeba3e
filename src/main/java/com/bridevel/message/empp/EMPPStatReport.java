/*
 * Holds one delivery status report, which EMPPDeliver fills from binary report content. pack
 * renders it as a space-separated line of key:value pairs, and unPack parses such a line back,
 * calling getStateReportValue once for each key. The message id passes through
 * Tools.decStringToHexString on pack and Tools.hexStringToDecString on unPack.
 */
package com.bridevel.message.empp;

import com.bridevel.util.Tools;

public class EMPPStatReport {

	private String msg_id; //SP 提交短消息到 PEMPPI时由PEMPPI 返回的消息流水号
	private String stat; //消息状态
	private String submit_time; //提交时间：VARCHAR2（10） MMDDHHmmss(月日时分秒)
	private String done_time; //短信完成时间： VARCHAR2(10) ：MMDDHHmmss(月日时分秒)
	private String dest_terminal_id; //目的终端MSISDN号码
	private int seqid; //唯一标识

	public String pack() {

		StringBuffer _sb = new StringBuffer();

		_sb.append("msg_id:");
		_sb.append(Tools.decStringToHexString(this.msg_id));
		_sb.append(" ");
		_sb.append("seqid:");
		// Zero-pads the number to three digits, so 7 becomes 007, which unPack's parseInt reads
		// back as 7.
		_sb.append(String.format("%03d", this.seqid));
		_sb.append(" ");
		_sb.append("dest_terminal_id:");
		_sb.append(this.dest_terminal_id);
		_sb.append(" ");
		_sb.append("submit_time:");
		_sb.append(this.submit_time);
		_sb.append(" ");
		_sb.append("done_time:");
		_sb.append(this.done_time);
		_sb.append(" ");
		_sb.append("stat:");
		_sb.append(this.stat);
		_sb.append(" ");

		return _sb.toString();
	}

	public int unPack(String inPackage) {
		// msg_id:0000000000002426514536 seqid:001 dest_terminal_id:8613800000000
		// submit_time:0720121744 done_time:0720121744 stat:DELIVRD
		int _nRet = 0;
		String _msgconent = new String(inPackage);

		this.msg_id = getStateReportValue(_msgconent, "msg_id:");
		this.msg_id = Tools.hexStringToDecString(msg_id);	
		// A missing seqid key yields an empty string, and parseInt then throws
		// NumberFormatException, as it does for any non-numeric value.
		this.seqid = Integer.parseInt(getStateReportValue(_msgconent, "seqid:"));
		this.dest_terminal_id = getStateReportValue(_msgconent,	"dest_terminal_id:");
		this.submit_time = getStateReportValue(_msgconent, "submit_time:");
		this.done_time = getStateReportValue(_msgconent, "done_time:");
		this.stat = getStateReportValue(_msgconent, "stat:");

		return _nRet;
	}

	/**
	 * Returns the text between the key and the next space, or the end of the text when no space
	 * follows, as for a trailing stat.
	 */
	private String getStateReportValue(String inText, String inValue) {
		String _retValue = "";
		int _beginPos = inText.indexOf(inValue);

		if (_beginPos >= 0) {
			// The search for the closing space starts just past the key. In "seqid:001
			// dest_terminal_id:…" with the key "seqid:", it starts at 6, finds the space at 9 and
			// returns 001.
			int _endPos = inText.indexOf(" ", (_beginPos + inValue.length()));
			if (_endPos < 0) {
				_endPos = inText.length();
			}
			if (_endPos > _beginPos) {
				_retValue = inText.substring(_beginPos + inValue.length(), _endPos);
				_retValue = _retValue.trim();
			}
		}

		return _retValue;
	}

	/**
	 * Maps DELIVRD to 0 and ACCEPTD to 1; every other text, whether listed or not, maps to 2.
	 * Surrounding spaces are ignored.
	 */
	public int getStateByState(String inStat) {
		int _nState = 0;

		inStat = inStat.trim();

		if (inStat.compareTo("DELIVRD") == 0) {
			_nState = 0;
		} else if (inStat.compareTo("EXPIRED") == 0) {
			_nState = 2;
		} else if (inStat.compareTo("DELETED") == 0) {
			_nState = 2;
		} else if (inStat.compareTo("UNDELIV") == 0) {
			_nState = 2;
		} else if (inStat.compareTo("ACCEPTD") == 0) {
			_nState = 1;
		} else if (inStat.compareTo("UNKNOWN") == 0) {
			_nState = 2;
		} else if ((inStat.compareTo("REJECTD") == 0)
				|| (inStat.compareTo("DSMPREJ") == 0)) {
			_nState = 2;
		} else {
			_nState = 2;
		}

		return _nState;
	}

	
	public String getMsg_id() {
		return msg_id;
	}

	public void setMsg_id(String msgId) {
		msg_id = msgId;
	}

	public String getStat() {
		return stat;
	}

	public void setStat(String stat) {
		this.stat = stat;
	}

	public String getSubmit_time() {
		return submit_time;
	}

	public void setSubmit_time(String submitTime) {
		submit_time = submitTime;
	}

	public String getDone_time() {
		return done_time;
	}

	public void setDone_time(String doneTime) {
		done_time = doneTime;
	}

	public String getDest_terminal_id() {
		return dest_terminal_id;
	}

	public void setDest_terminal_id(String destTerminalId) {
		dest_terminal_id = destTerminalId;
	}

	public int getSeqid() {
		return seqid;
	}

	public void setSeqid(int seqid) {
		this.seqid = seqid;
	}
	
}
